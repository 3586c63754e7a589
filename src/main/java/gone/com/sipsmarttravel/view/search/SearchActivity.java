/*
 * Hosts SearchFragment full-screen. onCreate sets a frame layout without a title, binds views, and
 * places the injected fragment into R.id.act_main_content. The fragment field is filled through
 * SearchActivityFragmentInjector, so it must be set before onCreate runs.
 */
package gone.com.sipsmarttravel.view.search;

import android.os.Bundle;

import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;

public class SearchActivity extends BaseProgressActivity implements PresenterProvider {

    /**
     * Package-private so the injector in this package can assign it.
     */
    SearchFragment fragment;

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder viewConfig = ViewConfig.newBuilder();
        viewConfig.duration(-1);
        viewConfig.gravity(12);
        viewConfig.cancelable();

        return viewConfig.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_frame_no_title);
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        replaceFragment(getSupportFragmentManager(), fragment, R.id.act_main_content);
    }
}
