/*
 * Binds finished-order rows: trip details, plus bus type and plate from the order's schedule, and
 * a button that opens BusCommentActivity with the order as the "item" extra.
 */
package gone.com.sipsmarttravel.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ReservationVOBean;
import gone.com.sipsmarttravel.view.bookingBus.BusCommentActivity;

import java.util.List;

public class FinishedOrderAdapter extends BaseQuickAdapter<ReservationVOBean, BaseViewHolder> {
    public FinishedOrderAdapter(List<ReservationVOBean> data) {
        super(R.layout.list_item_booking_finishedorder, data);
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
        // A bus type of "0" shows the micro-bus label and any other non-null type the regular-bus
        // label; a missing schedule or type shows 未排班.
        if (item.getBusSchedule() != null && item.getBusSchedule().getBusType() != null) {
            switchTextView.setText("0".equals(item.getBusSchedule().getBusType()) ? "车型：微巴" : "车型：常规巴士");
        } else {
            switchTextView.setText("未排班");
        }

        ((Button) helper.getView(R.id.view_comment_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, BusCommentActivity.class);
                it.putExtra("item", item);
                mContext.startActivity(it);
            }
        });

        TextView tv = ((TextView) helper.getView(R.id.plate_no));
        if (item.getBusSchedule() != null && item.getBusSchedule().getBusPlate() != null) {
            tv.setText("车牌：" + item.getBusSchedule().getBusPlate());
        } else {
            // With no plate, the wording depends on the bus-type text set above, which is 未排班
            // exactly when the schedule or its type is missing; the check compares that text by
            // reference.
            if ("未排班" == switchTextView.getText()) {
                tv.setText("未排班");
            } else {
                tv.setText("已排班未使用");
            }
        }
    }
}
