package gone.com.sipsmarttravel.adapter;

import e.f.a.c.a.b_2;
import e.f.a.c.a.d_2;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.database.SearchListItem;

import java.util.List;

/**
 * 搜索框-列表适配器
 */
public class SearchAdapter extends b_2<SearchListItem, d_2> {

    public SearchAdapter(List<SearchListItem> data) {
        super(R.layout.list_item_search, data);
    }

    @Override
    protected void a(d_2 helper, SearchListItem item) {
        helper.a(R.id.list_item_search_title, item.getTitle());
        helper.a(R.id.list_item_search_describe, item.getDescribe());

        //  设置图标
        switch (item.getType()) {
            case "amap_poi":
                helper.c(R.id.list_item_search_type, R.drawable.srch_icon_poi);
                // The tag is hidden explicitly because a recycled row may still show one from a
                // micro item.
                helper.c(R.id.list_item_search_tag, false);
                break;
            case "micro_bus_station":
                helper.c(R.id.list_item_search_type, R.drawable.srch_icon_station);
                helper.a(R.id.list_item_search_tag, "微巴站点");
                helper.c(R.id.list_item_search_tag, true);
                break;
            case "common_bus_station":
                helper.c(R.id.list_item_search_type, R.drawable.srch_icon_station);
                helper.c(R.id.list_item_search_tag, false);
                break;
            case "common_bus_line":
                helper.c(R.id.list_item_search_type, R.drawable.srch_icon_line);
                helper.c(R.id.list_item_search_tag, false);
                break;
            default:
                helper.c(R.id.list_item_search_type, R.drawable.srch_icon_line);
                helper.a(R.id.list_item_search_tag, "微巴线路");
                helper.c(R.id.list_item_search_tag, true);
                break;
        }

    }
}
