/*
 * Lets the user send feedback made of a title and a content text. The submit button runs
 * validateInput, which accepts the form only when both fields are non-empty. It then sends the
 * texts through UserRepository.submitFeedback. On success the returned message is shown and the
 * screen closes; on error only the message is shown, so the typed text stays for a retry.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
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
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

public class UserFeedbackActivity extends BaseActivity implements PresenterProvider {

  @BindView(R.id.act_toolbar_title)
  TextView mToolbarTitle;
  @BindView(R.id.act_toolbar)
  Toolbar mToolbar;
  @BindView(R.id.feedback_title)
  EditText mTitle;
  @BindView(R.id.feedback_content)
  EditText mContent;
  private UserRepository repository;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.act_user_feedback);
    super.onCreate(savedInstanceState);
    // The Unbinder is stored in the unbinder field inherited from BaseActivity.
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

  @OnClick(R.id.feedback_submit_btn)
  public void onViewClicked() {
    if (!validateInput()) {
      return;
    }
    // 提交
    repository.submitFeedback(mTitle.getText().toString(), mContent.getText().toString(), new Callback() {
      @Override
      public void onSuccess(Object o) {
        // The success value is cast to String, so the repository must deliver a String here.
        String msg = (String)o;
        showToast(msg);
        // The screen closes only on success.
        UserFeedbackActivity.this.finish();
      }
      @Override
      public void onError(String msg) {
        showToast(msg);
      }
    });
  }

  @Override
  public ViewConfig getViewConfig() {
    ViewConfig.Builder builder = ViewConfig.newBuilder();
    builder.duration(Color.parseColor("#EB5E34"));
    builder.gravity(0);
    builder.shown();
    return builder.build();
  }

  /**
   * 验证信息输入的合法性
   *
   * @return true:合法。false:非法
   */
  private boolean validateInput() {
    // The title is checked first, so at most one toast appears per attempt. TextUtils.isEmpty is
    // true for null or zero length, so a text of only spaces passes.
    if (TextUtils.isEmpty(mTitle.getText())) {
      showToast("必要的标题有利于我们更快的回应您的反馈");
      return false;
    }
    if (TextUtils.isEmpty(mContent.getText())) {
      showToast("好像忘记填写反馈内容呢");
      return false;
    }
    return true;
  }

  /**
   * 初始化工具栏
   */
  private void setupToolbar() {
    // The default title is hidden and a back arrow is shown; the activity title goes into the
    // custom title view.
    setSupportActionBar(mToolbar);
    //可以在SupportActionBar中设置其他信息
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
    }
    mToolbarTitle.setText(getTitle());
  }
}
