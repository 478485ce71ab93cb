/*
 * Shows a localized help screen for sign-in trouble, with transparent system bars and a layout
 * drawn beneath them. Submit and back both close the screen, and two text areas open the help
 * centre and contact pages through openWebViewActivity.
 */
package com.cynevo.newauth.logginghelp

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivityLoggingHelpBinding
import com.cynevo.utility.BaseActivity

class LoggingHelpActivity : BaseActivity() {

    private lateinit var binding: ActivityLoggingHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoggingHelpBinding.inflate(layoutInflater)
        // The cached language selection is bound before setContentView so the layout can read it.
        binding.responseData = DataCache.getInstance().languageSelection

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        val view = binding.root
        setContentView(view)

        binding.submitButton.setOnClickListener { this@LoggingHelpActivity.finish() }
        binding.backButton.setOnClickListener { this@LoggingHelpActivity.finish() }

        binding.stepTwoText.setOnClickListener {
            openWebViewActivity(getString(R.string.helpCenterURL), this@LoggingHelpActivity)
        }

        binding.bodyText.setOnClickListener {
            openWebViewActivity(getString(R.string.contactUsURL), this@LoggingHelpActivity)
        }

    }
}
