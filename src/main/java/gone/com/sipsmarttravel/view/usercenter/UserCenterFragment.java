/*
 * Renders the personal-centre page and turns taps on its nine entries into navigation. Display and
 * session work go through a UserCenterView presenter. The fragment attaches itself to the
 * presenter in onResume and detaches in onDestroy. showUserInfo, openUserCode and openLogin
 * implement UserInfoView. Most entries start another activity directly, while the QR code and
 * sign-out entries are handed to the presenter.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.bean.UserInfoBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.presenter.UserCenterView;
import gone.com.sipsmarttravel.presenter.UserInfoView;
import gone.com.sipsmarttravel.view.login.LoginActivity;
import gone.com.sipsmarttravel.view.party.PortalNewsActivity;
import gone.com.sipsmarttravel.view.party.WebPageActivity;
import gone.com.sipsmarttravel.view.share.ShareActivity;

/**
 * 个人中心
 */
public class UserCenterFragment extends BaseFragment implements UserInfoView {
    @BindView(R.id.frag_user_center_portrait)
    ImageView mUserPortrait;
    @BindView(R.id.frag_user_center_name)
    TextView mUserName;
    @BindView(R.id.frag_user_center_phone)
    TextView mUserPhone;
    @BindView(R.id.frag_user_center_qr_code)
    ImageView mQrCode;
    /**
     * Used in onResume, onDestroy and two click cases, so it must be non-null before the fragment
     * first resumes.
     */
    UserCenterView presenter;

    private void openShare() {
        startActivity(new Intent(getContext(), ShareActivity.class));
    }

    /**
     * Opens UserCodeActivity. A tap on the QR code reaches this through presenter.fetchImage(),
     * not directly.
     */
    @Override
    public void openUserCode() {
        startActivity(new Intent(getContext(), UserCodeActivity.class));
    }

    /**
     * openCollect, openTravelHistory and openMessages each start one activity with no extras.
     */
    public void openCollect() {
        startActivity(new Intent(getContext(), UserCollectActivity.class));
    }

    public void openTravelHistory() {
        startActivity(new Intent(getContext(), UserTravelHistoryActivity.class));
    }

    public void openMessages() {
        startActivity(new Intent(getContext(), PortalNewsActivity.class));
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        mUserName.setText(userInfo.getUserName());
        mUserPhone.setText(userInfo.getPhoneNumber());
        // userInfo must be non-null, and so must getSex(), since equals is called on it. Any other
        // value, including an empty string, shows the male portrait.
        if (userInfo.getSex().equals("女")) {
            mUserPortrait.setImageDrawable(getResources().getDrawable(R.drawable.portrait_women));
        } else {
            mUserPortrait.setImageDrawable(getResources().getDrawable(R.drawable.portrait_man));
        }
    }

    @Override
    public void openLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
        // Finishing the host activity after starting login takes the whole user-centre screen off
        // the back stack. getActivity() must be non-null, so this works only while the fragment is
        // attached.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_user_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With the QR feature off, the image is made INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        if (!AppConfig.qrEnabled) {
            mQrCode.setVisibility(View.INVISIBLE);
        }
        return view;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter detaches after the fragment's own teardown. The matching attach happens on
        // every onResume.
        presenter.detachView();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }
    
    @OnClick({R.id.frag_user_center_qr_code, R.id.frag_user_center_my_collect, R.id.frag_user_center_my_msg, R.id.frag_user_center_my_history, R.id.frag_user_center_questionnaire, R.id.frag_user_center_sign_out, R.id.frag_user_center_feedback, R.id.frag_user_center_about, R.id.frag_user_center_share})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id, and every id in the annotation has a case. The
        // questionnaire case passes web_url and web_title extras to WebPageActivity.
        switch (view.getId()) {
            case R.id.frag_user_center_qr_code:
                presenter.fetchImage();
                break;
            case R.id.frag_user_center_my_collect:
                openCollect();
                break;
            case R.id.frag_user_center_my_msg:
                openMessages();
                break;
            case R.id.frag_user_center_my_history:
                openTravelHistory();
                break;
            case R.id.frag_user_center_questionnaire:
                Intent questionIntent = new Intent(getContext(), WebPageActivity.class);
                questionIntent.putExtra("web_url", "https://www.wjx.cn/jq/85779526.aspx");
                questionIntent.putExtra("web_title", "问卷调查");
                startActivity(questionIntent);
                break;
            case R.id.frag_user_center_sign_out:
                presenter.resetSession();
                break;
            case R.id.frag_user_center_feedback:
                startActivity(new Intent(getContext(), UserFeedbackActivity.class));
                break;
            case R.id.frag_user_center_about:
                startActivity(new Intent(getContext(), UserAboutUsActivity.class));
                break;
            case R.id.frag_user_center_share:
                openShare();
                break;
        }
    }
}
