package br.com.veltezo.passenger.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Base for in-app broadcasts whose registration follows the owner's lifecycle. It registers on
 * ON_CREATE and unregisters on ON_DESTROY, so subclasses never register by hand.
 */
public abstract class LocalBroadcastReceiver<T> extends BroadcastReceiver implements LifecycleObserver {

    private LocalBroadcastManager mLocalBroadcastManager;
    private Consumer<T> mConsumer;

    /**
     * @param lifecycleOwner Caller's {@link Context} and {@link LifecycleOwner}
     * @param consumer       The piece of code to receive broadcast
     */
    public <C extends Context & LifecycleOwner> LocalBroadcastReceiver(C lifecycleOwner, Consumer<T> consumer) {
        // LocalBroadcastManager is process-wide, so only receivers in this app process see these
        // intents.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(lifecycleOwner);
        mConsumer = consumer;
        // Last, because an owner that is already created runs start() from addObserver.
        ((LifecycleOwner) lifecycleOwner).getLifecycle().addObserver(this);
    }

    /**
     * @return The {@link IntentFilter} used to create and register the {@link LocalBroadcastReceiver}
     */
    protected abstract IntentFilter getIntentFilter();

    /**
     * @param intent The {@link Intent} captured from {@link BroadcastReceiver#onReceive(Context, Intent)}
     * @return Extracted data from {@link Intent}
     */
    protected abstract T onReceive(Intent intent);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void start() {
        mLocalBroadcastManager.registerReceiver(this, getIntentFilter());
    }

    /**
     * Pairs with start(). After ON_DESTROY the receiver gets no more broadcasts and no longer
     * holds a registration.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void stop() {
        mLocalBroadcastManager.unregisterReceiver(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        try {
            mConsumer.accept(onReceive(intent));
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
