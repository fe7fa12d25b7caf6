package com.ixvera.musicpalace.bean.resp;

/**
 * One invoice title of the user. type is "person" or "company"; only a company has a tax number.
 */
public class InvoiceInfoBean {
    private String id;
    private String type;
    private String name;
    private String tax_no;
    private String mobile;
    private String email;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTax_no() {
        return tax_no;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
