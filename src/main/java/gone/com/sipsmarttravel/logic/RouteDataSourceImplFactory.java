/*
 * Dagger factory for RouteDataSourceImpl. One shared factory instance creates a new
 * RouteDataSourceImpl on each get call, so callers share no state.
 */
package gone.com.sipsmarttravel.logic;

public final class RouteDataSourceImplFactory implements dagger.internal.Factory<RouteDataSourceImpl> {
  private static final RouteDataSourceImplFactory INSTANCE = new RouteDataSourceImplFactory();

  public static RouteDataSourceImplFactory getInstance() {
    return INSTANCE;
  }

  public static RouteDataSourceImpl newInstance() {
    return new RouteDataSourceImpl();
  }

  @Override
  public RouteDataSourceImpl get() {
    return newInstance();
  }
}
