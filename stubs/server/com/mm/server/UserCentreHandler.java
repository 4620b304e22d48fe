// A small working replacement of the shop's backend for local runs and tests: the user centre's coupons, messages
// and share settings.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The signed-in user's coupons (state 1 valid, 3 used, 4 expired), the exclusive ones, the shared/received list
 * (type 1/2), the coupon centre's rules and the message centre, state in memory seeded from data/user_centre.json.
 * Lists come as CouponBean {data, pageNumber, pageSize, total}, one page of pageSize.
 */
public class UserCentreHandler {
    private final JSONObject state;

    public UserCentreHandler() throws IOException {
        state = (JSONObject) ShopServer.data("user_centre.json");
    }

    public void register(Router router) {
        router.add("global-market-web/myCoupon/getMyCoupons", request ->
                page(request, "coupons", "state", request.body.getJSONObject("condition").getIntValue("state")));
        router.add("global-market-web/myCoupon/getExclusiveCoupons", request -> page(request, "exclusive", null, 0));
        router.add("global-market-web/myCoupon/getSharedCoupons", request ->
                page(request, "shared", "type", request.body.getJSONObject("condition").getIntValue("type")));
        router.add("global-market-web/couponShare/shareCoupon", request -> {
            JSONObject coupon = find("coupons", "couponId", request.body.getString("couponId"));
            if (coupon == null) {
                throw new Router.Failure(1100001, "This coupon does not exist");
            }
            coupon.put("shareState", 1);
            JSONObject shared = new JSONObject().fluentPut("type", 1).fluentPut("updateTime", now());
            state.getJSONArray("shared").add(shared.fluentPut("couponId", coupon.get("couponId")).fluentPut("couponRuleName", coupon.get("couponRuleName")));
            return null;
        });
        router.add("global-market-web/getCoupon/getCouponCollectionCenterList", request -> {
            for (Object rule : state.getJSONArray("centre")) {
                ((JSONObject) rule).put("showUseBtn", received(((JSONObject) rule).getString("couponRuleUid")));
            }
            return page(request, "centre", null, 0);
        });
        router.add("global-market-web/getCoupon/receiveCoupon", request -> {
            String ruleUid = request.body.getString("couponRuleUid");
            JSONObject rule = find("centre", "couponRuleUid", ruleUid);
            if (rule == null) {
                throw new Router.Failure(1100001, "This coupon does not exist");
            }
            if (received(ruleUid)) {
                throw new Router.Failure(1100005, "You have already received this coupon");
            }
            JSONObject coupon = new JSONObject(true);
            coupon.putAll(rule);
            coupon.remove("showUseBtn");
            JSONArray coupons = state.getJSONArray("coupons");
            coupons.add(coupon.fluentPut("couponId", "C" + (2000 + coupons.size())).fluentPut("state", 1).fluentPut("used", "0")
                    .fluentPut("distributable", "1").fluentPut("shareState", 0).fluentPut("shareImg", rule.get("couponRuleImage")));
            // CouponPresenter shows the message, read as a text key.
            return new Router.Reply(0, "userCenter_coupon_received", null);
        });
        router.add("global-market-web/drawAward/getDrawAwards", request -> state.get("drawAwards"));
        router.add("global-market-web/share/queryConfig", request ->
                new JSONObject().fluentPut("content", state.getJSONObject("configs").get(request.body.getString("type"))));
        router.add("global/messagecenter/web/msgManager/getBusMessage", request -> {
            JSONArray categories = new JSONArray();
            for (Object each : state.getJSONArray("messageTypes")) {
                JSONObject category = new JSONObject(true);
                category.putAll((JSONObject) each);
                for (Object message : messages(category.getIntValue("messageType"))) {
                    category.putIfAbsent("sendRealContent", ((JSONObject) message).get("sendRealContent"));
                    category.putIfAbsent("formatMsgSendTime", ((JSONObject) message).get("formatMsgSendTime"));
                }
                categories.add(category);
            }
            return categories;
        });
        router.add("global/messagecenter/web/msgManager/getBusMessageDetailList", request -> {
            JSONArray all = messages(request.body.getIntValue("messageType"));
            int size = request.body.getIntValue("pageSize");
            int from = Math.min(all.size(), (request.body.getIntValue("pageNum") - 1) * size);
            return new JSONObject().fluentPut("list", new JSONArray(all.subList(from, Math.min(all.size(), from + size))));
        });
    }

    /** One page of a list, filtered by field == value when a field is named. */
    private JSONObject page(Router.Request request, String list, String field, int value) {
        JSONArray all = new JSONArray();
        for (Object each : state.getJSONArray(list)) {
            if (field == null || ((JSONObject) each).getIntValue(field) == value) {
                all.add(each);
            }
        }
        int number = Math.max(1, request.body.getIntValue("pageNumber"));
        int size = request.body.getIntValue("pageSize");
        int from = Math.min(all.size(), (number - 1) * size);
        return new JSONObject().fluentPut("data", new JSONArray(all.subList(from, Math.min(all.size(), from + size))))
                .fluentPut("pageNumber", number).fluentPut("pageSize", size).fluentPut("total", all.size());
    }

    private JSONObject find(String list, String field, String value) {
        for (Object each : state.getJSONArray(list)) {
            if (String.valueOf(value).equals(((JSONObject) each).getString(field))) {
                return (JSONObject) each;
            }
        }
        return null;
    }

    private boolean received(String ruleUid) {
        return find("coupons", "couponRuleUid", ruleUid) != null;
    }

    private JSONArray messages(int messageType) {
        JSONArray messages = new JSONArray();
        for (Object each : state.getJSONArray("messages")) {
            if (((JSONObject) each).getIntValue("messageType") == messageType) {
                messages.add(each);
            }
        }
        return messages;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
