/*
 * Shows a rating form (four rating bars, a radio group and an advice text box) for the item passed
 * in the launching Intent under "item", and first fetches that item's comment data on a worker
 * thread. Worker threads never touch views: they send Messages to a Handler, and ResultHandler
 * acts on them on the main thread. Message code 1 fills the header and stores busNo and driverNo,
 * which submitComment later sends. Code 0 follows a save that the server confirms, and closes the
 * screen. Submitting goes through a confirmation dialog. The static loadBitmap fetches the driver
 * image for DriverImageLoader.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.CommentVO;
import gone.com.sipsmarttravel.bean.ReservationComment;
import gone.com.sipsmarttravel.bean.ReservationVOBean;
import gone.com.sipsmarttravel.config.AppConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

public class BusCommentActivity extends AppCompatActivity {


    Button submitButton;
    EditText commentEdit;
    RatingBar stationRuleBar,driveSafeBar,timeRateBar,driverServiceBar;
    /**
     * This is the value sent if the radio group is never touched. The group listener replaces it
     * with the checked button's text, so the server receives the button label, not a boolean.
     */
    private String busClean="是";

    private RadioGroup radioGroup ;

    TextView busPlateView,lineNameView,shiftTimeView,driverView;

    /**
     * These stay empty until ResultHandler's case 1 copies them from the loaded data, so a submit
     * made before that load finishes sends empty strings.
     */
    String busNo="",driverNo="";
    private String reserveId="";
    String lineName,shiftTime;
    /**
     * The Handler is created while the activity is being constructed, so it binds to the main
     * thread's Looper. Messages sent from worker threads are therefore handled by ResultHandler on
     * the UI thread.
     */
    private  Handler  handler=new Handler(new ResultHandler(this));

    //图片转换的方法
    public static Bitmap loadBitmap(String Url) {
        // Returns null if connecting, reading or decoding fails. Exceptions are logged and
        // swallowed, and decodeStream also yields null for data it cannot decode.
        Bitmap bitmap = null;
        try {
            // This is blocking network I/O, so it must run off the main thread; Android rejects
            // network calls made there. The path is resolved through AppConfig.serverUrl, with a
            // 6-second connect timeout.
            URL url = new URL(AppConfig.serverUrl(Url));
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(6 * 1000);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.connect();
            InputStream in = con.getInputStream();
            Log.d("ss", "--获取到的图片数据流："+"---------"+in);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            Log.d("ss","------------------天气图片获取失败");
        }
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_booking_comment);
        super.onCreate(savedInstanceState);
        // initViews needs the layout set above for every findViewById. setUp comes after it
        // because it attaches a listener to the submitButton that initViews found.
        initViews();
        setUp();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled, and it finishes the activity. Every item returns
        // true, so every selection counts as consumed.
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onStart(){
        super.onStart();
        // The toolbar is set up in onStart, so it is applied again each time the activity becomes
        // visible.
        setUpToolbar();
    }

    private void setUp(){
        bindSubmitButton();
    }

    private void bindSubmitButton() {
        // A click only opens the dialog. The positive button gets a SubmitConfirmListener and the
        // negative button a CancelSubmitListener.
        submitButton.setOnClickListener(view -> {
            final AlertDialog.Builder builder =
                    new AlertDialog.Builder(BusCommentActivity.this);
            builder.setTitle("提交评价？");
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setPositiveButton("提交", new SubmitConfirmListener(this));
            builder.setNegativeButton("不提交", new CancelSubmitListener(this));
            builder.show();
        });
    }

    final void submitComment() {
        ReservationComment comment = new ReservationComment();
        comment.setBusClean(busClean);
        // RatingBar floats are stored as strings; for example, 3.5 stars becomes "3.5".
        // ResultHandler turns them back into floats with Float.parseFloat.
        comment.setStationRule(String.valueOf(stationRuleBar.getRating()));
        comment.setDriveSafe(String.valueOf(driveSafeBar.getRating()));
        comment.setTimeRate(String.valueOf(timeRateBar.getRating()));
        comment.setDriverService(String.valueOf(driverServiceBar.getRating()));
        comment.setDriverNo(driverNo);
        comment.setUserId(AppConfig.userAccount);
        comment.setAdvice(commentEdit.getText().toString());
        comment.setBusNo(busNo);
        comment.setReservationId(reserveId);
        Gson gson = new Gson();
        // The JSON is built on the calling thread from the current view state, so the worker
        // thread only uses the finished string.
        String requestBody = gson.toJson(comment);

        new Thread(()-> {
            try {
                URL url = new URL(AppConfig.serverUrl("https://api.shuttle-service.example/dashboard/minibus/reservationComment/saveReservationComment"));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setRequestProperty("accept", "application/json");
                // The body is written only when it is non-empty. Content-Length is taken from the
                // same getBytes() result that is written, so the length matches the bytes sent.
                if (null != requestBody && !TextUtils.isEmpty(requestBody)) {
                    //设置内容长度
                    conn.setRequestProperty("Content-Length", String.valueOf(requestBody.getBytes().length));
                    OutputStream outStr = conn.getOutputStream();
                    //发送数据
                    outStr.write(requestBody.getBytes());
                    outStr.flush();
                    outStr.close();
                    // getResponseCode makes the request complete before the response stream is
                    // read below.
                    Log.d("jsonupload", "doJsonPost: conn"+conn.getResponseCode());
                }
                BufferedReader reader=new BufferedReader(new InputStreamReader(conn.getInputStream(),"utf-8"));
                StringBuilder sb=new StringBuilder();
                String line;
                while((line=reader.readLine())!=null){
                    sb.append(line);
                }
                String json = sb.toString().trim();
                System.out.println(json);
                JsonParser jsonParser=new JsonParser();
                // The response must be a JSON object with a "code" member. Anything else throws
                // and ends up in the catch below.
                JsonObject root = jsonParser.parse(json).getAsJsonObject();
                final String stateJson = root.get("code").getAsString();
                // Only the code "200" leads to parsing "comment" and sending what=0. ResultHandler
                // then sets result 11 and finishes the activity.
                if(org.apache.commons.lang3.StringUtils.isNotEmpty(stateJson)&&"200".equals(stateJson)){
                    JsonObject rsvJson = root.get("comment").getAsJsonObject();
                    // Gson builds the saved object using the Type from CommentTypeToken.
                    Type jsonType=new CommentTypeToken(this).getType();
                     ReservationComment  savedComment=new Gson().fromJson(rsvJson, jsonType);
                    Message m=new Message();
                    m.what=0;
                    m.obj=savedComment;
                    this.handler.sendMessage(m);
                }else{
                    Message m=new Message();
                    m.what=2;
                }
                reader.close();
                conn.disconnect();

            } catch (Exception e) {
                // Network errors, HTTP error statuses (getInputStream throws for these) and
                // malformed JSON are only printed. No message is sent, so the screen stays open
                // unchanged.
                e.printStackTrace();
            }

        }).start();

    }


    private void loadComment(){
        // reserveId is set in initViews before this runs, so the query carries the id of the
        // Intent's item.
        final String url="https://api.shuttle-service.example/minibus/reservationComment/getCommentByReserveId?reserveId="+reserveId;
        new Thread(()-> {
            try {
                URL u=new URL(AppConfig.serverUrl(url));
                HttpURLConnection conn=(HttpURLConnection)u.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setDoOutput(false);
                conn.setConnectTimeout(10000);
                // This uses a 10-second connect timeout and a 3-second read timeout. A timeout
                // throws and is caught below, so the header stays empty.
                conn.setReadTimeout(3000);
                conn.connect();
                BufferedReader reader=new BufferedReader(new InputStreamReader(conn.getInputStream(),"utf-8"));
                StringBuilder sb=new StringBuilder();
                String line;
                while((line=reader.readLine())!=null){
                    sb.append(line);
                     
                }
                String json = sb.toString().trim();
                System.out.println(json);
                JsonParser jsonParser=new JsonParser();
                JsonObject root = jsonParser.parse(json).getAsJsonObject();
                // The JSON must contain a "commentVO" object. If the key is missing, get returns
                // null and the call throws, so the handler never receives what=1.
                JsonObject rsvJson = root.get("commentVO").getAsJsonObject();
                Gson gson = new Gson();
                Type jsonType=new CommentVOTypeToken(this).getType();
                CommentVO commentVO=gson.fromJson(rsvJson, jsonType);
                Message m=new Message();
                // what=1 makes ResultHandler fill the header views and, when flag is 1, lock the
                // form.
                m.what=1;
                m.obj=commentVO;
                this.handler.sendMessage(m);
                reader.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    private void initViews(){
        submitButton= findViewById(R.id.submit_comment_btn);
        commentEdit=findViewById(R.id.edt_comment_text);
        stationRuleBar=findViewById(R.id.guifan_ratingBar);
        driveSafeBar=findViewById(R.id.anquan_ratingBar);
        timeRateBar=findViewById(R.id.cheban_ratingBar);
        driverServiceBar=findViewById(R.id.jiashiyuan_ratingBar);

        lineNameView=findViewById(R.id.line_name);
        driverView=findViewById(R.id.driver);
        shiftTimeView=findViewById(R.id.shift_time);
        busPlateView=findViewById(R.id.bus_plate);


        radioGroup =
                  findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // busClean takes the checked button's text. That is why ResultHandler compares
                // loaded values against the button text.
                RadioButton bt = findViewById(group.getCheckedRadioButtonId());
                BusCommentActivity.this.busClean =bt.getText().toString();
            }
        });
        Intent intent=getIntent();
        // The launching Intent must carry a ReservationVOBean under "item". Without it, item is
        // null and the next line throws.
        ReservationVOBean item= (ReservationVOBean) intent.getSerializableExtra("item");
        this.reserveId=item.getReserveId();
        this.lineName=item.getLineName();
        this.shiftTime=item.getShiftTime();
        // The load starts last, after reserveId is assigned, so the request URL carries it.
        loadComment();
    }

    private void setUpToolbar() {
        Toolbar myToolbar =
                findViewById(R.id.act_toolbar);
        setSupportActionBar(myToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is hidden and the up arrow uses a custom drawable. Taps on it reach
            // onOptionsItemSelected as android.R.id.home.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }
}
