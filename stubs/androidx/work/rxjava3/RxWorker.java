// Stand-in for androidx.work:work-rxjava3 RxWorker: a ListenableWorker whose work is the Single returned by createWork().
package androidx.work.rxjava3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    private volatile Disposable running;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /** The work: its single result (success, failure or retry) goes back to WorkManager. */
    @NonNull
    public abstract Single<Result> createWork();

    /** createWork() is built and subscribed on WorkManager's background executor. */
    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @NonNull
    @Override
    public final ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            // defer: an exception thrown by createWork() itself fails the future like an error of
            // the Single does.
            Disposable disposable = Single.defer(this::createWork)
                    .subscribeOn(getBackgroundScheduler())
                    .subscribe(completer::set, completer::setException);
            running = disposable;
            completer.addCancellationListener(disposable::dispose, Runnable::run);
            return "RxWorker " + getClass().getName();
        });
    }

    @Override
    public void onStopped() {
        super.onStopped();
        Disposable disposable = running;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
