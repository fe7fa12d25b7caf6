/*
 * Carries registration fee amounts as Strings: a total, a total review fee, and per the notes a
 * host review fee and an assistant review fee, plus education_and_perform_price. Amounts are
 * neither parsed nor summed here, so any arithmetic needs a parse first, and the total is taken as
 * stored.
 */
package com.ixvera.musicpalace.bean;

public class TestRegistrationPriceBean {

    /**
     * total_money : 总金额
     * total_comment_money :总评审费 200
     * host_comment_money : 主评费 80
     * assistant_comment_money : 助评费 115
     */
    private String education_and_perform_price;
    private String total_money;
    private String total_comment_money;
    private String host_comment_money;
    private String assistant_comment_money;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_comment_money() {
        return total_comment_money;
    }

    public void setTotal_comment_money(String total_comment_money) {
        this.total_comment_money = total_comment_money;
    }

    public String getHost_comment_money() {
        return host_comment_money;
    }

    public void setHost_comment_money(String host_comment_money) {
        this.host_comment_money = host_comment_money;
    }

    public String getAssistant_comment_money() {
        return assistant_comment_money;
    }

    public void setAssistant_comment_money(String assistant_comment_money) {
        this.assistant_comment_money = assistant_comment_money;
    }

    public String getEducation_and_perform_price() {
        return education_and_perform_price;
    }

    public void setEducation_and_perform_price(String education_and_perform_price) {
        this.education_and_perform_price = education_and_perform_price;
    }
}
