/*
 * Hosts ShakeFragment under a toolbar whose back arrow finishes the activity. The fragment field
 * is not created here: ShakeActivityInjector sets it. onCreate then places it in the
 * act_main_content container after the layout is set and the views are bound.
 */
package gone.com.sipsmarttravel.view.shake;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;

public class ShakeActivity extends BaseProgressActivity implements PresenterProvider {

    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.act_toolbar_title)
    TextView mTitle;

    /**
     * Set by ShakeActivityInjector and handed to replaceFragment in onCreate as it is.
     */
    ShakeFragment fragment;

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        mTitle.setText(getTitle());
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(-1);
        builder.gravity(0);
        builder.cancelable();
        return builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame_title);
        unbinder = ButterKnife.bind(this);
        // The act_main_content container must already exist, so this call comes after
        // setContentView.
        replaceFragment(getSupportFragmentManager(), fragment, R.id.act_main_content);
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so every selection counts as handled.
        return true;
    }
}
