/*
 * Dagger factory for BusStationPresenter. One shared factory instance hands out a new, unshared
 * presenter on every get call.
 */
package gone.com.sipsmarttravel.logic;

public final class BusStationPresenterFactory implements dagger.internal.Factory<BusStationPresenter> {
  private static final BusStationPresenterFactory INSTANCE = new BusStationPresenterFactory();

  public static BusStationPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static BusStationPresenter newInstance() {
    return new BusStationPresenter();
  }

  @Override
  public BusStationPresenter get() {
    return newInstance();
  }
}
