/*
 * Shows the order screen for one bus shift, where the user picks boarding and alighting stops,
 * travel dates and a payment type, then submits the order. onCreate reads a ReservationLine from
 * the "line" extra and binds the payment radio buttons. initData then wires the views, the date
 * selector and the confirm button, and starts the industry-park lookup. Each network call runs on
 * its own background thread and posts a Message to the handler, and the message's what code picks
 * the UI reaction on the main thread. Dates come back from ProgressActivity through
 * onActivityResult, which recomputes the totals with a tiered discount. The confirm button
 * serializes an OrderVO to JSON and passes it to one of four request methods, chosen by payment
 * type.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.AliPayResult;
import gone.com.sipsmarttravel.bean.LineStandinfo;
import gone.com.sipsmarttravel.bean.Order;
import gone.com.sipsmarttravel.bean.OrderVO;
import gone.com.sipsmarttravel.bean.Reservation;
import gone.com.sipsmarttravel.bean.ReservationLine;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.util.DateUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Screen state is spread over fields that the listeners, the handler and onActivityResult read and
 * write, so every price recomputation depends on selectedDates, reservationLine and the checked
 * radio button at that moment.
 */
public class OrderDetailActivity extends AppCompatActivity  {

    /**
     * Set once in onCreate from the intent; the shift id, ticket price, stop list, line name and
     * line id all come from here.
     */
    private ReservationLine reservationLine;
    /**
     * Written only by the spinner listeners in initViews; the confirm button reads its sguid as
     * the boarding station id.
     */
    LineStandinfo selectedBoardStand;
    /**
     * Written only by the down-spinner listener; the confirm button sends its sguid as the
     * alighting station id.
     */
    LineStandinfo selectedOffStand;

    /**
     * These are bound in onCreate before initData runs, because initViews attaches a listener to
     * payTypeGroup and the handler and totals code read the buttons.
     */
    RadioGroup payTypeGroup;
    RadioButton alipayRadio;
    RadioButton wechatRadio;
    RadioButton corpRadio;
    RadioButton industParkRadio;

    Spinner upSpinner;
    Spinner downSpinner;

    TextView afterTotalPriceTv;
    TextView originTotalPriceTv;

    /**
     * Formats prices with at least one integer digit and exactly two decimals, e.g.
     * 54.00000000000001 becomes "54.00" and 0.5 becomes "0.50".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    /**
     * Both totals are recomputed from scratch whenever the date set or payment type changes;
     * nothing accumulates into them.
     */
    double originTotalPrice = 0d;
    double afterTotalPrice = 0d;
    ImageView discountImage;

    /**
     * Holds the chosen travel dates as strings. It starts as an empty set in initData and is
     * replaced wholesale by the set returned to onActivityResult. The confirm button needs at
     * least one entry before it will submit.
     */
    CopyOnWriteArraySet<String> selectedDates;
    TextView dateSelectTv;
    TextView selectedDateCountTv;
    TextView discountTv;

    /**
     * Both are filled on the background thread of loadIndustryInfo with JsonElement.toString(), so
     * a JSON string keeps its surrounding quotes; case 14 strips them before display.
     */
    String industType = "";
    String industName = "";

