/*
 * Supplies new ShakeFragment instances through Dagger's Factory get method or the static
 * newInstance. Each call makes a fresh fragment whose presenter is still unset.
 */
package gone.com.sipsmarttravel.view.shake;

import dagger.internal.Factory;

public final class ShakeFragmentFactory implements Factory<ShakeFragment> {
  @Override
  public ShakeFragment get() {
    ShakeFragment instance = new ShakeFragment();
    return instance;
  }

  public static ShakeFragment newInstance() {
    return new ShakeFragment();
  }
}
