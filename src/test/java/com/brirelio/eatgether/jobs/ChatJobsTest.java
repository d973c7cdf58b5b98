package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.await;
import static com.brirelio.eatgether.JobTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.ChatDailyFriendActivity;
import com.brirelio.eatgether.ChatFriendActivity;
import com.brirelio.eatgether.ChatMeetupActivity;
import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ChatMessageAdapter;
import com.brirelio.eatgether.customView.ChatRoomListFriendView;
import com.brirelio.eatgether.customView.ChatRoomListMeetUpView;
import com.brirelio.eatgether.customView.ChatRoomListView;
import com.brirelio.eatgether.util.IntentHelper;
import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.stream.IntStream;

import standin.PusherServer;
import standin.RestServer;

/** The chat jobs (the meetup rooms, the friend rooms, the daily pair's room, the chat list), signed in as m1, against the REST and Pusher stand-ins. */
// In job order. A room left open keeps its Pusher client (the app never disconnects it); it retries the previous test's
// stand-in port only, so it cannot reach the next test's, but it slows the next room's subscribe: each room waits for it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
        main = JobTestSupport.launch(3);
    }

    @After
    public void stop() {
        JobTestSupport.stopStandIns();
    }

    private static <T extends Activity> T next(Activity caller, Class<T> cls) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the room shows its message box and listens on its channel (events sent before are not delivered). */
    private static void opened(Activity room, String channel) throws Exception {
        assertTrue(await(() -> room.findViewById(R.id.llMessageBox).isShown() && PusherServer.subscribed(channel)));
    }

    /** Whether the room shows the text, scrolled to its newest row as a reader does (rows of one second may not scroll it). */
    private static boolean shows(Activity room, String text) {
        RecyclerView list = room.findViewById(R.id.rvList);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return visibleTexts(room).contains(text);
    }

    /** Types into the room's message box (its input dialog) and sends. */
    private static void send(Activity room, String text) throws Exception {
        room.findViewById(R.id.tvInput).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etInput)).setText(text);
        MeetupCreateTest.tap(input.findViewById(R.id.ivBtn));
    }

    /** Picks a picture from the album, as the room's picture button does, through the crop screen; it goes to the server and shows in the room, loaded from the image host. */
    private static void sendPicture(Activity room, String log) throws Exception {
        File picked = new File(room.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        room.findViewById(R.id.btnUploadImage).performClick();
        ShadowActivity screen = shadowOf(room);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        screen.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        RecyclerView list = room.findViewById(R.id.rvList);
        assertTrue(await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return IntStream.range(0, list.getChildCount())
                    .anyMatch(i -> list.getChildViewHolder(list.getChildAt(i)) instanceof ChatMessageAdapter.MyImageViewHolder
                            && ((ImageView) list.getChildAt(i).findViewById(R.id.ivImage)).getDrawable() != null
                            && ((ImageView) list.getChildAt(i).findViewById(R.id.ivImage)).getDrawable().getIntrinsicWidth() > 0);
        }));
        String image = RestServer.doc(log).getAsJsonArray().get(0).getAsString();
        assertEquals("ImageMessage", RestServer.entity(image).get("contentType").getAsString());
    }

    /** Another member posts to the REST stand-in, as that member's app does. */
    private static void postAs(String member, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + RestServer.tokensFor(member).get("accessToken").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** The newest message of a room's log on the server. */
    private static String lastMessage(String log) {
        return RestServer.entity(RestServer.doc(log).getAsJsonArray().get(0).getAsString()).get("content").getAsString();
    }

    /** A member opens the meetup's room, sends a message and a picture, and one another member posts arrives live. */
    @Test
    public void j12MeetupRoomSendsAndReceives() throws Exception {
        IntentHelper.gotoMeetupChatroom(main, "mt1", "Friday hot pot");
        ChatMeetupActivity room = next(main, ChatMeetupActivity.class);
        opened(room, "presence-meetup-mt1");
        send(room, "See you at seven");
        assertTrue(await(() -> shows(room, "See you at seven")));
        assertEquals("See you at seven", lastMessage("messenger/Meetup/mt1/messages"));
        postAs("m2", "/v5/messenger/Meetup/mt1/messages", "{\"message\":\"Running late\"}");
        assertTrue(await(() -> shows(room, "Running late")));
        sendPicture(room, "messenger/Meetup/mt1/messages");
    }

    /** The room's options turn its notices off on the server and list the meetup's joined members. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the members list's 240dp top spacer leaves its loading row room
    public void j12MeetupRoomMutesAndListsMembers() throws Exception {
        IntentHelper.gotoMeetupChatroom(main, "mt1", "Friday hot pot");
        ChatMeetupActivity room = next(main, ChatMeetupActivity.class);
        opened(room, "presence-meetup-mt1");
        room.findViewById(R.id.btnOption).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> options.findViewById(R.id.tbSwitch) != null && ((ToggleButton) options.findViewById(R.id.tbSwitch)).isChecked()));
        ToggleButton notices = options.findViewById(R.id.tbSwitch);
        notices.performClick();
        assertTrue(await(() -> RestServer.doc("mutes/m1/mt1") != null && !notices.isChecked()));
        ((View) shown(options.getWindow().getDecorView(), room.getString(R.string.txt_joined_list)).getParent()).performClick();
        Dialog members = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> visibleTexts(members.getWindow().getDecorView()).containsAll(java.util.List.of("Kai", "Mei"))));
        // The names have room to be read, not only a place in the list.
        assertTrue(shown(members.getWindow().getDecorView(), "Kai").getWidth() > 0);
        // The gift button lists the room's other members to give to.
        room.findViewById(R.id.btnPresentPoint).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != members && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Kai")));
        // Giving Kai 2 of Mei's 3 glasses: they move on the server and the room shows the gift.
        View kai = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Kai");
        while (!kai.hasOnClickListeners()) kai = (View) kai.getParent();
        kai.performClick();
        Dialog gift = ShadowDialog.getLatestDialog();
        MeetupCreateTest.tap(gift.findViewById(R.id.btnCustom));
        ((EditText) gift.findViewById(R.id.etInput)).setText("2");
        MeetupCreateTest.tap(gift.findViewById(R.id.btnNext));
        assertTrue(await(() -> RestServer.entity("m2").get("glass").getAsInt() == 2 && shows(room, "+2")));
        assertEquals(1, RestServer.entity("m1").get("glass").getAsInt());
    }

    /** A link in a message gets its page's preview (the stand-in's share page of the meetup). */
    @Test
    public void j12MeetupRoomShowsLinkPreview() throws Exception {
        IntentHelper.gotoMeetupChatroom(main, "mt1", "Friday hot pot");
        ChatMeetupActivity room = next(main, ChatMeetupActivity.class);
        opened(room, "presence-meetup-mt1");
        send(room, "Details: " + System.getProperty("app.server") + "/pages/meetups/mt1");
        assertTrue(await(() -> shows(room, "Six seats at a spicy hot pot place near the station.")));
    }

    /** The friend's room opens from the friend room list; text goes both ways; a picture is sent. */
    @Test
    public void j13FriendRoomSendsAndReceives() throws Exception {
        postAs("m2", "/v5/messenger/OneToOne/m1/messages", "{\"message\":\"Hi there\"}");
        MeetupCreateTest.tap(main.findViewById(R.id.vChat));
        assertTrue(await(() -> find(main.getWindow().getDecorView(), ChatRoomListView.class) != null));
        ((TabLayout) find(main.getWindow().getDecorView(), ChatRoomListView.class).findViewById(R.id.tab)).getTabAt(1).select();
        assertTrue(await(() -> visibleTexts(main).contains("Kai：Hi there")));
        ((View) shown(find(main.getWindow().getDecorView(), ChatRoomListFriendView.class), "Kai：Hi there").getParent()).performClick();
        ChatFriendActivity room = next(main, ChatFriendActivity.class);
        opened(room, "private-m1");
        send(room, "Lunch tomorrow?");
        assertTrue(await(() -> shows(room, "Lunch tomorrow?")));
        assertEquals("Lunch tomorrow?", lastMessage("messenger/OneToOne/m2/messages"));
        postAs("m2", "/v5/messenger/OneToOne/m1/messages", "{\"message\":\"Sure, noon\"}");
        assertTrue(await(() -> shows(room, "Sure, noon")));
        sendPicture(room, "messenger/OneToOne/m2/messages");
    }

    /** The daily pair's room opens with its extras; messages go to the server and arrive through the private channel; mute. */
    @Test
    public void j14DailyFriendRoomSendsAndReceives() throws Exception {
        IntentHelper.gotoDailyFriendChatroom(main, "pair-1", "Kai", 3600, "m2", "");
        ChatDailyFriendActivity room = next(main, ChatDailyFriendActivity.class);
        opened(room, "private-pair-1");
        send(room, "Nice to meet you");
        assertTrue(await(() -> shows(room, "Nice to meet you")));
        assertEquals("Nice to meet you", lastMessage("daily-friends/pair-1/messages"));
        postAs("m2", "/v4.1/daily-friends/messages", "{\"pairID\":\"pair-1\",\"message\":\"Likewise\"}");
        assertTrue(await(() -> shows(room, "Likewise")));
        // Its options turn the room's notices off on the server.
        room.findViewById(R.id.btnOption).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> options.findViewById(R.id.tbSwitch) != null && ((ToggleButton) options.findViewById(R.id.tbSwitch)).isChecked()));
        ToggleButton notices = options.findViewById(R.id.tbSwitch);
        notices.performClick();
        assertTrue(await(() -> RestServer.doc("mutes/m1/pair-1") != null && !notices.isChecked()));
        options.dismiss();
        sendPicture(room, "daily-friends/pair-1/messages");
    }

    /** The friend tab shows the day's pair card; a tap opens its room, named after the other member. */
    @Test
    public void j14DailyFriendCardOpensRoom() throws Exception {
        MeetupCreateTest.tap(main.findViewById(R.id.vChat));
        assertTrue(await(() -> find(main.getWindow().getDecorView(), ChatRoomListView.class) != null));
        ((TabLayout) find(main.getWindow().getDecorView(), ChatRoomListView.class).findViewById(R.id.tab)).getTabAt(1).select();
        ChatRoomListFriendView friends = find(main.getWindow().getDecorView(), ChatRoomListFriendView.class);
        assertTrue(await(() -> shown(friends, main.getString(R.string.txt_daily_friend)) != null));
        View card = shown(friends, main.getString(R.string.txt_daily_friend));
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        ChatDailyFriendActivity room = next(main, ChatDailyFriendActivity.class);
        opened(room, "private-pair-1");
        // The other member's message shows under that member's name, from the room's detail.
        postAs("m2", "/v4.1/daily-friends/messages", "{\"pairID\":\"pair-1\",\"message\":\"Coffee later?\"}");
        assertTrue(await(() -> shows(room, "Coffee later?") && visibleTexts(room).contains("Kai")));
    }

    /** The chat tab lists the meetup rooms with their newest message; a new message shows after a pull to refresh; read-all clears the unread mark. */
    @Test
    public void j15ChatListShowsRoomsWithLastMessage() throws Exception {
        MeetupCreateTest.tap(main.findViewById(R.id.vChat));
        assertTrue(await(() -> visibleTexts(main).stream().anyMatch(t -> t.startsWith("Friday hot pot("))));
        postAs("m2", "/v5/messenger/Meetup/mt1/messages", "{\"message\":\"Table is booked\"}");
        assertEquals("Table is booked", lastMessage("messenger/Meetup/mt1/messages"));
        ChatRoomListMeetUpView list = find(main.getWindow().getDecorView(), ChatRoomListMeetUpView.class);
        list.onRefresh();
        assertTrue(await(() -> visibleTexts(main).stream().anyMatch(t -> t.endsWith("：Table is booked"))));
        // The unread message marks the meetup tab until everything is marked read.
        ChatRoomListView lists = find(main.getWindow().getDecorView(), ChatRoomListView.class);
        View dot = ((TabLayout) lists.findViewById(R.id.tab)).getTabAt(0).getCustomView().findViewById(R.id.ivRedDot);
        assertTrue(dot.isShown());
        lists.findViewById(R.id.vReadAll).performClick();
        MeetupCreateTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.vBtn));
        assertTrue(await(() -> !dot.isShown()));
    }

    /** A long press hides a meetup room: the server keeps it hidden and it leaves the list. */
    @Test
    public void j15HiddenRoomLeavesList() throws Exception {
        MeetupCreateTest.tap(main.findViewById(R.id.vChat));
        assertTrue(await(() -> visibleTexts(main).stream().anyMatch(t -> t.startsWith("Friday hot pot("))));
        View row = shown(main.getWindow().getDecorView(), visibleTexts(main).stream().filter(t -> t.startsWith("Friday hot pot(")).findFirst().get());
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        assertTrue(await(() -> visibleTexts(main).stream().noneMatch(t -> t.startsWith("Friday hot pot("))));
        assertTrue(RestServer.doc("messenger/hidden/m1/mt1") != null);
        find(main.getWindow().getDecorView(), ChatRoomListMeetUpView.class).onRefresh();
        JobTestSupport.idle(2);
        assertTrue(visibleTexts(main).stream().noneMatch(t -> t.startsWith("Friday hot pot(")));
        // A friend room likewise.
        postAs("m2", "/v5/messenger/OneToOne/m1/messages", "{\"message\":\"Hi there\"}");
        ((TabLayout) find(main.getWindow().getDecorView(), ChatRoomListView.class).findViewById(R.id.tab)).getTabAt(1).select();
        find(main.getWindow().getDecorView(), ChatRoomListFriendView.class).onRefresh();
        assertTrue(await(() -> visibleTexts(main).contains("Kai：Hi there")));
        ((View) shown(find(main.getWindow().getDecorView(), ChatRoomListFriendView.class), "Kai：Hi there").getParent()).performLongClick();
        assertTrue(await(() -> !visibleTexts(main).contains("Kai：Hi there") && RestServer.doc("messenger/hidden/m1/m2") != null));
    }

    /** Opening a room with an unread message from the list and leaving it marks the room read on the server. */
    @Test
    public void j15LeavingRoomErasesItsUnread() throws Exception {
        postAs("m2", "/v5/messenger/Meetup/mt1/messages", "{\"message\":\"Who brings the cake?\"}");
        MeetupCreateTest.tap(main.findViewById(R.id.vChat));
        assertTrue(await(() -> visibleTexts(main).stream().anyMatch(t -> t.endsWith("：Who brings the cake?"))));
        ChatRoomListView lists = find(main.getWindow().getDecorView(), ChatRoomListView.class);
        View dot = ((TabLayout) lists.findViewById(R.id.tab)).getTabAt(0).getCustomView().findViewById(R.id.ivRedDot);
        assertTrue(dot.isShown());
        View row = shown(main.getWindow().getDecorView(), visibleTexts(main).stream().filter(t -> t.endsWith("：Who brings the cake?")).findFirst().get());
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        ChatMeetupActivity room = next(main, ChatMeetupActivity.class);
        opened(room, "presence-meetup-mt1");
        room.findViewById(R.id.btnBack).performClick();
        assertTrue(await(() -> RestServer.doc("messenger/read/m1") != null));
        find(main.getWindow().getDecorView(), ChatRoomListMeetUpView.class).onRefresh();
        assertTrue(await(() -> !dot.isShown()));
        // A friend room likewise.
        postAs("m2", "/v5/messenger/OneToOne/m1/messages", "{\"message\":\"Free on Sunday?\"}");
        ((TabLayout) lists.findViewById(R.id.tab)).getTabAt(1).select();
        ChatRoomListFriendView friends = find(main.getWindow().getDecorView(), ChatRoomListFriendView.class);
        friends.onRefresh();
        View friendDot = ((TabLayout) lists.findViewById(R.id.tab)).getTabAt(1).getCustomView().findViewById(R.id.ivRedDot);
        assertTrue(await(() -> shown(friends, "Kai：Free on Sunday?") != null && friendDot.isShown()));
        ((View) shown(friends, "Kai：Free on Sunday?").getParent()).performClick();
        ChatFriendActivity friendRoom = next(main, ChatFriendActivity.class);
        opened(friendRoom, "private-m1");
        friendRoom.findViewById(R.id.btnBack).performClick();
        JobTestSupport.idle(1);
        friends.onRefresh();
        assertTrue(await(() -> !friendDot.isShown()));
    }

    /** The shown text view holding the text. */
    private static View shown(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = shown(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }
}
