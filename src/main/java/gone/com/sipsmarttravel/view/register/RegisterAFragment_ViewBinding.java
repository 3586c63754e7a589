/*
 * Binds RegisterAFragment's phone field, policy checkbox and next button by id, and routes clicks
 * on the next button and the policy link to the fragment's onViewClicked. The clickable views are
 * kept so unbind can remove their listeners after nulling the fragment's fields.
 */
package gone.com.sipsmarttravel.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class RegisterAFragment_ViewBinding implements Unbinder {
  private RegisterAFragment target;

  private View nextView;

  private View policyView;

  public RegisterAFragment_ViewBinding(final RegisterAFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.frag_register_account, "field 'mPhoneNumber'", EditText.class);
    target.mAgreePolicy = Utils.findRequiredViewAsType(source, R.id.frag_register_agree_policy, "field 'mAgreePolicy'", CheckBox.class);
    // The next button is both a field and a click target. It is found once as a plain View and
    // then cast, and the description names both uses for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.frag_register_next, "field 'mNextButton' and method 'onViewClicked'");
    target.mNextButton = Utils.castView(view, R.id.frag_register_next, "field 'mNextButton'", Button.class);
    nextView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another, so
    // a quick double tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_register_usage_policy, "method 'onViewClicked'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNumber = null;
    target.mAgreePolicy = null;
    target.mNextButton = null;

    nextView.setOnClickListener(null);
    nextView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
