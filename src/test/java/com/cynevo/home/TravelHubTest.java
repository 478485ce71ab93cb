package com.cynevo.home;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performScrollTo;
import static androidx.compose.ui.test.AssertionsKt.assertIsDisplayed;
import static androidx.compose.ui.test.FiltersKt.hasClickAction;
import static androidx.compose.ui.test.FiltersKt.hasContentDescription;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt.createEmptyComposeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.AppPreferences;
import com.cynevo.R;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.fragment.ListPageFragment;
import com.cynevo.fragment.TravelHubFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;
import com.cynevo.webview_fragment.NewTabFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The travel hub, opened from home's top categories and from the categories tab: a tap in each kind of section. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TravelHubTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Rule
    public final ComposeTestRule compose = createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    /** Taps the node, waits for the page it opens over the hub, and returns its arguments after going back. */
    private android.os.Bundle open(HomeActivity home, SemanticsNodeInteraction node, Class<? extends Fragment> page) {
        performScrollTo(node);
        performClick(node);
        android.os.Bundle arguments = Screens.awaitTop(home, page).getArguments();
        home.getOnBackPressedDispatcher().onBackPressed();
        Screens.awaitTop(home, TravelHubFragment.class);
        return arguments;
    }

    private SemanticsNodeInteraction first(String text) {
        compose.waitUntilAtLeastOneExists(hasText(text, false, false), 10000);
        return compose.onAllNodes(hasText(text, false, false), false).get(0);
    }

    @Test
    public void theHubFromHomeOpensWhatEachSectionsTapSays() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        // the home stores the member's country from the profile, as the sign-in does
        AppHarness.await("the member's country", () -> "233".equals(AppPreferences.getInstance().getCountryId()));
        RecyclerView categories = home.findViewById(R.id.top_category_recycler_view);
        for (int i = 0; i < categories.getChildCount(); i++) {
            TextView name = categories.getChildAt(i).findViewById(R.id.name);
            if (name.getText().toString().equals("Travel")) AppHarness.tap(categories, name);
        }
        Screens.awaitTop(home, TravelHubFragment.class);

        // sub-category tiles: flights (a US member) on the travel site, car rentals in their listing
        assertTrue(open(home, first("Flights"), NewTabFragment.class).getString("url").endsWith("/flights"));
        assertEquals("142", open(home, first("Car Rentals"), ListPageFragment.class).getString("id"));
        // featured deal, top offer (a logo), family fun, rental car: their details
        assertEquals("1007", open(home, first("Wayfarer Stays"), DealDetailsFragment.class).getString("id"));
        SemanticsMatcher logo = hasClickAction().and(hasContentDescription("Image", false, false))
                .and(SemanticsMatcher.Companion.keyNotDefined(SemanticsProperties.INSTANCE.getText()));
        // (a row's cards come into view with the section under it)
        performScrollTo(first("Family fun"));
        assertTrue(List.of("1009", "1008", "1033").contains(
                open(home, compose.onAllNodes(logo, false).get(0), DealDetailsFragment.class).getString("id")));
        performScrollTo(first("Plan a cruise"));
        assertTrue(List.of("1015", "1034").contains(open(home, first("View offer"), DealDetailsFragment.class).getString("id")));
        assertEquals("1008", open(home, first("Saltmarsh Car Hire"), DealDetailsFragment.class).getString("id"));
        // all travel deals: the travel listing
        assertEquals("21", open(home, first("View all travel deals"), ListPageFragment.class).getString("id"));
        // the grid's "View all": the sheet with every travel category
        performScrollTo(first("View all"));
        performClick(first("View all"));
        assertIsDisplayed(onNodeWithText(compose, "All categories", false, false, false));
    }

    @Test
    public void theTravelCategoryOpensTheHubWhoseCruiseOpensItsDetails() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        Screens.tapTab(home, 1);
        compose.waitUntilAtLeastOneExists(hasText("Travel", false, false), 10000);
        performClick(onNodeWithText(compose, "Travel", false, false, false));
        Screens.awaitTop(home, TravelHubFragment.class);

        // the cruise section's offer (sub-category cruises)
        SemanticsNodeInteraction cruise = first("Harbor Crest Cruises");
        performScrollTo(cruise);
        performClick(cruise);
        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        assertTrue(List.of("1009", "1033").contains(details.getArguments().getString("id")));
        assertTrue(details.getArguments().getBoolean("isTravelPage"));
    }
}
