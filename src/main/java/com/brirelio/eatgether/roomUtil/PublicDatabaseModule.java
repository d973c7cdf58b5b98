/*
 * Supplies PublicDatabase to the application-wide component.
 */
package com.brirelio.eatgether.roomUtil;

import android.content.Context;

import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module that hands out the process-wide PublicDatabase.
 */
@Module
@InstallIn(SingletonComponent.class)
public class PublicDatabaseModule {
    /**
     * Has no scope annotation, so every injection calls getInstance, and any sharing depends on
     * that method.
     */
    @Provides
    public PublicDatabase providePublicDatabase(@ApplicationContext Context context) {
        return PublicDatabase.getInstance(context);
    }
}
