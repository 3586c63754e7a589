/*
 * Converts dp and sp sizes to whole pixels with the given context's display metrics, and reads the
 * app's version name from the package manager.
 */
package gone.com.sipsmarttravel.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

/**
 * Screen units and the app's version for the views.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the screen density and Math.round takes the result to the
        // nearest pixel: 24 dp at density 3.0 gives 72 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int spToPx(Context context, float sp) {
        // Unlike dp, sp also follows the user's font scale setting.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    /**
     * The versionName of the app's manifest, or "" when it has none.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
