/*
 * Connects a password-reset request to the help dialog, which every reply dismisses. Success then
 * shows the activity's confirmation prompt carrying extra, and both failure paths show the same
 * Status_Fail alert.
 */
package com.cynevo.utility

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.cynevo.IServiceResponseListener
import com.cynevo.R

import org.json.JSONObject

class HelpDialogResponseListener
/**
 * Constructor for Help dialog response listener
 *
 * @param dialog
 * @param activity
 */
    (private val dialog: AlertDialog, private val activity: BaseActivity, private val context: Context, private val extra: String) : IServiceResponseListener<String> {
    override fun onResult(result: String?) {
        dialog.dismiss()
        activity.showAlertDialog(context.resources.getString(R.string.Status_Fail), context)
    }

    // reason and json are ignored. extra is the text that helpResetPassword passes in, the reset
    // token.
    override fun onResponse(reason: String?, json: JSONObject?) {
        dialog.dismiss()
        BaseActivity.showConfirmationDialogFor(activity, context, extra)
    }

    override fun onError(reason: String?) {
        dialog.dismiss()
        activity.showAlertDialog(context.resources.getString(R.string.Status_Fail), context)
    }
}
