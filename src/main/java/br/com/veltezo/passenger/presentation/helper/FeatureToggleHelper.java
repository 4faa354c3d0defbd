/*
 * Fetches a JSON object of feature toggles from the API and keeps it in memory for synchronous
 * lookups. Each update method replaces the cached object whole when its request succeeds, so
 * whichever response arrives last wins. Failures are logged and recorded with Crashlytics, and
 * they leave the cache as it was. Each subscription is handed to the injected DisposableHelper.
 */
package br.com.veltezo.passenger.presentation.helper;

import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.storage.net.VelteZoApi;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public final class FeatureToggleHelper {
    /**
     * The last successful response, or null until one arrives.
     */
    private JsonObject features;

    private VelteZoApi mVelteZoApi;
    private DisposableHelper mDisposableHelper;

    @Inject
    public FeatureToggleHelper(VelteZoApi velteZoApi, DisposableHelper disposableHelper) {
        mVelteZoApi = velteZoApi;
        mDisposableHelper = disposableHelper;
    }

    public void updateFeatureToggles() {
        Disposable disposable = new AndroidObservable.Builder()
                .build(mVelteZoApi.getFeatureToggles())
                .subscribe(jsonData -> {
                    features = jsonData;
                }, throwable -> {
                    Timber.d(throwable);
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });

        mDisposableHelper.add(disposable);
    }

    /**
     * Same flow as updateFeatureToggles, with the request narrowed by ibgeCode and coordinates.
     * The listener may be null. On success it is called only after the cache has been replaced.
     */
    public void updateFeatureTogglesIbge(Double lat, Double lng, String ibgeCode, RouteFragment.RetrofitResponseListener responseListener) {
        Disposable disposable = new AndroidObservable.Builder()
                .build(mVelteZoApi.getFeatureTogglesIbge(ibgeCode, lat, lng))
                .subscribe(jsonData -> {
                    features = jsonData;
                    if(responseListener!=null) {
                        responseListener.onSuccess();
                    }
                }, throwable -> {
                    Timber.d(throwable);
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    if(responseListener!=null) {
                        responseListener.onFailure();
                    }
                });

        mDisposableHelper.add(disposable);
    }

    /**
     * Returns null before any toggles have loaded, and also when the key is absent from the loaded
     * object.
     */
    public JsonElement get(String key) {
        if (features != null) {
            return features.get(key);
        }

        return null;
    }

    /**
     * Returns the cached object itself, so changes a caller makes to it show up in later get
     * calls.
     */
    public JsonObject getFeatures() {
        return features;
    }
}
