// Stand-in for ShareSDK's PlatformDb (cn.sharesdk, not served): no account, so no user id.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return "";
    }
}
