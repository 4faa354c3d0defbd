package br.com.veltezo.passenger;

import android.app.Application;

import br.com.veltezo.passenger.dagger.AppComponent;
import br.com.veltezo.passenger.dagger.DaggerAppComponent;
import br.com.veltezo.passenger.dagger.module.AppModule;

import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;

import timber.log.Timber;

/**
 * Aplicação: monta o grafo do Dagger e inicia o Timber, o Firebase e o OneSignal. O OneSignal entrega os
 * pushes ao NotificationService, declarado no manifest (com.onesignal.NotificationServiceExtension).
 */
public class App extends Application {

    private AppComponent mDaggerComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        FirebaseApp.initializeApp(this);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal_app_id));
        mDaggerComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getDaggerComponent() {
        return mDaggerComponent;
    }
}
