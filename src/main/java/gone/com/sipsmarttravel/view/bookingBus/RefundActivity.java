/*
 * Shows a booked order's details and submits a refund request for it. onCreate fills labels from
 * the ReservationVOBean passed under "item" and starts a background GET for the full order; a
 * background POST runs when the submit button is pressed. Both worker threads report back only
 * through the shared handler, with message code 10 for loaded order data, 0 for an accepted refund
 * and 1 for an error text, so views change only on the handler's thread. Tapping the dates label
 * opens a list dialog of the reservation dates.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.OrderVO;
import gone.com.sipsmarttravel.bean.RefundApplyBean;
import gone.com.sipsmarttravel.bean.Reservation;
import gone.com.sipsmarttravel.bean.ReservationVOBean;
import gone.com.sipsmarttravel.adapter.StringListAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends AppCompatActivity {

    /**
     * The dates dialog most recently shown by showDatesDialog; its list click listener reads this
     * field to dismiss it, and each new call replaces it.
     */
    private androidx.appcompat.app.AlertDialog dialog;
    private androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Built while the activity is constructed, so it processes messages on the thread that created
     * the activity and the worker threads never touch views directly. Returning true marks each
     * message as handled, including codes it does not recognise.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Code 0 means the server accepted the refund: after the toast the order search screen
            // is opened and this screen is finished, so going back does not return to the
            // submitted form.
            if (msg.what == 0) {
                Toast.makeText(getApplicationContext(), "申请成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setClass(RefundActivity.this, OrderSearchActivity.class);
                RefundActivity.this.startActivity(intent);
                RefundActivity.this.finish();
            } else if (msg.what == 1) {
                String result = (String) msg.obj;
                new AlertDialog.Builder(RefundActivity.this).setMessage(result)
                        .setPositiveButton("确认", null).setOnDismissListener(null).show();
            } else if (msg.what == 10) {

                // Code 10 carries the OrderVO parsed in loadOrderVO; the payment price and the
                // number of reservations are shown beside their labels.
                OrderVO orderVO = (OrderVO) msg.obj;
                TextView textView = (TextView) findViewById(R.id.money);
                textView.setText(orderVO.getOrder().getPaymentPrice());

                TextView dateTextView = (TextView) findViewById(R.id.date_cnt);
                dateTextView.setText("乘坐日期：" + orderVO.getReservationList().size());


                // dateList keeps the reservation order for the dialog, while dateStr prepends each
                // date, so reservations A then B give the label text "B A " with a trailing space.
                List<Reservation> list = orderVO.getReservationList();
                String dateStr = "";
                final List<String> dateList = new ArrayList<>();
                for (Reservation reservation : list) {
                    // Each reserveDepartDate value must be at least ten characters long; only its
                    // first ten characters are kept.
                    String date = reservation.getReserveDepartDate().substring(0, 10);
                    dateList.add(date);
                    dateStr = date + " " + dateStr;
                }
                TextView dateValueTextView = (TextView) findViewById(R.id.dates);
                dateValueTextView.setText(dateStr);
                // The listener captures this response's dateList, so the dialog shows the dates of
                // the latest loaded order.
                dateValueTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDatesDialog(dateList);
                    }
                });
            }
            return true;
        }
    });

    /**
     * Fetches the full order for one reservation on a new thread and posts it as code 10. The
     * reserve id is appended to the query string as given. A non-200 code or any exception sends
     * no message, so the price and date views keep their layout values.
     */
    private void loadOrderVO(String reserveId) {
        String url = "https://bus.booking.example" +
                "/minibus/order/getOrderVOByReserverId";
        url += "?reserveId="+reserveId;
        final String urlPath = url;
        new Thread(() -> {
            try {
                // The connection waits up to ten seconds to connect and three seconds for each
                // read; a timeout lands in the catch block.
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
                // readLine drops line breaks, so a multi-line body is joined into one string
                // before parsing.
                while ((line = in.readLine()) != null) {
                    result.append(line);
                }
                String jsonStr = result.toString().trim();
                System.out.println(jsonStr);
                JsonObject object = new JsonParser().parse(jsonStr).getAsJsonObject();
                String code = object.get("code").getAsString();
                // The code is passed to StringUtils.isNotEmpty before the "200" comparison, and both checks
                // must pass.
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(code)) {
                    if ("200".equals(code)) {
                        JsonObject orderVOBean = object.get("orderVO").getAsJsonObject();
                        // Gson converts the orderVO member using the type supplied by
                        // RefundOrderToken.
                        OrderVO orderVO = new Gson().fromJson(orderVOBean, new RefundOrderToken(this).getType());
                        Message msg = new Message();
                        msg.what = 10;
                        msg.obj = orderVO;
                        handler.sendMessage(msg);
                    }
                }
                in.close();
                urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    private void initViews() {
        //绑定申请退票按钮
        bindSubmitButton();
    }

    /**
     * The click handler rebuilds the request on every tap from the current intent item and spinner
     * choice, so repeated taps send repeated requests.
     */
    private void bindSubmitButton() {
        Button submitBtn = (Button) findViewById(R.id.submit_apply_btn);
        submitBtn.setOnClickListener(view -> {
            Intent intent = getIntent();
            ReservationVOBean reservationVOBean = (ReservationVOBean) intent.getSerializableExtra("item");
            RefundApplyBean refundApplyBean = new RefundApplyBean();
            Spinner spinner = (Spinner) findViewById(R.id.reason_select);
            // The spinner must have a selected item; its toString text is sent as the refund
            // reason.
            String reason = spinner.getSelectedItem().toString();
            refundApplyBean.setApplyReason(reason);
            refundApplyBean.setOrderId(reservationVOBean.getOrderId());
            String json = new Gson().toJson(refundApplyBean);
            System.out.println(json);
            new Thread(() -> {
                try {
                    // POSTs the JSON body and answers with code 0 on a 200 result, or code 1 with
                    // a message on anything else, including exceptions.
                    URL url1 = new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl("https://bus.booking.example" + "/minibus/order/orderRefund"));
                    HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);
                    urlConnection.setUseCaches(false);
                    urlConnection.setRequestProperty("Connection", "Keep-Alive");
                    urlConnection.setRequestProperty("Charset", "UTF-8");
                    urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    urlConnection.setRequestProperty("accept", "application/json");
                    // The body is written only when the JSON string is non-empty; Content-Length
                    // uses the same getBytes conversion as the written body, so the two match.
                    if (null != json && !TextUtils.isEmpty(json)) {
                        urlConnection.setRequestProperty("Content-Length", String.valueOf(json.getBytes().length));
                        OutputStream outwritestream = urlConnection.getOutputStream();
                        outwritestream.write(json.getBytes());
                        outwritestream.flush();
                        outwritestream.close();
                        // getResponseCode sends the request and waits for the status line before
                        // the body is read below.
                        Log.d("hlhupload", "doJsonPost: conn" + urlConnection.getResponseCode());
                    }
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                    String line = null;
                    StringBuilder result = new StringBuilder();
                    while ((line = in.readLine()) != null) {
                        result.append(line);
                    }
                    String jsonStr = result.toString().trim();
                    System.out.println(jsonStr);
                    JsonObject object = new JsonParser().parse(jsonStr).getAsJsonObject();
                    String code = object.get("code").getAsString();
                    // Any result that is not a passing "200" is treated as a failure, and the
                    // server's "msg" is shown in a dialog. If "msg" is missing, get() returns
                    // null, the call throws, and a generic failure message is shown.
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(code) && "200".equals(code)) {
                        Message msg = new Message();
                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        String msgStr = object.get("msg").getAsString();
                        msg.obj = msgStr;
                        handler.sendMessage(msg);
                    }
                    in.close();
                    urlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "申请失败";
                    handler.sendMessage(msg);
                }
            }).start();
        });
    }

    /**
     * The launching intent must carry a ReservationVOBean under "item"; both this method and the
     * submit handler read it. These labels come from the intent alone, and the full order is
     * fetched afterwards to fill in price and dates.
     */
    private void fillOrderInfo() {
        Intent intent = getIntent();
        ReservationVOBean reservationVOBean = (ReservationVOBean) intent.getSerializableExtra("item");
        System.out.println(reservationVOBean.getBoardStationName());

        TextView textView = (TextView) findViewById(R.id.line_bus_class_label);
        textView.setText("班次：" + reservationVOBean.getShiftTime());

        textView = (TextView) findViewById(R.id.line_bus_name);
        textView.setText(reservationVOBean.getLineName());

        textView = (TextView) findViewById(R.id.board_datation);
        textView.setText("上车站点：" + reservationVOBean.getBoardStationName());

        textView = (TextView) findViewById(R.id.down_station);
        textView.setText("下车站点：" + reservationVOBean.getOffStationName());

        textView = (TextView) findViewById(R.id.refund_apply_order_id);
        textView.setText("订单编号：" + reservationVOBean.getOrderId());

        loadOrderVO(reservationVOBean.getReserveId());
    }


    /**
     * Runs from onStart, so the toolbar is installed as the action bar again each time the screen
     * becomes visible.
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
        // The layout is set before fillOrderInfo and initViews because both look up views by id.
        setContentView(R.layout.reserve_refund);
        super.onCreate(savedInstanceState);
        fillOrderInfo();
        initViews();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow closes the screen, but true is returned for every item, so
        // no menu item is passed on.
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

    /**
     * Inflates a list of the given date strings into a new dialog on each call. The dialog is
     * stored in the field before it is shown, so tapping any row just dismisses this dialog.
     */
    private void showDatesDialog(List<String> stringList) {



        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mDialog = mInflater.inflate(R.layout.list_refund_reserve_date, null);
        ListView mListView = (ListView) mDialog.findViewById(R.id.formcustomspinner_list);
        //设置适配器
        StringListAdapter stringListAdapter = new StringListAdapter(RefundActivity.this, stringList);
        mListView.setAdapter(stringListAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(RefundActivity.this);
        dialogBuilder.setView(mDialog);
        dialog = dialogBuilder.create();
        dialog.show();
    }

}
