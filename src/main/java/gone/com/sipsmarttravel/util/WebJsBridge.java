/*
 * Exposes back() to a WebView's JavaScript; calling it finishes the context given to the
 * constructor, which must be an Activity or the cast throws.
 */
package gone.com.sipsmarttravel.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class WebJsBridge {
    private Context context;

    public WebJsBridge(Context context){
        this.context = context;
    }

    @JavascriptInterface
    public void back() {
        ((Activity) context).finish();
    }
}
