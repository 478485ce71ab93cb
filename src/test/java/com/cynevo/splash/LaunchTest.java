package com.cynevo.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cynevo.AppPreferences;
import com.cynevo.Constant;
import com.cynevo.DataCache;
import com.cynevo.databinding.ActivityOnboardBinding;
import com.cynevo.email.EmailActivity;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.login.LoginActivity;
import com.cynevo.model.CountryInformation;
import com.cynevo.onboard.WelcomeActivity;
import com.cynevo.testing.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The launch job: from the launcher to the welcome slides, or to home with a saved session. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void firstLaunchLoadsStartUpDataAndLeadsThroughTheWelcomeSlidesToEmail() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent welcome = AppHarness.awaitStarted(WelcomeActivity.class);
        AppHarness.await("the start-up data", () -> AppPreferences.getInstance().getCountryList() != null
                && DataCache.getInstance().getPrivacyPolicyMap() != null
                && AppPreferences.getInstance().getSupportedLanguageList() != null);
        List<CountryInformation.ResponseDataBean.CountriesBean> countries = AppPreferences.getInstance().getCountryList();
        assertEquals(4, countries.size());
        for (int i = 1; i < countries.size(); i++) {
            assertFalse("countries are kept sorted by name", countries.get(i - 1).getName().compareTo(countries.get(i).getName()) > 0);
        }
        assertNotNull("the served label set is in use", DataCache.getInstance().getLanguageSelection().getChangeLanguage());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        ActivityOnboardBinding slides = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        slides.addButton.performClick();
        slides.addButton.performClick();
        AppHarness.await("the last slide", () -> slides.viewPager.getCurrentItem() == 2);
        slides.addButton.performClick();
        Intent email = AppHarness.awaitStarted(EmailActivity.class);
        assertFalse("the slides show only on the first run", AppPreferences.getInstance().isFirstRunOnboard());
        Robolectric.buildActivity(EmailActivity.class, email).setup();
    }

    @Test
    public void savedSessionIsRefreshedAndOpensHome() throws Exception {
        String token = harness.signIn("jordan.ellis@kestrellane.example", "Perks#2024", "kestrellane");
        AppPreferences.getInstance().setLoggedInToken(token);
        AppPreferences.getInstance().setUserSubdomain("kestrellane");
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent home = AppHarness.awaitStarted(HomeActivity.class);
        String refreshed = AppPreferences.getInstance().getLoggedInToken();
        assertNotEquals(token, refreshed);
        assertEquals("Bearer " + refreshed, Constant.getHeaders().get("Authorization"));
        assertEquals("the site context was applied", "Native", AppPreferences.getInstance().getAppFlow());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    @Test
    public void refusedSessionEndsOnTheSignInPath() {
        AppPreferences.getInstance().setLoggedInToken("no-such-session");
        Robolectric.buildActivity(SplashScreen.class).setup();
        AppHarness.awaitStarted(WelcomeActivity.class);
        assertEquals("fresh", AppPreferences.getInstance().getLaunchFlow());
    }

    @Test
    public void refusedSessionOfAMemberWithSeveralOrganizationsOpensLogin() {
        AppPreferences.getInstance().setLoggedInToken("no-such-session");
        AppPreferences.getInstance().setUserOrgSelect("kestrellane");
        AppPreferences.getInstance().setSingleOrganization(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent login = AppHarness.awaitStarted(LoginActivity.class);
        assertTrue(login.getBooleanExtra("persist", false));
    }

    @Test
    public void welcomeSlidesAreSkippedAfterTheFirstRun() {
        AppPreferences.getInstance().setFirstRunOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent welcome = AppHarness.awaitStarted(WelcomeActivity.class);
        Robolectric.buildActivity(WelcomeActivity.class, welcome).setup();
        AppHarness.awaitStarted(EmailActivity.class);
    }
}
