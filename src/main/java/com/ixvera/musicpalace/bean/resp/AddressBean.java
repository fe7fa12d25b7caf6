/*
 * Read-only holder for one saved address: id, recipient name, phone, address text and a default
 * flag. Nothing in the class sets any field.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * A delivery address of the user.
 */
public class AddressBean {
    private int id;
    private String user_name;
    private String user_phone;
    private String user_address;
    /**
     * The flag is an int rather than a boolean, and this class does not say which value marks the
     * default.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_address() {
        return user_address;
    }

    public int getIs_default() {
        return is_default;
    }

}
