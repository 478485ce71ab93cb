/*
 * Helps a user who has forgotten their password by asking LoginViewModel to send a reset for the
 * email and subdomain passed in by the caller. Tapping the title starts the request only when both
 * extras are present and not blank, and it shows a progress dialog first. The observer on
 * getPasswordReset dismisses that dialog and then either switches the screen to a success state or
 * shows the server's message.
 */
package com.cynevo.newauth.logginghelp

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivityPasswordHelpBinding
import com.cynevo.login.LoginViewModel
import com.cynevo.utility.BaseActivity

class PasswordHelpActivity : BaseActivity() {

    private lateinit var binding: ActivityPasswordHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordHelpBinding.inflate(layoutInflater)
        binding.responseData = DataCache.getInstance().languageSelection
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance,
        // and its reset result, survives a configuration change.
        val login = ViewModelProvider(this)[LoginViewModel::class.java]

        val view = binding.root
        setContentView(view)
        // Extra keys are case-sensitive, so the caller must use "Email" and "Subdomain" exactly.
        val txtEmail = intent.extras?.getString("Email")
        val txtSubDomain = intent.extras?.getString("Subdomain")

        binding.continueButton.setOnClickListener { this@PasswordHelpActivity.finish() }
        binding.backButton.setOnClickListener { this@PasswordHelpActivity.finish() }

        binding.stepThreeText.setOnClickListener {
            openWebViewActivity(getString(R.string.helpCenterURL), this)
        }

        binding.titleText.setOnClickListener {
            // With a missing or blank email or subdomain the tap does nothing, and no dialog is
            // shown.
            if(!txtEmail.isNullOrBlank() && !txtSubDomain.isNullOrBlank()) {
                showProgressDialog(this)
                login.resetPassword(txtEmail,txtSubDomain)
            }
        }

        login.getPasswordReset().observe(this) { response ->
            dismissProgressDialog()
            if (response != null) {
                // Success needs both a type of "Success", in any letter case, and responseData
                // exactly true; anything else shows responseMessage.
                if (response.responseTypeString.equals("Success",true) and (response.responseData == true)){
                    binding.descriptionText.text = getString(R.string.password_reset_success_message)
                    binding.descriptionText.gravity = Gravity.CENTER
                    binding.emailLabel.text = getString(R.string.email_heading)
                    binding.emailLabel.gravity = Gravity.CENTER

                    // Hides the instructions and the title, so a second reset cannot be started
                    // from the success state.
                    binding.logoImage.visibility = View.GONE
                    binding.footerText.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                    binding.helpIcon.visibility = View.GONE
                    binding.stepOneText.visibility = View.GONE
                    binding.stepTwoText.visibility = View.GONE
                    binding.stepThreeText.visibility = View.GONE

                    // The phone label is reused to show the email address beneath the email
                    // heading.
                    binding.phoneLabel.text = txtEmail
                    binding.phoneLabel.visibility = View.VISIBLE
                } else{
                    showAlertDialog(response.responseMessage,this)
                }
            }
        }
    }
}
