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
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.databinding.LocalDealBinding;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.localdeal.LocalDealsFragment;
import com.cynevo.localdeal.LocalDealsListViewFragment;
import com.cynevo.R;
import com.cynevo.testing.AppHarness;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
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

    /**
     * Play services' map module is not on this machine, so the map's factories are never set up
     * and a camera move or a marker icon fails; these stand-ins hand out empty handles instead
     * (no map is drawn, the deals and their list are the app's own).
     */
    private static void mapFactoriesWithoutPlayServices() {
        InvocationHandler empty = (proxy, method, args) -> method.getName().equals("asBinder") ? null : ObjectWrapper.wrap(null);
        ClassLoader loader = CameraUpdateFactory.class.getClassLoader();
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(loader, new Class<?>[] {ICameraUpdateFactoryDelegate.class}, empty));
        BitmapDescriptorFactory.zza((zzk) Proxy.newProxyInstance(loader, new Class<?>[] {zzk.class}, empty));
    }

    /** The text of a list row's view. */
    private static String text(RecyclerView list, int row, int view) {
        return ((TextView) list.getChildAt(row).findViewById(view)).getText().toString();
    }

    @Test
    public void theMyLocationButtonListsTheDealsAroundTheMemberNearestFirst() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LATITUDE);
        here.setLongitude(LONGITUDE);
        here.setAccuracy(10);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        mapFactoriesWithoutPlayServices();
        HomeActivity home = Screens.openHome(harness);
        Screens.tapTab(home, 2);
        AppHarness.await("the local deals", () -> Screens.tab(home) instanceof LocalDealsFragment && Screens.tab(home).getView() != null);
        LocalDealBinding deals = DataBindingUtil.getBinding(Screens.tab(home).getView());
        deals.closeButton.performClick();
        AppHarness.await("the deals nearby", () -> deals.dealList.getChildCount() > 0);
        // the six deals within 5 miles (not Boulder's), nearest first
        assertEquals(6, deals.dealList.getAdapter().getItemCount());
        assertEquals("Tidewater Cinemas", text(deals.dealList, 0, R.id.detail));

        AppHarness.tap(deals.dealList, deals.dealList.getChildAt(0).findViewById(R.id.list_title));
        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        assertEquals("1005", details.getArguments().getString("id"));
        assertEquals("1600 California St, Denver, CO 80202", details.getArguments().getString("formattedAddress"));
    }

    @Test
    public void theListViewSearchesAndSortsTheDealsAroundTheMember() throws Exception {
        // the member's location as the app keeps it
        AppPreferences.getInstance().setCurrentLatLng(LATITUDE, LONGITUDE);
        HomeActivity home = Screens.openHome(harness);
        HomeActivity.searchBar.performClick();
        compose.waitUntilAtLeastOneExists(hasText("Browse your local deals", false, false), 10000);
        SemanticsNodeInteraction browse = onNodeWithText(compose, "Browse your local deals", false, false, false);
        performScrollTo(browse);
        performClick(browse);
        Screens.awaitTop(home, LocalDealsListViewFragment.class);
        compose.waitUntilAtLeastOneExists(hasText("Tidewater Cinemas", false, false), 10000);
        assertEquals("Tidewater Cinemas", firstDeal());

        // nearest first; sorted by name, the bistro comes first
        performClick(compose.onNode(hasText("Sort by", false, false).and(hasClickAction()), false));
        performClick(onNodeWithText(compose, "Name A to Z", false, false, false));
        compose.waitUntil(10000, () -> firstDeal().equals("Bramble Street Bistro"));

        SemanticsNodeInteraction field = compose.onNode(hasSetTextAction(), false);
        performTextInput(field, "coffee");
        performImeAction(field);
        compose.waitUntilDoesNotExist(hasText("Tidewater Cinemas", false, false), 10000);
        compose.onNode(hasText("Fernway Coffee Roasters", false, false), false).assertExists(null);
    }

    /** The program name of the deal listed first. */
    private String firstDeal() {
        String first = "";
        float top = Float.MAX_VALUE;
        for (String name : List.of("Bramble Street Bistro", "Fernway Coffee Roasters", "Northgate Fitness Club", "Riverbend Concert Hall", "Tidewater Cinemas")) {
            for (SemanticsNode node : compose.onAllNodes(hasText(name, false, false), false).fetchSemanticsNodes(false, "")) {
                // a row scrolled out of view has empty bounds
                if (!node.getBoundsInRoot().isEmpty() && node.getBoundsInRoot().getTop() < top) {
                    top = node.getBoundsInRoot().getTop();
                    first = name;
                }
            }
        }
        return first;
    }
}
