/*
 * Searches stations and reservation lines by name and returns the picked one to the caller. A
 * "type" extra, default "0", is sent as the flag parameter of every request; onCreate runs one
 * search with an empty name, and each later non-empty change of the search text runs another. The
 * worker thread turns the two JSON arrays of a response into one BookingBusSearchEntity list,
 * stations first and lines after, and posts it to the handler as code 0. Tapping an entry with a
 * non-empty id returns it under "data" and finishes the screen.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.BookingBusSearchEntity;
import gone.com.sipsmarttravel.bean.BookingBusStationBean;
import gone.com.sipsmarttravel.bean.ReservationLine;
import gone.com.sipsmarttravel.adapter.BookingBusSearchAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class StationLineSearchActivity extends AppCompatActivity {

    /**
     * The list and no-result views are looked up in bindSearchView and swapped by the handler
     * after each response.
     */
    RecyclerView recyclerView;
    BookingBusSearchAdapter adapter;
    TextView noResultView;
    /**
     * Sent as the flag query parameter; replaced in onCreate only by a non-empty "type" extra.
     */
    private String type = "0";
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A null or empty list shows the no-result view; otherwise a fresh adapter replaces
            // the previous one, so the latest response to arrive is what is shown.
            if (msg.what == 0) {
                List<BookingBusSearchEntity> bookingBusSearchEntities = (List<BookingBusSearchEntity>) msg.obj;
                if (bookingBusSearchEntities == null || bookingBusSearchEntities.size() == 0) {
                    noResultView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    noResultView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter = new BookingBusSearchAdapter(bookingBusSearchEntities);
                    adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
                        BookingBusSearchEntity bookingBusSearchEntity = bookingBusSearchEntities.get(position);
                        String id = bookingBusSearchEntity.getId();
                        System.out.println(bookingBusSearchEntity.getId());
                        // Entries without an id are ignored; a pick is returned with result code 0
                        // and holds type 0 for a station or 1 for a line.
                        if (!TextUtils.isEmpty(id)) {
                            Intent intent = new Intent();
                            intent.putExtra("data", bookingBusSearchEntity);
                            setResult(0, intent);
                            StationLineSearchActivity.this.finish();
                        }
                    });
                    recyclerView.setLayoutManager(new LinearLayoutManager(StationLineSearchActivity.this));
                    recyclerView.setAdapter(adapter);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                }
            }
            return true;
        }
    });


    private void searchResults(String name) {
        loadResults(name);
    }

    private void loadResults(String name) {
        String url = "https://bus.booking.example" +
                "/minibus/reservationLine/getNameLike?";
        // The name is URL-encoded, so for type "0" and name "a b" the query becomes
        // "flag=0&name=a%20b"; the initial empty search sends "name=" with no value.
        url = url + "flag=" + type + "&name=" + Uri.encode(name);
        final String urlPath = url;
        new Thread(() -> {
            try {
                // Same timeouts as the other requests; any exception is printed and no message is
                // posted, so the previous list stays on screen.
                URL url1 = new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl(urlPath));
                HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(false);
                urlConnection.setConnectTimeout(10000);//设置连接时间
                urlConnection.setReadTimeout(3000);//设置读取时间
                urlConnection.connect();
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                String line = null;
                StringBuilder result = new StringBuilder();
                while ((line = in.readLine()) != null) {
                    result.append(line);
                }
                String jsonStr = result.toString().trim();
                System.out.println(jsonStr);
                JsonObject object = new JsonParser().parse(jsonStr).getAsJsonObject();
                // getAsJsonArray returns null for a missing member, so a response may carry either
                // array, both or neither; with neither, an empty list is posted and the no-result
                // view appears.
                JsonArray stationBeanArr = object.getAsJsonArray("listLineStandInfo");
                JsonArray resLineArr = object.getAsJsonArray("listReservationLine");
                List<BookingBusSearchEntity> bookingBusSearchEntities = new ArrayList<>();
                if (stationBeanArr != null) {
                    // Gson reads the station array with the list type supplied by
                    // StationLineSearchStationListToken.
                    List<BookingBusStationBean> stationList = new Gson().fromJson(stationBeanArr, new StationLineSearchStationListToken(this).getType());
                    if (stationList != null && stationList.size() > 0) {
                        for (int i = 0; i < stationList.size(); i++) {
                            BookingBusStationBean bookingBusStationBean = stationList.get(i);
                            BookingBusSearchEntity bookingBusSearchEntity = new BookingBusSearchEntity();
                            bookingBusSearchEntity.setId(bookingBusStationBean.getSguid());
                            bookingBusSearchEntity.setDesc(bookingBusStationBean.getSroad());
                            bookingBusSearchEntity.setName(bookingBusStationBean.getSname());
                            bookingBusSearchEntity.setType(0);
                            // Only an isShuttled value of exactly "1" marks a shuttle station;
                            // null or anything else becomes "0".
                            if ("1".equals(bookingBusStationBean.getIsShuttled())) {
                                bookingBusSearchEntity.setStationType("1");
                            } else {
                                bookingBusSearchEntity.setStationType("0");
                            }
                            bookingBusSearchEntities.add(bookingBusSearchEntity);
                        }
                    }
                }
                if (resLineArr != null) {
                    // Line entries also carry the ticket price, which station entries never set.
                    List<ReservationLine> stationList = new Gson().fromJson(resLineArr, new StationLineSearchLineListToken(this).getType());
                    if (stationList != null && stationList.size() > 0) {
                        for (int i = 0; i < stationList.size(); i++) {
                            ReservationLine reservationLine = stationList.get(i);
                            BookingBusSearchEntity bookingBusSearchEntity = new BookingBusSearchEntity();
                            bookingBusSearchEntity.setId(reservationLine.getLineId());
                            bookingBusSearchEntity.setDesc(reservationLine.getDescription());
                            bookingBusSearchEntity.setName(reservationLine.getLineName());
                            bookingBusSearchEntity.setType(1);
                            bookingBusSearchEntity.setTicketPrice(reservationLine.getTicketPrice());
                            bookingBusSearchEntities.add(bookingBusSearchEntity);
                        }
                    }
                }
                Message msg = new Message();
                msg.what = 0;
                msg.obj = bookingBusSearchEntities;
                handler.sendMessage(msg);

                in.close();
                urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    private void initViews() {
        bindSearchView();
    }

    private void bindSearchView() {
        SearchView searchView = (SearchView) findViewById(R.id.search_station_line_vw);
        noResultView = (TextView) findViewById(R.id.search_station_line_no_result_vw);
        recyclerView = (RecyclerView) findViewById(R.id.book_line_station_list);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView; results update on text
                // changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the text hides both views without a new request, even though the screen
                // opened with an empty-name search; any other change requests again on each
                // keystroke.
                if (TextUtils.isEmpty(s)) {
                    recyclerView.setVisibility(View.GONE);
                    noResultView.setVisibility(View.GONE);
                } else {
                    searchResults(s);
                }
                return true;
            }
        });
    }


    /**
     * Runs from onStart, so it is repeated whenever the screen becomes visible.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.act_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_booking_search);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        if (type == null || type.isEmpty()) {

        } else {
            this.type = type;
        }
        // The views the handler touches are looked up here, before the initial search is started.
        initViews();
        // Lists results for an empty name as soon as the screen opens, before the user types.
        searchResults("");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes, without setting a result; true is returned for every item.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupToolbar();
    }
}
