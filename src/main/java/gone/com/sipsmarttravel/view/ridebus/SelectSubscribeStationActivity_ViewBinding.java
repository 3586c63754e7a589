/*
 * Fills SelectSubscribeStationActivity's toolbar title, toolbar and station list fields by looking
 * up each required id in the given root view, and clears them again in unbind. A missing view or a
 * view of the wrong type fails in the constructor with the quoted field name. unbind can run once;
 * a second call throws because target has already been nulled.
 */
package gone.com.sipsmarttravel.view.ridebus;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class SelectSubscribeStationActivity_ViewBinding implements Unbinder {
  private SelectSubscribeStationActivity target;

  public SelectSubscribeStationActivity_ViewBinding(SelectSubscribeStationActivity target,
      View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStationList = Utils.findRequiredViewAsType(source, R.id.act_list, "field 'mStationList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSubscribeStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mStationList = null;
  }
}
