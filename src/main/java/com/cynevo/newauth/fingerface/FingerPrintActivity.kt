/*
 * Runs a fingerprint screen that reacts to biometric results and, on success, saves the received
 * email and password and forwards the login extras to FaceIDActivity. The extras are read once in
 * onCreate and captured by the Compose block and the click listeners. Results reach the Compose
 * content through promptResults, which starts as null. Inside this class, only the retry button
 * opens the prompt, and tapping the subtitle forwards the extras without any biometric check.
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import com.cynevo.utility.BaseActivity
import com.cynevo.utility.Utility
import com.bumptech.glide.request.RequestOptions

class FingerPrintActivity : BaseActivity() {
    /**
     * Created on first access, which is when the Compose content first collects promptResults. The
     * same instance also serves the retry button, so results from its prompt reach that collector.
     */
    private val promptManager by lazy {
        BiometricPromptManager(this)
    }

    private lateinit var binding: ActivityFingerprintBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFingerprintBinding.inflate(layoutInflater)
        // Lays content out behind the status and navigation bars, and the transparent colours
        // below let it show through them.
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.window.statusBarColor = Color.TRANSPARENT
        this.window.navigationBarColor = Color.TRANSPARENT
        setContentView(binding.root)

        // Any exception from reading the logo preference or loading the image is caught, so the
        // screen still opens. The placeholder drawable is used while the logo loads.
        try {
            val logo: String = AppPreferences.getInstance().selectedLogo
            Utility.loadImage(
                applicationContext,
                logo,
                binding.logoImage,
                RequestOptions()
                    .placeholder(R.drawable.logo)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
            )
        }catch (e: Exception){
            e.message
        }


        // A missing intent or extra gives false for isBranch and an empty startPage. The other
        // four values may be null and are passed on unchanged.
        val isBranch = intent?.getBooleanExtra(Constant.isBranchKey, false) ?: false
        val startPage = intent?.getStringExtra(Constant.startPageName) ?: ""
        val subdomain = intent?.getStringExtra("subdomain")
        val email = intent?.getStringExtra("email")
        val password = intent?.getStringExtra("password")
        val country = intent?.getStringExtra("country")



        binding.composeContent.setContent {
            val context = LocalContext.current
            // With a null initial value, the when below takes its empty null branch until the
            // first real result arrives.
            val biometricResult by promptManager.promptResults.collectAsState(
                initial = null
            )

            // The enrollment screen's result is only printed. It does not re-show the prompt.
            val enrollLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = {
                        println("Activity result: $it")
                }
            )

            LaunchedEffect(biometricResult) {
                // No biometric is set up yet: open the system enrollment screen
                if (biometricResult is BiometricPromptManager.BiometricResult.AuthenticationNotSet) {
                    // The biometric enrollment action needs API 30 (R) or later. On older versions
                    // nothing is launched, and only the "Authentication not set" dialog below
                    // appears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        enrollLauncher.launch(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){

                Image(painter = painterResource(id = R.drawable.fingerprint),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                )

                // Keyed on the collected result, so the effect restarts only when that value
                // changes. An equal result arriving twice, such as AuthenticationFailed, leaves
                // the key unchanged and shows no second dialog.
                LaunchedEffect(biometricResult) {
                when (val result = biometricResult) {
                    null -> {
                    }
                    is BiometricPromptManager.BiometricResult.AuthenticationError -> {
                        // Shows the error object's toString text as the message.
                        showAlertDialog(result.error.toString(), context)
                    }
                    BiometricPromptManager.BiometricResult.AuthenticationFailed -> {
                        showAlertDialog("Authentication failed", context)
                    }
                    BiometricPromptManager.BiometricResult.AuthenticationNotSet -> {
                        showAlertDialog("Authentication not set", context)
                    }
                    BiometricPromptManager.BiometricResult.AuthenticationSuccess -> {

                        // Writes the received values, possibly null, before leaving. The subtitle
                        // path never writes them.
                        AppPreferences.getInstance().userEmail = email
                        AppPreferences.getInstance().userPass = password

                        // This activity is not finished here, so pressing back on the next screen
                        // returns to it.
                        goToOnboarding(subdomain, country, email, password, isBranch, startPage)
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
        binding.backButton.setOnClickListener {
            finish()
        }

        // Skips biometric authentication and forwards the same extras directly.
        binding.subtitleText.setOnClickListener {
            goToOnboarding(subdomain, country, email, password, isBranch, startPage)
        }

        binding.retryButton.setOnClickListener {
            // Passes an empty second argument. Its outcome arrives later through promptResults and
            // drives the effects above.
            promptManager.showBiometricPrompt("Authenticate", "")
        }
    }

    private fun goToOnboarding(
        subdomain: String?,
        country: String?,
        email: String?,
        password: String?,
        isBranch: Boolean,
        startPage: String
    ) {
        val intent = Intent(this@FingerPrintActivity, FaceIDActivity::class.java)
        intent.putExtra("subdomain", subdomain)
        intent.putExtra("country", country)
        intent.putExtra("email", email)
        intent.putExtra("password", password)
        // The branch flag and start page are added only for branch flows. Otherwise the receiving
        // activity gets neither extra, and any startPage value is dropped.
        if (isBranch) {
            intent.putExtra(Constant.isBranchKey, true)
            intent.putExtra(Constant.startPageName, startPage)
        }
        // Starts FaceIDActivity without finishing this one, so each success or subtitle tap opens
        // a new instance on top.
        startActivity(intent)
    }


}
