package app.bus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.bus.order.BusOrderPlugin;
import app.net.response.ResponseListener;
import app.search.SearchComponent;
import app.search.db.MapPoiHistory;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.mitatro.component_bus_order.entity.BusOrderState;
import com.mitatro.component_bus_order.entity.OpenBusLine2Entity;
import com.mitatro.component_bus_order.entity.OpenBusLine2SectionBean;
import com.mitatro.component_bus_order.entity.OrderForm;
import com.mitatro.component_bus_order.module.BusOrderFragment;

import component_search.module.mapSearch.MapSearchActivity;
import component_search.module.mapSearch.MapSearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusOrderComponentTest {

    /** The demand form names its first gap, in the order the user fills it; a whole form passes. */
    @Test
    public void orderFormNamesWhatIsMissing() {
        OrderForm form = new OrderForm();
        form.setBoardingRequired(false);
        form.setAlightingRequired(false);
        assertEquals("至少选择1条线路需求", form.getValidationMessage());
        form.setBoardingRequired(true);
        assertEquals("为获的用户ID，请登录后再试", form.getValidationMessage());
        form.setUserAccount("u1");
        form.setBoardingDates(new ArrayList<>());
        assertEquals("请勾选乘车日期", form.getValidationMessage());
        form.setBoardingDates(Arrays.asList("星期一"));
        form.setBoardingStation("S1");
        form.setBoardingTime("08:00:00");
        assertEquals("请选择上班下车站点", form.getValidationMessage());
        form.setAlightingStation("S2");
        assertEquals("", form.getValidationMessage());
        form.setAlightingRequired(true);
        assertEquals("请选择下班乘车站点", form.getValidationMessage());
    }

    /** Open lines come back as one header per line, then one row per start station with its times. */
    @Test
    public void openLinesAreGroupedByLineAndStation() {
        List<OpenBusLine2Entity> lines = Arrays.asList(line("1路", "A", "B", "07:30"), line("1路", "A", "B", "08:00"),
                line("2路", "D", "E", "17:30"), line("1路", "C", "B", "09:00"));
        List<List<OpenBusLine2SectionBean>> days = new ArrayList<>();
        new DayGroupsCallback(listener(days)).onSuccess(lines);

        List<OpenBusLine2SectionBean> rows = days.get(0);
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isHeader);
        assertEquals("1路", rows.get(0).header);
        assertEquals("07:30 | 08:00", rows.get(1).getOpenBusLineEntity().getDepartureTime());
        assertEquals("C", rows.get(2).getOpenBusLineEntity().getStartStationName());
        assertEquals("2路", rows.get(3).header);

        // The same answer filled the lines cache: it is given back without a request.
        List<List<BusOrderState>> grouped = new ArrayList<>();
        BusOrderRepository.instance.fetchGroupedLines(listener(grouped));
        assertEquals(2, grouped.get(0).size());
        assertEquals("C->B", grouped.get(0).get(0).getCompanies().get(1).getGroupName());
    }

    /** The router finds the bus order component by its name and hands back its demand form. */
    @Test
    public void routerReturnsTheBusOrderFragment() {
        CC.registerComponent(new BusOrderPlugin());
        CCResult result = CC.obtainBuilder("component.bus.order").setActionName("show_bus_order_fragment")
                .setContext(RuntimeEnvironment.getApplication()).addParam("params_order_user_account", "u1")
                .build().call();
        BusOrderFragment fragment = (BusOrderFragment) result.getDataItem("bus_order_fragment");
        assertEquals("u1", fragment.getArguments().getString("userID"));
        assertFalse(CC.obtainBuilder("component.none").build().call().isSuccess());
    }

    /** A station picked on the map search screen goes back to the caller as its name, place and id. */
    @Test
    public void searchComponentReturnsThePickedStation() {
        CC.registerComponent(new SearchComponent());
        List<CCResult> results = new ArrayList<>();
        CC.obtainBuilder("component.search").setActionName("action_go_map_search_page")
                .setContext(RuntimeEnvironment.getApplication()).build()
                .callAsyncCallbackOnMainThread((cc, result) -> results.add(result));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MapSearchActivity activity = Robolectric.buildActivity(MapSearchActivity.class, started).setup().get();
        MapSearchFragment screen = (MapSearchFragment) activity.getSupportFragmentManager().getFragments().get(0);

        MapPoiHistory station = new MapPoiHistory();
        station.setInfoA("Station A");
        station.setInfoB("Road 1");
        screen.getPresenter().reportPoiResult(started.getStringExtra("extra_cc_call_id"), station, "S1");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("Station A", "Road 1"),
                Arrays.asList((String[]) results.get(0).getDataItem("result_map_search_poi")));
        assertEquals("S1", results.get(0).getDataItem("keyword_map_search_poi"));
    }

    private static OpenBusLine2Entity line(String name, String start, String end, String time) {
        return new OpenBusLine2Entity(end, start, new ArrayList<>(), name + start + time, name, "d1", "", time);
    }

    private static <T> ResponseListener<T> listener(List<T> answers) {
        return new ResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                answers.add(data);
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        };
    }
}
