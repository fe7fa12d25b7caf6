/*
 * Holds one report-reason name, set only through the constructor.
 */
package com.ixvera.commoncore.ui.bean;

/**
 * 举报原因
 */
public class ReportBean {
    private String name;

    public ReportBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
