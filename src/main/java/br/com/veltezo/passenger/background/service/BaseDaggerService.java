package br.com.veltezo.passenger.background.service;

import android.app.Service;

import br.com.veltezo.passenger.App;
import br.com.veltezo.passenger.dagger.AppComponent;

/**
 * Base dos serviços que recebem suas dependências do Dagger.
 */
public abstract class BaseDaggerService extends Service {

    protected App getApp() {
        return (App) getApplication();
    }

    public AppComponent getDaggerComponent() {
        return getApp().getDaggerComponent();
    }
}
