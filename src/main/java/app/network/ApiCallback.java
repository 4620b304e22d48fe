package app.network;

import com.blankj.utilcode.util.ToastUtils;
import com.mm.common.utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the envelope into the listener; Retrofit calls back on the main thread. A failed reply shows
 * its message (unless CommonUtil filters the URL) and code 900 leads to the login page.
 */
public class ApiCallback<T> implements Callback<ApiResponse<T>> {
    public ResultListener<T> listener;

    public ApiCallback(ResultListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        // With Retrofit, a reply that isn't 2xx, or that has no body, leaves body null.
        ApiResponse<T> body = response.body();
        if (body == null) {
            // A reply without an envelope goes the failure path, so the listener gets code -1 and
            // the text "HTTP <status>".
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
            return;
        }
        if (body.getCode() == 0) {
            listener.onFinish(true, 0, body.getMsg(), body.getData());
            return;
        }
        // Both the error toast and the login redirect are decided by the request's URL.
        String url = call.request().url().toString();
        if (CommonUtil.INSTANCE.isNeedShowErrorToast(url)) {
            ToastUtils.showShort(body.getMsg());
        }
        if (CommonUtil.INSTANCE.isNeedJumpToLoginPage(url)) {
            CommonUtil.INSTANCE.gotoLoginPage(body.getCode());
        }
        // The listener hears of the failure even after a toast or login redirect. The data may
        // still be present.
        listener.onFinish(false, body.getCode(), body.getMsg(), body.getData());
    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        listener.onFinish(false, -1, t.getMessage(), null);
    }
}
