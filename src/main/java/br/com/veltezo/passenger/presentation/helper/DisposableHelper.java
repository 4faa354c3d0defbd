package br.com.veltezo.passenger.presentation.helper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Guarda as inscrições Rx de uma tela para descartá-las juntas.
 */
public class DisposableHelper {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void dispose() {
        mCompositeDisposable.clear();
    }
}
