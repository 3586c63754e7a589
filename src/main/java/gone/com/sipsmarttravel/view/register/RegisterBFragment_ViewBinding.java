/*
 * Binds RegisterBFragment's phone text, code view, resend link and next button by id, and sends
 * clicks on the resend link and next button to the fragment's onClick. The two clicked views are
 * kept so unbind can clear their listeners after nulling every bound field. A second unbind
 * throws.
 */
package gone.com.sipsmarttravel.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.view.custom.VerifyCodeView;

public class RegisterBFragment_ViewBinding implements Unbinder {
  private RegisterBFragment target;

  private View codeView;

  private View nextView;

  public RegisterBFragment_ViewBinding(final RegisterBFragment target, View source) {
    this.target = target;

    View view;
    target.mRegisterPhone = Utils.findRequiredViewAsType(source, R.id.frag_register_phone, "field 'mRegisterPhone'", TextView.class);
    target.mRegisterVerifyCode = Utils.findRequiredViewAsType(source, R.id.frag_register_verify_code, "field 'mRegisterVerifyCode'", VerifyCodeView.class);
    // The resend link and the next button are each both a field and a click target. Each is found
    // once as a View, cast to its type, then given a debouncing listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.frag_register_get_verification_code, "field 'mRegisterGetVerificationCode' and method 'onClick'");
    target.mRegisterGetVerificationCode = Utils.castView(view, R.id.frag_register_get_verification_code, "field 'mRegisterGetVerificationCode'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_register_next, "field 'mNextButton' and method 'onClick'");
    target.mNextButton = Utils.castView(view, R.id.frag_register_next, "field 'mNextButton'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterPhone = null;
    target.mRegisterVerifyCode = null;
    target.mRegisterGetVerificationCode = null;
    target.mNextButton = null;

    // Removing the listeners drops their references to the fragment, which each anonymous listener
    // holds through the captured target.
    codeView.setOnClickListener(null);
    codeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
