/*
 * Collects two kinds of minibus requests and posts them as JSON: a new commute need (morning and
 * evening boarding and alighting stations plus boarding times) and up to three optimization
 * requests (station, bus and class) built from a picked line, shift, stations and a boarding time.
 * Two text views switch which of the two form layouts is visible. Station and line buttons open
 * StationLineSearchActivity for a result, and onActivityResult stores the returned entity in a
 * field chosen by request code. Picking a line for the station or bus request also fetches its
 * shifts on a worker thread and fills a spinner through the main-thread handler. Times come from a
 * ShiftTimePicker callback, and the submit listeners read all of this shared state only when
 * clicked.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.lang3.StringUtils;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.BookingBusSearchEntity;
import gone.com.sipsmarttravel.bean.ClassesOrder;
import gone.com.sipsmarttravel.bean.NewNeedEntity;
import gone.com.sipsmarttravel.bean.NewNeedVO;
import gone.com.sipsmarttravel.bean.OptimizeNeedEntity;
import gone.com.sipsmarttravel.bean.OptimizeNeedVO;
import gone.com.sipsmarttravel.bean.ReservationLine;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.util.DateUtil;
import gone.com.sipsmarttravel.util.HttpUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All selections live in mutable fields that are never cleared after a submit, so a second tap on
 * a submit button resends whatever is still set.
 */
public class NewNeedsCollectActivity extends AppCompatActivity {


    /**
     * Buttons of the new-need form; onActivityResult replaces their text with the picked station's
     * name for request codes 0 to 3.
     */
    private Button amInStationButton;
    private Button amOutStationButton;
    private Button pmInStationButton;
    private Button pmOutStationButton;
    private LinearLayout newNeedLayout;
    private LinearLayout optimizeNeedLayout;

    /**
     * Stations picked for the new-need form, null until a search result arrives; submit copies
     * only the ids of the non-null ones.
     */
    BookingBusSearchEntity amUpStation;
    BookingBusSearchEntity amDownStation;
    BookingBusSearchEntity pmUpStation;
    BookingBusSearchEntity pmDownStation;
    /**
     * The entity and the VO both receive the picked ids and times, but only newNeedVO is
     * serialized and posted.
     */
    private NewNeedEntity newNeedEntity;
    private NewNeedVO newNeedVO;
    /**
     * Clicking a label opens the time picker, and the picker callback writes the chosen time back
     * into the label; shiftInTimeView belongs to the optimization form.
     */
    private TextView inBusTimeView;
    private TextView outBusTimeView;
    private TextView shiftInTimeView;

    /**
     * Optimization form buttons, launched with request codes 10 to 15 in the order declared here.
     */
    private Button addStationUpButton;
    private Button addStationDownButton;
    private Button addClassUpButton;
    private Button addStationLineButton;
    private Button addBusLineButton;
    private Button addClassLineButton;

    /**
     * optimizeNeedEntity gathers every optimization id and time for the submit checks, while each
     * VO is the body of one request, marked by type "0", "1" or "2" just before it is sent.
     */
    private OptimizeNeedEntity optimizeNeedEntity;
    private OptimizeNeedVO stationOptimizeVO;
    private OptimizeNeedVO busOptimizeVO;
    private OptimizeNeedVO classOptimizeVO;

    /**
     * Optimization picks; the three line fields also hold BookingBusSearchEntity objects returned
     * by the same search screen.
     */
    BookingBusSearchEntity addStationUpStation;
    BookingBusSearchEntity addStationDownStation;
    BookingBusSearchEntity addClassUpStation;
    BookingBusSearchEntity addStationLine;
    BookingBusSearchEntity addBusLine;
    BookingBusSearchEntity addClassLine;

    /**
     * Shifts chosen in the two spinners filled by the handler; each stays null until its spinner
     * reports a selection.
     */
    ClassesOrder stationClass;
    ClassesOrder busClass;

