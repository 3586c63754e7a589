/*
 * Dagger-injected activity base that swaps fragments into a container and, like the plain activity
 * base, turns error text into a toast or, when it mentions token, a jump to LoginActivity.
 * onCreate configures a spinner HUD as a local variable, and onDestroy releases any ButterKnife
 * binding a subclass put in unbinder.
 */
package gone.com.sipsmarttravel.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;

import gone.com.sipsmarttravel.view.login.LoginActivity;

@SuppressLint("Registered")
public class BaseProgressActivity extends dagger.android.support.DaggerAppCompatActivity {

    /**
     * ButterKnife.unbind
     */
    protected Unbinder unbinder;

    /**
     * Activity切换Fragment
     */
    protected void replaceFragment(FragmentManager sfManager, Fragment toFrag, int layoutContainer) {
        androidx.fragment.app.FragmentTransaction fTransaction = sfManager.beginTransaction();
        // Replacing rather than adding leaves only toFrag in layoutContainer; the commit is
        // scheduled, not immediate.
        fTransaction.replace(layoutContainer, toFrag);
        fTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KProgressHUD progressHud = KProgressHUD.create(BaseProgressActivity.this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(true);
        progressHud.setAnimationSpeed(1);
        progressHud.setDimAmount(0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }


    /**
     * 提示错误信息，同时进行其他的一些处理
     */
    protected void showToast(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) return;
        // Matching is a case-sensitive substring test, so "Token" alone still shows a toast.
        if (errorMsg.contains("token")) {
            startActivity(new Intent(BaseProgressActivity.this, LoginActivity.class));
        } else {
            Toast.makeText(BaseProgressActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
