// Stand-in for ShareSDK (cn.sharesdk, not served): hands out platforms that answer as not installed and not signed in.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void removeCookieOnAuthorize(boolean remove) {
    }
}
