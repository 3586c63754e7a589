/*
 * Hosts the personal-centre screen. After binding the toolbar it makes the status bar translucent
 * and places the fragment field into the act_main_content container. The settings menu item opens
 * UserSettingActivity, and the up arrow finishes the screen.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;

/**
 * 个人中心
 */

public class UserCenterActivity extends BaseProgressActivity implements PresenterProvider {
	
	@BindView(R.id.act_toolbar)
	Toolbar mToolbar;
	UserCenterFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.act_user_center);
		super.onCreate(savedInstanceState);
		unbinder = ButterKnife.bind(this);
		
		initToolbar();


        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, null);

        // This runs after setContentView and binding, because the container id must already be in
        // the layout.
        replaceFragment(
				getSupportFragmentManager(), fragment,
				R.id.act_main_content
		);
	}
	
	private void initToolbar() {
		setSupportActionBar(mToolbar);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayShowTitleEnabled(false);
			ab.setDisplayHomeAsUpEnabled(true);
			
			ab.setHomeAsUpIndicator(R.drawable.arrwo_back_w);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_setting, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Opening settings leaves this screen on the back stack, while the up arrow finishes it.
		// Every item returns true.
		if (item.getItemId() == R.id.menu_user_setting) {
			startActivity(new Intent(UserCenterActivity.this, UserSettingActivity.class));
		}else if (item.getItemId() == android.R.id.home) {
            finish();
        }
		return true;
	}
	
	@Override
	public ViewConfig getViewConfig() {
		ViewConfig.Builder builder = ViewConfig.newBuilder();
		// findViewById finds the same toolbar as mToolbar, so this method must be called after
		// setContentView.
		builder.anchorView(findViewById(R.id.act_toolbar));
		builder.shown();
		builder.gravity(0);
		return builder.build();
	}
}
