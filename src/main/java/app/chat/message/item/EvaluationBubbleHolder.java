/*
 * Renders an in-chat satisfaction survey bubble and keeps the user's partial answers in the
 * message's EvaluationBubbleAttachment. bindContent resolves the EvaluationInfo from the
 * attachment, or else per session from the evaluation service. It then allocates one tag-selection
 * set per evaluation item and calls refreshView, which rebuilds the score buttons and restores
 * score, tags, remark and solved state from the attachment. User input flows through selectItem,
 * the tag listener, the remark watcher and onClick into saveEvaluation, which writes each change
 * to the attachment and persists remark and solved-state changes with updateMessage. Submitting
 * validates the answers and sends them through the evaluation service, and once the attachment
 * reports submitted every input is ignored.
 */
package app.chat.message.item;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationBubbleAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.core.SdkManager;
import com.qiyukf.unicorn.ysfkit.unicorn.model.EvaluationInfo;
import com.mm.searchcenter.widgets.FlowLayout;
import com.mm.searchcenter.widgets.TagFlowLayout;

import app.chat.holder.BaseMessageHolder;
import app.core.util.ScreenUtils;
import app.core.util.ToastUtils;
import app.ysf.session.SessionConfig;
import ysf.evaluation.panel.ScoreItem;
import app.ysf.kit.core.chat.protocol.evaluation.entry.EvaluationItem;
import app.base.search.adapter.TagAdapter;
import app.core.theme.ThemeManager;
import app.core.theme.ThemeUtil;
import ysf.common.ScreenUtil;
import ysf.evaluation.panel.RemarkDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EvaluationBubbleHolder extends BaseMessageHolder implements View.OnClickListener {

    public TextView remarkText; // 备注
    public Button submitButton;
    public TextView scoreText; // 当前评价项文本
    public LinearLayout radioGroup; // 评价
    public TextView solveText;
    public TextView unsolveText;

    /**
     * Index into evaluationInfo.getEvaluationItems(), not into the button row; -1 means nothing is
     * chosen, and saveEvaluation does nothing while it is -1.
     */
    public int selectedIndex = -1; // 选中的评价项

    /**
     * The adapter is constructed with this list instance, so it is cleared and refilled in place
     * and notifyDataChanged is called after each change.
     */
    public List<String> tagList = new ArrayList<>(); // 当前评价项的标签列表
    /**
     * Sized in bindContent to evaluationInfo.getEvaluationItems().size(). Callers index it with selectedIndex, so
     * they must only run once an item has been selected.
     */
    public Set<Integer>[] selectedTags; // 每个评价项选中的标签集合
    public TextView wordCountView; // 建议的字数提示

    public LinearLayout remarkLayout; // 建议，有一种情况需要隐藏
    public LinearLayout solveParent; // 是否解决，有一种情况需要隐藏
    public Button cancelButton; // 取消，有一种情况需要隐藏
    public RelativeLayout scoreButtonParent; // 取消和提交的父布局，有一种情况需要隐藏
    public TagFlowLayout tagLayout; // 标签

    public EvaluationInfo evaluationInfo; // 评价配置
    public EvaluationBubbleAttachment attachment; // 评价消息附件

    /**
     * Fires on every edit, including setText calls from refreshView and from the remark dialog
     * callback; it shows the length out of 200 and saves the remark as change type 2.
     */
    public TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            wordCountView.setText(s.length() + "/200");
            saveEvaluation(2);
        }
    };

    /**
     * Each tag view reads its selected state from selectedTags[selectedIndex]; tagList stays empty
     * while selectedIndex is -1, so no tag view is built before an item is chosen.
     */
    public TagAdapter<String> tagAdapter = new TagAdapter<String>(tagList) {
        @Override
        public View getView(FlowLayout parent, int position, String label, int count) {
            return createTagView(parent, position, label);
        }

        public View createTagView(FlowLayout parent, final int position, String label) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_evaluation_tag_item,
                    parent,
                    false);
            TextView tagText = view.findViewById(R.id.ysf_tag_text);
            tagText.setText(label);
            tagText.setSelected(selectedTags[selectedIndex].contains(position));
            // With a theme, tag text colour and selected background follow the dialog colour,
            // falling back to grey when the colour cannot be resolved.
            if (ThemeManager.getInstance().hasTheme()) {
                tagText.setTextColor(ThemeUtil.resolveColor(ThemeManager.getInstance().getSessionConfig().getDialogColor(),
                        context.getResources().getColor(R.color.ysf_grey_999999)));
                tagText.setBackgroundDrawable(ThemeUtil.createSelectedBackground(ThemeManager.getInstance().getSessionConfig().getDialogColor()));
            }
            return view;
        }
    };

    public TagFlowLayout.OnTagClickListener tagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // Returning true consumes the tap, so once attachment.isSubmitted() holds, tags cannot change.
            if (attachment.isSubmitted()) { // 已提交
                return true;
            }
            // Selection state lives both on the view and in selectedTags; both are flipped
            // together, keyed by the tag's position in the current item's tag list.
            final TextView tagText = view.findViewById(R.id.ysf_tag_text);
            if (!tagText.isSelected()) {
                tagText.setSelected(true);
                selectedTags[selectedIndex].add(position);
            } else {
                tagText.setSelected(false);
                selectedTags[selectedIndex].remove(position);
            }
            // Type 1 only updates the attachment in memory, because saveEvaluation calls
            // updateMessage only for remark and solved changes.
            saveEvaluation(1);
            return true;
        }
    };


    @Override
    public void initViews() {
        remarkText = (TextView) findViewById(R.id.ysf_evaluation_bubble_et_remark);
        submitButton = (Button) findViewById(R.id.ysf_btn_evaluator_bubble_submit);
        scoreText = (TextView) findViewById(R.id.ysf_tv_evaluator_bubble_select_score);
        radioGroup = (LinearLayout) findViewById(R.id.ysf_evaluation_bubble_radio_group);
        solveText = (TextView) findViewById(R.id.ysf_tv_evaluator_bubble_solve);
        unsolveText = (TextView) findViewById(R.id.ysf_tv_evaluator_bubble_unsolve);
        wordCountView = (TextView) findViewById(R.id.ysf_tv_evaluator_bubble_remark_word_count);
        remarkLayout = (LinearLayout) findViewById(R.id.ysf_ll_evaluation_bubble_remark_parent);
        solveParent = (LinearLayout) findViewById(R.id.ysf_ll_evaluator_bubble_solve_parent);
        cancelButton = (Button) findViewById(R.id.ysf_btn_evaluator_bubble_cancel);
        scoreButtonParent = (RelativeLayout) findViewById(R.id.ysf_rl_evaluator_bubble_btn_parent);
        tagLayout = (TagFlowLayout) findViewById(R.id.ysf_evaluation_bubble_tag_layout);

        // The remark field is clickable rather than edited in place; taps open RemarkDialog in
        // onClick.
        remarkText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(tagClickListener);
        cancelButton.setOnClickListener(this);
        remarkText.addTextChangedListener(remarkWatcher);
        solveText.setOnClickListener(this);
        unsolveText.setOnClickListener(this);


        // With a theme, the submit button and both solved options are drawn from the session's
        // dialog colour; otherwise submit keeps its stock background.
        if (ThemeManager.getInstance().hasTheme()) {
            SessionConfig sessionConfig = ThemeManager.getInstance().getSessionConfig();
            submitButton.setBackgroundDrawable(ThemeUtil.createButtonBackground(sessionConfig.getDialogColor()));
            solveText.setTextColor(ThemeUtil.resolveColor(ThemeManager.getInstance().getSessionConfig().getDialogColor(),
                    context.getResources().getColor(R.color.ysf_grey_999999)));
            unsolveText.setTextColor(ThemeUtil.resolveColor(ThemeManager.getInstance().getSessionConfig().getDialogColor(),
                    context.getResources().getColor(R.color.ysf_grey_999999)));
            solveText.setBackgroundDrawable(ThemeUtil.createOutlineBackground(ThemeManager.getInstance().getSessionConfig().getDialogColor()));
            unsolveText.setBackgroundDrawable(ThemeUtil.createOutlineBackground(ThemeManager.getInstance().getSessionConfig().getDialogColor()));
        } else {
            submitButton.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
        }
    }


    @Override
    public int getLeftBackgroundRes() {
        // Returns 0 instead of the parent's value; bindContent sets the bubble background itself.
        return 0;
    }

    @Override
    public int getRightBackgroundRes() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_item_evaluation;
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored once attachment.isSubmitted() holds.
        if (attachment.isSubmitted()) {
            return;
        }
        if (v.getId() == R.id.ysf_btn_evaluator_bubble_cancel) {
            // Cancel clears the chosen item, tags and score text and marks the attachment as
            // reset.
            resetEvaluation();
        } else if (v.getId() == R.id.ysf_btn_evaluator_bubble_submit && selectedIndex != -1 && checkSolveSelected() && checkTimeout()) {
            // Disabled before validation and the request so repeated taps cannot send twice; each
            // validation failure below and onFailed enable it again.
            submitButton.setEnabled(false);
            final EvaluationItem evaluationItem = evaluationInfo.getEvaluationItems().get(selectedIndex);
            int scoreId = evaluationItem.getId();

            String scoreName = evaluationItem.getName();
            Set<Integer> tagIndexs = selectedTags[selectedIndex];
            List<String> tags = new ArrayList<>(tagIndexs.size());
            // Tag indexes are turned back into labels of the chosen item; a HashSet keeps no
            // order, so label order need not match tap order.
            for (int i : tagIndexs) {
                tags.add(evaluationItem.getTags().get(i));
            }
            // 0 未选，1 已解决，2 未解决
            int solveStatus = 0;
            // The two options are made mutually exclusive by their click handlers; if both were
            // selected, unsolved would win because it is checked last.
            if (solveText.isSelected()) {
                solveStatus = 1;
            }
            if (unsolveText.isSelected()) {
                solveStatus = 2;
            }
            String remark = remarkText.getText().toString().trim();

            // Required-tag and required-remark rules come per item from EvaluationItem, with 1
            // meaning required.
            if (evaluationItem.isTagRequired() == 1 && tags.size() == 0) { // 标签是必选的但是没有选
                submitButton.setEnabled(true);
                ToastUtils.showLongToast(R.string.ysf_evaluation_empty_label);
                return;
            }

            if (evaluationItem.isRemarkRequired() == 1 && TextUtils.isEmpty(remark)) { // 备注是必填的但是没有写
                submitButton.setEnabled(true);
                ToastUtils.showLongToast(R.string.ysf_evaluation_empty_remark);
                return;
            }

            // The callback updates the buttons: code 200 hides cancel and marks the bubble
            // complete, and onFailed restores cancel and the submit label.
            SdkManager.getInstance().getEvaluationService().evaluate(message,
                    scoreId,
                    remark,
                    tags,
                    scoreName,
                    solveStatus,
                    new RequestCallbackWrapper<String>() {
                        @Override
                        public void onResult(int code, String result, Throwable exception) {
                            if (code == 200) { // 提交成功
                                cancelButton.setVisibility(View.GONE);
                                submitButton.setEnabled(false);
                                submitButton.setText(R.string.ysf_evaluation_complete);
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            super.onFailed(code);
                            cancelButton.setVisibility(View.VISIBLE);
                            submitButton.setEnabled(true);
                            submitButton.setText(R.string.ysf_evaluation_bubble_btn_submit);
                        }
                    });
        } else if (v.getId() == R.id.ysf_tv_evaluator_bubble_unsolve) {
            // Tapping an option toggles it and always clears the other, so at most one is
            // selected; saveEvaluation(3) then compares the new status with the attachment.
            if (unsolveText.isSelected()) {
                unsolveText.setSelected(false);
            } else {
                unsolveText.setSelected(true);
            }
            solveText.setSelected(false);
            saveEvaluation(3);

        } else if (v.getId() == R.id.ysf_tv_evaluator_bubble_solve) {
            if (solveText.isSelected()) {
                solveText.setSelected(false);
            } else {
                solveText.setSelected(true);
            }
            unsolveText.setSelected(false);
            saveEvaluation(3);
        } else if (v.getId() == R.id.ysf_evaluation_bubble_et_remark) {
            // The dialog starts from the current text; its callback sets remarkText, which goes
            // through remarkWatcher and so updates the count and saves the remark.
            RemarkDialog remarkDialog = new RemarkDialog(context, remarkText.getText().toString());
            remarkDialog.setCallback(new RemarkDialog.RemarkCallback() {
                @Override
                public void onRemarkChanged(String content) {
                    remarkText.setText(content);
                }
            });
            remarkDialog.show();
        }
    }


    /**
     * type：0 评价项，1 标签，2 备注，3 是否解决
     */
    private void saveEvaluation(int type) {
        // The upper bound check stops a selectedIndex left over from a longer item list from
        // reading past the current one.
        if (selectedIndex != -1 && selectedIndex <= evaluationInfo.getEvaluationItems().size() - 1) {
            final EvaluationItem evaluationItem = evaluationInfo.getEvaluationItems().get(selectedIndex);
            // Only the remark and solved branches can set this, so score and tag changes reach the
            // attachment without an updateMessage call here.
            boolean isChage = false;
            switch (type) {
                case 0:
                    int scoreId = evaluationItem.getId();
                    attachment.setScoreId(scoreId);
                    break;
                case 1:
                    Set<Integer> tagIndexs = selectedTags[selectedIndex];
                    List<String> tags = new ArrayList<>(tagIndexs.size());
                    for (int i : tagIndexs) {
                        tags.add(evaluationItem.getTags().get(i));
                    }
                    attachment.setTags(tags);
                    break;
                case 2:
                    // A remark counts as changed only when it is non-empty and differs from the
                    // stored one; an emptied remark is written to the attachment without calling
                    // updateMessage.
                    if (!TextUtils.isEmpty(remarkText.getText().toString()) && !remarkText.getText().toString().equals(attachment.getRemark())) {
                        isChage = true;
                    }
                    attachment.setRemark(remarkText.getText().toString());
                    break;
                case 3:
                    // Same encoding as submit: 0 none, 1 solved, 2 unsolved.
                    int solve = 0;
                    if (solveText.isSelected()) {
                        solve = 1;
                    }
                    if (unsolveText.isSelected()) {
                        solve = 2;
                    }

                    if (attachment.getSolveStatus() != solve) {
                        isChage = true;
                    }
                    attachment.setSolveStatus(solve);
                    break;
            }
            if (isChage) {
                NIMClient.getService(YsfService.class).updateMessage(message, true);
            }
        }
    }

    private boolean checkSolveSelected() {
        // The solved question blocks submission only when it is both enabled and required, and
        // then only if neither option is selected.
        if (!evaluationInfo.isResolvedEnabled()) { // 不支持选择是否解决
            return true;
        }
        if (!evaluationInfo.isResolvedRequired()) { // 是否解决不是必选
            return true;
        }
        if (!solveText.isSelected() && !unsolveText.isSelected()) { // 必选但是没有选
            ToastUtils.showToast("请选择本次问题是否解决");
            return false;
        }
        return true;
    }

    private boolean checkTimeout() {
        // The session id is parsed as a timestamp and a result of 0 skips the check. Otherwise
        // getTimeout() is taken as minutes; with 30 the deadline is that time plus 30 × 60 × 1000
        // = 1,800,000 ms, and 60L keeps the product in long arithmetic.
        long longTime = ScreenUtil.parseTimestamp(attachment.getSessionId() + "");
        if (longTime != 0 && System.currentTimeMillis() >= (longTime + evaluationInfo.getTimeout() * 60L * 1000L)) {
            ToastUtils.showToast(R.string.ysf_evaluation_time_out);
            return false;
        }
        return true;
    }

    private void resetEvaluation() {
        // Unselects every score button; the per-item tag sets in selectedTags are not cleared.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setSelected(false);
        }
        tagList.clear();
        tagAdapter.notifyDataChanged();
        scoreText.setText("");
        attachment.setScoreId(-1);
        attachment.setTags(null);
        remarkLayout.setVisibility(View.GONE);
        solveParent.setVisibility(View.GONE);
        scoreButtonParent.setVisibility(View.GONE);
        // The reset flag stops later refreshView calls from choosing a default item, and
        // updateMessage persists the cleared state.
        attachment.setReset(true);
        NIMClient.getService(YsfService.class).updateMessage(message, true);
    }

    private void selectItem(int index) {
        // index is the tapped button position and mapScoreIndex turns it into an item index: with
        // five stars, button 1 gives selectedIndex 4 - 1 = 3.
        selectedIndex = mapScoreIndex(index);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // A two-button row selects only the tapped button; star rows select it and every
            // button before it, so button 2 of five lights buttons 0, 1 and 2.
            if (radioGroup.getChildCount() == 2) { // 赞踩只选中当前项
                radioGroup.getChildAt(i).setSelected(index == i);
            } else {
                radioGroup.getChildAt(i).setSelected(i <= index);
            }
        }
        // tagList is refilled before notifyDataChanged while selectedTags[selectedIndex] is kept,
        // so tags picked earlier for this item show as selected again.
        List<String> curTags = evaluationInfo.getEvaluationItems().get(selectedIndex).getTags();
        tagList.clear();
        tagList.addAll(curTags);
        tagAdapter.notifyDataChanged();
        String scoreName = evaluationInfo.getEvaluationItems().get(selectedIndex).getName();
        scoreText.setText(scoreName);
        remarkLayout.setVisibility(View.VISIBLE);
        // The solved row appears only when the configuration enables it.
        if (evaluationInfo.isResolvedEnabled()) {
            solveParent.setVisibility(View.VISIBLE);
        }
        scoreButtonParent.setVisibility(View.VISIBLE);
        // Records the chosen item's id on the attachment in memory; type 0 does not call
        // updateMessage.
        saveEvaluation(0);
    }

    // 星级评价的按钮顺序与评价项顺序相反
    private int mapScoreIndex(int index) {
        // Type 2 keeps the index; types 3 and 4 and every other type reverse it, so type 3 maps 0
        // to 2, 1 to 1 and 2 to 0. Applying it twice gives back the original index, which
        // refreshView relies on when restoring a saved item.
        switch (evaluationInfo.getType()) {
            case 2:
                break;
            case 3:
                index = 2 - index;
                break;
            case 4:
                index = 3 - index;
                break;
            default:
                index = 4 - index;
                break;
        }
        return index;
    }

    /**
     * 刷新评价的样式
     * 在评价列表中选中之前评价过的评价项，有标签（标签中选中之前选中过的标签），有备注，显示解决与未解决，
     */
    private void refreshView() {
        // bindContent calls this even when the message has no attachment, so a null attachment
        // leaves the views as they are.
        if (attachment == null) {
            return;
        }

        // 展示评价项
        int type = evaluationInfo.getType();
        final List<EvaluationItem> items = evaluationInfo.getEvaluationItems();
        final List<ScoreItem> scoreItems = new ArrayList<>();
        // One button per item; the item list must hold at least 2, 3, 4 or 5 entries for types 2,
        // 3, 4 and any other type, or get() throws.
        if (type == 2) { // 赞踩
            scoreItems.add(new ScoreItem(items.get(0).getName(), R.drawable.ysf_back_evaluator_sorce_up_hand));
            scoreItems.add(new ScoreItem(items.get(1).getName(), R.drawable.ysf_back_evaluator_score_down_hand));
        } else if (type == 3) { // 三星
            scoreItems.add(new ScoreItem(items.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(2).getName(), R.drawable.ysf_back_evaluator_star));
        } else if (type == 4) {
            scoreItems.add(new ScoreItem(items.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(2).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(3).getName(), R.drawable.ysf_back_evaluator_star));
        } else { // 五星
            scoreItems.add(new ScoreItem(items.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(2).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(3).getName(), R.drawable.ysf_back_evaluator_star));
            scoreItems.add(new ScoreItem(items.get(4).getName(), R.drawable.ysf_back_evaluator_star));
        }

        // During binding selectedIndex is -1 here, so the watcher's saveEvaluation call does
        // nothing and the stored remark is not overwritten.
        remarkText.setText("");
        radioGroup.removeAllViews();

        int selectedId = -1;
        for (final ScoreItem item : scoreItems) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(item.getIconRes());


            // Captured per button so each listener passes its own position to selectItem.
            final int index = scoreItems.indexOf(item);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (attachment.isSubmitted()) { // 已提交
                        return;
                    }
                    selectItem(index);
                }
            });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(35), ScreenUtils.dpToPx(35));
            layoutParams.setMargins(ScreenUtils.dpToPx(6), 0, ScreenUtils.dpToPx(6), 0);
            radioGroup.addView(imageView, layoutParams);
            // Finds the item whose id matches the saved scoreId; selectedId is an item index,
            // since buttons are added in item order.
            if (attachment != null && attachment.getScoreId() != -1) {
                if (attachment.getScoreId() == items.get(index).getId()) { // 相同，恢复之前选中的评价项
                    selectedId = index;
                }
            }
        }
        // With no saved item and no earlier reset, a default is chosen. Every default maps to item
        // 0: five stars 4 - 4 = 0, four stars 3 - 3 = 0, three stars 2 - 2 = 0 and thumbs 0, and
        // on star rows this lights every button.
        if (attachment != null && selectedId == -1 && !attachment.isReset()) {
            int defaultIndex = 4; // 五星默认选中最后一个
            if (evaluationInfo.getType() == 2) {
                defaultIndex = 0; // 第一个
            } else if (evaluationInfo.getType() == 3) { // 3星
                defaultIndex = 2;
            } else if (evaluationInfo.getType() == 4) { // 4星
                defaultIndex = 3;
            }
            // 展示默认选中的评价项，包括标签列表，评价项文本等
            selectItem(defaultIndex);
        } else {
            if (selectedId != -1) {
                // selectedId is an item index while selectItem expects a button index, so it is
                // mapped first; selectItem maps it back, leaving selectedIndex equal to
                // selectedId.
                selectItem(mapScoreIndex(selectedId));
            }
        }
        // Runs after selectItem, so the watcher now has an item but sees text equal to
        // attachment.getRemark() and does not call updateMessage.
        if (!TextUtils.isEmpty(attachment.getRemark())) {
            remarkText.setText(attachment.getRemark());
        } else {
            remarkText.setText("");
        }
        // selectItem sets scoreId through saveEvaluation(0), so -1 here means no item was selected
        // in this pass.
        if (attachment.getScoreId() == -1) {
            scoreText.setText("");
        }
        if (attachment.getScoreId() == -1) { // 如果没有选评价，就隐藏下面东西
            remarkLayout.setVisibility(View.GONE);
            solveParent.setVisibility(View.GONE);
            scoreButtonParent.setVisibility(View.GONE);
        } else {
            remarkLayout.setVisibility(View.VISIBLE);
            scoreButtonParent.setVisibility(View.VISIBLE);
            if (evaluationInfo.isResolvedEnabled()) {
                solveParent.setVisibility(View.VISIBLE);
            } else {
                solveParent.setVisibility(View.GONE);
            }
        }

        // 展示标签的选中情况
        if (selectedIndex != -1) {
            // Restores saved tags by label: each saved label still in the current item's tag list
            // is marked by its position there, and labels no longer offered are skipped.
            List<String> selectedItems = attachment.getTags(); // 当前选中的标签列表
            EvaluationItem evaluationItem = evaluationInfo.getEvaluationItems().get(selectedIndex); // 当前选中的评价项
            if (selectedItems != null) { // 要显示的标签项
                for (String selectedTag : selectedItems) {
                    if (evaluationItem.getTags().contains(selectedTag)) {
                        selectedTags[selectedIndex].add(evaluationItem.getTags().indexOf(selectedTag));
                    }
                }
                tagAdapter.notifyDataChanged();
            }
        }

        if (TextUtils.isEmpty(attachment.getRemark())) {
            // Sets the count directly, as the remark watcher would show it.
            wordCountView.setText("0/200");
        } else {
            wordCountView.setText(attachment.getRemark().length() + "/200");
        }
        // setSelected does not trigger onClick, so restoring the solved state saves nothing.
        if (attachment.getSolveStatus() == 1) {
            solveText.setSelected(true);
            unsolveText.setSelected(false);
        } else if (attachment.getSolveStatus() == 2) {
            unsolveText.setSelected(true);
            solveText.setSelected(false);
        } else {
            solveText.setSelected(false);
            unsolveText.setSelected(false);
        }

        // A submitted bubble shows the completed label with submit disabled and cancel hidden;
        // otherwise both buttons are active.
        if (attachment.isSubmitted()) {
            cancelButton.setVisibility(View.GONE);
            submitButton.setEnabled(false);
            submitButton.setText(R.string.ysf_evaluation_complete);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
            submitButton.setText(R.string.ysf_evaluation_bubble_btn_submit);
        }

        // When attachment.isFolded() holds, everything below the score row stays hidden, whatever was set
        // above.
        if (attachment.isFolded()) {
            remarkLayout.setVisibility(View.GONE);
            solveParent.setVisibility(View.GONE);
            scoreButtonParent.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void bindContent() {
        // Resets selectedIndex and tags before refreshView so a reused holder starts with no
        // chosen item and an empty tag row.
        contentLayout.setBackgroundResource(isInbound() ? getBackgroundRes() : getOutboundBackgroundRes());
        selectedIndex = -1;
        tagList.clear();
        tagAdapter.notifyDataChanged();

        // If the message has no attachment, evaluationInfo keeps whatever an earlier binding set,
        // unless that is null or has no items.
        attachment = (EvaluationBubbleAttachment) message.getAttachment();
        if (attachment != null) {
            evaluationInfo = attachment.getEvaluationInfo();
        }
        if (evaluationInfo == null || evaluationInfo.getEvaluationItems() == null) { // 按会话读取评价配置
            evaluationInfo = SdkManager.getInstance().getEvaluationService().getEvaluationInfo(message.getSessionId());
        }
        // One empty set per item, indexed like getEvaluationItems(), so tag choices are kept
        // separately for each item during this binding.
        selectedTags = new Set[evaluationInfo.getEvaluationItems().size()];
        for (int i = 0; i < selectedTags.length; i++) {
            selectedTags[i] = new HashSet<>();
        }

        refreshView();
    }

    public int getBackgroundRes() {
        int backgroundRes = R.drawable.ysf_msg_back_left_selector;
        UICustomization customization = uiCustomization();
        // Only a positive resource id from the customization replaces the default left bubble.
        if (customization != null && customization.msgItemBackgroundLeft > 0) {
            backgroundRes = customization.msgItemBackgroundLeft;
        }
        return backgroundRes;
    }

    public int getOutboundBackgroundRes() {
        int backgroundRes = R.drawable.ysf_msg_blue_back_rigth_selector;
        UICustomization customization = uiCustomization();
        // Only a positive resource id from the customization replaces the default right bubble.
        if (customization != null && customization.msgItemBackgroundRight > 0) {
            backgroundRes = customization.msgItemBackgroundRight;
        }
        return backgroundRes;
    }
}
