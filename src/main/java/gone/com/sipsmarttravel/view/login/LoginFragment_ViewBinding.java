/*
 * Binds LoginFragment to its layout. Five fields are looked up by id. Four views each get a
 * debouncing click listener that calls onViewClicked with the clicked view: the clear icon and the
 * forgot-password, register and login views. unbind nulls the fields and removes those listeners
 * in the order they were set.
 */
package gone.com.sipsmarttravel.view.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * The click-only views are kept here so that unbind can remove their listeners, since no field
   * of the fragment holds them.
   */
  private View forgotPasswordView;

  private View phoneRegisteredView;

  private View loginButtonView;

  private View clearPasswordView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.frag_login_account, "field 'mAccount'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.frag_login_password, "field 'mPassword'", EditText.class);
    target.mLookPassword = Utils.findRequiredViewAsType(source, R.id.frag_login_look_password, "field 'mLookPassword'", CheckBox.class);
    // The clear icon is both a field and a click target, so it is looked up once and then cast,
    // giving one view for both uses.
    view = Utils.findRequiredView(source, R.id.frag_login_clear_password, "field 'mClearPassword' and method 'onViewClicked'");
    target.mClearPassword = Utils.castView(view, R.id.frag_login_clear_password, "field 'mClearPassword'", ImageView.class);
    clearPasswordView = view;
    // Passing v lets the fragment's switch tell from its id which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.act_portal_version, "field 'mVersion'", TextView.class);
    // Click-only lookups still fail if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.frag_login_forgot_password, "method 'onViewClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_login_phone_registered, "method 'onViewClicked'");
    phoneRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_login_button, "method 'onViewClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccount = null;
    target.mPassword = null;
    target.mLookPassword = null;
    target.mClearPassword = null;
    target.mVersion = null;

    // The listeners are removed so the views no longer call into the fragment after unbinding.
    clearPasswordView.setOnClickListener(null);
    clearPasswordView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    phoneRegisteredView.setOnClickListener(null);
    phoneRegisteredView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
