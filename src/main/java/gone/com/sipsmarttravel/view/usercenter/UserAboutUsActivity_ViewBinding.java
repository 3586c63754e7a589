/*
 * Binds the three UserAboutUsActivity widgets by id in the constructor and nulls them in unbind.
 * No click listeners are registered, so only the target needs to be held.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

/**
 * 关于我们
 */
public class UserAboutUsActivity_ViewBinding implements Unbinder {
  private UserAboutUsActivity target;

  public UserAboutUsActivity_ViewBinding(UserAboutUsActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The field name is given in the message.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.act_about_version, "field 'mVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAboutUsActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mVersion = null;

  }
}
