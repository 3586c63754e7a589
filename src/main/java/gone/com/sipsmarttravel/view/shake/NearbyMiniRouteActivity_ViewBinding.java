/*
 * Binds and clears the view fields of NearbyMiniRouteActivity. The constructor finds the toolbar,
 * title and list in the given root view by id and stores them in the activity's fields, using a
 * required lookup for each. unbind sets those fields back to null and clears its own target first,
 * so a second call throws IllegalStateException.
 */
package gone.com.sipsmarttravel.view.shake;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class NearbyMiniRouteActivity_ViewBinding implements Unbinder {
    private NearbyMiniRouteActivity target;

    public NearbyMiniRouteActivity_ViewBinding(NearbyMiniRouteActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mTitle'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.act_list, "field 'mList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NearbyMiniRouteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitle = null;
        target.mList = null;
    }
}
