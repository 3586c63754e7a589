/*
 * Connects MapShowNavigationFragment's map view, pager and page indicator fields to views under a
 * root view and clears them again. The constructor needs each view to exist with the expected
 * type. unbind nulls all three fields; after that, the fragment's onDestroy skips MapView teardown
 * because mMapView is null.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.rd.PageIndicatorView;

import gone.com.sipsmarttravel.R;

public class MapShowNavigationFragment_ViewBinding implements Unbinder {
  private MapShowNavigationFragment target;

  public MapShowNavigationFragment_ViewBinding(MapShowNavigationFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.frag_map_show_navigation_map, "field 'mMapView'", MapView.class);
    target.mMapShowNavigationPager = Utils.findRequiredViewAsType(source, R.id.frag_map_show_navigation_pager, "field 'mMapShowNavigationPager'", ViewPager.class);
    target.mNavigationPagerIndicator = Utils.findRequiredViewAsType(source, R.id.frag_map_show_navigation_pager_indicator, "field 'mNavigationPagerIndicator'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    MapShowNavigationFragment target = this.target;
    // Only one unbind is allowed; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mMapShowNavigationPager = null;
    target.mNavigationPagerIndicator = null;
  }
}
