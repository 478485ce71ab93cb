/*
 * Drives the toolbar search end to end: it opens the home with a saved session, types into the
 * search bar, waits for the results screen in the right-hand container, and checks the results,
 * which are drawn with Compose, through an empty compose rule. The first query shows that text
 * containing an ampersand matches the category as a whole. The second query picks a brand, and the
 * test checks that its offer list replaces the search, the results screen is removed and the bar
 * is left empty.
 */
package com.cynevo.home;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt.createEmptyComposeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.databinding.DataBindingUtil;

import com.cynevo.R;
import com.cynevo.databinding.BrandListBinding;
import com.cynevo.fragment.BrandOfferListFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.homepage.SearchResultFragment;
import com.cynevo.testing.AppHarness;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toolbar's search: typed text, the brands found, a brand's offers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SearchTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * An empty compose rule starts no activity of its own; it finds the Compose content of
     * whatever activity the harness has started, so its finders only work after the home is open.
     */
    @Rule
    public final ComposeTestRule compose = createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    @Test
    public void aBrandFoundBySearchOpensItsOffersAndTheSearchCloses() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        // searchBar is a static field of HomeActivity, so it is read from the class rather than
        // from home; the click comes before any text is set.
        HomeActivity.searchBar.performClick();
        // a text with an ampersand is searched whole: the category, not the brands holding "Home"
        HomeActivity.searchBar.setText("Home & Garden");
        AppHarness.await("the results", () -> home.getSupportFragmentManager().findFragmentById(R.id.right_layout) instanceof SearchResultFragment);
        // The two false flags make hasText match the whole text and respect case; the wait gives
        // up after 10000 ms.
        compose.waitUntilAtLeastOneExists(hasText("Home & Garden", false, false), 10000);
        compose.onNode(hasText("Maple & Stone Home", false, false), false).assertDoesNotExist();
        HomeActivity.searchBar.setText("tidewater");
        compose.waitUntilAtLeastOneExists(hasText("Tidewater Cinemas", false, false), 10000);
        // onNodeWithText expects exactly one matching node, so a second node showing the same
        // brand name would fail this tap.
        performClick(onNodeWithText(compose, "Tidewater Cinemas", false, false, false));

        BrandListBinding offers = DataBindingUtil.getBinding(Screens.awaitTop(home, BrandOfferListFragment.class).getView());
        AppHarness.await("the brand's offers", () -> offers.recyclerView.getChildCount() > 0);
        // Tidewater's two US offers; the search screen is gone and its bar empty
        assertEquals(2, offers.recyclerView.getAdapter().getItemCount());
        // A null here means the results fragment was removed from right_layout, not just hidden.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.right_layout));
        assertEquals("", HomeActivity.searchBar.getText().toString());
    }
}
