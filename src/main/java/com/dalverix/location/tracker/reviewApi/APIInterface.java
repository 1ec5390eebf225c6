package com.dalverix.location.tracker.reviewApi;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {

    /**
     * Posts one feedback as form fields named like the parameters; the JSON reply is parsed into
     * Feedback.
     */
    @FormUrlEncoded
    @POST("sendfeedback")
    Call<Feedback> sendfeedback(@Field("appname") String appname,
                                @Field("packagename") String packagename,
                                @Field("title") String title,
                                @Field("description") String description,
                                @Field("building") String building,
                                @Field("sdkversion") String sdkversion,
                                @Field("vertionName") String vertionName);
}
