/*
 * Monitor record whose event text joins the type name and the message, so CLICKED with "ok" gives
 * "CLICKED: ok.".
 */
package br.com.veltezo.passenger.domain.mqtt;

public class ElkMonitorEvent extends ElkMonitor {

    public String event;

    public ElkMonitorEvent(ElkMonitorEventType event, String message) {
        this.event = String.format("%s: %s.", event.name(), message);
    }
}
