/*
 * Wires a UserSettingActivity to its layout. The constructor finds the toolbar, toolbar title,
 * portrait, name, account and gender views in the source view and assigns them to the activity's
 * fields. It then makes the change-password view call onViewClicked through a debouncing click
 * listener. unbind clears every field and detaches that listener, and a second call throws.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  /**
   * Kept so unbind can detach the listener from the change-password view.
   */
  private View changePasswordView;

  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUserPortrait = Utils.findRequiredViewAsType(source, R.id.act_user_setting_portrait, "field 'mUserPortrait'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.act_user_setting_name, "field 'mUserName'", TextView.class);
    // The account view must exist here, because the activity's onResume checks its text to decide
    // whether to load the profile.
    target.mUserAccount = Utils.findRequiredViewAsType(source, R.id.act_user_setting_account, "field 'mUserAccount'", TextView.class);
    target.mUserGender = Utils.findRequiredViewAsType(source, R.id.act_user_setting_gender, "field 'mUserGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_user_setting_change_password, "method 'onViewClicked'");
    changePasswordView = view;
    // A quick repeat tap is ignored, so a double tap opens the reset screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserSettingActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mUserPortrait = null;
    target.mUserName = null;
    target.mUserAccount = null;
    target.mUserGender = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
