/*
 * Runs the app's Room caches under Robolectric against the PrivateDatabase singleton, which the
 * @Before step empties so each test starts with no rows. One test feeds search words through
 * KeywordRecord and reads them back per type. The other seeds a chat room row and checks that
 * ChatRoomCache hands back its unread count and then zeroes it.
 */
package com.brirelio.eatgether.roomUtil;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityChatRoom;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's caches in PrivateDatabase_Impl, used the way its screens use them. */
@RunWith(RobolectricTestRunner.class)
public class PrivateDatabaseCacheTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyDatabase() {
        // The database is one shared instance, so rows from an earlier test would otherwise leak
        // into the next test's assertions.
        PrivateDatabase.getInstance(context).clearAllTables();
    }

    @Test
    public void searchHistoryKeepsOneRowPerWordNewestFirstPerType() throws Exception {
        KeywordRecord record = new KeywordRecord();
        for (String word : new String[] {"sushi", "ramen", "sushi"}) {
            record.onInsertMeetupName(context, word);
            // The pause keeps the inserts apart in time so that newest-first order has no ties:
            // the repeated sushi, added last, must come ahead of ramen and appear only once.
            Thread.sleep(5);
        }
        // A user name goes to a separate list, so it must not show in the meetup history, and the
        // meetup words must not show in its list.
        record.onInsertUserName(context, "Amy");

        // The explore filter casts the list it loads to ArrayList.
        ArrayList<String> history = (ArrayList<String>) record.onQueryMeetupName(context);
        assertEquals(Arrays.asList("sushi", "ramen"), history);
        assertEquals(Arrays.asList("Amy"), record.onQueryUserName(context));
    }

    @Test
    public void openingAChatResetsItsUnreadBadgeOnce() {
        EntityChatRoom room = new EntityChatRoom();
        room.chatroomID = "room-1";
        room.content = "See you at seven";
        room.unread = 3;
        PrivateDatabase.getInstance(context).getEntityChatRoom().insert(room);

        ChatRoomCache cache = new ChatRoomCache();

        // The first call returns the stored 3 and resets it; the second sees 0, and an unknown
        // room also gives 0 rather than failing.
        assertEquals(3, cache.onEraseRoomBadge(context, "room-1"));
        assertEquals(0, cache.onEraseRoomBadge(context, "room-1"));
        assertEquals(0, cache.onEraseRoomBadge(context, "room-2"));
        // Reading the row back shows that the reset changed only unread and kept the message
        // content.
        EntityChatRoom stored = PrivateDatabase.getInstance(context).getEntityChatRoom().queryChatroom("room-1");
        assertEquals(0, stored.getUnread());
        assertEquals("See you at seven", stored.content);
    }
}
