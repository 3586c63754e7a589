/*
 * Builds ForgotPasswordCFragment instances ready for use. create keeps two providers, and get()
 * delegates to newInstance. newInstance creates the fragment, sets its child fragment injector,
 * and then gives it a TransferPresenter through ForgotPasswordCFragmentInjector.
 */
package gone.com.sipsmarttravel.view.login;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import gone.com.sipsmarttravel.presenter.TransferPresenter;

import javax.inject.Provider;

public final class ForgotPasswordCFragmentFactory implements Factory<ForgotPasswordCFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<TransferPresenter> presenterProvider;

  public ForgotPasswordCFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<TransferPresenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ForgotPasswordCFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<TransferPresenter> presenterProvider) {
    return new ForgotPasswordCFragmentFactory(childInjectorProvider, presenterProvider);
  }

  /**
   * Both providers are called again here, so presenter sharing across fragments follows the
   * provider's scoping alone.
   */
  public static ForgotPasswordCFragment newInstance(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<TransferPresenter> presenterProvider) {
    ForgotPasswordCFragment forgotPasswordCFragment = new ForgotPasswordCFragment();
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(forgotPasswordCFragment, childInjectorProvider.get());
    ForgotPasswordCFragmentInjector.injectPresenter(forgotPasswordCFragment, presenterProvider.get());
    return forgotPasswordCFragment;
  }

  /**
   * Creates a new fragment on every call, with no instance kept.
   */
  @Override
  public ForgotPasswordCFragment get() {
    return newInstance(childInjectorProvider, presenterProvider);
  }
}
