/*
 * Lets the user pick several booking days on a multi-select calendar, shows how full each day is
 * as a progress ring, and blocks days that cannot be booked. initData reads the intent extras and
 * builds reservedDates (today, tomorrow from 15:00 on, and days at capacity) and dateProgress
 * (whole percent booked per day), then finds the views and wires the buttons. initView needs that
 * state and turns dateProgress into calendar schemes whose text is the percent ProgressMonthView
 * and ProgressWeekView parse to size their rings. onCalendarIntercept checks reservedDates and a
 * this-month-to-next-month window for each day. onStart restores earlier picks from the "data"
 * extra, and the confirm button returns picks under the same key with result code 11.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class ProgressActivity extends BaseStatusBarActivity
        implements CalendarView.OnCalendarMultiSelectListener, CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnCalendarInterceptListener, View.OnClickListener {
    CalendarView calendarView;
    RelativeLayout toolLayout;
    /**
     * Assigned in initData only after the month label's click listener is installed; the listener
     * reads it only when clicked, so the order is harmless.
     */
    CalendarLayout calendarLayout;
    /**
     * Year the month label shows when the year picker opens; starts at the calendar's current year
     * and follows every single or multi select.
     */
    private int selectedYear;
    /**
     * 被预约的日期
     */
    List<Date> reservedDates;
    /**
     * 日期对应的进度
     */
    Map<Date, Integer> dateProgress;
    /**
     * 选中的日期
     */
    CopyOnWriteArraySet<String> selectedDates;
    /**
     * 月份
     */
    TextView tvMonthDay;
    /**
     * 年份
     */
    TextView tvYear;
    /**
     * 农历
     */
    TextView tvLunar;
    /**
     * 今日日期
     */
    TextView tvCurrentDay;
    /**
     * 已选择天数
     */
    TextView tvSelectDateCnt;

    /**
     * Called from onStart with the restored set's size and from onCalendarMultiSelect with the
     * calendar's own selection count.
     */
    private void updateSelectedCount(int size) {
        tvSelectDateCnt.setText("已选择日期： " + size + "天");
    }

    @Override
    protected void initView() {
        // Must run after initData, which creates dateProgress and finds calendarView. Each Date
        // key is split back into year, 1-based month and day, and the percent becomes the scheme
        // text, e.g. a day in month 3 with progress 20 gives month 3 and scheme "20".
        Map<String,com.haibin.calendarview.Calendar> schemeMap=new HashMap<>();
        dateProgress.forEach((k, v) -> {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(k);
                // The map key is the string form of one scheme calendar and the value a second
                // calendar built from the same fields.
                schemeMap.put(createSchemeCalendar(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DATE),0xFF40db25,v.toString()).toString(),createSchemeCalendar(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DATE),0xFF40db25,v.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        calendarView.setSchemeDate(schemeMap);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        reservedDates = new ArrayList<>();
        // The "reservedDate" extra may be absent, so dates can be null here.
        List<Date> dates = (List) intent.getSerializableExtra("reservedDate");
        // 15点后不可再预约第二天
        //获取当前日期
        //格式化为相同格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Today is always the first blocked date, so same-day booking is never allowed.
        Date curDate = new Date();
        String str = formatter.format(curDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        reservedDates.add(calendar.getTime());
        // calendar now holds this time tomorrow; it is used below only if the cutoff applies.
        calendar.add(Calendar.DATE, 1);
        String nextDate = formatter.format(calendar.getTime());
        // Characters 11 to 13 of the "yyyy-MM-dd HH:mm:ss" string are the hour, e.g. a time of
        // 16:05:00 gives 16, so from 15:00 on tomorrow is blocked too.
        int hour = Integer.parseInt(str.substring(11, 13));
        if (hour >= 15) {
            // The cutoff day goes into the extra's own list, created if missing, which is merged
            // into reservedDates below.
            if (dates == null) {
                dates = new ArrayList<>();
            }
            dates.add(calendar.getTime());
        }
        if (dates != null && !dates.isEmpty()) {
            reservedDates.addAll(dates);
        }
        // Both maps are keyed by "yyyy-MM-dd" strings: "map" holds each day's load and
        // "maxLoadMap" each day's capacity.
        Map<String,Integer> map= (Map) intent.getSerializableExtra("map");
        Map<String,Integer> maxLoadMap= (Map) intent.getSerializableExtra("maxLoadMap");
        dateProgress=new HashMap<>();
        if(map != null && !map.isEmpty()){
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            map.forEach((k,v) -> {
                try {
                    // Days with zero load get no progress entry and therefore no ring.
                    if(v>0){
                        // Capacity defaults to 45 when the day has no maxLoadMap entry; if
                        // maxLoadMap itself is absent the lookup throws and the catch drops that
                        // day.
                        int maxLoad=45;
                        if(maxLoadMap.get(k)!=null){
                            maxLoad=maxLoadMap.get(k);
                        }
                        // Percent rounded to a whole number, e.g. load 9 of 45 gives 20 and 44 of
                        // 45 gives 98.
                        int progress=Math.round(((float)v/maxLoad)*100);
                        dateProgress.put(sdf.parse(k),progress);
                        // A day exactly at capacity is also blocked for selection while its full
                        // ring still shows.
                        if(v==maxLoad){
                            reservedDates.add(sdf.parse(k));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
        applyStatusBarMode();
        tvMonthDay = (TextView) findViewById(R.id.tv_month_day);
        tvYear = (TextView) findViewById(R.id.tv_year);
        tvLunar = (TextView) findViewById(R.id.tv_lunar);
        toolLayout = (RelativeLayout) findViewById(R.id.rl_tool);
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        tvCurrentDay = (TextView) findViewById(R.id.tv_current_day);
        tvSelectDateCnt = (TextView) findViewById(R.id.tv_select_date_cnt);
        // A tap on a collapsed calendar expands it; a tap on the expanded calendar opens the year
        // picker and shows the year in place of month and day.
        tvMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!calendarLayout.isExpand()) {
                    calendarLayout.expand();
                } else {
                    calendarView.showYearSelectLayout(selectedYear);
                    tvLunar.setVisibility(View.GONE);
                    tvYear.setVisibility(View.GONE);
                    tvMonthDay.setText(String.valueOf(selectedYear));
                }
            }
        });

        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToCurrent();
            }
        });

        calendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnCalendarMultiSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        selectedYear = calendarView.getCurYear();
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        tvLunar.setText("今日");
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));
        // 确定
        Button btnConfirm = (Button) findViewById(R.id.btn_select_date_confirm);
        // Rebuilds selectedDates from the calendar's multi-selection as zero-padded "yyyy-MM-dd"
        // strings, e.g. month 3, day 7 of year Y gives "Y-03-07", the form onStart splits on "-".
        btnConfirm.setOnClickListener((v) -> {
            // 返回选中的日期
            Intent intent1=new Intent();
            List<com.haibin.calendarview.Calendar> dataSet = calendarView.getMultiSelectCalendars();
            selectedDates.clear();
            for (com.haibin.calendarview.Calendar item : dataSet) {
                String month=""+item.getMonth();
                String day=""+item.getDay();
                if (item.getMonth()<10){
                    month="0"+item.getMonth();
                }
                if (item.getDay()<10){
                    day="0"+item.getDay();
                }
                String date = item.getYear() + "-" + month + "-" + day;
                selectedDates.add(date);
            }
            // The set travels as a Serializable under "data" and is returned with result code 11.
            intent1.putExtra("data", selectedDates);
            setResult(11, intent1);
            finish();
        });
        // 重置
        Button btnReset = (Button) findViewById(R.id.btn_select_date_reset);
        btnReset.setOnClickListener((v) -> {
            // A fresh empty set replaces the old one rather than clearing it.
            selectedDates = new CopyOnWriteArraySet<>();
            calendarView.clearMultiSelect();
        });
        // 包括节假日
        Button btnIncludeHoliDay = (Button) findViewById(R.id.btn_include_holiday);
        btnIncludeHoliDay.setOnClickListener((v) -> {
            // Marks the days from today to the end of this month, weekends included, as selected.
            com.haibin.calendarview.Calendar[] includeHoliDayDays = getStatusBarMode();
            calendarView.putMultiSelect(includeHoliDayDays);
        });
        // 不包括节假日
        Button btnNotIncludeHoliDay = (Button) findViewById(R.id.btn_not_include_holiday);
        btnNotIncludeHoliDay.setOnClickListener((v) -> {
            // Same as above but only Monday to Friday.
            com.haibin.calendarview.Calendar[] notIncludeHoliDayDays = setMiuiStatusBarDarkMode();
            calendarView.putMultiSelect(notIncludeHoliDayDays);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_booking_date_select;
    }

    @Override
    public void onClick(View v) {

    }




    @Override
    protected void onStart() {
        super.onStart();
        // Clearing first makes each start rebuild the selection from the intent's "data" extra
        // alone.
        calendarView.clearMultiSelect();
        Intent intent = getIntent();
        if (selectedDates != null) {
            selectedDates.clear();
        }
        CopyOnWriteArraySet<String> data = (CopyOnWriteArraySet<String>) intent.getSerializableExtra("data");
        // The copy keeps later edits away from the extra's own set.
        selectedDates = data != null ? new CopyOnWriteArraySet<>(data) : null;
        if (selectedDates != null && !selectedDates.isEmpty()) {
            for (String item : selectedDates) {
                com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                // Each string is "yyyy-MM-dd", e.g. "Y-03-07" splits into year, 3 and 7;
                // Integer.parseInt drops the leading zero.
                String[] dateArr = item.split("-");
                calendar.setYear(Integer.parseInt(dateArr[0]));
                calendar.setMonth(Integer.parseInt(dateArr[1]));
                calendar.setDay(Integer.parseInt(dateArr[2]));
                calendarView.putMultiSelect(new com.haibin.calendarview.Calendar[]{
                        calendar
                });
            }
        } else {
            // An absent or empty extra leaves an empty set so the count below reads 0.
            selectedDates = new CopyOnWriteArraySet<>();
        }
        // 更新次数
        updateSelectedCount(selectedDates.size());
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarMultiSelect(com.haibin.calendarview.Calendar calendar, int index, int total) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        // selectedYear follows the last touched day so the year picker opens on that year.
        selectedYear = calendar.getYear();
        // 更新次数
        updateSelectedCount(calendarView.getMultiSelectCalendars().size());
    }

    @Override
    public void onMonthChange(int year, int month) {

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        selectedYear = calendar.getYear();
    }

    @Override
    public void onYearChange(int year) {

        // While the year picker is open the month label doubles as the year label.
        tvMonthDay.setText(String.valueOf(year));
    }

    /**
     * Returns true to block a day. A day is allowed only if it is not reserved and its month runs
     * from this month through next month (months counted on across the year), counting from today
     * when it is this month.
     */
    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // 返回true表示该日期不可选：已预约或已约满的日期，以及可选范围之外的日期
        if (reservedDates == null || reservedDates.size() <= 0) {
            // 当前日期
            Date nowDate = DateUtil.fetchNetworkTime();
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(nowDate);
            // 可选的最大月份（下个月）
            int moth1 = nowCalendar.get(Calendar.MONTH) + 2;
            // Calendar.MONTH is 0-based, hence the +2 above for next month's 1-based number.
            // Months are counted on from the calendar's current year, e.g. January of next year is
            // 13, so in December the window runs from 12 to moth1 = 11 + 2 = 13 across the year
            // end.
            int month = (calendar.getYear() - calendarView.getCurYear()) * 12 + calendar.getMonth();
            boolean isDisable =
                    !(month >= calendarView.getCurMonth() &&
                            (month != calendarView.getCurMonth() || calendar.getDay() >= calendarView.getCurDay()) &&
                            month <= moth1);
            return isDisable;
        }
        boolean isDisable = false;
        // Matching uses month and day only, so a reserved day blocks the same month and day in any
        // year displayed.
        for (Date date : reservedDates) {
            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.setTime(date);
            // 如果与不可选择的日期相同
            if (calendar.getMonth() == tempCalendar.get(Calendar.MONTH) + 1
                    &&
                    calendar.getDay() == tempCalendar.get(Calendar.DAY_OF_MONTH)) {
                // 有此日期，当前日期设置不可选中
                isDisable = true;
                break;
            }
        }
        if (isDisable) {
            return true;
        }
        // 当前日期
        Date nowDate = DateUtil.fetchNetworkTime();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(nowDate);
        // 可选的最大月份（下个月）
        int moth1 = nowCalendar.get(Calendar.MONTH) + 2;
        // moth1 comes from network time while the lower bound uses the calendar view's current
        // day. Example with the view on day 20 of month 3: day 19 of month 3 and every day of
        // month 5 are blocked, while day 20 of month 3 through the end of month 4 are allowed.
        int month = (calendar.getYear() - calendarView.getCurYear()) * 12 + calendar.getMonth();
        isDisable =
                month >= calendarView.getCurMonth() &&
                        (month != calendarView.getCurMonth() || calendar.getDay() >= calendarView.getCurDay()) &&
                        month <= moth1;
        // isDisable here holds whether the day is allowed, hence the negation.
        return !isDisable;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onCalendarMultiSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onMultiSelectOutOfSize(com.haibin.calendarview.Calendar calendar, int size) {

    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }


    /**
     * 本月从今天起的所有日期（含周末）
     */
    public com.haibin.calendarview.Calendar[] getStatusBarMode() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Also resets selectedDates to an empty set.
        selectedDates = new CopyOnWriteArraySet<>();
        // 初始日期
        Date currentDate = new Date();
        // 初始日期Calendar类
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(currentDate);
        // 本月天数
        int day = currentCalendar.getActualMaximum(Calendar.DATE);
        // One slot per day of the month but filling starts today, so slots past the month end stay
        // null, e.g. starting on day 25 of a 31-day month fills slots 0 to 6 and leaves 7 to 30
        // null.
        com.haibin.calendarview.Calendar[] currentCalendarList = new com.haibin.calendarview.Calendar[day];

        int currentCalendarTemp = currentCalendar.get(Calendar.MONTH);
        for (int i = 0; i < day; i++) {
            // 当前月份的所有日期
            if (currentCalendar.get(Calendar.MONTH) == currentCalendarTemp) {
                com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                calendar.setYear(currentCalendar.get(Calendar.YEAR));
                calendar.setMonth(currentCalendar.get(Calendar.MONTH) + 1);
                calendar.setDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
                currentCalendarList[i] = calendar;
            }
            // Stepping past the last day rolls into next month, which the month check above then
            // skips.
            currentCalendar.add(Calendar.DATE, 1);
        }
        return currentCalendarList;
    }

    /**
     * 本月从今天起的工作日（不含周六日）
     */
    public com.haibin.calendarview.Calendar[] setMiuiStatusBarDarkMode() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Also resets selectedDates to an empty set.
        selectedDates = new CopyOnWriteArraySet<>();
        // 初始日期
        Date currentDate = new Date();
        // 初始日期Calendar类
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(currentDate);
        // 本月天数
        int day = currentCalendar.getActualMaximum(Calendar.DATE);
        // As in getStatusBarMode, slots after the month end stay null.
        com.haibin.calendarview.Calendar[] currentCalendarList = new com.haibin.calendarview.Calendar[day];

        int currentCalendarTemp = currentCalendar.get(Calendar.MONTH);
        for (int i = 0; i < day; i++) {
            // 当前月份的所有日期
            if (currentCalendar.get(Calendar.MONTH) == currentCalendarTemp) {
                // 排除周六日
                if (currentCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY &&
                        currentCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                    com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                    calendar.setYear(currentCalendar.get(Calendar.YEAR));
                    calendar.setMonth(currentCalendar.get(Calendar.MONTH) + 1);
                    calendar.setDay(currentCalendar.get(Calendar.DAY_OF_MONTH));
                    currentCalendarList[i] = calendar;
                }
            }
            currentCalendar.add(Calendar.DATE, 1);
        }
        return currentCalendarList;
    }

    /**
     * The scheme text carries the percent the ring views parse; the colour is stored per day.
     */
    private com.haibin.calendarview.Calendar createSchemeCalendar(int year, int month, int day, int color, String scheme) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(scheme);

        return calendar;
    }
}
