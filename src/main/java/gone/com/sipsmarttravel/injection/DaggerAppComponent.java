/*
 * Builds the app's object graph with Dagger and dagger-android: a root component holds app-wide
 * objects, and each of 13 activity classes gets its own subcomponent with nested fragment
 * subcomponents. inject(SSTApplication) runs first. It gives the application dispatching injectors
 * whose activity map links each activity class to a provider of a fresh subcomponent builder. When
 * an activity is injected through that map, the dispatcher seeds a new builder with the activity,
 * builds the subcomponent and calls its inject. Each activity graph reads values from its seeded
 * activity, caches its presenter with DoubleCheck where it uses one, and injects its fragments
 * either directly or through its own fragment map. The root's route data source, user repository,
 * presenters and application context reach the subcomponents through the enclosing instance, so
 * the root's initialize must finish before any builder provider is used.
 */
package gone.com.sipsmarttravel.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.amap.api.services.route.BusRouteResult;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.application.SSTApplicationSetter;
import gone.com.sipsmarttravel.logic.BusStationPresenter;
import gone.com.sipsmarttravel.logic.BusStationPresenterFactory;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.RouteDataSourceImplFactory;
import gone.com.sipsmarttravel.logic.StationPresenter;
import gone.com.sipsmarttravel.logic.StationPresenterFactory;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.logic.UserRepositoryFactory;
import gone.com.sipsmarttravel.injection.module.ForgotPasswordActivityComponent;
import gone.com.sipsmarttravel.injection.module.ForgotPasswordAFragmentComponent;
import gone.com.sipsmarttravel.injection.module.ForgotPasswordBFragmentComponent;
import gone.com.sipsmarttravel.injection.module.ForgotPasswordCFragmentComponent;
import gone.com.sipsmarttravel.injection.module.LoginActivityComponent;
import gone.com.sipsmarttravel.injection.module.LoginFragmentComponent;
import gone.com.sipsmarttravel.injection.module.MapLookActivityComponent;
import gone.com.sipsmarttravel.injection.module.MapLookFragmentComponent;
import gone.com.sipsmarttravel.injection.module.MapSearchSubcomponent;
import gone.com.sipsmarttravel.injection.module.MapShowNavigationActivityComponent;
import gone.com.sipsmarttravel.injection.module.MapShowNavigationFragmentComponent;
import gone.com.sipsmarttravel.injection.module.MapShowSearchResultActivityComponent;
import gone.com.sipsmarttravel.injection.module.NavigationActivityComponent;
import gone.com.sipsmarttravel.injection.module.NavigationFragmentComponent;
import gone.com.sipsmarttravel.injection.module.RegisterActivityComponent;
import gone.com.sipsmarttravel.injection.module.RegisterAFragmentComponent;
import gone.com.sipsmarttravel.injection.module.RegisterBFragmentComponent;
import gone.com.sipsmarttravel.injection.module.RegisterCFragmentComponent;
import gone.com.sipsmarttravel.injection.module.RouteDetailActivityComponent;
import gone.com.sipsmarttravel.injection.module.RouteDetailFragmentComponent;
import gone.com.sipsmarttravel.injection.module.SearchActivityComponent;
import gone.com.sipsmarttravel.injection.module.SearchFragmentComponent;
import gone.com.sipsmarttravel.injection.module.ShakeActivityComponent;
import gone.com.sipsmarttravel.injection.module.ShakeFragmentComponent;
import gone.com.sipsmarttravel.injection.module.StationDetailActivityComponent;
import gone.com.sipsmarttravel.injection.module.StationDetailFragmentComponent;
import gone.com.sipsmarttravel.injection.module.SubscribeBusActivityComponent;
import gone.com.sipsmarttravel.injection.module.SubscribeBusFragmentSubcomponent;
import gone.com.sipsmarttravel.injection.module.UserCenterActivityComponent;
import gone.com.sipsmarttravel.injection.module.UserCenterSubcomponent;
import gone.com.sipsmarttravel.injection.module.MapSearchResultStringFactoryA;
import gone.com.sipsmarttravel.injection.module.MapSearchResultStringFactoryB;
import gone.com.sipsmarttravel.injection.module.MapSearchResultStringFactoryC;
import gone.com.sipsmarttravel.injection.module.MapSearchResultStringFactoryD;
import gone.com.sipsmarttravel.injection.module.MapNavigationPathIdFactory;
import gone.com.sipsmarttravel.injection.module.NavigationBusRouteResultFactory;
import gone.com.sipsmarttravel.injection.module.LoginGoUserCenterFactory;
import gone.com.sipsmarttravel.injection.module.NavigationDestinationNameFactory;
import gone.com.sipsmarttravel.injection.module.NavigationDestinationLatFactory;
import gone.com.sipsmarttravel.injection.module.NavigationDestinationLonFactory;
import gone.com.sipsmarttravel.injection.module.RouteDetailSearchIdFactory;
import gone.com.sipsmarttravel.injection.module.RouteDetailSearchTitleFactory;
import gone.com.sipsmarttravel.injection.module.RouteDetailSearchTypeFactory;
import gone.com.sipsmarttravel.injection.module.StationDetailSearchIdFactory;
import gone.com.sipsmarttravel.injection.module.StationDetailSearchTypeFactory;
import gone.com.sipsmarttravel.injection.module.StationNameFactory;
import gone.com.sipsmarttravel.presenter.AccountPresenter;
import gone.com.sipsmarttravel.presenter.AccountPresenterFactory;
import gone.com.sipsmarttravel.presenter.BusRoutePresenter2;
import gone.com.sipsmarttravel.presenter.BusRoutePresenterImplFactory;
import gone.com.sipsmarttravel.presenter.RouteDetailPresenter;
import gone.com.sipsmarttravel.presenter.RouteDetailPresenterFactory;
import gone.com.sipsmarttravel.presenter.BusStopPresenter;
import gone.com.sipsmarttravel.presenter.BusStopPresenterFactory;
import gone.com.sipsmarttravel.presenter.TransferPresenter;
import gone.com.sipsmarttravel.presenter.TransferPresenterFactory;
import gone.com.sipsmarttravel.presenter.LocationSearchPresenter;
import gone.com.sipsmarttravel.presenter.RouteDetailPresenterFactory2;
import gone.com.sipsmarttravel.presenter.LoginPresenter;
import gone.com.sipsmarttravel.presenter.LoginPresenterFactory;
import gone.com.sipsmarttravel.presenter.MapPresenter;
import gone.com.sipsmarttravel.presenter.MapPresenterFactory;
import gone.com.sipsmarttravel.presenter.NearbyBusPresenterFactory;
import gone.com.sipsmarttravel.presenter.RegisterPresenter;
import gone.com.sipsmarttravel.presenter.ModelFactory;
import gone.com.sipsmarttravel.presenter.RouteDetailPresenter;
import gone.com.sipsmarttravel.presenter.RouteDetailPresenterFactory;
import gone.com.sipsmarttravel.presenter.RouteDetailPresenter3;
import gone.com.sipsmarttravel.presenter.RouteListPresenter;
import gone.com.sipsmarttravel.presenter.RouteNavigationPresenter;
import gone.com.sipsmarttravel.presenter.BusRoutePresenterFactory;
import gone.com.sipsmarttravel.presenter.DetailPresenterView;
import gone.com.sipsmarttravel.presenter.StationDetailPresenter;
import gone.com.sipsmarttravel.presenter.StationDetailSetters;
import gone.com.sipsmarttravel.presenter.SmsCodePresenter;
import gone.com.sipsmarttravel.presenter.SmsCodePresenterFactory;
import gone.com.sipsmarttravel.presenter.StationDetailPresenterContract;
import gone.com.sipsmarttravel.presenter.StationDetailPresenterFactory;
import gone.com.sipsmarttravel.presenter.StationDetailPresenterFactory2;
import gone.com.sipsmarttravel.presenter.StationMapPresenterFactory;
import gone.com.sipsmarttravel.presenter.StationMapView;
import gone.com.sipsmarttravel.presenter.UserPresenter;
import gone.com.sipsmarttravel.presenter.UserPresenterFactory;
import gone.com.sipsmarttravel.presenter.UserCenterPresenterFactory;
import gone.com.sipsmarttravel.view.login.ForgotPasswordAFragment;
import gone.com.sipsmarttravel.view.login.ForgotPasswordAFragmentFactory;
import gone.com.sipsmarttravel.view.login.ForgotPasswordAFragmentInjector;
import gone.com.sipsmarttravel.view.login.ForgotPasswordActivity;
import gone.com.sipsmarttravel.view.login.ForgotPasswordActivityInjector;
import gone.com.sipsmarttravel.view.login.ForgotPasswordBFragment;
import gone.com.sipsmarttravel.view.login.ForgotPasswordBFragmentFactory;
import gone.com.sipsmarttravel.view.login.ForgotPasswordBFragmentInjector;
import gone.com.sipsmarttravel.view.login.ForgotPasswordCFragment;
import gone.com.sipsmarttravel.view.login.ForgotPasswordCFragmentFactory;
import gone.com.sipsmarttravel.view.login.ForgotPasswordCFragmentInjector;
import gone.com.sipsmarttravel.view.login.LoginActivity;
import gone.com.sipsmarttravel.view.login.LoginActivityInjector;
import gone.com.sipsmarttravel.view.login.LoginFragment;
import gone.com.sipsmarttravel.view.login.LoginFragmentFactory;
import gone.com.sipsmarttravel.view.login.LoginFragmentInjector;
import gone.com.sipsmarttravel.view.map.MapLookActivity;
import gone.com.sipsmarttravel.view.map.MapLookActivityInjector;
import gone.com.sipsmarttravel.view.map.MapLookFragment;
import gone.com.sipsmarttravel.view.map.MapLookFragmentFactory;
import gone.com.sipsmarttravel.view.map.MapLookFragmentInjector;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultInjector;
import gone.com.sipsmarttravel.view.map.SearchResultFragment;
import gone.com.sipsmarttravel.view.map.SearchResultFragmentFactory;
import gone.com.sipsmarttravel.view.map.SearchResultFragmentInjector;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationActivity;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationActivityInjector;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationFragment;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationFragmentFactory;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationFragmentInjector;
import gone.com.sipsmarttravel.view.navigation.NavigationActivity;
import gone.com.sipsmarttravel.view.navigation.NavigationActivityInjector;
import gone.com.sipsmarttravel.view.navigation.NavigationFragment;
import gone.com.sipsmarttravel.view.navigation.NavigationFragmentFactory;
import gone.com.sipsmarttravel.view.navigation.NavigationFragmentInjector;
import gone.com.sipsmarttravel.view.register.RegisterBFragmentFactory;
import gone.com.sipsmarttravel.view.register.RegisterAFragment;
import gone.com.sipsmarttravel.view.register.RegisterAFragmentMembersInjector;
import gone.com.sipsmarttravel.view.register.RegisterActivity;
import gone.com.sipsmarttravel.view.register.RegisterActivityMembersInjector;
import gone.com.sipsmarttravel.view.register.RegisterBFragment;
import gone.com.sipsmarttravel.view.register.RegisterBFragmentMembersInjector;
import gone.com.sipsmarttravel.view.register.RegisterCFragment;
import gone.com.sipsmarttravel.view.register.RegisterCFragmentMembersInjector;
import gone.com.sipsmarttravel.view.register.RegisterCFragmentFactory;
import gone.com.sipsmarttravel.view.register.RegisterAFragmentFactory;
import gone.com.sipsmarttravel.view.ridebus.SubscribeBusActivity;
import gone.com.sipsmarttravel.view.ridebus.SubscribeBusActivityInjector;
import gone.com.sipsmarttravel.view.ridebus.SubscribeBusFragment;
import gone.com.sipsmarttravel.view.ridebus.SubscribeBusFragmentFactory;
import gone.com.sipsmarttravel.view.ridebus.SubscribeBusFragmentInjector;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;
import gone.com.sipsmarttravel.view.route.RouteDetailActivityInjector;
import gone.com.sipsmarttravel.view.route.RouteDetailFragment;
import gone.com.sipsmarttravel.view.route.RouteDetailFragmentFactory;
import gone.com.sipsmarttravel.view.route.RouteDetailFragmentInjector;
import gone.com.sipsmarttravel.view.search.SearchActivity;
import gone.com.sipsmarttravel.view.search.SearchActivityFragmentInjector;
import gone.com.sipsmarttravel.view.search.SearchFragment;
import gone.com.sipsmarttravel.view.search.SearchFragmentFactory;
import gone.com.sipsmarttravel.view.search.SearchFragmentPresenterInjector;
import gone.com.sipsmarttravel.view.shake.ShakeActivity;
import gone.com.sipsmarttravel.view.shake.ShakeActivityInjector;
import gone.com.sipsmarttravel.view.shake.ShakeFragment;
import gone.com.sipsmarttravel.view.shake.ShakeFragmentFactory;
import gone.com.sipsmarttravel.view.shake.ShakeFragmentInjector;
import gone.com.sipsmarttravel.view.station.ActivityFieldSetter;
import gone.com.sipsmarttravel.view.station.FragmentFieldSetter;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;
import gone.com.sipsmarttravel.view.station.StationDetailFragment;
import gone.com.sipsmarttravel.view.station.StationDetailFragmentFactory;
import gone.com.sipsmarttravel.view.usercenter.UserCenterActivity;
import gone.com.sipsmarttravel.view.usercenter.UserCenterActivityInjector;
import gone.com.sipsmarttravel.view.usercenter.UserCenterFragment;
import gone.com.sipsmarttravel.view.usercenter.UserCenterFragmentFactory;
import gone.com.sipsmarttravel.view.usercenter.UserCenterFragmentInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component, created only through AppComponentBuilder. All fields are assigned once in
 * initialize. The inner subcomponent classes are non-static, so they read these fields through
 * DaggerAppComponent.this instead of getting copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Plain Application reference, assigned last in initialize. Only getSearchResultPresenter reads
   * it, because StationDetailPresenterFactory.newInstance takes the Application object itself
   * rather than a provider.
   */
  private Application application;

  /**
   * Each activity builder provider below returns a brand-new builder on every get(). Two
   * LoginActivity instances therefore end up with two separate LoginActivitySubcomponentImpl
   * graphs, each with its own cached presenter.
   */
  private Provider<MapLookActivityComponent.Builder> mapLookActivitySubcomponentBuilderProvider;

  private Provider<SearchActivityComponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<ShakeActivityComponent.Builder> shakeActivitySubcomponentBuilderProvider;

  private Provider<StationDetailActivityComponent.Builder>
      stationDetailActivitySubcomponentBuilderProvider;

  private Provider<RouteDetailActivityComponent.Builder>
      routeDetailActivitySubcomponentBuilderProvider;

  private Provider<LoginActivityComponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<RegisterActivityComponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ForgotPasswordActivityComponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<MapShowSearchResultActivityComponent.Builder>
      mapShowSearchResultActivitySubcomponentBuilderProvider;

  private Provider<UserCenterActivityComponent.Builder>
      userCenterActivitySubcomponentBuilderProvider;

  private Provider<SubscribeBusActivityComponent.Builder>
      subscribeBusActivitySubcomponentBuilderProvider;

  private Provider<NavigationActivityComponent.Builder>
      navigationActivitySubcomponentBuilderProvider;

  private Provider<MapShowNavigationActivityComponent.Builder>
      mapShowNavigationActivitySubcomponentBuilderProvider;

  /**
   * Cached once per root component. Read by the application setter, by the MapLook graph's
   * StationMapPresenterFactory and by the Navigation graph's BusRoutePresenterFactory, so all
   * three see the same BusStationPresenter.
   */
  private Provider<BusStationPresenter> busStationPresenterProvider;

  /**
   * Cached once per root component. Almost every activity graph passes this provider into its
   * presenter factory, so every presenter built from it shares one RouteDataSourceImpl.
   */
  private Provider<RouteDataSourceImpl> routeDataSourceProvider;

  /**
   * Cached once per root component. The application receives the same StationPresenter instance
   * that RouteDetailPresenterFactory2 later gets.
   */
  private Provider<StationPresenter> stationPresenterProvider;

  /**
   * Provider<Context> over the fixed Application from the builder. Its get() returns that object
   * and never builds anything new, so it is safe to share across every graph.
   */
  private Provider<Context> applicationProvider;

  /**
   * Each presenter factory in this class that needs a user repository receives this one provider.
   * One UserRepository per root component therefore backs login, registration, search and
   * navigation alike.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so the only way in is AppComponentBuilder.build, which first checks that an
   * Application was supplied.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Callers must call application(...) on the returned builder before build(). Otherwise build()
   * throws IllegalStateException instead of producing a graph with no context.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Fills every root field once. The 13 anonymous builder providers capture this, which is how the
   * subcomponents they create later reach the root providers. Order matters only where one
   * provider is passed into another, as with the application provider and the user repository.
   */
  private void initialize(final AppComponentBuilder builder) {
    this.mapLookActivitySubcomponentBuilderProvider =
        new Provider<MapLookActivityComponent.Builder>() {
          @Override
          public MapLookActivityComponent.Builder get() {
            return new MapLookActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<SearchActivityComponent.Builder>() {
          @Override
          public SearchActivityComponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.shakeActivitySubcomponentBuilderProvider =
        new Provider<ShakeActivityComponent.Builder>() {
          @Override
          public ShakeActivityComponent.Builder get() {
            return new ShakeActivitySubcomponentBuilder();
          }
        };
    this.stationDetailActivitySubcomponentBuilderProvider =
        new Provider<StationDetailActivityComponent.Builder>() {
          @Override
          public StationDetailActivityComponent.Builder get() {
            return new StationDetailActivitySubcomponentBuilder();
          }
        };
    this.routeDetailActivitySubcomponentBuilderProvider =
        new Provider<RouteDetailActivityComponent.Builder>() {
          @Override
          public RouteDetailActivityComponent.Builder get() {
            return new RouteDetailActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivityComponent.Builder>() {
          @Override
          public LoginActivityComponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.registerActivitySubcomponentBuilderProvider =
        new Provider<RegisterActivityComponent.Builder>() {
          @Override
          public RegisterActivityComponent.Builder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<ForgotPasswordActivityComponent.Builder>() {
          @Override
          public ForgotPasswordActivityComponent.Builder get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };
    this.mapShowSearchResultActivitySubcomponentBuilderProvider =
        new Provider<MapShowSearchResultActivityComponent.Builder>() {
          @Override
          public MapShowSearchResultActivityComponent.Builder get() {
            return new MapShowSearchResultActivitySubcomponentBuilder();
          }
        };
    this.userCenterActivitySubcomponentBuilderProvider =
        new Provider<UserCenterActivityComponent.Builder>() {
          @Override
          public UserCenterActivityComponent.Builder get() {
            return new UserCenterActivitySubcomponentBuilder();
          }
        };
    this.subscribeBusActivitySubcomponentBuilderProvider =
        new Provider<SubscribeBusActivityComponent.Builder>() {
          @Override
          public SubscribeBusActivityComponent.Builder get() {
            return new SubscribeBusActivitySubcomponentBuilder();
          }
        };
    this.navigationActivitySubcomponentBuilderProvider =
        new Provider<NavigationActivityComponent.Builder>() {
          @Override
          public NavigationActivityComponent.Builder get() {
            return new NavigationActivitySubcomponentBuilder();
          }
        };
    this.mapShowNavigationActivitySubcomponentBuilderProvider =
        new Provider<MapShowNavigationActivityComponent.Builder>() {
          @Override
          public MapShowNavigationActivityComponent.Builder get() {
            return new MapShowNavigationActivitySubcomponentBuilder();
          }
        };
    // Factories with no inputs are each wrapped in DoubleCheck. The first get() creates the
    // object, and every later get() on the same wrapper returns that object.
    this.busStationPresenterProvider =
        DoubleCheck.provider(BusStationPresenterFactory.getInstance());
    this.routeDataSourceProvider = DoubleCheck.provider(RouteDataSourceImplFactory.getInstance());
    this.stationPresenterProvider = DoubleCheck.provider(StationPresenterFactory.getInstance());
    // builder.application is already non-null here, because build() refuses to run without it. The
    // explicit <Context> type argument lets the wrapper fit the Provider<Context> field and the
    // factories that expect a Context.
    this.applicationProvider = InstanceFactory.<Context>create(builder.application);
    // This line must come after applicationProvider is assigned, because UserRepositoryFactory
    // receives that provider. DoubleCheck makes one UserRepository for the whole app.
    this.userRepositoryProvider =
        DoubleCheck.provider(UserRepositoryFactory.create(applicationProvider));
    // Stored after the providers. No provider created above reads this field during initialize, so
    // its position has no effect on them.
    this.application = builder.application;
  }

  /**
   * Builds the activity dispatch map. Keys are exact activity classes and values are providers of
   * builders, which dagger-android uses as AndroidInjector.Factory. The lookup uses the runtime
   * class, so a subclass of a listed activity has no entry of its own. A new map is built on each
   * call.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // 13 is the expected size and matches the 13 puts that follow, one per activity builder
    // provider assigned in initialize.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(13);
    mapBuilder.put(MapLookActivity.class, mapLookActivitySubcomponentBuilderProvider);
    mapBuilder.put(SearchActivity.class, searchActivitySubcomponentBuilderProvider);
    mapBuilder.put(ShakeActivity.class, shakeActivitySubcomponentBuilderProvider);
    mapBuilder.put(StationDetailActivity.class, stationDetailActivitySubcomponentBuilderProvider);
    mapBuilder.put(RouteDetailActivity.class, routeDetailActivitySubcomponentBuilderProvider);
    mapBuilder.put(LoginActivity.class, loginActivitySubcomponentBuilderProvider);
    mapBuilder.put(RegisterActivity.class, registerActivitySubcomponentBuilderProvider);
    mapBuilder.put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentBuilderProvider);
    mapBuilder.put(MapShowSearchResultActivity.class,
        mapShowSearchResultActivitySubcomponentBuilderProvider);
    mapBuilder.put(UserCenterActivity.class, userCenterActivitySubcomponentBuilderProvider);
    mapBuilder.put(SubscribeBusActivity.class, subscribeBusActivitySubcomponentBuilderProvider);
    mapBuilder.put(NavigationActivity.class, navigationActivitySubcomponentBuilderProvider);
    mapBuilder.put(MapShowNavigationActivity.class,
        mapShowNavigationActivitySubcomponentBuilderProvider);
    // The finished map goes straight to getDispatchingAndroidInjectorOfActivity. Nothing else in
    // the root reads it.
    return mapBuilder.build();
  }

  /**
   * Trace for a LoginActivity: the dispatcher finds LoginActivity.class and calls get() on
   * loginActivitySubcomponentBuilderProvider for a new builder. It calls seedInstance with the
   * activity, then build() creates LoginActivitySubcomponentImpl, and its inject(activity) runs.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Broadcast receivers have no entries, so this injector holds an empty map and has no factory
   * for any receiver class.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(
        Collections.emptyMap());
  }

  /**
   * Empty map, so no ContentProvider class can be matched by this injector.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(
        Collections.emptyMap());
  }

  /**
   * Empty map. Every activity graph below also reuses this method for its framework-fragment
   * injector, so none of them can inject an android.app.Fragment; only androidx fragments are
   * mapped.
   */
  private DispatchingAndroidInjector<android.app.Fragment>
      getDispatchingAndroidInjectorOfFrameworkFragment() {
    return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
        Collections.emptyMap());
  }

  /**
   * Empty map, so no Service class can be matched by this injector.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(
        Collections.emptyMap());
  }

  /**
   * The only injection method on the root. Activity graphs are reached only through the injectors
   * this call places on the application.
   */
  @Override
  public void inject(SSTApplication sstApplication) {
    injectSSTApplication(sstApplication);
  }

  /**
   * Sets all five dagger-android injectors, then the injected flag, then four app-level objects.
   * Each get() here on a DoubleCheck provider creates its object now, unless something already
   * did. So the route data source, both presenters and the user repository exist once the
   * application is injected, not when the first screen asks.
   */
  private SSTApplication injectSSTApplication(SSTApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFrameworkFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance,
        getDispatchingAndroidInjectorOfContentProvider());
    // Clears DaggerApplication's need-to-inject flag after its injector fields are in place, so
    // its own lazy injection check does not repeat this work.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    SSTApplicationSetter.setBusStationPresenter(instance, busStationPresenterProvider.get());
    SSTApplicationSetter.setRouteDataSource(instance, routeDataSourceProvider.get());
    SSTApplicationSetter.setStationPresenter(instance, stationPresenterProvider.get());
    // This UserRepository is built with applicationProvider as its context. It is the same
    // instance that every later presenter gets from userRepositoryProvider.
    SSTApplicationSetter.setUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the single required input. application(...) rejects null at once with
   * NullPointerException through Preconditions. build() rejects a builder on which
   * application(...) was never called.
   */
  private static final class AppComponentBuilder
      implements AppComponent.Builder {
    private Application application;

    /**
     * Returns this so the call can be chained straight into build().
     */
    @Override
    public AppComponentBuilder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      if (application == null) {
        // getCanonicalName yields android.app.Application, so the message reads
        // "android.app.Application must be set".
        throw new IllegalStateException(Application.class.getCanonicalName()
            + " must be set");
      }
      // The whole builder is passed on, and the root's initialize reads builder.application from
      // it.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Graph for one MapLookActivity. It does not inject a ready fragment into the activity. It hands
   * the activity a Lazy over MapLookFragmentFactory, which creates the fragment when first asked.
   */
  private final class MapLookActivitySubcomponentImpl
      implements MapLookActivityComponent {
    /**
     * Returns a fresh MapLookFragmentComponentBuilder per get(), so each MapLookFragment injected
     * through the map gets its own fragment component.
     */
    private Provider<MapLookFragmentComponent.Builder>
        mapLookFragmentComponentBuilderProvider;

    /**
     * Provider-wrapped form of the one-entry fragment map. Only
     * fragmentInjectorOfFragmentAndFragmentProvider consumes it.
     */
    private Provider<Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>>
            mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Provider of dispatching fragment injectors handed to MapLookFragmentFactory, so the factory
     * can obtain an injector without calling this class's methods.
     */
    private DispatchingAndroidInjector_Factory<Fragment> fragmentInjectorOfFragmentAndFragmentProvider;

    /**
     * Unscoped. stationMapPresenterProvider wraps it so the presenter is created at most once per
     * MapLookActivity graph.
     */
    private StationMapPresenterFactory stationMapPresenterFactory;

    /**
     * Any get() on this provider yields the same presenter within this graph, whether called by
     * MapLookFragmentComponentImpl or by MapLookFragmentFactory.
     */
    private Provider<StationMapView> stationMapPresenterProvider;

    private MapLookFragmentFactory mapLookFragmentFactory;

    /**
     * The builder has already checked that an activity was seeded. initialize does not read that
     * activity here.
     */
    private MapLookActivitySubcomponentImpl(MapLookActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapLookActivitySubcomponentBuilder builder) {
      this.mapLookFragmentComponentBuilderProvider =
          new Provider<MapLookFragmentComponent.Builder>() {
            @Override
            public MapLookFragmentComponent.Builder get() {
              return new MapLookFragmentComponentBuilder();
            }
          };
      // One entry, matching the single put below. This map is wrapped in a provider for the
      // factory path, while getMapOfClassOfAndProviderOfFactoryOf builds a plain map with the same
      // entry for direct use.
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(MapLookFragment.class, mapLookFragmentComponentBuilderProvider);
      this.mapOfClassOfAndProviderOfFactoryOfProvider = mapBuilder.build();
      this.fragmentInjectorOfFragmentAndFragmentProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Four root providers in the order application, bus station presenter, user repository,
      // route data source. This graph adds no inputs of its own.
      this.stationMapPresenterFactory =
          StationMapPresenterFactory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.busStationPresenterProvider,
              DaggerAppComponent.this.userRepositoryProvider,
              DaggerAppComponent.this.routeDataSourceProvider);
      // The raw cast lets the factory be stored as Provider<StationMapView>. That is why
      // initialize suppresses unchecked warnings.
      this.stationMapPresenterProvider =
          DoubleCheck.provider((Provider) stationMapPresenterFactory);
      // Takes providers, not values, so no presenter or fragment is created here.
      this.mapLookFragmentFactory = MapLookFragmentFactory.create(
          fragmentInjectorOfFragmentAndFragmentProvider, stationMapPresenterProvider);
    }

    /**
     * Immutable one-entry map. The raw cast bridges the builder provider's declared type to
     * Provider<AndroidInjector.Factory<? extends Fragment>>, hence the suppressed warnings.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              MapLookFragment.class, (Provider) mapLookFragmentComponentBuilderProvider);
    }

    /**
     * A new injector per call, used as the activity's support-fragment injector and as each
     * fragment's child injector. A MapLookFragment nested inside another fragment is also injected
     * from this graph.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MapLookActivity activity) {
      injectMapLookActivity(activity);
    }

    /**
     * Gives the activity a Lazy: MapLookFragmentFactory runs on the first get() of that Lazy, and
     * later get() calls on the same Lazy return the same result. Each activity injection makes a
     * new Lazy.
     */
    private MapLookActivity injectMapLookActivity(MapLookActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      MapLookActivityInjector.injectFragmentProvider(instance, DoubleCheck.lazy(mapLookFragmentFactory));
      return instance;
    }

    /**
     * Stateless. Its constructor ignores the builder, and injection uses the enclosing activity
     * graph's presenter provider and fragment map.
     */
    private final class MapLookFragmentComponentImpl
        implements MapLookFragmentComponent {
      private MapLookFragmentComponentImpl(MapLookFragmentComponentBuilder builder) {}

      @Override
      public void inject(MapLookFragment fragment) {
        injectMapLookFragment(fragment);
      }

      /**
       * Because the presenter is cached per activity graph, two MapLookFragments injected in one
       * activity share one presenter.
       */
      private MapLookFragment injectMapLookFragment(MapLookFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        MapLookFragmentInjector.injectPresenter(
            instance, MapLookActivitySubcomponentImpl.this.stationMapPresenterProvider.get());
        return instance;
      }
    }

    /**
     * The dispatcher gets one of these from the builder provider, calls seedInstance with the
     * fragment and then build. seedInstance rejects null with NullPointerException. build throws
     * IllegalStateException if seedInstance never ran. The stored fragment is used only for that
     * check.
     */
    private final class MapLookFragmentComponentBuilder
        extends MapLookFragmentComponent.Builder {
      private MapLookFragment fragment;

      @Override
      public MapLookFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MapLookFragment.class.getCanonicalName()
              + " must be set");
        }
        return new MapLookFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(MapLookFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Receives the MapLookActivity through seedInstance from the root dispatcher. The stored
   * activity only guards build(); MapLookActivitySubcomponentImpl never reads it.
   */
  private final class MapLookActivitySubcomponentBuilder
      extends MapLookActivityComponent.Builder {
    private MapLookActivity activity;

    @Override
    public MapLookActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(MapLookActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MapLookActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapLookActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one SearchActivity. During activity injection it creates and injects a
   * SearchFragment itself and hands that fragment to the activity.
   */
  private final class SearchActivitySubcomponentImpl
      implements SearchActivityComponent {
    /**
     * New SearchFragmentComponentBuilder per get(), used when a SearchFragment is injected through
     * the fragment map.
     */
    private Provider<SearchFragmentComponent.Builder>
        searchFragmentComponentBuilderProvider;

    /**
     * Takes the route data source then the user repository. It is never called directly, only
     * through mapPresenterProvider.
     */
    private MapPresenterFactory mapPresenterFactory;

    private Provider<? extends MapPresenter> mapPresenterProvider;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The builder is not read here. This graph needs nothing from the seeded SearchActivity.
     */
    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      this.searchFragmentComponentBuilderProvider =
          new Provider<SearchFragmentComponent.Builder>() {
            @Override
            public SearchFragmentComponent.Builder get() {
              return new SearchFragmentComponentBuilder();
            }
          };
      // MapPresenterFactory takes routeDataSourceProvider (a RouteDataSourceImpl) and
      // userRepositoryProvider (a UserRepository), in that order.
      this.mapPresenterFactory =
          MapPresenterFactory.create(
              DaggerAppComponent.this.routeDataSourceProvider,
              DaggerAppComponent.this.userRepositoryProvider);
      // One MapPresenter per SearchActivity graph. The fragment created by getSearchFragment and
      // any SearchFragment injected through the map receive this same instance.
      this.mapPresenterProvider = DoubleCheck.provider(mapPresenterFactory);
    }

    /**
     * One-entry map from SearchFragment.class to its builder provider. The raw cast is needed
     * because the builder provider's type is not the map's value type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              SearchFragment.class, (Provider) searchFragmentComponentBuilderProvider);
    }

    /**
     * Fresh injector each call, over the same single-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Sets both fragment injectors first, then passes in a fragment built by getSearchFragment.
     * The fragment already holds its presenter when the activity receives it.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      SearchActivityFragmentInjector.injectFragment(instance, getSearchFragment());
      return instance;
    }

    /**
     * Each call makes a new SearchFragment through SearchFragmentFactory.create and injects it
     * with the activity-level method. It is called once per activity injection.
     */
    private SearchFragment getSearchFragment() {
      SearchFragment fragment = SearchFragmentFactory.create();
      injectSearchFragment(fragment);
      return fragment;
    }

    /**
     * Same two steps as SearchFragmentComponentImpl's injection, at activity level, for the
     * fragment created in getSearchFragment.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SearchFragmentPresenterInjector.injectPresenter(instance, mapPresenterProvider.get());
      return instance;
    }

    /**
     * Used when a SearchFragment goes through the dispatching injector rather than
     * getSearchFragment. If both paths touch one fragment, the second sets the same cached
     * presenter again.
     */
    private final class SearchFragmentComponentImpl
        implements SearchFragmentComponent {
      private SearchFragmentComponentImpl(SearchFragmentComponentBuilder builder) {}

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        SearchFragmentPresenterInjector.injectPresenter(
            instance, SearchActivitySubcomponentImpl.this.mapPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Fragment builder reached through the map. seedInstance must run before build, and null is
     * rejected with NullPointerException.
     */
    private final class SearchFragmentComponentBuilder
        extends SearchFragmentComponent.Builder {
      private SearchFragment fragment;

      @Override
      public SearchFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SearchFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Seeded with the SearchActivity by the root dispatcher. build() refuses to run without it,
   * although the graph does not read it.
   */
  private final class SearchActivitySubcomponentBuilder
      extends SearchActivityComponent.Builder {
    private SearchActivity activity;

    @Override
    public SearchActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one ShakeActivity, shaped like the Search graph. The activity receives a freshly
   * built ShakeFragment, and a presenter cached per graph is shared with any ShakeFragment
   * injected through the map.
   */
  private final class ShakeActivitySubcomponentImpl
      implements ShakeActivityComponent {
    private Provider<ShakeFragmentComponent.Builder>
        shakeFragmentComponentBuilderProvider;

    /**
     * Takes the route data source then the user repository. Only routeListPresenterProvider calls
     * it.
     */
    private NearbyBusPresenterFactory routeListPresenterFactory;

    private Provider<? extends RouteListPresenter> routeListPresenterProvider;

    private ShakeActivitySubcomponentImpl(ShakeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Nothing is read from the builder. The graph depends only on root providers.
     */
    private void initialize(final ShakeActivitySubcomponentBuilder builder) {
      this.shakeFragmentComponentBuilderProvider =
          new Provider<ShakeFragmentComponent.Builder>() {
            @Override
            public ShakeFragmentComponent.Builder get() {
              return new ShakeFragmentComponentBuilder();
            }
          };
      this.routeListPresenterFactory =
          NearbyBusPresenterFactory.create(
              DaggerAppComponent.this.routeDataSourceProvider,
              DaggerAppComponent.this.userRepositoryProvider);
      // Cached per ShakeActivity graph, so every ShakeFragment injected here gets the same
      // RouteListPresenter.
      this.routeListPresenterProvider = DoubleCheck.provider(routeListPresenterFactory);
    }

    /**
     * Single mapping from ShakeFragment.class. Any other fragment class has no entry in this
     * graph's dispatcher.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              ShakeFragment.class, (Provider) shakeFragmentComponentBuilderProvider);
    }

    /**
     * Fresh injector each call over the same one-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ShakeActivity activity) {
      injectShakeActivity(activity);
    }

    /**
     * Injectors first, then a fragment from getShakeFragment that is already injected.
     */
    private ShakeActivity injectShakeActivity(ShakeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      ShakeActivityInjector.injectFragment(instance, getShakeFragment());
      return instance;
    }

    /**
     * Creates the fragment with ShakeFragmentFactory.newInstance and injects it before returning.
     * Each activity injection gets a new fragment.
     */
    private ShakeFragment getShakeFragment() {
      ShakeFragment fragment = ShakeFragmentFactory.newInstance();
      injectShakeFragment(fragment);
      return fragment;
    }

    /**
     * The presenter comes from the cached provider, so repeated calls inside one graph reuse it.
     */
    private ShakeFragment injectShakeFragment(ShakeFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ShakeFragmentInjector.injectPresenter(instance, routeListPresenterProvider.get());
      return instance;
    }

    /**
     * Stateless fragment component. Its injection reads the enclosing graph's cached presenter.
     */
    private final class ShakeFragmentComponentImpl
        implements ShakeFragmentComponent {
      private ShakeFragmentComponentImpl(ShakeFragmentComponentBuilder builder) {}

      @Override
      public void inject(ShakeFragment fragment) {
        injectShakeFragment(fragment);
      }

      /**
       * Same steps as the activity-level injectShakeFragment, reached through the map instead.
       */
      private ShakeFragment injectShakeFragment(ShakeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ShakeFragmentInjector.injectPresenter(
            instance, ShakeActivitySubcomponentImpl.this.routeListPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Seeded by the dispatcher with the ShakeFragment. Null is rejected on seeding, and build
     * fails if nothing was seeded.
     */
    private final class ShakeFragmentComponentBuilder
        extends ShakeFragmentComponent.Builder {
      private ShakeFragment fragment;

      @Override
      public ShakeFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ShakeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ShakeFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(ShakeFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Holds the seeded ShakeActivity only so build() can check it was given.
   */
  private final class ShakeActivitySubcomponentBuilder
      extends ShakeActivityComponent.Builder {
    private ShakeActivity activity;

    @Override
    public ShakeActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(ShakeActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ShakeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShakeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one StationDetailActivity. Three strings are read from the seeded activity and
   * cached. The search type and id feed the presenter factory, while the station name goes only to
   * the activity's search title.
   */
  private final class StationDetailActivitySubcomponentImpl
      implements StationDetailActivityComponent {
    /**
     * New fragment builder on every get(), used by the fragment map.
     */
    private Provider<StationDetailFragmentComponent.Builder>
        stationDetailFragmentComponentBuilderProvider;

    /**
     * Wraps the seeded activity, which build() has checked is non-null, so the string factories
     * below can read from it.
     */
    private Provider<StationDetailActivity> stationDetailActivityProvider;

    private Provider<String> stationNameProvider;

    private Provider<String> searchTypeProvider;

    private Provider<String> searchIdProvider;

    /**
     * Named as a factory of StationDetailPresenterFactory2. stationDetailPresenterProvider caches
     * its single product per graph.
     */
    private StationDetailPresenterFactory2 stationDetailPresenterFactory;

    private Provider<? extends StationDetailPresenterContract> stationDetailPresenterProvider;

    private StationDetailActivitySubcomponentImpl(StationDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: the activity wrapper must exist before the string providers that read it, and
     * those must exist before the presenter factory that takes them.
     */
    private void initialize(final StationDetailActivitySubcomponentBuilder builder) {
      this.stationDetailFragmentComponentBuilderProvider =
          new Provider<StationDetailFragmentComponent.Builder>() {
            @Override
            public StationDetailFragmentComponent.Builder get() {
              return new StationDetailFragmentComponentBuilder();
            }
          };
      this.stationDetailActivityProvider = InstanceFactory.create(builder.activity);
      // Each string is computed on its first get() and reused for the rest of this graph, so the
      // activity and the presenter see the same values.
      this.stationNameProvider =
          DoubleCheck.provider(StationNameFactory.create(stationDetailActivityProvider));
      this.searchTypeProvider =
          DoubleCheck.provider(StationDetailSearchTypeFactory.create(stationDetailActivityProvider));
      this.searchIdProvider =
          DoubleCheck.provider(StationDetailSearchIdFactory.create(stationDetailActivityProvider));
      // Argument order is route data source, user repository, search type, search id. The last two
      // are both Provider<String>, so an exchange between them would still compile.
      this.stationDetailPresenterFactory =
          StationDetailPresenterFactory2.create(
                  DaggerAppComponent.this.routeDataSourceProvider,
                  DaggerAppComponent.this.userRepositoryProvider,
                  searchTypeProvider,
                  searchIdProvider);
      this.stationDetailPresenterProvider =
          DoubleCheck.provider(stationDetailPresenterFactory);
    }

    /**
     * One-entry map from StationDetailFragment.class. The raw cast makes the builder provider fit
     * the map's value type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              StationDetailFragment.class,
              (Provider) stationDetailFragmentComponentBuilderProvider);
    }

    /**
     * Fresh injector per call. It serves the activity and each fragment's child fragments alike.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(StationDetailActivity activity) {
      injectStationDetailActivity(activity);
    }

    /**
     * Sets title, type and id before the fragment. getStationDetailFragment then creates a
     * fragment whose presenter was built from the same cached type and id.
     */
    private StationDetailActivity injectStationDetailActivity(StationDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      // The station name, not a separate title value, is what the activity receives as its search
      // title.
      ActivityFieldSetter.setSearchTitle(instance, stationNameProvider.get());
      ActivityFieldSetter.setSearchType(instance, searchTypeProvider.get());
      ActivityFieldSetter.setSearchId(instance, searchIdProvider.get());
      ActivityFieldSetter.setStationFragment(instance, getStationDetailFragment());
      return instance;
    }

    /**
     * New fragment per activity injection, injected before it is returned.
     */
    private StationDetailFragment getStationDetailFragment() {
      StationDetailFragment fragment = StationDetailFragmentFactory.newInstance();
      injectStationDetailFragment(fragment);
      return fragment;
    }

    /**
     * The presenter comes from the cached provider, so this fragment and any injected through the
     * map share it.
     */
    private StationDetailFragment injectStationDetailFragment(StationDetailFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FragmentFieldSetter.injectPresenter(instance, stationDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Stateless. It delegates to the enclosing graph for the fragment map and the cached
     * presenter.
     */
    private final class StationDetailFragmentComponentImpl
        implements StationDetailFragmentComponent {

      private StationDetailFragmentComponentImpl(StationDetailFragmentComponentBuilder builder) {}

      @Override
      public void inject(StationDetailFragment fragment) {
        injectStationDetailFragment(fragment);
      }

      /**
       * Reached through the dispatcher. It sets the same cached presenter that the
       * activity-created fragment gets.
       */
      private StationDetailFragment injectStationDetailFragment(StationDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        FragmentFieldSetter.injectPresenter(
            instance, StationDetailActivitySubcomponentImpl.this.stationDetailPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Requires seedInstance before build. It rejects a null fragment immediately and an unseeded
     * builder at build time.
     */
    private final class StationDetailFragmentComponentBuilder
        extends StationDetailFragmentComponent.Builder {
      private StationDetailFragment fragment;

      @Override
      public StationDetailFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(StationDetailFragment.class.getCanonicalName()
              + " must be set");
        }
        return new StationDetailFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(StationDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * The seeded activity is read by the graph's initialize through InstanceFactory, so this field
   * must be set before build() hands the builder over.
   */
  private final class StationDetailActivitySubcomponentBuilder
      extends StationDetailActivityComponent.Builder {
    private StationDetailActivity activity;

    @Override
    public StationDetailActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(StationDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new StationDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StationDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one RouteDetailActivity, shaped like the StationDetail graph but with three strings
   * (type, id, title). All three reach both the activity and the presenter.
   */
  private final class RouteDetailActivitySubcomponentImpl
      implements RouteDetailActivityComponent {
    /**
     * Returns a new fragment builder per get() for the fragment map.
     */
    private Provider<RouteDetailFragmentComponent.Builder>
        routeDetailFragmentComponentBuilderProvider;

    /**
     * Wraps the seeded activity, which the three string factories read.
     */
    private Provider<RouteDetailActivity> routeDetailActivityProvider;

    private Provider<String> searchTypeProvider;

    private Provider<String> searchIdProvider;

    private Provider<String> searchTitleProvider;

    /**
     * UserCenterPresenterFactory here builds the RouteDetailPresenter3 this graph caches. It takes
     * five providers.
     */
    private UserCenterPresenterFactory routeDetailPresenterFactory;

    private Provider<? extends RouteDetailPresenter3> routeDetailPresenterProvider;

    private RouteDetailActivitySubcomponentImpl(RouteDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider must be set first, because the three string providers are created from
     * it.
     */
    private void initialize(final RouteDetailActivitySubcomponentBuilder builder) {
      this.routeDetailFragmentComponentBuilderProvider =
          new Provider<RouteDetailFragmentComponent.Builder>() {
            @Override
            public RouteDetailFragmentComponent.Builder get() {
              return new RouteDetailFragmentComponentBuilder();
            }
          };
      this.routeDetailActivityProvider = InstanceFactory.create(builder.activity);
      // Type, id and title are each computed once from the seeded activity, so the activity's
      // fields and the presenter hold identical values.
      this.searchTypeProvider =
          DoubleCheck.provider(RouteDetailSearchTypeFactory.create(routeDetailActivityProvider));
      this.searchIdProvider =
          DoubleCheck.provider(RouteDetailSearchIdFactory.create(routeDetailActivityProvider));
      this.searchTitleProvider =
          DoubleCheck.provider(RouteDetailSearchTitleFactory.create(routeDetailActivityProvider));
      // The argument order is routeDataSource, userRepository, type, id, title. The last three are
      // all Provider<String>, so swapping them would compile without any error.
      this.routeDetailPresenterFactory =
          UserCenterPresenterFactory.create(
              DaggerAppComponent.this.routeDataSourceProvider,
              DaggerAppComponent.this.userRepositoryProvider,
              searchTypeProvider,
              searchIdProvider,
              searchTitleProvider);
      // One RouteDetailPresenter3 per RouteDetailActivity graph.
      this.routeDetailPresenterProvider =
          DoubleCheck.provider(routeDetailPresenterFactory);
    }

    /**
     * One-entry map from RouteDetailFragment.class. The cast is unchecked, hence the suppression.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              RouteDetailFragment.class, (Provider) routeDetailFragmentComponentBuilderProvider);
    }

    /**
     * Fresh injector each call over the same map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(RouteDetailActivity activity) {
      injectRouteDetailActivity(activity);
    }

    /**
     * Sets the three strings, then a fragment from getRouteDetailFragment. That fragment's
     * presenter was built from the same cached strings.
     */
    private RouteDetailActivity injectRouteDetailActivity(RouteDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      RouteDetailActivityInjector.injectSearchType(instance, searchTypeProvider.get());
      RouteDetailActivityInjector.injectSearchId(instance, searchIdProvider.get());
      RouteDetailActivityInjector.injectSearchTitle(instance, searchTitleProvider.get());
      RouteDetailActivityInjector.injectRouteFragment(instance, getRouteDetailFragment());
      return instance;
    }

    /**
     * Creates one fragment through RouteDetailFragmentFactory.newInstance and injects it before
     * returning.
     */
    private RouteDetailFragment getRouteDetailFragment() {
      RouteDetailFragment fragment = RouteDetailFragmentFactory.newInstance();
      injectRouteDetailFragment(fragment);
      return fragment;
    }

    /**
     * Draws from the cached provider, so every RouteDetailFragment in this graph shares one
     * presenter.
     */
    private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      RouteDetailFragmentInjector.injectPresenter(instance, routeDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Stateless fragment component that uses the enclosing graph's map and presenter.
     */
    private final class RouteDetailFragmentComponentImpl
        implements RouteDetailFragmentComponent {
      private RouteDetailFragmentComponentImpl(RouteDetailFragmentComponentBuilder builder) {}

      @Override
      public void inject(RouteDetailFragment fragment) {
        injectRouteDetailFragment(fragment);
      }

      /**
       * Path taken when a RouteDetailFragment is injected through the dispatcher. It hands out the
       * same presenter as the activity-created fragment.
       */
      private RouteDetailFragment injectRouteDetailFragment(RouteDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        RouteDetailFragmentInjector.injectPresenter(
            instance, RouteDetailActivitySubcomponentImpl.this.routeDetailPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Seeded by the dispatcher. Null is rejected, and build fails when no fragment was seeded.
     */
    private final class RouteDetailFragmentComponentBuilder
        extends RouteDetailFragmentComponent.Builder {
      private RouteDetailFragment fragment;

      @Override
      public RouteDetailFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RouteDetailFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RouteDetailFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(RouteDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * The activity stored here is read in RouteDetailActivitySubcomponentImpl.initialize, so a
   * missing activity would stop the string providers from working. build() blocks that case.
   */
  private final class RouteDetailActivitySubcomponentBuilder
      extends RouteDetailActivityComponent.Builder {
    private RouteDetailActivity activity;

    @Override
    public RouteDetailActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(RouteDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new RouteDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RouteDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one LoginActivity. A Boolean read once from the seeded activity joins the
   * application and user repository in the LoginPresenter. That presenter is cached and shared by
   * every LoginFragment injected in this graph.
   */
  private final class LoginActivitySubcomponentImpl
      implements LoginActivityComponent {
    private Provider<LoginFragmentComponent.Builder> loginFragmentComponentBuilderProvider;

    /**
     * Wraps the seeded activity for LoginGoUserCenterFactory.
     */
    private Provider<LoginActivity> loginActivityProvider;

    /**
     * Computed from the activity on first get() and then reused for this graph.
     */
    private Provider<Boolean> loginGoUserCenterProvider;

    /**
     * Takes the application, the user repository and the Boolean provider. loginPresenterProvider
     * caches its result.
     */
    private LoginPresenterFactory loginPresenterFactory;

    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Single mapping from LoginFragment.class. Its position before the constructor has no effect,
     * because it reads the builder provider only when called, after initialize.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              LoginFragment.class, (Provider) loginFragmentComponentBuilderProvider);
    }

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates and injects the fragment that injectLoginActivity hands to the activity. Each call
     * makes a new LoginFragment.
     */
    private LoginFragment getLoginFragment() {
      LoginFragment fragment = LoginFragmentFactory.newInstance();
      injectLoginFragment(fragment);
      return fragment;
    }

    /**
     * Fresh injector over the one-entry map on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The activity provider comes before the Boolean provider that reads it, and both come before
     * the presenter factory that takes them.
     */
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginFragmentComponentBuilderProvider =
          new Provider<LoginFragmentComponent.Builder>() {
            @Override
            public LoginFragmentComponent.Builder get() {
              return new LoginFragmentComponentBuilder();
            }
          };
      this.loginActivityProvider = InstanceFactory.create(builder.activity);
      this.loginGoUserCenterProvider =
          DoubleCheck.provider(LoginGoUserCenterFactory.create(loginActivityProvider));
      // The argument order is application, userRepository, then the Boolean provider.
      this.loginPresenterFactory =
          LoginPresenterFactory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.userRepositoryProvider,
              this.loginGoUserCenterProvider);
      // One LoginPresenter per LoginActivity graph. A second LoginActivity gets a second
      // presenter, but both share the app-wide UserRepository.
      this.loginPresenterProvider =
          DoubleCheck.provider(loginPresenterFactory);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Injectors first, then an already injected LoginFragment.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      LoginActivityInjector.injectFragment(instance, getLoginFragment());
      return instance;
    }

    /**
     * Uses the cached presenter, so this fragment and one injected through the map get the same
     * object.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      LoginFragmentInjector.injectPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    /**
     * Stateless fragment component built by LoginFragmentComponentBuilder.
     */
    private final class LoginFragmentComponentImpl
        implements LoginFragmentComponent {
      private LoginFragmentComponentImpl(LoginFragmentComponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Map path for LoginFragment. It sets the same cached presenter as the activity path.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        LoginFragmentInjector.injectPresenter(
            instance, LoginActivitySubcomponentImpl.this.loginPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Requires a non-null LoginFragment through seedInstance before build.
     */
    private final class LoginFragmentComponentBuilder
        extends LoginFragmentComponent.Builder {
      private LoginFragment fragment;

      @Override
      public LoginFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LoginFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * The seeded LoginActivity is wrapped by InstanceFactory in the graph's initialize.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityComponent.Builder {
    private LoginActivity activity;

    @Override
    public LoginActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName()
            + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one RegisterActivity with three fragment types. Unlike the graphs above, none of its
   * presenters is cached: each fragment injection through the map makes a new presenter. The
   * activity receives three Lazy handles over fragment factories rather than fragments.
   */
  private final class RegisterActivitySubcomponentImpl
      implements RegisterActivityComponent {
    /**
     * Three builder providers, one per fragment class. Each get() returns a new builder.
     */
    private Provider<RegisterAFragmentComponent.Builder>
        registerAFragmentComponentBuilderProvider;

    private Provider<RegisterBFragmentComponent.Builder>
        registerBFragmentComponentBuilderProvider;

    private Provider<RegisterCFragmentComponent.Builder>
        registerCFragmentComponentBuilderProvider;

    /**
     * Provider-wrapped form of the three-entry map. It feeds
     * fragmentInjectorOfFragmentAndFragmentProvider.
     */
    private Provider<Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>>
            mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Shared by all three fragment factories, so each can obtain a dispatching injector for this
     * graph's fragments.
     */
    private DispatchingAndroidInjector_Factory<Fragment> fragmentInjectorOfFragmentAndFragmentProvider;

    /**
     * The pairs used in initialize are SmsCodePresenterFactory with RegisterAFragmentFactory,
     * AccountPresenterFactory with RegisterBFragmentFactory, and ModelFactory with
     * RegisterCFragmentFactory. Each presenter factory takes only the user repository.
     */
    private SmsCodePresenterFactory smsCodePresenterFactory;

    private RegisterAFragmentFactory smsCodeFragmentFactory;

    private AccountPresenterFactory accountPresenterFactory;

    private RegisterBFragmentFactory newNameFragmentFactory;

    private ModelFactory registerPresenterFactory;

    private RegisterCFragmentFactory registerFragmentFactory;

    /**
     * Builds a new RegisterPresenter on every call around the shared UserRepository. Injecting two
     * RegisterCFragments yields two presenters over one repository.
     */
    private RegisterPresenter getRegisterPresenter() {
      return new RegisterPresenter(DaggerAppComponent.this.userRepositoryProvider.get());
    }

    /**
     * The builder's activity is checked in build() but not read in initialize.
     */
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Three entries, one per fragment type. A fragment of any other class has no entry in this
      // graph's dispatcher.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
      mapBuilder.put(RegisterAFragment.class, registerAFragmentComponentBuilderProvider);
      mapBuilder.put(RegisterBFragment.class, registerBFragmentComponentBuilderProvider);
      mapBuilder.put(RegisterCFragment.class, registerCFragmentComponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * Fresh SmsCodePresenter per call. Only the RegisterA fragment component uses it.
     */
    private SmsCodePresenter getSmsCodePresenter() {
      return new SmsCodePresenter(DaggerAppComponent.this.userRepositoryProvider.get());
    }

    /**
     * Fresh AccountPresenter per call. Only the RegisterB fragment component uses it.
     */
    private AccountPresenter getAccountPresenter() {
      return new AccountPresenter(DaggerAppComponent.this.userRepositoryProvider.get());
    }

    /**
     * Fresh injector each call over the freshly built three-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      this.registerAFragmentComponentBuilderProvider =
          new Provider<RegisterAFragmentComponent.Builder>() {
            @Override
            public RegisterAFragmentComponent.Builder get() {
              return new RegisterAFragmentComponentBuilder();
            }
          };
      this.registerBFragmentComponentBuilderProvider =
          new Provider<RegisterBFragmentComponent.Builder>() {
            @Override
            public RegisterBFragmentComponent.Builder get() {
              return new RegisterBFragmentComponentBuilder();
            }
          };
      this.registerCFragmentComponentBuilderProvider =
          new Provider<RegisterCFragmentComponent.Builder>() {
            @Override
            public RegisterCFragmentComponent.Builder get() {
              return new RegisterCFragmentComponentBuilder();
            }
          };
      // Same three entries as getMapOfClassOfAndProviderOfFactoryOf, but wrapped as a provider for
      // the fragment factories.
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(3);
      mapBuilder.put(RegisterAFragment.class, registerAFragmentComponentBuilderProvider);
      mapBuilder.put(RegisterBFragment.class, registerBFragmentComponentBuilderProvider);
      mapBuilder.put(RegisterCFragment.class, registerCFragmentComponentBuilderProvider);
      this.mapOfClassOfAndProviderOfFactoryOfProvider = mapBuilder.build();
      this.fragmentInjectorOfFragmentAndFragmentProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Each presenter factory is assigned just before the fragment factory that takes it. That
      // fragment factory receives the field's value at that moment, so reversing a pair would pass
      // null.
      this.smsCodePresenterFactory =
          SmsCodePresenterFactory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.smsCodeFragmentFactory = RegisterAFragmentFactory.create(
          fragmentInjectorOfFragmentAndFragmentProvider, smsCodePresenterFactory);
      this.accountPresenterFactory =
          AccountPresenterFactory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.newNameFragmentFactory = RegisterBFragmentFactory.create(
          fragmentInjectorOfFragmentAndFragmentProvider, accountPresenterFactory);
      this.registerPresenterFactory =
          ModelFactory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.registerFragmentFactory = RegisterCFragmentFactory.create(
          fragmentInjectorOfFragmentAndFragmentProvider, registerPresenterFactory);
    }

    /**
     * No fragment is created here. Each factory first runs when its Lazy's get() is called, and
     * that Lazy returns the same fragment afterwards.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      RegisterActivityMembersInjector.injectRegisterAFragment(instance, DoubleCheck.lazy(smsCodeFragmentFactory));
      RegisterActivityMembersInjector.injectRegisterBFragment(instance, DoubleCheck.lazy(newNameFragmentFactory));
      RegisterActivityMembersInjector.injectRegisterCFragment(instance, DoubleCheck.lazy(registerFragmentFactory));
      return instance;
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Stateless component for RegisterCFragment, created per injection through the map.
     */
    private final class RegisterCFragmentComponentImpl
        implements RegisterCFragmentComponent {

      private RegisterCFragmentComponentImpl(RegisterCFragmentComponentBuilder builder) {}

      @Override
      public void inject(RegisterCFragment fragment) {
        injectRegisterCFragment(fragment);
      }

      /**
       * Uses getRegisterPresenter rather than registerPresenterFactory, so each injection gets a
       * new presenter.
       */
      private RegisterCFragment injectRegisterCFragment(RegisterCFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        RegisterCFragmentMembersInjector.injectPresenter(
            instance, RegisterActivitySubcomponentImpl.this.getRegisterPresenter());
        return instance;
      }
    }

    /**
     * Seeded with the RegisterCFragment by the dispatcher. Null is rejected, and an unseeded build
     * fails.
     */
    private final class RegisterCFragmentComponentBuilder
        extends RegisterCFragmentComponent.Builder {
      private RegisterCFragment fragment;

      @Override
      public RegisterCFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RegisterCFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RegisterCFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterCFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless component for RegisterBFragment.
     */
    private final class RegisterBFragmentComponentImpl
        implements RegisterBFragmentComponent {

      private RegisterBFragmentComponentImpl(RegisterBFragmentComponentBuilder builder) {}

      @Override
      public void inject(RegisterBFragment fragment) {
        injectRegisterBFragment(fragment);
      }

      /**
       * Gets a new AccountPresenter on every injection.
       */
      private RegisterBFragment injectRegisterBFragment(RegisterBFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        RegisterBFragmentMembersInjector.injectPresenter(
            instance, RegisterActivitySubcomponentImpl.this.getAccountPresenter());
        return instance;
      }
    }

    /**
     * Requires a seeded RegisterBFragment before build.
     */
    private final class RegisterBFragmentComponentBuilder
        extends RegisterBFragmentComponent.Builder {
      private RegisterBFragment fragment;

      @Override
      public RegisterBFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RegisterBFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RegisterBFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterBFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless component for RegisterAFragment.
     */
    private final class RegisterAFragmentComponentImpl
        implements RegisterAFragmentComponent {

      private RegisterAFragmentComponentImpl(RegisterAFragmentComponentBuilder builder) {}

      @Override
      public void inject(RegisterAFragment fragment) {
        injectRegisterAFragment(fragment);
      }

      /**
       * Gets a new SmsCodePresenter on every injection.
       */
      private RegisterAFragment injectRegisterAFragment(RegisterAFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        RegisterAFragmentMembersInjector.injectPresenter(
            instance, RegisterActivitySubcomponentImpl.this.getSmsCodePresenter());
        return instance;
      }
    }

    /**
     * Requires a seeded RegisterAFragment before build.
     */
    private final class RegisterAFragmentComponentBuilder
        extends RegisterAFragmentComponent.Builder {
      private RegisterAFragment fragment;

      @Override
      public RegisterAFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RegisterAFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RegisterAFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterAFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Holds the seeded RegisterActivity for build()'s check. The graph does not read it.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivityComponent.Builder {
    private RegisterActivity activity;

    @Override
    public RegisterActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName()
            + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one ForgotPasswordActivity, laid out like the Register graph. It has three fragment
   * types and three presenter-and-fragment factory pairs over the user repository, and the
   * activity gets Lazy fragment handles.
   */
  private final class ForgotPasswordActivitySubcomponentImpl
      implements ForgotPasswordActivityComponent {
    /**
     * One builder provider per fragment class. Each returns a new builder per get().
     */
    private Provider<ForgotPasswordAFragmentComponent.Builder>
        forgotPasswordAFragmentComponentBuilderProvider;

    private Provider<ForgotPasswordBFragmentComponent.Builder>
        forgotPasswordBFragmentComponentBuilderProvider;

    private Provider<ForgotPasswordCFragmentComponent.Builder>
        forgotPasswordCFragmentComponentBuilderProvider;

    /**
     * Provider-wrapped three-entry map. It feeds the shared injector provider below.
     */
    private Provider<Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>>
            mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Given to all three fragment factories in initialize.
     */
    private DispatchingAndroidInjector_Factory<Fragment> fragmentInjectorOfFragmentAndFragmentProvider;

    /**
     * Pairs used in initialize: RouteDetailPresenterFactory with ForgotPasswordAFragmentFactory,
     * BusStopPresenterFactory with ForgotPasswordBFragmentFactory, TransferPresenterFactory with
     * ForgotPasswordCFragmentFactory.
     */
    private RouteDetailPresenterFactory forgotPasswordAPresenterFactory;

    private ForgotPasswordAFragmentFactory forgotPasswordAFragmentFactory;

    private BusStopPresenterFactory forgotPasswordBPresenterFactory;

    private ForgotPasswordBFragmentFactory forgotPasswordBFragmentFactory;

    private TransferPresenterFactory forgotPasswordCPresenterFactory;

    private ForgotPasswordCFragmentFactory forgotPasswordCFragmentFactory;

    /**
     * Three entries, matching the three builder providers.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
      mapBuilder.put(ForgotPasswordAFragment.class, forgotPasswordAFragmentComponentBuilderProvider);
      mapBuilder.put(ForgotPasswordBFragment.class, forgotPasswordBFragmentComponentBuilderProvider);
      mapBuilder.put(ForgotPasswordCFragment.class, forgotPasswordCFragmentComponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * The seeded activity is checked by the builder but not read here.
     */
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Direct constructor call around the shared UserRepository. The presenter factories above are
     * used only by the fragment factories, not by these getters.
     */
    private RouteDetailPresenter getForgotPasswordAPresenter() {
      return new RouteDetailPresenter(DaggerAppComponent.this.userRepositoryProvider.get());
    }

    /**
     * Direct constructor call. Only the B fragment component uses it.
     */
    private BusStopPresenter getForgotPasswordBPresenter() {
      return new BusStopPresenter(DaggerAppComponent.this.userRepositoryProvider.get());
    }

    /**
     * Direct constructor call. Only the C fragment component uses it.
     */
    private TransferPresenter getForgotPasswordCPresenter() {
      return new TransferPresenter(DaggerAppComponent.this.userRepositoryProvider.get());
    }

    /**
     * Fresh injector per call over the freshly built map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each Lazy wraps one fragment factory. No fragment exists until the activity calls get() on a
     * handle, and each handle then keeps returning its first fragment.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      ForgotPasswordActivityInjector.setAFragment(
          instance, DoubleCheck.lazy(forgotPasswordAFragmentFactory));
      ForgotPasswordActivityInjector.setBFragment(
          instance, DoubleCheck.lazy(forgotPasswordBFragmentFactory));
      ForgotPasswordActivityInjector.setCFragment(
          instance, DoubleCheck.lazy(forgotPasswordCFragmentFactory));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordActivitySubcomponentBuilder builder) {
      this.forgotPasswordAFragmentComponentBuilderProvider =
          new Provider<ForgotPasswordAFragmentComponent.Builder>() {
            @Override
            public ForgotPasswordAFragmentComponent.Builder get() {
              return new ForgotPasswordAFragmentComponentBuilder();
            }
          };
      this.forgotPasswordBFragmentComponentBuilderProvider =
          new Provider<ForgotPasswordBFragmentComponent.Builder>() {
            @Override
            public ForgotPasswordBFragmentComponent.Builder get() {
              return new ForgotPasswordBFragmentComponentBuilder();
            }
          };
      this.forgotPasswordCFragmentComponentBuilderProvider =
          new Provider<ForgotPasswordCFragmentComponent.Builder>() {
            @Override
            public ForgotPasswordCFragmentComponent.Builder get() {
              return new ForgotPasswordCFragmentComponentBuilder();
            }
          };
      // Same entries as getMapOfClassOfAndProviderOfFactoryOf, in provider form for the factories.
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(3);
      mapBuilder.put(ForgotPasswordAFragment.class, forgotPasswordAFragmentComponentBuilderProvider);
      mapBuilder.put(ForgotPasswordBFragment.class, forgotPasswordBFragmentComponentBuilderProvider);
      mapBuilder.put(ForgotPasswordCFragment.class, forgotPasswordCFragmentComponentBuilderProvider);
      this.mapOfClassOfAndProviderOfFactoryOfProvider = mapBuilder.build();
      this.fragmentInjectorOfFragmentAndFragmentProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Assigned before ForgotPasswordAFragmentFactory.create reads it. Swapping the two lines
      // would pass null.
      this.forgotPasswordAPresenterFactory =
          RouteDetailPresenterFactory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.forgotPasswordAFragmentFactory = ForgotPasswordAFragmentFactory.create(
          fragmentInjectorOfFragmentAndFragmentProvider, forgotPasswordAPresenterFactory);
      this.forgotPasswordBPresenterFactory =
          BusStopPresenterFactory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.forgotPasswordBFragmentFactory = ForgotPasswordBFragmentFactory.create(
          fragmentInjectorOfFragmentAndFragmentProvider, forgotPasswordBPresenterFactory);
      this.forgotPasswordCPresenterFactory =
          TransferPresenterFactory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.forgotPasswordCFragmentFactory = ForgotPasswordCFragmentFactory.create(
          fragmentInjectorOfFragmentAndFragmentProvider, forgotPasswordCPresenterFactory);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * Stateless component for ForgotPasswordCFragment.
     */
    private final class ForgotPasswordCFragmentComponentImpl
        implements ForgotPasswordCFragmentComponent {

      private ForgotPasswordCFragmentComponentImpl(
          ForgotPasswordCFragmentComponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordCFragment fragment) {
        injectForgotPasswordCFragment(fragment);
      }

      /**
       * Each injection of ForgotPasswordCFragment gets a new TransferPresenter.
       */
      private ForgotPasswordCFragment injectForgotPasswordCFragment(ForgotPasswordCFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ForgotPasswordCFragmentInjector.injectPresenter(
            instance, ForgotPasswordActivitySubcomponentImpl.this.getForgotPasswordCPresenter());
        return instance;
      }
    }

    /**
     * Requires a seeded ForgotPasswordCFragment before build.
     */
    private final class ForgotPasswordCFragmentComponentBuilder
        extends ForgotPasswordCFragmentComponent.Builder {
      private ForgotPasswordCFragment fragment;

      @Override
      public ForgotPasswordCFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ForgotPasswordCFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ForgotPasswordCFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPasswordCFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless component for ForgotPasswordBFragment.
     */
    private final class ForgotPasswordBFragmentComponentImpl
        implements ForgotPasswordBFragmentComponent {

      private ForgotPasswordBFragmentComponentImpl(
          ForgotPasswordBFragmentComponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordBFragment fragment) {
        injectForgotPasswordBFragment(fragment);
      }

      /**
       * Each injection of ForgotPasswordBFragment gets a new BusStopPresenter.
       */
      private ForgotPasswordBFragment injectForgotPasswordBFragment(ForgotPasswordBFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ForgotPasswordBFragmentInjector.injectPresenter(
            instance, ForgotPasswordActivitySubcomponentImpl.this.getForgotPasswordBPresenter());
        return instance;
      }
    }

    /**
     * Requires a seeded ForgotPasswordBFragment before build.
     */
    private final class ForgotPasswordBFragmentComponentBuilder
        extends ForgotPasswordBFragmentComponent.Builder {
      private ForgotPasswordBFragment fragment;

      @Override
      public ForgotPasswordBFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ForgotPasswordBFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ForgotPasswordBFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPasswordBFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless component for ForgotPasswordAFragment.
     */
    private final class ForgotPasswordAFragmentComponentImpl
        implements ForgotPasswordAFragmentComponent {

      private ForgotPasswordAFragmentComponentImpl(
          ForgotPasswordAFragmentComponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordAFragment fragment) {
        injectForgotPasswordAFragment(fragment);
      }

      /**
       * Each injection of ForgotPasswordAFragment gets a new RouteDetailPresenter.
       */
      private ForgotPasswordAFragment injectForgotPasswordAFragment(ForgotPasswordAFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ForgotPasswordAFragmentInjector.injectPresenter(
            instance, ForgotPasswordActivitySubcomponentImpl.this.getForgotPasswordAPresenter());
        return instance;
      }
    }

    /**
     * Requires a seeded ForgotPasswordAFragment before build.
     */
    private final class ForgotPasswordAFragmentComponentBuilder
        extends ForgotPasswordAFragmentComponent.Builder {
      private ForgotPasswordAFragment fragment;

      @Override
      public ForgotPasswordAFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ForgotPasswordAFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ForgotPasswordAFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPasswordAFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Holds the seeded ForgotPasswordActivity only so build() can refuse an unseeded builder.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ForgotPasswordActivityComponent.Builder {
    private ForgotPasswordActivity activity;

    @Override
    public ForgotPasswordActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one MapShowSearchResultActivity. Four strings are read from the seeded activity and
   * cached. They feed both a cached presenter for SearchResultFragment and a separately built
   * StationDetailPresenter set on the activity.
   */
  private final class MapShowSearchResultActivitySubcomponentImpl
      implements MapShowSearchResultActivityComponent {
    /**
     * Returns a new SearchResultFragmentComponentBuilder per get(), typed as
     * MapSearchSubcomponent.Builder.
     */
    private Provider<MapSearchSubcomponent.Builder> searchResultFragmentBuilderProvider;

    private Provider<Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>>
            mapOfClassOfAndProviderOfFactoryOfProvider;

    private DispatchingAndroidInjector_Factory<Fragment> fragmentInjectorOfFragmentAndFragmentProvider;

    /**
     * Wraps the seeded activity that the four string factories read.
     */
    private Provider<MapShowSearchResultActivity> mapShowSearchResultActivityProvider;

    /**
     * Mapping of string fields to factories: id from MapSearchResultStringFactoryB, type from D,
     * title from C, subtitle from A.
     */
    private Provider<String> searchIdProvider;

    private Provider<String> searchTypeProvider;

    private Provider<String> searchTitleProvider;

    private Provider<String> searchSubtitleProvider;

    /**
     * Seven-argument factory. searchFragmentPresenterProvider caches its result.
     */
    private StationDetailPresenterFactory searchResultPresenterFactory;

    /**
     * This scoped presenter is typed as DetailPresenterView and is used only for
     * fragments.
     */
    private Provider<DetailPresenterView> searchFragmentPresenterProvider;

    /**
     * Receives the fragment injector provider and the cached presenter provider. The activity gets
     * a Lazy over it.
     */
    private SearchResultFragmentFactory searchResultFragmentFactory;

    /**
     * This builds a separate StationDetailPresenter that is not cached. It goes through the
     * constructor and then field injection, and it is not the object held by
     * searchFragmentPresenterProvider.
     */
    private StationDetailPresenter getSearchResultPresenter() {
      // Both root objects come from their cached providers, so this presenter and the scoped one
      // share the same route data source and user repository.
      StationDetailPresenter searchResultPresenter = StationDetailPresenterFactory.newInstance(
          DaggerAppComponent.this.application,
          DaggerAppComponent.this.routeDataSourceProvider.get(),
          DaggerAppComponent.this.userRepositoryProvider.get());
      injectSearchResultPresenter(searchResultPresenter);
      return searchResultPresenter;
    }

    private MapShowSearchResultActivitySubcomponentImpl(MapShowSearchResultActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  SearchResultFragment.class, (Provider) searchResultFragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Sets both injectors, a Lazy over the fragment factory, and a presenter built now. That
     * presenter is created anew on every activity injection.
     */
    private MapShowSearchResultActivity injectMapShowSearchResultActivity(
        MapShowSearchResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      // The fragment is deferred until the Lazy is read, but getSearchResultPresenter on the next
      // line runs immediately.
      MapShowSearchResultInjector.injectFragmentProvider(instance, DoubleCheck.lazy(searchResultFragmentFactory));
      MapShowSearchResultInjector.injectSearchTitle(instance, getSearchResultPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapShowSearchResultActivitySubcomponentBuilder builder) {
      this.searchResultFragmentBuilderProvider =
          new Provider<MapSearchSubcomponent.Builder>() {
            @Override
            public MapSearchSubcomponent.Builder get() {
              return new SearchResultFragmentComponentBuilder();
            }
          };
      // One entry, for SearchResultFragment.
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(SearchResultFragment.class, searchResultFragmentBuilderProvider);
      this.mapOfClassOfAndProviderOfFactoryOfProvider = mapBuilder.build();
      this.fragmentInjectorOfFragmentAndFragmentProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // builder.activity is non-null here, because build() checked it.
      this.mapShowSearchResultActivityProvider = InstanceFactory.create(builder.activity);
      // Each string is computed on first get() and reused for the rest of this graph.
      this.searchIdProvider = DoubleCheck.provider(
          MapSearchResultStringFactoryB.create(mapShowSearchResultActivityProvider));
      this.searchTypeProvider = DoubleCheck.provider(
          MapSearchResultStringFactoryD.create(mapShowSearchResultActivityProvider));
      this.searchTitleProvider = DoubleCheck.provider(
          MapSearchResultStringFactoryC.create(mapShowSearchResultActivityProvider));
      this.searchSubtitleProvider = DoubleCheck.provider(
          MapSearchResultStringFactoryA.create(mapShowSearchResultActivityProvider));
      // The argument order is application, routeDataSource, userRepository, id, type, title,
      // subtitle. The last four are all Provider<String>, so the order must match the factory's
      // parameters exactly.
      this.searchResultPresenterFactory =
          StationDetailPresenterFactory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.routeDataSourceProvider,
              DaggerAppComponent.this.userRepositoryProvider,
              searchIdProvider,
              searchTypeProvider,
              searchTitleProvider,
              searchSubtitleProvider);
      // The raw cast fits the factory to Provider<DetailPresenterView>. DoubleCheck caches the
      // first presenter it makes.
      this.searchFragmentPresenterProvider = DoubleCheck.provider((Provider) searchResultPresenterFactory);
      // Takes providers only, so nothing is created until the activity reads its Lazy.
      this.searchResultFragmentFactory = SearchResultFragmentFactory.create(
          fragmentInjectorOfFragmentAndFragmentProvider, searchFragmentPresenterProvider);
    }

    @Override
    public void inject(MapShowSearchResultActivity activity) {
      injectMapShowSearchResultActivity(activity);
    }

    /**
     * The cached strings are copied into the presenter through StationDetailSetters.
     */
    private StationDetailPresenter injectSearchResultPresenter(StationDetailPresenter instance) {
      // Each get() returns the value cached on first read, so this presenter and the scoped one
      // receive identical id, type, title and subtitle.
      StationDetailSetters.setId(instance, searchIdProvider.get());
      StationDetailSetters.setType(instance, searchTypeProvider.get());
      StationDetailSetters.setTitle(instance, searchTitleProvider.get());
      StationDetailSetters.setSubtitle(instance, searchSubtitleProvider.get());
      return instance;
    }

    /**
     * Stateless component for SearchResultFragment.
     */
    private final class SearchResultFragmentComponentImpl
        implements MapSearchSubcomponent {
      private SearchResultFragmentComponentImpl(SearchResultFragmentComponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      /**
       * Sets the cached presenter from searchFragmentPresenterProvider, not the one built by
       * getSearchResultPresenter.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        SearchResultFragmentInjector.injectPresenter(
            instance, MapShowSearchResultActivitySubcomponentImpl.this.searchFragmentPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Requires a seeded SearchResultFragment before build.
     */
    private final class SearchResultFragmentComponentBuilder
        extends MapSearchSubcomponent.Builder {
      private SearchResultFragment fragment;

      @Override
      public MapSearchSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SearchResultFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * The seeded activity is wrapped by InstanceFactory in initialize, so it must be set before
   * build().
   */
  private final class MapShowSearchResultActivitySubcomponentBuilder
      extends MapShowSearchResultActivityComponent.Builder {
    private MapShowSearchResultActivity activity;

    @Override
    public MapShowSearchResultActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(MapShowSearchResultActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MapShowSearchResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapShowSearchResultActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one UserCenterActivity. A UserPresenter built from the user repository and cached
   * per graph goes to the UserCenterFragment the activity receives and to any UserCenterFragment
   * injected through the map.
   */
  private final class UserCenterActivitySubcomponentImpl
      implements UserCenterActivityComponent {
    /**
     * New UserCenterFragmentComponentBuilder per get(), typed as UserCenterSubcomponent.Builder.
     */
    private Provider<UserCenterSubcomponent.Builder>
        userCenterSubcomponentBuilderProvider;

    private UserPresenterFactory userCenterPresenterFactory;

    private Provider<UserPresenter> userCenterPresenterProvider;

    private UserCenterActivitySubcomponentImpl(UserCenterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Nothing is read from the seeded activity in this graph.
     */
    private void initialize(final UserCenterActivitySubcomponentBuilder builder) {
      this.userCenterSubcomponentBuilderProvider =
          new Provider<UserCenterSubcomponent.Builder>() {
            @Override
            public UserCenterSubcomponent.Builder get() {
              return new UserCenterFragmentComponentBuilder();
            }
          };
      this.userCenterPresenterFactory = UserPresenterFactory.create(
              DaggerAppComponent.this.userRepositoryProvider);
      // One UserPresenter per UserCenterActivity graph.
      this.userCenterPresenterProvider =
          DoubleCheck.provider(userCenterPresenterFactory);
    }

    /**
     * One-entry map from UserCenterFragment.class. The cast is unchecked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              UserCenterFragment.class, (Provider) userCenterSubcomponentBuilderProvider);
    }

    /**
     * Fresh injector each call over the same single mapping.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(UserCenterActivity activity) {
      injectUserCenterActivity(activity);
    }

    /**
     * Injectors first, then a fragment that is already injected with the cached presenter.
     */
    private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      UserCenterActivityInjector.injectFragment(instance, getUserCenterFragment());
      return instance;
    }

    /**
     * New fragment per activity injection, created with newInstance and injected before return.
     */
    private UserCenterFragment getUserCenterFragment() {
      UserCenterFragment fragment = UserCenterFragmentFactory.newInstance();
      injectUserCenterFragment(fragment);
      return fragment;
    }

    /**
     * Reads the cached presenter, so repeated calls in one graph share it.
     */
    private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      UserCenterFragmentInjector.injectPresenter(instance, userCenterPresenterProvider.get());
      return instance;
    }

    /**
     * Stateless component for the map path of UserCenterFragment.
     */
    private final class UserCenterFragmentComponentImpl
        implements UserCenterSubcomponent {
      private UserCenterFragmentComponentImpl(
          UserCenterFragmentComponentBuilder builder) {}

      @Override
      public void inject(UserCenterFragment fragment) {
        injectUserCenterFragment(fragment);
      }

      /**
       * Sets the same cached UserPresenter the activity-created fragment gets.
       */
      private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        UserCenterFragmentInjector.injectPresenter(
            instance, UserCenterActivitySubcomponentImpl.this.userCenterPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Requires a seeded UserCenterFragment before build.
     */
    private final class UserCenterFragmentComponentBuilder
        extends UserCenterSubcomponent.Builder {
      private UserCenterFragment fragment;

      @Override
      public UserCenterSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(UserCenterFragment.class.getCanonicalName()
              + " must be set");
        }
        return new UserCenterFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(UserCenterFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Holds the seeded UserCenterActivity only for build()'s check.
   */
  private final class UserCenterActivitySubcomponentBuilder
      extends UserCenterActivityComponent.Builder {
    private UserCenterActivity activity;

    @Override
    public UserCenterActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(UserCenterActivity.class.getCanonicalName()
            + " must be set");
      }
      return new UserCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserCenterActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds the SubscribeBusActivity's dependency graph. It is the only graph shown that uses
   * stationPresenterProvider.
   */
  private final class SubscribeBusActivitySubcomponentImpl
      implements SubscribeBusActivityComponent {
    /**
     * New SubscribeBusFragmentComponentBuilder per get() for the fragment map.
     */
    private Provider<SubscribeBusFragmentSubcomponent.Builder>
        subscribeBusFragmentComponentBuilderProvider;

    /**
     * Takes four root providers. locationSearchPresenterProvider caches its product per graph.
     */
    private RouteDetailPresenterFactory2 locationSearchPresenterFactory;

    private Provider<? extends LocationSearchPresenter> locationSearchPresenterProvider;

    private SubscribeBusActivitySubcomponentImpl(
        SubscribeBusActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The builder's activity is not read, because every input comes from the root.
     */
    private void initialize(final SubscribeBusActivitySubcomponentBuilder builder) {
      this.subscribeBusFragmentComponentBuilderProvider =
          new Provider<SubscribeBusFragmentSubcomponent.Builder>() {
            @Override
            public SubscribeBusFragmentSubcomponent.Builder get() {
              return new SubscribeBusFragmentComponentBuilder();
            }
          };
      // The argument order is application (as the Context), stationPresenter, routeDataSource,
      // userRepository.
      this.locationSearchPresenterFactory =
          RouteDetailPresenterFactory2.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.stationPresenterProvider,
              DaggerAppComponent.this.routeDataSourceProvider,
              DaggerAppComponent.this.userRepositoryProvider);
      // One LocationSearchPresenter per SubscribeBusActivity graph, shared by both fragment
      // injection paths.
      this.locationSearchPresenterProvider =
          DoubleCheck.provider(locationSearchPresenterFactory);
    }

    /**
     * One-entry map from SubscribeBusFragment.class, with an unchecked cast on the value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              SubscribeBusFragment.class, (Provider) subscribeBusFragmentComponentBuilderProvider);
    }

    /**
     * Fresh injector per call over the same map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SubscribeBusActivity activity) {
      injectSubscribeBusActivity(activity);
    }

    /**
     * Injectors first, then a fragment that is already injected.
     */
    private SubscribeBusActivity injectSubscribeBusActivity(SubscribeBusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      SubscribeBusActivityInjector.injectFragment(instance, getSubscribeBusFragment());
      return instance;
    }

    /**
     * New SubscribeBusFragment per activity injection, injected before being returned.
     */
    private SubscribeBusFragment getSubscribeBusFragment() {
      SubscribeBusFragment fragment = SubscribeBusFragmentFactory.newInstance();
      injectSubscribeBusFragment(fragment);
      return fragment;
    }

    /**
     * Draws the cached presenter, so every SubscribeBusFragment in this graph shares it.
     */
    private SubscribeBusFragment injectSubscribeBusFragment(SubscribeBusFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SubscribeBusFragmentInjector.injectPresenter(instance, locationSearchPresenterProvider.get());
      return instance;
    }

    /**
     * Stateless component for SubscribeBusFragment.
     */
    private final class SubscribeBusFragmentComponentImpl
        implements SubscribeBusFragmentSubcomponent {
      private SubscribeBusFragmentComponentImpl(
          SubscribeBusFragmentComponentBuilder builder) {}

      @Override
      public void inject(SubscribeBusFragment fragment) {
        injectSubscribeBusFragment(fragment);
      }

      /**
       * Map path. It sets the same cached presenter as the activity path.
       */
      private SubscribeBusFragment injectSubscribeBusFragment(SubscribeBusFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        SubscribeBusFragmentInjector.injectPresenter(
            instance, SubscribeBusActivitySubcomponentImpl.this.locationSearchPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Requires a seeded SubscribeBusFragment before build.
     */
    private final class SubscribeBusFragmentComponentBuilder
        extends SubscribeBusFragmentSubcomponent.Builder {
      private SubscribeBusFragment fragment;

      @Override
      public SubscribeBusFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SubscribeBusFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SubscribeBusFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(SubscribeBusFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Holds the seeded SubscribeBusActivity only for build()'s check.
   */
  private final class SubscribeBusActivitySubcomponentBuilder
      extends SubscribeBusActivityComponent.Builder {
    private SubscribeBusActivity activity;

    @Override
    public SubscribeBusActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(SubscribeBusActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SubscribeBusActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscribeBusActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one NavigationActivity. Destination name, longitude and latitude are read once from
   * the seeded activity and, with the user repository and the app-wide bus station presenter,
   * build a RouteNavigationPresenter cached per graph.
   */
  private final class NavigationActivitySubcomponentImpl
      implements NavigationActivityComponent {
    private Provider<NavigationFragmentComponent.Builder>
        navigationFragmentComponentBuilderProvider;

    /**
     * Wraps the seeded activity that the three destination factories read.
     */
    private Provider<NavigationActivity> navigationActivityProvider;

    private Provider<String> destinationNameProvider;

    /**
     * Longitude and latitude are separate cached Provider<Double> values, both derived from the
     * same activity.
     */
    private Provider<Double> destinationLonProvider;

    private Provider<Double> destinationLatProvider;

    /**
     * Five-argument factory. routeNavigationPresenterProvider caches its result per graph.
     */
    private BusRoutePresenterFactory routeNavigationPresenterFactory;

    private Provider<? extends RouteNavigationPresenter> routeNavigationPresenterProvider;

    private NavigationActivitySubcomponentImpl(NavigationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider must come before the three destination providers, which must come
     * before the presenter factory.
     */
    private void initialize(final NavigationActivitySubcomponentBuilder builder) {
      this.navigationFragmentComponentBuilderProvider =
          new Provider<NavigationFragmentComponent.Builder>() {
            @Override
            public NavigationFragmentComponent.Builder get() {
              return new NavigationFragmentComponentBuilder();
            }
          };
      this.navigationActivityProvider = InstanceFactory.create(builder.activity);
      // Each destination value is computed on its first get() and reused for the rest of this
      // graph.
      this.destinationNameProvider =
          DoubleCheck.provider(NavigationDestinationNameFactory.create(navigationActivityProvider));
      this.destinationLonProvider =
          DoubleCheck.provider(NavigationDestinationLonFactory.create(navigationActivityProvider));
      this.destinationLatProvider =
          DoubleCheck.provider(NavigationDestinationLatFactory.create(navigationActivityProvider));
      // The argument order is userRepository, busStationPresenter, name, lon, lat. Longitude comes
      // before latitude, and since both are Provider<Double>, swapping them would compile.
      this.routeNavigationPresenterFactory =
          BusRoutePresenterFactory.create(
              DaggerAppComponent.this.userRepositoryProvider,
              DaggerAppComponent.this.busStationPresenterProvider,
              destinationNameProvider,
              destinationLonProvider,
              destinationLatProvider);
      this.routeNavigationPresenterProvider =
          DoubleCheck.provider(routeNavigationPresenterFactory);
    }

    /**
     * One-entry map from NavigationFragment.class, with an unchecked cast on the value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              NavigationFragment.class, (Provider) navigationFragmentComponentBuilderProvider);
    }

    /**
     * Fresh injector per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    /**
     * Injectors first, then an already injected NavigationFragment.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      NavigationActivityInjector.injectFragment(instance, getNavigationFragment());
      return instance;
    }

    /**
     * New fragment per activity injection, injected before return.
     */
    private NavigationFragment getNavigationFragment() {
      NavigationFragment fragment = NavigationFragmentFactory.newInstance();
      injectNavigationFragment(fragment);
      return fragment;
    }

    /**
     * The cached presenter makes every NavigationFragment in this graph share one
     * RouteNavigationPresenter.
     */
    private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      NavigationFragmentInjector.injectPresenter(instance, routeNavigationPresenterProvider.get());
      return instance;
    }

    /**
     * Stateless component for NavigationFragment.
     */
    private final class NavigationFragmentComponentImpl
        implements NavigationFragmentComponent {
      private NavigationFragmentComponentImpl(NavigationFragmentComponentBuilder builder) {}

      @Override
      public void inject(NavigationFragment fragment) {
        injectNavigationFragment(fragment);
      }

      /**
       * Map path. It sets the same cached presenter as the activity path.
       */
      private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        NavigationFragmentInjector.injectPresenter(
            instance, NavigationActivitySubcomponentImpl.this.routeNavigationPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Requires a seeded NavigationFragment before build.
     */
    private final class NavigationFragmentComponentBuilder
        extends NavigationFragmentComponent.Builder {
      private NavigationFragment fragment;

      @Override
      public NavigationFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(NavigationFragment.class.getCanonicalName()
              + " must be set");
        }
        return new NavigationFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * The seeded activity is wrapped by InstanceFactory in initialize, so it must be set before
   * build().
   */
  private final class NavigationActivitySubcomponentBuilder
      extends NavigationActivityComponent.Builder {
    private NavigationActivity activity;

    @Override
    public NavigationActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(NavigationActivity.class.getCanonicalName()
            + " must be set");
      }
      return new NavigationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NavigationActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one MapShowNavigationActivity. An Integer path id and a BusRouteResult are read once
   * from the seeded activity and passed, with the user repository, into the BusRoutePresenter2
   * this graph caches.
   */
  private final class MapShowNavigationActivitySubcomponentImpl
      implements MapShowNavigationActivityComponent {
    private Provider<MapShowNavigationFragmentComponent.Builder>
        mapShowNavigationFragmentComponentBuilderProvider;

    /**
     * Wraps the seeded activity for the path id and route result factories.
     */
    private Provider<MapShowNavigationActivity> mapShowNavigationActivityProvider;

    /**
     * Computed once from the activity and then reused for this graph.
     */
    private Provider<Integer> navigationPathIdProvider;

    /**
     * The route result read from the activity, cached on first get().
     */
    private Provider<BusRouteResult> busRouteResultProvider;

    private BusRoutePresenterImplFactory busRoutePresenterImplFactory;

    private Provider<? extends BusRoutePresenter2> busRoutePresenterProvider;

    private MapShowNavigationActivitySubcomponentImpl(
        MapShowNavigationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider comes first, then the two values read from it, then the presenter
     * factory that takes them.
     */
    private void initialize(final MapShowNavigationActivitySubcomponentBuilder builder) {
      this.mapShowNavigationFragmentComponentBuilderProvider =
          new Provider<MapShowNavigationFragmentComponent.Builder>() {
            @Override
            public MapShowNavigationFragmentComponent.Builder get() {
              return new MapShowNavigationFragmentComponentBuilder();
            }
          };
      this.mapShowNavigationActivityProvider = InstanceFactory.create(builder.activity);
      this.navigationPathIdProvider =
          DoubleCheck.provider(MapNavigationPathIdFactory.create(mapShowNavigationActivityProvider));
      this.busRouteResultProvider =
          DoubleCheck.provider(NavigationBusRouteResultFactory.create(mapShowNavigationActivityProvider));
      // The argument order is userRepository, path id, bus route result.
      this.busRoutePresenterImplFactory =
          BusRoutePresenterImplFactory.create(
              DaggerAppComponent.this.userRepositoryProvider,
              navigationPathIdProvider,
              busRouteResultProvider);
      // One BusRoutePresenter2 per MapShowNavigationActivity graph.
      this.busRoutePresenterProvider =
          DoubleCheck.provider(busRoutePresenterImplFactory);
    }

    /**
     * One-entry map from MapShowNavigationFragment.class, with an unchecked cast on the value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(
              MapShowNavigationFragment.class,
              (Provider) mapShowNavigationFragmentComponentBuilderProvider);
    }

    /**
     * Fresh injector per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MapShowNavigationActivity activity) {
      injectMapShowNavigationActivity(activity);
    }

    /**
     * Injectors first, then an already injected MapShowNavigationFragment.
     */
    private MapShowNavigationActivity injectMapShowNavigationActivity(
        MapShowNavigationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFrameworkFragment());
      MapShowNavigationActivityInjector.injectFragment(instance, getMapShowNavigationFragment());
      return instance;
    }

    /**
     * New fragment per activity injection, injected before return.
     */
    private MapShowNavigationFragment getMapShowNavigationFragment() {
      MapShowNavigationFragment fragment = MapShowNavigationFragmentFactory.newInstance();
      injectMapShowNavigationFragment(fragment);
      return fragment;
    }

    /**
     * The cached presenter means every MapShowNavigationFragment in this graph shares one
     * BusRoutePresenter2.
     */
    private MapShowNavigationFragment injectMapShowNavigationFragment(
        MapShowNavigationFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MapShowNavigationFragmentInjector.injectPresenter(instance, busRoutePresenterProvider.get());
      return instance;
    }

    /**
     * Stateless component for MapShowNavigationFragment.
     */
    private final class MapShowNavigationFragmentComponentImpl
        implements MapShowNavigationFragmentComponent {
      private MapShowNavigationFragmentComponentImpl(
          MapShowNavigationFragmentComponentBuilder builder) {}

      @Override
      public void inject(MapShowNavigationFragment fragment) {
        injectMapShowNavigationFragment(fragment);
      }

      /**
       * Map path. It sets the same cached presenter as the activity path.
       */
      private MapShowNavigationFragment injectMapShowNavigationFragment(
          MapShowNavigationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        MapShowNavigationFragmentInjector.injectPresenter(
            instance, MapShowNavigationActivitySubcomponentImpl.this.busRoutePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Requires a seeded MapShowNavigationFragment before build.
     */
    private final class MapShowNavigationFragmentComponentBuilder
        extends MapShowNavigationFragmentComponent.Builder {
      private MapShowNavigationFragment fragment;

      @Override
      public MapShowNavigationFragmentComponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MapShowNavigationFragment.class.getCanonicalName()
              + " must be set");
        }
        return new MapShowNavigationFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(MapShowNavigationFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * The seeded activity is read by InstanceFactory in initialize, and build() refuses to proceed
   * without it.
   */
  private final class MapShowNavigationActivitySubcomponentBuilder
      extends MapShowNavigationActivityComponent.Builder {
    private MapShowNavigationActivity activity;

    @Override
    public MapShowNavigationActivityComponent build() {
      if (activity == null) {
        throw new IllegalStateException(MapShowNavigationActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MapShowNavigationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapShowNavigationActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
