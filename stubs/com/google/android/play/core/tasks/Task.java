// Stand-in for Google Play Core's Task (in-app update check); not the Play library.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A result that is already known. Each success listener is called later on the main looper, as
 * the asynchronous original would.
 */
public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
