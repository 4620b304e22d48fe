// A small working replacement of the shop's backend for local runs and tests: the wallet (vbank/*) area.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * profit.service.ProfitService and DrawAwardsApi.getRewardInfo: wallet totals, award statistics, the bank card
 * (none until one is saved; kept with its document type's name), withdrawals (they lower the balance and add
 * records) and the paged record lists, filtered by the date range the caller sends. State in memory, seeded from
 * data/profit.json.
 */
public class ProfitHandler {
    private final JSONObject state;

    public ProfitHandler() throws IOException {
        state = (JSONObject) ShopServer.data("profit.json");
    }

    public void register(Router router) {
        router.add("vbank/web/wallet/getAccountInfo", request -> state.get("account"));
        router.add("vbank/web/wallet/getAwardStatistics", request -> new JSONObject().fluentPut("list", state.get("statistics")));
        router.add("vbank/web/cashwithdrawal/getPersonalBankCardStatus", request -> state.get("bankCard") != null);
        router.add("vbank/web/cashwithdrawal/getPersonalBankCard", request -> state.get("bankCard"));
        router.add("vbank/web/cashwithdrawal/savePersonalBankCard", request -> {
            synchronized (state) {
                JSONObject card = request.body;
                state.put("bankCard", card.fluentPut("documentTypeValue", state.getJSONObject("documentTypes").get(card.getString("documentType"))));
            }
            return null;
        });
        router.add("vbank/web/cashwithdrawal/apply", this::withdraw);
        router.add("vbank/web/cashwithdrawal/getWithdrawList", request -> new JSONObject().fluentPut("list",
                page(state.getJSONArray("withdrawals"), request, "pageNum", "pageSize", "requestTime", "beginTime", "endTime")));
        router.add("vbank/web/wallet/getBalanceList", request -> new JSONObject().fluentPut("list",
                page(state.getJSONArray("balance"), request, "pageNum", "pageSize", "operateTime", "beginTime", "endTime")));
        router.add("vbank/web/wallet/getIncomeList", request -> new JSONObject().fluentPut("list",
                page(state.getJSONArray("income"), request, "pageNum", "pageSize", "orderPaymentTime", "orderPaymentTimeStart", "orderPaymentTimeEnd")));
        router.add("vbank/web/goldCoin/getGoldCoinRecordList", request -> rewards("coinRewards", request));
        router.add("vbank/web/userReward/getRewardRecordList", request -> rewards("rewards", request));
        router.add("user/web/userReward/getUserRewardInfo", request -> state.get("rewardInfo"));
    }

    private Object rewards(String key, Router.Request request) {
        JSONObject list = state.getJSONObject(key);
        return new JSONObject().fluentPut("currency", list.get("currency"))
                .fluentPut("records", page(list.getJSONArray("records"), request, "current", "size", "createTime", "startTime", "endTime"));
    }

    /** One page (1-based) of the records whose time field lies in [from, to] when the request gives both. */
    private JSONArray page(JSONArray all, Router.Request request, String pageKey, String sizeKey, String timeField, String fromKey, String toKey) {
        String from = request.body.getString(fromKey);
        String to = request.body.getString(toKey);
        JSONArray matched = new JSONArray();
        synchronized (state) {
            for (Object o : all) {
                String time = ((JSONObject) o).getString(timeField);
                if (from == null || to == null || (time.compareTo(from) >= 0 && time.compareTo(to) <= 0)) {
                    matched.add(o);
                }
            }
        }
        int size = request.body.getIntValue(sizeKey) > 0 ? request.body.getIntValue(sizeKey) : 10;
        int start = (Math.max(request.body.getIntValue(pageKey), 1) - 1) * size;
        return new JSONArray(matched.subList(Math.min(start, matched.size()), Math.min(start + size, matched.size())));
    }

    /** Takes {amount}: a positive amount within the balance moves from the balance to the withdrawn sum. */
    private Object withdraw(Router.Request request) {
        synchronized (state) {
            JSONObject account = state.getJSONObject("account");
            BigDecimal amount;
            try {
                amount = new BigDecimal(request.body.getString("amount"));
            } catch (RuntimeException e) {
                throw new Router.Failure(400, "invalid amount");
            }
            BigDecimal balance = new BigDecimal(account.getString("balance"));
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
                throw new Router.Failure(400, "amount exceeds balance");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String no = "W" + System.currentTimeMillis();
            String sum = amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            account.put("balance", balance.subtract(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            account.put("cashWithdrawalSum", new BigDecimal(account.getString("cashWithdrawalSum")).add(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            state.getJSONArray("withdrawals").add(0, new JSONObject(true).fluentPut("withdrawNo", no).fluentPut("amount", sum)
                    .fluentPut("paymentStatusCode", "userCenter_withdraw_processing").fluentPut("requestTime", now));
            state.getJSONArray("balance").add(0, new JSONObject(true).fluentPut("amount", "-" + sum)
                    .fluentPut("globalOperateCode", "userCenter_withdraw").fluentPut("operateTime", now).fluentPut("transactionDesc", " " + no));
            return null;
        }
    }
}
