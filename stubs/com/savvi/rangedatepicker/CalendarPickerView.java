// Stands in for savvi's rangedatepicker CalendarPickerView: shows one month of days between init's dates (the
// last one excluded), with arrows to the other months, and keeps the selected days (at midnight).
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends LinearLayout {

    /**
     * Only two modes exist in this stub; the library's SelectionMode also has RANGE.
     */
    public enum SelectionMode { SINGLE, MULTIPLE }

    private final TextView mTitle;
    private final TextView[] mDays = new TextView[42];
    private final List<Date> mSelectedDates = new ArrayList<>();
    private final Calendar mMonth = Calendar.getInstance();
    private Date mMinDate, mMaxDate;
    private DateFormat mMonthFormat;
    private SelectionMode mSelectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener mOnDateSelectedListener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row();
        TextView previous = cell(header, "‹");
        mTitle = cell(header, "");
        TextView next = cell(header, "›");
        ((LayoutParams) mTitle.getLayoutParams()).weight = 5;
        previous.setOnClickListener(v -> showMonth(-1));
        next.setOnClickListener(v -> showMonth(1));
        LinearLayout weekDays = row();
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            cell(weekDays, names[day].substring(0, 1).toUpperCase());
        }
        for (int i = 0; i < mDays.length; i++) {
            LinearLayout week = i % 7 == 0 ? row() : (LinearLayout) getChildAt(getChildCount() - 1);
            mDays[i] = cell(week, "");
            mDays[i].setOnClickListener(v -> onDayClicked((Date) v.getTag()));
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    /**
     * No check on the arguments here: the library's init throws IllegalArgumentException for null
     * dates or a minDate after maxDate, while this stub fails on a null date with a
     * NullPointerException inside midnight and accepts reversed dates.
     */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthFormat) {
        mMinDate = midnight(minDate);
        mMaxDate = midnight(maxDate);
        mMonthFormat = monthFormat;
        mSelectionMode = SelectionMode.SINGLE;
        mSelectedDates.clear();
        mMonth.setTime(mMinDate);
        showMonth(0);
        return new FluentInitializer();
    }

    /**
     * The library's initializer offers more settings, such as withSelectedDate and
     * withSelectedDates; this one only sets the mode.
     */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            mSelectionMode = mode;
            return this;
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
    }

    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>(mSelectedDates);
        Collections.sort(dates);
        return dates;
    }

    public void scrollToDate(Date date) {
        Calendar month = Calendar.getInstance();
        month.setTime(date);
        if (inRange(month)) {
            mMonth.setTime(date);
            showMonth(0);
        }
    }

    public boolean selectDate(Date date) {
        Date day = midnight(date);
        if (day.before(mMinDate) || !day.before(mMaxDate)) {
            throw new IllegalArgumentException("SelectedDate must be between minDate and maxDate. minDate: " + mMinDate
                    + ", maxDate: " + mMaxDate + ", selectedDate: " + date);
        }
        toggle(day);
        return true;
    }

    private boolean toggle(Date day) {
        boolean selected;
        if (mSelectionMode == SelectionMode.MULTIPLE && mSelectedDates.contains(day)) {
            mSelectedDates.remove(day);
            selected = false;
        } else {
            if (mSelectionMode == SelectionMode.SINGLE) mSelectedDates.clear();
            if (!mSelectedDates.contains(day)) mSelectedDates.add(day);
            selected = true;
        }
        showMonth(0);
        return selected;
    }

    private void onDayClicked(Date day) {
        if (day == null) return;
        boolean selected = toggle(day);
        if (mOnDateSelectedListener != null) {
            if (selected) mOnDateSelectedListener.onDateSelected(day);
            else mOnDateSelectedListener.onDateUnselected(day);
        }
    }

    private void showMonth(int offset) {
        if (mMinDate == null) return;
        Calendar month = (Calendar) mMonth.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, offset);
        if (!inRange(month)) return;
        mMonth.setTime(month.getTime());
        mTitle.setText(mMonthFormat.format(month.getTime()));
        Calendar day = (Calendar) month.clone();
        day.setTime(midnight(day.getTime()));
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        for (TextView cell : mDays) {
            Date date = day.getTime();
            boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            boolean selectable = inMonth && !date.before(mMinDate) && date.before(mMaxDate);
            boolean selected = selectable && mSelectedDates.contains(date);
            cell.setText(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            cell.setTag(selectable ? date : null);
            cell.setEnabled(selectable);
            cell.setSelected(selected);
            cell.setBackgroundColor(selected ? 0xFFE91E63 : Color.TRANSPARENT);
            cell.setTextColor(selected ? Color.WHITE : selectable ? Color.BLACK : Color.LTGRAY);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private boolean inRange(Calendar month) {
        Calendar first = Calendar.getInstance(), last = Calendar.getInstance();
        first.setTime(mMinDate);
        last.setTime(new Date(mMaxDate.getTime() - 1));
        return monthIndex(month) >= monthIndex(first) && monthIndex(month) <= monthIndex(last);
    }

    private static int monthIndex(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }

    private static Date midnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }
}
