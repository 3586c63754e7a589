/*
 * Shows the details of one bus route passed in the launching Intent: a row of line labels with
 * arrows, a boarding sentence for the first step, and a list of all steps. onCreate binds the
 * views, sets up the toolbar, then calls loadBusPath. loadBusPath reads the route, fills the label
 * row and hands the steps to a BusStepAdapter for the list. The up arrow finishes the activity.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.google.android.flexbox.FlexboxLayout;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.BusStepAdapter;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.util.DensityUtil;

public class NavigationDetailActivity extends BaseActivity implements PresenterProvider {

    @BindView(R.id.act_toolbar_title)
    TextView mTitle;
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.list_item_navigation_bus_path)
    FlexboxLayout mNavigationBusPath;
    @BindView(R.id.list_item_navigation_bus_path_desc)
    TextView mNavigationBusPathDesc;
    @BindView(R.id.act_navigation_detail_list)
    ListView mNavigationDetailList;

    /**
     * Both fields are set at the start of loadBusPath and read by createStepView and
     * createArrowView, so neither helper works before that.
     */
    private int lineColor;
    private ViewGroup.MarginLayoutParams stepLayoutParams;

    /**
     * Each call makes a new arrow view, and every arrow shares stepLayoutParams.
     */
    private ImageView createArrowView(Context context) {
        ImageView iv = new ImageView(context);
        iv.setLayoutParams(stepLayoutParams);
        iv.setImageResource(R.drawable.nav_icon_next);
        return iv;
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        mTitle.setText(getTitle());
    }

    /**
     * Expects the route under "extra_navigation_result", as NavigationCardFragment puts it. Each
     * line name is split at its last "(": for "K1(North--South)" the label is "K1" and the
     * direction is "(North--South)", parentheses included.
     */
    private void loadBusPath() {
        BusPath busPath = getIntent().getParcelableExtra("extra_navigation_result");
        lineColor = Color.parseColor("#ef4039");
        stepLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // Raw pixel margins: 12 to the right of and 16 below each label and arrow.
        stepLayoutParams.setMargins(0, 0, 12, 16);
        mNavigationBusPath.removeAllViews();
        for (int k = 0; k < busPath.getSteps().size(); k++) {
            BusStep step = busPath.getSteps().get(k);
            TextView textView = createStepView(this);
            RouteBusLineItem line;
            // Steps without a bus line add no label and no arrow.
            if (!step.getBusLines().isEmpty()) {
                line = step.getBusLines().get(0);
                String fullName = line.getBusLineName();
                String number = fullName.substring(0, fullName.lastIndexOf("("));
                String direction = fullName.substring(fullName.lastIndexOf("(")
                        , fullName.length());
                textView.setText(number);
                mNavigationBusPath.addView(textView);
                // Only the first step sets the description, and only when it carries a bus line;
                // otherwise the text view keeps its layout content.
                if (k == 0) {
                    String desc = "从「" + line.getDepartureBusStation().getBusStationName()
                            + "」站上车，乘坐" + direction + "方向的" + number + "公交车。";
                    mNavigationBusPathDesc.setText(desc);
                }
                // An arrow follows every label, including the last one; that trailing arrow is
                // removed after the loop.
                mNavigationBusPath.addView(createArrowView(this));
            }
        }
        // drop the arrow after the last line
        mNavigationBusPath.removeViewAt(mNavigationBusPath.getChildCount() - 1);
        // The adapter gets every step, walking steps included, not only those shown in the row.
        BusStepAdapter busStepAdapter = new BusStepAdapter(
                getApplicationContext(), busPath.getSteps());
        mNavigationDetailList.setAdapter(busStepAdapter);
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(-1);
        builder.gravity(8);
        builder.cancelable();
        return builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before ButterKnife.bind(this), which finds all five bound views in this layout.
        setContentView(R.layout.act_navigation_detail);
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // initToolbar and loadBusPath both use bound views, so they must come after the bind call.
        initToolbar();
        loadBusPath();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true and counts as handled, but only the home item ends the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Reads lineColor and stepLayoutParams, so loadBusPath must set them first. Padding is 12 dp
     * left and right and a third of that top and bottom.
     */
    private TextView createStepView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(lineColor);
        textView.setLayoutParams(stepLayoutParams);
        textView.setBackground(context.getResources().getDrawable(R.drawable.corners_bus_name_no_fill));
        int paddingHorizontal = DensityUtil.dpToPx(context, 12);
        textView.setPadding(paddingHorizontal, paddingHorizontal / 3,
                paddingHorizontal, paddingHorizontal / 3);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
