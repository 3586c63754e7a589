/*
 * Connects ResetPasswordActivity to its layout. The constructor looks up four widgets by id into
 * the activity's fields and routes taps on the reset button to onViewClicked, and unbind undoes
 * both. The target and the button are held so unbind can clear them, and unbind may be called only
 * once.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

/**
 * 重设密码
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View viewResetPassword;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mResetOriginalPassword = Utils.findRequiredViewAsType(source, R.id.act_reset_original_password, "field 'mResetOriginalPassword'", EditText.class);
    target.mResetNewPassword = Utils.findRequiredViewAsType(source, R.id.act_reset_new_password, "field 'mResetNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_reset_password, "method 'onViewClicked'");
    viewResetPassword = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been processed,
    // so a quick double tap normally sends one changePassword request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Because target is nulled first, a second unbind throws here instead of clearing the fields
    // again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mResetOriginalPassword = null;
    target.mResetNewPassword = null;

    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
  }
}
