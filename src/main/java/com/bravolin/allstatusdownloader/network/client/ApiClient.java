package com.bravolin.allstatusdownloader.network.client;

import android.os.Handler;
import android.os.Looper;

import com.bravolin.allstatusdownloader.network.service.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the config server. The base URL is read from the
 * "config.base.url" system property on each call, so a run can point it at a server of its own.
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "config.base.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static ApiService getApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // Retrofit posts to the main thread only on Dalvik; callers update views, so
                // results always go there.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit.create(ApiService.class);
    }
}
