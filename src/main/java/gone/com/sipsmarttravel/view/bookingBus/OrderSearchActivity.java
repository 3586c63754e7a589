/*
 * Shows the logged-in user's minibus reservations in five status tabs: to be run, running,
 * finished, refund and to comment. Each tab click recolours the tabs, toggles the test_bgd bar and
 * calls fetchReservations with a status code. fetchReservations downloads the list on a background
 * thread and posts it to messageHandler. The handler runs on the main thread, builds the adapter
 * for that status and swaps it into the shared order_list RecyclerView. runnedSelected records
 * whether the running tab is active so onStart can reload it, and onActivityResult jumps to the
 * finished tab when a child screen returns result code 11.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.BookingOrderAdapter;
import gone.com.sipsmarttravel.adapter.FinishedOrderAdapter;
import gone.com.sipsmarttravel.adapter.RefundOrderAdapter;
import gone.com.sipsmarttravel.adapter.RunnedOrderAdapter;
import gone.com.sipsmarttravel.adapter.ToCommentAdapter;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.view.login.LoginActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单查询
 */
public class OrderSearchActivity extends AppCompatActivity {

    /**
     * One adapter per tab; each is replaced with a new instance whenever its list is fetched
     * again.
     */
    BookingOrderAdapter toBeRunAdapter;
    RunnedOrderAdapter runnedAdapter;
    FinishedOrderAdapter finishedAdapter;
    RefundOrderAdapter refundAdapter;
    ToCommentAdapter commentAdapter;
    TextView runnedTab, toBeRunTab, finishedTab, refundTab, toCommentTab;
    RecyclerView orderList;
    /**
     * 运行中的车辆选中状态
     */
    private boolean runnedSelected = true;
    /**
     * 用户id 需要获取
     */
    private String userId;
    /**
     * 通过message方式传递orderList
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The RecyclerView is looked up on every message, so the field is set by whichever
            // result arrives first.
            orderList =
                    (RecyclerView) findViewById(R.id.order_list); //加载recycle view
            // Status 0 is the to-be-run tab; 7 (running), 6 (finished), 5 (refund) and 4 (to
            // comment) follow below, and any other code changes nothing.
            if (msg.what == 0) {
                List data = (List) msg.obj;
                toBeRunAdapter = new BookingOrderAdapter(data, OrderSearchActivity.this);
                orderList.setLayoutManager(
                        new LinearLayoutManager(OrderSearchActivity.this));
                orderList.setAdapter(toBeRunAdapter);
                orderList.setItemAnimator(new DefaultItemAnimator());
            } else if (msg.what == 7) {
                List data = (List) msg.obj;
                runnedAdapter =
                        new RunnedOrderAdapter(data, OrderSearchActivity.this);
                orderList.setLayoutManager(
                        new LinearLayoutManager(OrderSearchActivity.this));
                orderList.setAdapter(runnedAdapter);
                orderList.setItemAnimator(new DefaultItemAnimator());
            } else if (msg.what == 6) {
                List data = (List) msg.obj;
                finishedAdapter = new FinishedOrderAdapter(data);
                orderList.setLayoutManager(
                        new LinearLayoutManager(OrderSearchActivity.this));
                orderList.setAdapter(finishedAdapter);
                orderList.setItemAnimator(new DefaultItemAnimator());
            } else if (msg.what == 5) {
                List data = (List) msg.obj;
                refundAdapter = new RefundOrderAdapter(data);
                orderList.setLayoutManager(
                        new LinearLayoutManager(OrderSearchActivity.this));
                orderList.setAdapter(refundAdapter);
                orderList.setItemAnimator(new DefaultItemAnimator());
            } else if (msg.what == 4) {
                List data = (List) msg.obj;
                commentAdapter = new ToCommentAdapter(data, OrderSearchActivity.this);
                orderList.setLayoutManager(
                        new LinearLayoutManager(OrderSearchActivity.this));
                orderList.setAdapter(commentAdapter);
                orderList.setItemAnimator(new DefaultItemAnimator());
            }
            return true;
        }
    });

    /**
     * Without a logged-in account it opens LoginActivity and finishes; otherwise it attaches the
     * five tab listeners. The listeners read userId and the tab fields only on click, after
     * onCreate has set them.
     */
    private void initTabs() {
        if(AppConfig.userAccount.isEmpty()){  //如果用户未登陆，跳转至登陆窗口
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else{
            setToBeRunListener();
            setRunnedListener();
            setFinishedListener();
            setRefundListener();
            setToCommentListener();
        }

    }

    private void setFinishedListener() {
        TextView finish_tv = (TextView) findViewById(R.id.finished_tv);
        finish_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each non-running tab clears runnedSelected so that onStart will not replace its
                // list with running orders.
                runnedSelected = false;
                ((LinearLayout) findViewById(R.id.test_bgd)).setVisibility(View.GONE);
                runnedTab.setTextColor(Color.BLACK);
                toBeRunTab.setTextColor(Color.BLACK);
                finishedTab.setTextColor(Color.RED);
                refundTab.setTextColor(Color.BLACK);
                toCommentTab.setTextColor(Color.BLACK);
                fetchReservations(userId, "6");
            }
        });
    }

    private void setRefundListener() {
        TextView refund_tv = (TextView) findViewById(R.id.refund_tv);
        refund_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runnedSelected = false;
                ((LinearLayout) findViewById(R.id.test_bgd)).setVisibility(View.GONE);
                runnedTab.setTextColor(Color.BLACK);
                toBeRunTab.setTextColor(Color.BLACK);
                finishedTab.setTextColor(Color.BLACK);
                toCommentTab.setTextColor(Color.BLACK);
                refundTab.setTextColor(Color.RED);
                // Status 5 loads refunds, which fetchReservations decodes with a separate type
                // token.
                fetchReservations(userId, "5");
            }
        });
    }

    private void setRunnedListener() {
        TextView runned_tv = (TextView) findViewById(R.id.runned_tv);
        runned_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runnedSelected = true;
                showRunnedOrders();
            }
        });
    }

    private void setToCommentListener() {
        TextView toComment_tv = (TextView) findViewById(R.id.toComment_tv);
        toComment_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runnedSelected = false;
                ((LinearLayout) findViewById(R.id.test_bgd)).setVisibility(View.GONE);
                runnedTab.setTextColor(Color.BLACK);
                toBeRunTab.setTextColor(Color.BLACK);
                finishedTab.setTextColor(Color.BLACK);
                refundTab.setTextColor(Color.BLACK);
                toCommentTab.setTextColor(Color.RED);
                fetchReservations(userId, "4");
            }
        });
    }

    private void setToBeRunListener() {
        TextView tobe_run_tv = (TextView) findViewById(R.id.tobe_run_tv);
        tobe_run_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runnedSelected = false;
                ((LinearLayout) findViewById(R.id.test_bgd)).setVisibility(View.VISIBLE);
                runnedTab.setTextColor(Color.BLACK);
                toBeRunTab.setTextColor(Color.RED);
                finishedTab.setTextColor(Color.BLACK);
                refundTab.setTextColor(Color.BLACK);
                toCommentTab.setTextColor(Color.BLACK);
                fetchReservations(userId, "0");
            }
        });
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.act_toolbar));
        ActionBar bar = getSupportActionBar();

        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }

    /**
     * 显示运行中的车辆
     */
    private void showRunnedOrders() {
        ((LinearLayout) findViewById(R.id.test_bgd)).setVisibility(View.GONE); //隐藏test_bgd条
        // Marks the running tab red and the others black, then fetches status 7.
        runnedTab.setTextColor(Color.RED); // 设置标签颜色变化
        toBeRunTab.setTextColor(Color.BLACK);
        finishedTab.setTextColor(Color.BLACK);
        toCommentTab.setTextColor(Color.BLACK);
        refundTab.setTextColor(Color.BLACK);

        fetchReservations(userId, "7");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        if (intent != null) {
            intent.getSerializableExtra("data");
            System.out.println(new StringBuilder().append("----------").append(resultCode).append("0000000000000").toString());
            // Result code 11 from a child screen switches to the finished tab and reloads status
            // 6.
            if (resultCode == 11) {
                ((LinearLayout) findViewById(R.id.test_bgd)).setVisibility(View.GONE);
                runnedTab.setTextColor(Color.BLACK);
                toBeRunTab.setTextColor(Color.BLACK);
                finishedTab.setTextColor(Color.RED);
                refundTab.setTextColor(Color.BLACK);
                toCommentTab.setTextColor(Color.BLACK);
                fetchReservations(userId, "6");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_booking_order);
        super.onCreate(savedInstanceState);
        initTabs();
        userId = AppConfig.userAccount;
        runnedTab = (TextView) findViewById(R.id.runned_tv);
        toBeRunTab = (TextView) findViewById(R.id.tobe_run_tv);
        finishedTab = (TextView) findViewById(R.id.finished_tv);
        refundTab = (TextView) findViewById(R.id.refund_tv);
        toCommentTab = (TextView) findViewById(R.id.toComment_tv);
        Intent intent = getIntent();
        // A ShowMyBusCard extra of any value opens on the running tab; without it the to-be-run
        // tab (status 0) is shown.
        String str = intent.getStringExtra("ShowMyBusCard");
        if (str != null) {
            runnedSelected = true;
            showRunnedOrders();
        } else {
            runnedSelected = false;
            runnedTab.setTextColor(Color.BLACK);
            toBeRunTab.setTextColor(Color.RED);
            finishedTab.setTextColor(Color.BLACK);
            refundTab.setTextColor(Color.BLACK);
            toCommentTab.setTextColor(Color.BLACK);
            fetchReservations(userId, "0");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupToolbar();
        // Reloads the running list whenever the activity starts with that tab selected; on a first
        // launch with ShowMyBusCard this is a second request after the one made in onCreate.
        if (runnedSelected) {
            fetchReservations(userId, "7");
        }
    }

    /**
     * Builds the query URL and passes it through AppConfig.serverUrl. For example, state 6 and
     * user u1 give ...getReservationByUserId?status=6&userId=u1.
     */
    private void fetchReservations(String user_id, String state) {
        String baseUrl =
                "https://transit.example/minibus/reservation/getReservationByUserId?status=";
        // This local shadows the field and holds only the query fragment; the value comes from the
        // parameter user_id.
        String userId = "&userId=";
        String url = baseUrl + state + userId + user_id;
        new Thread(() -> {  //开启多线程获取车辆信息
            try {
                URL url_ = new URL(AppConfig.serverUrl(url));
                HttpURLConnection urlConn = (HttpURLConnection) url_.openConnection();
                urlConn.setRequestMethod("GET");
                urlConn.setDoInput(true);
                urlConn.setDoOutput(false);
                // Allows 10 s to connect and 3 s for each read.
                urlConn.setConnectTimeout(10000);
                urlConn.setReadTimeout(3000);
                urlConn.connect();
                BufferedReader urlReader =
                        new BufferedReader(
                                new InputStreamReader(urlConn.getInputStream(),
                                        "utf-8"));
                String line = null;
                StringBuilder sb = new StringBuilder();
                // Lines are joined without newline separators before parsing.
                while ((line = urlReader.readLine()) != null) {
                    sb.append(line);
                }
                String retVal = sb.toString().trim();
                System.out.println(retVal);
                // The body must be a JSON object holding a list array. Any network or parse error
                // is caught below and only printed, so no message is sent and the RecyclerView
                // keeps its previous list.
                JsonArray retList = new JsonParser().parse(retVal).getAsJsonObject()
                        .getAsJsonArray("list");
                Message msg = new Message();
                // The status string doubles as the handler's message code, so only states 0, 4, 5,
                // 6 and 7 get displayed.
                msg.what = Integer.parseInt(state);
                // Refund orders decode with their own type token; every other status uses the
                // common order-list token.
                if ("5".equals(state)) {
                    List reservationList =
                            (List) new Gson().fromJson(retList,
                                    new RefundListTypeToken(this).getType());
                    // A null result from Gson becomes an empty list, so the adapter receives an
                    // empty list rather than null.
                    if (reservationList == null) {
                        reservationList = new ArrayList<>();
                    }
                    msg.obj = reservationList;
                    messageHandler.sendMessage(msg); //发送信息并传递数据
                } else {
                    List reservationList =
                            (List) new Gson().fromJson(retList,
                                    new OrderListTypeToken(this).getType());
                    if (reservationList == null) {
                        reservationList = new ArrayList<>();
                    }
                    msg.obj = reservationList;
                    messageHandler.sendMessage(msg); //发送信息并传递数据
                }
                urlReader.close();
                urlConn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
