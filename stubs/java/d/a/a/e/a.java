// Stand-in for part of the update checker library (cn.hugeterry.updatefun), which is not served on
// Maven Central; written from how d.a.a.d_2 calls it: the state of the update check and download.
package d.a.a.e;

/**
 * State of the update check and of the download, shared by their threads and screens.
 */
public class a {
    /** The new version is being offered to the user. */
    public static boolean a;
    /** A download is running. */
    public static boolean b;
    /** 2 once the user has taken the update: d_2 then starts the download. */
    public static int c;
    /** File name of the downloaded package. */
    public static String d;
    /** Where the update server says the new package is. */
    public static String e;
}
