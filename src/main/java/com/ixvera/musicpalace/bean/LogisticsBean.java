package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * Logistics of an order: its traces.
 */
public class LogisticsBean {
    private List<TracesBean> traces;

    public List<TracesBean> getTraces() {
        return traces;
    }

    /** One step of the delivery. */
    public static class TracesBean {
        private String AcceptTime;
        private String AcceptStation;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

    }

}
