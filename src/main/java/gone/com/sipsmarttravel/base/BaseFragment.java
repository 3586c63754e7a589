package gone.com.sipsmarttravel.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.Unbinder;

import com.kaopiz.kprogresshud.f_2;

import gone.com.sipsmarttravel.view.login.LoginActivity;

/**
 * Fragment base that implements BaseView with a HUD tied to the host activity.
 */
public abstract class BaseFragment extends dagger.android.support.DaggerFragment implements BaseView {

    /**
     * ButterKnife.unbind
     */
    protected Unbinder unbinder;
    private f_2 progressHud;

    @Override
    public void showLoading() {
        progressHud.a();
    }

    @Override
    public void hideLoading() {
        progressHud.c();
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
        // Needs an attached activity, so showLoading and hideLoading only work after onCreate.
        progressHud = f_2.a(getActivity());
        progressHud.a(f_2.d_2.SPIN_INDETERMINATE);
        progressHud.a(true);
        progressHud.a(1);
        progressHud.a(0.5f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released with the fragment's view, not with the fragment itself, since the
        // view can be rebuilt.
        if (unbinder != null)
            unbinder.unbind();
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }
}
