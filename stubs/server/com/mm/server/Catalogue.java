// A small working replacement of the shop's backend for local runs and tests: the goods and categories that
// the home and search handlers read (data/catalogue.json).
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Goods (each in one leaf category), the three-level category tree, topics, hot words and coupon rules. */
public class Catalogue {
    final JSONObject data;
    final List<JSONObject> goods = new ArrayList<>();

    public Catalogue() throws IOException {
        data = (JSONObject) ShopServer.data("catalogue.json");
        for (Object g : data.getJSONArray("goods")) {
            goods.add((JSONObject) g);
        }
    }

    JSONObject bySku(String sku) {
        for (JSONObject g : goods) {
            if (g.getString("skuCode").equals(sku)) {
                return g;
            }
        }
        return null;
    }

    /** Whether the goods' category is the given one or lies under it (codes nest by prefix: 1 > 11 > 111). */
    boolean inCategory(JSONObject g, String code) {
        return code != null && g.getString("category").startsWith(code);
    }

    JSONObject category(String code) {
        return find(data.getJSONArray("categories"), code);
    }

    private static JSONObject find(JSONArray list, String code) {
        for (Object o : list) {
            JSONObject c = (JSONObject) o;
            if (c.getString("frontCode").equals(code)) {
                return c;
            }
            JSONObject hit = c.containsKey("children") ? find(c.getJSONArray("children"), code) : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** parent null: the top categories; else the parent's children with their own children as childCates. */
    JSONArray categories(String parent) {
        JSONArray source = parent == null ? data.getJSONArray("categories") : category(parent) == null ? new JSONArray()
                : category(parent).getJSONArray("children");
        JSONArray list = new JSONArray();
        for (Object o : source) {
            JSONObject c = (JSONObject) o;
            JSONObject item = new JSONObject().fluentPut("frontCode", c.get("frontCode")).fluentPut("categoryName", c.get("categoryName"))
                    .fluentPut("parentFrontCode", parent).fluentPut("categoryLogo", c.getOrDefault("categoryLogo", ShopServer.baseUrl() + "static/icon.png"));
            if (parent != null && c.containsKey("children")) {
                item.put("childCates", categories(c.getString("frontCode")));
            }
            list.add(item);
        }
        return list;
    }

    /** The CMS shape of a goods entry (prices as text, as the home beans read them). */
    static JSONObject cmsGoods(JSONObject g) {
        return new JSONObject().fluentPut("skuCode", g.get("skuCode")).fluentPut("productCode", g.get("productCode"))
                .fluentPut("productName", g.get("productName")).fluentPut("picUrl", g.get("picUrl"))
                .fluentPut("skuPrice", g.getString("skuPrice")).fluentPut("price", g.getString("price"))
                .fluentPut("markPrice", g.getString("markPrice")).fluentPut("currencyRealCode", g.get("currency"));
    }

    /** Sorts by a numeric or text field, descending unless ascending is asked for; null keeps the catalogue order. */
    static void sort(JSONArray list, String field, boolean descending) {
        if (field == null) {
            return;
        }
        Comparator<Object> order = Comparator.comparing(o -> String.format("%012.2f|%s",
                ((JSONObject) o).get(field) instanceof Number ? ((JSONObject) o).getDoubleValue(field) : 0.0, ((JSONObject) o).getString(field)));
        list.sort(descending ? order.reversed() : order);
    }

    /** One page (1-based) of the list. */
    static JSONArray page(List<Object> list, int pageNum, int pageSize) {
        JSONArray page = new JSONArray();
        for (int i = Math.max(pageNum - 1, 0) * pageSize; i < list.size() && page.size() < pageSize; i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
