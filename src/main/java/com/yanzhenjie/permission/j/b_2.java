/*
 * Declares what a permission host must supply: its Context, launching an Intent for a result, and
 * a rationale check.
 */
package com.yanzhenjie.permission.j;

import android.content.Context;
import android.content.Intent;

public abstract class b_2 {

    public abstract Context a();

    public abstract void a(Intent intent, int requestCode);

    public abstract boolean a(String permission);

}
