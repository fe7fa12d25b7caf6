/*
 * Holds four counters, used and not used, for two categories, as a Serializable holder with plain
 * accessors.
 */
package com.ixvera.musicpalace.bean.temp;

import java.io.Serializable;

public class AspirationCardMyInfoItem implements Serializable {

    /**
     * All four counters default to 0, and the setters accept any int, including negatives; nothing
     * here ties a used count to its unused count or to any total.
     */
    private int card_not_used;
    private int card_used_already;
    private int plan_not_used;
    private int plan_used_already;

    public int getCard_not_used() {
        return card_not_used;
    }

    public void setCard_not_used(int card_not_used) {
        this.card_not_used = card_not_used;
    }

    public int getCard_used_already() {
        return card_used_already;
    }

    public void setCard_used_already(int card_used_already) {
        this.card_used_already = card_used_already;
    }

    public int getPlan_not_used() {
        return plan_not_used;
    }

    public void setPlan_not_used(int plan_not_used) {
        this.plan_not_used = plan_not_used;
    }

    public int getPlan_used_already() {
        return plan_used_already;
    }

    public void setPlan_used_already(int plan_used_already) {
        this.plan_used_already = plan_used_already;
    }

}
