/*
 * Static helpers for Android screens: permission, connectivity and fingerprint checks, drawable
 * and dp conversion, Glide image loading, Firebase analytics events, localized policy text, Volley
 * error messages, and shared dialogs. One static alert dialog is shared by showOfflineDialog and
 * showNoInternetDialog. It is cleared to null on dismiss, so the next call builds a new one on the
 * caller's activity. One static progress dialog is shared by showProgressDialog and
 * dismissProgressDialog. checkFingerprintHardware stores the hardware flag in AppPreferences, and
 * isFingerprintLoginAvailable reads it, so the flag must be stored first.
 */
package com.cynevo.utility;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cynevo.AppPreferences;
import com.cynevo.Constant;
import com.cynevo.Data;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.homepage.HomeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Utility {

    /**
     * Shared by both offline dialog methods; a non-null value is reused and gets new texts and a
     * new button rather than being rebuilt.
     */
    private static AlertDialog alertDialog;
    private static MyCustomProgressDialog progressDialog;
    final MyCustomProgressDialog customProgressDialog = null;

    /**
     * Only static members are used, so no instance can be created from outside.
     */
    private Utility() {
    }

    /**
     * Package-level accessors, used by the button listener in showOfflineDialog to dismiss and
     * clear the shared dialog.
     */
    static AlertDialog getAlertDialog() {
        return alertDialog;
    }

    static void setAlertDialog(AlertDialog alertDialog) {
        Utility.alertDialog = alertDialog;
    }


    /**
     * Returns true only when both fine and background location are granted. Each outcome goes to
     * sendToFireBase, which logs only when requestBackgroundLocation is true. For example, fine
     * granted but background denied returns false and logs "location_denied" if the flag is set.
     */
    public static boolean checkLocationPermission(Context context, boolean requestBackgroundLocation) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                sendToFireBase(context, requestBackgroundLocation, true);
                return true;
            } else {
                sendToFireBase(context, requestBackgroundLocation, false);
                return false;
            }
        }
        sendToFireBase(context, requestBackgroundLocation, false);
        return false;
    }

    /**
     * Needs four things: the stored capability flag, both system services present, a secure
     * keyguard and at least one enrolled fingerprint. Short-circuiting means
     * hasEnrolledFingerprints is reached only after the manager is known to be non-null.
     */
    public static boolean isFingerprintLoginAvailable(Context context) {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return AppPreferences.getInstance().isFingerprintCapability() && (fingerprintManager != null && keyguardManager != null && keyguardManager.isKeyguardSecure()) && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * A null manager or no active network gives false, and only the CONNECTED state counts, so
     * CONNECTING also gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    /**
     * Uses system display metrics, so no context is needed; the product is truncated to an int
     * before being returned as a float, e.g. 10dp at density 2.75 gives 27.5, returned as 27.0.
     */
    public static float dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The shape is a GradientDrawable shape constant; the corner radius and stroke width are in
     * pixels, so dp values go through dpToPx first.
     */
    public static GradientDrawable createGradientDrawable(
            int shape,
            int color,
            float cornerRadius,
            int strokeWidth,
            int strokeColor
    ) {
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(shape);
        shapeDrawable.setColor(color);
        shapeDrawable.setCornerRadius(cornerRadius);
        shapeDrawable.setStroke(strokeWidth, strokeColor);
        return shapeDrawable;
    }

    public static String getDeepLinkUrl() {
        // The selected base URL serves both as host and as deep link target
        String selectedUrl = AppPreferences.getInstance().getSelectedUrl();
        // The base URL is joined to the path with no separator; with base B and language L the
        // result is BDeepLink/MultiProductAppRedirect?deepLink=B?lang=L.
        return String.format("%sDeepLink/MultiProductAppRedirect?deepLink=%s?lang=%s", selectedUrl, selectedUrl, AppPreferences.getInstance().getLanguage2());

    }

    /**
     * With no cached policy map the result is "". A null language, or one with no entry, falls
     * back to the "Default" entry, which is then passed on to getLocalizedString.
     */
    public static String getLocalizedValue(String htmlKey, String language) {
        HashMap<String, Map<String, String>> policyMap = DataCache.getInstance().getPrivacyPolicyMap();
        if (policyMap == null) return "";
        Map<String, String> languageMap = (language != null && policyMap != null && policyMap.containsKey(language)) ? policyMap.get(language) : policyMap.get("Default");
        return getLocalizedString(languageMap, htmlKey);
    }

    /**
     * A key equal to privacyLabel (ignoring case) returns the privacy text; any other key returns
     * the terms text. The map and the needed entry must both be non-null.
     */
    public static String getLocalizedString(Map<String, String> privacyPolicyMap, String key) {
        if (key.equalsIgnoreCase(Constant.privacyLabel)) {
            return privacyPolicyMap.get(Constant.privacyLabel).toString();
        }

        return privacyPolicyMap.get(Constant.termsLabel).toString();
    }

    /**
     * Null or empty primary gives the fallback; whitespace counts as content, so (" ", "x")
     * returns " ".
     */
    public static String getFirstNonEmpty(String primary, String fallback) {
        return primary != null && !primary.isEmpty() ? primary : fallback;
    }

    public static String getValidString(String primary, String fallback) {
        return getFirstNonEmpty(primary, fallback);
    }

    /**
     * A null context gives "". NoConnectionError is a NetworkError subclass in Volley, so it must
     * be tested before NetworkError to get its own message. A null error falls through to the
     * unknown message.
     */
    public static String getVolleyErrorMessage(VolleyError error, Context context) {
        if (context == null) return "";
        if (error instanceof TimeoutError) {
            return context.getString(R.string.api_timeout);
        } else if (error instanceof NoConnectionError) {
            return context.getString(R.string.api_no_internet);
        } else if (error instanceof AuthFailureError) {
            return context.getString(R.string.api_auth_failure);
        } else if (error instanceof ServerError) {
            return context.getString(R.string.api_server_error);
        } else if (error instanceof NetworkError) {
            return context.getString(R.string.api_network_error);
        } else if (error instanceof ParseError) {
            return context.getString(R.string.api_parse_error);
        } else {
            return context.getString(R.string.api_unknown_error);
        }
    }

    /**
     * Any exception while dismissing is caught. The dialog instance is kept until the next show.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    /**
     * A non-null resource is loaded unless it is an empty string; null or "" shows
     * no_preview_available. The placeholder is set to null whether or not the caller passes
     * options.
     */
    public static void loadImage(Context context, Object resource, ImageView imageView, RequestOptions requestOptions) {
        if (resource != null && (!(resource instanceof String) || !TextUtils.isEmpty(resource.toString()))) {
            if (requestOptions == null) {
                Glide.with(context)
                        .load(resource)
                        .apply(new RequestOptions().placeholder((Drawable) null))
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(resource)
                        .apply(requestOptions.placeholder((Drawable) null))
                        .into(imageView);
            }

        } else {
            Glide.with(context)
                    .load(R.drawable.no_preview_available)
                    .into(imageView);
        }
    }

    /**
     * Non-empty resources first get item_placeholder as both placeholder and error image. This is
     * set as default options on the request manager that Glide returns for this context, and the
     * load runs after that. Null or "" loads item_placeholder directly.
     */
    public static void loadImageWithPlaceholder(Context context, Object resource, ImageView imageView, RequestOptions requestOptions) {
        if (resource != null && (!(resource instanceof String) || !TextUtils.isEmpty(resource.toString()))) {
            if (requestOptions == null) {
                Glide.with(context)
                        .applyDefaultRequestOptions(new RequestOptions().error(R.drawable.item_placeholder).placeholder(R.drawable.item_placeholder));
            } else {
                requestOptions
                        .apply(new RequestOptions().error(R.drawable.item_placeholder).placeholder(R.drawable.item_placeholder));
                Glide.with(context).applyDefaultRequestOptions(requestOptions);
            }

            Glide.with(context).load(resource).into(imageView);
        } else {
            Glide.with(context).load(R.drawable.item_placeholder).into(imageView);
        }
    }

    /**
     * Adds the selected organization to the caller's bundle before logging. Any exception, for
     * example from a null bundle, is caught, and the event is then not logged.
     */
    public static void logAnalyticsEvent(Context context, String eventName, Bundle bundle) {
        try {
            bundle.putString(Constant.organizationNameKey, AppPreferences.getInstance().getUserOrgSelect());
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * If the fingerprint service is unavailable, the stored capability flag is left as it was.
     */
    public static void checkFingerprintHardware(Context context) {
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager != null) {
            if (manager.isHardwareDetected()) {
                AppPreferences.getInstance().setFingerprintCapability(true);
            } else {
                AppPreferences.getInstance().setFingerprintCapability(false);
            }
        }
    }

    /**
     * The context must be a HomeActivity because of the cast below. Each of message, title and
     * button text falls back on its own to the English default when its localized value is null.
     */
    public static void showOfflineDialog(Activity activity) {

        String ok = null;
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(activity).create();
            // Clears the shared field only if it still points to this dialog, so dismissing an old
            // dialog cannot wipe out a newer one.
            alertDialog.setOnDismissListener(dialog -> {
                if (alertDialog == dialog) alertDialog = null;
            });
        }
        HomeActivity homeActivity = (HomeActivity) activity;
        // The provider is scoped to the activity, so it returns the same Data instance the
        // activity already holds, with its language selection.
        Data dataViewModel = new ViewModelProvider(homeActivity).get(Data.class);
        if (dataViewModel.getLanguageSelection() != null) {

            if (dataViewModel.getLanguageSelection().getInternetConnectionOffline() != null) {
                alertDialog.setMessage(dataViewModel.getLanguageSelection().getInternetConnectionOffline());
            } else {
                alertDialog.setMessage("The Internet connection appears to be offline.");
            }

            if (dataViewModel.getLanguageSelection().getWarning() != null) {
                alertDialog.setTitle(dataViewModel.getLanguageSelection().getWarning());
            } else {
                alertDialog.setTitle("Warning!!!");
            }

            if (dataViewModel.getLanguageSelection().getOk() != null) {
                ok = dataViewModel.getLanguageSelection().getOk();
            } else {
                ok = "OK";
            }

        } else {

            alertDialog.setMessage("The Internet connection appears to be offline.");
            alertDialog.setTitle("Warning!!!");
            ok = "OK";
        }
        alertDialog.setButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getAlertDialog().dismiss();
                setAlertDialog(null);

            }
        });
        // When the dialog is already showing, this call only updates its texts and button.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Logs only when background location was requested; the event name and the bundle key and
     * value are the same string.
     */
    private static void sendToFireBase(Context context, boolean requestBackgroundLocation, boolean locationGranted) {
        if (requestBackgroundLocation) {
            Bundle bundle = new Bundle();
            if (locationGranted) {
                bundle.putString("location_always", "location_always");
                FirebaseAnalytics.getInstance(context).logEvent("location_always", bundle);
            } else {
                bundle.putString("location_denied", "location_denied");
                FirebaseAnalytics.getInstance(context).logEvent("location_denied", bundle);
            }
        }
    }

    public static void showNoInternetDialog(final Activity activity) {
        // A null or finishing activity can't host a dialog, so nothing is shown.
        if (activity == null || activity.isFinishing()) return;
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setOnDismissListener(dialog -> {
                if (alertDialog == dialog) alertDialog = null;
            });
        }
        alertDialog.setMessage("The Internet connection appears to be offline.");
        alertDialog.setTitle("Warning!!!");
        alertDialog.setButton("OK", (dialog, which) -> {
            alertDialog.dismiss();
            alertDialog = null;
        });
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Built with the caller's context whenever it is not showing, and reused while it is. Its window background is
     * made transparent. Exceptions are caught.
     */
    public static void showProgressDialog(Context context) {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = (MyCustomProgressDialog) MyCustomProgressDialog.createDialog(context);
                Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (!progressDialog.isShowing()) progressDialog.show();
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }

    }

    /**
     * Only the message is resolved here; neither the empty nor the non-empty branch does anything
     * further.
     */
    public static void handleVolleyError(Context context, String tag, VolleyError error) {
        final String message = Utility.getVolleyErrorMessage(error, context);

        if (message == null) return;

        // The resolved message is not shown to the user
        if (!TextUtils.isEmpty(message)) {
        } else {
        }
    }

}
