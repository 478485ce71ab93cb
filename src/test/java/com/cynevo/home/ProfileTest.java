/*
 * Opens the profile page from the settings menu and checks the form against the stub backend. It
 * covers loaded values, a saved edit, refused invalid fields, and a country switch saved with a
 * new ZIP. The tests read the saved state both from the app's DataCache and from the backend
 * through harness.get, so a save counts only once the backend holds it. The first test also
 * follows the page's links: the country's privacy policy in the in-app browser, the organization's
 * GDPR page in a tab, then Back to the settings menu, which must take taps again.
 */
package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.DataCache;
import com.cynevo.R;

import com.cynevo.databinding.ProfilePageBinding;
import com.cynevo.fragment.MenuSettingsFragment;
import com.cynevo.fragment.ProfilePageFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;
import com.cynevo.webview_activity.WebViewActivity;
import com.cynevo.webview_fragment.NewTabFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The member's profile from the settings menu: shown, edited and saved at the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * Waits for the first name to fill in, because the profile arrives from the backend after the
     * page is already on top.
     */
    private ProfilePageBinding openProfile(HomeActivity home) {
        Screens.tapRow(Screens.openSettings(home), "My profile");
        ProfilePageBinding profile = DataBindingUtil.getBinding(Screens.awaitTop(home, ProfilePageFragment.class).getView());
        AppHarness.await("the profile", () -> profile.emailInput.getText().length() > 0);
        return profile;
    }

    /** The page the in-app browser the app started loads. */
    private static String browserPage() {
        // awaitStarted returns the intent the app started for WebViewActivity. Building the
        // activity from it makes its web_view load the URL that intent carried.
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, AppHarness.awaitStarted(WebViewActivity.class)).setup().get();
        return shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void editedNameIsSavedAtTheBackend() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        ProfilePageBinding profile = openProfile(home);
        // Go by these asserts, not the field names: phoneLabel reads "First name", emailInput
        // holds the first name, phoneInput the last name, and labelText the country.
        assertEquals("First name", profile.phoneLabel.getText().toString());
        assertEquals("ZIP code", profile.headerText.getText().toString());
        assertEquals("Jordan", profile.emailInput.getText().toString());
        assertEquals("Ellis", profile.phoneInput.getText().toString());
        assertEquals("United States", profile.labelText.getText().toString());
        // another country picked, then discarded: the member's own country stays, its terms icon shows again
        profile.cancelButton.performClick();
        profile.labelText.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        AppHarness.await("the countries", () -> list.getChildCount() == 4);
        // Position 1 of the four countries is Canada, as the next assert shows.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals("Canada", profile.labelText.getText().toString());
        profile.saveButton.performClick();
        // Discarding restores the loaded country, and with it the country's terms icon.
        AppHarness.await("the discarded form", () -> "United States".contentEquals(profile.labelText.getText()));
        assertTrue(profile.avatarImage.isShown());
        profile.cancelButton.performClick();
        profile.phoneInput.setText("Ellis-Park");
        // This second cancelButton click saves the new last name.
        profile.cancelButton.performClick();
        AppHarness.await("the saved profile", () -> "Ellis-Park".equals(DataCache.getInstance().getProfile().getLastName()));
        // harness.get reads the profile the backend now stores, so the check does not rest on the
        // app's cache alone.
        JsonObject saved = harness.get("/OfferContent/GetProfile").getAsJsonObject("ResponseData").getAsJsonObject("Profile");
        assertEquals("Ellis-Park", saved.get("LastName").getAsString());
        // The country id is still the loaded country's, since the Canada pick was discarded.
        assertEquals(233, saved.get("CountryId").getAsInt());
        home.getOnBackPressedDispatcher().onBackPressed();
        // Back leaves the page, and reopening it loads the profile again with the saved last name.
        assertEquals("Ellis-Park", openProfile(home).phoneInput.getText().toString());

        // the privacy policy of the member's country; the GDPR page of the organization in a tab
        Screens.awaitTop(home, ProfilePageFragment.class).getView().findViewById(R.id.footer_text).performClick();
        // The policy URL is the one for the member's country, the United States here.
        assertEquals("https://cdn.example/legal/us/privacy.html", browserPage());
        Screens.awaitTop(home, ProfilePageFragment.class).getView().findViewById(R.id.subtitle_text).performClick();
        AppHarness.await("the GDPR page", () -> Screens.tab(home) instanceof NewTabFragment && Screens.tab(home).getView() != null);
        // The address is built from the harness's environment base plus the organization's
        // subdomain and language.
        assertEquals(harness.env + "/gdpr?subdomain=kestrellane&lang=en",
                shadowOf((WebView) Screens.tab(home).getView().findViewById(R.id.web_view)).getLastLoadedUrl());
        // the page is drawn over the settings menu and takes a finger's tap; Back closes it and the menu takes taps again
        View gdprPage = Screens.tab(home).getView();
        boolean[] touched = {false};
        // The listener only records a touch. AppHarness.tap sends the tap through the decor view,
        // so it reaches gdprPage only if the page is on top at that spot.
        gdprPage.setOnTouchListener((view, event) -> touched[0] = true);
        AppHarness.tap(home.getWindow().getDecorView(), gdprPage);
        assertTrue(touched[0]);
        home.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView settings = Screens.awaitTop(home, MenuSettingsFragment.class).getView().findViewById(R.id.items_list);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a second later: not a double tap on the row tapped before
        // The row is found by its text and tapped through the decor view, which shows the settings
        // list takes taps again once the page is gone.
        AppHarness.tap(home.getWindow().getDecorView(), settings.getChildAt(Screens.rows(settings).indexOf("My profile")));
        Screens.awaitTop(home, ProfilePageFragment.class);
    }

    @Test
    public void blankNamesAndAMalformedEmailAreRefusedBeforeSaving() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        ProfilePageBinding profile = openProfile(home);
        // The first click starts editing, and the click after the edits tries to save.
        profile.cancelButton.performClick();
        // A first name of only spaces must be refused just like an empty one.
        profile.emailInput.setText("  ");
        profile.nameInput.setText("jordan.ellis@");
        profile.cancelButton.performClick();
        // Errors appear only on the two bad fields, while the untouched last name has none.
        assertNotNull(profile.emailInput.getError());
        assertNotNull(profile.nameInput.getError());
        assertNull(profile.phoneInput.getError());
        JsonObject saved = harness.get("/OfferContent/GetProfile").getAsJsonObject("ResponseData").getAsJsonObject("Profile");
        // The backend still holds the old first name, so the refused form was never sent.
        assertEquals("Jordan", saved.get("FirstName").getAsString());
    }

    @Test
    public void switchingCountryAsksForTheZipAgainAndSavesTheCountry() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        ProfilePageBinding profile = openProfile(home);
        profile.cancelButton.performClick();
        profile.labelText.performClick();
        AlertDialog countries = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = countries.getListView();
        AppHarness.await("the countries", () -> list.getChildCount() == 4);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals("Canada", profile.labelText.getText().toString());
        // Switching country empties the ZIP field, so a postal code for the new country has to be
        // entered.
        assertEquals("", profile.bioInput.getText().toString());
        profile.bioInput.setText("M5V 2T6");
        profile.cancelButton.performClick();
        // Waits until the cache holds the new country id, the same id the backend is then checked
        // for.
        AppHarness.await("the saved profile", () -> DataCache.getInstance().getProfile().getCountryId() == 39);
        JsonObject saved = harness.get("/OfferContent/GetProfile").getAsJsonObject("ResponseData").getAsJsonObject("Profile");
        assertEquals(39, saved.get("CountryId").getAsInt());
        assertEquals("M5V 2T6", saved.get("ZipCode").getAsString());
        // the terms of the country now chosen, behind an icon that shows
        assertTrue(profile.avatarImage.isShown() && profile.avatarImage.getDrawable() != null);
        profile.avatarImage.performClick();
        assertEquals("https://cdn.example/legal/ca/terms.html", browserPage());
    }
}
