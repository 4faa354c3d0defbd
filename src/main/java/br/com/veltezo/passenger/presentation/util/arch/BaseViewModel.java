/*
 * Base for view models. Subclasses register Rx subscriptions with addToDisposable and report
 * loading and errors through showLoad and showError. Those post to LiveData, so they can be called
 * from background threads. Each error is wrapped in a new SingleLiveEvent.
 */
package br.com.veltezo.passenger.presentation.util.arch;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel implements LifecycleObserver {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Boolean> showLoad = new MutableLiveData<>();
    public final MutableLiveData<SingleLiveEvent<Throwable>> showError = new MutableLiveData<>();

    protected void addToDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    protected void showLoad(boolean visible) {
        showLoad.postValue(visible);
    }

    protected void showError(Throwable throwable) {
        showError.postValue(new SingleLiveEvent<>(throwable));
    }

    @Override
    protected void onCleared() {
        // Disposes every subscription added so far when the view model is cleared.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
