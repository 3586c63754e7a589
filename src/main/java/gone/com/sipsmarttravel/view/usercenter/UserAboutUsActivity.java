/*
 * Shows the about screen. It binds the toolbar, title and version TextViews, fills the version
 * line from DensityUtil.getVersionName, and makes the up arrow finish the activity.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.util.DensityUtil;

/**
 * 关于我们
 */
public class UserAboutUsActivity extends BaseActivity implements PresenterProvider {
	
	@BindView(R.id.act_toolbar_title)
	TextView mToolbarTitle;
	@BindView(R.id.act_toolbar)
	Toolbar mToolbar;
	@BindView(R.id.act_about_version)
	TextView mVersion;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, the reverse of ResetPasswordActivity.
		// ButterKnife.bind and mVersion both need the layout in place.
		setContentView(R.layout.act_user_about);
		super.onCreate(savedInstanceState);
		unbinder = ButterKnife.bind(this);
		
		mVersion.setText("版本 " + DensityUtil.getVersionName(this));
		
		initToolbar();
	}
	
	private void initToolbar() {
		setSupportActionBar(mToolbar);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			
			ab.setDisplayShowTitleEnabled(false);
			ab.setDisplayHomeAsUpEnabled(true);
			
			ab.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
		}
		// The title TextView shows the activity's title, since the action bar's own title is
		// turned off above.
		mToolbarTitle.setText(getTitle());
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Returns true for every item, whether handled or not.
		return true;
	}
	
	@Override
	public ViewConfig getViewConfig() {
		ViewConfig.Builder builder = ViewConfig.newBuilder();
		builder.duration(Color.parseColor("#EB5E34"));
		builder.gravity(0);
		builder.shown();
		return builder.build();
	}
}
