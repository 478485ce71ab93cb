/*
 * Builds the notifications screen. It fills the explanatory text from cached language data,
 * falling back to string resources, and puts the device-settings label into the "%@" placeholder.
 * That label is then colored, set in a bold font and made tappable, and a tap opens the system
 * notification settings for the package. When the label cannot be found in the final text, plain
 * unstyled text is shown instead. The permission-dialog callback takes no action.
 */
package com.cynevo.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.NotificationsFragmentBinding
import com.cynevo.homepage.PermissionDialogFragment
import com.cynevo.utility.BaseFragment
import com.cynevo.utility.CustomTypefaceSpan

class NotificationsFragment : BaseFragment(), PermissionDialogFragment.PermissionDialogInterface {
    private lateinit var binding: NotificationsFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NotificationsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }




    @RequiresApi
    private fun openDeviceSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // EXTRA_APP_PACKAGE tells the system whose notification settings to open.
            putExtra(Settings.EXTRA_APP_PACKAGE, "com.cynevo")
        }
        startActivity(intent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.responseData = DataCache.getInstance().languageSelection
        binding!!.toolbar.setNavigationOnClickListener { v: View -> requireActivity().onBackPressed() }
        val textViewDeviceSettings: TextView = binding.textViewDeviceSettings
        var searchText = DataCache.getInstance()?.languageSelection?.search
        // Each elvis fallback applies when the cache, its language data or the field itself is
        // null, so both texts are always non-null.
        var deviceSettingsText = DataCache.getInstance()?.languageSelection?.deviceSettings?:getString(R.string.device_settings)
        var notificationSettingsText = DataCache.getInstance()?.languageSelection?.changeNotificationPreferences?:getString(R.string.change_notification_preferences)

        // Replace the placeholder with the device settings text
        notificationSettingsText = replacePlaceholder(notificationSettingsText, "%@", deviceSettingsText)

        // Create a SpannableString to style the device settings part
        val spannableToolbarTitle = SpannableStringBuilder(notificationSettingsText)
        // indexOf finds the first occurrence. For "Go to %@ to change" with "Device Settings", the
        // text becomes "Go to Device Settings to change", giving start 6 and an exclusive end of
        // 21.
        val deviceSettingsStart = notificationSettingsText.indexOf(deviceSettingsText)
        val deviceSettingsEnd = deviceSettingsStart + deviceSettingsText.length
        // If the label does not appear, start is -1. setSpan would throw on a negative index, so
        // the plain text is shown and no spans are applied.
        if (deviceSettingsStart < 0) {
            textViewDeviceSettings.text = notificationSettingsText
            return
        }

        // Apply the color span to "deviceSettingsText" part
        spannableToolbarTitle.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.buttonColor)),
            deviceSettingsStart,
            deviceSettingsEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply the font span to the device settings part
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.bottomsheet_title_bold)
        // getFont may return null; in that case only the color and click spans cover the label.
        if (typeface != null) {
            spannableToolbarTitle.setSpan(
                CustomTypefaceSpan(typeface),
                deviceSettingsStart,
                deviceSettingsEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        spannableToolbarTitle.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDeviceSettings()

            }

            // Overrides the default link drawing, which would underline the text and use the link
            // color, so the tappable label keeps buttonColor.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false // Remove underline
                ds.color = ContextCompat.getColor(requireContext(), R.color.buttonColor)
            }
        }, deviceSettingsStart, deviceSettingsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Set the styled text to the TextView
        textViewDeviceSettings.text = spannableToolbarTitle
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and
        // openDeviceSettings would never run.
        textViewDeviceSettings.movementMethod = LinkMovementMethod.getInstance()




    }


    override fun onPermissionGranted() {


    }


    /**
     * String.replace replaces every occurrence literally rather than as a regex, so each "%@" in
     * the template receives the device-settings label.
     */
    fun replacePlaceholder(inputText: String, placeholder: String, replacement: String): String {
        return inputText.replace(placeholder, replacement)
    }

}
