/*
 * Dagger factory whose get() and newInstance() each build a new MapShowNavigationFragment, with no
 * dependencies.
 */
package gone.com.sipsmarttravel.view.navigation;

import dagger.internal.Factory;

public final class MapShowNavigationFragmentFactory implements Factory<MapShowNavigationFragment> {
  @Override
  public MapShowNavigationFragment get() {
    return newInstance();
  }

  public static MapShowNavigationFragment newInstance() {
    return new MapShowNavigationFragment();
  }
}
