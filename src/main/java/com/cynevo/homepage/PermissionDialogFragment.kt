/*
 * Shows a full-screen dialog that asks for fine and then background location permission, and
 * reports success to a host implementing PermissionDialogInterface. onCreate finds that host and
 * registers a launcher for location-settings resolution, and onStart wires the buttons. Confirm
 * requests fine location under request code 1. onRequestPermissionsResult then asks for background
 * location under the same code, so the second answer re-enters the same branch. On full success
 * the AppPreferences flags are updated, the host is called and the dialog dismisses, while any
 * denial just dismisses.
 */
package com.cynevo.homepage

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.cynevo.AppPreferences
import com.cynevo.R
import com.cynevo.databinding.PermissionDialogBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse

class PermissionDialogFragment : DialogFragment() {
    /**
     * It is lateinit and resolutionFailed launches through it, so it must be registered in
     * onCreate before any resolution starts.
     */
    lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var binding: PermissionDialogBinding

    companion object {
        /**
         * It lives in the companion, so every instance shares it. The latest onCreate sets it and
         * onDestroy clears it, and callbacks fire only while it is non-null.
         */
        private var dialogInterface: PermissionDialogInterface? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent fragment is preferred over the activity. If neither implements the interface,
        // grants still update preferences but notify no one.
        dialogInterface = (parentFragment as? PermissionDialogInterface)
            ?: (activity as? PermissionDialogInterface)

        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)

        // It is registered here because activity-result launchers must be registered before the
        // fragment is started. RESULT_OK counts as full success, and any other result only
        // dismisses.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                AppPreferences.getInstance().isAskMeLater = false
                AppPreferences.getInstance().isGeofenceNotificationAllowed = true
                dialogInterface?.onPermissionGranted()
            }
            dismiss()
        }
    }

    override fun onDestroy() {
        dialogInterface = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, which shows the dialog, so the window exists to be
        // stretched.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // A tap on the body text means "ask me later": it sets the flag true and requests nothing.
        binding.bodyText.setOnClickListener {
            AppPreferences.getInstance().isAskMeLater = true
            this.dismiss()
        }

        binding.imageButton.setOnClickListener {
            AppPreferences.getInstance().isAskMeLater = false
            this.dismiss()
        }

        // Code 1 routes the answer to the first branch below, and the dialog stays open until that
        // answer arrives.
        binding.confirmButton.setOnClickListener {
            AppPreferences.getInstance().isAskMeLater = false
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // Each request asks for one permission, so only the first entry is checked. An
                // empty array, as on a cancelled request, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // For example, if fine is granted and background is not held, background is
                    // requested under code 1. When that returns granted, this check passes and the
                    // else branch records success. If it returns denied, grantResults[0] fails and
                    // the dialog just dismisses.
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            1
                        )
                    } else {
                        AppPreferences.getInstance().isAskMeLater = false
                        AppPreferences.getInstance().isGeofenceNotificationAllowed = true
                        dialogInterface?.onPermissionGranted()
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }

            // A grant under code 2 leads on to the fine-location request under code 1.
            2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * It takes the same success steps as the code-1 branch, but dismisses the fragment passed in.
     */
    private fun locationSettingsSucceeded(
        onSuccess: PermissionDialogFragment,
        locationSettingsResponse: LocationSettingsResponse
    ) {
        AppPreferences.getInstance().isAskMeLater = false
        AppPreferences.getInstance().isGeofenceNotificationAllowed = true
        dialogInterface?.onPermissionGranted()
        onSuccess.dismiss()
    }

    /**
     * Only a ResolvableApiException is handled: its resolution goes through the given fragment's
     * launcher, whose callback finishes the flow. A failed launch dismisses, and other exceptions
     * leave the dialog open.
     */
    private fun resolutionFailed(onError: PermissionDialogFragment, exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                val intentSenderRequest: IntentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution).build()
                onError.launcher.launch(intentSenderRequest)
            } catch (e: Exception) {
                onError.dismiss()
            }
        }
    }

    /**
     * The parent fragment or activity implements this to learn that location access was granted.
     */
    interface PermissionDialogInterface {
        fun onPermissionGranted()
    }
}
