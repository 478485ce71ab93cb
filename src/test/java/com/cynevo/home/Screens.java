package com.cynevo.home;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevo.AppPreferences;
import com.cynevo.DataCache;
import com.cynevo.R;
import com.cynevo.databinding.ActivityHomeBinding;
import com.cynevo.fragment.MenuFragment;
import com.cynevo.fragment.MenuSettingsFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.testing.AppHarness;

import java.util.ArrayList;
import java.util.List;

/** Steps through the home screen's own navigation, shared by this package's tests. */
final class Screens {
    private static final String JORDAN = "jordan.ellis@kestrellane.example";
    private static final String JORDAN_PASSWORD = "Perks#2024";

    private Screens() {
    }

    /**
     * Starts the app with Jordan's saved session and waits for the home sections: the discounts
     * screen handles its answers on the activity's lifecycle, so leaving it earlier makes it crash.
     */
    static HomeActivity openHome(AppHarness harness) throws Exception {
        return awaitHome(harness.openHome(JORDAN, JORDAN_PASSWORD, "kestrellane"));
    }

    /**
     * Waits for the home's sections and the other answers the home asks for at its start (the
     * splash screen's lists, the member's profile with the country, the categories): a screen left
     * before they arrive drops them.
     */
    static HomeActivity awaitHome(HomeActivity home) {
        RecyclerView categories = home.findViewById(R.id.top_category_recycler_view);
        AppHarness.await("the home sections", () -> categories.getChildCount() > 0
                && AppPreferences.getInstance().getCountryList() != null && DataCache.getInstance().getPrivacyPolicyMap() != null
                && AppPreferences.getInstance().getSupportedLanguageList() != null
                && DataCache.getInstance().getProfile() != null && DataCache.getInstance().getCategories() != null);
        return home;
    }

    /** The screen over the tabs (homeFragmentContainer). */
    static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    /** The bottom navigation's screen. */
    static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the bottom navigation's item at this position. */
    static void tapTab(HomeActivity home, int position) {
        ActivityHomeBinding binding = AppHarness.binding(home);
        binding.bottomNavigation.findViewById(binding.bottomNavigation.getMenu().getItem(position).getItemId()).performClick();
    }

    /** The rows' labels of a menu list, once it has rows. */
    static List<String> rows(RecyclerView list) {
        AppHarness.await("the menu rows", () -> list.getChildCount() > 0);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().toString());
        }
        return labels;
    }

    /** Taps the row with this label, scrolling to the list's end when it is not in view. */
    static void tapRow(RecyclerView list, String label) {
        int at = rows(list).indexOf(label);
        if (at < 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppHarness.await("the list's end", () -> !list.isLayoutRequested());
            at = rows(list).indexOf(label);
        }
        if (at < 0) {
            throw new AssertionError("no row " + label + " in " + rows(list));
        }
        AppHarness.tap(list, list.getChildAt(at));
    }

    /** Opens the "More" tab and returns its menu. */
    static MenuFragment openMenu(HomeActivity home) {
        tapTab(home, 4);
        AppHarness.await("the menu", () -> tab(home) instanceof MenuFragment && tab(home).getView() != null);
        return (MenuFragment) tab(home);
    }

    /** Opens the settings menu from the "More" tab's gear and returns its list. */
    static RecyclerView openSettings(HomeActivity home) {
        MenuFragment menu = openMenu(home);
        rows(menu.getView().findViewById(R.id.items_list));
        menu.getView().findViewById(R.id.settings_button).performClick();
        AppHarness.await("the settings menu", () -> top(home) instanceof MenuSettingsFragment && top(home).getView() != null);
        return top(home).getView().findViewById(R.id.items_list);
    }

    /** Waits for the screen over the tabs to be of this type, with its view, and returns it. */
    static <T extends Fragment> T awaitTop(HomeActivity home, Class<T> type) {
        AppHarness.await(type.getSimpleName(), () -> type.isInstance(top(home)) && top(home).getView() != null);
        return type.cast(top(home));
    }
}
