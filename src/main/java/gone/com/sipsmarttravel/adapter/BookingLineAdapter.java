/*
 * Binds each bookable line row: the line name, the ticket price, and a spinner of its shifts
 * (ClassesOrder). Choosing a shift records it on the ReservationLine and starts a background GET
 * for that shift's live load. The response's listShiftSchedule array is parsed with Gson and
 * stored on the item. The first schedule's realLoad and maxLoad are then posted back to the row's
 * progress bar and count text. The bar's tag under its own id holds a token per request, shared by
 * the binding, the listener and the posted callbacks, so only the latest request for the row as it
 * is now bound can update the views.
 */
package gone.com.sipsmarttravel.adapter;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.ClassesOrder;
import gone.com.sipsmarttravel.bean.ReservationLine;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择线路Adapter
 */
public class BookingLineAdapter extends BaseQuickAdapter<ReservationLine, BaseViewHolder> {

    public BookingLineAdapter(List<ReservationLine> data) {
        super(R.layout.list_item_booking_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservationLine item) {
        ((TextView) helper.getView(R.id.line_bus_name)).setText(item.getLineName());
        ((TextView) helper.getView(R.id.bus_ticket)).setText(item.getTicketPrice().toString());
        Spinner spinner = (Spinner) helper.getView(R.id.line_bus_class);
        List<ClassesOrder> arr = item.getClassesOrders();
        // With no shifts the count shows 0/45, but the spinner below is still given an empty list.
        if (arr == null || arr.size() == 0) {
            helper.setText(R.id.book_line_ticket_cnt_tv, "0/45");
        }
        ArrayAdapter<ClassesOrder> stringArrayAdapter = new ArrayAdapter(mContext, android.R.layout.select_dialog_item, arr == null ? new ArrayList<ClassesOrder>() : arr);
        // Clearing the token on every bind means a response still in flight for whatever this
        // recycled row showed before finds a different tag and skips its UI update.
        helper.getView(R.id.line_bus_class_progress).setTag(R.id.line_bus_class_progress, null);
        spinner.setAdapter(stringArrayAdapter);
        // Spinner also reports its first selection once the adapter is set, so a row with at least
        // one shift normally fetches that shift's load without any user action.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassesOrder s = (ClassesOrder) parent.getItemAtPosition(position);
                String second = s.getId();
                // A new object for each selection; comparing by identity in the posted callbacks
                // tells this request apart from any earlier one for the same row.
                final Object token = new Object();
                helper.getView(R.id.line_bus_class_progress).setTag(R.id.line_bus_class_progress, token);
                String httpUrl = "https://minibus.service.example/minibus/busSchedule/getRedisRealNum?shiftId=" + second;
                // The network read runs off the main thread; every view change below is handed
                // back through progressBar.post.
                new Thread(() -> {
                    try {
                        URL url = new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl(httpUrl));
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("GET");
                        conn.setDoInput(true);
                        conn.setDoOutput(false);
                        // Connecting may take up to 10 s and each read up to 3 s; a timeout or any
                        // other failure goes to the catch below, leaving the bar and count as they
                        // were.
                        conn.setConnectTimeout(10000);
                        conn.setReadTimeout(3000);
                        conn.connect();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                        StringBuilder sb = new StringBuilder();
                        String str;
                        while ((str = reader.readLine()) != null) {
                            sb.append(str);
                        }
                        final String json = sb.toString().trim();
                        System.out.println(json);
                        JsonParser parser = new JsonParser();
                        // The response must be a JSON object; its listShiftSchedule array becomes
                        // the shift list that is stored on the item as its selected order.
                        JsonArray el = parser.parse(json).getAsJsonObject().getAsJsonArray("listShiftSchedule");
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<List<ClassesOrder>>() {}.getType();
                        List<ClassesOrder> list = gson.fromJson(el, type);
                        item.setSelectedOrder(list);
                        // An empty or missing list is drawn as 0 of 45 seats.
                        if (list == null || list.size() <= 0) {
                            ProgressBar progressBar = (ProgressBar) helper.getView(R.id.line_bus_class_progress);
                            progressBar.post(() -> {
                                // Skip if the row has been rebound or another shift chosen since
                                // this request started.
                                if (progressBar.getTag(R.id.line_bus_class_progress) != token) return;
                                int realLoad = 0;
                                int maxLoad = 45;//无班次数据时，按45座计
                                String color;
                                // With realLoad fixed at 0 this always picks blue.
                                if ((realLoad < 15 || realLoad >= maxLoad) && realLoad < maxLoad)
                                    color = "#0000FF";//蓝色
                                else color = "#00EE00";//绿色
                                ClipDrawable d = new ClipDrawable(new ColorDrawable(Color.parseColor(color)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                                d.setLevel(maxLoad * realLoad);
                                progressBar.setProgressDrawable(d);
                                progressBar.setMax(maxLoad);
                                progressBar.setProgress(realLoad);
                                helper.setText(R.id.book_line_ticket_cnt_tv, realLoad + "/" + maxLoad);
                            });
                        } else {
                            item.setSelectedClassOrder(s);
                            // Only the first shift's first schedule supplies the numbers; an empty
                            // busSchedules list throws here and is caught below, so the bar keeps
                            // its old state.
                            int maxLoad = list.get(0).getBusSchedules().get(0).getMaxLoad();
                            int realLoad = list.get(0).getBusSchedules().get(0).getRealLoad();
                            ProgressBar progressBar = (ProgressBar) helper.getView(R.id.line_bus_class_progress);
                            progressBar.post(() -> {
                                if (progressBar.getTag(R.id.line_bus_class_progress) != token) return;
                                String color;
                                // Blue only when fewer than 15 seats are taken and the bus is not
                                // full: 10 of 45 is blue, while 20 of 45 or 45 of 45 is green.
                                if ((realLoad < 15 || realLoad >= maxLoad) && realLoad < maxLoad)
                                    color = "#0000FF";//蓝色
                                else color = "#00EE00";//绿色
                                ClipDrawable d = new ClipDrawable(new ColorDrawable(Color.parseColor(color)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                                // The level is maxLoad times realLoad on ClipDrawable's 0 to 10000
                                // scale, e.g. 45 seats with 20 taken gives 900.
                                d.setLevel(maxLoad * realLoad);
                                progressBar.setProgressDrawable(d);
                                progressBar.setMax(maxLoad);
                                progressBar.setProgress(realLoad);
                                // The count is written as taken/maximum, e.g. 20/45.
                                helper.setText(R.id.book_line_ticket_cnt_tv, realLoad + "/" + maxLoad);
                            });
                        }
                        // The reader and connection are closed only when parsing got this far; an
                        // exception skips these lines.
                        reader.close();
                        // 断开连接
                        conn.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                        .start();

                // The chosen shift is recorded at once on the calling thread, before the
                // background request finishes; the success branch above sets it again from the
                // worker thread.
                item.setSelectedClassOrder(s);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
