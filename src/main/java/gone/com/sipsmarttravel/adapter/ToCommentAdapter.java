/*
 * Binds orders waiting for a comment: trip details, plate text from the schedule, and a button
 * that opens BusCommentActivity with the order. That activity is started for a result with request
 * code 11, through the context cast to OrderSearchActivity. The adapter must therefore be built
 * with that activity as ctx, and the result goes back to that activity.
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
import gone.com.sipsmarttravel.view.bookingBus.BusCommentActivity;
import gone.com.sipsmarttravel.view.bookingBus.OrderSearchActivity;

import java.util.List;

public class ToCommentAdapter extends BaseQuickAdapter<ReservationVOBean, BaseViewHolder> {
    private Context context;

    public ToCommentAdapter(List<ReservationVOBean> data, Context ctx) {
        super(R.layout.list_item_booking_tocomment, data);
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

        ((Button) helper.getView(R.id.to_comment_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast happens on each click, so a context of the wrong type fails only when
                // the button is tapped.
                Intent intent = new Intent(context, BusCommentActivity.class);
                intent.putExtra("item", item);
                ((OrderSearchActivity)context).startActivityForResult(intent, 11);
            }
        });

        TextView tv = ((TextView) helper.getView(R.id.plate_no));
        // With no schedule, the plate text shows the unscheduled marker.
        if (item.getBusSchedule() != null) {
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
