/*
 * Final registration step: collects a password, its confirmation, a user name and a gender,
 * validates them, and asks the presenter to register with the phone stored on RegisterActivity.
 * Gender is set only through a picker dialog created with the view. When the presenter calls
 * finishWithAccount, the message is saved in default shared preferences under user_account and the
 * hosting activity closes.
 */
package gone.com.sipsmarttravel.view.register;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.RegisterPresenter;
import gone.com.sipsmarttravel.presenter.ToastView;
import gone.com.sipsmarttravel.view.custom.GenderPickerDialog;

import java.util.Objects;

public class RegisterCFragment extends BaseFragment implements ToastView {

    @BindView(R.id.frag_register_password)
    EditText mRegisterPassword;
    @BindView(R.id.frag_register_password_confirm)
    EditText mRegisterPasswordConfirm;
    @BindView(R.id.frag_register_set_user_name)
    EditText mUserName;
    @BindView(R.id.frag_register_set_user_sex)
    TextView mUserGender;
    @BindView(R.id.frag_register_button)
    Button mRegisterButton;

    RegisterPresenter presenter;

    /**
     * Created in onCreateView, so a click that shows it can only come after the view exists.
     */
    private GenderPickerDialog genderDialog;

    @OnClick({R.id.frag_register_set_user_sex, R.id.frag_register_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_register_set_user_sex:
                genderDialog.show();
                break;

            case R.id.frag_register_button:
                if (validateInput()) {
                    // Sends the confirmation field as the password, which validateInput has
                    // already required to equal the first field.
                    presenter.register(((RegisterActivity) Objects.requireNonNull(getActivity())).getPhone(), mUserName.getText().toString(), mUserGender.getText().toString(), mRegisterPasswordConfirm.getText().toString());
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a single toast, so the user sees one
     * problem at a time.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(mRegisterPassword.getText())) {
            showToast("密码为必填项");
            return false;
        }

        // Requires 6 to 12 ASCII letters or digits that are neither all digits nor all letters.
        // For example, abc123 passes, 123456 and abcdef fail, and abc_12 fails because of the
        // underscore.
        if (!mRegisterPassword.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
            showToast("为了您的账户安全，密码需由数字和字母组成，且长度在6-12位之间");
            return false;
        }

        if (TextUtils.isEmpty(mRegisterPasswordConfirm.getText())) {
            showToast("密码需要确认");
            return false;

        } else if (!mRegisterPasswordConfirm.getText().toString().equals(mRegisterPassword.getText().toString())) {
            showToast("密码不一致，请重新输入");
            return false;
        }

        if (TextUtils.isEmpty(mUserName.getText())) {
            showToast("用户名为必填项");
            return false;
        }

        // In this class only the picker sets the gender text, so this check passes once a choice
        // has been made.
        if (TextUtils.isEmpty(mUserGender.getText())) {
            showToast("性别为必填项");
            return false;
        }

        return true;
    }

    private void setupGenderDialog() {
        genderDialog = new GenderPickerDialog(Objects.requireNonNull(getContext()));
        genderDialog.setOnGenderSelectedListener(new GenderPickerDialog.OnGenderSelectedListener() {
            @Override
            public void onMaleSelected() {
                mUserGender.setText("男");
            }

            @Override
            public void onFemaleSelected() {
                mUserGender.setText("女");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_registered_c, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupGenderDialog();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.attachView(this);
    }

    @Override
    public void finishWithAccount(String message) {
        // 注册
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // apply writes asynchronously, so finishing the activity right after it does not wait for
        // the disk write.
        preferences.edit().putString("user_account", message).apply();

        Objects.requireNonNull(getActivity()).finish();
    }
}
