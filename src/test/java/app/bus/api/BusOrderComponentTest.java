/*
 * Runs the bus order component's screens and router actions under Robolectric: the demand form's
 * checking order, a demand survey submitted from CompanyOrderActivity, a time dialog kept across
 * recreation, a first reservation and how it reads when reopened, and the map search action.
 * Screens that a click or router call starts are not run by themselves; the helpers build each one
 * from the intent taken with getNextStartedActivity(). So every click that opens a screen must be
 * followed by its pick() before the next such click, or the wrong intent is taken. idle() drains
 * the main looper between steps, and tests that need an account call StandInApp.logIn() first.
 */
package app.bus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.db.MapPoiHistory;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitatro.component_bus_order.entity.BusOrderState;
import com.mitatro.component_bus_order.entity.OpenBusLine2SectionBean;
import com.mitatro.component_bus_order.entity.OrderForm;
import com.mitatro.component_bus_order.module.BusOrderActivity;
import com.mitatro.component_bus_order.module.SpecialBusOrderActivity;
import com.mitatro.component_bus_order.module.SpecialBusOrderFragment;

import component_search.module.mapSearch.MapSearchActivity;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.StandInApp;
import gone.com.sipsmarttravel.view.usercenter.CompanyOrderActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusOrderComponentTest {
    @Rule
    public final StandInApp app = new StandInApp();

    /** The demand form names its first gap, in the order the user fills it; a whole form passes. */
    @Test
    public void orderFormNamesWhatIsMissing() {
        OrderForm form = new OrderForm();
        // With neither leg required, the form fails before any field is read, so the need-one-leg
        // message comes first.
        form.setBoardingRequired(false);
        form.setAlightingRequired(false);
        assertEquals("至少选择1条线路需求", form.getValidationMessage());
        form.setBoardingRequired(true);
        // Once the morning leg is on, the missing user account is the next gap, checked before the
        // dates.
        assertEquals("为获的用户ID，请登录后再试", form.getValidationMessage());
        form.setUserAccount("u1");
        // An empty dates list is reported as missing, the same as no dates at all.
        form.setBoardingDates(new ArrayList<>());
        assertEquals("请勾选乘车日期", form.getValidationMessage());
        form.setBoardingDates(Arrays.asList("星期一"));
        form.setBoardingStation("S1");
        form.setBoardingTime("08:00:00");
        // Station and time given for the morning leg move the gap on to that leg's drop-off
        // station.
        assertEquals("请选择上班下车站点", form.getValidationMessage());
        form.setAlightingStation("S2");
        // An empty message means the form is complete.
        assertEquals("", form.getValidationMessage());
        form.setAlightingRequired(true);
        // Turning on the evening leg opens its own checks, and the fields filled for the morning
        // do not satisfy them.
        assertEquals("请选择下班乘车站点", form.getValidationMessage());
    }

    /** Job 18: 需求申请 as CompanyOrderActivity shows it through the router, with weekday labels and the
     *  evening leg alone: its stations picked on the map search screen and a time; uploaded,
     *  next week reads as being confirmed. */
    @Test
    public void demandSurveyUploadsWeekdayLabels() throws Exception {
        // The survey is sent for the logged-in account, so log in before the screen is built.
        StandInApp.logIn();
        CompanyOrderActivity orders = Robolectric.buildActivity(CompanyOrderActivity.class).setup().get();
        orders.findViewById(R.id.act_collect_survey).performClick();
        // The click's work is posted, so the looper is drained before the survey form is looked
        // up.
        idle();
        View form = orders.findViewById(R.id.collect_survey);
        // Boxes 1 and 3 are ticked and the morning leg is turned off, so only the evening leg and
        // two day labels go up.
        LinearLayout days = form.findViewById(R.id.dateSelectGroup);
        ((CheckBox) days.getChildAt(1)).setChecked(true);
        ((CheckBox) days.getChildAt(3)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.goWorkOrderEnable)).setChecked(false);
        // Each station field opens the map search screen; pick() builds it from that intent and
        // taps the first hit for the keyword.
        form.findViewById(R.id.inputGetOnSiteOffWork).performClick();
        pick(shadowOf(orders).getNextStartedActivity(), "软件");
        form.findViewById(R.id.inputGetOffSiteOffWork).performClick();
        pick(shadowOf(orders).getNextStartedActivity(), "人才");
        // The field shows the picked place's name followed by its road in full-width brackets.
        assertEquals("人才公寓（人才路）", ((TextView) form.findViewById(R.id.inputGetOffSiteOffWork)).getText().toString());
        form.findViewById(R.id.inputAfterWorkBusTime).performClick();
        // The time picker appears after the click, so the test waits until it is the latest dialog
        // before casting it.
        StandInApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        time.updateTime(18, 5);
        // updateTime only moves the picker; the time-set callback fires only when the positive
        // button is pressed, and then it carries 18:05.
        time.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.uploadButton).performClick();
        // Upload first asks for confirmation, and this positive button is what sends the survey.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // waitFor's result is asserted, so a toast that never comes fails the test instead of
        // passing quietly.
        assertTrue(StandInApp.waitFor(() -> "申请提交成功！".equals(ShadowToast.getTextOfLatestToast())));

        CompanyOrderActivity again = Robolectric.buildActivity(CompanyOrderActivity.class).setup().get();
        TextView tip = again.findViewById(R.id.order_tips);
        // A fresh screen loads the orders again, and the tip text is filled only when they arrive.
        StandInApp.waitFor(() -> tip.getText().length() > 0);
        again.findViewById(R.id.act_my_collect_next).performClick();
        assertTrue(tip.getText().toString(), tip.getText().toString().contains("您的预约信息尚在确认中"));
    }

    /** A time dialog open while the screen turns comes back with it. */
    @Test
    public void anOpenTimeDialogOutlivesARotation() {
        // setup() brings the activity to resumed, so the click below reaches a live view.
        ActivityController<BusOrderActivity> order = Robolectric.buildActivity(BusOrderActivity.class).setup();
        order.get().findViewById(R.id.inputGoWorkBusTime).performClick();
        // The dialog's fragment transaction must run before recreate(), or there is nothing for
        // the new activity to restore.
        idle();
        order.recreate();
        idle();
        // Both the type and isShowing are checked, so a dialog that was brought back but dismissed
        // still fails.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof TimePickerDialog);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** A user with no reservation gets the form (days, company, lines), submits one with the evening
     *  leg alone (the morning's line 无) and lands on the open lines, one header per line and
     *  one row per start station; reopened, the form shows the reservation, and the user's commute
     *  orders list its one trip. */
    @Test
    public void firstReservationIsShownOnReopening() throws Exception {
        // openReservations() returns only after the day boxes and the morning line spinner have
        // loaded.
        View form = openReservations();
        LinearLayout days = form.findViewById(R.id.dateSelectGroup);
        ((CheckBox) days.getChildAt(0)).setChecked(true);
        // Only the evening spinners are set, so the morning line stays at entry 0, which later
        // reads 无.
        choose(form, R.id.inputOffWorkLine, R.id.inputOffWorkLineDirection, R.id.inputOffWorkLineTime, R.id.inputOffWorkStation);
        form.findViewById(R.id.submitButton).performClick();
        // Submit asks for confirmation first; this positive button sends the reservation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(StandInApp.waitFor(() -> "预约信息提交成功".equals(ShadowToast.getTextOfLatestToast())));
        // The open lines list is looked up from the form's root view, so it is found wherever on
        // the screen it is attached.
        View screen = form.getRootView();
        // The list may not exist yet just after submit, hence the null check before the cast.
        StandInApp.waitFor(() -> screen.findViewById(R.id.openBusLineList) != null
                && ((RecyclerView) screen.findViewById(R.id.openBusLineList)).getAdapter().getItemCount() > 0);
        // The adapter's data mixes headers and rows: index 0 is the line header, index 1 its first
        // start-station row.
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.openBusLineList)).getAdapter()).getData();
        assertEquals("微巴1号线", ((OpenBusLine2SectionBean) rows.get(0)).header);
        // The departure field holds all of the row's shift times joined by " | ".
        assertEquals("07:30 | 08:00 | 17:30", ((OpenBusLine2SectionBean) rows.get(1)).getOpenBusLineEntity().getDepartureTime());

        // A second router call gives a newly built screen, which must read the saved reservation
        // back.
        form = openReservations();
        assertTrue(((CheckBox) ((LinearLayout) form.findViewById(R.id.dateSelectGroup)).getChildAt(0)).isChecked());
        // Entry 0 of the morning spinner is the 无 item the submit left selected.
        assertEquals("无", ((BusOrderState) ((Spinner) form.findViewById(R.id.inputGoWorkLine)).getSelectedItem()).getSelectedText());
        assertEquals("微巴1号线", ((BusOrderState) ((Spinner) form.findViewById(R.id.inputOffWorkLine)).getSelectedItem()).getSelectedText());

        // Logs in again before the commute orders screen is built, as the survey test does.
        StandInApp.logIn();
        RecyclerView trips = Robolectric.buildActivity(CompanyOrderActivity.class).setup().get().findViewById(R.id.act_order_list);
        // A view holder at position 0 exists only once the orders have arrived and been laid out.
        assertTrue(StandInApp.waitFor(() -> trips.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, trips.getAdapter().getItemCount());
        assertEquals("线路番号：微巴1号线", ((TextView) trips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bus_line)).getText().toString());
    }

    /** Job 19: a station typed on the map search screen is looked up on the server, the pick goes back to
     *  the caller as its name, place and id, and the next search screen lists it as history. */
    @Test
    public void mapSearchReturnsTheTypedStationsPick() throws Exception {
        // The router's callback runs on the main thread and keeps each result here for the asserts
        // below.
        List<CCResult> results = new ArrayList<>();
        CC.obtainBuilder("component.search").setActionName("action_go_map_search_page")
                .setContext(RuntimeEnvironment.getApplication()).build()
                .callAsyncCallbackOnMainThread((cc, result) -> results.add(result));
        // The router starts the search screen from the application context, and a pick finishes
        // that screen.
        assertTrue(pick(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "科技").isFinishing());
        // The result item is a String array of the station's name and place, in that order.
        assertEquals(Arrays.asList("科技园北门", "科技路"), Arrays.asList((String[]) results.get(0).getDataItem("result_map_search_poi")));
        // The item under keyword_map_search_poi carries the picked station's id.
        assertEquals("M01", results.get(0).getDataItem("keyword_map_search_poi"));

        // The second call's result is ignored; only the screen it starts matters.
        CC.obtainBuilder("component.search").setActionName("action_go_map_search_page")
                .setContext(RuntimeEnvironment.getApplication()).build().callAsyncCallbackOnMainThread((cc, result) -> { });
        MapSearchActivity again = Robolectric.buildActivity(MapSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.searchListView)).getAdapter();
        // History loads after the screen is set up, so the test waits for the list to fill before
        // reading its first item.
        assertTrue(StandInApp.waitFor(() -> !history.getData().isEmpty()));
        assertEquals("科技园北门", ((MapPoiHistory) history.getItem(0)).getInfoA());
    }

    /** On the map search screen the router opened: types keyword, searches, picks the first hit. */
    private static MapSearchActivity pick(Intent started, String keyword) throws InterruptedException {
        // Built from the router's intent, so the screen keeps that intent's extras and returns its
        // pick to the caller.
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, started).setup().get();
        ((TextView) search.findViewById(R.id.searchInput)).setText(keyword);
        search.findViewById(R.id.searchStart).performClick();
        RecyclerView list = search.findViewById(R.id.searchListView);
        BaseQuickAdapter<?, ?> hits = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The same list first shows history, so the wait lasts until the first item contains the
        // keyword and its row is laid out for clicking.
        StandInApp.waitFor(() -> !hits.getData().isEmpty() && ((MapPoiHistory) hits.getItem(0)).getInfoA().contains(keyword)
                && list.findViewHolderForAdapterPosition(0) != null);
        // Clicking the row returns the pick to the caller and finishes the screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return search;
    }

    /** The reservation screen as the bus order component opens it for the demo account, its form loaded. */
    private static View openReservations() throws InterruptedException {
        // call() runs the action synchronously, so the screen's intent is already queued on the
        // line that follows.
        CC.obtainBuilder("component.bus.order").setActionName("action_go_special_bus_order_page")
                .setContext(RuntimeEnvironment.getApplication()).addParam("params_order_user_account", "13800000000").build().call();
        SpecialBusOrderActivity screen = Robolectric.buildActivity(SpecialBusOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View form = null;
        // The form is found by fragment type; if no SpecialBusOrderFragment is present, form stays
        // null and the next line throws.
        for (Object f : screen.getSupportFragmentManager().getFragments()) if (f instanceof SpecialBusOrderFragment) form = ((SpecialBusOrderFragment) f).getView();
        LinearLayout days = form.findViewById(R.id.dateSelectGroup);
        Spinner lines = form.findViewById(R.id.inputGoWorkLine);
        // More than one line entry means the server's lines have arrived on top of entry 0.
        assertTrue(StandInApp.waitFor(() -> days.getChildCount() > 0 && lines.getCount() > 1));
        return form;
    }

    private static void idle() {
        // Robolectric's paused looper runs queued main-thread work only when told, so this drains
        // what is queued now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first real entry of each spinner in turn (line, direction, time, station). */
    private static void choose(View form, int... spinners) throws InterruptedException {
        for (int id : spinners) {
            ((Spinner) form.findViewById(id)).setSelection(1);
            // Idles after each choice so its listeners run before the next spinner is set.
            idle();
        }
    }
}
