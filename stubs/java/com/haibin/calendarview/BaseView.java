// Stand-in for haibin CalendarView (com.haibin.calendarview), a library not served on Maven
// Central. Written from the app's calls: the cells, paints and gestures the month and week
// views share.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

abstract class BaseView extends View {

    /**
     * These colours and the 15sp text size are fixed here, where the library sets these paints
     * from the CalendarView's XML colour and text size attributes.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFC0C0C0);
    protected final Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected final Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected final Paint mCurDayTextPaint = textPaint(0xFFE53935);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView calendarView;
    /** Cells in rows of seven; null for the blanks before a month's first day. */
    List<Calendar> items = new ArrayList<>();
    private float downX, downY;

    BaseView(Context context) {
        super(context);
        mSelectedPaint.setColor(0xFF1E88E5);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    protected final boolean isInRange(Calendar calendar) {
        // The app sets no range, so every day is in it.
        return true;
    }

    /** True when the app's intercept listener blocks the day. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return calendarView.isIntercepted(calendar);
    }

    /** Called once the cell size is known, before drawing. */
    protected void onPreviewHook() {
    }

    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (items.size() + 6) / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                rows * calendarView.itemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = calendarView.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            if (calendar != null) {
                drawCell(canvas, calendar, i % 7 * mItemWidth, i / 7 * mItemHeight,
                        calendar.scheme != null && !calendar.scheme.isEmpty(),
                        calendarView.isSelected(calendar));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX, dy = event.getY() - downY;
            if (Math.max(Math.abs(dx), Math.abs(dy)) > calendarView.itemHeight / 2f) {
                calendarView.onSwipe(this, dx, dy);
            } else if (mItemWidth > 0 && mItemHeight > 0) {
                int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
                if (index >= 0 && index < items.size() && items.get(index) != null) {
                    calendarView.onDayClick(items.get(index));
                }
            }
        }
        return true;
    }
}
