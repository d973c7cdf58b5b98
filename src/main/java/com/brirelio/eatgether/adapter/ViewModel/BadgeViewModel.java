package com.brirelio.eatgether.adapter.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.brirelio.eatgether.roomUtil.dao.DaoBadge;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityBadge;

/**
 * Writes the badge counts kept in the private database. Writes run on a new thread.
 */
public class BadgeViewModel extends AndroidViewModel {

    private final DaoBadge dao;

    public BadgeViewModel(@NonNull Application application) {
        super(application);
        dao = PrivateDatabase.getInstance(application).getEntityBadge();
    }

    public void inserts(EntityBadge... entityBadges) {
        new Thread(() -> dao.inserts(entityBadges)).start();
    }

    /**
     * Sets the count of that badge to 0.
     */
    public void eraseBadgeById(String id) {
        new Thread(() -> dao.eraseBadgeById(id)).start();
    }
}
