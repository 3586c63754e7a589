/*
 * Draws each cell of the month grid for a multi-select calendar: a filled circle behind selected
 * days, a two-part ring for days that carry a scheme, and the day number in a paint chosen by its
 * state. The scheme text must be a whole-number percent, as ProgressActivity builds it, because
 * onDrawScheme parses it to size the ring's arc. onPreviewHook sets circleRadius from the cell
 * size, and both the selection circle and the rings use it.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MultiMonthView;
import com.haibin.calendarview.Calendar;

public class ProgressMonthView extends MultiMonthView {
    /**
     * Both paints draw 2.2 dp strokes: progressPaint the booked arc, remainPaint the rest of the
     * circle.
     */
    private Paint progressPaint=new Paint();
    private Paint remainPaint=new Paint();
    private int circleRadius;
    public ProgressMonthView(Context context) {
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

    /**
     * Maps percent to degrees, e.g. 25 gives 90 and 100 gives 360; the double math keeps 3.6 from
     * being truncated before the multiply.
     */
    private static int percentToAngle(int progress) {
        return (int) ((double)progress * 3.6);
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isMultiSelect) {
        // 绘制选中日期的背景圆
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onPreviewHook() {
        // Integer division comes first: a 110 px cell gives 110 / 11 * 4 = 40.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        int angle = percentToAngle(Integer.parseInt(calendar.getScheme()));
        // The booked arc starts at -90 degrees, the top of the circle, and sweeps clockwise by
        // angle; the remainder starts where it ends and sweeps the rest of 360.
        canvas.drawArc(new RectF(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius), -90, angle,
                false, progressPaint);
        canvas.drawArc(new RectF(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius),
                -90 + angle, 360 - angle,
                false, remainPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        //文字基线的Y坐标
        float centerY = mTextBaseLine + y;
        //获取日期的中线X坐标
        int cx = x + mItemWidth / 2;
        // A day outside the range or refused by onCalendarIntercept falls back to
        // mOtherMonthTextPaint below, the same paint as a day from another month.
        boolean isNextScheme = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        /**
         * 如果当前日期是选择日期
         */
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, centerY, mSelectTextPaint);
        } else if (hasScheme) {
            // 已选择日期和被标记日期的颜色
            canvas.drawText(String.valueOf(calendar.getDay()), cx, centerY, calendar.isCurrentDay() ?
                    mCurDayTextPaint : calendar.isCurrentMonth() && isNextScheme && isEnable ?
                    mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            /**
             * 绘制普通日期
             */
            canvas.drawText(String.valueOf(calendar.getDay()), cx, centerY, calendar.isCurrentDay() ?
                    mCurDayTextPaint :
                    calendar.isCurrentMonth() && isNextScheme && isEnable ?
                            mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
    private static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 2.2 dp at density 3 gives 6.6 + 0.5, cast to 7.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
