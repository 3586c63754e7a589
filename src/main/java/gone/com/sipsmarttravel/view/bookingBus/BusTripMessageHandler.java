/*
 * Runs on the main thread as the callback of BusTripActivity's Handler and turns background
 * results into screen changes, choosing by msg.what. Message 0 carries a TripVO: it stores the
 * trip IDs back into the activity, draws the route line and station markers, shows any existing
 * comment read-only, and starts a DriverImageTask thread for the driver photo. Message 1 locks the
 * rating form with the comment the server saved, and message 22 returns result 1 with a "respond"
 * extra and closes the screen. Any other code does nothing.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import com.google.gson.Gson;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.LineStandinfo;
import gone.com.sipsmarttravel.bean.ReservationComment;
import gone.com.sipsmarttravel.bean.StationDetailBean;
import gone.com.sipsmarttravel.bean.TripVO;

import java.util.ArrayList;
import java.util.List;

class BusTripMessageHandler implements Handler.Callback {
    /**
     * Held so this callback can read and write the activity's package-private fields and views
     * directly.
     */
    final BusTripActivity activity;

    BusTripMessageHandler(BusTripActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 行程信息
            case 0:
                TripVO trip = (TripVO) msg.obj;
                // Only a flag of 1 fills the screen; for any other value the IDs in the activity
                // stay "", and later comment and get-off requests carry them empty.
                if (trip.getFlag() == 1) {
                    TextView lineName = (TextView) activity.findViewById(R.id.line_name);
                    TextView busPlate = (TextView) activity.findViewById(R.id.bus_plate);
                    TextView driverName = (TextView) activity.findViewById(R.id.driver);
                    lineName.setText("线路：" + trip.getReservationLine().getLineName());
                    busPlate.setText("车牌：" + trip.getBusPlate());
                    driverName.setText("驾驶员：" + trip.getReservationDriver().getDriverName() + "(" + trip.getReservationDriver().getDriverNo() + "),很高兴为您服务！");
                    // These assignments are what submitComment and requestGetOffCheck read later,
                    // so they link the loaded trip to both requests.
                    activity.driverNo = trip.getReservationDriver().getDriverNo();
                    activity.busNo = trip.getBusPlate();
                    activity.reserveId = trip.getReserveId();
                    activity.line = trip.getReservationLine();
                    activity.shiftId = trip.getShiftId();
                    // The shape is a space-separated list of "lon,lat" tokens. For example,
                    // "120.7,31.3 120.8,31.4" gives two points, LatLng(31.3, 120.7) and
                    // LatLng(31.4, 120.8), because index 1 is taken as latitude.
                    String[] points = activity.line.getShape().trim().split(" ");
                    LatLng first = null;
                    List<LatLng> pointList = new ArrayList<>();
                    // split always returns at least one element, so an empty shape is caught
                    // by checking that the first part is not "".
                    if (points != null && points.length > 0 && !points[0].isEmpty()) {
                        // The first token is parsed a second time to get the camera centre for the
                        // zoom-14 move below.
                        first = new LatLng(Double.parseDouble(points[0].split(",")[1]), Double.parseDouble(points[0].split(",")[0]));
                        // Every token must have the form "lon,lat" with two numbers; tokens are
                        // turned into points in order, so the polyline follows the shape's order.
                        for (String p : points) {
                            String[] pp = p.split(",");
                            LatLng latLng = new LatLng(Double.parseDouble(pp[1]), Double.parseDouble(pp[0]));
                            pointList.add(latLng);
                        }
                    }
                    // The line is drawn and the camera moved only when at least one point was
                    // parsed, so first is never null when it is used here.
                    if (!pointList.isEmpty()) {
                        activity.routePolyline = activity.map.addPolyline(new PolylineOptions()
                                .addAll(pointList)
                                .width(10)
                                .color(Color.argb(255, 67, 205, 128)));
                        activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 14));
                    }
                    List<LineStandinfo> stationList = trip.getReservationLine().getLineStandinfos();
                    for (LineStandinfo s : stationList) {
                        MarkerOptions markerOption = new MarkerOptions();
                        // Each station gets one marker. Its title "station" and its snippet, a
                        // JSON object with the name and road plus direction, are stored on the
                        // marker for the info window.
                        markerOption.position(new LatLng(s.getSlat(), s.getSlon()));
                        StationDetailBean sd = new StationDetailBean();
                        sd.setName(s.getSname());
                        sd.setLocation(s.getSroad()+s.getSdirect());
                        markerOption.title("station").snippet(new Gson().toJson(sd));
                        int drawable = R.drawable.map_icon_satation;
                        // Icons are chosen by stop number: 1 is the start and a number equal to
                        // the station count is the destination. With 5 stations, stop 1 gets the
                        // start icon, 5 the destination icon, and 2–4 the station icon. A single
                        // station numbered 1 gets the start icon because that test comes first.
                        if (1 == s.getSlno()) {
                            drawable = R.drawable.map_icon_start;
                        } else if (stationList.size() == s.getSlno()) {
                            drawable = R.drawable.map_icon_destination;
                        }
                        markerOption.icon(
                                BitmapDescriptorFactory.fromBitmap(
                                        BitmapFactory.decodeResource(activity.getResources(),
                                                drawable)));
                        activity.map.addMarker(markerOption);
                    }
                    // A comment already saved for this trip is shown read-only, in the same way as
                    // case 1, so the user cannot rate the trip twice.
                    if (null != trip.getReservationComment()) {
                        ReservationComment reservationComment = trip.getReservationComment();
                        RadioButton radioIsClean = (RadioButton) activity.findViewById(R.id.is_clean_yes);
                        RadioButton radioIsNotClean = (RadioButton) activity.findViewById(R.id.is_clean_no);
                        radioIsClean.setEnabled(false);
                        radioIsNotClean.setEnabled(false);
                        // The saved value is matched against the yes button's label text; any
                        // other value, including a different wording, checks the no button.
                        if (reservationComment.getBusClean().equals(radioIsClean.getText().toString())) {
                            radioIsClean.setChecked(true);
                        } else {
                            radioIsNotClean.setChecked(true);
                        }
                        // Saved ratings are strings such as "4.0", parsed back to floats.
                        // setIsIndicator(true) makes each bar display-only.
                        activity.stationRatingBar.setRating(Float.parseFloat(reservationComment.getStationRule()));
                        activity.stationRatingBar.setIsIndicator(true);
                        activity.driveSafeRatingBar.setRating(Float.parseFloat(reservationComment.getDriveSafe()));
                        activity.driveSafeRatingBar.setIsIndicator(true);
                        activity.timeRatingBar.setRating(Float.parseFloat(reservationComment.getTimeRate()));
                        activity.timeRatingBar.setIsIndicator(true);
                        activity.driverServiceRatingBar.setRating(Float.parseFloat(reservationComment.getDriverService()));
                        activity.driverServiceRatingBar.setIsIndicator(true);
                        activity.commentEdit.setText(reservationComment.getAdvice());
                        activity.commentEdit.setEnabled(false);
                        activity.submitCommentButton.setEnabled(false);
                        activity.submitCommentButton.setBackgroundColor(Color.parseColor("#363636"));
                        activity.submitCommentButton.setText("您已提交评价");
                    }

                    // 后台线程加载驾驶员头像
                    ImageView weatherImageView = activity.findViewById(R.id.driver_img);
                    DriverImageTask changeImg =
                            new DriverImageTask(
                                    BusTripMessageHandler.this,
                                    trip,
                                    weatherImageView);
                    new Thread(changeImg).start();
                }
                break;

            // 评价提交成功
            case 1:
                // The comment echoed by the server is shown with the same locking steps as for a
                // trip that already has a comment.
                ReservationComment reservationComment = (ReservationComment) msg.obj;
                RadioButton radioIsClean = (RadioButton) activity.findViewById(R.id.is_clean_yes);
                RadioButton radioIsNotClean = (RadioButton) activity.findViewById(R.id.is_clean_no);
                radioIsClean.setEnabled(false);
                radioIsNotClean.setEnabled(false);
                if (reservationComment.getBusClean().equals(radioIsClean.getText().toString())) {
                    radioIsClean.setChecked(true);
                } else {
                    radioIsNotClean.setChecked(true);
                }
                activity.stationRatingBar.setRating(Float.parseFloat(reservationComment.getStationRule()));
                activity.stationRatingBar.setIsIndicator(true);
                activity.driveSafeRatingBar.setRating(Float.parseFloat(reservationComment.getDriveSafe()));
                activity.driveSafeRatingBar.setIsIndicator(true);
                activity.timeRatingBar.setRating(Float.parseFloat(reservationComment.getTimeRate()));
                activity.timeRatingBar.setIsIndicator(true);
                activity.driverServiceRatingBar.setRating(Float.parseFloat(reservationComment.getDriverService()));
                activity.driverServiceRatingBar.setIsIndicator(true);
                activity.commentEdit.setText(reservationComment.getAdvice());
                activity.commentEdit.setEnabled(false);
                activity.submitCommentButton.setEnabled(false);
                activity.submitCommentButton.setBackgroundColor(Color.parseColor("#363636"));
                activity.submitCommentButton.setText("您已提交评价");
                break;

            //下车后关闭界面
            case 22:
                // The caller receives result code 1 and the "respond" extra, and finish closes the
                // trip screen.
                Intent intent = new Intent();
                intent.putExtra("respond", "您已下车");
                activity.setResult(1, intent);
                activity.finish();
                break;
        }
        // Returning true for every code means the Handler never falls back to its own
        // handleMessage.
        return true;
    }
}
