/*
 * Connects ScanQrCodeActivity to its layout: the constructor fills the toolbar field and wires the
 * start view's clicks to onViewClicked, and unbind undoes both. unbind may run once only; a second
 * call throws IllegalStateException.
 */
package gone.com.sipsmarttravel.view.scan;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class ScanQrCodeActivity_ViewBinding implements Unbinder {
  private ScanQrCodeActivity target;

  private View startView;

  public ScanQrCodeActivity_ViewBinding(final ScanQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, and the quoted text names
    // the member in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.act_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.act_scan_qr_code_start, "method 'onViewClicked'");
    startView = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap starts one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // startView is the only reference to the start view, so it is kept to remove the listener,
    // which holds target.
    startView.setOnClickListener(null);
    startView = null;
  }
}
