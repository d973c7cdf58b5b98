package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.AnnouncementActivity;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MemberRecallAvailableActivity;
import com.brirelio.eatgether.MemberRecallPromotActivity;
import com.brirelio.eatgether.NoticeListActivity;
import com.brirelio.eatgether.NewsActiveHotMeetupActivity;
import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ExploreMeetupAdapter;
import com.brirelio.eatgether.customDialog.DialogCollectedListMeetup;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogLikeContentV7;
import com.brirelio.eatgether.customView.BrirelioCounterImageView;
import com.brirelio.eatgether.customView.ExploreMeetupListView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.RestServer;

/** News feed, notices, recall, daily prompts and collected meetups from the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndNoticesTest {

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
        // The view models' factory is a process-wide singleton that keeps the first test's application (the badge
        // counts would go to its preferences); each test runs its own application, as each run of the app does.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @After
    public void stop() {
        JobTestSupport.stopStandIns();
    }

    /** The shown view whose text is the given one, or null. */
    private static View withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The clickable view that holds the view, as a tap on it reaches, or null. */
    /** As withText; while none is shown, each list scrolls down a step, as a user swipes the feed. */
    private static View scrolledTo(View root, String text) {
        View found = withText(root, text);
        if (found == null) scrollLists(root);
        return found;
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) ((RecyclerView) view).scrollBy(0, 200);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View clickableOf(View view) {
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }

    private static <T extends Activity> T next(Activity caller, Class<T> cls) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The feed's rows, each with its texts, as the user scrolls through them once the feed is in. */
    private static List<List<String>> feedRows(MainActivity main) throws Exception {
        assertTrue(JobTestSupport.await(() -> MeetupJobsTest.find(main.findViewById(R.id.vNewsList), RecyclerView.class) != null));
        RecyclerView list = MeetupJobsTest.find(main.findViewById(R.id.vNewsList), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> list.getAdapter().getItemCount() > 4));
        List<List<String>> rows = new ArrayList<>();
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            list.scrollToPosition(k);
            JobTestSupport.idle(1);
            // A story row takes its own holder a frame after its loading row is bound, and grows: scroll to it again.
            list.scrollToPosition(k);
            JobTestSupport.idle(1);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(k);
            rows.add(row == null ? new ArrayList<>() : JobTestSupport.visibleTexts(row.itemView));
        }
        return rows;
    }

    /** The first row from the given one on that shows the text, or -1. */
    private static int rowWith(List<List<String>> rows, int from, String text) {
        for (int k = Math.max(from, 0); k < rows.size(); k++) {
            if (rows.get(k).contains(text)) return k;
        }
        return -1;
    }

    /** The feed holds the highlighted story, then the server's meetups and stories, newest first; its hot card opens the hot meetups. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void newsTabListsTheServersFeedAndOpensHotMeetups() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        MeetupCreateTest.tap(main.findViewById(R.id.vNews));
        List<List<String>> rows = feedRows(main);
        // Lin's Sunday brunch (created last), Kai's Friday hot pot, then Kai's story and Mei's, each a row of its own.
        int brunch = rowWith(rows, 0, main.getString(R.string.text_news_title_meetup_cre, "Lin"));
        int hotPot = rowWith(rows, brunch + 1, main.getString(R.string.text_news_title_meetup_cre, "Kai"));
        int recap = rowWith(rows, hotPot + 1, "Hot pot night recap");
        int noodles = rowWith(rows, recap + 1, "Best noodles this month");
        assertTrue(rows.toString(), brunch >= 0 && rows.get(brunch).contains("Sunday brunch") && hotPot > 0 && recap > 0 && noodles > 0);
        // Above them, under the (empty) highlighted meetup's row, the story whose highlight period is open: Kai's recap.
        assertTrue(rows.toString(), rowWith(rows, 0, "Hot pot night recap") < brunch);

        RecyclerView list = MeetupJobsTest.find(main.findViewById(R.id.vNewsList), RecyclerView.class);
        list.scrollToPosition(0);
        String hot = main.getString(R.string.v7_txt_achieve_news_popular_meetup_1);
        // The row is bound (and clickable) once the feed's answer is in, not while it loads.
        assertTrue(JobTestSupport.await(() -> clickableOf(scrolledTo(main.getWindow().getDecorView(), hot)) != null));
        clickableOf(withText(main.getWindow().getDecorView(), hot)).performClick();
        // The list may have the server's answer before its first layout: the screen opens all the same.
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<NewsActiveHotMeetupActivity> screen = Robolectric.buildActivity(NewsActiveHotMeetupActivity.class, open).create();
        Thread.sleep(500);
        JobTestSupport.idle(1);
        NewsActiveHotMeetupActivity hotList = screen.start().resume().visible().get();
        // The hot list keeps the feed's area. (Its meetup rows are the explore list's.)
        assertEquals(main.getString(R.string.txt_default_country_code), hotList.getMeetupFilterCountryCode());
        RecyclerView meetups = MeetupJobsTest.find(hotList.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> MeetupJobsTest.listTexts(meetups).contains("Friday hot pot")));
    }

    /** As Lin, the feed's banner counts the meetups open now: the seed's hot pot and brunch. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void newsBannerCountsTheOpenMeetups() throws Exception {
        JobTestSupport.signIn("m3");
        MainActivity main = JobTestSupport.launch(10);
        MeetupCreateTest.tap(main.findViewById(R.id.vNews));
        String banner = main.getString(R.string.v7_txt_meetup_banner_hint_1, "2");
        assertTrue(JobTestSupport.await(() -> withText(main.getWindow().getDecorView(), banner) != null));
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    @Test
    public void greetingPromptOnTheMainTabsReachesTheServer() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        // First start of the day: the greeting prompt; sending it reaches the server.
        assertTrue(JobTestSupport.await(() -> shown(R.id.btnSend) != null));
        Dialog greeting = shown(R.id.btnSend);
        // Each choice's words are painted (not transparent).
        assertEquals(0xFF, ((TextView) greeting.findViewById(R.id.tvNewFriendTitle)).getCurrentTextColor() >>> 24);
        greeting.findViewById(R.id.btnSend).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("m1").has("greetedOn")));
        // Mei's greeting is free.
        assertEquals(3, RestServer.entity("m1").get("glass").getAsInt());
    }

    /** A male member's greeting costs the glasses its dialog names; the server takes them. */
    @Test
    public void greetingCostsTheGlassesItsDialogNames() throws Exception {
        JobTestSupport.signIn("m2");
        RestServer.entity("m2").addProperty("glass", 200);
        MainActivity main = JobTestSupport.launch(10);
        assertTrue(JobTestSupport.await(() -> shown(R.id.btnSend) != null));
        Dialog greeting = shown(R.id.btnSend);
        // Each choice's words are painted (not transparent).
        assertEquals(0xFF, ((TextView) greeting.findViewById(R.id.tvNewFriendTitle)).getCurrentTextColor() >>> 24);
        String cost = main.getString(R.string.txt_you_would_spend_wine_glass, "150");
        assertTrue(JobTestSupport.visibleTexts(greeting.getWindow().getDecorView()).contains(cost));
        greeting.findViewById(R.id.btnSend).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("m2").has("greetedOn")));
        assertEquals(50, RestServer.entity("m2").get("glass").getAsInt());
    }

    /** A meetup collected on its page shows in the collected list; removing it there takes it off. */
    @Test
    public void collectedMeetupShowsInTheCollectedList() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        MeetupActivity page = MeetupJobsTest.openMeetup(main, "mt1");
        MeetupJobsTest.clickInList(MeetupJobsTest.find(page.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class), R.id.ivMeetupCollection);
        assertTrue(JobTestSupport.await(() -> String.valueOf(RestServer.doc("meetups/mt1/collect")).contains("m1")));
        // No screen of the tree opens the collected list, so it is opened here as a caller would.
        DialogCollectedListMeetup collected = new DialogCollectedListMeetup(main);
        collected.initDialog(main);
        collected.show();
        View root = collected.getDialog().getWindow().getDecorView();
        assertTrue(JobTestSupport.await(() -> withText(root, "Friday hot pot") != null));
        collected.findView(R.id.ivCollected).performClick();
        assertTrue(JobTestSupport.await(() -> !String.valueOf(RestServer.doc("meetups/mt1/collect")).contains("m1")));
        assertTrue(JobTestSupport.await(() -> withText(root, "Friday hot pot") == null));
    }

    /** A like on a feed item, with glasses the member holds on the server, reaches the server, which takes the glasses. */
    @Test
    public void likeOnAFeedItemPaysItsGlasses() throws Exception {
        JobTestSupport.signIn("m4");
        MainActivity main = JobTestSupport.launch(10);
        MeetupCreateTest.tap(main.findViewById(R.id.vNews));
        String kai = main.getString(R.string.v7_txt_achieve_news_profile_create, "Kai");
        View root = main.getWindow().getDecorView();
        // New members come after the dated meetups and stories.
        int kaiRow = rowWith(feedRows(main), 0, kai);
        MeetupJobsTest.find(main.findViewById(R.id.vNewsList), RecyclerView.class).scrollToPosition(kaiRow);
        assertTrue(JobTestSupport.await(() -> withText(root, kai) != null));
        View row = withText(root, kai);
        while (row.findViewById(R.id.vLike) == null) row = (View) row.getParent();
        // The row's Like and the picker's Confirm, tapped by their words.
        clickableOf(withText(row, main.getString(R.string.txt_like))).performClick();
        JobTestSupport.idle(1);
        DialogFragment like = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(DialogLikeContentV7.TAG);
        View picker = like.getDialog().getWindow().getDecorView();
        // 50 picked, then a typed 5 (below the least, 30): Confirm gives nothing; a typed 30 is given.
        picker.findViewById(R.id.vBtn2).performClick();
        picker.findViewById(R.id.vToCustom).performClick();
        JobTestSupport.idle(1);
        EditText amount = picker.findViewById(R.id.etWines);
        amount.setText("5");
        clickableOf(withText(picker, main.getString(R.string.txt_confirm))).performClick();
        JobTestSupport.idle(1);
        assertNull(RestServer.doc("news/likes"));
        amount.setText("30");
        clickableOf(withText(picker, main.getString(R.string.txt_confirm))).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.doc("news/likes") != null));
        JsonObject sent = RestServer.entity(RestServer.doc("news/likes").getAsJsonArray().get(0).getAsString());
        assertEquals("profile-m2", sent.get("newsID").getAsString());
        assertEquals(30, sent.get("points").getAsInt());
        assertEquals(30, RestServer.entity("m4").get("glass").getAsInt());
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+30\u63a8\u85a6")));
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

    /** The count the app last put on the launcher icon. */
    private static int launcherBadge() {
        int count = -1;
        for (Intent i : shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) count = i.getIntExtra("badge_count", -1);
        }
        return count;
    }

    private static int drawableOf(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Hands a push to the service the manifest names for Firebase's messaging event, as Firebase delivers it. */
    private static void push(String... data) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ResolveInfo info = context.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get();
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("google.message_id", "0:" + System.nanoTime());
        intent.putExtra("google.sent_time", System.currentTimeMillis());
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        service.handleIntent(intent);
    }

    /** The count a badge button draws. */
    private static int drawnCount(View button) {
        try {
            Field count = BrirelioCounterImageView.class.getDeclaredField("count");
            count.setAccessible(true);
            return count.getInt(button);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A pushed notice shows on the bell, as a notification whose tap opens its target, and in the notice list; marking read clears the badges; the announcements open. */
    @Test
    public void pushedNoticeShowsOnTheBellAndInTheNoticeList() throws Exception {
        // Kai writes to Mei: one unread message on the server, which the bell shows with Ren's friend invitation and Kai's gift.
        postAs("m2", "/v4.1/messenger/OneToOne/m1/messages", "{\"message\":\"Lunch on Friday?\"}");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                ApplicationProvider.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.brirelio.eatgether")).setup();
        JobTestSupport.idle(10);
        MainActivity main = app.get();
        MeetupCreateTest.tap(main.findViewById(R.id.tabView).findViewById(R.id.vMeetup));
        assertTrue(JobTestSupport.await(() -> main.findViewById(R.id.vNotices) != null && launcherBadge() == 3));
        View bell = main.findViewById(R.id.vNotices);
        assertTrue(JobTestSupport.await(() -> drawnCount(bell) == 3));

        push("id", "n1", "noticeMessage", "Kai followed you", "notificationType", "member", "directionType", "member",
                "directionID", "m2", "deeplink", "eatgether://members");
        assertTrue(JobTestSupport.await(() -> drawnCount(bell) == 4));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.getAllNotifications().size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Kai followed you", shown.extras.getString(Notification.EXTRA_TEXT));
        app.newIntent(shadowOf(shown.contentIntent).getSavedIntent());
        JobTestSupport.idle(1);
        assertEquals("m2", next(main, ProfileActivity.class).getIntent().getStringExtra("TargetId"));

        bell.performClick();
        NoticeListActivity notices = next(main, NoticeListActivity.class);
        View root = notices.getWindow().getDecorView();
        RecyclerView list = MeetupJobsTest.find(root, RecyclerView.class);
        // The announcement row, the tabs, then the notice.
        assertTrue(JobTestSupport.await(() -> list.getAdapter().getItemCount() == 3));
        list.scrollToPosition(2);
        assertTrue(JobTestSupport.await(() -> withText(root, "Kai followed you") != null));
        View notice = clickableOf(withText(root, "Kai followed you"));
        assertTrue(JobTestSupport.await(() -> drawableOf(notice) == R.drawable.button_light_yellow));

        // The tabs' gift entry opens the list of gifts for the member.
        notices.findViewById(R.id.llSendGift).performClick();
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(notices.getString(R.string.txt_donate_for_you))));
        ShadowDialog.getLatestDialog().dismiss();

        notices.findViewById(R.id.ivCleanBadge).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("m1").has("badgesReadAt") && launcherBadge() == 0));
        assertTrue(JobTestSupport.await(() -> drawableOf(notice) == R.drawable.button_shadow));
        assertTrue(JobTestSupport.await(() -> drawnCount(bell) == 0));

        list.scrollToPosition(0);
        assertTrue(JobTestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AnnouncementActivity announcements = next(notices, AnnouncementActivity.class);
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(announcements).contains("New: meetup highlights")));
    }

    /** Scrolls the explore list to its recall banner and taps it once the server's answer shows it. */
    private static void tapRecallBanner(MainActivity main) throws Exception {
        View[] logo = {null};
        assertTrue(JobTestSupport.await(() -> {
            RecyclerView list = MeetupJobsTest.find(MeetupJobsTest.find(main.getWindow().getDecorView(), ExploreMeetupListView.class), RecyclerView.class);
            for (int k = 0; list != null && k < list.getAdapter().getItemCount(); k++) {
                if (list.getAdapter().getItemViewType(k) != ExploreMeetupAdapter.ITEM_M_RECALL_BANNER) continue;
                list.scrollToPosition(k);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(k);
                logo[0] = row == null ? null : row.itemView.findViewById(R.id.ivLogo);
                return logo[0] != null && logo[0].isShown();
            }
            return false;
        }));
        logo[0].performClick();
    }

    /** A recalled member's banner on the explore list opens the perks the server holds; the awakened reward goes to the server. */
    @Test
    public void recallPerksShowAndTheAwakenedRewardIsTaken() throws Exception {
        JobTestSupport.signIn("m4");
        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.tabView).findViewById(R.id.vMeetup).performClick();
        tapRecallBanner(main);
        MemberRecallAvailableActivity recall = next(main, MemberRecallAvailableActivity.class);
        String done = main.getString(R.string.txt_btn_finish);
        String open = main.getString(R.string.txt_btn_un_finish);
        assertTrue(JobTestSupport.await(() -> done.equals(((TextView) recall.findViewById(R.id.vBtnDailyFriend)).getText().toString())));
        assertEquals(open, ((TextView) recall.findViewById(R.id.vBtnBoost)).getText().toString());

        main.findViewById(R.id.vProfile).performClick();
        assertTrue(JobTestSupport.await(() -> shown(R.id.btnOk) != null));
        Dialog awakened = shown(R.id.btnOk);
        ((EditText) awakened.findViewById(R.id.etInput)).setText("mei_table");
        awakened.findViewById(R.id.btnOk).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.doc("members/m4/awakened/reward") != null));
        assertEquals("mei_table", RestServer.doc("members/m4/awakened/reward").getAsJsonObject().get("aliasID").getAsString());
        assertFalse(RestServer.entity("m4").has("awakenedID"));
    }

    /** For a member not recalled, the banner opens the share screen instead. */
    @Test
    public void recallBannerOfAMemberNotRecalledOpensTheShareScreen() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.tabView).findViewById(R.id.vMeetup).performClick();
        tapRecallBanner(main);
        MemberRecallPromotActivity share = next(main, MemberRecallPromotActivity.class);
        share.findViewById(R.id.btnShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
    }

    /** Lin (m3) opens the notice tabs' "Gifts for you" from the bell: the dialog's view. */
    private static View giftsForLin() throws Exception {
        JobTestSupport.signIn("m3");
        MainActivity main = JobTestSupport.launch(10);
        MeetupCreateTest.tap(main.findViewById(R.id.tabView).findViewById(R.id.vMeetup));
        assertTrue(JobTestSupport.await(() -> main.findViewById(R.id.vNotices) != null));
        MeetupCreateTest.tap(main.findViewById(R.id.vNotices));
        NoticeListActivity notices = next(main, NoticeListActivity.class);
        RecyclerView list = MeetupJobsTest.find(notices.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> list.getAdapter().getItemCount() > 1));
        MeetupJobsTest.clickInList(list, R.id.llSendGift);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A gift sent to the member and not accepted yet shows, with its giver, in the notice tabs' "Gifts for you". */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void giftNotAcceptedShowsInGiftsForYou() throws Exception {
        View gifts = giftsForLin();
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(gifts).containsAll(List.of("Mei", "Birthday cake"))));
    }

    /** A giver's name typed in the gifts' search keeps only that giver's gifts. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void giftSearchKeepsTheGiversGifts() throws Exception {
        View gifts = giftsForLin();
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(gifts).containsAll(List.of("Birthday cake", "Plate of dumplings"))));
        EditText search = gifts.findViewById(R.id.etSearch);
        search.setText("Kai");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(gifts).contains("Plate of dumplings") && !JobTestSupport.visibleTexts(gifts).contains("Birthday cake")));
    }

    /** A daily-friend notice tapped while offline: the loading screen goes away and the app stays up. */
    @Test
    public void dailyFriendNoticeTappedOfflineEndsLoading() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        MeetupCreateTest.tap(main.findViewById(R.id.tabView).findViewById(R.id.vMeetup));
        assertTrue(JobTestSupport.await(() -> main.findViewById(R.id.vNotices) != null));
        push("id", "n1", "noticeMessage", "Your daily friend is waiting", "notificationType", "dailyFriend", "directionType", "dailyFriend",
                "directionID", "m2", "deeplink", "eatgether://dailyFriend");
        main.findViewById(R.id.vNotices).performClick();
        NoticeListActivity notices = next(main, NoticeListActivity.class);
        View root = notices.getWindow().getDecorView();
        RecyclerView list = MeetupJobsTest.find(root, RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> list.getAdapter().getItemCount() == 3));
        list.scrollToPosition(2);
        assertTrue(JobTestSupport.await(() -> withText(root, "Your daily friend is waiting") != null));
        Throwable[] crash = {null};
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        RestServer.stop();
        clickableOf(withText(root, "Your daily friend is waiting")).performClick();
        assertTrue(MeetupJobsTest.loading());
        assertTrue(JobTestSupport.await(() -> !MeetupJobsTest.loading()));
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }
}
