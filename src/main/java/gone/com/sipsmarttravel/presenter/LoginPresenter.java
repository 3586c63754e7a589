package gone.com.sipsmarttravel.presenter;

import android.content.Context;
import android.content.Intent;

import gone.com.sipsmarttravel.bean.CollectionBean;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.service.TokenService;
import gone.com.sipsmarttravel.util.HashUtil;

/**
 * Drives login through the ResetPasswordView contract. openUserCenterAfterLogin is not a
 * constructor argument: it stays false until LoginPresenterUtils sets it after construction.
 */
public class LoginPresenter implements ResetPasswordPresenter {

    boolean openUserCenterAfterLogin;

    private Context context;

    private final UserRepository model;

    ResetPasswordView view;

    public LoginPresenter(Context context, UserRepository model) {
        this.context = context;
        this.model = model;
    }

    private void startTokenService(){
        Intent intent = new Intent(context, TokenService.class);
        context.startService(intent);
    }

    public void loadCollections() {
        model.fetchCollections(new Callback<CollectionBean>() {
            @Override
            public void onSuccess(CollectionBean data) {
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public void loadUserData() {
        model.checkVersion(new Callback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.showToast(message);
                }
            }
        });
    }

    @Override
    public void login(String username, String password) {
        view.showLoading();
        // The repository receives only the SHA-256 digest from HashUtil.sha256, never the plain
        // password.
        String crptedPassword = HashUtil.sha256(password);
        model.login(username, crptedPassword, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                // 登录成功后启动TokenService并加载收藏和用户信息
                // The token service starts before the two loads. Both loads are fired without
                // waiting, and their results are not used here.
                startTokenService();
                loadCollections();
                loadUserData();
                // openUserCenterAfterLogin decides which view callback ends a successful login. A
                // failed login reaches neither of them.
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (openUserCenterAfterLogin){
                    view.openUserCenter();
                }else {
                    view.closeLogin();
                }
            }
            @Override
            public void onError(String message) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(message);
                }
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(ResetPasswordView view) {
        this.view = view;
        // Attaching a view clears any stored session, so every attach starts from a cleared
        // session.
        model.clearSession();
    }
}
