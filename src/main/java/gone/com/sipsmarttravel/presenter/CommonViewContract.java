/*
 * Marker view contract that adds nothing to MapDisplayView.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.MapDisplayView;

public interface CommonViewContract extends MapDisplayView {
}
