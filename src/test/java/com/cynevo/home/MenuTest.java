/*
 * Opens the home screen through the harness, then the menu, and checks its first rows, the balance
 * badge on the cash-back row, and that tapping Categories brings a category page to the top. It
 * then opens the settings menu from home and checks its six rows, in order.
 */
package com.cynevo.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.R;
import com.cynevo.fragment.CategoryPageFragment;
import com.cynevo.fragment.MenuFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The "More" tab's menu and the settings menu behind its gear. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MenuTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void theMenuShowsTheMembersEntriesAndOpensThem() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        MenuFragment menu = Screens.openMenu(home);
        RecyclerView list = menu.getView().findViewById(R.id.items_list);
        // the organization's two custom categories come from the menu's answer
        List<String> rows = Screens.rows(list);
        // subList(0, 4) checks only the first four rows in order, so rows after them may change
        // without failing the test.
        assertEquals(List.of("Cash Back", "Categories", "Staff Picks", "Date Night"), rows.subList(0, 4));
        // the cash-back row shows the member's balance
        assertEquals("$12.50", ((TextView) list.getChildAt(0).findViewById(R.id.badge)).getText().toString());
        // tapRow finds the row by its visible text, and awaitTop then waits for a
        // CategoryPageFragment to be the top fragment.
        Screens.tapRow(list, "Categories");
        Screens.awaitTop(home, CategoryPageFragment.class);

        RecyclerView settings = Screens.openSettings(home);
        // Unlike the menu check above, the whole settings list is compared, so an added, missing
        // or reordered row fails.
        assertEquals(List.of("My profile", "Notifications", "Location services", "Privacy policy", "Terms & conditions", "Log out"),
                Screens.rows(settings));
    }
}
