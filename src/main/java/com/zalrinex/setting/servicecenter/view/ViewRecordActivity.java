/*
 * Fetches one page of browsing history, marks day boundaries on the rows and hands them to
 * ViewHistoryAdapter. The adapter shares the same list object, so in-place changes followed by
 * notifyDataSetChanged refresh the screen. Edit mode is switched through setEditing, and both
 * delete and clear end in a full reload whatever the server answers.
 */
package com.zalrinex.setting.servicecenter.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.ViewRecordBean;

import app.network.ResultListener;
import app.ui.popup.LoadingDialog;
import setting.network.SettingRepository;
import setting.servicecenter.adapter.ViewHistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Browsing history, newest first, under a header per day. The right-hand button switches to edit
 * mode: check boxes, "delete" (the checked rows) and "clear" (all).
 */
@Route(path = "/SettingRoot/ViewRecordActivity")
public class ViewRecordActivity extends CommonBaseActivity {
    /**
     * Only page 1 is requested with this size; no further pages are ever asked for.
     */
    public static final int PAGE_SIZE = 100;
    public List<ViewRecordBean.Records> records = new ArrayList<>();
    public ViewHistoryAdapter adapter;
    public LoadingDialog loadingDialog;
    public TextView editButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_record);
        loadingDialog = new LoadingDialog(this);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_browsing_history"));
        ((TextView) findViewById(R.id.tv_history_empty)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_no_data"));
        ((TextView) findViewById(R.id.tv_history_clear)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_clear_all"));
        ((TextView) findViewById(R.id.tv_history_delete)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_delete"));
        editButton = findViewById(R.id.txt_right_btn);
        editButton.setVisibility(View.VISIBLE);
        // The adapter's checkable flag holds the edit-mode state. The listener only runs on a tap,
        // by which time the adapter below exists.
        editButton.setOnClickListener(v -> setEditing(!adapter.checkable));
        adapter = new ViewHistoryAdapter(this, records, false);
        RecyclerView list = findViewById(R.id.rv_history);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Gathers the ids of checked rows in list order; when none are checked, no request is
        // sent.
        findViewById(R.id.tv_history_delete).setOnClickListener(v -> {
            JSONArray ids = new JSONArray();
            for (ViewRecordBean.Records record : records) {
                if (record.isChecked()) {
                    ids.add(record.getId());
                }
            }
            if (!ids.isEmpty()) {
                SettingRepository.getInstance().deleteBrowsingByIds(ids, reload());
            }
        });
        // Clear sends no ids and reloads after the answer.
        findViewById(R.id.tv_history_clear).setOnClickListener(v -> SettingRepository.getInstance().deleteAllBrowsing(reload()));
        // Must run after the adapter is created, because setEditing calls adapter.setCheckable. It
        // also sets the button text and hides the delete bar.
        setEditing(false);
        load();
    }

    private void setEditing(boolean editing) {
        editButton.setText(CommonUtil.INSTANCE.getStringOfCustom(editing ? "userCenter_done" : "userCenter_edit"));
        findViewById(R.id.ll_history_delete).setVisibility(editing ? View.VISIBLE : View.GONE);
        adapter.setCheckable(editing);
    }

    /**
     * The returned listener ignores success, code and data and always reloads, so the list shows
     * the server's state after a delete or clear.
     */
    private ResultListener<JSONObject> reload() {
        return (success, code, message, data) -> load();
    }

    private void load() {
        loadingDialog.show();
        // Always page 1 with PAGE_SIZE, i.e. current=1 and size=100.
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", PAGE_SIZE);
        SettingRepository.getInstance().loadViewRecords(params, (success, code, message, page) -> {
            loadingDialog.dismiss();
            // The list is emptied before it is refilled, so a non-zero code or a missing page
            // leaves it empty and shows the empty text.
            records.clear();
            if (code == 0 && page != null && page.getRecords() != null) {
                records.addAll(page.getRecords());
            }
            // A day header above the first record of each day, a divider below the last one.
            for (int i = 0; i < records.size(); i++) {
                ViewRecordBean.Records record = records.get(i);
                record.showTime = day(record);
                // For days A, A, B: row 0 gets timeVisible true and viewVisible false, row 1 gets
                // false and true, and row 2 gets true and true.
                record.timeVisible = i == 0 || !record.showTime.equals(day(records.get(i - 1)));
                record.viewVisible = i == records.size() - 1 || !record.showTime.equals(day(records.get(i + 1)));
            }
            findViewById(R.id.tv_history_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            // The result code is passed on after every load, successful or not.
            CommonUtil.INSTANCE.gotoLoginPage(code);
        });
    }

    /**
     * Null becomes the empty string, and a time longer than 10 characters is cut to its first 10.
     * For example, a 19-character timestamp keeps 10 characters, and a 7-character one stays
     * whole.
     */
    private static String day(ViewRecordBean.Records record) {
        String time = record.getBrowseTime() == null ? "" : record.getBrowseTime();
        return time.length() > 10 ? time.substring(0, 10) : time;
    }
}
