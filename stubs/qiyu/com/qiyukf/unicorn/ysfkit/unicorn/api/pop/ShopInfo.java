// Stand-in for the Qiyu SDK's ShopInfo: a shop shown as a NIM user (account, name, avatar).
package com.qiyukf.unicorn.ysfkit.unicorn.api.pop;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface ShopInfo extends UserInfo {
}
