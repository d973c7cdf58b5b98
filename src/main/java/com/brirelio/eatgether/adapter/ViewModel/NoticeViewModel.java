package com.brirelio.eatgether.adapter.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.brirelio.eatgether.roomUtil.dao.DaoNotice;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;

/**
 * Read state of the stored notices.
 */
public class NoticeViewModel extends AndroidViewModel {

    private final DaoNotice dao;

    public NoticeViewModel(@NonNull Application application) {
        super(application);
        dao = PrivateDatabase.getInstance(application).getEntityNoticeDao();
    }

    /**
     * Follows whether the notice is read; a notice not stored gives null.
     */
    public LiveData<Boolean> syncBadge(String noticeId) {
        return dao.syncBadge(noticeId);
    }

    /**
     * Marks every stored notice read, on a new thread.
     */
    public void markAllBadge() {
        new Thread(dao::markAllBadge).start();
    }
}