    /**
     * Created during construction on the main thread, so it handles messages there; the background
     * request threads use it to get their results back onto the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes: 0 Alipay SDK result, 1 reserved-dates response, 2 and 13 server failure
            // lists, 11 order accepted, 12 server message, 14 industry-park label ready.
            switch (msg.what) {
                // 支付宝
                case 0: {AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the existing BookingBusActivity is brought forward with
                        // CLEAR_TOP, which drops the activities above it, and the
                        // "gotoOrderSearch" extra set to "1" is passed; this screen then finishes.
                        Intent intent = new Intent(OrderDetailActivity.this, BookingBusActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("gotoOrderSearch", "1");
                        startActivity(intent);
                        finish();
                    } else {
                        showMessage(OrderDetailActivity.this, "");
                    }
                    break;
                }
                // msg.obj is the raw body from loadReservedDates, parsed here on the main thread.
                // It is expected to hold "list" (existing reservations), "map" and "maxLoadMap"
                // (string-to-integer counts), and all of it is forwarded to ProgressActivity.
                case 1:{SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Intent intent = new Intent();
                    intent.setClass(OrderDetailActivity.this, ProgressActivity.class);

                    String resultStr = (String) msg.obj;

                    JsonObject object = new JsonParser().parse(resultStr).getAsJsonObject();

                    JsonArray reservationList = object.getAsJsonArray("list");
                    JsonObject map = object.getAsJsonObject("map");
                    JsonObject maxLoadMap = object.getAsJsonObject("maxLoadMap");

                    // When a key is absent, getAsJsonArray or getAsJsonObject gives null, Gson
                    // turns a null element into null, and the matching extra is then put as null.
                    List reservedList = new Gson().fromJson(reservationList, new TypeToken<List<Reservation>>(){}.getType());
                    Map reservedCountMap = new Gson().fromJson(map, new TypeToken<Map<String, Integer>>(){}.getType());
                    Map maxLoadCountMap = new Gson().fromJson(maxLoadMap, new TypeToken<Map<String, Integer>>(){}.getType());
                    
                    // Each reservation's depart date is parsed as yyyy-MM-dd into a Date; an entry
                    // that fails to parse is printed and skipped, so the list can be shorter than
                    // the reservation list.
                    if (reservedList != null && reservedList.size() > 0) {
                        List<Date> dates = new ArrayList<>();
                        List<Reservation> reservatoinList = reservedList;
                        for (Reservation reservation : reservatoinList) {
                            try {
                                dates.add(sdf.parse(reservation.getReserveDepartDate()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // The "reservedDate" extra is added only when there is at least one
                        // reservation; with none, the key is absent from the intent.
                        intent.putExtra("reservedDate", (Serializable) dates);
                    }

                    intent.putExtra("map", (Serializable) reservedCountMap);
                    intent.putExtra("maxLoadMap", (Serializable) maxLoadCountMap);
                    intent.putExtra("line", reservationLine);

                    // The current selection is forwarded under "data"; the set that comes back
                    // under the same key in onActivityResult replaces it.
                    CopyOnWriteArraySet<String> copySet = selectedDates;
                    if (copySet != null) {
                        intent.putExtra("data", copySet);
                    }
                    // onActivityResult does not check this request code, so any returned intent
                    // carrying "data" is treated as a date selection.
                    startActivityForResult(intent, 11);
                    break;
                }
                // Joins the failed entries with a trailing space after each, e.g. ["A", "B"]
                // becomes "A B "; a null or empty list gives an empty message.
                case 2: {List<String> failedList = (List<String>) msg.obj;
                    String failedStr = "";
                    if (failedList != null && !failedList.isEmpty()) {
                        List<String> failedList1 = failedList;
                        for (String str : failedList1) {
                            failedStr += str + " ";
                        }
                    }
                    showMessage(OrderDetailActivity.this, failedStr);
                    break;
                }
                // Posted by requestCorpPay and requestGrabTicket when the server answers code 200
                // and success "1"; it navigates the same way as a successful Alipay payment.
                case 11:{Intent intent = new Intent(OrderDetailActivity.this, BookingBusActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("gotoOrderSearch", "1");
                    startActivity(intent);
                    finish();
                    break;}
                // Shows the server's "msg" text when code is 200 but success is not "1".
                case 12:{String retMessage = (String) msg.obj;
                    showMessage(OrderDetailActivity.this, retMessage);
                    break;}
                // Same joining as case 2, for the corporate and industry-park flows when the code
                // is not 200.
                case 13:{List<String> failedList2 = (List<String>) msg.obj;
                    String failedStr2 = "";
                    if (failedList2 != null && !failedList2.isEmpty()) {
                        for (String str : failedList2) {
                            failedStr2 += str + " ";
                        }
                    }
                    showMessage(OrderDetailActivity.this, failedStr2);
                    break;}
                // industName still carries JSON quotes from toString(), e.g. "\"Park\"" becomes "
                // Park" after the replace and the two-space prefix.
                case 14:{industParkRadio.setText("  " + industName.replace("\"", ""));
                    break;}
            }
        }
    };

    /**
     * Posts the order JSON to get signed Alipay order info, then runs the blocking PayTask.payV2
     * on this same background thread and sends its result map as what 0. A code other than "200"
     * sends the optional "failedList" as what 2.
     */
    private void requestAlipayOrder(String params) {
        new Thread(() -> {
            try {
                // 构造一个URL对象
                String httpUrlStr = "https://api.example/minibus/pay/buildPayParam";
                URL url = new URL(AppConfig.serverUrl(httpUrlStr));
                // 打开连接返回一个HttpURLConnection对象并进行初始化
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 设置请求方式
                conn.setRequestMethod("POST");
                // 由于要通过HTTP请求参数传递
                // 所以需要将setDoOutput函数的参数设置成true,默认都是false
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false); // Post请求不能使用缓存
                // 设置Header
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setRequestProperty("accept", "application/json");
                // POST的数据采用JSON格式
                if (params != null && !TextUtils.isEmpty(params)) {
                    // Content-Length and the written body both use params.getBytes() with the same
                    // default charset, so the declared length matches the bytes sent.
                    conn.setRequestProperty("Content-Length", String.valueOf(params.getBytes().length));
                    OutputStream os = conn.getOutputStream();
                    os.write(params.getBytes());
                    os.flush();
                    os.close();
                    // getResponseCode forces the request to complete and reads the status for the
                    // log; it runs only when there is a body to send.
                    Log.d("hlhupload", "doJsonPost: conn" + conn.getResponseCode());
                }

                //得到响应流
                InputStream inputStream = conn.getInputStream();
                //将响应流转换成字符串
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                String result = response.toString().trim();


                System.out.println(result);
                JsonObject object = new JsonParser().parse(result).getAsJsonObject();
                // A missing "code" field makes get return null and getAsString throw, which also
                // ends in the catch.
                String code = object.get("code").getAsString();

                if (org.apache.commons.lang3.StringUtils.isNotEmpty(code) && "200".equals(code)) {

                    String orderInfo = object.get("result").getAsString();   // 订单信息
                    System.out.println("-------orderInfo : "+orderInfo);

                    // Inside the lambda, this is still the activity, so PayTask gets the activity
                    // as its context.
                    PayTask alipay = new PayTask(this);
                    // Passing true asks the SDK to show its loading view while it waits for the
                    // payment result.
                    Map<String, String> payResult = alipay.payV2(orderInfo, true);

                    Log.i("", payResult.toString());

                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = payResult;
                    handler.sendMessage(msg);
                } else {

                    // The failure list is optional: without "failedList" the message carries null
                    // and case 2 shows an empty message.
                    JsonArray failedList = object.getAsJsonArray("failedList");
                    List<String> fs = null;
                    if (failedList != null) {
                        fs = new Gson().fromJson(failedList, new TypeToken<List<String>>(){}.getType());
                    }

                    Message msg = new Message();
                    msg.what = 2;

                    object.get("msg").getAsString();
                    msg.obj = fs;
                    handler.sendMessage(msg);
                }

                reader.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //公司付款
    private void requestCorpPay(String params) {
        new Thread(() -> {
            try {
                // 构造一个URL对象
                String httpUrlStr = "https://api.example/minibus/pay/corpPay";
                URL url = new URL(AppConfig.serverUrl(httpUrlStr));
                // 打开连接返回一个HttpURLConnection对象并进行初始化
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 设置请求方式
                conn.setRequestMethod("POST");
                // 由于要通过HTTP请求参数传递
                // 所以需要将setDoOutput函数的参数设置成true,默认都是false
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false); // Post请求不能使用缓存
                // 设置Header
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setRequestProperty("accept", "application/json");
                // POST的数据采用JSON格式
                if (params != null && !TextUtils.isEmpty(params)) {
                    conn.setRequestProperty("Content-Length", String.valueOf(params.getBytes().length));
                    OutputStream os = conn.getOutputStream();
                    os.write(params.getBytes());
                    os.flush();
                    os.close();
                    Log.d("hlhupload", "doJsonPost: conn" + conn.getResponseCode());
                }

                //得到响应流
                InputStream inputStream = conn.getInputStream();
                //将响应流转换成字符串
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                String result = response.toString().trim();


                System.out.println(result);
                JsonObject object = new JsonParser().parse(result).getAsJsonObject();
                String code = object.get("code").getAsString();

                if (org.apache.commons.lang3.StringUtils.isNotEmpty(code) && "200".equals(code)) {

                    // A 200 response without a "success" field throws here and is handled by the
                    // catch, so no message reaches the handler.
                    String successStr = object.get("success").getAsString();
                    if ("1".equals(successStr)) {
                        Message msg = new Message();
                        msg.what = 11;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 12;
                        String retMessage = object.get("msg").getAsString();
                        msg.obj = retMessage;
                        handler.sendMessage(msg);
                    }

                } else {
                    Message msg = new Message();
                    msg.what = 13;
                    JsonArray failedList = object.getAsJsonArray("failedList");
                    List<String> fs = null;
                    if (failedList != null) {
                        fs = new Gson().fromJson(failedList, new TypeToken<List<String>>(){}.getType());
                    }

                    msg.obj = fs;
                    handler.sendMessage(msg);
                }

                reader.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //园区抢票
    private void requestGrabTicket(String params) {
        new Thread(() -> {
            try {
                // 构造一个URL对象
                String httpUrlStr = "http://192.168.1.109:8765/minibus/enterpriseGrab/grabTicket";
                URL url = new URL(AppConfig.serverUrl(httpUrlStr));
                // 打开连接返回一个HttpURLConnection对象并进行初始化
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 设置请求方式
                conn.setRequestMethod("POST");
                // 由于要通过HTTP请求参数传递
                // 所以需要将setDoOutput函数的参数设置成true,默认都是false
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false); // Post请求不能使用缓存
                // 设置Header
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setRequestProperty("accept", "application/json");
                // POST的数据采用JSON格式
                if (params != null && !TextUtils.isEmpty(params)) {
                    conn.setRequestProperty("Content-Length", String.valueOf(params.getBytes().length));
                    OutputStream os = conn.getOutputStream();
                    os.write(params.getBytes());
                    os.flush();
                    os.close();
                    Log.d("hlhupload", "doJsonPost: conn" + conn.getResponseCode());
                }

                //得到响应流
                InputStream inputStream = conn.getInputStream();
                //将响应流转换成字符串
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                String result = response.toString().trim();


                System.out.println(result);
                JsonObject object = new JsonParser().parse(result).getAsJsonObject();
                String code = object.get("code").getAsString();

                if (org.apache.commons.lang3.StringUtils.isNotEmpty(code) && "200".equals(code)) {

                    String successStr = object.get("success").getAsString();
                    if ("1".equals(successStr)) {
                        Message msg = new Message();
                        msg.what = 11;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 12;
                        String retMessage = object.get("msg").getAsString();
                        msg.obj = retMessage;
                        handler.sendMessage(msg);
                    }

                } else {
                    Message msg = new Message();
                    msg.what = 13;
                    JsonArray failedList = object.getAsJsonArray("failedList");
                    List<String> fs = null;
                    if (failedList != null) {
                        fs = new Gson().fromJson(failedList, new TypeToken<List<String>>(){}.getType());
                    }

                    msg.obj = fs;
                    handler.sendMessage(msg);
                }

                reader.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Posts the order to get WeChat Pay parameters from the response's "map" object, copies each
     * field into a PayReq and hands it to the WeChat SDK. Only whether the request was handed over
     * is reported in a toast; the payment outcome is not handled here.
     */
    private void requestWeChatPay(String params) {
        new Thread(() -> {
            try {
                // 构造一个URL对象
                String httpUrlStr = "https://api.example/minibus/pay/buildWXParam";
                URL url = new URL(AppConfig.serverUrl(httpUrlStr));
                // 打开连接返回一个HttpURLConnection对象并进行初始化
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 设置请求方式
                conn.setRequestMethod("POST");
                // 由于要通过HTTP请求参数传递
                // 所以需要将setDoOutput函数的参数设置成true,默认都是false
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false); // Post请求不能使用缓存
                // 设置Header
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setRequestProperty("accept", "application/json");
                // POST的数据采用JSON格式
                if (params != null && !TextUtils.isEmpty(params)) {
                    conn.setRequestProperty("Content-Length", String.valueOf(params.getBytes().length));
                    OutputStream os = conn.getOutputStream();
                    os.write(params.getBytes());
                    os.flush();
                    os.close();
                    Log.d("hlhupload", "doJsonPost: conn" + conn.getResponseCode());
                }

                //得到响应流
                InputStream inputStream = conn.getInputStream();
                //将响应流转换成字符串
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                String result = response.toString().trim();


                System.out.println(result);
                JsonObject object = new JsonParser().parse(result).getAsJsonObject();
                String code = object.get("code").getAsString();

                if (org.apache.commons.lang3.StringUtils.isNotEmpty(code) && "200".equals(code)) {

                    // Every one of the eight fields must be present in "map"; a missing one makes
                    // get return null and the whole call ends in the catch without a toast.
                    JsonObject resultJson = object.get("map").getAsJsonObject();
                    String appid = resultJson.get("appid").getAsString();
                    String partnerId = resultJson.get("partnerid").getAsString();
                    String prepayId = resultJson.get("prepayid").getAsString();
                    String package_ = resultJson.get("package").getAsString();
                    String noncestr = resultJson.get("noncestr").getAsString();
                    String timestamp = resultJson.get("timestamp").getAsString();
                    String extdata = resultJson.get("extdata").getAsString();
                    String sign = resultJson.get("sign").getAsString();
                    PayReq request = new PayReq();
                    request.appId = appid;
                    request.partnerId = partnerId;
                    request.prepayId= prepayId;
                    request.packageValue = package_;
                    request.nonceStr= noncestr;
                    request.timeStamp= timestamp;
                    request.extData = extdata;
                    request.sign= sign;
                    // The SDK instance is created with the appid from the server response rather
                    // than a value stored in the app.
                    IWXAPI api = WXAPIFactory.createWXAPI(OrderDetailActivity.this, appid, false);
                    // sendReq reports whether the request was passed to WeChat, not whether the
                    // payment succeeded.
                    boolean resultValue = api.sendReq(request);
                    // Toasts need the main thread, so both results are shown through runOnUiThread
                    // from this background thread.
                    runOnUiThread(() -> Toast.makeText(OrderDetailActivity.this, "调起支付结果:" + resultValue, Toast.LENGTH_LONG).show());
    
                } else {
                    runOnUiThread(() -> Toast.makeText(OrderDetailActivity.this, "微信支付数据出错", Toast.LENGTH_LONG).show());
                }

                reader.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Builds and shows a message-only dialog; a null dismiss listener simply means nothing runs on
     * dismiss. It must be called on the main thread, which holds for its callers in the handler.
     */
    private static void showDialog(Context context, String title, DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(title)
                .setPositiveButton("", null)
                .setOnDismissListener(onDismissListener)
                .show();
    }

    /**
     * Shorthand for a message dialog with no dismiss callback.
     */
    private static void showMessage(Context context, String title) {
        OrderDetailActivity.showDialog(context, title, null);
    }

    // 放弃预约前确认
    void checkCancel(String text) {
        new AlertDialog.Builder(this)
                .setMessage(text)
                .setPositiveButton("确认", new OrderDetailTextClickListener(this, text))
                .setNegativeButton("取消", new OrderDetailDismissListener(this))
                .show();
    }

    // 放弃预约，关闭订单页
    void requestCancel(String text) {
        finish();
    }

    /**
     * The date label opens the date picker indirectly: a tap loads reserved dates, and handler
     * case 1 then starts ProgressActivity with the response.
     */
    private void initDateSelector() {
        // 选择乘车日期
        dateSelectTv = (TextView) findViewById(R.id.by_bus_date_select_tv);
        dateSelectTv.setOnClickListener((v) -> {
            loadReservedDates();
        });
    }

    /**
     * The confirm button requires at least one selected date. It then builds an Order and one
     * Reservation per date into an OrderVO, serializes it with Gson, and sends it straight to
     * Alipay or WeChat or, for corporate and park payment, only after the user confirms a dialog.
     */
    private void initConfirmButton() {
        TextView buyBtn = (TextView) findViewById(R.id.btn_line_bus_book_confirm);
        buyBtn.setOnClickListener((view) -> {

            // The shift id is read from the line's selected class order on every tap and is shared
            // by the order and all its reservations.
            String shiftId = reservationLine.getSelectedClassOrder().getId();
            String boardStationId;
            String offStationId;
            String payType;
            // A local reference to the current set; onActivityResult can replace the field later,
            // but this handler keeps using the set that was current at the start.
            CopyOnWriteArraySet<String> copySet = selectedDates;
            if (copySet != null && !copySet.isEmpty()) {
                // The station ids come from the most recent spinner selections recorded by the
                // listeners in initViews.
                String selectedBoardStandStr = selectedBoardStand.getSguid();
                String selectedOffStandStr = selectedOffStand.getSguid();

                boardStationId = selectedBoardStandStr;
                offStationId = selectedOffStandStr;
            } else {
                // 乘坐日期至少选择一天
                Toast.makeText(getApplicationContext(), "乘坐日期至少选择一天！", Toast.LENGTH_SHORT).show();
                return;
            }

            // The first checked button in this order wins, and with none checked the index falls
            // back to 0, the Alipay path.
            boolean alipayChecked = alipayRadio.isChecked();
            boolean wechatChecked = wechatRadio.isChecked();
            boolean corpChecked = corpRadio.isChecked();
            boolean industParkChecked = industParkRadio.isChecked();
            int payTypeIndex;
            if (alipayChecked) {
                payTypeIndex = 0;
            } else if (wechatChecked) {
                payTypeIndex = 1;
            } else if (corpChecked) {
                payTypeIndex = 2;
            } else if (industParkChecked) {
                payTypeIndex = 3;
            } else {
                payTypeIndex = 0;
            }
            payType = payTypeIndex + "";

            //获取一次性支付的价格
            TextView originPriceTV = (TextView) findViewById(R.id.origin_total_price_tv);
            TextView afterPriceTV = (TextView) findViewById(R.id.after_total_price_tv);
            String originPriceStr = originPriceTV.getText().toString();
            String afterPriceStr = afterPriceTV.getText().toString();
            String userId = AppConfig.userAccount;

            // The description packs fields in a fixed order separated by "#": user, original
            // price, paid price, date count, pay type, shift id, current time, then the dates
            // joined by commas, e.g. "u#60.00#54.00#2#0#S#<now>#d1,d2".
            String description = userId + "#" + originPriceStr + "#" + afterPriceStr + "#" + selectedDates.size() + "#" + payType + "#" + shiftId + "#" + DateUtil.currentDateTime() + "#"
                    + TextUtils.join(",", selectedDates);
            Order order = new Order();
            order.setBoardStationId(boardStationId);
            order.setOffStationId(offStationId);
            order.setDescription(description);
            order.setPayType(payType);
            order.setUserId(userId);
            order.setShiftId(shiftId);
            // If the original price text is empty the paid price is used as the prime price;
            // otherwise the original price text is used.
            String primePrice = !org.apache.commons.lang3.StringUtils.isNotEmpty(originPriceStr) ? afterPriceStr : originPriceStr;
            order.setPrimePrice(primePrice);
            order.setPaymentPrice(afterPriceStr);

            OrderVO orderVO = new OrderVO();

            if (copySet != null && copySet.size() > 0) {
                List<Reservation> reservationList = new ArrayList<>();
                // Each selected date becomes one reservation with status "0", so a set of 12 dates
                // yields 12 reservations in the list.
                for (String date : copySet) {
                    Reservation reservation = new Reservation();
                    reservation.setReserveDepartDate(date +"");
                    reservation.setShiftId(shiftId);
                    reservation.setStatus("0");
                    reservationList.add(reservation);
                }
                orderVO.setReservationList(reservationList);
            }

            orderVO.setOrder(order);

            Gson gson = new Gson();
            String s = gson.toJson(orderVO);


			// Indexes 0 and 1 send at once; indexes 2 and 3 send only from the dialog's positive
			// button, and the negative button just dismisses.
			if (payTypeIndex == 0) {
                requestAlipayOrder(s);
            } else if (payTypeIndex == 1) {
                requestWeChatPay(s);
            } else if (payTypeIndex == 2) {
                androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(OrderDetailActivity.this);
                dialog.setTitle("");
                dialog.setIcon(android.R.drawable.ic_dialog_info);
                dialog.setPositiveButton("", (dialogInterface, which) -> requestCorpPay(s));;
                dialog.setNegativeButton("", (dialogInterface, which) -> dialogInterface.dismiss());
                //显示对话框
                dialog.show();
            } else if (payTypeIndex == 3) {
                androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(OrderDetailActivity.this);
                dialog.setTitle("" + industName + "");
                dialog.setIcon(android.R.drawable.ic_dialog_info);
                dialog.setPositiveButton("", (dialogInterface, which) -> requestGrabTicket(s));;
                dialog.setNegativeButton("", (dialogInterface, which) -> dialogInterface.dismiss());
                //显示对话框
                dialog.show();
            }
        });
    }

    /**
     * Returns the price multiplier in tenths as a string, where "10" means full price and "8.8"
     * means 88%. The tiers are 5 or fewer dates "10", 6 to 10 "9.5", 11 to 20 "9", 21 to 30 "8.8",
     * and over 30 "8". Zero or a negative count also gives "10".
     */
    private String getDiscountRate(int selectedDatesSize) {
        if (selectedDatesSize <= 5) {
            return "10";
        } else if (selectedDatesSize > 5 && selectedDatesSize <= 10) {
            return "9.5";
        } else if (selectedDatesSize > 10 && selectedDatesSize <= 20) {
            return "9";
        } else if (selectedDatesSize > 20 && selectedDatesSize <= 30) {
            return "8.8";
        } else {
            return "8";
        }
    }

    /**
     * Takes a returned date set from the "data" extra, shows it, and recomputes the totals. The
     * extra must be a CopyOnWriteArraySet of strings for the cast to hold; without "data" nothing
     * changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Serializable hashSet = data.getSerializableExtra("data");
            if (hashSet != null) {
                selectedDates = (CopyOnWriteArraySet<String>) hashSet;
                dateSelectTv.setText(TextUtils.join(",", selectedDates));
                if (selectedDates != null && (selectedDates.size() != 0)) {
                    boolean corpChecked = corpRadio.isChecked();
                    boolean industParkChecked = industParkRadio.isChecked();
                    // Corporate and industry-park payment skip the discount: discountStr stays
                    // empty, so the else branch below shows an empty discount with the original
                    // price visible, and the multiplier is 1.
                    boolean wantBuy = corpChecked || industParkChecked;
                    int count = selectedDates.size();
                    String discountStr = "";
                    selectedDateCountTv.setText(count+"");
                    if (!wantBuy) {
                        discountStr = getDiscountRate(count);
                    }
                    // Only the "10" tier hides the original-price line and discount badge, since
                    // the two totals would then match.
                    if ("10".equals(discountStr)) {
                        discountTv.setText("-");
                        originTotalPriceTv.setVisibility(View.GONE);
                        discountImage.setVisibility(View.GONE);
                    } else {
                        discountTv.setText(discountStr);
                        originTotalPriceTv.setVisibility(View.VISIBLE);
                        discountImage.setVisibility(View.VISIBLE);
                    }
                    // Worked example: ticket price 5 with 12 dates under Alipay gives rate "9",
                    // original 60.00 and after 60 * 0.9 = 54.00; under corporate payment the after
                    // total stays 60.00.
                    originTotalPrice = reservationLine.getTicketPrice() * 1d * count;
                    // 没有折扣时按全价计算
                    afterTotalPrice = originTotalPrice * (TextUtils.isEmpty(discountStr) ? 1d : Double.parseDouble(discountStr) * 0.1);
                    originTotalPriceTv.setText(priceFormat.format(originTotalPrice));
                    afterTotalPriceTv.setText(priceFormat.format(afterTotalPrice));
                } else {
                    // An empty returned set clears the count and shows a 0.00 paid total, but
                    // originTotalPrice and its label keep their previous values.
                    selectedDateCountTv.setText("");
                    discountTv.setText("-");
                    afterTotalPriceTv.setText(priceFormat.format( 0d));
                }

            }
        }
    }

    /**
     * Requests the reserved dates up to the last day of next month for the selected shift and this
     * user. The raw body is posted as handler message 1 and parsed there.
     */
    private void loadReservedDates() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Adding two months and then setting the day to 0 rolls back to the last day of the
        // previous month, e.g. from 15 March it goes to 15 May and then to 30 April; from 31
        // January it goes to 31 March and then to the end of February.
        calendar.add(Calendar.MONTH, 2);
        calendar.set(Calendar.DATE, 0);
        String monthStr = sdf.format(calendar.getTime());
        String params = "";
        // The query is the end date followed by "&shiftId=" and "&userId=", and the whole string
        // is turned into the request URL by AppConfig.serverUrl.
        params += monthStr + "&shiftId=" + reservationLine.getSelectedClassOrder().getId() + "&userId=" + AppConfig.userAccount;
        
        final String finalParams = params;

        new Thread(() -> {
            String result;
            try {
                URL url = new URL(AppConfig.serverUrl(finalParams));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");//请求方法为get
                connection.setDoInput(true);//允许输入流，即允许下载
                connection.setDoOutput(false);//不允许输出流，即不允许上传
                // Connecting may take up to 10 seconds, but each read gives up after 3 seconds; a
                // timeout throws into the catch, so no message is posted and the picker does not
                // open.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(3000);
                connection.connect();
                //获取输入流
                InputStream in = connection.getInputStream();
                //利用字节缓存流获取字符串数据
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                result = response.toString().trim();
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
                reader.close();
                connection.disconnect();//关闭http连接
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Asks the server whether this user and line have an industry park. If there is none, the park
     * payment button is hidden; otherwise the park name and type are stored and message 14
     * relabels the button.
     */
    private void loadIndustryInfo() {
        String params = "";
        String useId = AppConfig.userAccount;
        // The query string is "?userId=<account>&lineId=<line id>" and is turned into the URL by
        // AppConfig.serverUrl.
        params = params.concat("?userId=".concat(useId));

        String lineId = reservationLine.getLineId();
        params = params.concat("&lineId=".concat(lineId));
        final String finalParams = params;
        
        new Thread(() -> {
            String result;
            try {
                URL url = new URL(AppConfig.serverUrl(finalParams));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");//请求方法为get
                connection.setDoInput(true);//允许输入流，即允许下载
                connection.setDoOutput(false);//不允许输出流，即不允许上传
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(3000);
                connection.connect();
                //获取输入流
                InputStream in = connection.getInputStream();
                //利用字节缓存流获取字符串数据
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                result = response.toString().trim();
                System.out.println(result);

                // toString() on a JSON null gives the text "null", which is why that literal is
                // checked alongside null and empty.
                String detailStr = new JsonParser().parse(result).getAsJsonObject().get("detail").toString();

                if (detailStr == null || "".equals(detailStr) || "null".equals(detailStr)) {
                    // INVISIBLE hides the button but keeps its space in the layout; it goes
                    // through runOnUiThread because views must not be touched from this thread.
                    runOnUiThread(() -> industParkRadio.setVisibility(View.INVISIBLE));
                } else {
                    JsonObject industObject = new JsonParser().parse(detailStr).getAsJsonObject();
                    // These assignments happen on this background thread and are read later on the
                    // main thread by handler case 14 and the park confirmation dialog.
                    industName = industObject.get("industName").toString();
                    industType = industObject.get("lineIndustType").toString();
                    // A detail object whose line type is JSON null also hides the park option,
                    // even when a park name is present.
                    if (industType == null || "".equals(industType) || "null".equals(industType)) {
                        runOnUiThread(() -> industParkRadio.setVisibility(View.INVISIBLE));
                    } else {
                        Message msg = new Message();
                        msg.what = 14;
                        handler.sendMessage(msg);
                    }
                }

                reader.close();
                connection.disconnect();//关闭http连接
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Resets the totals, builds the views and listeners, creates the empty date set, and then
     * starts the park lookup, so handler case 14 always finds industParkRadio already bound.
     */
    private void initData() {
        originTotalPrice = 0d;
        afterTotalPrice = 0d;
        
        // 初始化控件
        initViews();

        // 初始化日期选择器
        initDateSelector();

        // 初始化确定按钮
        initConfirmButton();

        // The pay-type listener and confirm button both dereference selectedDates, but they run
        // only on user input after onCreate returns, by which point this set exists.
        selectedDates = new CopyOnWriteArraySet<>();

        loadIndustryInfo();
    }

    /**
     * Runs from onStart, so it executes each time the screen becomes visible; the up arrow it
     * enables is handled by onOptionsItemSelected.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.act_toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
        }
    }
    
    /**
     * Binds the price and discount views, shows the line name and single ticket price, and fills
     * the stop spinners and pay-type listener that feed the fields used by the confirm button.
     */
    private void initViews() {
        selectedDateCountTv = (TextView) findViewById(R.id.selected_date_count_tv);
        discountTv = (TextView) findViewById(R.id.selected_date_discount_tv);
        originTotalPriceTv = (TextView) findViewById(R.id.origin_total_price_tv);
        discountImage = (ImageView) findViewById(R.id.discount_image);
        afterTotalPriceTv = (TextView) findViewById(R.id.after_total_price_tv);

        //显示线路名称
        TextView lineNameTv = (TextView) findViewById(R.id.order_detail_line_name_tv);
        lineNameTv.setText(reservationLine.getLineName());

        //显示一次性价格
        TextView oneTimePriceTV = (TextView) findViewById(R.id.single_price_tv);
        oneTimePriceTV.setText(priceFormat.format(reservationLine.getTicketPrice()) + "");

        // Both sublists are views over this list, so the line must supply at least one stop.
        List<LineStandinfo> lineStandinfos = reservationLine.getLineStandinfos();

        // 去掉终点站
        ArrayAdapter<LineStandinfo> standListUp = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, lineStandinfos.subList(0, lineStandinfos.size() - 1));
        upSpinner = (Spinner) findViewById(R.id.line_bus_class_up);
        downSpinner = (Spinner) findViewById(R.id.line_bus_class_down);
        upSpinner.setAdapter(standListUp);
        // 去掉起点站
        ArrayAdapter<LineStandinfo> standListDown = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, lineStandinfos.subList(1, lineStandinfos.size()));
        downSpinner.setAdapter(standListDown);

        // 增加下拉列表的事件处理，记录选择的上下车站点
        upSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LineStandinfo item = (LineStandinfo) parent.getItemAtPosition(position);
                selectedBoardStand = item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        downSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LineStandinfo item = (LineStandinfo) parent.getItemAtPosition(position);
                selectedOffStand = item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 支付方式的选择
        payTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 将被选中的Button对象取出
                RadioButton rb = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                // Recomputes the totals for the current date count with the same formula as
                // onActivityResult, so switching payment type before choosing dates gives 0 for
                // both totals.
                int selectedDatesSize = selectedDates.size();
                String discountStr = getDiscountRate(selectedDatesSize);
                // 选中的Button没有值时默认全价
                if ("".equals(rb.getText().toString().trim()) || "".equals(rb.getText().toString().trim())) {
                    discountStr = "";
                }
                selectedDateCountTv.setText(selectedDatesSize+"");
                // The "10" tier hides the original price and badge; any other rate, or an empty
                // one, shows them.
                if ("10".equals(discountStr)) {
                    discountTv.setText("-");
                    originTotalPriceTv.setVisibility(View.GONE);
                    discountImage.setVisibility(View.GONE);
                } else {
                    discountTv.setText(discountStr);
                    originTotalPriceTv.setVisibility(View.VISIBLE);
                    discountImage.setVisibility(View.VISIBLE);
                }
                originTotalPrice = reservationLine.getTicketPrice() * 1d * selectedDatesSize;
                // The rate string times 0.1 gives the multiplier, e.g. "9.5" gives 0.95, so 8
                // dates at price 5 give 40.00 original and 38.00 after.
                afterTotalPrice = originTotalPrice * (TextUtils.isEmpty(discountStr) ? 1d : Double.parseDouble(discountStr) * 0.1);
                originTotalPriceTv.setText(priceFormat.format(originTotalPrice));
                afterTotalPriceTv.setText(priceFormat.format(afterTotalPrice));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the radio buttons below are looked up, since findViewById needs
        // the content view.
        setContentView(R.layout.act_booking_order_detail);
        super.onCreate(savedInstanceState);

        payTypeGroup = (RadioGroup) findViewById(R.id.pay_type_group);
        alipayRadio = (RadioButton) findViewById(R.id.zhifubao_check_rdo_btn);
        wechatRadio = (RadioButton) findViewById(R.id.weixin_check_rdo_btn);
        corpRadio = (RadioButton) findViewById(R.id.corp_check_rdo_btn);
        industParkRadio = (RadioButton) findViewById(R.id.indust_park_check_rdo_btn);

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Intent intent = getIntent();
        // The "line" extra must be a ReservationLine; it is dereferenced on the next line and used
        // throughout initData.
        reservationLine = (ReservationLine) intent.getSerializableExtra("line");

        System.out.println(reservationLine.getLineId());
        // 填充订单信息
        initData();
    }

    /**
     * Only the home arrow has an action, closing the screen, but true is returned for every item,
     * so each menu selection counts as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // 点击顶部返回箭头，结束当前页面
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The toolbar is set up here rather than in onCreate, after the layout is in place.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 设置toolbar
        setupToolbar();
    }

}
