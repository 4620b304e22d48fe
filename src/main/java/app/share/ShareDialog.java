/*
 * Shows a bottom-sheet popup of share channels for a goods item and carries out whichever channel
 * the user taps. A Builder collects the settings, and build() copies them into a ShareDialog
 * through the Builder's static getters. It then calls display at once, which runs showSheet to
 * inflate the layout, fill the goods text, draw a QR code from content and attach a channel list
 * that buildChannelList makes from the share type. Taps are routed by channel id: some copy text,
 * save a view to the album, or reveal the QR or custom view and swap in the MODE_2 list. The
 * others share a link, an image URL or a snapshot through ShareHelper, and link shares go through
 * shareWithMeta. PopupManager's singleton holds the shown sheet, so every dismiss goes through it,
 * and the registered dismiss callback notifies the DismissListener and detaches the custom view.
 */
package app.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.common.R;
import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.ToastUtils;
import app.api.DrawAwardsApi;
import app.popup.PopupManager;
import app.common.base.widget.ShareChannelAdapter;
import app.common.base.widget.ShareChannelItem;
import app.common.base.widget.ShareImageHelper;
import app.image.ImageLoaderProxy;
import app.util.QrCodeUtils;
import app.imaging.core.cache.policy.CacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one share sheet's settings plus the qrCodeShown state that the tap handler updates while
 * the sheet is up.
 */
public class ShareDialog {

    /**
     * Share types passed to buildChannelList and setShareType; each picks a different channel set,
     * and MODE_5 also gets its own branch in the tap handler. MODE_2 is the list swapped in once
     * the QR code or custom view is revealed.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_6 = 6;


    /**
     * Mutable holder for dialog settings; setters return this for chaining. Nothing is checked
     * here: activity must be set before build(), because showSheet inflates views and reads
     * resources from it immediately, and a shareType outside MODE_1 to MODE_6 yields a list
     * holding only channel 10009, since the switch has no default.
     */
    public static class Builder {

        public DismissListener dismissListener;
        public ShareCallback callback;
        public Activity activity;
        public int shareType;
        /**
         * Text encoded in the QR code, copied to the clipboard, and sent as the redirect URL for
         * link shares; when it is empty, the link channels share imageUrl instead.
         */
        public String content;
        public String shopName;

        public String title;
        public String info;
        public String description;
        /**
         * Prepended to content with one space when copying; if it is empty or null only content is
         * copied, e.g. prefix "Buy" and content "x1" give "Buy x1".
         */
        public String copyPrefix;
        public String price;
        public String imageUrl;
        public View anchorView;
        /**
         * Changes the channel set only for MODE_1 and MODE_6; the other types ignore it.
         */
        public boolean extraChannels;
        /**
         * When set, this view takes the QR layout's place: the QR channel shows it inside the
         * goods-info frame, and download and snapshot shares capture it instead. When null, a QR
         * bitmap is generated from content.
         */
        public View customView;
        public int styleId;
        public Bitmap qrBitmap;

        public Builder() {

        }

        /**
         * Static accessors that take the builder as an argument; the ShareDialog constructor reads
         * each setting through them.
         */
        public static int getShareType(Builder builder) {
            return builder.shareType;
        }

        public static String getContent(Builder builder) {
            return builder.content;
        }

        public static DismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        public static ShareCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static String getInfo(Builder builder) {
            return builder.info;
        }

        public static String getPrice(Builder builder) {
            return builder.price;
        }

        public static String getShopName(Builder builder) {
            return builder.shopName;
        }

        public static int getStyleId(Builder builder) {
            return builder.styleId;
        }

        public static Bitmap getQrBitmap(Builder builder) {
            return builder.qrBitmap;
        }

        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }

        public static String getCopyPrefix(Builder builder) {
            return builder.copyPrefix;
        }

        public static String getImageUrl(Builder builder) {
            return builder.imageUrl;
        }

        public static View getCustomView(Builder builder) {
            return builder.customView;
        }

