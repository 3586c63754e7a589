/*
 * Collects a passenger's request to add a stop, add a bus or add a shift, and posts each complete
 * request to the minibus improvement endpoint. Picker buttons open StationLineSearchActivity or
 * ShiftSearchActivity. onActivityResult stores the returned bean in a field and shows its name or
 * departure time on the button. The submit handler copies the chosen ids into an
 * OptimizeNeedEntity, which is only used to check which requests are complete, and into three
 * OptimizeNeedVO bodies, one for each kind of request. onCreate creates those four objects before
 * any click can happen, and onStart builds the toolbar and the boarding-time picker.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.BookingBusSearchEntity;
import gone.com.sipsmarttravel.bean.ClassesOrder;
import gone.com.sipsmarttravel.bean.OptimizeNeedEntity;
import gone.com.sipsmarttravel.bean.OptimizeNeedVO;
import gone.com.sipsmarttravel.util.DateUtil;
import gone.com.sipsmarttravel.util.HttpUtil;

/**
 * 乘客运营需求收集
 */
public class OptimizeNeedCollectActivity extends AppCompatActivity {

	/**
	 * Beans returned by the station and line pickers; each stays null until its picker returns,
	 * and submit skips the null ones.
	 */
	BookingBusSearchEntity stationUpEntity;
	BookingBusSearchEntity stationDownEntity;
	BookingBusSearchEntity classUpEntity;
	BookingBusSearchEntity stationLineEntity;
	BookingBusSearchEntity busLineEntity;
	BookingBusSearchEntity classLineEntity;
	/**
	 * Shifts returned by ShiftSearchActivity for the add-stop and add-bus requests; they are told
	 * apart from station results by their class.
	 */
	ClassesOrder stationClassOrder;
	ClassesOrder busClassOrder;
	/**
	 * Submit reads its ids back to decide which of the three requests has enough fields to send.
	 */
	private OptimizeNeedEntity optimizeNeed;
	private ShiftTimePicker shiftPicker;
	private TextView shiftInBusTime;
	private Button upStationButton, downStationButton, classUpStationButton,
			stationLineButton, busLineButton, classLineButton, busClassButton,
			stationClassButton;

	/**
	 * Bodies serialized to JSON: stationRequest for adding a stop, busRequest for adding a bus and
	 * classRequest for adding a shift.
	 */
	private OptimizeNeedVO stationRequest,busRequest,classRequest;

	private final Gson gson = new Gson();

	private void initViews() {
		setupSubmitListener();
		setupStationButtons();
	}

