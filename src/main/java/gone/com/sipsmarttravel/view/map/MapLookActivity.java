/*
 * Hosts the map fragment and routes the text of a QR scan to one of several screens.
 * onActivityResult tests the scanned text in a fixed order. JSON carrying BGUID is submitted
 * through appDataSource.scanCode with the current or fallback coordinates, and the reply opens
 * ScanResultActivity. Text containing argument=station opens station details, and a fixed web
 * prefix opens a web page. Any other text is checked with checkQrCode and, if accepted, opens a
 * feedback page. Back presses go to the fragment, which is supplied lazily.
 */
package gone.com.sipsmarttravel.view.map;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.bean.BusCarQrCodeBean;
import gone.com.sipsmarttravel.bean.ScanResultBean;
import gone.com.sipsmarttravel.logic.AppDataSource;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.view.party.WebPageActivity;
import gone.com.sipsmarttravel.view.scan.ScanResultActivity;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;

public class MapLookActivity extends BaseProgressActivity implements PresenterProvider {
    /**
     * Repository taken from the application in onCreate, and used by the scan handlers to locate
     * the device and to submit or check codes.
     */
    private AppDataSource appDataSource;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scan intent;
        // those go to super at the end.
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the scan was cancelled or returned nothing, so only a toast is
            // shown.
            if (result.getContents() == null) {
                showToast("取消扫描");
            } else {
                // Both tests are needed before Gson maps the text: contains only looks at the raw
                // string, so BGUID could appear anywhere, while the parse check makes sure the
                // text is JSON.
                if (isJsonValid(result.getContents()) && result.getContents().contains("BGUID")) {
                    Gson gson = new Gson();
                    final BusCarQrCodeBean busCarQrCode = gson.fromJson(result.getContents(), BusCarQrCodeBean.class);
                    // Location is requested first so the code can be sent with coordinates, but
                    // both the success and the error outcome still submit it.
                    appDataSource.locate(new Callback<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // BGUID and LBGUID come from the parsed code; the reply's success
                            // flag, type and detail list become ScanResultActivity extras.
                            appDataSource.scanCode(location.getLongitude(), location.getLatitude(), busCarQrCode.getBGUID(), busCarQrCode.getLBGUID(), new Callback<ScanResultBean>() {
                                @Override
                                public void onSuccess(ScanResultBean data) {
                                    Intent intent = new Intent(MapLookActivity.this, ScanResultActivity.class);
                                    intent.putExtra("extra_success", data.isSuccess());
                                    intent.putExtra("extra_type", data.getType());
                                    intent.putExtra("extra_info", data.getDetail().toStringList());
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(String message) {
                                    showToast(message);
                                    // A submission error still opens the result screen after the
                                    // toast, marked unsuccessful with an empty type.
                                    Intent intent = new Intent(MapLookActivity.this, ScanResultActivity.class);
                                    intent.putExtra("extra_success", false);
                                    intent.putExtra("extra_type", "");
                                    startActivity(intent);
                                }
                            });
                        }

                        @Override
                        public void onError(String message) {
                            showToast("定位失败，未能获取当前位置");
                            // Location unavailable: submit with placeholder coordinates
                            appDataSource.scanCode(AppConfig.unknownCoordinate, AppConfig.unknownCoordinate, busCarQrCode.getBGUID(), busCarQrCode.getLBGUID(), new Callback<ScanResultBean>() {
                                @Override
                                public void onSuccess(ScanResultBean data) {
                                    // Unlike the located path, this path adds no extra_info list
                                    // to the intent.
                                    Intent intent = new Intent(MapLookActivity.this, ScanResultActivity.class);
                                    intent.putExtra("extra_success", data.isSuccess());
                                    intent.putExtra("extra_type", data.getType());
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(String message) {
                                    showToast(message);
                                    Intent intent = new Intent(MapLookActivity.this, ScanResultActivity.class);
                                    intent.putExtra("extra_success", false);
                                    intent.putExtra("extra_type", "");
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                    // Returning here keeps a bus code from reaching the station, web and
                    // checkQrCode branches below.
                    return;
                }
                if (result.getContents().contains("argument=station")) {
                    // The station id is taken as the text after the first underscore; a code such
                    // as "argument=station_123" yields "123", and one with no underscore is
                    // reported as an invalid code.
                    String[] split = result.getContents().split("_");
                    if (split.length < 2) {
                        showToast("无效的二维码");
                        return;
                    }
                    // Only the second piece is used; any text after a second underscore is
                    // dropped, so "argument=station_12_x" opens station "12".
                    openStationDetail(split[1]);
                    return;
                }
                // Text starting with this fixed prefix is opened unchanged in the in-app web page
                // under a fixed title.
                if (result.getContents().startsWith("https://ryhjweb.dpark.com.cn/ncpweb")) {
                    Intent intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("web_url", result.getContents());
                    intent.putExtra("web_title", "车辆登记");
                    startActivity(intent);
                    return;
                }

                // Fallback for all other text: the code is checked remotely, and only on success
                // is the feedback page opened with the raw scanned text; an error shows an
                // invalid-code toast.
                appDataSource.checkQrCode(result.getContents(), new Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResult((String) data);
                    }

                    public void handleResult(String success) {
                        openFeedback(result.getContents());
                    }

                    @Override
                    public void onError(String message) {
                        showToast("无效的二维码");
                    }
                });
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Lazy provider of the map fragment; onCreate places the fragment in the layout and
     * onBackPressed forwards to it.
     */
    dagger.Lazy<MapLookFragment> fragmentProvider;

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the fragment's handleBack; super is not called, so
        // whether the activity closes depends on the fragment.
        if (fragmentProvider.get() != null) {
            fragmentProvider.get().handleBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_frame_no_title);
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        MapLookFragment fragment = fragmentProvider.get();
        replaceFragment(getSupportFragmentManager(), fragment, R.id.act_main_content);
        // appDataSource is assigned only here, after the fragment has been placed.
        appDataSource = ((SSTApplication) getApplication()).getUserRepository();

        d.a.a.e.b_2.a = "替换FIR Token";
        d.a.a.e.b_2.b = "替换FIR App ID";
        d.a.a.e.b_2.c = 1;

        d.a.a.d_2.a(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        d.a.a.d_2.c(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        d.a.a.d_2.d(this);
    }

    private void openFeedback(String code) {
        Intent intent = new Intent(this, WebPageActivity.class);
        // The scanned code is appended directly after sojumpparm=, so the page receives it as a
        // query parameter.
        intent.putExtra("web_url", "https://www.wjx.com/jq/26332144.aspx?sojumpparm=" + code);
        intent.putExtra("web_title", "乘车反馈");
        startActivity(intent);
    }

    /**
     * Returns true when JsonParser accepts the text and false on JsonParseException, printing the
     * rejected text to standard output.
     */
    private boolean isJsonValid(String json) {
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException ex) {
            System.out.println("bad json: " + json);
            return false;
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        // Builds the config this activity supplies through PresenterProvider, passing the
        // duration, gravity and cancelable settings straight to the builder.
        ViewConfig.Builder cfgBuilder = ViewConfig.newBuilder();
        cfgBuilder.duration(-1);
        cfgBuilder.gravity(8);
        cfgBuilder.cancelable();
        return cfgBuilder.build();
    }

    /**
     * Opens station details with the id from a station QR code, an empty title and the fixed type
     * common_bus_station.
     */
    private void openStationDetail(String info) {
        Intent intent = new Intent(this, StationDetailActivity.class);
        intent.putExtra("search_id", info);
        intent.putExtra("search_title", "");
        intent.putExtra("search_type", "common_bus_station");
        startActivity(intent);
    }
}
