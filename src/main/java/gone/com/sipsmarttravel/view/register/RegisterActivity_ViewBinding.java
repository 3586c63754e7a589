/*
 * Looks up RegisterActivity's title text, toolbar and custom pager by id and stores them in its
 * fields. Unbind nulls those fields and throws if it is called a second time.
 */
package gone.com.sipsmarttravel.view.register;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.view.custom.CustomViewPager;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    // The pager is cast to CustomViewPager, so the layout must use that class at this id or
    // binding fails with the given field description.
    target.mRegisterPages = Utils.findRequiredViewAsType(source, R.id.act_main_content, "field 'mRegisterPages'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolbar = null;
    target.mRegisterPages = null;
  }
}
