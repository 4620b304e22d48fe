/*
 * Loads a second-level page by the view's page id through HomeApi. The sequence is showLoading,
 * then the request, then hideLoading in the callback. On code 0 it calls showPage; on any other
 * code it calls showError with the returned message.
 */
package app.home.presenter;

import com.zalrinex.home.bean.CommonSecondPageBean;

import data.api.client.HomeApi;

import app.home.contract.HomeContract;
import app.network.ResultListener;

public class SecondPagePresenter implements HomeContract.DataCallback {

    public HomeContract.HomeView view;

    public int pageNum = 1;

    public SecondPagePresenter(HomeContract.HomeView view) {
        super();
        this.view = view;
    }

    @Override
    public void getData() {
        view.showLoading();
        // Read once per call, so each getData uses the view's current page id.
        String tt = view.getPageId();

        HomeApi.getInstance().requestSecondPage(tt, new ResultListener<CommonSecondPageBean>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String resultString, CommonSecondPageBean secondPageBean) {
                view.hideLoading();
                if (0 == code) {
                    // On code 0 the view gets showPage even when the bean is null, so showPage
                    // must accept null.
                    if (secondPageBean != null) {
                        view.showPage(secondPageBean);
                    } else {
                        view.showPage(null);
                    }
                } else {
                    view.showError(resultString);
                }

            }
        });
    }
}
