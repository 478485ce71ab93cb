/*
 * Shows the company domain entry screen, with its text bound to the cached language selection, and
 * draws it edge to edge behind transparent system bars. The next button's enabled state follows
 * the boolean passed back by the ConditionalTextWatcher, and an initial check covers text present
 * before any typing. Back, next and close all finish the activity, and help opens
 * LoggingHelpActivity.
 */
package com.cynevo.newauth.companydomain

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.cynevo.DataCache
import com.cynevo.databinding.ActivityCompanyDomainBinding
import com.cynevo.newauth.ConditionalTextWatcher
import com.cynevo.newauth.logginghelp.LoggingHelpActivity
import com.cynevo.utility.BaseActivity

class CompanyDomainActivity : BaseActivity() {

    private lateinit var binding: ActivityCompanyDomainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompanyDomainBinding.inflate(layoutInflater)
        // Binding data is set before setContentView, so the layout has the language texts on first
        // draw.
        binding.responseData = DataCache.getInstance().languageSelection

        // Add text watcher
        binding.inputField.addTextChangedListener(
            ConditionalTextWatcher(
                { binding.nextButton.isEnabled = it }
            )
        )

        // Enable next only when a domain is entered
        binding.nextButton.isEnabled = binding.inputField.text.toString()
            .isNotBlank()

        // window insets
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Together with the layout flags, this lets content show through the status and navigation
        // bars.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        setContentView(binding.root)


        // click listeners
        binding.backButton.setOnClickListener {
            finish()
        }
        // Next does the same as back and close here: it finishes the activity without passing the
        // entered domain on.
        binding.nextButton.setOnClickListener {
            finish()
        }
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.helpButton.setOnClickListener {
            startActivity(Intent(this, LoggingHelpActivity::class.java))
        }
    }
}
