// Stand-in for ShareSDK's FacebookMessenger platform (cn.sharesdk, not served): only its name.
package cn.sharesdk.facebookmessenger;

public class FacebookMessenger {
    public static final String NAME = "FacebookMessenger";
}
