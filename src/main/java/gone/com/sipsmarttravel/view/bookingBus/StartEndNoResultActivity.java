/*
 * Shows the start and end values passed under "start" and "end" in the launching intent on a
 * no-result page, with a toolbar whose back arrow finishes the screen.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import gone.com.sipsmarttravel.R;

public class StartEndNoResultActivity extends AppCompatActivity {


    private void showStations(String start, String end) {
        TextView startVw = (TextView) findViewById(R.id.search_line_no_result_start);
        TextView endVw = (TextView) findViewById(R.id.search_line_no_result_end);
        startVw.setText(start);
        endVw.setText(end);

    }

    /**
     * Runs from onStart, so the toolbar is installed as the action bar again whenever the screen
     * becomes visible.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.act_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before showStations looks up its two text views.
        setContentView(R.layout.act_booking_search_no_result);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String start = intent.getStringExtra("start");
        String end =  intent.getStringExtra("end");
        showStations(start, end);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes the screen; true is returned for every item.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupToolbar();
    }

}
