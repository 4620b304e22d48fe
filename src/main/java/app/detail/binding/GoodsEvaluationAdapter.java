/*
 * Binds a product's review list into a RecyclerView with four row layouts keyed by item type: a
 * user review (1), a follow-up review (2), a row of category filter chips (5) and an empty-state
 * message (7). convert dispatches on the type and hands off to helpers that each build a nested
 * adapter: RatingAdapter for the five star icons, EvaluationImageAdapter for a three-column photo
 * grid and EvaluationTableAdapter for the chips. The chip row reads and writes the selected index
 * on the shared EvaluteTypeBean, so a rebind restores the last choice. Taps on photos or chips are
 * reported to the optional EvaluationListener.
 */
package app.detail.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import com.mm.detail.bean.EvaluationTypeBean;
import com.mm.detail.bean.EvaluteTypeBean;
import com.mm.detail.bean.GoodsEvaluationMultiEnty;
import com.mm.detail.bean.GoodsEvaluteBean;
import com.mm.detail.util.FlowLayoutManager;

import app.detail.callback.EvaluationListener;
import app.image.ImageLoaderProxy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic pair ties each row entity to a single holder class, whose lookups cover all four
 * layouts.
 */
public class GoodsEvaluationAdapter extends BaseMultiItemQuickAdapter<GoodsEvaluationMultiEnty, GoodsEvaluationAdapter.EvaluationViewHolder> {

    /**
     * May be null; every call site checks it before notifying, so the adapter works without a
     * listener.
     */
    private EvaluationListener listener;
    /**
     * Adapter position whose divider line is hidden in a type-1 row; any value below zero, such as
     * the default -1, hides none.
     */
    private int hidePosition = -1;

    public GoodsEvaluationAdapter(List<GoodsEvaluationMultiEnty> data, EvaluationListener listener, int hidePosition) {
        super(data);
        this.listener = listener;
        this.hidePosition = hidePosition;
        // Each type number must match the value getItemType() returns and the branch in convert; adding
        // a type needs both a layout here and a branch there.
        addItemType(1, R.layout.detail_recycle_item_goods_user_evaluation);
        addItemType(2, R.layout.detail_recycle_item_goods_review);
        addItemType(5, R.layout.detail_recycle_item_goods_table);
        addItemType(7, R.layout.common_empty_view);
    }

    /**
     * 获取评价tab 下标
     */
    private int getTypeIndex(String tabName) {
        // Maps a chip's displayed name back to the 0 to 4 select index used by
        // setupEvaluationTypes (all, latest, with picture, video, additional) by testing whether
        // each custom string ends with the name; the first match wins, and a name matching none
        // falls back to 0, the same as "all".
        int index = 0;
        if (CommonUtil.INSTANCE.getStringOfCustom("goods_all").endsWith(tabName)) {
            index = 0;
        } else if (CommonUtil.INSTANCE.getStringOfCustom("goods_latest").endsWith(tabName)) {
            index = 1;
        } else if (CommonUtil.INSTANCE.getStringOfCustom("goods_with_picture").endsWith(tabName)) {
            index = 2;
        } else if (CommonUtil.INSTANCE.getStringOfCustom("goods_video").endsWith(tabName)) {
            index = 3;
        } else if (CommonUtil.INSTANCE.getStringOfCustom("goods_additional").endsWith(tabName)) {
            index = 4;
        }
        return index;
    }

