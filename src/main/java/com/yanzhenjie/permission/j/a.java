/*
 * Adapts a Context to the three operations of b_2. An Activity context uses the Activity's own
 * calls; any other context falls back to a new-task launch or a reflective PackageManager lookup.
 */
package com.yanzhenjie.permission.j;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class a extends b_2 {

    private Context a;

    public a(Context context) {
        super();
        this.a = context;
    }

    @Override
    public Context a() {
        return a;
    }

    @Override
    public void a(Intent intent, int requestCode) {
        if (a instanceof Activity) {
            ((Activity) a).startActivityForResult(intent, requestCode);
        } else {
            // A non-Activity context has no task to launch into, so this flag is required; the
            // request code is dropped on this path and no result comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a.startActivity(intent);
        }
    }

    @Override
    public boolean a(String permission) {
        // Below API 23 there are no runtime permissions, so no rationale is reported.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        if (a instanceof Activity) {
            return ((Activity) a).shouldShowRequestPermissionRationale(permission);
        }
        PackageManager packageManager = a.getPackageManager();
        Class pmClass = packageManager.getClass();//获取系统中封装权限的类对象
        try {
            Method declaredMethod = pmClass.getMethod("shouldShowRequestPermissionRationale", String.class);//获取类中的判断权限的方法
            if (!declaredMethod.isAccessible()) { //检查方法是否可用
                declaredMethod.setAccessible(true);//不可用就设置为可用
            }
            return (Boolean) declaredMethod.invoke(packageManager, permission);//获取判断是否需要解释权限的结果
        } catch (Exception e) {
            // A missing method or a failed invocation both give false.
            return false;
        }
    }
}
