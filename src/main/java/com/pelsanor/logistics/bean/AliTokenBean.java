/*
 * Read-only credentials and destination for object storage uploads: an access key pair with a
 * session security token, plus the endpoint and the bucket name.
 */
package com.pelsanor.logistics.bean;

public class AliTokenBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }
}
