/*
 * The constructor either fills every view field or throws, and unbind may run only once, nulling
 * the same fields and removing the same listeners. The two cards are bound as fields only and get
 * no listener. Whether the bindings are still live is told by the target reference alone.
 */
package gone.com.sipsmarttravel.view.ridebus;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import gone.com.sipsmarttravel.R;

/**
 * Binds the map, both booking cards and the action button of SubscribeBusFragment, and sends
 * clicks on the button and on the six card labels to onViewClicked. unbind undoes all of this.
 */
public class SubscribeBusFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to refuse a second call.
   */
  private SubscribeBusFragment target;

  /**
   * The clickable views, kept so unbind can remove their listeners.
   */
  private View[] clickViews;

  public SubscribeBusFragment_ViewBinding(final SubscribeBusFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field text in its
    // message, if the id is absent or the view is not of the given class, so the constructor never
    // leaves a field unset.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.frag_subscribe_map, "field 'mMapView'", MapView.class);
    target.mSubscribeSetCard = Utils.findRequiredViewAsType(source, R.id.frag_subscribe_set_card, "field 'mSubscribeSetCard'", CardView.class);
    target.mSetSubscribeRoute = Utils.findRequiredViewAsType(source, R.id.frag_set_subscribe_route, "field 'mSetSubscribeRoute' and method 'onViewClicked'", TextView.class);
    target.mSetSubscribeStation = Utils.findRequiredViewAsType(source, R.id.frag_set_subscribe_station, "field 'mSetSubscribeStation' and method 'onViewClicked'", TextView.class);
    target.mSetSubscribeTime = Utils.findRequiredViewAsType(source, R.id.frag_set_subscribe_time, "field 'mSetSubscribeTime' and method 'onViewClicked'", TextView.class);
    target.mChangeSubscribeCard = Utils.findRequiredViewAsType(source, R.id.frag_change_subscribe_card, "field 'mChangeSubscribeCard'", LinearLayout.class);
    target.mChangeSubscribeRoute = Utils.findRequiredViewAsType(source, R.id.frag_change_subscribe_route, "field 'mChangeSubscribeRoute' and method 'onViewClicked'", TextView.class);
    target.mChangeSubscribeStation = Utils.findRequiredViewAsType(source, R.id.frag_change_subscribe_station, "field 'mChangeSubscribeStation' and method 'onViewClicked'", TextView.class);
    target.mChangeSubscribeTime = Utils.findRequiredViewAsType(source, R.id.frag_change_subscribe_time, "field 'mChangeSubscribeTime' and method 'onViewClicked'", TextView.class);
    target.mSubscribeButton = Utils.findRequiredViewAsType(source, R.id.frag_action_button, "field 'mSubscribeButton' and method 'onViewClicked'", Button.class);

    clickViews = new View[] {target.mSubscribeButton, target.mSetSubscribeRoute, target.mSetSubscribeStation,
        target.mSetSubscribeTime, target.mChangeSubscribeRoute, target.mChangeSubscribeStation, target.mChangeSubscribeTime};
    for (View view : clickViews) {
      // Each view gets its own debouncing listener, but all forward the clicked view itself, so
      // onViewClicked tells them apart by that view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SubscribeBusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.mMapView = null;
    target.mSubscribeSetCard = null;
    target.mSetSubscribeRoute = null;
    target.mSetSubscribeStation = null;
    target.mSetSubscribeTime = null;
    target.mChangeSubscribeCard = null;
    target.mChangeSubscribeRoute = null;
    target.mChangeSubscribeStation = null;
    target.mChangeSubscribeTime = null;
    target.mSubscribeButton = null;

    // clickViews still holds the views after the fields above are nulled, which is why listeners
    // are removed through it rather than through target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
