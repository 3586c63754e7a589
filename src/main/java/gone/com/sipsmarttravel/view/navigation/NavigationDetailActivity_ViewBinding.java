/*
 * Connects NavigationDetailActivity's toolbar, label row, description text and step list fields to
 * views under a root and clears them again. The constructor needs each of the five views to exist
 * with the expected type, so the activity's layout must contain all of them. unbind nulls all five
 * fields and may run only once.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import gone.com.sipsmarttravel.R;

public class NavigationDetailActivity_ViewBinding implements Unbinder {
  private NavigationDetailActivity target;

  public NavigationDetailActivity_ViewBinding(NavigationDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNavigationBusPath = Utils.findRequiredViewAsType(source, R.id.list_item_navigation_bus_path, "field 'mNavigationBusPath'", FlexboxLayout.class);
    target.mNavigationBusPathDesc = Utils.findRequiredViewAsType(source, R.id.list_item_navigation_bus_path_desc, "field 'mNavigationBusPathDesc'", TextView.class);
    target.mNavigationDetailList = Utils.findRequiredViewAsType(source, R.id.act_navigation_detail_list, "field 'mNavigationDetailList'", ListView.class);
  }

  @Override
  public void unbind() {
    NavigationDetailActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolbar = null;
    target.mNavigationBusPath = null;
    target.mNavigationBusPathDesc = null;
    target.mNavigationDetailList = null;
  }
}
