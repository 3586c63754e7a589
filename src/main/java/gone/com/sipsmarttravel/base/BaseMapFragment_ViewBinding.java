/*
 * The constructor looks up each required view of a BaseMapFragment layout by ID under the given
 * root and stores it in the fragment's matching field, casting to the expected widget type. Clicks
 * on the restore and location views both go to target.onViewClicked. unbind nulls every field the
 * constructor set, detaches those two listeners and clears target, so one constructor call starts
 * a binding and one unbind call ends it; a second unbind throws.
 */
package gone.com.sipsmarttravel.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import gone.com.sipsmarttravel.R;

/**
 * Binds the views of a BaseMapFragment layout into its fields and wires the two click handlers;
 * unbind() undoes every binding exactly once.
 */
public class BaseMapFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its being null is how unbind detects a repeated
     * call.
     */
    private BaseMapFragment target;
    private View mapRestoreView;
    /**
     * Same role as mapRestoreView, for the location button.
     */
    private View startLocationView;

    /**
     * view is the root searched for every ID; target receives the bound views and the click
     * callbacks.
     */
    public BaseMapFragment_ViewBinding(final BaseMapFragment target, View view) {
        this.target = target;

        // Each findRequired call fails at bind time with an error quoting the given description
        // when the ID is absent from the layout or, for the AsType form, the view is of another
        // class, so layout changes surface immediately instead of as later nulls.
        target.mMapView = Utils.findRequiredViewAsType(view, R.id.frag_map_look_map, "field 'mMapView'", MapView.class);
        target.mDrawerControl = Utils.findRequiredViewAsType(view, R.id.frag_map_control_drawer, "field 'mDrawerControl'", CheckBox.class);
        // The restore view is looked up once and serves both the field and the click listener, so
        // the same instance must be kept for unbind() to detach later.
        View restore = Utils.findRequiredView(view, R.id.frag_map_look_restore, "field 'mMapRestore' and method 'onViewClicked'");
        target.mMapRestore = Utils.castView(restore, R.id.frag_map_look_restore, "field 'mMapRestore'", ImageView.class);
        // Kept here only so unbind() can clear the listener; the target's field is nulled separately.
        mapRestoreView = restore;
        // The debouncing listener drops clicks that arrive before an earlier debounced click has
        // been handled, so quick double taps reach onViewClicked once.
        restore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views share this handler, so onViewClicked must tell them apart
                // by the passed view, for example by its ID.
                target.onViewClicked(v);
            }
        });
        target.mSearchCardList = Utils.findRequiredViewAsType(view, R.id.include_map_info_list, "field 'mSearchCardList'", RecyclerView.class);
        target.mDrawerList = Utils.findRequiredViewAsType(view, R.id.include_drawer_layout_list, "field 'mDrawerList'", RecyclerView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(view, R.id.frag_map_drawer_layout, "field 'mDrawerLayout'", LinearLayout.class);
        target.mMapControlRealtimeBus = Utils.findRequiredViewAsType(view, R.id.frag_map_control_realtime_bus, "field 'mMapControlRealtimeBus'", CheckBox.class);
        target.mMapControlTraffic = Utils.findRequiredViewAsType(view, R.id.frag_map_control_traffic, "field 'mMapControlTraffic'", CheckBox.class);
        target.mMapControlNearbyBus = Utils.findRequiredViewAsType(view, R.id.frag_map_control_nearby_bus, "field 'mMapControlNearbyBus'", CheckBox.class);
        target.mMapControlNearbyMinibus = Utils.findRequiredViewAsType(view, R.id.frag_map_control_nearby_minibus, "field 'mMapControlNearbyMinibus'", CheckBox.class);
        target.mMapControlLayer = Utils.findRequiredViewAsType(view, R.id.frag_map_control_image_layer, "field 'mMapControlLayer'", CheckBox.class);
        target.mSearchEnterLayout = Utils.findRequiredViewAsType(view, R.id.frag_search_card, "field 'mSearchEnterLayout'", CardView.class);
        target.mOffRemindLayout = Utils.findRequiredViewAsType(view, R.id.frag_off_remind, "field 'mOffRemindLayout'", CardView.class);
        // Same lookup, cast and listen pattern as the restore view, with the view kept in
        // startLocationView for unbind.
        View location = Utils.findRequiredView(view, R.id.frag_map_location, "field 'mStartLocation' and method 'onViewClicked'");
        target.mStartLocation = Utils.castView(location, R.id.frag_map_location, "field 'mStartLocation'", ImageButton.class);
        startLocationView = location;
        location.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rest of the fields have no click handlers here and are only looked up and cast.
        target.mMapToolsLayout = Utils.findRequiredViewAsType(view, R.id.frag_map_control_tools_layout, "field 'mMapToolsLayout'", LinearLayout.class);
        target.mUserLogo = Utils.findRequiredViewAsType(view, R.id.frag_user_icon, "field 'mUserLogo'", ImageView.class);
        target.mScan = Utils.findRequiredViewAsType(view, R.id.frag_search_scan, "field 'mScan'", ImageView.class);
        target.mSearchHint = Utils.findRequiredViewAsType(view, R.id.frag_search_enter, "field 'mSearchHint'", TextView.class);
        target.mRemindTv = Utils.findRequiredViewAsType(view, R.id.frag_remind_tv, "field 'mRemindTv'", TextView.class);
        // mInfoCard is bound as a plain View, with no cast, so any widget type in the layout is
        // accepted.
        target.mInfoCard = Utils.findRequiredView(view, R.id.frag_map_info_card, "field 'mInfoCard'");
        target.bottomSheet = Utils.findRequiredViewAsType(view, R.id.main_page_bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
        target.goOutPlanTv = Utils.findRequiredViewAsType(view, R.id.go_out_plan_tv, "field 'goOutPlanTv'", TextView.class);
        target.parkBookBusTv = Utils.findRequiredViewAsType(view, R.id.park_book_bus_tv, "field 'parkBookBusTv'", TextView.class);
        target.normalBookBusTv = Utils.findRequiredViewAsType(view, R.id.normal_book_bus_tv, "field 'normalBookBusTv'", TextView.class);
        target.shakeShakeTv = Utils.findRequiredViewAsType(view, R.id.shake_shake_tv, "field 'shakeShakeTv'", TextView.class);
        target.userHandbookTv = Utils.findRequiredViewAsType(view, R.id.user_handbook_tv, "field 'userHandbookTv'", TextView.class);
        target.freshNewsTv = Utils.findRequiredViewAsType(view, R.id.fresh_news_tv, "field 'freshNewsTv'", TextView.class);
        target.myContentTv = Utils.findRequiredViewAsType(view, R.id.my_content_tv, "field 'myContentTv'", TextView.class);
        target.moreFunctionTv = Utils.findRequiredViewAsType(view, R.id.more_function_tv, "field 'moreFunctionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseMapFragment target = this.target;
        // A second unbind lands here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the fragment's references to the old view tree, so the fragment
        // no longer keeps those views alive after its view is destroyed.
        target.mMapView = null;
        target.mDrawerControl = null;
        target.mMapRestore = null;
        target.mSearchCardList = null;
        target.mDrawerList = null;
        target.mDrawerLayout = null;
        target.mMapControlRealtimeBus = null;
        target.mMapControlTraffic = null;
        target.mMapControlNearbyBus = null;
        target.mMapControlNearbyMinibus = null;
        target.mMapControlLayer = null;
        target.mSearchEnterLayout = null;
        target.mOffRemindLayout = null;
        target.mStartLocation = null;
        target.mMapToolsLayout = null;
        target.mUserLogo = null;
        target.mScan = null;
        target.mSearchHint = null;
        target.mRemindTv = null;
        target.mInfoCard = null;
        target.bottomSheet = null;
        target.goOutPlanTv = null;
        target.parkBookBusTv = null;
        target.normalBookBusTv = null;
        target.shakeShakeTv = null;
        target.userHandbookTv = null;
        target.freshNewsTv = null;
        target.myContentTv = null;
        target.moreFunctionTv = null;

        // These two fields are non-null here: the constructor set them and only this method clears
        // them, after the target check has passed.
        mapRestoreView.setOnClickListener(null);
        mapRestoreView = null;
        startLocationView.setOnClickListener(null);
        startLocationView = null;
    }
}
