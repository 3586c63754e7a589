/*
 * Shows reservable shuttle lines and lets the user search them, open one, and pull to refresh seat
 * counts. fetchLines loads the list on a worker thread and hands it to the handler as a what=0
 * message. The handler drops lines without shifts, rebuilds the adapter and sends row clicks to
 * LineDetailActivity. Tapping the search text opens StationLineSearchActivity, whose result is
 * kept in searchEntity and turned into a standId or lineIds query by the search button. A
 * pull-to-refresh reuses lines and adapter from the last load and starts one request per row to
 * fill its seat counter and progress bar.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.BookingLineAdapter;
import gone.com.sipsmarttravel.bean.BookingBusSearchEntity;
import gone.com.sipsmarttravel.bean.BusSchedule;
import gone.com.sipsmarttravel.bean.ClassesOrder;
import gone.com.sipsmarttravel.bean.ReservationLine;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LineBookActivity
        extends AppCompatActivity {
    RecyclerView               recyclerView;
    SwipeRefreshLayout         refreshLayout;
    TextView                   searchText;
    ImageView                  clearButton;
    /**
     * Last list delivered to the handler; null until the first load arrives, which refreshRealLoad
     * checks before touching the adapter.
     */
    List<ReservationLine> lines;
    BookingLineAdapter adapter;
    /**
     * Station or line picked in the search screen; stays null until onActivityResult stores one,
     * and then the search button filters by it.
     */
    BookingBusSearchEntity searchEntity;
    /**
     * Created with the activity on the main thread, so handleMessage runs there and can touch
     * views that worker threads must not.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // fetchLines never sends a null obj; a failed parse yields an empty list instead.
                lines = (List<ReservationLine>) msg.obj;
                // Drop lines that have no shifts
                if (lines != null && !lines.isEmpty()) {
                    // Stepping i back after a removal keeps the next element from being skipped:
                    // with [A, B(no shifts), C], B is removed at i=1, i drops to 0, and the loop
                    // then checks C at i=1.
                    for (int i = 0; i < lines.size(); i++) {
                        ReservationLine line = lines.get(i);
                        if (line.getClassesOrders() == null || line.getClassesOrders().isEmpty()) {
                            lines.remove(i);
                            i--;
                        }
                    }
                }
                // The view, adapter and click listener are rebuilt on every load, so a new search
                // fully replaces the rows shown.
                recyclerView = findViewById(R.id.book_line_list);
                adapter = new BookingLineAdapter(lines);
                recyclerView.setLayoutManager(new LinearLayoutManager(LineBookActivity.this));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                    ReservationLine line = (ReservationLine) adapter.getItem(position);
                    Intent intent = new Intent();
                    intent.setClass(LineBookActivity.this, LineDetailActivity.class);
                    // The whole ReservationLine travels as a serializable extra, so the detail
                    // screen works from this copy rather than refetching it.
                    intent.putExtra("line", line);
                    startActivity(intent);
                });
            }
            return true;
        }
    });

    private void setupSearchButton() {
        ImageButton button = findViewById(R.id.searchStartEndBtn);
        button.setOnClickListener(v -> {
            Spinner spinner = findViewById(R.id.book_line_am_pm_select);
            String   time    = spinner.getSelectedItem().toString();
            // The query string is built as a suffix that fetchLines appends to the endpoint path.
            // For example, the first shift label with a station of id 5 gives
            // "?&flag=0&standId=5". With no label match and no searchEntity it stays "?".
            String params  = "?";
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(time)) {
                // Only these two spinner labels add a flag, 0 for the first and 1 for the second;
                // any other selection searches without one.
                if ("早班车".equals(time)) {
                    params += "&flag=0";
                    params += "&";
                } else if ("晚班车".equals(time)) {
                    params += "&flag=1";
                    params += "&";
                }
            }
            if (searchEntity != null) {
                // Type 0 marks a station, so the query filters by standId. Any other type is
                // treated as a line id.
                if (searchEntity.getType() == 0) {
                    params += "standId=" + searchEntity.getId();
                } else {
                    params += "lineIds=" + searchEntity.getId();
                }
            }
            fetchLines( params);
        });
    }

    private void initViews() {
        initSearchText();
        setupSearchButton();
        initClearButton();
    }

    private void initClearButton() {
        clearButton = findViewById(R.id.frag_clear_station_text);
        searchText = findViewById(R.id.line_book_search_text);
        clearButton.setOnClickListener(v -> {
            // Only the shown text is cleared; searchEntity keeps its value, so the next search
            // still filters by it.
            searchText.setText("");
        });
    }

    private void initSearchText() {
        searchText = findViewById(R.id.line_book_search_text);
        searchText.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            // Request code 0 matches the one result path in onActivityResult, which does not check
            // the code.
            intent.putExtra("type", "3");
            startActivityForResult(intent, 0);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled searches return no data and leave the current text and searchEntity unchanged.
        if (data != null) {
            BookingBusSearchEntity result = (BookingBusSearchEntity) data.getSerializableExtra("data");
            if (result != null) {
                searchText.setText(result.getName());
                searchEntity = result;
            }
        }
    }

    private void loadInitialLines() {
        String params   = getIntent().getStringExtra("params");
        // A caller can pass a ready query suffix as the "params" extra; without one the endpoint
        // is called with no filter.
        params = org.apache.commons.lang3.StringUtils.isEmpty(params) ? "" : params;
        fetchLines(params);
    }
    private void initRefresh() {
        refreshLayout = this.findViewById(R.id.swiperefreshlayout);
        refreshLayout.setRefreshing(false);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because the work runs on background threads with
                // no completion callback to stop it later.
                refreshLayout.setRefreshing(false);
                refreshRealLoad();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up by initViews right after, so the content view must be set first.
        setContentView(R.layout.act_booking_line);
        super.onCreate(savedInstanceState);
        initViews();
        // The list arrives asynchronously, so the refresh listener is attached before any rows may
        // exist; refreshRealLoad checks for that.
        loadInitialLines();
        initRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, not only the home button.
        return true;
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
    public void onStart() {
        super.onStart();
        // Runs on each start, so the toolbar is set up again when the activity returns to the
        // foreground.
        setupToolbar();
    }

    private void fetchLines( String search) {
        new Thread(() -> {
            // search is appended as is, so it must start with "?" or be empty.
            String address = "https://bus-service.example/minibus/classesOrder/getShiftByCondition" + search;
            try {
                URL             url  = new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl(address));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setDoOutput(false);
                conn.setConnectTimeout(10000);
                // The connect timeout is 10 s but reads get 3 s; a slow body throws and ends the
                // load.
                conn.setReadTimeout(3000);
                conn.connect();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                String         linez;
                StringBuilder  sb     = new StringBuilder();
                while ((linez = reader.readLine()) != null) {
                    sb.append(linez);
                }
                String json = sb.toString().trim();
                System.out.println(json);
                JsonParser  parser    = new JsonParser();
                // Only the "listLineStandinfo" array of the top-level object is read; a missing
                // key or a non-object body throws and is caught below.
                JsonArray       jsArr     = parser.parse(json).getAsJsonObject().getAsJsonArray("listLineStandinfo");
                Gson gson      = new Gson();
                // Inside the lambda this is still the activity; the object supplies the generic
                // list type Gson needs.
                ReservationLineListType type      = new ReservationLineListType(this);
                List<ReservationLine> lines = (List<ReservationLine>) gson.fromJson(jsArr, type.getType());
                Message msg = new Message();
                msg.what = 0;
                msg.obj = lines == null ? new ArrayList<ReservationLine>() : lines;
                handler.sendMessage(msg);
                reader.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
    private void refreshRealLoad() {
        // lines and adapter are set together in the handler, so a non-null lines means the adapter
        // exists too.
        if (lines != null) {
            // Walks adapter positions, not the lines list, so the row index passed to
            // adapter.getViewByPosition lines up with the recycler item.
            int itemCnt = this.adapter.getItemCount();
            for (int i = 0; i < itemCnt; i++) {
                ReservationLine item = adapter.getItem(i);
                String sguid = item.getLineId();
                if (!TextUtils.isEmpty(sguid)) {
                    for (ReservationLine line : lines) {
                        if (sguid.equals(line.getLineId())) {
                            // Only lines with a selected shift id can be queried; the others keep
                            // their old counter.
                            if (line != null && line.getSelectedClassOrder() != null && line.getSelectedClassOrder().getId() != null) {
                                // The row views are captured here on the main thread and later
                                // updated from the request's post.
                                ProgressBar lineBusClassProgress = (ProgressBar) this.adapter.getViewByPosition(this.recyclerView, i, R.id.line_bus_class_progress);
                                TextView tv = (TextView) this.adapter.getViewByPosition(this.recyclerView, i, R.id.book_line_ticket_cnt_tv);
                                // One request thread is started per matching row, with no limit on
                                // how many run at once.
                                String url = "https://bus-service.example/minibus/busSchedule/getRedisRealNum?shiftId=" + line.getSelectedClassOrder().getId();
                                new Thread(() -> {
                                    try {
                                        URL url0 = new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl(url));
                                        HttpURLConnection conn = (HttpURLConnection) url0.openConnection();
                                        conn.setRequestMethod("GET");
                                        conn.setDoInput(true);
                                        conn.setDoOutput(false);
                                        conn.setConnectTimeout(5000);
                                        conn.setReadTimeout(3000);
                                        conn.connect();
                                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                                        String line0;
                                        StringBuilder sb = new StringBuilder();
                                        while ((line0 = reader.readLine()) != null) {
                                            sb.append(line0);
                                        }
                                        String json = sb.toString().trim();
                                        JsonParser parser = new JsonParser();
                                        // The load comes from the "listShiftSchedule" array; only
                                        // the first order's first schedule is read below.
                                        JsonArray jsObj = parser.parse(json).getAsJsonObject().getAsJsonArray("listShiftSchedule");
                                        Gson gson             = new Gson();
                                        ClassesOrderListType type   = new ClassesOrderListType(LineBookActivity.this);
                                        List<ClassesOrder>   orders = (List<ClassesOrder>) gson.fromJson(jsObj, type.getType());
                                        // If the response has no orders, the row shows the
                                        // defaults 0 of 45.
                                        int realLoad = 0;
                                        int maxLoad = 45;
                                        if (orders != null && orders.size() > 0) {
                                            ClassesOrder order = orders.get(0);
                                            BusSchedule schedule = order.getBusSchedules().get(0);
                                            realLoad = schedule.getRealLoad();
                                            maxLoad = schedule.getMaxLoad();
                                        }
                                        // Effectively final copies let the posted lambda capture
                                        // the values.
                                        int realLoadCopy = realLoad;
                                        int maxLoadCopy = maxLoad;
                                        // Posting to the progress bar runs the update on the main
                                        // thread.
                                        lineBusClassProgress.post(() -> {
                                            // The shown count is capped at the maximum: a real
                                            // load of 50 with a maximum of 45 shows "45/45", and
                                            // 12 of 45 shows "12/45".
                                            tv.setText((realLoadCopy <= maxLoadCopy ? realLoadCopy : maxLoadCopy) + "/" + maxLoadCopy);
                                            String color = "#00EE00";
                                            // Blue while fewer than 15 passengers are on board and seats are left
                                            if ((realLoadCopy < 15 || realLoadCopy >= maxLoadCopy) && realLoadCopy < maxLoadCopy) {
                                                color = "#0000FF";
                                            }
                                            ColorDrawable drawable = new ColorDrawable(Color.parseColor(color));
                                            ClipDrawable clipDrawable = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                                            clipDrawable.setLevel(realLoadCopy * maxLoadCopy);
                                            lineBusClassProgress.setProgressDrawable(clipDrawable);
                                            lineBusClassProgress.setMax(maxLoadCopy);
                                            // Setting 0 first means the next call always changes
                                            // the value, because ProgressBar ignores a setProgress
                                            // equal to its current progress. That way the bar
                                            // redraws with the new drawable even when the load has
                                            // not changed.
                                            lineBusClassProgress.setProgress(0);
                                            lineBusClassProgress.setProgress(realLoadCopy);
                                        });
                                        reader.close();
                                        conn.disconnect();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }).start();
                            }
                            // Only the first line with this id is refreshed
                            break;
                        }
                    }
                }
            }
        }
    }
}
