/*
 * Draws the one-row week view with the same selection circle and percent rings as
 * ProgressMonthView, sharing its paints and radius rule. A week row has no y offset, so circle and
 * ring centre at mItemHeight / 2 and the text sits on mTextBaseLine. Unlike the month view, the
 * text paint here ignores range and interception, so a blocked day in the current month still uses
 * the normal current-month or scheme paint.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MultiWeekView;
import com.haibin.calendarview.Calendar;

public class ProgressWeekView extends MultiWeekView {
    /**
     * Both paints draw 2.2 dp strokes: progressPaint the booked arc, remainPaint the rest of the
     * circle.
     */
    private Paint progressPaint=new Paint();
    private Paint remainPaint=new Paint();
    //需画的圆弧半径
    private int circleRadius;

    public ProgressWeekView(Context context) {
        super(context);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(dpToPx(context, 2.2f));
        progressPaint.setColor(0xBBF54A00);


        remainPaint.setAntiAlias(true);
        remainPaint.setStyle(Paint.Style.STROKE);
        remainPaint.setStrokeWidth(dpToPx(context, 2.2f));
        remainPaint.setColor(0x90CFCFCF);
    }

    private static int percentToAngle(int progress) {
        // Maps percent to degrees, e.g. 25 gives 90 and 100 gives 360.
        return (int) ((double)progress * 3.6);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isMultiSelect) {
        // 绘制选中日期的背景圆
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, this.circleRadius, this.mSelectedPaint);
        return false;
    }
    // 计算圆弧半径
    @Override
    protected void onPreviewHook() {
        //需画的圆弧半径
        this.circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar,
                            int x, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy =  mItemHeight / 2;
        // Integer.parseInt throws if the scheme is not an integer string; ProgressActivity stores
        // the percent in that form.
        int angle = percentToAngle(Integer.parseInt(calendar.getScheme()));
        canvas.drawArc(new RectF(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius), -90, angle,
                false, progressPaint);
        canvas.drawArc(new RectF(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius),
                -90 + angle, 360 - angle,
                false, remainPaint);

    }
    /**
     * 绘制文本
     *
     * @param canvas
     * @param calendar 日历
     * @param x        日历Card x起点坐标
     * @param hasScheme 是否有标记
     * @param isSelected  是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x,
                             boolean hasScheme, boolean isSelected) {
        //文字基线的Y坐标
        float centerY = mTextBaseLine;
        //获取日期的中线X坐标
        int cx = x + mItemWidth / 2;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, centerY, mSelectTextPaint);
        } else if (hasScheme) {
            // 已选择日期和被标记日期的颜色
            canvas.drawText(String.valueOf(calendar.getDay()), cx, centerY, calendar.isCurrentDay() ?
                    mCurDayTextPaint : calendar.isCurrentMonth()  ?
                    mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            /**
             * 绘制普通日期
             */
            canvas.drawText(String.valueOf(calendar.getDay()), cx, centerY, calendar.isCurrentDay() ?
                    mCurDayTextPaint :
                    calendar.isCurrentMonth()?
                            mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
    private static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 2.2 dp at density 3 gives 6.6 + 0.5, cast to 7.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
