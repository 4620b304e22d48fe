package app.network;

import android.os.Handler;
import android.os.Looper;

import com.mm.common.utils.CommonUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the user's base URL (CommonUtil.getUsersBaseUrl); built again when that URL changes.
 */
public class RetrofitClient {
    public static RetrofitClient instance = new RetrofitClient();
    public Retrofit retrofit;
    public String baseUrl;

    public static RetrofitClient getInstance() {
        return instance;
    }

    public synchronized Retrofit getRetrofit() {
        String url = CommonUtil.INSTANCE.getUsersBaseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    // Replies reach their listeners on the main thread, as Retrofit does by itself on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
