package gone.com.sipsmarttravel.adapter;

import android.text.TextUtils;

import e.f.a.c.a.b_2;
import e.f.a.c.a.d_2;
import e.f.a.c.a.j.a;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.SearchResultCardBean;

import java.util.List;

/**
 * 搜索-结果显示卡片-列表适配器
 */
public class SearchResultCardAdapter extends b_2<SearchResultCardBean, d_2> {

    public SearchResultCardAdapter(List<SearchResultCardBean> data) {
        // There is no single layout; layouts are chosen by adapter type. The data argument is not
        // passed to the superclass.
        super(null);
        a(new a<SearchResultCardBean>() {
            @Override
            protected int a(SearchResultCardBean s) {
                return s.getAdapterType();
            }
        });
        a<SearchResultCardBean> multiDelegate = l();
        // Types 3, 1 and 2 are the route, point-of-interest and station cards. Any other type has
        // no registered layout.
        multiDelegate.a(3, R.layout.list_item_search_result_card_route);
        multiDelegate.a(1, R.layout.list_item_search_result_card_poi);
        multiDelegate.a(2, R.layout.list_item_search_result_card_station);
    }

    @Override
    protected void a(d_2 helper, SearchResultCardBean item) {
        switch (item.getAdapterType()) {
            case 1:
                helper.a(R.id.list_item_search_card_title, item.getTitle());
                helper.a(R.id.list_item_search_card_info_A, item.getCardInfoA());
                helper.c(R.id.list_item_search_card_navigation);
                break;
            case 2:
                helper.a(R.id.list_item_search_card_title, item.getTitle());
                helper.a(R.id.list_item_search_card_info_A, item.getCardInfoA());
                helper.b(R.id.list_item_search_card_collect, item.getHasCollected());
                helper.c(R.id.list_item_search_card_collect);
                helper.c(R.id.list_item_search_card_detail);
                helper.c(R.id.list_item_search_card_navigation);
                break;
            case 3:
                // The from-to range is appended only when both ends are non-empty, e.g. "Title
                // (A-B)".
                if (!TextUtils.isEmpty(item.getFrom()) && !TextUtils.isEmpty(item.getTo())) {
                    helper.a(R.id.list_item_search_card_title, item.getTitle() + " (" + item.getFrom() + "-" + item.getTo() + ")");
                } else {
                    helper.a(R.id.list_item_search_card_title, item.getTitle());
                }
                helper.a(R.id.list_item_search_card_info_A, item.getCardInfoA());
                helper.b(R.id.list_item_search_card_collect, item.getHasCollected());
                helper.c(R.id.list_item_search_card_collect);
                break;
        }
    }

}
