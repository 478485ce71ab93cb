/*
 * Robolectric tests of the signed-in home's shell and of the web home tab, run through the
 * AppHarness rule and the Screens helpers. The drawer only moves when its scroller is advanced, so
 * slide() steps the main looper and calls DrawerLayout.computeScroll frame by frame, as drawing
 * would. It is called before each drawer assertion. The first test switches tabs and opens a
 * drawer row and the settings button, checking that the drawer closes after each. The second opens
 * a saved organization session, checks the portal's loaded address, and feeds page-finished events
 * that must open the app's own lists.
 */
package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.AppPreferences;
import com.cynevo.R;
import com.cynevo.databinding.ActivityHomeBinding;
import com.cynevo.fragment.CategoryFragment;
import com.cynevo.fragment.HomeFragment;
import com.cynevo.fragment.MenuSettingsFragment;
import com.cynevo.fragment.NoFilterListFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in home's shell (tabs, drawer, settings button) and the organization's web home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeShellTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /** Runs the drawer's frames for a second (as drawing does), so its slide reaches its end. */
    private static void slide(ActivityHomeBinding binding) {
        // 60 frames of 16 ms add up to 960 ms. Each computeScroll call moves the drawer's scroller
        // to the time just idled.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            binding.drawerLayout.computeScroll();
        }
    }

    @Test
    public void bottomTabsSwitchScreensAndTheDrawerOpensSettings() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        ActivityHomeBinding binding = AppHarness.binding(home);
        // Five menu items, so Screens.tapTab takes indexes 0 to 4.
        assertEquals(5, binding.bottomNavigation.getMenu().size());
        // the second tab: the categories screen
        Screens.tapTab(home, 1);
        AppHarness.await("the categories tab", () -> Screens.tab(home) instanceof CategoryFragment);

        // no tab bar under the toolbar: the bottom navigation holds the tabs
        assertEquals(View.GONE, binding.appBarHome.tabLayout.getVisibility());

        binding.menuIcon.performClick();
        // the drawer slides in over about a quarter of a second
        slide(binding);
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("Jordan Ellis", binding.navHeader.headerTitle.getText().toString());
        // subList(0, 4) compares just the first four rows, so later rows don't affect the test.
        assertEquals(List.of("Cash Back", "Categories", "Staff Picks", "Date Night"), Screens.rows(binding.itemsList).subList(0, 4));
        Screens.tapRow(binding.itemsList, "Cash Back");
        NoFilterListFragment cashBack = Screens.awaitTop(home, NoFilterListFragment.class);
        // The drawer label and the type argument differ: the "Cash Back" row passes "Cashback".
        assertEquals("Cashback", cashBack.getArguments().getString("type"));
        RecyclerView offers = cashBack.getView().findViewById(R.id.items_list);
        AppHarness.await("the cash-back offers", () -> offers.getAdapter() != null && offers.getAdapter().getItemCount() > 0);
        // Choosing a row must close the drawer by itself; slide runs the closing frames before the
        // check.
        slide(binding);
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        binding.menuIcon.performClick();
        slide(binding);
        // The header's settings button must both open settings and close the drawer.
        binding.navHeader.settingsButton.performClick();
        Screens.awaitTop(home, MenuSettingsFragment.class);
        slide(binding);
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void theWebHomeLoadsThePortalAndItsPagesOpenTheAppsOwnScreens() throws Exception {
        // a saved session: the start stores the organization's site before the home opens
        HomeActivity home = harness.openHome("morgan.reyes@cedarline.example", "Cedar#77", "cedarline");
        AppHarness.await("the web home", () -> Screens.tab(home) instanceof HomeFragment && Screens.tab(home).getView() != null);
        WebView portal = Screens.tab(home).getView().findViewById(R.id.home_web_view);
        assertEquals(View.VISIBLE, portal.getVisibility());
        // The portal loads through the deep-link redirect, and its language query is read from the
        // stored preference when the assertion runs.
        assertEquals("https://cedarline.perksportal.example/DeepLink/MultiProductAppRedirect?deepLink=https://cedarline.perksportal.example/?lang="
                + AppPreferences.getInstance().getLanguage2(), shadowOf(portal).getLastLoadedUrl());

        // the portal's "most popular" page is the app's own list
        shadowOf(portal).getWebViewClient().onPageFinished(portal, "https://cedarline.perksportal.example/#MostPopular");
        NoFilterListFragment popular = Screens.awaitTop(home, NoFilterListFragment.class);
        assertEquals("Popular", popular.getArguments().getString("type"));
        // Back pops the popular list, so the next page event opens a fresh list.
        home.getOnBackPressedDispatcher().onBackPressed();
        // and its "newest" page, with the newest offers' first page
        shadowOf(portal).getWebViewClient().onPageFinished(portal, "https://cedarline.perksportal.example/#Newest");
        NoFilterListFragment newest = Screens.awaitTop(home, NoFilterListFragment.class);
        assertEquals("Newest", newest.getArguments().getString("type"));
        RecyclerView rows = newest.getView().findViewById(R.id.items_list);
        // Ten rows make one page of the newest offers.
        AppHarness.await("the newest offers", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
    }
}
