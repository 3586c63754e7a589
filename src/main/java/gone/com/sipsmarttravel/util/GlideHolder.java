/*
 * Hands out Glide's RequestManager for a context, so image loads follow that context's lifecycle.
 */
package gone.com.sipsmarttravel.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 请求管理器
 */
public class GlideHolder {

    public static RequestManager getGlideManager(Context context) {
        return Glide.with(context);
    }
}
