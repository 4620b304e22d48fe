// A small working replacement of the shop's backend for local runs and tests: cart, checkout (pricing, coupons,
// order submit and state) and the address book with its address library.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State in memory, seeded from data/cart.json; goods names and prices come from the Catalogue. orderweb/order/buyAgain
 * puts an order's goods back in the cart; global-market-web/couponOrder/checkCouponConfirm checks a coupon
 * ({couponId, couponRuleCode, skuIds}; the after-sale submit through BuyCarApi.checkCoupons shares the path, with other
 * fields). Orders (ORDERS, by id) are what PayHandler pays.
 */
public class CartHandler {
    /** The cart: sku to quantity, in the order added. */
    static final Map<String, Integer> CART = new LinkedHashMap<>();
    static final Set<String> UNCHECKED = new HashSet<>();
    /** Orders by id: orderId, paymentNo, buyItems, totalAmount, paymentAmount, currency, paid, createTime, address. */
    static final Map<String, JSONObject> ORDERS = new LinkedHashMap<>();
    static final String CURRENCY = "USD";

    private final Catalogue catalogue;
    private final JSONObject seed;
    private final Map<String, Integer> status = new LinkedHashMap<>();
    private final JSONArray coupons;
    private final JSONArray addresses;
    private final JSONArray billingAddresses;
    private BigDecimal balance;
    private int nextId = 1;

    public CartHandler(Catalogue catalogue) throws IOException {
        this.catalogue = catalogue;
        seed = (JSONObject) ShopServer.data("cart.json");
        for (Object o : seed.getJSONArray("cart")) {
            JSONObject e = (JSONObject) o;
            CART.put(e.getString("skuId"), e.getInteger("quantity"));
            if (e.containsKey("status")) {
                status.put(e.getString("skuId"), e.getInteger("status"));
            }
        }
        coupons = seed.getJSONArray("coupons");
        addresses = seed.getJSONArray("addresses");
        billingAddresses = seed.getJSONArray("billingAddresses");
        balance = seed.getBigDecimal("balance");
    }

