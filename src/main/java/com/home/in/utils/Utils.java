package com.home.in.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.home.in.R;

/**
 * Shared helpers: one progress dialog for all requests, alerts, form checks and connectivity.
 */
public class Utils {
    /**
     * One dialog for the whole app. A new showProgress closes the previous one, even one opened by
     * another screen.
     */
    private static ProgressDialog progressDialog;

    /**
     * Shows the shared, non-cancelable progress dialog, replacing one that is still open.
     */
    public static void showProgress(Activity activity) {
        // Closing first keeps an earlier dialog from staying open with nothing left to dismiss it.
        dismissProgress();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Closes the shared progress dialog; does nothing when none is open.
     */
    public static void dismissProgress() {
        if (progressDialog == null) {
            return;
        }
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // its screen's window is already gone
        }
        // The reference is dropped even when dismiss failed, so the next call starts fresh.
        progressDialog = null;
    }

    /**
     * An amount in KD rounded to the fils (three decimals), so float products such as 3 x 1.1
     * show no stray digits.
     */
    public static float fils(float amount) {
        // For example, 3 x 1.1f gives 3.3000002; 3300.0002 rounds to 3300, which gives 3.3.
        // Math.round saturates at int range, so amounts above about 2,147,483 KD are clamped.
        return Math.round(amount * 1000) / 1000f;
    }

    public static void showAlert(Activity activity, String message) {
        showAlert(activity, message, false);
    }

    /**
     * Alert with an OK button; when finish is true, OK also closes the screen.
     */
    public static void showAlert(final Activity activity, String message, final boolean finish) {
        // A finishing screen gets no alert, since its window is on the way out.
        if (activity.isFinishing()) {
            return;
        }
        // The dialog is not cancelable: only OK closes it, and with finish set, OK also closes the
        // screen.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (finish) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }

    public static void serverError(Activity activity, int code) {
        showAlert(activity, activity.getString(R.string.server_error, code));
    }

    public static void internetAlert(Activity activity) {
        showAlert(activity, activity.getString(R.string.no_internet));
    }

    /**
     * True when the view holds no text other than white space.
     */
    public static boolean isEmpty(TextView view) {
        return view.getText().toString().trim().isEmpty();
    }

    public static boolean isValidEmail(TextView view) {
        // The trimmed text is matched against the platform's email pattern; blank text fails.
        return Patterns.EMAIL_ADDRESS.matcher(view.getText().toString().trim()).matches();
    }

    public static void hideKB(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no network, which counts as offline.
        return info != null && info.isConnected();
    }
}
