/*
 * Holds a user's status fields: uid, teacher_status and is_pay as ints, card_img and evidence as
 * strings, and audit_content typed as Object. The getters and setters are plain, and the ints read
 * 0 when unset.
 */
package com.ixvera.musicpalace.bean.resp;

public class GetUserStatusBean {
    private int uid;
    private int teacher_status;
    /**
     * Typed as Object, so it can hold any value or null, and callers must check its runtime type
     * before casting.
     */
    private Object audit_content;
    private int is_pay;
    private String card_img;
    private String evidence;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTeacher_status() {
        return teacher_status;
    }

    public void setTeacher_status(int teacher_status) {
        this.teacher_status = teacher_status;
    }

    public Object getAudit_content() {
        return audit_content;
    }

    public void setAudit_content(Object audit_content) {
        this.audit_content = audit_content;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getCard_img() {
        return card_img;
    }

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public String getEvidence() {
        return evidence;
    }

    public void setEvidence(String evidence) {
        this.evidence = evidence;
    }
}
