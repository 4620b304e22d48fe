// A small working replacement of the shop's backend for local runs and tests: the settings and service-centre areas.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Help centre (problem types, articles, ratings, feedback), policies, fans and their levels, growth records (the
 * signed-in account's: UserHandler.own), favourites, browsing history, push switches (seeded from
 * data/settings.json), the signed-in account's profile changes that are not modifyCommon (avatar, identity,
 * inviter, password; on UserHandler's account) and file upload (cloud/storage/putFile, served back under
 * cloud/storage/files/).
 */
public class SettingHandler {
    private final UserHandler users;
    private final JSONObject seed;
    private final JSONArray browsing;
    private final JSONArray feedbacks = new JSONArray();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public SettingHandler(UserHandler users) throws IOException {
        this.users = users;
        seed = (JSONObject) ShopServer.data("settings.json");
        browsing = seed.getJSONArray("browsing");
    }

    public void register(Router router) {
        router.add("helpcenter/web/getProblemType", request -> seed.get("problemTypes"));
        router.add("helpcenter/web/getKnowledgeBaseServeList", request -> topics());
        router.add("helpcenter/web/getYouWantAskList", request -> {
            JSONArray asks = new JSONArray();
            for (JSONObject article : articles()) {
                if (article.getBooleanValue("ask")) {
                    asks.add(brief(article));
                }
            }
            return asks;
        });
        router.add("helpcenter/web/getKnow", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject article : articles()) {
                if (article.getLongValue("knowledgeType") == request.body.getLongValue("knowledgeType")) {
                    list.add(brief(article));
                }
            }
            return new JSONObject().fluentPut("total", list.size()).fluentPut("list", page(list, request.body.getIntValue("pageNum"), request.body.getIntValue("pageSize")));
        });
        router.add("helpcenter/web/getKnowledgeBaseServeDetail", request -> article(request.body.getLongValue("id")));
        router.add("helpcenter/web/evaluationKnowledgeBase", request -> {
            JSONObject article = article(request.body.getLongValue("knowledgeBaseId"));
            int type = request.body.getIntValue("evaluateType");
            if (type != 1 && type != 2) {
                throw new Router.Failure(400, "evaluateType is 1 (useful) or 2 (not useful)");
            }
            String key = type == 1 ? "useful" : "useless";
            article.put(key, article.getIntValue(key) + 1);
            return "success";
        });
        router.add("helpcenter/web/save", request -> {
            JSONObject form = request.body;
            if (blank(form.getString("userName")) || blank(form.getString("content"))
                    || blank(form.getString("mobile")) && blank(form.getString("email")) || form.getIntValue("type") < 1 || form.getIntValue("type") > 4) {
                throw new Router.Failure(400, "name, mobile or email, type (1-4) and content are needed");
            }
            feedbacks.add(form);
            return null;
        });
        router.add("helpcenter/web/queryPolicy", request -> {
            JSONArray found = new JSONArray();
            for (Object each : seed.getJSONArray("policies")) {
                JSONObject group = (JSONObject) each;
                if (matches(request.body.getString("position"), group.getString("position"))
                        && matches(request.body.getString("status"), group.getString("status"))) {
                    found.add(group);
                }
            }
            return found;
        });
        router.add("helpcenter/web/policyData", request -> {
            for (Object each : seed.getJSONArray("policies")) {
                for (Object policy : ((JSONObject) each).getJSONArray("policyList")) {
                    if (((JSONObject) policy).getString("id").equals(request.body.getString("id"))) {
                        return policy;
                    }
                }
            }
            throw new Router.Failure(404, "no such policy");
        });
        router.add("user/web/app/common/levelNameList", request -> seed.get("levels"));
        router.add("user/web/app/info/memberList", request -> {
            JSONArray found = new JSONArray();
            String level = request.body.getString("levelCode");
            for (Object each : users.fans(users.current())) {
                JSONObject member = (JSONObject) each;
                if ((blank(level) || level.equals(member.getString("levelCode")))
                        && within(member.getString("bindTime"), request.body.getString("from"), request.body.getString("to"))) {
                    found.add(member);
                }
            }
            return paged(found, request.body).fluentPut("currency", seed.get("currency")).fluentPut("currencyCode", seed.get("currencyCode"));
        });
        router.add("user/web/app/info/growth/list", request -> {
            JSONArray found = new JSONArray();
            BigDecimal sales = BigDecimal.ZERO, growth = BigDecimal.ZERO, self = BigDecimal.ZERO;
            for (Object each : users.own(users.current(), "growth")) {
                JSONObject record = (JSONObject) each;
                if (within(record.getString("buyTime"), request.body.getString("buyTimeFrom"), request.body.getString("buyTimeTo"))) {
                    found.add(record);
                    BigDecimal sum = UserHandler.growth(record);
                    sales = record.getIntValue("type") == 2 ? sales : sales.add(record.getBigDecimal("payAmount"));
                    growth = growth.add(sum);
                    self = record.getBooleanValue("self") ? self.add(sum) : self;
                }
            }
            return paged(found, request.body).fluentPut("payAmountTotal", sales.toPlainString()).fluentPut("growthValueSumTotal", growth.toPlainString())
                    .fluentPut("buyGrowthValueTotal", self.toPlainString()).fluentPut("currency", seed.get("currency")).fluentPut("currencyCode", seed.get("currencyCode"));
        });
        router.add("user/web/app/goods/favourite/list", request -> paged(seed.getJSONArray("favourites"), request.body));
        router.add("user/web/app/goods/browsing/list", request -> {
            synchronized (browsing) {
                JSONArray newest = new JSONArray();
                newest.addAll(browsing);
                newest.sort((a, b) -> ((JSONObject) b).getString("browseTime").compareTo(((JSONObject) a).getString("browseTime")));
                return paged(newest, request.body);
            }
        });
        router.add("user/web/app/goods/browsing/deleteAll", request -> {
            synchronized (browsing) {
                browsing.clear();
            }
            return new JSONObject();
        });
        router.add("user/web/app/goods/browsing/deleteByIds", request -> {
            List<Object> ids = request.body.getJSONArray("ids");
            synchronized (browsing) {
                browsing.removeIf(record -> ids != null && ids.contains(((JSONObject) record).getString("id")));
            }
            return new JSONObject();
        });
        router.add("user/web/app/common/queryUserMsgPushFlags", request -> seed.get("pushFlags"));
        router.add("user/web/app/common/setUserMsgPushFlag", request -> {
            for (Object each : seed.getJSONArray("pushFlags")) {
                JSONObject flag = (JSONObject) each;
                if (flag.getIntValue("msgType") == request.body.getIntValue("msgType")) {
                    flag.put("flag", request.body.getBooleanValue("flag"));
                    return flag;
                }
            }
            throw new Router.Failure(404, "no such message type");
        });
        router.add("user/web/app/info/uploadHeadUrl", request -> {
            users.current().put("headUrl", request.body.getString("headUrl"));
            return new JSONObject().fluentPut("uid", users.current().get("uid")).fluentPut("headUrl", request.body.getString("headUrl"));
        });
        router.add("user/web/app/identity/verify", request -> {
            JSONObject distributor = account(request.body.getString("straightUserId"));
            JSONObject sponsor = account(request.body.getString("straightUpUserId"));
            if (distributor == null || sponsor == null) {
                throw new Router.Failure(1702001, "Incorrect ID");
            }
            users.current().fluentPut("straightUserId", distributor.getString("userCode")).fluentPut("straightUpUserId", sponsor.getString("userCode"))
                    .put("straightUserIsChange", 0);
            return null;
        });
        router.add("user/web/app/info/inviterChange", request -> {
            JSONObject inviter = account(request.body.getString("recommendUserCode"));
            if (inviter == null || inviter == users.current()) {
                throw new Router.Failure(1702002, "No member has this code");
            }
            UserHandler.bind(users.current(), inviter);
            return null;
        });
        router.add("user/web/app/info/resetPassword", request -> {
            String password = request.body.getString("password");
            if (password == null || !password.matches("^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,20}$")) {
                throw new Router.Failure(400, "6 to 20 letters and digits, mixed");
            }
            users.current().put("password", password);
            return null;
        });
        router.add("cloud/storage/putFile", request -> {
            String name = "upload_" + (files.size() + 1) + ".png";
            files.put(name, filePart(request));
            return ShopServer.baseUrl() + "cloud/storage/files/" + name;
        });
        router.addPrefix("cloud/storage/files/", request -> {
            byte[] bytes = files.get(request.path.substring("cloud/storage/files/".length()));
            if (bytes == null) {
                throw new java.io.FileNotFoundException(request.path);
            }
            return bytes;
        });
    }

    private List<JSONObject> articles() {
        return seed.getJSONArray("knowledge").toJavaList(JSONObject.class);
    }

    private JSONObject article(long id) {
        for (Object each : seed.getJSONArray("knowledge")) {
            if (((JSONObject) each).getLongValue("id") == id) {
                return (JSONObject) each;
            }
        }
        throw new Router.Failure(404, "no such article");
    }

    private static JSONObject brief(JSONObject article) {
        return new JSONObject(true).fluentPut("id", article.get("id")).fluentPut("knowledgeName", article.get("knowledgeName"));
    }

    /** One entry per problem type: its icon and name and its first three articles. */
    private JSONArray topics() {
        JSONArray topics = new JSONArray();
        for (Object each : seed.getJSONArray("problemTypes")) {
            JSONObject type = (JSONObject) each;
            JSONArray list = new JSONArray();
            for (JSONObject article : articles()) {
                if (article.getLongValue("knowledgeType") == type.getLongValue("id") && list.size() < 3) {
                    list.add(brief(article));
                }
            }
            topics.add(new JSONObject(true).fluentPut("icon", seed.getJSONObject("icons").get(type.getString("id")))
                    .fluentPut("knowledgeTypeName", type.get("problemName")).fluentPut("knowledgeBaseList", list));
        }
        return topics;
    }

    /** The page {current, size} (1-based) of all, as {total, current, size, records}. */
    private static JSONObject paged(JSONArray all, JSONObject request) {
        int current = Math.max(1, request.getIntValue("current")), size = request.getIntValue("size") > 0 ? request.getIntValue("size") : 10;
        return new JSONObject(true).fluentPut("total", all.size()).fluentPut("current", current).fluentPut("size", size)
                .fluentPut("records", page(all, current, size));
    }

    private static JSONArray page(JSONArray all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (Math.max(1, pageNum) - 1) * Math.max(1, pageSize));
        JSONArray page = new JSONArray();
        page.addAll(all.subList(from, Math.min(all.size(), from + Math.max(1, pageSize))));
        return page;
    }

    /** A member by code: an account of UserHandler, or one of the seeded members (the fans list). */
    private JSONObject account(String userCode) {
        JSONArray all = new JSONArray();
        all.addAll(users.accounts());
        all.addAll(seed.getJSONArray("members"));
        for (Object each : all) {
            if (userCode != null && userCode.equalsIgnoreCase(((JSONObject) each).getString("userCode"))) {
                return (JSONObject) each;
            }
        }
        return null;
    }

    /** A date(-time) "yyyy-MM-dd..." inside [from, to] (whole days); no range when either end is empty. */
    private static boolean within(String time, String from, String to) {
        if (blank(from) || blank(to)) {
            return true;
        }
        String day = time.substring(0, 10);
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    private static boolean matches(String wanted, String value) {
        return blank(wanted) || wanted.equals(value);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The bytes of the first file part of a multipart/form-data body. */
    private static byte[] filePart(Router.Request request) {
        String type = request.headers.getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            throw new Router.Failure(400, "multipart/form-data expected");
        }
        byte[] raw = request.raw;
        byte[] end = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("filename="));
        if (text.indexOf("filename=") < 0 || start < 0) {
            throw new Router.Failure(400, "no file part");
        }
        int stop = text.indexOf(new String(end, StandardCharsets.ISO_8859_1), start);
        return Arrays.copyOfRange(raw, start + 4, stop < 0 ? raw.length : stop);
    }
}
