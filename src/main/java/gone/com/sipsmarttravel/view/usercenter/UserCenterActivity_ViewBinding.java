/*
 * Binds only the toolbar of UserCenterActivity by id and clears it in unbind. A second unbind
 * throws IllegalStateException, because the first one nulls target.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

/**
 * 个人中心
 */
public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
    this.target = target;

    // Throws if act_toolbar is absent or is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserCenterActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

  }
}
