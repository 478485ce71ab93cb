package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cynevo.DataCache;

import com.cynevo.R;
import com.cynevo.Notification.NotificationFragment;
import com.cynevo.PushNotification.MyHandler;
import com.cynevo.controller.LocationUpdatesService;
import com.cynevo.databinding.ActivityHomeBinding;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.model.GeoLocationOffers;
import com.cynevo.splash.SplashScreen;
import com.cynevo.testing.AppHarness;
import com.cynevo.utility.KotlinUtility;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The member's notifications: the bell's badge and list, a push, a nearby offer's notification. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NotificationsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    private static int bell(ImageView icon) {
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theBellListsTheUnreadNotificationsAndOpensTheirOffers() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        ImageView icon = ((ActivityHomeBinding) AppHarness.binding(home)).notificationIcon;
        AppHarness.await("the badge", () -> bell(icon) == R.drawable.ic_bell_unread);
        icon.performClick();
        NotificationFragment notifications = Screens.awaitTop(home, NotificationFragment.class);
        RecyclerView list = notifications.getView().findViewById(R.id.notifications_list);
        AppHarness.await("the notifications", () -> list.getChildCount() == 3);
        // newest first; the expired one is left out
        assertEquals("Just added: 15% off furniture and decor at Maple & Stone Home.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_offer_title)).getText().toString());
        assertEquals(R.drawable.ic_bell, bell(icon));

        AppHarness.tap(list, list.getChildAt(1));
        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        assertEquals("1005", details.getArguments().getString("id"));
    }

    /** The notification the app posted last, checked to be on a channel the app created. */
    private static Notification posted() {
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertFalse("no notification", all.isEmpty());
        Notification notification = all.get(all.size() - 1);
        assertNotNull("no channel " + notification.getChannelId(), manager.getNotificationChannel(notification.getChannelId()));
        return notification;
    }

    @Test
    public void aPushOpensItsOfferOnceTheAppHasStarted() throws Exception {
        Screens.saveSession(harness);
        Bundle push = new Bundle();
        push.putString("message", "Two movie tickets for $18 tonight");
        push.putString("offerId", "1005");
        new MyHandler().onReceive(ApplicationProvider.getApplicationContext(), push);
        Notification notification = posted();
        assertEquals("Two movie tickets for $18 tonight", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // the app is not running: the tap starts it
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreen.class, tap).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppHarness.awaitStarted(HomeActivity.class)).setup().get();
        assertEquals("1005", Screens.awaitTop(home, DealDetailsFragment.class).getArguments().getString("id"));
    }

    @Test
    public void enteringAnOffersAreaNotifiesAndTheTapOpensThatLocalDeal() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().get();
        service.requestGeofenceOffers(39.7392, -104.9903);
        AppHarness.await("the nearby offers' fences", () -> service.getGeofenceList().size() > 1);
        String fence = service.getGeofenceList().get(0).getRequestId();
        // the location services report the member entering that offer's fence
        KotlinUtility.Companion.handleGeofenceEvent(service, new ArrayList<>(List.of(fence)));
        Notification notification = posted();
        GeoLocationOffers.ResponseDataBean.OfferBean offer = DataCache.getInstance().geoLocationOffers.getOffers().get(0);
        assertEquals(offer.getOfferValue() + " at " + offer.getProgramName() + ", near you",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // the running home screen is on top (single top): Android hands it the intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tap);
        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        assertEquals(offer.getOfferId(), details.getArguments().getString("id"));
        assertEquals(offer.getFormattedAddress(), details.getArguments().getString("formattedAddress"));
    }
}
