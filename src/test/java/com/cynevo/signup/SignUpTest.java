/*
 * Walks new-member sign-up under Robolectric, from the launcher to the home screen. The helpers
 * build on one another: submitEmail leads to openSignUp and openRegistration, then
 * registerInvited, skipBiometrics, openLocationStep, openNicknameStep and openInterestsStep, so
 * each later test replays every earlier step. Every screen is built from the intent its
 * predecessor started, so the extras asserted here are the ones the app passed on. Refusals are
 * read through latestMessage, and results kept remotely are read back through harness.get and
 * harness.signIn. The Compose rule serves the biometric prompt screens, the interest choices and
 * the intro cards.
 */
package com.cynevo.signup;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performTouchInput;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static androidx.compose.ui.test.TouchInjectionScopeKt.swipeLeft;
import static androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt.createEmptyComposeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.Constant;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.databinding.ActivityCensusBinding;
import com.cynevo.databinding.ActivityEmailBinding;
import com.cynevo.databinding.ActivityFingerprintBinding;
import com.cynevo.databinding.ActivityFirstOnboardingBinding;
import com.cynevo.databinding.ActivitySecondOnboardingBinding;
import com.cynevo.databinding.ActivitySignUpBinding;
import com.cynevo.databinding.PermissionDialogBinding;
import com.cynevo.databinding.UserRegistrationBinding;
import com.cynevo.email.EmailActivity;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.homepage.HomePageViewModel;
import com.cynevo.login.LoginActivity;
import com.cynevo.login.SSOLoginActivity;
import com.cynevo.newauth.census.CensusActivity;
import com.cynevo.newauth.fingerface.FaceIDActivity;
import com.cynevo.newauth.fingerface.FingerPrintActivity;
import com.cynevo.newauth.location.LocationActivity;
import com.cynevo.newauth.onboarding.OnboardingActivity;
import com.cynevo.newauth.onboarding.OnboardingFirstActivity;
import com.cynevo.newauth.onboarding.OnboardingSecondActivity;
import com.cynevo.onboard.WelcomeActivity;
import com.cynevo.referral.ReferralActivity;
import com.cynevo.registration.RegistrationActivity;
import com.cynevo.splash.SplashScreen;
import com.cynevo.testing.AppHarness;
import com.cynevo.webview_activity.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Sign-up of a new e-mail: referral code or company domain, census check, registration, then the
 * steps after it: biometrics, location, nickname, interests and the intro cards that end on home.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Its instance members env, get, signIn and served let tests read back what the app stored
     * remotely; its static helpers wait for screens and dialogs.
     */
    @Rule
    public final AppHarness harness = new AppHarness();
    /**
     * Launches nothing itself; its queries reach the Compose content of activities built with
     * Robolectric.
     */
    @Rule
    public final ComposeTestRule compose = createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    /**
     * Usually given an intent returned by awaitStarted, so the screen receives the extras the
     * previous screen set.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The root of an activity's own layout (for screens with a plain view binding). */
    private static View root(Activity activity) {
        // setContentView places the layout as the first child of android.R.id.content. The
        // generated bind methods and scrollTo below are given that root.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** From the launcher to the e-mail screen, this e-mail submitted; returns the intent of the screen it opens. */
    private static Intent submitEmail(String email, Class<? extends Activity> next) {
        // Cleared before the splash screen, because the next step awaits a WelcomeActivity start.
        AppPreferences.getInstance().setFirstRunOnboard(false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        open(WelcomeActivity.class, AppHarness.awaitStarted(WelcomeActivity.class));
        ActivityEmailBinding form = AppHarness.binding(open(EmailActivity.class, AppHarness.awaitStarted(EmailActivity.class)));
        form.emailInput.setText(email);
        form.submitButton.performClick();
        // The screen the app picks for this e-mail is the one awaited; its email extra must equal
        // the typed address for every path.
        Intent intent = AppHarness.awaitStarted(next);
        assertEquals(email, intent.getStringExtra("email"));
        return intent;
    }

    /** The sign-up screen an e-mail that is no member's and not invited leads to. */
    private static ActivitySignUpBinding openSignUp(String email) {
        // An e-mail that is neither a member's nor invited leads to ReferralActivity, whose layout
        // binds as ActivitySignUpBinding.
        return AppHarness.binding(open(ReferralActivity.class, submitEmail(email, ReferralActivity.class)));
    }

    /** Enters a company domain on the sign-up screen. */
    private static void submitDomain(ActivitySignUpBinding signUp, String domain) {
        signUp.i.performClick();
        // The first click must leave the view that takes the domain visible before it is filled
        // and submitted.
        assertEquals(View.VISIBLE, signUp.p.getVisibility());
        signUp.p.setText(domain);
        signUp.o.performClick();
    }

    private static String latestMessage() {
        // Replies can arrive after the click returns, so this polls until a showing dialog has its
        // message view. Every refusal test reads its text through here.
        AppHarness.await("a message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_view) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_view)).getText().toString();
    }

    @Test
    public void referralCodeOpensRegistrationForItsOrganization() {
        ActivitySignUpBinding signUp = openSignUp("casey.lin@kestrellane.example");
        // Typed in lower case, yet the extra below is KESTREL24, so the code is upper-cased before
        // it is passed on.
        signUp.K.setText("kestrel24");
        assertTrue(signUp.j.isEnabled());
        signUp.j.performClick();
        Intent registration = AppHarness.awaitStarted(RegistrationActivity.class);
        assertEquals("kestrellane", registration.getStringExtra("subdomain"));
        assertEquals("KESTREL24", registration.getStringExtra("referralCode"));
        assertEquals(Constant.referralKey, registration.getStringExtra("type"));
        // Besides the extras, the organization's display name is saved to preferences as soon as
        // the code is accepted.
        assertEquals("Kestrel Lane Perks", AppPreferences.getInstance().getUserOrgSelect());
    }

    @Test
    public void unknownReferralCodeIsRefused() {
        ActivitySignUpBinding signUp = openSignUp("casey.lin@kestrellane.example");
        signUp.K.setText("NOPE42");
        signUp.j.performClick();
        assertEquals(DataCache.getInstance().getLanguageSelection().getReferralCodeInvalid(), latestMessage());
    }

    @Test
    public void companyDomainOfAnOpenOrganizationOpensRegistration() {
        ActivitySignUpBinding signUp = openSignUp("casey.lin@kestrellane.example");
        // Typed with Constant.BenefitHubSuffix appended, yet the subdomain extra is the bare name,
        // so the suffix is removed before routing.
        submitDomain(signUp, "kestrellane" + Constant.BenefitHubSuffix);
        Intent registration = AppHarness.awaitStarted(RegistrationActivity.class);
        assertEquals("kestrellane", registration.getStringExtra("subdomain"));
    }

    @Test
    public void companyDomainOfAReferralOnlyOrganizationReturnsToTheCode() {
        ActivitySignUpBinding signUp = openSignUp("casey.lin@orchardbay.example");
        submitDomain(signUp, "orchardbay");
        // A referral-only organization starts no activity; the screen swaps back to the code input
        // and hides the domain input, so this waits on visibility instead.
        AppHarness.await("the code screen", () -> signUp.K.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, signUp.p.getVisibility());
    }

    @Test
    public void companyDomainOfAnSsoOrganizationSignsUpOnItsSignInPage() {
        ActivitySignUpBinding signUp = openSignUp("casey.lin@pinecrest.example");
        submitDomain(signUp, "pinecrest");
        Intent page = AppHarness.awaitStarted(SSOLoginActivity.class);
        // The URL must end with the domain in upper case; the assertion message prints the URL
        // when it does not.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("PINECREST"));
        SSOLoginActivity screen = open(SSOLoginActivity.class, page);
        WebView web = screen.findViewById(R.id.web_view);
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        // the sign-in page's part: the member signs up there and it hands the app its link with a one-time token
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bhapp://sso?" + Constant.accessTokenKey + "=ott-c8d21f6a4e9b7035");
        AppHarness.await("the page to close", screen::isFinishing);
        // Robolectric does not route results between separately built activities, so the SSO
        // screen's result code and intent are handed to the sign-up activity by hand.
        shadowOf((Activity) signUp.getRoot().getContext()).receiveResult(page, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The result leads the app to start LoginActivity, which must be built before HomeActivity
        // can be awaited.
        open(LoginActivity.class, AppHarness.awaitStarted(LoginActivity.class));
        AppHarness.awaitStarted(HomeActivity.class);
        assertEquals("pinecrest", AppPreferences.getInstance().getUserSubdomain());
        assertEquals("Pinecrest Team Perks", AppPreferences.getInstance().getUserOrgSelect());
    }

    @Test
    public void companyDomainIsRoutedByItsRegistrationType() {
        ActivitySignUpBinding signUp = openSignUp("casey.lin@silverbirch.example");
        submitDomain(signUp, "nowhere");
        // The backend's text is shown as it arrives. Dismissing the dialog keeps it from being
        // taken as the latest in later waits.
        assertEquals("an unknown domain gets the backend's answer", "Organization not found", latestMessage());
        ShadowDialog.getLatestDialog().dismiss();
        signUp.p.setText("silverbirch");
        // The domain view stays visible after the refusal and after an SSO start, so it is
        // refilled without submitDomain's first click.
        signUp.o.performClick();
        assertTrue("type 4 is SSO too", AppHarness.awaitStarted(SSOLoginActivity.class).getStringExtra("url").endsWith("SILVERBIRCH"));
        signUp.p.setText("ashgrove");
        signUp.o.performClick();
        AppHarness.await("type 6: back to the code", () -> signUp.K.getVisibility() == View.VISIBLE);
        // After type 6 the domain view is hidden again, as in the referral-only test, so
        // submitDomain's first click is needed to show it.
        submitDomain(signUp, "elmstead");
        assertEquals("type 7 registers", "elmstead", AppHarness.awaitStarted(RegistrationActivity.class).getStringExtra("subdomain"));
    }

    /** The census screen of harborworks, from the sign-up screen's company domain. */
    private ActivityCensusBinding openCensus() {
        ActivitySignUpBinding signUp = openSignUp("new.hire@harborworks.example");
        submitDomain(signUp, "harborworks");
        Intent census = AppHarness.awaitStarted(CensusActivity.class);
        ActivityCensusBinding form = AppHarness.binding(open(CensusActivity.class, census));
        // The census labels arrive after the screen opens, so this waits until the first field has
        // its hint.
        AppHarness.await("the census fields", () -> form.field1Input.getHint() != null);
        assertEquals(View.VISIBLE, form.dateOfBirth.getVisibility());
        assertEquals("Employee ID", form.field1Input.getHint().toString());
        return form;
    }

    @Test
    public void employeeOnTheCensusGoesOnToRegistration() {
        ActivityCensusBinding form = openCensus();
        form.field1Input.setText("HW-10482");
        form.dateOfBirth.setText("04/12/1988");
        assertTrue(form.nextButton.isEnabled());
        form.nextButton.performClick();
        Intent registration = AppHarness.awaitStarted(RegistrationActivity.class);
        assertEquals("harborworks", registration.getStringExtra("subdomain"));
        assertEquals("HW-10482", registration.getStringExtra("censusField1"));
        // Typed as 04/12/1988 and sent as 1988-04-12: month, day and year are reordered into
        // year-month-day form.
        assertEquals("1988-04-12", registration.getStringExtra("censusField2"));
        assertEquals(Constant.censusKey, registration.getStringExtra("type"));
    }

    @Test
    public void personNotOnTheCensusIsRefused() {
        ActivityCensusBinding form = openCensus();
        form.field1Input.setText("HW-10482");
        form.dateOfBirth.setText("01/01/1990");
        form.nextButton.performClick();
        // A different date of birth with the same ID is refused with the backend's text, and no
        // screen is started.
        assertEquals("We could not find you in your organization's records", latestMessage());
        assertNull(shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void censusNeedsBothFieldsAndARealDate() {
        ActivityCensusBinding form = openCensus();
        form.field1Input.setText("HW-10482");
        assertFalse(form.nextButton.isEnabled());
        form.dateOfBirth.setText("13/45/1988");
        // Enabling checks only that both fields hold text; 13/45/1988 passes that check and is
        // rejected on submit with the dob_format_error string.
        assertTrue(form.nextButton.isEnabled());
        form.nextButton.performClick();
        assertEquals(form.getRoot().getContext().getString(R.string.dob_format_error), latestMessage());
        assertNull(shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity());
    }

    /** Fills in the registration form as a new member, all but the terms box. */
    private static UserRegistrationBinding fill(RegistrationActivity screen, String password) {
        UserRegistrationBinding form = AppHarness.binding(screen);
        form.firstName.setText("Casey");
        form.lastName.setText("Lin");
        form.postalCode.setText("80203");
        form.passwordInput.setText(password);
        // The provider scoped to the screen returns the same HomePageViewModel the activity uses,
        // so its country list shows when the data the sheet needs has loaded.
        HomePageViewModel countryList = new ViewModelProvider(screen).get(HomePageViewModel.class);
        AppHarness.await("the country list", () -> countryList.getCountryList().getValue() != null);
        form.helperText.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView countries = sheet.findViewById(R.id.listItems);
        // The list adapter fills after the sheet opens, so the wait is on child views, not on the
        // count.
        AppHarness.await("the countries", () -> countries.getChildCount() > 0);
        int us = -1;
        // Scans every item by its text; if a name repeated, the last matching position would be
        // used.
        for (int i = 0; i < countries.getCount(); i++) {
            if ("United States".equals(countries.getItemAtPosition(i))) us = i;
        }
        // Passes the child at the same index as the position, which matches while the sheet shows
        // the list from its first item; the click must close the sheet.
        countries.performItemClick(countries.getChildAt(us), us, countries.getItemIdAtPosition(us));
        assertFalse(sheet.isShowing());
        return form;
    }

    /** Fills in the registration form as a new member and submits it. */
    private static void register(RegistrationActivity screen, String password) {
        UserRegistrationBinding form = fill(screen, password);
        // fill leaves the terms box unchecked for the test below, so checking it is what enables
        // submit here.
        form.termsCheckBox.setChecked(true);
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
    }

    /** The registration screen of kestrellane, from the sign-up screen's referral code. */
    private static RegistrationActivity openRegistration() {
        ActivitySignUpBinding signUp = openSignUp("casey.lin@kestrellane.example");
        signUp.K.setText("KESTREL24");
        signUp.j.performClick();
        return open(RegistrationActivity.class, AppHarness.awaitStarted(RegistrationActivity.class));
    }

    @Test
    public void registrationNeedsEveryFieldAndTheTerms() {
        UserRegistrationBinding form = fill(openRegistration(), "Sunrise2025");
        assertFalse(form.submitButton.isEnabled());
        form.termsCheckBox.setChecked(true);
        assertTrue(form.submitButton.isEnabled());
        // Clearing one field after the terms are checked disables the button again, so enablement
        // is rechecked on every field change.
        form.postalCode.setText("");
        assertFalse(form.submitButton.isEnabled());
    }

    @Test
    public void registrationLinksOpenThePrivacyTermsAndGdprPages() throws Exception {
        RegistrationActivity screen = openRegistration();
        UserRegistrationBinding form = AppHarness.binding(screen);
        form.subtitleText.performClick();
        // The views named subtitleText and loginLink open the privacy and terms pages
        // respectively, each in WebViewActivity with a url extra.
        assertEquals("https://cdn.example/legal/privacy.html", AppHarness.awaitStarted(WebViewActivity.class).getStringExtra("url"));
        form.loginLink.performClick();
        assertEquals("https://cdn.example/legal/terms.html", AppHarness.awaitStarted(WebViewActivity.class).getStringExtra("url"));
        // the member scrolls down to the link; the page opens at its top all the same
        root(screen).scrollTo(0, screen.findViewById(R.id.link_privacy).getTop());
        screen.findViewById(R.id.link_privacy).performClick();
        AppHarness.await("the GDPR page", () -> screen.findViewById(R.id.web_view) != null);
        String gdpr = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Built from the harness's base address, the organization's subdomain and the language
        // code, and loaded in place on this screen instead of a new activity.
        assertEquals(harness.env + "/gdpr?subdomain=kestrellane&lang=en", gdpr);
        assertTrue(AppHarness.served(gdpr).contains("<h1>How Kestrel Lane Perks uses your data</h1>"));
        // the page lies over the whole form, and Back closes it
        View page = screen.findViewById(R.id.web_container);
        AppHarness.await("the page laid out", () -> !page.isLayoutRequested());
        // The page must be at least as tall as the form's root and start at the same window y, so
        // it covers the form entirely.
        assertTrue(page.getHeight() >= root(screen).getHeight());
        int[] pageAt = new int[2];
        int[] screenAt = new int[2];
        page.getLocationInWindow(pageAt);
        root(screen).getLocationInWindow(screenAt);
        assertEquals(screenAt[1], pageAt[1]);
        ViewGroup over = (ViewGroup) page.getParent();
        // Being its parent's last child puts the page above every sibling in drawing order.
        assertEquals(over.getChildCount() - 1, over.indexOfChild(page));
        screen.getOnBackPressedDispatcher().onBackPressed();
        // Back must remove the web view and leave the form, not finish the screen.
        AppHarness.await("the form again", () -> screen.findViewById(R.id.web_view) == null);
    }

    @Test
    public void registrationCreatesTheMemberAndSignsIn() throws Exception {
        RegistrationActivity screen = openRegistration();
        UserRegistrationBinding form = AppHarness.binding(screen);
        RecyclerView customFields = form.optionsList;
        // The organization defines two extra fields, shown as rows in the form's RecyclerView once
        // its data arrives.
        AppHarness.await("the organization's own fields", () -> customFields.getChildCount() == 2);
        TextView department = customFields.getChildAt(0).findViewById(R.id.mrp_edit_text);
        department.performClick();
        // The first option serves as the dialog title, so three choices remain in the list.
        assertEquals("the placeholder option titles the list", "Choose your department",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ListView departments = ShadowDialog.getLatestDialog().findViewById(R.id.listItems);
        AppHarness.await("the departments", () -> departments.getChildCount() > 0);
        assertEquals(3, departments.getCount());
        departments.performItemClick(departments.getChildAt(0), 0, departments.getItemIdAtPosition(0));
        // The chosen option's value is written into the field; it is that value, not a display
        // label, that is sent.
        assertEquals("the option's value is shown and sent", "operations", department.getText().toString());
        // the member corrects the e-mail the form was filled in with
        assertEquals("casey.lin@kestrellane.example", form.emailInput.getText().toString());
        form.emailInput.setText("casey.lin2@kestrellane.example");
        register(screen, "Sunrise2025");
        Intent next = AppHarness.awaitStarted(FingerPrintActivity.class);
        // The edited e-mail, not the prefilled one, must reach the next step.
        assertEquals("casey.lin2@kestrellane.example", next.getStringExtra("email"));
        assertEquals("kestrellane", next.getStringExtra("subdomain"));
        // The country goes on as the id string the app holds for the chosen country, not its name.
        assertEquals("233", next.getStringExtra("country"));
        long settled = System.currentTimeMillis() + 1000;
        // There is no event to wait for, so this lets a second of wall time pass for late replies
        // before checking that no second fingerprint screen was queued.
        AppHarness.await("the registration's replies", () -> System.currentTimeMillis() > settled);
        assertNull("the fingerprint step opens once", shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity());
        assertFalse(AppPreferences.getInstance().getLoggedInToken().isEmpty());
        // Signing in through the harness confirms that the account exists at the backend with this
        // password, not only that a token was stored.
        assertFalse("the new member signs in at the backend", harness.signIn("casey.lin2@kestrellane.example", "Sunrise2025", "kestrellane").isEmpty());
    }

    @Test
    public void passwordWithoutADigitIsRefusedBeforeRegistering() throws Exception {
        // The password has no digit, so it is refused on the device before any request is sent.
        register(openRegistration(), "Sunrise-day");
        assertEquals(DataCache.getInstance().getLanguageSelection().getPasswordNotMatchRequirements(), latestMessage());
        // DataNotFound for the e-mail shows that no account was created.
        assertEquals("DataNotFound", harness.get("/User/GetUserOrganizations?email=casey.lin@kestrellane.example").get("ResponseTypeString").getAsString());
    }

    /** Registers an invited e-mail, from the launcher on; returns the intent of the first step after registration. */
    private static Intent registerInvited() {
        Intent registration = submitEmail("alex.rivera@kestrellane.example", RegistrationActivity.class);
        // An invited e-mail skips the code and domain screens and carries its invitation code into
        // registration.
        assertEquals("INV-KL-7Q2M", registration.getStringExtra("invitationCode"));
        register(open(RegistrationActivity.class, registration), "Sunrise2025");
        return AppHarness.awaitStarted(FingerPrintActivity.class);
    }

    @Test
    public void fingerprintDeviceIsOfferedFingerprintSignInOnce() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        // Hardware present, one enrolled fingerprint and a secure keyguard are set before
        // registering, so the fingerprint offer appears after the registration reply.
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        register(open(RegistrationActivity.class, submitEmail("alex.rivera@kestrellane.example", RegistrationActivity.class)), "Sunrise2025");
        AppHarness.await("the fingerprint offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yes_button) != null);
        // Nothing may start until the offer is answered.
        assertNull("nothing opens before the answer", shadowOf(app).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        AppHarness.awaitStarted(FingerPrintActivity.class);
        assertTrue(AppPreferences.getInstance().isFingerprintLogin());
        // After the answer the preference is saved and exactly one FingerPrintActivity start was
        // queued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Skips the fingerprint and face steps after registration; returns the intent of the location step. */
    private static Intent skipBiometrics() {
        // Both biometric screens use the fingerprint layout; clicking its subtitle view skips each
        // step.
        ActivityFingerprintBinding fingerprint = ActivityFingerprintBinding.bind(root(open(FingerPrintActivity.class, registerInvited())));
        fingerprint.subtitleText.performClick();
        ActivityFingerprintBinding face = ActivityFingerprintBinding.bind(root(open(FaceIDActivity.class, AppHarness.awaitStarted(FaceIDActivity.class))));
        face.subtitleText.performClick();
        return AppHarness.awaitStarted(LocationActivity.class);
    }

    @Test
    public void biometricStepsCanBeSkippedToTheLocationStep() {
        Intent location = skipBiometrics();
        assertEquals("alex.rivera@kestrellane.example", location.getStringExtra("email"));
        assertEquals("kestrellane", location.getStringExtra("subdomain"));
        assertEquals("233", location.getStringExtra("country"));
    }

    /** Plays the system's biometric prompt: the member's finger or face is recognized. */
    private void confirmBiometric() {
        // The prompt appears asynchronously after the click, so this waits for it and then
        // succeeds the current session; waitForIdle lets the Compose screen react.
        AppHarness.await("the system's biometric prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        compose.waitForIdle();
    }

    @Test
    public void fingerprintAndFaceIdConfirmedGoOnToTheLocationStep() {
        FingerPrintActivity fingerprint = open(FingerPrintActivity.class, registerInvited());
        ((ShadowBiometricManager) Shadow.extract(fingerprint.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        ActivityFingerprintBinding.bind(root(fingerprint)).retryButton.performClick();
        confirmBiometric();
        FaceIDActivity face = open(FaceIDActivity.class, AppHarness.awaitStarted(FaceIDActivity.class));
        ActivityFingerprintBinding.bind(root(face)).retryButton.performClick();
        confirmBiometric();
        assertEquals("kestrellane", AppHarness.awaitStarted(LocationActivity.class).getStringExtra("subdomain"));
        // Only after both confirmations are the e-mail and password stored for later biometric
        // sign-in.
        assertEquals("alex.rivera@kestrellane.example", AppPreferences.getInstance().getUserEmail());
        assertEquals("Sunrise2025", AppPreferences.getInstance().getUserPass());
    }

    @Test
    public void deviceWithoutBiometricsIsToldSo() {
        FingerPrintActivity screen = open(FingerPrintActivity.class, registerInvited());
        ((ShadowBiometricManager) Shadow.extract(screen.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        ActivityFingerprintBinding.bind(root(screen)).retryButton.performClick();
        compose.waitForIdle();
        assertEquals("Feature unavailable", latestMessage());
    }

    /** Through registration and the biometric steps to the location step. */
    private static LocationActivity openLocationStep() {
        return open(LocationActivity.class, skipBiometrics());
    }

    @Test
    public void allowingLocationRecordsItAndGoesOnToTheNickname() {
        LocationActivity screen = openLocationStep();
        PermissionDialogBinding.bind(root(screen)).confirmButton.performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric records permission requests without answering them, so the test grants the
        // permission and delivers the result itself with the recorded request code.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent nickname = AppHarness.awaitStarted(OnboardingFirstActivity.class);
        assertEquals("kestrellane", nickname.getStringExtra("subdomain"));
        assertEquals("233", nickname.getStringExtra("country"));
        // Granting stores geofence notifications as allowed and clears the ask-me-later flag.
        assertTrue(AppPreferences.getInstance().isGeofenceNotificationAllowed());
        assertFalse(AppPreferences.getInstance().isAskMeLater());
    }

    /** Through registration, the biometric steps and "ask me later" to the nickname step. */
    private static ActivityFirstOnboardingBinding openNicknameStep() {
        // The body text view is the ask-me-later choice, as the test below shows.
        PermissionDialogBinding.bind(root(openLocationStep())).bodyText.performClick();
        return AppHarness.binding(open(OnboardingFirstActivity.class, AppHarness.awaitStarted(OnboardingFirstActivity.class)));
    }

    @Test
    public void askMeLaterGoesOnToTheNicknameWithoutAsking() {
        LocationActivity screen = openLocationStep();
        PermissionDialogBinding.bind(root(screen)).bodyText.performClick();
        assertEquals("233", AppHarness.awaitStarted(OnboardingFirstActivity.class).getStringExtra("country"));
        // Choosing later requests no permission and stores the opposite flags from granting.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertTrue(AppPreferences.getInstance().isAskMeLater());
        assertFalse(AppPreferences.getInstance().isGeofenceNotificationAllowed());
    }

    @Test
    public void nicknameIsSavedForTheNewMember() throws Exception {
        ActivityFirstOnboardingBinding form = openNicknameStep();
        form.inputField.setText("Jo Ann");
        // The skip button is the one that submits the nickname; the saved name keeps its inner
        // space.
        form.skipButton.performClick();
        Intent interests = AppHarness.awaitStarted(OnboardingSecondActivity.class);
        assertEquals("kestrellane", interests.getStringExtra("subdomain"));
        // The display name is read back from the backend's menu data, so this checks the saved
        // value, not the field.
        assertEquals("Jo Ann", harness.get("/OfferContent/GetHamburgerMenuItems").getAsJsonObject("ResponseData").get("UserDisplayName").getAsString());
    }

    @Test
    public void blankNicknameIsRefused() {
        ActivityFirstOnboardingBinding form = openNicknameStep();
        form.skipButton.performClick();
        // With the field left empty, submitting is refused and no screen is awaited.
        assertEquals("Please enter a nickname", latestMessage());
    }

    /** Through the steps before it to the interests step. */
    private static OnboardingSecondActivity openInterestsStep() {
        ActivityFirstOnboardingBinding nickname = openNicknameStep();
        nickname.inputField.setText("Lex");
        nickname.skipButton.performClick();
        return open(OnboardingSecondActivity.class, AppHarness.awaitStarted(OnboardingSecondActivity.class));
    }

    private void tapText(String text) {
        // Waits up to ten seconds for a node whose text matches exactly, case included, then
        // clicks the only such node in the merged tree.
        compose.waitUntilAtLeastOneExists(hasText(text, false, false), 10000);
        performClick(onNodeWithText(compose, text, false, false, false));
    }

    @Test
    public void chosenInterestsAreSavedAndTheIntroCardsFollow() throws Exception {
        ActivitySecondOnboardingBinding screen = AppHarness.binding(openInterestsStep());
        tapText("Entertainment");
        tapText("Electronics");
        // Interests come in two pages; next is pressed after each page's picks.
        screen.nextButton.performClick();
        tapText("Cruises");
        tapText("Hotels");
        screen.nextButton.performClick();
        AppHarness.awaitStarted(OnboardingActivity.class);
        JsonArray recommended = harness.get("/OfferContent/GetHomepageSections").getAsJsonObject("ResponseData").getAsJsonArray("RecommendedForYou");
        java.util.Set<Integer> picked = new java.util.HashSet<>();
        for (int i = 0; i < recommended.size(); i++) {
            JsonObject offer = recommended.get(i).getAsJsonObject();
            // Only the first category and first subcategory of each offer are collected.
            picked.add(offer.getAsJsonArray("Categories").get(0).getAsInt());
            picked.add(offer.getAsJsonArray("SubCategories").get(0).getAsInt());
        }
        assertEquals("the US offers of every pick, and no others", 8, recommended.size());
        // The four ids chosen through the picks must all appear among the collected ones; the
        // set's contents are printed on failure.
        assertTrue(picked.toString(), picked.containsAll(java.util.List.of(9, 8, 148, 143)));
    }

    @Test
    public void introCardsEndOnTheHomeScreen() {
        ActivitySecondOnboardingBinding interests = AppHarness.binding(openInterestsStep());
        interests.skipButton.performClick();
        // Two skips pass both interest pages with nothing picked.
        interests.skipButton.performClick();
        OnboardingActivity cards = open(OnboardingActivity.class, AppHarness.awaitStarted(OnboardingActivity.class));
        for (int title : new int[]{R.string.onboarding_welcome_title, R.string.onboarding_for_organization_title, R.string.onboarding_rewarding_title}) {
            String card = cards.getString(title);
            // Each card's title must be the only node with that text before it is swiped.
            compose.waitUntilExactlyOneExists(hasText(card, false, false), 5000);
            performTouchInput(onNodeWithText(compose, card, false, false, false), scope -> {
                // Swipes from the right edge to 200 pixels past the left edge over 200
                // milliseconds. The Kotlin lambda returns Unit, so the Java lambda returns
                // Unit.INSTANCE.
                swipeLeft(scope, scope.getRight(), scope.getLeft() - 200, 200);
                return Unit.INSTANCE;
            });
        }
        // The button appears only on the last card, once the third swipe has settled.
        AppHarness.await("the last card", () -> cards.findViewById(R.id.loginButton) != null);
        cards.findViewById(R.id.loginButton).performClick();
        AppHarness.awaitStarted(HomeActivity.class);
    }
}
