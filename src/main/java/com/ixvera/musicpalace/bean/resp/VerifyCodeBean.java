package com.ixvera.musicpalace.bean.resp;

/**
 * Answer of the SMS code request. Its code_id goes back to the server with the code the user
 * typed.
 */
public class VerifyCodeBean {

    private String code_id;

    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }
}
