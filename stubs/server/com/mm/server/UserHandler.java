// A small working replacement of the shop's backend for local runs and tests: the user/* area.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;

/**
 * Accounts, their verification codes and the signed-in user's info, state in memory seeded from data/user_centre.json
 * (the seeded account's profile fields from user.json). The app sends no token with its calls, so the server keeps
 * one signed-in account, "current", which each login and registration sets and loginOut ends (none at the start, as
 * a fresh app has no token). A phone account is the number with its country's area code; codes are sent to (and
 * checked for) the area code followed by the number, or the email address. The fans and growth records of
 * data/settings.json are those of its userCode's account; an account's fans are also the accounts bound to it.
 */
public class UserHandler {
    private final JSONObject state;
    private final JSONObject settings;
    private final SecureRandom random = new SecureRandom();

    public UserHandler() throws IOException {
        JSONObject user = (JSONObject) ShopServer.data("user.json");
        state = (JSONObject) ShopServer.data("user_centre.json");
        settings = (JSONObject) ShopServer.data("settings.json");
        for (Object account : accounts()) {
            if (((JSONObject) account).getIntValue("uid") == user.getIntValue("uid")) {
                user.forEach(((JSONObject) account)::putIfAbsent);
            }
        }
    }

    public void register(Router router) {
        router.add("user/web/app/info/basicInfo", request -> profile());
        router.add("user/web/app/info/mainInfo", request -> new JSONObject().fluentPut("growthValue", growthValue(current())));
        router.add("user/web/app/info/modifyCommon", request -> {
            current().putAll(request.body);
            return null;
        });
        router.add("user/web/app/common/mobileValid", request -> free(request, 1701028, "This phone number is already registered"));
        router.add("user/web/app/common/emailValid", request -> free(request, 1701027, "This email is already registered"));
        router.add("user/web/app/common/queryUserByUserCode", request -> {
            if (byCode(request.body.getString("userCode")) != null) {
                return null;
            }
            throw new Router.Failure(1701040, "This invitation code does not exist");
        });
        router.add("user/web/app/common/sendVerificationCode", request -> {
            state.getJSONObject("codes").put(request.body.getString("account"), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        router.add("user/web/app/common/verificationCodeValid", request -> {
            checkCode(request.body.getString("account"), request.body.getString("verificationCode"));
            return null;
        });
        router.add("user/web/app/registe/emailRegiste", this::registerAccount);
        router.add("user/web/app/common/forgetPassword", request -> {
            String account = request.body.getString("account");
            String country = request.body.getString("country");
            JSONObject found = registered(account, country);
            checkCode(key(account, country), request.body.getString("verificationCode"));
            state.getJSONObject("codes").remove(key(account, country));
            found.put("password", request.body.getString("password"));
            return null;
        });
        router.add("user/web/app/login/accountPwdLogin", request -> {
            String account = request.body.getString("account");
            String country = request.body.getString("country");
            JSONObject found = registered(account, country);
            if (request.body.getIntValue("loginType") == 2) {
                checkCode(key(account, country), request.body.getString("password"));
            } else if (!found.getString("password").equals(request.body.getString("password"))) {
                throw new Router.Failure(1701030, "Wrong account or password");
            }
            return signIn(found);
        });
        router.add("user/web/app/login/thirdPartyLogin", request -> {
            String thirdId = request.body.getString("thirdType") + ":" + request.body.getString("thirdId");
            for (Object account : accounts()) {
                if (thirdId.equals(((JSONObject) account).getString("thirdId"))) {
                    return signIn((JSONObject) account);
                }
            }
            return signIn(newAccount(new JSONObject().fluentPut("thirdId", thirdId)));
        });
        router.add("user/web/app/login/loginOut", request -> {
            state.remove("current");
            return null;
        });
        // The wallet block of the mine tab reads the wallet account of the profit area.
        router.add("shareweb/award/accountSummary", request -> ((JSONObject) ShopServer.data("profit.json")).get("account"));
        // The orders by their status as OrderHandler gives it: 1 to pay, 2 to ship, 3 to receive, 5 completed.
        router.add("orderweb/order/getOrderCount", request -> {
            JSONObject counts = new JSONObject();
            synchronized (CartHandler.CART) {
                for (JSONObject order : CartHandler.ORDERS.values()) {
                    String status = OrderHandler.status(order);
                    counts.put(status, counts.getIntValue(status) + 1);
                }
            }
            return new JSONObject().fluentPut("pendingPaymentNum", counts.getIntValue("1")).fluentPut("stayDeliveryNum", counts.getIntValue("2"))
                    .fluentPut("stayTakeDelivery", counts.getIntValue("3")).fluentPut("completeNum", counts.getIntValue("5"));
        });
    }

    JSONArray accounts() {
        return state.getJSONArray("accounts");
    }

    /** The account with a user code (in any case), or null. */
    private JSONObject byCode(String userCode) {
        for (Object account : accounts()) {
            if (((JSONObject) account).getString("userCode").equalsIgnoreCase(userCode)) {
                return (JSONObject) account;
            }
        }
        return null;
    }

    /** The signed-in account, or null. */
    JSONObject signedIn() {
        for (Object account : accounts()) {
            if (((JSONObject) account).getIntValue("uid") == state.getIntValue("current")) {
                return (JSONObject) account;
            }
        }
        return null;
    }

    /** The signed-in account; with none, code 900, which sends the app to its login page. */
    JSONObject current() {
        JSONObject account = signedIn();
        if (account == null) {
            throw new Router.Failure(900, "Please log in");
        }
        return account;
    }

    /** An account's list ("members", its fans, or "growth") of data/settings.json: empty for another than its userCode's. */
    JSONArray own(JSONObject account, String list) {
        return account.getString("userCode").equals(settings.getString("userCode")) ? settings.getJSONArray(list) : new JSONArray();
    }

    /** The sum of an account's growth records, a refund's taken off. */
    String growthValue(JSONObject account) {
        BigDecimal growth = BigDecimal.ZERO;
        for (Object each : own(account, "growth")) {
            growth = growth.add(growth((JSONObject) each));
        }
        return growth.toPlainString();
    }

    /** The name an account shows under: its nickname, else its user name, else its code. */
    static String name(JSONObject account) {
        return account.getString(account.containsKey("nickName") ? "nickName" : account.containsKey("userName") ? "userName" : "userCode");
    }

    /** A growth record's growth: a refund's (type 2) counts against the account. */
    static BigDecimal growth(JSONObject record) {
        BigDecimal sum = record.getBigDecimal("growthSum");
        return record.getIntValue("type") == 2 ? sum.negate() : sum;
    }

    /** An account's fans (its invited accounts): those of data/settings.json and the accounts bound to it, as fans rows. */
    JSONArray fans(JSONObject account) {
        JSONArray fans = new JSONArray();
        fans.addAll(own(account, "members"));
        for (Object each : accounts()) {
            JSONObject fan = (JSONObject) each;
            if (account.getString("userCode").equals(fan.getString("recommendUserCode"))) {
                fans.add(new JSONObject(true).fluentPut("levelCode", fan.get("levelCode")).fluentPut("userName", name(fan)).fluentPut("bindTime", fan.get("bindTime"))
                        .fluentPut("orderTotal", 0).fluentPut("amountTotal", "0.00").fluentPut("email", fan.get("email")).fluentPut("headUrl", fan.get("headUrl")));
            }
        }
        return fans;
    }

    /** Binds an account to its inviter (registration with the inviter's code, or the inviter change). */
    static void bind(JSONObject account, JSONObject inviter) {
        account.fluentPut("recommendUserCode", inviter.getString("userCode")).fluentPut("recommendUserName", name(inviter))
                .fluentPut("changeCheck", 0).put("bindTime", LocalDate.now().toString());
    }

    /** The profile (UserInfoBean / ProfileBean): the signed-in account's own fields. */
    JSONObject profile() {
        JSONObject profile = new JSONObject(true);
        profile.putAll(current());
        profile.remove("password");
        return profile;
    }

    /** An email account, or a phone number with its country's area code. */
    private JSONObject find(String account, String country) {
        for (Object each : accounts()) {
            JSONObject found = (JSONObject) each;
            if (account.equalsIgnoreCase(found.getString("email"))
                    || account.equals(found.getString("mobile")) && String.valueOf(country).equals(found.getString("country"))) {
                return found;
            }
        }
        return null;
    }

    private JSONObject registered(String account, String country) {
        JSONObject found = find(account, country);
        if (found == null) {
            throw new Router.Failure(1701029, "This account is not registered");
        }
        return found;
    }

    /** mobileValid / emailValid: code 0 while the account is free, the given code once it is registered. */
    private Object free(Router.Request request, int code, String msg) {
        if (find(request.body.getString("account"), request.body.getString("country")) != null) {
            throw new Router.Failure(code, msg);
        }
        return null;
    }

    private static String key(String account, String country) {
        return country == null || country.isEmpty() ? account : country + account;
    }

    private void checkCode(String key, String code) {
        if (code == null || !code.equals(state.getJSONObject("codes").getString(key))) {
            throw new Router.Failure(1701031, "The verification code is wrong");
        }
    }

    /** {mobile, country} or {email}, password, invitationCode, captcha: the code sent to the account; bound to the code's inviter. */
    private Object registerAccount(Router.Request request) {
        JSONObject body = request.body;
        boolean phone = body.containsKey("mobile");
        String key = phone ? key(body.getString("mobile"), body.getString("country")) : body.getString("email");
        checkCode(key, body.getString("captcha"));
        if (phone ? find(body.getString("mobile"), body.getString("country")) != null : find(body.getString("email"), null) != null) {
            throw new Router.Failure(phone ? 1701028 : 1701027, "This account is already registered");
        }
        state.getJSONObject("codes").remove(key);
        JSONObject account = new JSONObject();
        for (String field : new String[]{"mobile", "country", "email", "password"}) {
            if (body.containsKey(field)) {
                account.put(field, body.get(field));
            }
        }
        JSONObject inviter = byCode(body.getString("invitationCode"));
        if (inviter != null) {
            bind(account, inviter);
        }
        account.put("userName", phone ? body.getString("mobile") : body.getString("email"));
        return signIn(newAccount(account));
    }

    private JSONObject newAccount(JSONObject account) {
        int uid = 10001;
        for (Object each : accounts()) {
            uid = Math.max(uid, ((JSONObject) each).getIntValue("uid") + 1);
        }
        accounts().add(account.fluentPut("uid", uid).fluentPut("userCode", "U" + uid));
        return account;
    }

    /** The account becomes the signed-in one; the reply is a LoginBean. */
    private JSONObject signIn(JSONObject account) {
        state.put("current", account.getIntValue("uid"));
        return new JSONObject().fluentPut("uid", account.get("uid")).fluentPut("token", "token-" + account.get("uid") + "-" + random.nextInt(100000))
                .fluentPut("imToken", "im-" + account.get("uid")).fluentPut("passwordResetFlag", 0);
    }
}
