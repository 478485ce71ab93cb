/*
 * Exercises the pages reached from the settings and More menus, and the in-app browser they open.
 * Nothing is read from a real device: started intents come from the application's shadow, page
 * addresses from the WebView shadow's last loaded URL, dialogs from ShadowDialog, and
 * notifications and downloads from their services' shadows. Robolectric records a started activity
 * without running it, so the helpers take each started intent and build the next activity from it
 * by hand. The order of calls matters: each nextStarted or browser call consumes one queued
 * intent.
 */
package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.DataCache;
import com.cynevo.MobileJSBridge;
import com.cynevo.R;
import com.cynevo.databinding.ActivityHomeBinding;
import com.cynevo.databinding.ActivityEmailBinding;
import com.cynevo.email.EmailActivity;
import com.cynevo.fragment.BrandListFragment;
import com.cynevo.fragment.BrandOfferListFragment;
import com.cynevo.fragment.HomeFragment;
import com.cynevo.fragment.LocationServicesFragment;
import com.cynevo.fragment.MenuSettingsFragment;
import com.cynevo.fragment.NotificationsFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.homepage.HomePageViewModel;
import com.cynevo.model.LanguageSelection;
import com.cynevo.newauth.logginghelp.LoggingHelpActivity;
import com.cynevo.onboard.WelcomeActivity;
import com.cynevo.splash.SplashScreen;
import com.cynevo.testing.AppHarness;
import com.cynevo.webview_activity.WebViewActivity;
import com.cynevo.webview_fragment.NewTabFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The settings menu's pages: notification and location settings, language, legal pages, the in-app browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /** Taps the link inside a text, as a finger on its span does; returns the linked text. */
    private static String tapLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        // Only the first ClickableSpan is used; a text with no span makes this index throw, and a
        // text that is not Spanned fails the cast above.
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        link.onClick(text);
        // Returns the characters the span covers, for example "device settings", so callers can
        // check which words carry the link.
        return spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
    }

    private static Intent nextStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        // getNextStartedActivity removes the intent it returns and gives null when the queue is
        // empty; later assertNull checks rely on this to prove that no further activity was
        // started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The in-app browser the app started, created with the intent it was started with. */
    private static WebViewActivity browser() {
        // setup() runs create, start and resume, so the WebView has already received its first
        // loadUrl when this returns.
        return Robolectric.buildActivity(WebViewActivity.class, AppHarness.awaitStarted(WebViewActivity.class)).setup().get();
    }

    private static String page(WebViewActivity browser) {
        // This is the last address passed to loadUrl, not anything fetched from the network.
        return shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** The page of the browser's new tab, once it is there. */
    private static String tab(WebViewActivity browser) {
        // The tab is found by its fragment tag, and the test polls because it is added after the
        // click returns.
        AppHarness.await("the new tab", () -> browser.getSupportFragmentManager().findFragmentByTag("thirdLevelWebView") instanceof NewTabFragment);
        NewTabFragment tab = (NewTabFragment) browser.getSupportFragmentManager().findFragmentByTag("thirdLevelWebView");
        return shadowOf((WebView) tab.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** A request of the page for this address, as the WebView hands it to its client. */
    private static WebResourceRequest request(String url) {
        // Only the getters a WebViewClient reads are implemented; isForMainFrame is false, so the
        // request looks like a sub-resource of the page.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void notificationAndLocationSettingsLinkToTheDeviceSettings() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        // tapRow scrolls to the end of the list when the label is not among the rows in view.
        Screens.tapRow(Screens.openSettings(home), "Notifications");
        NotificationsFragment notifications = Screens.awaitTop(home, NotificationsFragment.class);
        assertEquals("device settings", tapLink(notifications.getView().findViewById(R.id.text_view_device_settings)));
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(home.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Back pops the notifications page and returns to the settings menu, whose list is looked
        // up again below.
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
        HomeActivity home = Screens.awaitHome(harness.openHome("priya.nair@orchardbay.example", "Orchard!55", "orchardbay"));
        RecyclerView menu = Screens.openMenu(home).getView().findViewById(R.id.items_list);
        Screens.tapRow(menu, "Change language");
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Français (Canada)", choice.getListView().getAdapter().getItem(1));
        // Selects position 1 with id 1 and no child view, as a tap on the second entry would.
        choice.getListView().performItemClick(null, 1, 1);
        ActivityHomeBinding binding = AppHarness.binding(home);
        // The poll ends once the fifth bottom item's title has changed, which shows that the
        // relabelling has reached the navigation.
        AppHarness.await("the French labels", () -> "Plus".contentEquals(binding.bottomNavigation.getMenu().getItem(4).getTitle()));
        assertEquals("fr-CA", AppPreferences.getInstance().getLanguage2());
        // The menu list fetched before the language change is read again, so its rows must have
        // been rebound in place.
        assertEquals("Remise en argent", Screens.rows(menu).get(0));
        // the home, opened again, shows its shortcuts in French
        Screens.tapTab(home, 0);
        // The chips list is looked up on every poll and checked for null, because returning to tab
        // 0 builds the home's views again.
        AppHarness.await("the home in French", () -> {
            RecyclerView chips = home.findViewById(R.id.carousel_title_recycler_view);
            for (int i = 0; chips != null && i < chips.getChildCount(); i++) {
                if ("Populaires".contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.titleName)).getText())) return true;
            }
            return false;
        });
        // a brand's offers: their cash back reads in French
        RecyclerView chips = home.findViewById(R.id.carousel_title_recycler_view);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // There is no break, so every chip with this label is clicked; the first matching chip
            // opens the brand list checked below.
            if ("Marques".contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.titleName)).getText())) chips.getChildAt(i).findViewById(R.id.carouselChipView).performClick();
        }
        // In this layout the brand list's RecyclerView has the id progress_indicator.
        RecyclerView brands = Screens.awaitTop(home, BrandListFragment.class).getView().findViewById(R.id.progress_indicator);
        AppHarness.await("the brands", () -> brands.getChildCount() > 0);
        assertEquals("Copperleaf Outfitters", ((TextView) brands.getChildAt(0).findViewById(R.id.title)).getText().toString());
        AppHarness.tap(brands, brands.getChildAt(0));
        RecyclerView offers = Screens.awaitTop(home, BrandOfferListFragment.class).getView().findViewById(R.id.progress_indicator);
        AppHarness.await("the brand's offers", () -> offers.getChildCount() > 0);
        assertEquals("Jusqu'à 6% Remise en argent", ((TextView) offers.getChildAt(0).findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void legalPagesAndHelpOpenInTheInAppBrowser() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        RecyclerView settings = Screens.openSettings(home);
        // the pages of the member's country (United States)
        Screens.tapRow(settings, "Privacy policy");
        // Each tap starts a new browser activity, and browser() consumes that intent, so the two
        // pages are checked independently.
        assertEquals("https://cdn.example/legal/us/privacy.html", page(browser()));
        Screens.tapRow(settings, "Terms & conditions");
        assertEquals("https://cdn.example/legal/us/terms.html", page(browser()));
        home.getOnBackPressedDispatcher().onBackPressed();
        // one tap, one page: the menu is built on the answer the home holds, then again on its own
        int[] menuAnswers = {0};
        // The observer is tied to the home's lifecycle and counts every value the menu items
        // deliver.
        new ViewModelProvider(home).get(HomePageViewModel.class).getMenuItems().observe(home, answer -> menuAnswers[0]++);
        RecyclerView menu = Screens.openMenu(home).getView().findViewById(R.id.items_list);
        // Waiting for at least two values means the menu has been built both times before Help is
        // tapped, so the null check below proves the second build started no extra page.
        AppHarness.await("the menu's own answer", () -> menuAnswers[0] >= 2);
        Screens.tapRow(menu, "Help");
        assertEquals(harness.env + "/help", page(browser()));
        assertNull(nextStarted());
        assertTrue(AppHarness.served(harness.env + "/help").contains("<h1>Help centre</h1>"));
        // the home created again (a rotation) opens no page by itself
        home.recreate();
        // recreate() destroys this instance and builds a new one; the old reference is polled
        // until it reports destroyed.
        AppHarness.await("the home created again", home::isDestroyed);
        assertNull(nextStarted());
    }

    @Test
    public void contactUsFromTheSignInHelpIsThePageOfTheAppsEnvironment() throws Exception {
        AppPreferences.getInstance().setFirstRunOnboard(false);
        // Each activity in the sign-in path is built from the intent the one before it started,
        // because Robolectric does not follow startActivity by itself.
        Robolectric.buildActivity(SplashScreen.class).setup();
        Robolectric.buildActivity(WelcomeActivity.class, AppHarness.awaitStarted(WelcomeActivity.class)).setup();
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class, AppHarness.awaitStarted(EmailActivity.class)).setup().get();
        ((ActivityEmailBinding) AppHarness.binding(email)).tvLoggingHelp.performClick();
        LoggingHelpActivity help = Robolectric.buildActivity(LoggingHelpActivity.class, AppHarness.awaitStarted(LoggingHelpActivity.class)).setup().get();
        help.findViewById(R.id.body_text).performClick();
        assertEquals(harness.env + "/contact", page(browser()));
        assertTrue(AppHarness.served(harness.env + "/contact").contains("support@perksportal.example"));
    }

    @Test
    public void theInAppBrowserOpensOtherSitesAndPdfsInTabsAndDownloadsOnceAllowed() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        Screens.tapRow(Screens.openSettings(home), "Privacy policy");
        WebViewActivity browser = browser();
        WebView page = browser.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // the page's link to another site
        assertTrue(client.shouldOverrideUrlLoading(page, "https://partner.example/offer"));
        assertEquals("https://partner.example/offer", tab(browser));
        // The first back press closes only the tab; the checks that follow show the activity keeps
        // running.
        browser.onBackPressed();
        AppHarness.await("the tab to close", () -> browser.getSupportFragmentManager().findFragmentByTag("thirdLevelWebView") == null);
        assertFalse(browser.isFinishing());

        // a PDF of the app's site, on a device without a PDF app: the viewer in a tab
        Application app = ApplicationProvider.getApplicationContext();
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device with no PDF app, and the browser falls back to
        // the online viewer tab.
        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(page, "https://kestrellane.examplehost.com/docs/guide.pdf"));
        assertEquals("https://docs.google.com/viewer?url=https://kestrellane.examplehost.com/docs/guide.pdf", tab(browser));

        // Turned off again so that later starts in this test are recorded instead of throwing.
        shadowOf(app).checkActivities(false);

        // a document of the content library: the storage permission first, then the download
        String document = "https://contentlibrary.examplehost.com/files/benefits-guide.pdf";
        // The return value is ignored; only the permission request this call triggers is checked.
        client.shouldInterceptRequest(page, request(document));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(browser).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request code 102 and a result of 0, which equals PackageManager.PERMISSION_GRANTED,
        // replay the system's answer to that request.
        browser.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        // The arguments are the address, an empty user agent, the content disposition, the MIME
        // type and a length of 2048 bytes.
        shadowOf(page).getDownloadListener().onDownloadStart(document, "", "attachment; filename=benefits-guide.pdf", "application/pdf", 2048);
        // A query with no filter returns every queued download; the loop ORs the matches, so one
        // row with the document's address is enough, and try-with-resources closes the cursor.
        try (Cursor queued = app.getSystemService(DownloadManager.class).query(new DownloadManager.Query())) {
            boolean queuedDocument = false;
            while (queued.moveToNext()) {
                queuedDocument |= document.equals(queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
            }
            assertTrue(queuedDocument);
        }
    }

    @Test
    public void pagesOfTheAppsSiteStayInTheBrowserAndItsLogoutClosesIt() {
        // The browser is started directly with a "url" extra, with no home or session before it.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("url", "https://kestrellane.examplehost.com/deals");
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView page = browser.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // False lets this same WebView load the page, so no tab is added and the activity stays
        // open.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://kestrellane.examplehost.com/deals/travel"));
        assertEquals(null, browser.getSupportFragmentManager().findFragmentByTag("thirdLevelWebView"));
        assertFalse(browser.isFinishing());
        // The return value is not checked; the only check is that the browser finishes after the
        // logout address.
        client.shouldOverrideUrlLoading(page, "https://kestrellane.examplehost.com/Account/Logout");
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aMemberWhoseOrganizationBlocksDiscountsGetsTheShortSettingsMenu() throws Exception {
        // cedarline blocks discounts: its settings offer no notification or location rows
        HomeActivity home = harness.openHome("morgan.reyes@cedarline.example", "Cedar#77", "cedarline");
        // Screens.openHome is not used here; the test waits for the web HomeFragment in the tab
        // container instead of the native home sections.
        AppHarness.await("the web home", () -> Screens.tab(home) instanceof HomeFragment && Screens.tab(home).getView() != null);
        // List equality also checks order, so this asserts the exact rows in the order they
        // appear.
        assertEquals(List.of("My profile", "Change language", "Help", "Terms & conditions", "Privacy policy", "Log out"),
                Screens.rows(Screens.openSettings(home)));
    }

    @Test
    public void aDocumentTheWebHomeBuildsIsSavedAndOfferedToOpen() throws Exception {
        HomeActivity home = harness.openHome("morgan.reyes@cedarline.example", "Cedar#77", "cedarline");
        AppHarness.await("the web home", () -> Screens.tab(home) instanceof HomeFragment && Screens.tab(home).getView() != null);
        WebView portal = Screens.tab(home).getView().findViewById(R.id.home_web_view);
        // the portal offers a document it made in the page: the app has the page read it
        shadowOf(portal).getDownloadListener().onDownloadStart("blob:https://cedarline.perksportal.example/7c1e", "", "", "application/pdf", 8);
        // The app responds by loading a script address into the portal, and the test checks that
        // the script opens an XHR on the same blob.
        assertTrue(shadowOf(portal).getLastLoadedUrl().contains("xhr.open('GET', 'blob:https://cedarline.perksportal.example/7c1e'"));
        // the page's script hands the document to the bridge
        MobileJSBridge bridge = (MobileJSBridge) shadowOf(portal).getJavascriptInterface("Android");
        // NO_WRAP keeps the Base64 text free of line breaks, so the data URL is a single token
        // after the comma.
        bridge.getBase64FromBlobData("data:application/pdf;base64," + Base64.encodeToString("%PDF-1.4".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        NotificationManager manager = home.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The newest notification is taken, so any notifications posted earlier do not affect the
        // check.
        Notification saved = posted.get(posted.size() - 1);
        assertEquals("File downloaded", saved.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The content intent's data is the address of the saved file that the notification offers
        // to open.
        Uri file = shadowOf(saved.contentIntent).getSavedIntent().getData();
        assertEquals("com.cynevo.provider", file.getAuthority());
        // Reading the file back through the content resolver shows the Base64 payload was decoded
        // and stored unchanged.
        assertEquals("%PDF-1.4", new String(home.getContentResolver().openInputStream(file).readAllBytes(), StandardCharsets.UTF_8));
    }
}
