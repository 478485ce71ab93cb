/*
 * Shows why location access is needed and turns the localized "go to settings" phrase into a link
 * to this app's system settings page. onViewCreated binds the localized texts. When those texts
 * are missing from DataCache, it restarts the app at SplashScreen in a new, cleared task instead
 * of building the link. setupClickableText joins two localized strings, finds the link phrase in
 * them and attaches a ClickableSpan whose click calls openAppSettings.
 */
package com.cynevo.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.LocationServicesFragmentBinding
import com.cynevo.splash.SplashScreen
import com.cynevo.utility.BaseFragment

class LocationServicesFragment : BaseFragment() {
    private lateinit var binding: LocationServicesFragmentBinding

    fun setupClickableText() {
        // Built as first sentence, space, link phrase, space; the trailing space stays outside the
        // span.
        val text = DataCache.getInstance().languageSelection.toProvideOptimalLocationService + " "+ DataCache.getInstance().languageSelection.goToSettings + " "
        val clickableText = DataCache.getInstance().languageSelection.goToSettings
        // indexOf returns the first match, so if the link phrase also appears in the first
        // sentence, the span starts there.
        val startIndex = text.indexOf(clickableText)
        // Example: for text "A B " of length 4, startIndex is 2 and endIndex is 3, so the span
        // covers "B".
        val endIndex = text.length -1

        val spannableString: SpannableString = SpannableString.valueOf(text)
        // Make the clickable text colored

        binding.settingsText.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.location_text))

        // Create a ClickableSpan for the text
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                openAppSettings(requireContext())
            }
        }

        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge does not become part of the
        // link.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.settingsText.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.settingsText.movementMethod = LinkMovementMethod.getInstance()
        binding.settingsText.highlightColor = Color.TRANSPARENT // remove link highlight color
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = LocationServicesFragmentBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.responseData = DataCache.getInstance().languageSelection
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // setupClickableText reads languageSelection without a null check, so it only runs in the
        // else branch.
        if (DataCache.getInstance().languageSelection == null) {
            val getApplication = Intent(activity, SplashScreen::class.java)
            // CLEAR_TASK together with NEW_TASK drops the current activity stack, so the splash
            // screen starts a fresh task.
            getApplication.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            getApplication.putExtra("persist", true)
            Constant.applyAuthHeaders()
            startActivity(getApplication)
        } else
        setupClickableText()
    }


    fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            // The "package:" URI selects the details page of this app.
            data = Uri.parse("package:${context.packageName}")
            // NEW_TASK allows starting from a non-activity Context; NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and the recents
            // list.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        context.startActivity(intent)
    }
}
