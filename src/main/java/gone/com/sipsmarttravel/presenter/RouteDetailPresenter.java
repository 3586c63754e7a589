package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * Presenter for the route detail screen; view is null between detachView and attachView.
 */
public class RouteDetailPresenter implements RouteDetailContract {
    private final UserRepository repository;
    private BusRouteDetailView view;

    public RouteDetailPresenter(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void attachView(BusRouteDetailView view) {
        this.view = view;
    }

    /**
     * Uses the view, so it must only run while a view is attached; a callback that fires after
     * detachView is dropped.
     */
    public void sendCode(final String id) {
        // showLoading is called before the request and hideLoading in both callbacks, so each call
        // pairs one of each.
        view.showLoading();
        repository.sendVerificationCode(id, new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                view.hideLoading();
                view.onCodeSent();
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
