/*
 * Hosts the three-step registration flow in a pager with swiping turned off, so pages change only
 * through goToPage and the back handling. The phone number entered on page 0 is kept here through
 * setPhone and read by the later pages through getPhone. Selecting page 1 resets the code page and
 * starts its countdown, and pressing back on page 1 cancels that countdown.
 */
package gone.com.sipsmarttravel.view.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.Lazy;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.view.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseProgressActivity implements PresenterProvider {
    @BindView(R.id.act_toolbar_title)
    TextView mTitle;
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.act_main_content)
    CustomViewPager mRegisterPages;

    /**
     * Dagger Lazy holders create each fragment on the first get and return that same instance on
     * every later get. This lets the pager list and the page-change callback share one fragment.
     */
    Lazy<RegisterAFragment> fragmentA;
    Lazy<RegisterBFragment> fragmentB;
    Lazy<RegisterCFragment> fragmentC;

    /**
     * Starts empty and is filled only when the first page reports a sent code.
     */
    private String phone = "";

    private List<BaseFragment> pages;

    /**
     * Serves fragments from the pages list by position, so the list must be filled before the
     * adapter is set.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_register);
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        setupPager();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
    }

    private void setupPager() {
        // 添加子 Fragment
        pages = new ArrayList<>();
        pages.add(fragmentA.get());
        pages.add(fragmentB.get());
        pages.add(fragmentC.get());

        // Swiping is off so the user cannot move ahead to a later step by hand. Pages change only
        // through setCurrentItem calls.
        mRegisterPages.setIsPagingEnabled(false);
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager());
        mRegisterPages.setAdapter(adapter);
        mRegisterPages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float pos, int trigger) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // verification code page
                if (i == 1) {
                    fragmentB.get().showPhone();
                    fragmentB.get().resetVerificationCode();
                    fragmentB.get().startCountdown();
                }
            }
        });
    }

    @Override
    public ViewConfig getViewConfig() {

        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(-1);
        builder.gravity(0);
        builder.cancelable();

        return builder.build();
    }

    public void goToPage(int page) {
        mRegisterPages.setCurrentItem(page, true);
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void onBackPressed() {
        // On page 1, back stops the countdown and returns to page 0. On page 2, back ends the
        // activity instead of reopening the code page, and on page 0 it also finishes.
        int currentItem = mRegisterPages.getCurrentItem();

        if (currentItem > 0) {
            if (currentItem == 1) {
                // 倒计时取消
                fragmentB.get().cancelCountdown();
            }

            if (currentItem == 2) {
                finish();
                return;
            }
            mRegisterPages.setCurrentItem(mRegisterPages.getCurrentItem() - 1);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // The up arrow steps back only when the target page is 1 or higher. From page 2 it
            // goes to page 1, and from page 0 or page 1 it finishes the activity.
            if (mRegisterPages.getCurrentItem() - 1 > 0) {
                mRegisterPages.setCurrentItem(mRegisterPages.getCurrentItem() - 1);
            } else {
                if (item.getItemId() == android.R.id.home) {
                    finish();
                }
            }
        }
        // Returns true for every item, so no menu selection falls through to the default handling.
        return true;
    }
}
