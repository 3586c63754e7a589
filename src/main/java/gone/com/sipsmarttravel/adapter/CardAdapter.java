/*
 * Binds each collected card to a row that can be swiped away, setting its title and description
 * texts.
 */
package gone.com.sipsmarttravel.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.CollectionCardBean;

import java.util.List;

/**
 * 我的收藏-卡片列表适配器（可侧滑删除）
 */
public class CardAdapter extends BaseItemDraggableAdapter<CollectionCardBean, BaseViewHolder> {

    public CardAdapter(List<CollectionCardBean> data) {
        // BaseItemDraggableAdapter adds the swipe support; this class only binds rows.
        super(R.layout.list_item_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionCardBean item) {
        helper.setText(R.id.list_item_collect_name, item.getTitle());
        // Stations without a location have no description line.
        helper.setText(R.id.list_item_collect_des, item.getDescribe());
        // setGone takes a visible flag: true for a non-empty description, so an empty or null one
        // hides the line.
        helper.setGone(R.id.list_item_collect_des, !TextUtils.isEmpty(item.getDescribe()));
    }
}
