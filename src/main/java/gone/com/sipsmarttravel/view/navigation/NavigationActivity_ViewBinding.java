/*
 * Connects NavigationActivity's two toolbar fields to views under a root view and later clears
 * them. The constructor fails if either view is absent or of another type. unbind nulls both
 * fields and may run only once.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolbar = null;
  }
}
