/*
 * Gives every activity that extends it a shared toolkit: one lazily created progress dialog,
 * custom alert and confirmation prompts, and intents for the dialer, an email chooser, the web
 * view, this app's settings page and the splash screen. Network calls are built as GsonRequest
 * objects and queued on RestEngine. They report back through IServiceResponseListener, and
 * volleyError sorts Volley failures into onResult or onError. A password reset runs from
 * helpResetPassword to resetPassword to HelpDialogResponseListener, which calls back into
 * showAlertDialog or, through showConfirmationDialogFor, into showConfirmationDialog. The
 * progressDialog field is the shared state: showProgressDialog opens it, and the alert,
 * confirmation and offline paths close it.
 */
package com.cynevo.utility

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.IServiceResponseListener
import com.cynevo.R
import com.cynevo.controller.AppController
import com.cynevo.databinding.AlertPromptBinding
import com.cynevo.databinding.PassResetPromptBinding
import com.cynevo.login.LoginActivity
import com.cynevo.model.resetResponse
import com.cynevo.model.verifySms
import com.cynevo.splash.SplashScreen
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine
import com.cynevo.webview_activity.WebViewActivity

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

@Suppress("NAME_SHADOWING")
open class BaseActivity : AppCompatActivity() {
    /**
     * Created at most once by showProgressDialog and reused afterwards, and null until then. Every
     * path that closes it goes through dismissProgressDialog, which checks for null and isShowing
     * first.
     */
    private var progressDialog: MyCustomProgressDialog? = null
    var tag = "BaseActivity"

    private var rawCookies: String? = null

    /**
     * POSTs mobilePostRequest as the raw body with the Constant headers. A reply counts as success
     * only when responseData is non-null and responseTypeString equals "success" ignoring case.
     * Then the token is applied and the listener gets onResponse("success", null). Any other reply
     * gives onError with the sorry text, and transport failures go through volleyError.
     */
    private fun pwdVerificationRequest(url: String, mobilePostRequest: String, listener: IServiceResponseListener<String>) {
        val verifyRequest =
            GsonRequest<verifySms>(
                Request.Method.POST,
                url,
                verifySms::class.java,
                Constant.getHeaders(),
                mobilePostRequest,
                { response: verifySms ->
                    if (response.responseData != null && response.responseTypeString.equals("success", ignoreCase = true)) {
                        val token = response.responseData.token
                        val pushToken = response.responseData.pushNotificationIdentifier
                        // Only a registered user's token is persisted as loggedInToken. An
                        // unregistered user's token is still applied below through
                        // Constant.setAuthToken, but it is not kept in preferences.
                        if (response.responseData.isIsRegistered) {
                            AppPreferences.getInstance().loggedInToken = token
                            // A null or empty push identifier leaves the stored push tag
                            // unchanged.
                            if (pushToken != null && !pushToken.isEmpty()) {
                                AppPreferences.getInstance().setPushTag(pushToken)
                            }
                        }
                        Constant.setAuthToken(token)
                        // Set on every successful verification, whether or not the user is
                        // registered.
                        AppPreferences.getInstance().launchFlow = "repeat"
                        listener.onResponse("success", null)
                    } else {
                        listener.onError(resources.getString(R.string.sorry_exception))
                    }
                }
            ) { error: VolleyError? -> volleyError(error!!, listener) }
        RestEngine.getInstance().addToRequestQueue(verifyRequest)
    }

