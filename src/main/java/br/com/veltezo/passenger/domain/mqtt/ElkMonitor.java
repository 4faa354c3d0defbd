/*
 * Base fields shared by ElkMonitorEvent and ElkMonitorHttp, filled in at construction with device
 * and app details.
 */
package br.com.veltezo.passenger.domain.mqtt;

import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class ElkMonitor {

    public Long driverId;
    public Long passengerId;
    public Map<String, Object> extras = new HashMap<>();
    /**
     * Capture time in whole seconds, truncated, so 12,999 ms gives 12.
     */
    public long deviceTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    public String version = String.format(Locale.ENGLISH, "%s (%d)", "6.6.02", 60602006);
    public String platform = ANDROID;
    /**
     * Formatted as "<release> (<SDK level>)" from the running device's Build values.
     */
    public String platformVersion = String.format(Locale.ENGLISH, "%s (%d)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    public String monitor = "v2";

    private static final String ANDROID = "Android";
}
