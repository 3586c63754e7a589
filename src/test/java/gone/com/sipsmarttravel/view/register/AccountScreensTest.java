/*
 * Tests the account screens in two ways. The first three cases drive the real activities against
 * the server whose address is in the sst.server system property. verifyPhone walks a pager's pages
 * A and B, reads the newest six-digit code from the server's SMS outbox, and returns page C. Each
 * outcome is then confirmed by signing in and reading the user centre or AppConfig. The last three
 * cases put one fragment with a hand-built presenter into Host and check its local rules; only the
 * countdown case swaps Rx schedulers, and resetSchedulers undoes that after every case.
 */
package gone.com.sipsmarttravel.view.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.StandInApp;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.presenter.AccountPresenter;
import gone.com.sipsmarttravel.presenter.LoginPresenter;
import gone.com.sipsmarttravel.presenter.RegisterPresenter;
import gone.com.sipsmarttravel.service.TokenService;
import gone.com.sipsmarttravel.view.login.ForgotPasswordActivity;
import gone.com.sipsmarttravel.view.login.LoginActivity;
import gone.com.sipsmarttravel.view.login.LoginFragment;
import gone.com.sipsmarttravel.view.login.LoginFragmentInjector;
import gone.com.sipsmarttravel.view.usercenter.UserCenterActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The account: register, forgot password and the token refresh from the log-in screen against the
 * stand-in server (its SMS gateway's outbox gives the code); and the screens' own rules, on their
 * fragments with the presenters the app gives them, where no request leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** Stands where the app's activities stand; its injector leaves the presenters set here. */
    public static class Host extends FragmentActivity implements HasSupportFragmentInjector {
        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            // The lambda ignores the fragment it is given. Because Host implements
            // HasSupportFragmentInjector, dagger's support injection asks it for an injector
            // instead of the app's graph.
            return fragment -> { };
        }
    }

    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * Virtual time for the countdown. It moves only when advanceTimeBy is called, so sixty seconds
     * pass at once and exactly.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * JUnit makes a new instance for every case, so each case gets its own repository over the
     * Robolectric application. The presenters built in the rules' cases share it.
     */
    private final UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());

    /** For the rules' cases alone: the server-backed ones need the real io threads. */
    private void useTestClock() {
        // Every computation scheduler becomes the virtual clock, so timers such as the resend
        // countdown wait on clock and not on real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // io and main-thread work run at once on the calling thread. A presenter's chain therefore
        // completes inside the click or advanceTimeBy that starts it, and the next assertion sees
        // its effect.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Runs after every case, including those that never set the hooks. This keeps a virtual
        // clock from leaking into a later server-backed case.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Attaches the fragment to a freshly set-up Host's content view. commitNow makes its view
     * exist on return, so the caller can read its fields at once; the presenter must be injected
     * before this call.
     */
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

    /** Page i (A, B, C) of an account screen's pager once it shows; its adapter tags pages by position. */
    private static View page(Activity screen, int i) throws InterruptedException {
        ViewPager pages = screen.findViewById(R.id.act_main_content);
        FragmentManager added = ((FragmentActivity) screen).getSupportFragmentManager();
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>. For
        // example, position 2 of pager id N is android:switcher:N:2.
        String tag = "android:switcher:" + R.id.act_main_content + ":" + i;
        // Waits until the pager has moved to page i and that page's fragment is attached. If
        // waitFor gives up, the latest toast, if any, becomes the failure message.
        assertTrue("page " + i + ": " + ShadowToast.getTextOfLatestToast(),
                StandInApp.waitFor(() -> pages.getCurrentItem() == i && added.findFragmentByTag(tag) != null));
        return added.findFragmentByTag(tag).getView();
    }

    /** Page A sends phone a code, page B types in what the SMS gateway sent and checks it; gives page C. */
    private static View verifyPhone(Activity screen, String phone, int phoneId, int codeId, int nextId) throws Exception {
        type(page(screen, 0), phoneId, phone);
        click(page(screen, 0).findViewById(nextId));
        View b = page(screen, 1);
        // The outbox is read only after page B shows, so the send has already happened. The
        // response's result array is read as the messages for this number.
        JSONArray sent = new JSONObject(new String(new URL(System.getProperty("sst.server")
                + "/sms/outbox?phone_number=" + phone).openStream().readAllBytes(), "UTF-8")).getJSONArray("result");
        // The last message's text is searched for the first run of six digits. A text containing
        // 482913 yields 482913.
        Matcher code = Pattern.compile("\\d{6}").matcher(sent.getJSONObject(sent.length() - 1).getString("text"));
        assertTrue(code.find());
        ViewGroup cells = b.findViewById(codeId);
        // Each of the six cells takes one digit in order: cell 0 gets the code's first character,
        // cell 5 its last.
        for (int i = 0; i < 6; i++) ((EditText) cells.getChildAt(i)).setText(code.group().substring(i, i + 1));
        click(b.findViewById(nextId));
        // Page C shows only once page B's check passes, so a rejected code fails here inside
        // page().
        return page(screen, 2);
    }

    /** The name the user centre shows for the signed-in user (get_user_info with the token kept). */
    private static String userCentreName() throws InterruptedException {
        // A freshly built user centre asks the server for the current user, so the name reflects
        // whatever account and token the case left behind.
        TextView name = Robolectric.buildActivity(UserCenterActivity.class).setup().get()
                .findViewById(R.id.frag_user_center_name);
        // The name stays empty until the answer fills it. An empty name after waitFor fails with
        // the latest toast as the message.
        assertTrue(ShadowToast.getTextOfLatestToast(), StandInApp.waitFor(() -> name.getText().length() > 0));
        return name.getText().toString();
    }

    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void registerWithTheSmsCodeThenLogInAsTheNewUser() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register screen is reached from the log-in screen. StandInApp.next gives the
        // RegisterActivity that this click started.
        click(login.findViewById(R.id.frag_login_phone_registered));
        RegisterActivity screen = StandInApp.next(login, RegisterActivity.class);
        click(screen.findViewById(R.id.frag_register_agree_policy));
        View c = verifyPhone(screen, "13912345678", R.id.frag_register_account,
                R.id.frag_register_verify_code, R.id.frag_register_next);
        type(c, R.id.frag_register_password, "abc123");
        type(c, R.id.frag_register_password_confirm, "abc123");
        type(c, R.id.frag_register_set_user_name, "新用户");
        click(c.findViewById(R.id.frag_register_set_user_sex));
        // The sex picker opens as a dialog. ShadowDialog exposes the dialog the previous click
        // showed, so its option is clicked directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_gender_women).performClick();
        click(c.findViewById(R.id.frag_register_button));
        // Success is judged by the screen finishing; if it does not, the latest toast is the
        // failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), StandInApp.waitFor(screen::isFinishing));

        // The new password signing in, and the user centre then showing the typed name, show that
        // the account was stored with what page C sent.
        StandInApp.logIn("13912345678", "abc123");
        assertEquals("新用户", userCentreName());
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.frag_login_forgot_password));
        Activity screen = StandInApp.next(login, ForgotPasswordActivity.class);
        View c = verifyPhone(screen, "13800000000", R.id.frag_forgot_password_account,
                R.id.frag_forgot_password_verify_code, R.id.frag_forgot_password_next);
        type(c, R.id.act_forgot_password_new, "new123abc");
        type(c, R.id.act_forgot_password_confirm, "new123abc");
        click(c.findViewById(R.id.act_act_forgot_password_reset));
        assertTrue(ShadowToast.getTextOfLatestToast(), StandInApp.waitFor(screen::isFinishing));

        StandInApp.logIn("13800000000", "new123abc");
        // AppConfig.userAccount holds the account after sign-in. It matches only if the new
        // password was accepted.
        assertEquals("13800000000", AppConfig.userAccount);
    }

    @Test
    public void tokenServiceRenewsTheTokenAndTheUserCentreUsesTheNewOne() throws Exception {
        // logIn returns the log-in screen, which started TokenService once signed in. That start
        // intent is taken from its shadow to build the service.
        Activity login = StandInApp.logIn();
        String old = AppConfig.token;
        // create followed by startCommand runs the service as the system would, with flags 0 and
        // start id 1.
        Robolectric.buildService(TokenService.class, shadowOf(login).getNextStartedService())
                .create().startCommand(0, 1);
        // The token changes asynchronously. waitFor succeeds only once the token differs from the
        // one saved at sign-in.
        assertTrue(StandInApp.waitFor(() -> !AppConfig.token.equals(old)));
        // The user centre fetches the user with the renewed token, so the name showing means the
        // server took it.
        assertEquals("演示用户", userCentreName());
    }

    @Test
    public void codeEntryEnablesNextOnlyWithAllSixDigitsAndResendWaitsSixtySeconds() {
        // The hooks are installed before the fragment is shown, so the countdown's timer is
        // created on clock.
        useTestClock();
        RegisterBFragment page = new RegisterBFragment();
        // The generated members injector sets the presenter as dagger would, and Host's empty
        // injector leaves it in place.
        RegisterBFragmentMembersInjector.injectPresenter(page, new AccountPresenter(repository));
        show(page);

        // Digits 1 to 5 fill only five cells, so the code is incomplete and next stays disabled.
        for (int i = 0; i < 5; i++) ((EditText) page.mRegisterVerifyCode.getChildAt(i)).setText("" + (i + 1));
        assertFalse(page.mNextButton.isEnabled());
        ((EditText) page.mRegisterVerifyCode.getChildAt(5)).setText("6");
        // getVerifyCode joins the cells in order, so 1, 2, 3, 4, 5, 6 gives 123456.
        assertEquals("123456", page.mRegisterVerifyCode.getVerifyCode());
        assertTrue(page.mNextButton.isEnabled());

        // as when page B opens after the code is sent
        page.resetVerificationCode();
        page.startCountdown();
        assertFalse(page.mNextButton.isEnabled());
        TextView resend = page.mRegisterGetVerificationCode;
        // The first tick comes after one second and shows 60, and each later tick lowers it by
        // one. After 1 + 59 = 60 seconds the label reads 1s and resend is still disabled.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("重新发送 (60s)", resend.getText().toString());
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        assertEquals("重新发送 (1s)", resend.getText().toString());
        assertFalse(resend.isEnabled());
        // One more second ends the count: the number is dropped and resend is enabled again.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("重新发送", resend.getText().toString());
        assertTrue(resend.isEnabled());
    }

    @Test
    public void registeringNeedsTheSamePasswordTwice() {
        // No useTestClock here. The toast must appear within the click itself, so the mismatch is
        // caught before any scheduled work.
        RegisterCFragment page = new RegisterCFragment();
        RegisterCFragmentMembersInjector.injectPresenter(page, new RegisterPresenter(repository));
        show(page);

        page.mRegisterPassword.setText("abc123");
        // Both passwords have the same length and differ in one character, so a length check alone
        // would not catch them.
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
