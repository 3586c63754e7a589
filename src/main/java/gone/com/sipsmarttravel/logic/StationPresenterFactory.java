/*
 * Dagger factory for StationPresenter. One shared factory instance builds a new, unshared
 * presenter on each get call.
 */
package gone.com.sipsmarttravel.logic;

public final class StationPresenterFactory implements dagger.internal.Factory<StationPresenter> {
  private static final StationPresenterFactory INSTANCE = new StationPresenterFactory();

  public static StationPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static StationPresenter newInstance() {
    return new StationPresenter();
  }

  @Override
  public StationPresenter get() {
    return newInstance();
  }
}
