// Stand-in for ShareSDK's Instagram platform (cn.sharesdk, not served): only its name.
package cn.sharesdk.instagram;

public class Instagram {
    public static final String NAME = "Instagram";
}
