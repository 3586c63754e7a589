/*
 * Connects a WebPageActivity to the views of its layout and later releases them. The constructor
 * looks up four views by id in the given root view and writes them into the activity's fields, and
 * unbind clears the same fields.
 */
package gone.com.sipsmarttravel.view.party;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class WebPageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as already cleared, so a second unbind
   * throws instead of clearing fields twice.
   */
  private WebPageActivity target;

  public WebPageActivity_ViewBinding(WebPageActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.act_web_view, "field 'mWebView'", WebView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.act_web_frame, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.mFrameLayout = null;
  }
}
