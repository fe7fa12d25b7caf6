/*
 * Holds temporary OSS access: DownloadUtil.isExistFileOffer passes the key id, secret and security
 * token to the STS credential provider, uses the domain as the endpoint, and checks in the bucket.
 */
package com.ixvera.commoncore.ui.bean;

public class SysVoucherBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String domain;
    private String bucket;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getDomain() {
        return domain;
    }

    public String getBucket() {
        return bucket;
    }
}
