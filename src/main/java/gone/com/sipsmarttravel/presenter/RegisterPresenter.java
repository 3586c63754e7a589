/*
 * Submits a registration. register hashes psw2 with HashUtil.sha256 and passes the hash, the
 * phone, the code and psw to UserRepository.register. On success it shows the message and closes
 * the view with the phone number.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.util.HashUtil;

public class RegisterPresenter implements StationMapFragmentPresenterView {
    /**
     * Null after detachView; both callbacks then return early.
     */
    ToastView view;
    private final UserRepository repository;

    public RegisterPresenter(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView(){
        this.view=null;
    }

    /**
     * The view must be attached first, since showLoading runs without a null check; phone is final
     * so the success callback can hand it to finishWithAccount.
     */
    public void register(final String phone,String code,String psw,String psw2) {

        view.showLoading();
        final String pswHash= HashUtil.sha256(psw2);

        repository.register(phone, pswHash, code, psw, new Callback<String>() {
            @Override
            public void onSuccess(String info) {
                if (view == null) return;
                view.hideLoading();
                view.showToast(info);
                view.finishWithAccount(phone);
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
    public void attachView(ToastView view) {
        this.view=view;
    }
}
