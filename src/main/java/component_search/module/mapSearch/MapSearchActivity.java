/*
 * Hosts the map search screen. It sets the layout, reuses the MapSearchFragment already in the
 * search_content container or adds a new one, and then attaches a presenter to that fragment.
 */
package component_search.module.mapSearch;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class MapSearchActivity extends com.mitatro.baselib.base.BaseActivity {
    @Override
    protected int getLayoutId() {
        return gone.com.sipsmarttravel.R.layout.act_search;
    }

    @Override
    protected void initView() {
        // Looking the fragment up first keeps a recreated activity from adding a second copy on
        // top of the one the fragment manager restored.
        MapSearchFragment fragment = (MapSearchFragment) getSupportFragmentManager().findFragmentById(app.res.ResourceIds.search_content);
        if (fragment == null) {
            fragment = MapSearchFragment.Factory.create();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.add(app.res.ResourceIds.search_content, fragment);
            trans.commit();
        }
        Context applicationContext = getApplicationContext();
        // The presenter is not stored here; its constructor passes itself to the fragment through
        // setPresenter. This runs on every initView, so a restored fragment also gets a new
        // presenter.
        new MapSearchPresenterImpl(applicationContext, fragment);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        // The Companion instance is created and discarded and holds no state.
        new MapSearchActivity.Companion();
    }
}
