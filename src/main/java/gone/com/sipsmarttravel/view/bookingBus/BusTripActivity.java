/*
 * Shows the user's current minibus trip on an AMap map, lets them rate the ride and lets them
 * confirm getting off. onCreate builds the map and the location style, then initViews starts
 * loadTrip on a background thread. Its parsed TripVO comes back as message 0 to
 * BusTripMessageHandler, which writes driverNo, busNo, reserveId, shiftId and line into this
 * activity and draws the route. submitComment and requestGetOffCheck read those fields when they
 * run, so until message 0 is handled they send empty strings. Their results return as messages 1
 * and 22. Network work runs on plain threads, and UI changes go through messageHandler on the main
 * thread.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaopiz.kprogresshud.KProgressHUD;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ReservationComment;
import gone.com.sipsmarttravel.bean.ReservationLine;
import gone.com.sipsmarttravel.bean.TripVO;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.view.map.StationInfoWindowAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BusTripActivity extends AppCompatActivity {

    private MapView mapView;
    private MyLocationStyle locationStyle;
    /**
     * Taken from mapView once in setupMap. BusTripMessageHandler also draws the route and station
     * markers on it, which works because onCreate runs setupMap before initViews starts the trip
     * request.
     */
    AMap map;
    /**
     * Set by BusTripMessageHandler only when the route shape yields at least one point; otherwise
     * it stays null.
     */
    Polyline routePolyline;
    /**
     * Package-private, like the rating bars and commentEdit, so BusTripMessageHandler can fill
     * them in and disable them once a comment exists.
     */
    Button submitCommentButton;
    private Button getOffButton;
    private CardView offRemindCard;
    private RadioGroup cleanRadioGroup;
    // 站点规范评价
    RatingBar stationRatingBar;
    // 安全驾驶
    RatingBar driveSafeRatingBar;
    // 车辆时效评价
    RatingBar timeRatingBar;
    // 驾驶员服务评价
    RatingBar driverServiceRatingBar;
    // 乘车建议
    EditText commentEdit;
    private RelativeLayout bottomSheet;
    // 是否车内干净
    private String busClean = "是";
    // 车牌号
    String busNo = "";
    // 行程ID
    String reserveId = "";
    // 班次ID
    String shiftId = "";
    // 驾驶员编号
    String driverNo = "";
    // 是否首次定位
    private boolean firstLocation = true;
    /**
     * Shown in onCreate and dismissed only on the first location fix in setupMap; until a fix
     * arrives, only the user cancelling it removes it.
     */
    private KProgressHUD progressHud;
    /**
     * Created during field initialisation on the main thread, so this Handler uses the main looper
     * and BusTripMessageHandler runs where it may touch views.
     */
    private Handler messageHandler = new Handler(new BusTripMessageHandler(this));
    ReservationLine line;
    /**
     * Used once, in onCreate, to hide the off-remind card 3000 ms after start.
     */
    private final Handler delayHandler = new Handler();
    /**
     * delayHandler already delivers on the main thread, so runOnUiThread here runs the hide at
     * once rather than queueing it.
     */
    private final Runnable hideRemindRunnable = new Runnable() {
        @Override
        public void run() {
            BusTripActivity.this.runOnUiThread(() -> {
                offRemindCard.setVisibility(View.GONE);
            });
        }
    };
    /**
     * Remembers the marker whose info window was opened by a tap, so a tap on empty map can close
     * it.
     */
    private Marker selectedMarker;

    // 设置下车按钮
    private void setupGetOffButton() {
        // Each tap builds a new confirmation dialog; the two listeners receive this activity, and
        // requestGetOffCheck is package-visible so other classes in this package can call it.
        getOffButton.setOnClickListener((View v) -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("确认下车？");
            dialogBuilder.setIcon(R.drawable.ted_attention_remind);
            dialogBuilder.setPositiveButton("下车", new BusTripTimeListener(this));
            dialogBuilder.setNegativeButton("不下车", new BusTripCancelListener(this));
            dialogBuilder.show();
        });
    }

    // 发送下车请求
    final void requestGetOffCheck() {
        // The IDs are read when the method runs, so before the trip has loaded reserveId and
        // shiftId are still "". The finished URL is passed through AppConfig.serverUrl before it
        // is opened.
        String getOffUrl = "https://transit.example/minibus/reservation/getOffcheckReserveId" + "?userId=" + AppConfig.userAccount + "&reserveId=" + reserveId + "&shiftId=" + shiftId;
        // The request runs on a new thread because network I/O cannot happen on the main thread;
        // the only result that reaches the UI is message 22 through messageHandler.
        new Thread(() -> {
            try {
                URL url = new URL(AppConfig.serverUrl(getOffUrl));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 请求方式
                conn.setRequestMethod("GET");
                // 设置是否从httpUrlConnection读入，默认情况下是true;
                conn.setDoInput(true);
                // 设置是否向httpUrlConnection输出
                conn.setDoOutput(false);
                // 设置连接超时时间
                conn.setConnectTimeout(10000);
                // 设置读取超时时间
                conn.setReadTimeout(3000);
                // 连接
                conn.connect();
                // 读取
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                String lines;
                StringBuffer sb = new StringBuffer("");
                // Lines are concatenated without their line breaks, which leaves a JSON body
                // unchanged in meaning.
                while ((lines = bufferedReader.readLine()) != null) {
                    sb.append(lines);
                }
                String jsonValue = sb.toString().trim();
                System.out.println(jsonValue);
                JsonParser jsonObject = new JsonParser();
                JsonObject receiveRespond = jsonObject.parse(jsonValue).getAsJsonObject();
                // If the body has no "code" field, get returns null and getAsString throws, so
                // control goes to the catch block and nothing is posted.
                String code = receiveRespond.get("code").getAsString();
                // The response code must pass StringUtils.isNotEmpty and also equal "200" before the screen
                // closes.
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(code) && "200".equals(code)) {
                    // Message 22 makes BusTripMessageHandler set result code 1 and finish this
                    // activity.
                    Message msg = new Message();
                    msg.what = 22;
                    messageHandler.sendMessage(msg);
                }
                // 关闭
                bufferedReader.close();
                // 断开连接
                conn.disconnect();
            } catch (Exception e) {
                // Timeouts (10 s connect, 3 s read), HTTP errors and unparsable bodies all end
                // here: the error is only printed, no message is sent, and the screen stays open.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Reads the clean choice, the four ratings, the advice text and the trip IDs on the calling
     * thread, then serialises them with Gson before the thread starts, so the background code
     * touches no views. Each rating becomes a float string, e.g. 4 stars → "4.0", which
     * BusTripMessageHandler later turns back into a number with Float.parseFloat.
     */
    final void submitComment() {
        ReservationComment reservationComment = new ReservationComment();
        reservationComment.setBusClean(busClean);
        reservationComment.setStationRule(String.valueOf(stationRatingBar.getRating()));
        reservationComment.setDriveSafe(String.valueOf(driveSafeRatingBar.getRating()));
        reservationComment.setTimeRate(String.valueOf(timeRatingBar.getRating()));
        reservationComment.setDriverService(String.valueOf(driverServiceRatingBar.getRating()));
        reservationComment.setDriverNo(driverNo);
        reservationComment.setUserId(AppConfig.userAccount);
        reservationComment.setAdvice(commentEdit.getText().toString());
        reservationComment.setBusNo(busNo);
        reservationComment.setReservationId(reserveId);
        String commentJson = new Gson().toJson(reservationComment);
        // POSTs the JSON body on a background thread. On a "200" code the server's copy of the
        // comment is sent back as message 1, which locks the form.
        new Thread(() -> {
            HttpURLConnection connection;
            try {
                URL url = new URL(AppConfig.serverUrl("https://transit.example/minibus/reservationComment/saveReservationComment"));
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("Charset", "UTF-8");
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setRequestProperty("accept", "application/json");
                if (commentJson != null && !TextUtils.isEmpty(commentJson)) {
                    // On Android getBytes() encodes in UTF-8, matching the declared charset, and
                    // the same byte array is both counted here and written below.
                    connection.setRequestProperty("Content-Length", String.valueOf(commentJson.getBytes().length));
                    OutputStream outwritestream = connection.getOutputStream();
                    outwritestream.write(commentJson.getBytes());
                    outwritestream.flush();
                    outwritestream.close();
                    // getResponseCode sends the request and reads the status line before the body
                    // is read from getInputStream.
                    Log.d("hlhupload", "doJsonPost: conn" + connection.getResponseCode());
                }
                // 读取
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                String lines;
                StringBuffer sb = new StringBuffer("");
                while ((lines = bufferedReader.readLine()) != null) {
                    sb.append(lines);
                }
                String jsonValue = sb.toString().trim();
                System.out.println(jsonValue);
                JsonParser jsonObject = new JsonParser();
                JsonObject receiveRespond = jsonObject.parse(jsonValue).getAsJsonObject();
                String code = receiveRespond.get("code").getAsString();
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(code) && "200".equals(code)) {
                    // On success the reply must carry a "comment" object; it is turned into a
                    // ReservationComment using the type from BusTripCommentToken and becomes
                    // message 1's payload.
                    JsonObject commentJsonObject = receiveRespond.get("comment").getAsJsonObject();
                    Gson gson = new Gson();
                    ReservationComment benefit = gson.fromJson(commentJsonObject,
                            new BusTripCommentToken(this).getType());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = benefit;
                    messageHandler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 2;
                }
                // 关闭
                bufferedReader.close();
                // 断开连接
                connection.disconnect();
            } catch (Exception e) {
                // Any failure, including a missing "code" or "comment" field, is only printed, so
                // the form stays editable and can be submitted again.
                e.printStackTrace();
            }
        }).start();
    }

    private void setupSubmitButton() {
        // Each tap opens a confirmation dialog; the listeners get this activity, and submitComment
        // is package-visible so classes in this package can call it.
        submitCommentButton.setOnClickListener((View v) -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("提交评价？");
            dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
            dialogBuilder.setPositiveButton("提交", new BusTripConfirmListener(this));
            dialogBuilder.setNegativeButton("不提交", new BusTripDismissListener(this));
            dialogBuilder.show();
        });
    }

    /**
     * Must run after setContentView so the lookups find views. It starts loadTrip last, so the
     * rating bars, commentEdit and submit button are assigned before message 0 can use them.
     */
    private void initViews() {
        this.submitCommentButton = (Button) findViewById(R.id.submit_comment_btn);
        this.getOffButton= (Button) findViewById(R.id.submit_off_btn);

        this.commentEdit = (EditText) findViewById(R.id.edt_comment_text);
        this.stationRatingBar = (RatingBar) this.findViewById(R.id.guifan_ratingBar);
        this.driveSafeRatingBar = (RatingBar) this.findViewById(R.id.anquan_ratingBar);
        this.timeRatingBar = (RatingBar) this.findViewById(R.id.cheban_ratingBar);
        this.driverServiceRatingBar = (RatingBar) this.findViewById(R.id.jiashiyuan_ratingBar);
        this.bottomSheet = (RelativeLayout) this.findViewById(R.id.trip_page_bottom_sheet);

        //单选按钮
        cleanRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        // Keeps busClean equal to the label of the checked button, and that label is what gets
        // sent. BusTripMessageHandler's setChecked calls also fire this listener, so showing a
        // saved comment updates busClean too.
        cleanRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                busClean = radioButton.getText().toString();
            }
        });
        // 发送行程获取请求
        loadTrip(AppConfig.userAccount);
    }

    /**
     * Called from onStart, so the toolbar is set up again each time the activity becomes visible.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.act_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }

    private void setupBottomSheet() {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // A hidden state is immediately switched back to collapsed, so swiping the sheet down
        // never removes it from the screen.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void setupMap() {
        if (map == null) {
            map = mapView.getMap();
        }
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
        // A fixed position at zoom 17 is shown until a location fix or the loaded route moves the
        // camera.
        LatLng latLng = new LatLng(31.322486, 120.713078);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        map.setInfoWindowAdapter(new StationInfoWindowAdapter(this));
        // Returning true consumes the tap, so the map's default marker handling does not also run.
        map.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            selectedMarker = marker;
            return true;
        });
        map.setOnMapClickListener(latLng12 -> {
            if (selectedMarker != null && selectedMarker.isInfoWindowShown()) {
                selectedMarker.hideInfoWindow();
                selectedMarker = null;
            }
        });
        // Only the first fix recentres the camera (zoom 17); later updates, every 2000 ms per
        // setupLocationStyle, leave the view alone. Message 0 also moves the camera (to the route
        // start at zoom 14), so whichever arrives later decides the view.
        map.setOnMyLocationChangeListener(locations -> {
            if (firstLocation) {
                map.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(new LatLng(locations.getLatitude(),
                                locations.getLongitude()), 17));
                firstLocation = false;
                progressHud.dismiss();  // 仅在第一次定位时关闭进度条
            }
        });
    }

    /**
     * Needs map from setupMap and must run after it; the 2000 ms interval sets how often the
     * location listener in setupMap fires.
     */
    private void setupLocationStyle() {
        locationStyle = new MyLocationStyle();
        locationStyle.interval(2000);
        locationStyle.myLocationType(6);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loc));
        locationStyle.strokeColor(getResources().getColor(R.color.location_stroke));
        locationStyle.radiusFillColor(getResources().getColor(R.color.location_radius));
        map.setMyLocationStyle(locationStyle);
        map.setMyLocationEnabled(true);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        // Setting the layout first gives every later findViewById in onCreate, setupMap and
        // initViews something to find.
        setContentView(R.layout.act_booking_bustrip);
        super.onCreate(paramBundle);
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f);
        progressHud.show();
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs each lifecycle call passed on by hand: onCreate here, and onResume,
        // onPause, onSaveInstanceState and onDestroy in the overrides below.
        mapView.onCreate(paramBundle);
        offRemindCard = (CardView) findViewById(R.id.frag_off_remind);
        delayHandler.postDelayed(hideRemindRunnable, 3000);
        // Order matters: setupLocationStyle uses map from setupMap, and the trip loaded by
        // initViews is drawn on that same map. The button listeners are attached last, after their
        // views are found.
        setupMap();
        setupLocationStyle();
        initViews();
        setupBottomSheet();
        setupButtons();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        // Only this item id closes the screen, yet the method returns true for every item, so all
        // menu selections count as handled.
        if (paramMenuItem.getItemId() == 16908332) {
            finish();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupToolbar();
    }

    private void setupButtons() {
        setupSubmitButton();
        setupGetOffButton();
    }

    /**
     * Static so DriverImageTask can call it from its background thread. It returns null when the
     * connection fails (only logged) and also when BitmapFactory cannot decode the stream.
     */
    public static Bitmap downloadBitmap(String urlString) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(AppConfig.serverUrl(urlString));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.connect();
            InputStream is = connection.getInputStream();
            Log.d("ss", "--获取到的图片数据流：---------" + is);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            Log.d("ss", "------------------天气图片获取失败");
        }
        return bitmap;
    }


    /**
     * Unlike the other two requests, this one does not check "code". The reply must hold a
     * "tripVO" object, or the exception is printed and no message 0 is sent, leaving the trip
     * fields empty.
     */
    private void loadTrip(String user) {
        // 车辆信息请求
        String getTripUrl = "https://transit.example/minibus/reservationComment/getTripByUserId" + "?userId=" + user;
        new Thread(() -> {
            try {
                URL url = new URL(AppConfig.serverUrl(getTripUrl));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 请求方式
                conn.setRequestMethod("GET");
                // 设置是否从httpUrlConnection读入，默认情况下是true;
                conn.setDoInput(true);
                // 设置是否向httpUrlConnection输出
                conn.setDoOutput(false);
                // 设置连接超时时间
                conn.setConnectTimeout(10000);
                // 设置读取超时时间
                conn.setReadTimeout(3000);
                // 连接
                conn.connect();
                // 读取
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                String lines;
                StringBuffer sb = new StringBuffer("");
                while ((lines = bufferedReader.readLine()) != null) {
                    sb.append(lines);
                }
                String jsonValue = sb.toString().trim();
                System.out.println(jsonValue);
                JsonParser jsonObject = new JsonParser();
                JsonObject receiveRespond = jsonObject.parse(jsonValue).getAsJsonObject();
                JsonObject jsonArray = receiveRespond.get("tripVO").getAsJsonObject();
                Gson gson = new Gson();
                // The TripVO type comes from BusTripToken and is parsed on this background thread;
                // only the finished object is passed to the main thread.
                TripVO benefit = gson.fromJson(jsonArray,
                        new BusTripToken(this).getType());
                Message msg = new Message();
                // Message 0 is handled by the case that fills the trip views, stores the IDs and
                // draws the route.
                msg.what = 0;
                msg.obj = benefit;
                messageHandler.sendMessage(msg);
                // 关闭
                bufferedReader.close();
                // 断开连接
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
