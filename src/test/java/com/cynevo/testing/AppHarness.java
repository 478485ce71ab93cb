package com.cynevo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.Constant;
import com.cynevo.DataCache;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.stubs.BackendStub;
import com.cynevo.webservice.RestEngine;

import org.junit.rules.ExternalResource;

import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend replacement for a test and gives the app a fresh process state pointed at
 * it: Robolectric keeps static fields between tests, so the app's singletons are renewed here as a
 * new process would have them.
 */
public class AppHarness extends ExternalResource {
    public BackendStub backend;
    public String env;

    @Override
    protected void before() throws Throwable {
        AndroidHttp.install();
        backend = BackendStub.start(0, Paths.get("stubs/seed.json"));
        env = "http://127.0.0.1:" + backend.port();
        Application app = ApplicationProvider.getApplicationContext();
        setStatic(AppPreferences.class, "appCon", app);
        // the places and locations AppPreferences keeps in memory only
        for (String place : new String[] {"locationName", "currentLatLng", "latLng"}) {
            Field field = AppPreferences.class.getDeclaredField(place);
            field.setAccessible(true);
            field.set(AppPreferences.getInstance(), null);
        }
        Constructor<DataCache> dataCache = DataCache.class.getDeclaredConstructor();
        dataCache.setAccessible(true);
        DataCache.instance = dataCache.newInstance();
        Field queue = RestEngine.class.getDeclaredField("mRequestQueue");
        queue.setAccessible(true);
        queue.set(RestEngine.getInstance(), null);
        Constant.headers.clear();
        HomeActivity.mainActivity = null;
        // the app's own environment setting, pointed at this test's backend
        AppPreferences.getInstance().setCurrentEnv(env);
        // Google's map renderer is not here: the stand-in answers the app's maps
        com.cynevo.stubs.maps.MapRenderer.install();
    }

    @Override
    protected void after() {
        // Answers still on their way are dropped, or they would reach the main looper of the next
        // test (the same Looper) and run this test's screens there.
        try {
            Field queue = RestEngine.class.getDeclaredField("mRequestQueue");
            queue.setAccessible(true);
            com.android.volley.RequestQueue requests = (com.android.volley.RequestQueue) queue.get(RestEngine.getInstance());
            if (requests != null) {
                requests.cancelAll(request -> true);
                requests.stop();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        backend.stop();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Signs in at the backend, as the login screen does, and returns the session token. */
    public String signIn(String email, String password, String subdomain) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(env + "/User/GetUserToken3").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        String body = "{\"Username\":\"" + email + "\",\"Password\":\"" + password + "\",\"Subdomain\":\"" + subdomain + "\"}";
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("ResponseData").get("Token").getAsString();
    }

    /** Runs the main looper until the condition holds, letting network replies arrive meanwhile. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Starts the app with this member's saved session and returns the home screen it opens. */
    public com.cynevo.homepage.HomeActivity openHome(String email, String password, String subdomain) throws Exception {
        AppPreferences.getInstance().setLoggedInToken(signIn(email, password, subdomain));
        AppPreferences.getInstance().setUserSubdomain(subdomain);
        AppPreferences.getInstance().setUserEmail(email);
        org.robolectric.Robolectric.buildActivity(com.cynevo.splash.SplashScreen.class).setup();
        Intent home = awaitStarted(com.cynevo.homepage.HomeActivity.class);
        return org.robolectric.Robolectric.buildActivity(com.cynevo.homepage.HomeActivity.class, home).setup().get();
    }

    /**
     * Taps a view inside a list row (or, given the window's decor view, whatever is drawn on top at
     * that view's place), as a finger does: down and up at that view's place.
     */
    public static void tap(android.view.View list, android.view.View target) {
        int[] listAt = new int[2];
        int[] targetAt = new int[2];
        list.getLocationInWindow(listAt);
        target.getLocationInWindow(targetAt);
        float x = targetAt[0] - listAt[0] + target.getWidth() / 2f;
        float y = targetAt[1] - listAt[1] + target.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether the backend holds this offer among the saved-session member's saved offers. */
    public boolean saved(String offerId) {
        try {
            return get("/OfferContent/GetSavedOfferIds").get("ResponseData").toString().matches(".*\\b" + offerId + "\\b.*");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The page the backend replacement serves at this address, as a browser would receive it. */
    public static String served(String url) throws java.io.IOException {
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The data binding of an activity's content view. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(Activity activity) {
        return androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Waits for the app to start an activity and returns the intent it started it with. */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " to start", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    started[0] = next;
                    return true;
                }
                throw new AssertionError("started " + next.getComponent().getClassName() + " instead of " + type.getName());
            }
            return false;
        });
        return started[0];
    }

    /** The backend's answer to a GET of this path (e.g. "/OfferContent/GetProfile") with the app's saved session. */
    public com.google.gson.JsonObject get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(env + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + AppPreferences.getInstance().getLoggedInToken());
        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject();
    }
}
