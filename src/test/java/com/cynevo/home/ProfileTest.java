package com.cynevo.home;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.cynevo.DataCache;

import com.cynevo.databinding.ProfilePageBinding;
import com.cynevo.fragment.ProfilePageFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The member's profile from the settings menu: shown, edited and saved at the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    private ProfilePageBinding openProfile(HomeActivity home) {
        Screens.tapRow(Screens.openSettings(home), "My profile");
        ProfilePageBinding profile = DataBindingUtil.getBinding(Screens.awaitTop(home, ProfilePageFragment.class).getView());
        AppHarness.await("the profile", () -> profile.emailInput.getText().length() > 0);
        return profile;
    }

    @Test
    public void editedNameIsSavedAtTheBackend() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        ProfilePageBinding profile = openProfile(home);
        assertEquals("First name", profile.phoneLabel.getText().toString());
        assertEquals("ZIP code", profile.headerText.getText().toString());
        assertEquals("Jordan", profile.emailInput.getText().toString());
        assertEquals("Ellis", profile.phoneInput.getText().toString());
        assertEquals("United States", profile.labelText.getText().toString());
        profile.cancelButton.performClick();
        profile.phoneInput.setText("Ellis-Park");
        profile.cancelButton.performClick();
        AppHarness.await("the saved profile", () -> "Ellis-Park".equals(DataCache.getInstance().getProfile().getLastName()));
        JsonObject saved = harness.get("/OfferContent/GetProfile").getAsJsonObject("ResponseData").getAsJsonObject("Profile");
        assertEquals("Ellis-Park", saved.get("LastName").getAsString());
        assertEquals(233, saved.get("CountryId").getAsInt());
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
        assertEquals("", profile.bioInput.getText().toString());
        profile.bioInput.setText("M5V 2T6");
        profile.cancelButton.performClick();
        AppHarness.await("the saved profile", () -> DataCache.getInstance().getProfile().getCountryId() == 39);
        JsonObject saved = harness.get("/OfferContent/GetProfile").getAsJsonObject("ResponseData").getAsJsonObject("Profile");
        assertEquals(39, saved.get("CountryId").getAsInt());
        assertEquals("M5V 2T6", saved.get("ZipCode").getAsString());
    }
}
