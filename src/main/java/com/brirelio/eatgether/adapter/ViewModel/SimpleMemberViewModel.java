package com.brirelio.eatgether.adapter.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.brirelio.eatgether.roomUtil.dao.DaoSimpleMember;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntitySimpleMember;

/**
 * Cached names and avatars of chat members.
 */
public class SimpleMemberViewModel extends AndroidViewModel {

    private final DaoSimpleMember dao;

    public SimpleMemberViewModel(@NonNull Application application) {
        super(application);
        dao = PrivateDatabase.getInstance(application).getEntitySimpleMember();
    }

    /**
     * Follows the cached member; null until one is stored.
     */
    public LiveData<EntitySimpleMember> getMember(String userId) {
        return dao.loadMember(userId);
    }

    /**
     * Stores or replaces the member, on a new thread.
     */
    public void insertMember(EntitySimpleMember member) {
        new Thread(() -> dao.insert(member)).start();
    }
}
