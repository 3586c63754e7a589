/*
 * Shows the signed-in user's profile: portrait, name, account and gender. It also offers a button
 * that opens ResetPasswordActivity. onResume asks UserRepository.loadUserInfo for the profile only
 * while the account text is still empty, and fills the views when the callback succeeds. On error
 * a toast is shown and the fields stay empty, so the next resume tries again.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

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
import gone.com.sipsmarttravel.bean.UserInfoBean;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

public class UserSettingActivity extends BaseActivity implements PresenterProvider {

  @BindView(R.id.act_toolbar_title)
  TextView mToolbarTitle;
  @BindView(R.id.act_toolbar)
  Toolbar mToolbar;
  @BindView(R.id.act_user_setting_portrait)
  ImageView mUserPortrait;
  @BindView(R.id.act_user_setting_name)
  TextView mUserName;
  @BindView(R.id.act_user_setting_account)
  TextView mUserAccount;
  @BindView(R.id.act_user_setting_gender)
  TextView mUserGender;
  private UserRepository repository;

  /**
   * The default title is hidden and a back arrow is shown; the activity title is written into the
   * custom title view.
   */
  private void setupToolbar() {
    setSupportActionBar(mToolbar);
    //初始化ActionBar
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
    }
    mToolbarTitle.setText(getTitle());
  }

  @Override
  public ViewConfig getViewConfig() {
    ViewConfig.Builder builder = ViewConfig.newBuilder();
    builder.duration(Color.parseColor("#EB5E34"));
    builder.gravity(0);
    // Uses the same builder calls and values as the other activities in this package.
    builder.shown();
    return builder.build();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.act_user_setting);
    super.onCreate(savedInstanceState);
    // Views are bound before setupToolbar, which reads mToolbar and mToolbarTitle.
    unbinder = ButterKnife.bind(this);
    // The cast requires the application class to be SSTApplication; pending requests are cancelled
    // in onDestroy.
    repository = ((SSTApplication) getApplication()).getUserRepository();
    setupToolbar();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    repository.cancelRequests();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }
    // Every menu item counts as handled; only the back arrow closes the screen.
    return true;
  }

  @OnClick(R.id.act_user_setting_change_password)
  public void onViewClicked() {
    // Opens the password reset screen without extras; this screen stays on the back stack.
    Intent intent = new Intent(this, ResetPasswordActivity.class);
    startActivity(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // An empty account text means no profile has been shown yet in this activity instance. After a
    // successful load, later resumes skip the request. If the returned phone number is empty, the
    // load repeats on every resume.
    if (TextUtils.isEmpty(mUserAccount.getText())) {
      repository.loadUserInfo(new Callback<UserInfoBean>() {
        @Override
        public void onSuccess(UserInfoBean userInfoBean) {
          // Any sex value containing "女" selects the women portrait; every other value, including
          // an empty one, selects the man portrait.
          if (userInfoBean.getSex().contains("女")) {
            mUserPortrait.setImageDrawable(getResources().getDrawable(R.drawable.portrait_women));
          } else {
            mUserPortrait.setImageDrawable(getResources().getDrawable(R.drawable.portrait_man));
          }
          mUserName.setText(userInfoBean.getUserName());
          mUserAccount.setText(userInfoBean.getPhoneNumber());
          mUserGender.setText(userInfoBean.getSex());
        }
        @Override
        public void onError(String msg) {
          showToast(msg);
        }
      });
    }
  }

}
