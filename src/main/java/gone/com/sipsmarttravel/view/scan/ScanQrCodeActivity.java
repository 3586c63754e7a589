/*
 * Lets the user start a QR scan and routes the decoded text to one of three screens. Tapping the
 * start view calls onViewClicked, which launches the scanner, and the result comes back through
 * onActivityResult. Text containing "argument=station" opens station details for the piece after
 * the first underscore. An https link on the fixed registration host under /ncpweb opens in the
 * web page screen. Anything else goes to repository.checkQrCode, whose success opens the feedback
 * survey. Each route that opens a screen finishes this activity, and the repository set in
 * onCreate has its requests cancelled in onDestroy.
 */
package gone.com.sipsmarttravel.view.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.bean.BusCarQrCodeBean;
import gone.com.sipsmarttravel.logic.AppDataSource;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.view.party.WebPageActivity;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;

public class ScanQrCodeActivity extends BaseActivity implements PresenterProvider {

    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;

    /**
     * Set in onCreate and used again in onDestroy, which cancels any checkQrCode request still
     * running when the screen goes away.
     */
    private AppDataSource repository;

    /**
     * Appends the raw scanned text unchanged as the survey's query value and opens it in
     * WebPageActivity. It then finishes, so Back does not return to the scanner screen.
     */
    private void openFeedbackPage(String content) {
        Intent intent = new Intent(this, WebPageActivity.class);
        String url = "https://www.wjx.com/jq/26332144.aspx?sojumpparm=" + content;
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", "乘车反馈");
        startActivity(intent);
        finish();
    }

    /**
     * Matches only when the trimmed text parses as an https URI (scheme and host compared
     * case-insensitively) whose path starts with /ncpweb. For example, an https link on that host
     * with path "/ncpweb/a" passes, while http or the path "/other" fails. getPath is null for
     * opaque URIs such as "mailto:x", which is why the null check comes before startsWith.
     */
    private boolean isVehicleRegistrationUrl(String content) {
        Uri uri = Uri.parse(content.trim());
        String path = uri.getPath();
        return "https".equalsIgnoreCase(uri.getScheme())
                && "ryhjweb.dpark.com.cn".equalsIgnoreCase(uri.getHost())
                && path != null && path.startsWith("/ncpweb");
    }

    /**
     * Returns false only when JsonParser.parse throws JsonParseException. Any other exception escapes to the caller.
     */
    private boolean isValidJson(final String json) {
        try {
            new JsonParser().parse(json);
        } catch (final JsonParseException jpe) {
            System.out.println("bad json: " + json);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null when requestCode is not the scanner's, which sends the
        // call to the superclass branch below.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {

            // Null contents means the scan ended without a barcode, for example when the user
            // backs out.
            if (scanResult.getContents() == null) {
                showToast("取消扫描");
            } else {
                if (isValidJson(scanResult.getContents()) && scanResult.getContents().contains("BGUID")) {
                    BusCarQrCodeBean scanData = new Gson().fromJson(scanResult.getContents(), BusCarQrCodeBean.class);
                }
                // The station id is the second piece after splitting on "_": "x_123_y" gives
                // "123". Text with no underscore gives one piece and shows the invalid-code toast.
                if (scanResult.getContents().contains("argument=station")) {
                    String[] result = scanResult.getContents().split("_");
                    if (result.length > 1) {
                        openStationDetail(result[1]);
                    } else {
                        showToast("无效的二维码");
                    }
                } else {
                    if (isVehicleRegistrationUrl(scanResult.getContents())) {
                        Intent intent = new Intent(ScanQrCodeActivity.this, WebPageActivity.class);
                        intent.putExtra("web_url", scanResult.getContents().trim());
                        intent.putExtra("web_title", "车辆登记");
                        startActivity(intent);
                        finish();
                        // Returning here keeps the repository check from also running for a link
                        // that has already been opened.
                        return;
                    }
                    // The success path opens the feedback page with the scanned text itself, not
                    // with the data the repository returns. An error shows the invalid-code toast
                    // and leaves this screen open.
                    repository.checkQrCode(scanResult.getContents(), new Callback() {
                        @Override
                        public void onSuccess(Object data) {
                            onFeedbackResult((String) data);
                        }

                        public void onFeedbackResult(String result) {
                            openFeedbackPage(scanResult.getContents());
                        }

                        @Override
                        public void onError(String errMsg) {
                            showToast("无效的二维码");
                        }
                    });
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_scan_qr_code);
        super.onCreate(savedInstanceState);
        // Binding runs after setContentView, because it looks up the toolbar and start view in
        // that layout.
        unbinder = ButterKnife.bind(this);
        repository = ((SSTApplication) getApplication()).getUserRepository();
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelRequests runs after the superclass teardown, on every destroy of this screen.
        repository.cancelRequests();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. Returning true for every item marks all menu selections
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Installs the bound toolbar as the action bar, hides its title and shows a back arrow that
     * onOptionsItemSelected handles.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // Action bar settings are skipped when getSupportActionBar() returns null.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arrwo_back_b);
        }
    }

    @OnClick
    public void onViewClicked() {
        // Limits decoding to QR codes and locks the orientation. initiateScan starts the scanner
        // activity, whose result arrives in onActivityResult.
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        scanIntegrator.setOrientationLocked(true);
        scanIntegrator.initiateScan();
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder viewConfig = ViewConfig.newBuilder();
        viewConfig.duration(-1);
        viewConfig.gravity(0);
        viewConfig.shown();

        return viewConfig.build();
    }

    /**
     * Opens the station detail screen as a common bus station with an empty title, then finishes
     * this screen.
     */
    private void openStationDetail(String searchId) {
        Intent intent = new Intent(this, StationDetailActivity.class);
        intent.putExtra("search_id", searchId);
        intent.putExtra("search_title", "");
        intent.putExtra("search_type", "common_bus_station");
        startActivity(intent);
        finish();
    }
}
