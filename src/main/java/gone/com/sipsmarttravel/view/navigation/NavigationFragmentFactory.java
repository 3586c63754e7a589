/*
 * Dagger factory whose get() and newInstance() each return a new NavigationFragment, with no
 * dependencies.
 */
package gone.com.sipsmarttravel.view.navigation;

import dagger.internal.Factory;

public final class NavigationFragmentFactory implements Factory<NavigationFragment> {
  @Override
  public NavigationFragment get() {
    return newInstance();
  }

  public static NavigationFragment newInstance() {
    return new NavigationFragment();
  }
}
