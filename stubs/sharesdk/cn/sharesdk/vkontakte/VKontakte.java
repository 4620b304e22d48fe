// Stand-in for ShareSDK's VKontakte platform (cn.sharesdk, not served): only its name.
package cn.sharesdk.vkontakte;

public class VKontakte {
    public static final String NAME = "VKontakte";
}
