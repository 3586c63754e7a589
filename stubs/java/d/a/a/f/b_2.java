// Stand-in for part of the update checker library (cn.hugeterry.updatefun), which is not served on
// Maven Central; written from how d.a.a.d_2 calls it: the latest-version query and its offer to the
// user.
package d.a.a.f;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the update server for the app's latest version. When it is newer than the installed one,
 * it is offered to the user; taking it starts the download through d_2.
 */
public class b_2 implements Runnable {
    private final Context a;

    public b_2(Context context) {
        a = context;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl(d.a.a.e.b_2.d + URLEncoder.encode(d.a.a.e.b_2.b, "UTF-8")
                    + "?api_token=" + URLEncoder.encode(d.a.a.e.b_2.a, "UTF-8")));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject latest = new JSONObject(body.toString("UTF-8"));
            int installed = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionCode;
            if (latest.optInt("version") <= installed || Thread.currentThread().isInterrupted()) {
                return;
            }
            d.a.a.e.a.e = latest.getString("installUrl");
            String changelog = latest.optString("changelog");
            new Handler(Looper.getMainLooper()).post(() -> b(changelog));
        } catch (Exception e) {
            // No answer, or one that can't be read: no update is offered this time.
        }
    }

    private void b(String changelog) {
        if (d.a.a.e.a.a || d.a.a.e.a.b) {
            return;
        }
        d.a.a.e.a.a = true;
        new AlertDialog.Builder(a)
                .setTitle("发现新版本")
                .setMessage(changelog)
                .setPositiveButton("更新", (dialog, which) -> {
                    d.a.a.e.a.a = false;
                    d.a.a.e.a.c = 2;
                    d.a.a.d_2.c(a);
                })
                .setNegativeButton("以后再说", (dialog, which) -> d.a.a.e.a.a = false)
                .show();
    }
}
