/*
 * Robolectric tests of the home's list screens, opened from the shortcut chips and the top
 * categories, using the AppHarness rule and the Screens helpers. tapChip finds a chip by label
 * among the laid-out children and throws if none matches. scrollToEnd waits for layout, then
 * scrolls the page to its content height, which the popular list takes as reaching its end. rows
 * counts adapter items and gives 0 before an adapter is set. The tests check paged loading and the
 * screen an offer opens, the brand list's letter filter, and a category listing refined by
 * sub-category.
 */
package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;
import com.cynevo.databinding.FullBinding;
import com.cynevo.databinding.ListPageBinding;
import com.cynevo.databinding.RefinementsPageBinding;
import com.cynevo.fragment.BrandListFragment;
import com.cynevo.fragment.BrandOfferListFragment;
import com.cynevo.fragment.BrandRefinementsFragment;
import com.cynevo.fragment.CategoryPageFragment;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.fragment.ListPageFragment;
import com.cynevo.fragment.RefinementsFragment;
import com.cynevo.fragment.NoFilterListFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home's lists: popular page by page, the brands with their letter filter, a category refined by sub-category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ListsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /** Taps the home's shortcut chip with this label. */
    private static void tapChip(HomeActivity home, String label) {
        RecyclerView chips = home.findViewById(R.id.carousel_title_recycler_view);
        // Waits for at least one chip, so the loop has children to search.
        AppHarness.await("the chips", () -> chips.getChildCount() > 0);
        // Only laid-out children are searched, so a chip scrolled out of view is not found.
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i);
            if (label.equals(((TextView) chip.findViewById(R.id.titleName)).getText().toString())) {
                chip.findViewById(R.id.carouselChipView).performClick();
                return;
            }
        }
        // The message names the label, so a renamed or absent chip shows in the failure.
        throw new AssertionError("no chip " + label);
    }

    /** Scrolls the list's page to its end, as a finger does, once its rows are laid out. */
    private static void scrollToEnd(NestedScrollView page, RecyclerView list) {
        // Scrolling before layout settles would use a stale child height and could stop short of
        // the end.
        AppHarness.await("the rows laid out", () -> !list.isLayoutRequested() && !page.isLayoutRequested());
        // The page's one child is its content. Scrolling by its full height is clamped by the
        // scroll view to the maximum, which is the very end.
        page.scrollTo(0, page.getChildAt(0).getHeight());
    }

    private static int rows(RecyclerView list) {
        // Adapter items count rows off screen too, unlike getChildCount.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void thePopularListLoadsEachPageOnceAtItsEnd() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        tapChip(home, "Popular");
        // Both the tagged fragment and its view must exist before the root is cast to a scroll
        // view.
        AppHarness.await("the popular list", () -> home.getSupportFragmentManager().findFragmentByTag("Popular") != null
                && home.getSupportFragmentManager().findFragmentByTag("Popular").getView() != null);
        Fragment popular = home.getSupportFragmentManager().findFragmentByTag("Popular");
        assertTrue(popular instanceof NoFilterListFragment);
        // The fragment's root view is the NestedScrollView that holds the list.
        NestedScrollView page = (NestedScrollView) popular.getView();
        RecyclerView list = page.findViewById(R.id.items_list);
        AppHarness.await("page 1", () -> rows(list) == 10);
        // the 25 current US offers: pages of 10, 10 and 5, each shown once
        scrollToEnd(page, list);
        AppHarness.await("page 2", () -> rows(list) == 20);
        scrollToEnd(page, list);
        AppHarness.await("page 3", () -> rows(list) == 25);
        // past the end: an empty page adds nothing
        scrollToEnd(page, list);
        // An empty page cannot be waited on by count, so the wait is for the list's layout to
        // settle, and then the count must still be 25.
        AppHarness.await("the empty page", () -> !list.isLayoutRequested());
        assertEquals(25, rows(list));

        // an offer opens over the list (a finger reaches its save icon), and Back returns to the list
        page.scrollTo(0, 0);
        // After scrolling to the top, child 0 is the first row.
        AppHarness.tap(list, list.getChildAt(0));
        DealDetailsFragment deal = Screens.awaitTop(home, DealDetailsFragment.class);
        ImageView save = deal.getView().findViewById(R.id.deal_details_image_view);
        AppHarness.await("the deal", () -> save.getDrawable() != null && !deal.getView().isLayoutRequested());
        String offer = deal.getArguments().getString("id");
        // The state is read first so the check holds either way: the tap only has to flip it.
        boolean wasSaved = harness.saved(offer);
        // The tap goes through the decor view rather than the list, because the deal screen now
        // covers the list.
        AppHarness.tap(home.getWindow().getDecorView(), save);
        AppHarness.await("the offer saved or unsaved", () -> harness.saved(offer) != wasSaved);
        home.getOnBackPressedDispatcher().onBackPressed();
        // Back must show the same popular fragment instance, not a new one.
        AppHarness.await("the list again", () -> Screens.top(home) == popular);
    }

    @Test
    public void brandsShowTheirCashBackAndTheLetterFilterNarrowsThem() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        tapChip(home, "Brands");
        BrandListFragment brands = Screens.awaitTop(home, BrandListFragment.class);
        RecyclerView list = brands.getView().findViewById(R.id.progress_indicator);
        // More than one child is needed because the assertions read the second row.
        AppHarness.await("the brands", () -> list.getChildCount() > 1);
        // by name: Bramble Street Bistro (no cash back), Brightwave Mobile (2%)
        assertEquals("Brightwave Mobile", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("Up to 2% Cash Back", ((TextView) list.getChildAt(1).findViewById(R.id.description)).getText().toString());

        View filter = brands.getView().findViewById(R.id.shimmer_layout);
        assertEquals(View.VISIBLE, filter.getVisibility());
        filter.performClick();
        BrandRefinementsFragment refine = Screens.awaitTop(home, BrandRefinementsFragment.class);
        Spinner letters = refine.getView().findViewById(R.id.refineSpinner);
        letters.setSelection(4, false); // the prompt, "#", "A", "B", then "C"
        // The wait confirms the selected item is the letter before Apply is pressed.
        AppHarness.await("the letter", () -> "C".equals(letters.getSelectedItem()));
        refine.getView().findViewById(R.id.apply_button).performClick();
        // Apply must return to the same brand list, now with one brand both in the adapter and on
        // screen.
        AppHarness.await("the brands starting with C", () -> Screens.top(home) == brands && rows(list) == 1 && list.getChildCount() == 1);
        assertEquals("Copperleaf Outfitters", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // Tapping the only remaining brand opens that brand's offers.
        AppHarness.tap(list, list.getChildAt(0));
        BrandOfferListFragment offers = Screens.awaitTop(home, BrandOfferListFragment.class);
        assertEquals("Copperleaf Outfitters", offers.getArguments().getString("label"));
    }

    @Test
    public void theAllCategoriesPageOpensAListingThatRefinesBySubCategory() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        // the top categories end with "More": every category
        RecyclerView top = home.findViewById(R.id.top_category_recycler_view);
        // Scrolling to the last adapter position makes the last tile a laid-out child.
        top.scrollToPosition(top.getAdapter().getItemCount() - 1);
        AppHarness.await("the last tile", () -> !top.isLayoutRequested());
        // After that scroll, the last child is the final tile.
        View more = top.getChildAt(top.getChildCount() - 1);
        assertEquals("More", ((TextView) more.findViewById(R.id.name)).getText().toString());
        AppHarness.tap(top, more);
        CategoryPageFragment all = Screens.awaitTop(home, CategoryPageFragment.class);
        RecyclerView categories = ((FullBinding) DataBindingUtil.getBinding(all.getView())).recyclerView;
        AppHarness.await("the categories", () -> categories.getChildCount() > 0);
        View food = null;
        // Only laid-out category rows are searched.
        for (int i = 0; i < categories.getChildCount(); i++) {
            if ("Food & Dining".contentEquals(((TextView) categories.getChildAt(i).findViewById(R.id.name)).getText())) {
                food = categories.getChildAt(i);
            }
        }
        food.performClick();

        ListPageFragment listing = Screens.awaitTop(home, ListPageFragment.class);
        ListPageBinding page = DataBindingUtil.getBinding(listing.getView());
        // the six current US food offers, then those of "Coffee & Bakeries" only
        AppHarness.await("the food offers", () -> rows(page.itemList) == 6 && page.refineText.getVisibility() == View.VISIBLE);
        page.refineText.performClick();
        RefinementsFragment refine = Screens.awaitTop(home, RefinementsFragment.class);
        RefinementsPageBinding sheet = DataBindingUtil.getBinding(refine.getView());
        // Three entries: the prompt and two sub-categories.
        AppHarness.await("the sub-categories", () -> sheet.spinner.getCount() == 3);
        sheet.spinner.setSelection(2, false); // the prompt, "Restaurants", "Coffee & Bakeries"
        AppHarness.await("the sub-category", () -> "Coffee & Bakeries".equals(sheet.spinner.getSelectedItem()));
        sheet.applyButton.performClick();
        // After Apply, the listing is on top again and holds the two coffee rows.
        AppHarness.await("the coffee offers", () -> Screens.top(home) == listing && rows(page.itemList) == 2);
        // the refined list keeps the one spacing between rows
        assertEquals(1, page.itemList.getItemDecorationCount());
    }
}
