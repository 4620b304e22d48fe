/*
 * Loads a page of growth value records and their totals from the settings repository and hands
 * both to the view, bracketing the request with showLoading and hideLoading. An optional date
 * range is checked before sending. An inverted range ends loading and shows a message without any
 * request.
 */
package app.servicecenter.presenter;

import com.jaldedex.profit.bean.GrowValueBean;
import com.mm.common.utils.CommonUtil;

import android.text.TextUtils;
import app.network.ResultListener;
import app.servicecenter.contract.GrowValueContract;
import setting.network.SettingRepository;
import app.ui.popup.CustomPopup;
import app.util.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class GrowValuePresenterImpl implements GrowValueContract.GrowValuePresenter {
    public GrowValueContract.GrowValueView view;
    public CustomPopup loader;

    public GrowValuePresenterImpl(GrowValueContract.GrowValueView view) {
        this.view = view;
    }

    /**
     * 成长值记录
     */
    @Override
    public void loadGrowValue(int pageNum, int size, String buyTimeFrom, String buyTimeTo) {

        // Loading is shown first, so every exit below, including the early return, must call
        // hideLoading.
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNum);
        map.put("size", size);
        if (!TextUtils.isEmpty(buyTimeFrom) && !TextUtils.isEmpty(buyTimeTo)) {
            String buyFromTimeShort = DateUtil.dateToStamp(buyTimeFrom, "yyyy-MM-dd");
            String buyToTimeShort = DateUtil.dateToStamp(buyTimeTo, "yyyy-MM-dd");
            // DateUtil converts both dates into numeric timestamps for the order check; a start
            // day after the end day returns early.
            long fromLong = Long.parseLong(buyFromTimeShort);
            long toLong = Long.parseLong(buyToTimeShort);
            if (fromLong > toLong) {
                view.showMessage(CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time_cannot"));
                view.hideLoading();
                return;
            }
            // The raw date strings go out under buyTimeFrom and buyTimeTo, unlike the fan list's
            // from and to.
            map.put("buyTimeFrom", buyTimeFrom);
            map.put("buyTimeTo", buyTimeTo);
        }

        SettingRepository.getInstance().loadGrowth(map, new ResultListener<GrowValueBean>() {
            @Override
            public void onFinish(Boolean isSuccess, int errorCode, String message, GrowValueBean bean) {
                // Loading ends before the result is examined, so it closes on success and failure
                // alike.
                view.hideLoading();
                if (errorCode == 0) {
                    view.setErrorVisible(false);
                    // Records and summary are checked separately, so a bean without records still
                    // updates the totals.
                    if (bean != null && bean.getRecords() != null) {
                        view.showRecords(bean.getRecords(), bean.getCurrency(), bean.getCurrencyCode());
                    }
                    if (bean != null) {
                        view.showSummary(bean.getPayAmountTotal(), bean.getGrowthValueSumTotal(), bean.getBuyGrowthValueTotal(), bean.getCurrency(), bean.getCurrencyCode());
                    }
                } else
                    view.setErrorVisible(true);
            }
        });
    }

}
