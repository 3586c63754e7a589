// Stand-in for part of the update checker library (cn.hugeterry.updatefun), which is not served on
// Maven Central; written from how d.a.a.d_2 calls it: the update check's settings.
package d.a.a.e;

/**
 * Settings of the update check, set by the app before d_2 starts it.
 */
public class b_2 {
    /** The update server's API token. */
    public static String a;
    /** The app's id on the update server. */
    public static String b;
    /** How the download is shown: 1 in the download dialog, 2 in a notification. */
    public static int c = 1;
    /** Address of the update server's "latest version of an app" query; the app id is appended. */
    public static String d = "http://api.fir.im/apps/latest/";
}
