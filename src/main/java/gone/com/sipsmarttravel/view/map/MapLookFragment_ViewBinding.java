/*
 * Finds the fragment's clickable views by id and routes each click to
 * MapLookFragment.onViewClicked through a debouncing listener, after the base binding has bound
 * the inherited views. unbind detaches every listener, drops the views and then unbinds the base
 * class. It may run only once, since the target reference is the guard.
 */
package gone.com.sipsmarttravel.view.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseMapFragment_ViewBinding;

/**
 * Connects the fragment's clickable views to onViewClicked. Each view is kept in a field so its
 * listener can be removed again in unbind().
 */
public class MapLookFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MapLookFragment target;

  private View userIconView;

  private View searchScanView;

  private View searchEnterView;

  private View mapLocationView;

  private View shakeShakeView;

  private View mapLookRestoreView;

  private View userHandbookView;

  private View goOutPlanView;

  private View freshNewsView;

  private View parkBookBusView;

  private View myContentView;

  private View normalBookBusView;

  private View moreFunctionView;

  public MapLookFragment_ViewBinding(final MapLookFragment target, View source) {
    // The base binding runs first, so the inherited views exist before these listeners are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.frag_user_icon, "method 'onViewClicked'");
    userIconView = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_search_scan, "method 'onViewClicked'");
    searchScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_search_enter, "method 'onViewClicked'");
    searchEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_map_location, "method 'onViewClicked'");
    mapLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shake_shake_tv, "method 'onViewClicked'");
    shakeShakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_map_look_restore, "method 'onViewClicked'");
    mapLookRestoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_handbook_tv, "method 'onViewClicked'");
    userHandbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_out_plan_tv, "method 'onViewClicked'");
    goOutPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fresh_news_tv, "method 'onViewClicked'");
    freshNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.park_book_bus_tv, "method 'onViewClicked'");
    parkBookBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_content_tv, "method 'onViewClicked'");
    myContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is routed to onViewClicked like the others; the fragment handles its id in the
    // switch's default case.
    view = Utils.findRequiredView(source, R.id.normal_book_bus_tv, "method 'onViewClicked'");
    normalBookBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_function_tv, "method 'onViewClicked'");
    moreFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the guard above.
    target = null;

    userIconView.setOnClickListener(null);
    userIconView = null;
    searchScanView.setOnClickListener(null);
    searchScanView = null;
    searchEnterView.setOnClickListener(null);
    searchEnterView = null;
    mapLocationView.setOnClickListener(null);
    mapLocationView = null;
    shakeShakeView.setOnClickListener(null);
    shakeShakeView = null;
    mapLookRestoreView.setOnClickListener(null);
    mapLookRestoreView = null;
    userHandbookView.setOnClickListener(null);
    userHandbookView = null;
    goOutPlanView.setOnClickListener(null);
    goOutPlanView = null;
    freshNewsView.setOnClickListener(null);
    freshNewsView = null;
    parkBookBusView.setOnClickListener(null);
    parkBookBusView = null;
    myContentView.setOnClickListener(null);
    myContentView = null;
    normalBookBusView.setOnClickListener(null);
    normalBookBusView = null;
    moreFunctionView.setOnClickListener(null);
    moreFunctionView = null;

    // The base class unbinds its own views last, after the listeners of this class are removed.
    super.unbind();
  }
}
