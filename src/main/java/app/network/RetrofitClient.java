package app.network;

import android.os.Handler;
import android.os.Looper;

import com.mm.common.utils.CommonUtil;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the user's server. The repositories keep the API objects they create, so each call is sent to
 * the base URL stored at the time of the call (CommonUtil.getUsersBaseUrl), which a country switch changes.
 */
public class RetrofitClient {
    public static RetrofitClient instance = new RetrofitClient();
    public Retrofit retrofit;

    public static RetrofitClient getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent first calls build one Retrofit, not two.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Every request gets the scheme, host and port of the address stored now. Path and
            // query keep the ones resolved against the base read at build time.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                HttpUrl server = HttpUrl.get(CommonUtil.INSTANCE.getUsersBaseUrl());
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            }).build();
            // This base is read only once. Later address changes reach requests only through the
            // interceptor above.
            retrofit = new Retrofit.Builder()
                    .baseUrl(CommonUtil.INSTANCE.getUsersBaseUrl())
                    .client(client)
                    // Replies reach their listeners on the main thread, as Retrofit does by itself on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
