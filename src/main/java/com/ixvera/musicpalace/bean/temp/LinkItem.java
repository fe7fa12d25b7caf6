/*
 * Wraps either a SchoolLinkBean or a RelateLinkBean, and mType records which one. Each constructor
 * sets the type constant that matches its argument and leaves the other bean null.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.RelateLinkBean;
import com.ixvera.musicpalace.bean.resp.SchoolLinkBean;

public class LinkItem {
    /**
     * The constructors assign only these two values to mType, so a reader can switch on them to
     * pick which getter returns a bean.
     */
    public static final int TYPE_SCHOOL = 1;
    public static final int TYPE_RELATE = 2;

    private int mType;
    private SchoolLinkBean schoolLinkBean;
    private RelateLinkBean relateLinkBean;

    public LinkItem(SchoolLinkBean schoolLinkBean) {
        this.mType = TYPE_SCHOOL;
        this.schoolLinkBean = schoolLinkBean;
    }

    public LinkItem(RelateLinkBean relateLinkBean) {
        this.mType = TYPE_RELATE;
        this.relateLinkBean = relateLinkBean;
    }

    public int getmType() {
        return mType;
    }

    /**
     * setmType does not touch the beans, so setting TYPE_RELATE on an item built from a
     * SchoolLinkBean makes getRelateLinkBean return null.
     */
    public void setmType(int mType) {
        this.mType = mType;
    }

    public SchoolLinkBean getSchoolLinkBean() {
        return schoolLinkBean;
    }

    public void setSchoolLinkBean(SchoolLinkBean schoolLinkBean) {
        this.schoolLinkBean = schoolLinkBean;
    }

    public RelateLinkBean getRelateLinkBean() {
        return relateLinkBean;
    }

    public void setRelateLinkBean(RelateLinkBean relateLinkBean) {
        this.relateLinkBean = relateLinkBean;
    }
}
