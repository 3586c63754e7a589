/*
 * Coordinates an update check and a download around one lazily built instance and three static
 * fields. a builds the instance with double-checked locking, and building it starts a d.a.a.f.b_2
 * thread unless d.a.a.e.a.c is 2. c either starts the download through e or drops the instance, so
 * a later a call starts a fresh check. d interrupts running threads and clears two flags. e
 * chooses by d.a.a.e.b_2.c between opening DownLoadDialog for a result and running a d.a.a.f.a
 * thread with a notification.
 */
package d.a.a;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.hugeterry.updatefun.view.DownLoadDialog;

public class d_2 {
    /**
     * volatile makes the instance written inside the lock visible to the unlocked first check in
     * a.
     */
    private volatile static d_2 c;
    private static Thread b;
    private static Thread a_4;

    private d_2(Context context) {
        // When d.a.a.e.a.c is already 2, no check thread starts and b keeps its earlier value.
        if (d.a.a.e.a.c == 2) {
            return;
        }
        b = new Thread(new d.a.a.f.b_2(context));
        b.start();
    }


    public static void c(Context context) {
        if (d.a.a.e.a.c == 2) {
            e(context);
        } else {
            if (c != null) {
                // Dropping the instance lets the next a call build a new one, whose constructor
                // starts another check thread.
                c = null;
            }
        }
    }

    public static void d(Context context) {
        if (d.a.a.e.a.c == 2) {
            if (d.a.a.e.b_2.c == 2) {
                a_4.interrupt();
            }
        }
        // b is null until an instance has been built while the flag was not 2.
        if (b != null) {
            b.interrupt();
        }
        if (d.a.a.e.a.a) {
            d.a.a.e.a.a = false;
        }
        if (d.a.a.e.a.b) {
            d.a.a.e.a.b = false;
        }
    }


    public static void e(Context context) {
        // The file name is d.a.a.g.a.b(context) with ".apk" appended, set before either branch
        // runs.
        d.a.a.e.a.d = d.a.a.g.a.b(context) + ".apk";
        if (d.a.a.e.b_2.c == 1) {
            Intent intent = new Intent();
            // This branch casts context to Activity, so callers must pass an Activity when
            // d.a.a.e.b_2.c is 1.
            intent.setClass(context, DownLoadDialog.class);
            ((Activity) context).startActivityForResult(intent, 0);
        } else if (d.a.a.e.b_2.c == 2) {
            // The builder is handed to the thread, not shown here.
            Notification.Builder builder = b(context);
            a_4 = new d.a.a.f.a(context, builder);
            a_4.start();
        }
    }

    private static Notification.Builder b(Context context) {
        // Tapping the notification starts the caller's own class again, using request code 0 and
        // no flags.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                new Intent(context, context.getClass()), 0);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setTicker("开始下载")
                .setContentTitle(d.a.a.g.a.a(context)).setContentText("正在更新")
                .setContentIntent(intent).setWhen(System.currentTimeMillis());

        return builder;
    }

    public static d_2 a(Context context) {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads from both building one.
        if (c == null) {
            synchronized (d_2.class) {
                if (c == null) {
                    c = new d_2(context);
                }
            }
        }
        return c;
    }
}
