// Stand-in for Google Play Core's task listener (in-app update check); not the Play library.
package com.google.android.play.core.tasks;

/**
 * Receives the result of a Task that succeeded.
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
