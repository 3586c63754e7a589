/*
 * This is the last step of the password reset flow. The user types a new password twice, the input
 * is checked locally, and presenter.resetPassword receives the phone held by
 * ForgotPasswordActivity along with the password. The presenter is attached in onResume and
 * detached in both onDestroyView and onDestroy. finishWithAccount saves the account for the login
 * screen and closes the host activity.
 */
package gone.com.sipsmarttravel.view.login;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.ProfileView;
import gone.com.sipsmarttravel.presenter.TransferPresenter;

public class ForgotPasswordCFragment extends BaseFragment implements ProfileView {

    /**
     * Set by ForgotPasswordCFragmentInjector, and it must be present before onResume attaches it.
     */
    TransferPresenter presenter;

    @BindView(R.id.act_forgot_password_new)
    EditText mForgotPasswordNew;
    @BindView(R.id.act_forgot_password_confirm)
    EditText mForgotPasswordConfirm;
    @BindView(R.id.act_act_forgot_password_reset)
    Button mPasswordReset;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_forgot_password_c, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.act_act_forgot_password_reset)
    public void onViewClicked() {
        // The host activity must be a ForgotPasswordActivity, or the cast throws. The confirm
        // field is the one sent, and after validation it equals the new field.
        if(validatePasswords())
            presenter.resetPassword(
                    ((ForgotPasswordActivity) getActivity()).getPhone(),
                    mForgotPasswordConfirm.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void finishWithAccount(String message) {
        // apply writes in the background. LoginFragment reads "user_account" back in onCreateView,
        // and in onResume when its account field is empty.
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .edit().putString("user_account", message).apply();
        getActivity().finish();
    }

    /**
     * The checks run in order and stop at the first failure, with a toast. First both fields must
     * be filled, then they must be equal, then the text must match the pattern.
     */
    private boolean validatePasswords() {
        if(TextUtils.isEmpty(mForgotPasswordNew.getText()) || TextUtils.isEmpty(mForgotPasswordConfirm.getText())) {
            showToast("请输入密码");
            return false;
        }
        if(!mForgotPasswordNew.getText().toString().equals(mForgotPasswordConfirm.getText().toString())) {
            showToast("密码不一致，请重新输入");
            return false;
        }
        // 格式规范
        String regExpPassword = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$";
        // The pattern accepts 6 to 12 ASCII letters or digits that are neither all digits nor all
        // letters. For example, "abc123" passes, "123456" and "abcdef" fail, and "ab12" is too
        // short.
        if(!mForgotPasswordConfirm.getText().toString().matches(regExpPassword)) {
            showToast("为了您的账户安全，密码需由数字和字母组成，且长度在6-12位之间");
            return false;
        }
        return true;
    }

}
