/*
 * Checks whether the device can authenticate with a strong biometric, plus the device credential
 * from Android 11 on, and then either reports why it cannot or shows the system prompt. Every
 * outcome, whether from that check or from the prompt's callbacks, goes into one buffered channel
 * that promptResults exposes as a flow. A screen calls showBiometricPrompt and collects
 * promptResults to react.
 */
package com.cynevo

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Shows the system biometric prompt for the activity and reports each outcome through
 * promptResults.
 */
class BiometricPromptManager(private val activity: AppCompatActivity) {

    /**
     * Buffered, so results sent before a collector starts are held. trySend never suspends: when
     * the buffer is full it returns a failure instead of blocking the caller or the main-thread
     * callback.
     */
    private val resultChannel = Channel<BiometricResult>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each result to only one collector, even when several collect at once.
     */
    val promptResults = resultChannel.receiveAsFlow()

    fun showBiometricPrompt(title: String, description: String) {
        // The device credential may stand beside a strong biometric only from Android 11 on.
        val withCredential = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        // For example, on API 30 the mask is BIOMETRIC_STRONG or DEVICE_CREDENTIAL, and on API 29
        // it is BIOMETRIC_STRONG alone. The same mask is checked here and given to the prompt.
        val authenticators = if (withCredential) BIOMETRIC_STRONG or DEVICE_CREDENTIAL else BIOMETRIC_STRONG
        // Each of the three handled errors sends one result and returns before any prompt is
        // built. Any other status, success included, falls through and the prompt is shown.
        when (BiometricManager.from(activity).canAuthenticate(authenticators)) {
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                resultChannel.trySend(BiometricResult.HardwareUnavailable)
                return
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                resultChannel.trySend(BiometricResult.FeatureUnavailable)
                return
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                resultChannel.trySend(BiometricResult.AuthenticationNotSet)
                return
            }
            else -> Unit
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setAllowedAuthenticators(authenticators)
        // The library requires negative button text when the device credential is not allowed and
        // rejects it when it is, so the text is set only on the strong-biometric-only path.
        if (!withCredential) {
            promptInfo.setNegativeButtonText(activity.getString(android.R.string.cancel))
        }
        val prompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    resultChannel.trySend(BiometricResult.AuthenticationError(errString.toString()))
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    resultChannel.trySend(BiometricResult.AuthenticationSuccess)
                }

                // Called for each rejected attempt while the prompt stays open, so several
                // AuthenticationFailed results can come before one success or error.
                override fun onAuthenticationFailed() {
                    resultChannel.trySend(BiometricResult.AuthenticationFailed)
                }
            }
        )
        prompt.authenticate(promptInfo.build())
    }

    sealed interface BiometricResult {
        data object HardwareUnavailable : BiometricResult
        data object FeatureUnavailable : BiometricResult
        data class AuthenticationError(val error: String) : BiometricResult
        data object AuthenticationFailed : BiometricResult
        data object AuthenticationSuccess : BiometricResult
        data object AuthenticationNotSet : BiometricResult
    }
}
