// Stand-in for the yunxin NOS SDK's NosToken: an upload token for one object.
package com.netease.yunxin.nos.sdk;

public class NosToken {
    private String bucket;
    private String token;
    private String objectName;
    private long expire;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
