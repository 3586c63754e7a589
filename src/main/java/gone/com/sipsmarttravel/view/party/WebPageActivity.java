/*
 * Loads a page in a WebView with JavaScript turned on and a native bridge exposed to it, under a
 * toolbar titled from the web_title extra. The web_url extra is passed through AppConfig.serverUrl
 * before loading, and the back arrow finishes the screen.
 */
package gone.com.sipsmarttravel.view.party;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.util.WebJsBridge;

/**
 * 网页：打开 web_url 指向的页面，标题为 web_title
 */
public class WebPageActivity extends BaseActivity implements PresenterProvider {

    @BindView(R.id.act_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.act_web_view)
    WebView mWebView;
    @BindView(R.id.act_web_frame)
    FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_web_page);
        super.onCreate(savedInstanceState);
        // Binding follows setContentView and super.onCreate so the annotated views exist; the
        // Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        mToolbarTitle.setText(getIntent().getStringExtra("web_title"));
        // 页面可通过 JS 调用 back() 关闭本页
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new WebJsBridge(this), "android");
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(gone.com.sipsmarttravel.config.AppConfig.serverUrl(getIntent().getStringExtra("web_url")));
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
}
