/*
 * Shows each string in a platform select-dialog item row, reusing row views through a TextView
 * held in the row's tag.
 */
package gone.com.sipsmarttravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串列表适配器
 */

public class StringListAdapter extends BaseAdapter {

    private List<String> items = new ArrayList<>();
    private Context context;

    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        // The given list replaces the empty default and is kept by reference. Later changes to it
        // show after notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    android.R.layout.select_dialog_item, null);
            tv = (TextView) convertView.findViewById(android.R.id.text1);
            // The TextView is stored as the row's tag so that a recycled row skips findViewById.
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        tv.setText(items.get(position).toString());

        return convertView;
    }
}