    /**
     * - Default error handling for volley requests
     */
    private fun volleyError(error: VolleyError, listener: IServiceResponseListener<String>) {
        error.toString()
        // A server error reaches the listener through onResult only if its body parses as JSON
        // with a "Message" field. Otherwise the generic sorry message is reported through onError.
        if (error is ServerError) {
            // getString throws JSONException when the key is missing, so a JSON body without
            // "Message" also ends in onError. For example, a body of {"Message":"Locked"} gives
            // onResult("Locked").
            try {
                val body = String(error.networkResponse.data)
                listener.onResult(JSONObject(body).getString("Message"))
            } catch (e: UnsupportedEncodingException) {
                Log.getStackTraceString(e)
                listener.onError(resources.getString(R.string.sorry_exception))
            } catch (e: JSONException) {
                Log.getStackTraceString(e)
                listener.onError(resources.getString(R.string.sorry_exception))
            }
            return
        }
        val message = Utility.getVolleyErrorMessage(error, AppController.getContext())
        // An empty message ends here with the generic sorry message through onError.
        if (message!!.isEmpty()) {
            listener.onError(resources.getString(R.string.sorry_exception))
            return
        }
        // A message that contains the unexpected_error string is treated as generic and replaced
        // by the sorry text through onError. Any other non-empty message goes to onResult as it
        // stands. So onResult carries server or network text, and onError carries the fallback.
        val knownMessage = AppController.getContext()!!.getString(R.string.unexpected_error)
        if (!message.contains(knownMessage)) {
            listener.onResult(message)
            return
        }
        listener.onError(resources.getString(R.string.sorry_exception))
    }

    /**
     * - Show confirmation prompt after pass reset request made
     */
    private fun showConfirmationDialog(context: Context, extra: String) {
        val dialogBuilder = AlertDialog.Builder(context)
        val promptsBinding = PassResetPromptBinding.inflate(layoutInflater)
        val sharedData = DataCache.getInstance().languageSelection
        promptsBinding.responseData = sharedData
        promptsBinding.extraText.text = extra
        val alertDialog = dialogBuilder.create()
        promptsBinding.okButton.setOnClickListener { v: View? -> alertDialog.dismiss() }
        alertDialog.setView(promptsBinding.root)
        alertDialog.setCancelable(false)
        dismissProgressDialog()
        alertDialog.show()
    }

    /**
     * - Opens up WebViewActivity
     *
     * @param url
     */
    fun openWebViewActivity(url: String?, context: Context?) {
        // context only supplies the package for the Intent, and the activity is started from this
        // one. For example, environment E and url "/help" give E/help. A url not starting with "/"
        // is passed unchanged, and a null url becomes a null extra.
        val webViewIntent = Intent(context, WebViewActivity::class.java)
        // A path (the help centre, contact us) is a page of the app's environment.
        webViewIntent.putExtra("url", if (url?.startsWith("/") == true) AppPreferences.getInstance().currentEnv + url else url)
        startActivity(webViewIntent)
    }

    fun doNothing() {
        // Intentionally empty
    }

