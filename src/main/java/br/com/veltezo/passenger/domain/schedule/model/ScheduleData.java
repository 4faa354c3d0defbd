/*
 * Empty class with no fields or methods, so it carries no data.
 */
package br.com.veltezo.passenger.domain.schedule.model;

public class ScheduleData {
}
