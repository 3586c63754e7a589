/*
 * Shows a reservation's details and a QR code, then polls the server until the trip status flag
 * changes and moves on to BusTripActivity. The reservation comes from the "data" extra and the QR
 * text from the "content" extra. onStart turns polling on and schedules pollRunnable; each run
 * starts a request thread and reschedules itself while polling stays on, and onStop turns it off
 * so the chain ends. A request thread that sees a non-zero flag clears polling and posts message 0
 * to tripStatusHandler, which opens the trip page on the main thread and finishes this screen.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ReservationVOBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.util.QrCodeUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

public class QrcodeActivity extends AppCompatActivity {
    private void showQrCode() {
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        System.out.println("---------------------" + content + "------------");
        int with = 600;
        int height = 600;
        String character_set = "UTF-8";
        String level = "H";
        String margin = "1";//边框距
        int color_black = 0xFF000000;
        int color_white = 0xFFFFFFFF;
        Bitmap bitmap;
        ImageView imgQrcode = findViewById(R.id.qrcode_img);
        // Size, character set, level, margin and the two colours are all passed straight to
        // QrCodeUtil.
        bitmap = QrCodeUtil.createQrCode(content, with, height, character_set, level, margin, color_black,
                color_white);
        imgQrcode.setImageBitmap(bitmap);
    }

    //状态标记(初始值为false)
    private AtomicBoolean polling = new AtomicBoolean(false);
    //轮询Handler
    private final Handler pollHandler = new Handler();
    private final Runnable pollRunnable = new Runnable() {

        @Override
        public void run() {
            // 校验是否关闭 轮询
            if (polling.get()) {
                // Each run starts a new network thread without waiting for the last one, so with a
                // 10 s connect timeout and 1.5 s spacing several requests can be in flight at
                // once.
                requestTripStatus();
                // 设置间隔时间 1.5s
                pollHandler.postDelayed(this, 1500);
            }
        }
    };


    /**
     * Bound to the main thread like pollHandler, so startActivity and finish run on the UI thread
     * even though the message is sent from a request thread.
     */
    private Handler tripStatusHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Only message 0 acts; any other is consumed and ignored because the callback
                // returns true.
                case 0:
                    Toast.makeText(getApplicationContext(), "跳转行程详情页面", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(QrcodeActivity.this, BusTripActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
            return true;
        }
    });


    //查询行程状态
    private void requestTripStatus() {
        //接口参数
        String url = "https://bus-service.example/minibus/reservationComment/getTripStatus?userId="
                + AppConfig.userAccount;
        //开启子线程访问网络
        new Thread(() -> {
            try {
                URL realUrl = new URL(AppConfig.serverUrl(url));
                //打开和URL之间的连接
                HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
                //设置请求的方法
                connection.setRequestMethod("GET");
                //不允许输出
                connection.setDoOutput(false);
                connection.setDoInput(true);
                // Connect may wait 10 s but reading only 3 s; a timeout lands in the catch and the
                // next poll tries again.
                connection.setConnectTimeout(10000);//连接超时单位毫秒
                connection.setReadTimeout(3000);//读取超时单位毫秒
                //发起实际连接请求
                connection.connect();
                // 定义 BufferedReader输入流来读取URL的响应(按照HTTP协议的message_body的编码方式读取响应正文)
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                StringBuilder result = new StringBuilder();
                String Line;
                while ((Line = reader.readLine()) != null) {
                    result.append(Line);
                }
                String str = result.toString().trim();
                System.out.println(str);
                //解析json并获取flag节点
                String flagStr = new JsonParser().parse(str).getAsJsonObject().get("flag").getAsString();
                // An empty flag or "0" means keep polling.
                if ((!org.apache.commons.lang3.StringUtils.isEmpty(flagStr)) && (!"0".equals(flagStr))
                        && polling.compareAndSet(true, false)) {
                    // Polling is cleared before the message is sent so that this thread schedules
                    // no further poll, and only the thread that clears it sends the message.
                    Message msg = new Message();
                    msg.what = 0;
                    tripStatusHandler.sendMessage(msg);
                }
                //关闭Reader
                reader.close();
                //断开connection
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void showReservationInfo() {
        Intent intent = getIntent();
        ReservationVOBean reservation = (ReservationVOBean) intent.getSerializableExtra("data");
        // Without the extra every label keeps its layout text.
        if (reservation != null) {
            TextView line_bus_class_label = findViewById(R.id.line_bus_class_label);
            line_bus_class_label.setText("班次：" + reservation.getShiftTime());
            TextView line_bus_name = findViewById(R.id.line_bus_name);
            line_bus_name.setText(reservation.getLineName());
            TextView board_datation = findViewById(R.id.board_datation);
            board_datation.setText("上车站点：" + reservation.getBoardStationName());
            TextView down_station = findViewById(R.id.down_station);
            down_station.setText("下车站点：" + reservation.getOffStationName());
            TextView board_date = findViewById(R.id.board_date);
            board_date.setText("乘坐日期：" + reservation.getDepartDate());
            TextView qrcode_order_id = findViewById(R.id.qrcode_order_id);
            qrcode_order_id.setText("订单编号：" + reservation.getOrderId());
            //展示车型
            TextView busType = findViewById(R.id.bus_type);
            // If the bus schedule is null, both the type and plate labels keep their layout text.
            if (reservation.getBusSchedule() != null) {
                if (reservation.getBusSchedule().getBusType() != null) {
                    // Type "0" gets the first label and any other non-null type the second; a null
                    // type falls back to the unassigned-plate text.
                    busType.setText("0".equals(reservation.getBusSchedule().getBusType()) ? "车型：微巴" : "车型：常规巴士");
                } else {
                    busType.setText("未分配车牌");
                }
            }
            //车牌
            TextView plateNo = findViewById(R.id.plate_no);
            if (reservation.getBusSchedule() != null) {
                if (reservation.getBusSchedule().getBusPlate() != null) {
                    plateNo.setText("车牌：" + reservation.getBusSchedule().getBusPlate());
                } else {
                    plateNo.setText("未分配车牌");
                }
            }
        }
    }


    private void setupToolbar() {
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.act_toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }

    }

    private void setupViews() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.qrcode_image);
        super.onCreate(savedInstanceState);
        showReservationInfo();
        showQrCode();
        setupViews();

    }

    @Override
    protected void onDestroy() {
        // Removes a run still waiting in the queue; request threads already started run to their
        // end.
        super.onDestroy(); pollHandler.removeCallbacks(pollRunnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no item is passed on to the superclass.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the toolbar is set up again each time the screen returns.
        setupToolbar();
        polling.set(true);
        // The first poll comes 1.5 s after start.
        pollHandler.postDelayed(pollRunnable, 1500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The next scheduled run sees false and does not reschedule; a run already posted is not
        // removed here.
        polling.set(false);
    }
}
