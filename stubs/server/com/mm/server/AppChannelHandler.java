// A small working replacement of the shop's backend for local runs and tests: the cms-app-api/* area.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

/**
 * App channel contents by type (request {"type":"LAUNCHAD"} or {"type":["A","B"]}): the list seeded
 * under each type, joined. LAUNCHAD = the launch ad, a list of AdvertisingData {"image","aLink"}
 * (HomeApi.requestAdvertising uses the first entry).
 */
public class AppChannelHandler {
    private final JSONObject channels;

    public AppChannelHandler() throws IOException {
        channels = (JSONObject) ShopServer.data("app_channel.json");
    }

    public void register(Router router) {
        router.add("cms-app-api/v1/appChannel", request -> {
            Object type = request.body.get("type");
            JSONArray types = type instanceof JSONArray ? (JSONArray) type : new JSONArray();
            if (type instanceof String) {
                types.add(type);
            }
            JSONArray contents = new JSONArray();
            for (Object each : types) {
                JSONArray list = channels.getJSONArray(String.valueOf(each));
                if (list != null) {
                    contents.addAll(list);
                }
            }
            return contents;
        });
    }
}
