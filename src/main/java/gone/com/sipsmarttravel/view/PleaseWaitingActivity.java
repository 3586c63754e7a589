/*
 * Shows a waiting screen from act_please_waitting and closes it when its bound view is clicked.
 * ButterKnife.bind in onCreate wires that click and stores the Unbinder in the field inherited
 * from BaseActivity.
 */
package gone.com.sipsmarttravel.view;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseActivity;

public class PleaseWaitingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_please_waitting);
        unbinder = ButterKnife.bind(this);

    }


    @OnClick()
    public void onViewClicked() {
        finish();
    }
}
