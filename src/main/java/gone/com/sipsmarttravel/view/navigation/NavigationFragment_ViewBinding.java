/*
 * Binds NavigationFragment's views in ButterKnife fashion. The constructor finds the origin and
 * destination text views, the result list and the empty-state image in the inflated source view,
 * and stores them in the fragment's fields. It also routes debounced clicks on both text views to
 * onViewClicked. unbind reverses this by nulling the fragment's fields and removing the two click
 * listeners.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class NavigationFragment_ViewBinding implements Unbinder {

  private NavigationFragment target;

  /**
   * Kept so unbind can still remove the click listeners after the fragment's own fields are
   * cleared.
   */
  private View originView;
  private View destinationView;

  public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view makes Utils throw, and the error names the field and
    // method given in the text.
    view = Utils
        .findRequiredView(source, R.id.act_navigation_origin, "field 'mNavigationOrigin' and method 'onViewClicked'");
    target.mNavigationOrigin =
        Utils.castView(view, R.id.act_navigation_origin, "field 'mNavigationOrigin'", TextView.class);
    originView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_navigation_destination, "field 'mNavigationDestination' and method 'onViewClicked'");
    target.mNavigationDestination =
        Utils.castView(view, R.id.act_navigation_destination, "field 'mNavigationDestination'", TextView.class);
    destinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNavigationResultList =
        Utils.findRequiredViewAsType(source, R.id.frag_navigation_result_list, "field 'mNavigationResultList'", RecyclerView.class);
    target.mEmptyView =
        Utils.findRequiredViewAsType(source, R.id.frag_navigation_result_null, "field 'mEmptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NavigationFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mNavigationOrigin = null;
    target.mNavigationDestination = null;
    target.mNavigationResultList = null;
    target.mEmptyView = null;

    originView.setOnClickListener(null);
    originView = null;
    destinationView.setOnClickListener(null);
    destinationView = null;
  }
}
