/*
 * Robolectric tests that walk the sign-in flow screen by screen: AppHarness.awaitStarted catches
 * the intent each screen starts, and the test builds the next activity from it by hand. openEmail
 * gets from the splash to the e-mail form, submitEmail sends an address there and returns the next
 * screen's intent, and openSummitRidge goes on through the organization sheet to the login screen
 * of an SSO organization. Alerts and sheets are read from Robolectric's latest dialog. The tests
 * cover e-mail lookup, the outdated-version prompt, choosing an organization, password help,
 * logging out from settings, and the SSO page's result handed back to the login screen.
 */
package com.cynevo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.Constant;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.databinding.ActivityEmailBinding;
import com.cynevo.OrganizationSelectionActivity;
import com.cynevo.databinding.ActivityLoginPageBinding;
import com.cynevo.databinding.ActivityOrgSelectBinding;
import com.cynevo.databinding.FragmentNewTabBinding;
import com.cynevo.databinding.ActivityPasswordHelpBinding;
import com.cynevo.databinding.ActivitySelectOrganizationBinding;
import com.cynevo.email.EmailActivity;
import com.cynevo.fragment.MenuFragment;
import com.cynevo.fragment.MenuSettingsFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.newauth.logginghelp.PasswordHelpActivity;
import com.cynevo.newauth.selectorganization.SelectOrganizationActivity;
import com.cynevo.onboard.WelcomeActivity;
import com.cynevo.referral.ReferralActivity;
import com.cynevo.registration.RegistrationActivity;
import com.cynevo.splash.SplashScreen;
import com.cynevo.testing.AppHarness;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A member of several organizations picks one; SSO; password help from the login screen; logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit applies this rule around each test; harness.get and harness.openHome below read the
     * backend answers and sign in through it.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /** From the launcher to the e-mail screen, this e-mail submitted; returns the intent of the screen it opens. */
    private static Intent submitEmail(String email, Class<? extends Activity> next) {
        // Goes through openEmail, so each call replays the whole launch from the splash screen.
        ActivityEmailBinding form = openEmail();
        form.emailInput.setText(email);
        form.submitButton.performClick();
        // The started activity is not created here; the caller builds it from the returned intent.
        return AppHarness.awaitStarted(next);
    }

    /** From the launcher (after the first run) to the e-mail screen. */
    private static ActivityEmailBinding openEmail() {
        // Clearing the first-run onboarding flag before the splash runs decides where the launch
        // goes; the two awaits below expect the welcome and then the e-mail screen.
        AppPreferences.getInstance().setFirstRunOnboard(false);
        // Robolectric does not create activities that others start, so each started screen is
        // caught by awaitStarted and set up from its intent.
        Robolectric.buildActivity(SplashScreen.class).setup();
        Robolectric.buildActivity(WelcomeActivity.class, AppHarness.awaitStarted(WelcomeActivity.class)).setup();
        return AppHarness.binding(Robolectric.buildActivity(EmailActivity.class, AppHarness.awaitStarted(EmailActivity.class)).setup().get());
    }

    private static TextView awaitAlert() {
        // A dialog that is not showing, or has no message_view, does not count; the returned view
        // holds the alert's text.
        AppHarness.await("the alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_view) != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.message_view);
    }

    @Test
    public void emailLookupLeadsTheInvitedToRegistrationOthersToTheCodeAndRefusesAMalformedAddress() {
        ActivityEmailBinding form = openEmail();
        // One form serves three addresses, and each submit is judged by what it starts:
        // registration with an invitation code, the referral screen, or an alert.
        form.emailInput.setText("alex.rivera@kestrellane.example");
        form.submitButton.performClick();
        assertEquals("INV-KL-7Q2M", AppHarness.awaitStarted(RegistrationActivity.class).getStringExtra("invitationCode"));
        form.emailInput.setText("casey.lin@nowhere.example");
        form.submitButton.performClick();
        AppHarness.awaitStarted(ReferralActivity.class);
        // An address with nothing after the at sign is refused on the spot; the alert is compared
        // with the language strings in DataCache, so the wording is not fixed here.
        form.emailInput.setText("casey.lin@");
        form.submitButton.performClick();
        assertEquals(DataCache.getInstance().getLanguageSelection().getPleaseEnterValidEmail(), awaitAlert().getText().toString());
    }

    @Test
    public void anOutdatedAppIsSentToTheStore() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The installed version name is set before the launch, since the version check takes place
        // on the way to the e-mail screen; this value is expected to count as outdated.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "14.9.0";
        openEmail();
        // The expected text is read from ResponseData.Message of the harness's own answer to
        // GetRequiredVersion, so it follows whatever that answer holds.
        String message = harness.get("/User/GetRequiredVersion").getAsJsonObject("ResponseData").get("Message").getAsString();
        assertEquals(message, awaitAlert().getText().toString());
        // The alert's cancel_button sends the member on; the next started activity must be a VIEW
        // intent for this package's market details page.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void memberOfTwoOrganizationsChoosesOneAndSignsInThere() {
        // This member belongs to two organizations, so the e-mail leads to the organization choice
        // rather than straight to the password.
        Intent select = submitEmail("sam.okafor@kestrellane.example", SelectOrganizationActivity.class);
        SelectOrganizationActivity screen = Robolectric.buildActivity(SelectOrganizationActivity.class, select).setup().get();
        ActivitySelectOrganizationBinding form = AppHarness.binding(screen);
        form.y.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView organizations = sheet.findViewById(R.id.listView);
        // The sheet's rows appear after it shows, so the test waits for exactly two, one per
        // organization.
        AppHarness.await("the organizations", () -> organizations.getChildCount() == 2);
        assertEquals("Orchard Bay Health Rewards", ((TextView) organizations.getChildAt(1).findViewById(R.id.textOption)).getText().toString());
        // performItemClick needs the row view, its position and its id; choosing row 1 must also
        // close the sheet.
        organizations.performItemClick(organizations.getChildAt(1), 1, organizations.getItemIdAtPosition(1));
        assertFalse(sheet.isShowing());
        form.g.performClick();

        Intent login = AppHarness.awaitStarted(LoginActivity.class);
        // The chosen organization's subdomain reaches the login screen as an extra, and after
        // sign-in it is kept in AppPreferences with the organization's name.
        assertEquals("orchardbay", login.getStringExtra("subdomain"));
        ActivityLoginPageBinding password = AppHarness.binding(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
        password.passwordInput.setText("Benefits&9");
        password.loginButton.performClick();
        AppHarness.awaitStarted(HomeActivity.class);
        assertEquals("orchardbay", AppPreferences.getInstance().getUserSubdomain());
        assertEquals("Orchard Bay Health Rewards", AppPreferences.getInstance().getUserOrgSelect());
    }

    @Test
    public void passwordHelpSendsTheResetForTheMembersEmail() {
        Intent login = submitEmail("jordan.ellis@kestrellane.example", LoginActivity.class);
        ActivityLoginPageBinding form = AppHarness.binding(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
        // Clicking signUpText starts the password help screen, which is built next from its
        // intent.
        form.signUpText.performClick();
        Intent help = AppHarness.awaitStarted(PasswordHelpActivity.class);
        ActivityPasswordHelpBinding screen = AppHarness.binding(Robolectric.buildActivity(PasswordHelpActivity.class, help).setup().get());
        screen.titleText.performClick();
        // Clicking titleText sends the reset; the test knows it went once titleText is hidden, and
        // phoneLabel must then show the member's e-mail.
        AppHarness.await("the reset to be sent", () -> screen.titleText.getVisibility() == View.GONE);
        assertEquals("jordan.ellis@kestrellane.example", screen.phoneLabel.getText().toString());
    }

    @Test
    public void loggingOutFromTheSettingsMenuEndsTheSession() throws Exception {
        HomeActivity home = harness.openHome("jordan.ellis@kestrellane.example", "Perks#2024", "kestrellane");
        RecyclerView sections = home.findViewById(R.id.top_category_recycler_view);
        AppHarness.await("the home sections", () -> sections.getChildCount() > 0);
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        // The last bottom-navigation item opens the menu; setSelectedItemId calls the same
        // selection listener a tap would.
        tabs.setSelectedItemId(tabs.getMenu().getItem(tabs.getMenu().size() - 1).getItemId());
        // The menu fragment is found by its tag, and the wait also needs its view and the
        // items_list adapter before the settings button is clicked.
        AppHarness.await("the menu", () -> home.getSupportFragmentManager().findFragmentByTag("Menu") instanceof MenuFragment
                && home.getSupportFragmentManager().findFragmentByTag("Menu").getView() != null
                && ((RecyclerView) home.getSupportFragmentManager().findFragmentByTag("Menu").getView().findViewById(R.id.items_list)).getAdapter() != null);
        Fragment menu = home.getSupportFragmentManager().findFragmentByTag("Menu");
        menu.getView().findViewById(R.id.settings_button).performClick();
        // Settings take the top of homeFragmentContainer; the wait also needs their rows laid out
        // before the list is scrolled.
        AppHarness.await("the settings", () -> {
            Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
            return top instanceof MenuSettingsFragment && top.getView() != null
                    && ((RecyclerView) top.getView().findViewById(R.id.items_list)).getChildCount() > 0;
        });
        RecyclerView settings = home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer).getView().findViewById(R.id.items_list);
        // Logout is the last row, so the list is scrolled to it, and the test waits because
        // findViewHolderForAdapterPosition stays null until that position is laid out.
        settings.scrollToPosition(settings.getAdapter().getItemCount() - 1);
        AppHarness.await("the last row", () -> settings.findViewHolderForAdapterPosition(settings.getAdapter().getItemCount() - 1) != null);
        TextView logout = settings.findViewHolderForAdapterPosition(settings.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.label);
        // The label is compared with the localized logout string from DataCache, not a fixed word.
        assertEquals(DataCache.getInstance().getLanguageSelection().getLogout(), logout.getText().toString());
        AppHarness.tap(settings, logout);
        // The tap opens a confirmation dialog whose positive button confirms the logout.
        AppHarness.await("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent login = AppHarness.awaitStarted(LoginActivity.class);
        // After logout the login screen starts with CLEAR_TASK, the stored token is empty and the
        // shared request headers no longer carry Authorization.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", AppPreferences.getInstance().getLoggedInToken());
        assertFalse(Constant.getHeaders().containsKey("Authorization"));
        // Built from the intent the logout started, the login screen must not finish on its own,
        // and a password alone signs the member in again.
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertFalse("the sign-in screen stays", signIn.isFinishing());
        ActivityLoginPageBinding form = AppHarness.binding(signIn);
        form.passwordInput.setText("Perks#2024");
        form.loginButton.performClick();
        AppHarness.awaitStarted(HomeActivity.class);
    }

    /** From the e-mail screen: Avery (Summit Ridge, which signs in by SSO, and Kestrel Lane) picks Summit Ridge. */
    private static LoginActivity openSummitRidge() {
        // This address belongs to two organizations, one of which signs in by SSO, so it leads to
        // the organization choice.
        Intent select = submitEmail("avery.brooks@summitridge.example", SelectOrganizationActivity.class);
        ActivitySelectOrganizationBinding form = AppHarness.binding(Robolectric.buildActivity(SelectOrganizationActivity.class, select).setup().get());
        form.y.performClick();
        ListView organizations = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        AppHarness.await("the organizations", () -> organizations.getChildCount() == 2);
        // Row order is not assumed: the row whose label starts with "Summit" is picked, at
        // whichever index it stands.
        int row = ((TextView) organizations.getChildAt(0).findViewById(R.id.textOption)).getText().toString().startsWith("Summit") ? 0 : 1;
        organizations.performItemClick(organizations.getChildAt(row), row, organizations.getItemIdAtPosition(row));
        form.g.performClick();
        Intent login = AppHarness.awaitStarted(LoginActivity.class);
        // This organization reaches the login screen with an orgRefCode, and the SSO page address
        // in the next test ends with it.
        assertEquals("SUMMIT8", login.getStringExtra("orgRefCode"));
        // Setting up the login screen is what starts the SSO page, which both callers then await.
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    @Test
    public void memberOfAnSsoOrganizationSignsInOnItsSignInPage() {
        LoginActivity login = openSummitRidge();
        Intent page = AppHarness.awaitStarted(SSOLoginActivity.class);
        // The page address is the production environment string followed by the orgRefCode.
        assertEquals(login.getString(R.string.environment_production) + "SUMMIT8", page.getStringExtra("url"));
        SSOLoginActivity sso = Robolectric.buildActivity(SSOLoginActivity.class, page).setup().get();
        // the sign-in page's part: after the member signs in there it hands the app its link with a one-time token
        WebView web = ((FragmentNewTabBinding) AppHarness.binding(sso)).webView;
        // The test calls the WebView client's shouldOverrideUrlLoading directly with the app link
        // the sign-in page hands over, carrying a one-time token under Constant.accessTokenKey.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bhapp://sso?" + Constant.accessTokenKey + "=ott-7e2c5a9d1b4f6083");
        // Handling the link finishes the page with RESULT_OK; Robolectric does not pass that
        // result back, so receiveResult hands it to the login screen.
        AppHarness.await("the page to close", sso::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sso).getResultCode());
        shadowOf(login).receiveResult(page, shadowOf(sso).getResultCode(), shadowOf(sso).getResultIntent());
        AppHarness.awaitStarted(HomeActivity.class);
        // The result must sign the member in to summitridge with a non-empty stored token.
        assertEquals("summitridge", AppPreferences.getInstance().getUserSubdomain());
        assertFalse(AppPreferences.getInstance().getLoggedInToken().isEmpty());
    }

    @Test
    public void closingTheSignInPageLeadsToTheOtherOrganizationChoice() {
        LoginActivity login = openSummitRidge();
        Intent page = AppHarness.awaitStarted(SSOLoginActivity.class);
        SSOLoginActivity sso = Robolectric.buildActivity(SSOLoginActivity.class, page).setup().get();
        ((FragmentNewTabBinding) AppHarness.binding(sso)).closeButton.performClick();
        // The closed page's result is passed back the same way, and the login screen then opens
        // the organization choice instead of signing in.
        shadowOf(login).receiveResult(page, shadowOf(sso).getResultCode(), shadowOf(sso).getResultIntent());
        Intent choice = AppHarness.awaitStarted(OrganizationSelectionActivity.class);
        ActivityOrgSelectBinding form = AppHarness.binding(Robolectric.buildActivity(OrganizationSelectionActivity.class, choice).setup().get());
        SpinnerAdapter names = form.organizationSpinner.getAdapter();
        // The search begins at index 1, skipping the spinner's first entry, and walks up until the
        // entry equals the wanted name, so that name must be in the adapter after the first entry.
        int kestrel = 1;
        while (!"Kestrel Lane Perks".equals(names.getItem(kestrel))) kestrel++;
        form.organizationSpinner.setSelection(kestrel);
        // The test waits until getSelectedItem reports the chosen name before pressing continue.
        AppHarness.await("the choice", () -> "Kestrel Lane Perks".equals(form.organizationSpinner.getSelectedItem()));
        form.continueButton.performClick();
        Intent password = AppHarness.awaitStarted(LoginActivity.class);
        // Choosing the other organization leads to its password login by subdomain, where this
        // member's password for it signs in.
        assertEquals("kestrellane", password.getStringExtra("subdomain"));
        ActivityLoginPageBinding passwordForm = AppHarness.binding(Robolectric.buildActivity(LoginActivity.class, password).setup().get());
        passwordForm.passwordInput.setText("Summit#58");
        passwordForm.loginButton.performClick();
        AppHarness.awaitStarted(HomeActivity.class);
    }

}
