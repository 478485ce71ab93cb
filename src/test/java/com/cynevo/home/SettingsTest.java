package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.R;
import com.cynevo.databinding.ActivityHomeBinding;
import com.cynevo.fragment.LocationServicesFragment;
import com.cynevo.fragment.MenuSettingsFragment;
import com.cynevo.fragment.NotificationsFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;
import com.cynevo.webview_activity.WebViewActivity;
import com.cynevo.webview_fragment.NewTabFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings menu's pages: notification and location settings, language, legal pages, the in-app browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /** Taps the link inside a text, as a finger on its span does; returns the linked text. */
    private static String tapLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        link.onClick(text);
        return spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
    }

    private static Intent nextStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The in-app browser the app started, created with the intent it was started with. */
    private static WebViewActivity browser() {
        return Robolectric.buildActivity(WebViewActivity.class, AppHarness.awaitStarted(WebViewActivity.class)).setup().get();
    }

    private static String page(WebViewActivity browser) {
        return shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void notificationAndLocationSettingsLinkToTheDeviceSettings() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        Screens.tapRow(Screens.openSettings(home), "Notifications");
        NotificationsFragment notifications = Screens.awaitTop(home, NotificationsFragment.class);
        assertEquals("device settings", tapLink(notifications.getView().findViewById(R.id.text_view_device_settings)));
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(home.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        home.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView menu = Screens.awaitTop(home, MenuSettingsFragment.class).getView().findViewById(R.id.items_list);
        Screens.tapRow(menu, "Location services");
        LocationServicesFragment location = Screens.awaitTop(home, LocationServicesFragment.class);
        assertEquals("Go to settings", tapLink(location.getView().findViewById(R.id.settings_text)));
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals(Uri.parse("package:" + home.getPackageName()), details.getData());
    }

    @Test
    public void changingLanguageRelabelsTheMenusAndTheHome() throws Exception {
        // a member in Canada, whose country offers French
        HomeActivity home = harness.openHome("priya.nair@orchardbay.example", "Orchard!55", "orchardbay");
        RecyclerView categories = home.findViewById(R.id.top_category_recycler_view);
        AppHarness.await("the home sections", () -> categories.getChildCount() > 0);
        RecyclerView menu = Screens.openMenu(home).getView().findViewById(R.id.items_list);
        Screens.tapRow(menu, "Change language");
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Français (Canada)", choice.getListView().getAdapter().getItem(1));
        choice.getListView().performItemClick(null, 1, 1);
        ActivityHomeBinding binding = AppHarness.binding(home);
        AppHarness.await("the French labels", () -> "Plus".contentEquals(binding.bottomNavigation.getMenu().getItem(4).getTitle()));
        assertEquals("fr-CA", AppPreferences.getInstance().getLanguage2());
        assertEquals("Remise en argent", Screens.rows(menu).get(0));
        // the home, opened again, shows its shortcuts in French
        Screens.tapTab(home, 0);
        AppHarness.await("the home in French", () -> {
            RecyclerView chips = home.findViewById(R.id.carousel_title_recycler_view);
            for (int i = 0; chips != null && i < chips.getChildCount(); i++) {
                if ("Populaires".contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.titleName)).getText())) return true;
            }
            return false;
        });
    }

    @Test
    public void legalPagesAndHelpOpenInTheInAppBrowser() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        RecyclerView settings = Screens.openSettings(home);
        Screens.tapRow(settings, "Privacy policy");
        assertEquals("https://cdn.example/legal/privacy.html", page(browser()));
        Screens.tapRow(settings, "Terms & conditions");
        assertEquals("https://cdn.example/legal/terms.html", page(browser()));
        home.getOnBackPressedDispatcher().onBackPressed();
        Screens.tapRow(Screens.openMenu(home).getView().findViewById(R.id.items_list), "Help");
        assertEquals(home.getString(R.string.helpCenterURL), page(browser()));
    }

    @Test
    public void aLinkToAnotherSiteOpensInATabThatBackCloses() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        Screens.tapRow(Screens.openSettings(home), "Privacy policy");
        WebViewActivity browser = browser();
        WebView page = browser.findViewById(R.id.web_view);
        // the page's link to another site
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://partner.example/offer"));
        AppHarness.await("the new tab", () -> browser.getSupportFragmentManager().findFragmentByTag("thirdLevelWebView") instanceof NewTabFragment);
        NewTabFragment tab = (NewTabFragment) browser.getSupportFragmentManager().findFragmentByTag("thirdLevelWebView");
        assertEquals("https://partner.example/offer", shadowOf((WebView) tab.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
        browser.onBackPressed();
        AppHarness.await("the tab to close", () -> browser.getSupportFragmentManager().findFragmentByTag("thirdLevelWebView") == null);
        assertFalse(browser.isFinishing());
    }
}
