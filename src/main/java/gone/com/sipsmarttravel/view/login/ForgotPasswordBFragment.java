/*
 * Second page of the reset flow: a six-cell VerifyCodeView whose state enables Next, a resend
 * label driven by an RxJava countdown, and presenter calls to resend and to check the code. The
 * phone always comes from the host ForgotPasswordActivity, which calls showPhone,
 * resetVerificationCode and startCountdown on arrival and cancelCountdown on back.
 * countdownDisposable holds the running countdown so a new one, leaving, or the view's end can
 * stop it.
 */
package gone.com.sipsmarttravel.view.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.BusLineView;
import gone.com.sipsmarttravel.presenter.BusStopPresenter;
import gone.com.sipsmarttravel.util.DensityUtil;
import gone.com.sipsmarttravel.view.custom.VerifyCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Forgot password, page B: the six-digit code, with a 60-second wait before it can be sent again
 * (BusStopPresenter.sendCode, then startCountdown) and its check (verifyCode, then onCodeVerified).
 */
public class ForgotPasswordBFragment extends BaseFragment implements BusLineView {

    BusStopPresenter presenter;

    TextView mPhone;
    VerifyCodeView mVerifyCode;
    TextView mGetVerificationCode;
    Button mNextButton;

    private Disposable countdownDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_forgot_password_b, container, false);
        mPhone = view.findViewById(R.id.frag_forgot_password_phone);
        mVerifyCode = view.findViewById(R.id.frag_forgot_password_verify_code);
        mGetVerificationCode = view.findViewById(R.id.frag_forgot_password_get_verification_code);
        mNextButton = view.findViewById(R.id.frag_forgot_password_next);

        // Six cells 24 dp wide with 16 dp gaps and 14 sp text; Next stays off until all six hold a
        // digit.
        mVerifyCode.setup(6, DensityUtil.dpToPx(getContext(), 24f), DensityUtil.dpToPx(getContext(), 16f),
                DensityUtil.spToPx(getContext(), 14f));
        mVerifyCode.setListener(new VerifyCodeView.VerifyCodeListener() {
            @Override
            public void onComplete(String code) {
                mNextButton.setEnabled(true);
            }

            @Override
            public void onIncomplete() {
                mNextButton.setEnabled(false);
            }
        });
        mGetVerificationCode.setOnClickListener(v -> {
            // Disabled and greyed before the request, so repeated taps cannot send several codes;
            // it stays off until the countdown reaches 0.
            mGetVerificationCode.setEnabled(false);
            mGetVerificationCode.setTextColor(getResources().getColor(R.color.black_text_color_3));
            presenter.sendCode(getPhone());
        });
        mNextButton.setOnClickListener(v -> presenter.verifyCode(getPhone(), mVerifyCode.getVerifyCode()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks once the views are gone, so the subscriber never writes to a dropped
        // label.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private String getPhone() {
        return ((ForgotPasswordActivity) getActivity()).getPhone();
    }

    public void showPhone() {
        mPhone.setText("已发送至：" + getPhone());
    }

    public void resetVerificationCode() {
        mVerifyCode.clear();
        mGetVerificationCode.setText("");
        mGetVerificationCode.setEnabled(false);
        // Resend starts blank and off; only the countdown's last tick turns it back on.
        mGetVerificationCode.setTextColor(getResources().getColor(R.color.black_text_color_3));
    }

    public void cancelCountdown() {
        // Disposing twice does nothing, so this may be called whether or not a countdown is
        // running.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * The code is sent: count down from 60 to 0, one step per second, then allow a resend.
     */
    @Override
    public void startCountdown() {
        // Any running countdown is stopped first, so two never tick together.
        cancelCountdown();
        // Trace: interval emits 0, 1, 2… one second apart, the first after one second, and map
        // turns them into 60, 59, 58…; take(61) ends after the value 0, 61 seconds in. So the
        // label keeps its old text for a second, shows (60s) down to (1s), then reads 重新发送 and is
        // enabled.
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(t -> 60L - t)
                .take(61L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t == 0L) {
                        mGetVerificationCode.setText("重新发送");
                        mGetVerificationCode.setTextColor(getResources().getColor(R.color.black_text_color_1));
                        mGetVerificationCode.setEnabled(true);
                    } else {
                        mGetVerificationCode.setText("重新发送 (" + t + "s)");
                    }
                });
    }

    /**
     * The code is right: on to the new password.
     */
    @Override
    public void onCodeVerified() {
        // Stopped before moving on, because page C has no use for the resend label.
        cancelCountdown();
        ((ForgotPasswordActivity) getActivity()).goToPage(2);
    }
}
