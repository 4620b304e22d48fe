/*
 * Renders a shared-article chat message as a card with an app icon, a cover image, a title, a
 * subtitle and an app name, all taken from the message's SharArticalAttachment. inflateContentView
 * caches the card's views in fields, and bindContentView fills them on each bind. Both bubble
 * backgrounds are transparent, and a tap does nothing.
 */
package com.netease.nim.demo.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinex.immodule.R;
import com.netease.nim.demo.session.extension.SharArticalAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.support.glide.GlideUtil;

/**
 * 分享的文章
 */
public class MsgViewHolderShareArtical extends MsgViewHolderBase {


    public SharArticalAttachment attachment;
    public ImageView ivIcon;
    public ImageView ivCover;
    public TextView tvContent;
    public TextView tvAPPName;
    public TextView tvTitle;


    public MsgViewHolderShareArtical(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.share_artical_view_item;
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tvTitle);
        ivIcon = findViewById(R.id.ivIcon);
        ivCover = findViewById(R.id.ivCover);
        tvContent = findViewById(R.id.tvContent);
        tvAPPName = findViewById(R.id.appName);

    }

    @Override
    public void bindContentView() {
        // The cast assumes this holder only receives messages whose attachment is a
        // SharArticalAttachment; any other type throws ClassCastException.
        attachment = (SharArticalAttachment) message.getAttachment();
        // Drops any drawable from a previous bind, so an old Glide image cannot cover the bundled
        // icon set below.
        ivIcon.setImageDrawable(null);
        // The app-icon string is either the marker "B" or "C", which selects a bundled mipmap, or
        // anything else, including null, which goes to Glide as a URL.
        if ("B".equals(attachment.getAppIcon())) {
            // Sets the background resource; any image set earlier on this recycled view was
            // cleared above.
            ivIcon.setBackgroundResource(R.mipmap.icon_small_mmy_icon);
        } else if ("C".equals(attachment.getAppIcon())) {
            ivIcon.setBackgroundResource(R.mipmap.im_small_logo);
        } else
            GlideUtil.loadUrl(context, attachment.getAppIcon(), R.drawable.default_common_bg, ivIcon);
        // The cover always comes from the image URL, with the same placeholder as the icon.
        GlideUtil.loadUrl(context, attachment.getImageURL(), R.drawable.default_common_bg, ivCover);
        tvContent.setText(attachment.getSubTitle());
        tvAPPName.setText(attachment.getAppName());
        tvTitle.setText(attachment.getTitle());
    }

    @Override
    public void onItemClick() {

    }


    @Override
    public int leftBackground() {
        // A transparent bubble on both sides leaves the card layout's own look visible.
        return R.color.transparent;
    }

    @Override
    public int rightBackground() {
        return R.color.transparent;
    }


}
