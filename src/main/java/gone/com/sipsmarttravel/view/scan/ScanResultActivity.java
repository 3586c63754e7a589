/*
 * Shows the outcome of a ride check from intent extras: extra_type, extra_success and, for
 * successful checks whose type is not "normal", extra_info. onCreate stamps the current time,
 * colours the background by type, then sets the message, logo and detail rows from success and
 * type. The close button finishes the screen.
 */
package gone.com.sipsmarttravel.view.scan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScanResultActivity extends BaseActivity implements PresenterProvider {
    @BindView(R.id.successText)
    TextView mInfoText;
    @BindView(R.id.imageView)
    ImageView mLogo;
    @BindView(R.id.closePage)
    Button mButton;
    @BindView(R.id.currentTime)
    TextView mCurrentTime;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.info_bus_line)
    TextView mBusLine;
    @BindView(R.id.info_bus_name)
    TextView mBusName;
    @BindView(R.id.info_up_station)
    TextView mUpStation;
    @BindView(R.id.errorInfoText)
    TextView mErrorInfo;

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig.Builder viewConfig = ViewConfig.newBuilder();
        viewConfig.duration(-1);
        viewConfig.gravity(0);
        viewConfig.cancelable();

        return viewConfig.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scan_result);

        unbinder = ButterKnife.bind(this);

        // extra_type must be present, because it is dereferenced with equals below.
        String type = getIntent().getStringExtra("extra_type");

        Date date = new Date();
        // Shows the time of display, not of the scan, on a 24-hour clock with seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = simpleDateFormat.format(date);
        mCurrentTime.setText(time);

        // Only "normal" and "temporary" change the background. Any other type keeps the layout's
        // colour.
        if (type.equals("normal")) {
            rootView.setBackgroundColor(Color.parseColor("#91C49D"));
        } else if (type.equals("temporary")){
            rootView.setBackgroundColor(Color.parseColor("#FFFD54"));
        }
        // A missing extra_success defaults to false, so the failure layout is shown.
        if (getIntent().getBooleanExtra("extra_success", false)) {
            if (type.equals("normal")) {
                mInfoText.setText("乘车登记成功");
            } else {
                mInfoText.setText("验证成功");
                String[] info = getIntent().getStringArrayExtra("extra_info");
                mBusLine.setText("乘车线路：" + info[0]);
                mBusName.setText("乘坐车辆：" + info[1]);
                mUpStation.setText("上车站点：" + info[2]);
            }
            mLogo.setImageDrawable(getResources().getDrawable(R.drawable.img_success));
        } else {
            if (type.equals("normal")) {
                mInfoText.setText("乘车登记失败");
            } else {
                mInfoText.setText("验证失败");
                // The error text is revealed only for failures whose type is not "normal".
                // Otherwise it keeps its layout visibility.
                mErrorInfo.setVisibility(View.VISIBLE);
            }
            mLogo.setImageDrawable(getResources().getDrawable(R.drawable.img_failed));
        }
        mButton.setOnClickListener(v -> finish());
    }
}
