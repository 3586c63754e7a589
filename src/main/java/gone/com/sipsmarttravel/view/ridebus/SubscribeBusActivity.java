/*
 * Hosts SubscribeBusFragment below a toolbar that shows the activity's title in its own text view
 * and whose up arrow closes the screen. onCreate sets the frame layout before calling
 * super.onCreate, binds the toolbar views, sets up the toolbar, and then places the
 * subscribeBusFragment field into act_main_content through replaceFragment.
 */
package gone.com.sipsmarttravel.view.ridebus;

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

public class SubscribeBusActivity extends BaseProgressActivity implements PresenterProvider
{
    @BindView ( R.id.act_toolbar_title ) TextView mToolbarTitle;
    @BindView ( R.id.act_toolbar ) Toolbar mToolbar;
    SubscribeBusFragment subscribeBusFragment;

    /**
     * The default action bar title is hidden so that only mToolbarTitle shows the title, next to a
     * custom back arrow.
     */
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
        setContentView ( R.layout.act_frame_title );
        super.onCreate ( savedInstanceState );
        ButterKnife.bind ( this );
        setupToolbar ();
        // The fragment placed here is whatever the subscribeBusFragment field holds; this activity
        // does not construct it.
        replaceFragment ( getSupportFragmentManager (), subscribeBusFragment, R.id.act_main_content );
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item )
    {
        if ( item.getItemId () == android.R.id.home )
        {
            finish ();
        }
        // Every menu selection is consumed, but only the home arrow finishes the activity.
        return true;
    }
}
