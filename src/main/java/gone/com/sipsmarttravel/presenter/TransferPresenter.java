/*
 * Runs a password reset through UserRepository for a ProfileView. Loading is shown while the
 * request runs, and on success the view finishes with the first argument as the account.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

public class TransferPresenter implements ProfilePresenter{
    ProfileView view;
    private final UserRepository repository;

    public TransferPresenter(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(ProfileView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * A view must be attached when this is called. A callback that arrives after detachView
     * returns without doing anything.
     */
    public void resetPassword(final String first,String second) {
        // showLoading before the request pairs with hideLoading in both callbacks.
        view.showLoading();
        repository.resetPassword(first, second, new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // The account handed on is the first argument, which is declared final so the
                // anonymous callback can read it.
                view.finishWithAccount(first);
            }

            @Override
            public void onError(String errorMsg) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showToast(errorMsg);

            }
        });

    }
}
