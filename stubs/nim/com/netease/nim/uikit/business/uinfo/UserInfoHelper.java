// Stand-in for the NIM UI kit's UserInfoHelper: display names from the IM user service.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {
    public static String getUserName(String account) {
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        return user != null && user.getName() != null && !user.getName().isEmpty() ? user.getName() : account;
    }
}