    public void register(Router router) {
        router.add("orderweb/shopCart/getBuyItems", request -> cart());
        router.add("orderweb/shopCart/deleteBuyItem", request -> {
            synchronized (CART) {
                for (Object sku : request.body.getJSONArray("skuIds")) {
                    CART.remove(String.valueOf(sku));
                    UNCHECKED.remove(String.valueOf(sku));
                }
            }
            return cart();
        });
        router.add("orderweb/shopCart/checkBuyItem", request -> {
            synchronized (CART) {
                for (Object sku : request.body.getJSONArray("skuIds")) {
                    if (request.body.getBooleanValue("checked")) {
                        UNCHECKED.remove(String.valueOf(sku));
                    } else {
                        UNCHECKED.add(String.valueOf(sku));
                    }
                }
            }
            return cart();
        });
        router.add("orderweb/order/buyAgain", request -> {
            synchronized (CART) {
                for (Object o : order(request.body.getString("orderId")).getJSONArray("buyItems")) {
                    JSONObject item = (JSONObject) o;
                    CART.merge(item.getString("skuId"), item.getInteger("quantity"), Integer::sum);
                }
            }
            return null;
        });
        router.add("orderweb/shopCart/changeNum", request -> {
            synchronized (CART) {
                String sku = request.body.getString("skuId");
                if (CART.containsKey(sku)) {
                    CART.put(sku, Math.max(1, Math.min(request.body.getIntValue("quantity"), maxGoodsNum())));
                }
            }
            return cart();
        });
        router.add("orderweb/shopCart/confirmOrder", request -> confirmOrder(request.body));
        router.add("orderweb/shopCart/checkCouponConfirm", request -> checkCoupon(request.body));
        router.add("global-market-web/couponOrder/checkCouponConfirm", request -> {
            JSONObject coupon = coupon(request.body.getString("couponId"));
            if (coupon == null) {
                throw new Router.Failure(150030301, "This coupon code does not exist");
            }
            return new JSONObject().fluentPut("couponId", coupon.get("couponCode")).fluentPut("couponRuleCode", coupon.get("couponRuleCode"))
                    .fluentPut("couponRuleUid", coupon.get("couponRuleId")).fluentPut("skuIdList", request.body.get("skuIds"));
        });
        router.add("orderwebflux/order/ordersubmit", request -> submit(request.body));
        router.add("orderweb/order/getOrderInfo", request -> {
            JSONObject order = order(request.body.getString("parentOrderId"));
            return new JSONObject().fluentPut("orderId", order.get("orderId")).fluentPut("paymentNo", order.get("paymentNo"))
                    .fluentPut("skipType", order.getBooleanValue("paid") ? "0" : "1").fluentPut("state", 1).fluentPut("orderType", 1)
                    .fluentPut("createTime", order.get("createTime")).fluentPut("currentTime", now()).fluentPut("countDownTime", "1800");
        });
        router.add("user/web/app/addressInfo/list", request -> addresses);
        router.add("user/web/app/addressInfo/add", request -> save(addresses, request.body, true));
        router.add("user/web/app/addressInfo/modify", request -> save(addresses, request.body, false));
        router.add("user/web/app/invoice/address/list", request -> billingAddresses);
        router.add("user/web/app/invoice/address/add", request -> save(billingAddresses, request.body, true));
        router.add("user/web/app/invoice/address/modify", request -> save(billingAddresses, request.body, false));
        router.add("goodscenter/address/queryAllCountryInfo", request -> {
            JSONArray countries = new JSONArray();
            for (Object o : seed.getJSONArray("countries")) {
                countries.add(((JSONObject) o).fluentPut("code", ((JSONObject) o).get("countryCode")).fluentPut("level", 1));
            }
            return countries;
        });
        router.add("goodscenter/address/queryRegionInfo", request -> {
            JSONArray regions = new JSONArray();
            String parent = request.body.getString("parentCode") == null ? "" : request.body.getString("parentCode");
            for (Object o : seed.getJSONArray("regions")) {
                JSONObject r = (JSONObject) o;
                if (r.getString("countryCode").equals(request.body.getString("countryCode")) && r.getString("parentCode").equals(parent)) {
                    regions.add(r);
                }
            }
            return regions;
        });
    }

    private int maxGoodsNum() {
        return seed.getJSONObject("item").getIntValue("maxGoodsNum");
    }

    /** A goods row as CarProductItem reads it. */
    private JSONObject item(String sku, int quantity) {
        JSONObject goods = catalogue.bySku(sku);
        if (goods == null) {
            throw new Router.Failure(160120033, "The goods " + sku + " can no longer be bought");
        }
        JSONObject defaults = seed.getJSONObject("item");
        BigDecimal price = goods.getBigDecimal("skuPrice");
        return new JSONObject(true).fluentPut("skuId", sku).fluentPut("itemId", goods.get("productCode"))
                .fluentPut("itemName", goods.get("productName")).fluentPut("iconUrl", goods.get("picUrl"))
                .fluentPut("skuAttributesNames", defaults.get("attributes")).fluentPut("quantity", quantity)
                .fluentPut("payPrice", price.toPlainString()).fluentPut("skuPrice", price.toPlainString())
                .fluentPut("settlementAmount", price.toPlainString()).fluentPut("settlementCurrency", CURRENCY)
                .fluentPut("currencyRealCode", CURRENCY).fluentPut("maxGoodsNum", maxGoodsNum())
                .fluentPut("status", status.getOrDefault(sku, 1)).fluentPut("checked", !status.containsKey(sku) && !UNCHECKED.contains(sku))
                .fluentPut("growthValue", defaults.get("growthValue")).fluentPut("fareAmount", "0")
                .fluentPut("estimatedArrival", defaults.get("estimatedArrival"));
    }

