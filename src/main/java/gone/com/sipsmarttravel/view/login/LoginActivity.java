/*
 * Hosts LoginFragment under a toolbar with a back arrow. onCreate sets the layout, binds the
 * views, and places the fragment in the content frame; the fragment must already be injected at
 * that point. It then configures the toolbar. The back arrow finishes the activity, and
 * getViewConfig builds a ViewConfig from fixed values.
 */
package gone.com.sipsmarttravel.view.login;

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

public class LoginActivity extends BaseProgressActivity implements PresenterProvider {

    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.act_toolbar_title)
    TextView mTitle;

    LoginFragment loginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is in place before super.onCreate runs, and ButterKnife can only bind views
        // after it is set.
        setContentView(R.layout.act_frame_title);
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // loginFragment is set by LoginActivityInjector.injectFragment, and it has to be set
        // before this line runs.
        replaceFragment(getSupportFragmentManager(), loginFragment, R.id.act_main_content);
        // This call must follow the bind step, because it uses mToolbar and mTitle.
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        mTitle.setText(getTitle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home)
            finish();
        // Every item counts as handled, although only home does anything.
        return true;
    }

    @Override
    public ViewConfig getViewConfig() {
        // A new config is built on each call, from constant values.
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(-1);
        builder.gravity(12);
        builder.shown();
        return builder.build();
    }

}
