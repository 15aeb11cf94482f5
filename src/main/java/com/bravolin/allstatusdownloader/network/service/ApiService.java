package com.bravolin.allstatusdownloader.network.service;

import com.bravolin.allstatusdownloader.model.ConfigData;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The config server's API: one GET of the app's config.
 */
public interface ApiService {
    @GET("config.json")
    Call<ConfigData> getConfig();
}
