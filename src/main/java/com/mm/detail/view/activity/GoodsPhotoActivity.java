/*
 * Shows goods photos in a swipeable pager with a "current/total" label. The intent supplies a list
 * of image URLs and a start index, and each URL becomes a GoodsPhotoFragment page in a
 * HackyViewPager. A page-change listener keeps the label in step with the visible page. Any event
 * posted on the "goodsDetailBannerUrl" LiveEventBus channel closes the activity.
 */
package com.mm.detail.view.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvvm.BaseActivity;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsBannerBean;
import com.mm.detail.view.fragment.GoodsPhotoFragment;
import com.mm.detail.view.weight.HackyViewPager;
import com.mm.detail.vm.GoodsPhotoModel;

import app.common.config.ParamBuilder;
import app.detail.binding.GoodsFragmentPagerAdapter;
import app.detail.databinding.GoodsPhotoBinding;
import detail.BR;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/DetailPath/GoodsPhoto")
public class GoodsPhotoActivity extends BaseActivity<GoodsPhotoBinding> {


    public TextView pageIndicator;
    public HackyViewPager photoPager;
    public GoodsPhotoModel photoModel;

    /**
     * Builds a 1-based label with only the current-page digits enlarged 1.3 times. Position 11 of
     * 20 gives "12/20", with "12" enlarged.
     */
    private SpannableString formatPageLabel(int position, int total) {
        String currentPage = (position + 1) + "";
        String pageLabel = currentPage + "/" + total;
        SpannableString pageSize = new SpannableString(pageLabel);
        pageSize.setSpan(new RelativeSizeSpan(1.3F), 0, currentPage.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return pageSize;
    }

    private void showBanners(List<String> fragments, int currenIndex) {
        if (fragments != null) {
            List<Fragment> list = new ArrayList<>();
            for (String bean : fragments) {
                // Each fragment receives its URL in its arguments under the "goodsDetailBannerUrl"
                // key.
                GoodsPhotoFragment fragment = new GoodsPhotoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("goodsDetailBannerUrl", bean);
                fragment.setArguments(bundle);
                list.add(fragment);
            }
            GoodsFragmentPagerAdapter mFragmentAdapter = new GoodsFragmentPagerAdapter(getSupportFragmentManager(), list);
            photoPager.setAdapter(mFragmentAdapter);
            // An out-of-range start index wraps: index 7 with 5 photos opens photo 2. A list that
            // is non-null but empty is not wrapped.
            if (!fragments.isEmpty() && currenIndex >= fragments.size()) {
                currenIndex = currenIndex % fragments.size();
            }
            photoPager.setCurrentItem(currenIndex);
            pageIndicator.setText(formatPageLabel(currenIndex, fragments.size()));
            // Replaces any listener set earlier. The listener reuses the fragments list to get the
            // total.
            photoPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    pageIndicator.setText(formatPageLabel(position, fragments.size()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            // With no URL list, the pager gets no adapter and the label reads "0/0".
            pageIndicator.setText("0/0");
        }
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BR.goodsPhotoModel, photoModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_activity_goods_photo;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        pageIndicator = findViewById(R.id.txt_photo);
        photoPager = findViewById(R.id.hackyviewpager);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Reads the URL list and the start index, which defaults to 0 when absent.
            showBanners(bundle.getStringArrayList("goodsDetailBannerUrlList"), bundle.getInt("goodsDetailBannerUrlIndex", 0));
        }
        // The event's payload is ignored, and any post finishes the activity. Observing with this
        // activity stops delivery once it is destroyed.
        LiveEventBus.get("goodsDetailBannerUrl", GoodsBannerBean.class).observe(this, new Observer<GoodsBannerBean>() {
            @Override
            public void onChanged(GoodsBannerBean ability) {
                finish();
            }
        });
    }

    @Override
    public void initViewModel() {
        photoModel = getViewModel(GoodsPhotoModel.class);
    }
}
