/*
 * Full-screen year, month and day wheel picker that is launched for a result. initView reads the
 * caller's extras and requires a VIEW_ID, then setupWheels fills the three wheels and positions
 * them on a passed yyyy-MM-dd date or on today. One shared scroll listener rebuilds the day wheel
 * whenever any wheel starts or stops scrolling, so its length follows the month shown. On OK the
 * chosen date is formatted and returned together with the caller's card position, date type and
 * view id. Cancel and take_photo_iv finish without setting a result.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import app.base.BaseActivity;

import app.ui.wheel.NumericWheelAdapter;
import app.ui.wheel.WheelScrollListener;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.wheelview.WheelView;

public class DatePickerActivity extends BaseActivity {

    /**
     * 选择日期的按钮索引
     */
    public int cardPosition;
    /**
     * 日期类型
     * 0是起始日期，1是截止日期，其它的不显示提示
     */
    public int dateType;
    /**
     * 触发时间选择的控件id，随选择结果一起返回
     */
    public int viewId;

    public TextView cancelTxt;
    public TextView okTxt;
    public TextView tv_date_desc;
    public WheelView yearView;
    public WheelView monthView;
    public WheelView dayView;

    public String initialDate, placeholderDate;

    // start of the range
    public int startYear;
    // Current date
    public int currentYear, currentMonth, currentDay;
    // Init values for dialog
    public int selectedYear, selectedMonth, selectedDay;

    /**
     * Month is 1-based. February has 29 days whenever the year is divisible by 4, so 2024 gives 29
     * and 2023 gives 28. The months not listed (4, 6, 9 and 11) get 30.
     */
    public final int getDaysInMonth(int year, int month) {
        boolean isLeap = year % 4 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isLeap ? 29 : 28;
            default:
                return 30;
        }
    }

    /**
     * Runs whenever any wheel starts or finishes scrolling, so the day count follows the year and month in
     * view at that moment.
     */
    public final void populateDayWheel(int year, int month) {
        // Day wheel
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1, getDaysInMonth(year, month), "%02d");
        dayAdapter.setLabel("日");
        dayView.setViewAdapter(dayAdapter);
        // Wheel items are 0-based, so day 31 is item 30. Switching to a 30-day month moves that
        // item to 29 (day 30), and switching to a 28-day February moves it to item 27.
        if (dayView.getCurrentItem() > getDaysInMonth(year, month) - 1) {
            dayView.setCurrentItem(getDaysInMonth(year, month) - 1);
        }
    }

    @Override
    public int getLayoutId() {
        // Portrait is requested only below API 26 (O). On O and later the orientation is not
        // changed here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return R.layout.activity_date_picker;
    }


    @Override
    public void initView() {

        initialDate = getIntent().getStringExtra("set_time");
        // This reads the extra whose key is the text "1970-01-01". In onClickView, only the value
        // "1970-01-01" selects the yyyy-MM-dd output.
        placeholderDate = getIntent().getStringExtra("1970-01-01");
        cardPosition = getIntent().getIntExtra("card_position",-1);
        dateType = getIntent().getIntExtra("card_date_type",0);
        // 0 means the caller gave no start year, and setupWheels then uses the current year.
        startYear = getIntent().getIntExtra("key_start_year",0);
        viewId = getIntent().getIntExtra("VIEW_ID", -1);
        // A caller that leaves out VIEW_ID makes initView throw, so the screen cannot open.
        if (viewId == -1) {
            throw new IllegalArgumentException("必须传入点击触发时间选择的view的id");
        }
        setupWheels();
    }


    public final void setupWheels() {
        switch (dateType) {
            case 0:
                tv_date_desc.setText("请选择起始日期");
                break;
            case 1:
                tv_date_desc.setText("请选择截止日期");
                break;
            default:
                tv_date_desc.setVisibility(View.INVISIBLE);
                break;
        }

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1; // Note: zero based!
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (startYear == 0) {
            startYear = currentYear;
        }
        // Year
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this, startYear, startYear + 20);
        yearAdapter.setLabel("年");
        yearView.setViewAdapter(yearAdapter);
        yearView.setCyclic(false);
        yearView.addScrollingListener(scrollListener);


        // Month
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this, 1, 12, "%02d");
        monthAdapter.setLabel("月");
        monthView.setViewAdapter(monthAdapter);
        monthView.setCyclic(false);
        monthView.addScrollingListener(scrollListener);

        int maxDays;
        // Days of the month of the initial date if one was passed, otherwise of the current date
        if (!TextUtils.isEmpty(initialDate)){
            // initialDate is read by fixed character positions as yyyy-MM-dd: "2024-03-09" gives
            // 2024, 3 and 9. A shorter string or one with non-digits in those positions throws
            // here.
            selectedYear = Integer.valueOf(initialDate.substring(0,4));
            selectedMonth = Integer.valueOf(initialDate.substring(5,7));
            selectedDay = Integer.valueOf(initialDate.substring(8,10));
            maxDays = getDaysInMonth(selectedYear, selectedMonth);
        }else {
            maxDays = getDaysInMonth(currentYear, currentMonth);
        }
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1, maxDays, "%02d");
        dayAdapter.setLabel("日");
        dayView.setViewAdapter(dayAdapter);
        dayView.setCyclic(false);
        dayView.addScrollingListener(scrollListener);

        // Set the current date or the desired initial date (from the start)
        if (!TextUtils.isEmpty(initialDate)) {
            // Each item is an offset from its adapter's first value: the year from startYear, the
            // month and the day from 1.
            yearView.setCurrentItem(selectedYear - startYear);
            monthView.setCurrentItem(selectedMonth - 1);
            dayView.setCurrentItem(selectedDay - 1);
        }else{
            yearView.setCurrentItem(currentYear - startYear);
            monthView.setCurrentItem(currentMonth - 1);
            dayView.setCurrentItem(currentDay - 1);
        }

        yearView.setVisibleItems(7);
        monthView.setVisibleItems(7);
        dayView.setVisibleItems(7);

    }

    /**
     * 准确多个联动的时间选择
     */
    public WheelScrollListener scrollListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
            int x;
            int n;

            // x is the year now shown. If it would pass the last year, the wheel is set back to
            // item 20, the last one. n is the month index, 0 to 11, and is reset to 11 only if it
            // goes above 12.
            x = Integer.valueOf(startYear + yearView.getCurrentItem());
            if (x > startYear + 20) {
                yearView.setCurrentItem(20);
            }
            n = Integer.valueOf(monthView.getCurrentItem());
            if (n > 12) {
                monthView.setCurrentItem(11);
            }

            // The day wheel is rebuilt from the year and month shown when a scroll begins, and
            // again in onScrollingFinished when it ends.
            int year = (yearView.getCurrentItem() + startYear);
            int month = monthView.getCurrentItem() + 1;
            populateDayWheel(year, month);
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            populateDayWheel(yearView.getCurrentItem() + startYear, monthView.getCurrentItem() + 1);
        }
    };



    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.cancelTxt || id == R.id.take_photo_iv) {
            finish();
        }else if (id == R.id.okTxt) {
            Intent intent = new Intent();
            // Both formats pad month and day to two digits. Year 2024 with month item 2 and day
            // item 8 gives "2024-03-09" here, or "2024年03月09日" below.
            if ("1970-01-01".equals(placeholderDate)){
                // 使用 yyyy-MM-dd 的时间格式
                intent.putExtra("time_1", yearView.getCurrentItem() + startYear + "-"
                        + (monthView.getCurrentItem() + 1 < 10 ? "0" + (monthView.getCurrentItem() + 1) : monthView.getCurrentItem() + 1) + "-"
                        + (dayView.getCurrentItem() + 1 < 10 ? "0" + (dayView.getCurrentItem() + 1) : dayView.getCurrentItem() + 1));
            }else{
                // 否则，使用通用的时间格式
                intent.putExtra("time_1", yearView.getCurrentItem() + startYear + "年"
                        + (monthView.getCurrentItem() + 1 < 10 ? "0" + (monthView.getCurrentItem() + 1) : monthView.getCurrentItem() + 1) + "月"
                        + (dayView.getCurrentItem() + 1 < 10 ? "0" + (dayView.getCurrentItem() + 1) : dayView.getCurrentItem() + 1) + "日");
            }
            // The caller's own extras go back unchanged so it can tell which card and which view
            // the date belongs to.
            intent.putExtra("card_position",cardPosition);
            intent.putExtra("card_date_type",dateType);
            intent.putExtra("VIEW_ID", viewId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
