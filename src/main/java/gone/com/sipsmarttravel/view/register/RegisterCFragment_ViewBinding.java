/*
 * Binds RegisterCFragment's two password fields, user name field, register button and gender text
 * from an inflated layout, and routes clicks on the button and the gender text to the fragment's
 * onViewClicked. The constructor looks up each required view by id and casts it to its field's
 * type. It keeps the two clickable views so that unbind can later detach their listeners. unbind
 * nulls every bound field and both listeners, and it works only once per binding object.
 */
package gone.com.sipsmarttravel.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class RegisterCFragment_ViewBinding implements Unbinder {
  private RegisterCFragment target;

  private View registerButtonView;

  private View userGenderView;

  public RegisterCFragment_ViewBinding(final RegisterCFragment target, View source) {
    this.target = target;

    View view;
    target.mRegisterPassword = Utils.findRequiredViewAsType(source, R.id.frag_register_password, "field 'mRegisterPassword'", EditText.class);
    target.mRegisterPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.frag_register_password_confirm, "field 'mRegisterPasswordConfirm'", EditText.class);
    // The view is looked up raw and cast in a second step because the uncast View is also needed
    // for the listener; the quoted text names both field and method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.frag_register_button, "field 'mRegisterButton' and method 'onViewClicked'");
    target.mRegisterButton = Utils.castView(view, R.id.frag_register_button, "field 'mRegisterButton'", Button.class);
    registerButtonView = view;
    // Butter Knife's debouncing listener keeps a quick double tap from calling onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.frag_register_set_user_name, "field 'mUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frag_register_set_user_sex, "field 'mUserGender' and method 'onViewClicked'");
    target.mUserGender = Utils.castView(view, R.id.frag_register_set_user_sex, "field 'mUserGender'", TextView.class);
    userGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCFragment target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterPassword = null;
    target.mRegisterPasswordConfirm = null;
    target.mRegisterButton = null;
    target.mUserName = null;
    target.mUserGender = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the views no
    // longer keep it reachable.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    userGenderView.setOnClickListener(null);
    userGenderView = null;
  }
}
