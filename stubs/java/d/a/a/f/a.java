// Stand-in for part of the update checker library (cn.hugeterry.updatefun), which is not served on
// Maven Central; written from how d.a.a.d_2 calls it: the download thread.
package d.a.a.f;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new package to g.a.c, showing the progress in the notification it is given; an
 * interrupt stops it. When done, tapping the notification installs the package.
 */
public class a extends Thread {
    private final Context a;
    private final Notification.Builder b;

    public a(Context context, Notification.Builder builder) {
        a = context;
        b = builder;
    }

    @Override
    public void run() {
        d.a.a.e.a.b = true;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl(d.a.a.e.a.e)).openConnection();
            long length = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(d.a.a.g.a.c(a))) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (length > 0) {
                        a((int) (done * 100 / length));
                    }
                }
            }
            b(d.a.a.g.a.c(a));
        } catch (IOException e) {
            c(e);
        } finally {
            // Whatever the outcome, the next resume must not start the download again.
            d.a.a.e.a.b = false;
            d.a.a.e.a.c = 0;
        }
    }

    /** Progress in percent. */
    protected void a(int percent) {
        b.setProgress(100, percent, false);
        d().notify(0, b.build());
    }

    /** The package is downloaded. */
    protected void b(File file) {
        b.setProgress(0, 0, false).setContentText("下载完成，点击安装")
                .setContentIntent(PendingIntent.getActivity(a, 0, d.a.a.g.a.d(a), PendingIntent.FLAG_IMMUTABLE));
        d().notify(0, b.build());
    }

    protected void c(IOException e) {
        b.setProgress(0, 0, false).setContentText("下载失败");
        d().notify(0, b.build());
    }

    private NotificationManager d() {
        return (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
