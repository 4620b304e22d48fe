// A small working replacement of the shop's backend for local runs and tests: the pay centre, with its own
// payment page on loopback in place of a payment gateway.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Pays CartHandler's orders. toPay answers in its message: 1802002 = paid now (nothing left to pay, or a saved card
 * charged), 1809000 = pick one of the saved cards (the Visa channel with no card token yet), 1802000 = open the
 * payment page; the page's "Pay" link pays the order and goes on to the return URL, where the app asks qureyOrder
 * (paymentStatus 2 = paid, 1 = not paid).
 */
public class PayHandler {
    private final JSONObject seed;

    public PayHandler() throws IOException {
        seed = (JSONObject) ShopServer.data("cart.json");
    }

    public void register(Router router) {
        router.add("paycenter/web/payment/getPayTypeList", request -> seed.getJSONArray("payTypes").clone());
        router.add("paycenter/web/pay/toPay", request -> toPay(request.body));
        router.add("paycenter/web/pay/qureyOrder", request -> {
            JSONObject order = byPaymentNo(request.body.getString("orderNum"));
            return new JSONObject().fluentPut("orderNum", order.get("paymentNo")).fluentPut("paymentOrderNum", order.get("paymentNo"))
                    .fluentPut("paymentStatus", order.getBooleanValue("paid") ? 2 : 1).fluentPut("payAmount", order.get("paymentAmount"))
                    .fluentPut("currency", order.get("currency")).fluentPut("payChannelCode", order.get("payChannelCode"));
        });
        router.add("paycenter/page/pay.html", request -> {
            JSONObject order = byPaymentNo(request.query.get("paymentNo"));
            return page("Pay order " + order.getString("orderId"), "<p>" + order.getString("paymentAmount") + " " + order.getString("currency")
                    + "</p><a id=\"pay\" href=\"confirm.html?paymentNo=" + order.getString("paymentNo") + "\">Pay now</a>");
        });
        router.add("paycenter/page/confirm.html", request -> {
            JSONObject order = byPaymentNo(request.query.get("paymentNo"));
            synchronized (CartHandler.CART) {
                order.put("paid", true);
            }
            String back = "return.html?paymentNo=" + order.getString("paymentNo");
            return page("Paid", "<meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"><a href=\"" + back + "\">Back to the shop</a>");
        });
        router.add("paycenter/page/return.html", request -> page("Payment finished", "<p>Returning to the app</p>"));
    }

    private Object toPay(JSONObject body) {
        JSONObject order = byPaymentNo(body.getString("paymentOrderNum"));
        String channel = body.getString("payMethodCode");
        String cardToken = body.getString("cardToken");
        order.put("payChannelCode", channel);
        JSONObject info = new JSONObject(true).fluentPut("orderNum", order.get("paymentNo")).fluentPut("paymentOrderNum", order.get("paymentNo"))
                .fluentPut("payChannelCode", channel).fluentPut("orderAmount", order.get("paymentAmount"))
                .fluentPut("payAmount", order.get("paymentAmount")).fluentPut("currency", order.get("currency"));
        JSONArray cards = new JSONArray();
        for (Object o : seed.getJSONArray("cards")) {
            if (((JSONObject) o).getString("payChannelCode").equals(channel)) {
                cards.add(o);
            }
        }
        synchronized (CartHandler.CART) {
            if (order.getBooleanValue("paid")) {
                return new Router.Reply(0, "1802002", info);
            }
            if (cardToken == null && !cards.isEmpty()) {
                return new Router.Reply(0, "1809000", info.fluentPut("cardTokenList", cards));
            }
            for (Object card : cards) {
                if (((JSONObject) card).getString("token").equals(cardToken)) {
                    order.put("paid", true);
                    return new Router.Reply(0, "1802002", info);
                }
            }
        }
        String base = ShopServer.baseUrl() + "paycenter/page/";
        info.put("extraData", new JSONObject().fluentPut("shopperResultUrl", base + "return.html?paymentNo=" + order.get("paymentNo"))
                .fluentPut("payData", new JSONObject().fluentPut("paymentUrl", base + "pay.html?paymentNo=" + order.get("paymentNo"))));
        return new Router.Reply(0, "1802000", info);
    }

    static JSONObject byPaymentNo(String paymentNo) {
        synchronized (CartHandler.CART) {
            for (JSONObject order : CartHandler.ORDERS.values()) {
                if (order.getString("paymentNo").equals(paymentNo)) {
                    return order;
                }
            }
        }
        throw new Router.Failure(1801404, "No such payment: " + paymentNo);
    }

    private static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
