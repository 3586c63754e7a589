package gone.com.sipsmarttravel.view.bookingBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.BookingOrderAdapter;
import gone.com.sipsmarttravel.bean.BusScheduleBean;
import gone.com.sipsmarttravel.bean.ClassesOrder;
import gone.com.sipsmarttravel.bean.LineStandinfo;
import gone.com.sipsmarttravel.bean.ReservationLine;
import gone.com.sipsmarttravel.bean.ReservationVOBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BookingRulesTest {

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
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new BookingOrderAdapter(new ArrayList<>(Arrays.asList(items)), orders));
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Up to 5 days full price, 6-10 days 9.5 (95%), 21-30 days 8.8; totals in two decimals. */
    @Test
    public void rideDaysGiveTheDiscountAndTotal() {
        ReservationLine line = new ReservationLine();
        line.setLineId("L1");
        line.setLineName("Line 1");
        line.setTicketPrice(5d);
        LineStandinfo a = new LineStandinfo(), b = new LineStandinfo();
        a.setSname("A");
        b.setSname("B");
        line.setLineStandinfos(Arrays.asList(a, b));
        line.setSelectedClassOrder(new ClassesOrder());
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("line", line)).setup().get();

        int[] days = {3, 6, 25};
        String[][] expected = {{"-", "15.00", "15.00"}, {"9.5", "30.00", "28.50"}, {"8.8", "125.00", "110.00"}};
        for (int i = 0; i < days.length; i++) {
            CopyOnWriteArraySet<String> dates = new CopyOnWriteArraySet<>();
            for (int d = 1; d <= days[i]; d++) {
                dates.add(String.format("2030-01-%02d", d));
            }
            activity.onActivityResult(11, 11, new Intent().putExtra("data", dates));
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
        OrderSearchActivity orders = Robolectric.buildActivity(OrderSearchActivity.class).get();
        RecyclerView list = showBookings(orders, booking(10, "1"), booking(45, "1"));

        ProgressBar bar = (ProgressBar) row(list, 0, R.id.line_bus_class_progress);
        ClipDrawable clip = (ClipDrawable) bar.getProgressDrawable();
        assertEquals(10 * 10000 / 45, clip.getLevel());
        assertEquals(0xFF0000FF, ((ColorDrawable) clip.getDrawable()).getColor());
        assertEquals("10/45", ((TextView) row(list, 0, R.id.book_line_ticket_cnt_tv)).getText().toString());

        ClipDrawable full = (ClipDrawable) ((ProgressBar) row(list, 1, R.id.line_bus_class_progress)).getProgressDrawable();
        assertEquals(10000, full.getLevel());
        assertEquals(0xFF00EE00, ((ColorDrawable) full.getDrawable()).getColor());
    }

    /** Only a booking marked refundable "0" offers the refund form; it replaces the order list. */
    @Test
    public void refundIsOfferedOnlyForRefundableBookings() {
        OrderSearchActivity orders = Robolectric.buildActivity(OrderSearchActivity.class).get();
        ReservationVOBean refundable = booking(10, "0");
        refundable.setOrderId("O1");
        RecyclerView list = showBookings(orders, refundable, booking(10, "1"));

        assertEquals(View.GONE, row(list, 1, R.id.refund_btn).getVisibility());
        row(list, 0, R.id.refund_btn).performClick();
        Intent started = shadowOf(orders).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("O1", ((ReservationVOBean) started.getSerializableExtra("item")).getOrderId());
        assertTrue(orders.isFinishing());
    }

    /**
     * Today, days passed in as reserved and days booked up to their load limit are blocked; a
     * partly booked day shows its share (30 of 45 is 67%) and stays open.
     */
    @Test
    public void calendarBlocksReservedAndFullDays() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date();
        Date reserved = format.parse(format.format(daysFrom(today, 2)));
        Date full = format.parse(format.format(daysFrom(today, 3)));
        Date partly = format.parse(format.format(daysFrom(today, 4)));
        HashMap<String, Integer> counts = new HashMap<>(), limits = new HashMap<>();
        counts.put(format.format(full), 45);
        counts.put(format.format(partly), 30);
        limits.put(format.format(full), 45);
        limits.put(format.format(partly), 45);
        Intent intent = new Intent()
                .putExtra("reservedDate", new ArrayList<>(Collections.singletonList(reserved)))
                .putExtra("map", counts)
                .putExtra("maxLoadMap", limits);
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, intent).setup().get();

        assertTrue(activity.onCalendarIntercept(day(today)));
        assertTrue(activity.onCalendarIntercept(day(reserved)));
        assertTrue(activity.onCalendarIntercept(day(full)));
        assertEquals(Integer.valueOf(67), activity.dateProgress.get(partly));
        // The calendar opens this month and the next of the same year only.
        Assume.assumeTrue(day(partly).getYear() == day(today).getYear());
        assertFalse(activity.onCalendarIntercept(day(partly)));
    }

    private static Date daysFrom(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    private static com.haibin.calendarview.Calendar day(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(calendar.get(Calendar.YEAR));
        day.setMonth(calendar.get(Calendar.MONTH) + 1);
        day.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
