/*
 * Binds refund-record rows: refund type, shift, number of riding days, reason, line, stations,
 * order number, amount and status, plus the list of reserved dates. Tapping the dates text opens a
 * dialog listing those dates. The adapter keeps the latest builder and dialog in fields, so a tap
 * on an item in that list can dismiss it.
 */
package gone.com.sipsmarttravel.adapter;

import android.app.Service;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.RefundVO;
import gone.com.sipsmarttravel.bean.Reservation;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderAdapter extends BaseQuickAdapter<RefundVO, BaseViewHolder> {
    private androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    private androidx.appcompat.app.AlertDialog dialog;

    public RefundOrderAdapter(List<RefundVO> data) {
        super(R.layout.list_item_booking_refundorder, data);
    }

    /**
     * Each call builds a new dialog and overwrites the fields, so a tap can dismiss only the
     * dialog shown most recently; tapping a date does nothing but close it.
     */
    private void showReserveDatePicker(List<String> dates) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View rootView = layoutInflater.inflate(R.layout.list_refund_reserve_date, null);

        ListView listView = (ListView) rootView.findViewById(R.id.formcustomspinner_list);
        listView.setAdapter(new StringListAdapter(mContext, dates));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        dialogBuilder.setView(rootView);
        dialog = dialogBuilder.create();
        dialog.show();

    }

    @Override
    protected void convert(BaseViewHolder helper, RefundVO item) {
        ((TextView) helper.getView(R.id.refund_type)).setText("类型：" + ("0".equals(item.getFlag()) ? "整单" : "单条"));
        ((TextView) helper.getView(R.id.line_bus_class_label)).setText("班次：" + item.getShiftTime());
        ((TextView) helper.getView(R.id.date_cnt)).setText("乘坐天数：" + item.getReservationList().size());
        ((TextView) helper.getView(R.id.reund_reason)).setText("退款原因：" + item.getRefundReason());
        ((TextView) helper.getView(R.id.line_bus_name)).setText(item.getLineName());
        ((TextView) helper.getView(R.id.board_datation)).setText("上车站点：" + item.getBoardStation());
        ((TextView) helper.getView(R.id.down_station)).setText("下车站点：" + item.getOffStation());
        ((TextView) helper.getView(R.id.refund_order_id)).setText("订单编号：" + item.getOrderId());
        List<String> dates = new ArrayList<>();
        String txt = "";
        for (Reservation reservation : item.getReservationList()) {
            // Each reserve date string must be at least 10 characters long; only its first 10 are
            // kept as the date.
            String date = reservation.getReserveDepartDate().substring(0, 10);
            dates.add(date);
            // Prepending reverses the order for display: dates A, B, C give "C B A ", while the
            // dialog list keeps A, B, C.
            txt = date + " " + txt;
        }
        TextView textView = ((TextView) helper.getView(R.id.dates));
        textView.setText(txt);

        // The click uses this bind's own list, so a recycled row opens its current dates.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReserveDatePicker(dates);
            }
        });

        ((TextView) helper.getView(R.id.reund_money)).setText("退款金额：" + item.getRefundPrice());
        ((TextView) helper.getView(R.id.reund_status)).setText("退款状态：" + ("0".equals(item.getRefundStatus()) ? "退款中，请耐心等待" : "已退款"));

    }
}
