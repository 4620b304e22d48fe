// A small working replacement of the shop's backend for local runs and tests: the user/* area.
package com.mm.server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

/** The signed-in user's basic info (MineApi.getUserInfo: UserInfoBean; SettingApi.getBasicInfo: ProfileBean). */
public class UserHandler {
    private final JSONObject user;

    public UserHandler() throws IOException {
        user = (JSONObject) ShopServer.data("user.json");
    }

    public void register(Router router) {
        router.add("user/web/app/info/basicInfo", request -> user);
    }
}
