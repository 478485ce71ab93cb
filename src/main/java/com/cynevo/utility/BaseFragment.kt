/*
 * Gives fragments that extend it the same helper kit as BaseActivity, scoped to the fragment. Each
 * fragment instance gets a lazily created progress dialog, plus a custom message dialog, the
 * dialer once the call permission is granted, this app's settings page, and keyboard helpers that
 * work through the host activity. showProgressDialog opens the progressDialog field, and
 * showMessageDialog, dismissProgressDialog and hideProgressDialog close it.
 */
package com.cynevo.utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.AlertPromptBinding
import com.cynevo.homepage.HomeActivity

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
abstract class BaseFragment : androidx.fragment.app.Fragment() {
    /**
     * Typed as Dialog but only ever filled with a MyCustomProgressDialog, and null until the first
     * showProgressDialog.
     */
    private var progressDialog: Dialog? = null

    //Function to open app settings
    private fun dialCustomerCareSettings(context: Context, fragment: BaseFragment, dialog: DialogInterface, which: Int) {
        dialog.cancel()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", (context as Activity).packageName, null)
        fragment.startActivityForResult(intent, 101)
        Toast.makeText(context, R.string.Call_Permission, Toast.LENGTH_LONG).show()
    }

    private fun dialCustomerCareCancel(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    /**
     * - Opens the dialer with the customer care number
     */
    private fun placeCall() {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + resources.getString(R.string.sb_hotline))
        startActivity(callIntent)
    }

    /**
     * context must be non-null. Pressing OK closes the progress dialog and the message. When extra
     * equals the location-permission text, ignoring case, the host must be a HomeActivity, because
     * it is cast and sent back; any other host throws ClassCastException.
     */
    fun showMessageDialog(extra: String, context: Context?) {
        val dialogBuilder = AlertDialog.Builder(context!!)        //Building dialog pop up:
        val promptsBinding = AlertPromptBinding.inflate(LayoutInflater.from(activity))
        val sharedData = DataCache.getInstance().languageSelection
        promptsBinding.responseData = sharedData
        promptsBinding.messageView.text = extra
        val alertDialog = dialogBuilder.create()
        promptsBinding.okButton.setOnClickListener { v: View? ->
            dismissProgressDialog()
            alertDialog.dismiss()
            if (extra.equals("Go to settings enable location permission.", ignoreCase = true)) {
                val act = activity as HomeActivity?
                act!!.onBackPressed()
            }
        }
        alertDialog.setView(promptsBinding.root)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    fun showProgressDialog(activity: FragmentActivity?) {
        try {
                if (progressDialog == null) {
                    // A hard cast: a result of another type throws, the catch swallows it, and the
                    // field stays null. Unlike the activity version, cancelable is not set here.
                    progressDialog = MyCustomProgressDialog.createForActivity(activity) as MyCustomProgressDialog
                    //For custom UI/Animation
                    progressDialog!!.getWindow()!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                if (!progressDialog!!.isShowing()) {
                    progressDialog!!.show()
                }

        } catch (ex: Exception) {
            Log.getStackTraceString(ex)
        }
    }

    fun dismissProgressDialog() {
        try {
                if (progressDialog != null && progressDialog!!.isShowing()) {
                    progressDialog!!.dismiss()
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same checks and effect as dismissProgressDialog; only the handling of a caught exception
     * differs.
     */
    fun hideProgressDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing()) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (ex: Exception) {
            Log.getStackTraceString(ex)
        }
    }

    open fun doNothing() {
        // Intentionally empty
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 100 with a first result of PERMISSION_GRANTED opens the dialer, and
        // super is called in every case.
        if (requestCode == CALL_PERMISSION_CONSTANT && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            placeCall()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun hideKeyboard(view: View) {
        // Does nothing when the fragment has no host activity, because the ?. call and the as?
        // cast give null.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        if (imm != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * - Hide/Show soft keyboard
     */
    fun toggleKeyboard() {
        // With SHOW_FORCED, toggleSoftInput hides the keyboard if it is shown and shows it
        // otherwise. It does nothing without a host activity.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    companion object {
        private const val CALL_PERMISSION_CONSTANT = 100
        private val progressDialogResponse: MyCustomProgressDialog? = null
        /**
         * Held on the companion, so one value is shared by all fragments.
         */
        var tag = "BaseFragment"

        /**
         * Closes the companion's progress dialog first, then the given alert.
         */
        private fun showAlertDialogResponseClick(alertDialog: AlertDialog, view: View) {
            dismissProgressResponse()
            alertDialog.dismiss()
        }

        fun dismissProgressResponse() {
            try {
                if (progressDialogResponse != null && progressDialogResponse.isShowing) {
                    progressDialogResponse.dismiss()
                }
            } catch (ex: Exception) {
                Log.getStackTraceString(ex)
            }
        }
    }
}
