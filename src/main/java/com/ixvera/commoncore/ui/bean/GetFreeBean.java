package com.ixvera.commoncore.ui.bean;

/**
 * Answer of the free-trial request; its callers only need it parsed.
 */
public class GetFreeBean {
}