        public static boolean isExtraChannels(Builder builder) {
            return builder.extraChannels;
        }

        public static View getAnchorView(Builder builder) {
            return builder.anchorView;
        }

        public Builder setShareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        /**
         * Creates the dialog and shows it straight away through display, so build() has a visible
         * side effect and, like any Android view work, must run on the UI thread. The returned
         * instance is the one whose fields the tap handler reads later.
         */
        public ShareDialog build() {
            final ShareDialog dialog = new ShareDialog(this);
            ShareDialog.display(dialog);
            return dialog;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCopyPrefix(String copyPrefix) {
            this.copyPrefix = copyPrefix;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setInfo(String info) {
            this.info = info;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setExtraChannels(boolean extraChannels) {
            this.extraChannels = extraChannels;
            return this;
        }

        public Builder setQrBitmap(Bitmap qrBitmap) {
            this.qrBitmap = qrBitmap;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setCallback(ShareCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder setStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }
    }

    public ShareImageHelper imageHelper;
    public String title;
    public String info;
    public String description;
    public String copyPrefix;
    public String price;
    public String imageUrl;
    public View anchorView;
    public boolean extraChannels;
    public View customView;
    public int styleId;
    public int shareType;
    public String content;
    public String shopName;
    public DismissListener dismissListener;
    public Activity activity;
    public ShareCallback callback;
    public Bitmap qrBitmap;

    /**
     * Set only in MODE_5 when the QR channel is tapped; after that, the MODE_5 fallback branch
     * shares a snapshot instead of a link. Nothing in this class resets it, so a second display of
     * the same dialog starts with it already true.
     */
    public Boolean qrCodeShown = false;


    /**
     * Copies every builder setting into this instance, so later calls on the builder do not reach
     * the dialog.
     */
    public ShareDialog(Builder builder) {
        shareType = Builder.getShareType(builder);
        content = Builder.getContent(builder);
        activity = Builder.getActivity(builder);
        title = Builder.getTitle(builder);
        description = Builder.getDescription(builder);
        copyPrefix = Builder.getCopyPrefix(builder);
        imageUrl = Builder.getImageUrl(builder);
        customView = Builder.getCustomView(builder);
        extraChannels = Builder.isExtraChannels(builder);
        anchorView = Builder.getAnchorView(builder);
        dismissListener = Builder.getDismissListener(builder);
        callback = Builder.getCallback(builder);
        info = Builder.getInfo(builder);
        price = Builder.getPrice(builder);
        shopName = Builder.getShopName(builder);
        styleId = Builder.getStyleId(builder);
        qrBitmap = Builder.getQrBitmap(builder);
    }

    /**
     * Each call inflates a fresh layout and a fresh ShareImageHelper; the views found here are
     * captured by the tap handler and the dismiss callback, which is why they are looked up before
     * either is registered.
     */
    private void showSheet() {
        imageHelper = new ShareImageHelper(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.common_share_chanle_btn_layout, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivBanner = contentView.findViewById(R.id.iv_banner);
        ImageView ivQrCode = contentView.findViewById(R.id.iv_qr_code);
        TextView tvPrice = contentView.findViewById(R.id.tv_price);
        TextView tvInfo = contentView.findViewById(R.id.tv_info);
        TextView tvShopName = contentView.findViewById(R.id.tv_shop_name);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_share"));
        View layoutQrCode = contentView.findViewById(R.id.layout_share_qr_code);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        RecyclerView rvContent = contentView.findViewById(R.id.rv_content);
        FrameLayout flGoodsInfo = contentView.findViewById(R.id.fl_goods_info);
        // Both preview areas start hidden; the QR channel reveals one of them, and their
        // visibility later decides whether a share tap sends a snapshot.
        layoutQrCode.setVisibility(View.GONE);
        flGoodsInfo.setVisibility(View.GONE);
        rvContent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The first list comes from the configured shareType; the QR tap later replaces the data
        // on this same adapter with the MODE_2 list.
        ShareChannelAdapter adapter = new ShareChannelAdapter(buildChannelList(shareType));
        rvContent.setAdapter(adapter);
        // When these values are empty or null, the text views keep whatever the layout gives them.
        if (!TextUtils.isEmpty(info)) {
            tvInfo.setText(info);
        }
        if (!TextUtils.isEmpty(price)) {
            tvPrice.setText(price);
        }
        if (!TextUtils.isEmpty(shopName)) {
            tvShopName.setText(shopName);
        }
        // The close icon only dismisses; it does not call ShareCallback.onClose, although the
        // dismiss callback below still runs.
        ivClose.setOnClickListener(v -> {
            PopupManager.getInstance().dismiss();
        });

        // A QR code is drawn only when no custom view is supplied, since a custom view takes the
        // QR layout's place in every tap path below.
        if (customView == null) {
            Bitmap bitmap = QrCodeUtils.createQrCode(activity, content);
            BitmapDrawable qrBackground = new BitmapDrawable(activity.getResources(), bitmap);
            ivQrCode.setBackground(qrBackground);
        }

        // Loads the banner from imageUrl with a corner radius taken from the px_10 dimension, cast
        // to whole pixels.
        ImageLoaderProxy.getInstance().loadRoundedImage(activity, imageUrl, ivBanner, (int) activity.getResources().getDimension(R.dimen.px_10), true, true, false, false, CacheStrategy.DEFAULT);

        // Items that are not ShareChannelItem are ignored. The id picks the action, and
        // callback.onClick runs after every handled item, including after onClose and dismiss for
        // id 10014.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (baseQuickAdapter.getItem(i) instanceof ShareChannelItem) {
                int id = ((ShareChannelItem) baseQuickAdapter.getItem(i)).getId();

                //根据渠道id获取分享平台
                String type = "";
                // Only ids 10009 to 10013 get a platform name. For the other ids type stays empty,
                // and those ids are all handled by the earlier branches, so the empty value is
                // never passed to a share.
                if (id == 10009) {
                    type = ShareHelper.getFacebookName();
                } else if (id == 10010) {
                    type = ShareHelper.getInstagramName();
                } else if (id == 10011) {
                    type = ShareHelper.getVKontakteName();
                } else if (id == 10012) {
                    type = ShareHelper.getWhatsAppName();
                } else if (id == 10013) {
                    type = ShareHelper.getFacebookMessengerName();
                }

                // MODE_5 differs from the other types in two ways: revealing the preview also sets
                // qrCodeShown, and its fallback shares a snapshot only while qrCodeShown is true,
                // checking customView's own visibility rather than the frame's.
                if (shareType == MODE_5) {
                    if (id == 10007) {
                        if (customView == null) {
                            layoutQrCode.setVisibility(View.VISIBLE);
                        } else {
                            flGoodsInfo.setVisibility(View.VISIBLE);
                            // removeAllViews comes before addView because a view can have only one
                            // parent; tapping the QR channel again would otherwise add customView
                            // a second time and throw.
                            flGoodsInfo.removeAllViews();
                            flGoodsInfo.addView(customView);
                        }
                        // Swaps to the MODE_2 list, which has download (10008) instead of QR and
                        // copy, so the next tap acts on the revealed preview.
                        adapter.setNewData(buildChannelList(MODE_2));
                        qrCodeShown = true;
                    } else if (id == 10006) {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip holds copyPrefix plus a space plus content, or content alone
                        // when copyPrefix is empty; the sheet stays open after copying.
                        ClipData clip = ClipData.newPlainText("Label", TextUtils.isEmpty(copyPrefix) ? content : copyPrefix + " " + content);
                        cmb.setPrimaryClip(clip);
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("share_please_share_it"));
                    } else if (id == 10008) {
                        // Download exists only in the MODE_2 list, so in this branch it appears
                        // only after the QR tap has revealed one of the two previews.
                        if (customView == null) {
                            imageHelper.saveToAlbum(layoutQrCode);
                        } else {
                            imageHelper.saveToAlbum(customView);
                        }
                    } else if (id == 10014) {
                        // onClose runs before the sheet is dismissed, and onClick still follows
                        // once this chain ends.
                        if (callback != null) {
                            callback.onClose();
                        }
                        PopupManager.getInstance().dismiss();
                    } else {
                        if (qrCodeShown) {
                            //二维码已展示时只分享截图
                            if (layoutQrCode != null && layoutQrCode.getVisibility() == View.VISIBLE
                                    || customView != null && customView.getVisibility() == View.VISIBLE) {
                                // The preview is rendered to a bitmap, written out and shared by
                                // path; an empty path from saveBitmap means nothing is shared, and
                                // the sheet is still dismissed below.
                                String imagePath;
                                if (customView == null) {
                                    imagePath = imageHelper.saveBitmap(imageHelper.createBitmap(layoutQrCode));
                                } else {
                                    imagePath = imageHelper.saveBitmap(imageHelper.createBitmap(customView));
                                }
                                if (!TextUtils.isEmpty(imagePath)) {
                                    ShareHelper.shareWithResultToast(type, 2, null, "", imagePath, null);
                                }
                            }
                        } else {
                            // Without a revealed preview, ids 10009, 10011, 10012 and 10013 share
                            // a generated link when content is set and fall back to imageUrl
                            // otherwise; 10010 always shares imageUrl.
                            if (id == 10009 || id == 10013 || id == 10011 || id == 10012) {
                                if (!TextUtils.isEmpty(content)) {
                                    shareWithMeta(type, content, imageUrl);
                                } else {
                                    ShareHelper.shareWithResultToast(type, 1, null, imageUrl, "", null);
                                }
                            } else if (id == 10010) {
                                ShareHelper.shareWithResultToast(type, 1, null, imageUrl, "", null);
                            }
                        }
                        // Every share channel closes the sheet, even when no share was started,
                        // e.g. qrCodeShown is true but neither preview is visible.
                        PopupManager.getInstance().dismiss();
                    }
                } else {
                    // Same actions as the MODE_5 branch, except qrCodeShown is left alone and the
                    // fallback chooses a snapshot only from what is visible now, using the frame's
                    // visibility for the custom view.
                    if (id == 10007) {
                        if (customView == null) {
                            layoutQrCode.setVisibility(View.VISIBLE);
                        } else {
                            flGoodsInfo.setVisibility(View.VISIBLE);
                            flGoodsInfo.removeAllViews();
                            flGoodsInfo.addView(customView);
                        }
                        adapter.setNewData(buildChannelList(MODE_2));
                    } else if (id == 10006) {
                        // Same clipboard text as in the MODE_5 branch: copyPrefix, a space and
                        // content, or content alone when copyPrefix is empty.
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", TextUtils.isEmpty(copyPrefix) ? content : copyPrefix + " " + content);
                        cmb.setPrimaryClip(clip);
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("share_please_share_it"));
                    } else if (id == 10008) {
                        // With shareType MODE_2 the download channel is present from the start,
                        // before any QR tap; otherwise it appears only after the list swap.
                        if (customView == null) {
                            imageHelper.saveToAlbum(layoutQrCode);
                        } else {
                            imageHelper.saveToAlbum(customView);
                        }
                    } else if (id == 10014) {
                        if (callback != null) {
                            callback.onClose();
                        }
                        PopupManager.getInstance().dismiss();
                    } else {
                        // Visibility alone decides here. Example: in MODE_1 a QR tap makes
                        // layoutQrCode visible and swaps in MODE_2, so a following tap on 10012
                        // sends a snapshot of the QR layout instead of a link.
                        if (layoutQrCode != null && layoutQrCode.getVisibility() == View.VISIBLE
                                || customView != null && flGoodsInfo.getVisibility() == View.VISIBLE) {
                            String imagePath;
                            if (customView == null) {
                                imagePath = imageHelper.saveBitmap(imageHelper.createBitmap(layoutQrCode));
                            } else {
                                imagePath = imageHelper.saveBitmap(imageHelper.createBitmap(customView));
                            }
                            if (!TextUtils.isEmpty(imagePath)) {
                                ShareHelper.shareWithResultToast(type, 2, null, "", imagePath, null);
                            }
                        } else {
                            if (id == 10009 || id == 10013 || id == 10011 || id == 10012) {
                                if (!TextUtils.isEmpty(content)) {
                                    shareWithMeta(type, content, imageUrl);
                                } else {
                                    ShareHelper.shareWithResultToast(type, 1, null, imageUrl, "", null);
                                }
                            } else if (id == 10010) {
                                ShareHelper.shareWithResultToast(type, 1, null, imageUrl, "", null);
                            }
                        }
                        // The sheet closes after any share attempt, whether or not a share was
                        // actually started.
                        PopupManager.getInstance().dismiss();
                    }
                }
                // Runs for every handled item, including the copy and QR taps that leave the sheet
                // open.
                if (callback != null) {
                    callback.onClick();
                }
            }
        });

