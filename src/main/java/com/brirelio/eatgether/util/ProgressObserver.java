/*
 * Wraps another RxJava Observer and forwards each event to it unchanged, while posting messages to
 * a LoadingDialogHandler: message 1 on subscribe when the flag is set, and message 2 after an
 * error or completion.
 */
package com.brirelio.eatgether.util;

import android.content.Context;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ProgressObserver<T> implements Observer<T> {
    private LoadingDialogHandler loadingDialogHandler;
    private boolean showLoadingDialog;
    private Observer<T> observer;

    public ProgressObserver(Context context, boolean showLoadingDialog, Observer<T> observer) {
        this.observer = observer;
        this.showLoadingDialog = showLoadingDialog;
        loadingDialogHandler = new LoadingDialogHandler(context);
    }

    private void showProgressDialog() {
        // message 1: show the loading dialog
        loadingDialogHandler.obtainMessage(1).sendToTarget();
    }

    private void dismissProgressDialog() {
        // message 2: dismiss the loading dialog
        loadingDialogHandler.obtainMessage(2).sendToTarget();
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
        // onError and onComplete send the dismiss message whatever this flag holds, so message 2
        // goes out even when message 1 was never sent.
        if (showLoadingDialog) {
            showProgressDialog();
        }
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
        // Dismissal runs only after the wrapped observer returns, so an exception thrown from its
        // onError skips it.
        dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        observer.onComplete();
        dismissProgressDialog();
    }
}
