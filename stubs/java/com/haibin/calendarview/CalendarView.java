// Stand-in for haibin CalendarView (com.haibin.calendarview), a library not served on Maven
// Central. Written from the app's calls: a multi-select calendar that shows the month in focus
// through the app's month view (app:month_view) or, inside a shrunk CalendarLayout, its week
// through the app's week view (app:week_view); swipe sideways to page, tap a day to (un)select
// it, and a year page picks a month.
package com.haibin.calendarview;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String LUNAR_MONTHS = "正二三四五六七八九十冬腊";
    private static final String LUNAR_NUMBERS = "十一二三四五六七八九十";

    final int itemHeight;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    /** The day in focus: the month view shows its month, the week view its week. */
    private final java.util.Calendar focus = (java.util.Calendar) today.clone();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Map<String, Calendar> selected = new LinkedHashMap<>();
    private final LinearLayout weekBar;
    private final BaseView monthView;
    private final BaseView weekView;
    private final LinearLayout yearView;
    private TextView yearTitle;
    private int yearShown;
    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Cell height is always 56dp here; the library reads it from the calendar_height
        // attribute.
        itemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        String monthClass = null, weekClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).endsWith("month_view")) {
                monthClass = attrs.getAttributeValue(i);
            } else if (attrs.getAttributeName(i).endsWith("week_view")) {
                weekClass = attrs.getAttributeValue(i);
            }
        }
        weekBar = new LinearLayout(context);
        // Weeks always start on Sunday here, in the bar and in the week rows, where the library's
        // week_start_with attribute can move the start to Monday or Saturday.
        for (String day : "日一二三四五六".split("")) {
            weekBar.addView(label(context, day, null), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        monthView = newView(context, monthClass, "month_view");
        weekView = newView(context, weekClass, "week_view");
        addView(monthView);
        addView(weekView);
        yearView = yearView(context);
        addView(yearView);
        showMonthOrWeek();
        refresh();
    }

    private BaseView newView(Context context, String className, String attr) {
        if (className == null) {
            throw new IllegalStateException("CalendarView needs app:" + attr + " naming the app's view class");
        }
        try {
            BaseView view = (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            view.calendarView = this;
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TextView label(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        if (listener != null) {
            view.setMinHeight(itemHeight);
            view.setOnClickListener(listener);
        }
        return view;
    }

    /** The year page: the year between two arrows, then its twelve months in four rows. */
    private LinearLayout yearView(Context context) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(VERTICAL);
        for (int row = -1; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                int month = row * 3 + col + 1, step = col - 1;
                TextView cell;
                if (row >= 0) {
                    cell = label(context, month + "月", v -> pickMonth(month));
                } else if (col == 1) {
                    cell = yearTitle = label(context, "", null);
                } else {
                    cell = label(context, col == 0 ? "‹" : "›", v -> changeYear(step));
                }
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            view.addView(line);
        }
        return view;
    }

    private void changeYear(int delta) {
        yearShown += delta;
        yearTitle.setText(String.valueOf(yearShown));
        if (yearChangeListener != null) {
            yearChangeListener.onYearChange(yearShown);
        }
    }

    private void pickMonth(int month) {
        showMonthOrWeek();
        moveTo(yearShown, month, true);
    }

    void showMonthOrWeek() {
        CalendarLayout layout = calendarLayout();
        boolean expanded = layout == null || layout.isExpand();
        yearView.setVisibility(GONE);
        weekBar.setVisibility(VISIBLE);
        monthView.setVisibility(expanded ? VISIBLE : GONE);
        weekView.setVisibility(expanded ? GONE : VISIBLE);
    }

    private CalendarLayout calendarLayout() {
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof CalendarLayout) {
                return (CalendarLayout) parent;
            }
        }
        return null;
    }

    /** Focuses today if the month is this month, else its first day; a month change is reported. */
    private void moveTo(int year, int month, boolean report) {
        boolean thisMonth = year == getCurYear() && month == getCurMonth();
        report |= year != focus.get(java.util.Calendar.YEAR) || month != focus.get(java.util.Calendar.MONTH) + 1;
        focus.set(year, month - 1, thisMonth ? getCurDay() : 1);
        refresh();
        if (report) {
            reportFocus();
        }
    }

    private void reportFocus() {
        if (selectListener != null) {
            int month = focus.get(java.util.Calendar.MONTH) + 1;
            selectListener.onCalendarSelect(day(focus.get(java.util.Calendar.YEAR), month,
                    focus.get(java.util.Calendar.DAY_OF_MONTH), month), false);
        }
    }

    private void refresh() {
        int year = focus.get(java.util.Calendar.YEAR), month = focus.get(java.util.Calendar.MONTH) + 1;
        java.util.Calendar cursor = (java.util.Calendar) focus.clone();
        cursor.set(java.util.Calendar.DAY_OF_MONTH, 1);
        List<Calendar> days = new ArrayList<>();
        // Blanks before the first day are null, and no days follow the last one, where the
        // library's default show mode fills those cells with days of the neighbouring months.
        for (int i = 1; i < cursor.get(java.util.Calendar.DAY_OF_WEEK); i++) {
            days.add(null);
        }
        for (int d = 1; d <= cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            days.add(day(year, month, d, month));
        }
        monthView.items = days;
        cursor = (java.util.Calendar) focus.clone();
        cursor.add(java.util.Calendar.DATE, 1 - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++, cursor.add(java.util.Calendar.DATE, 1)) {
            week.add(day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH), month));
        }
        weekView.items = week;
        monthView.requestLayout();
        monthView.invalidate();
        weekView.invalidate();
    }

    private Calendar day(int year, int month, int day, int shownMonth) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.currentDay = year == getCurYear() && month == getCurMonth() && day == getCurDay();
        calendar.currentMonth = month == shownMonth;
        java.util.Calendar gregorian = java.util.Calendar.getInstance();
        gregorian.set(year, month - 1, day);
        ChineseCalendar lunar = new ChineseCalendar(gregorian.getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        calendar.lunar = lunarDay == 1
                ? (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                        + LUNAR_MONTHS.charAt(lunar.get(ChineseCalendar.MONTH)) + "月"
                : lunarDay <= 10 ? "初" + LUNAR_NUMBERS.charAt(lunarDay)
                : lunarDay < 20 ? "十" + LUNAR_NUMBERS.charAt(lunarDay - 10)
                : lunarDay == 20 ? "二十"
                : lunarDay < 30 ? "廿" + LUNAR_NUMBERS.charAt(lunarDay - 20) : "三十";
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.scheme = scheme.scheme;
            calendar.schemeColor = scheme.schemeColor;
        }
        return calendar;
    }

    /** A sideways swipe pages a month (a week in the week view); up shrinks, down expands the layout. */
    void onSwipe(BaseView view, float dx, float dy) {
        if (Math.abs(dy) > Math.abs(dx)) {
            CalendarLayout layout = calendarLayout();
            if (layout != null && layout.isExpand() == dy < 0) {
                layout.setExpanded(dy > 0);
            }
        } else if (view == weekView) {
            int month = focus.get(java.util.Calendar.MONTH);
            focus.add(java.util.Calendar.DATE, dx < 0 ? 7 : -7);
            refresh();
            if (month != focus.get(java.util.Calendar.MONTH)) {
                reportFocus();
            }
        } else {
            java.util.Calendar next = (java.util.Calendar) focus.clone();
            next.set(java.util.Calendar.DAY_OF_MONTH, 1);
            next.add(java.util.Calendar.MONTH, dx < 0 ? 1 : -1);
            moveTo(next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH) + 1, false);
        }
    }

    /** A tap on a blocked day goes to the intercept listener; any other day is (un)selected. */
    void onDayClick(Calendar calendar) {
        // No day is out of range here, so onCalendarOutOfRange and onCalendarMultiSelectOutOfRange
        // are never called, where the library calls them for days outside its minimum and maximum
        // range.
        if (isIntercepted(calendar)) {
            if (interceptListener != null) {
                interceptListener.onCalendarInterceptClick(calendar, true);
            }
            return;
        }
        if (selected.remove(calendar.toString()) == null) {
            selected.put(calendar.toString(), calendar);
        }
        monthView.invalidate();
        weekView.invalidate();
        if (multiSelectListener != null) {
            // The max size is always Integer.MAX_VALUE and onMultiSelectOutOfSize is never called,
            // so selections have no cap, unlike the library, which keeps to its
            // max_multi_select_size attribute.
            multiSelectListener.onCalendarMultiSelect(calendar, selected.size(), Integer.MAX_VALUE);
        }
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        return selected.containsKey(calendar.toString());
    }

    /** Marks days; each key is the day's Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        refresh();
    }

    public void showYearSelectLayout(int year) {
        yearShown = year;
        yearTitle.setText(String.valueOf(year));
        weekBar.setVisibility(GONE);
        monthView.setVisibility(GONE);
        weekView.setVisibility(GONE);
        yearView.setVisibility(VISIBLE);
    }

    public void scrollToCurrent() {
        moveTo(getCurYear(), getCurMonth(), false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
        weekView.invalidate();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(selected.values());
    }

    public void clearMultiSelect() {
        selected.clear();
        monthView.invalidate();
        weekView.invalidate();
    }

    /** Selects the given days, skipping null entries and days the intercept listener blocks. */
    public void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            if (calendar != null) {
                Calendar day = day(calendar.year, calendar.month, calendar.day, calendar.month);
                if (!isIntercepted(day)) {
                    selected.put(day.toString(), day);
                }
            }
        }
        monthView.invalidate();
        weekView.invalidate();
    }
}
