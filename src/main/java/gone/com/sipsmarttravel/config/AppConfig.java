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

    public static final Double unknownCoordinate = 999d;
    /**
     * These fields are mutable statics shared by every caller, with no synchronization.
     */
    public static boolean qrEnabled = true;
    public static String userAccount = "";
    public static String token = "";
    public static boolean realNameSaved = false;

    /**
     * The one setting that points every server address the app uses at another server: the
     * system property "sst.server" (for example http://127.0.0.1:8089) takes the place of each
     * address's scheme, host and port. Unset, the addresses stay as they are.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("sst.server");
        if (server == null || url == null) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+", server);
    }
}
