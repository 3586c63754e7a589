// Stand-in for haibin CalendarView's Calendar (com.haibin.calendarview), a library not served on
// Maven Central. Written from the app's calls: one day of the calendar and its marks.
package com.haibin.calendarview;

/**
 * Calendar does not override equals here, so two objects for the same day are unequal, unlike the
 * library's Calendar, which compares year, month and day.
 */
public class Calendar {

    int year;
    int month;
    int day;
    String scheme;
    int schemeColor;
    String lunar = "";
    boolean currentDay;
    boolean currentMonth = true;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getScheme() {
        return scheme;
    }

    /** The Chinese lunar day ("初五"), or the lunar month's name on its first day. */
    public String getLunar() {
        return lunar;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    /** Whether the day belongs to the month the calendar shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** yyyyMMdd; the key of the map given to CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
