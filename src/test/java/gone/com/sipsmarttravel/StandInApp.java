package gone.com.sipsmarttravel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.view.login.LoginActivity;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The tests' one way into the app as it joins itself: a rule that runs the stand-in server on the
 * port of the setting sst.server (the app starts signed out), the launcher at a place set on
 * Android's LocationManager, the log-in screen, and the main looper run until an answer is shown.
 */
public class StandInApp extends ExternalResource {
    /**
     * Public so that tests can stop it in the middle of a test to simulate a lost connection.
     */
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        // Clearing the static account and token stops a login in one test from carrying over into
        // the next one.
        AppConfig.userAccount = "";
        AppConfig.token = "";
        server = new StandInServer();
        // Only the port of the sst.server URI is used. The server listens on that port, where the
        // app is expected to connect.
        server.start(URI.create(System.getProperty("sst.server")).getPort());
    }

    /** Also runs the main looper once: ButterKnife takes a click only after it has run since the last. */
    @Override
    protected void after() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Sets the device's location (GPS, WGS-84) with the location permissions granted. */
    public static void locate(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions lets the app read the simulated location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        // A current timestamp makes the fix look fresh.
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** The manifest's launcher, started at lat, lon. */
    public static Activity launch(double lat, double lon) throws Exception {
        locate(lat, lon);
        Application app = RuntimeEnvironment.getApplication();
        // Uses the manifest's launch Intent, so the test starts whichever activity the manifest
        // names as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
    }

    /** Starts the screen an activity asked for with startActivity, with the Intent it built. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !started.getComponent().getClassName().equals(screen.getName())) {
            // Fails on a missing Intent, and also on an Intent for a different screen.
            throw new AssertionError(screen.getSimpleName() + " not started, but " + started);
        }
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Runs the main looper until done holds (server answers come on other threads), at most 10 s. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms each give the 10 s limit. The condition is checked after every
        // looper run.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        // Returns false on timeout instead of throwing, so callers assert on the result when it
        // matters.
        return false;
    }

    /** The texts a view shows, in order, each followed by a space. */
    public static String texts(View view) {
        // An invisible view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return "";
        // TextViews, including buttons, are checked before ViewGroups, and an empty text adds
        // nothing.
        if (view instanceof TextView) return ((TextView) view).getText().length() == 0 ? "" : ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Logs in through the log-in screen; the screen closes once the server has answered. */
    public static Activity logIn(String account, String password) throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.frag_login_account)).setText(account);
        ((TextView) login.findViewById(R.id.frag_login_password)).setText(password);
        login.findViewById(R.id.frag_login_button).performClick();
        // The login screen finishes only after the server's answer is handled, so a timeout here
        // means there was no answer.
        if (!waitFor(login::isFinishing)) throw new AssertionError("log in: no answer");
        return login;
    }

    /** The stand-in server's demo account. */
    public static Activity logIn() throws InterruptedException {
        return logIn("13800000000", "demo1234");
    }
}
