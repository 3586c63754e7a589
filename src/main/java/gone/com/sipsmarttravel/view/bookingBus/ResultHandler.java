/*
 * Turns results from worker threads into UI changes on the main thread, writing directly to the
 * activity's package-visible fields. Code 0 returns result 11 with a "data" extra and finishes the
 * activity. Code 1 carries a CommentVO: it fills the header, stores busNo and driverNo for
 * submitComment, and starts the driver image download. When flag is 1, it also shows the earlier
 * rating as read-only. Other codes change nothing but are still reported as handled.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RadioButton;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.CommentVO;

class ResultHandler implements Handler.Callback {
    final BusCommentActivity activity;
    ResultHandler(BusCommentActivity activity){
        this.activity=activity;


    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 0:
                Intent intent=new Intent();
                intent.putExtra("data","成功");
                this.activity.setResult(11,intent);
                this.activity.finish();
                break;
            case 1:
                //评论加载成功
                CommentVO item= (CommentVO) msg.obj;
                this.activity.lineNameView.setText("线路："+this.activity.lineName);
                this.activity.shiftTimeView.setText("  "+this.activity.shiftTime);
                this.activity.driverView.setText("驾驶员："+item.getDriverName()+"("+item.getDriverNo()+")");
                this.activity.busPlateView.setText("  "+item.getBusNo());
                // These become the values submitComment sends.
                this.activity.busNo=item.getBusNo();
                this.activity.driverNo=item.getDriverNo();
                //驾驶员图片
                final ImageView busView=this.activity.findViewById(R.id.driver_img);
                // The image download runs on its own thread because loadBitmap does blocking I/O,
                // which this main-thread callback must not do.
                Thread downImg=new Thread(new DriverImageLoader(this,item,busView));
                downImg.start();

                // getFlag is unboxed for this comparison, so it must not be null.
                if(item.getFlag()==1){
                    RadioButton yes=this.activity.findViewById(R.id.is_clean_yes);
                    RadioButton no=this.activity.findViewById(R.id.is_clean_no);
                    yes.setEnabled(false);
                    no.setEnabled(false);
                    // The stored busClean value is compared with the yes button's label. Any other
                    // value, including a differently worded one, checks the no button.
                    if(item.getBusClean().equals(yes.getText().toString()))
                        yes.setChecked(true);
                    else
                        no.setChecked(true);
                    // Stored ratings are strings such as "3.5" and are parsed back to floats.
                    // setIsIndicator makes each bar display-only.
                    this.activity.stationRuleBar.setRating(Float.parseFloat(item.getStationRule()));
                    this.activity.stationRuleBar.setIsIndicator(true);
                    this.activity.driveSafeBar.setRating(Float.parseFloat(item.getDriveSafe()));
                    this.activity.driveSafeBar.setIsIndicator(true);
                    this.activity.timeRateBar.setRating(Float.parseFloat(item.getTimeRate()));
                    this.activity.timeRateBar.setIsIndicator(true);
                    this.activity.driverServiceBar.setRating(Float.parseFloat(item.getDriverService()));
                    this.activity.driverServiceBar.setIsIndicator(true);
                    this.activity.commentEdit.setText(item.getAdvice());
                    this.activity.commentEdit.setEnabled(false);
                    // Disabling the button means no second submission can start from this screen.
                    this.activity.submitButton.setEnabled(false);
                    this.activity.submitButton.setBackgroundColor(Color.parseColor("#363636"));
                    this.activity.submitButton.setText("您已提交评价");

                }else{
                    item.getFlag().intValue();
                }
                break;
        }
        return true;
    }
}
