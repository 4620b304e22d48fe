// A small working replacement of the shop's backend for local runs and tests: orders, invoices, after-sale,
// logistics and reviews.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The orders are CartHandler's (submitted at checkout) plus the seeded ones of data/orders.json; an order's
 * status is its orderStatus, else "2" (to ship) when paid and "1" (to pay) when not. Several app calls use a path
 * whose name reads like another job; each is served as its callers use it, told apart by the request fields:
 * /orderweb/aftersale/refundSubmit takes the order reminder ({orderId, reason}) and the added after-sale info
 * ({codeNo, remark, picUrls}); /orderweb/aftersale/closeRefundOrder cancels an order ({parentOrderId}) or an
 * after-sale ({codeNo}); orderweb/order/cancel confirms the receipt; global-market-web/couponOrder/checkCouponConfirm
 * applies for a return; /orderweb/aftersale/returnSubmit asks for a refund only; user/web/app/invoice/address/add
 * with a spuId writes a review (else it stays CartHandler's billing address); globalAppraiseWeb/itemAppraise/
 * buyerAppraise adds the follow-up to a review. The reviews of every goods (by spuId) are kept here, the goods detail
 * reads them; the user's own are those written from an order, under the signed-in account's name.
 */
public class OrderHandler {
    private final Catalogue catalogue;
    private final UserHandler users;
    private final JSONObject seed;
    private final JSONArray aftersales;
    private final JSONArray appraisals;
    private final int growthValue;
    private int nextId = 1;

    public OrderHandler(Catalogue catalogue, UserHandler users) throws IOException {
        this.catalogue = catalogue;
        this.users = users;
        seed = (JSONObject) ShopServer.data("orders.json");
        aftersales = seed.getJSONArray("aftersales");
        appraisals = seed.getJSONArray("appraisals");
        growthValue = ((JSONObject) ShopServer.data("cart.json")).getJSONObject("item").getIntValue("growthValue");
        for (Object o : aftersales) {
            ((JSONObject) o).putIfAbsent("pictures", new JSONArray());
        }
        synchronized (CartHandler.CART) {
            for (Object o : seed.getJSONArray("orders")) {
                JSONObject order = (JSONObject) o;
                BigDecimal goods = BigDecimal.ZERO;
                for (Object i : order.getJSONArray("buyItems")) {
                    JSONObject item = (JSONObject) i;
                    goods = goods.add(catalogue.bySku(item.getString("skuId")).getBigDecimal("skuPrice").multiply(item.getBigDecimal("quantity")));
                }
                order.fluentPut("totalAmount", goods.toPlainString()).fluentPut("couponDiscountAmount", "0").fluentPut("currency", CartHandler.CURRENCY)
                        .fluentPut("paymentAmount", goods.add(order.getBigDecimal("fareAmount")).toPlainString()).putIfAbsent("address", seed.get("address"));
                CartHandler.ORDERS.putIfAbsent(order.getString("orderId"), order);
            }
        }
    }

    /** Registered after CartHandler, whose billing-address route this one extends. */
    public void register(Router router) {
        router.add("orderweb/order/getBuyerOrderList", request -> orderList(request.body));
        router.add("orderweb/order/getDetail", request -> detail(CartHandler.order(request.body.getString("orderId"))));
        router.add("orderweb/order/cancel", request -> setStatus(request.body.getString("orderId"), "5"));
        router.add("orderweb/aftersale/closeRefundOrder", request -> {
            if (request.body.containsKey("codeNo")) {
                JSONObject aftersale = aftersale(request.body.getString("codeNo"));
                return log(aftersale.fluentPut("state", 9), "aftersale_status_cancelled", "aftersale_message_cancelled", 9);
            }
            return setStatus(request.body.getString("parentOrderId"), "6");
        });
        router.add("orderweb/aftersale/refundSubmit", request -> {
            if (request.body.containsKey("codeNo")) {
                JSONObject aftersale = aftersale(request.body.getString("codeNo"));
                aftersale.getJSONArray("pictures").addAll(request.body.containsKey("picUrls") ? request.body.getJSONArray("picUrls") : new JSONArray());

                return log(aftersale.fluentPut("remark", request.body.get("remark")), "aftersale_status_info_added", "aftersale_message_info_added", 3);
            }
            JSONObject order = CartHandler.order(request.body.getString("orderId"));
            order.put("reminder", new JSONObject().fluentPut("state", "2").fluentPut("remark", request.body.get("reason")).fluentPut("createTime", now()));
            return null;
        });
        router.add("orderweb/aftersale/refundReason", request -> {
            JSONArray reasons = new JSONArray();
            for (Object o : seed.getJSONArray("reasons")) {
                if (((JSONObject) o).getString("refundType").equals(request.query.get("refundType"))) {
                    reasons.add(o);
                }
            }
            return reasons;
        });
        router.add("global-market-web/couponOrder/checkCouponConfirm", request -> apply(request.body, request.body.getString("skuId"),
                request.body.getIntValue("skuCount"), "1"));
        router.add("orderweb/aftersale/returnSubmit", request -> apply(request.body, null, 0, "0"));
        router.add("orderweb/aftersale/getRefundLogList", request -> {
            JSONArray list = new JSONArray();
            for (Object o : aftersales) {
                if (((JSONObject) o).getString("orderId").equals(request.body.getString("orderId"))) {
                    list.add(aftersaleView((JSONObject) o));
                }
            }
            return list;
        });
        router.add("orderweb/aftersale/getRefundLogDetail", request -> aftersaleView(aftersale(request.body.getString("codeNo"))));
        router.add("orderweb/aftersale/getDetail", request -> aftersaleView(aftersale(request.body.getString("codeNo"))));
        router.add("logisticsWeb/logistics/queryLogisticsCompany", request -> {
            List<Object> found = new ArrayList<>();
            String name = request.body.getString("companyName") == null ? "" : request.body.getString("companyName").toLowerCase();
            for (Object o : seed.getJSONArray("companies")) {
                if (((JSONObject) o).getString("logisticsCompanyName").toLowerCase().contains(name)) {
                    found.add(o);
                }
            }
            return new JSONObject().fluentPut("list", Catalogue.page(found, request.body.getIntValue("pageNum"), request.body.getIntValue("pageSize")));
        });
        router.add("globalProtocolWeb/refund/buyerDelivery", request -> {
            JSONObject aftersale = aftersale(request.body.getString("refundNo"));
            aftersale.put("delivery", request.body);
            return log(aftersale.fluentPut("state", 4), "aftersale_status_returned", "aftersale_message_returned", 4);
        });
        router.add("logisticsWeb/logistics/queryLogisticsInfo", request -> logistics(request.body.getString("orderId")));
        router.add("orderweb/order/evaluateOrderList", request -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject order : orders()) {
                for (Object i : "5".equals(status(order)) ? order.getJSONArray("buyItems") : new JSONArray()) {
                    String sku = ((JSONObject) i).getString("skuId");
                    if (appraisal(order.getString("orderId"), sku) == null) {
                        JSONObject item = item(order, (JSONObject) i);
                        rows.add(new JSONObject(true).fluentPut("orderId", order.get("orderId")).fluentPut("orderCreateTime", order.get("createTime"))
                                .fluentPut("skuId", sku).fluentPut("spuId", item.get("spuId")).fluentPut("goodsName", item.get("goodsName"))
                                .fluentPut("itemPicUrl", item.get("itemPicUrl")).fluentPut("goodsSpecs", item.get("goodsSpecs"))
                                .fluentPut("goodsCount", item.get("goodsCount")).fluentPut("goodsPrice", item.get("goodsPrice")));
                    }
                }
            }
            int size = request.body.getIntValue("pageSize");
            return new JSONObject(true).fluentPut("pageNum", request.body.get("pageNum")).fluentPut("pageSize", size)
                    .fluentPut("totalPage", (rows.size() + size - 1) / size).fluentPut("records", Catalogue.page(rows, request.body.getIntValue("pageNum"), size));
        });
        router.add("globalAppraiseWeb/itemAppraise/getUserAppraise", request -> {
            List<Object> rows = new ArrayList<>();
            long own = appraisals.stream().filter(a -> ((JSONObject) a).containsKey("orderId")).count();
            for (int i = appraisals.size() - 1; i >= 0; i--) {
                JSONObject a = appraisals.getJSONObject(i);
                if (!a.containsKey("orderId")) {
                    continue;
                }
                JSONObject goods = catalogue.bySku(a.getString("skuId"));
                rows.add(new JSONObject(true).fluentPut("appraiseId", a.get("appraiseId")).fluentPut("appraiseCount", own)
                        .fluentPut("spuName", goods.get("productName")).fluentPut("skuPic", goods.get("picUrl")).fluentPut("skuSpecification", "Default")
                        .fluentPut("content", a.get("content")).fluentPut("scope", a.get("scope")).fluentPut("isAdd", a.containsKey("addContent") ? 1 : 0)
                        .fluentPut("addContent", a.get("addContent")));
            }
            return Catalogue.page(rows, request.body.getIntValue("pageNum"), request.body.getIntValue("pageSize"));
        });
        router.add("globalAppraiseWeb/itemAppraise/getAppraiseDetail", request -> {
            JSONObject a = null;
            for (Object o : appraisals) {
                a = ((JSONObject) o).getString("appraiseId").equals(request.body.getString("appraiseId")) ? (JSONObject) o : a;
            }
            if (a == null) {
                throw new Router.Failure(160130404, "No such review: " + request.body.getString("appraiseId"));
            }
            JSONObject goods = catalogue.bySku(a.getString("skuId"));
            return new JSONObject(true).fluentPut("appraiseCount", 1).fluentPut("appraisePercent", "100%").fluentPut("items", new JSONArray().fluentAdd(
                    a.clone().fluentPut("spuName", goods.get("productName")).fluentPut("skuPicUrl", goods.get("picUrl")).fluentPut("skuSpecifications", "Default")
                            .fluentPut("isAdd", a.containsKey("addContent") ? 1 : 0).fluentPut("addStatus", 1).fluentPut("buyerAfterDay", 1)));
        });
        Router.Route billingAddress = router.route("user/web/app/invoice/address/add");
        router.add("user/web/app/invoice/address/add", request -> request.body.containsKey("spuId") ? review(request.body) : billingAddress.answer(request));
        router.add("globalAppraiseWeb/itemAppraise/buyerAppraise", request -> {
            for (Object o : appraisals) {
                JSONObject a = (JSONObject) o;
                if (a.getString("appraiseId").equals(request.body.getString("appraiseId"))) {
                    a.fluentPut("addContent", request.body.get("addContent")).fluentPut("addPicUrl", request.body.get("addPicUrl")).put("addTime", now());
                    return a.getString("appraiseId");
                }
            }
            throw new Router.Failure(160130404, "No such review: " + request.body.getString("appraiseId"));
        });
    }

    private static List<JSONObject> orders() {
        synchronized (CartHandler.CART) {
            List<JSONObject> list = new ArrayList<>(CartHandler.ORDERS.values());
            list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            return list;
        }
    }

    static String status(JSONObject order) {
        return order.containsKey("orderStatus") ? order.getString("orderStatus") : order.getBooleanValue("paid") ? "2" : "1";
    }

    private static Object setStatus(String orderId, String status) {
        CartHandler.order(orderId).put("orderStatus", status);
        return null;
    }

    /** The orders of a status (0 = all) whose goods name holds skuName, created between the two dates, a page of them. */
    private JSONObject orderList(JSONObject body) {
        String name = body.getString("skuName") == null ? "" : body.getString("skuName").toLowerCase();
        String from = body.getString("orderStartTime");
        String to = body.getString("orderEndTime");
        List<Object> rows = new ArrayList<>();
        for (JSONObject order : orders()) {
            JSONObject row = record(order);
            String day = order.getString("createTime").substring(0, 10);
            boolean named = false;
            for (Object i : row.getJSONArray("itemInfoList")) {
                named |= ((JSONObject) i).getString("goodsName").toLowerCase().contains(name);
            }
            if (named && (body.getIntValue("status") == 0 || String.valueOf(body.getIntValue("status")).equals(row.getString("orderStatus")))
                    && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                rows.add(row);
            }
        }
        return new JSONObject(true).fluentPut("pageNum", body.get("pageNum")).fluentPut("pageSize", body.get("pageSize"))
                .fluentPut("records", Catalogue.page(rows, body.getIntValue("pageNum"), body.getIntValue("pageSize")));
    }

    /** An order as the list shows it (OrderListRecordsBean). */
    private JSONObject record(JSONObject order) {
        JSONArray items = new JSONArray();
        int growth = 0;
        for (Object i : order.getJSONArray("buyItems")) {
            JSONObject item = item(order, (JSONObject) i);
            items.add(item);
            growth += item.getIntValue("growthValueSum");
        }
        JSONObject address = order.getJSONObject("address");
        return new JSONObject(true).fluentPut("orderId", order.get("orderId")).fluentPut("orderStatus", status(order))
                .fluentPut("orderCreateTime", order.get("createTime")).fluentPut("paymentPrice", order.get("paymentAmount"))
                .fluentPut("settlementCurrency", order.get("currency")).fluentPut("growthValueTotal", String.valueOf(growth)).fluentPut("orderType", 1)
                .fluentPut("name", address.get("name")).fluentPut("mobile", address.get("mobile")).fluentPut("itemInfoList", items);
    }

    /** A goods row of an order (ItemInfoListBean) with its after-sale and review state. */
    private JSONObject item(JSONObject order, JSONObject buy) {
        String sku = buy.getString("skuId");
        JSONObject goods = catalogue.bySku(sku);
        int quantity = buy.getIntValue("quantity");
        int returned = 0;
        List<JSONObject> own = new ArrayList<>();
        for (Object o : aftersales) {
            JSONObject a = (JSONObject) o;
            if (a.getString("orderId").equals(order.getString("orderId")) && (a.getString("skuId") == null || a.getString("skuId").equals(sku))) {
                own.add(a);
                returned += a.getIntValue("state") == 9 ? 0 : a.getString("skuId") == null ? quantity : a.getIntValue("skuCount");
            }
        }
        int growth = growthValue;
        return new JSONObject(true).fluentPut("skuId", sku).fluentPut("spuId", goods.get("productCode")).fluentPut("goodsName", goods.get("productName"))
                .fluentPut("itemPicUrl", goods.get("picUrl")).fluentPut("goodsSpecs", "Default").fluentPut("goodsCount", quantity)
                .fluentPut("goodsPrice", buy.containsKey("payPrice") ? buy.getDouble("payPrice") : goods.getDouble("skuPrice"))
                .fluentPut("returnCount", quantity - returned).fluentPut("returnFlag", 1).fluentPut("afterSaleEnable", quantity > returned ? 1 : 0)
                .fluentPut("isCompensation", 0).fluentPut("isRefundService", own.isEmpty() ? null : own.size() == 1 ? "1" : "2")
                .fluentPut("codeNo", own.isEmpty() ? null : own.get(own.size() - 1).get("codeNo"))
                .fluentPut("evaluate", appraisal(order.getString("orderId"), sku) == null ? 0 : 1).fluentPut("settlementCurrency", order.get("currency"))
                .fluentPut("growthValue", String.valueOf(growth)).fluentPut("growthValueSum", String.valueOf(growth * quantity));
    }

    /** The order detail (OrderDetailInfoResult): the list record, fees, invoices, parcels, reminder and after-sales. */
    private JSONObject detail(JSONObject order) {
        JSONObject detail = record(order);
        String status = detail.getString("orderStatus");
        JSONObject address = order.getJSONObject("address");
        detail.fluentPut("createTime", order.get("createTime")).fluentPut("currentTime", now()).fluentPut("totalGoods", order.get("totalAmount"))
                .fluentPut("freight", order.get("fareAmount")).fluentPut("totalTaxAmount", "0").fluentPut("vat", "0")
                .fluentPut("totalDiscount", new BigDecimal(order.getString("couponDiscountAmount")).add(order.getBigDecimal("balanceAmount") == null
                        ? BigDecimal.ZERO : order.getBigDecimal("balanceAmount")).toPlainString())
                .fluentPut("countryId", address.get("countryId")).fluentPut("fullAddress", address.get("fullAddress"))
                .fluentPut("postalCode", address.get("postalCode")).fluentPut("orderRisk", "0");
        if ("1".equals(status)) {
            detail.put("countDownTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30 * 60000L)));
        } else {
            detail.put("invoiceList", order.getJSONArray("invoices"));
        }
        JSONArray parcels = logistics(order.getString("orderId"));
        if (!parcels.isEmpty()) {
            detail.put("delivery", new JSONObject().fluentPut("quantity", String.valueOf(parcels.size())));
        }
        JSONObject reminder = order.getJSONObject("reminder");
        detail.fluentPut("reminderShow", reminder == null ? "1" : "0").fluentPut("reminderState", reminder == null ? "1" : reminder.get("state"))
                .fluentPut("reminderInfo", reminder == null ? null : new JSONObject().fluentPut("state", reminder.get("state"))
                        .fluentPut("remark", reminder.get("remark")).fluentPut("finishTime", reminder.get("createTime")));
        List<JSONObject> own = new ArrayList<>();
        int enable = 0;
        for (Object i : detail.getJSONArray("itemInfoList")) {
            enable |= ((JSONObject) i).getIntValue("afterSaleEnable");
        }
        for (Object o : aftersales) {
            if (((JSONObject) o).getString("orderId").equals(order.getString("orderId"))) {
                own.add((JSONObject) o);
            }
        }
        detail.put("afterSaleEnable", enable);
        if (!own.isEmpty()) {
            JSONObject last = own.get(own.size() - 1);
            JSONObject current = last.getJSONArray("log").getJSONObject(last.getJSONArray("log").size() - 1).clone().fluentPut("codeNo", last.get("codeNo"));
            detail.put("tradeReturnGoodsLog", new JSONObject().fluentPut("quantity", String.valueOf(own.size()))
                    .fluentPut("isCustomerService", last.get("isCustomerService")).fluentPut("afterSaleCurrentLog", current));
        }
        return detail;
    }

    /**
     * A new after-sale: a return of skuCount of skuId (isCustomerService "1"), or a refund of the whole order ("0").
     * Like the other after-sale calls it answers no data: the app reads these replies as org.json objects.
     */
    private Object apply(JSONObject body, String sku, int count, String customerService) {
        JSONObject order = CartHandler.order(body.getString("orderId"));
        synchronized (CartHandler.CART) {
            JSONObject aftersale = new JSONObject(true).fluentPut("codeNo", "R" + (3100 + nextId++)).fluentPut("orderId", order.get("orderId"))
                    .fluentPut("skuId", sku).fluentPut("skuCount", count).fluentPut("isCustomerService", customerService).fluentPut("state", 1)
                    .fluentPut("isHaveReason", 0).fluentPut("reason", body.get("resultCode")).fluentPut("remark", body.get("remark"))
                    .fluentPut("contactName", body.get("contactName")).fluentPut("contactPhone", body.get("contactPhone"))
                    .fluentPut("pictures", new JSONArray()).fluentPut("log", new JSONArray());
            if (body.getString("picUrls") != null && !body.getString("picUrls").isEmpty()) {
                aftersale.getJSONArray("pictures").addAll(java.util.Arrays.asList(body.getString("picUrls").split(",")));
            }
            aftersales.add(aftersale);
            return log(aftersale, "aftersale_status_applied", "aftersale_message_applied", 1);
        }
    }

    private JSONObject aftersale(String codeNo) {
        for (Object o : aftersales) {
            if (((JSONObject) o).getString("codeNo").equals(codeNo)) {
                return (JSONObject) o;
            }
        }
        throw new Router.Failure(160140404, "No such after-sale: " + codeNo);
    }

    private static Object log(JSONObject aftersale, String status, String message, int operation) {
        synchronized (CartHandler.CART) {
            aftersale.getJSONArray("log").add(new JSONObject().fluentPut("globalAftersaleStatus", status).fluentPut("globalAftersaleMessage", message)
                    .fluentPut("operationType", operation).fluentPut("createTime", now()));
        }
        return null;
    }

    /** An after-sale as AftersaleDetail: the refund is the goods' price times the count (the whole order for a refund only). */
    private JSONObject aftersaleView(JSONObject a) {
        JSONObject order = CartHandler.order(a.getString("orderId"));
        BigDecimal refund = a.getString("skuId") == null ? order.getBigDecimal("paymentAmount")
                : catalogue.bySku(a.getString("skuId")).getBigDecimal("skuPrice").multiply(BigDecimal.valueOf(a.getIntValue("skuCount")));
        JSONArray log = new JSONArray();
        for (Object o : a.getJSONArray("log")) {
            log.add(0, ((JSONObject) o).clone().fluentPut("orderId", a.get("orderId")).fluentPut("codeNo", a.get("codeNo")));
        }
        JSONArray goods = new JSONArray();
        for (Object i : order.getJSONArray("buyItems")) {
            if (a.getString("skuId") == null || a.getString("skuId").equals(((JSONObject) i).getString("skuId"))) {
                goods.add(new JSONObject().fluentPut("skuId", ((JSONObject) i).get("skuId")));
            }
        }
        int state = a.getIntValue("state");
        return new JSONObject(true).fluentPut("codeNo", a.get("codeNo")).fluentPut("orderId", a.get("orderId")).fluentPut("orderType", 1)
                .fluentPut("state", state).fluentPut("isHaveReason", a.get("isHaveReason")).fluentPut("isCustomerService", a.get("isCustomerService"))
                .fluentPut("refundCancelFlag", state < 4 ? 1 : 0).fluentPut("refundGoods", refund.toPlainString())
                .fluentPut("currencyCode", order.get("currency")).fluentPut("currencySymbol", "$")
                .fluentPut("returnReceiver", a.get("returnReceiver")).fluentPut("returnPhone", a.get("returnPhone")).fluentPut("returnAddress", a.get("returnAddress"))
                .fluentPut("tradeReturnGoodsDetailVoList", goods).fluentPut("tradeReturnGoodsLogVo", log.isEmpty() ? null : log.getJSONObject(0).clone())

                .fluentPut("tradeReturnGoodsLogVoList", log);
    }

    /** The parcels of an order (LogistcsInformatioResult), with the pictures of their goods. */
    private JSONArray logistics(String orderId) {
        JSONArray parcels = new JSONArray();
        JSONArray seeded = seed.getJSONObject("logistics").getJSONArray(orderId);
        for (Object o : seeded == null ? new JSONArray() : seeded) {
            JSONObject parcel = ((JSONObject) o).clone().fluentPut("orderNo", orderId);
            JSONArray skus = new JSONArray();
            for (Object sku : parcel.getJSONArray("skus")) {
                skus.add(new JSONObject().fluentPut("picUrl", catalogue.bySku((String) sku).get("picUrl")));
            }
            parcels.add(parcel.fluentPut("skuDatas", skus));
        }
        return parcels;
    }

    private JSONObject appraisal(String orderId, String sku) {
        for (Object o : appraisals) {
            JSONObject a = (JSONObject) o;
            if (orderId.equals(a.getString("orderId")) && sku.equals(a.getString("skuId"))) {
                return a;
            }
        }
        return null;
    }

    /** A new review of a goods of a completed order; answers its appraiseId. */
    private String review(JSONObject body) {
        synchronized (CartHandler.CART) {
            if (appraisal(body.getString("orderId"), body.getString("skuId")) != null) {
                throw new Router.Failure(160130409, "This goods has been reviewed");
            }
            JSONObject account = users.current();
            long id = 4100 + nextId++;
            appraisals.add(new JSONObject(true).fluentPut("appraiseId", id).fluentPut("orderId", body.get("orderId")).fluentPut("skuId", body.get("skuId"))
                    .fluentPut("scope", body.get("scope")).fluentPut("content", body.get("content")).fluentPut("picUrl", body.get("picUrl"))
                    .fluentPut("userHeadPic", body.get("userHeadPic")).fluentPut("createTime", now())
                    .fluentPut("userName", UserHandler.name(account))
                    .fluentPut("spuId", body.get("spuId")));
            return String.valueOf(id);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
