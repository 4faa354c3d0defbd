/*
 * The two event kinds; ElkMonitorEvent writes the constant's name into its text.
 */
package br.com.veltezo.passenger.domain.mqtt;

public enum ElkMonitorEventType {
    RESUMED, CLICKED;
}