    /**
     * 设置商品评价图片
     */
    private void setupImages(RecyclerView recyclerView, List<String> picArray, int maxSize, GoodsEvaluationMultiEnty enty) {
        // A null list clears the RecyclerView's adapter, so a recycled holder never keeps the
        // previous row's images.
        if (picArray != null) {
            List<String> list = new ArrayList<String>();
            int listSize = picArray.size();
            // Keeps at most maxSize URLs from the front of the list: with 5 pictures and maxSize 3
            // the grid gets the first 3, and a maxSize of 0 or less gives an empty grid.
            int removeSize = listSize > maxSize ? maxSize : listSize;
            int j = 0;
            for (int i = 0; i < removeSize; i++) {
                list.add(picArray.get(j));
                j++;
            }
            EvaluationImageAdapter adapter = new EvaluationImageAdapter(list);
            // A new layout manager and adapter are set on every bind, replacing whatever a
            // recycled holder carried.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(adapter);
            // The tapped position is ignored: any photo reports the whole review entry, not the
            // single image.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (listener != null) listener.onEvaluationLoaded(enty);
            });
        } else {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * 设置商品评价星星评分
     */
    private void setupRatingStars(RecyclerView recyclerView, int rating) {
        List<String> list = new ArrayList<String>();
        //避免大于5的
        if (rating >= 5) {
            for (int i = 0; i < 5; i++) {
                list.add("1");
            }
        } else {
            for (int i = 0; i < rating; i++) {
                list.add("1");//结果分数
            }
            int wjCount = (5 - rating);//未得分
            for (int j = 0; j < wjCount; j++) {
                list.add("2");
            }
        }


        // Mode 0 makes RatingAdapter show its small star image rather than the large tick.
        RatingAdapter adapter = new RatingAdapter(0, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置商品评价类表
     */
    private void setupEvaluationTypes(RecyclerView recyclerView, EvaluteTypeBean typeBean) {
        // Builds one chip per category whose count is above zero, in fixed order, so a chip's list
        // position can differ from its select index when categories are skipped.
        int select = typeBean.getSelect();
        List<EvaluationTypeBean> list = new ArrayList<EvaluationTypeBean>();
        if (typeBean != null && typeBean.getDefaultCount() > 0) {
            EvaluationTypeBean typeBeanFirst = new EvaluationTypeBean();
            typeBeanFirst.setSelected(select == 0);
            typeBeanFirst.setTableName(CommonUtil.INSTANCE.getStringOfCustom("goods_all"));
            typeBeanFirst.setTableNumber(typeBean.getDefaultCount());
            // tableType runs 1 to 5 while the selected flag compares select against 0 to 4; for
            // each category the two numberings stay one apart.
            typeBeanFirst.setTableType(1);
            list.add(typeBeanFirst);
        }
        if (typeBean != null && typeBean.getNewCount() > 0) {
            EvaluationTypeBean typeBeanSecond = new EvaluationTypeBean();
            typeBeanSecond.setSelected(select == 1);
            typeBeanSecond.setTableName(CommonUtil.INSTANCE.getStringOfCustom("goods_latest"));
            typeBeanSecond.setTableNumber(typeBean.getNewCount());
            typeBeanSecond.setTableType(2);
            list.add(typeBeanSecond);
        }
        if (typeBean != null && typeBean.getPicCount() > 0) {
            EvaluationTypeBean typeBeanThird = new EvaluationTypeBean();
            typeBeanThird.setSelected(select == 2);
            typeBeanThird.setTableName(CommonUtil.INSTANCE.getStringOfCustom("goods_with_picture"));
            typeBeanThird.setTableNumber(typeBean.getPicCount());
            typeBeanThird.setTableType(3);
            list.add(typeBeanThird);
        }
        if (typeBean != null && typeBean.getVideoCount() > 0) {
            EvaluationTypeBean typeBeanfourth = new EvaluationTypeBean();
            typeBeanfourth.setSelected(select == 3);
            typeBeanfourth.setTableName(CommonUtil.INSTANCE.getStringOfCustom("goods_video"));
            typeBeanfourth.setTableNumber(typeBean.getVideoCount());
            typeBeanfourth.setTableType(4);
            list.add(typeBeanfourth);
        }
        if (typeBean != null && typeBean.getAddCount() > 0) {
            EvaluationTypeBean typeBeanFifth = new EvaluationTypeBean();
            typeBeanFifth.setSelected(select == 4);
            typeBeanFifth.setTableName(CommonUtil.INSTANCE.getStringOfCustom("goods_additional"));
            typeBeanFifth.setTableNumber(typeBean.getAddCount());
            typeBeanFifth.setTableType(5);
            list.add(typeBeanFifth);
        }
        EvaluationTableAdapter adapter = new EvaluationTableAdapter(list);
        recyclerView.setLayoutManager(new FlowLayoutManager(getContext(), true));
        recyclerView.setAdapter(adapter);
        // Single-choice selection: the tapped chip is marked selected and every other chip is
        // cleared, with each slot rewritten through setData so its view refreshes. The listener
        // fires inside the loop, after the chips before the tapped one are cleared but before the
        // later ones are.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    EvaluationTypeBean bean = list.get(position);
                    bean.setSelected(true);
                    // The index is recovered from the chip's name rather than its position because
                    // skipped categories shift positions: with no "latest" chip, position 1 is
                    // "with picture" and stores 2. Writing it back into typeBean lets the next
                    // bind of this row reselect the same chip.
                    typeBean.setSelect(getTypeIndex(bean.getTableName()));
                    adapter.setData(i, bean);
                    if (listener != null) listener.onEvaluationTypeChanged(bean);
                } else {
                    EvaluationTypeBean bean = list.get(i);
                    bean.setSelected(false);
                    adapter.setData(i, bean);
                }
            }
        });
    }

    /**
     * 加载图片
     */
    private void loadAvatar(ImageView imageView, String urlString) {
        // Returns without loading when getContext() is null; the same avatar placeholder mipmap
        // fills both drawable arguments of the loader.
        if (getContext() == null) return;
        ImageLoaderProxy.getInstance().loadNoCrossFade(getContext(),
                urlString, R.mipmap.detail_img_avatar_placeholder,
                R.mipmap.detail_img_avatar_placeholder,
                imageView, DiskCacheStrategy.ALL);
    }

    /**
     * 展开关闭逻辑
     */
    private void bindExpandableText(String text, int length, TextView evaluationShow,
            TextView showButton, TextView closeButton) {
        // Starts collapsed: the show button is visible, the close button gone and the text cut to
        // its first length - 2 characters plus "...", so a 50-character text with length 20 shows
        // 18 characters and the ellipsis. length must lie between 2 and text.length() + 2 or
        // substring throws.
        showButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        String sub = text.substring(0, length - 2) + "...";//换算
        evaluationShow.setText(sub);
        // The two buttons swap visibility and switch the view between the full text and the
        // captured shortened copy, so repeated taps toggle without recomputing it.
        showButton.setOnClickListener(v -> {
            showButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            evaluationShow.setText(text);
        });
        closeButton.setOnClickListener(v -> {
            showButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
            evaluationShow.setText(sub);
        });

    }

    @Override
    protected void convert(EvaluationViewHolder viewHolder, GoodsEvaluationMultiEnty item) {
        // Type 1 fills a full review row; each text field falls back to an empty string so a
        // recycled holder never shows the previous review's values.
        if (1 == item.getItemType()) {
            // Visibility is set in both branches because holders are reused; only the row at
            // hidePosition loses its divider.
            if (hidePosition > -1 && viewHolder.getLayoutPosition() == hidePosition) {
                viewHolder.getEvaluationLine().setVisibility(View.GONE);
            } else {
                viewHolder.getEvaluationLine().setVisibility(View.VISIBLE);
            }
            // Types 1 and 2 require getEvaluteBean() to hold a GoodsEvaluteBean.ItemsBean, and
            // type 5 an EvaluteTypeBean; any other object makes the cast throw ClassCastException.
            GoodsEvaluteBean.ItemsBean goodsEvaluteBean = (GoodsEvaluteBean.ItemsBean) item.getEvaluteBean();
            //用户头像
            loadAvatar(viewHolder.getUserPicture(), goodsEvaluteBean.getUserHeadPic());
            //用户名称
            String userName = goodsEvaluteBean.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                viewHolder.getNickName().setText(userName);
            } else {
                viewHolder.getNickName().setText("");
            }
            //评分
            int goodsRating = goodsEvaluteBean.getScope();
            setupRatingStars(viewHolder.getRatingBar(), goodsRating);
            //评价时间
            String time = goodsEvaluteBean.getCreateTime();
            if (!TextUtils.isEmpty(time)) {
                viewHolder.getEvaluationTime().setText(time);
            } else {
                viewHolder.getEvaluationTime().setText("");
            }
            //评价内容
            String content = goodsEvaluteBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                viewHolder.getEvaluationContent().setText(content);
            } else {
                viewHolder.getEvaluationContent().setText("");
            }
            //评价规格
            String spectication = goodsEvaluteBean.getSkuSpecifications();
            if (!TextUtils.isEmpty(spectication)) {
                viewHolder.getSpecifications().setText(spectication);
            } else {
                viewHolder.getSpecifications().setText("");
            }
            //评价图片
            setupImages(viewHolder.getEvaluationImages(), goodsEvaluteBean.getPicUrl(), goodsEvaluteBean.getMaxImageNum(), item);
        } else if (2 == item.getItemType()) {
            // Type 2 fills the follow-up row from the same ItemsBean, using its add-prefixed
            // fields and add pictures.
            GoodsEvaluteBean.ItemsBean goodsEvaluteBean = (GoodsEvaluteBean.ItemsBean) item.getEvaluteBean();
            //商品补充标题
            Long reviewDay = goodsEvaluteBean.getBuyerAfterDay();
            if (reviewDay != null) {
                // The day count is converted to text and substituted into the localized custom
                // template; a null count clears the title instead of formatting.
                viewHolder.getReviewContent().setText(String.format(CommonUtil.INSTANCE.getStringOfCustom("goods_add_comment_after_days"), reviewDay + ""));
            } else {
                viewHolder.getReviewContent().setText("");
            }
            //评论时间
            String evaluationTime = goodsEvaluteBean.getAddTime();
            if (!TextUtils.isEmpty(evaluationTime)) {
                viewHolder.getReviewTime().setText(evaluationTime);
            } else {
                viewHolder.getReviewTime().setText("");
            }
            //评价内容
            String addContent = goodsEvaluteBean.getAddContent();
            if (!TextUtils.isEmpty(addContent)) {
                viewHolder.getReviewText().setText(addContent);
            } else {
                viewHolder.getReviewText().setText("");
            }
            //评价图片
            setupImages(viewHolder.getReviewImages(), goodsEvaluteBean.getAddPicUrl(), goodsEvaluteBean.getMaxImageNum(), item);
        } else if (5 == item.getItemType()) {
            // Type 5 rebuilds the chip row from the shared EvaluteTypeBean, whose select value was
            // last written by a chip tap.
            EvaluteTypeBean typeBean = (EvaluteTypeBean) item.getEvaluteBean();
            setupEvaluationTypes(viewHolder.getEvaluationTable(), typeBean);
        } else if (7 == item.getItemType()) {
            // Type 7 only sets the localized no-feedback message in the common empty layout.
            viewHolder.getEmptyDesc().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_no_feedback"));
        }
    }

    /**
     * One holder class serves every layout type, so the lookups for views absent from a given
     * layout return null. Each branch of convert must only use views its own layout contains.
     */
    public static class EvaluationViewHolder extends BaseViewHolder {
        private ImageView userPicture;
        private TextView nickName;
        private RecyclerView ratingBar;
        private TextView evaluationTime;
        private TextView evaluationContent;
        private RecyclerView evaluationImages;
        private TextView contentShow;
        private TextView contentClose;
        private TextView specifications;
        private TextView reviewContent;
        private TextView reviewTime;
        private TextView reviewText;
        private RecyclerView reviewImages;
        private RecyclerView evaluationTable;
        private TextView emptyDesc;
        private View evaluationLine;

        public EvaluationViewHolder(View view) {
            super(view);
            userPicture = view.findViewById(R.id.img_user_picture);
            nickName = view.findViewById(R.id.txt_nick_name);
            ratingBar = view.findViewById(R.id.recycle_ratingbar);
            evaluationTime = view.findViewById(R.id.txt_evalution_time);
            evaluationContent = view.findViewById(R.id.txt_evalution_conten);
            evaluationImages = view.findViewById(R.id.recycle_evaluation_img);
            evaluationLine=view.findViewById(R.id.line_evaluation);
            specifications = view.findViewById(R.id.txt_specifications);
            contentShow = view.findViewById(R.id.txt_btn_content_show);
            contentClose = view.findViewById(R.id.txt_btn_content_close);
            reviewContent = view.findViewById(R.id.txt_goods_review);
            reviewTime = view.findViewById(R.id.txt_review_time);
            reviewText = view.findViewById(R.id.txt_review_conten);
            reviewImages = view.findViewById(R.id.recycle_review_img);
            evaluationTable = view.findViewById(R.id.recycle_evaluation_table);
            emptyDesc = view.findViewById(R.id.tv_empty_desc);
        }

        public View getEvaluationLine() {
            return evaluationLine;
        }

        public ImageView getUserPicture() {
            return userPicture;
        }

        public TextView getSpecifications() {
            return specifications;
        }

        public TextView getEvaluationContent() {
            return evaluationContent;
        }

        public RecyclerView getEvaluationImages() {
            return evaluationImages;
        }

        public TextView getReviewContent() {
            return reviewContent;
        }

        public TextView getReviewTime() {
            return reviewTime;
        }

        public TextView getReviewText() {
            return reviewText;
        }

        public RecyclerView getReviewImages() {
            return reviewImages;
        }

        public RecyclerView getEvaluationTable() {
            return evaluationTable;
        }

        public TextView getEmptyDesc() {
            return emptyDesc;
        }

        public TextView getNickName() {
            return nickName;
        }

        public RecyclerView getRatingBar() {
            return ratingBar;
        }

        public TextView getEvaluationTime() {
            return evaluationTime;
        }
    }
}
