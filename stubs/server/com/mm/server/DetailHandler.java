// A small working replacement of the shop's backend for local runs and tests: the goods-detail area.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The goods detail (getGoods, getGoodsDetail, getGoodsOthers), freight, sale countries and regions, reviews, coupons
 * of the SKUs, liked goods, favourites and browsing, the new-user card and share links.
 * Every goods of the catalogue (data/catalogue.json) has a detail: one SKU with one "Standard" value, unless
 * data/goods_detail.json describes the product with its own attributes, SKUs and manuals. Favourites and browsing are
 * the one pair of lists SettingHandler serves (data/settings.json), kept for whoever is signed in (with nobody
 * signed in a goods is no favourite), reviews OrderHandler's (data/orders.json, by spuId), a coupon's status
 * whether the user received it (data/user_centre.json), and the share links this handler makes.
 */
public class DetailHandler {
    private final Catalogue catalogue;
    private final UserHandler users;
    private final JSONObject seed;
    private final JSONArray regions;
    private final JSONArray favourites;
    private final JSONArray browsing;
    private final JSONArray appraisals;
    private final JSONArray received;
    private final JSONObject links = new JSONObject();

    public DetailHandler(Catalogue catalogue, UserHandler users) throws IOException {
        this.catalogue = catalogue;
        this.users = users;
        seed = (JSONObject) ShopServer.data("goods_detail.json");
        JSONObject settings = (JSONObject) ShopServer.data("settings.json");
        favourites = settings.getJSONArray("favourites");
        browsing = settings.getJSONArray("browsing");
        appraisals = ((JSONObject) ShopServer.data("orders.json")).getJSONArray("appraisals");
        received = ((JSONObject) ShopServer.data("user_centre.json")).getJSONArray("coupons");
        // The region tree the cart's address picker reads too (data/cart.json), with regionCode for the ship-to picker.
        regions = ((JSONObject) ShopServer.data("cart.json")).getJSONArray("regions");
        for (Object o : regions) {
            ((JSONObject) o).put("regionCode", ((JSONObject) o).get("code"));
        }
    }

