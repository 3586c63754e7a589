package gone.com.sipsmarttravel.view.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.presenter.AccountPresenter;
import gone.com.sipsmarttravel.presenter.LoginPresenter;
import gone.com.sipsmarttravel.presenter.RegisterPresenter;
import gone.com.sipsmarttravel.view.login.LoginFragment;
import gone.com.sipsmarttravel.view.login.LoginFragmentInjector;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens' own rules, on their fragments with the presenters the app gives them; no
 * request leaves the app (each case stops before one).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** Stands where the app's activities stand; its injector leaves the presenters set here. */
    public static class Host extends FragmentActivity implements HasSupportFragmentInjector {
        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return fragment -> { };
        }
    }

    private final TestScheduler clock = new TestScheduler();
    private final UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());

    @Before
    public void useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static <T extends Fragment> T show(T page) {
        Robolectric.buildActivity(Host.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** ButterKnife takes one click, then waits for the main looper before it takes another. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void codeEntryEnablesNextOnlyWithAllSixDigitsAndResendWaitsSixtySeconds() {
        RegisterBFragment page = new RegisterBFragment();
        RegisterBFragmentMembersInjector.injectPresenter(page, new AccountPresenter(repository));
        show(page);

        for (int i = 0; i < 5; i++) ((EditText) page.mRegisterVerifyCode.getChildAt(i)).setText("" + (i + 1));
        assertFalse(page.mNextButton.isEnabled());
        ((EditText) page.mRegisterVerifyCode.getChildAt(5)).setText("6");
        assertEquals("123456", page.mRegisterVerifyCode.getVerifyCode());
        assertTrue(page.mNextButton.isEnabled());

        // as when page B opens after the code is sent
        page.resetVerificationCode();
        page.hideBusLine();
        assertFalse(page.mNextButton.isEnabled());
        TextView resend = page.mRegisterGetVerificationCode;
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("重新发送 (60s)", resend.getText().toString());
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        assertEquals("重新发送 (1s)", resend.getText().toString());
        assertFalse(resend.isEnabled());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("重新发送", resend.getText().toString());
        assertTrue(resend.isEnabled());
    }

    @Test
    public void registeringNeedsTheSamePasswordTwice() {
        RegisterCFragment page = new RegisterCFragment();
        RegisterCFragmentMembersInjector.injectPresenter(page, new RegisterPresenter(repository));
        show(page);

        page.mRegisterPassword.setText("abc123");
        page.mRegisterPasswordConfirm.setText("abc124");
        click(page.mRegisterButton);
        assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInNeedsBothAccountAndPassword() {
        LoginFragment page = new LoginFragment();
        LoginFragmentInjector.injectPresenter(page, new LoginPresenter(RuntimeEnvironment.getApplication(), repository));
        show(page);

        ((EditText) page.getView().findViewById(R.id.frag_login_account)).setText("13800000000");
        click(page.getView().findViewById(R.id.frag_login_button));
        assertEquals("账号密码不可为空", ShadowToast.getTextOfLatestToast());
    }
}
