package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.R;
import com.cynevo.databinding.DealDetailsBinding;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.fragment.SavedItemsFragment;
import com.cynevo.fragment.SeasonalOffersFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;
import com.cynevo.webview_fragment.NewTabFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Rating the app: back on a saved deal from its page, the deal asks, and "Yes" opens the store; the end of the seasonal offers asks Play for a review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RatingTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /** Whether the deal's ShouldShowRatingModal answer has arrived and said yes. */
    private static boolean willAsk(DealDetailsFragment details) {
        try {
            Field flag = DealDetailsFragment.class.getDeclaredField("shouldShowRatingAlert");
            flag.setAccessible(true);
            return flag.getBoolean(details);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void backFromASavedDealsPageTheAppAsksForARatingAndYesOpensTheStore() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        // what the review prompt after a save weighs: the first launch's date, the launches, the organization
        AppPreferences prefs = AppPreferences.getInstance();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), prefs.getReviewsDate());
        assertEquals(1, prefs.getNumberOfLaunches());
        AppHarness.await("the organization", () -> prefs.getOrganizationId() == 101);
        Screens.tapTab(home, 3);
        AppHarness.await("the saved offers", () -> Screens.tab(home) instanceof SavedItemsFragment && Screens.tab(home).getView() != null
                && ((RecyclerView) Screens.tab(home).getView().findViewById(R.id.savedItemsList)).getChildCount() > 0);
        RecyclerView saved = Screens.tab(home).getView().findViewById(R.id.savedItemsList);
        AppHarness.tap(saved, saved.getChildAt(0).findViewById(R.id.list_title));
        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        DealDetailsBinding deal = DataBindingUtil.getBinding(details.getView());
        AppHarness.await("the deal", () -> deal.getDealButton.getText().length() > 0 && willAsk(details));

        deal.getDealButton.performClick();
        // the organization's site, stored at the start with the saved session, hosts the deal's page
        assertTrue(Screens.awaitTop(home, NewTabFragment.class).getArguments().getString("url")
                .startsWith("https://kestrellane.perksportal.example/mobileapp/click?offerId=" + details.getArguments().getString("id") + "&"));
        home.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.await("the rating question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yesRate).performClick();

        Application app = ApplicationProvider.getApplicationContext();
        AppHarness.await("the store", () -> shadowOf(app).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(app).peekNextStartedActivity().getAction())
                && "market".equals(shadowOf(app).peekNextStartedActivity().getData().getScheme()));
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), shadowOf(app).getNextStartedActivity().getData());
        // answered: the backend asks no more about this offer
        String offerId = details.getArguments().getString("id");
        assertFalse(harness.get("/OfferContent/ShouldShowRatingModal?offerId=" + offerId).get("ResponseData").getAsBoolean());
    }

    /** At the end of the seasonal offers the next page comes back empty, and Play is asked for the in-app review. */
    @Test
    @Config(qualifiers = "w891dp-h411dp") // held sideways, the six seasonal offers run past the screen
    public void theEndOfTheSeasonalOffersAsksPlayForAReview() throws Exception {
        // eligible: this build installed two days ago and opened once since
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setVersion("15.13.17");
        prefs.setReviewsDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 2 * 86_400_000L)));
        prefs.setNumberOfLaunches(1);
        HomeActivity home = Screens.openHome(harness);
        TextView section = home.findViewById(R.id.seasonal_offers_title);
        AppHarness.await("the seasonal section", () -> section.length() > 0 && prefs.getReviews() != null);
        home.findViewById(R.id.viewmore_seasonal_deals).performClick();
        NestedScrollView page = (NestedScrollView) Screens.awaitTop(home, SeasonalOffersFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv_fresh_products);
        AppHarness.await("the six offers laid out", () -> list.getChildCount() == 6 && !page.isLayoutRequested());
        page.scrollTo(0, page.getChildAt(0).getHeight());
        AppHarness.await("the review request", () -> ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("requestInAppReview (" + home.getPackageName() + ")")));
    }
}
