/*
 * Presents the user centre to a UserInfoView. It loads and shows the profile, downloads the user
 * code image, and resets the session. attachView stores the view and at once starts loadUserInfo.
 * Each request callback checks view for null, so replies that arrive after detachView are dropped.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.bean.UserInfoBean;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

public class UserPresenter implements UserCenterView {
    private final UserRepository repository;
    private UserInfoView view;

    public UserPresenter(UserRepository repository) {
        this.repository = repository;

    }

    /**
     * showLoading runs before the request and hideLoading runs in each callback. Keep that pairing
     * when adding callback paths.
     */
    public void loadUserInfo() {
        if (view!=null)
            view.showLoading();
        repository.loadUserInfo(new Callback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (view != null) {
                    view.hideLoading();
                    view.showUserInfo(data);
                }
            }

            @Override
            public void onError(String err) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(err);
                }
            }
        });
    }

    @Override
    public void fetchImage() {
        if(view!=null)
            view.showLoading();
        // Loading is shown before the download and hidden in both callbacks, the same pairing as
        // in loadUserInfo.
        repository.downloadImage(new Callback<byte[]>() {
            @Override
            public void onSuccess(byte[] data) {
                if (view != null) {
                    view.hideLoading();
                    // The image is stored before openUserCode is called. If the view has detached,
                    // the downloaded bytes are dropped and not stored.
                    repository.setImageData(data);
                    view.openUserCode();

                }
            }

            @Override
            public void onError(String err) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(err);
                }
            }
        });
    }

    @Override
    public void resetSession() {
        // The session is cleared before the login screen opens. The view is used without a null
        // check here, so an attached view is required.
        repository.clearSession();
        view.openLogin();
    }

    @Override
    public void attachView(UserInfoView view) {

        this.view = view;
        // Each attach triggers a new profile request.
        loadUserInfo();
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
