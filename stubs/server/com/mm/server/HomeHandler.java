// A small working replacement of the shop's backend for local runs and tests: the home module's CMS pages,
// channels, categories, topic lists and member centre.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

/**
 * cms-app-api pages (floors of a page by id, "-1" = home; the goods of a floor are filled from the catalogue by
 * skuCode), the home channel tabs, guess-you-like pages, the category tree (top list, sub-tree of a parent),
 * second-level pages (children of a category), topic/category goods pages with sort and paging, the member
 * centre (its levels, with the signed-in account's profile, growth value and invited accounts) and the lucky-draw
 * share data. Seeded from data/home.json and the catalogue (data/catalogue.json).
 */
public class HomeHandler {
    static final int PAGE = 10;
    private final JSONObject home;
    private final Catalogue catalogue;
    private final UserHandler users;

    public HomeHandler(Catalogue catalogue, UserHandler users) throws IOException {
        home = (JSONObject) ShopServer.data("home.json");
        this.catalogue = catalogue;
        this.users = users;
    }

    public void register(Router router) {
        router.add("cms-app-api/v1/appPage", request -> page(request.body.getString("id")));
        router.add("cms-app-api/v1/homeTabs", request -> home.get("tabs"));
        router.add("cms-app-api/v1/guessLike", request -> {
            JSONObject condition = request.body.getJSONObject("condition");
            JSONArray skus = condition.getJSONArray("skuCodeList");
            JSONArray goods = new JSONArray();
            for (JSONObject g : catalogue.goods) {
                if (skus != null ? skus.contains(g.getString("skuCode")) : catalogue.inCategory(g, condition.getString("frontCategoryCode"))) {
                    goods.add(Catalogue.cmsGoods(g));
                }
            }
            return new JSONObject().fluentPut("goodsList",
                    Catalogue.page(goods, request.body.getIntValue("pageNumber"), request.body.getIntValue("pageSize")));
        });
        router.add("goodscenter/frontCategory/topList", request -> catalogue.categories(null));
        router.add("goodscenter/frontCategory/subList", request -> catalogue.categories(request.body.getString("parentFrontCode")));
        router.add("cms-app-api/v1/secondPage", request -> {
            JSONObject category = catalogue.category(request.body.getString("cid"));
            if (category == null) {
                return null;
            }
            JSONArray list = new JSONArray();
            for (Object child : category.getJSONArray("children")) {
                list.add(new JSONObject().fluentPut("cid", ((JSONObject) child).get("frontCode"))
                        .fluentPut("cName", ((JSONObject) child).get("categoryName")));
            }
            return new JSONObject().fluentPut("title", category.get("categoryName"))
                    .fluentPut("bannerUrl", ShopServer.baseUrl() + "static/banner_a.png").fluentPut("list", list);
        });
        router.add("cms-app-api/v1/threeLevelPage", request -> threeLevelPage(request.body));
        router.add("user/web/app/memberCenter/info", request -> {
            JSONObject account = users.signedIn();
            return account == null ? home.get("memberCenter") : home.getJSONObject("memberCenter").clone().fluentPutAll(users.profile())
                    .fluentPut("growthValue", users.growthValue(account)).fluentPut("inviteNum", String.valueOf(users.fans(account).size()));
        });
        router.add("global-market-web/drawAward/getAwardInfo", request -> home.get("drawAward"));
        // The lucky wheel, the app's own wap path, is the H5 page.
        router.add("goodLuck", request -> ShopServer.bytes(ShopServer.DATA + "static/h5.html"));
        router.add("global-market-web/share/getShareImg", request -> new JSONObject()
                .fluentPut("shareImg", home.getJSONObject("shareImages").get(request.body.getString("type"))));
    }

    /** A CMS page; floors name their goods by skuCode only. Null (no data) for an unknown id. */
    private Object page(String id) {
        JSONObject page = home.getJSONObject("pages").getJSONObject(id);
        if (page == null) {
            return null;
        }
        page = page.clone();
        JSONArray components = new JSONArray();
        for (Object o : page.getJSONArray("components")) {
            JSONObject component = ((JSONObject) o).clone();
            JSONObject data = component.getJSONObject("data");
            if (data != null && data.containsKey("goodsList")) {
                JSONArray goods = new JSONArray();
                for (Object ref : data.getJSONArray("goodsList")) {
                    goods.add(Catalogue.cmsGoods(catalogue.bySku(((JSONObject) ref).getString("skuCode"))));
                }
                component.put("data", data.clone().fluentPut("goodsList", goods));
            }
            components.add(component);
        }
        return page.fluentPut("components", components);
    }

    /**
     * ctype 1: a topic's goods (or, for a category id, the category's, as the second-level tabs ask); 2: a
     * category's. sort "" best match, "2" newest, "6" sales, "7" price up,
     * "8" price down. Null for an unknown topic or category (the app says the activity is over).
     */
    private Object threeLevelPage(JSONObject body) {
        String cid = body.getString("cid");
        JSONArray goods = new JSONArray();
        String title;
        JSONObject topic = catalogue.data.getJSONObject("topics").getJSONObject(cid);
        if (body.getIntValue("ctype") == 1 && topic != null) {
            title = topic.getString("title");
            for (Object sku : topic.getJSONArray("goods")) {
                goods.add(catalogue.bySku((String) sku));
            }
        } else {
            JSONObject category = catalogue.category(cid);
            if (category == null) {
                return null;
            }
            title = category.getString("categoryName");
            for (JSONObject g : catalogue.goods) {
                if (catalogue.inCategory(g, cid)) {
                    goods.add(g);
                }
            }
        }
        String sort = body.getString("sort");
        Catalogue.sort(goods, "2".equals(sort) ? "upTime" : "6".equals(sort) ? "salesVolume" : "7".equals(sort) || "8".equals(sort) ? "price" : null,
                !"7".equals(sort));
        JSONArray list = new JSONArray();
        for (Object g : Catalogue.page(goods, body.getIntValue("pageNum"), PAGE)) {
            list.add(Catalogue.cmsGoods((JSONObject) g));
        }
        return new JSONObject().fluentPut("title", title).fluentPut("count", goods.size()).fluentPut("list", list);
    }
}
