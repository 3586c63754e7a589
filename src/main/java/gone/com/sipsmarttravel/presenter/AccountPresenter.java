/*
 * Drives an SMS verification page. requestCode asks UserRepository to send a code; on success it
 * shows the returned message and starts the view's countdown. verifyCode checks a code and reports
 * success through onCodeVerified. Both show a loading state first and hide it in each callback.
 * The view is held between attachView and detachView, and each callback returns early once it has
 * been cleared.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

public class AccountPresenter implements StationMapFragmentView {
    private BusLineView2 view;
    private final UserRepository repository;
    public AccountPresenter(UserRepository repository){
        this.repository=repository;
    }

    /**
     * The view must be attached before this call, since showLoading runs with no null check.
     */
    public void requestCode(String phone){
        view.showLoading();
        repository.sendVerificationCode(phone, new Callback<String>() {
            @Override
            public void onSuccess(String info) {
                if (view == null) return;
                view.hideLoading();
                view.showToast(info);
                view.startCountdown();
            }



            @Override
            public void onError(String info) {
                if (view == null) return;
                view.hideLoading();
                view.showToast(info);
            }

        });

    }
    public void verifyCode(String phone,String code){
        view.showLoading();
            repository.verifyCode(phone, code, new Callback<String>() {
                @Override
                public void onSuccess(String info) {
                    if (view == null) return;
                    view.hideLoading();
                    // The success message is not shown here; only onCodeVerified tells the view.
                    view.onCodeVerified();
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
    public void detachView(){
        this.view=null;
    }

    @Override
    public void attachView(BusLineView2 view) {
        this.view=view;
    }
}
