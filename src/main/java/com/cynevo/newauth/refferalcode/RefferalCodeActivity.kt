/*
 * Shows a referral code screen, drawn edge to edge under transparent system bars, whose submit
 * button is enabled only while the watcher on the code field passes true. The back, submit and
 * close buttons all just finish the screen, and the help button opens LoggingHelpActivity.
 */
package com.cynevo.newauth.refferalcode

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.cynevo.DataCache
import com.cynevo.databinding.ActivityRefferalCodeBinding
import com.cynevo.newauth.ConditionalTextWatcher
import com.cynevo.newauth.logginghelp.LoggingHelpActivity
import com.cynevo.utility.BaseActivity

class RefferalCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityRefferalCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefferalCodeBinding.inflate(layoutInflater)
        binding.languageSelection = DataCache.getInstance().getLanguageSelection()

        binding.referralCodeInput.addTextChangedListener(
            ConditionalTextWatcher({
                binding.submitButton.isEnabled = it
            }))

        // Text watchers only run on later changes, so the starting state comes from the field's
        // current text; a blank or whitespace-only field leaves submit disabled.
        binding.submitButton.isEnabled = !binding.referralCodeInput.text.toString().isBlank()

        // Content extends behind the status and navigation bars, which are made transparent so it
        // shows through.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(binding.root)

        viewListeners()

    }

    private fun viewListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.submitButton.setOnClickListener {
           finish()
        }

        binding.closeButton.setOnClickListener {
           finish()
        }

        binding.loggingHelpButton.setOnClickListener {
            startActivity(Intent(this,LoggingHelpActivity::class.java))
        }
    }


}
