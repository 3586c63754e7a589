/*
 * Connects PleaseWaitingActivity's click handler to the please_waitss view. The constructor finds
 * that view, which must exist, and attaches a debouncing listener that calls onViewClicked. unbind
 * detaches the listener and drops both references.
 */
package gone.com.sipsmarttravel.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class PleaseWaitingActivity_ViewBinding implements Unbinder {
  private PleaseWaitingActivity target;

  private View pleaseWaitView;

  public PleaseWaitingActivity_ViewBinding(final PleaseWaitingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.please_waitss, "method 'onViewClicked'");
    pleaseWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    pleaseWaitView.setOnClickListener(null);
    pleaseWaitView = null;
  }
}
