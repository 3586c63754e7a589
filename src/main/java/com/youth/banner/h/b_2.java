package com.youth.banner.h;

import android.content.Context;
import android.view.View;

/**
 * Makes the view a banner page is shown in.
 */
public interface b_2<T extends View> {

    T b(Context context);
}
