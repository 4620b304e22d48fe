/*
 * Runs the search screen: it shows hot keywords from a SearchModel and the saved search history
 * for the mode picked by the "search_from" extra, and turns a tapped keyword into navigation or a
 * result. Order-search mode reads and writes history under orderSearchKey and hides the hot-words
 * title; every other mode uses prdSearchKey. A tapped keyword is either returned to the caller
 * with RESULT_OK when the origin is "from_Coupon", or opens the goods list or the order list
 * through ARouter. An edit mode shows delete icons on every history row plus a delete-all dialog,
 * and tv_most toggles the history between three lines and no limit.
 */
package com.mm.searchcenter.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.searchcenter.R;
import com.mm.searchcenter.vm.SearchModel;
import com.mm.searchcenter.widgets.FlowLayout;
import com.mm.searchcenter.widgets.TagFlowLayout;

import app.common.config.ParamBuilder;
import app.base.common.util.SearchHistoryUtils;
import com.mm.veldeno.BR;
import app.base.search.adapter.TagAdapter;
import search.databinding.ActivitySearchBinding;

import java.util.List;

/**
 * 搜索页
 */
@Route(path = "/SearchCenter/SearchActivity")
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    @BindView(4365)
    public ImageView ivBack;
    @BindView(4298)
    public EditText etSearch;

    /**
     * Assigned in initViewModel and read in createBindingProvider and initViews, so initViewModel has to
     * run before both of them.
     */
    public SearchModel searchModel;
    @BindView(4378)
    public ImageView ivKeywordsDel;

    /**
     * Taken from the activity in initViews and used by every tag adapter below to inflate
     * item_search_text rows.
     */
    public LayoutInflater inflater;
    @BindView(4353)
    public ImageView imgEdit;
    @BindView(4558)
    public RelativeLayout relHistory;
    @BindView(4750)
    public TextView tvDelAll;
    @BindView(4736)
    public TextView tvComplete;
    @BindView(4770)
    public TextView tvMost;
    @BindView(4315)
    public TagFlowLayout flowHistory;
    @BindView(4764)
    public TextView tvHot;
    @BindView(4763)
    public TextView tvHistory;
    @BindView(4316)
    public TagFlowLayout flowHot;
    /**
     * 是否处于编辑模式
     */
    public boolean editMode;

    /**
     * Keywords behind the normal history adapter and its tap handler; refreshHistory reloads them
     * on each call, so the tapped position indexes the list that is currently shown.
     */
    public List<String> historyKeywords;
    /**
     * Line limit for flowHistory outside edit mode: 3 when collapsed and -1 when expanded; edit
     * mode passes -1 directly and leaves this value alone so it can be restored.
     */
    public int maxLine = 3;


    /**
     * Storage keys for the two history lists; "from_order_search" selects orderSearchKey, and any
     * other or missing origin selects prdSearchKey.
     */
    public static final String prdSearchKey = "prdSearch";
    public static final String orderSearchKey = "orderSearch";

    /**
     * Value of the "search_from" extra, or null when there is none; every comparison is written
     * constant.equals(from), so null takes the default branches.
     */
    public String from;

    @BindView(4386)
    public ImageView ivSearch;
    /**
     * Separate list backing the edit-mode adapter; its delete icons remove entries from storage
     * and from this list, while historyKeywords is reloaded only on the next refreshHistory.
     */
    public List<String> deletableHistory;

    @Override
    public ParamBuilder createBindingProvider() {
        // Hands the model to the layout's data binding under the BR.searchModel variable.
        return new ParamBuilder()
                .put(BR.searchModel, searchModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first: every @BindView field used below is null until bind has filled it.
        ButterKnife.bind(this);
        inflater = this.getLayoutInflater();
        etSearch.setHint(CommonUtil.INSTANCE.getStringOfCustom("goods_i_want_to_buy"));
        tvHot.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_popular_searches"));
        tvHistory.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_search_history"));
        tvComplete.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete"));
        tvDelAll.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_delete_all"));


        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("search_from");
        }
        // The origin is published to the model; order search hides the hot-words title and never
        // calls loadHotWords.
        searchModel.searchFrom.set(from);
        if ("from_order_search".equals(from)) {
            tvHot.setVisibility(View.GONE);
        } else {
            searchModel.loadHotWords();
        }

        // Each value the model emits rebuilds the hot tag adapter; using this activity as owner
        // ties those updates to its lifecycle.
        searchModel.getHotWords().observe(this, strings -> bindHotWords(strings));
    }


    @Override
    public void initViewModel() {
        searchModel = getViewModel(SearchModel.class);
    }

    /**
     * 热门关键词
     *
     * @param hotWords
     */
    private void bindHotWords(List<String> hotWords) {
        // One row per hot word, built from item_search_text with the delete icon hidden, since hot
        // words cannot be removed here.
        TagAdapter adapter = new TagAdapter<String>(hotWords) {

            @Override
            public View getView(FlowLayout parent, int position, String s, int i) {
                LinearLayout layoutText = (LinearLayout) inflater.inflate(R.layout.item_search_text,
                        flowHot, false);
                TextView tvSearchText = (TextView) layoutText.findViewById(R.id.tv_search_word);
                ImageView ivDelete = (ImageView) layoutText.findViewById(R.id.iv_text_del);
                ivDelete.setVisibility(View.GONE);
                tvSearchText.setText(s);
                return layoutText;
            }
        };
        if (flowHot != null) {
            flowHot.setAdapter(adapter);
        }
        // A double click is ignored. Otherwise the word is saved to product history (coupon mode
        // included), then it is either returned to the caller or used to open the goods list;
        // returning true marks the tap as handled.
        flowHot.setOnTagClickListener((view, position, parent) -> {

            if (CommonUtil.isDoubleClick()) return true;


            SearchHistoryUtils.saveHistory(hotWords.get(position), prdSearchKey);
            // setResult with RESULT_OK followed by finish delivers the keyword to whichever
            // activity started this one for a result; the class set on the intent does not launch
            // anything here.
            if ("from_Coupon".equals(from)) {
                Intent intent = new Intent(this, GoodsListActivity.class);
                intent.putExtra("keyword", hotWords.get(position));
                setResult(RESULT_OK, intent);
                this.finish();
            } else {
                ARouter
                        .getInstance()
                        .build("/SearchCenter/GoodsListActivity")
                        .withString("goods_list_from", "from_search")
                        .withString("keyword", hotWords.get(position))
                        .navigation();
            }
            return true;
        });
    }


    @Override
    public void onResume() {
        super.onResume();


        // Reloaded on every resume, so words saved while another screen was on top show up on
        // return.
        if ("from_order_search".equals(from)) {
            historyKeywords = SearchHistoryUtils.getHistory(orderSearchKey);
        } else {
            historyKeywords = SearchHistoryUtils.getHistory(prdSearchKey);
        }

        // Resuming always leaves edit mode and collapses the history to three lines, whatever
        // state the screen was paused in.
        editMode = false;
        imgEdit.setVisibility(View.VISIBLE);
        tvDelAll.setVisibility(View.INVISIBLE);
        tvComplete.setVisibility(View.INVISIBLE);
        maxLine = 3;
        flowHistory.setMaxLine(3);

        refreshHistory();

        // maxLine was just set to 3, so the down-arrow branch is the one taken here; both branches
        // use the same "more" label and differ only in the arrow icon.
        tvMost.setCompoundDrawablePadding(14);

        if (maxLine == -1) {
            tvMost.setText(CommonUtil.INSTANCE.getStringOfCustom("common_more"));
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_record_up);
            tvMost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tvMost.setText(CommonUtil.INSTANCE.getStringOfCustom("common_more"));
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_record_down);
            tvMost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Loads history the same way as refreshHistory, but each row's delete icon, shown while
     * editMode is true, removes that word from storage and from deletableHistory and then calls
     * notifyDataChanged; no tag tap listener is set here.
     */
    private void refreshDeletableHistory() {
        if ("from_order_search".equals(from)) {
            deletableHistory = SearchHistoryUtils.getHistory(orderSearchKey);
        } else {
            deletableHistory = SearchHistoryUtils.getHistory(prdSearchKey);
        }
        // An empty list hides both the history header and the tag area and returns before any
        // adapter is set.
        if (deletableHistory.size() == 0) {
            relHistory.setVisibility(View.GONE);
            flowHistory.setVisibility(View.GONE);
            return;
        } else {
            relHistory.setVisibility(View.VISIBLE);
            flowHistory.setVisibility(View.VISIBLE);
        }
        TagAdapter adapter = new TagAdapter<String>(deletableHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String
                    s, int i) {
                LinearLayout layoutText = (LinearLayout) inflater.inflate(R.layout.item_search_text,
                        flowHot, false);
                TextView tvSearchText = (TextView) layoutText.findViewById(R.id.tv_search_word);

                ImageView ivDelete = (ImageView) layoutText.findViewById(R.id.iv_text_del);
                ivDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);

                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("from_order_search".equals(from)) {
                            // The word is read with deletableHistory.get(position) before
                            // remove(position), so storage and list drop the same entry: with [a,
                            // b, c], the icon at position 1 removes "b" from storage and leaves
                            // [a, c].
                            SearchHistoryUtils.removeHistory(orderSearchKey, deletableHistory.get(position));
                        } else {
                            SearchHistoryUtils.removeHistory(prdSearchKey, deletableHistory.get(position));
                        }
                        deletableHistory.remove(position);
                        notifyDataChanged();
                    }
                });

                tvSearchText.setText(s);
                return layoutText;
            }
        };
        flowHistory.setAdapter(adapter);
    }


    /**
     * Reloads history for the current mode and rebuilds the adapter and tap listener; it is called
     * from onResume, on leaving edit mode, after toggling tv_most and after delete-all.
     */
    private void refreshHistory() {
        if ("from_order_search".equals(from)) {
            historyKeywords = SearchHistoryUtils.getHistory(orderSearchKey);
        } else {
            historyKeywords = SearchHistoryUtils.getHistory(prdSearchKey);
        }
        if (historyKeywords.size() == 0) {
            relHistory.setVisibility(View.GONE);
            flowHistory.setVisibility(View.GONE);
            return;
        } else {
            relHistory.setVisibility(View.VISIBLE);
            flowHistory.setVisibility(View.VISIBLE);
        }
        TagAdapter adapter = new TagAdapter<String>(historyKeywords) {
            @Override
            public View getView(FlowLayout parent, int position, String
                    s, int i) {
                LinearLayout layoutText = (LinearLayout) inflater.inflate(R.layout.item_search_text,
                        flowHot, false);
                TextView tvSearchText = (TextView) layoutText.findViewById(R.id.tv_search_word);
                ImageView ivDelete = (ImageView) layoutText.findViewById(R.id.iv_text_del);
                // Delete icons follow editMode at the time rows are built, so callers set editMode
                // before calling this method.
                ivDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
                tvSearchText.setText(s);
                return layoutText;
            }
        };
        flowHistory.setAdapter(adapter);
        // Taps navigate only outside edit mode; in edit mode they are consumed and do nothing.
        flowHistory.setOnTagClickListener((view, position, parent) -> {

            if (CommonUtil.isDoubleClick()) return true;

            if (!editMode) {
                // Order search saves the word under order history and opens the order list with it
                // as "skuName"; coupon mode returns it without saving; any other origin saves it
                // to product history and opens the goods list.
                if ("from_order_search".equals(from)) {
                    SearchHistoryUtils.saveHistory(historyKeywords.get(position), orderSearchKey);
                    Bundle bundle = new Bundle();
                    bundle.putString("skuName", historyKeywords.get(position));
                    ARouter
                            .getInstance()
                            .build("/buycar/OrderListActivity")
                            .with(bundle)
                            .navigation();

                } else if ("from_Coupon".equals(from)) {
                    Intent intent = new Intent(this, GoodsListActivity.class);
                    intent.putExtra("keyword", historyKeywords.get(position));
                    setResult(RESULT_OK, intent);
                    this.finish();
                } else {
                    SearchHistoryUtils.saveHistory(historyKeywords.get(position), prdSearchKey);
                    ARouter
                            .getInstance()
                            .build("/SearchCenter/GoodsListActivity")
                            .withString("goods_list_from", "from_search")
                            .withString("keyword", historyKeywords.get(position))
                            .navigation();
                }
            }
            return true;
        });
    }

    @OnClick({4365, 4353, 4750, 4736, 4770, 4763})
    public void onViewClicked(View view) {
        if (R.id.iv_back == view.getId()) {
            finish();
        } else if (R.id.img_edit == view.getId()) {
            // Entering edit mode shows every history row by passing -1 directly and hides tv_most;
            // maxLine keeps its value so tv_complete can restore it.
            editMode = true;
            imgEdit.setVisibility(View.GONE);
            tvDelAll.setVisibility(View.VISIBLE);
            tvComplete.setVisibility(View.VISIBLE);
            flowHistory.setMaxLine(-1);
            refreshDeletableHistory();
            tvMost.setVisibility(View.INVISIBLE);
        } else if (R.id.tv_del_all == view.getId()) {
            // The dialog uses its own layout, so the confirm and cancel actions are listeners on
            // that layout's text views, attached after show().
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View layout = View.inflate(this, R.layout.layout_del_all_records, null);
            builder.setView(layout);
            builder.setCancelable(true);
            AlertDialog alertDialog1 = builder.create();
            alertDialog1.show();

            TextView alert_dialog_content_tv = (TextView) layout.findViewById(R.id.alert_dialog_content_tv);
            TextView alert_dialog_delete_tv = (TextView) layout.findViewById(R.id.alert_dialog_delete_tv);
            TextView alert_dialog_cancle_tv = (TextView) layout.findViewById(R.id.alert_dialog_cancle_tv);
            alert_dialog_delete_tv.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_confirm"));
            alert_dialog_cancle_tv.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"));

            alert_dialog_content_tv.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_are_you_sure_to_delete_all_history"));

            // Confirm clears storage for the current mode and leaves edit mode; flowHistory keeps
            // the -1 limit set on entering edit mode and tv_most stays hidden until tv_complete,
            // tv_most or onResume change them.
            alert_dialog_delete_tv.setOnClickListener(v -> {
                alertDialog1.dismiss();
                if ("from_order_search".equals(from)) {
                    SearchHistoryUtils.clearHistory(orderSearchKey);
                } else {
                    SearchHistoryUtils.clearHistory(prdSearchKey);
                }
                imgEdit.setVisibility(View.VISIBLE);
                tvDelAll.setVisibility(View.INVISIBLE);
                tvComplete.setVisibility(View.INVISIBLE);
                editMode = false;
                refreshHistory();
            });

            alert_dialog_cancle_tv.setOnClickListener(v -> {
                alertDialog1.dismiss();
            });


        } else if (R.id.tv_complete == view.getId()) {
            editMode = false;
            imgEdit.setVisibility(View.VISIBLE);
            tvDelAll.setVisibility(View.INVISIBLE);
            tvComplete.setVisibility(View.INVISIBLE);
            // Restores the collapsed or expanded limit that was chosen before editing began.
            flowHistory.setMaxLine(maxLine);
            tvMost.setVisibility(View.VISIBLE);
            refreshHistory();
        } else if (R.id.tv_most == view.getId()) {
            editMode = false;
            // Toggle: 3 becomes -1 (all rows, up arrow) and -1 becomes 3 (three lines, down
            // arrow); editMode is forced false so the rebuilt rows show no delete icons.
            maxLine = maxLine == -1 ? 3 : -1;
            flowHistory.setMaxLine(maxLine);
            refreshHistory();

            if (maxLine == -1) {
                tvMost.setText(CommonUtil.INSTANCE.getStringOfCustom("common_more"));
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_record_up);
                tvMost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                tvMost.setText(CommonUtil.INSTANCE.getStringOfCustom("common_more"));
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_record_down);
                tvMost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }

        } else {
            // Any other id ends here and has no effect.
            view.getId();
        }

    }
}
