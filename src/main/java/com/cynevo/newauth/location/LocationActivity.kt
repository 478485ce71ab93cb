/*
 * Asks the user for fine location access before sending them on to the onboarding screen, carrying
 * along the sign-in details it was started with. onCreate copies the subdomain, email, password,
 * country and branch extras into fields, and every path forward copies them back into a new intent
 * for OnboardingFirstActivity. Confirming either proceeds at once when access is already held or
 * opens the system request, whose result callback proceeds only on a grant. The body text skips
 * the request and marks ask-me-later instead, and the image button just closes the screen.
 */
package com.cynevo.newauth.location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.databinding.PermissionDialogBinding
import com.cynevo.newauth.onboarding.OnboardingFirstActivity
import com.cynevo.utility.BaseActivity

class LocationActivity : BaseActivity() {

    private lateinit var binding: PermissionDialogBinding

    /**
     * Branch state is forwarded only when this is true, so on a non-branch launch the start page
     * is read but never passed on.
     */
    private var isBranch: Boolean = false
    private var startPage: String? = null
    private var subdomain: String? = null
    private var email: String? = null
    private var password: String? = null
    private var countryIdForInterests: String? = null

    /**
     * Clears ask-me-later and allows geofence notifications before launching onboarding with the
     * same extras this screen received; this screen is not finished, so back returns to it.
     */
    private fun handlePermissionGranted() {
        AppPreferences.getInstance().isAskMeLater = false
        AppPreferences.getInstance().isGeofenceNotificationAllowed = true

        val intent = Intent(this@LocationActivity, OnboardingFirstActivity::class.java)
        intent.putExtra("subdomain", subdomain)
        intent.putExtra("country", countryIdForInterests)
        intent.putExtra("email", email)
        intent.putExtra("password", password)
        if (isBranch) {
            intent.putExtra(Constant.isBranchKey, true)
            intent.putExtra(Constant.startPageName, startPage)
        }
        startActivity(intent)
    }

    /**
     * Activity.requestPermissions exists only from API 23, which the confirm handler calls
     * directly.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionDialogBinding.inflate(layoutInflater)
        // Lets the layout draw under the status and navigation bars, which are then made
        // transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val view = binding.root
        setContentView(view)
        // Using intent?. means a missing extra gives false or null rather than an error.
        isBranch = intent?.getBooleanExtra(Constant.isBranchKey, false) == true
        startPage = intent?.getStringExtra(Constant.startPageName)
        subdomain = intent?.getStringExtra("subdomain")

        email = intent?.getStringExtra("email")
        password = intent?.getStringExtra("password")
        countryIdForInterests = intent?.getStringExtra("country")

        // Turns a missing start page into an empty string, so the forwarded value is never null.
        if (startPage.isNullOrEmpty()) {
            startPage = ""
        }
        binding.imageButton.setOnClickListener {
            this.finish()
        }
        binding.bodyText.setOnClickListener {
            //move to intro screen
            AppPreferences.getInstance().isAskMeLater = true
            val intent = Intent(this@LocationActivity, OnboardingFirstActivity::class.java)
            intent.putExtra("subdomain", subdomain)
            intent.putExtra("country", countryIdForInterests)
            intent.putExtra("email", email)
            intent.putExtra("password", password)
            if (isBranch) {
                intent.putExtra(Constant.isBranchKey, true)
                intent.putExtra(Constant.startPageName, startPage)
            }
            startActivity(intent)
        }

        // When access is already held, onboarding starts immediately; otherwise the answer arrives
        // in onRequestPermissionsResult under the same request code.
        binding.confirmButton.setOnClickListener {

            //ACCESS_FINE_LOCATION
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    666999
                )
            } else {
                //start immediately if permissions granted
                handlePermissionGranted()
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled; an empty result or a denial does nothing and leaves
        // the user on this screen.
        if (requestCode == 666999) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Checks the permission again; if it is still not held it asks once more,
                    // otherwise onboarding starts.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            666999
                        )
                    } else {
                        handlePermissionGranted()
                    }
                }
            }
        }
    }
}
