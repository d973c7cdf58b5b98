/*
 * Wraps the announcement-badge DAO of PrivateDatabase: insert, count, mark, load the cached
 * announcement and clear the table. Each helper catches any exception, logs it through LogHandler
 * and returns a neutral value (-1, 0, null or nothing), so database errors never reach callers.
 * The object also holds an optional Handler and an entity, and execute starts run on a new thread.
 */
package com.brirelio.eatgether.roomUtil;

import android.content.Context;
import android.os.Handler;

import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityAnnouncementBadge;
import com.brirelio.eatgether.util.LogHandler;

public class AnnouncementBadgeCache implements Runnable{

    /**
     * Stays null when the no-argument constructor is used, and can only be read back through
     * getHandler.
     */
    Handler handler;
    EntityAnnouncementBadge entity;


    public AnnouncementBadgeCache() {

        this.handler = null;
        this.entity = null;
    }

    public AnnouncementBadgeCache(Handler handler) {

        this.entity = null;
        this.handler = handler;
    }


    public Handler getHandler() {
        return handler;
    }

    public void setEntity(EntityAnnouncementBadge entity) {
        this.entity = entity;
    }

    public EntityAnnouncementBadge getEntity() {
        return entity;
    }

    @Override
    public void run() {



    }

    /**
     * Each call starts a fresh thread running this object's run, so calling it twice runs it twice
     * at the same time.
     */
    public void execute() {
        Thread thread = new Thread(this);
        thread.start();
    }


    /**
     * Returns the DAO insert result, or -1 if the insert throws, so a negative value means
     * failure.
     */
    protected long onAddBadge(Context context, EntityAnnouncementBadge entity){

        try {

            return PrivateDatabase.getInstance(context)
                    .getEntityAnnouncementBadgeDao()
                    .insert(entity);


        } catch (Exception e) {

            LogHandler.LogE("onAddBadge", e);

            return -1;
        }
    }

    /**
     * A failed count reads as zero badges, the same as an empty table.
     */
    protected long onCountBadge(Context context){

        try {

            return PrivateDatabase.getInstance(context)
                    .getEntityAnnouncementBadgeDao()
                    .countBadge();

        } catch (Exception e) {

            LogHandler.LogE("onCountBadge", e);

            return 0;
        }
    }

    protected void onMarkBadge(Context context){

        try {

            PrivateDatabase.getInstance(context)
                    .getEntityAnnouncementBadgeDao()
                    .markBadge();

        } catch (Exception e) {

            LogHandler.LogE("onMarkBadge", e);

        }
    }


    /**
     * Returns null when the query throws, so callers must handle a null entity.
     */
    protected EntityAnnouncementBadge onQueryLastAnnouncement(Context context){

        try {

            return PrivateDatabase.getInstance(context)
                    .getEntityAnnouncementBadgeDao()
                    .loadNewsCache();

        } catch (Exception e) {

            LogHandler.LogE("onQueryLastAnnouncement", e);

            return null;
        }
    }

    protected void onEraseBadgeTable(Context context){

        try {

            PrivateDatabase.getInstance(context)
                    .getEntityAnnouncementBadgeDao()
                    .deleteBadgeCache();

        } catch (Exception e) {

            LogHandler.LogE("onEraseBadge", e);

        }
    }


}
