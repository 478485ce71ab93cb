/*
 * Runs the first onboarding step: it shows the selected logo and the cached language data, and it
 * sends the text in the input field to LoginViewModel when the skip button is tapped. The progress
 * dialog shown for that request is closed by one of two observers. The setNickname observer opens
 * OnboardingSecondActivity on a "Success" reply, or shows the server message otherwise. The error
 * observer reports a network error instead. The subdomain and country extras arrive in this
 * screen's intent and are passed on to the next screen, as are the branch extras when the branch
 * flag is set.
 */
package com.cynevo.newauth.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivityFirstOnboardingBinding
import com.cynevo.login.LoginViewModel
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.Utility
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class OnboardingFirstActivity : BaseActivity() {
    private lateinit var binding: ActivityFirstOnboardingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirstOnboardingBinding.inflate(layoutInflater)
        // Draw the layout behind transparent status and navigation bars
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(binding.root)

        // Any exception thrown while loading the logo is caught, so the rest of the screen is
        // still built and wired up.
        try {
            Utility.loadImage(
                applicationContext,
                AppPreferences.getInstance()?.selectedLogo,
                binding.illustrationImage,
                RequestOptions()
                    .placeholder(R.drawable.logo_placeholder)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            )
        } catch(e: Exception) {
            e.message
        }
        binding.responseData = DataCache.getInstance()?.languageSelection
        val viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        val intent = intent

        // Comparing with true turns a null intent into false, so isBranch is true only when the
        // extra is present and true.
        val isBranch = intent?.getBooleanExtra(Constant.isBranchKey, false) == true
        val startPageName = intent?.getStringExtra(Constant.startPageName) ?: ""

        // These may be null and are forwarded unchanged; the second screen checks them before
        // using them.
        val subdomain: String? = intent?.getStringExtra("subdomain")
        val country: String? = intent?.getStringExtra("country")

        binding.nextButton.setOnClickListener {
            finish()
        }

        binding.skipButton.setOnClickListener {
            // This dialog stays open until either the setNickname observer or the error observer
            // fires.
            showProgressDialog(this)
            viewModel.saveUserOnboardNickname(binding.inputField.text.toString())
        }

        viewModel.setNickname.observe(this) { response1 ->
            dismissProgressDialog()
            // Calling equals on a nullable String means a null response gives false, so a null
            // response takes the else branch and shows the text "null".
            if(response1?.responseTypeString.equals("Success")) {
                val intent = Intent(this@OnboardingFirstActivity, OnboardingSecondActivity::class.java)
                intent.putExtra("subdomain", subdomain)
                intent.putExtra("country", country)
                // The branch extras are added only when the flag is set, so the next screen reads
                // its default of false otherwise.
                if(isBranch) {
                    intent.putExtra(Constant.isBranchKey, true)
                    intent.putExtra(Constant.startPageName, startPageName)
                }
                startActivity(intent)
            } else {
                showAlertDialog(response1?.responseMessage.toString(), this)
            }
        }

        viewModel.getResponseError().observe(this) { response1 ->
            dismissProgressDialog()
            showVolleyError(this@OnboardingFirstActivity, "OnboardingFirstActivity", response1)
        }
        // This path opens the second screen without saving a nickname and without passing the
        // branch extras.
        binding.descriptionText.setOnClickListener {
            val intent = Intent(this@OnboardingFirstActivity, OnboardingSecondActivity::class.java)
            intent.putExtra("subdomain", subdomain)
            intent.putExtra("country", country)
            startActivity(intent)
        }
    }
}
