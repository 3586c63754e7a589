/*
 * Supplies fragments to Dagger through its Factory interface; get simply delegates to the static
 * newInstance, which calls the constructor.
 */
package gone.com.sipsmarttravel.view.ridebus;

import dagger.internal.Factory;

/**
 * Every get() call builds a new SubscribeBusFragment; nothing is cached.
 */
public final class SubscribeBusFragmentFactory implements Factory<SubscribeBusFragment> {
  @Override
  public SubscribeBusFragment get() {
    return newInstance();
  }

  public static SubscribeBusFragment newInstance() {
    return new SubscribeBusFragment();
  }
}
