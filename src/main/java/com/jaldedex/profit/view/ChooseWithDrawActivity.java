/*
 * Shows a withdrawal choice screen with localized titles and routes its clicks through one handler
 * guarded against double taps. The hardware back key is redirected into that handler, so back
 * behaves exactly like the top-bar back button. The withdraw button and the two option rows all
 * lead to submitWithdraw.
 */
package com.jaldedex.profit.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldedex.profit.R;
import com.jaldedex.profit.R2;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

/**
 * 类描述：选择提现
 */
@Route(path = "/ProfitRoot/ChooseWithDrawActivity")
public class ChooseWithDrawActivity extends CommonBaseActivity {
    @BindView(R2.id.tv_topbar_title)
    public TextView tv_topbar_title;
    @BindView(R2.id.rel_no_netWork)
    public RelativeLayout rel_no_netWork;
    @BindView(R2.id.txt_right_btn)
    public TextView txt_right_btn;
    @BindView(R2.id.back_black)
    public ImageView back_black;
    @BindView(R2.id.btn_withdraw)
    public TextView btnWithdraw;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profit_activity_withdraw);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Returning true consumes the key even when the double-click guard in onClick drops the call,
     * so a rapid second back press does nothing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClick(back_black);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw"));
        btnWithdraw.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw"));
    }

    /**
     * The annotation uses R2 ids, as ButterKnife requires in library modules where R ids are not
     * constants, while the branches below compare against R ids at run time.
     */
    @OnClick({R2.id.back_black, R2.id.txt_right_btn,R2.id.rl_stand_withdraw,R2.id.rl_pay_withdraw,R2.id.btn_withdraw})
    public void onClick(View view) {
        // Any click that counts as a double click is dropped before the id is checked, including
        // the redirected back key.
        if (CommonUtil.isDoubleClick()) {
            return;
        }

        if (view.getId() == R.id.back_black) {
            onBackPressed();
        } else if (view.getId() == R.id.btn_withdraw) {
            submitWithdraw();
        }else if(view.getId()==R.id.rl_stand_withdraw){
            submitWithdraw();
        }else if(view.getId()==R.id.rl_pay_withdraw){
            submitWithdraw();
        }
    }

    private void submitWithdraw() {
    }
}
