/*
 * Hosts one map-and-route fragment under a custom toolbar. onCreate inflates the shared frame
 * layout and binds the toolbar views. It then places the preset fragment into the content
 * container and sets up the toolbar, whose text view shows the activity title. The up arrow
 * finishes the activity.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;

public class MapShowNavigationActivity extends BaseProgressActivity implements PresenterProvider {

    /**
     * Put into the content container by onCreate, so it must be non-null by then.
     */
    MapShowNavigationFragment fragment;
    @BindView(R.id.act_toolbar_title)
    TextView mTitle;
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;

    /**
     * The action bar's own title is hidden so the bound text view is the only title shown;
     * mToolbar and mTitle must already be bound.
     */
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
     * Returns the same builder values (duration -1, gravity 8, cancelable) on every call;
     * ViewConfig decides their meaning.
     */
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
        // The content view must exist before ButterKnife.bind(this), which finds the toolbar views
        // in it.
        setContentView(R.layout.act_frame_title);
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // The fragment field is set by MapShowNavigationActivityInjector before onCreate.
        replaceFragment(getSupportFragmentManager(), fragment, R.id.act_main_content);
        // Runs after binding because it dereferences mToolbar and mTitle.
        initToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so all selections count as handled, but only the home item ends
        // the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
