/*
 * Shows a dialog that cannot be dismissed by the user while FingerprintManager listens for a
 * finger, and reports the outcome to an IServiceResponseListener. fingerprintAlert must run first:
 * it creates fingerAlert, which onAuthenticationSucceeded dismisses without a null check. The
 * dialog texts come from the cached language selection when it holds them, otherwise from the
 * layout's own text. The dialog's cancel button fires the CancellationSignal, which comes back
 * through onAuthenticationError with the canceled code and is passed to onResult instead of
 * onError.
 */
package com.cynevo;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynevo.controller.AppController;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private IServiceResponseListener<String> listener;
    private AlertDialog fingerAlert;
    private Context context;

    public FingerprintHandler(Context context, IServiceResponseListener<String> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void fingerprintAlert(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject, final CancellationSignal cancellationSignal) {
        fingerAlert = (new AlertDialog.Builder(context)).create();
        View view = LayoutInflater.from(context).inflate(R.layout.fingerprint_alert_view, null);
        Button cancelButton = (Button) view.findViewById(R.id.cancel_finger);
        // Each label is overridden only when both the cached language selection and that
        // particular string exist.
        if (DataCache.getInstance().languageSelection != null && DataCache.getInstance().languageSelection.getCancel() != null)
            cancelButton.setText(DataCache.getInstance().languageSelection.getCancel());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cancelling the signal stops the sensor; dismissing only the dialog would leave
                // authentication running.
                cancellationSignal.cancel();
                fingerAlert.dismiss();
            }
        });
        TextView tvQuestion = (TextView) view.findViewById(R.id.tv_finger_progress);
        if (DataCache.getInstance().languageSelection != null && DataCache.getInstance().languageSelection.getUseTouchIdSignInQuestion() != null)
            tvQuestion.setText(DataCache.getInstance().languageSelection.getUseTouchIdSignInQuestion());

        TextView tvMessage = (TextView) view.findViewById(R.id.tv_finger_hint);
        if (DataCache.getInstance().languageSelection != null && DataCache.getInstance().languageSelection.getPlaceRegisteredFinger() != null)
            tvMessage.setText(DataCache.getInstance().languageSelection.getPlaceRegisteredFinger());

        fingerAlert.setView(view);
        // Authentication starts before the dialog is shown, with flags 0, this object as the
        // callback and a null handler.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // cancel button, an error or a success.
        fingerAlert.setCancelable(false);
        fingerAlert.show();
    }


    private void update(String e) {

    }

    @Override

    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // The cast throws if errString is not a String. A cancel reaches the listener as a result;
        // any other error closes the dialog and reaches the listener as an error.
        String errorText = (String) errString;
        update("Fingerprint Authentication error\n" + errString);
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            listener.onResult(String.valueOf(errString));
        } else {
            if (fingerAlert != null)
                fingerAlert.dismiss();
            listener.onError(errorText);
        }
    }


    @Override

    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        update("Fingerprint Authentication help\n" + helpString);
    }


    @Override

    public void onAuthenticationFailed() {
        // A finger that is read but does not match lands here; the dialog stays open, and the
        // listener gets the translated message when present, otherwise the app string resource.
        if (DataCache.getInstance().languageSelection != null && DataCache.getInstance().languageSelection.getFingerprintAuthenticationFailed() != null)
            listener.onError(DataCache.getInstance().languageSelection.getFingerprintAuthenticationFailed());
        else
            listener.onError(AppController.Companion.getInstance().getString(R.string.authentication_failed));
        update("Fingerprint Authentication failed.");
    }


    @Override

    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Throws NullPointerException if fingerprintAlert was never called, since fingerAlert is
        // only created there.
        fingerAlert.dismiss();
        // Success is reported as the literal "Pass" with a null second argument.
        listener.onResponse("Pass", null);


    }

}
