/*
 * Connects ForgotPasswordCFragment to its layout. The constructor looks up the two password fields
 * and the reset button by id, and routes clicks on the button to onViewClicked. unbind reverses
 * all of this, so the fragment holds no views afterwards.
 */
package gone.com.sipsmarttravel.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class ForgotPasswordCFragment_ViewBinding implements Unbinder {
  private ForgotPasswordCFragment target;

  private View passwordResetView;

  public ForgotPasswordCFragment_ViewBinding(final ForgotPasswordCFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from the layout or if the view has
    // another type.
    target.mForgotPasswordNew = Utils.findRequiredViewAsType(source, R.id.act_forgot_password_new, "field 'mForgotPasswordNew'", EditText.class);
    target.mForgotPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.act_forgot_password_confirm, "field 'mForgotPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_act_forgot_password_reset, "field 'mPasswordReset' and method 'onViewClicked'");
    target.mPasswordReset = Utils.castView(view, R.id.act_act_forgot_password_reset, "field 'mPasswordReset'", Button.class);
    passwordResetView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not send two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordCFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgotPasswordNew = null;
    target.mForgotPasswordConfirm = null;
    target.mPasswordReset = null;

    passwordResetView.setOnClickListener(null);
    passwordResetView = null;
  }
}
