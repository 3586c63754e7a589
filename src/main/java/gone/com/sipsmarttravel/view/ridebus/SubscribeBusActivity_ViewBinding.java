/*
 * Sets SubscribeBusActivity's toolbar title and toolbar fields from the required ids in the root
 * view, failing with the quoted field name if one is missing or of the wrong type. unbind clears
 * both fields once; a second call throws because target is already null.
 */
package gone.com.sipsmarttravel.view.ridebus;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class SubscribeBusActivity_ViewBinding implements Unbinder {
  private SubscribeBusActivity target;

  public SubscribeBusActivity_ViewBinding(SubscribeBusActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SubscribeBusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
