/*
 * Lets the user book a bus ride from a map screen. It shows the user's location and draws the
 * route line, markers and line name that LocationSearchPresenter sends through the RouteMapView
 * methods. Station choice goes through SelectSubscribeStationActivity with request code 111 or
 * 112, and the label read back from the presenter fills the set card or the change card. Time
 * choice runs the date picker, whose callback opens the time picker, so selectedDateTime is built
 * in two steps. The presenter is attached on every resume and detached in onDestroy, while the
 * MapView is driven through the fragment's create, resume, pause and destroy calls.
 */
package gone.com.sipsmarttravel.view.ridebus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.LocationSearchPresenter;
import gone.com.sipsmarttravel.presenter.RouteMapView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SubscribeBusFragment extends BaseFragment implements
        RouteMapView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener
{
    @BindView ( R.id.frag_subscribe_map ) MapView mMapView;
    @BindView ( R.id.frag_subscribe_set_card ) CardView mSubscribeSetCard;
    @BindView ( R.id.frag_set_subscribe_route ) TextView mSetSubscribeRoute;
    @BindView ( R.id.frag_set_subscribe_station ) TextView mSetSubscribeStation;
    @BindView ( R.id.frag_set_subscribe_time ) TextView mSetSubscribeTime;
    @BindView ( R.id.frag_change_subscribe_card ) LinearLayout mChangeSubscribeCard;
    @BindView ( R.id.frag_change_subscribe_route ) TextView mChangeSubscribeRoute;
    @BindView ( R.id.frag_change_subscribe_station ) TextView mChangeSubscribeStation;
    @BindView ( R.id.frag_change_subscribe_time ) TextView mChangeSubscribeTime;
    @BindView ( R.id.frag_action_button ) Button mSubscribeButton;

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * Holds year - month - day hour:minute with no zero padding; onDateSet starts it and onTimeSet
     * appends the time.
     */
    private String selectedDateTime;
    private AMap map;
    private MyLocationStyle locationStyle;

    /**
     * Receives location updates and the booking search, and supplies the station label after a
     * pick; attached in onResume and detached in onDestroy.
     */
    LocationSearchPresenter presenter;

    private boolean isSubscribeInputValid()
    {
        // A picked time is at least 16 characters (four-digit year, then single-digit month, day,
        // hour and minute with their separators), so any picked value passes; text of 10
        // characters or fewer fails, and the station text must also be non-empty.
        if ( mSetSubscribeTime.getText ().length () > 10 && !mSetSubscribeStation.getText ().toString ().isEmpty () )
        {
            return true;
        }
        showToast("请选择乘车站点和时间");
        return false;
    }

    private void initPickers ()
    {
        // Both pickers open at the current date and time; the time picker runs in 24-hour mode.
        Calendar calendar = Calendar.getInstance ();
        datePickerDialog = DatePickerDialog.newInstance ( this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setVersion ( DatePickerDialog.Version.VERSION_1 );
        // dismissOnPause closes the dialog when the host pauses rather than keeping it across the
        // pause.
        datePickerDialog.dismissOnPause ( true );
        timePickerDialog = TimePickerDialog.newInstance ( this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                true
        );
        timePickerDialog.setVersion ( TimePickerDialog.Version.VERSION_1 );
        timePickerDialog.dismissOnPause ( true );
    }

    private void initMap()
    {
        // getMap is called after mMapView.onCreate in onCreateView, so the map view already holds
        // its saved state.
        map = mMapView.getMap();
        map.getUiSettings ().setZoomControlsEnabled ( false );
        map.getUiSettings ().setMyLocationButtonEnabled ( false );
        map.moveCamera ( CameraUpdateFactory.zoomTo ( 17 ) );
        // Location updates arrive after showMap enables the my-location layer, and each one is
        // forwarded to the presenter.
        map.setOnMyLocationChangeListener ( location ->
        {
            presenter.saveLocation ( location );
        } );
    }

    @Override
    public void showMap ()
    {
        // The style is built on the first showMap call only and reused on later calls.
        if ( locationStyle == null )
        {
            locationStyle = new MyLocationStyle ();
            locationStyle.myLocationType ( 1 );
            locationStyle.myLocationIcon ( BitmapDescriptorFactory.fromResource ( R.drawable.icon_loc ) );
            locationStyle.strokeColor ( getResources ().getColor ( R.color.location_stroke ) );
            locationStyle.radiusFillColor ( getResources ().getColor ( R.color.location_radius ) );
        }
        map.setMyLocationStyle ( locationStyle );
        map.setMyLocationEnabled ( true );
    }

    @Override
    public void clearMarkers ()
    {
        // Passing true keeps the my-location dot while markers and lines are removed.
        map.clear ( true );
    }

    @Override
    public void showRouteLine ( List<LatLng> latLngList )
    {
        // Each call adds another line on top of existing ones; clearMarkers is what removes
        // earlier lines.
        map.addPolyline (
                new PolylineOptions ()
                        .addAll ( latLngList )
                        .width ( 10 )
                        .color ( Color.parseColor ( "#4d90ff" ) )
        );
    }

    @Override
    public void showLineName ( String lineName )
    {
        // Both cards get the same text, so whichever card is visible shows the current route.
        mSetSubscribeRoute.setText ( lineName );
        mChangeSubscribeRoute.setText ( lineName );
    }

    @Override
    public void showMarkers ( ArrayList<MarkerOptions> markerOptionsList )
    {
        // false leaves the camera in place; moveCamera is the separate call that moves it.
        map.addMarkers ( markerOptionsList, false );
    }

    @Override
    public void moveCamera ( double latitude, double longitude, int zoom, AMap.CancelableCallback callback )
    {
        // The position uses the given zoom, a 15 degree tilt and bearing 0; the animation lasts
        // 400 ms and then calls back.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition (
                new CameraPosition ( new LatLng ( latitude, longitude ), zoom, 15f, 0f )
        );
        map.animateCamera ( cameraUpdate, 400, callback );
    }

    @Override
    public void showNearestStation ( String stationName )
    {
        mSetSubscribeStation.setText ( stationName );
        mChangeSubscribeStation.setText ( stationName );
    }

    @Override
    public void onActivityResult ( int requestCode, int resultCode, Intent data )
    {
        // 113: a station was picked; 111: for the set card, otherwise for the change card
        if ( resultCode == 113 )
        {
            // The label comes from the presenter, not from the Intent, which the select screen
            // leaves empty; any other result code, such as leaving by the back arrow, changes
            // nothing.
            String selectedStation = presenter.getStationLabel ();
            // Any request code other than 111, including 112, writes to the change card.
            if ( requestCode == 111 )
            {
                mSetSubscribeStation.setText ( selectedStation );
            }
            else
            {
                mChangeSubscribeStation.setText ( selectedStation );
            }
        }
    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate ( R.layout.frag_subscribe_bus, container, false );
        unbinder = ButterKnife.bind ( this, view );
        // The MapView must get onCreate before initMap reads its map.
        mMapView.onCreate ( savedInstanceState );
        initMap();
        initPickers();
        return view;
    }

    @Override
    public void onDestroy ()
    {
        super.onDestroy ();
        if ( mMapView != null )
        {
            mMapView.onDestroy ();
        }
        // attachView runs on every resume, but detachView runs only here, once.
        presenter.detachView ();
    }

    @Override
    public void onPause ()
    {
        super.onPause ();
        mMapView.onPause ();
    }

    @Override
    public void onResume ()
    {
        super.onResume ();
        mMapView.onResume ();
        // Attaching after mMapView.onResume means presenter callbacks reach a resumed map.
        presenter.attachView ( this );
    }

    @OnClick ( { R.id.frag_action_button, R.id.frag_set_subscribe_route, R.id.frag_set_subscribe_station, R.id.frag_set_subscribe_time,
            R.id.frag_change_subscribe_route, R.id.frag_change_subscribe_station, R.id.frag_change_subscribe_time } )
    public void onViewClicked ( View view )
    {
        // The two route ids are listed in @OnClick but have no case, so taps on them reach default
        // and do nothing.
        switch ( view.getId () )
        {
            case R.id.frag_set_subscribe_station:
                // Request code 111 marks the set card and 112 marks the change card;
                // onActivityResult uses this code to pick which field to fill.
                startActivityForResult ( new Intent ( getContext(), SelectSubscribeStationActivity.class ),  111 );
                break;
            case R.id.frag_set_subscribe_time:
                // Both time fields open the same date picker, and onTimeSet writes the result to
                // both cards.
                datePickerDialog.show ( getFragmentManager (), "乘车日期选择" );
                break;
            case R.id.frag_change_subscribe_station:
                startActivityForResult ( new Intent ( getContext(), SelectSubscribeStationActivity.class ),  112 );
                break;
            case R.id.frag_change_subscribe_time:
                datePickerDialog.show ( getFragmentManager (), "乘车日期选择" );
                break;
            case R.id.frag_action_button:
                // What the button does depends on its current label.
                if ( mSubscribeButton.getText().equals ( "预约" ) )
                {
                    if ( isSubscribeInputValid() )
                    {
                        // selectedDateTime is passed on only after the check above, so it already
                        // holds a date and a time.
                        presenter.searchByKeyword ( selectedDateTime );
                    }
                }
                else if ( mSubscribeButton.getText().equals ( "取消预约" ) )
                {
                    // cancelling a subscription is not handled
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet ( DatePickerDialog view, int year, int monthOfYear, int dayOfMonth )
    {
        // This resets selectedDateTime, so each picking pass holds exactly one date followed by
        // one time. The picker's month is zero-based.
        selectedDateTime = String.valueOf ( year ) + " - " + String.valueOf ( monthOfYear + 1 )+ " - " + String.valueOf ( dayOfMonth );
        // The date dialog is closed before the time dialog opens, so only one picker shows at a
        // time.
        datePickerDialog.dismiss ();
        timePickerDialog.show ( getFragmentManager (), "设置乘车时间" );
    }

    @Override
    public void onTimeSet ( TimePickerDialog view, int hourOfDay, int minute, int second )
    {
        // Seconds are ignored; for example, hour 9 and minute 5 append " 9:5" to the date.
        selectedDateTime += " " + String.valueOf ( hourOfDay )+ ":" + String.valueOf ( minute );
        mSetSubscribeTime.setText ( selectedDateTime );
        mChangeSubscribeTime.setText ( selectedDateTime );
    }
}
