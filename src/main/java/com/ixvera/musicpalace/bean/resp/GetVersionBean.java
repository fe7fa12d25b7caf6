/*
 * Holds four strings, web_version_andrnum, web_version_andraddress, web_version_andrcontent and
 * download_in, with plain accessors and no checks. The number is kept as text, so comparing two of
 * them by string order misleads: "10" sorts before "9". Every field is null until set.
 */
package com.ixvera.musicpalace.bean.resp;

public class GetVersionBean {

    private String web_version_andrnum;
    private String web_version_andraddress;
    private String web_version_andrcontent;
    private String download_in;

    public String getWeb_version_andrnum() {
        return web_version_andrnum;
    }

    public void setWeb_version_andrnum(String web_version_andrnum) {
        this.web_version_andrnum = web_version_andrnum;
    }

    public String getWeb_version_andraddress() {
        return web_version_andraddress;
    }

    public void setWeb_version_andraddress(String web_version_andraddress) {
        this.web_version_andraddress = web_version_andraddress;
    }

    public String getWeb_version_andrcontent() {
        return web_version_andrcontent;
    }

    public void setWeb_version_andrcontent(String web_version_andrcontent) {
        this.web_version_andrcontent = web_version_andrcontent;
    }

    public String getDownload_in() {
        return download_in;
    }

    public void setDownload_in(String download_in) {
        this.download_in = download_in;
    }
}
