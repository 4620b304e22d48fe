/*
 * Lists the phone's address-book contacts sorted by pinyin, with a letter index bar that jumps to
 * the first contact under the touched letter. onCreate wires the views and calls initData.
 * initData collects the IM contact ids, fills the list from the phone book, then sends the ids to
 * UserRepository.queryUserListByIds. The reply is matched back by mobile number to mark rows whose
 * number belongs to a returned user. A double click on a row sends an SMS invite through
 * UserRepository.sendSms and resets that row's click flag. The shared handler times the letter
 * toast and is cleared in onDestroy.
 */
package com.netease.nim.demo.contact.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrinex.immodule.R;
import com.mm.common.utils.CommonUtil;
import com.dalmelor.imframework.network.bean.FriendsContactInfo;
import com.dalmelor.imframework.network.bean.UserContactInfo;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.contact.viewholder.PhoneDto;
import com.netease.nim.demo.contact.viewholder.PhoneUtil;
import com.netease.nim.demo.contact.viewholder.QuickIndexAdapter;
import com.netease.nim.demo.contact.viewholder.QuickIndexBar;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import app.network2.UserRepository;
import app.ui.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactActivity extends UI implements QuickIndexBar.LetterUpdateListener,
    QuickIndexAdapter.DoubleClickInter{

    public ListView listView;
    public QuickIndexBar quickIndexBar;
    public QuickIndexAdapter adapter;
    public TextView tvToast;
    /**
     * Times the hiding of the letter toast; onDestroy empties its queue and drops it.
     */
    public Handler handler = new Handler();
    public TextView tvTitle ,emptyTx ;
    public LoadingDialog dialog ;

    /**
     * Backing rows for the list, in pinyin order once initContactData has run; positions used by
     * the adapter, the index bar and doubleClick all refer to this list.
     */
    public List<FriendsContactInfo.DataBean>   dataBeans = new ArrayList<>();

    public ContactDataProvider dataProvider;
    /**
     * Contact ids taken from ContactDataProvider and sent as the userIds parameter of the server
     * query.
     */
    public List<String> userIds = new ArrayList<>();
    public List<UserContactInfo> userInfo = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        NimToolBarOptions options = new NimToolBarOptions();
        setToolBarCenter(R.id.toolbar, options);
        setToolBarCenter(R.id.toolbar, options);
        listView = (ListView) findViewById(R.id.listView);
        quickIndexBar = (QuickIndexBar) findViewById(R.id.quickIndexBar);
        quickIndexBar.setOnLetterUpdateListener(this);
        tvToast = (TextView) findViewById(R.id.tvToast);
        tvTitle=findViewById(R.id.title);
        emptyTx=findViewById(R.id.emptyTv);

        emptyTx.setText(CommonUtil.INSTANCE.getStringOfIM("im_01586"));
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfIM("im_01584"));
        dialog = new LoadingDialog(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler != null){
            //移除消息队列，把message和runnable内容清空
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Because dataBeans is sorted by pinyin, the first row whose pinyin starts with the letter is
     * the top of that letter's group. For pinyin rows [an, bo, bu] and letter "b" the list scrolls
     * to row 1; a letter with no match leaves the scroll where it is.
     */
    @Override
    public void onLetterUpdate(String letter) {
        // 展示tvToast
        showCustomToast(letter);
        // 遍历集合，得到首字母是letter的索引，listview要选择到对应的字母位置
        for (int i = 0; i < dataBeans.size(); i++) {
            String firstLetter = dataBeans.get(i).getNickNamePy().charAt(0) +"";
            if (TextUtils.equals(firstLetter,letter)) {
                // 找到了就要跳转
                listView.setSelection(i);
                break;
            }
        }
    }
    /**
     * Clearing pending callbacks first restarts the 300 ms timer, so sliding across letters keeps
     * the toast visible until 300 ms after the last change.
     */
    private void showCustomToast(String letter) {
        // 设置内容
        tvToast.setText(letter);

        // 显示
        tvToast.setVisibility(View.VISIBLE);

        // 消息处理
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 隐藏
                tvToast.setVisibility(View.GONE);
            }
        },300);
    }
    /**
     * The list is filled from the phone book before the request is sent, so rows appear at once
     * and are marked when the reply arrives; the loading dialog stays up until then.
     */
    private void initData() {
        dialog.show();
        // 只取类型为1的联系人条目
        dataProvider = new ContactDataProvider(new int[]{1});
        List<AbsContactItem> items = dataProvider.provide(null);

        // Cleared first so a repeated call does not send duplicate ids.
        if(userIds.size()>0)userIds.clear();
        for (int i = 0; i < items.size(); i++) {
            // Only ContactItem entries carry a contact id; other item kinds from the provider are
            // skipped.
            if(items.get(i) instanceof ContactItem){

                ContactItem contactItem = (ContactItem) items.get(i);

                userIds.add(contactItem.getContact().getContactId());
                AbsNimLog.e("aaaaaa",contactItem.getContact().getContactId());
            }

        }
        initContactData();
        Map<String,Object> params = new HashMap<>();
        params.put("userIds", userIds);
        UserRepository.getInstance().queryUserListByIds(params, (flag, code, msg, result) -> {
            // The dialog is dismissed on every reply, before the code is checked.
            dialog.dismiss();
            // A non-zero code or a null result leaves every row unmarked.
            if(code== 0 && result != null) {
                addData(result);
            }
        });
    }

    private void initContactData(){

        // Cleared so a rebuild does not stack a second copy of the phone book onto the list.
        if(dataBeans.size()>0)dataBeans.clear();

        PhoneUtil phoneUtil = new PhoneUtil(this);
        List<PhoneDto> list = phoneUtil.getPhone();
        for(int i=0;i<list.size();i++){
            // Each phone-book entry becomes a row with its name as both display name and conName
            // and its number as mobile.
            FriendsContactInfo.DataBean dataBean = new FriendsContactInfo.DataBean(list.get(i).getName(),null);
            dataBean.setConName(list.get(i).getName());
            dataBean.setMobile(list.get(i).getTelPhone());
            dataBeans.add(dataBean);
        }
        // 对集合进行排序，Collections就是一个集合工具类（排序，反转...）
        Collections.sort(dataBeans, new Comparator<FriendsContactInfo.DataBean>() {
            @Override
            public int compare(FriendsContactInfo.DataBean o1, FriendsContactInfo.DataBean o2) {
                // String.compareTo is case-sensitive, so pinyin starting with upper-case letters
                // sorts before lower-case ones.
                return o1.getNickNamePy().compareTo(o2.getNickNamePy());
            }
        });


        //为适配器设置数据
        adapter = new QuickIndexAdapter(this, dataBeans);
        adapter.setInter(this);
        listView.setAdapter(adapter);
    }
    /**
     * Every row is compared with every returned user. Spaces are stripped only from the phone-book
     * number, so "123 4567" matches a returned "1234567". A match sets type "add", then copies the
     * country code and user id when present, along with a display name that UserInfoHelper gives
     * for that id.
     */
    private void addData(List<UserContactInfo> userInfo){
        for(int i=0;i < dataBeans.size();i++){
            for (int j=0;j<userInfo.size();j++){
                if(dataBeans.get(i).getMobile() != null && userInfo.get(j).getMobile() != null && dataBeans.get(i).getMobile().replace(" ","").equals(userInfo.get(j).getMobile())){
                    dataBeans.get(i).setType("add");
                    if(userInfo.get(j).getCountryCode() != null) {
                        dataBeans.get(i).setCountryCode(userInfo.get(j).getCountryCode());
                    }
                    if(userInfo.get(j).getUserId() != null) {
                        dataBeans.get(i).setUserId(userInfo.get(j).getUserId());
                        dataBeans.get(i).setNickName(UserInfoHelper.getUserName(userInfo.get(j).getUserId()));
                    }
                }
            }
        }

        // One refresh after all matches, rather than one per row.
        adapter.notifyDataSetChanged();

    }
    @Override
    public void doubleClick(int pos) {
        // Skips the request when the position no longer fits the current list.
        if(dataBeans.size()>0 && pos < dataBeans.size()) {
            Map<String,Object> params = new HashMap<>();
            String phone = dataBeans.get(pos).getMobile();
            // Spaces are removed here too, in the same way as in addData.
            params.put("phone", phone.replace(" ",""));
            params.put("name", UserInfoHelper.getUserName(Preferences.getUserAccount()));
            params.put("country", CommonUtil.INSTANCE.getUsersCountryCodeForHeader());
            params.put("language", CommonUtil.INSTANCE.getUsersLangCodeForHeader());
            params.put("inviteCode", CommonUtil.INSTANCE.getUserCode());
            // The row's click flag is reset to false whatever code the reply carries, and the list
            // is refreshed to show it.
            UserRepository.getInstance().sendSms(params, (flag, code, msg, result) -> {
                dataBeans.get(pos).setClick(false);
                adapter.notifyDataSetChanged();
            });
        }
    }
    private void dissView(){
        listView.setVisibility(View.GONE);
        quickIndexBar.setVisibility(View.GONE);
        emptyTx.setVisibility(View.VISIBLE);
    }
}
