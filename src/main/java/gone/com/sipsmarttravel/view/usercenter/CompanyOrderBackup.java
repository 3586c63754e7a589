/*
 * Shows a web page in a WebView under the same toolbar, and hands the page's file upload requests
 * to the system file chooser. onCreate binds the views and sets up the toolbar, then initWebView
 * configures the settings and clients and loads the page. The chrome client stores the page's
 * callback in uploadMessageAboveL and opens a chooser with request code 10000. onActivityResult
 * sends the chosen URIs back through that callback and clears it. Back presses and the pause,
 * resume and destroy steps are passed on to the WebView.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;

@SuppressLint("Registered")
public class CompanyOrderBackup extends BaseActivity implements PresenterProvider {
    WebView webView;
    @BindView(R.id.act_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;

    /**
     * These are the pending answers to a page's file request. uploadMessage takes a single Uri and
     * uploadMessageAboveL takes an array. Only one is expected to be set at a time, and each is
     * nulled once answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_company_order);
        ButterKnife.bind(this);

        setupToolbar();
        initViews();
    }


    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
        }
        mToolbarTitle.setText(getTitle());
    }

    private void initViews() {
        initWebView();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(Color.parseColor("#EB5E34"));
        builder.gravity(0);
        builder.shown();
        return builder.build();
    }

    private void initWebView() {
        WebSettings ws = webView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21 (LOLLIPOP), so the call is guarded by
            // the SDK check.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        ws.setPluginState(WebSettings.PluginState.ON);

        ws.setAllowFileAccess(true);
        ws.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load go to the network and skip the cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setSupportZoom(true);        //支持缩放
        ws.setBuiltInZoomControls(true);    //启用内置缩放装置
        ws.setDisplayZoomControls(false); //禁用缩放控件

        ws.setLoadsImagesAutomatically(true);   //支持自动加载图片

        ws.setDefaultTextEncodingName("utf-8");//设置编码格式

        // The address passes through AppConfig.serverUrl before loading, and
        // shouldOverrideUrlLoading applies the same mapping to every link the page follows.
        webView.loadUrl(gone.com.sipsmarttravel.config.AppConfig.serverUrl("https://www.wjx.top/jq/58231061.aspx"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Loading shows when each page starts and hides when it finishes, so redirects can
                // toggle it several times.
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(gone.com.sipsmarttravel.config.AppConfig.serverUrl(url));
                // Returning true stops the WebView from loading the original url, because the
                // mapped url is already being loaded above.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app will answer this callback, so it
                // must later receive a value, null when the user cancels.
                uploadMessageAboveL = filePathCallback;
                CompanyOrderBackup.this.openFileChooser();
                return true;
            }
        });
    }

    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // Request code 10000 is the value checked in onActivityResult and handleFileChooserResult.
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 10000);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, or a request with no pending array callback, are ignored here.
        if (requestCode != 10000 || uploadMessageAboveL == null) {
            return;
        }

        // A cancel or a missing intent leaves results null, and null is passed to the page.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // When the intent carries a data string, that single Uri replaces any list built from
            // the clip data.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 10000) {
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            // The single-Uri result is null when the intent is missing or the result is not
            // RESULT_OK.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
                return;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
                return;
            }
        }

        // Any other request code still answers a pending callback with null.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * 重写页面返回操作
     */
    @Override
    public void onBackPressed() {
        // Back moves through the WebView's history first and leaves the activity only when the
        // history is empty.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }


    /**
     * 用于重写生命周期
     */
    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

}
