/*
 * A list entry that is either a group header or an exam row. The (hasMore, groupName) constructor
 * sets isHeader to true and stores both values. The ExamBean constructor leaves isHeader false and
 * sets only infoBean.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.ExamBean;

public class ExamCenterItem {
    private boolean isHeader;
    private boolean hasMore;//是否有更多
    private String groupName;
    private ExamBean infoBean;

    public ExamCenterItem(boolean hasMore, String groupName) {
        this.isHeader = true;
        this.hasMore = hasMore;
        this.groupName = groupName;
    }

    /**
     * The no-arg constructor gives a non-header item with a null bean, a null group name and
     * hasMore false, so everything must be filled in through the setters.
     */
    public ExamCenterItem() {
    }

    public ExamCenterItem(ExamBean infoBean) {
        this.infoBean = infoBean;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ExamBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(ExamBean infoBean) {
        this.infoBean = infoBean;
    }
}