	private void setupSubmitListener() {
		((TextView) findViewById(R.id.submit_need_btn)).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Each selection is written twice: into optimizeNeed for the completeness
						// checks below, and into the request body that is actually sent.
						if (stationUpEntity != null) {
							optimizeNeed.setAddStationUpStationId(
									stationUpEntity.getId());
							stationRequest.setUpStation(
									stationUpEntity.getId());
						}
						if (stationDownEntity != null) {
							optimizeNeed.setAddStationDownStationId(
									stationDownEntity.getId());
							stationRequest.setDownStation(
									stationDownEntity.getId());
						}
						if (stationLineEntity != null) {
							optimizeNeed.setAddStationLineId(
									stationLineEntity.getId());
							stationRequest.setLineId(
									stationLineEntity.getId());
						}
						if (busLineEntity != null) {
							optimizeNeed
									.setAddBusLineId(busLineEntity.getId());
							busRequest.setLineId(busLineEntity.getId());
						}
						if (classUpEntity != null) {
							optimizeNeed.setAddClassUpStationId(
									classUpEntity.getId());
							classRequest.setUpStation(
									classUpEntity.getId());
						}
						if (classLineEntity != null) {
							optimizeNeed.setAddClassLineId(
									classLineEntity.getId());
							classRequest.setLineId(
									classLineEntity.getId());
						}
						if (stationClassOrder != null) {
							optimizeNeed.setAddStationClassId(
									stationClassOrder.getId());
							stationRequest.setLineShift(
									stationClassOrder.getId());
						}
						if (busClassOrder != null) {
							optimizeNeed.setAddBusClassId(
									busClassOrder.getId());
							busRequest.setLineShift(
									busClassOrder.getId());
						}

						// The add-stop request is sent only with a line, a shift and at least one
						// of the up or down stations. For example, a line and a shift with only a
						// down station chosen still sends it.
						if (optimizeNeed.getAddStationLineId() != null
								&& optimizeNeed.getAddStationClassId() != null &&
								(optimizeNeed.getAddStationUpStationId() !=
										null ||
								optimizeNeed.getAddStationDownStationId() != null)){
							String stationRequestBody = gson.toJson(stationRequest);
							System.out.println(stationRequestBody);
							HttpUtil.postAsync(gone.com.sipsmarttravel.config.AppConfig.serverUrl("https://transit.example/minibus/improveRequirement/save"),
									stationRequestBody,
									new HttpUtil.HttpCallback() {
										@Override
										public void onResult(String body) {
											System.out.println(body);
										}
									});
						}

						// The add-bus request needs both the bus shift and the bus line.
						if (optimizeNeed.getAddBusClassId() != null &&
								optimizeNeed.getAddBusClassId() != null &&
								optimizeNeed.getAddBusLineId() != null){
							String busRequestBody = gson.toJson(busRequest);
							System.out.println(busRequestBody);
							HttpUtil.postAsync(gone.com.sipsmarttravel.config.AppConfig.serverUrl("https://transit.example/minibus/improveRequirement/save"),
									busRequestBody,
									new HttpUtil.HttpCallback() {
										@Override
										public void onResult(String body) {
											System.out.println(body);
										}
									});
						}

						// The add-shift request needs the line and the boarding time set by the
						// time picker; its up station is optional.
						if (optimizeNeed.getAddClassLineId() != null &&
								optimizeNeed.getAddClassUpStationTime() != null){
							String classRequestBody = gson.toJson(classRequest);
							System.out.println(classRequestBody);
							HttpUtil.postAsync(gone.com.sipsmarttravel.config.AppConfig.serverUrl("https://transit.example/minibus/improveRequirement/save"),
									classRequestBody,
									new HttpUtil.HttpCallback() {
										@Override
										public void onResult(String body) {
											System.out.println(body);
										}
									});
						}
						// Posts are asynchronous, so the toast and finish run at once whether
						// zero, one or all three requests were sent; the callbacks only print the
						// reply.
						Toast.makeText(getApplicationContext(), "提交需求", Toast.LENGTH_SHORT).show();
						finish();
					}
				});
	}

	/**
	 * Wires each picker button to a search screen; the request code tells onActivityResult which
	 * field the result fills.
	 */
	private void setupStationButtons() {
		upStationButton = (Button) findViewById(R.id.add_station_up_station);
		upStationButton.setOnClickListener(view -> {
			Intent intent = new Intent(this, StationLineSearchActivity.class);
			// Type 0 asks the search screen for stations; request codes 0, 1 and 2 fill the
			// add-stop up station, the add-stop down station and the add-shift up station.
			intent.putExtra("type", "0");
			startActivityForResult(intent, 0);
		});
		downStationButton =
				(Button) findViewById(R.id.add_station_down_station);
		downStationButton.setOnClickListener(view -> {
			Intent intent = new Intent(this, StationLineSearchActivity.class);
			intent.putExtra("type", "0");
			startActivityForResult(intent, 1);
		});
		classUpStationButton =
				(Button) findViewById(R.id.add_class_up_station);
		classUpStationButton.setOnClickListener(view -> {
			Intent intent = new Intent(this, StationLineSearchActivity.class);
			intent.putExtra("type", "0");
			startActivityForResult(intent, 2);
		});
		stationLineButton =
				(Button) findViewById(R.id.add_station_line_id);
		stationLineButton.setOnClickListener(view -> {
			Intent intent = new Intent(this, StationLineSearchActivity.class);
			// Type 2 asks for lines; request codes 3, 4 and 5 fill the add-stop, add-bus and
			// add-shift line.
			intent.putExtra("type", "2");
			startActivityForResult(intent, 3);
		});
		busLineButton =
				(Button) findViewById(R.id.add_bus_line_id);
		busLineButton.setOnClickListener(view -> {
			Intent intent = new Intent(this, StationLineSearchActivity.class);
			intent.putExtra("type", "2");
			startActivityForResult(intent, 4);
		});
		classLineButton =
				(Button) findViewById(R.id.add_class_line_id);
		classLineButton.setOnClickListener(view -> {
			Intent intent = new Intent(this, StationLineSearchActivity.class);
			intent.putExtra("type", "2");
			startActivityForResult(intent, 5);
		});
		stationClassButton =
				(Button) findViewById(R.id.add_station_class_id);
		stationClassButton.setOnClickListener(view -> {
			Intent intent =
					new Intent(this, ShiftSearchActivity.class);
			// A shift can be picked only after its line, because the line button's text is passed
			// as lineIds; empty text shows a toast instead of opening the screen.
			if (stationLineButton.getText() == null ||
					"".contentEquals(stationLineButton.getText())) {
				Toast.makeText(getApplicationContext(), "请先选择加站的线路番号", Toast.LENGTH_LONG).show();
			} else {
				intent.putExtra("lineIds", stationLineButton.getText());
				// Reuses request code 0; onActivityResult tells this result apart from the
				// up-station result by the class of the returned data.
				startActivityForResult(intent, 0);
			}
		});
		busClassButton =
				(Button) findViewById(R.id.add_bus_class_id);
		busClassButton.setOnClickListener(view -> {
			Intent intent =
					new Intent(this, ShiftSearchActivity.class);
			if (busLineButton.getText() == null ||
					"".contentEquals(busLineButton.getText())) {
				Toast.makeText(getApplicationContext(), "请先选择加车的线路番号", Toast.LENGTH_LONG).show();
			} else {
				intent.putExtra("lineIds", busLineButton.getText());
				startActivityForResult(intent, 1);
			}

		});
	}

	/**
	 * Builds the time picker whose callback fills the add-shift boarding time. This runs from
	 * onStart, so the picker and its click listener are rebuilt on each start.
	 */
	private void setupShiftTimePicker() {
		shiftPicker = new ShiftTimePicker(
				(type, shiftTimeStr, shiftTime) -> {
					try {
						if (type == "shift_in") {
							shiftInBusTime.setText(shiftTimeStr);
							// The label and the gate time are set before parsing, so they stay set
							// even if the parse throws; only classRequest's time is then skipped.
							optimizeNeed.setAddClassUpStationTime(shiftTime);
							// Round-trips the picked time through DateUtil with the HH:mm pattern
							// before putting it in the request body.
							String shiftTimeStrFormatted = DateUtil.formatDate(
									DateUtil.parseDate(shiftTime, "HH:mm"),
									"HH:mm");
							classRequest.setUpTime(shiftTimeStrFormatted);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				});

		shiftInBusTime = (TextView) findViewById(R.id.add_shift_in_bus_time);
		shiftInBusTime.setOnClickListener(
				view -> shiftPicker.show(getSupportFragmentManager(), "shift_in"));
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
	 * Routes a picker result first by the runtime class of the data extra, then by request code.
	 * Codes 0 and 1 mean a station when the bean is a BookingBusSearchEntity and a shift when it
	 * is a ClassesOrder.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent intent) {
		// With no returned intent, no field or button changes.
		if (intent != null) {
			Boolean flag =
					BookingBusSearchEntity.class ==
							intent.getSerializableExtra("data").getClass();
			if (flag) { //判断是否传递了正确Bean
				BookingBusSearchEntity data =
						(BookingBusSearchEntity) intent.getSerializableExtra(
								"data");
				if (data != null) { // 减少空指针错误
					if (requestCode == 0) {
						upStationButton.setText(data.getName());
						stationUpEntity = data;
					} else if (requestCode == 1) {
						downStationButton.setText(data.getName());
						stationDownEntity = data;
					} else if (requestCode == 2) {
						classUpStationButton.setText(data.getName());
						classUpEntity = data;
					} else if (requestCode == 3) {
						stationLineButton.setText(data.getName());
						stationLineEntity = data;
					} else if (requestCode == 4) {
						busLineButton.setText(data.getName());
						busLineEntity = data;
					} else if (requestCode == 5) {
						classLineButton.setText(data.getName());
						classLineEntity = data;
					}
				}
			} else {
				// Not a station or line bean, so only a ClassesOrder is accepted; any other class
				// leaves everything unchanged.
				flag =
						ClassesOrder.class ==
								intent.getSerializableExtra(
										"data").getClass();
				if (flag) {
					ClassesOrder data =
							(ClassesOrder) intent.getSerializableExtra("data");
					if (data != null) {
						if (requestCode == 0) {
							stationClassButton.setText(data.getDepartureTime());
							stationClassOrder = data;
						} else if (requestCode == 1) {
							busClassButton.setText(data.getDepartureTime());
							busClassOrder = data;
						}
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.act_booking_optimize_need);
		super.onCreate(savedInstanceState);
		// initViews runs before the gate and request objects exist; this works because the
		// listeners read them only on click.
		initViews();
		optimizeNeed = new OptimizeNeedEntity();
		stationRequest = new OptimizeNeedVO();
		busRequest = new OptimizeNeedVO();
		classRequest = new OptimizeNeedVO();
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
		setupShiftTimePicker();
	}
}
