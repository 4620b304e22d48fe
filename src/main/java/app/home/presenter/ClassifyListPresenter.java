/*
 * Loads classification lists through HomeApi and hands them to the view. Each load shows the
 * loading state and sends the request. Its callback hides loading, then shows the list on code 0
 * with a non-null list, or toasts the returned message otherwise.
 */
package app.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrinex.home.bean.ClassifyBean;

import data.api.client.HomeApi;

import app.network.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyListPresenter implements ClassifyListContract.ClassifyPresenter {

    /**
     * Set once by the constructor and called in every load, so a null view throws.
     */
    public ClassifyListContract.ClassifyListView view;

    public ClassifyListPresenter(ClassifyListContract.ClassifyListView view) {
        super();
        this.view = view;
    }

    @Override
    public void loadTopClassify() {
        // showLoading runs before the request and hideLoading in the callback.
        view.showLoading();

        // The top-level request sends an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();

        HomeApi.getInstance().requestTopClassify(map, new ResultListener<List<ClassifyBean>>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String resultString, List<ClassifyBean> classifyBeans) {
                view.hideLoading();
                // Only a null list is rejected, so an empty list still reaches showTopClassify.
                if (code == 0 && classifyBeans != null) {
                    view.showTopClassify(classifyBeans);
                } else {
                    // Covers both a nonzero code and a null list with code 0.
                    ToastUtils.showShort(resultString);
                }
            }
        });

    }

    @Override
    public void loadSubClassify(String label) {
        view.showLoading();

        Map<String, Object> map = new HashMap<>();
        // The label goes under "parentFrontCode". A null label is stored as a null value.
        map.put("parentFrontCode", label);

        HomeApi.getInstance().requestSubClassify(map, new ResultListener<List<ClassifyBean>>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String resultString, List<ClassifyBean> list) {
                view.hideLoading();
                // As with the top list, an empty list is still shown.
                if (code == 0 && list != null) {
                    view.showSubClassify(list);
                } else {
                    ToastUtils.showShort(resultString);
                }
            }
        });
    }
}