    public void register(Router router) {
        router.add("goodscenter/detail/getGoods", request -> goods(product(request.body.getString("productCode"))));
        router.add("goodscenter/detail/getGoodsDetail", request -> {
            String code = request.body.getString("productCode");
            JSONObject own = own(product(code).getString("productCode"));
            JSONArray manuals = new JSONArray();
            for (Object m : own.getJSONArray("manuals") == null ? new JSONArray() : own.getJSONArray("manuals")) {
                manuals.add(((JSONObject) m).clone().fluentPut("productCode", code));
            }
            return new JSONObject(true).fluentPut("productCode", code).fluentPut("attrDetails", own.get("attrDetails"))
                    .fluentPut("contentTemplates", seed.get("contentTemplates")).fluentPut("goodsManualDTOList", manuals);
        });
        router.add("goodscenter/detail/getGoodsOthers", request -> {
            JSONObject g = product(request.body.getString("productCode"));
            JSONArray stock = new JSONArray();
            for (Object s : skus(g)) {
                stock.add(new JSONObject().fluentPut("skuCode", ((JSONObject) s).get("skuCode")).fluentPut("inventory", ((JSONObject) s).get("inventory")));
            }
            String c = g.getString("category");
            JSONArray categories = new JSONArray();
            for (int i = 1; i <= c.length(); i++) {
                categories.add(new JSONObject().fluentPut("code", c.substring(0, i)).fluentPut("level", String.valueOf(i)));
            }
            return new JSONObject(true).fluentPut("productCode", g.get("productCode"))
                    .fluentPut("favouriteFlag", users.signedIn() != null && listed(favourites, "itemId", g.getString("productCode")))
                    .fluentPut("inventoryResponseList", stock).fluentPut("saleCountryResponseList", seed.get("saleCountries"))
                    .fluentPut("frontCategoryDTOList", categories);
        });
        router.add("goodscenter/freight/getGoodsFreightTemp", request -> {
            String price = seed.getJSONObject("freight").getString(request.body.getString("countryCode"));
            return new JSONObject(true).fluentPut("currencyCode", "USD").fluentPut("currencySymbol", "$")
                    .fluentPut("currencyFreightPrice", price == null ? "0" : price).fluentPut("userCurrencyCode", "USD")
                    .fluentPut("userFreightPrice", price == null ? "0" : price).fluentPut("currentRate", 1);
        });
        router.add("goodscenter/address/queryRegionInfo", request -> {
            JSONArray found = new JSONArray();
            String parent = request.body.getString("parentCode") == null ? "" : request.body.getString("parentCode");
            for (Object o : regions) {
                JSONObject r = (JSONObject) o;
                if (r.getString("countryCode").equals(request.body.getString("countryCode")) && r.getString("parentCode").equals(parent)) {
                    found.add(r);
                }
            }
            return found;
        });
        router.add("globalAppraiseWeb/product/getProductDetail", request -> {
            JSONArray all = appraises(request.body.getString("spuId"), 1);
            return new JSONObject(true).fluentPut("appraiseCount", all.size())
                    .fluentPut("appraisePercent", all.isEmpty() ? "" : seed.get("appraisePercent"))
                    .fluentPut("items", all.isEmpty() ? all : new JSONArray().fluentAdd(all.get(0)));
        });
        router.add("globalAppraiseWeb/product/typeCount", request -> {
            String spu = request.body.getString("spuId");
            return new JSONObject(true).fluentPut("defaultCount", appraises(spu, 1).size()).fluentPut("newCount", appraises(spu, 2).size())
                    .fluentPut("picCount", appraises(spu, 3).size()).fluentPut("videoCount", appraises(spu, 4).size())
                    .fluentPut("addCount", appraises(spu, 5).size()).fluentPut("select", 0);
        });
        router.add("globalAppraiseWeb/product/getAllAppraise", request -> {
            JSONArray all = appraises(request.body.getString("spuId"), request.body.getIntValue("type") == 0 ? 1 : request.body.getIntValue("type"));
            int size = request.body.getIntValue("pageSize") == 0 ? 20 : request.body.getIntValue("pageSize");
            int from = Math.max(0, request.body.getIntValue("pageNum") - 1) * size;
            return new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        });
        router.add("global-market-web/couponRule/getCouponProductDetail", request -> {
            JSONArray coupons = new JSONArray();
            JSONObject rule = seed.getJSONObject("couponRule");
            // CouponItemBean's status field is named getStatus: 1 once the user received the rule's coupon
            int status = listed(received, "couponRuleUid", rule.getString("couponRuleUid")) ? 1 : 0;
            for (Object sku : request.body.getJSONArray("skuIds")) {
                coupons.add(rule.clone().fluentPut("skuId", sku).fluentPut("getStatus", status));
            }
            return coupons;
        });
        router.add("search/select/goods/like", request -> {
            JSONObject fq = request.body.getJSONObject("fq");
            JSONArray list = new JSONArray();
            for (JSONObject g : catalogue.goods) {
                if (!g.getString("productCode").equals(fq.getString("productCode")) && list.size() < request.body.getIntValue("pageSize")
                        && catalogue.inCategory(g, fq.getString("frontCategoryCodes").split(",")[0])) {
                    list.add(new JSONObject(true).fluentPut("productCode", g.get("productCode")).fluentPut("skuCode", g.get("skuCode"))
                            .fluentPut("productName", g.get("productName")).fluentPut("skuPictureUrl", g.get("picUrl"))
                            .fluentPut("skuPrice", g.getString("skuPrice")).fluentPut("vipPrice", g.getString("price"))
                            .fluentPut("markPrice", g.getString("markPrice")).fluentPut("currencyCode", g.get("currency")));
                }
            }
            return new JSONObject(true).fluentPut("list", list).fluentPut("pageInfo", new JSONObject().fluentPut("total", String.valueOf(list.size())));
        });
        router.add("user/web/app/goods/favourite/add", request -> {
            JSONObject g = product(request.body.getString("itemId"));
            synchronized (favourites) {
                favourites.removeIf(f -> g.get("productCode").equals(((JSONObject) f).get("itemId")));
                favourites.add(0, listItem(g));
            }
            return null;
        });
        router.add("user/web/app/goods/favourite/cancel", request -> {
            synchronized (favourites) {
                favourites.removeIf(f -> request.body.getString("itemId").equals(((JSONObject) f).get("itemId")));
            }
            return null;
        });
        router.add("user/web/app/goods/browsing/modifyOrAdd", request -> {
            JSONObject g = product(request.body.getString("itemId"));
            synchronized (browsing) {
                browsing.removeIf(r -> g.get("productCode").equals(((JSONObject) r).get("itemId")));
                browsing.add(listItem(g).fluentPut("id", g.get("productCode"))
                        .fluentPut("browseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            }
            return null;
        });
        router.add("user/web/app/info/basicInfoPithy", request -> {
            JSONObject account = users.current();
            long now = System.currentTimeMillis();
            return new JSONObject(true).fluentPut("uid", String.valueOf(account.get("uid"))).fluentPut("userCode", account.get("userCode"))
                    .fluentPut("levelCode", account.getIntValue("levelCode")).fluentPut("firstCoin", account.containsKey("firstCoin") ? account.get("firstCoin") : 1)
                    .fluentPut("nowDate", String.valueOf(now)).fluentPut("countDownEndTime", String.valueOf(now + seed.getLongValue("newUserHours") * 3600_000L));
        });
        router.add("cashreward/web/common/activitySwitch", request -> seed.get("cashReward"));
        router.add("global-market-web/share/createShareLink", request -> {
            synchronized (links) {
                String id = "s" + (links.size() + 1);
                links.put(id, request.body.getString("redirectUrl"));
                return ShopServer.baseUrl() + "share/" + id;
            }
        });
    }

    /** The catalogue goods of a product code. */
    private JSONObject product(String productCode) {
        for (JSONObject g : catalogue.goods) {
            if (g.getString("productCode").equals(productCode)) {
                return g;
            }
        }
        throw new Router.Failure(150010001, "goods_is_sold_out");
    }

    /** A goods as the favourites and browsing lists show it. */
    private static JSONObject listItem(JSONObject g) {
        return new JSONObject(true).fluentPut("itemId", g.get("productCode")).fluentPut("skuName", g.get("productName"))
                .fluentPut("pictureUrl", g.get("picUrl")).fluentPut("skuPrice", g.getString("skuPrice")).fluentPut("currencyCode", g.get("currency"));
    }

    /** Whether an entry of the list has the value in the field. */
    private static boolean listed(JSONArray list, String field, String value) {
        return list.stream().anyMatch(o -> value.equals(((JSONObject) o).get(field)));
    }

    private JSONObject own(String productCode) {
        JSONObject own = seed.getJSONObject("products").getJSONObject(productCode);
        return own == null ? new JSONObject() : own;
    }

    /** GoodsBaseInfo: the product, its attributes and its SKUs with their prices. */
    private JSONObject goods(JSONObject g) {
        JSONObject own = own(g.getString("productCode"));
        JSONArray attributes = own.containsKey("attributeList") ? own.getJSONArray("attributeList") : JSONArray.parseArray(
                "[{\"attrCode\":\"spec\",\"attrName\":\"Specification\",\"attrValueList\":[{\"attrCode\":\"spec\",\"valueCode\":\"std\",\"valueName\":\"Standard\"}]}]");
        JSONArray pictures = own.containsKey("productPicUrls") ? own.getJSONArray("productPicUrls") : new JSONArray().fluentAdd(g.get("picUrl"));
        return new JSONObject(true).fluentPut("productCode", g.get("productCode")).fluentPut("productName", g.get("productName"))
                .fluentPut("productSubName", own.getOrDefault("productSubName", "")).fluentPut("descript", own.getOrDefault("descript", ""))
                .fluentPut("productStatus", 4).fluentPut("productStatusCode", "4").fluentPut("productType", 1)
                .fluentPut("productVideoUrl", own.getOrDefault("productVideoUrl", "")).fluentPut("productPicUrls", pictures)
                .fluentPut("tagField", new JSONObject().fluentPut("noReasonFlag", 1).fluentPut("shopcartFlag", 1).fluentPut("virtualFlag", 0))
                .fluentPut("freightCode", "F1").fluentPut("currentRate", 1).fluentPut("attributeList", attributes).fluentPut("skuList", skus(g));
    }

    private JSONArray skus(JSONObject g) {
        JSONObject own = own(g.getString("productCode"));
        JSONArray base = own.containsKey("skus") ? own.getJSONArray("skus") : JSONArray.parseArray(
                "[{\"attrSales\":\"spec:Standard;\",\"isDefault\":1}]");
        JSONArray skus = new JSONArray();
        for (Object o : base) {
            JSONObject sku = seed.getJSONObject("defaultSku").clone();
            sku.putAll((JSONObject) o);
            sku.putIfAbsent("skuCode", g.get("skuCode"));
            BigDecimal price = g.getBigDecimal("skuPrice"), vip = g.getBigDecimal("price"), mark = g.getBigDecimal("markPrice");
            String rebate = price.multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP).toPlainString();
            sku.fluentPut("productCode", g.get("productCode")).fluentPut("picUrl", g.get("picUrl")).fluentPut("productStatus", 4)
                    .fluentPut("currencyCode", g.get("currency")).fluentPut("currencyRefCode", g.get("currency")).fluentPut("currentRate", 1)
                    .fluentPut("skuPrice", price).fluentPut("skuRefPrice", price).fluentPut("skuFloatPrice", price).fluentPut("skuRefFloatPrice", price)
                    .fluentPut("identityPrice", vip).fluentPut("identityRefPrice", vip).fluentPut("identityFloatPrice", vip).fluentPut("identityRefFloatPrice", vip)
                    .fluentPut("markPrice", mark).fluentPut("markRefPrice", mark).fluentPut("markFloatPrice", mark).fluentPut("markRefFloatPrice", mark)
                    .fluentPut("returnMoney", rebate).fluentPut("returnRefMoney", rebate)
                    .fluentPut("netWeight", sku.get("weight")).fluentPut("skuType", 1);
            skus.add(sku);
        }
        return skus;
    }

    /** The reviews of a product by filter: 1 all, 2 latest first, 3 with pictures, 4 with a video, 5 with a follow-up. */
    private JSONArray appraises(String productCode, int type) {
        JSONArray found = new JSONArray();
        for (Object o : appraisals) {
            JSONObject a = (JSONObject) o;
            if (!productCode.equals(a.getString("spuId"))
                    || type == 3 && a.getJSONArray("picUrl") == null || type == 4 && a.get("videoUrl") == null || type == 5 && a.getIntValue("isAdd") != 1) {
                continue;
            }
            found.add(a);
        }
        if (type == 2) {
            found.sort((x, y) -> ((JSONObject) y).getString("createTime").compareTo(((JSONObject) x).getString("createTime")));
        }
        return found;
    }
}