    /**
     * Shared Gson instance that turns the VOs into the JSON request bodies.
     */
    private final Gson serializer = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so it is already in place for the
        // findViewById calls below.
        setContentView(R.layout.act_booking_new_needs);
        super.onCreate(savedInstanceState);
        this.newNeedLayout = findViewById(R.id.new_need_layout);
        this.optimizeNeedLayout = findViewById(R.id.optimize_need_layout);
        // Listeners are bound before the entity and VO objects below exist; this works because the
        // listeners read those fields only when clicked.
        this.initViews();

        this.newNeedEntity = new NewNeedEntity();
        this.newNeedVO = new NewNeedVO();

        this.optimizeNeedEntity = new OptimizeNeedEntity();
        this.stationOptimizeVO = new OptimizeNeedVO();
        this.busOptimizeVO = new OptimizeNeedVO();
        this.classOptimizeVO = new OptimizeNeedVO();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home arrow closes the screen, yet true is returned for every item, so
        // no item is passed on as unhandled.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 10111 is the key callPhone passes to checkPermission. On grant, or when the permissions
        // array comes back empty, callPhone runs again and now passes the check.
        if (requestCode == 10111) {
            if (permissions.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.callPhone("");
            } else {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the toolbar is set up again and a new time picker is built and
        // bound each time the screen returns, for example after the station search closes.
        this.setupToolbar();
        this.initTimePicker();
    }


    /**
     * Binds the form toggles, both submit buttons, all station and line buttons and the rule
     * buttons; every bound view must exist in act_booking_new_needs.
     */
    private void initViews() {
        this.bindOptimizeRouteToggle();
        this.bindCollectStationsToggle();
        this.bindSubmitNeedListener();
        this.bindSubmitOptimizeListener();
        this.bindAmPmStationButtons();
        this.bindAddStationButtons();
        this.bindRuleButtons();
    }

    /**
     * Station buttons pass type "0" and line buttons type "2" to the search screen. Request codes
     * 10 to 15 tell onActivityResult which field and which button receive the pick.
     */
    private void bindAddStationButtons() {
        addStationUpButton = findViewById(R.id.add_station_up_station);
        addStationUpButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "0");
            this.startActivityForResult(intent, 10);
        });

        addStationDownButton = findViewById(R.id.add_station_down_station);
        addStationDownButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "0");
            this.startActivityForResult(intent, 11);
        });

        addClassUpButton = findViewById(R.id.add_class_up_station);
        addClassUpButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "0");
            this.startActivityForResult(intent, 12);
        });

        addStationLineButton = findViewById(R.id.add_station_line_id);
        addStationLineButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "2");
            this.startActivityForResult(intent, 13);
        });

        addBusLineButton = findViewById(R.id.add_bus_line_id);
        addBusLineButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "2");
            this.startActivityForResult(intent, 14);
        });

        addClassLineButton = findViewById(R.id.add_class_line_id);
        addClassLineButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "2");
            this.startActivityForResult(intent, 15);
        });
    }

    /**
     * Builds the new-need VO from the picked stations, account, submit time and a status of "0",
     * then posts it only if one full morning or evening trip is described.
     */
    private void bindSubmitNeedListener() {
        TextView submitButton = findViewById(R.id.submit_need_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each id is copied only when its station was picked, so an unpicked slot keeps
                // the VO's earlier value.
                if (amUpStation != null) {
                    newNeedEntity.setAmUpStationId(amUpStation.getId());
                    newNeedVO.setMornUpStation(amUpStation.getId());

                }
                if (amDownStation != null) {
                    newNeedEntity.setAmDownStationId(amDownStation.getId());
                    newNeedVO.setMornDownStation(amDownStation.getId());
                }
                if (pmUpStation != null) {
                    newNeedEntity.setPmUpStationId(pmUpStation.getId());
                    newNeedVO.setEvenUpStation(pmUpStation.getId());
                }
                if (pmDownStation != null) {
                    newNeedEntity.setPmDownStationId(pmDownStation.getId());
                    newNeedVO.setEvenDownStation(pmDownStation.getId());
                }

                // The user id is set only for a non-empty account; otherwise the VO keeps whatever
                // user id it already had.
                if (StringUtils.isNotEmpty(AppConfig.userAccount)) {
                    newNeedVO.setUserId(AppConfig.userAccount);
                }

                // Stamped at click time, so each resend carries a new submit time.
                newNeedVO.setSubmitTime(DateUtil.formatNow("yyyy-MM-dd HH:mm:ss"));

                newNeedVO.setStatus("0");

                // 调用接口提交数据
                if (StringUtils.isNotEmpty(newNeedVO.getEvenDownStation()) && StringUtils.isNotEmpty(newNeedVO.getEvenUpTime()) && StringUtils.isNotEmpty(newNeedVO.getEvenUpStation()) ||
                        StringUtils.isNotEmpty(newNeedVO.getMornDownStation()) && StringUtils.isNotEmpty(newNeedVO.getMornUpTime()) && StringUtils.isNotEmpty(newNeedVO.getMornUpStation())) {
                    // Reached when either the evening triple (down station, up time, up station)
                    // or the morning triple is complete, since && binds tighter than ||. For
                    // example, morning up and down stations plus a morning time pass even with no
                    // evening data, while stations alone without a time fall to the else branch.
                    String params = serializer.toJson(newNeedVO);
                    System.out.println("-----------newNeedVO:" + params + "------------");
                    // The post is asynchronous and its callback only prints the response. The
                    // success dialog below is shown at once, without waiting for the server, and
                    // its positive button finishes the activity.
                    HttpUtil.postAsync(AppConfig.serverUrl("https://api.booking.example/minibus/newRequirement/save"), params, new HttpUtil.HttpCallback() {
                        @Override
                        public void onResult(String result) {
                            System.out.println(result);
                        }
                    });
                    new AlertDialog.Builder(NewNeedsCollectActivity.this)
                            .setMessage("")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    NewNeedsCollectActivity.this.finish();
                                }
                            }).setOnDismissListener(null).show();
                } else {
                    // The dialog for an incomplete form only dismisses, so every pick made so far
                    // is kept for another try.
                    new AlertDialog.Builder(NewNeedsCollectActivity.this)
                            .setMessage("")
                            .setPositiveButton("", null)
                            .setOnDismissListener(null).show();
                }
            }
        });
    }

    /**
     * Copies every optimization pick into the entity and the three VOs. It then checks three
     * independent conditions, so one click can post up to three requests.
     */
    private void bindSubmitOptimizeListener() {
        TextView submitButton = findViewById(R.id.submit_optimize_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are copied only for picks that exist; the checks below test the entity, so
                // any pick left unset blocks the request that needs it.
                if (addStationUpStation != null) {
                    optimizeNeedEntity.setAddStationUpStationId(addStationUpStation.getId());
                    stationOptimizeVO.setUpStation(addStationUpStation.getId());

                }
                if (addStationDownStation != null) {
                    optimizeNeedEntity.setAddStationDownStationId(addStationDownStation.getId());
                    stationOptimizeVO.setDownStation(addStationDownStation.getId());
                }
                if (addStationLine != null) {
                    optimizeNeedEntity.setAddStationLineId(addStationLine.getId());
                    stationOptimizeVO.setLineId(addStationLine.getId());
                }
                if (addBusLine != null) {
                    optimizeNeedEntity.setAddBusLineId(addBusLine.getId());
                    busOptimizeVO.setLineId(addBusLine.getId());
                }
                if (addClassUpStation != null) {
                    optimizeNeedEntity.setAddClassUpStationId(addClassUpStation.getId());
                    classOptimizeVO.setUpStation(addClassUpStation.getId());
                }
                if (addClassLine != null) {
                    optimizeNeedEntity.setAddClassLineId(addClassLine.getId());
                    classOptimizeVO.setLineId(addClassLine.getId());
                }
                if (stationClass != null) {
                    optimizeNeedEntity.setAddStationClassId(stationClass.getId());
                    stationOptimizeVO.setLineShift(stationClass.getId());
                }
                if (busClass != null) {
                    optimizeNeedEntity.setAddBusClassId(busClass.getId());
                    busOptimizeVO.setLineShift(busClass.getId());
                }

                // Becomes true as soon as any of the three requests is posted; it does not reflect
                // the server's answer.
                boolean isSubmitSuccess = false;
                // 调用接口提交数据
                if (optimizeNeedEntity.getAddStationLineId() != null &&
                        optimizeNeedEntity.getAddStationClassId() != null &&
                        (optimizeNeedEntity.getAddStationUpStationId() != null || optimizeNeedEntity.getAddStationDownStationId() != null)) {
                    // Entered when the station line, the shift chosen in the station spinner and
                    // at least one of the up or down stations are set. For example, a line and
                    // shift with only a down station still pass.
                    if (StringUtils.isNotEmpty(AppConfig.userAccount)) {
                        stationOptimizeVO.setUserId(AppConfig.userAccount);
                    }
                    stationOptimizeVO.setType("0");
                    isSubmitSuccess = true;
                    String params = serializer.toJson(stationOptimizeVO);
                    System.out.println(params);
                    HttpUtil.postAsync(AppConfig.serverUrl("https://api.booking.example/minibus/improveRequirement/save"), params, new HttpUtil.HttpCallback() {
                        @Override
                        public void onResult(String result) {
                            System.out.println(result);
                        }
                    });
                }
                // The bus request needs both the bus line and the shift from the bus spinner, and
                // nothing else.
                if (optimizeNeedEntity.getAddBusClassId() != null && optimizeNeedEntity.getAddBusLineId() != null) {
                    if (StringUtils.isNotEmpty(AppConfig.userAccount)) {
                        busOptimizeVO.setUserId(AppConfig.userAccount);
                    }
                    busOptimizeVO.setType("1");
                    isSubmitSuccess = true;
                    String params = serializer.toJson(busOptimizeVO);
                    System.out.println(params);
                    HttpUtil.postAsync(AppConfig.serverUrl("https://api.booking.example/minibus/improveRequirement/save"), params, new HttpUtil.HttpCallback() {
                        @Override
                        public void onResult(String result) {
                            System.out.println(result);
                        }
                    });
                }
                // The class request needs the class line and a time from the shift_in picker. The
                // up station picked with code 12 is sent when set, but it is not required.
                if (optimizeNeedEntity.getAddClassLineId() != null && optimizeNeedEntity.getAddClassUpStationTime() != null) {
                    if (StringUtils.isNotEmpty(AppConfig.userAccount)) {
                        classOptimizeVO.setUserId(AppConfig.userAccount);
                    }
                    classOptimizeVO.setType("2");
                    isSubmitSuccess = true;
                    String params = serializer.toJson(classOptimizeVO);
                    System.out.println(params);
                    HttpUtil.postAsync(AppConfig.serverUrl("https://api.booking.example/minibus/improveRequirement/save"), params, new HttpUtil.HttpCallback() {
                        @Override
                        public void onResult(String result) {
                            System.out.println(result);
                        }
                    });
                }
                // The success dialog finishes the screen; the other dialog only dismisses, keeping
                // all picks.
                if (isSubmitSuccess) {
                    new AlertDialog.Builder(NewNeedsCollectActivity.this)
                            .setMessage("")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    NewNeedsCollectActivity.this.finish();
                                }
                            }).setOnDismissListener(null).show();
                } else {
                    new AlertDialog.Builder(NewNeedsCollectActivity.this)
                            .setMessage("")
                            .setPositiveButton("", null)
                            .setOnDismissListener(null).show();
                }
            }
        });
    }

    /**
     * The two toggles show one form and hide the other, so only one layout is visible at a time.
     */
    private void bindCollectStationsToggle() {
        TextView tv = findViewById(R.id.act_my_collect_stations);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewNeedsCollectActivity.this.newNeedLayout.setVisibility(View.VISIBLE);
                NewNeedsCollectActivity.this.optimizeNeedLayout.setVisibility(View.GONE);
            }
        });
    }

    private void bindOptimizeRouteToggle() {
        TextView tv = findViewById(R.id.optimize_need_collect_route);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewNeedsCollectActivity.this.newNeedLayout.setVisibility(View.GONE);
                NewNeedsCollectActivity.this.optimizeNeedLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Both rule buttons open the same dialog.
     */
    private void bindRuleButtons() {
        TextView view_rule_btn = findViewById(R.id.view_rule_btn);
        view_rule_btn.setOnClickListener(v -> NewNeedsCollectActivity.this.showRuleDialog());

        TextView view_rule_btn2 = findViewById(R.id.view_rule_btn2);
        view_rule_btn2.setOnClickListener(v -> NewNeedsCollectActivity.this.showRuleDialog());
    }

    /**
     * Rebuilt in every initTimePicker call, so the listeners always refer to the latest instance.
     */
    private ShiftTimePicker timePicker;

    private void initTimePicker() {
        // One callback serves all three time labels; the type argument selects the label, the
        // entity field and the VO field that receive the time.
        this.timePicker = new ShiftTimePicker((String type, String timeStr, String timeStamp) -> {
            try {
                // The three branches compare type against the same literals that the click
                // listeners below pass as tags to show.
                if (type == "") {
                    inBusTimeView.setText(timeStr);
                    newNeedEntity.setAmUpStationTime(timeStamp);
                    // The timestamp is parsed and formatted again with dateFormat before it
                    // reaches the VO. If parsing throws, the catch leaves the VO time unchanged
                    // even though the label and entity were already updated, so the submit check
                    // sees no morning time unless one was stored earlier.
                    Date parse = dateFormat.parse(timeStamp);
                    String formattedDate = dateFormat.format(parse);
                    newNeedVO.setMornUpTime(formattedDate);
                } else if (type == "out") {
                    outBusTimeView.setText(timeStr);
                    newNeedEntity.setPmUpStationTime(timeStamp);
                    Date parse = dateFormat.parse(timeStamp);
                    String formattedDate = dateFormat.format(parse);
                    newNeedVO.setEvenUpTime(formattedDate);
                } else if (type == "shift_in") {
                    shiftInTimeView.setText(timeStr);
                    optimizeNeedEntity.setAddClassUpStationTime(timeStamp);
                    // The shift_in time goes through DateUtil instead of dateFormat; a failure
                    // there is caught the same way and leaves classOptimizeVO's up time unchanged.
                    String formattedDate = DateUtil.formatDate(DateUtil.parseDate(timeStamp, ""), "");
                    classOptimizeVO.setUpTime(formattedDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        inBusTimeView = findViewById(R.id.in_bus_time);
        outBusTimeView = findViewById(R.id.out_bus_time);

        // Each label opens the same picker with its own tag, which decides the branch of the
        // callback above.
        inBusTimeView.setOnClickListener((View view) ->
                timePicker.show(this.getSupportFragmentManager(), ""));

        outBusTimeView.setOnClickListener((View view) ->
                timePicker.show(this.getSupportFragmentManager(), "out"));

        shiftInTimeView = findViewById(R.id.add_shift_in_bus_time);

        shiftInTimeView.setOnClickListener((View view) ->
                timePicker.show(this.getSupportFragmentManager(), "shift_in"));
    }


    /**
     * Hides the title and shows a back arrow, which onOptionsItemSelected handles through
     * android.R.id.home.
     */
    private void setupToolbar() {
        this.setSupportActionBar(this.findViewById(R.id.act_toolbar));
        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }


    /**
     * Shows the service rules; the negative button starts the phone call flow through callPhone,
     * which may first ask for the CALL_PHONE permission.
     */
    private void showRuleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("1、目前仅针对园区范围内的企业员工提供需求填报和预约功能；\n" +
                "2、 需求填写后若一段时间内统计的整体需求量不大，该线路将不予开行或变更；当需求满足变更条件后，我们将尽快按照您的需求进行相应调整，还烦请持续关注。 \n" +
                "3、客服电话：55501234");
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NewNeedsCollectActivity.this.callPhone("");
            }
        });
        builder.setPositiveButton("", null);
        builder.create().show();
    }

    /**
     * Used by the picker callback to parse and format the in and out times.
     */
    private DateFormat dateFormat = new SimpleDateFormat("");
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored. resultCode is not checked, so any returned intent
        // whose "data" extra is a BookingBusSearchEntity is applied.
        if (data != null) {
            Serializable serializableExtra = data.getSerializableExtra("data");
            Class<?> clazz = serializableExtra.getClass();
            // An exact class comparison: an extra of any other class, subclasses included, is
            // ignored.
            if (BookingBusSearchEntity.class == clazz) {
                BookingBusSearchEntity station = (BookingBusSearchEntity) data.getSerializableExtra("data");
                if (station != null) {
                    if (requestCode == 0) {
                        amInStationButton.setText(station.getName());
                        amUpStation = station;
                    } else if (requestCode == 1) {
                        amOutStationButton.setText(station.getName());
                        amDownStation = station;
                    } else if (requestCode == 2) {
                        pmInStationButton.setText(station.getName());
                        pmUpStation = station;
                    } else if (requestCode == 3) {
                        pmOutStationButton.setText(station.getName());
                        pmDownStation = station;
                    } else if (requestCode == 10) {
                        addStationUpButton.setText(station.getName());
                        addStationUpStation = station;
                    } else if (requestCode == 11) {
                        addStationDownButton.setText(station.getName());
                        addStationDownStation = station;
                    } else if (requestCode == 12) {
                        addClassUpButton.setText(station.getName());
                        addClassUpStation = station;
                    } else if (requestCode == 13) {
                        addStationLineButton.setText(station.getName());
                        addStationLine = station;
                        // The second argument becomes the handler message code: 0 fills the
                        // station-request spinner and 1 the bus-request spinner. The class line
                        // (code 15) fetches nothing.
                        fetchShiftsByLine(station.getId(), 0);
                    } else if (requestCode == 14) {
                        addBusLineButton.setText(station.getName());
                        addBusLine = station;
                        fetchShiftsByLine(station.getId(), 1);
                    } else if (requestCode == 15) {
                        addClassLineButton.setText(station.getName());
                        addClassLine = station;
                    }
                }
            }
        }
    }

    /**
     * Runs a GET on a new thread, maps the "listLineStandinfo" array to ReservationLine objects
     * and posts them to the handler with requestCode as the message code. Any failure is only
     * printed, and no message is sent, so the spinner keeps its old contents.
     */
    private void fetchClassesOrders(String queryParams, int requestCode) {
        new Thread(() -> {
            String webUrl = "https://api.booking.example/minibus/classesOrder/getShiftByCondition";
            String urlString = webUrl + queryParams;
            try {
                URL url = new URL(AppConfig.serverUrl(urlString));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setDoOutput(false);
                // The connect timeout is 10 seconds and the read timeout 3 seconds; exceeding
                // either throws into the catch below.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(3000);

                conn.connect();
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));

                StringBuilder builder = new StringBuilder();
                String str;

                // Lines are joined without separators, which keeps the JSON valid because line
                // breaks in JSON are only whitespace.
                while ((str = reader.readLine()) != null) {
                    builder.append(str);
                }
                String result = builder.toString().trim();

                System.out.println(result);
                JsonParser parser = new JsonParser();
                JsonElement json = parser.parse(result);
                JsonObject response = json.getAsJsonObject();
                // The response must be a JSON object. If this key is missing, listElement is null
                // and the conversion below yields null, which the null check after it replaces
                // with an empty list.
                JsonElement listElement = response.get("listLineStandinfo");
                Gson gson = new Gson();
                List<ReservationLine> ret = gson.fromJson(listElement, new ReservationLineTypeToken(this).getType());
                Message message = new Message();
                message.what = requestCode;
                // A null result becomes an empty list, so the handler's isEmpty call always has a
                // list to check.
                message.obj = ret != null ? ret : new ArrayList<ReservationLine>();
                handler.sendMessage(message);

                reader.close();
                conn.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * The handler is built while the activity is constructed on the main thread, so it uses that
     * thread's Looper and handleMessage may update views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            if (msg.what == 0) {
                List<ReservationLine> reservationLines = (List<ReservationLine>) msg.obj;
                Spinner coachesSpinner = (Spinner) findViewById(R.id.add_station_class_id);
                // Only the first ReservationLine's shifts are listed, and an empty result gives an
                // empty spinner. stationClass then keeps any earlier selection, which the submit
                // check still accepts.
                List<ClassesOrder> classesOrders = reservationLines.isEmpty() ? new ArrayList<ClassesOrder>() : reservationLines.get(0).getClassesOrders();
                ArrayAdapter<ClassesOrder> adapter = new ArrayAdapter<ClassesOrder>(NewNeedsCollectActivity.this, android.R.layout.select_dialog_item, classesOrders);
                coachesSpinner.setAdapter(adapter);
                coachesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The selected ClassesOrder replaces stationClass; ArrayAdapter shows each
                        // item through its toString.
                        stationClass = (ClassesOrder) parent.getItemAtPosition(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } else if (msg.what == 1) {
                List<ReservationLine> reservationLines = (List<ReservationLine>) msg.obj;
                Spinner coachesSpinner = (Spinner) findViewById(R.id.add_bus_class_id);
                // Same as the code 0 branch, but for the bus-request spinner and the busClass
                // field.
                List<ClassesOrder> classesOrders = reservationLines.isEmpty() ? new ArrayList<ClassesOrder>() : reservationLines.get(0).getClassesOrders();
                ArrayAdapter<ClassesOrder> adapter = new ArrayAdapter<ClassesOrder>(NewNeedsCollectActivity.this, android.R.layout.select_dialog_item, classesOrders);
                coachesSpinner.setAdapter(adapter);
                coachesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        busClass = (ClassesOrder) parent.getItemAtPosition(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
            return true;
        }
    });

    /**
     * Sends the line id as the lineIds query parameter.
     */
    private void fetchShiftsByLine(String line, int requestCode) {
        String queryParams = "?lineIds=" + line;
        this.fetchClassesOrders(queryParams, requestCode);
    }


    /**
     * Binds the four new-need station buttons to request codes 0 to 3, which onActivityResult maps
     * to amUpStation, amDownStation, pmUpStation and pmDownStation.
     */
    private void bindAmPmStationButtons() {
        this.amInStationButton = findViewById(R.id.am_in_bus_station);
        this.amOutStationButton = findViewById(R.id.am_out_bus_station);
        this.pmInStationButton = findViewById(R.id.pm_in_bus_station);
        this.pmOutStationButton = findViewById(R.id.pm_out_bus_station);
        amInStationButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "0");
            this.startActivityForResult(intent, 0);
        });
        amOutStationButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "0");
            this.startActivityForResult(intent, 1);
        });
        pmInStationButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "0");
            this.startActivityForResult(intent, 2);
        });
        pmOutStationButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, StationLineSearchActivity.class);
            intent.putExtra("type", "0");
            this.startActivityForResult(intent, 3);
        });
    }

    /**
     * Dials only when CALL_PHONE is already granted. Otherwise checkPermission asks for it and
     * returns false, and the call is retried from onRequestPermissionsResult after a grant.
     */
    public void callPhone(String telInfo) {
        if (this.checkPermission(Manifest.permission.CALL_PHONE, 10111) && this.checkPermission(Manifest.permission.CALL_PHONE, 10111)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("" + telInfo));
            NewNeedsCollectActivity.this.startActivity(intent);
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request
     * under permissionKey and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    public boolean checkPermission(String checkPermission, int permissionKey) {
        int permission = ContextCompat.checkSelfPermission(this, checkPermission);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{checkPermission}, permissionKey);
            return false;
        }
        return true;
    }


}
