/*
 * Loads a three-level page through HomeApi and drives the view from the reply. It builds a map
 * with pageNum, an optional sort, cid and ctype. The callback always hides loading, then shows the
 * page on code 0 with data. On code 0 with no data it shows a centred toast and the load error; on
 * any other code it shows only the load error.
 */
package app.home.presenter;

import android.view.Gravity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrinex.home.module.CommonThreeLevelBean;

import data.api.client.HomeApi;

import app.home.contract.ThreeLevelContract;
import app.network.ResultListener;

import java.util.HashMap;
import java.util.Map;

public class ThreeLevelPresenter implements ThreeLevelContract.ThreeLevelQuery {

    public ThreeLevelContract.ThreeLevelView view;

    public ThreeLevelPresenter(ThreeLevelContract.ThreeLevelView view) {
        super();
        this.view = view;
    }

    @Override
    public void loadThreeLevelPage(String categoryId, int page, String sort, int categoryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);

        // StringUtils.isEmpty is true for null or "", so the sort key is then left out of the
        // request.
        if (!StringUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }

        // cid and ctype are always sent, even when categoryId is null.
        map.put("cid", categoryId);
        map.put("ctype", categoryType);

        HomeApi.getInstance().requestThreeLevelPage(map, new ResultListener<CommonThreeLevelBean>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String resultString, CommonThreeLevelBean secondPageBean) {
                view.hideLoading();
                if (code == 0 && secondPageBean != null) {
                    view.showPage(secondPageBean);
                } else if (code==0){
                    // The centred gravity persists for later toasts.
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
                    ToastUtils.showShort("Activity is not within the valid time range");
                    // Both failure branches end in showLoadError. Only code 0 with a null bean
                    // also toasts.
                    view.showLoadError();
                }else {
                    view.showLoadError();
                }
            }
        });

    }

}
