/*
 * Loads pages of fan records and the list of fan level names through the settings repository and
 * hands them to the view. A record request carries paging, an optional date range that is checked
 * before sending, and an optional level code. An inverted range stops the request and resets the
 * filter instead. Both callbacks act on the view directly, so it must stay usable until responses
 * arrive.
 */
package app.servicecenter.presenter;

import com.zalrinex.setting.servicecenter.bean.FansBean;
import com.zalrinex.setting.servicecenter.bean.FansLeverBean;
import com.mm.common.utils.CommonUtil;

import android.text.TextUtils;
import app.network.ResultListener;
import app.servicecenter.contract.FansContract;
import setting.network.SettingRepository;
import app.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansPresenterImpl implements FansContract.FansPresenter {

    public FansContract.FansView view;

    public FansPresenterImpl(FansContract.FansView view) {
        this.view = view;
    }

    /**
     * 粉丝列表
     */
    @Override
    public void loadRecords(int current, int size, String levelType, String buyFromTime, String buyToTime, String levelCode) {
        // current and size are always sent; from, to and levelCode only when supplied.
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        // The range is used only when both ends are non-empty; a single date is dropped without
        // notice.
        if (!TextUtils.isEmpty(buyFromTime) && !TextUtils.isEmpty(buyToTime)) {
            String buyFromTimeShort = DateUtil.dateToStamp(buyFromTime, "yyyy-MM-dd");
            String buyToTimeShort = DateUtil.dateToStamp(buyToTime, "yyyy-MM-dd");
            // DateUtil turns both dates into timestamps, which are compared as longs. For example,
            // a start day later than the end day makes fromLong greater than toLong and aborts the
            // load.
            long fromLong = Long.parseLong(buyFromTimeShort);
            long toLong = Long.parseLong(buyToTimeShort);
            if (fromLong > toLong) {
                view.showMessage(CommonUtil.INSTANCE.getStringOfCustom("userCenter_start_time_cannot"));
                view.resetFilter();
                return;
            }

            // The original yyyy-MM-dd strings are sent, not the timestamps, which serve only the
            // order check.
            map.put("from", buyFromTime);
            map.put("to", buyToTime);

        }

        if (!TextUtils.isEmpty(levelCode)) {
            map.put("levelCode", levelCode);
        }
        SettingRepository.getInstance().loadMembers(map, new ResultListener<FansBean>() {
            @Override
            public void onFinish(Boolean isSuccess, int errorCode, String message, FansBean bean) {
                if (errorCode == 0) {
                    view.setErrorVisible(false);
                    if (bean != null) {
                        // A zero total turns on the empty state, but the records are still passed
                        // on below. Only the true case is sent from here.
                        if (bean.getTotal() == 0) {
                            view.setEmptyVisible(true);
                        }
                        if (bean.getRecords() != null) {
                            view.showRecords(bean.getRecords(), bean.getCurrency(), bean.getCurrencyCode());
                        } else {
                            // A missing record list becomes an empty list with blank currency
                            // values, so the view gets a list whenever the bean is non-null on
                            // success.
                            ArrayList<FansBean.RecordsBean> arrayList = new ArrayList<>();
                            view.showRecords(arrayList, "", "");
                        }

                    }
                } else {
                    // Any non-zero errorCode shows the error state without a message; a null bean
                    // with code 0 shows nothing.
                    view.setErrorVisible(true);
                }
            }
        });
    }

    /**
     * 粉丝各等级名称
     */
    @Override
    public void loadLevels() {
        SettingRepository.getInstance().loadLevelNames(new ResultListener<List<FansLeverBean>>() {
            @Override
            public void onFinish(Boolean isSuccess, int errorCode, String message, List<FansLeverBean> result) {
                // Level names are delivered only on success with a non-null list; failures leave
                // the view unchanged.
                if (errorCode == 0) {
                    view.setErrorVisible(false);
                    if (result != null) {
                        view.showLevels(result);
                    }
                }
            }
        });
    }

}
