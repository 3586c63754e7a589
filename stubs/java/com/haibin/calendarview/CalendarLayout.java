// Stand-in for haibin CalendarView's CalendarLayout (com.haibin.calendarview), a library not
// served on Maven Central. Written from the app's calls: it holds a CalendarView and tells it
// whether to show the whole month (expanded) or one week (shrunk, after an upward swipe).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    /**
     * This switches at once, with no animation, and returns nothing, where the library animates
     * the expansion and returns whether it started.
     */
    public void expand() {
        setExpanded(true);
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
        CalendarView calendarView = find(this);
        if (calendarView != null) {
            calendarView.showMonthOrWeek();
        }
    }

    private static CalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            CalendarView found = child instanceof CalendarView ? (CalendarView) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
