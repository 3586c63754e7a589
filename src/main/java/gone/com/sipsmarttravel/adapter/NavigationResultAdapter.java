/*
 * Renders each bus route plan as one list row. For every step that rides a bus, a red outlined
 * chip with the line name and then a down-arrow icon are added to a wrapping flex container, and
 * the trailing arrow is removed afterwards. The row's description sentence names the boarding
 * station and the direction of the first step's line. Chips and arrows take their colour and
 * margins from fields built once in the constructor, so initStyles must run before any row is
 * bound.
 */
package gone.com.sipsmarttravel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.google.android.flexbox.FlexboxLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.util.DensityUtil;

import java.util.List;

/**
 * 导航结果-列表适配器
 */
public class NavigationResultAdapter extends BaseQuickAdapter<BusPath, BaseViewHolder> {

    /**
     * Text colour for every bus name chip, set once by initStyles.
     */
    private int textColor;
    /**
     * One margin params object shared by every chip and arrow view. Its margins are raw pixels (12
     * right, 16 bottom), not dp.
     */
    private ViewGroup.MarginLayoutParams layoutParams;

    public NavigationResultAdapter(List<BusPath> data) {
        super(R.layout.list_item_navigation_result, data);
        initStyles();
    }

    @Override
    protected void convert(BaseViewHolder helper, BusPath item) {
        FlexboxLayout container = (FlexboxLayout) helper.getView(R.id.list_item_navigation_bus_path);
        // Rows are recycled, so views left from the previously bound path are cleared before this
        // path is rebuilt.
        container.removeAllViews();
        BusStep busStep;
        for (int i = 0; i < item.getSteps().size(); i++) {
            busStep = item.getSteps().get(i);
            TextView busName = createBusNameView(mContext);
            // A step with no bus line, such as a walking leg, adds neither a chip nor an arrow.
            // Only the first bus line of a step is shown.
            if (!busStep.getBusLines().isEmpty()) {
                RouteBusLineItem busItem = busStep.getBusLines().get(0);
                //  列表项：公交名称、公交方向
                String busItemName = busItem.getBusLineName();
                String busLineName = busItemName.substring(0, busItemName.lastIndexOf("("));
                String busLineDi = busItemName.substring(busItemName.lastIndexOf("("), busItemName.length());
                busName.setText(busLineName);
                container.addView(busName);
                //  列表项：在哪站上车、乘坐哪个方向的公交
                if (i == 0) {
                    //  仅第一段显示上车说明
                    helper.setText(R.id.list_item_navigation_bus_path_desc, "从「" + busItem.getDepartureBusStation().getBusStationName() + "」站上车，乘坐" + busLineDi + "方向的" + busLineName + "公交车。");
                }
                //  列表项：箭头图标
                ImageView arrowDown = createArrowView(mContext);
                container.addView(arrowDown);
            }
        }
        // Drops the trailing arrow after the last chip. If no step had bus lines the container is
        // empty and there is nothing to drop.
        if (container.getChildCount() > 0) {
            container.removeViewAt(container.getChildCount() - 1);
        }
    }

    /**
     * 创建TextView控件
     */
    private TextView createBusNameView(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(textColor);
        view.setLayoutParams(layoutParams);
        view.setBackground(context.getResources().getDrawable(R.drawable.corners_bus_name_no_fill));
        // Horizontal padding is 12 dp and vertical padding is a third of that; at density 2 that
        // is 24 px and 8 px.
        int padding = DensityUtil.dpToPx(context, 12.0f);
        view.setPadding(padding, padding / 3, padding, padding / 3);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * 初始化子控件样式
     */
    private void initStyles() {
        textColor = Color.parseColor("#ef4039");
        layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 12, 16);
    }

    /**
     * 创建ImageView控件
     * 用于显示箭头图标
     */
    private ImageView createArrowView(Context context) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(layoutParams);
        view.setImageResource(R.drawable.nav_icon_next);
        return view;
    }
}
