// Stand-in for the Banner library's (com.youth.banner) page view maker, which is not served on
// Maven Central; written from its implementer com.youth.banner.h.a.
package com.youth.banner.h;

import android.content.Context;
import android.view.View;

/**
 * Makes the view a banner page is shown in.
 */
public interface b_2<T extends View> {

    T b(Context context);
}
