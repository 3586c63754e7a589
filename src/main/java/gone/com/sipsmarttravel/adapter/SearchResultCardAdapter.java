/*
 * Renders search result cards in three layouts, picked by each item's adapter type: 1 for a place,
 * 2 for a station, 3 for a route. Place cards offer navigation; station cards offer collect,
 * detail and navigation; route cards offer collect. Each of these controls is reported as a child
 * click to this adapter's listener. The base class is given no list at construction, so it starts
 * empty.
 */
package gone.com.sipsmarttravel.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.SearchResultCardBean;

import java.util.List;

/**
 * 搜索-结果显示卡片-列表适配器
 */
public class SearchResultCardAdapter extends BaseQuickAdapter<SearchResultCardBean, BaseViewHolder> {

    public SearchResultCardAdapter(List<SearchResultCardBean> data) {
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<SearchResultCardBean>() {
            @Override
            protected int getItemType(SearchResultCardBean s) {
                return s.getAdapterType();
            }
        });
        MultiTypeDelegate<SearchResultCardBean> multiDelegate = getMultiTypeDelegate();
        // Each value returned by getItemType needs a layout registered here. convert switches on
        // the same values.
        multiDelegate.registerItemType(3, R.layout.list_item_search_result_card_route);
        multiDelegate.registerItemType(1, R.layout.list_item_search_result_card_poi);
        multiDelegate.registerItemType(2, R.layout.list_item_search_result_card_station);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultCardBean item) {
        switch (item.getAdapterType()) {
            case 1:
                helper.setText(R.id.list_item_search_card_title, item.getTitle());
                helper.setText(R.id.list_item_search_card_info_A, item.getCardInfoA());
                helper.addOnClickListener(R.id.list_item_search_card_navigation);
                break;
            case 2:
                helper.setText(R.id.list_item_search_card_title, item.getTitle());
                helper.setText(R.id.list_item_search_card_info_A, item.getCardInfoA());
                // The collect toggle is set from the item on every bind, so a recycled card does
                // not keep another item's checked state.
                helper.setChecked(R.id.list_item_search_card_collect, item.getHasCollected());
                helper.addOnClickListener(R.id.list_item_search_card_collect);
                helper.addOnClickListener(R.id.list_item_search_card_detail);
                helper.addOnClickListener(R.id.list_item_search_card_navigation);
                break;
            case 3:
                if (!TextUtils.isEmpty(item.getFrom()) && !TextUtils.isEmpty(item.getTo())) {
                    helper.setText(R.id.list_item_search_card_title, item.getTitle() + " (" + item.getFrom() + "-" + item.getTo() + ")");
                } else {
                    helper.setText(R.id.list_item_search_card_title, item.getTitle());
                }
                helper.setText(R.id.list_item_search_card_info_A, item.getCardInfoA());
                helper.setChecked(R.id.list_item_search_card_collect, item.getHasCollected());
                helper.addOnClickListener(R.id.list_item_search_card_collect);
                break;
        }
    }

}
