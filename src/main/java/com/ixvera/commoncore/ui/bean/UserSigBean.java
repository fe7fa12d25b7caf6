/*
 * Holds a user ID with its signature string; both are read through getters only.
 */
package com.ixvera.commoncore.ui.bean;

public class UserSigBean {
    private String userID;
    private String userSig;

    public String getUserID() {
        return userID;
    }

    public String getUserSig() {
        return userSig;
    }
}
