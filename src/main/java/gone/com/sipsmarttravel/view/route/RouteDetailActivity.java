/*
 * Shows one transit line's detail by placing an injected RouteDetailFragment into the content
 * frame under a toolbar titled with searchTitle. The three search fields and the fragment are set
 * through RouteDetailActivityInjector and must be in place when onCreate reads them. Its map menu
 * item forwards the same id, title and type to MapShowSearchResultActivity with from set to
 * RouteDetail.
 */
package gone.com.sipsmarttravel.view.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;

/**
 * Hosts RouteDetailFragment for the line named by the "search_id", "search_type" and
 * "search_title" extras; its menu shows the line on the map.
 */
public class RouteDetailActivity extends BaseProgressActivity implements PresenterProvider {
    String searchTitle;
    String searchType;
    String searchId;
    RouteDetailFragment routeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the toolbar and content frame exist for
        // every step after it.
        setContentView(R.layout.act_frame_title);
        // The fields are injected in super.onCreate.
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.act_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        ((TextView) findViewById(R.id.act_toolbar_title)).setText(searchTitle);
        // Needs routeFragment to have been injected by now; it is placed into the act_main_content
        // container.
        replaceFragment(getSupportFragmentManager(), routeFragment, R.id.act_main_content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_enter_map, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_enter_map:
                Intent intent = new Intent(this, MapShowSearchResultActivity.class);
                intent.putExtra("search_id", searchId);
                intent.putExtra("search_title", searchTitle);
                intent.putExtra("search_type", searchType);
                // from is RouteDetail here, whereas station rows in RouteDetailFragment send
                // RouteDetailItem to the same map screen.
                intent.putExtra("from", "RouteDetail");
                startActivity(intent);
                break;
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(-1);
        builder.gravity(0);
        builder.cancelable();
        return builder.build();
    }
}
