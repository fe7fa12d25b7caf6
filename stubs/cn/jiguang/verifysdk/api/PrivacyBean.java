// Stand-in for JVerification (cn.jiguang.verifysdk.api.PrivacyBean): a privacy document named on the one-tap login page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
