/*
 * Binds search items to rows with a title, a description, and an icon and optional tag chosen from
 * the item's type string.
 */
package gone.com.sipsmarttravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.database.SearchListItem;

import java.util.List;

/**
 * 搜索框-列表适配器
 */
public class SearchAdapter extends BaseQuickAdapter<SearchListItem, BaseViewHolder> {

    public SearchAdapter(List<SearchListItem> data) {
        super(R.layout.list_item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListItem item) {
        helper.setText(R.id.list_item_search_title, item.getTitle());
        helper.setText(R.id.list_item_search_describe, item.getDescribe());

        //  设置图标
        switch (item.getType()) {
            // A point of interest gets the poi icon, both station types get the station icon, and
            // bus lines get the line icon. Only "micro_bus_station" and the default case show the
            // tag; every other case hides it with GONE. A null type throws when it is switched on.
            case "amap_poi":
                helper.setImageResource(R.id.list_item_search_type, R.drawable.srch_icon_poi);
                helper.setGone(R.id.list_item_search_tag, false);
                break;
            case "micro_bus_station":
                helper.setImageResource(R.id.list_item_search_type, R.drawable.srch_icon_station);
                helper.setText(R.id.list_item_search_tag, "微巴站点");
                helper.setGone(R.id.list_item_search_tag, true);
                break;
            case "common_bus_station":
                helper.setImageResource(R.id.list_item_search_type, R.drawable.srch_icon_station);
                helper.setGone(R.id.list_item_search_tag, false);
                break;
            case "common_bus_line":
                helper.setImageResource(R.id.list_item_search_type, R.drawable.srch_icon_line);
                helper.setGone(R.id.list_item_search_tag, false);
                break;
            // Any type not listed above lands here and is shown with the line icon and the "微巴线路"
            // tag.
            default:
                helper.setImageResource(R.id.list_item_search_type, R.drawable.srch_icon_line);
                helper.setText(R.id.list_item_search_tag, "微巴线路");
                helper.setGone(R.id.list_item_search_tag, true);
                break;
        }

    }
}
