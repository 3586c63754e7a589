/*
 * Lets the user pick a boarding and an alighting station for the reservation bus, search for lines
 * between them, and open related pages. Picks come back through onActivityResult under request
 * codes 0 and 1 and are kept in startEntity and endEntity, which the search, swap and clear
 * buttons read and change. Network calls run on plain threads with HttpURLConnection and post to
 * the handler by message code: 0 opens line booking with the found line ids, 1 opens a no-result
 * page, and 11 or 12 shows or hides the trip entry. requestTripStatus runs on every onStart, after
 * the action bar is set up.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.BookingBusSearchEntity;
import gone.com.sipsmarttravel.bean.ReservationLine;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.view.party.WebPageActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 约巴士选择上车点下车点
 */

public class BookingBusActivity extends AppCompatActivity {

    /**
     * Label for the boarding station; its text is set from startEntity whenever a pick, a swap or
     * a clear happens.
     */
    private TextView startPosText;
    private TextView endPosText;
    /**
     * Trip entry view. It is hidden in onCreate and shown only when the trip status reply has a
     * flag that is neither empty nor "0".
     */
    private TextView busTripView;
    /**
     * Boarding station, null until the user picks one and reset by the clear and swap buttons; the
     * search needs both this and endEntity.
     */
    private BookingBusSearchEntity startEntity;
    /**
     * Alighting station, following the same null rules as startEntity.
     */
    private BookingBusSearchEntity endEntity;
    private ImageButton changeStartEndButton;

    //清空输入框
    private ImageView clearStartButton;
    private ImageView clearEndButton;

