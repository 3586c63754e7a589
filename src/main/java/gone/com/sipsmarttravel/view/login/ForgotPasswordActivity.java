/*
 * Hosts the three reset pages in a CustomViewPager with swiping off, so goToPage and the back
 * handling are the only ways between them. It keeps the phone entered on page A, which page B
 * reads through getPhone. Arriving at B resets that page and starts its resend countdown; going
 * back from B stops it.
 */
package gone.com.sipsmarttravel.view.login;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dagger.Lazy;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseProgressActivity;
import gone.com.sipsmarttravel.view.custom.CustomViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * Forgot password in three pages that cannot be swiped: phone (A), SMS code (B), new password (C).
 * Page A keeps the phone here for B and C.
 */
public class ForgotPasswordActivity extends BaseProgressActivity {

    /**
     * Dagger's Lazy returns the same instance on every get(), so the fragment in the adapter is
     * the one the page listener and onBackPressed call.
     */
    Lazy<ForgotPasswordAFragment> fragmentA;
    Lazy<ForgotPasswordBFragment> fragmentB;
    Lazy<ForgotPasswordCFragment> fragmentC;

    /**
     * Empty until page A calls setPhone.
     */
    private String phone = "";

    private CustomViewPager mPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forgot_password);
        setSupportActionBar((Toolbar) findViewById(R.id.act_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }

        final List<Fragment> pages = Arrays.asList(fragmentA.get(), fragmentB.get(), fragmentC.get());
        mPages = findViewById(R.id.act_main_content);
        // Without this the user could swipe to B or C and skip sending or checking the code.
        mPages.setIsPagingEnabled(false);
        mPages.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Fires only when the page changes, so every arrival at B from A, first or after going
        // back, repeats the three steps.
        mPages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // the code was just sent by page A: show where, clear the cells, count down
                if (position == 1) {
                    fragmentB.get().showPhone();
                    fragmentB.get().resetVerificationCode();
                    fragmentB.get().startCountdown();
                }
            }
        });
    }

    public void goToPage(int page) {
        mPages.setCurrentItem(page, true);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void onBackPressed() {
        int currentItem = mPages.getCurrentItem();
        if (currentItem == 1) {
            fragmentB.get().cancelCountdown();
            // The countdown stops before leaving B so its ticks no longer update the resend label,
            // and on A the user can send a code again.
            mPages.setCurrentItem(0);
        } else {
            // from the new password page the code is spent, so back leaves the flow
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        // Every menu item counts as handled, not only home.
        return true;
    }
}
