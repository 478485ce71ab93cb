/*
 * Robolectric tests of the Local Deals tab and its list view, with the AppHarness rule and an
 * empty Compose rule that launches no activity and reads the Compose content the app shows.
 * deviceInDenver grants both location permissions and simulates a GPS fix before the home opens.
 * pickPlace and refuseLocation answer the activity's latest result or permission request in place
 * of the Places picker and the permission dialog. MapRenderer.markers and tapInfoWindow read and
 * tap the map's markers. The tests cover the nearby list and markers, a category filter kept after
 * a new search place, a refused location, and the Compose list view's sorting, search and category
 * filter.
 */
package com.cynevo.home;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performScrollTo;
import static androidx.compose.ui.test.TextActionsKt.performImeAction;
import static androidx.compose.ui.test.TextActionsKt.performTextInput;
import static androidx.compose.ui.test.FiltersKt.hasClickAction;
import static androidx.compose.ui.test.FiltersKt.hasSetTextAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt.createEmptyComposeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.SemanticsNodeInteractionCollection;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.DataCache;
import com.cynevo.databinding.LocalDealBinding;
import com.cynevo.databinding.LocaldealRefinementsPageBinding;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.fragment.LocalDealsRefinementsFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.localdeal.LocalDealsFragment;
import com.cynevo.localdeal.LocalDealsListViewFragment;
import com.cynevo.R;
import com.cynevo.stubs.maps.MapRenderer;
import com.cynevo.testing.AppHarness;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Local deals around the member in downtown Denver: the map screen's list (V3) and the list view (V4). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LocalDealsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Rule
    public final ComposeTestRule compose = createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    private static final double LATITUDE = 39.7392;
    private static final double LONGITUDE = -104.9903;

    /** Grants the location permission and puts the device in downtown Denver, as Robolectric's location shadows report it. */
    private static void deviceInDenver() {
        Application app = ApplicationProvider.getApplicationContext();
        // Both fine and coarse are granted, so the location checks pass whichever one the app
        // uses.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LATITUDE);
        here.setLongitude(LONGITUDE);
        here.setAccuracy(10);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** Opens the Local Deals tab and returns its binding once its view is there. */
    private static LocalDealBinding openLocalDeals(HomeActivity home) {
        // Index 2 is the third bottom tab.
        Screens.tapTab(home, 2);
        AppHarness.await("the local deals", () -> Screens.tab(home) instanceof LocalDealsFragment && Screens.tab(home).getView() != null);
        // getBinding returns the binding already attached to the tab's root view.
        return DataBindingUtil.getBinding(Screens.tab(home).getView());
    }

    /** The program names of the map's list, in order. */
    private static List<String> listed(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(text(list, i, R.id.detail));
        return names;
    }

    /** Plays Places autocomplete's part: the place the member picks comes back as its result intent carries it. */
    private static void pickPlace(HomeActivity home, String name, double latitude, double longitude) {
        // Takes the launch the app started for a result. Asserting its class proves the app opened
        // the place picker.
        ShadowActivity.IntentForResult autocomplete = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(BasicPlaceAutocompleteActivity.class.getName(), autocomplete.intent.getComponent().getClassName());
        // The display name and formatted address are both the given name, so the footer can be
        // compared with exactly that text.
        Place place = Place.builder().setDisplayName(name).setFormattedAddress(name).setLocation(new LatLng(latitude, longitude)).build();
        // The place returns with RESULT_OK under the extra key the autocomplete result is read
        // from, as the picker would return it.
        shadowOf(home).receiveResult(autocomplete.intent, Activity.RESULT_OK, new Intent().putExtra("places/selected_place", place));
    }

    /** The text of a list row's view. */
    private static String text(RecyclerView list, int row, int view) {
        return ((TextView) list.getChildAt(row).findViewById(view)).getText().toString();
    }

    @Test
    public void theMapListsAndMarksTheDealsAroundTheMemberAndARowOpensItsDeal() throws Exception {
        deviceInDenver();
        HomeActivity home = Screens.openHome(harness);
        LocalDealBinding deals = openLocalDeals(home);
        // A row must be laid out before the counts and texts are read.
        AppHarness.await("the deals nearby", () -> deals.dealList.getChildCount() > 0);
        // the six deals within 5 miles (not Boulder's), nearest first, and a marker for each and the member
        assertEquals(6, deals.dealList.getAdapter().getItemCount());
        assertEquals("Tidewater Cinemas", text(deals.dealList, 0, R.id.detail));
        assertEquals(7, MapRenderer.markers().size());
        // The member's marker is added first, at index 0.
        assertEquals("Current Position", MapRenderer.markers().get(0).title);
        // the member's own marker is no deal: its info window opens nothing
        MapRenderer.tapInfoWindow("Current Position");
        // Idling runs anything the tap posted before the test checks that nothing opened.
        shadowOf(Looper.getMainLooper()).idle();
        // A null top means the tap opened no screen over the map.
        assertNull(Screens.top(home));

        AppHarness.tap(deals.dealList, deals.dealList.getChildAt(0).findViewById(R.id.list_title));
        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        // The deal's id and its location's address reach the details screen as arguments.
        assertEquals("1005", details.getArguments().getString("id"));
        assertEquals("1600 California St, Denver, CO 80202", details.getArguments().getString("formattedAddress"));
    }

    @Test
    public void refineByCategoryThenAPlacePickedInSearchNearKeepsThatCategory() throws Exception {
        deviceInDenver();
        HomeActivity home = Screens.openHome(harness);
        LocalDealBinding deals = openLocalDeals(home);
        // All six rows must show first, so the later count of three reflects the filter.
        AppHarness.await("the deals nearby", () -> deals.dealList.getChildCount() == 6);
        deals.actionButton.performClick();
        LocaldealRefinementsPageBinding refine = DataBindingUtil.getBinding(Screens.awaitTop(home, LocalDealsRefinementsFragment.class).getView());
        AppHarness.await("the categories", () -> refine.categorySpinner.getChildCount() > 0);
        // Index 2 is expected to be Food, and the wait confirms it before Apply.
        refine.categorySpinner.setSelection(2, false);
        AppHarness.await("the category chosen", () -> "Food".equals(refine.categorySpinner.getSelectedItem()));
        refine.applyButton.performClick();
        AppHarness.await("the food deals", () -> deals.dealList.getChildCount() == 3);
        // Two rows of the same program each show its name, so a name can repeat.
        assertEquals(List.of("Bramble Street Bistro", "Bramble Street Bistro", "Fernway Coffee Roasters"), listed(deals.dealList));
        // the reloaded list keeps its one row spacing
        assertEquals(1, deals.dealList.getItemDecorationCount());

        // Search near: a place in Seattle
        deals.footerText.performClick();
        // The picked place is far from the device's fix, so only deals near the new place can
        // remain.
        pickPlace(home, "Pike Place Market, Seattle", 47.6097, -122.3422);
        // Only one row remains, which shows the Food category chosen earlier still applies at the
        // new place.
        AppHarness.await("Seattle's food deals", () -> deals.dealList.getChildCount() == 1);
        assertEquals("Osprey Noodle House", text(deals.dealList, 0, R.id.detail));
        // The footer now shows the picked place.
        assertEquals("Pike Place Market, Seattle", deals.footerText.getText().toString());
        // its marker's info window opens it
        MapRenderer.tapInfoWindow("Osprey Noodle House");
        // Tapping that marker's info window opens the deal's details, checked by id.
        assertEquals("1023", Screens.awaitTop(home, DealDetailsFragment.class).getArguments().getString("id"));
    }

    @Test
    public void aRefusedLocationLoadsNoDealsAndTheMyLocationButtonAsksAgain() throws Exception {
        // No permission is granted here, so the app has to ask.
        HomeActivity home = Screens.openHome(harness);
        // The last request before the tab opens is kept, so refuseLocation can wait for a newer
        // one.
        ShadowActivity.PermissionsRequest before = shadowOf(home).getLastRequestedPermission();
        LocalDealBinding deals = openLocalDeals(home);
        // The first refusal answers the request made when the tab opens.
        ShadowActivity.PermissionsRequest asked = refuseLocation(home, before);
        // Clicking closeButton must trigger a second request, which is refused too.
        deals.closeButton.performClick();
        refuseLocation(home, asked);
        // with the member's profile loaded the map opens without a location: no deals, no refine
        assertNull(deals.dealList.getAdapter());
        assertEquals(View.GONE, deals.actionButton.getVisibility());
    }

    /** Plays the system's permission dialog: waits for a new location request and refuses it. */
    private static ShadowActivity.PermissionsRequest refuseLocation(HomeActivity home, ShadowActivity.PermissionsRequest previous) {
        // The comparison is by reference, so any new request object counts, even one for the same
        // permissions.
        AppHarness.await("the location request", () -> shadowOf(home).getLastRequestedPermission() != previous);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Fine location must be the first permission asked for.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // Every requested permission is denied, however many the app asked for.
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The denial goes straight to the activity's onRequestPermissionsResult with the request
        // code the app used.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        return asked;
    }

    @Test
    public void theListViewSearchesAndSortsTheDealsAroundTheMember() throws Exception {
        deviceInDenver();
        HomeActivity home = Screens.openHome(harness);
        // The search bar is reached through HomeActivity's static searchBar field.
        HomeActivity.searchBar.performClick();
        // Compose content appears later, so each step waits up to 10 seconds for its node.
        compose.waitUntilAtLeastOneExists(hasText("Browse your local deals", false, false), 10000);
        SemanticsNodeInteraction browse = onNodeWithText(compose, "Browse your local deals", false, false, false);
        // performScrollTo brings the entry into view before it is clicked.
        performScrollTo(browse);
        performClick(browse);
        Screens.awaitTop(home, LocalDealsListViewFragment.class);
        compose.waitUntilAtLeastOneExists(hasText("Tidewater Cinemas", false, false), 10000);
        assertEquals("Tidewater Cinemas", firstDeal());

        // nearest first; sorted by name, the bistro comes first
        performClick(compose.onNode(hasText("Sort by", false, false).and(hasClickAction()), false));
        performClick(onNodeWithText(compose, "Name A to Z", false, false, false));
        compose.waitUntil(10000, () -> firstDeal().equals("Bramble Street Bistro"));
        // the chosen sort again resets it: nearest first
        SemanticsNodeInteractionCollection chosen = compose.onAllNodes(hasText("Name A to Z", false, false).and(hasClickAction()), false);
        // Two clickable nodes carry the chosen sort's text: the label over the list and the row in
        // the sort sheet.
        List<SemanticsNode> nodes = chosen.fetchSemanticsNodes(false, "");
        // the label over the list opens the sheet (hidden: no bounds), then its row
        int label = nodes.get(0).getBoundsInRoot().isEmpty() ? 1 : 0;
        performClick(chosen.get(label));
        // 1 - label is the sheet row, tapped once the label has opened the sheet.
        performClick(chosen.get(1 - label));
        compose.waitUntil(10000, () -> firstDeal().equals("Tidewater Cinemas"));

        // The only node with a set-text action is the search field.
        SemanticsNodeInteraction field = compose.onNode(hasSetTextAction(), false);
        performTextInput(field, "coffee");
        // The IME action submits the typed query.
        performImeAction(field);
        // The nearest deal disappearing shows the search has filtered the list.
        compose.waitUntilDoesNotExist(hasText("Tidewater Cinemas", false, false), 10000);
        compose.onNode(hasText("Fernway Coffee Roasters", false, false), false).assertExists(null);

        // a category without such deals: none listed
        performClick(onNodeWithText(compose, "Entertainment", false, false, false));
        // Choosing a category with no matching deals shows the empty message.
        compose.waitUntilAtLeastOneExists(hasText("No offers found", false, false), 10000);
        compose.onNode(hasText("Fernway Coffee Roasters", false, false), false).assertDoesNotExist();
    }

    /** The program name of the deal listed first. */
    private String firstDeal() {
        // Stays empty if none of the names is on screen, so the waitUntil calls keep waiting.
        String first = "";
        float top = Float.MAX_VALUE;
        // Only these five names are checked, so a deal with any other name can never be reported
        // first.
        for (String name : List.of("Bramble Street Bistro", "Fernway Coffee Roasters", "Northgate Fitness Club", "Riverbend Concert Hall", "Tidewater Cinemas")) {
            for (SemanticsNode node : compose.onAllNodes(hasText(name, false, false), false).fetchSemanticsNodes(false, "")) {
                // a row scrolled out of view has empty bounds
                if (!node.getBoundsInRoot().isEmpty() && node.getBoundsInRoot().getTop() < top) {
                    // A strictly smaller top replaces the pick, so on a tie the earlier name wins.
                    // For example, tops of 120 and 40 make the deal at 40 first.
                    top = node.getBoundsInRoot().getTop();
                    first = name;
                }
            }
        }
        return first;
    }
}
