/*
 * Drives the home screen under Robolectric against the harness's backend stub and checks the
 * member's notifications from end to end. It covers the bell's badge and list, an empty list after
 * a refused request, pushes posted as system notifications whose tap intents open an offer,
 * registration of the messaging token, and geofence transitions that post nearby offers. Helpers
 * supply the platform's side: the analytics binding and log capture, broadcasting a push, reading
 * the newest posted notification, binding the location service, and replaying geofence events to
 * the app's transition service. The geofence tests bind the location service before home opens,
 * since home binds it while it starts.
 */
package com.cynevo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cynevo.AppPreferences;
import com.cynevo.DataCache;

import com.cynevo.R;
import com.cynevo.Notification.NotificationFragment;
import com.cynevo.controller.GeofenceTransitionsJobIntentService;
import com.cynevo.controller.LocationUpdatesService;
import com.cynevo.databinding.ActivityHomeBinding;
import com.cynevo.fragment.DealDetailsFragment;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.model.GeoLocationOffers;
import com.cynevo.splash.SplashScreen;
import com.cynevo.stubs.BackendStub;
import com.cynevo.testing.AppHarness;
import com.cynevo.utility.MyCustomProgressDialog;
import com.cynevo.utility.MyFirebaseMessagingService;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.measurement.AppMeasurementService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The member's notifications: the bell's badge and list, pushes of the hub, nearby offers' notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NotificationsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * Robolectric records which resource a drawable was created from, so the bell's state is
     * compared by resource id: ic_bell_badge while unread notifications exist, ic_bell after the
     * list was opened.
     */
    private static int bell(ImageView icon) {
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Analytics as on a phone: the install grants network access, Android binds the app's own
     * measurement service, and "setprop log.tag.FA VERBOSE" shows each event it logs.
     */
    private static void analyticsOnTheDevice() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The real measurement service is built and bound here with its own action and class. Any
        // later bindService call for that component then gets this binder.
        Intent bind = new Intent("com.google.android.gms.measurement.START").setClass(app, AppMeasurementService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                Robolectric.buildService(AppMeasurementService.class, bind).create().get().onBind(bind));
        // Makes ShadowLog record the verbose lines of the FA tag, which logged() later searches.
        ShadowLog.setLoggable("FA", Log.VERBOSE);
    }

    /** What the device's log shows of this event of the app, once logged. */
    private static String logged(String event) {
        // A one-element array lets the lambda hand out the matched line, since a lambda cannot
        // assign a local variable.
        String[] line = new String[1];
        // await repeats the check until a log line starts with the event's prefix. peek runs only
        // on lines that passed the filter, and findFirst stops at the first of them, so line[0]
        // holds the earliest matching message with the event's parameters after the prefix.
        AppHarness.await("the event " + event, () -> ShadowLog.getLogs().stream()
                .filter(l -> l.msg != null && l.msg.startsWith("Logging event: origin=app,name=" + event + ","))
                .peek(l -> line[0] = l.msg).findFirst().isPresent());
        return line[0];
    }

    @Test
    public void theBellListsTheUnreadNotificationsAndAnOpenedOfferIsLoggedForAnalytics() throws Exception {
        // Set up first, so events logged at any later point in the test are captured.
        analyticsOnTheDevice();
        HomeActivity home = Screens.openHome(harness);
        ImageView icon = ((ActivityHomeBinding) AppHarness.binding(home)).notificationIcon;
        // The badge drawable appears only after the unread notifications arrive, so the test waits
        // for it instead of checking at once.
        AppHarness.await("the badge", () -> bell(icon) == R.drawable.ic_bell_badge);
        icon.performClick();
        NotificationFragment notifications = Screens.awaitTop(home, NotificationFragment.class);
        RecyclerView list = notifications.getView().findViewById(R.id.notifications_list);
        // Waits for exactly three rows, the stub's notifications after the expired one is dropped.
        AppHarness.await("the notifications", () -> list.getChildCount() == 3);
        // newest first; the expired one is left out
        assertEquals("Just added: 15% off furniture and decor at Maple & Stone Home.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_offer_title)).getText().toString());
        assertEquals("Expires Dec 31", ((TextView) list.getChildAt(0).findViewById(R.id.tv_date_time)).getText().toString());
        // Opening the list turns the bell from the badge drawable back to the plain one.
        assertEquals(R.drawable.ic_bell, bell(icon));

        // turned sideways: the list is shown again and loaded again, and a tap opens its offer once
        int[] answers = {0};
        // observeForever counts each value the list's LiveData delivers without a lifecycle, so
        // the counter keeps counting across the recreate. Two answers mean the first load and the
        // load after turning.
        notifications.notificationsViewModel.getNotificationsList().observeForever(answer -> answers[0]++);
        home.recreate();
        // HomeActivity.mainActivity is a static field that points at the live home, so once it no
        // longer equals home, the recreated activity is up.
        AppHarness.await("the list loaded again", () -> answers[0] >= 2 && HomeActivity.mainActivity != home);
        HomeActivity turned = HomeActivity.mainActivity;
        RecyclerView again = Screens.awaitTop(turned, NotificationFragment.class).getView().findViewById(R.id.notifications_list);
        AppHarness.await("the notifications again", () -> again.getChildCount() == 3);
        // Taps the second row, which the next asserts tie to offer 1005.
        AppHarness.tap(again, again.getChildAt(1));
        DealDetailsFragment details = Screens.awaitTop(turned, DealDetailsFragment.class);
        assertEquals("1005", details.getArguments().getString("id"));
        // Exactly one details fragment: the tap on the recreated list opens the offer once, not
        // once per load.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DealDetailsFragment).count());
        // logged waits for the app's offer_view event and returns its log line, whose parameters
        // must carry the opened offer's id.
        String view = logged("offer_view");
        assertTrue(view, view.contains("offer_id=1005"));
    }

    @Test
    public void aRefusedListClosesTheProgressAndShowsTheEmptyText() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        // the backend restarts and has forgotten the member's session: it refuses the list
        int port = harness.backend.port();
        harness.backend.stop();
        harness.backend = BackendStub.start(port, Paths.get("stubs/seed.json"));
        ((ActivityHomeBinding) AppHarness.binding(home)).notificationIcon.performClick();
        TextView empty = Screens.awaitTop(home, NotificationFragment.class).getView().findViewById(R.id.notification_page_empty_text);
        // Taken right after the fragment appears, the latest dialog is the progress dialog shown
        // for the load.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof MyCustomProgressDialog);
        // Both conditions must hold together: the refused answer hides the progress and shows the
        // empty text.
        AppHarness.await("the empty text", () -> empty.getVisibility() == View.VISIBLE && !progress.isShowing());
        assertEquals("You have no notifications yet.", empty.getText().toString());
    }

    /** The notification the app posted last (the manager lists them in no order), checked to be on a channel the app created. */
    private static Notification posted() {
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertFalse("no notification", all.isEmpty());
        // max over when picks the newest, so with two pushes a second apart the later one wins.
        // get() cannot fail because the list was checked to be non-empty.
        Notification notification = all.stream().max((a, b) -> Long.compare(a.when, b.when)).get();
        // getNotificationChannel returns null for a channel id the app never created, so a
        // notification on an unknown channel fails here.
        assertNotNull("no channel " + notification.getChannelId(), manager.getNotificationChannel(notification.getChannelId()));
        return notification;
    }

    private static String text(Notification notification) {
        // Reads the body text from the notification's extras, where a plain text notification
        // keeps it.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** The hub's push as Google's messaging hands it to the app: a broadcast with the message's data. */
    private static void push(String message, String offerId) {
        Application app = ApplicationProvider.getApplicationContext();
        // The category is the app's package, as on a messaging broadcast addressed to this app,
        // and the push text travels in the message extra.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()).putExtra("message", message);
        // Leaving offerId out models a push that carries no offer.
        if (offerId != null) {
            push.putExtra("offerId", offerId);
        }
        app.sendBroadcast(push);
        // Idling the main looper runs the receiver and any work it posts, so the notification is
        // already posted when push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushOpensItsOfferWhetherTheAppRunsOrNot() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        push("Two movie tickets for $18 tonight", "1005");
        Notification notification = posted();
        assertEquals("Two movie tickets for $18 tonight", text(notification));
        // The content intent is a PendingIntent, and its shadow gives back the wrapped intent,
        // which is what a tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // While home runs, the tap goes straight to HomeActivity.
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // the running home screen is on top (single top): Android hands it the intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tap);
        assertEquals("1005", Screens.awaitTop(home, DealDetailsFragment.class).getArguments().getString("id"));

        // the app has stopped: the tap starts it, and home opens the offer
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        // the app numbers its notifications by the second: a push of the same second replaces the last
        long second = System.currentTimeMillis() / 1000;
        // Busy-waits until the clock's second changes, so the next push gets a new number and
        // posted() can tell it apart as the newer one.
        AppHarness.await("the next second", () -> System.currentTimeMillis() / 1000 > second);
        push("Stay three nights, pay for two", "1007");
        tap = shadowOf(posted().contentIntent).getSavedIntent();
        // With home destroyed, the tap starts the splash screen instead of home.
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreen.class, tap).setup();
        // awaitStarted returns the intent the splash started for home. Building home from it
        // checks that the offer id, 1007 here, survived both hops.
        HomeActivity started = Robolectric.buildActivity(HomeActivity.class, AppHarness.awaitStarted(HomeActivity.class)).setup().get();
        assertEquals("1007", Screens.awaitTop(started, DealDetailsFragment.class).getArguments().getString("id"));
    }

    @Test
    public void aPushWithoutAnOfferOpensHomeAsItIs() throws Exception {
        HomeActivity home = Screens.openHome(harness);
        push("New deals this week", null);
        Notification notification = posted();
        assertEquals("New deals this week", text(notification));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, shadowOf(notification.contentIntent).getSavedIntent());
        // Idling lets any navigation the new intent triggers run first, so the empty top below is
        // not just checked too early.
        shadowOf(Looper.getMainLooper()).idle();
        // A null top means no fragment was pushed over home's own content.
        assertNull(Screens.top(home));
    }

    @Test
    public void theDevicesMessagingTokenIsRegisteredAtTheBackendOnceSignedIn() throws Exception {
        // Play services issue the device's token to the app's messaging service
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-7f3a9c");
        Screens.openHome(harness);
        // The stub records the handle under the test member's account, and the wait ends once it
        // equals the issued token.
        AppHarness.await("the token at the backend", () -> "fcm-7f3a9c".equals(harness.backend.pushHandle("jordan.ellis@kestrellane.example")));
    }

    /** The location service bound by home, once the member allowed nearby offers and location. */
    private LocationUpdatesService boundLocationService() {
        Application app = ApplicationProvider.getApplicationContext();
        // Fine location and the nearby-offers preference are both in place before the service is
        // created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppPreferences.getInstance().setGeofenceNotificationAllowed(true);
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().get();
        // Registering this binder for the service's component makes home's bindService connect to
        // this very instance, which the tests then drive.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationUpdatesService.class), service.onBind(new Intent()));
        return service;
    }

    /** Play services report a transition of these fences to the service of the app's geofence pending intent. */
    private static void transition(LocationUpdatesService service, int type, Geofence... fences) {
        // Each fence is written to a Parcel and its marshalled bytes are kept, the byte-array form
        // the geofence list extra carries.
        ArrayList<byte[]> list = new ArrayList<>();
        for (Geofence fence : fences) {
            Parcel parcel = Parcel.obtain();
            ((Parcelable) fence).writeToParcel(parcel, 0);
            list.add(parcel.marshall());
        }
        // Copies the intent inside the service's geofence PendingIntent, so the event reaches the
        // component the app registered, then adds the transition type and the fences under the
        // location extras.
        Intent event = new Intent(shadowOf(service.getGeofencePendingIntent()).getSavedIntent())
                .putExtra("com.google.android.location.intent.extra.transition", type)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list);
        // startCommand with start id 1 hands the event to the transition service, and the looper
        // idle lets the notification it posts land.
        Robolectric.buildService(GeofenceTransitionsJobIntentService.class, event).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home binds the location service, which asks for the offers around the member and fences them. */
    private LocationUpdatesService fencesAroundDenver() throws Exception {
        LocationUpdatesService service = boundLocationService();
        HomeActivity home = Screens.openHome(harness);
        // At least one bound connection shows that home bound the location service while starting.
        assertTrue(shadowOf((Application) ApplicationProvider.getApplicationContext()).getBoundServiceConnections().size() > 0);
        // Play services answer the geofencing set-up with the member's place: downtown Denver
        service.requestGeofenceOffers(39.7392, -104.9903);
        // More than one fence means at least one offer fence plus the LEFT_AREA fence, which the
        // last test finds at the end of the list.
        AppHarness.await("the nearby offers' fences", () -> service.getGeofenceList().size() > 1);
        return service;
    }

    @Test
    public void enteringAnOffersAreaNotifiesAndTheTapOpensThatLocalDeal() throws Exception {
        LocationUpdatesService service = fencesAroundDenver();
        HomeActivity home = HomeActivity.mainActivity;
        // The first fence belongs to the first cached geo offer, as the text and id checks below
        // show.
        transition(service, Geofence.GEOFENCE_TRANSITION_ENTER, service.getGeofenceList().get(0));
        Notification notification = posted();
        GeoLocationOffers.ResponseDataBean.OfferBean offer = DataCache.getInstance().geoLocationOffers.getOffers().get(0);
        // The text is built from the offer as its value, then "at" and the program name, then ",
        // near you".
        assertEquals(offer.getOfferValue() + " at " + offer.getProgramName() + ", near you", text(notification));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tap);
        DealDetailsFragment details = Screens.awaitTop(home, DealDetailsFragment.class);
        assertEquals(offer.getOfferId(), details.getArguments().getString("id"));
        // The tap hands on the offer's formatted address as well as its id.
        assertEquals(offer.getFormattedAddress(), details.getArguments().getString("formattedAddress"));
    }

    @Test
    public void anOfferNotifiesOnceAndLeavingTheAreaNotifiesNothing() throws Exception {
        LocationUpdatesService service = fencesAroundDenver();
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        Geofence offer = service.getGeofenceList().get(0);
        Geofence area = service.getGeofenceList().get(service.getGeofenceList().size() - 1);
        assertEquals("LEFT_AREA", area.getRequestId());
        // An ENTER and then a DWELL on the same offer fence must leave a single notification.
        transition(service, Geofence.GEOFENCE_TRANSITION_ENTER, offer);
        transition(service, Geofence.GEOFENCE_TRANSITION_DWELL, offer);
        assertEquals(1, shadowOf(manager).size());
        // Leaving the whole area posts nothing more.
        transition(service, Geofence.GEOFENCE_TRANSITION_EXIT, area);
        assertEquals(1, shadowOf(manager).size());
        Application app = ApplicationProvider.getApplicationContext();
        // The exit is recorded in a SharedPreferences file and key that are both named LEFT_AREA.
        assertTrue(app.getSharedPreferences("LEFT_AREA", 0).getBoolean("LEFT_AREA", false));
    }
}
