/*
 * Lets the user pick a bus shift and returns it to the caller. onCreate stores an optional
 * "lineIds" extra, then every non-empty change of the search text starts a background GET for
 * shifts of those lines. The worker thread posts the resulting ClassesOrder list to the handler as
 * code 0, which either shows the no-result view or builds a fresh adapter for the list. Tapping a
 * shift with a non-empty id sets it as the activity result under "data" and finishes.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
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
import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ClassesOrder;
import gone.com.sipsmarttravel.bean.ShiftSearchEntity;
import gone.com.sipsmarttravel.adapter.ClassesOrderAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ShiftSearchActivity extends AppCompatActivity {

    /**
     * recyclerView and noResultView are looked up in bindSearchView and used by the handler; only
     * one of them is visible after a response.
     */
    RecyclerView recyclerView;
    ClassesOrderAdapter adapter;
    TextView noResultView;
    /**
     * Stays empty unless the launching intent supplies a non-empty "lineIds"; loadShifts reads it
     * on every request.
     */
    private String lineIds = "";
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each response replaces the adapter, so when several searches overlap, whichever
            // response arrives last is shown.
            if (msg.what == 0) {
                List<ClassesOrder> classesOrders = (List<ClassesOrder>) msg.obj;
                if (classesOrders == null || classesOrders.size() == 0) {
                    noResultView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    noResultView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter = new ClassesOrderAdapter(classesOrders);
                    adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
                        ClassesOrder bookingBusSearchEntity = classesOrders.get(position);
                        String id = bookingBusSearchEntity.getId();
                        System.out.println(bookingBusSearchEntity.getId());
                        // Rows with an empty or null id are ignored; a valid pick is returned with
                        // result code 0.
                        if (!TextUtils.isEmpty(id)) {
                            Intent intent = new Intent();
                            intent.putExtra("data", bookingBusSearchEntity);
                            setResult(0, intent);
                            ShiftSearchActivity.this.finish();
                        }
                    });
                    recyclerView.setLayoutManager(new LinearLayoutManager(ShiftSearchActivity.this));
                    recyclerView.setAdapter(adapter);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                }
            }
            return true;
        }
    });


    private void searchShifts(String name) {
        loadShifts(name);
    }

    private void loadShifts(String name) {
        String url = "https://bus.booking.example" +
                "/minibus/classesOrder/getShiftByCondition";
        // An empty or null lineIds sends no query string; otherwise, for lineIds "a,b", the URL
        // ends in "getShiftByCondition?lineIds=a,b", with the value appended unencoded.
        url = url + (lineIds == null || "".equals(lineIds) ? "" : "?lineIds=" + this.lineIds);
        final String urlPath = url;
        new Thread(() -> {
            try {
                // Timeouts match the other screens, ten seconds to connect and three per read; any
                // failure is printed and no message is sent, leaving the previous results on
                // screen.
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
                // The parse result is discarded, but it throws when the body is not a JSON object,
                // which sends control to the catch block before Gson runs.
                new JsonParser().parse(jsonStr).getAsJsonObject();


                ShiftSearchEntity shiftSearchEntity = new Gson().fromJson(jsonStr, ShiftSearchEntity.class);
                List<ClassesOrder> classesOrders = new ArrayList<>();
                if(shiftSearchEntity != null){
                    // Only the first entry of listLineStandinfo is used; an empty or missing list
                    // throws here, so no message is posted. A null classesOrders still reaches the
                    // handler, which shows the no-result view.
                    classesOrders = shiftSearchEntity.getListLineStandinfo().get(0).getClassesOrders();
                    if(classesOrders != null){
                        int size = classesOrders.size();
                    }
                }


                Message msg = new Message();
                msg.what = 0;
                msg.obj = classesOrders;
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
                // Returning false leaves submit handling to the SearchView; searches are driven by
                // text changes instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the text hides both views without a request; any other change starts a
                // new request on each keystroke.
                if (TextUtils.isEmpty(s)) {
                    recyclerView.setVisibility(View.GONE);
                    noResultView.setVisibility(View.GONE);
                } else {
                    searchShifts(s);
                }
                return true;
            }
        });
    }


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
        setContentView(R.layout.act_class_search);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String flag = intent.getStringExtra("flag");
        if (flag == null || flag.isEmpty()) {
            ;
        }
        // lineIds is taken only when non-empty, so otherwise the field keeps its empty default.
        String lineIds = intent.getStringExtra("lineIds");
        if (lineIds == null || lineIds.isEmpty()) {
            ;
        } else {
            this.lineIds = lineIds;
        }
        initViews();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes without setting a result; true is returned for every item.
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
