package com.brirelio.eatgether.adapter.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.brirelio.eatgether.roomUtil.dao.DaoShelfTypeCache;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityShelfTypeCache;

import java.util.List;

/**
 * The redeem shelf categories cached in the public database, in their custom order.
 */
public class ShelfTypeViewModel extends AndroidViewModel {

    private final DaoShelfTypeCache dao;

    public ShelfTypeViewModel(@NonNull Application application) {
        super(application);
        dao = PublicDatabase.getInstance(application).getEntityShelfTypeCache();
    }

    public LiveData<List<EntityShelfTypeCache>> getLoadShelfTypes() {
        return dao.loadShelfTypes();
    }

    /**
     * Stores or replaces the categories, on a new thread; observers of getLoadShelfTypes then get
     * the new list.
     */
    public void insertAll(List<EntityShelfTypeCache> shelfTypes) {
        new Thread(() -> dao.insertAll(shelfTypes)).start();
    }
}
