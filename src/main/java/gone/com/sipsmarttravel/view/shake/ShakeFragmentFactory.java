package gone.com.sipsmarttravel.view.shake;

import g.c.c_2;

/**
 * Returns a new, separate fragment on every call.
 */
public final class ShakeFragmentFactory implements c_2<ShakeFragment> {
  @Override
  public ShakeFragment get() {
    ShakeFragment instance = new ShakeFragment();
    return instance;
  }

  public static ShakeFragment newInstance() {
    return new ShakeFragment();
  }
}
