/*
 * Lists the stations of the current route. When the user taps one, it hands that station to the
 * application-wide StationPresenter, sets result code 113 and closes, returning no Intent data.
 * onCreate inflates the layout, binds the views, and sets up the toolbar and the empty list. It
 * then fetches the route data source and station presenter from SSTApplication. onResume fills the
 * list from the route detail only while the list is still empty, so coming back to the screen does
 * not reload it. The toolbar's up arrow closes the screen without setting a result.
 */
package gone.com.sipsmarttravel.view.ridebus;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.StationAdapter;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.StationPresenter;

import java.util.ArrayList;

public class SelectSubscribeStationActivity extends BaseActivity implements PresenterProvider
{
    @BindView ( R.id.act_toolbar_title ) TextView mToolbarTitle;
    @BindView ( R.id.act_toolbar ) Toolbar mToolbar;
    @BindView ( R.id.act_list ) RecyclerView mStationList;

    private StationPresenter stationSelector;
    private StationAdapter stationAdapter;
    private RouteDataSourceImpl routeDataSource;

    private void setupStationList ()
    {
        stationAdapter = new StationAdapter ( new ArrayList<> () );
        // The tapped item is cast to StationBean because the adapter's data is the route detail's
        // station list loaded in onResume.
        stationAdapter.setOnItemClickListener ( (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) ( adapter, view, position ) ->
        {
            // stationSelector is assigned later in onCreate than this listener, but no row exists
            // to tap until onResume loads data, so it is set by the time this runs.
            stationSelector.setStation ( (gone.com.sipsmarttravel.bean.StationBean) adapter.getItem ( position ) );
            // result code read by SubscribeBusFragment
            setResult ( 113 );
            finish ();
        } );
        mStationList.setLayoutManager ( new LinearLayoutManager ( this ) );
        // Orientation 1 is DividerItemDecoration's vertical value, matching the vertical
        // LinearLayoutManager above.
        mStationList.addItemDecoration ( new androidx.recyclerview.widget.DividerItemDecoration ( this, 1 ) );
        mStationList.setAdapter ( stationAdapter );
    }

    private void setupToolbar()
    {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if ( actionBar != null )
        {
            actionBar.setDisplayShowTitleEnabled ( false );
            actionBar.setDisplayHomeAsUpEnabled ( true );
            actionBar.setHomeAsUpIndicator ( R.drawable.arr_back_b );
        }
        mToolbarTitle.setText ( getTitle () );
    }

    @Override
    public ViewConfig getViewConfig ()
    {
        ViewConfig.Builder builder = ViewConfig.newBuilder ();
        builder.duration ( -1 );
        builder.gravity ( 0 );
        builder.cancelable ();
        return builder.build ();
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState )
    {
        setContentView ( R.layout.act_list_title );
        super.onCreate ( savedInstanceState );
        unbinder = ButterKnife.bind ( this );
        setupToolbar ();
        setupStationList ();
        // Station data and the selection target come from two separate application components.
        // Both are set here, before onResume reads routeDataSource.
        routeDataSource = ( (SSTApplication) getApplication () ).getRouteDataSource ();
        stationSelector = ( (SSTApplication) getApplication () ).getStationPresenter ();
    }

    @Override
    protected void onResume ()
    {
        super.onResume ();
        // The guard makes the load happen on the first resume only; an empty station list from the
        // route detail would be fetched again on every resume.
        if ( stationAdapter.getData ().isEmpty () )
        {
            stationAdapter.setNewData ( routeDataSource.getRouteDetail ().getStation () );
        }
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item )
    {
        if ( item.getItemId () == android.R.id.home )
        {
            finish ();
        }
        // Returning true for every item consumes all menu selections, though only the home arrow
        // has an effect.
        return true;
    }
}
