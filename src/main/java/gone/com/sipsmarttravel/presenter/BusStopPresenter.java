package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * Presenter for bus stops and lines; view is null between detachView and attachView.
 */
public class BusStopPresenter implements BusLinePresenter {
    private final UserRepository repository;
    private BusLineView view;

    public BusStopPresenter(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(BusLineView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * The callbacks check that the view is still attached before they use it.
     */
    public void sendCode(String username) {
        // showLoading before the request pairs with hideLoading in both callbacks.
        view.showLoading();
        repository.sendVerificationCode(username, new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                view.hideLoading();
                // On success the result string is shown as a toast before the empty state.
                view.showToast(result);
                view.startCountdown();
            }

            @Override
            public void onError(String errorMsg) {
                if (view == null) return;
                view.hideLoading();
                view.showToast(errorMsg);
            }
        });
    }

    /**
     * Same call pattern as sendCode, but success reports the code as verified instead of a toast.
     */
    public void verifyCode(String username, String password) {
        view.showLoading();
        repository.verifyCode(username, password, new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                view.hideLoading();
                view.onCodeVerified();
            }

            @Override
            public void onError(String errorMsg) {
                if (view == null) return;
                view.hideLoading();
                view.showToast(errorMsg);
            }
        });
    }
}
