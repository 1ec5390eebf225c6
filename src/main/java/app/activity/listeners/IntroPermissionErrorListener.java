/*
 * Error callback for the intro's Dexter permission request. Any DexterError, whatever its kind, is
 * shown to the user only as the same short toast.
 */
package app.activity.listeners;

import android.widget.Toast;

import com.dalverix.location.tracker.baseclasses.IntroActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class IntroPermissionErrorListener implements PermissionRequestErrorListener {
    public final IntroActivity activity;

    public IntroPermissionErrorListener(final IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final DexterError dexterError) {
        Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
