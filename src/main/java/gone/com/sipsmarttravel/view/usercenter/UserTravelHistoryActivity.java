/*
 * Shows the signed-in user's booked trips for this week and next week as a list. The list is
 * filled from one repository call made in onCreate. The trips list is shared with the adapter: the
 * callback rebuilds it in place and then notifies the adapter. Pending requests are cancelled when
 * the activity is destroyed, and the toolbar's home button closes the screen.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.StringListAdapter;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.bean.LineEntity;
import gone.com.sipsmarttravel.bean.UserOrderResultBean;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 出行记录：本周和下周预约的乘车行程，一行一程
 */
public class UserTravelHistoryActivity extends BaseActivity implements PresenterProvider {

    /**
     * Taken from the application in onCreate, so it is only valid from then until onDestroy.
     */
    private UserRepository repository;
    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned.
     */
    private final List<String> trips = new ArrayList<>();
    private StringListAdapter tripAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate already runs with
        // the content view in place.
        setContentView(R.layout.act_user_travel_history);
        super.onCreate(savedInstanceState);
        repository = ((SSTApplication) getApplication()).getUserRepository();
        setSupportActionBar((Toolbar) findViewById(R.id.act_toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        ((TextView) findViewById(R.id.act_toolbar_title)).setText(getTitle());
        // The adapter wraps the trips list, which is empty until the orders arrive.
        tripAdapter = new StringListAdapter(this, trips);
        ((ListView) findViewById(R.id.act_travel_history_list)).setAdapter(tripAdapter);

        showLoading();
        repository.getUserOrders(new Callback<UserOrderResultBean>() {
            @Override
            public void onSuccess(UserOrderResultBean result) {
                hideLoading();
                // The list is cleared first, so a second successful answer replaces the old rows
                // instead of adding copies of them.
                trips.clear();
                // 任一周可能缺省
                if (result.getThisWeek() != null) addTrips(result.getThisWeek().getLine());
                if (result.getNextWeek() != null) addTrips(result.getNextWeek().getLine());
                // One notify after both weeks are added redraws the list a single time. If both
                // weeks are missing, the list shows empty.
                tripAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                hideLoading();
                // On failure the previous rows stay in place, and only the message is shown.
                showToast(message);
            }
        });
    }

    /**
     * Turns each line into one two-line row, for example "date time  line\nboarding → alighting
     * bus". A null list adds nothing.
     */
    private void addTrips(List<LineEntity> lines) {
        if (lines == null) return;
        for (LineEntity line : lines) {
            trips.add(line.getBoardingDate() + " " + line.getBoardingTime() + "  " + line.getLineBasicName()
                    + "\n" + line.getBoardingStationName() + " → " + line.getGetOffStationName() + "  " + line.getBusName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repository's outstanding requests once this screen is gone.
        repository.cancelRequests();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, but only the home item does anything.
        return true;
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(Color.parseColor("#EB5E34"));
        builder.gravity(0);
        builder.shown();
        return builder.build();
    }
}
