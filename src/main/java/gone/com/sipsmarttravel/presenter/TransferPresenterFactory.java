/*
 * Provides a new TransferPresenter on every get call, built through the static
 * provideTransferPresenter from the repository its provider supplies.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.UserRepository;

public final class TransferPresenterFactory implements Factory<TransferPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  public TransferPresenterFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TransferPresenterFactory create(Provider<UserRepository> repositoryProvider) {
    return new TransferPresenterFactory(repositoryProvider);
  }

  public static TransferPresenter provideTransferPresenter(Provider<UserRepository> repositoryProvider) {
    // No view is attached here, so the caller must attach one before calling resetPassword.
    return new TransferPresenter(repositoryProvider.get());
  }

  @Override
  public TransferPresenter get() {
    return provideTransferPresenter(repositoryProvider);
  }
}
