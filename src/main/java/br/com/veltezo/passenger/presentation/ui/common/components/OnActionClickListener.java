/*
 * Wraps click handling so that each click is first reported as a CLICKED monitoring event and then
 * handed to onActionClick. The event is named by the view's resource name and the context class
 * and goes through the MQTT client of a hosting BaseActivity. Reporting is best effort: any
 * failure is logged and sent to Crashlytics, and the click still reaches onActionClick.
 */
package br.com.veltezo.passenger.presentation.ui.common.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import br.com.veltezo.passenger.domain.mqtt.ElkMonitorEvent;
import br.com.veltezo.passenger.domain.mqtt.ElkMonitorEventType;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public interface OnActionClickListener extends View.OnClickListener {
  @Override
  default void onClick(View view) {
    try {
      final Context context = view.getContext();
      if (context != null) {
        final String className = context.getClass().getCanonicalName();
        try {
          // Views without a resolvable id throw NotFoundException here, which skips reporting
          // silently.
          final String targetResId = context.getResources().getResourceName(view.getId());
          final String event = String.format("%s (class %s)", targetResId, className);
          final ElkMonitorEvent elkMonitorEvent = new ElkMonitorEvent(ElkMonitorEventType.CLICKED, event);
          if (context instanceof BaseActivity) {
            ((BaseActivity) context).getMqtt().elkMonitorActionPublish(elkMonitorEvent);
          }
        } catch (Resources.NotFoundException ignored){ }
      }
    } catch (Throwable e) {
      Timber.e(e);
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    onActionClick(view);
  }

  void onActionClick(View view);
}
