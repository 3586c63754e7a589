/*
 * Hosts SearchResultFragment under a toolbar whose title starts as the StationDetailPresenter's
 * title. onCreate binds the views, configures the toolbar and then places the lazily provided
 * fragment into the content container. The fragment can later replace the title through showTitle.
 * The home arrow closes the screen.
 */
package gone.com.sipsmarttravel.view.map;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.Lazy;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.presenter.StationDetailPresenter;

public class MapShowSearchResultActivity extends BaseProgressActivity implements PresenterProvider {
    @BindView(R.id.act_toolbar_title)
    TextView mTitle;
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    /**
     * Set by MapShowSearchResultInjector; the fragment is only built when onCreate calls get.
     */
    Lazy<SearchResultFragment> fragmentProvider;
    /**
     * Also injected before onCreate, because initToolbar reads its title.
     */
    StationDetailPresenter searchTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame_title);
        // Binding must follow setContentView so the toolbar views exist; the unbinder is kept so
        // the bindings can be cleared later.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        // initToolbar runs first, so mTitle is bound and titled before the fragment can call
        // showTitle.
        replaceFragment(getSupportFragmentManager(), fragmentProvider.get(), R.id.act_main_content);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        // If this title is empty, SearchResultFragment may fill it from the first search result.
        mTitle.setText(searchTitle.getTitle());

    }

    public void showTitle(String title) {
        mTitle.setText(title);
    }
    //监听Home ID
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so no menu selection reaches the superclass handler.
        return true;
    }

    @Override
    public ViewConfig getViewConfig() {
        // Supplies the progress-display settings that BaseProgressActivity asks for; the values
        // are passed through unchanged.
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(-1);
        builder.gravity(0);
        builder.cancelable();
        return builder.build();
    }


}
