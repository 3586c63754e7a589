/*
 * Binds SearchFragment's layout. The input and list are plain field lookups; clear-history,
 * clear-input and my-location are both fields and click targets; back and start are click targets
 * only. All five listeners call onViewClicked with the tapped view, which switches on its id. The
 * five private view fields let unbind remove each listener later. unbind then nulls them and every
 * fragment field, and throws if it is called a second time.
 */
package gone.com.sipsmarttravel.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View clearHistoryView;

  private View clearInputView;

  private View myLocationView;

  private View backView;

  private View startView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.frag_search_input, "field 'mSearchInput'", EditText.class);
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.frag_search_list, "field 'mSearchList'", RecyclerView.class);
    // One findRequiredView followed by castView serves both the field and the listener. The
    // description names both so that a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.frag_search_clear_history, "field 'mSearchHistoryClear' and method 'onViewClicked'");
    target.mSearchHistoryClear = Utils.castView(view, R.id.frag_search_clear_history, "field 'mSearchHistoryClear'", TextView.class);
    clearHistoryView = view;
    // The debouncing listener drops further clicks on any bound view until a re-enable posted to
    // the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_search_clear_input, "field 'mSearchInputClear' and method 'onViewClicked'");
    target.mSearchInputClear = Utils.castView(view, R.id.frag_search_clear_input, "field 'mSearchInputClear'", ImageView.class);
    clearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_search_my_location, "field 'mSearchMyLocation' and method 'onViewClicked'");
    target.mSearchMyLocation = Utils.castView(view, R.id.frag_search_my_location, "field 'mSearchMyLocation'", TextView.class);
    myLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and start have no field in the fragment, so backView and startView are the only
    // references used for unbinding.
    view = Utils.findRequiredView(source, R.id.frag_search_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_search_start, "method 'onViewClicked'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind finds null and throws.
    this.target = null;

    target.mSearchInput = null;
    target.mSearchList = null;
    target.mSearchHistoryClear = null;
    target.mSearchInputClear = null;
    target.mSearchMyLocation = null;

    // Removing each listener releases the target it captured.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    clearInputView.setOnClickListener(null);
    clearInputView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
