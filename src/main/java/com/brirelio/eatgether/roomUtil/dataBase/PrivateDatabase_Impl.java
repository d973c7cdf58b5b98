/*
 * Sets up and manages the app's local Room database of thirteen tables, alongside Room's own
 * room_master_table, and hands out one DAO instance per DAO interface. On first open, Room calls
 * createOpenHelper. Its delegate builds the tables on a fresh file, or runs migrations or
 * dropAllTables on a version change, then checks the schema before onOpen stores the live
 * connection and starts the invalidation tracker. The table names appear in the CREATE, DROP and
 * validation code, the tracker list and clearAllTables, and all five must change together. Each
 * DAO getter builds its DAO at most once, passing it this database and using this instance as the
 * lock.
 */
package com.brirelio.eatgether.roomUtil.dataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brirelio.eatgether.roomUtil.dao.DaoAnnouncementBadge;
import com.brirelio.eatgether.roomUtil.dao.DaoAnnouncementBadge_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoBadge;
import com.brirelio.eatgether.roomUtil.dao.DaoBadge_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoChatMessage;
import com.brirelio.eatgether.roomUtil.dao.DaoChatMessage_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoChatRoom;
import com.brirelio.eatgether.roomUtil.dao.DaoChatRoom_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoFriendChatRoom;
import com.brirelio.eatgether.roomUtil.dao.DaoFriendChatRoom_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoImageBase64;
import com.brirelio.eatgether.roomUtil.dao.DaoImageBase64_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoKeyword;
import com.brirelio.eatgether.roomUtil.dao.DaoKeyword_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoMeetUpChatRoom;
import com.brirelio.eatgether.roomUtil.dao.DaoMeetUpChatRoom_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoMeetupPromotionPlanCache;
import com.brirelio.eatgether.roomUtil.dao.DaoMeetupPromotionPlanCache_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoNotice;
import com.brirelio.eatgether.roomUtil.dao.DaoNotice_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoPurchaseDonateCache;
import com.brirelio.eatgether.roomUtil.dao.DaoPurchaseDonateCache_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoPurchaseWinesCache;
import com.brirelio.eatgether.roomUtil.dao.DaoPurchaseWinesCache_Impl;
import com.brirelio.eatgether.roomUtil.dao.DaoSimpleMember;
import com.brirelio.eatgether.roomUtil.dao.DaoSimpleMember_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every DAO field below starts null and is filled by its getter. Nothing in this class resets a
 * field to null, so a DAO lives as long as this database object.
 */
public final class PrivateDatabase_Impl extends PrivateDatabase {
  /**
   * volatile is what makes the unlocked null check in the getters correct: a thread that sees a
   * non-null value also sees the fully built DAO. Without it, a thread could read the reference
   * before the constructor's writes are visible. The same applies to every DAO field below.
   */
  private volatile DaoKeyword _daoKeyword;

  private volatile DaoAnnouncementBadge _daoAnnouncementBadge;

  private volatile DaoChatMessage _daoChatMessage;

  private volatile DaoChatRoom _daoChatRoom;

  private volatile DaoFriendChatRoom _daoFriendChatRoom;

  private volatile DaoMeetUpChatRoom _daoMeetUpChatRoom;

  private volatile DaoSimpleMember _daoSimpleMember;

  private volatile DaoNotice _daoNotice;

  private volatile DaoImageBase64 _daoImageBase64;

  /**
   * The DAO fields are named after their interfaces. The tables they serve have their own names,
   * such as EntityPurchaseWineCache, so search by table name when tracing a change.
   */
  private volatile DaoMeetupPromotionPlanCache _daoMeetupPromotionPlanCache;

  private volatile DaoPurchaseWinesCache _daoPurchaseWinesCache;

  private volatile DaoPurchaseDonateCache _daoPurchaseDonateCache;

  private volatile DaoBadge _daoBadge;

