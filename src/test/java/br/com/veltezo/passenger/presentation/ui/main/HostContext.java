/*
 * Shadows the Android context so that each Intent passed to startForegroundService is recorded
 * before the normal shadow handles it. RideHost later runs the services named in that record.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/** Contexts as Android runs them, remembering which services were asked to start in the foreground. */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class HostContext extends ShadowContextImpl {

    /**
     * An identity set keeps two equal but distinct Intents apart, and keeps one Intent once.
     * RideHost.host() clears it at the start of each test.
     */
    static final Set<Intent> FOREGROUND_STARTS = Collections.newSetFromMap(new IdentityHashMap<>());

    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent service) {
        FOREGROUND_STARTS.add(service);
        return super.startForegroundService(service);
    }
}
