/*
 * Lists three passenger categories for recurring schedules: LADY, CARE and KIDDO.
 */
package br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence;

public enum ScheduleRecurrencePassengerType {
    LADY, CARE, KIDDO;
}
