/*
 * Shows a list of ClassesOrder entries, one row each holding only the departure time; an order's
 * other fields are not shown.
 */
package gone.com.sipsmarttravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ClassesOrder;

import java.util.List;

/**
 * 班次列表：每行显示班次的发车时间
 */
public class ClassesOrderAdapter extends BaseQuickAdapter<ClassesOrder, BaseViewHolder> {

    public ClassesOrderAdapter(List<ClassesOrder> data) {
        // Rows use list_item_classes_order and start with the given list.
        super(R.layout.list_item_classes_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesOrder item) {
        helper.setText(R.id.list_item_shift_schedule, item.getDepartureTime());
    }
}
