/*
 * Drives the home map's flows against the server: transfer planning through the search screen, the
 * shake screen, and the bus-code scan. One offline case checks BusStepAdapter. row and text read
 * list rows once asynchronous answers have filled them. pick plays the search round trip by hand:
 * it pauses the caller, clicks the first result, and hands the search screen's result back before
 * resuming. planning opens transfer planning from the intent the home map last started and waits
 * for its origin to be located.
 */
package gone.com.sipsmarttravel.view.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.BusPath;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.StandInApp;
import gone.com.sipsmarttravel.adapter.BusStepAdapter;
import gone.com.sipsmarttravel.view.map.MapLookActivity;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationActivity;
import gone.com.sipsmarttravel.view.navigation.NavigationActivity;
import gone.com.sipsmarttravel.view.navigation.NavigationDetailActivity;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;
import gone.com.sipsmarttravel.view.scan.ScanResultActivity;
import gone.com.sipsmarttravel.view.search.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Transfer planning, shake and scan, from the home map against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShakeAndBusStepTest {
    @Rule
    public final StandInApp app = new StandInApp();

    /** Row i of a list on screen, once the server's answer has filled it. */
    private static View row(Activity screen, int list, int i) throws InterruptedException {
        RecyclerView rows = screen.findViewById(list);
        // A RecyclerView row has a holder only once it is bound and laid out, so this waits on the
        // holder rather than on the adapter's count.
        StandInApp.waitFor(() -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Fills a field through the search screen it opens with a keyword's first result; the screen is
     * paused while the search is open, and gets the result before it resumes, as on Android.
     */
    private static void pick(ActivityController<? extends Activity> screen, int field, String keyword) throws InterruptedException {
        screen.get().findViewById(field).performClick();
        // Peeking leaves the started intent for next to take. It is kept here because the result
        // must be delivered against this same request.
        Intent asked = shadowOf(screen.get()).peekNextStartedActivityForResult().intent;
        SearchActivity search = StandInApp.next(screen.get(), SearchActivity.class);
        // Pausing the caller while the search is in front follows Android's order: pause, the
        // other screen, the result, then resume.
        screen.pause();
        ((TextView) search.findViewById(R.id.frag_search_input)).setText(keyword);
        search.findViewById(R.id.frag_search_start).performClick();
        // Until the results come, the list shows the search history.
        StandInApp.waitFor(() -> search.findViewById(R.id.frag_search_clear_history).getVisibility() != View.VISIBLE);
        // Clicking the first result makes the search screen set its result code and intent, which
        // are read back from its shadow.
        row(search, R.id.frag_search_list, 0).performClick();
        shadowOf(screen.get()).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Resume comes after the result, as on a device, so the screen already has its field
        // filled when it resumes.
        screen.resume();
    }

    /** Transfer planning as the home map opened it, its origin located. */
    private static ActivityController<NavigationActivity> planning(Activity home) throws InterruptedException {
        // Built from the intent the home map last started, so it gets the same extras it would on
        // a device.
        ActivityController<NavigationActivity> planning = Robolectric.buildActivity(NavigationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // The origin is filled only once the location is resolved; until then it is empty.
        StandInApp.waitFor(() -> text(planning.get().getWindow().getDecorView(), R.id.act_navigation_origin).length() > 0);
        assertEquals("我的位置", text(planning.get().getWindow().getDecorView(), R.id.act_navigation_origin));
        return planning;
    }

    /**
     * Job 9, and issues 14.1 and 18: at 文化宫, a place's card on the home map plans from there (我的位置);
     * from 出行规划, the origin picked first (新区路) searches nothing and is kept, and the plans to the
     * destination picked next start from it; a plan's card opens its steps.
     */
    @Test
    public void transferPlanningListsPlansAndAPlansSteps() throws Exception {
        // Sets the location that the map and planning use. The first plan's boarding stop depends
        // on it.
        StandInApp.locate(31.305, 120.60);
        ActivityController<MapLookActivity> home = Robolectric.buildActivity(MapLookActivity.class).setup();
        // A search from the home map's bar fills the map's info list with places, and the first
        // card is used next.
        pick(home, R.id.frag_search_enter, "火车站");
        // The card's navigation button starts transfer planning to that place from the current
        // position.
        row(home.get(), R.id.include_map_info_list, 0).findViewById(R.id.list_item_search_card_navigation).performClick();
        NavigationActivity navigation = planning(home.get()).get();
        assertEquals("从「文化宫」站上车，乘坐(新区路--火车站南)方向的1路公交车。",
                text(row(navigation, R.id.frag_navigation_result_list, 0), R.id.list_item_navigation_bus_path_desc));

        // The go-out entry opens planning with no place chosen, so both the origin and the
        // destination are picked.
        home.get().findViewById(R.id.go_out_plan_tv).performClick();
        ActivityController<NavigationActivity> planning = planning(home.get());
        navigation = planning.get();
        pick(planning, R.id.act_navigation_origin, "新区路");
        assertEquals("新区路", text(navigation.getWindow().getDecorView(), R.id.act_navigation_origin));
        pick(planning, R.id.act_navigation_destination, "火车站");
        View plan = row(navigation, R.id.frag_navigation_result_list, 0);
        // Checks that the no-plan toast never showed, so an empty answer cannot pass unnoticed.
        assertFalse(ShadowToast.showedToast("高德地图引擎未检索到合适的公交出行方案"));
        assertEquals("从「新区路」站上车，乘坐(新区路--火车站南)方向的1路公交车。", text(plan, R.id.list_item_navigation_bus_path_desc));

        plan.performClick();
        // The plan opens its map, whose card in turn opens the step list.
        MapShowNavigationActivity map = StandInApp.next(navigation, MapShowNavigationActivity.class);
        map.findViewById(R.id.list_item_navigation_layout).performClick();
        ListView steps = StandInApp.next(map, NavigationDetailActivity.class).findViewById(R.id.act_navigation_detail_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < steps.getAdapter().getCount(); i++) {
            // Each step's view is built through the adapter directly, so every step is read even
            // if the list never laid it out.
            View step = steps.getAdapter().getView(i, null, steps);
            // Distances such as 156米 are stripped from titles, so 步行156米 becomes 步行. Rows with no
            // station text leave a trailing space, hence trim.
            shown.add((text(step, R.id.bus_line_name).replaceAll("\\d+米", "") + " " + text(step, R.id.bus_station_num)).trim());
        }
        assertEquals(List.of("起点", "步行", "1路(新区路--火车站南) 新区路上车，经过4站，火车站南下车", "步行", "终点"), shown);
    }

    /**
     * Job 10: on the shake screen the home map opens, only a reading above 10 on all three axes
     * counts as a shake; it lists the server's nearby minibus lines, and a line opens its detail.
     */
    @Test
    public void aShakeListsNearbyMinibusLinesAndOpensOne() throws Exception {
        StandInApp.logIn();
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before the shake screen starts, so the screen finds it when
        // it registers its listener.
        shadowOf(sensors).addSensor(accelerometer);
        Activity home = StandInApp.launch(31.30, 120.60);
        home.findViewById(R.id.shake_shake_tv).performClick();
        ShakeActivity shake = StandInApp.next(home, ShakeActivity.class);
        Vibrator vibrator = shake.getSystemService(Vibrator.class);

        // The first reading fails on z = 9, and the second is exactly 10 on each axis, which is
        // not above 10. Only the third, with 10.5, -11 and 12, counts, so a negative axis is
        // judged by its size.
        for (float[] axes : new float[][] {{15, 15, 9}, {10, 10, 10}, {10.5f, -11, 12}}) {
            // Checked before each reading, so a vibration after the first or second reading fails
            // on the next pass.
            assertFalse(shadowOf(vibrator).isVibrating());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, axes).build());
        }
        assertTrue(shadowOf(vibrator).isVibrating());
        // The lines screen starts only after the server answers, so the case waits for the start.
        StandInApp.waitFor(() -> shadowOf(shake).peekNextStartedActivity() != null);
        NearbyMiniRouteActivity lines = StandInApp.next(shake, NearbyMiniRouteActivity.class);
        RecyclerView rows = lines.findViewById(R.id.act_list);
        // A row is redrawn (perhaps in another holder) once its nearest station arrives.
        StandInApp.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null && !text(rows.findViewHolderForAdapterPosition(0).itemView,
                R.id.list_item_route_nearest_station_name).endsWith("："));
        View line = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(2, rows.getAdapter().getItemCount());
        // The route name, interval and nearest station are joined and compared as one string.
        assertEquals("微巴1号线(人才公寓 → 软件园)最近站点：科技园北门", text(line, R.id.list_item_route_name)
                + text(line, R.id.list_item_route_interval) + text(line, R.id.list_item_route_nearest_station_name));

        line.performClick();
        View detail = StandInApp.next(lines, RouteDetailActivity.class).getWindow().getDecorView();
        // The detail's end point is filled by a server answer; while it is empty, that answer has
        // not arrived.
        StandInApp.waitFor(() -> text(detail, R.id.frag_route_end_point).length() > 0);
        assertEquals("微巴1号线 人才公寓 软件园", text(detail, R.id.act_toolbar_title) + " "
                + text(detail, R.id.frag_route_start_point) + " " + text(detail, R.id.frag_route_end_point));
    }

    /**
     * Job 12: a bus's code scanned from the home map, returned as the scanner returns it, is
     * registered as a ride with the server, and the result screen shows the server's answer.
     */
    @Test
    public void aScannedBusCodeRegistersTheRide() throws Exception {
        StandInApp.logIn();
        Activity home = StandInApp.launch(31.30, 120.60);
        home.findViewById(R.id.frag_search_scan).performClick();
        // The scanner is never run. Its intent is kept so the result can be delivered against it.
        Intent scan = shadowOf(home).getNextStartedActivity();
        // The code names a vehicle (BGUID, its plate) and its line (LBGUID); the library's scanner builds the result.
        BarcodeResult code = new BarcodeResult(new Result("{\"BGUID\":\"苏E-10001\",\"LBGUID\":\"L1\"}", null, null, BarcodeFormat.QR_CODE), null);
        // CaptureManager.resultIntent builds the extras the library's scanner returns, so the home
        // map handles this as a real scan.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, CaptureManager.resultIntent(code, null));
        // The result screen starts only after asynchronous work, so the case waits for it.
        StandInApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        ScanResultActivity result = StandInApp.next(home, ScanResultActivity.class);
        assertEquals("乘车登记成功", text(result.getWindow().getDecorView(), R.id.successText));
    }

    /** A walk row adds up the walk's parts (AMap's walks have several; the stand-in's have one). */
    @Test
    public void aWalkRowAddsUpItsParts() {
        // Gson's lenient parsing accepts the single quotes. There is one step, whose walk has
        // parts of 120 and 35.5 metres, and no bus lines.
        BusPath path = new Gson().fromJson("{'steps':[{'walk':{'steps':[{'distance':120},{'distance':35.5}]},'busLines':[]}]}", BusPath.class);
        BusStepAdapter adapter = new BusStepAdapter(RuntimeEnvironment.getApplication(), path.getSteps());
        // Item 0 is the start row, so the walk is item 1. 120 + 35.5 = 155.5 is shown as 156, so
        // the total is rounded, not cut.
        assertEquals("步行156米", adapter.getItem(1).title);
    }
}
