package com.ixvera.musicpalace.bean.resp;

/**
 * Balance that the wallet and withdraw screens show; a withdrawal may not exceed it.
 */
public class ShowWithdrawBean {
    private double user_money;

    public double getUser_money() {
        return user_money;
    }
}
