/*
 * Builds one shared Retrofit client on first use and returns that same instance afterwards. Its
 * OkHttp client runs two cookie interceptors and a logging interceptor on every call, does not
 * follow redirects, and converts bodies with Gson.
 */
package com.galvovex.sslio;

import com.galvovex.sslio.interceptor.BizAddCookiesinterceptor;
import com.galvovex.sslio.interceptor.BizReceivedCookiesInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppLog;
import unnamed.LogConfig;
import unnamed.ServerUrls;

public class BizRetroftInstance {
    /**
     * The field is public and static, so a value assigned here from outside is returned unchanged;
     * only null makes getRetrofit build a new client.
     */
    public static Retrofit retrofit;

    /**
     * Synchronized so that two threads calling this first cannot each build and assign a client.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {

            // OkHttpClient
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(s -> AppLog.log("BizRetroftInstance" , s));
            logging.setLevel(LogConfig.getLogLevel());

            // Interceptors run in the order they are added, so the logger sees each request after
            // both cookie interceptors and each response before them. Parsing "0" gives 0, and 0 >
            // 1 is false.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(20L, TimeUnit.SECONDS)
                    .connectTimeout(5L, TimeUnit.SECONDS)
                    .addInterceptor(new BizAddCookiesinterceptor())
                    .addInterceptor(new BizReceivedCookiesInterceptor())
                    .addInterceptor(logging)
                    .followRedirects(Integer.parseInt("0") > 1)
                    .build();

            // Retrofit
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerUrls.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }

        return retrofit;
    }
}
