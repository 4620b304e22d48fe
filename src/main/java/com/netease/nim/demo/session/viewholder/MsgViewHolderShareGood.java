/*
 * Renders a shared-product chat message as a card and opens the product's detail page when tapped.
 * bindContentView fills the cached views from the message's SharGoodsAttachment and stores that
 * attachment in a field. onItemClick reads the product and SKU codes from the stored attachment.
 */
package com.netease.nim.demo.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinex.immodule.R;
import com.netease.nim.demo.session.extension.SharGoodsAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.support.glide.GlideUtil;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 分享商品
 */
public class MsgViewHolderShareGood extends MsgViewHolderBase {


    public SharGoodsAttachment attachment;
    public ImageView ivIcon;
    public ImageView ivCover;
    public TextView tvContent;
    public TextView tvAPPName;

    public MsgViewHolderShareGood(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.sharegood_view_item;
    }

    @Override
    public void inflateContentView() {
        ivIcon = findViewById(R.id.ivIcon);
        // This layout uses the ids ivImag and appname, not the ids used by the article card.
        ivCover = findViewById(R.id.ivImag);
        tvContent = findViewById(R.id.tvContent);
        tvAPPName = findViewById(R.id.appname);
    }

    @Override
    public void bindContentView() {
        attachment = (SharGoodsAttachment) message.getAttachment();
        // The icon is always the bundled mipmap; no URL is read for it.
        ivIcon.setBackgroundResource(R.mipmap.icon_small_mmy_icon);
        GlideUtil.loadUrl(context, attachment.getImageURL(), R.drawable.default_common_bg, ivCover);
        // The product title goes into the content text; this card has no subtitle.
        tvContent.setText(attachment.getTitle());
        tvAPPName.setText(attachment.getAppName());
    }

    @Override
    public void onItemClick() {
        // Routes through ARouter to the goods-detail path and passes the product code and SKU code
        // as string extras.
        ARouter.getInstance()
                .build("/DetailPath/GoodsDetailActivity")
                .withString("productCode", attachment.getID())
                .withString("productskuCode", attachment.getSkuID())
                .navigation();
    }


    @Override
    public int leftBackground() {
        return R.color.transparent;
    }

    @Override
    public int rightBackground() {
        return R.color.transparent;
    }


}
