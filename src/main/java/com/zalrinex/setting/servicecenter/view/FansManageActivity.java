/*
 * Shows a paged list of the current user's fans, filtered by an optional start/end date range and
 * by a fan level chosen from a popup. initData creates the presenter and asks it for page 1 and
 * for the level list. The presenter answers through the FansView callbacks: showRecords fills the
 * shared fans list and showLevels refills levelList, while showRecords, setEmptyVisible and
 * setErrorVisible each close the loading dialog. Pull-to-refresh and load-more both re-query with
 * the current startDate, endDate and levelCode, so every filter change sets those fields first and
 * then calls autoRefresh. initView must run before initData, because initData shows the
 * loadingDialog that initView creates.
 */
package com.zalrinex.setting.servicecenter.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.servicecenter.bean.FansBean;
import com.zalrinex.setting.servicecenter.bean.FansLeverBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import setting.servicecenter.adapter.FansAdapter;
import setting.servicecenter.adapter.FansLevelAdapter;
import app.servicecenter.contract.FansContract;
import app.servicecenter.presenter.FansPresenterImpl;
import app.ui.popup.CustomPopup;
import app.ui.popup.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class description：粉丝管理Activity
 **/
@Route(path = "/SettingRoot/FansManageActivity")
public class FansManageActivity extends CommonBaseActivity implements FansContract.FansView,CustomPopup.ChildViewCallback {