    /**
     * - Opens the dialer with the customer care number
     */
    fun placeCall() {
        // ACTION_DIAL only opens the dialer with the hotline number filled in, and the user still
        // has to press call.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + resources.getString(R.string.sb_hotline))
        startActivity(callIntent)
        return
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 100 with a first result of PERMISSION_GRANTED opens the dialer. A
        // denied or empty result does nothing here, and super is called in every case.
        if (requestCode == CALL_PERMISSION_CONSTANT && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            placeCall()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * - Send customerCare an email via an email app
     *
     *
     * Note - If no customer care email is given, the fallback mail id from resources is used
     */
    fun emailCustomerCare(mContext: Context) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        val sharedData = DataCache.getInstance().languageSelection
        var fallbackEmail = sharedData.customerCareEmail
        //This is to handle the case where fallback email is not present
        if (fallbackEmail == null) {
            fallbackEmail = resources.getString(R.string.fallback_sb_mail)
        }
        emailIntent.data = Uri.parse("mailto:$fallbackEmail")
        // Wrapped in a chooser titled with email_pop. When no app handles mailto, the
        // ActivityNotFoundException is caught and the email_app_missing toast is shown instead.
        try {
            mContext.startActivity(
                Intent.createChooser(
                    emailIntent,
                    AppController.getContext()!!.getString(R.string.email_pop)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Log.getStackTraceString(e)
            Toast.makeText(mContext, R.string.email_app_missing, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * - Hit GET api to reset user pass
     *
     * @param iServiceResponseListener
     */
    fun resetPassword(iServiceResponseListener: IServiceResponseListener<String>, token: String?, userName: String?) {
        // When offline, no request is made: the progress dialog is closed and a NoNetworkAvailable
        // alert is shown. The listener is never called on this path, so a dialog waiting on it,
        // such as the help dialog, stays open.
        if (AppController.getInstance()!!.isNetworkAvailable) {
            val endPoint1 = Constant.getEndpoint("RESET_PASSWORD_1")
            val endPoint2 = Constant.getEndpoint("RESET_PASSWORD_2")
            // Plain concatenation with the user name URL-encoded, and a null token or user name
            // becomes the text "null". For example, endpoints "a/" and "/b/" with token "T" and
            // user "u" give "a/T/b/u".
            val mResetRequest =
                GsonRequest<resetResponse>(
                    Request.Method.GET,
                    endPoint1 + token + endPoint2 + Uri.encode(userName),
                    resetResponse::class.java,
                    Constant.getHeaders(),
                    null,
                    { response: resetResponse ->
                        //handle response
                        if (response.isResponseData && response.responseTypeString.equals("Success", ignoreCase = true)) {
                            iServiceResponseListener.onResponse("Success", null)
                        } else {
                            // Any reply without isResponseData true and "Success" (ignoring case)
                            // passes responseTypeString itself to onError as the reason.
                            val reason = response.responseTypeString!!
                            iServiceResponseListener.onError(reason)
                        }
                    }
                ) { error: VolleyError ->
                    error.toString()
                    val data = error.networkResponse
                    if (data != null) {
                        data.statusCode.toString()
                    }
                    // Unlike pwdVerificationRequest, failures here skip volleyError and pass
                    // Volley's own message, which may be null, straight to onError.
                    iServiceResponseListener.onError(error.message)
                }
            RestEngine.getInstance().addToRequestQueue(mResetRequest)
        } else {
            dismissProgressDialog()
            showAlertDialog(resources.getString(R.string.NoNetworkAvailable), this)
        }
    }

    /**
     * Its last two parameters match DialogInterface.OnClickListener. The stored token is cleared
     * before Constant.applyAuthHeaders runs. NEW_TASK with CLEAR_TASK starts LoginActivity as the
     * only activity of a fresh task, so Back cannot return to screens opened while signed in.
     */
    private fun logoutConfirm(context: Context, dialog: DialogInterface, w: Int) {
        dialog.dismiss()
        AppPreferences.getInstance().loggedInToken = null
        Constant.applyAuthHeaders()
        val homeIntent = Intent(context, LoginActivity::class.java)
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(homeIntent)
    }

    private fun logoutCancel(dialog: DialogInterface, w: Int) {
        dialog.dismiss()
    }

    /**
     * If the helpCenterURL string starts with "/", openWebViewActivity prefixes it with the
     * current environment.
     */
    private fun helpOpenWebView(context: Context, view: View) {
        openWebViewActivity(context.getString(R.string.helpCenterURL), context)
    }

    /**
     * token serves twice: as the reset token in the URL, and as extra, the text
     * HelpDialogResponseListener later shows in the confirmation dialog. dialog is the help
     * dialog, which the listener dismisses on every reply. The progress dialog opened here is
     * closed by the confirmation, or by the failure alert's OK button.
     */
    private fun helpResetPassword(context: Context, token: String, userName: String, dialog: AlertDialog, view: View) {
        showProgressDialog(context)
        resetPassword(HelpDialogResponseListener(dialog, this, context, token), token, userName)
    }

    private fun helpEmail(context: Context, view: View) {
        emailCustomerCare(context)
    }

    private fun helpDismiss(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun dialCustomerCareCancel(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    //Function to open app settings
    private fun dialCustomerCareSettings(context: Context, activity: BaseActivity, dialog: DialogInterface, which: Int) {
        dialog.cancel()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", (context as Activity).packageName, null)
        intent.data = uri
        activity.startActivityForResult(intent, 101)
        Toast.makeText(context, R.string.Call_Permission, Toast.LENGTH_LONG).show()
    }

    // Stores the chosen environment, clears the values bound to it and restarts from the splash screen
    private fun environmentSelected(environments: List<String>, dialog: DialogInterface, which: Int) {
        // which indexes environments, so the list must be in the same order as the dialog's items.
        AppPreferences.getInstance().setCurrentEnv(environments[which])
        // Stored session and user data are blanked so that nothing saved under the previous
        // environment is reused.
        AppPreferences.getInstance().setStoredSessionData("")
        AppPreferences.getInstance().setStoredUserData("")
        dialog.dismiss()
        // Replaces this activity's own intent property before starting the splash screen.
        // CLEAR_TOP plus finish make the app start again from the splash screen with the new
        // environment.
        intent = Intent(this, SplashScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * - Shows a generic alert message dialog
     */
    fun showAlertDialog(message: String?, context: Context?, isUpdateDialog: Boolean = false, updateAction: () -> Unit = {}){

        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)

        val promptsBinding = AlertPromptBinding.inflate(LayoutInflater.from(this))
        if (isUpdateDialog) {
            promptsBinding.titleView.text = getString(R.string.new_version_found)
        } else {
            promptsBinding.titleView.text =
                DataCache.getInstance().languageSelection.alert ?: getString(R.string.Alert)
        }
        promptsBinding.messageView.text = message

        val alertDialog: AlertDialog = dialogBuilder.create()
        if (isUpdateDialog) {
            promptsBinding.okButton.visibility = View.GONE
            promptsBinding.cancelButton.visibility = View.VISIBLE
            promptsBinding.cancelButton.setOnClickListener { v: View? ->
                dismissProgressDialog()
                updateAction()
            }
        } else {
            promptsBinding.okButton.visibility = View.VISIBLE
            promptsBinding.cancelButton.visibility = View.GONE
            promptsBinding.okButton.setOnClickListener { v: View? ->
                dismissProgressDialog()
                alertDialog.dismiss()
            }
        }

        alertDialog.setView(promptsBinding.root)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Creates the dialog only on the first call, with a transparent window so that only the custom
     * layout shows. It is shown only when not already showing, so repeated calls add no extra
     * dialogs, and it stays cancelable by back. Any exception, including a failed cast that leaves
     * the field null, is caught and not rethrown.
     */
    fun showProgressDialog(context: Context?) {
        try {
            if (progressDialog == null) {
                progressDialog = MyCustomProgressDialog.create(context) as? MyCustomProgressDialog
                progressDialog!!.setCancelable(true)
                //For custom UI/Animation
                progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
                progressDialog!!.setCancelable(true)
            }
        } catch (ex: Exception) {
            Log.getStackTraceString(ex)
        }
    }

    /**
     * Does nothing when no dialog was created or it is not showing. The instance is kept for the
     * next showProgressDialog.
     */
    fun dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (ex: Exception) {
            Log.getStackTraceString(ex)
        }
    }

    /**
     * - Hide/Show soft keyboard
     */
    fun toggleKeyboard() {
        // With SHOW_FORCED, toggleSoftInput hides the keyboard if it is shown and shows it
        // otherwise.
        val imm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    companion object {
        /**
         * The request code that onRequestPermissionsResult checks before opening the dialer.
         */
        private const val CALL_PERMISSION_CONSTANT = 100

        /**
         * - Shows a long toast in the center of the screen
         */
        fun showToast(context: Context?, message: String?) {
            //Creating the Toast object
            try {
                // Any exception from creating or showing the toast is caught and printed, so
                // callers need no try block.
                val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                //Setting up toast position
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showVolleyError(context: Context?, tag: String?, error: VolleyError?) {
            val message: String? = Utility.getVolleyErrorMessage(error, context)
            if (message != null && !TextUtils.isEmpty(message)) {
            }
        }

        /**
         * Static entry to the private showConfirmationDialog, used by HelpDialogResponseListener
         * after a successful reset. baseFragment is the activity whose dialog helpers are used.
         */
        fun showConfirmationDialogFor(baseFragment: BaseActivity, responseContext: Context, extra: String) {
            baseFragment.showConfirmationDialog(responseContext, extra)
        }
    }
}
