/*
 * Drives the minibus booking screen's order list and need-collection forms under Robolectric, with
 * the app rule active for every test. Each scenario either signs in and opens a screen through
 * `open`, or builds a screen directly. It then clicks through the views and polls with
 * `StandInApp.waitFor` until the server's answer is rendered. Checks are made on list rows,
 * toasts, or the JSON that the app prints to `System.out`. The helpers `shown`, `shift` and `pick`
 * hold the waiting and row-reading steps that the tests share.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.StandInApp;
import gone.com.sipsmarttravel.adapter.BookingOrderAdapter;
import gone.com.sipsmarttravel.adapter.RunnedOrderAdapter;
import gone.com.sipsmarttravel.adapter.ToCommentAdapter;
import gone.com.sipsmarttravel.bean.BookingBusSearchEntity;
import gone.com.sipsmarttravel.bean.ClassesOrder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The minibus booking screen's 订单查询 and 需求收集 for the signed-in demo account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdersAndSurveysTest {
    @Rule
    public final StandInApp app = new StandInApp();

    /** Job 16: the seeded orders by tab (to be run, running, to rate); a refund asked from the orders
     *  screen is answered and the upcoming order leaves the list. */
    @Test
    public void ordersAreListedByTabAndARefundTakesOneOff() throws Exception {
        Activity orders = open(R.id.order_search_tv, OrderSearchActivity.class);
        // The orders screen opens on the to-be-run tab, so a `BookingOrderAdapter` is expected
        // first, and its first row is the 18:00 shift.
        RecyclerView upcoming = shown(orders, BookingOrderAdapter.class);
        assertEquals("班次：18:00", shift(upcoming));
        // Each tab swaps the adapter on the same list, so `shown` waits on the adapter's class to
        // know that this tab's answer has arrived.
        orders.findViewById(R.id.runned_tv).performClick();
        assertEquals("班次：07:45", shift(shown(orders, RunnedOrderAdapter.class)));
        orders.findViewById(R.id.toComment_tv).performClick();
        // The 07:45 order shows in both the run and the to-rate tab.
        assertEquals("班次：07:45", shift(shown(orders, ToCommentAdapter.class)));

        // Going back to the to-be-run tab means the refund button tapped next belongs to the 18:00
        // order.
        orders.findViewById(R.id.tobe_run_tv).performClick();
        // Row 0 has a view holder here because `shown` waited until it was laid out.
        shown(orders, BookingOrderAdapter.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.refund_btn).performClick();
        RefundActivity refund = StandInApp.next(orders, RefundActivity.class);
        refund.findViewById(R.id.submit_apply_btn).performClick();
        // The refund is answered asynchronously; the toast is read only after the screen is
        // finishing, so it is the answer's toast.
        assertTrue(StandInApp.waitFor(refund::isFinishing));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The orders screen started from the refund screen is a fresh one, and zero rows on its
        // default tab show that the refunded order has gone.
        assertEquals(0, shown(StandInApp.next(refund, OrderSearchActivity.class), BookingOrderAdapter.class).getAdapter().getItemCount());
    }

    /** Job 17: the optimize tab's add-station need (a line, its shift, a station) is posted and answered. */
    @Test
    public void anAddStationNeedIsPostedAndAnswered() throws Exception {
        Activity needs = open(R.id.needs_collect_tv, NewNeedsCollectActivity.class);
        // Switches to the optimize tab, whose add-station fields follow.
        needs.findViewById(R.id.optimize_need_collect_route).performClick();
        // A line that runs no shift leaves the shift list empty.
        BookingBusSearchEntity noShifts = new BookingBusSearchEntity();
        noShifts.setId("L1");
        // The tap starts a search screen, but its result is fed back by hand on the next line
        // instead of being picked.
        needs.findViewById(R.id.add_station_line_id).performClick();
        // The `"data"` extra carries an entity that has only its id set, and it comes back as the
        // answer to the started intent with `RESULT_OK`.
        shadowOf(needs).receiveResult(shadowOf(needs).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", noShifts));
        Spinner shifts = needs.findViewById(R.id.add_station_class_id);
        // The adapter can be null before the line's shifts are answered, so the check needs both a
        // set adapter and a count of 0.
        assertTrue(StandInApp.waitFor(() -> shifts.getAdapter() != null && shifts.getAdapter().getCount() == 0));
        // Picking a real line through search fills the spinner, and its first shift, `M2-0745`,
        // becomes the selection.
        pick(needs, R.id.add_station_line_id, "微巴2");
        assertTrue(StandInApp.waitFor(() -> shifts.getSelectedItem() != null));
        assertEquals("M2-0745", ((ClassesOrder) shifts.getSelectedItem()).getId());
        pick(needs, R.id.add_station_up_station, "地铁");

        // Standard output is captured with auto-flush in UTF-8, because both the posted body and
        // the success text are read from what the app prints.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        // The `finally` block puts `System.out` back even when the wait assertion fails, so later
        // tests still print normally.
        try {
            needs.findViewById(R.id.submit_optimize_btn).performClick();
            assertTrue(StandInApp.waitFor(() -> log.toString(StandardCharsets.UTF_8).contains("提交成功")));
        } finally {
            System.setOut(out);
        }
        // `(?s)` lets `.` span line breaks. The pattern needs `lineId` directly followed by
        // `lineShift`, and later `type` directly followed by `upStation`. The whole log is the
        // failure message.
        assertTrue(log.toString(StandardCharsets.UTF_8), log.toString(StandardCharsets.UTF_8)
                .matches("(?s).*\"lineId\":\"M2\",\"lineShift\":\"M2-0745\".*\"type\":\"0\",\"upStation\":\"M05\".*"));
        // Confirming the success dialog is what makes the screen finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(StandInApp.waitFor(needs::isFinishing));
    }

    /** Job 17: an afternoon boarding time asked for a new shift is sent as that hour. */
    @Test
    public void anAfternoonShiftIsAskedForAtItsHour() throws Exception {
        // Built directly, without signing in.
        OptimizeNeedCollectActivity needs = Robolectric.buildActivity(OptimizeNeedCollectActivity.class).setup().get();
        pick(needs, R.id.add_class_line_id, "微巴2");
        needs.findViewById(R.id.add_shift_in_bus_time).performClick();
        // Idling the main looper commits the picker fragment's transaction, so that
        // `findFragmentByTag("shift_in")` can find it. Calling `onTimeSet` with 17 and 30 stands
        // in for a user pick, and 17:30 must come out as `"17:30"`.
        shadowOf(Looper.getMainLooper()).idle();
        ((ShiftTimePicker) needs.getSupportFragmentManager().findFragmentByTag("shift_in")).onTimeSet(null, 17, 30);

        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            // No wait follows the click, so the body must be printed while the click is handled.
            needs.findViewById(R.id.submit_need_btn).performClick();
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString(StandardCharsets.UTF_8), log.toString(StandardCharsets.UTF_8).contains("\"upTime\":\"17:30\""));
    }

    /** Signs in the demo account and opens a screen from the minibus booking screen's entry. */
    private static <T extends Activity> T open(int entry, Class<T> screen) throws InterruptedException {
        // Signing in before the booking screen is built makes the opened screen load the demo
        // account's data.
        StandInApp.logIn();
        // `setup()` moves the activity through create, start and resume, so its views can be
        // clicked.
        Activity booking = Robolectric.buildActivity(BookingBusActivity.class).setup().get();
        booking.findViewById(entry).performClick();
        return StandInApp.next(booking, screen);
    }

    /** The orders screen's list once the server's answer for a tab is shown. */
    private static RecyclerView shown(Activity orders, Class<?> tab) throws InterruptedException {
        // All three tabs share this one list view.
        RecyclerView list = orders.findViewById(R.id.order_list);
        // An empty answer passes without any row, so a tab with no orders does not wait forever.
        // After the refund, for example, the count is 0 and no view holder exists.
        assertTrue(StandInApp.waitFor(() -> tab.isInstance(list.getAdapter())
                && (list.getAdapter().getItemCount() == 0 || list.findViewHolderForAdapterPosition(0) != null)));
        return list;
    }

    /**
     * Needs row 0 laid out, which `shown` makes sure of.
     */
    private static String shift(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.line_bus_class_label)).getText().toString();
    }

    /** Taps a field that opens the station/line search, types keyword and hands its first hit back. */
    static void pick(Activity from, int field, String keyword) throws InterruptedException {
        from.findViewById(field).performClick();
        StationLineSearchActivity search = StandInApp.next(from, StationLineSearchActivity.class);
        // The screen first asks for the empty name, which finds nothing.
        assertTrue(StandInApp.waitFor(() -> search.findViewById(R.id.search_station_line_no_result_vw).getVisibility() == View.VISIBLE));
        ((SearchView) search.findViewById(R.id.search_station_line_vw)).setQuery(keyword, false);
        RecyclerView hits = search.findViewById(R.id.book_line_station_list);
        // Waits for both an adapter and a laid-out first hit, since the answer for the keyword
        // comes in asynchronously.
        assertTrue(StandInApp.waitFor(() -> hits.getAdapter() != null && hits.findViewHolderForAdapterPosition(0) != null));
        hits.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not pass results between activities by itself, so the search screen's
        // result code and intent are handed to `from` against the intent that started the search.
        shadowOf(from).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }
}
