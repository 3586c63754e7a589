/*
 * Wires a UserCodeActivity to its layout. The constructor finds the toolbar, toolbar title, icon,
 * name and image views in the given source view and writes them into the activity's fields. It
 * also turns clicks on the user-code layout into calls to onViewClicked. unbind reverses all of
 * this, and it may be called only once per binding.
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

public class UserCodeActivity_ViewBinding implements Unbinder {
  private UserCodeActivity target;

  /**
   * Holds the clicked layout view so unbind can remove the listener that was set on it.
   */
  private View userCodeLayout;

  public UserCodeActivity_ViewBinding(final UserCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // the wrong type, so the layout must contain every id used here.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUserCodeIcon = Utils.findRequiredViewAsType(source, R.id.act_user_code_icon, "field 'mUserCodeIcon'", ImageView.class);
    target.mUserCodeName = Utils.findRequiredViewAsType(source, R.id.act_user_code_name, "field 'mUserCodeName'", TextView.class);
    target.mtUserCodeImg = Utils.findRequiredViewAsType(source, R.id.act_user_code_img, "field 'mtUserCodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_user_code_layout, "method 'onViewClicked'");
    userCodeLayout = view;
    // A DebouncingOnClickListener ignores a quick repeat click, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserCodeActivity target = this.target;
    // A second unbind fails at once, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mUserCodeIcon = null;
    target.mUserCodeName = null;
    target.mtUserCodeImg = null;

    // The listener is detached because the anonymous class holds the activity, and the layout view
    // would otherwise keep it reachable.
    userCodeLayout.setOnClickListener(null);
    userCodeLayout = null;
  }
}
