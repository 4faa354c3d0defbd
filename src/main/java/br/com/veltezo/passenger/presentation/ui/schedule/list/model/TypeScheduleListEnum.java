/*
 * Kinds of schedule list a tab can show: open, canceled or finished.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list.model;

import org.parceler.Parcel;

@Parcel
public enum  TypeScheduleListEnum {

    OPEN,
    CANCELED,
    FINISHED;
}
