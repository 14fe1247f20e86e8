/*
 * Creates Retrofit service implementations that share one OkHttpClient. The private constructor
 * builds that client once, with an interceptor that copies the stored login token into each
 * request. getServer builds a new Retrofit on each call, pointed at the API path plus the given
 * prefix, with Gson for bodies and RxJava Observables for results.
 */
package com.callalia.yuandiyoupin.http;

import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Base URL: Constants.serverUrl() + "/index.php/Api/" + prefix.
 * Every call carries the login token the server gave, in the header "token".
 */
public class HttpUtils {

    /**
     * volatile lets the double-checked lazy init in getInstance publish a fully built object.
     */
    private static volatile HttpUtils instance;

    private final OkHttpClient okHttpClient;

    private HttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from SPUtils on every request, so a login or logout
                        // takes effect without rebuilding the client. header replaces any token
                        // header already present.
                        Request request = chain.request().newBuilder()
                                .header("token", SPUtils.userInstance().getString("token"))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Retrofit requires a base URL that ends with a slash, so prefix must end with one, as
     * Addressout/ and Goodsout/ do. Endpoint paths are appended after it, e.g. Goodsout/ then
     * detail.
     */
    public <T> T getServer(Class<T> service, String prefix) {
        return new Retrofit.Builder()
                .baseUrl(Constants.serverUrl() + "/index.php/Api/" + prefix)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
