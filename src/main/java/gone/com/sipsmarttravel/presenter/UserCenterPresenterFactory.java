package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * Builds a RouteDetailPresenterImpl and fills its three string fields from separate providers on
 * every get call.
 */
public final class UserCenterPresenterFactory implements Factory<RouteDetailPresenterImpl> {
    private final Provider<RouteDataSourceImpl> dataSourceProvider;

    private final Provider<UserRepository> repositoryProvider;

    private final Provider<String> titleProvider;

    private final Provider<String> nameProvider;

    private final Provider<String> codeProvider;

    /**
     * The three String providers are told apart only by position, so the argument order must match
     * the order the graph passes them.
     */
    public UserCenterPresenterFactory(final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> titleProvider, final Provider<String> nameProvider, final Provider<String> codeProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.titleProvider = titleProvider;
        this.nameProvider = nameProvider;
        this.codeProvider = codeProvider;
    }

    public static UserCenterPresenterFactory create(final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> titleProvider, final Provider<String> nameProvider, final Provider<String> codeProvider) {
        return new UserCenterPresenterFactory(dataSourceProvider, repositoryProvider,titleProvider,nameProvider,codeProvider);
    }

    public static RouteDetailPresenterImpl provideUserCenterPresenter(final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> titleProvider, final Provider<String> nameProvider, final Provider<String> codeProvider) {
        // Fields are set after construction, so the constructor cannot rely on routeType, routeId
        // or cityCode.
        RouteDetailPresenterImpl instance = new RouteDetailPresenterImpl(dataSourceProvider.get(), repositoryProvider.get());
        // Title goes to routeType, name to routeId and code to cityCode, as the injector methods
        // assign them.
        UserCenterPresenterInjector.injectTitle(instance, titleProvider.get());
        UserCenterPresenterInjector.injectSubtitle(instance, nameProvider.get());
        UserCenterPresenterInjector.injectAvatarUrl(instance, codeProvider.get());
        return instance;
    }

    @Override
    public RouteDetailPresenterImpl get() {
        return provideUserCenterPresenter(dataSourceProvider, repositoryProvider, titleProvider, nameProvider,codeProvider);
    }
}
