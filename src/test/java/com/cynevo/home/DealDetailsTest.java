/*
 * Robolectric tests that drive the signed-in home through the deal screens with the AppHarness
 * rule, whose saved() reports whether an offer id is saved. Each test opens the home through
 * Screens, then waits on AppHarness.await wherever a load finishes later, and reads views through
 * their data bindings. The first test follows a seasonal deal to its coupon, its save toggle and
 * its brand's offers. The second empties the saved list, once by swipe and once by the remove
 * icon. The third checks that a replaced session token sends the member to the splash screen.
 */
package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.AppPreferences;
import com.cynevo.R;
import com.cynevo.databinding.DealDetailsBinding;
import com.cynevo.databinding.SavedItemsPageBinding;
import com.cynevo.fragment.BrandOfferListFragment;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.fragment.SavedItemsFragment;
import com.cynevo.fragment.SeasonalOffersFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.splash.SplashScreen;
import com.cynevo.testing.AppHarness;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The seasonal list, a deal's page (copy the coupon, save and unsave, the brand's other deals), the saved list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DealDetailsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void aSeasonalDealsCouponCopiesItSavesAndLeadsToTheBrandsDeals() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        TextView section = home.findViewById(R.id.seasonal_offers_title);
        AppHarness.await("the seasonal section", () -> section.length() > 0);
        home.findViewById(R.id.viewmore_seasonal_deals).performClick();
        SeasonalOffersFragment seasonal = Screens.awaitTop(home, SeasonalOffersFragment.class);
        RecyclerView list = seasonal.getView().findViewById(R.id.rv_fresh_products);
        // the winter section's six offers, the coupon deal last
        AppHarness.await("the seasonal offers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6
                && list.getChildCount() == 6);
        // Index 5 is the sixth and last row, which the await has already laid out.
        View copperleaf = list.getChildAt(5);
        assertEquals("Copperleaf Outfitters", ((TextView) copperleaf.findViewById(R.id.detail)).getText().toString());
        AppHarness.tap(list, copperleaf.findViewById(R.id.detail));

        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        DealDetailsBinding deal = DataBindingUtil.getBinding(details.getView());
        // The wait covers both the button text, which ends with the code after a colon, and the
        // save icon's drawable, since both arrive only after the deal loads.
        AppHarness.await("the deal", () -> deal.copyCodeButton.getVisibility() == View.VISIBLE
                && deal.copyCodeButton.getText().toString().endsWith(": PERKS20") && deal.imageView.getDrawable() != null);
        // an online deal: no "Location near you"
        assertEquals(View.GONE, deal.locationText.getVisibility());
        deal.copyCodeButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must hold just the code, without the label shown on the button.
        assertEquals("PERKS20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The offer starts unsaved, so the first click on the image must save it and the second
        // must unsave it.
        assertFalse(harness.saved("1001"));
        deal.imageView.performClick();
        AppHarness.await("the save", () -> harness.saved("1001"));
        // Matching constant states means the drawable is still the plain heart resource, so a
        // different state shows the saved icon was set.
        AppHarness.await("the saved icon", () -> deal.imageView.getDrawable().getConstantState()
                != home.getDrawable(R.drawable.ic_heart).getConstantState());
        deal.imageView.performClick();
        AppHarness.await("the removal", () -> !harness.saved("1001"));

        deal.viewAllDealsText.performClick();
        BrandOfferListFragment offers = Screens.awaitTop(home, BrandOfferListFragment.class);
        assertEquals("Copperleaf Outfitters", offers.getArguments().getString("label"));
        // Only checks that some brand id is passed, not its value.
        assertTrue(offers.getArguments().getString("id").length() > 0);
    }

    /** A finger drags the list's first row to the left. */
    private static void swipeFirstRowLeft(RecyclerView list) {
        View row = list.getChildAt(0);
        // Every event uses the row's vertical middle, so the whole gesture stays on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        float width = list.getWidth();
        long now = SystemClock.uptimeMillis();
        // The finger starts at 90% of the width and each of the eight moves goes 10% further left.
        // For a 400-pixel list, x runs 360, 320 and so on down to 40.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0));
        for (int step = 1; step <= 8; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, width * (0.9f - step * 0.1f), y, 0));
        }
        // UP comes at 90 ms, 10 ms after the last move, at the same 10% position.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
        // Idling the main looper for a second lets anything the gesture posted run before the test
        // checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void savedOffersGoBySwipeOrRemoveIconUntilTheListIsEmpty() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        // Index 3 is the fourth bottom tab.
        Screens.tapTab(home, 3);
        AppHarness.await("the saved offers", () -> Screens.tab(home) instanceof SavedItemsFragment && Screens.tab(home).getView() != null
                && ((RecyclerView) Screens.tab(home).getView().findViewById(R.id.savedItemsList)).getChildCount() == 2);
        View page = Screens.tab(home).getView();
        RecyclerView list = page.findViewById(R.id.savedItemsList);
        // Jordan's two saved offers, newest first: 1003, then 1007
        swipeFirstRowLeft(list);
        // After one swipe, one row is left and only the swiped offer was unsaved.
        AppHarness.await("the first removal", () -> list.getAdapter().getItemCount() == 1 && !harness.saved("1003") && harness.saved("1007"));
        // the last one by its remove icon, once the list is loaded again (its progress dialog closes)
        AppHarness.await("one row", () -> !ShadowDialog.getLatestDialog().isShowing() && !list.isLayoutRequested() && list.getChildCount() == 1);
        AppHarness.tap(list, list.getChildAt(0).findViewById(R.id.saveItemsRemove));
        TextView empty = ((SavedItemsPageBinding) DataBindingUtil.getBinding(page)).noSavedOffersText;
        // The empty text is shown only once no saved offer is left.
        AppHarness.await("the empty list", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("You have no saved offers yet.", empty.getText().toString());
        assertFalse(harness.saved("1007"));
    }

    @Test
    public void aDealOpenedAfterTheSessionEndedSignsTheMemberOut() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        RecyclerView seasonal = home.findViewById(R.id.seasonal_offers_recycler_view);
        AppHarness.await("the seasonal offers", () -> seasonal.getChildCount() > 0);
        // the session ends at the backend: a refresh elsewhere replaces the app's token
        harness.get("/OfferContent/RefreshToken");
        AppHarness.tap(seasonal, seasonal.getChildAt(0).findViewById(R.id.seasonalOffersTitle));
        // The tap loads a deal with a token the backend no longer accepts. The app must start the
        // splash screen, finish the home and clear the stored token.
        AppHarness.awaitStarted(SplashScreen.class);
        assertTrue(home.isFinishing());
        assertTrue(AppPreferences.getInstance().getLoggedInToken().isEmpty());
    }
}
