package gone.com.sipsmarttravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.amap.api.maps.AMap;
import androidx.fragment.app.FragmentActivity;
import com.amap.api.maps.model.Marker;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.service.TokenService;
import gone.com.sipsmarttravel.view.login.LoginActivity;
import gone.com.sipsmarttravel.base.BaseMapFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the stand-in server and the app from its manifest's launcher, at a location set on
 * Android's LocationManager. Run alone (README), it prints what the home screen shows. Also
 * log in against the server, and a "token" failure sending the user to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final StandInApp app = new StandInApp();

    /** Taps a layer toggle and runs the main looper until the server's answer is on the map. */
    private static List<String> show(Activity activity, AMap map, int toggle) throws InterruptedException {
        activity.findViewById(toggle).performClick();
        // Waits for either markers or a toast, so the failed-request case also ends without a
        // timeout.
        StandInApp.waitFor(() -> !map.getMapScreenMarkers().isEmpty() || ShadowToast.getLatestToast() != null);
        List<String> onMap = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            // The regex keeps only the snippet's "name" value: {"name":"A",...} becomes A. A
            // snippet without that field is kept whole.
            onMap.add(marker.getTitle() + " " + marker.getSnippet().replaceAll(".*\"name\":\"([^\"]*)\".*", "$1")
                    + " " + marker.getPosition());
        }
        return onMap;
    }

    private static AMap map(Activity activity) {
        // Assumes the launcher's first fragment is the map fragment.
        return ((BaseMapFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0)).aMap;
    }

    @Test
    public void homeMapShowsTheServersNearbyStationsAndBuses() throws Exception {
        Activity activity = StandInApp.launch(31.30, 120.60);
        System.out.println("Home screen (" + activity.getClass().getSimpleName() + "): "
                + StandInApp.texts(activity.getWindow().getDecorView()));
        List<String> stations = show(activity, map(activity), R.id.frag_map_control_nearby_minibus);
        System.out.println("Nearby minibus stations on the map: " + stations);
        List<String> buses = show(activity, map(activity), R.id.frag_map_control_realtime_bus);
        System.out.println("Live buses on the map: " + buses);
        // Checks the first marker's title, which is the first word of each entry built by show.
        assertTrue(stations.toString(), !stations.isEmpty() && stations.get(0).startsWith("micro_bus_station"));
        assertTrue(buses.toString(), !buses.isEmpty() && buses.get(0).startsWith("realtime_bus"));
    }

    @Test
    public void aFailedAnswerShowsItsMessage() throws Exception {
        Activity activity = StandInApp.launch(31.30, 120.60);
        // Stopping the server before the tap makes the request fail, so an error toast appears
        // instead of markers.
        app.server.stop();
        List<String> stations = show(activity, map(activity), R.id.frag_map_control_nearby_bus);
        assertTrue(stations.isEmpty());
        assertEquals("网络异常，无法连接服务器", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInSendsThePasswordHashAndKeepsTheToken() throws Exception {
        // The login helper fails unless the login screen closes after the server answers.
        Activity login = StandInApp.logIn();
        assertEquals("13800000000", AppConfig.userAccount);
        assertTrue(AppConfig.token.length() > 0);
        // After login, the next service the login screen started is TokenService.
        assertEquals(TokenService.class.getName(), shadowOf(login).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aTokenMessageOpensLogIn() throws Exception {
        Activity activity = StandInApp.launch(31.30, 120.60);
        BaseMapFragment home = (BaseMapFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        // A message containing "token" sends the user to LoginActivity instead of only showing it.
        home.showToast("token无效或已过期，请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Any other message is shown as a toast.
        home.showToast("附近无公交站点");
        assertEquals("附近无公交站点", ShadowToast.getTextOfLatestToast());
    }
}
