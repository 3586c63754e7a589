/*
 * Wires clicks on the card's root layout to NavigationCardFragment.onViewClicked and undoes this
 * on unbind. It uses ButterKnife's debouncing listener, which drops clicks that arrive in quick
 * succession. unbind removes the listener and may run only once.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class NavigationCardFragment_ViewBinding implements Unbinder {
  private NavigationCardFragment target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View layoutView;

  public NavigationCardFragment_ViewBinding(final NavigationCardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_item_navigation_layout, "method 'onViewClicked'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
