/*
 * Binds upcoming-order rows: trip details, plus bus type and plate from the order's bus schedule,
 * and a use-code button. The button is shown only for a scheduled order with a known bus type. It
 * opens QrcodeActivity with a text payload built from the order and the driver number, and passes
 * the whole order as "data".
 */
package gone.com.sipsmarttravel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ReservationVOBean;
import gone.com.sipsmarttravel.view.bookingBus.QrcodeActivity;

import java.util.List;

public class RunnedOrderAdapter extends BaseQuickAdapter<ReservationVOBean, BaseViewHolder> {
    private Context context;

    public RunnedOrderAdapter(List<ReservationVOBean> data, Context ctx) {
        super(R.layout.list_item_booking_runnedorder, data);
        // This context is used to start QrcodeActivity from the button.
        this.context = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservationVOBean item) {
        ((TextView) helper.getView(R.id.line_bus_class_label)).setText("班次：" + item.getShiftTime());
        ((TextView) helper.getView(R.id.line_bus_name)).setText(item.getLineName());
        ((TextView) helper.getView(R.id.board_datation)).setText("上车站点：" + item.getBoardStationName());
        ((TextView) helper.getView(R.id.down_station)).setText("下车站点：" + item.getOffStationName());
        ((TextView) helper.getView(R.id.board_date)).setText("乘坐日期：" + item.getDepartDate());
        ((TextView) helper.getView(R.id.order_id)).setText("订单编号：" + item.getOrderId());


        TextView switchTextView = ((TextView) helper.getView(R.id.bus_type));
        // Visibility is set in every branch below, so a recycled row never keeps the button from
        // an earlier order.
        Button button = (Button) helper.getView(R.id.use_code);
        // With no schedule, the row reads 未排班 and the button is hidden.
        if (item.getBusSchedule() != null) {
            if (item.getBusSchedule().getBusType() != null) {
                // The button is shown and wired only when a bus type is known; otherwise it is hidden.
                switchTextView.setText("0".equals(item.getBusSchedule().getBusType()) ? "车型：微巴" : "车型：常规巴士");
                button.setVisibility(View.VISIBLE);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, QrcodeActivity.class);
                        // The payload is comma-separated key=value pairs in a fixed order, e.g.
                        // reserveId=7,userId=3,shiftId=12,date=…,driverId=…; the values are read
                        // when the button is tapped.
                        intent.putExtra("content", "reserveId=" + item.getReserveId()
                                + ",userId=" + item.getUserId()
                                + ",shiftId=" + item.getShiftId()
                                + ",date=" + item.getDepartDate()
                                + ",driverId=" + item.getBusSchedule().getDriverNo()
                        );
                        intent.putExtra("data", item);
                        context.startActivity(intent);
                    }
                });
            } else {
                // A schedule without a bus type is treated the same as no schedule.
                switchTextView.setText("未排班");
                button.setVisibility(View.GONE);
            }
        } else {
            switchTextView.setText("未排班");
            button.setVisibility(View.GONE);
        }

        // The plate is set independently of the bus type, so a row can show a plate even when its
        // type reads 未排班.
        TextView tv = ((TextView) helper.getView(R.id.plate_no));
        if (item.getBusSchedule() != null) {
            // With a schedule but no plate, or with no schedule, the row reads 未排班.
            if (item.getBusSchedule().getBusPlate() != null) {
                tv.setText("车牌：" + item.getBusSchedule().getBusPlate());
            } else {
                tv.setText("未排班");
            }
        } else {
            tv.setText("未排班");
        }

    }
}
