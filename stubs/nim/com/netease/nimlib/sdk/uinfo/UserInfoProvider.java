// Stand-in for the NetEase NIM SDK's UserInfoProvider (user info lookups for the UI kit).
package com.netease.nimlib.sdk.uinfo;

public interface UserInfoProvider {
}
