// A small working replacement of the shop's backend for local runs and tests: goods search, popular words and
// the coupon goods list's cart calls.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * search/select/goods (ShopApi.loadGoods): q ("*" = all) matched in the name, fq.frontCategoryCodes and
 * fq.couponRule filters, sort {goodsUpTime | salesVolume | vipPrice: 1 = descending, 0 = ascending}, paging.
 * addBuyItem puts products [{skuId, quantity}] in the cart (CartHandler.CART); couponSubtotal sums the cart's goods
 * that the coupon rule covers, in the goods' currency.
 */
public class SearchHandler {
    private final Catalogue catalogue;
    private final Map<String, Integer> cart = CartHandler.CART;

    public SearchHandler(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    public void register(Router router) {
        router.add("search/hotWords/list", request -> catalogue.data.get("hotWords"));
        router.add("search/select/goods", request -> search(request.body));
        router.add("orderweb/shopCart/addBuyItem", request -> {
            synchronized (cart) {
                for (Object o : request.body.getJSONArray("products")) {
                    JSONObject item = (JSONObject) o;
                    cart.merge(item.getString("skuId"), item.getIntValue("quantity"), Integer::sum);
                }
            }
            return null;
        });
        router.add("orderweb/shopCart/couponSubtotal", request -> {
            BigDecimal total = BigDecimal.ZERO;
            synchronized (cart) {
                for (Map.Entry<String, Integer> e : cart.entrySet()) {
                    JSONObject g = catalogue.bySku(e.getKey());
                    if (g != null && g.getJSONArray("coupons").contains(request.body.getString("couponRuleUid"))) {
                        total = total.add(g.getBigDecimal("skuPrice").multiply(BigDecimal.valueOf(e.getValue())));
                    }
                }
            }
            return new JSONObject().fluentPut("totalAmount", total.toPlainString()).fluentPut("currencyRealCode", "USD");
        });
    }

    private Object search(JSONObject body) {
        String q = body.getString("q");
        JSONObject fq = body.getJSONObject("fq") == null ? new JSONObject() : body.getJSONObject("fq");
        JSONArray found = new JSONArray();
        for (JSONObject g : catalogue.goods) {
            if ((q == null || "*".equals(q) || g.getString("productName").toLowerCase().contains(q.toLowerCase()))
                    && (!fq.containsKey("frontCategoryCodes") || catalogue.inCategory(g, fq.getString("frontCategoryCodes")))
                    && (!fq.containsKey("couponRule") || g.getJSONArray("coupons").contains(fq.getString("couponRule")))) {
                found.add(g);
            }
        }
        JSONObject sort = body.getJSONObject("sort") == null ? new JSONObject() : body.getJSONObject("sort");
        for (String key : sort.keySet()) {
            Catalogue.sort(found, "goodsUpTime".equals(key) ? "upTime" : "vipPrice".equals(key) ? "price" : key, sort.getIntValue(key) == 1);
        }
        JSONArray list = new JSONArray();
        for (Object o : Catalogue.page(found, body.getIntValue("pageNum"), body.getIntValue("pageSize"))) {
            JSONObject g = (JSONObject) o;
            JSONArray couponTitles = new JSONArray();
            for (Object rule : g.getJSONArray("coupons")) {
                couponTitles.add(catalogue.data.getJSONObject("coupons").getJSONObject((String) rule).get("name"));
            }
            list.add(new JSONObject().fluentPut("skuCode", g.get("skuCode")).fluentPut("productCode", g.get("productCode"))
                    .fluentPut("productName", g.get("productName")).fluentPut("skuPictureUrl", g.get("picUrl"))
                    .fluentPut("currencyCode", g.get("currency")).fluentPut("skuPrice", g.get("skuPrice"))
                    .fluentPut("vipPrice", g.get("price")).fluentPut("markPrice", g.get("markPrice")).fluentPut("couponTitle", couponTitles));
        }
        return new JSONObject().fluentPut("list", list);
    }
}
