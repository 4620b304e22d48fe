/*
 * Binds shared or received coupons into the shared item layout, with a line that shows a label,
 * the other user's avatar inline and their nickname. convert fills the receive time and name, then
 * either loads the avatar asynchronously or uses a default head drawable, and every path ends in
 * bindSharerText. The row's tag holds the bound item so late image callbacks can tell whether the
 * row still shows it. shareMode, fixed per adapter, chooses the label: 2 for receiver, 3 for
 * sharer.
 */
package app.coupon.list;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.CouponBean;

import app.image.ImageLoaderProxy;
import app.imageloader.listener.ImageLoadListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 已分享 / 已接收优惠券列表
 */
public class ShareReceivedCouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, ShareReceivedCouponAdapter.ShareDescViewHolder> {

    /**
     * Only 2 and 3 produce text in bindSharerText; any other value leaves the description view
     * unchanged.
     */
    public int shareMode;
    /**
     * 默认头像drawable，无头像或头像加载失败时复用
     */
    public Drawable avatarDrawable;

    public ShareReceivedCouponAdapter(@org.jetbrains.annotations.Nullable List<CouponBean.DataBean> data, int shareMode) {
        super(R.layout.item_mine_coupon, data);
        this.shareMode = shareMode;
    }

    private void bindSharerText(Drawable header, TextView shareDescView, String nickName) {
        if (shareMode == 2) {
            // Of the four trailing spaces, the last is covered by the avatar span. Example: an
            // 8-character label gives a 13-character prefix, so the span covers index 12 to 13.
            String displayPrefix = CommonUtil.INSTANCE.getStringOfCustom("couponUser_receiver") + ":    ";
            // A missing nickname adds nothing after the avatar.
            String userName = TextUtils.isEmpty(nickName) ? "" : "  " + nickName;

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(displayPrefix);
            spannableStringBuilder.append(userName);

            // Bounds are fixed at 100 by 100 pixels whatever the drawable's own size; the shared
            // default drawable gets the same bounds on each call.
            header.setBounds(0, 0, 100, 100);
            ImageSpan span = new ImageSpan(header, ImageSpan.ALIGN_BASELINE);
            spannableStringBuilder.setSpan(span, displayPrefix.length() - 1, displayPrefix.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            shareDescView.setText(spannableStringBuilder);
        } else if (shareMode == 3) {
            String displayPrefix = CommonUtil.INSTANCE.getStringOfCustom("couponUser_sharer") + ":    ";
            String userName = TextUtils.isEmpty(nickName) ? "" : "  " + nickName;

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(displayPrefix);
            spannableStringBuilder.append(userName);

            header.setBounds(0, 0, 100, 100);
            ImageSpan span = new ImageSpan(header, ImageSpan.ALIGN_BASELINE);
            spannableStringBuilder.setSpan(span, displayPrefix.length() - 1, displayPrefix.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            shareDescView.setText(spannableStringBuilder);
        }
    }

    @Override
    public void convert(@NotNull ShareDescViewHolder baseViewHolder, CouponBean.DataBean item) {
        // Each bind hides the parts that other coupon lists use in this shared layout and shows
        // the shared/received block.
        baseViewHolder.setVisible(R.id.rl_home_coupon, false)
                .setVisible(R.id.tv_coupon_code, false)
                .setVisible(R.id.tv_coupon_time, false)
                .setVisible(R.id.ll_shared_received, true);
        baseViewHolder.setText(R.id.tv_share_receive_time, CommonUtil.INSTANCE.getStringOfCustom("couponUser_receiving_time") + ": " + item.getUpdateTime())
                .setText(R.id.tv_coupon_desc, item.getCouponRuleName() == null ? "" : item.getCouponRuleName());

        // 更新分享用户/接收用户昵称和头像
        baseViewHolder.shareDescView.setTag(item);
        // An empty or null avatar URL skips loading and uses the default head at once.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // The callback may run after the holder is recycled, so it only writes this item's text
            // while the row is still bound to this item.
            ImageLoaderProxy.getInstance().loadNoFadeCallback(getContext(), item.getAvatar(), baseViewHolder.getView(R.id.iv_share_user), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, new ImageLoadListener() {
                @Override
                public void onResourceReady(String url, ImageView imageView, Drawable res) {
                    if (baseViewHolder.shareDescView.getTag() != item) {
                        return;
                    }
                    // A ready callback with a null drawable falls back to the default head, as a
                    // failure does.
                    if (res != null) {
                        bindSharerText(res, baseViewHolder.shareDescView, item.getNickName());
                    } else {
                        // The default drawable is fetched on first need and then reused by every
                        // row and both callbacks.
                        if (avatarDrawable == null) {
                            avatarDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_user_center_default_head);
                        }
                        bindSharerText(avatarDrawable, baseViewHolder.shareDescView, item.getNickName());
                    }
                }

                @Override
                public void onLoadFailed(String url, ImageView imageView, Exception e) {
                    if (baseViewHolder.shareDescView.getTag() != item) {
                        return;
                    }
                    if (avatarDrawable == null) {
                        avatarDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_user_center_default_head);
                    }
                    bindSharerText(avatarDrawable, baseViewHolder.shareDescView, item.getNickName());
                }
            });
        } else {
            if (avatarDrawable == null) {
                avatarDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_user_center_default_head);
            }
            bindSharerText(avatarDrawable, baseViewHolder.shareDescView, item.getNickName());
        }
    }

    /**
     * Holds the description view so that convert and the image callbacks reach it directly and its
     * tag marks which item the row shows.
     */
    public class ShareDescViewHolder extends BaseViewHolder {
        public TextView shareDescView;

        public ShareDescViewHolder(@NotNull View view) {
            super(view);
            shareDescView = view.findViewById(R.id.tv_share_desc);
        }
    }


}
