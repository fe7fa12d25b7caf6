package com.ixvera.musicpalace.bean;

/**
 * An answer option of a question (A, B, C, D): its title, the sign sent as the user's answer, and
 * whether it is chosen.
 */
public class YourAnswerBean {

    private String title;
    private String sign;
    private boolean select;

    public YourAnswerBean(String title) {
        this.title = title;
    }

    public YourAnswerBean(String title, String sign) {
        this.title = title;
        this.sign = sign;
    }

    public String getTitle() {
        return title;
    }

    public String getSign() {
        return sign;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
