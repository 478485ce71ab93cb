/*
 * Runs the face ID login step. The view binding holds the logo, titles and buttons, and a Compose
 * section inside it reacts to results from BiometricPromptManager. The prompt is started only by
 * the retry button. A success saves the email and password from the incoming intent and forwards
 * them with the subdomain, country and branch data to LocationActivity. Every other result shows
 * an alert, and on API 30 and higher a result with no authentication set also opens the system
 * biometric enrollment screen.
 */
package com.cynevo.newauth.fingerface

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager.Authenticators
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.cynevo.AppPreferences
import com.cynevo.BiometricPromptManager
import com.cynevo.Constant
import com.cynevo.R
import com.cynevo.databinding.ActivityFingerprintBinding
import com.cynevo.newauth.location.LocationActivity
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.Utility
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class FaceIDActivity : BaseActivity() {
    private lateinit var binding: ActivityFingerprintBinding

    /**
     * Lazy, so the manager is built on first use inside setContent or by retry, once the activity
     * exists.
     */
    private val promptManager by lazy {
        BiometricPromptManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFingerprintBinding.inflate(layoutInflater)

        // draw behind transparent system bars
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT


        setContentView(binding.root)

        // If loading the saved logo throws, the exception is read and ignored, and the screen
        // keeps the image the layout gives it.
        try {
            Utility.loadImage(
                applicationContext,
                AppPreferences.getInstance().selectedLogo,
                binding.logoImage,
                RequestOptions()
                .placeholder(R.drawable.placeholder_logo)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL),
            )
        } catch (e: Exception) {
            e.message
        }

        binding.statusText.text = getString(R.string.use_your_face_id_to_log_in)
        binding.titleText.text = getString(R.string.face_id)

        // Missing extras become false and an empty string. The other four stay nullable and are
        // passed on unchanged.
        val isBranch = intent?.getBooleanExtra(Constant.isBranchKey, false) ?: false
        val startPage = intent?.getStringExtra(Constant.startPageName) ?: ""
        val subdomain = intent?.getStringExtra("subdomain")
        val email = intent?.getStringExtra("email")
        val password = intent?.getStringExtra("password")
        val country: String? = intent?.getStringExtra("country")

        binding.composeContent.setContent { // Get context
            val context = LocalContext.current
            // Null until the manager emits its first result, so the effects below do nothing
            // before the prompt is used.
            val biometricResult by promptManager.promptResults.collectAsState(initial = null)

            // The enrollment result is only printed and nothing is retried afterwards, so the user
            // has to press retry.
            val enrollLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = {
                    println("Activity result: $it")
                }

            )

            LaunchedEffect(key1 = biometricResult) {
                // ACTION_BIOMETRIC_ENROLL and its extra exist only from API 30, so older devices
                // get the alert alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (biometricResult == BiometricPromptManager.BiometricResult.AuthenticationNotSet) {
                        val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                            // Lets the settings screen enroll either a strong biometric or a
                            // device credential.
                            this.putExtra(
                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                Authenticators.BIOMETRIC_STRONG
                                        or Authenticators.DEVICE_CREDENTIAL
                            )
                        }
                        enrollLauncher.launch(enrollIntent)


                    }
                }
            }

            // Composable UI of the biometric screen
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_face_id),
                    contentDescription = null,
                    modifier = Modifier.clip(CircleShape),
                )

                // A second effect keyed to the same result, so both effects rerun whenever a new
                // result arrives, and a not-set result both starts enrollment and shows an alert.
                LaunchedEffect(biometricResult) {
                biometricResult?.let { result ->
                    when (result) {
                        is BiometricPromptManager.BiometricResult.AuthenticationError -> {
                            // Shows the error value's text as it is.
                            showAlertDialog(result.error.toString(), context)
                        }

                        BiometricPromptManager.BiometricResult.AuthenticationFailed -> {
                            showAlertDialog("Authentication failed", context)
                        }

                        BiometricPromptManager.BiometricResult.AuthenticationNotSet -> {
                            showAlertDialog("Authentication not set", context)
                        }

                        BiometricPromptManager.BiometricResult.AuthenticationSuccess -> {

                            // Stores the email and password received from the previous screen
                            // before moving on.
                            AppPreferences.getInstance().setUserEmail(email)
                            AppPreferences.getInstance().setUserPass(password)
                            goToOnboarding(
                                subdomain, country, email, password, isBranch, startPage
                            )
                        }

                        BiometricPromptManager.BiometricResult.FeatureUnavailable -> {
                            showAlertDialog("Feature unavailable", context)
                        }

                        BiometricPromptManager.BiometricResult.HardwareUnavailable -> {
                            showAlertDialog("Hardware unavailable", context)
                        }
                    }
                }
                }
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        // Tapping the subtitle goes forward without any biometric check.
        binding.subtitleText.setOnClickListener {
            goToOnboarding(
                subdomain, country, email, password, isBranch, startPage
            )
        }
        binding.retryButton.setOnClickListener {
            // Starts the biometric prompt with the title "Authenticate" and an empty second text.
            promptManager.showBiometricPrompt("Authenticate", "")
        }
    }

    /**
     * Builds the intent for LocationActivity, copying the four string values even when they are
     * null.
     */
    private fun goToOnboarding(
        subdomain: String?,
        country: String?,
        email: String?,
        password: String?,
        isBranch: Boolean,
        startPage: String?
    ) {
        Intent(
            this@FaceIDActivity,
            LocationActivity::class.java
        ).apply {
            putExtra("subdomain", subdomain)
            putExtra("country", country)
            putExtra("email", email)
            putExtra("password", password)
            // The branch flag and start page are added only for branch flows, so LocationActivity
            // sees them missing otherwise.
            if (isBranch) {
                putExtra(Constant.isBranchKey, true)
                putExtra(Constant.startPageName, startPage)
            }
        }.also {
            // This activity is not finished here, so back from LocationActivity returns to this
            // screen.
            startActivity(it)
        }
    }


}
