/*
 * Supplies user info, notification avatars and display names. getUserInfo resolves an account to a
 * ShopInfo through findShopInfo, which checks a lowercase-keyed in-memory map first and falls back
 * to UserInfoStore, caching any hit. cacheShopInfo writes to both the map and the store. The two
 * notifier methods do not read the map directly: they resolve users through whatever provider is
 * registered with NIMClient.
 */
package app.ysf.session;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;

import app.core.log.UnicornLog;
import app.ysf.storage.UserInfoStore;
import app.core.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class NotifierUserInfoProvider implements UserInfoProvider {

    public Map<String, ShopInfo> shopCache = new HashMap<>();

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {

        // Without a registered provider the account cannot be resolved, so there is no avatar.
        if (NIMClient.getUserInfoProvider() == null) {
            return null;
        }

        UserInfo userInfo = NIMClient.getUserInfoProvider().getUserInfo(account);
        String avatarUrl = userInfo != null ? userInfo.getAvatar() : null;
        if (!TextUtils.isEmpty(avatarUrl)) {
            try {
                // The target edge is 72dp converted to pixels. A bitmap is rescaled when its width
                // falls outside two-thirds to three-halves of that size: for example, a size of
                // 216 gives bounds of 144 and 324, so a 100-pixel-wide image is scaled to 216x216.
                int size = ScreenUtils.dpToPx(72f);
                Bitmap bitmap = ImageLoadHelper.getCachedBitmap(avatarUrl);
                if (bitmap == null) {
                    // A cache miss falls back to a blocking load at the target size.
                    bitmap = ImageLoadHelper.loadBitmapSync(avatarUrl, size, size);
                }
                if (bitmap != null && (bitmap.getWidth() < size * 2 / 3 || bitmap.getWidth() > size * 3 / 2)) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
                }
                if (bitmap == null) {
                    // 未命中时异步加载，供下次通知使用
                    ImageLoadHelper.loadImage(avatarUrl, size, size, null);
                }
                return bitmap;
            } catch (Throwable e) {
                e.printStackTrace();
                UnicornLog.error("MN", "user custom image loader exception");
            }
        }
        return null;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {

        UserInfoProvider userInfoProvider = NIMClient.getUserInfoProvider();
        if (userInfoProvider != null) {
            UserInfo nimUser = userInfoProvider.getUserInfo(account);
            if (nimUser != null) {
                // The name may itself be null, and in that case the caller gets null just as it
                // does when no user is found.
                return nimUser.getName();
            }
        }
        return null;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        return findShopInfo(account);
    }

    /**
     * 本地查找店铺信息，先查内存缓存，再查本地存储
     */
    public ShopInfo findShopInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        // Lowercasing makes the lookup case-insensitive and matches the keys that cacheShopInfo
        // stores.
        account = account.toLowerCase();
        ShopInfo shopInfo = shopCache.get(account);
        if (shopInfo == null) {
            // Only non-null results from the store are cached, so an account that is missing from
            // the store hits the store again on every call.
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
    public void cacheShopInfo(ShopInfo info) {
        // An entry without an account cannot be keyed, so it is dropped and never stored.
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return;
        }
        // Stored under the lowercased account, the key findShopInfo looks up.
        shopCache.put(info.getAccount().toLowerCase(), info);
        // Persisting the entry lets a fresh provider instance reload it through findShopInfo.
        UserInfoStore.saveShopInfo(info);
    }
}
