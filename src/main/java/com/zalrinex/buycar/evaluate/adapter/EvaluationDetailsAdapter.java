/*
 * Shows one product evaluation per list row: product image, name and specification, the reviewer's
 * avatar, name, time, star rating and text, the review pictures, and an optional follow-up review
 * block. BaseQuickAdapter calls convert for each item, and convert fills every view on each call,
 * because row holders are reused for other items. The nested star and picture lists get a new
 * adapter on each bind. Whether the follow-up block shows depends on the source field set at
 * construction and on the item's isAdd and addStatus values.
 */
package com.zalrinex.buycar.evaluate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.evaluate.bean.EvaluationDetailsBean;
import app.image.ImageLoaderProxy;
import com.mm.common.utils.CommonUtil;
import buycar.evaluate.adapter.StarRatingAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationDetailsAdapter extends BaseQuickAdapter<EvaluationDetailsBean.Items, EvaluationDetailsAdapter.ViewHolder> {

    /**
     * Only tested for emptiness in convert; its content otherwise has no effect here.
     */
    public String source;

    public EvaluationDetailsAdapter(@Nullable List<EvaluationDetailsBean.Items> data, String source) {
        super(R.layout.details_recycle_item, data);
        this.source = source;
    }

    @Override
    public void convert(ViewHolder helper, EvaluationDetailsBean.Items item) {
        Glide.with(getContext())
                .load(item.getSkuPicUrl())
                .centerCrop()
                .placeholder(R.mipmap.empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(helper.ivGoodPic);
        helper.tvGoodName.setText(TextUtils.isEmpty(item.getSpuName()) ? "" : item.getSpuName());
        // The specification is prefixed with a localized label looked up by key. With an empty
        // specification the label is dropped as well and the text is blank.
        helper.tvSpecifications.setText(TextUtils.isEmpty(item.getSkuSpecifications()) ? "" : CommonUtil.INSTANCE.getStringOfCustom("userCenter_00023")+item.getSkuSpecifications());
        loadAvatar(helper.pictureImg, item.getUserHeadPic());
        showRatingStars(helper.recycle_ratingbar, item.getScope());
        helper.detailsNameTv.setText(TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName());
        helper.detailsTimeTv.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
        helper.detailsContentTv.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        loadPictures(helper.evaluateImgrv, item.getPicUrl());

        //复用的ViewHolder可能已隐藏追评内容，先恢复显示
        showReviewViews(helper);
        // Follow-up visibility, traced. With an empty source the block stays only when isAdd is 1
        // and addStatus is 1; isAdd 1 with addStatus 0 hides it. With a non-empty source it stays
        // unless isAdd is 0, so isAdd 1 or 2 keeps it whatever addStatus is.
        if (TextUtils.isEmpty(source)) {
            if (item.getIsAdd() == 1) {
                if (item.getAddStatus() != 1) {
                    hideReviewViews(helper);//追评状态不为1时隐藏追评内容
                }
            } else {
                hideReviewViews(helper);
            }
        } else {
            if (item.getIsAdd() == 0) {//==0隐藏追评内容
                hideReviewViews(helper);
            }
        }
        // Built as label + day count + label from two localized keys; the text is set whether or
        // not the block is visible.
        helper.buyerAfterday.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00024")+item.getBuyerAfterDay()+CommonUtil.INSTANCE.getStringOfCustom("userCenter_00025"));
        helper.reviewTimeTv.setText(TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime());
        helper.reviewContentTv.setText(TextUtils.isEmpty(item.getAddContent()) ? "" : item.getAddContent());
        loadPictures(helper.reviewImgrv, item.getAddPicUrl());
    }

    /**
     * Builds five entries for StarRatingAdapter: scope of them are "1" and the rest "2". For scope
     * 3 that is 1,1,1,2,2; scope 0 gives five "2"; scope 5 or above is capped at five "1".
     */
    private void showRatingStars(RecyclerView recycleRatingbar, int scope) {
        List<String> star = new ArrayList<>();
        if (scope >= 5) {
            for (int i = 0; i < 5; i++) {
                star.add("1");
            }
        } else {
            for (int i = 0; i < scope; i++) {
                star.add("1");
            }
            for (int i = 0; i < 5 - scope; i++) {
                star.add("2");
            }
        }
        StarRatingAdapter scopeImgAdapter = new StarRatingAdapter(star);
        // Horizontal layout, so the entries sit in one row; a new layout manager and adapter
        // replace any left from the reused holder.
        recycleRatingbar.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycleRatingbar.setAdapter(scopeImgAdapter);
    }

    private void showReviewViews(ViewHolder helper) {
        helper.view.setVisibility(View.VISIBLE);
        helper.reviewContentTv.setVisibility(View.VISIBLE);
        helper.reviewImgrv.setVisibility(View.VISIBLE);
        helper.buyerAfterday.setVisibility(View.VISIBLE);
        helper.reviewTimeTv.setVisibility(View.VISIBLE);
    }

    private void hideReviewViews(ViewHolder helper) {
        helper.view.setVisibility(View.GONE);
        helper.reviewContentTv.setVisibility(View.GONE);
        helper.reviewImgrv.setVisibility(View.GONE);
        helper.buyerAfterday.setVisibility(View.GONE);
        helper.reviewTimeTv.setVisibility(View.GONE);
    }

    /**
     * A null or empty list clears the adapter and skips setting a layout manager; otherwise a
     * fresh PictureAdapter is shown in a vertical list.
     */
    private void loadPictures(RecyclerView recycleView, List<String> picUrls) {
        if (picUrls == null || picUrls.isEmpty()) {
            //清掉复用的ViewHolder中上一条的图片
            recycleView.setAdapter(null);
            return;
        }
        PictureAdapter pictureAdapter = new PictureAdapter(picUrls);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(pictureAdapter);
    }

    private void loadAvatar(ImageView img, String userHeadPic) {
        if (getContext() == null) return;

        // Both drawable arguments are the same avatar placeholder resource, and the result is
        // cached on disk with the ALL strategy, as for the product image above.
        ImageLoaderProxy
                .getInstance()
                .loadWithPlaceholders(

                        getContext(),
                        userHeadPic,
                        R.mipmap.detail_img_avatar_placeholder,
                        R.mipmap.detail_img_avatar_placeholder,
                        img,
                        DiskCacheStrategy.ALL);

    }

    /**
     * Inner class whose fields are filled by ButterKnife.bind in the constructor through the
     * matching binding class. After construction every field is non-null, or construction has
     * thrown.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_user_picture)
        public ImageView pictureImg;

        @BindView(R.id.details_name_tv)
        public TextView detailsNameTv;

        @BindView(R.id.details_time_tv)
        public TextView detailsTimeTv;

        @BindView(R.id.details_content_tv)
        public TextView detailsContentTv;

        @BindView(R.id.recycle_ratingbar)
        public RecyclerView recycle_ratingbar;

        @BindView(R.id.evaluate_img_rv)
        public RecyclerView evaluateImgrv;

        @BindView(R.id.review_img_rv)
        public RecyclerView reviewImgrv;

        @BindView(R.id.view_details)
        public View view;

        @BindView(R.id.review_time_tv)
        public TextView reviewTimeTv;

        @BindView(R.id.review_content_tv)
        public TextView reviewContentTv;

        @BindView(R.id.tv_good_name)
        public TextView tvGoodName;

        @BindView(R.id.tv_good_specifications)
        public TextView tvSpecifications;

        @BindView(R.id.iv_good_pic)
        public ImageView ivGoodPic;

        @BindView(R.id.buyer_afterday)
        public TextView buyerAfterday;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
