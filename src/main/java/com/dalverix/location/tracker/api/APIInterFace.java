/*
 * Retrofit service that posts an int app id as the form field app_id to get-ads-list and returns
 * the parsed AdsModel.
 */
package com.dalverix.location.tracker.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterFace {

    String adsAPI = "https://ads-api.example/api/";

    @FormUrlEncoded
    @POST("get-ads-list")
    Call<AdsModel> getAdsList(@Field("app_id") int appId);
}
