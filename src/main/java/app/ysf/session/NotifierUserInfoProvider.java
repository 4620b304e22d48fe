package app.ysf.session;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.h.n_2;

import app.ysf.log.LogUtil2;
import app.ysf.storage.UserInfoStore;
import app.core.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class NotifierUserInfoProvider implements UserInfoProvider {

    public Map<String, ShopInfo> shopCache = new HashMap<>();

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {

        // The provider is fetched again on the next line, so a null at either point is possible;
        // only the first call is checked here.
        if (com.netease.nimlib.c_2.B() == null) {
            return null;
        }

        UserInfo userInfo = com.netease.nimlib.c_2.B().getUserInfo(account);
        String avatarUrl = userInfo != null ? userInfo.getAvatar() : null;
        if (!TextUtils.isEmpty(avatarUrl)) {
            try {
                // The target size is 72dp in pixels, for example 216 px at a density of 3.
                int size = ScreenUtils.dpToPx(72f);
                Bitmap bitmap = com.qiyukf.unicorn.ysfkit.uikit.a_2.a(avatarUrl);
                if (bitmap == null) {
                    bitmap = com.qiyukf.unicorn.ysfkit.uikit.a_2.b(avatarUrl, size, size);
                }
                // Bitmaps within roughly 2/3 to 3/2 of the target width are kept as they are. At
                // 216 px that range is 144 to 324 px; outside it the bitmap is scaled to a square
                // without filtering.
                if (bitmap != null && (bitmap.getWidth() < size * 2 / 3 || bitmap.getWidth() > size * 3 / 2)) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
                }
                if (bitmap == null) {
                    // 未命中时异步加载，供下次通知使用
                    com.qiyukf.unicorn.ysfkit.uikit.a_2.f(avatarUrl, size, size, null);
                }
                return bitmap;
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtil2.error("MN", "user custom image loader exception");
            }
        }
        return null;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {

        UserInfoProvider userInfoProvider = com.netease.nimlib.c_2.B();
        if (userInfoProvider != null) {
            UserInfo nimUser = userInfoProvider.getUserInfo(account);
            if (nimUser != null) {
                return nimUser.getName();
            }
        }
        // Returning null leaves the display name to the notifier's own default.
        return null;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        // User lookups are answered only from shop info, so accounts with no stored shop give
        // null.
        return findShopInfo(account);
    }

    /**
     * 本地查找店铺信息，先查内存缓存，再查本地存储
     */
    public ShopInfo findShopInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        // Lookups use the lowercased account as the key.
        account = account.toLowerCase();
        ShopInfo shopInfo = shopCache.get(account);
        if (shopInfo == null) {
            shopInfo = UserInfoStore.getShopInfo(account);
            if (shopInfo != null) {
                shopCache.put(account, shopInfo);
            }
        }

        return shopInfo;
    }

    /**
     * 添加数据到内存并保存
     *
     * @param info
     */
    public void cacheShopInfo(n_2 info) {
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return;
        }
        // Entries are stored under the account exactly as given, not lowercased, so a mixed-case
        // account written here is not found by findShopInfo's cache lookup.
        shopCache.put(info.getAccount(), info);
        UserInfoStore.saveShopInfo(info);
    }
}
