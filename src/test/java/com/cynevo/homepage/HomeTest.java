/*
 * Robolectric tests that sign a member in through the shared harness rule and check what the home
 * draws from the backend's answers: the seasonal, top-category and recommended rows, the heading
 * above each row, and the spotlight heading. Other tests tap an offer in a row, the carousel or
 * the spotlight and wait until homeFragmentContainer holds the expected screen, then read its
 * arguments or views. Every test waits for the seasonal offers first, since that row filling shows
 * the home has loaded. All waiting is done by polling a condition through AppHarness.await, never
 * by a fixed delay.
 */
package com.cynevo.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.AppPreferences;
import com.cynevo.R;
import com.cynevo.databinding.ActivityHomeBinding;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.fragment.ListPageFragment;
import com.cynevo.testing.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in home: its sections come from the backend, and an offer opens its details. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit applies this rule around every test; the tests sign in through its openHome with an
     * e-mail, a password and an organization subdomain.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * Returns the seasonal offers list once at least one row is laid out, so callers can read
     * getChildAt(0) without getting null.
     */
    private RecyclerView seasonalOffers(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.seasonal_offers_recycler_view);
        AppHarness.await("the seasonal offers", () -> list.getChildCount() > 0);
        return list;
    }

    /** This heading shows its text and stands before (above) the view it heads, in their column. */
    private static void assertHeading(HomeActivity home, int heading, String text, int headed) {
        // Both views are found by id in the whole activity, so each id must lead to the view meant
        // here before the indexes are compared.
        TextView title = home.findViewById(heading);
        assertEquals(text, title.getText().toString());
        ViewGroup column = (ViewGroup) title.getParent();
        // indexOfChild gives -1 for a view that is not a child of this parent, so the headed view
        // must share the heading's column; the heading text is the failure message.
        assertTrue(text, column.indexOfChild(title) < column.indexOfChild(home.findViewById(headed)));
    }

    @Test
    public void homeShowsTheSectionsOfTheMembersOrganization() throws Exception {
        // Every test in this class signs in as the same member of the kestrellane organization, so
        // the titles, ids and counts expected below are what the backend answers for it.
        HomeActivity home = harness.openHome("jordan.ellis@kestrellane.example", "Perks#2024", "kestrellane");
        seasonalOffers(home);
        assertEquals("Winter Savings", ((TextView) home.findViewById(R.id.seasonal_offers_title)).getText().toString());
        RecyclerView categories = home.findViewById(R.id.top_category_recycler_view);
        AppHarness.await("the top categories", () -> categories.getChildCount() > 0);
        assertEquals("Food & Dining", ((TextView) categories.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // the offers recommended for the member
        RecyclerView recommended = home.findViewById(R.id.recommended_deals_recycler_view);
        AppHarness.await("the recommended offers", () -> recommended.getChildCount() > 0);
        // getItemCount counts every item the adapter holds, not only the rows on screen, so 10 is
        // the whole recommended list.
        assertEquals(10, recommended.getAdapter().getItemCount());
        // each heading stands over its row: the labels' headings, and the seasonal title above its "More" link
        assertHeading(home, R.id.recommended, "Recommended for you", R.id.recommended_deals_recycler_view);
        assertHeading(home, R.id.near_by_section_title, "Near you", R.id.near_by_offers_recycler_view);
        assertHeading(home, R.id.seasonal_offers_title, "Winter Savings", R.id.viewmore_seasonal_deals);

        // the organization's spotlight heading: the home draws the spotlight its own answer kept,
        // which may come after the sections; the home drawn again (its tab tapped) has it
        AppHarness.await("the spotlight", () -> AppPreferences.getInstance().getSpotLight() != null);
        // The tab's view is looked up by its menu item id because performClick needs the view, not
        // the menu item.
        ActivityHomeBinding binding = AppHarness.binding(home);
        binding.bottomNavigation.findViewById(binding.bottomNavigation.getMenu().getItem(0).getItemId()).performClick();
        // Polled rather than asserted at once, since the heading is set only when the redrawn home
        // reads the kept spotlight; contentEquals compares the CharSequence as it is.
        AppHarness.await("the spotlight heading", () -> "Kestrel Lane favorites".contentEquals(
                ((TextView) home.findViewById(R.id.spot_light_section_title)).getText()));
    }

    @Test
    public void tappingAnOfferOpensItsDetails() throws Exception {
        HomeActivity home = harness.openHome("jordan.ellis@kestrellane.example", "Perks#2024", "kestrellane");
        RecyclerView list = seasonalOffers(home);
        // The first row's title is kept to compare with what the details screen shows.
        TextView name = list.getChildAt(0).findViewById(R.id.seasonalOffersTitle);
        AppHarness.tap(list, name);
        // The fragment is in the container before its deal is filled in, so the wait also needs
        // its view and a non-empty expiry_text.
        AppHarness.await("the deal details", () -> {
            Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
            return top instanceof DealDetailsFragment && top.getView() != null
                    && ((TextView) top.getView().findViewById(R.id.expiry_text)).getText().length() > 0;
        });
        Fragment details = home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
        // The details screen puts the offer's name in expiry_text, so it must equal the tapped
        // row's title.
        assertEquals(name.getText().toString(), ((TextView) details.getView().findViewById(R.id.expiry_text)).getText().toString());
        assertTrue(((TextView) details.getView().findViewById(R.id.expandable_detail_text)).getText().length() > 0);
    }

    /** Waits for the screen over the home to be of this type and returns it. */
    private static <T extends Fragment> T awaitTop(HomeActivity home, Class<T> type) {
        // Both the type and a created view are required, because callers read getView() or the
        // arguments right after this returns.
        AppHarness.await(type.getSimpleName(), () -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer))
                && home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer).getView() != null);
        return type.cast(home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer));
    }

    @Test
    public void theCarouselSpotlightAndRecommendedOffersOpenTheirScreens() throws Exception {
        HomeActivity home = harness.openHome("jordan.ellis@kestrellane.example", "Perks#2024", "kestrellane");
        seasonalOffers(home);
        // the carousel's first offer
        ViewPager carousel = home.findViewById(R.id.pager);
        AppHarness.await("the carousel", () -> carousel.getChildCount() > 0);
        carousel.getChildAt(0).findViewById(R.id.cv_merchant_view).performClick();
        // The id comes from the fragment's arguments, so it can be checked before the screen's
        // views are filled.
        assertEquals("1005", awaitTop(home, DealDetailsFragment.class).getArguments().getString("id"));
        home.getOnBackPressedDispatcher().onBackPressed();
        // Waiting for an empty back stack returns to the home itself, so the next lookups by id
        // find the home's views and not a screen pushed over it.
        AppHarness.await("the home", () -> home.getSupportFragmentManager().getBackStackEntryCount() == 0);

        // a spotlight collection lists its offers
        RecyclerView spotlight = home.findViewById(R.id.custom_category_recycler_view);
        AppHarness.await("the spotlight", () -> spotlight.getChildCount() > 0);
        AppHarness.tap(spotlight, spotlight.getChildAt(0));
        ListPageFragment collection = awaitTop(home, ListPageFragment.class);
        // A spotlight collection opens the list page with isCustomCategory set, unlike an ordinary
        // category listing.
        assertTrue(collection.getArguments().getBoolean("isCustomCategory"));
        home.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.await("the home", () -> home.getSupportFragmentManager().getBackStackEntryCount() == 0);

        // a recommended offer
        RecyclerView recommended = home.findViewById(R.id.recommended_deals_recycler_view);
        TextView brand = recommended.getChildAt(0).findViewById(R.id.brand);
        AppHarness.tap(recommended, brand);
        DealDetailsFragment details = awaitTop(home, DealDetailsFragment.class);
        // Polled because the deal fills in after the view exists; the brand shown on the card must
        // end up in the details' expiry_text.
        AppHarness.await("the deal", () -> brand.getText().toString().equals(((TextView) details.getView().findViewById(R.id.expiry_text)).getText().toString()));
    }
}
