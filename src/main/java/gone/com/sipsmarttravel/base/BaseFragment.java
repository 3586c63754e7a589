/*
 * Fragment counterpart of the activity base, implementing BaseView: the same HUD, always
 * cancellable and built from the host activity in onCreate, and the same token check that opens
 * LoginActivity instead of a toast. The ButterKnife handle is released in onDestroyView, so
 * bindings end with the view while the fragment itself may live on.
 */
package gone.com.sipsmarttravel.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;

import gone.com.sipsmarttravel.view.login.LoginActivity;

public abstract class BaseFragment extends dagger.android.support.DaggerFragment implements BaseView {

    /**
     * ButterKnife.unbind
     */
    protected Unbinder unbinder;
    private KProgressHUD progressHud;

    @Override
    public void showLoading() {
        progressHud.show();
    }

    @Override
    public void hideLoading() {
        progressHud.dismiss();
    }

    @Override
    public void showToast(String message) {
        if (TextUtils.isEmpty(message)) return;
        if (message.contains("token")) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The HUD needs a Context, taken from the host activity, which is attached by the time
        // onCreate runs.
        progressHud = KProgressHUD.create(getActivity());
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(true);
        progressHud.setAnimationSpeed(1);
        progressHud.setDimAmount(0.5f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }
}
