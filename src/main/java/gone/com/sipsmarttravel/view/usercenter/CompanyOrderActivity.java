/*
 * Shows the user's bus orders for this week and next week, plus a survey tab that holds a fragment
 * fetched from another component through the CC router. onCreate binds the views and sets up the
 * toolbar, then initViews wires the three radio buttons and asks the user repository for the
 * orders. The result reaches handleOrderResult, which stores the line lists and tip texts in
 * fields. onCheckedChanged reads those fields whenever a tab is checked, so switching tabs redraws
 * from memory and does not fetch again. showOrders is the one place that fills the adapter and the
 * tip view.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.bean.LineEntity;
import gone.com.sipsmarttravel.bean.UserOrderResultBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the checked-change listener for all three radio buttons, so one switch in
 * onCheckedChanged handles every tab.
 */
public class CompanyOrderActivity extends BaseActivity implements PresenterProvider, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.act_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.act_order_list)
    RecyclerView mOrderList;
    @BindView(R.id.order_tips)
    TextView mTipTextView;
    @BindView(R.id.act_my_collect_this)
    RadioButton mThisWeekOrderGroup;
    @BindView(R.id.act_my_collect_next)
    RadioButton mNextWeekOrderGroup;
    @BindView(R.id.act_collect_survey)
    RadioButton mCollectSurveyGroup;

    /**
     * Created once in initViews; showOrders only swaps its data, so it must exist before any order
     * result or tab change arrives.
     */
    private OrderAdapter orderAdapter;

    /**
     * Each tip is shown only when the matching list is empty. Both start as empty strings, so a
     * tab checked before the load finishes shows blank text.
     */
    private String thisWeekTip = "";
    private String nextWeekTip = "";

    /**
     * Both lists start empty so that showOrders can call isEmpty before the repository answers.
     * handleOrderResult then replaces them with the lists from the result.
     */
    private List<LineEntity> thisWeekLines = new ArrayList<>();
    private List<LineEntity> nextWeekLines = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_company_order);
        // Binding must follow setContentView so the @BindView ids resolve, and setupToolbar and
        // initViews both need the bound fields.
        ButterKnife.bind(this);

        setupToolbar();
        initViews();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
        }
        // The default action bar title is turned off above, so the activity title goes into the
        // custom toolbar TextView.
        mToolbarTitle.setText(getTitle());
    }

    private void initViews() {
        mOrderList.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderAdapter(new ArrayList<>());
        mOrderList.setAdapter(orderAdapter);
        mThisWeekOrderGroup.setOnCheckedChangeListener(this);
        mNextWeekOrderGroup.setOnCheckedChangeListener(this);
        mCollectSurveyGroup.setOnCheckedChangeListener(this);
        // The loading indicator stays up until either callback calls hideLoading.
        showLoading();
        ((SSTApplication) getApplication()).getUserRepository().getUserOrders(new Callback<UserOrderResultBean>() {
            @Override
            public void onSuccess(UserOrderResultBean data) {
                hideLoading();
                handleOrderResult(data);
            }

            @Override
            public void onError(String message) {
                hideLoading();
                // On failure the page shows the empty image, with the error message used as the
                // tip text.
                showOrders(new ArrayList<>(), message);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A radio switch fires for the button being unchecked as well as the one being checked, so
        // each branch acts only when isChecked is true.
        int buttonId = buttonView.getId();
        switch (buttonId) {
            case R.id.act_my_collect_this:
                if (isChecked) {
                    mTipTextView.setVisibility(View.VISIBLE);
                    mOrderList.setVisibility(View.VISIBLE);
                    // Leaving the survey tab empties and hides its container so the fragment does
                    // not stay on top of the order list.
                    FrameLayout view = findViewById(R.id.collect_survey);
                    view.removeAllViews();
                    view.setVisibility(View.GONE);
                    showOrders(thisWeekLines, thisWeekTip);
                }
                break;
            case R.id.act_my_collect_next:
                if (isChecked) {
                    mTipTextView.setVisibility(View.VISIBLE);
                    mOrderList.setVisibility(View.VISIBLE);
                    FrameLayout layout = findViewById(R.id.collect_survey);
                    layout.removeAllViews();
                    layout.setVisibility(View.GONE);
                    showOrders(nextWeekLines, nextWeekTip);
                }
                break;
            case R.id.act_collect_survey:
                if (isChecked) {
                    mTipTextView.setVisibility(View.GONE);
                    mOrderList.setVisibility(View.GONE);
                    FrameLayout fl = findViewById(R.id.collect_survey);
                    fl.setVisibility(View.VISIBLE);
                    // Ask the bus order component for its fragment and show it in the survey container
                    com.billy.cc.core.component.CC.Builder isRouter = com.billy.cc.core.component.CC.obtainBuilder("component.bus.order");
                    // The action name, the parameter key and the "bus_order_fragment" result key
                    // must match what the bus order component uses. The returned data item is cast
                    // to Fragment.
                    isRouter.setActionName("show_bus_order_fragment");
                    isRouter.setContext(this);
                    isRouter.addParam("params_order_user_account", AppConfig.userAccount);
                    Fragment fragment = (Fragment) isRouter.build().call().getDataItem("bus_order_fragment");
                    // The fragment goes into the collect_survey container, which was made visible
                    // just above.
                    replaceFragment(getSupportFragmentManager(), fragment, R.id.collect_survey);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity. The method returns true for every item, so no menu
        // item reaches any other handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        // Passes the parsed color to the builder's duration, sets gravity to 0 and calls shown
        // before building.
        builder.duration(Color.parseColor("#EB5E34"));
        builder.gravity(0);
        builder.shown();
        return builder.build();
    }

    private void handleOrderResult(UserOrderResultBean userOrderResultBean) {

        // Both week objects are read without a null check, so the result must carry both weeks.
        thisWeekLines = userOrderResultBean.getThisWeek().getLine();
        nextWeekLines = userOrderResultBean.getNextWeek().getLine();


        // A tip is picked only for an empty list. Reserved and scheduled gives one message,
        // reserved but not yet scheduled gives a second, and not reserved gives a third. For
        // example, with isReservation true and isScheduled false the pending message is picked.
        if (thisWeekLines.isEmpty()) {
            if (userOrderResultBean.getThisWeek().isReservation()) {
                if (userOrderResultBean.getThisWeek().isScheduled()) {
                    thisWeekTip = "        很抱歉，本次开行的防疫复工专线未能满足您的出行需求，欢迎下次预约。";
                } else {
                    thisWeekTip = "        您的预约信息尚在确认中，我们将根据需求加紧编排线路方案，请您耐心等待。";
                }
            } else {
                thisWeekTip = "        很抱歉，您还未提交下周预约信息，请前往需求申请界面填写详细需求。";
            }
        }
        if (nextWeekLines.isEmpty()) {
            if (userOrderResultBean.getNextWeek().isReservation()) {
                if (userOrderResultBean.getNextWeek().isScheduled()) {
                    nextWeekTip = "        很抱歉，本次开行的防疫复工专线未能满足您的出行需求，欢迎下次预约。";
                } else {
                    nextWeekTip = "        您的预约信息尚在确认中，我们将根据需求加紧编排线路方案，请您耐心等待。";
                }
            } else {
                nextWeekTip = "        很抱歉，您还未提交下周预约信息，请前往需求申请界面填写详细需求。";
            }
        }

        // This assignment comes after the checks above, so this fixed notice is the tip shown for
        // an empty this-week list.
        thisWeekTip = "        本周防疫复工通勤巴士1号线试运行，您可以免预约直接实名乘坐，试运行线路信息如下：\n" +
                "        • 线路起终点：轨道1号线钟南街站-阳浦路可胜宿舍\n" +
                "        • 停靠站点：钟南街首末站西、强生公司门口、阳浦路长阳街东、阳浦路胜港街东\n" +
                "        • 班次信息：早晚各两班，上午8:15/8:30，下午17:30/18:00\n" +
                "        • 票价：2元\n" +
                "        每车限乘20人，上车出示苏城码，扫码实名乘车，请带好口罩配合测体温。\n" +
                "        如您有乘坐需要，可前往需求申请界面填写详细信息。";

        // For example, with 0 lines this week and 2 next week, checking the next-week button runs
        // onCheckedChanged, which shows next week. The return stops this week's empty view from
        // then replacing it.
        if (thisWeekLines.isEmpty() && !nextWeekLines.isEmpty()) {
            mNextWeekOrderGroup.setChecked(true);
            return;
        }
        showOrders(thisWeekLines, thisWeekTip);
    }

    /**
     * An empty list clears the adapter and sets an image through orderAdapter.setEmptyView, then
     * shows the tip. A non-empty list hides the tip and loads the lines.
     */
    private void showOrders(List<LineEntity> lineEntitys, String tip) {
        if (lineEntitys.isEmpty()) {
            ImageView imageView = new ImageView(this);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.default_search));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            // The adapter is cleared before its empty view is set, so the image shows in place of
            // any rows left from another tab.
            orderAdapter.setNewData(new ArrayList<>());
            orderAdapter.setEmptyView(imageView);
            mTipTextView.setVisibility(View.VISIBLE);
            mTipTextView.setText(tip);
        } else {
            mTipTextView.setVisibility(View.GONE);
            orderAdapter.setNewData(lineEntitys);
        }
    }

    /**
     * Fills list_item_order with one LineEntity per row, putting a fixed label in front of each
     * field.
     */
    private static class OrderAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LineEntity, com.chad.library.adapter.base.BaseViewHolder> {

        OrderAdapter(List<LineEntity> data) {
            super(R.layout.list_item_order, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, LineEntity item) {
            // String concatenation turns a null getter value into the text "null", not an empty
            // field.
            helper.setText(R.id.bus_date, "乘车日期：" + item.getBoardingDate());
            helper.setText(R.id.bus_line, "线路番号：" + item.getLineBasicName());
            helper.setText(R.id.bus_id, "车辆编号：" + item.getBusName());
            helper.setText(R.id.bus_go_bus, "乘车时间：" + item.getBoardingTime());
            helper.setText(R.id.bus_upload_station, "乘车站点：" + item.getBoardingStationName());
        }
    }

}