        // Full width, dimmed and shown at the bottom, anchored to anchorView or, when none was
        // given, to the activity's decor view.
        PopupManager.getInstance().initWithMatchWidth(contentView).showAtBottomWithDim(activity, anchorView != null ? anchorView : activity.getWindow().getDecorView(), R.style.take_photo_anim);
        // The dismiss callback notifies the DismissListener and then empties the goods-info frame,
        // so customView loses this parent and can be added to a later sheet without an exception.
        PopupManager.getInstance().setDismissCallback(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            flGoodsInfo.removeAllViews();
        });
    }

    /**
     * Public entry that Builder.build() uses; calling it again on the same dialog inflates and
     * shows a new sheet.
     */
    public static void display(ShareDialog shareDialog) {
        shareDialog.showSheet();
    }

    /**
     * Channel 10009 always goes first at index 0. itemPosition starts at 1 and grows by one after
     * each insert, so each add lands at the end and the order of calls is the display order.
     * Example: MODE_1 with a store other than "RU" and extraChannels false gives 10009, 10010,
     * 10012, 10013, 10007, 10006; with "RU" and extraChannels true it gives 10009, 10010, 10011,
     * 10012, 10013, 10014, 10007, 10006.
     */
    private List<ShareChannelItem> buildChannelList(int shareType) {

        List<ShareChannelItem> list = new ArrayList<>();
        list.add(new ShareChannelItem(R.mipmap.common_img_share_facebook, CommonUtil.INSTANCE.getStringOfCustom("share_facebook"), 10009));
        int itemPosition = 1;
        switch (shareType) {
            case MODE_1: {
                // The store code is read on every call, so a list rebuilt after a QR tap follows
                // the current store. It must not be null, because equalsIgnoreCase is called on
                // it, and only the "RU" branches add channel 10011.
                if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_instagram, CommonUtil.INSTANCE.getStringOfCustom("share_instagram"), 10010));
                    itemPosition += 1;
                    // Here extraChannels only inserts 10014 between 10013 and the QR channel; the
                    // rest of the list is the same as the non-extra branch.
                    if (extraChannels) {
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_vk, CommonUtil.INSTANCE.getStringOfCustom("share_vk"), 10011));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_im, CommonUtil.INSTANCE.getStringOfCustom("sys_00028"), 10014));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_qr_code, CommonUtil.INSTANCE.getStringOfCustom("goods_qr_code"), 10007));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                    } else {
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_vk, CommonUtil.INSTANCE.getStringOfCustom("share_vk"), 10011));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_qr_code, CommonUtil.INSTANCE.getStringOfCustom("goods_qr_code"), 10007));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                    }
                } else {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_instagram, CommonUtil.INSTANCE.getStringOfCustom("share_instagram"), 10010));
                    itemPosition += 1;
                    if (extraChannels) {
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_im, CommonUtil.INSTANCE.getStringOfCustom("sys_00028"), 10014));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_qr_code, CommonUtil.INSTANCE.getStringOfCustom("goods_qr_code"), 10007));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                    } else {
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_qr_code, CommonUtil.INSTANCE.getStringOfCustom("goods_qr_code"), 10007));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                    }
                }
                break;
            }
            // List shown after a preview is revealed: it has no QR or copy channel and ends with
            // download.
            case MODE_2: {
                if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_instagram, CommonUtil.INSTANCE.getStringOfCustom("share_instagram"), 10010));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_vk, CommonUtil.INSTANCE.getStringOfCustom("share_vk"), 10011));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_down, CommonUtil.INSTANCE.getStringOfCustom("share_download"), 10008));
                } else {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_instagram, CommonUtil.INSTANCE.getStringOfCustom("share_instagram"), 10010));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_down, CommonUtil.INSTANCE.getStringOfCustom("share_download"), 10008));
                }
                break;
            }
            // Like MODE_2, but with copy in place of download and no QR channel, so this type
            // never reveals a preview.
            case MODE_3: {
                if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_instagram, CommonUtil.INSTANCE.getStringOfCustom("share_instagram"), 10010));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_vk, CommonUtil.INSTANCE.getStringOfCustom("share_vk"), 10011));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                } else {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_instagram, CommonUtil.INSTANCE.getStringOfCustom("share_instagram"), 10010));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                }
                break;
            }
            // MODE_4 has no 10010 channel; after 10009 come 10011 (in "RU" only), 10012, 10013 and
            // copy.
            case MODE_4: {
                if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_vk, CommonUtil.INSTANCE.getStringOfCustom("share_vk"), 10011));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                } else {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                }
                break;
            }
            // Same as MODE_4 plus the QR channel before copy. The first list has no 10010, which
            // only appears after the swap to MODE_2.
            case MODE_5: {
                if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_vk, CommonUtil.INSTANCE.getStringOfCustom("share_vk"), 10011));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_qr_code, CommonUtil.INSTANCE.getStringOfCustom("goods_qr_code"), 10007));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                } else {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_whatapp, CommonUtil.INSTANCE.getStringOfCustom("goods_whatsapp"), 10012));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_qr_code, CommonUtil.INSTANCE.getStringOfCustom("goods_qr_code"), 10007));
                    itemPosition += 1;
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                }
                break;
            }
            // For MODE_6, extraChannels does not add to the list: it replaces QR and copy with
            // 10014, and in the "RU" branch it also moves 10013 ahead of 10011.
            case MODE_6: {
                if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_instagram, CommonUtil.INSTANCE.getStringOfCustom("share_instagram"), 10010));
                    itemPosition += 1;
                    if (extraChannels) {
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_vk, CommonUtil.INSTANCE.getStringOfCustom("share_vk"), 10011));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_im, CommonUtil.INSTANCE.getStringOfCustom("sys_00028"), 10014));
                    } else {
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_vk, CommonUtil.INSTANCE.getStringOfCustom("share_vk"), 10011));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_qr_code, CommonUtil.INSTANCE.getStringOfCustom("goods_qr_code"), 10007));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                    }
                } else {
                    list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_instagram, CommonUtil.INSTANCE.getStringOfCustom("share_instagram"), 10010));
                    itemPosition += 1;
                    if (extraChannels) {
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_im, CommonUtil.INSTANCE.getStringOfCustom("sys_00028"), 10014));
                    } else {
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_messenger, CommonUtil.INSTANCE.getStringOfCustom("goods_messenger"), 10013));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_qr_code, CommonUtil.INSTANCE.getStringOfCustom("goods_qr_code"), 10007));
                        itemPosition += 1;
                        list.add(itemPosition, new ShareChannelItem(R.mipmap.common_img_share_copy, CommonUtil.INSTANCE.getStringOfCustom("goods_copy"), 10006));
                    }
                }
                break;
            }
        }

        return list;
    }

    /**
     * Builds a flat comma-separated list of key,value pairs for link metadata and asks
     * DrawAwardsApi to create a share link that redirects to redirectUrl, which is content at each
     * call site. Commas in title and description become dots so they cannot split a value, e.g.
     * "Red, large" is sent as "Red. large"; both fields must be non-null because replace is called
     * on them.
     */
    private void shareWithMeta(String type, String redirectUrl, String imgUrl) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("og:url");
        buffer.append(",");
        // The og:url value is the user's share domain from CommonUtil, not redirectUrl; the
        // redirect target is passed to createShareLink as its own argument.
        buffer.append(CommonUtil.INSTANCE.getUsersShareDomain());
        buffer.append(",");
        buffer.append("og:title");
        buffer.append(",");
        buffer.append(title.replace(",", "."));
        buffer.append(",");
        buffer.append("og:description");
        buffer.append(",");
        buffer.append(description.replace(",", "."));
        buffer.append(",");
        buffer.append("og:image");
        buffer.append(",");
        buffer.append(imgUrl);
        buffer.append(",");
        buffer.append("og:width");
        buffer.append(",");
        // Width and height are fixed at 50 and 100 whatever the image at imgUrl is.
        buffer.append("50");
        buffer.append(",");
        buffer.append("og:height");
        buffer.append(",");
        buffer.append("100");
        buffer.append(",");
        buffer.append("og:type");
        buffer.append(",");
        buffer.append("website");
        final Map<String, String> params = new HashMap<>();
        params.put("meta", buffer.toString());
        params.put("redirectUrl", redirectUrl);
        // Only code 0 proceeds; for any other code this callback does nothing. The type from
        // getFacebookMessengerName gets the link through shareToMessenger with activity, and every
        // other type gets it through shareWithResultToast. The tap handler dismisses the sheet
        // right after starting this request, so the result goes through activity rather than the
        // sheet's views.
        DrawAwardsApi.getInstance().createShareLink(buffer.toString(), redirectUrl, (posId, code, msg, uri) -> {
            if (code == 0) {
                if (type.equals(ShareHelper.getFacebookMessengerName())) {
                    ShareHelper.shareToMessenger(activity, uri);
                } else {
                    ShareHelper.shareWithResultToast(type, 3, null, "", "", uri);
                }
            }
        });
    }

    /**
     * Accessors for the dialog's fields. After display, setters change only what the tap handler
     * and dismiss callback read later, not the texts, banner, QR code or channel list already
     * shown.
     */
    public ShareCallback getCallback() {
        return callback;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    /**
     * Read when the sheet is dismissed, so a listener set after display still takes effect.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public boolean isExtraChannels() {
        return extraChannels;
    }

    public void setExtraChannels(boolean extraChannels) {
        this.extraChannels = extraChannels;
    }

    public View getCustomView() {
        return customView;
    }

    /**
     * showSheet decides at show time whether to draw a QR code, but taps read this field at tap
     * time, so set it before display for a consistent preview.
     */
    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public int getStyleId() {
        return styleId;
    }

    public int getShareType() {
        return shareType;
    }

    /**
     * After display a new value reaches only the MODE_5 check in the tap handler; the channel list
     * already shown is not rebuilt.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getContent() {
        return content;
    }

    /**
     * A new value is used by the next copy or link share, while the QR code already drawn keeps
     * the old content.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The banner already loaded keeps the old image, but link and image shares started by later
     * taps use the new URL.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCopyPrefix() {
        return copyPrefix;
    }

    public void setCopyPrefix(String copyPrefix) {
        this.copyPrefix = copyPrefix;
    }

    public Bitmap getQrBitmap() {
        return qrBitmap;
    }

    public void setQrBitmap(Bitmap qrBitmap) {
        this.qrBitmap = qrBitmap;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * onClick runs after each channel item the handler processes; onClose runs only for channel
     * 10014, before the sheet is dismissed, and not for the close icon.
     */
    public interface ShareCallback {
        void onClick();

        void onClose();
    }

    /**
     * Called from the PopupManager dismiss callback registered in showSheet, so it fires for the
     * close icon, channel 10014 and share taps alike.
     */
    public interface DismissListener {
        void onDismiss();
    }

}
