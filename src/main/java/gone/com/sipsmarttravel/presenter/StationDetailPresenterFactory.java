/*
 * Builds StationDetailPresenter instances for Dagger from seven providers: context, route data
 * source, user repository, and the id, type, title and subtitle strings. get passes all seven to
 * provideStationDetailPresenter, which builds the presenter from the first three and then assigns
 * the four strings through StationDetailSetters. newInstance builds the presenter without the
 * strings, so those fields stay null.
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

public final class StationDetailPresenterFactory implements Factory<StationDetailPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<RouteDataSourceImpl> dataSourceProvider;

    private final Provider<UserRepository> repositoryProvider;

    /**
     * All four string providers share the type Provider<String>. Their positions in the
     * constructor and in create therefore decide which value ends up in which field, and swapping
     * two arguments would compile without error.
     */
    private final Provider<String> idProvider;

    private final Provider<String> typeProvider;

    private final Provider<String> titleProvider;

    private final Provider<String> subtitleProvider;

    public StationDetailPresenterFactory(final Provider<Context> contextProvider, final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> idProvider, final Provider<String> typeProvider, final Provider<String> titleProvider, final Provider<String> subtitleProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.idProvider = idProvider;
        this.typeProvider = typeProvider;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
    }

    public static StationDetailPresenterFactory create(final Provider<Context> contextProvider, final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> idProvider, final Provider<String> typeProvider, final Provider<String> titleProvider, final Provider<String> subtitleProvider) {
        return new StationDetailPresenterFactory(contextProvider, dataSourceProvider, repositoryProvider, idProvider, typeProvider, titleProvider, subtitleProvider);
    }

    public static StationDetailPresenter provideStationDetailPresenter(final Provider<Context> contextProvider, final Provider<RouteDataSourceImpl> dataSourceProvider, final Provider<UserRepository> repositoryProvider, final Provider<String> idProvider, final Provider<String> typeProvider, final Provider<String> titleProvider, final Provider<String> subtitleProvider) {
        StationDetailPresenter instance = new StationDetailPresenter(contextProvider.get(), dataSourceProvider.get(), repositoryProvider.get());
        // The strings are assigned after the constructor returns, so the constructor cannot use
        // them. They must all be in place before attachView, which reads type and id.
        StationDetailSetters.setId(instance, idProvider.get());
        StationDetailSetters.setType(instance, typeProvider.get());
        StationDetailSetters.setTitle(instance, titleProvider.get());
        StationDetailSetters.setSubtitle(instance, subtitleProvider.get());
        return instance;
    }

    /**
     * Use this only when the caller assigns id and type itself before attaching a view.
     */
    public static StationDetailPresenter newInstance(Context context, RouteDataSourceImpl dataSource, UserRepository repository) {
        return new StationDetailPresenter(context, dataSource, repository);
    }

    @Override
    public StationDetailPresenter get() {
        // Every call builds a new presenter and resolves all seven providers again.
        return provideStationDetailPresenter(contextProvider, dataSourceProvider, repositoryProvider, idProvider, typeProvider, titleProvider, subtitleProvider);
    }
}
