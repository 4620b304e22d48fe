/*
 * Fills rows for evaluations already given, reusing the to-be-evaluated row layout. Each bind
 * greys the title, hides the action button, shows the stars and content blocks and the follow-up
 * area, loads the product picture, and picks labels by whether a follow-up comment exists.
 * setStarRating turns the numeric rating into a list of filled and grey entries and gives the
 * row's star RecyclerView a fresh adapter over it.
 */
package buycar.evaluate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.evaluate.bean.EvaluatedBean;
import com.mm.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluatedAdapter extends BaseQuickAdapter<EvaluatedBean.EvaluatedList, BaseViewHolder> {

    public Context context;


    public EvaluatedAdapter(@Nullable List<EvaluatedBean.EvaluatedList> data, Context context) {
        super(R.layout.item_buycar_tobeevaluated_adapter, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, EvaluatedBean.EvaluatedList item) {
        // The title turns grey here because this layout is also used for the to-be-evaluated list.
        helper.setTextColor(R.id.tobeevaluated_tv,context.getResources().getColor(R.color.common_more_color));
        helper.setGone(R.id.tobeevaluated_btn, true);

        helper.setVisible(R.id.lin_stars, true);
        helper.setVisible(R.id.rel_content, true);
        // setGone(false) makes the follow-up block visible.
        helper.setGone(R.id.lin_review, false);

        // Centre-cropped product image with a placeholder while it loads; DiskCacheStrategy.ALL
        // caches both the downloaded and the transformed image.
        Glide.with(getContext())
                .load(item.getSkuPic())
                .centerCrop()
                .placeholder(R.mipmap.empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.tobeevaluated_iv));

        setStarRating(helper, item.getScope());

        // A null or empty name becomes "" so no stale text stays on a recycled row.
        String skuName = TextUtils.isEmpty(item.getSpuName()) ? "" : item.getSpuName();
        helper.setText(R.id.tobeevaluated_tv, skuName);
            //评论内容   评论内容
        String strEvaluation = TextUtils.isEmpty(item.getContent()) ? CommonUtil.INSTANCE.getStringOfCustom("order_no_comment") : item.getContent();
        helper.setText(R.id.review_content_tv, strEvaluation);
        helper.setText(R.id.review_btn, CommonUtil.INSTANCE.getStringOfCustom("order_additional_comments"));
        // isAdd equal to 1 means a follow-up already exists, so the button that offers one is
        // hidden; any other value shows it.
        if (item.getIsAdd() == 1) {
            //追评状态
            helper.setText(R.id.review_tv, CommonUtil.INSTANCE.getStringOfCustom("order_additional_comment_made"));
            helper.setGone(R.id.review_btn, true);
        } else {
            helper.setText(R.id.review_tv, CommonUtil.INSTANCE.getStringOfCustom("order_make_additional_comments"));
            helper.setGone(R.id.review_btn, false);
        }
    }

    private void setStarRating(BaseViewHolder helper, int star) {
        // "1" is a filled star, "2" a grey one; always five entries
        List<String> list = new ArrayList<>();
        // Ratings of 5 or more are capped at five filled stars, e.g. 7 gives 1,1,1,1,1.
        if (star >= 5) {
            for (int i = 0; i < 5; i++) {
                list.add("1");
            }
        } else {
            // For 3 this adds 1,1,1, then the next loop adds 5 - 3 = 2 grey entries: 1,1,1,2,2.
            for (int i = 0; i < star; i++) {
                list.add("1");
            }
            for (int i = 0; i < (5 - star); i++) {
                list.add("2");
            }
        }
        // A new adapter and horizontal layout manager are set on every bind, replacing whatever
        // the recycled row held.
        RecyclerView star_recycle_ratingbar = helper.getView(R.id.recycle_ratingbar);
        StarRatingAdapter starRatingAdapter = new StarRatingAdapter(list);
        star_recycle_ratingbar.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        star_recycle_ratingbar.setAdapter(starRatingAdapter);

    }

}
