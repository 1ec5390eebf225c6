/*
 * Collects a feedback title and description, checks that both are non-empty, and sends them
 * together with the version name, app name, SDK level, device model and package name. The send
 * button's handler validates the input and gathers these values, then PostFeedback shows a
 * progress dialog and enqueues the Retrofit call. Its callback clears the form on success or
 * suggests the store on failure. The isFatching flag is shared across these steps so that only one
 * request runs at a time.
 */
package com.dalverix.location.tracker.activity;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ReviewBackClickListener;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.reviewApi.APIClient;
import com.dalverix.location.tracker.reviewApi.APIInterface;
import com.dalverix.location.tracker.reviewApi.Feedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form that posts a title and a description, along with app and device details, through
 * APIClient.getClient().
 */
public class ReviewActivity extends AppCompatActivity {

    /**
     * Bound in initUI, so they stay null until onCreate has called it.
     */
    public EditText TextTitle, TextDescription;
    public TextView SendEmail;
    public ProgressDialog dialog_ll;
    /**
     * Set when a request is enqueued and cleared in both callback paths. While it is true, further
     * taps on send are ignored.
     */
    public boolean isFatching = false;
    public ImageView imageViewBack;

    public class ToastMessage {
        public static final String TITLE_TEXT_SET_PRE_CONDITION = "Please enter a title.";
        public static final String DESCRIPTION_TEXT_SET_PRE_CONDITION = "Please enter a description.";
    }


    /**
     * The parameters arrive in a different order from the one sendfeedback takes. This method
     * receives the version name first, but the call passes app name, package name, title,
     * description, device model, SDK level and then version name, so a reordering must keep both
     * in step.
     */
    private void PostFeedback(String vertionName, String appname, String sdkversion, String building, String packagename, String title, String description) {
        if (!isFatching) {
            // A new non-cancelable dialog is made for each request, so the user can't dismiss it
            // and send again. Only the two callbacks dismiss it.
            dialog_ll = new ProgressDialog(ReviewActivity.this);
            dialog_ll.setMessage("Send Feedback...");
            dialog_ll.setCancelable(false);
            dialog_ll.show();
            isFatching = true;
            APIClient.getClient()
                    .create(APIInterface.class)
                    .sendfeedback(appname, packagename, title, description, building, sdkversion, vertionName)
                    .enqueue(new Callback<Feedback>() {
                        @Override
                        public void onResponse(Call<Feedback> call, Response<Feedback> response) {
                            isFatching = false;
                            // Only a 200 response whose body reports a true status shows the
                            // server message and clears both fields. Any other code just closes
                            // the dialog and keeps the text so the user can retry.
                            if (response.code() == 200) {
                                if (response.body().getStatus()) {
                                    // Appending to an empty string turns a null message into the
                                    // text "null" instead of throwing.
                                    String data = "";
                                    data += response.body().getMessage();
                                    Toast.makeText(ReviewActivity.this, data, Toast.LENGTH_SHORT).show();
                                    TextDescription.setText("");
                                    TextTitle.setText("");
                                }
                            }

                            dialog_ll.dismiss();
                        }

                        @Override
                        public void onFailure(Call<Feedback> call, Throwable t) {
                            // Network errors and responses that can't be read end up here. The
                            // flag is reset so another send is possible.
                            isFatching = false;
                            dialog_ll.dismiss();
                            Toast.makeText(ReviewActivity.this, "Please send feedback in playstore", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }


    private void clickListener() {
        SendEmail.setOnClickListener(v -> {

            // The keyboard is hidden on every tap, including taps that fail validation.
            closeKeyboard();
            String appName;
            int sdkVersion;
            String deviceModel;
            String packName;
            String Title;
            String Description;
            String versionName;

            // equalsIgnoreCase("") matches only empty text, so a title of spaces passes. The title
            // is checked first, so when both fields are empty only the title message appears.
            if (TextTitle.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(ReviewActivity.this, ToastMessage.TITLE_TEXT_SET_PRE_CONDITION,
                        Toast.LENGTH_SHORT).show();
            } else if (TextDescription.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(ReviewActivity.this, ToastMessage.DESCRIPTION_TEXT_SET_PRE_CONDITION,
                        Toast.LENGTH_SHORT).show();
            } else {

                PackageInfo packageInfo = null;
                try {
                    packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                versionName = packageInfo.versionName;
                appName = getResources().getString(R.string.app_name);
                sdkVersion = Build.VERSION.SDK_INT;
                deviceModel = Build.MODEL;
                packName = getPackageName();

                Title = TextTitle.getText().toString();
                Description = TextDescription.getText().toString();

                // String.valueOf turns an SDK level such as 33 into "33" for the request.
                PostFeedback(versionName, appName, String.valueOf(sdkVersion), deviceModel, packName, Title, Description);
            }
        });
    }


    /**
     * Hides the soft keyboard for whichever view has focus. With no focused view it does nothing,
     * and any failure is only logged.
     */
    private void closeKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initUI() {

        TextTitle = findViewById(R.id.TextTitle);
        TextDescription = findViewById(R.id.TextDescription);
        SendEmail = findViewById(R.id.SendEmail);
        imageViewBack = findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(new ReviewBackClickListener(this));
    }

    private void removeFocus() {
        // Keeps the soft keyboard hidden when the window gains focus, so the form doesn't open
        // with the keyboard up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);

        Window window = this.getWindow();
        // setStatusBarColor and setNavigationBarColor take effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);

        // initUI has to run before clickListener, which uses SendEmail, and before the keyboard
        // state is settled by removeFocus and closeKeyboard.
        initUI();
        clickListener();
        removeFocus();
        closeKeyboard();


    }
}
