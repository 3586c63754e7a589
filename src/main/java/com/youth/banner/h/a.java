/*
 * Implements b of b_2 for ImageView, returning a new ImageView bound to the given context.
 */
package com.youth.banner.h;

import android.content.Context;
import android.widget.ImageView;

public abstract class a implements b_2<ImageView> {

    @Override
    public ImageView b(Context context) {
        return new ImageView(context);
    }
}