  /**
   * Room calls this once while building the database. The helper it returns opens the file lazily,
   * so none of the delegate methods run until the first connection is requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 18, and the two string arguments after it are the
    // identities Room checks against room_master_table. Changing any table means raising this
    // version, supplying a migration or destructive fallback, and keeping the hash in
    // createAllTables identical to the first string. Otherwise opening an existing file fails
    // validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs only when the file has no schema yet, and again after dropAllTables during a
      // destructive migration. Room then calls onCreate below.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement uses IF NOT EXISTS, so running createAllTables again on a file that
        // already has a table leaves that table and its rows alone. All primary keys here are
        // single TEXT columns, so inserting a row whose key already exists conflicts with the
        // stored row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityKeyword` (`id` TEXT NOT NULL, `keyWord` TEXT, `type` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityAnnouncementBadge` (`id` TEXT NOT NULL, `isUnRead` INTEGER NOT NULL, `imageUrl` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only messageID is the key, so two messages with the same messageID collide even if their
        // chatId differs. chatId is NOT NULL, so a message row cannot be stored without it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityChatMessage` (`messageID` TEXT NOT NULL, `chatId` TEXT NOT NULL, `userId` TEXT, `isMe` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `message` TEXT, `ogUrl` TEXT, `imageUrl` TEXT, `titleText` TEXT, `descText` TEXT, `receiverID` TEXT, PRIMARY KEY(`messageID`))");
        // This table and the next two have identical column lists and defaults. Their validation
        // blocks repeat the same shape, so a column change applied to one table must be made in
        // its CREATE line and its validation block, and in the other two only if they are meant to
        // stay alike.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityChatRoom` (`chatroomID` TEXT NOT NULL DEFAULT '', `content` TEXT DEFAULT '', `type` TEXT DEFAULT '', `timeStamp` INTEGER NOT NULL DEFAULT 0, `imageUrl` TEXT DEFAULT '', `titleText` TEXT DEFAULT '', `isGroup` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `unread` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`chatroomID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityFriendChatRoom` (`chatroomID` TEXT NOT NULL DEFAULT '', `content` TEXT DEFAULT '', `type` TEXT DEFAULT '', `timeStamp` INTEGER NOT NULL DEFAULT 0, `imageUrl` TEXT DEFAULT '', `titleText` TEXT DEFAULT '', `isGroup` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `unread` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`chatroomID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityMeetUpChatRoom` (`chatroomID` TEXT NOT NULL DEFAULT '', `content` TEXT DEFAULT '', `type` TEXT DEFAULT '', `timeStamp` INTEGER NOT NULL DEFAULT 0, `imageUrl` TEXT DEFAULT '', `titleText` TEXT DEFAULT '', `isGroup` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `unread` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`chatroomID`))");
        // Only userId is NOT NULL. The name and avatar columns may hold NULL even though they
        // declare defaults, because a DEFAULT applies only when an insert omits the column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntitySimpleMember` (`userId` TEXT NOT NULL DEFAULT '', `userName` TEXT DEFAULT '', `userAvatarUrl` TEXT DEFAULT '', PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityNotice` (`id` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `noticeMessage` TEXT, `imageUrl` TEXT, `notificationType` TEXT, `isRead` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `directionType` TEXT, `directionID` TEXT, `createdAt` TEXT, `points` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Rows are keyed by url. base64 and ttlStamp are NOT NULL with defaults, while
        // createAtStamp is NOT NULL with no default, so every insert must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityImageBase64` (`url` TEXT NOT NULL, `base64` TEXT NOT NULL DEFAULT '', `ttlStamp` INTEGER NOT NULL DEFAULT 0, `createAtStamp` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityMeetupPromotionPlanCache` (`purchaseToken` TEXT NOT NULL, `sku` TEXT, `meetupId` TEXT, `startAt` TEXT, `cityCode` TEXT, PRIMARY KEY(`purchaseToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityPurchaseWineCache` (`purchaseToken` TEXT NOT NULL, `sku` TEXT, `isFirstTime` INTEGER NOT NULL, PRIMARY KEY(`purchaseToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityPurchaseDonateCache` (`purchaseToken` TEXT NOT NULL, `sku` TEXT, `takeMemberID` TEXT, `message` TEXT, PRIMARY KEY(`purchaseToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityBadge` (`id` TEXT NOT NULL, `count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table is created here but left out of dropAllTables,
        // clearAllTables and the tracker list, so it survives a destructive migration and a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under id 42, overwriting any older hash. This
        // literal must match the identity string passed to RoomOpenHelper, or the next open
        // reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a81aabf1585bab2e25788f88ae2c3f07')");
      }

      // Room calls this on a version change only when destructive fallback is allowed. The
      // builder's callbacks then receive onDestructiveMigration, after the tables are gone and
      // before createAllTables rebuilds them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EntityKeyword`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityAnnouncementBadge`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityChatRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityFriendChatRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityMeetUpChatRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `EntitySimpleMember`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityNotice`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityImageBase64`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityMeetupPromotionPlanCache`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityPurchaseWineCache`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityPurchaseDonateCache`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityBadge`");
        // mCallbacks holds the callbacks added through the database builder and may be null if
        // none were added. The indexed loop visits them in the order they were added, and the same
        // guard and loop shape appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file, so callbacks can seed rows into tables
      // that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation or migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and callbacks run, so anything they trigger
        // that goes through this database object already has an open connection.
        mDatabase = _db;
        // Starts the invalidation tracker on this connection so that writes to the tables listed
        // in createInvalidationTracker can notify observers from now on.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. Dropping the FTS sync triggers keeps migrations from
      // firing them while tables are being changed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Room calls this after creation or migration. For each table it builds the expected column
      // set, reads the actual structure from the file, and compares the two. It stops at the first
      // table that differs, in the same order as createAllTables, and returns a failed result
      // naming that table. Room turns a failed result into an exception, so the app cannot open a
      // database whose shape differs from this code.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag, position within the primary key (0
        // when not part of it), default clause text or null, and origin. The map capacity equals
        // the column count, here 4.
        final HashMap<String, TableInfo.Column> _columnsEntityKeyword = new HashMap<String, TableInfo.Column>(4);
        _columnsEntityKeyword.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityKeyword.put("keyWord", new TableInfo.Column("keyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityKeyword.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityKeyword.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so empty sets are expected. A table on
        // disk with an added index would then fail the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityKeyword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityKeyword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityKeyword = new TableInfo("EntityKeyword", _columnsEntityKeyword, _foreignKeysEntityKeyword, _indicesEntityKeyword);
        // TableInfo.read describes the table as it exists in the file. For a missing table, the
        // result has no columns and never equals the expected info.
        final TableInfo _existingEntityKeyword = TableInfo.read(_db, "EntityKeyword");
        // Example: if a migration added every EntityKeyword column except timeStamp, the expected
        // map has 4 entries and the one read has 3, so equality fails. The message then prints
        // both descriptions for comparison.
        if (! _infoEntityKeyword.equals(_existingEntityKeyword)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityKeyword(com.brirelio.eatgether.roomUtil.entity.EntityKeyword).\n"
                  + " Expected:\n" + _infoEntityKeyword + "\n"
                  + " Found:\n" + _existingEntityKeyword);
        }
        final HashMap<String, TableInfo.Column> _columnsEntityAnnouncementBadge = new HashMap<String, TableInfo.Column>(4);
        _columnsEntityAnnouncementBadge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAnnouncementBadge.put("isUnRead", new TableInfo.Column("isUnRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAnnouncementBadge.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityAnnouncementBadge.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityAnnouncementBadge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityAnnouncementBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityAnnouncementBadge = new TableInfo("EntityAnnouncementBadge", _columnsEntityAnnouncementBadge, _foreignKeysEntityAnnouncementBadge, _indicesEntityAnnouncementBadge);
        final TableInfo _existingEntityAnnouncementBadge = TableInfo.read(_db, "EntityAnnouncementBadge");
        if (! _infoEntityAnnouncementBadge.equals(_existingEntityAnnouncementBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityAnnouncementBadge(com.brirelio.eatgether.roomUtil.entity.EntityAnnouncementBadge).\n"
                  + " Expected:\n" + _infoEntityAnnouncementBadge + "\n"
                  + " Found:\n" + _existingEntityAnnouncementBadge);
        }
        // Twelve columns, matching the CREATE statement. Only messageID, chatId and the three
        // INTEGER columns are marked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEntityChatMessage = new HashMap<String, TableInfo.Column>(12);
        _columnsEntityChatMessage.put("messageID", new TableInfo.Column("messageID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("isMe", new TableInfo.Column("isMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("ogUrl", new TableInfo.Column("ogUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("titleText", new TableInfo.Column("titleText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("descText", new TableInfo.Column("descText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatMessage.put("receiverID", new TableInfo.Column("receiverID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityChatMessage = new TableInfo("EntityChatMessage", _columnsEntityChatMessage, _foreignKeysEntityChatMessage, _indicesEntityChatMessage);
        final TableInfo _existingEntityChatMessage = TableInfo.read(_db, "EntityChatMessage");
        if (! _infoEntityChatMessage.equals(_existingEntityChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityChatMessage(com.brirelio.eatgether.roomUtil.entity.EntityChatMessage).\n"
                  + " Expected:\n" + _infoEntityChatMessage + "\n"
                  + " Found:\n" + _existingEntityChatMessage);
        }
        // Defaults are compared as the SQL text in the CREATE statement, quotes included, such as
        // "''" for TEXT and "0" for INTEGER. A migration that writes a column without its DEFAULT
        // clause, or with a different one, fails here even when names and types match.
        final HashMap<String, TableInfo.Column> _columnsEntityChatRoom = new HashMap<String, TableInfo.Column>(9);
        // chatroomID is both NOT NULL and has a default, and it is primary key position 1, the
        // same shape as in the two sibling chat room tables below.
        _columnsEntityChatRoom.put("chatroomID", new TableInfo.Column("chatroomID", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatRoom.put("content", new TableInfo.Column("content", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatRoom.put("type", new TableInfo.Column("type", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatRoom.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatRoom.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatRoom.put("titleText", new TableInfo.Column("titleText", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // isGroup and isShow are NOT NULL with no default, so a migration that adds them to
        // existing rows must supply a DEFAULT in its SQL. That DEFAULT would then differ from the
        // null expected here.
        _columnsEntityChatRoom.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatRoom.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityChatRoom.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityChatRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityChatRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityChatRoom = new TableInfo("EntityChatRoom", _columnsEntityChatRoom, _foreignKeysEntityChatRoom, _indicesEntityChatRoom);
        final TableInfo _existingEntityChatRoom = TableInfo.read(_db, "EntityChatRoom");
        if (! _infoEntityChatRoom.equals(_existingEntityChatRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityChatRoom(com.brirelio.eatgether.roomUtil.entity.EntityChatRoom).\n"
                  + " Expected:\n" + _infoEntityChatRoom + "\n"
                  + " Found:\n" + _existingEntityChatRoom);
        }
        // Same columns and defaults as EntityChatRoom. Only the table name differs, so both the
        // expected info and the failure message carry this table's name.
        final HashMap<String, TableInfo.Column> _columnsEntityFriendChatRoom = new HashMap<String, TableInfo.Column>(9);
        _columnsEntityFriendChatRoom.put("chatroomID", new TableInfo.Column("chatroomID", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityFriendChatRoom.put("content", new TableInfo.Column("content", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityFriendChatRoom.put("type", new TableInfo.Column("type", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityFriendChatRoom.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityFriendChatRoom.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityFriendChatRoom.put("titleText", new TableInfo.Column("titleText", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityFriendChatRoom.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityFriendChatRoom.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityFriendChatRoom.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityFriendChatRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityFriendChatRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityFriendChatRoom = new TableInfo("EntityFriendChatRoom", _columnsEntityFriendChatRoom, _foreignKeysEntityFriendChatRoom, _indicesEntityFriendChatRoom);
        final TableInfo _existingEntityFriendChatRoom = TableInfo.read(_db, "EntityFriendChatRoom");
        if (! _infoEntityFriendChatRoom.equals(_existingEntityFriendChatRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityFriendChatRoom(com.brirelio.eatgether.roomUtil.entity.EntityFriendChatRoom).\n"
                  + " Expected:\n" + _infoEntityFriendChatRoom + "\n"
                  + " Found:\n" + _existingEntityFriendChatRoom);
        }
        // Third copy of the chat room column layout. Keep it identical to the CREATE statement for
        // EntityMeetUpChatRoom.
        final HashMap<String, TableInfo.Column> _columnsEntityMeetUpChatRoom = new HashMap<String, TableInfo.Column>(9);
        _columnsEntityMeetUpChatRoom.put("chatroomID", new TableInfo.Column("chatroomID", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetUpChatRoom.put("content", new TableInfo.Column("content", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetUpChatRoom.put("type", new TableInfo.Column("type", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetUpChatRoom.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetUpChatRoom.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetUpChatRoom.put("titleText", new TableInfo.Column("titleText", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetUpChatRoom.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetUpChatRoom.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetUpChatRoom.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityMeetUpChatRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityMeetUpChatRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityMeetUpChatRoom = new TableInfo("EntityMeetUpChatRoom", _columnsEntityMeetUpChatRoom, _foreignKeysEntityMeetUpChatRoom, _indicesEntityMeetUpChatRoom);
        final TableInfo _existingEntityMeetUpChatRoom = TableInfo.read(_db, "EntityMeetUpChatRoom");
        if (! _infoEntityMeetUpChatRoom.equals(_existingEntityMeetUpChatRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityMeetUpChatRoom(com.brirelio.eatgether.roomUtil.entity.EntityMeetUpChatRoom).\n"
                  + " Expected:\n" + _infoEntityMeetUpChatRoom + "\n"
                  + " Found:\n" + _existingEntityMeetUpChatRoom);
        }
        // Three columns. userId is the key and all three carry a default clause.
        final HashMap<String, TableInfo.Column> _columnsEntitySimpleMember = new HashMap<String, TableInfo.Column>(3);
        _columnsEntitySimpleMember.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitySimpleMember.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitySimpleMember.put("userAvatarUrl", new TableInfo.Column("userAvatarUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitySimpleMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntitySimpleMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntitySimpleMember = new TableInfo("EntitySimpleMember", _columnsEntitySimpleMember, _foreignKeysEntitySimpleMember, _indicesEntitySimpleMember);
        final TableInfo _existingEntitySimpleMember = TableInfo.read(_db, "EntitySimpleMember");
        if (! _infoEntitySimpleMember.equals(_existingEntitySimpleMember)) {
          return new RoomOpenHelper.ValidationResult(false, "EntitySimpleMember(com.brirelio.eatgether.roomUtil.entity.EntitySimpleMember).\n"
                  + " Expected:\n" + _infoEntitySimpleMember + "\n"
                  + " Found:\n" + _existingEntitySimpleMember);
        }
        // Eleven columns. createdAt is TEXT while timeStamp is INTEGER, and points, isRead and
        // isSystem are NOT NULL with no default.
        final HashMap<String, TableInfo.Column> _columnsEntityNotice = new HashMap<String, TableInfo.Column>(11);
        _columnsEntityNotice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("noticeMessage", new TableInfo.Column("noticeMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("directionType", new TableInfo.Column("directionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("directionID", new TableInfo.Column("directionID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityNotice.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityNotice = new TableInfo("EntityNotice", _columnsEntityNotice, _foreignKeysEntityNotice, _indicesEntityNotice);
        final TableInfo _existingEntityNotice = TableInfo.read(_db, "EntityNotice");
        if (! _infoEntityNotice.equals(_existingEntityNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityNotice(com.brirelio.eatgether.roomUtil.entity.EntityNotice).\n"
                  + " Expected:\n" + _infoEntityNotice + "\n"
                  + " Found:\n" + _existingEntityNotice);
        }
        // url is the key with no default. base64 and ttlStamp must keep their "''" and "0" default
        // clauses to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEntityImageBase64 = new HashMap<String, TableInfo.Column>(4);
        _columnsEntityImageBase64.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL plus a default: both flags are part of the equality check.
        _columnsEntityImageBase64.put("base64", new TableInfo.Column("base64", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityImageBase64.put("ttlStamp", new TableInfo.Column("ttlStamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityImageBase64.put("createAtStamp", new TableInfo.Column("createAtStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityImageBase64 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityImageBase64 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityImageBase64 = new TableInfo("EntityImageBase64", _columnsEntityImageBase64, _foreignKeysEntityImageBase64, _indicesEntityImageBase64);
        final TableInfo _existingEntityImageBase64 = TableInfo.read(_db, "EntityImageBase64");
        if (! _infoEntityImageBase64.equals(_existingEntityImageBase64)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityImageBase64(com.brirelio.eatgether.roomUtil.entity.EntityImageBase64).\n"
                  + " Expected:\n" + _infoEntityImageBase64 + "\n"
                  + " Found:\n" + _existingEntityImageBase64);
        }
        // Keyed by purchaseToken. Every other column may be NULL and has no default.
        final HashMap<String, TableInfo.Column> _columnsEntityMeetupPromotionPlanCache = new HashMap<String, TableInfo.Column>(5);
        _columnsEntityMeetupPromotionPlanCache.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetupPromotionPlanCache.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetupPromotionPlanCache.put("meetupId", new TableInfo.Column("meetupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetupPromotionPlanCache.put("startAt", new TableInfo.Column("startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityMeetupPromotionPlanCache.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityMeetupPromotionPlanCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityMeetupPromotionPlanCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityMeetupPromotionPlanCache = new TableInfo("EntityMeetupPromotionPlanCache", _columnsEntityMeetupPromotionPlanCache, _foreignKeysEntityMeetupPromotionPlanCache, _indicesEntityMeetupPromotionPlanCache);
        final TableInfo _existingEntityMeetupPromotionPlanCache = TableInfo.read(_db, "EntityMeetupPromotionPlanCache");
        if (! _infoEntityMeetupPromotionPlanCache.equals(_existingEntityMeetupPromotionPlanCache)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityMeetupPromotionPlanCache(com.brirelio.eatgether.roomUtil.entity.EntityMeetupPromotionPlanCache).\n"
                  + " Expected:\n" + _infoEntityMeetupPromotionPlanCache + "\n"
                  + " Found:\n" + _existingEntityMeetupPromotionPlanCache);
        }
        // The table name checked here is EntityPurchaseWineCache. The singular form must match the
        // CREATE and DROP statements exactly, whatever the DAO is called.
        final HashMap<String, TableInfo.Column> _columnsEntityPurchaseWineCache = new HashMap<String, TableInfo.Column>(3);
        _columnsEntityPurchaseWineCache.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityPurchaseWineCache.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityPurchaseWineCache.put("isFirstTime", new TableInfo.Column("isFirstTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityPurchaseWineCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityPurchaseWineCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityPurchaseWineCache = new TableInfo("EntityPurchaseWineCache", _columnsEntityPurchaseWineCache, _foreignKeysEntityPurchaseWineCache, _indicesEntityPurchaseWineCache);
        final TableInfo _existingEntityPurchaseWineCache = TableInfo.read(_db, "EntityPurchaseWineCache");
        if (! _infoEntityPurchaseWineCache.equals(_existingEntityPurchaseWineCache)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityPurchaseWineCache(com.brirelio.eatgether.roomUtil.entity.EntityPurchaseWineCache).\n"
                  + " Expected:\n" + _infoEntityPurchaseWineCache + "\n"
                  + " Found:\n" + _existingEntityPurchaseWineCache);
        }
        // Four nullable-or-key columns keyed by purchaseToken, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEntityPurchaseDonateCache = new HashMap<String, TableInfo.Column>(4);
        _columnsEntityPurchaseDonateCache.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityPurchaseDonateCache.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityPurchaseDonateCache.put("takeMemberID", new TableInfo.Column("takeMemberID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityPurchaseDonateCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityPurchaseDonateCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityPurchaseDonateCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityPurchaseDonateCache = new TableInfo("EntityPurchaseDonateCache", _columnsEntityPurchaseDonateCache, _foreignKeysEntityPurchaseDonateCache, _indicesEntityPurchaseDonateCache);
        final TableInfo _existingEntityPurchaseDonateCache = TableInfo.read(_db, "EntityPurchaseDonateCache");
        if (! _infoEntityPurchaseDonateCache.equals(_existingEntityPurchaseDonateCache)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityPurchaseDonateCache(com.brirelio.eatgether.roomUtil.entity.EntityPurchaseDonateCache).\n"
                  + " Expected:\n" + _infoEntityPurchaseDonateCache + "\n"
                  + " Found:\n" + _existingEntityPurchaseDonateCache);
        }
        // Two columns. count carries the "0" default, which must stay in both the CREATE statement
        // and here.
        final HashMap<String, TableInfo.Column> _columnsEntityBadge = new HashMap<String, TableInfo.Column>(2);
        _columnsEntityBadge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityBadge.put("count", new TableInfo.Column("count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityBadge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityBadge = new TableInfo("EntityBadge", _columnsEntityBadge, _foreignKeysEntityBadge, _indicesEntityBadge);
        final TableInfo _existingEntityBadge = TableInfo.read(_db, "EntityBadge");
        if (! _infoEntityBadge.equals(_existingEntityBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityBadge(com.brirelio.eatgether.roomUtil.entity.EntityBadge).\n"
                  + " Expected:\n" + _infoEntityBadge + "\n"
                  + " Found:\n" + _existingEntityBadge);
        }
        // Every table above matched, so the open continues to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migrations. It is kept empty because the delegate requires the
      // method.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "a81aabf1585bab2e25788f88ae2c3f07", "3f9d713f7f8ab750fc139f3fc59d21f4");
    // The open helper takes the app context, the file name and the RoomOpenHelper callback from
    // the builder's configuration. The callback is how the delegate methods above get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a custom factory set on the builder is used
    // here instead of the platform default.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the tables whose writes Room reports to observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map back to base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All thirteen app tables are listed, in createAllTables order. A table added without being
    // listed here is still stored, but writes to it notify no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EntityKeyword","EntityAnnouncementBadge","EntityChatMessage","EntityChatRoom","EntityFriendChatRoom","EntityMeetUpChatRoom","EntitySimpleMember","EntityNotice","EntityImageBase64","EntityMeetupPromotionPlanCache","EntityPurchaseWineCache","EntityPurchaseDonateCache","EntityBadge");
  }

  /**
   * Deletes all rows from every app table in a single transaction, keeping the tables and
   * room_master_table, then reclaims file space when possible.
   */
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Opening the writable database here may run the create, migrate and validate path above if no
    // connection exists yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes are in one transaction, so either all thirteen tables are emptied or, on an
      // exception, none are. No table has foreign keys, so the delete order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EntityKeyword`");
      _db.execSQL("DELETE FROM `EntityAnnouncementBadge`");
      _db.execSQL("DELETE FROM `EntityChatMessage`");
      _db.execSQL("DELETE FROM `EntityChatRoom`");
      _db.execSQL("DELETE FROM `EntityFriendChatRoom`");
      _db.execSQL("DELETE FROM `EntityMeetUpChatRoom`");
      _db.execSQL("DELETE FROM `EntitySimpleMember`");
      _db.execSQL("DELETE FROM `EntityNotice`");
      _db.execSQL("DELETE FROM `EntityImageBase64`");
      _db.execSQL("DELETE FROM `EntityMeetupPromotionPlanCache`");
      _db.execSQL("DELETE FROM `EntityPurchaseWineCache`");
      _db.execSQL("DELETE FROM `EntityPurchaseDonateCache`");
      _db.execSQL("DELETE FROM `EntityBadge`");
      // Marks the transaction for commit. If any delete throws, this is skipped and endTransaction
      // rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even on failure. The cleanup steps after it
      // also run on failure, against whatever state remains.
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes back into the main file before VACUUM, and
      // the cursor is closed at once since its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // it is still active after endTransaction, so VACUUM is skipped and the file keeps its size
      // until a later clear.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room uses
   * this to match converters supplied on the builder, so a DAO left out here is not checked.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Thirteen entries, one per DAO getter below, each keyed by the interface rather than the
    // implementation class.
    _typeConvertersMap.put(DaoKeyword.class, DaoKeyword_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoAnnouncementBadge.class, DaoAnnouncementBadge_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoChatMessage.class, DaoChatMessage_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoChatRoom.class, DaoChatRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoFriendChatRoom.class, DaoFriendChatRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoMeetUpChatRoom.class, DaoMeetUpChatRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSimpleMember.class, DaoSimpleMember_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoNotice.class, DaoNotice_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoImageBase64.class, DaoImageBase64_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoMeetupPromotionPlanCache.class, DaoMeetupPromotionPlanCache_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoPurchaseWinesCache.class, DaoPurchaseWinesCache_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoPurchaseDonateCache.class, DaoPurchaseDonateCache_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoBadge.class, DaoBadge_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns one shared DaoKeyword for this database. A check without the lock handles the common
   * case after the first call, and the synchronized block ensures that two racing first calls
   * build only one instance. Every getter below follows this pattern and locks on this same
   * database object, so concurrent first calls to different getters also wait for each other.
   */
  @Override
  public DaoKeyword getEntityKeywordDao() {
    // Fast path: the volatile read avoids taking the lock once the DAO exists.
    if (_daoKeyword != null) {
      return _daoKeyword;
    } else {
      // The lock is this database instance, which is shared by all thirteen getters and by any
      // other code that synchronizes on this object.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_daoKeyword == null) {
          // The DAO is built with this database, so it runs its queries through this database
          // object.
          _daoKeyword = new DaoKeyword_Impl(this);
        }
        return _daoKeyword;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as getEntityKeywordDao, for the announcement badge DAO.
   */
  @Override
  public DaoAnnouncementBadge getEntityAnnouncementBadgeDao() {
    if (_daoAnnouncementBadge != null) {
      return _daoAnnouncementBadge;
    } else {
      synchronized(this) {
        if(_daoAnnouncementBadge == null) {
          _daoAnnouncementBadge = new DaoAnnouncementBadge_Impl(this);
        }
        return _daoAnnouncementBadge;
      }
    }
  }

  /**
   * Unlike the two getters above, the name has no Dao suffix. The method name is fixed by the
   * abstract method it overrides in PrivateDatabase.
   */
  @Override
  public DaoChatMessage getEntityChatMessage() {
    if (_daoChatMessage != null) {
      return _daoChatMessage;
    } else {
      synchronized(this) {
        if(_daoChatMessage == null) {
          _daoChatMessage = new DaoChatMessage_Impl(this);
        }
        return _daoChatMessage;
      }
    }
  }

  /**
   * One DaoChatRoom per database instance, built on first request under the shared lock.
   */
  @Override
  public DaoChatRoom getEntityChatRoom() {
    if (_daoChatRoom != null) {
      return _daoChatRoom;
    } else {
      synchronized(this) {
        if(_daoChatRoom == null) {
          _daoChatRoom = new DaoChatRoom_Impl(this);
        }
        return _daoChatRoom;
      }
    }
  }

  /**
   * Lazily builds the friend chat room DAO. Its first call may wait on a concurrent first call to
   * another getter, since they all share the lock.
   */
  @Override
  public DaoFriendChatRoom getEntityFriendChatRoom() {
    if (_daoFriendChatRoom != null) {
      return _daoFriendChatRoom;
    } else {
      synchronized(this) {
        if(_daoFriendChatRoom == null) {
          _daoFriendChatRoom = new DaoFriendChatRoom_Impl(this);
        }
        return _daoFriendChatRoom;
      }
    }
  }

  /**
   * Same double-checked build for DaoMeetUpChatRoom. The second null check under the lock is what
   * keeps it to one instance.
   */
  @Override
  public DaoMeetUpChatRoom getEntityMeetUpChatRoom() {
    if (_daoMeetUpChatRoom != null) {
      return _daoMeetUpChatRoom;
    } else {
      synchronized(this) {
        if(_daoMeetUpChatRoom == null) {
          _daoMeetUpChatRoom = new DaoMeetUpChatRoom_Impl(this);
        }
        return _daoMeetUpChatRoom;
      }
    }
  }

  /**
   * Returns the single DaoSimpleMember, building it on the first call.
   */
  @Override
  public DaoSimpleMember getEntitySimpleMember() {
    if (_daoSimpleMember != null) {
      return _daoSimpleMember;
    } else {
      synchronized(this) {
        if(_daoSimpleMember == null) {
          _daoSimpleMember = new DaoSimpleMember_Impl(this);
        }
        return _daoSimpleMember;
      }
    }
  }

  /**
   * Overrides getEntityNoticeDao. As with the keyword and badge getters, the Dao suffix is part of
   * the abstract method's name.
   */
  @Override
  public DaoNotice getEntityNoticeDao() {
    if (_daoNotice != null) {
      return _daoNotice;
    } else {
      synchronized(this) {
        if(_daoNotice == null) {
          _daoNotice = new DaoNotice_Impl(this);
        }
        return _daoNotice;
      }
    }
  }

  /**
   * Lazily builds the DAO for the image cache interface, and later calls return the same object.
   */
  @Override
  public DaoImageBase64 getEntityImageBase64() {
    if (_daoImageBase64 != null) {
      return _daoImageBase64;
    } else {
      synchronized(this) {
        if(_daoImageBase64 == null) {
          _daoImageBase64 = new DaoImageBase64_Impl(this);
        }
        return _daoImageBase64;
      }
    }
  }

  /**
   * One DaoMeetupPromotionPlanCache per database, using the same lock and recheck as the other
   * getters.
   */
  @Override
  public DaoMeetupPromotionPlanCache getEntityMeetupPromotionPlanCache() {
    if (_daoMeetupPromotionPlanCache != null) {
      return _daoMeetupPromotionPlanCache;
    } else {
      synchronized(this) {
        if(_daoMeetupPromotionPlanCache == null) {
          _daoMeetupPromotionPlanCache = new DaoMeetupPromotionPlanCache_Impl(this);
        }
        return _daoMeetupPromotionPlanCache;
      }
    }
  }

  /**
   * The method name uses the singular WineCache while the interface and field use WinesCache. The
   * override must keep PrivateDatabase's spelling.
   */
  @Override
  public DaoPurchaseWinesCache getEntityPurchaseWineCache() {
    if (_daoPurchaseWinesCache != null) {
      return _daoPurchaseWinesCache;
    } else {
      synchronized(this) {
        if(_daoPurchaseWinesCache == null) {
          _daoPurchaseWinesCache = new DaoPurchaseWinesCache_Impl(this);
        }
        return _daoPurchaseWinesCache;
      }
    }
  }

  /**
   * Builds the donate cache DAO once. Any later call takes the unlocked fast path.
   */
  @Override
  public DaoPurchaseDonateCache getEntityPurchaseDonateCache() {
    if (_daoPurchaseDonateCache != null) {
      return _daoPurchaseDonateCache;
    } else {
      synchronized(this) {
        if(_daoPurchaseDonateCache == null) {
          _daoPurchaseDonateCache = new DaoPurchaseDonateCache_Impl(this);
        }
        return _daoPurchaseDonateCache;
      }
    }
  }

  /**
   * Last of the thirteen getters. It holds the same single-instance guarantee, and the field is
   * never reset.
   */
  @Override
  public DaoBadge getEntityBadge() {
    if (_daoBadge != null) {
      return _daoBadge;
    } else {
      synchronized(this) {
        if(_daoBadge == null) {
          _daoBadge = new DaoBadge_Impl(this);
        }
        return _daoBadge;
      }
    }
  }
}
