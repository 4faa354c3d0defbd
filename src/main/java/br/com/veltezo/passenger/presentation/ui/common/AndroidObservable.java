/*
 * Wraps RxJava Observable, Single, Completable and Maybe calls so they run on the io scheduler and
 * deliver results on the Android main thread. An optional Dialog can be shown while the call runs.
 * BaseBuilder holds the dialog and dismiss flag. Each build call creates an AndroidObservable that
 * reads those settings and chains the thread switch plus dialog hooks onto the call. The four
 * create methods apply the same steps to each reactive type.
 */
package br.com.veltezo.passenger.presentation.ui.common;

import android.app.Dialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public final class AndroidObservable {
    /**
     * The builder is kept by reference, so the dialog callbacks read its mDialog when they run.
     */
    private final BaseBuilder mBuilder;

    private AndroidObservable(BaseBuilder builder) {
        this.mBuilder = builder;
    }

    /**
     * Dialog hooks come after observeOn, so terminal events reach doFinally and doOnError on the
     * main thread.
     */
    private <T> Observable<T> createProgressObservable(Observable<T> call) {
        Observable<T> observable = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // With no dialog set, the call only gets the thread switch and errors pass through without
        // logging.
        if (mBuilder.mDialog != null) {
            observable = observable.doOnSubscribe(disposable -> showDialog());
            // doFinally runs on success, error or dispose; with setDismiss(false) the dialog stays
            // up after success.
            if (mBuilder.mDismiss) {
                observable = observable.doFinally(this::dismissDialog);
            }
            // Added even when mDismiss is false, so an error still closes the dialog; the error
            // continues downstream to the subscriber.
            observable = observable.doOnError(this::treatError);
        }
        return observable;
    }

    private <T> Single<T> createProgressSingle(Single<T> call) {
        Single<T> single = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mBuilder.mDialog != null) {
            single = single.doOnSubscribe(disposable -> showDialog());
            if (mBuilder.mDismiss) {
                single = single.doFinally(this::dismissDialog);
            }
            single = single.doOnError(this::treatError);
        }
        return single;
    }

    private Completable createProgressCompletable(Completable call) {
        Completable completable = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mBuilder.mDialog != null) {
            completable = completable.doOnSubscribe(disposable -> showDialog());
            if (mBuilder.mDismiss) {
                completable = completable.doFinally(this::dismissDialog);

            }
            completable = completable.doOnError(this::treatError);
        }
        return completable;
    }

    private <T> Maybe<T> createProgressMaybe(Maybe<T> call) {
        Maybe<T> maybe = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mBuilder.mDialog != null) {
            maybe = maybe.doOnSubscribe(disposable -> showDialog());
            if (mBuilder.mDismiss) {
                maybe = maybe.doFinally(this::dismissDialog);
            }
            maybe = maybe.doOnError(this::treatError);
        }
        return maybe;
    }

    /**
     * Logs the error and dismisses the dialog without the isShowing check or exception guard that
     * dismissDialog uses.
     */
    private void treatError(Throwable error) {
        Timber.e(error);
        mBuilder.mDialog.dismiss();
    }

    /**
     * The isShowing check keeps a second subscription from showing the dialog twice; failures such
     * as a window that is gone are logged and sent to Crashlytics instead of breaking the stream.
     */
    private void showDialog() {
        try {
            if (!mBuilder.mDialog.isShowing())
                mBuilder.mDialog.show();
        } catch (Throwable throwable) {
            Timber.e(throwable);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Guarded like showDialog, so dismissing after the window is gone is logged rather than
     * thrown.
     */
    private void dismissDialog() {
        try {
            if (mBuilder.mDialog.isShowing()) {
                mBuilder.mDialog.dismiss();
            }
        } catch (Throwable throwable) {
            Timber.e(throwable);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * The type argument only names what the call yields: the methods live in BaseBuilder, so a raw
     * Builder keeps their generic signatures.
     */
    public static class Builder<T> extends BaseBuilder {
    }

    public static class BaseBuilder {
        private Dialog mDialog;
        /**
         * Defaults to true, so the dialog closes when the call finishes unless setDismiss(false)
         * is called.
         */
        private boolean mDismiss = true;

        /**
         * Every build call makes a fresh AndroidObservable; one builder can wrap several calls
         * with the same dialog.
         */
        public <T> Observable<T> build(Observable<T> call) {
            return new AndroidObservable(this).createProgressObservable(call);
        }

        public <T> Single<T> build(Single<T> call) {
            return new AndroidObservable(this).createProgressSingle(call);
        }

        public Completable build(Completable call) {
            return new AndroidObservable(this).createProgressCompletable(call);
        }

        public <T> Maybe<T> build(Maybe<T> call) {
            return new AndroidObservable(this).createProgressMaybe(call);
        }

        /**
         * Setters return BaseBuilder, which lets calls chain on a raw Builder.
         */
        public BaseBuilder setDismiss(boolean mDismiss) {
            this.mDismiss = mDismiss;
            return this;
        }

        public BaseBuilder setDialog(Dialog mDialog) {
            this.mDialog = mDialog;
            return this;
        }
    }
}
