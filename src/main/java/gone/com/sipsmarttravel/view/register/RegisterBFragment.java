/*
 * Second registration step: shows where the code was sent, collects the code, and offers a resend
 * after a countdown. RegisterActivity calls showPhone, resetVerificationCode and startCountdown in
 * that order each time this page is selected. The code view's listener enables the next button,
 * and a click asks the presenter to verify the phone and code. onCodeVerified then stops the
 * countdown and moves the pager to page 2.
 */
package gone.com.sipsmarttravel.view.register;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.AccountPresenter;
import gone.com.sipsmarttravel.presenter.BusLineView2;
import gone.com.sipsmarttravel.util.DensityUtil;
import gone.com.sipsmarttravel.view.custom.VerifyCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class RegisterBFragment extends BaseFragment implements BusLineView2 {

    @BindView(R.id.frag_register_phone)
    TextView mRegisterPhone;
    @BindView(R.id.frag_register_verify_code)
    VerifyCodeView mRegisterVerifyCode;
    @BindView(R.id.frag_register_get_verification_code)
    TextView mRegisterGetVerificationCode;
    @BindView(R.id.frag_register_next)
    Button mNextButton;

    AccountPresenter presenter;

    /**
     * Handle to the running countdown. It is replaced on each startCountdown and disposed by
     * cancelCountdown.
     */
    private Disposable countdownDisposable;

    @OnClick({R.id.frag_register_get_verification_code, R.id.frag_register_next})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.frag_register_get_verification_code:
                // The resend link is disabled before the request so it cannot be tapped again.
                // Within this class it is re-enabled only when a countdown reaches 0.
                mRegisterGetVerificationCode.setEnabled(false);
                mRegisterGetVerificationCode.setTextColor(getResources().getColor(R.color.black_text_color_3));
                presenter.requestCode(((RegisterActivity) Objects.requireNonNull(getActivity())).getPhone());
                break;
            case R.id.frag_register_next:
                presenter.verifyCode(((RegisterActivity) Objects.requireNonNull(getActivity())).getPhone(), mRegisterVerifyCode.getVerifyCode());
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frag_registered_b, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Sizes are given in dp and sp and converted to pixels for the screen density before being
        // passed to the view.
        mRegisterVerifyCode.setup(6, DensityUtil.dpToPx(Objects.requireNonNull(getContext()), 24f),
                DensityUtil.dpToPx(getContext(), 16f),
                DensityUtil.spToPx(getContext(), 14f));

        mRegisterVerifyCode.setListener(new VerifyCodeView.VerifyCodeListener() {
            @Override
            public void onComplete(String code) {
                mNextButton.setEnabled(true);
                mNextButton.setTextColor(Color.WHITE);
            }

            @Override
            public void onIncomplete() {
                mNextButton.setEnabled(false);
                mNextButton.setTextColor(getResources().getColor(R.color.black_text_color_3));
            }
        });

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
        // Stops the countdown together with the view, because its subscriber writes into the
        // resend link of this layout.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * 更新手机号
     */
    public void showPhone() {
        String phone = "已发送至：" + ((RegisterActivity) Objects.requireNonNull(getActivity())).getPhone();
        mRegisterPhone.setText(phone);
    }

    /**
     * 重置验证码
     */
    public void resetVerificationCode() {
        // Leaves the resend link blank and disabled until startCountdown's first tick, one second
        // later, fills in its text.
        mRegisterVerifyCode.clear();
        mRegisterGetVerificationCode.setText("");
        mRegisterGetVerificationCode.setEnabled(false);
        mRegisterGetVerificationCode.setTextColor(getResources().getColor(R.color.black_text_color_3));
    }

    /**
     *  退出注册倒计时
     */
    public void cancelCountdown() {
        // This is null only before the first countdown. Disposing an already finished or disposed
        // subscription does nothing in RxJava, so repeated calls are harmless.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * The countdown is stopped first so its ticks no longer update this page after the pager moves
     * to page 2.
     */
    @Override
    public void onCodeVerified() {
        // 倒计时取消
        cancelCountdown();

        ((RegisterActivity) Objects.requireNonNull(getActivity())).goToPage(2);
    }

    /**
     * interval emits 0, 1, 2, and so on, one per second, with the first after one second. map
     * turns these into 60, 59, and so on, and take(61) ends the sequence after 0. For example, the
     * fifth tick has t = 4 and is shown as 56s. Ticks are handled on the main thread so the
     * subscriber can change views.
     */
    @Override
    public void startCountdown() {
        // counts down from 60 to 0, one step per second
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(t -> 60L - t)
                .take(61L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) t -> {
                    // At 0 the link shows the resend text in the darker colour and is enabled
                    // again.
                    if (t == 0L) {
                        mRegisterGetVerificationCode.setText("重新发送");
                        mRegisterGetVerificationCode.setTextColor(getResources().getColor(R.color.black_text_color_1));
                        mRegisterGetVerificationCode.setEnabled(true);
                        cancelCountdown();
                    } else {
                        String countdown = "重新发送 (" + t + "s)";
                        mRegisterGetVerificationCode.setText(countdown);
                    }
                });
    }
}
