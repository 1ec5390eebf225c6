package com.dalverix.location.tracker.reviewApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the feedback server.
 */
public class APIClient {

    /**
     * Built-in base URL of the feedback server; the Java system property "feedback.api" overrides it.
     */
    public static final String FEEDBACK_API = "https://feedback-api.example/api/";

    /**
     * Replies are parsed with Gson and handed to the callbacks on the main thread, since
     * ReviewActivity touches its views and dialog from them.
     */
    public static Retrofit getClient() {
        Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("feedback.api", FEEDBACK_API))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build();
    }
}
