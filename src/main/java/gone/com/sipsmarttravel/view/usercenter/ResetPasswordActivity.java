/*
 * Lets a signed-in user change the password. The user types the current and the new password and
 * taps the reset button; validateInput checks both, and only then is UserRepository.changePassword
 * called with the two strings. The repository is taken from the application object in onCreate and
 * used again in onDestroy. On success the saved password preference is blanked, LoginActivity is
 * started and this screen finishes; on error the repository's message is shown in a toast.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.view.login.LoginActivity;

public class ResetPasswordActivity extends BaseActivity implements PresenterProvider {

    @BindView(R.id.act_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.act_reset_original_password)
    EditText mResetOriginalPassword;
    @BindView(R.id.act_reset_new_password)
    EditText mResetNewPassword;

    /**
     * Set in onCreate from SSTApplication. The click handler and onDestroy both dereference it, so
     * neither may run before onCreate.
     */
    private UserRepository repository;

    /**
     * Returns false and shows a toast at the first failing rule. The emptiness check covers both
     * fields and runs first, so an empty new password gets the enter-password message rather than
     * the format one. Only the new password is matched against the pattern: abc123 passes, 123456
     * fails the not-only-digits lookahead, abcdef fails the not-only-letters lookahead, ab12 is
     * shorter than 6, and abc_123 fails on the underscore.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(mResetOriginalPassword.getText()) || TextUtils.isEmpty(mResetNewPassword.getText())) {
            showToast("请输入密码");
            return false;
        } else if (!mResetNewPassword.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
            // new password must be 6-12 letters and digits, with at least one of each
            Toast.makeText(this, "为了您的账户安全，密码必须由数字和字母组成不包含特殊字符，长度在6-12位之间", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Makes the bound Toolbar the action bar, hides its built-in title and shows the up arrow with
     * a custom drawable. A press on that arrow arrives in onOptionsItemSelected as
     * android.R.id.home.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reset_password);
        // Binding must follow setContentView, because the bound ids are looked up in the layout
        // just inflated. The returned unbinder is stored in the inherited field.
        unbinder = ButterKnife.bind(this);
        repository = ((SSTApplication) getApplication()).getUserRepository();
        initToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        repository.cancelRequests();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is acted on. Every other item, such as those from menu_setting, is
        // still reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick(R.id.act_reset_password)
    public void onViewClicked() {
        // Nothing is sent to the repository unless both fields pass validation.
        if (validateInput()) {
            repository.changePassword(
                    mResetOriginalPassword.getText().toString(),
                    mResetNewPassword.getText().toString(),
                    new Callback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            showToast("密码修改成功");
                            // clear the stored password so the user has to log in again
                            PreferenceManager.getDefaultSharedPreferences(ResetPasswordActivity.this).edit()
                                    .putString("user_password", "").apply();
                            // Finishing after starting LoginActivity takes this screen off the
                            // back stack, so pressing back from login does not return here.
                            Intent loginIntent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                            startActivity(loginIntent);
                            ResetPasswordActivity.this.finish();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            showToast(errorMsg);
                        }
                    }
            );
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(-1);
        builder.cancelable();
        builder.gravity(0);
        return builder.build();
    }
}
