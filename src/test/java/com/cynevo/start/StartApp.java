/*
 * Walks the real launch for a person to look at rather than asserting anything. It points the app
 * at a backend on a fixed port and optionally stores a saved session, then builds the splash and
 * follows each activity the app starts. For every screen it turns the main looper for 1.5 s, saves
 * a PNG of the window and prints the activity's name. next consumes intents from Robolectric's
 * started-activity queue, and the walk ends when no new activity starts within 15 s.
 */
package com.cynevo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.cynevo.AppPreferences;
import com.cynevo.splash.SplashScreen;
import com.cynevo.stubs.BackendStub;
import com.cynevo.testing.AndroidHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * The start command (README): starts the backend replacement, then the app as Android does -- the
 * Application, then the launcher activity -- follows every activity the app starts, and saves a
 * PNG of each screen to target/screens/. Run with {@code mvn -B -ntp test -Pstart}; add
 * {@code -Dstart.signIn=email:password:subdomain} to launch with that member's saved session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AndroidHttp.install();
        // Integer.getInteger falls back to 8765 when backend.port is unset or not a number.
        int port = Integer.getInteger("backend.port", 8765);
        // The seed path is relative to the working directory, so the run must start from the
        // project root.
        BackendStub backend = BackendStub.start(port, Paths.get("stubs/seed.json"));
        try {
            String env = "http://127.0.0.1:" + backend.port();
            // The environment preference is written only when it differs from the stored value.
            if (!env.equals(AppPreferences.getInstance().getCurrentEnv())) {
                AppPreferences.getInstance().setCurrentEnv(env);
            }
            String signIn = System.getProperty("start.signIn", "");
            if (!signIn.isEmpty()) {
                // With a limit of 3, "a@b:pw:site" splits into e-mail, password and subdomain, and
                // any further colons stay in the subdomain; all three parts are needed.
                String[] parts = signIn.split(":", 3);
                AppPreferences.getInstance().setLoggedInToken(signIn(env, parts[0], parts[1], parts[2]));
                AppPreferences.getInstance().setUserSubdomain(parts[2]);
            }
            // Google's map renderer is not here: the stand-in answers the app's maps
            com.cynevo.stubs.maps.MapRenderer.install();
            File screens = new File("target/screens");
            screens.mkdirs();
            Application app = ApplicationProvider.getApplicationContext();
            // setup() brings the splash to resumed and visible before the first screenshot.
            Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
            for (int screen = 1; activity != null; screen++) {
                settle(1500);
                // %02d pads the screen number, so the first file is named like 01-SplashScreen.png
                // and the files sort in launch order.
                save(activity, new File(screens, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())));
                System.out.println("screen " + screen + ": " + activity.getClass().getName());
                activity = next(app);
            }
        } finally {
            // The backend is stopped even when a screen throws, so the fixed port is freed for the
            // next run.
            backend.stop();
        }
    }

    /** Waits up to 15 s for the app to start another activity, and creates it as Android would. */
    @SuppressWarnings("unchecked")
    private static Activity next(Application app) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            settle(50);
            // getNextStartedActivity removes the intent from the queue; intents with no component
            // (implicit ones) are consumed and skipped.
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // setup() runs the new activity through create to visible, as Android would after
                // startActivity.
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        // null ends the loop in start().
        return null;
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The do-while idles the looper at least once even for a zero wait; the sleeps give
        // network threads time to post their replies.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a view not yet laid out still gets a 1×1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps transparent parts of the window from coming out transparent in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String signIn(String env, String email, String password, String subdomain) throws Exception {
        // Posts the same token request that AppHarness.signIn sends; the token is read from
        // ResponseData.Token in the reply.
        HttpURLConnection connection = (HttpURLConnection) new URL(env + "/User/GetUserToken3").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        String body = "{\"Username\":\"" + email + "\",\"Password\":\"" + password + "\",\"Subdomain\":\"" + subdomain + "\"}";
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("ResponseData").get("Token").getAsString();
    }
}
