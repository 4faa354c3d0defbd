/*
 * Monitor record adding timing, status and endpoint fields for one HTTP call, all set by callers.
 */
package br.com.veltezo.passenger.domain.mqtt;

public class ElkMonitorHttp extends ElkMonitor {

    public long end;
    public int statusCode;
    public long duration;
    public long start;
    public String statusText;
    public String endpoint;
}
