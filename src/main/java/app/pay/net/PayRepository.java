/*
 * Singleton that turns parameter maps into JSON bodies, calls PayApi and hands each asynchronous
 * result to the caller's ResultListener through ApiCallback. Each public request rejects a null
 * listener by throwing before any network call is made. The api object is built once in the
 * constructor.
 */
package app.pay.net;

import com.mm.veldeno.main.bean.VersionResultBean;
import com.mm.veldeno.pay.bean.PayBaseinfoBean;
import com.mm.veldeno.pay.bean.PayChanleBean;
import com.mm.veldeno.pay.bean.PayOrderBean;

import app.common.config.AppConstants;
import app.network.ApiCallback;
import app.network.ResultListener;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;

public class PayRepository {

    /**
     * Created eagerly when the class loads, so the synchronized getInstance only returns this
     * object.
     */
    private static PayRepository instance = new PayRepository();

    private PayApi api;

    public PayRepository() {
        converter =  new CompositeDisposable();
        api = PayApi.PayApiFactory.create();
    }

    CompositeDisposable converter;
    public static synchronized PayRepository getInstance() {
        return instance;
    }

    /***构建请求body*/
    private RequestBody buildBody(Map<String, Object> map) {
        // The map goes through JSONObject and toString into the JSON body; an empty map yields whatever
        // JSONObject prints for no entries.
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(map).toString());
    }


    /**
     * Throws instead of ignoring a null listener, so a missing callback shows up at the call site
     * and not after the response arrives.
     */
    public void checkListener(ResultListener listener) {
        if (listener == null) {
            throw new RuntimeException("监听不应设为null");
        }
    }

    /**
     * 获取支付方式列表
     */
    public void getPayTypeList(Map<String, Object> map, ResultListener<List<PayChanleBean>> listener) {
        checkListener(listener);
        // enqueue runs the call asynchronously, so this method returns before any response and the
        // result reaches only the listener.
        api.getPayTypeList(buildBody(map)) .enqueue(new ApiCallback<>(listener));
    }

    /**
     * 查询订单
     */
    public void queryOrder(Map<String, Object> map, ResultListener<PayOrderBean> listener) {
        checkListener(listener);
        api.queryOrder(buildBody(map))
                .enqueue(new ApiCallback<>(listener));
    }



    /**
     * 检查版本更新
     */
    public void queryNewVersion(ResultListener<VersionResultBean> listener) {
        checkListener(listener);
        // Sends clientType=2 and flag=1 as query parameters; no body is built for this request.
        api.queryNewVersion(2, 1)
                .enqueue(new ApiCallback<>(listener));
    }


    /***
     * 充值
     */
    public void toPay(Map<String, Object> map, ResultListener<PayBaseinfoBean> listener) {
        checkListener(listener);
        // The map becomes the JSON body, for example {"amount":10} for a map with one entry.
        api.toPay(buildBody(map))
                .enqueue(new ApiCallback<>(listener));

    }

}
