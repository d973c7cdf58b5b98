/*
 * Declares the account-bound Room database and hands out one lazily built instance through
 * getInstance; callers reach each DAO through the abstract getters. getInstance uses
 * double-checked locking on the volatile field, so threads racing on first use build only one
 * database. The builder uses the application context, so a passed Activity is not kept by the
 * singleton. It permits main-thread queries, and it drops and recreates all tables when the stored
 * schema version differs from 18 and no migration is given.
 */
package com.brirelio.eatgether.roomUtil.dataBase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brirelio.eatgether.roomUtil.dao.DaoAnnouncementBadge;
import com.brirelio.eatgether.roomUtil.dao.DaoBadge;
import com.brirelio.eatgether.roomUtil.dao.DaoChatMessage;
import com.brirelio.eatgether.roomUtil.dao.DaoChatRoom;
import com.brirelio.eatgether.roomUtil.dao.DaoFriendChatRoom;
import com.brirelio.eatgether.roomUtil.dao.DaoImageBase64;
import com.brirelio.eatgether.roomUtil.dao.DaoKeyword;
import com.brirelio.eatgether.roomUtil.dao.DaoMeetUpChatRoom;
import com.brirelio.eatgether.roomUtil.dao.DaoMeetupPromotionPlanCache;
import com.brirelio.eatgether.roomUtil.dao.DaoNotice;
import com.brirelio.eatgether.roomUtil.dao.DaoPurchaseDonateCache;
import com.brirelio.eatgether.roomUtil.dao.DaoPurchaseWinesCache;
import com.brirelio.eatgether.roomUtil.dao.DaoSimpleMember;
import com.brirelio.eatgether.roomUtil.entity.EntityAnnouncementBadge;
import com.brirelio.eatgether.roomUtil.entity.EntityBadge;
import com.brirelio.eatgether.roomUtil.entity.EntityChatMessage;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntityFriendChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntityKeyword;
import com.brirelio.eatgether.roomUtil.entity.EntityMeetUpChatRoom;
import com.brirelio.eatgether.roomUtil.entity.EntityNotice;
import com.brirelio.eatgether.roomUtil.entity.EntityPurchaseWineCache;
import com.brirelio.eatgether.roomUtil.entity.EntitySimpleMember;

/**
 * The user's own data: chats, notices, badges, search history and pending purchases. One
 * instance per process; it is emptied on logout. The tables EntityImageBase64,
 * EntityMeetupPromotionPlanCache and EntityPurchaseDonateCache exist only in the schema of
 * PrivateDatabase_Impl.
 */
@Database(entities = {EntityKeyword.class, EntityAnnouncementBadge.class, EntityChatMessage.class, EntityChatRoom.class,
        EntityFriendChatRoom.class, EntityMeetUpChatRoom.class, EntitySimpleMember.class, EntityNotice.class,
        EntityPurchaseWineCache.class, EntityBadge.class}, version = 18, exportSchema = false)
public abstract class PrivateDatabase extends RoomDatabase {
    // Volatile so that a thread seeing a non-null value also sees the fully built database.
    private static volatile PrivateDatabase instance;

    // Any Context works because only its application context is used, and the context of every
    // call after the first is ignored.
    public static PrivateDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PrivateDatabase.class) {
                // Checked again under the lock because another thread may have built the instance
                // while this one waited.
                if (instance == null) {
                    // Older schema versions carry only cached data, so they are rebuilt rather
                    // than migrated.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PrivateDatabase.class, "private_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // Room's implementing subclass supplies each DAO getter; each returns the DAO for one table.
    public abstract DaoKeyword getEntityKeywordDao();

    public abstract DaoAnnouncementBadge getEntityAnnouncementBadgeDao();

    public abstract DaoChatMessage getEntityChatMessage();

    public abstract DaoChatRoom getEntityChatRoom();

    public abstract DaoFriendChatRoom getEntityFriendChatRoom();

    public abstract DaoMeetUpChatRoom getEntityMeetUpChatRoom();

    public abstract DaoSimpleMember getEntitySimpleMember();

    public abstract DaoNotice getEntityNoticeDao();

    public abstract DaoImageBase64 getEntityImageBase64();

    public abstract DaoMeetupPromotionPlanCache getEntityMeetupPromotionPlanCache();

    public abstract DaoPurchaseWinesCache getEntityPurchaseWineCache();

    public abstract DaoPurchaseDonateCache getEntityPurchaseDonateCache();

    public abstract DaoBadge getEntityBadge();
}
