/*
 * First registration step: the user enters a phone number and agrees to the usage terms before a
 * code is requested. Two listeners keep the next button enabled only when the number has 11
 * characters and the policy box is checked, and a click then asks the presenter to send a code.
 * When the presenter reports through onCodeSent, the number is stored on the hosting
 * RegisterActivity and its pager moves to page 1.
 */
package gone.com.sipsmarttravel.view.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.SmsCodePresenter;
import gone.com.sipsmarttravel.presenter.MapOverlayView;
import gone.com.sipsmarttravel.view.party.WebPageActivity;

import java.util.Objects;

public class RegisterAFragment extends BaseFragment implements MapOverlayView {

    @BindView(R.id.frag_register_account)
    EditText mPhoneNumber;
    @BindView(R.id.frag_register_agree_policy)
    CheckBox mAgreePolicy;
    @BindView(R.id.frag_register_next)
    Button mNextButton;

    SmsCodePresenter presenter;

    // 阅读使用条款与隐私政策
    public void openUsagePolicy() {

        // The page address and title travel to WebPageActivity as intent extras keyed web_url and
        // web_title.
        Intent intent = new Intent(getContext(), WebPageActivity.class);
        intent.putExtra("web_url", "http://203.0.113.10:50043/manage/#/note/tk");
        intent.putExtra("web_title", "使用条款");
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_registered_a, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Only enables the button when the box becomes checked with an 11-character number.
        // Unchecking leaves the button as it is, which is why the click handler checks the box
        // again before sending.
        mAgreePolicy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && mPhoneNumber.getText().length() == 11) {
                // enable status button
                mNextButton.setEnabled(true);
                mNextButton.setTextColor(Color.WHITE);
            }
        });

        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit and sets the button both ways. For example, 11 characters
                // with a checked box enables it, while deleting one character (leaving 10)
                // disables it and greys the text.
                if (editable.length() == 11 && mAgreePolicy.isChecked()) {
                    // enable status button
                    mNextButton.setEnabled(true);
                    mNextButton.setTextColor(Color.WHITE);
                } else {
                    mNextButton.setEnabled(false);
                    mNextButton.setTextColor(getResources().getColor(R.color.black_text_color_3));
                }
            }
        });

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
        // Attached on every resume and detached only in onDestroy, so presenter callbacks such as
        // onCodeSent can reach this fragment while it is resumed.
        presenter.attachView(this);
    }

    @OnClick({R.id.frag_register_next, R.id.frag_register_usage_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_register_next:
                if (!mAgreePolicy.isChecked()) {
                    showToast("尚未同意使用条款与隐私政策");
                    return;
                }

                // send code
                presenter.sendCode(mPhoneNumber.getText().toString());
                break;
            case R.id.frag_register_usage_policy:
                openUsagePolicy();
                break;
        }
    }

    /**
     * The phone is saved on the activity before switching pages, because selecting page 1 makes
     * the verification page read that phone and display it.
     */
    @Override
    public void onCodeSent() {
        ((RegisterActivity) Objects.requireNonNull(getActivity())).setPhone(mPhoneNumber.getText().toString());
        ((RegisterActivity) Objects.requireNonNull(getActivity())).goToPage(1);
    }
}
