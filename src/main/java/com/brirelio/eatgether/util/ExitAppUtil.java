package com.brirelio.eatgether.util;

import android.content.Context;
import android.content.Intent;

import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Leaving the signed-in state. Every step returns a Completable that does the work off the main
 * thread (Room refuses clearAllTables there) and completes on the main thread. Each cleanup step
 * catches its own failure, so the next one still runs and the Completable always completes.
 */
public class ExitAppUtil {

    private final Context context;

    private ExitAppUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ExitAppUtil getInstance(Context context) {
        return new ExitAppUtil(context);
    }

    /**
     * Drops the tokens and every stored setting, both databases and the launcher badge.
     */
    public Completable onCleanAllCache() {
        return Completable.fromAction(() -> {
                    try {
                        PrefConstant.EraseCache(context);
                    } catch (Exception e) {
                        LogHandler.LogE("onCleanAllCache", e);
                    }
                    try {
                        PrivateDatabase.getInstance(context).clearAllTables();
                    } catch (Exception e) {
                        LogHandler.LogE("onCleanAllCache", e);
                    }
                    try {
                        PublicDatabase.getInstance(context).clearAllTables();
                    } catch (Exception e) {
                        LogHandler.LogE("onCleanAllCache", e);
                    }
                    try {
                        BadgeUtil.resetBadgeCount(context);
                    } catch (Exception e) {
                        LogHandler.LogE("onCleanAllCache", e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Cleans up, then starts the launcher screen as a new task, so the user signs in again.
     */
    public Completable onCleanThanRestart() {
        return onCleanAllCache().doOnComplete(() -> {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        });
    }

    public Completable onLogout() {
        return onCleanThanRestart();
    }

    /**
     * Asks the server to remove the account, then signs out locally like onLogout (also when the
     * request fails).
     */
    public Completable onDeleteAccount() {
        return MemberController.getHandler("https://api.service.example/v5/")
                .deleteAccountRx3("android", "Bearer " + PrefConstant.getToken(context))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(response -> LogHandler.LogE("onDeleteAccount", response.raw().toString()))
                .doOnError(throwable -> LogHandler.LogE("onDeleteAccount", throwable))
                .ignoreElement()
                .onErrorComplete()
                .andThen(onCleanThanRestart());
    }
}