    /**
     * Called from onStart, so it runs again each time the activity becomes visible; the title is
     * hidden and the up arrow uses a custom drawable.
     */
    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.act_toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }

    private void setupClearButtons() {

        clearStartButton = findViewById(R.id.frag_clear_start_text);
        clearStartButton.setOnClickListener((view) -> {
            // Clearing the label also drops startEntity, so a search asks for a station again.
            startPosText.setText("");
            startEntity = null;

        });

        clearEndButton = findViewById(R.id.frag_clear_end_text);
        clearEndButton.setOnClickListener((view) -> {
            // As with the start field, endEntity is dropped after clearing the text.
            endPosText.setText("");
            endEntity = null;
        });
    }

    /**
     * changeStartEndButton must be found before setupChangeStartEnd reads it, and setupPosTexts
     * assigns the two labels that the clear and swap handlers use later.
     */
    private void initViews() {
        changeStartEndButton = findViewById(R.id.changeStartEndBtn);
        setupSearchButton();
        setupNeedsCollect();
        setupLineBook();
        setupOrderSearch();
        setupPosTexts();
        setupChangeStartEnd();
        setupBusTrip();
        setupMyCollect();
        setupTransitGuide();
        setupInviteGift();
        setupClearButtons();
    }

    /**
     * 邀请入口，暂未开放
     */
    private void setupInviteGift(){
        ((TextView)findViewById(R.id.invite_gift_tv)).setOnClickListener((v)->{
            this.showNotOpenToast();
        });
    }

    /**
     * Opens LineBookActivity without a params extra, unlike the search result path in the handler,
     * which passes lineIds.
     */
    private void setupLineBook() {
        ((TextView) findViewById(R.id.line_book_tv)).setOnClickListener((v) -> {
            Toast.makeText(getApplicationContext(), "跳转线路预约页面", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setClass(this, LineBookActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Builds the query from the two station ids, fetches matching lines on a background thread,
     * and hands the outcome to handler as code 0 with the list or code 1 with the two station
     * names joined by a comma.
     */
    private void setupSearchButton() {
        ImageButton searchButton = findViewById(R.id.searchStartEndBtn);
        searchButton.setOnClickListener((v) -> {
            if (startEntity == null || endEntity == null) {
                Toast.makeText(getApplicationContext(), "请先选择起终点，再查询哦", Toast.LENGTH_LONG).show();
            } else {
                // The ids are read here on the UI thread, so the URL is fixed before the thread
                // starts.
                String getLineByStationUrl = "https://service.example/minibus/reservationLine/getLineByStation?endStationId="+endEntity.getId()+"&startStationId="+startEntity.getId();

                new Thread(()->{
                    try{
                        //使用HttpURLConnection打开连接
                        URL url = new URL(AppConfig.serverUrl(getLineByStationUrl));
                        HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
                        //设置连接请求方式

                        urlConnection.setRequestMethod("GET");
                        urlConnection.setDoInput(true);
                        urlConnection.setDoOutput(false);
                        //设置连接超时，读取超时的毫秒数
                        urlConnection.setConnectTimeout(10000);
                        urlConnection.setReadTimeout(3000);
                        urlConnection.connect();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        StringBuilder result = new StringBuilder();
                        String line = null;
                        // readLine strips line breaks, so the lines are joined with no separator,
                        // which the JSON parse does not need.
                        while ((line = reader.readLine()) != null) {
                            result.append(line);

                        }
                        String resultValue = result.toString().trim();
                        System.out.println(resultValue);

                        JsonParser parser = new JsonParser();
                        JsonElement element = parser.parse(resultValue);
                        // A reply without listReservationLine gives a null element here, which
                        // leads to a null list and the no-result branch; a reply that is not a
                        // JSON object throws and is only logged.
                        JsonElement listElement = element.getAsJsonObject().getAsJsonArray("listReservationLine");

                        Gson gson = new Gson();
                        // The token's getType() tells Gson which list type to build from the
                        // array.
                        List<ReservationLine> listReservationLine = gson.fromJson(listElement, new BookingBusLineListToken(this).getType());
                        Message message = new Message();
                        if (listReservationLine != null && listReservationLine.size() > 0) {
                            message.what = 0;
                            message.obj = listReservationLine;
                            this.handler.sendMessage(message);
                        }else{
                            // Names are joined with a comma and split again in handler, e.g. "A,B"
                            // becomes start "A" and end "B"; a comma inside a name would shift
                            // that split.
                            message.what = 1;
                            message.obj = startEntity.getName()+","+ endEntity.getName();
                            this.handler.sendMessage(message);
                        }

                        reader.close();
                        urlConnection.disconnect();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }).start();
            }
        });
    }

    private void setupMyCollect(){
        ((TextView)findViewById(R.id.my_collect_tv)).setOnClickListener((v)->{
            this.showNotOpenToast();
        });
    }

    /**
     * 需求收集
     */
    private void setupNeedsCollect() {
        TextView collectTextView = findViewById(R.id.needs_collect_tv);
        collectTextView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(getApplicationContext(), "跳转需求收集页面", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setClass(BookingBusActivity.this, NewNeedsCollectActivity.class);
                        BookingBusActivity.this.startActivity(intent);
                    }
                }
        );
    }

    /**
     * 订单查询
     */
    private void setupOrderSearch(){
        ((TextView)findViewById(R.id.order_search_tv)).setOnClickListener((v)->{
            Toast.makeText(getApplicationContext(), "跳转订单查询页面", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setClass(this, OrderSearchActivity.class);
            startActivity(intent);
        });
    }


    /**
     * 行程详情
     */
    private void setupBusTrip(){
        // Request code 2 lets onActivityResult show the reply message and hide this entry when
        // BusTripActivity returns result code 1.
        findViewById(R.id.bus_trip).setOnClickListener((v)->{
            Toast.makeText(getApplicationContext(), "跳转行程详情页面", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this,BusTripActivity.class);
            intent.putExtra("type", "1");
            startActivityForResult(intent,2);
        });
    }

    /**
     * 交换起始端
     */
    private void setupChangeStartEnd() {
        // With neither station set, nothing happens. With only one set, it moves to the other side
        // and its own side becomes empty. With both set, they are exchanged through tmp, and each
        // field receives a clone rather than the other field's object.
        this.changeStartEndButton.setOnClickListener((v) -> {
            if (startEntity == null && endEntity == null) {
                return;
            }
            if(startEntity == null){
                startEntity = endEntity.clone();
                endEntity = null;
            }else if(endEntity == null){
                endEntity = startEntity.clone();
                startEntity = null;
            }else{
                BookingBusSearchEntity tmp = new BookingBusSearchEntity();
                tmp = startEntity.clone();
                startEntity = endEntity.clone();
                endEntity = tmp.clone();
            }

            // Both labels are rebuilt from the entities, so an empty side shows an empty string.
            this.startPosText.setText((startEntity==null?"":startEntity.getName()));
            this.endPosText.setText((endEntity==null?"":endEntity.getName()));
        });
    }

    /**
     * 起终点选择
     */
    private void setupPosTexts() {

        // Both labels open StationLineSearchActivity with type "1"; only the request code, 0 for
        // start and 1 for end, tells onActivityResult which side to fill.
        this.startPosText = findViewById(R.id.startPosText);
        startPosText.setOnClickListener((v) -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "1");
            startActivityForResult(intent, 0);
        });
        this.endPosText = findViewById(R.id.endPosText);
        this.endPosText.setOnClickListener((v) -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "1");
            startActivityForResult(intent, 1);
        });
    }

    /**
     * 乘车指南
     */
    private void setupTransitGuide(){
        ((TextView)findViewById(R.id.transit_guide_tv)).setOnClickListener((v)->{
            // The guide page address and its title are passed as the web_url and web_title extras.
            Intent intent = new Intent(this, WebPageActivity.class);
            intent.putExtra("web_url", "http://203.0.113.10:8082/minibusRule/#/");
            intent.putExtra("web_title", "乘车指南");
            startActivity(intent);
        });
    }

    /**
     * A returned Intent is checked for a serializable "data" station, which fills the side
     * matching request code 0 or 1, and separately for the trip reply from request code 2. A null
     * data changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            BookingBusSearchEntity place = (BookingBusSearchEntity) data.getSerializableExtra("data");
            if (place != null) {
                if (requestCode == 0) {
                    this.startPosText.setText(place.getName());
                    startEntity = place;
                } else if (requestCode == 1) {
                    this.endPosText.setText(place.getName());
                    endEntity = place;
                }
            }
            // Only request code 2 with result code 1 shows the respond text in a dialog and hides
            // the trip entry.
            if(requestCode == 2 && resultCode==1){
                String message = data.getStringExtra("respond");
                new AlertDialog.Builder(BookingBusActivity.this)
                        .setMessage(message)
                        .setPositiveButton("确认",null)
                        .setOnDismissListener(null)
                        .show();
                this.busTripView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_booking_bus);
        super.onCreate(savedInstanceState);
        // busTripView is kept for onActivityResult, which hides it after a trip reply.
        busTripView = findViewById(R.id.bus_trip);
        this.initViews();

        Intent intent = this.getIntent();
        // A gotoOrderSearch extra of "1" opens OrderSearchActivity at once, on top of this screen;
        // any other value, or none, skips it.
        String gotoOrderSearch = intent.getStringExtra("gotoOrderSearch");
        if(gotoOrderSearch != null && "1".equals(gotoOrderSearch)){
            Intent openIntent = new Intent();
            openIntent.setClass(this, OrderSearchActivity.class);
            startActivity(openIntent);
        }
        // The trip entry starts hidden; requestTripStatus, run from onStart, shows it through
        // handler code 11 when the server flag says so.
        this.busTripView.setVisibility(View.GONE);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and every item is reported as handled because true
        // is returned for all ids.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The trip status check repeats on every start, so returning from another page refreshes
        // whether the trip entry is shown.
        this.setupActionBar();
        this.requestTripStatus();
        System.out.println("--------调用了 onstart 0000000000000000");
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there;
     * this is how the background threads get their results onto views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                List<ReservationLine> listReservationLine = (List<ReservationLine>) msg.obj;
                Toast.makeText(getApplicationContext(), "跳转线路预约页面",  Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                String params = "";
                if(listReservationLine != null && listReservationLine.size()>0){
                    params += "?";
                    for (ReservationLine reservationLine : listReservationLine) {
                        params += "lineIds="+reservationLine.getLineId()+"&";
                    }
                }
                intent.putExtra("params",params);
                intent.setClass(BookingBusActivity.this, LineBookActivity.class);
                startActivity(intent);
            }else if(msg.what == 1){
                String message = (String)msg.obj;
                String[] infos = message.split(",");
                Intent intent = new Intent();
                intent.setClass(BookingBusActivity.this, StartEndNoResultActivity.class);
                intent.putExtra("start",infos[0]);
                intent.putExtra("end",infos[1]);
                startActivity(intent);
            }else if(msg.what == 11){
                ((TextView)findViewById(R.id.bus_trip)).setVisibility(View.VISIBLE);
            }else if(msg.what == 12){
                ((TextView)findViewById(R.id.bus_trip)).setVisibility(View.GONE);
            }
            return true;
        }
    });

    /**
     * Asks the server whether the current user has a trip and posts code 11 to show the trip entry
     * or 12 to hide it; any error is only logged, and the entry stays as it was.
     */
    private void requestTripStatus() {
        // Uses the current AppConfig.userAccount at call time; the id is appended without encoding.
        String getTripStatusUrl = "https://service.example/minibus/reservationComment/getTripStatus?userId="+ AppConfig.userAccount;

        new Thread(()->{
            try{
                //使用HttpURLConnection打开连接
                URL url = new URL(AppConfig.serverUrl(getTripStatusUrl));
                HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
                //设置连接请求方式

                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(false);
                //设置连接超时，读取超时的毫秒数
                urlConnection.setConnectTimeout(10000);
                urlConnection.setReadTimeout(3000);
                urlConnection.connect();
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                StringBuilder result = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    result.append(line);

                }
                String resultValue = result.toString().trim();
                System.out.println(resultValue);

                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(resultValue);
                String flag = element.getAsJsonObject().get( "flag").getAsString();
                // An empty flag or "0" means no trip and any other value shows the entry; a reply
                // with no flag key makes getAsString fail on a null, so nothing is posted.
                if(org.apache.commons.lang3.StringUtils.isEmpty(flag) || "0".equals(flag)){
                    Message message = new Message();
                    message.what = 12;
                    this.handler.sendMessage(message);
                }else{
                    Message message = new Message();
                    message.what = 11;
                    this.handler.sendMessage(message);
                    reader.close();
                    urlConnection.disconnect();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Shared by the invite and collect entries, which open no page.
     */
    private void showNotOpenToast(){
        Toast.makeText(this, "暂未开放，敬请期待！", Toast.LENGTH_SHORT).show();
    }
}
