/*
 * Collects two census answers for the organization whose subdomain arrives in the "domain" extra,
 * checks them with the server and, when they match, opens RegistrationActivity. On create it asks
 * CensusViewModel for the census content, whose field labels decide whether the second answer is
 * typed as free text or as a date. The Next button sends both answers to the view model's
 * validation call. Each LiveData observer dismisses the progress dialog shown before its request,
 * so an error, the content or a validation result all end the wait.
 */
package com.cynevo.newauth.census

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cynevo.AppPreferences
import com.cynevo.Constant
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivityCensusBinding
import com.cynevo.newauth.ConditionalTextWatcher
import com.cynevo.newauth.logginghelp.LoggingHelpActivity
import com.cynevo.registration.RegistrationActivity
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.Utility
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL

class CensusActivity : BaseActivity() {
    private lateinit var binding: ActivityCensusBinding

    /**
     * Passes the checked answers with the email and subdomain to RegistrationActivity;
     * censusField2 is already the ISO date when the date input was used, and "type" marks this as
     * a census registration.
     */
    private fun goToCensusRegistration(
        email: String,
        subdomain: String,
        censusField1: String,
        censusField2: String
    ) {
        val intent = Intent(this, RegistrationActivity::class.java).apply {
            putExtra("email", email)
            putExtra("subdomain", subdomain)
            putExtra("censusField1", censusField1)
            putExtra("censusField2", censusField2)
            putExtra("type", Constant.censusKey)
        }
        startActivity(intent)
    }

    /**
     * Enables Next only when the first field is filled and whichever second input is showing is
     * complete; the date counts as complete at 10 characters, the length of a full MM/dd/yyyy
     * value such as "03/15/1990".
     */
    private fun validateForms() {
        val isField2Visible = binding.field2Input.visibility == View.VISIBLE

        val isEnabled = binding.field1Input.text.toString().isNotBlank() && if (isField2Visible) {
            binding.field2Input.text.toString().isNotBlank()
        } else {
            binding.dateOfBirth.text.toString().length >= 10
        }

        // Assigns only when the state changes, so repeated keystrokes leave the button alone.
        if (binding.nextButton.isEnabled != isEnabled) {
            binding.nextButton.isEnabled = isEnabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCensusBinding.inflate(layoutInflater)
        binding.responseData = DataCache.getInstance().languageSelection

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // The watcher's boolean is ignored because validateForms re-reads every input; one field's
        // validity alone cannot decide the button.
        binding.field1Input.addTextChangedListener(ConditionalTextWatcher({ validateForms() }))
        binding.field2Input.addTextChangedListener(ConditionalTextWatcher({ validateForms() }))
        DateInputMask(binding.dateOfBirth) { validateForms() }.attachWatcher()
        setContentView(binding.root)
        try {
            val logoUrl = AppPreferences.getInstance().selectedLogo
            Utility.loadImage(
                applicationContext,
                logoUrl,
                binding.logoImage,
                RequestOptions()
                    .placeholder(R.drawable.ic_hub_launcher)
                    .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
            )
        }catch (e : Exception){
            e.message
        }

        val albumModel = ViewModelProvider(this)[CensusViewModel::class.java]
        albumModel.responseVolleyError.observe(this) {
            dismissProgressDialog()
            showAlertDialog(getString(R.string.general_error), this)
        }
        // A Volley failure shows the generic error, while requestErrorMessage carries the view
        // model's own text, such as its empty-field message.
        albumModel.requestErrorMessage.observe(this) {
            dismissProgressDialog()
            showAlertDialog(it, this)
        }
        binding.responseData = DataCache.getInstance().languageSelection

        // Without a subdomain nothing can be loaded or validated, so only the generic error is
        // shown, and Next repeats it.
        val subDomainCode: String? = intent.extras?.getString("domain")
        val email = intent.extras?.getString("email")
        if (subDomainCode != null) {
            showProgressDialog(this)
            albumModel.loadCensusContent(subDomainCode)
        } else {
            showAlertDialog(getString(R.string.general_error), this)
        }

        albumModel.censusContent.observe(this) {
            dismissProgressDialog()
            binding.censusMessageView.text = it.responseData?.censusMessage
            binding.field1Input.hint = it.responseData?.field1?.label
            // The second field is treated as a date when its datatype or its label mentions "date"
            // in any case, e.g. a label "Date of Birth"; the date input then replaces field2Input
            // and takes its hint.
            if (it.responseData?.field2?.datatype?.contains("date", ignoreCase = true) == true ||
                it.responseData?.field2?.label?.contains("date", ignoreCase = true) == true) {
                binding.dateOfBirth.visibility = View.VISIBLE
                binding.dateOfBirthLabel.visibility = View.VISIBLE
                binding.field2Input.visibility = View.GONE
                binding.dateOfBirth.hint = it.responseData?.field2?.label

            } else {
                binding.dateOfBirth.visibility = View.GONE
                binding.dateOfBirthLabel.visibility = View.GONE
                binding.field2Input.visibility = View.VISIBLE
                binding.field2Input.hint = it.responseData?.field2?.label
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.nextButton.setOnClickListener {
            showProgressDialog(this)
            if (subDomainCode != null) {
                // Dates are sent as yyyy-MM-dd, so "03/15/1990" becomes "1990-03-15"; a value that
                // does not parse, such as "13/40/1990", stops here with the format error and no
                // server call.
                if (binding.dateOfBirth.visibility == View.VISIBLE) {
                    if (toIsoDate(binding.dateOfBirth.text.toString()) != null) {
                        albumModel.validateCensus(
                            subDomainCode,
                            binding.field1Input.text.toString(),
                            toIsoDate(binding.dateOfBirth.text.toString())!!
                        )
                    } else {
                        dismissProgressDialog()
                        showAlertDialog(getString(R.string.dob_format_error), this)
                    }
                } else {
                    albumModel.validateCensus(
                        subDomainCode,
                        binding.field1Input.text.toString(),
                        binding.field2Input.text.toString()
                    )
                }
            } else {
                dismissProgressDialog()
                showAlertDialog(getString(R.string.general_error), this)
            }
        }
        albumModel.censusValidation.observe(this) {
            dismissProgressDialog()
            // Only a result of exactly "Valid" leads on; any other reply shows the server's
            // message or the invalid-info fallback. The date is converted again from the current
            // text, so it reflects what the field holds when the reply arrives.
            if (it.responseData?.result == "Valid") {
                // The email comes from the launching intent and registration needs it, so without
                // it the email error is shown instead.
                if (email != null && subDomainCode != null) {
                    if (binding.dateOfBirth.visibility == View.VISIBLE) {
                        val convertedDate = toIsoDate(binding.dateOfBirth.text.toString())
                        if (convertedDate != null) {
                            goToCensusRegistration(
                                email,
                                subDomainCode,
                                binding.field1Input.text.toString(),
                                convertedDate
                            )
                        }

                    } else {
                        goToCensusRegistration(
                            email,
                            subDomainCode,
                            binding.field1Input.text.toString(),
                            binding.field2Input.text.toString()
                        )
                    }
                } else {
                    showAlertDialog(getString(R.string.email_error), this)
                }
            } else {
                showAlertDialog(
                    it.responseData?.message ?: getString(R.string.invalid_info), this)
            }
        }

        binding.helpButton.setOnClickListener {
            startActivity(Intent(this, LoggingHelpActivity::class.java))
        }
    }
}
