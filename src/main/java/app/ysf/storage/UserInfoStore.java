package app.ysf.storage;

import com.qiyukf.unicorn.ysfkit.unicorn.api.pop.ShopInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Shop infos of customer-service sessions by account (lowercased), kept for the app's lifetime.
 */
public class UserInfoStore {
    /**
     * One shared map for the whole process, guarded by the class lock in both methods.
     */
    private static final Map<String, ShopInfo> shops = new HashMap<>();

    /**
     * Lookup lowercases the account just as saving does, so accounts that differ only in case
     * share one entry. A null account throws.
     */
    public static synchronized ShopInfo getShopInfo(String account) {
        return shops.get(account.toLowerCase());
    }

    public static synchronized void saveShopInfo(ShopInfo info) {
        // A later save for the same account, in any case, replaces the earlier info.
        shops.put(info.getAccount().toLowerCase(), info);
    }
}
