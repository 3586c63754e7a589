/*
 * Assigns the nine views of ScanResultActivity's layout to its fields, and unbind sets each back
 * to null. No click listeners are set here; the close button gets its listener in the activity's
 * onCreate. A lookup throws an exception naming the field when the layout lacks the id or the view
 * is of another type.
 */
package gone.com.sipsmarttravel.view.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    // Each lookup both finds the view by id and casts it to the field's type, so a layout change
    // to another widget class fails here rather than later.
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.successText, "field 'mInfoText'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mLogo'", ImageView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.closePage, "field 'mButton'", Button.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'mCurrentTime'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.mBusLine = Utils.findRequiredViewAsType(source, R.id.info_bus_line, "field 'mBusLine'", TextView.class);
    target.mBusName = Utils.findRequiredViewAsType(source, R.id.info_bus_name, "field 'mBusName'", TextView.class);
    target.mUpStation = Utils.findRequiredViewAsType(source, R.id.info_up_station, "field 'mUpStation'", TextView.class);
    target.mErrorInfo = Utils.findRequiredViewAsType(source, R.id.errorInfoText, "field 'mErrorInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and then cleared, so a second unbind sees null and throws
    // instead of clearing twice.
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding views after unbinding.
    target.mInfoText = null;
    target.mLogo = null;
    target.mButton = null;
    target.mCurrentTime = null;
    target.rootView = null;
    target.mBusLine = null;
    target.mBusName = null;
    target.mUpStation = null;
    target.mErrorInfo = null;
  }
}
