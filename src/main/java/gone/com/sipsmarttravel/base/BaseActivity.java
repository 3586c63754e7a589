/*
 * Base for plain activities: swaps fragments into a container, shows and hides a spinner HUD, and
 * turns error text into either a toast or a jump to LoginActivity. onCreate builds the HUD, so
 * showLoading and hideLoading work only after it has run. A subclass that binds views stores the
 * ButterKnife handle in unbinder, which onDestroy releases.
 */
package gone.com.sipsmarttravel.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;

import gone.com.sipsmarttravel.view.login.LoginActivity;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    /**
     * ButterKnife.unbind
     */
    protected Unbinder unbinder;
    private KProgressHUD progressHud;

    /**
     * Activity切换Fragment
     */
    protected void replaceFragment(FragmentManager sfManager, Fragment toFrag, int layoutContainer) {
        // replace removes whatever fragment sits in layoutContainer and adds toFrag; commit
        // schedules the change rather than running it at once.
        androidx.fragment.app.FragmentTransaction fTransaction = sfManager.beginTransaction();
        fTransaction.replace(layoutContainer, toFrag);
        fTransaction.commit();
    }

    /**
     * 显示页面Loading动画
     */
    protected void showLoading() {
        progressHud.show();
    }

    /**
     * 隐藏页面Loading动画
     */
    protected void hideLoading() {
        progressHud.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The HUD spins indeterminately, can be cancelled unless the screen's ViewConfig says
        // otherwise, and dims the background by half; it must exist before showLoading or
        // hideLoading run.
        progressHud = KProgressHUD.create(this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // getViewConfig is called here, inside onCreate, so a PresenterProvider must be able to
        // return its config this early.
        progressHud.setCancellable(!(this instanceof PresenterProvider) || ((PresenterProvider) this).getViewConfig().isCancelable());
        progressHud.setAnimationSpeed(1);
        progressHud.setDimAmount(0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * 提示错误信息，同时进行其他的一些处理
     */
    protected void showToast(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) return;
        // Any message containing the exact lowercase text token, such as "token expired", opens
        // the login screen instead of a toast; empty or null text shows nothing.
        if (errorMsg.contains("token")) {
            startActivity(new Intent(BaseActivity.this, LoginActivity.class));
        } else {
            Toast.makeText(BaseActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