    private static BigDecimal amount(List<JSONObject> items) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject item : items) {
            sum = sum.add(item.getBigDecimal("payPrice").multiply(BigDecimal.valueOf(item.getIntValue("quantity"))));
        }
        return sum;
    }

    private static JSONArray shops(List<JSONObject> items) {
        return new JSONArray().fluentAdd(new JSONObject().fluentPut("shopId", "1").fluentPut("shopName", "Veldeno").fluentPut("buyItems", items));
    }

    /** The cart as BuyCarListInfo: totals over the checked goods still on sale. */
    private JSONObject cart() {
        synchronized (CART) {
            List<JSONObject> items = new ArrayList<>();
            List<JSONObject> checked = new ArrayList<>();
            long quantity = 0;
            int growth = 0;
            boolean checkedAll = true;
            for (Map.Entry<String, Integer> e : CART.entrySet()) {
                JSONObject item = item(e.getKey(), e.getValue());
                items.add(item);
                if (item.getIntValue("status") == 1) {
                    quantity += e.getValue();
                    checkedAll &= item.getBooleanValue("checked");
                    if (item.getBooleanValue("checked")) {
                        checked.add(item);
                        growth += item.getIntValue("growthValue") * e.getValue();
                    }
                }
            }
            BigDecimal total = amount(checked);
            return new JSONObject(true).fluentPut("buyItemShops", shops(items)).fluentPut("checkedAll", quantity > 0 && checkedAll)
                    .fluentPut("paymentAmount", total.toPlainString()).fluentPut("totalSettlementAmount", total.toPlainString())
                    .fluentPut("settlementCurrency", CURRENCY).fluentPut("growthValueTotal", String.valueOf(growth))
                    .fluentPut("validTotalQuantity", quantity)
                    .fluentPut("freeShippingAvailable", total.compareTo(seed.getBigDecimal("freeShippingFrom")) >= 0 ? 1 : 0);
        }
    }

    /** The goods to order: buyNow 1 = the one sku given, else the checked cart goods on sale. */
    private List<JSONObject> orderItems(JSONObject body) {
        List<JSONObject> items = new ArrayList<>();
        synchronized (CART) {
            if (body.getIntValue("buyNow") == 1) {
                items.add(item(body.getString("skuId"), body.getIntValue("quantity")));
            } else {
                for (Map.Entry<String, Integer> e : CART.entrySet()) {
                    if (!UNCHECKED.contains(e.getKey())) {
                        items.add(item(e.getKey(), e.getValue()));
                    }
                }
            }
        }
        items.removeIf(item -> item.getIntValue("status") != 1 && body.getIntValue("buyNow") != 1);
        for (JSONObject item : items) {
            if (item.getIntValue("status") != 1) {
                throw new Router.Failure(160120033, item.getString("itemName") + " is no longer on sale");
            }
        }
        if (items.isEmpty()) {
            throw new Router.Failure(160120033, "There are no goods to order");
        }
        return items;
    }

    private JSONObject coupon(String code) {
        if (code == null) {
            return null;
        }
        for (JSONArray list : new JSONArray[]{coupons, seed.getJSONArray("codes")}) {
            for (Object o : list) {
                JSONObject c = (JSONObject) o;
                if (code.equalsIgnoreCase(c.getString("couponCode")) || code.equalsIgnoreCase(c.getString("couponRuleCode"))) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * The priced order (ConfirmOrderInfo): goods total, delivery fee (free from freeShippingFrom), the selected coupon
     * (150030304 when it can't be used on these goods), then the balance (isUseBalance 1, up to useBalanceAmount).
     */
    private JSONObject confirmOrder(JSONObject body) {
        List<JSONObject> items = orderItems(body);
        BigDecimal goods = amount(items);
        BigDecimal fare = goods.compareTo(seed.getBigDecimal("freeShippingFrom")) >= 0 ? BigDecimal.ZERO : seed.getBigDecimal("fare");
        String selected = body.getString("selectCouponCode");
        JSONObject coupon = selected == null || selected.isEmpty() ? null : coupon(selected);
        if (coupon != null && goods.compareTo(coupon.getBigDecimal("thresholdPrice")) < 0 || selected != null && !selected.isEmpty() && coupon == null) {
            throw new Router.Failure(150030304, "This coupon can't be used on this order");
        }
        BigDecimal discount = coupon == null ? BigDecimal.ZERO : coupon.getBigDecimal("price");
        BigDecimal due = goods.add(fare).subtract(discount).max(BigDecimal.ZERO);
        int useBalance = body.containsKey("isUseBalance") ? body.getIntValue("isUseBalance") : 1;
        BigDecimal used = BigDecimal.ZERO;
        synchronized (CART) {
            if (useBalance == 1) {
                used = body.containsKey("useBalanceAmount") ? body.getBigDecimal("useBalanceAmount").min(balance) : balance;
                used = used.min(due).max(BigDecimal.ZERO);
            }
        }
        BigDecimal pay = due.subtract(used);
        JSONObject detail = new JSONObject(true).fluentPut("buyItemShops", shops(items))
                .fluentPut("totalAmount", goods.toPlainString()).fluentPut("totalFareAmount", fare.toPlainString())
                .fluentPut("totalTaxAmount", "0").fluentPut("vat", "0").fluentPut("couponDiscountAmount", discount.toPlainString())
                .fluentPut("paymentAmount", pay.toPlainString()).fluentPut("totalSettlementAmount", pay.toPlainString())
                .fluentPut("settlementCurrency", CURRENCY).fluentPut("estimatedArrival", seed.getJSONObject("item").get("estimatedArrival"))
                .fluentPut("showBalance", balance.signum() > 0 ? 1 : 0).fluentPut("maxAvailableBalance", balance.toPlainString())
                .fluentPut("isUseBalance", useBalance).fluentPut("useBalanceAmount", used.toPlainString()).fluentPut("differentPricesState", "0");
        JSONArray available = new JSONArray();
        JSONArray unavailable = new JSONArray();
        for (Object o : coupons) {
            JSONObject c = ((JSONObject) o).clone();
            c.put("check", coupon != null && c.getString("couponCode").equals(coupon.getString("couponCode")));
            c.put("products", items);
            (goods.compareTo(c.getBigDecimal("thresholdPrice")) >= 0 ? available : unavailable).add(c);
        }
        return new JSONObject(true).fluentPut("buyItemDetail", detail)
                .fluentPut("coupons", new JSONObject().fluentPut("available", available).fluentPut("unavailable", unavailable));
    }

    /** A coupon (by id, or a code typed in) checked against the goods listed: OrderVerifyCouponsInfo. */
    private JSONObject checkCoupon(JSONObject body) {
        JSONObject coupon = coupon(body.getString("couponId") != null ? body.getString("couponId") : body.getString("couponRuleCode"));
        if (coupon == null) {
            throw new Router.Failure(150030301, "This coupon code does not exist");
        }
        BigDecimal goods = BigDecimal.ZERO;
        for (Object o : body.getJSONArray("checkCouponlist") == null ? new JSONArray() : body.getJSONArray("checkCouponlist")) {
            JSONObject row = (JSONObject) o;
            goods = goods.add(row.getBigDecimal("payPrice").multiply(BigDecimal.valueOf(row.getIntValue("quantity"))));
        }
        if (goods.compareTo(coupon.getBigDecimal("thresholdPrice")) < 0) {
            throw new Router.Failure(150030302, "The order does not reach this coupon's threshold");
        }
        return new JSONObject().fluentPut("couponId", coupon.get("couponCode")).fluentPut("couponRuleCode", coupon.get("couponRuleCode"))
                .fluentPut("belongCode", coupon.get("couponRuleCode"));
    }

    /** Creates the order from the products and the coupon and balance sent; an order with nothing left to pay is paid. */
    private JSONObject submit(JSONObject body) {
        JSONObject address = body.getJSONObject("tradeParentOrder");
        if (address == null || address.getString("name") == null) {
            throw new Router.Failure(160110500, "Please add a delivery address");
        }
        List<JSONObject> items = new ArrayList<>();
        for (Object o : body.getJSONArray("product")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("quantity") > maxGoodsNum()) {
                throw new Router.Failure(160110114, "At most " + maxGoodsNum() + " of each goods can be bought");
            }
            items.add(item(row.getString("skuId"), row.getIntValue("quantity")));
        }
        JSONArray couponInfo = body.getJSONArray("couponInfo");
        JSONObject priced;
        synchronized (CART) {
            JSONObject coupon = couponInfo == null || couponInfo.isEmpty() ? null : coupon(couponInfo.getJSONObject(0).getString("couponId"));
            BigDecimal goods = amount(items);
            BigDecimal fare = goods.compareTo(seed.getBigDecimal("freeShippingFrom")) >= 0 ? BigDecimal.ZERO : seed.getBigDecimal("fare");
            BigDecimal discount = coupon == null || goods.compareTo(coupon.getBigDecimal("thresholdPrice")) < 0 ? BigDecimal.ZERO : coupon.getBigDecimal("price");
            BigDecimal due = goods.add(fare).subtract(discount).max(BigDecimal.ZERO);
            BigDecimal used = address.getString("orderBalance") == null ? BigDecimal.ZERO
                    : address.getBigDecimal("orderBalance").min(balance).min(due).max(BigDecimal.ZERO);
            balance = balance.subtract(used);
            if (coupon != null && discount.signum() > 0) {
                coupons.remove(coupon);
            }
            if (body.getIntValue("buyNow") == 0) {
                for (JSONObject item : items) {
                    CART.remove(item.getString("skuId"));
                }
            }
            String id = String.valueOf(1000 + nextId++);
            priced = new JSONObject(true).fluentPut("orderId", "O" + id).fluentPut("paymentNo", "P" + id).fluentPut("buyItems", items)
                    .fluentPut("totalAmount", goods.toPlainString()).fluentPut("fareAmount", fare.toPlainString())
                    .fluentPut("couponDiscountAmount", discount.toPlainString()).fluentPut("balanceAmount", used.toPlainString())
                    .fluentPut("paymentAmount", due.subtract(used).toPlainString()).fluentPut("currency", CURRENCY)
                    .fluentPut("paid", due.subtract(used).signum() == 0).fluentPut("createTime", now()).fluentPut("address", address)
                    .fluentPut("invoice", body.get("tradeOrdersInvoice")).fluentPut("clientId", body.get("clientId"));
            ORDERS.put(priced.getString("orderId"), priced);
        }
        return new JSONObject().fluentPut("orderId", priced.get("orderId"));
    }

    static JSONObject order(String id) {
        synchronized (CART) {
            JSONObject order = ORDERS.get(id);
            if (order == null) {
                throw new Router.Failure(160110404, "No such order: " + id);
            }
            return order;
        }
    }

    /** Adds (new id) or replaces the address in the list; a default address makes the others not default. */
    private JSONObject save(JSONArray list, JSONObject body, boolean add) {
        synchronized (CART) {
            JSONObject address = body.clone();
            if (add) {
                address.put("id", "A" + (100 + nextId++));
            }
            address.put("defaulted", String.valueOf(address.getIntValue("defaulted")));
            if ("1".equals(address.getString("defaulted")) || list.isEmpty()) {
                for (Object o : list) {
                    ((JSONObject) o).put("defaulted", "0");
                }
                address.put("defaulted", "1");
            }
            boolean found = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.getJSONObject(i).getString("id").equals(address.getString("id"))) {
                    list.set(i, address);
                    found = true;
                }
            }
            if (!found) {
                if (!add) {
                    throw new Router.Failure(160110405, "No such address: " + address.getString("id"));
                }
                list.add(address);
            }
            return address;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
