/*
 * Builds the two-tab review centre. Each TextView tab moves the ViewPager to its page, and every
 * page change recolours the tabs through selectTab, so tabs and pages stay in step whichever one
 * moves. Two LiveEventBus observers are bound to this activity's lifecycle. One reloads the pager
 * adapter's fragments when the message is "CommodityEvaluationActivity", and the other appends the
 * reported count to the second tab's label.
 */
package com.zalrinex.buycar.evaluate.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.eventbus.EvaluatedMessageEvent;
import com.zalrinex.buycar.eventbus.MessageEvent;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import buycar.evaluate.adapter.EvaluatePagerAdapter;

/**
 * 评价中心: the goods to review and the reviews written, as two tabs. A review written from here
 * reloads both; the reviewed tab shows the count its list reports.
 */
@Route(path = "/buycar/EvaluationCenterActivity")
public class EvaluationCenterActivity extends CommonBaseActivity {
    public ViewPager viewPager;
    public EvaluatePagerAdapter pagerAdapter;
    public TextView[] tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_center);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_evaluate"));
        tabs = new TextView[]{findViewById(R.id.tv_tobeevaluated), findViewById(R.id.tv_evaluated)};
        tabs[0].setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_to_be_evaluated"));
        tabs[1].setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_evaluated"));
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new EvaluatePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < tabs.length; i++) {
            // Copies the loop index into a local so each lambda captures its own page; the loop
            // variable itself is not effectively final.
            int page = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Colours the tabs for page 0 now, since the page listener only reacts to later page
        // changes.
        selectTab(0);
        LiveEventBus.get("TobeevaluatedFragment", MessageEvent.class).observe(this, event -> {
            // Null events and any other message on the same key are ignored.
            if (event != null && "CommodityEvaluationActivity".equals(event.getMessage())) {
                pagerAdapter.refreshFragments();
            }
        });
        LiveEventBus.get("EvaluatedFragment", EvaluatedMessageEvent.class).observe(this, event -> {
            // The label is rebuilt from the base text on each event, so counts do not pile up: "3"
            // gives the base label plus "(3)". An empty count leaves the label as it was.
            if (event != null && !TextUtils.isEmpty(event.getEvaluated())) {
                tabs[1].setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_evaluated") + "(" + event.getEvaluated() + ")");
            }
        });
    }

    public void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The tab at position gets the first colour and every other tab the second. A position
            // outside the array leaves all tabs in the second colour.
            tabs[i].setTextColor(i == position ? Color.parseColor("#FF7D00") : Color.parseColor("#333333"));
        }
    }
}
