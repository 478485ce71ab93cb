package com.cynevo.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.testing.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in home: its sections come from the backend, and an offer opens its details. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    private RecyclerView seasonalOffers(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.seasonal_offers_recycler_view);
        AppHarness.await("the seasonal offers", () -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void homeShowsTheSectionsOfTheMembersOrganization() throws Exception {
        HomeActivity home = harness.openHome("jordan.ellis@kestrellane.example", "Perks#2024", "kestrellane");
        seasonalOffers(home);
        assertEquals("Winter Savings", ((TextView) home.findViewById(R.id.seasonal_offers_title)).getText().toString());
        RecyclerView categories = home.findViewById(R.id.top_category_recycler_view);
        AppHarness.await("the top categories", () -> categories.getChildCount() > 0);
        assertEquals("Food & Dining", ((TextView) categories.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // the organization's spotlight heading and the offers recommended for the member
        assertEquals("Kestrel Lane favorites", ((TextView) home.findViewById(R.id.spot_light_section_title)).getText().toString());
        RecyclerView recommended = home.findViewById(R.id.recommended_deals_recycler_view);
        AppHarness.await("the recommended offers", () -> recommended.getChildCount() > 0);
        assertEquals(10, recommended.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnOfferOpensItsDetails() throws Exception {
        HomeActivity home = harness.openHome("jordan.ellis@kestrellane.example", "Perks#2024", "kestrellane");
        RecyclerView list = seasonalOffers(home);
        TextView name = list.getChildAt(0).findViewById(R.id.seasonalOffersTitle);
        AppHarness.tap(list, name);
        AppHarness.await("the deal details", () -> {
            Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
            return top instanceof DealDetailsFragment && top.getView() != null
                    && ((TextView) top.getView().findViewById(R.id.expiry_text)).getText().length() > 0;
        });
        Fragment details = home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
        assertEquals(name.getText().toString(), ((TextView) details.getView().findViewById(R.id.expiry_text)).getText().toString());
        assertTrue(((TextView) details.getView().findViewById(R.id.expandable_detail_text)).getText().length() > 0);
    }
}
