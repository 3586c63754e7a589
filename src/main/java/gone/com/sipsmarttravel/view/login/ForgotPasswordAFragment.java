/*
 * First page of the reset flow: Next is enabled only while the phone field holds exactly 11
 * characters, and pressing it asks the presenter to send a code. When the presenter answers
 * through onCodeSent, the phone goes to the host activity, which then shows page B.
 */
package gone.com.sipsmarttravel.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.BusRouteDetailView;
import gone.com.sipsmarttravel.presenter.RouteDetailPresenter;

/**
 * Forgot password, page A: takes the 11-digit phone and has the code sent to it
 * (RouteDetailPresenter.sendCode), then onCodeSent moves on.
 */
public class ForgotPasswordAFragment extends BaseFragment implements BusRouteDetailView {

    RouteDetailPresenter presenter;

    EditText mAccount;
    Button mNextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_forgot_password_a, container, false);
        mAccount = view.findViewById(R.id.frag_forgot_password_account);
        mNextButton = view.findViewById(R.id.frag_forgot_password_next);
        mAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the length is checked here, so any 11 characters enable the button.
                mNextButton.setEnabled(editable.length() == 11);
            }
        });
        mNextButton.setOnClickListener(v -> presenter.sendCode(mAccount.getText().toString()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached on every resume and detached only in onDestroy, so the presenter can still
        // reach this view while it is paused.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onCodeSent() {
        ForgotPasswordActivity activity = (ForgotPasswordActivity) getActivity();
        // The phone must be stored before the page change, because selecting page B makes it read
        // the phone at once for its label and later requests.
        activity.setPhone(mAccount.getText().toString());
        activity.goToPage(1);
    }
}
