/*
 * One Robolectric test launches the app through the splash and welcome screens to the e-mail
 * screen, taps its help link and builds the help screen from the intent that tap starts. It checks
 * the link's label, that the help page takes that label as its title, and that the page's submit
 * button reads OK.
 */
package com.cynevo.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cynevo.AppPreferences;
import com.cynevo.databinding.ActivityEmailBinding;
import com.cynevo.databinding.ActivityLoggingHelpBinding;
import com.cynevo.email.EmailActivity;
import com.cynevo.newauth.logginghelp.LoggingHelpActivity;
import com.cynevo.onboard.WelcomeActivity;
import com.cynevo.splash.SplashScreen;
import com.cynevo.testing.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The e-mail screen's help link opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class HelpLinkTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void theEmailScreensHelpLinkOpensThePageItNames() {
        // Onboarding is cleared and each started screen is set up from its intent, because
        // Robolectric does not create activities that others start.
        AppPreferences.getInstance().setFirstRunOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Robolectric.buildActivity(WelcomeActivity.class, AppHarness.awaitStarted(WelcomeActivity.class)).setup();
        EmailActivity emailScreen = Robolectric.buildActivity(EmailActivity.class, AppHarness.awaitStarted(EmailActivity.class)).setup().get();
        ActivityEmailBinding email = AppHarness.binding(emailScreen);
        assertEquals("Need assistance?", email.tvLoggingHelp.getText().toString());
        email.tvLoggingHelp.performClick();
        Intent help = AppHarness.awaitStarted(LoggingHelpActivity.class);
        ActivityLoggingHelpBinding page = AppHarness.binding(Robolectric.buildActivity(LoggingHelpActivity.class, help).setup().get());
        // The title is compared with the link's text as shown rather than with a literal, so the
        // two stay tied if the label changes.
        assertEquals(email.tvLoggingHelp.getText().toString(), page.titleText.getText().toString());
        assertEquals("OK", page.submitButton.getText().toString());
    }
}
