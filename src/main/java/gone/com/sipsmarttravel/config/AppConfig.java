package gone.com.sipsmarttravel.config;

import android.os.Environment;

/**
 * App配置类
 */
public class AppConfig {

    /**
     * The path is built once when the class loads; a storage root that changes later is not picked
     * up.
     */
    public static final String rootDir = Environment.getExternalStorageDirectory() + "/SST/";

    static {
        String updatePath = rootDir + "appUpdate";
    }

    public static final Double defaultRadius = 999d;
    /**
     * These update fields are mutable statics shared by every caller, with no synchronization.
     */
    public static boolean autoUpdate = true;
    public static String updateUrl = "";
    public static String updateVersion = "";
    public static boolean updating = false;
}
