/*
 * Builds RouteDetailPresenterImpl instances for Dagger from a route data source, a user repository
 * and three string providers for route type, id and title. get forwards all five providers to
 * provideUserCenterPresenter, which constructs the presenter from the first two and then sets the
 * strings through UserCenterPresenterInjector. Every call builds a new presenter.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

public final class UserCenterPresenterFactory implements Factory<RouteDetailPresenterImpl> {
    private final Provider<RouteDataSourceImpl> dataSourceProvider;

    private final Provider<UserRepository> repositoryProvider;

    /**
     * The three string providers share one type. Their positions in the constructor and in create
     * fix which value becomes route type, id or title, and swapping two would compile without
     * error.
     */
    private final Provider<String> typeProvider;

    private final Provider<String> idProvider;

    private final Provider<String> titleProvider;

    public UserCenterPresenterFactory(final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> typeProvider, final Provider<String> idProvider, final Provider<String> titleProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.typeProvider = typeProvider;
        this.idProvider = idProvider;
        this.titleProvider = titleProvider;
    }

    public static UserCenterPresenterFactory create(final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> typeProvider, final Provider<String> idProvider, final Provider<String> titleProvider) {
        return new UserCenterPresenterFactory(dataSourceProvider, repositoryProvider,typeProvider,idProvider,titleProvider);
    }

    public static RouteDetailPresenterImpl provideUserCenterPresenter(final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> typeProvider, final Provider<String> idProvider, final Provider<String> titleProvider) {
        // Fields are set after construction, so the constructor cannot rely on routeType, routeId
        // or title.
        RouteDetailPresenterImpl instance = new RouteDetailPresenterImpl(dataSourceProvider.get(), repositoryProvider.get());
        // The order of these three setters does not matter, because each one writes a separate
        // field.
        UserCenterPresenterInjector.setRouteType(instance, typeProvider.get());
        UserCenterPresenterInjector.setRouteId(instance, idProvider.get());
        UserCenterPresenterInjector.setTitle(instance, titleProvider.get());
        // Each string is stored exactly as its provider returned it, including null, since nothing
        // here checks the values.
        return instance;
    }

    @Override
    public RouteDetailPresenterImpl get() {
        return provideUserCenterPresenter(dataSourceProvider, repositoryProvider, typeProvider, idProvider,titleProvider);
    }
}
