/*
 * Shows one reservable line passed in as the "line" extra: its name, price, departure time and
 * seats, its route and stations on an AMap map, and a station list with arrival times. onCreate
 * starts the arrival-time request, then fills the text fields and the booking button. It then
 * prepares the map and draws on it, so setupMap must stay before drawRoute, which uses the map.
 * Arrival times come back through the handler, which appends them to the station names and builds
 * the list. The MapView follows the activity's lifecycle through the forwarding overrides at the
 * end.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.StationMidAdapter;
import gone.com.sipsmarttravel.bean.LineStandinfo;
import gone.com.sipsmarttravel.bean.ReservationLine;
import gone.com.sipsmarttravel.bean.StationReachtime;
import gone.com.sipsmarttravel.view.map.LineInfoWindowAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineDetailActivity
        extends AppCompatActivity
{
    RecyclerView stationList;
    /**
     * The fixed "0" before the point keeps a leading zero and two decimals: 3 becomes "3.00" and
     * 0.5 becomes "0.50".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    private MapView     mapView;
    private AMap        map;
    private ReservationLine line;
    /**
     * The marker whose info window was opened last, so a tap on the map can close it.
     */
    private Marker selectedMarker;
    /**
     * Created on the main thread with the activity, so the list is built there from the worker's
     * message.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                List<StationReachtime> reachtimes = (List<StationReachtime>) msg.obj;
                List<LineStandinfo> lineStandinfos = line.getLineStandinfos();
                if (lineStandinfos != null && !lineStandinfos.isEmpty()) {
                    if (reachtimes != null && !reachtimes.isEmpty()) {
                        for (LineStandinfo info : lineStandinfos) {
                            for (StationReachtime reachtime : reachtimes) {
                                // Each station is matched to its arrival time by id, and the time
                                // is appended in place, e.g. a name becomes "Name(08:15)". This
                                // edits the line's own LineStandinfo objects.
                                if (info.getSguid().equals(reachtime.getStandId())) {
                                    info.setSname(info.getSname() + "(" + reachtime.getReachTime() + ")");
                                }
                            }
                        }
                    }

                }


                // The list is built only when this message arrives, which the fetch sends on
                // success and on failure alike.
                stationList = findViewById(R.id.booking_bus_detail_station_rv);
                StationMidAdapter adapter = new StationMidAdapter(lineStandinfos);
                stationList.setLayoutManager(new LinearLayoutManager(LineDetailActivity.this));
                stationList.setAdapter(adapter);
                stationList.setItemAnimator(new DefaultItemAnimator());
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up right below, so the content view is set first.
        setContentView(R.layout.act_booking_line_detail);
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        line = (ReservationLine) intent.getSerializableExtra("line");
        mapView = findViewById(R.id.map);
        // The MapView must receive onCreate before getMap or drawing is used in setupMap and
        // drawRoute.
        mapView.onCreate(savedInstanceState);
        loadData();
        // drawRoute runs synchronously here, before any handler message, so marker snippets hold
        // station names without arrival times.
        setupMap();
        drawRoute();
    }

    private void fetchStationReachTimes(String orderId) {
        new Thread(() -> {
            String address = "https://bus-service.example/minibus/stationReachtime/allData?shiftId=" + orderId;
            try {
                URL url = new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl(address));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setDoOutput(false);
                // 10 s to connect, 3 s to read; a timeout lands in the catch, which still shows
                // the stations.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(3000);
                conn.connect();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                String line;
                StringBuilder sb = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                String json = sb.toString().trim();
                System.out.println(json);
                JsonParser parser = new JsonParser();
                // Arrival times sit under "list"; on a failure the stations are shown without them.
                JsonArray jsArr = parser.parse(json).getAsJsonObject().getAsJsonArray("list");
                Gson gson = new Gson();
                StationReachtimeListType type = new StationReachtimeListType(this);
                List<StationReachtime> list = (List<StationReachtime>) gson.fromJson(jsArr, type.getType());
                Message msg = new Message();
                msg.what = 0;
                msg.obj = list == null ? new ArrayList<StationReachtime>() : list;
                handler.sendMessage(msg);
                reader.close();
                conn.disconnect();
            } catch (Exception ex) {
                ex.printStackTrace();
                handler.sendMessage(handler.obtainMessage(0, new ArrayList<StationReachtime>()));
            }
        }).start();
    }

    private void setupBookButton() {
        Button button = findViewById(R.id.btn_line_bus_book_confirm);
        button.setOnClickListener(v -> {
            // The toast is shown and the order screen is opened with the same line object.
            Toast.makeText(getApplicationContext(), "点击预约按钮，准备跳转至订单页面", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setClass(LineDetailActivity.this, OrderDetailActivity.class);
            intent.putExtra("line", line);
            startActivity(intent);
        });
    }

    private void showLineInfo() {
        TextView lineName = findViewById(R.id.line_detail_line_name_tv), price = findViewById(R.id.line_bus_once_price), startTime = findViewById(R.id.line_bus_start_time_tv), lastCnt = findViewById(R.id.line_bus_last_ticket_tv);

        lineName.setText(line.getLineName());
        price.setText(priceFormat.format(line.getTicketPrice()));
        // Assumes a selected shift is present; the list screen only opens lines that kept at least
        // one shift.
        startTime.setText(line.getSelectedClassOrder().getDepartureTime());
        if (line.getSelectedOrder() != null && line.getSelectedOrder().size() != 0) {
            // Shows remaining seats over the maximum from the first schedule of the first selected
            // order: a maximum of 45 with 12 aboard gives "33/45". The list screen shows the load
            // instead.
            lastCnt.setText(line.getSelectedOrder().get(0).getBusSchedules().get(0).getMaxLoad() - line.getSelectedOrder().get(0).getBusSchedules().get(0).getRealLoad() + "" + "/" + line.getSelectedOrder().get(0).getBusSchedules().get(0).getMaxLoad());
        } else {
            // Without selected orders every seat is shown as free.
            lastCnt.setText("45" + "/" + "45");
        }
    }

    private void loadData() {
        // The request runs on its own thread, so the text fields below fill before arrival times
        // arrive.
        fetchStationReachTimes(line.getSelectedClassOrder().getId());
        showLineInfo();
        setupBookButton();
    }

    private void drawRoute() {
        String      shape  = line.getShape().trim();
        // The shape is a space-separated list of "lon,lat" pairs; each becomes a LatLng(lat, lon).
        // For example, "120.71,31.32 120.72,31.33" starts at LatLng(31.32, 120.71).
        String[]    points = shape.split(" ");
        LatLng      center = null;
        List<LatLng> lls    = new ArrayList<>();
        // split never returns null, and an empty shape gives one empty point, which is skipped.
        if (points != null && points.length > 0 && !points[0].isEmpty()) {
            center = new LatLng(Double.parseDouble(points[0].split(",")[1]), Double.parseDouble(points[0].split(",")[0]));
            for (String point : points) {
                String[] p = point.split(",");
                lls.add(new LatLng(Double.parseDouble(p[1]), Double.parseDouble(p[0])));
            }
        }
        if (!lls.isEmpty()) {
            PolylineOptions polyline = new PolylineOptions().addAll(lls).width(10).color(Color.argb(255, 255, 69, 0));
            map.addPolyline(polyline);
            // The camera centres on the first route point at zoom 14, replacing the starting view
            // set in setupMap.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 14f));
        }

        List<LineStandinfo> standinfos = line.getLineStandinfos();
        for (LineStandinfo s : standinfos) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(s.getSlat(), s.getSlon()));
            // Each marker carries its station serialized as JSON in the snippet, with the fixed
            // title "station".
            options.title("station").snippet(new Gson().toJson(s));
            int iconId = R.drawable.map_icon_satation;
            // Station number 1 gets the start icon and the number equal to the station count gets
            // the destination icon. The start check comes first, so a one-station line shows only
            // the start icon.
            if (1 == s.getSlno()) {
                iconId = R.drawable.map_icon_start;
            } else if (standinfos.size() == s.getSlno()) {
                iconId = R.drawable.map_icon_destination;
            }

            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), iconId)));
            map.addMarker(options);
        }
    }

    private void setupMap() {
        if (map == null) {
            map = mapView.getMap();
        }
        UiSettings settings = map.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        // Fixed starting camera at zoom 17, used until drawRoute moves it to the route.
        LatLng latLng = new LatLng(31.322486, 120.713078);
        CameraUpdate changeLocation = CameraUpdateFactory.newLatLngZoom(latLng, 17f);
        map.moveCamera(changeLocation);
        map.setInfoWindowAdapter(new LineInfoWindowAdapter(this));
        // Returning true marks the click as handled; the marker is remembered so a map tap can
        // hide its window.
        map.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            selectedMarker = marker;
            return true;
        });
        map.setOnMapClickListener(latLng1 -> {
            if (selectedMarker != null && selectedMarker.isInfoWindowShown()) {
                selectedMarker.hideInfoWindow();
                selectedMarker = null;
            }
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.act_toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the toolbar is set up again each time the activity comes back to
        // the foreground.
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle override forwards to the MapView, which needs these calls to manage its
        // own resources.
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its state in the bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
