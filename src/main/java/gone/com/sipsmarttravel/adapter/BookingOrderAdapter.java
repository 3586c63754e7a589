/*
 * Binds a user's booked-order rows: line, shift, stations, date, status and order number, plus a
 * seat-load bar and count from the order's bus schedule, and a refund button. The constructor
 * keeps the context both as a plain Context and cast to OrderSearchActivity, so it must be given
 * that activity. The refund click uses both references: it closes that screen and opens
 * RefundActivity with the order as the "item" extra.
 */
package gone.com.sipsmarttravel.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ReservationVOBean;
import gone.com.sipsmarttravel.view.bookingBus.OrderSearchActivity;
import gone.com.sipsmarttravel.view.bookingBus.RefundActivity;

import java.util.List;

public class BookingOrderAdapter extends BaseQuickAdapter<ReservationVOBean, BaseViewHolder> {
    private Context context;
    private OrderSearchActivity orderActivity;

    public BookingOrderAdapter(List<ReservationVOBean> data, Context ctx) {
        super(R.layout.list_item_booking_order, data);
        this.context = ctx;
        // Throws ClassCastException at construction if ctx is any other kind of Context.
        this.orderActivity = (OrderSearchActivity) ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservationVOBean item) {
        ((TextView) helper.getView(R.id.line_bus_class_label)).setText("班次：" + item.getShiftTime());
        ((TextView) helper.getView(R.id.line_bus_name)).setText(item.getLineName());
        ((TextView) helper.getView(R.id.board_datation)).setText("上车站点：" + item.getBoardStationName());
        ((TextView) helper.getView(R.id.down_station)).setText("下车站点：" + item.getOffStationName());
        ((TextView) helper.getView(R.id.board_date)).setText("乘坐日期：" + item.getDepartDate());
        ((TextView) helper.getView(R.id.refund_status)).setText("班次状态：" + item.getRefundStatus());
        ((TextView) helper.getView(R.id.refund_order_id)).setText("订单编号：" + item.getOrderId());


        // maxLoad falls back to 45 when there is no schedule or the schedule has no maxLoad.
        int maxLoad = item.getBusSchedule() != null && item.getBusSchedule().getMaxLoad() != null ? item.getBusSchedule().getMaxLoad() : 45;
        // The bar is drawn only when the schedule has both realLoad and maxLoad; otherwise only
        // the count text is set, e.g. 0/45 with no schedule, or 0/30 when only maxLoad is known
        // and is 30.
        if ((item.getBusSchedule() != null) && (item.getBusSchedule().getRealLoad() != null) && (item.getBusSchedule().getMaxLoad() != null)) {
            helper.setText(R.id.book_line_ticket_cnt_tv, item.getBusSchedule().getRealLoad() + "/" + maxLoad);
            ProgressBar progressBar = (ProgressBar) helper.getView(R.id.line_bus_class_progress);
            progressBar.post(() -> {
                String color;
                // Blue means fewer than 15 seats taken and not full: 10 of 45 is blue, 30 of 45 is
                // green.
                if ((item.getBusSchedule().getRealLoad() < 15 || item.getBusSchedule().getRealLoad() >= maxLoad)
                        && item.getBusSchedule().getRealLoad() < maxLoad) {
                    color = "#0000FF";//蓝色
                } else {
                    color = "#00EE00";//绿色
                }
                ClipDrawable d = new ClipDrawable(new ColorDrawable(Color.parseColor(color)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                // The level uses ClipDrawable's 0 to 10000 scale, e.g. 45 × 30 = 1350.
                d.setLevel(maxLoad * item.getBusSchedule().getRealLoad());
                progressBar.setProgressDrawable(d);
                progressBar.setMax(maxLoad);
                // Setting 0 first makes the next call a real change, since ProgressBar ignores a
                // value it already holds, as a reused bar may.
                progressBar.setProgress(0);
                progressBar.setProgress(item.getBusSchedule().getRealLoad());
            });


        } else {
            helper.setText(R.id.book_line_ticket_cnt_tv, "0/" + maxLoad);

        }

        //设置退票按钮
        Button btn = (Button) helper.getView(R.id.refund_btn);
        // Only orders whose refundable flag is the string "0" get a refund button.
        if ("0".equals(item.getRefundable())) {
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order list screen is finished before RefundActivity starts, so going
                    // back from the refund screen does not return to this list.
                    orderActivity.finish();
                    Intent intent = new Intent(context, RefundActivity.class);
                    intent.putExtra("item", item);
                    context.startActivity(intent);
                }
            });
        } else {
            // The button is hidden here and shown again when a recycled row binds a refundable order.
            btn.setVisibility(View.GONE);
        }
    }
}
