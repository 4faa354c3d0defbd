/*
 * Pairs a Calendar with a TypeDate tag that says whether it stands for a date, a time or both. The
 * three static factories are the only way to build one, since both constructors are private.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

import androidx.annotation.NonNull;

import java.util.Calendar;

public class ScheduleTimeViewData {

    private TypeDate type;
    private Calendar date;

    private ScheduleTimeViewData() {

    }

    private ScheduleTimeViewData(Calendar calendar, TypeDate type) {
        this.type = type;
        // The caller's Calendar reference is kept as is, so later changes to that Calendar show
        // through getDate.
        this.date = calendar;
    }

    public static ScheduleTimeViewData initTypeDate(@NonNull Calendar calendar) {
        return new ScheduleTimeViewData(calendar, TypeDate.DATE);
    }

    public static ScheduleTimeViewData initTypeTime(@NonNull Calendar calendar) {
        return new ScheduleTimeViewData(calendar, TypeDate.TIME);
    }

    public static ScheduleTimeViewData initTypeBoth(@NonNull Calendar calendar) {
        return new ScheduleTimeViewData(calendar, TypeDate.BOTH);
    }

    public TypeDate getType() {
        return type;
    }

    public Calendar getDate() {
        return date;
    }

    public enum TypeDate {
        DATE, TIME, BOTH
    }

}
