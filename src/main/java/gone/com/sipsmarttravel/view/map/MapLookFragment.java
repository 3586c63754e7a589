/*
 * Runs the main map screen: an AMap view with three mutually exclusive layer toggles, a
 * bottom-sheet menu that opens other screens, and a search mode that shows result cards. On every
 * start, a background thread fetches the user's trip board-off stop and posts it to
 * boardOffHandler, which sets hasTripReservation, offStation and reserveId. Each location fix then
 * updates a window of the last three distances to that stop, to show and later hide the arrival
 * reminder. Search results come back from SearchActivity through onActivityResult. showTitle, part
 * of the view interface, enters search mode, and resetMapState leaves it.
 */
package gone.com.sipsmarttravel.view.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.raizlabs.android.dbflow.StringUtils;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseMapFragment;
import gone.com.sipsmarttravel.bean.BoardOffStationVO;
import gone.com.sipsmarttravel.bean.RealtimeBusBean;
import gone.com.sipsmarttravel.bean.SearchResultCardBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.presenter.StationMapPresenterView;
import gone.com.sipsmarttravel.presenter.StationMapView;
import gone.com.sipsmarttravel.view.bookingBus.BookingBusActivity;
import gone.com.sipsmarttravel.view.login.LoginActivity;
import gone.com.sipsmarttravel.view.navigation.NavigationActivity;
import gone.com.sipsmarttravel.view.party.PortalNewsActivity;
import gone.com.sipsmarttravel.view.party.WebPageActivity;
import gone.com.sipsmarttravel.view.search.SearchActivity;
import gone.com.sipsmarttravel.view.shake.ShakeActivity;
import gone.com.sipsmarttravel.view.usercenter.UserCenterActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class MapLookFragment extends BaseMapFragment implements StationMapPresenterView {

    /**
     * True makes the next location fix recenter the camera at zoom 17 and hide the loading
     * indicator. That fix sets it back to false, and the locate button sets it true again.
     */
    private boolean followLocation = true;
    /**
     * inSearchMode is set in showTitle and cleared in resetMapState. searchWithoutDrawer records
     * the showTitle flag and decides whether going back reopens the search screen.
     */
    private boolean inSearchMode, searchWithoutDrawer;
    /**
     * The id and type of the last search result. onResume uses them to re-poll details and refresh
     * the collected mark of the first card.
     */
    private String selectedId, selectedType;
    private boolean hasTripReservation = false;  //是否有进行中的预约行程
    private boolean offRemindShown = false; // 标记提示是否正在显示
    private boolean offRemindFired = false; // 标记是否已显示提示，防止重复触发
    /**
     * Reservation id from the last board-off response; a different id rearms the reminder for the
     * new trip.
     */
    private String reserveId;
    /**
     * Created with the thread's looper when the fragment is constructed; used only to post the
     * delayed hide of the reminder.
     */
    private final Handler uiHandler = new Handler();
    StationMapView stationMapPresenter;

    /**
     * openSearch hides these controls, and onActivityResult shows them again for any result,
     * including a cancelled search.
     */
    private void hideMapControls() {
        mSearchEnterLayout.setVisibility(View.INVISIBLE);
        mMapToolsLayout.setVisibility(View.GONE);
        mStartLocation.setVisibility(View.GONE);
    }

    private void showMapControls() {
        mSearchEnterLayout.setVisibility(View.VISIBLE);
        mMapToolsLayout.setVisibility(View.VISIBLE);
        mStartLocation.setVisibility(View.VISIBLE);
    }

    private void openSearch() {
        hideMapControls();
        Intent search = new Intent(getContext(), SearchActivity.class);
        // onActivityResult acts on this request code only when the result code is 1213.
        startActivityForResult(search, 1212);
    }

    private void openShake() {
        // An empty AppConfig.token sends the user to the login screen instead.
        if (TextUtils.isEmpty(AppConfig.token)) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), ShakeActivity.class));
        }
    }

    /**
     * Uses the same token check as openShake: no token means the login screen.
     */
    private void openUserCenter() {
        if (TextUtils.isEmpty(AppConfig.token)) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), UserCenterActivity.class));
        }
    }

    private void showComingSoon() {
        Toast.makeText(getContext(), "暂未开放，敬请期待！", Toast.LENGTH_SHORT).show();
    }

    private void openBookingBus() {
        // Unlike the other entries, this one checks AppConfig.userAccount. userAccount must be
        // non-null here, since isEmpty() is called on it directly.
        if (AppConfig.userAccount.isEmpty()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), BookingBusActivity.class));
        }
    }

    private void setupBottomSheet() {//设置底部容器的状态改变监听
        // BottomSheetBehavior.from throws if bottomSheet has no BottomSheetBehavior in a
        // CoordinatorLayout.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//默认为展开状态
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {//容器状态切换到STATE_HIDDEN时，在让它回到STATE_COLLAPSED状态
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

        });
    }

    private void hideDrawer() { //隐藏抽屉
        mDrawerLayout.setVisibility(View.INVISIBLE);
        mDrawerControl.setVisibility(View.GONE);
    }

    /**
     * The info card and the bottom sheet take turns on screen; animateInfoCard swaps them in the
     * same way.
     */
    private void showBottomSheet() {
        mInfoCard.setVisibility(View.INVISIBLE);
        bottomSheet.setVisibility(View.VISIBLE);
    }

    private void applyLocationStyle() {
        // A new style is built and applied on each onResume and kept in the inherited
        // locationStyle field.
        locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(6);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loc));// 设置小蓝点的图标
        locationStyle.strokeColor(getResources().getColor(R.color.location_stroke));  // 设置圆形的边框颜色
        locationStyle.radiusFillColor(getResources().getColor(R.color.location_radius));  // 设置圆形的填充颜色
        aMap.setMyLocationStyle(locationStyle);
    }

    private void openNavigation() {
        Intent navigation = new Intent(getContext(), NavigationActivity.class);
        // The empty name and -1 (doubles, as NavigationIntentExtras reads them) mean no
        // destination has been chosen yet.
        navigation.putExtra("extra_destination_name", "");
        navigation.putExtra("extra_destination_lat", -1d);
        navigation.putExtra("extra_destination_lon", -1d);
        startActivity(navigation);
    }

    /**
     * Posted five minutes after the reminder appears. It hides the reminder only if it is still
     * shown, so it does nothing if the 200 m check already hid it. offRemindFired stays true, so
     * the reminder does not return for the same reservation.
     */
    private final Runnable hideRemindTask = new Runnable() {
        @Override
        public void run() {
            if (offRemindShown) {
                mOffRemindLayout.setVisibility(View.INVISIBLE);
                offRemindShown = false;
            }
        }
    };

    /**
     * Last parsed response. The location listener reads it only while hasTripReservation is true,
     * and the handler sets that flag after assigning it.
     */
    private BoardOffStationVO offStation;
    /**
     * Sliding window of the three latest straight-line distances, in metres, from the user to the
     * board-off stop. Each stays null until it is first filled.
     */
    private Float distanceFirst, distanceSecond, distanceThird;
    /**
     * Built without a Looper argument, so it handles messages on the thread that created the
     * fragment. The fetch thread's results therefore update these fields there and not on the
     * network thread.
     */
    private Handler boardOffHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                offStation = (BoardOffStationVO) msg.obj;
                // Only flag 1 counts as an active reservation. Any other flag clears
                // hasTripReservation and rearms the reminder.
                if (1 == offStation.getFlag()) {
                    // The first reservation seen, or a new reserveId, resets offRemindFired; the
                    // same id keeps it. Example: "A" then "A" leaves a shown reminder marked as
                    // fired, and "A" then "B" allows one reminder for B.
                    if (StringUtils.isNullOrEmpty(reserveId)) {
                        reserveId = offStation.getReserveId();
                        offRemindFired = false;
                    } else if (!reserveId.equals(offStation.getReserveId())) {
                        offRemindFired = false;
                        reserveId = offStation.getReserveId();
                    } else {
                        reserveId = offStation.getReserveId();
                    }
                    hasTripReservation = true;
                } else {
                    offRemindFired = false;
                    hasTripReservation = false;
                }
            }
            return true;
        }
    });

    /**
     * Makes a GET request on a new thread, reads the whole body, and parses its "boardOffVO"
     * object with Gson into a BoardOffStationVO sent as message 0. Any failure is printed and
     * nothing is posted, so the previous reservation state stays.
     */
    private void fetchBoardOffStation(String userId) {
        String path = "https://minibus.transit-service.example/minibus/reservationComment/getTripBoardOffStation?userId=" + userId;
        /*开启线程来发起网络请求*/
        new Thread(() -> {
            try {
                URL url = new URL(AppConfig.serverUrl(path));
                //创建HttpURLConnection对象
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setDoOutput(false);
                // Allows 10 s to connect and 3 s per read; a timeout throws into one of the catch
                // blocks below.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(3000);
                connection.connect();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);

                    }
                    String content = response.toString().trim();
                    System.out.println(content);
                    // The body must be a JSON object with a "boardOffVO" object. If that member is
                    // missing, get returns null and the chained call throws, which the inner catch
                    // prints.
                    JsonObject jObject = new JsonParser().parse(content).getAsJsonObject().get("boardOffVO").getAsJsonObject();
                    Gson gson = new Gson();
                    Type type = new BoardOffStationTypeToken(MapLookFragment.this).getType();
                    BoardOffStationVO station = gson.fromJson(jObject, type);
                    /*把解析的数据传递主线程，用来刷新ui*/
                    Message handelmsg = new Message();
                    handelmsg.what = 0;
                    handelmsg.obj = station;
                    // Sends the parsed station to the thread that owns boardOffHandler; the reader
                    // and connection are closed after that.
                    boardOffHandler.sendMessage(handelmsg);
                    bufferedReader.close();
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }).start();
    }

    @Override
    protected void initMap() {
        aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false); // 不显示缩放按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示，非必需设置。
        //设置默认定位值
        LatLng STARTLOCATION = new LatLng(31.322486, 120.713078);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(STARTLOCATION, 17.0F));
        aMap.setOnMyLocationChangeListener(location -> {
            // Every fix goes to the presenter, whether or not the camera follows it.
            stationMapPresenter.saveLocation(location);
            //聚焦定位点
            if (followLocation) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),
                        17.0F));
                followLocation = false;
                hideLoading();
            }

            if (hasTripReservation) {
                // 目标站点位置
                LatLng offLocation = new LatLng(
                        offStation.getOffStation().getSlat(),
                        offStation.getOffStation().getSlon());
                // The first fix fills distanceFirst and the second fills distanceSecond. From the
                // third fix on, once distanceThird exists, the window shifts and a new third value
                // is computed. Example: fixes at 1500, 900 and 800 m give (1500, 900, 800), so no
                // reminder. A fourth fix at 700 m gives (900, 800, 700), all under 1000, so the
                // reminder shows.
                if (null == distanceFirst) {
                    distanceFirst = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), offLocation);
                } else if (null == distanceSecond) {
                    distanceSecond = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), offLocation);
                } else {
                    if (null != distanceThird) {
                        distanceFirst = distanceSecond;
                        distanceSecond = distanceThird;
                    }
                    distanceThird = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), offLocation);
                    System.out.println("------------distance1:" + distanceFirst + "-------------distance2:" + distanceSecond + "-------------distance3:" + distanceThird);
                    // Needs three readings in a row under 1000 m, so a single close fix does not
                    // trigger it. offRemindFired limits it to once per reservation.
                    if (distanceFirst < 1000 && distanceSecond < 1000 && distanceThird < 1000 && offRemindFired == false) {
                        mOffRemindLayout.setVisibility(View.VISIBLE);
                        mRemindTv.setText("即将到达目的地：" + offStation.getOffStation().getSname());
                        offRemindShown = true;
                        offRemindFired = true;
                        // 延迟 5 分钟后自动隐藏
                        uiHandler.postDelayed(hideRemindTask, 5 * 60 * 1000);
                    }
                    // Runs after the show check in the same fix. With a window of (150, 120, 100)
                    // and the reminder not yet fired, it is shown, marked fired, and hidden again
                    // in one call.
                    if (distanceFirst < 200 && distanceSecond < 200 && distanceThird < 200 && offRemindFired == true) {
                        // 已接近到站，隐藏提示
                        offRemindShown = false;
                        mOffRemindLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Registered only after the map has loaded, later than the compass listener set below
        // through the same setter.
        aMap.setOnMapLoadedListener(() -> aMap.setOnCameraChangeListener(new MapCameraChangeListener(this)));
        //点标记选择
        aMap.setInfoWindowAdapter(new StationInfoWindowAdapter(getContext()));
        // The snippet is parsed according to the toggle that is checked. Either nearby toggle
        // reads it as a StationBean and shows its index; realtime reads it as a RealtimeBusBean
        // and shows that bus line. Returning true marks the click handled, so the info window is
        // shown here explicitly.
        aMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            selectedMarker = marker;
            // The bottom sheet is hidden while a marker is selected; tapping the map brings it
            // back.
            bottomSheet.setVisibility(View.GONE);
            // The title must be non-null; titles containing "line" also get a station card.
            if (marker.getTitle().contains("line")) {
                stationMapPresenter.showMarkerStationCard(marker.getTitle(), marker.getSnippet());
            }
            if (mMapControlNearbyBus.isChecked() || mMapControlNearbyMinibus.isChecked()) {
                StationBean obj = new Gson().fromJson(marker.getSnippet(), StationBean.class);
                stationMapPresenter.showStationIndex(obj.getIndex());
            }
            if (mMapControlRealtimeBus.isChecked()) {
                RealtimeBusBean realtimeBusBean = new Gson().fromJson(marker.getSnippet(), RealtimeBusBean.class);
                stationMapPresenter.showBusLineCard(realtimeBusBean.getLIGUID());
            }
            return true;
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                rotateCompass(cameraPosition.bearing);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }

            // Turns the compass opposite to the camera bearing, animating from lastBearing.
            // Example: bearing 30 gives 330, then bearing 0 animates from 330 to 360. setFillAfter
            // keeps the icon at the final angle.
            private void rotateCompass(float rotate) {
                rotate = 360 - rotate;
                compassAnimation = new RotateAnimation(lastBearing, rotate, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                compassAnimation.setFillAfter(true);
                mMapRestore.startAnimation(compassAnimation);
                lastBearing = rotate;
            }
        });
        aMap.setOnMapClickListener(latLng -> {
            // A map tap only undoes a marker selection whose info window is still open.
            if (selectedMarker != null && selectedMarker.isInfoWindowShown()) {
                selectedMarker.hideInfoWindow();
                mSearchCardList.setVisibility(View.GONE);
                bottomSheet.setVisibility(View.VISIBLE);
                selectedMarker = null;
            }
        });
    }

    @Override
    protected void initMapControls() {
        super.initMapControls();
        // The three layer toggles are mutually exclusive. Each one clears the map, then unchecks
        // the other two. Unchecking fires those toggles' listeners, which clear the map again with
        // isChecked false. The clearing happens before this toggle's data is loaded.
        mMapControlNearbyBus.setOnCheckedChangeListener((v, isChecked) -> {
            //附近公交
            aMap.clear(true);
            if (isChecked) {
                uncheckNearbyMinibus();
                uncheckRealtimeBus();
                stationMapPresenter.loadNearbyBusStations();
            }
        });
        mMapControlNearbyMinibus.setOnCheckedChangeListener((v, isChecked) -> {
            //附近小巴
            aMap.clear(true);
            if (isChecked) {
                uncheckNearbyBus();
                uncheckRealtimeBus();
                stationMapPresenter.loadNearbyStations();
            }
        });
        mMapControlRealtimeBus.setOnCheckedChangeListener((v, isChecked) -> {
            //实时公交
            aMap.clear(true);
            if (isChecked) {
                uncheckNearbyBus();
                uncheckNearbyMinibus();
                // Realtime buses are loaded around the camera centre, not the user's location.
                stationMapPresenter.loadRealtimeBuses(aMap.getCameraPosition().target);
            }

        });
    }

    /**
     * Leaves search mode by undoing showTitle. It shows the toggles again and unchecks any checked
     * one, whose listener clears the map. It also re-enables location, restores the avatar and
     * hint, hides the drawer, and restores the map view.
     */
    public void resetMapState() {
        inSearchMode = false;
        //清空搜索表的数据
        searchCardAdapter.getData().clear();

        if (mInfoCard.getVisibility() == View.VISIBLE) {
            animateInfoCard(false);
        }

        mSearchCardList.setVisibility(View.GONE);

        //附近小巴
        mMapControlNearbyMinibus.setVisibility(View.VISIBLE);
        if (mMapControlNearbyMinibus.isChecked()) {
            mMapControlNearbyMinibus.setChecked(false);
        }
        //附近公交
        mMapControlNearbyBus.setVisibility(View.VISIBLE);
        if (mMapControlNearbyBus.isChecked()) {
            mMapControlNearbyBus.setChecked(false);
        }
        // 实时公交
        mMapControlRealtimeBus.setVisibility(View.VISIBLE);
        if (mMapControlRealtimeBus.isChecked()) {
            mMapControlRealtimeBus.setChecked(false);
        }

        mStartLocation.setVisibility(View.VISIBLE);

        enableMyLocation();

        //恢复头像和搜索框提示
        if (stationMapPresenter.isFemale()) {
            mUserLogo.setImageResource(R.drawable.portrait_women);
        } else {
            mUserLogo.setImageResource(R.drawable.portrait_man);
        }
        mSearchHint.setText(getString(R.string.search_input_hint));
        mSearchHint.setTextColor(getResources().getColor(R.color.black_text_color_3));

        mDrawerControl.setChecked(false);
        mDrawerControl.setVisibility(View.GONE);

        mDrawerLayout.setVisibility(View.INVISIBLE);

        restoreMapView();

    }

    /**
     * Uses the same rule as the top user icon: in search mode it leaves search and reopens the
     * search screen unless the result had no drawer; otherwise it finishes the hosting activity.
     */
    public void handleBack() {
        if (inSearchMode) {
            resetMapState();
            if (!searchWithoutDrawer) {
                openSearch();
            }
        } else {
            getActivity().finish();
        }
    }

    //注册当前activity返回数据时执行的方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Controls are restored first for every request, since openSearch hid them.
        super.onActivityResult(requestCode, resultCode, data);
        showMapControls();

        // The type decides the view: "station" shows details and starts polling, "poi" shows a
        // place, and any other type is treated as a bus line. data and type must be non-null here.
        if (resultCode == 1213 && requestCode == 1212) {//搜索界面返回结果
            String content = data.getStringExtra("id");
            String type = data.getStringExtra("type");
            String title = data.getStringExtra("title");
            selectedId = content;
            selectedType = type;
            initDrawerList(type);
            if (type.contains("station")) {
                stationMapPresenter.showStationDetail(content, type, title);
                stationMapPresenter.pollStationDetail(content, type);
            } else if (type.contains("poi")) {
                stationMapPresenter.showPoi(content, title);
            } else {
                stationMapPresenter.showBusLineDetail(content, type, title);
                stationMapPresenter.pollLineDetail(content, type);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        hideDrawer();
        showBottomSheet();
        showLoading();
        enableMyLocation();
        setupBottomSheet();  //设置底部容器的状态及监听
        return view;
    }

    //当该方法运行时代表此fragment已经准备开始工作(可以进行交互)
    @Override
    public void onResume() {
        // The presenter is attached and handed to the base class's presenter field before
        // super.onResume runs.
        stationMapPresenter.attachView(this);
        presenter = stationMapPresenter;
        super.onResume();
        //根据用户的不同，显示不同的头像,男的显示male，女的显示female
        if (!inSearchMode) {
            if (stationMapPresenter.isFemale()) {
                mUserLogo.setImageResource(R.drawable.portrait_women);
            } else {
                mUserLogo.setImageResource(R.drawable.portrait_man);
            }
        }
        //判断哪些搜索结果哪些被收藏了
        if (inSearchMode && !searchWithoutDrawer && selectedId != null && selectedType != null) {
            //拿出第一条数据，看看它是否被收藏
            setCollected(stationMapPresenter.isCollected(selectedId));
            if (selectedType.contains("station")) {
                stationMapPresenter.pollStationDetail(selectedId, selectedType);
            } else {
                stationMapPresenter.pollLineDetail(selectedId, selectedType);
            }
        }
        // Reapplied on every resume, after the presenter is attached.
        applyLocationStyle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The reservation check runs on every start, when AppConfig.userAccount passes the check in
        // StringUtils.isNotNullOrEmpty. userAccount is also passed as the userId.
        if (StringUtils.isNotNullOrEmpty(AppConfig.userAccount)) {
            fetchBoardOffStation(AppConfig.userAccount);
        }
    }

    @OnClick
    @Override
    public void onViewClicked(View view) {
        // Dispatches bottom-sheet and map button clicks by view id.
        switch (view.getId()) {
            case R.id.fresh_news_tv:    //最新消息
                startActivity(new Intent(getContext(), PortalNewsActivity.class));
                break;
            case R.id.go_out_plan_tv:   //出行规划
                openNavigation();
                break;
            case R.id.more_function_tv: //更多功能
                showComingSoon();
                break;
            case R.id.my_content_tv:    //个人中心
                openUserCenter();
                break;
            case R.id.park_book_bus_tv: //我要订车
                openBookingBus();
                break;
            case R.id.shake_shake_tv:   //摇一摇
                openShake();
                break;
            case R.id.user_handbook_tv:
                {
                    Intent intent = new Intent(getContext(), WebPageActivity.class);
                    intent.putExtra("web_url", "http://203.0.113.10:50043/sip-smart-travel-manage/#/note/sc");
                    intent.putExtra("web_title","用户手册");
                    startActivity(intent);
                    break;
                }
            case R.id.frag_search_enter://"请输入要查询的地址？"
                openSearch();
                break;
            case R.id.frag_user_icon://顶部用户图标
                if (inSearchMode) {
                    resetMapState();
                    if (!searchWithoutDrawer) {
                        openSearch();
                    }
                } else {
                    openUserCenter();
                }
                break;

            case R.id.frag_search_scan://扫一扫
                // An empty AppConfig.token sends the user to the login screen instead of scanning.
                if (TextUtils.isEmpty(AppConfig.token)) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else  {
                    // Starts a QR code scan through IntentIntegrator. It is used only by
                    // logged-in users.
                    IntentIntegrator integrator = new IntentIntegrator(getActivity());
                    integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                    integrator.setBeepEnabled(true);
                    integrator.initiateScan();
                }
                break;

            case R.id.frag_map_location://定位
                // The next location fix will recenter the map and hide the loading indicator shown
                // here.
                followLocation = true;
                showLoading();
                break;

            case R.id.frag_map_look_restore://地图复位

                // Sets zoom 17, no tilt and north-up in three separate moves; the bearing change
                // also turns the compass back.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17.0F));
                aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
                aMap.moveCamera(CameraUpdateFactory.changeBearing(0));
                break;

            default:
                break;
        }
    }

    @Override
    public void uncheckRealtimeBus() {
        // Unchecking fires the toggle's listener, which clears the map.
        mMapControlRealtimeBus.setChecked(false);
    }

    @Override
    public void uncheckNearbyMinibus() {
        mMapControlNearbyMinibus.setChecked(false);
    }

    @Override
    public void uncheckNearbyBus() {
        mMapControlNearbyBus.setChecked(false);
    }

    @Override
    public void refreshSearchCards() {
        searchCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchResults(List<SearchResultCardBean> results) {
        if (mInfoCard.getVisibility() == View.INVISIBLE) {
            animateInfoCard(true);
        }
        searchCardAdapter.setNewData(results);
    }

    /**
     * Plays the same animation on both views and swaps them: showing makes the card visible and
     * the sheet invisible, and hiding does the reverse.
     */
    private void animateInfoCard(boolean show) {
        if (show) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.info_card_display);
            mInfoCard.startAnimation(anim);
            mInfoCard.setVisibility(View.VISIBLE);
            bottomSheet.startAnimation(anim);
            bottomSheet.setVisibility(View.INVISIBLE);
        } else {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.info_card_hide);
            mInfoCard.startAnimation(anim);
            mInfoCard.setVisibility(View.INVISIBLE);
            bottomSheet.startAnimation(anim);
            bottomSheet.setVisibility(View.VISIBLE);
        }
    }

    public void setCollected(boolean collected) {
        // Only the first card carries the collected mark; an empty list is left as is.
        if (!searchCardAdapter.getData().isEmpty()) {
            searchCardAdapter.getData().get(0).setHasCollected(collected);
            searchCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTitle(String info, boolean withoutDrawer) {
        inSearchMode = true;
        mMapControlNearbyMinibus.setVisibility(View.GONE);
        mMapControlNearbyBus.setVisibility(View.GONE);
        mMapControlRealtimeBus.setVisibility(View.GONE);
        mStartLocation.setVisibility(View.GONE);
        aMap.setMyLocationEnabled(false);
        if (mSearchCardList.getVisibility() == View.GONE) {
            mSearchCardList.setVisibility(View.VISIBLE);
        }
        mUserLogo.setImageResource(R.drawable.arr_back_b);
        mSearchHint.setText(info);
        mSearchHint.setTextColor(getResources().getColor(R.color.black_text_color_1));
        searchWithoutDrawer = withoutDrawer;
        if (!withoutDrawer) {
            mDrawerControl.setVisibility(View.VISIBLE);
        }
    }


}
