/*
 * Opens three sign-up screens directly with Robolectric, each with a default intent, and checks
 * each form's rules. The submit button stays disabled until the input is filled, the help button
 * starts LoggingHelpActivity, and the submit click finishes the screen. The register test also
 * checks the date mask and the password visibility toggle.
 */
package com.cynevo.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cynevo.databinding.ActivityCompanyDomainBinding;
import com.cynevo.databinding.ActivityRefferalCodeBinding;
import com.cynevo.databinding.ActivityRegisterBinding;
import com.cynevo.newauth.companydomain.CompanyDomainActivity;
import com.cynevo.newauth.logginghelp.LoggingHelpActivity;
import com.cynevo.newauth.refferalcode.RefferalCodeActivity;
import com.cynevo.newauth.register.RegisterActivity;
import com.cynevo.testing.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-up screens that no other screen opens: each takes its input, offers logging help and
 * closes on its button.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpScreensTest {
    /**
     * Provides the binding lookup and the waits for started activities used below.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * Runs the activity through create, start and resume with a default intent and returns the
     * live instance; no earlier screen supplies extras here.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void companyDomainScreenTakesADomainAndCloses() {
        CompanyDomainActivity screen = open(CompanyDomainActivity.class);
        ActivityCompanyDomainBinding form = AppHarness.binding(screen);
        assertFalse(form.nextButton.isEnabled());
        form.inputField.setText("kestrellane");
        assertTrue(form.nextButton.isEnabled());
        // The help click is checked before submit, because submitting finishes the screen.
        form.helpButton.performClick();
        AppHarness.awaitStarted(LoggingHelpActivity.class);
        form.nextButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void referralCodeScreenTakesACodeAndCloses() {
        RefferalCodeActivity screen = open(RefferalCodeActivity.class);
        ActivityRefferalCodeBinding form = AppHarness.binding(screen);
        assertFalse(form.submitButton.isEnabled());
        form.referralCodeInput.setText("kestrel24");
        assertTrue(form.submitButton.isEnabled());
        form.loggingHelpButton.performClick();
        AppHarness.awaitStarted(LoggingHelpActivity.class);
        form.submitButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registerScreenNeedsEveryFieldAndMasksTheDate() {
        RegisterActivity screen = open(RegisterActivity.class);
        ActivityRegisterBinding form = AppHarness.binding(screen);
        form.employeeIdInput.setText("HW-10482");
        form.firstNameInput.setText("Casey");
        form.lastNameInput.setText("Lin");
        form.postalCodeInput.setText("80203");
        form.emailInput.setText("casey.lin@harborworks.example");
        form.passwordInput.setText("Sunrise2025");
        // Six fields are filled at this point, yet the button stays disabled; only the date of
        // birth completes the form.
        assertFalse(form.registerButton.isEnabled());
        // Eight digits typed without separators read back as 04/12/1988, so the field inserts a
        // slash after the second and fourth digit.
        form.dateOfBirthInput.setText("04121988");
        assertEquals("04/12/1988", form.dateOfBirthInput.getText().toString());
        assertTrue(form.registerButton.isEnabled());
        form.passwordVisibilityToggle.performClick();
        // A null transformation method means the password text is drawn as typed instead of
        // masked.
        assertNull("the password shows", form.passwordInput.getTransformationMethod());
        form.registerButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
