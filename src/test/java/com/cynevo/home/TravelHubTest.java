package com.cynevo.home;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performScrollTo;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt.createEmptyComposeRule;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.fragment.TravelHubFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The travel hub, opened from the categories tab: its travel offers open their details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TravelHubTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Rule
    public final ComposeTestRule compose = createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    @Test
    public void theTravelCategoryOpensTheHubWhoseCruiseOpensItsDetails() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        Screens.tapTab(home, 1);
        compose.waitUntilAtLeastOneExists(hasText("Travel", false, false), 10000);
        performClick(onNodeWithText(compose, "Travel", false, false, false));
        Screens.awaitTop(home, TravelHubFragment.class);

        // the cruise section's offer (sub-category cruises)
        compose.waitUntilAtLeastOneExists(hasText("Harbor Crest Cruises", false, false), 10000);
        SemanticsNodeInteraction cruise = compose.onAllNodes(hasText("Harbor Crest Cruises", false, false), false).get(0);
        performScrollTo(cruise);
        performClick(cruise);
        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        assertTrue(List.of("1009", "1033").contains(details.getArguments().getString("id")));
        assertTrue(details.getArguments().getBoolean("isTravelPage"));
    }
}
