package gone.com.sipsmarttravel.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import e.f.a.c.a.b_2;
import e.f.a.c.a.d_2;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ReservationVOBean;
import gone.com.sipsmarttravel.view.bookingBus.BusCommentActivity;

import java.util.List;

/**
 * Row binder for finished trips, showing bus type, plate and a button to view the comment.
 */
public class FinishedOrderAdapter extends b_2<ReservationVOBean, d_2> {
    public FinishedOrderAdapter(List<ReservationVOBean> data) {
        super(R.layout.list_item_booking_finishedorder, data);
    }

    @Override
    protected void a(d_2 helper, ReservationVOBean item) {
        ((TextView) helper.d(R.id.line_bus_class_label)).setText("班次：" + item.getShiftTime());
        ((TextView) helper.d(R.id.line_bus_name)).setText(item.getLineName());
        ((TextView) helper.d(R.id.board_datation)).setText("上车站点：" + item.getBoardStationName());
        ((TextView) helper.d(R.id.down_station)).setText("下车站点：" + item.getOffStationName());
        ((TextView) helper.d(R.id.board_date)).setText("乘坐日期：" + item.getDepartDate());
        ((TextView) helper.d(R.id.order_id)).setText("订单编号：" + item.getOrderId());

        TextView switchTextView = ((TextView) helper.d(R.id.bus_type));
        if (item.getBusSchedule() != null && item.getBusSchedule().getBusType() != null) {
            // Bus type "0" is shown as a minibus; any other non-null value is shown as a regular
            // bus.
            switchTextView.setText("0".equals(item.getBusSchedule().getBusType()) ? "车型：微巴" : "车型：常规巴士");
        } else {
            switchTextView.setText("未排班");
        }

        ((Button) helper.d(R.id.view_comment_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(y, BusCommentActivity.class);
                it.putExtra("item", item);
                y.startActivity(it);
            }
        });

        TextView tv = ((TextView) helper.d(R.id.plate_no));
        if (item.getBusSchedule() != null && item.getBusSchedule().getBusPlate() != null) {
            tv.setText("车牌：" + item.getBusSchedule().getBusPlate());
        } else {
            // This is a reference comparison. It only holds if the TextView hands back the same
            // String object set above, so a plate-less, type-less row may show "已排班未使用".
            if ("未排班" == switchTextView.getText()) {
                tv.setText("未排班");
            } else {
                tv.setText("已排班未使用");
            }
        }
    }
}
