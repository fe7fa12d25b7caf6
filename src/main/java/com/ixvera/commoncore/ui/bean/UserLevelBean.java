/*
 * Holds only the user level number, which is 0 until filled.
 */
package com.ixvera.commoncore.ui.bean;

public class UserLevelBean {
    private int user_level;

    public int getUser_level() {
        return user_level;
    }
}
