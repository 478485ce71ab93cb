/*
 * Drives sign-in under Robolectric from the launcher to the login screen and beyond. Every test
 * first calls openLogin, which walks the splash, welcome and e-mail screens and builds the login
 * screen from the intent the e-mail screen started. The test then acts on that form and follows
 * the app with AppHarness waits. Success is read from the session token and subdomain in
 * AppPreferences, and refusal from the latest dialog's message view. Only the biometric test uses
 * the Compose rule: the face image and the prompt callbacks go through it.
 */
package com.cynevo.login;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.FiltersKt.hasClickAction;
import static androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt.createEmptyComposeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.biometric.BiometricViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.databinding.ActivityEmailBinding;
import com.cynevo.databinding.ActivityLoginPageBinding;
import com.cynevo.email.EmailActivity;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.model.LanguageSelection;
import com.cynevo.newauth.logginghelp.PasswordHelpActivity;
import com.cynevo.referral.ReferralActivity;
import com.cynevo.onboard.WelcomeActivity;
import com.cynevo.splash.SplashScreen;
import com.cynevo.utility.MyCustomProgressDialog;
import com.cynevo.testing.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.coroutines.EmptyCoroutineContext;

/** Sign-in with the work e-mail, the organization it belongs to and the password; the login screen's links and biometric prompt. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Supplies the static helpers every test here relies on, awaitStarted, binding and await,
     * through openLogin at least.
     */
    @Rule
    public final AppHarness harness = new AppHarness();
    /**
     * Launches no activity of its own, so its node queries and waitForIdle work on whichever
     * activity Robolectric has set up, here the login screen.
     */
    @Rule
    public final ComposeTestRule compose = createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    /**
     * Each screen is built from the intent its predecessor started, so the extras the app passes
     * along reach the next screen as they would on a device.
     */
    private ActivityLoginPageBinding openLogin(String email) {
        // Cleared before the splash screen is set up, because the next step awaits a
        // WelcomeActivity start.
        AppPreferences.getInstance().setFirstRunOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Robolectric.buildActivity(WelcomeActivity.class, AppHarness.awaitStarted(WelcomeActivity.class)).setup();
        EmailActivity emailScreen = Robolectric.buildActivity(EmailActivity.class, AppHarness.awaitStarted(EmailActivity.class)).setup().get();
        ActivityEmailBinding emailForm = AppHarness.binding(emailScreen);
        emailForm.emailInput.setText(email);
        emailForm.submitButton.performClick();
        // Asserting the subdomain extra here checks that the submitted e-mail resolved to an
        // organization before any login test runs.
        Intent login = AppHarness.awaitStarted(LoginActivity.class);
        assertEquals("kestrellane", login.getStringExtra("subdomain"));
        return AppHarness.binding(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
    }

    @Test
    public void memberSignsInWithEmailAndPasswordAndReachesHome() {
        // The labels come from the language selection cached in DataCache, so these assertions
        // compare against whatever text that cache holds, not fixed strings.
        ActivityLoginPageBinding form = openLogin("jordan.ellis@kestrellane.example");
        LanguageSelection.ResponseDataBean labels = DataCache.getInstance().getLanguageSelection();
        assertEquals(labels.getEnterYourPassword(), form.pageTitleText.getText().toString());
        assertEquals(labels.getSignIn(), form.loginButton.getText().toString());
        form.passwordInput.setText("Perks#2024");
        form.loginButton.performClick();
        AppHarness.awaitStarted(HomeActivity.class);
        // Reaching HomeActivity alone is not enough; a non-empty token and the saved subdomain
        // show that the session was stored.
        assertFalse(AppPreferences.getInstance().getLoggedInToken().isEmpty());
        assertEquals("kestrellane", AppPreferences.getInstance().getUserSubdomain());
    }

    @Test
    public void wrongPasswordIsRefused() {
        ActivityLoginPageBinding form = openLogin("jordan.ellis@kestrellane.example");
        form.passwordInput.setText("not-the-password");
        form.loginButton.performClick();
        // The refusal may arrive after the click returns, so this polls until the latest dialog is
        // showing and has its message view.
        AppHarness.await("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_view) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_view);
        assertEquals(DataCache.getInstance().getLanguageSelection().getUsernamePasswordNoMatch(), message.getText().toString());
        // Null here means no screen was queued to start after the refusal.
        assertNull(shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void afterARefusedSessionTheRightPasswordSignsIn() {
        // Storing an unusable token before the launch path makes the flow meet a session it must
        // reject; by the time the login screen is built, the token has to be empty.
        AppPreferences.getInstance().setLoggedInToken("no-such-session");
        ActivityLoginPageBinding form = openLogin("jordan.ellis@kestrellane.example");
        assertEquals("the refused token is dropped", "", AppPreferences.getInstance().getLoggedInToken());
        form.passwordInput.setText("Perks#2024");
        form.loginButton.performClick();
        AppHarness.awaitStarted(HomeActivity.class);
        assertFalse(AppPreferences.getInstance().getLoggedInToken().isEmpty());
    }

    @Test
    public void eachLinkShowsTheLabelOfTheScreenItOpens() {
        ActivityLoginPageBinding form = openLogin("jordan.ellis@kestrellane.example");
        LanguageSelection.ResponseDataBean labels = DataCache.getInstance().getLanguageSelection();
        // Each view's label is checked before its click, so the label shown must name the screen
        // that click starts, whatever the view is called.
        assertEquals(labels.getSignUp(), form.forgotPasswordText.getText().toString());
        form.forgotPasswordText.performClick();
        AppHarness.awaitStarted(ReferralActivity.class);
        assertEquals(labels.getResetPassword(), form.signUpText.getText().toString());
        form.signUpText.performClick();
        AppHarness.awaitStarted(PasswordHelpActivity.class);
    }

    @Test
    public void biometricPromptSignsInWithTheSavedPasswordAndACancelLeavesTheScreenUsable() throws Exception {
        // Stored before the login screen starts, so the biometric path has a password to sign in
        // with once the prompt succeeds.
        AppPreferences.getInstance().setUserPass("Perks#2024");  // kept by the member's last sign-in
        ActivityLoginPageBinding form = openLogin("jordan.ellis@kestrellane.example");
        LoginActivity login = (LoginActivity) form.getRoot().getContext();
        // The framework BiometricManager's shadow is set before the click, so the prompt finds
        // strong biometrics available.
        ShadowBiometricManager biometrics = Shadow.extract(login.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // With useUnmergedTree false, onNode needs exactly one clickable node, so the face image
        // must be the only clickable Compose node on this screen.
        performClick(compose.onNode(hasClickAction(), false));  // the face image
        // Captured now so that the same dialog instance can be checked again after the cancel.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue("the spinner runs while the prompt is up", spinner instanceof MyCustomProgressDialog && spinner.isShowing());

        // the system prompt's part: the member cancels it, then tries again and is recognised
        systemPrompt(login).onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled");
        // Lets Compose settle after the error callback before the spinner is checked; the second
        // click then starts a fresh prompt.
        compose.waitForIdle();
        assertFalse("the spinner ends", spinner.isShowing());
        performClick(compose.onNode(hasClickAction(), false));
        // AuthenticationResult has no public constructor, so reflection builds one with no crypto
        // object and the biometric result type, the form the success callback expects.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        systemPrompt(login).onAuthenticationSucceeded(result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        compose.waitForIdle();
        AppHarness.awaitStarted(HomeActivity.class);
    }

    /** The callback the app gave the system's biometric prompt. */
    private static BiometricPrompt.AuthenticationCallback systemPrompt(LoginActivity login) throws Exception {
        // getClientCallback is not public. The ViewModel comes from the login activity's own
        // ViewModelProvider, so it is the instance that prompt registered its callback on, not a
        // new one.
        Method callback = BiometricViewModel.class.getDeclaredMethod("getClientCallback");
        callback.setAccessible(true);
        return (BiometricPrompt.AuthenticationCallback) callback.invoke(new ViewModelProvider(login).get(BiometricViewModel.class));
    }
}
