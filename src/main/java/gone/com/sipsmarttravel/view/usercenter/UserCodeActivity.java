/*
 * Shows the user's QR code screen. onCreate gets the shared UserRepository, sets up the toolbar
 * and asks the repository for user info to fill in the portrait and name. onResume puts the code
 * image in place. Tapping the code layout or the up arrow closes the screen, and onDestroy cancels
 * the repository's requests.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.graphics.Color;
import android.os.Bundle;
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

/**
 * 我的二维码
 */
public class UserCodeActivity extends BaseActivity implements PresenterProvider {

	@BindView(R.id.act_toolbar_title)
	TextView mToolbarTitle;
	@BindView(R.id.act_toolbar)
	Toolbar mToolbar;
	@BindView(R.id.act_user_code_icon)
	ImageView mUserCodeIcon;
	@BindView(R.id.act_user_code_name)
	TextView mUserCodeName;
	@BindView(R.id.act_user_code_img)
	ImageView mtUserCodeImg;

	private UserRepository repository;

	private void initToolbar() {
		setSupportActionBar(mToolbar);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayShowTitleEnabled(false);
			ab.setDisplayHomeAsUpEnabled(true);

			ab.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
		}
		mToolbarTitle.setText(getTitle());
	}

	/**
	 * Views are updated only in the success callback; on error the portrait and name keep what the
	 * layout set. A null sex throws, since equals is called on it, and any value other than 女 gets
	 * the male portrait.
	 */
	private void loadUserInfo() {
		repository.loadUserInfo(new Callback<UserInfoBean>() {
			@Override
			public void onSuccess(UserInfoBean userInfoBean) {
				if (userInfoBean.getSex().equals("女")) {
					mUserCodeIcon.setImageDrawable(getResources().getDrawable(R.drawable.portrait_women));
				} else {
					mUserCodeIcon.setImageDrawable(getResources().getDrawable(R.drawable.portrait_man));
				}
				mUserCodeName.setText(userInfoBean.getUserName());
			}

			@Override
			public void onError(String errorMsg) {

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.act_user_code);
		super.onCreate(savedInstanceState);
		unbinder = ButterKnife.bind(this);

		// Must be set before loadUserInfo and onResume, both of which use repository.
		repository = ((SSTApplication) getApplication()).getUserRepository();
		initToolbar();
		loadUserInfo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and relies on repository having been set in onCreate.
		repository.cancelRequests();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return true;
	}

	/**
	 * The code image is loaded from repository.getImageData() into mtUserCodeImg on every resume,
	 * not only on creation.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Glide.with(this) ties the load to this activity's lifecycle, so the request pauses when
		// the activity stops and is cleared when it is destroyed.
		com.bumptech.glide.Glide
				.with(this)
				.load(
						repository.getImageData()
				)
				.into(
						mtUserCodeImg
				);
	}

	/**
	 * A tap on the code layout closes the screen the same way as the toolbar back arrow.
	 */
	@OnClick(R.id.act_user_code_layout)
	public void onViewClicked() {
		finish();
	}

	@Override
	public ViewConfig getViewConfig() {
		ViewConfig.Builder builder = ViewConfig.newBuilder();
		// Like UserAboutUsActivity, this passes a parsed color to duration and sets gravity 0.
		// Unlike it, shown() is not called.
		builder.duration(Color.parseColor("#1A1A1A"));
		builder.gravity(0);
		return builder.build();
	}
}
