/*
 * Shows a welcome image for about four seconds, then opens MainActivity as the only activity in a
 * new task and closes itself. onCreate builds a CountdownHelper of 4000 ms with 1000 ms ticks, but
 * starts it only when the image loader reports the image ready. If no image exists, it leaves at
 * once. Timer end, image tap and timer tap each launch MainActivity with NEW_TASK and CLEAR_TASK,
 * then finish. onDestroy cancels the timer and sets it to null, and the ready callback rereads the
 * field, so a callback that arrives after destroy starts nothing.
 */
package com.mm.veldeno.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.R;

import app.ui.update.CountdownHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;

public class AdvertiseActivity extends CommonBaseActivity implements CountdownHelper.CountdownListener {

    public CountdownHelper countDownTimer;
    public static final String ACTIVITY_TAG = "com.jtmm.jtmm.advertise.AdvertiseActivity";
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.immediately_buy_btn)
    public View immediatelyBuyBtn;

    @Override
    public void onTick(long l) {
        // Ticks can still arrive while the activity is finishing; skipping them avoids updating a
        // view that is being torn down.
        if (!isFinishing()) {
            tvTime.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00009") + String.format(StringUtils.getString(R.string.jump_to_main), l / 1001));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertise);
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorCurrentAll));
        // 简单启动
        countDownTimer = new CountdownHelper(4 * 1000, 1000);
        // Registers this activity so that onTick updates the countdown label and onFinish performs
        // the jump.
        countDownTimer.setListener(this);
        try {
            boolean isExist = CommonUtil.INSTANCE.loadWelcomeImg(img, new CommonUtil.WelcomeCallback() {
                @Override
                public void onReady() {
                    // Reads the field when the callback runs instead of capturing it, so a timer
                    // that onDestroy has set to null is not started.
                    if (getCountDownTimer(AdvertiseActivity.this)!=null) {
                        getCountDownTimer(AdvertiseActivity.this).start();
                    }
                }
            });
            // With no welcome image, go to MainActivity now, because the ready callback, and so
            // the timer, would never start.
            if (!isExist) {
                Intent intent = new Intent(AdvertiseActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdvertiseActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Only the image tap tags the intent, putting this activity's tag under the key
                // "from".
                intent.putExtra("from", ACTIVITY_TAG);
                AdvertiseActivity.this.startActivity(intent);
                finish();
            }
        });

    }

    public static CountdownHelper getCountDownTimer(AdvertiseActivity listener) {
        return listener.countDownTimer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling keeps a pending onFinish from launching MainActivity after this activity
            // is gone.
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * 点击倒计时
     */
    public void onTimerClick(View view) {
        // Cancel first so that onFinish does not start MainActivity a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent(AdvertiseActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
