/*
 * Sends an SMS verification code through UserRepository and reports the outcome to the attached
 * view. Success calls onCodeSent, failure shows the error text as a toast, and loading is hidden
 * either way.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

public class SmsCodePresenter implements RouteDetailView {
    /**
     * Set by attachView and cleared by detachView; the callbacks check it before use.
     */
    private MapOverlayView view;
    private final UserRepository repository;
    public SmsCodePresenter(UserRepository repository){
        this.repository=repository;
    }

    @Override
    public void detachView(){
        this.view=null;
    }

    /**
     * view must be attached before this is called; a callback that arrives after detachView is
     * dropped.
     */
    public void sendCode(String phone){
        view.showLoading();
        repository.sendVerificationCode(phone, new Callback<String>() {
            @Override
            public void onSuccess(String info) {
                if (view == null) return;
                view.hideLoading();
                // The success info text is not shown; only onCodeSent tells the view.
                view.onCodeSent();
            }
            @Override
            public void onError(String info) {
                if (view == null) return;
                view.hideLoading();
                view.showToast(info);
            }
        });
    }

    @Override
    public void attachView(MapOverlayView view) {
        this.view=view;
    }
}
