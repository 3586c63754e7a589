/*
 * Wires a UserCollectActivity to its layout. The constructor finds the toolbar, toolbar title, the
 * two tab radio buttons and the RecyclerView in the source view and assigns them to the activity's
 * fields. Nothing here sets a click listener, because the activity registers its own
 * checked-change listeners. unbind therefore only clears the fields, and it may run only once.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class UserCollectActivity_ViewBinding implements Unbinder {
  private UserCollectActivity target;

  public UserCollectActivity_ViewBinding(UserCollectActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
    // type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMyCollectStations = Utils.findRequiredViewAsType(source, R.id.act_my_collect_stations, "field 'mMyCollectStations'", RadioButton.class);
    target.mMyCollectRoute = Utils.findRequiredViewAsType(source, R.id.act_my_collect_route, "field 'mMyCollectRoute'", RadioButton.class);
    target.mMyCollectList = Utils.findRequiredViewAsType(source, R.id.act_my_collect_list, "field 'mMyCollectList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserCollectActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mMyCollectStations = null;
    target.mMyCollectRoute = null;
    target.mMyCollectList = null;
  }
}
