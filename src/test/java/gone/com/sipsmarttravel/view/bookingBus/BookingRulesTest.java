/*
 * Checks the bus booking rules: the discount and totals for ride days on OrderDetailActivity, the
 * seat bar and refund button in BookingOrderAdapter's rows, which days ProgressActivity's calendar
 * blocks, and the booking path from the home map to the order form. booking() and showBookings()
 * build adapter rows outside any order screen: a bare Activity hosts the list, and the adapter is
 * handed an OrderSearchActivity that was never set up. The calendar test swaps in FixedClock and
 * FixedToday so that the app's now and the calendar's today are one fixed day, while the device
 * clock keeps running. The h2000dp qualifier gives a 2000 dp tall screen for the lists to lay out
 * on.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.CalendarView;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.StandInApp;
import gone.com.sipsmarttravel.adapter.BookingOrderAdapter;
import gone.com.sipsmarttravel.bean.BusScheduleBean;
import gone.com.sipsmarttravel.bean.ClassesOrder;
import gone.com.sipsmarttravel.bean.LineStandinfo;
import gone.com.sipsmarttravel.bean.ReservationLine;
import gone.com.sipsmarttravel.bean.ReservationVOBean;
import gone.com.sipsmarttravel.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinearLayout;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BookingRulesTest {
    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Builds a booking with a seat limit of 45, the given riders and the refundable flag string.
     */
    private static ReservationVOBean booking(int realLoad, String refundable) {
        BusScheduleBean schedule = new BusScheduleBean();
        schedule.setRealLoad(realLoad);
        schedule.setMaxLoad(45);
        ReservationVOBean item = new ReservationVOBean();
        item.setBusSchedule(schedule);
        item.setRefundable(refundable);
        return item;
    }

    /** Shows the bookings in the order list's adapter, hosted by an order screen. */
    private static RecyclerView showBookings(OrderSearchActivity orders, ReservationVOBean... items) {
        // A bare activity hosts the list so it is attached and laid out; the order screen only
        // reaches the adapter.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        // Without a layout manager the list lays out no rows, and no view holders exist.
        list.setLayoutManager(new LinearLayoutManager(host));
        // Copied into an ArrayList because Arrays.asList has a fixed size.
        list.setAdapter(new BookingOrderAdapter(new ArrayList<>(Arrays.asList(items)), orders));
        host.setContentView(list);
        // Draining the looper runs the layout, so findViewHolderForAdapterPosition returns rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Returns null from a row that was not laid out, so position must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Up to 5 days full price, 6-10 days 9.5 (95%), 21-30 days 8.8; totals in two decimals. */
    @Test
    public void rideDaysGiveTheDiscountAndTotal() {
        ReservationLine line = new ReservationLine();
        line.setLineId("L1");
        line.setLineName("Line 1");
        // A ticket price of 5 sets every total below.
        line.setTicketPrice(5d);
        LineStandinfo a = new LineStandinfo(), b = new LineStandinfo();
        a.setSname("A");
        b.setSname("B");
        line.setLineStandinfos(Arrays.asList(a, b));
        line.setSelectedClassOrder(new ClassesOrder());
        // The line travels to the screen as the "line" extra.
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("line", line)).setup().get();

        int[] days = {3, 6, 25};
        // Worked: 3 days × 5 = 15.00, with no discount shown as "-"; 6 × 5 = 30.00 × 0.95 = 28.50;
        // 25 × 5 = 125.00 × 0.88 = 110.00.
        String[][] expected = {{"-", "15.00", "15.00"}, {"9.5", "30.00", "28.50"}, {"8.8", "125.00", "110.00"}};
        for (int i = 0; i < days.length; i++) {
            // A set of "yyyy-MM-dd" strings, one for each day from 1 up to the count.
            CopyOnWriteArraySet<String> dates = new CopyOnWriteArraySet<>();
            for (int d = 1; d <= days[i]; d++) {
                dates.add(String.format("2030-01-%02d", d));
            }
            // Request and result code 11, with the set under "data", is the result the screen
            // reads its chosen days from; each pass replaces the last pass's days.
            activity.onActivityResult(11, 11, new Intent().putExtra("data", dates));
            // The count shown is the size of the set.
            assertEquals(String.valueOf(days[i]), text(activity, R.id.selected_date_count_tv));
            assertEquals(expected[i][0], text(activity, R.id.selected_date_discount_tv));
            assertEquals(expected[i][1], text(activity, R.id.origin_total_price_tv));
            assertEquals(expected[i][2], text(activity, R.id.after_total_price_tv));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The bar fills to the booked share of the seats: blue under 15 riders, green from 15 on. */
    @Test
    public void seatBarLevelFollowsRealAndMaxLoad() {
        // The adapter needs only the screen's instance, so the screen is built but not set up.
        OrderSearchActivity orders = Robolectric.buildActivity(OrderSearchActivity.class).get();
        ReservationVOBean noMaxLoad = booking(10, "1");
        noMaxLoad.getBusSchedule().setMaxLoad(null);
        RecyclerView list = showBookings(orders, booking(10, "1"), booking(45, "1"), noMaxLoad);

        ProgressBar bar = (ProgressBar) row(list, 0, R.id.line_bus_class_progress);
        ClipDrawable clip = (ClipDrawable) bar.getProgressDrawable();
        // Level is riders × 10000 / seats in integer arithmetic: 10 × 10000 / 45 = 2222.
        assertEquals(10 * 10000 / 45, clip.getLevel());
        // Opaque blue, because 10 riders is under 15.
        assertEquals(0xFF0000FF, ((ColorDrawable) clip.getDrawable()).getColor());
        assertEquals("10/45", ((TextView) row(list, 0, R.id.book_line_ticket_cnt_tv)).getText().toString());

        ClipDrawable full = (ClipDrawable) ((ProgressBar) row(list, 1, R.id.line_bus_class_progress)).getProgressDrawable();
        // 45 of 45 seats fills the bar to 10000.
        assertEquals(10000, full.getLevel());
        // Green, because 45 riders is at least 15.
        assertEquals(0xFF00EE00, ((ColorDrawable) full.getDrawable()).getColor());
        // A schedule without its seat count is taken as 45 seats.
        assertEquals("0/45", ((TextView) row(list, 2, R.id.book_line_ticket_cnt_tv)).getText().toString());
    }

    /** Only a booking marked refundable "0" offers the refund button. */
    @Test
    public void refundIsOfferedOnlyForRefundableBookings() {
        OrderSearchActivity orders = Robolectric.buildActivity(OrderSearchActivity.class).get();
        RecyclerView list = showBookings(orders, booking(10, "0"), booking(10, "1"));

        // Refundable "0" shows the button and "1" hides it.
        assertEquals(View.VISIBLE, row(list, 0, R.id.refund_btn).getVisibility());
        assertEquals(View.GONE, row(list, 1, R.id.refund_btn).getVisibility());

        // The row that hid it, reused for a refundable booking, offers it again.
        BaseViewHolder reused = (BaseViewHolder) list.findViewHolderForAdapterPosition(1);
        ((BookingOrderAdapter) list.getAdapter()).bindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, reused.getView(R.id.refund_btn).getVisibility());
    }

    /**
     * On a clock fixed at 30 December 2026: past days, days passed in as reserved and days booked
     * up to their load limit are blocked, and so is February; a partly booked January day shows its
     * share (30 of 45 is 67%) and can be picked.
     */
    @Test
    @Config(shadows = {FixedClock.class, FixedToday.class}, instrumentedPackages = "gone.com.sipsmarttravel.util")
    public void calendarBlocksReservedAndFullDays() throws Exception {
        // Dates are keyed as "yyyy-MM-dd" strings in the maps and as parsed Dates in the reserved
        // list and dateProgress.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The screen also blocks the device's own today (and tomorrow from 15:00) by month and
        // day, so the partly booked day is kept clear of them.
        Calendar device = Calendar.getInstance();
        // Worked: a device date in the first ten days of January picks the 25th; any other date
        // picks the 5th.
        int open = device.get(Calendar.MONTH) == Calendar.JANUARY && device.get(Calendar.DAY_OF_MONTH) <= 10 ? 25 : 5;
        String partly = String.format("2027-01-%02d", open);
        HashMap<String, Integer> counts = new HashMap<>(), limits = new HashMap<>();
        // A day booked up to its limit: 45 riders with a limit of 45.
        counts.put("2026-12-31", 45);
        // 30 riders against the 45 set in limits below.
        counts.put(partly, 30);
        limits.put("2026-12-31", 45);
        limits.put(partly, 45);
        // Reserved days go as an ArrayList of Date; the counts and limits go as HashMaps, which
        // are Serializable.
        Intent intent = new Intent()
                .putExtra("reservedDate", new ArrayList<>(Collections.singletonList(format.parse("2027-01-04"))))
                .putExtra("map", counts)
                .putExtra("maxLoadMap", limits);
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, intent).setup().get();

        // The day before the fixed today is past.
        assertTrue(activity.onCalendarIntercept(day(2026, 12, 29)));
        // Blocked only because it is in the reserved list.
        assertTrue(activity.onCalendarIntercept(day(2027, 1, 4)));
        // Blocked because its count has reached its limit.
        assertTrue(activity.onCalendarIntercept(day(2026, 12, 31)));
        // The first day of the following month is outside the range the calendar allows.
        assertTrue(activity.onCalendarIntercept(day(2027, 2, 1)));
        // 30 × 100 / 45 = 66.67, shown as 67, so the share is rounded rather than cut off.
        assertEquals(Integer.valueOf(67), activity.dateProgress.get(format.parse(partly)));
        // False means the calendar lets the day be picked.
        assertFalse(activity.onCalendarIntercept(day(2027, 1, open)));
    }

    /** The app's "now" (DateUtil.fetchNetworkTime) fixed at 30 December 2026, 10:00. */
    @Implements(DateUtil.class)
    public static class FixedClock {
        /**
         * Replaces the static DateUtil.fetchNetworkTime; Robolectric shadows an app class only
         * because the test's Config instruments its package.
         */
        @Implementation
        public static Date fetchNetworkTime() {
            Calendar now = Calendar.getInstance();
            // set() does not touch seconds or milliseconds, so those keep the device clock's
            // values.
            now.set(2026, Calendar.DECEMBER, 30, 10, 0);
            return now.getTime();
        }
    }

    /** The calendar's today fixed at 30 December 2026. */
    @Implements(CalendarView.class)
    public static class FixedToday extends ShadowLinearLayout {
        @Implementation
        public int getCurYear() {
            return 2026;
        }

        @Implementation
        public int getCurMonth() {
            // This calendar counts months from 1, unlike java.util.Calendar, where December is 11.
            return 12;
        }

        @Implementation
        public int getCurDay() {
            return 30;
        }
    }

    private static com.haibin.calendarview.Calendar day(int year, int month, int dayOfMonth) {
        // Written out in full because java.util.Calendar is imported under the short name.
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        return day;
    }

    /**
     * From the home map's 我要订车: two stations searched, the lines between them, a line's stations
     * with the shift's times from the server; the order form then refuses to pay without a date.
     * Clearing a station then asks for it again. Without the server the line's stations still show.
     */
    @Test
    public void bookingFromTheHomeMapRefusesPayingWithoutADate() throws Exception {
        // The booking screens need a logged-in user, so log in before home is launched.
        StandInApp.logIn();
        Activity home = StandInApp.launch(31.30, 120.60);
        home.findViewById(R.id.park_book_bus_tv).performClick();
        BookingBusActivity booking = StandInApp.next(home, BookingBusActivity.class);
        // Reuses OrdersAndSurveysTest's picker to fill each station field through the map search.
        OrdersAndSurveysTest.pick(booking, R.id.startPosText, "人才");
        OrdersAndSurveysTest.pick(booking, R.id.endPosText, "软件");
        assertEquals("人才公寓 软件园", text(booking, R.id.startPosText) + " " + text(booking, R.id.endPosText));

        booking.findViewById(R.id.searchStartEndBtn).performClick();
        // The search opens its lines screen only after the server answers, so the test waits for
        // the start.
        assertTrue(StandInApp.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null));
        LineBookActivity lines = StandInApp.next(booking, LineBookActivity.class);
        RecyclerView list = lines.findViewById(R.id.book_line_list);
        // The row's first shift is chosen once the server has told its seats.
        assertTrue(StandInApp.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null
                && text(lines, R.id.book_line_ticket_cnt_tv).endsWith("/20")));
        // Exactly one line runs between the two stations.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("微巴1号线", ((TextView) row(list, 0, R.id.line_bus_name)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LineDetailActivity detail = StandInApp.next(lines, LineDetailActivity.class);
        RecyclerView stations = detail.findViewById(R.id.booking_bus_detail_station_rv);
        // A holder at position 2 means at least three stations have been laid out.
        assertTrue(StandInApp.waitFor(() -> stations.getAdapter() != null && stations.findViewHolderForAdapterPosition(2) != null));
        // Each station shows the shift's time at that stop in brackets.
        assertEquals("人才公寓(07:30)", ((TextView) row(stations, 0, R.id.list_item_line_detail_station_name)).getText().toString());
        assertEquals("软件园(07:32)", ((TextView) row(stations, 2, R.id.list_item_line_detail_station_name)).getText().toString());

        detail.findViewById(R.id.btn_line_bus_book_confirm).performClick();
        OrderDetailActivity order = StandInApp.next(detail, OrderDetailActivity.class);
        // The order form uses the same button id; with no day chosen it shows a toast.
        order.findViewById(R.id.btn_line_bus_book_confirm).performClick();
        assertEquals("乘坐日期至少选择一天！", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the refused payment opens no screen.
        assertNull(shadowOf(order).getNextStartedActivity());

        // A cleared origin is asked for again, not searched as the old station.
        booking.findViewById(R.id.frag_clear_start_text).performClick();
        // With the origin cleared, search asks for both ends instead of querying.
        booking.findViewById(R.id.searchStartEndBtn).performClick();
        assertEquals("请先选择起终点，再查询哦", ShadowToast.getTextOfLatestToast());

        // With the server out of reach, the line's stations are shown without their times.
        app.server.stop();
        // The detail screen is rebuilt from the same intent after the server has stopped.
        RecyclerView offline = Robolectric.buildActivity(LineDetailActivity.class, detail.getIntent()).setup().get()
                .findViewById(R.id.booking_bus_detail_station_rv);
        // Three stations still appear, built from the intent's line with no server reply.
        assertTrue(StandInApp.waitFor(() -> offline.getAdapter() != null && offline.getAdapter().getItemCount() == 3));
    }
}
