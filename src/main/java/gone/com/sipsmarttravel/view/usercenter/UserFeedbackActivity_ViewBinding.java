/*
 * Wires a UserFeedbackActivity to its layout. The constructor finds the toolbar, toolbar title and
 * the two feedback EditTexts and assigns them to the activity's fields. It also routes clicks on
 * the submit button to onViewClicked through a debouncing listener. unbind clears the fields and
 * detaches that listener, and it may be called only once.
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

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  private UserFeedbackActivity target;

  /**
   * Kept so unbind can remove the click listener from the submit button.
   */
  private View submitButton;

  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.act_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    // The lookup throws, naming the field, if feedback_title is missing or is not an EditText.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.feedback_title, "field 'mTitle'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'mContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_submit_btn, "method 'onViewClicked'");
    submitButton = view;
    // A quick repeat tap is ignored, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedbackActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.mContent = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
