/*
 * Routes clicks on four views through one onViewClicked switch. onCreateView binds the views,
 * fills in the account, shows the app version, and wires the show-password checkbox and the clear
 * icon. The presenter is attached on each onResume and detached in onDestroy. Its callbacks
 * openUserCenter and closeLogin end the host activity.
 */
package gone.com.sipsmarttravel.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.ResetPasswordPresenter;
import gone.com.sipsmarttravel.presenter.ResetPasswordView;
import gone.com.sipsmarttravel.util.DensityUtil;
import gone.com.sipsmarttravel.view.register.RegisterActivity;
import gone.com.sipsmarttravel.view.usercenter.UserCenterActivity;

/**
 * Login screen. The account field is prefilled from the "user_account" preference, and login goes
 * through presenter.login.
 */
public class LoginFragment extends BaseFragment implements ResetPasswordView {

    /**
     * Set by LoginFragmentInjector, since LoginFragmentFactory leaves it null. onResume calls it,
     * so injection has to happen before the fragment resumes.
     */
    ResetPasswordPresenter presenter;

    @BindView(R.id.frag_login_account)
    EditText mAccount;
    @BindView(R.id.frag_login_password)
    EditText mPassword;
    @BindView(R.id.frag_login_look_password)
    CheckBox mLookPassword;
    @BindView(R.id.frag_login_clear_password)
    ImageView mClearPassword;
    @BindView(R.id.act_portal_version)
    TextView mVersion;

    /**
     * Only emptiness is tested, so a password of a single space counts as filled and goes to the
     * presenter.
     */
    private boolean isInputFilled() {
        return !mAccount.getText().toString().isEmpty()
                && !mPassword.getText().toString().isEmpty();
    }

    /**
     * Clearing the text fires the TextWatcher with length 0, which hides the clear icon.
     */
    public void clearPasswordText() {
        mPassword.setText("");
    }

    /**
     * Both the transformation method and the input type are switched. The checkbox listener passes
     * its checked state here.
     */
    public void setPasswordVisible(boolean visibility) {
        if(visibility) {
            mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Falls back to an empty string when nothing was saved, which leaves the field blank.
        String account = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("user_account", "");
        mAccount.setText(account);
        mVersion.setText("当前版本 V" + DensityUtil.getVersionName(getContext()));
        mLookPassword.setOnCheckedChangeListener(
                (button, isChecked) -> setPasswordVisible(isChecked));
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // as text appears or disappears.
                if(charSequence.length() > 0) mClearPassword.setVisibility(View.VISIBLE);
                else mClearPassword.setVisibility(View.INVISIBLE);
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter.detachView runs only when the fragment itself is destroyed, not when its view
        // is.
        presenter.detachView();
    }

    @OnClick({R.id.frag_login_forgot_password, R.id.frag_login_phone_registered,
            R.id.frag_login_button, R.id.frag_login_clear_password})
    public void onViewClicked(View view) {
        // All four bound views share this handler, and the clicked view's id selects the action.
        switch (view.getId()) {
            case R.id.frag_login_forgot_password:
                startActivity(new Intent(getContext(), ForgotPasswordActivity.class));
                break;
            case R.id.frag_login_phone_registered:
                startActivity(new Intent(getContext(), RegisterActivity.class));
                break;
            case R.id.frag_login_button:
                // Login is sent only when both fields are non-empty. Otherwise a toast says that
                // the account and password may not be empty.
                if(isInputFilled())
                    presenter.login(mAccount.getText().toString(), mPassword.getText().toString());
                else showToast("账号密码不可为空");
                break;
            case R.id.frag_login_clear_password:
                clearPasswordText();
                break;
        }
    }

    @Override
    public void openUserCenter() {
        // Starts the user center and then finishes the host, so going back does not return to
        // login.
        startActivity(new Intent(getContext(), UserCenterActivity.class));
        getActivity().finish();
    }

    @Override
    public void closeLogin() {
        // Ends the host activity without opening another screen.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached on every resume, so the presenter gets this view again after the user returns
        // from the forgot-password or register screens.
        presenter.attachView(this);
        // Prefill only when empty, so text typed before the pause is kept. This picks up an
        // account saved by ForgotPasswordCFragment.finishWithAccount while this screen was paused.
        if(mAccount.getText().toString().isEmpty()) {
            String account = PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getString("user_account", "");
            mAccount.setText(account);
        }
    }
}
