/*
 * Drives the app's launch under Robolectric, against the backend that the AppHarness rule starts
 * for each test, and checks which screen the splash hands off to. The outcomes are the welcome
 * slides on a first run, home for an accepted saved session, the welcome or login path for a
 * refused one, and the login or organization choice for a Branch link. Robolectric only records
 * the intents an activity starts, so each test waits with AppHarness.awaitStarted, which turns the
 * main looper until the expected intent appears. It then builds the next activity from that intent
 * itself. The link tests give Branch an in-process server and reset Branch's singleton before and
 * after.
 */
package com.cynevo.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.Constant;
import com.cynevo.DataCache;
import com.cynevo.databinding.ActivityLoginPageBinding;
import com.cynevo.databinding.ActivityOnboardBinding;
import com.cynevo.email.EmailActivity;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.login.LoginActivity;
import com.cynevo.model.CountryInformation;
import com.cynevo.newauth.selectorganization.SelectOrganizationActivity;
import com.cynevo.onboard.WelcomeActivity;
import com.cynevo.testing.AppHarness;

import io.branch.referral.Branch;
import io.branch.referral.network.BranchRemoteInterface;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

/** The launch job: from the launcher or a link to the welcome slides, the sign-in screens, or home with a saved session. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The rule runs before each test, so every test gets a new backend and freshly renewed app
     * singletons. Its env is the address that signIn posts to.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void firstLaunchLoadsStartUpDataAndLeadsThroughTheWelcomeSlidesToEmail() {
        // setup() takes the splash through create, start, resume and visible; what it starts next
        // is read from the application's started-activity queue.
        Robolectric.buildActivity(SplashScreen.class).setup();
        // awaitStarted fails if another activity is started first, so this also proves the splash
        // went nowhere else.
        Intent welcome = AppHarness.awaitStarted(WelcomeActivity.class);
        // The start-up answers are handled on the main looper as they arrive and may land after
        // the welcome intent, so the looper is turned until all three are stored.
        AppHarness.await("the start-up data", () -> AppPreferences.getInstance().getCountryList() != null
                && DataCache.getInstance().getPrivacyPolicyMap() != null
                && AppPreferences.getInstance().getSupportedLanguageList() != null);
        List<CountryInformation.ResponseDataBean.CountriesBean> countries = AppPreferences.getInstance().getCountryList();
        // The seed data yields four countries; the loop compares each neighbouring pair (0 with 1,
        // 1 with 2, 2 with 3), so any pair out of name order fails.
        assertEquals(4, countries.size());
        for (int i = 1; i < countries.size(); i++) {
            assertFalse("countries are kept sorted by name", countries.get(i - 1).getName().compareTo(countries.get(i).getName()) > 0);
        }
        assertNotNull("the served label set is in use", DataCache.getInstance().getLanguageSelection().getChangeLanguage());

        // Building from the recorded intent keeps whatever extras the splash put on it.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        ActivityOnboardBinding slides = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Two taps move the pager from slide 0 to 1 to 2; the page change may be posted, hence the
        // wait before the third tap.
        slides.addButton.performClick();
        slides.addButton.performClick();
        AppHarness.await("the last slide", () -> slides.viewPager.getCurrentItem() == 2);
        // A tap on the last slide leaves the slides for the e-mail screen.
        slides.addButton.performClick();
        Intent email = AppHarness.awaitStarted(EmailActivity.class);
        // With this flag cleared, a later launch skips the slides, which is what
        // welcomeSlidesAreSkippedAfterTheFirstRun starts from.
        assertFalse("the slides show only on the first run", AppPreferences.getInstance().isFirstRunOnboard());
        Robolectric.buildActivity(EmailActivity.class, email).setup();
    }

    @Test
    public void savedSessionIsRefreshedAndOpensHome() throws Exception {
        // A token the backend really issued, so the splash's refresh of it is accepted.
        String token = harness.signIn("jordan.ellis@kestrellane.example", "Perks#2024", "kestrellane");
        AppPreferences.getInstance().setLoggedInToken(token);
        AppPreferences.getInstance().setUserSubdomain("kestrellane");
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent home = AppHarness.awaitStarted(HomeActivity.class);
        String refreshed = AppPreferences.getInstance().getLoggedInToken();
        // The splash exchanged the saved token for a new one and stored it over the old one; the
        // request headers must carry that new one.
        assertNotEquals(token, refreshed);
        assertEquals("Bearer " + refreshed, Constant.getHeaders().get("Authorization"));
        assertEquals("the site context was applied", "Native", AppPreferences.getInstance().getAppFlow());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    @Test
    public void refusedSessionEndsOnTheSignInPath() {
        // A token the backend never issued, so the splash's refresh is refused.
        AppPreferences.getInstance().setLoggedInToken("no-such-session");
        Robolectric.buildActivity(SplashScreen.class).setup();
        AppHarness.awaitStarted(WelcomeActivity.class);
        // A refused session resets the launch flow to "fresh" before the welcome screen opens.
        assertEquals("fresh", AppPreferences.getInstance().getLaunchFlow());
    }

    @Test
    public void refusedSessionOfAMemberWithSeveralOrganizationsSignsInAgainOnLogin() {
        AppPreferences prefs = AppPreferences.getInstance();
        // A refused token together with the e-mail, subdomain, organization name and
        // several-organizations flag that an earlier sign-in stores.
        prefs.setLoggedInToken("no-such-session");
        // what Sam's last sign-in at Orchard Bay left behind
        prefs.setUserEmail("sam.okafor@kestrellane.example");
        prefs.setUserSubdomain("orchardbay");
        prefs.setUserOrgSelect("Orchard Bay Health Rewards");
        prefs.setSingleOrganization(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent login = AppHarness.awaitStarted(LoginActivity.class);
        // The persist extra is what keeps the login screen from finishing at once, as the next
        // check shows.
        assertTrue(login.getBooleanExtra("persist", false));
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertFalse("the login screen stays", screen.isFinishing());
        ActivityLoginPageBinding form = AppHarness.binding(screen);
        // Only the password is typed; the e-mail and organization come from the stored sign-in.
        form.passwordInput.setText("Benefits&9");
        form.loginButton.performClick();
        AppHarness.awaitStarted(HomeActivity.class);
        // Signing in again keeps the organization the member last used.
        assertEquals("orchardbay", prefs.getUserSubdomain());
    }

    @Test
    public void linkWithAMembersEmailAndOrganizationLeadsToThatOrganizationsLogin() throws Exception {
        // The link carries its clicked flag, an e-mail and an organization id; openLink runs the
        // launch up to the e-mail screen, which goes on to login.
        openLink(new JSONObject().put("+clicked_branch_link", true)
                .put("email", "sam.okafor@kestrellane.example").put("organization_id", "orchardbay"));
        Intent login = AppHarness.awaitStarted(LoginActivity.class);
        assertEquals("orchardbay", login.getStringExtra("subdomain"));
        ActivityLoginPageBinding form = AppHarness.binding(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
        form.passwordInput.setText("Benefits&9");
        form.loginButton.performClick();
        AppHarness.awaitStarted(HomeActivity.class);
        // Drops this test's Branch instance and its server so the next test does not inherit them.
        shutDownBranch();
    }

    @Test
    public void linkWithoutAnOrganizationForAMemberOfSeveralLeadsToTheOrganizationChoice() throws Exception {
        // Without an organization id, the e-mail screen has no organization to go to and asks the
        // member to choose one.
        openLink(new JSONObject().put("+clicked_branch_link", true).put("email", "sam.okafor@kestrellane.example"));
        Intent choice = AppHarness.awaitStarted(SelectOrganizationActivity.class);
        assertEquals("sam.okafor@kestrellane.example", choice.getStringExtra("email"));
        shutDownBranch();
    }

    /** Opens the app from a Branch link made with this data, up to the e-mail screen it leads to. */
    private static void openLink(JSONObject linkData) throws Exception {
        // Skips the slides so that the splash leads straight to the e-mail screen.
        AppPreferences.getInstance().setFirstRunOnboard(false);
        Application app = ApplicationProvider.getApplicationContext();
        // a fresh Branch for this process (Robolectric keeps its singleton between tests), told of the link by its server
        shutDownBranch();
        BranchServer server = new BranchServer(linkData);
        // Branch's answer races the backend's language answer to the splash screen (the app's own race). Branch
        // fetches the ad id first, then the splash sends the session request by onResume (Branch's tasks
        // run in place there), so the answer is queued before the looper turns the language answer needs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Branch.getAutoInstance(app).setBranchRemoteInterface(server);
        ShadowPausedAsyncTask.overrideExecutor(null); // what earlier tests left runs in the background as before
        // Drains what Branch's set-up posted before the link arrives.
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cynevo.app.link/sam-orchardbay"));
        link.setPackage(app.getPackageName());
        // Proves the manifest sends a VIEW of this link to the splash screen, as the launcher
        // would.
        assertEquals(SplashScreen.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The lifecycle is stepped by hand instead of setup(), so that the in-place executor
        // covers only create through resume.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, link).create().start().postCreate(null).resume();
        ShadowPausedAsyncTask.overrideExecutor(null);
        // The flag shows that Branch's session request was sent before the language answer could
        // reach the splash.
        assertTrue("Branch asked its server by onResume", server.asked);
        // visible() is called only after the executor is restored, so later Branch work runs in
        // the background again.
        splash.visible().topActivityResumed(true);
        // the e-mail screen looks the e-mail up itself and goes on by the link's organization
        Robolectric.buildActivity(EmailActivity.class, AppHarness.awaitStarted(EmailActivity.class)).setup();
    }

    /**
     * shutDown is not public, so it is reached by reflection; invoke(null) works because it is
     * static, and afterwards getAutoInstance builds a new Branch.
     */
    private static void shutDownBranch() throws Exception {
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
    }

    /** Branch's server, absent here: it answers a session with the data the link was made with. */
    private static class BranchServer extends BranchRemoteInterface {
        private final JSONObject linkData;
        /**
         * volatile because Branch may call doRestfulPost on a background thread while the test
         * thread reads the flag.
         */
        volatile boolean asked;

        BranchServer(JSONObject linkData) {
            this.linkData = linkData;
        }

        @Override
        public BranchResponse doRestfulGet(String url) {
            // GET requests get an empty JSON object with status 200.
            return new BranchResponse("{}", 200);
        }

        @Override
        public BranchResponse doRestfulPost(String url, JSONObject payload) {
            // Every POST is answered as an opened session, with the link data as a string under
            // "data", which is where Branch reads link parameters from.
            asked = true;
            try {
                return new BranchResponse(new JSONObject().put("session_id", "s1").put("randomized_bundle_token", "b1")
                        .put("randomized_device_token", "d1").put("link", "https://cynevo.app.link/s1").put("data", linkData.toString()).toString(), 200);
            } catch (org.json.JSONException e) {
                // JSONException is checked; rethrowing it as an AssertionError fails the test at
                // this point.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void welcomeSlidesAreSkippedAfterTheFirstRun() {
        // Even after the first run the splash starts the welcome screen, and the welcome screen
        // itself forwards to the e-mail screen.
        AppPreferences.getInstance().setFirstRunOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent welcome = AppHarness.awaitStarted(WelcomeActivity.class);
        Robolectric.buildActivity(WelcomeActivity.class, welcome).setup();
        AppHarness.awaitStarted(EmailActivity.class);
    }
}