    @BindView(R2.id.tv_topbar_title)
    public TextView tv_topbar_title;
    @BindView(R2.id.rv_fans)
    public RecyclerView rv_fans;
    @BindView(R2.id.tv_month)
    public TextView tv_month;
    @BindView(R2.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;
    @BindView(R2.id.footer)
    public ClassicsFooter footer;
    @BindView(R2.id.lin_choice_date)
    public LinearLayout lin_choice_date;
    @BindView(R2.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R2.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R2.id.txt_right_btn)
    public TextView txt_right_btn;//筛选确定
    @BindView(R2.id.tv_level_list)
    public TextView tv_level_list;//等级list
    @BindView(R2.id.back_black)
    public ImageView back_black;
    @BindView(R2.id.rel_no_netWork)
    public RelativeLayout rel_no_netWork;
    @BindView(R2.id.rel_date)
    public RelativeLayout relDate;
    @BindView(R2.id.tx_to)
    public TextView txTo;

    /**
     * Read once in initData and passed unchanged to every loadRecords call.
     */
    public String userCode;
    /**
     * Backing list handed to fansAdapter and changed only in place by showRecords, never
     * reassigned, so the adapter always sees the current rows.
     */
    public List<FansBean.RecordsBean> fans;
    public FansAdapter fansAdapter;
    /**
     * Starts as today's date in yyyy-MM-dd form; each picker selection overwrites it before it is
     * copied into the start or end label.
     */
    public String selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * 1-based page index: refresh sets it to 1, load-more increments it, and showRecords clears
     * the list only when it is 1.
     */
    public int pageNum = 1;
    /**
     * Also the threshold in showRecords: a page with fewer rows than this ends load-more.
     */
    public int pageSize = 10;
    public TimePickerView timePicker;
    public FansPresenterImpl presenter;
    /**
     * The same list object is shown by levelAdapter, so showLevels clears and refills it rather
     * than assigning a new list.
     */
    public List<FansLeverBean> levelList = new ArrayList<>();
    /**
     * Null until the filter is first confirmed and empty strings after img_del_date clears it;
     * only the confirm branch of onClick stores real dates here.
     */
    public String startDate,endDate;
    /**
     * Set by the start or end label click before the picker opens, and read in onTimeSelect to
     * decide which label receives the date.
     */
    public boolean selectingStart = true;
    public String levelCode = "";//查询所有就穿空字符串
    public CustomPopup levelPopup;
    public FansLevelAdapter levelAdapter;
    public LoadingDialog loadingDialog;

    /**
     * Binding must come before initView and initData, because both use the bound view fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_manage);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    /**
     * Builds one reusable dialog-style picker showing only year, month and day, as set by the
     * setType flags. The chosen date goes only into a label; startDate and endDate stay unchanged
     * until the confirm button copies the labels.
     */
    private void initTimePicker() {
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedDate=new SimpleDateFormat("yyyy-MM-dd").format(date);
                if(selectingStart){
                    tv_start_time.setText(selectedDate);
                }else{
                    tv_end_time.setText(selectedDate);
                }
            }

        })
                .setCancelColor(getResources().getColor(R.color.color_black33))
                .setCancelText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"))
                .setSubmitColor(getResources().getColor(R.color.color_black33))
                .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete"))
                .setLineSpacingMultiplier(2.5f)
                .setLabel(CommonUtil.INSTANCE.getStringOfCustom("userCenter_year"), CommonUtil.INSTANCE.getStringOfCustom("userCenter_month"), CommonUtil.INSTANCE.getStringOfCustom("userCenter_day"), "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .isCenterLabel(false)
                .build();
    }

    /**
     * Registers this activity as the popup's child-view callback, so getChildView sets up the
     * level list inside it. The dismiss listener restores the down arrow that the tv_level_list
     * click swapped for an up arrow.
     */
    private void initLevelPopup() {
        levelPopup = new CustomPopup.CustomPopupBuilder(this)
                .setView(R.layout.setting_popup_user_level_list)//变量1：布局id
                .setBackGroundLevel(1.0f)//变量2：背景亮度0-1
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setChildViewCallback(this, 0)//变量3：设置子view的回调
                .create();
        //设置popup的关闭监听
        levelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableBottom = getResources().getDrawable(R.mipmap.setting_ic_shop_black_down_arrow);
                tv_level_list.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableBottom, null);
                tv_level_list.setCompoundDrawablePadding(48);
            }
        });

    }

    private void initData() {
        userCode = CommonUtil.INSTANCE.getUserCode();
        rv_fans.setLayoutManager(new LinearLayoutManager(this));
        fans = new ArrayList<>();
        fansAdapter = new FansAdapter(R.layout.item_fans, fans);
        initLevelPopup();
        rv_fans.setAdapter(fansAdapter);

        presenter = new FansPresenterImpl(this);
        // Records and levels are requested together, and the loading dialog is later dismissed by
        // showRecords, setEmptyVisible or setErrorVisible.
        presenter.loadRecords(pageNum, pageSize, userCode, startDate,endDate,levelCode);
        presenter.loadLevels();
        //显示加载框
        loadingDialog.show();
        // Both gestures use whatever filter fields are current at that moment. For example, after
        // two load-mores pageNum is 3, and a refresh drops it back to 1 so showRecords replaces
        // the list instead of appending to it.
        sl_refresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            presenter.loadRecords(pageNum, pageSize, userCode, startDate,endDate,levelCode);
        });
        sl_refresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            presenter.loadRecords(pageNum, pageSize, userCode, startDate,endDate,levelCode);
        });
    }

    /**
     * The start and end labels get their placeholder texts here, and onClick later compares the
     * labels with those texts to tell whether a date was picked. The loadingDialog created here is
     * shown by initData.
     */
    private void initView() {
        txt_right_btn.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_confirm"));
        tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_fan_management"));
        txTo.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_to"));
        tv_start_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time"));
        tv_end_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time"));
        tv_month.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
        loadingDialog = new LoadingDialog(this);
        initTimePicker();
        footer.setTextSizeTitle(11.0f);
        tv_level_list.setVisibility(View.VISIBLE);
        tv_level_list.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_all"));
    }

    /**
     * Only stops the refresh animation; no filter field or list is changed.
     */
    @Override
    public void resetFilter() {
        if(sl_refresh!=null){
            sl_refresh.finishRefresh();
        }
    }

    @Override
    public void showRecords(List<FansBean.RecordsBean> records,String rateCur,String rateSymbol) {
        // The presenter can answer after the activity is closing, and returning early keeps view
        // updates from running then.
        if (isFinishing() || isDestroyed())
            return;
        sl_refresh.finishRefresh();
        if(loadingDialog!=null)
            loadingDialog.dismiss();
        // With pageSize 10, a page of 7 rows shows the no-more-data footer, while a full page of
        // 10 keeps load-more on. resetNoMoreData re-enables load-more after an earlier page had
        // hit the end.
        if (records.size() < pageSize) {
            sl_refresh.finishLoadMoreWithNoMoreData();
        } else {
            sl_refresh.finishLoadMore();
            sl_refresh.resetNoMoreData();
        }
        // Page 1 comes from a first load or a refresh, so it replaces the old rows; any later page
        // is appended.
        if (pageNum == 1) {
            fans.clear();
        }
        fans.addAll(records);

        // The currency code and symbol arrive with each page and are handed to the adapter before
        // the redraw, so item amounts use the latest values.
        fansAdapter.setCurrency(rateCur,rateSymbol);
        fansAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Ends both the refresh and the load-more animations so neither spinner hangs. The no-network
     * layout's tv_refresh button retries through autoRefresh.
     */
    @Override
    public void setErrorVisible(boolean isVisible) {
        if(loadingDialog!=null)
            loadingDialog.dismiss();
        sl_refresh.finishRefresh();
        sl_refresh.finishLoadMore();
        rel_no_netWork.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the popup's RecyclerView with levelAdapter over the shared levelList, and handles a
     * tap on a level.
     */
    @Override
    public void getChildView(View view, int layoutResId, int itemPosition) {
        if (layoutResId == R.layout.setting_popup_user_level_list) {
            RecyclerView levelRlist = view.findViewById(R.id.rv_level_list);
            levelAdapter = new FansLevelAdapter(R.layout.item_setting_fans_level, levelList);
            levelRlist.setLayoutManager(new LinearLayoutManager(this));
            levelRlist.setAdapter(levelAdapter);
            levelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // The position is checked against the current list size before any lookup, so
                    // a tap while the list is empty or shorter does nothing.
                    if (levelList!=null&&levelList.size()>0&&i<levelList.size()) {
                        if(levelList.get(i).getLevelName()!=null){
                            tv_level_list.setText(levelList.get(i).getLevelName());
                        }
                        // autoRefresh fires the refresh listener, which resets pageNum to 1 and
                        // reloads with this new levelCode.
                        levelCode = String.valueOf(levelList.get(i).getLevelCode());
                        if(sl_refresh!=null)
                            sl_refresh.autoRefresh();
                        if (levelPopup != null)
                            levelPopup.dismiss();
                    }


                }
            });
        }
    }

    /**
     * When true, it blocks load-more and installs an empty view with the localized no-data text.
     * When false, it only closes the loading dialog and leaves any earlier empty view in place.
     */
    @Override
    public void setEmptyVisible(boolean isVisible) {
        if(loadingDialog!=null)
            loadingDialog.dismiss();
        if(isVisible){
            sl_refresh.finishLoadMoreWithNoMoreData();
            View view = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
            TextView tv_empty_desc = view.findViewById(R.id.tv_empty_desc);
            tv_empty_desc.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_no_data"));
            fansAdapter.setEmptyView(view);
        }
    }

    /**
     * Null results and late answers after closing are ignored; otherwise the list contents are
     * replaced in place so the popup adapter shows them on its next redraw.
     */
    @Override
    public void showLevels(List<FansLeverBean> levels) {
        if (isFinishing()||isDestroyed()||levels==null) {
            return;
        }
        if(levelList.size()>0){
            levelList.clear();
        }
        levelList.addAll(levels);
    }

    /**
     * One dispatcher for every bound click, and also for the back key through onKeyDown.
     */
    @OnClick({R2.id.tv_month, R2.id.tv_start_time, R2.id.tv_end_time,R2.id.txt_right_btn,R2.id.back_black,R2.id.tv_level_list,R2.id.img_del_date,R2.id.tv_refresh})
    public void onClick(View view) {
        // Opens the date panel, switches the title to the date-selection text and shows the
        // confirm button.
        if (view.getId() == R.id.tv_month) {
            lin_choice_date.setVisibility(View.VISIBLE);
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
            txt_right_btn.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.tv_start_time) {
            //选择开始时间
            selectingStart = true;
            timePicker.show();

        }  else if (view.getId() == R.id.tv_end_time) {
            //选择结束时间
            selectingStart = false;

            timePicker.show();
        }else if (view.getId() == R.id.back_black) {
            // Back first closes an open date panel without applying any pick; only when the panel
            // is hidden does it finish the activity.
            if(lin_choice_date.getVisibility()==View.VISIBLE){
                lin_choice_date.setVisibility(View.GONE);
                tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_fan_management"));
                txt_right_btn.setVisibility(View.GONE);
            }else {
                finish();
            }
        }else if(view.getId() == R.id.txt_right_btn){

            // A label that is blank or still equal to its placeholder means no date was picked.
            // Either case shows a toast and returns without changing any filter.
            if(StringUtils.isEmpty(tv_start_time.getText().toString().trim())||CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time").equals(tv_start_time.getText().toString().trim())){
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_select_start_time"));
                return;
            }
            if(StringUtils.isEmpty(tv_end_time.getText().toString().trim())||CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time").equals(tv_end_time.getText().toString().trim())){
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_select_end_time"));
                return;
            }
            // This branch alone turns the picked labels into query filters. tv_month then shows
            // the start date, the localized "to" text and the end date joined together.
            startDate = tv_start_time.getText().toString().trim();
            endDate = tv_end_time.getText().toString().trim();
            tv_month.setText(startDate+CommonUtil.INSTANCE.getStringOfCustom("userCenter_to")+endDate);
            lin_choice_date.setVisibility(View.GONE);
            tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_fan_management"));
            txt_right_btn.setVisibility(View.GONE);
            sl_refresh.autoRefresh();
        }else if(view.getId() == R.id.tv_level_list){
            // Marks as selected only the level whose name equals the current label text. The label
            // starts with the "all" text, so if no level has that name none is highlighted.
            if (levelList != null && levelList.size() > 0) {
                for (int i1 = 0; i1 < levelList.size(); i1++) {
                    levelList.get(i1).setSelected(false);
                    if (levelList.get(i1).getLevelName() != null && !levelList.get(i1).getLevelName().isEmpty() && !tv_level_list.getText().toString().isEmpty()) {
                        if (levelList.get(i1).getLevelName().equals(tv_level_list.getText().toString())) {
                            levelList.get(i1).setSelected(true);
                        }
                    }
                }
            }
            if (levelAdapter != null)
                levelAdapter.notifyDataSetChanged();
            // The up arrow marks the popup as open, and the popup's dismiss listener swaps it back
            // to the down arrow.
            Drawable drawableBottom = getResources().getDrawable(R.mipmap.setting_ic_shop_black_up_arrow);
            tv_level_list.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableBottom, null);
            tv_level_list.setCompoundDrawablePadding(48);
            //显示PopupWindow
            if (levelPopup != null)
                levelPopup.showAsDropDown(relDate, 80, 0, 0);
        }else if(view.getId() == R.id.img_del_date){
            //重置筛选条件
            if(lin_choice_date.getVisibility()==View.VISIBLE){
                lin_choice_date.setVisibility(View.GONE);
                tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_fan_management"));
                txt_right_btn.setVisibility(View.GONE);
            }
            // Puts the placeholders back in all three date labels and empties both date fields,
            // then reloads; levelCode is kept.
            tv_month.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_date_selection"));
            tv_start_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time"));
            tv_end_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_end_time"));
            startDate="";
            endDate = "";
            sl_refresh.autoRefresh();
        }else if(view.getId() == R.id.tv_refresh){
            // Retry button on the no-network layout; it reloads page 1 with the current filters.
            sl_refresh.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Routing the back key through onClick(back_black) means it closes the date panel before
     * leaving the screen; returning true consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截返回按键
            onClick(back_black);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
