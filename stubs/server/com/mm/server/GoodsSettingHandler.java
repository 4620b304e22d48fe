// A small working replacement of the shop's backend for local runs and tests: the goodscenter/setting/* area.
package com.mm.server;

import java.io.IOException;

/** The store's line-price flag, SettingApi.getVirtualFlag: VirtualFlag {"status"} (1 = show line prices). */
public class GoodsSettingHandler {
    private final Object virtualFlag;

    public GoodsSettingHandler() throws IOException {
        virtualFlag = ShopServer.data("goods_setting.json");
    }

    public void register(Router router) {
        router.add("goodscenter/setting/getGoodsVirtualFlag", request -> virtualFlag);
    }
}
