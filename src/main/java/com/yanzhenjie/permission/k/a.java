/*
 * Runs runnables on the main thread after a delay, through one Handler held in a static field and
 * shared by every instance.
 */
package com.yanzhenjie.permission.k;

import android.os.Handler;
import android.os.Looper;

public class a {

    private static final Handler a = new Handler(Looper.getMainLooper());

    public void a(Runnable runnable, long millis) {
        a.postDelayed(runnable, millis);
    }
}
