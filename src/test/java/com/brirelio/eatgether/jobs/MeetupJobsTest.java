/*
 * Drives the app's meetup features end to end under Robolectric. Each test launches MainActivity
 * or MeetupActivity, clicks through views and dialogs, then checks both what the screen shows and
 * what RestServer now holds. start signs in m1 before every test; tests that act as m2 or m3 call
 * JobTestSupport.signIn again before launching a screen. The static helpers find views depth
 * first, scroll RecyclerViews position by position to collect texts or reach a row, pick the
 * newest showing dialog that holds an id, and report whether the loading dialog is up. Most
 * assertions poll through JobTestSupport.await, because server replies and layout passes land on
 * later looper turns.
 */
package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.NoticeListActivity;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ExploreMeetupListView;
import com.brirelio.eatgether.customView.RatingFiveStar;
import com.brirelio.eatgether.customView.LoadingAnimeBgView;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.RestServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The meetup jobs (exploring, signing up, comments, invitations, the host's applicants and guests), each driven through the app's own screens against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MeetupJobsTest {

    @Before
    public void start() throws Exception {
        // Starts the servers, then signs in m1 as the default member; a test that needs another
        // member signs in again itself.
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
    }

    @After
    public void stop() {
        // Runs after every test, including a failed one or one that stopped RestServer itself, so
        // each test's start begins anew.
        JobTestSupport.stopStandIns();
    }

    /** The first view of the class under the root, depth first. */
    static <T extends View> T find(View root, Class<T> cls) {
        // The root itself counts, and the walk is pre-order: an outer match wins over a nested
        // one, so a page whose list holds another list returns the outer list.
        if (cls.isInstance(root)) return cls.cast(root);
        // A view that is not a ViewGroup ends the walk on this branch.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), cls);
                // The first non-null child result ends the search, so later siblings are never
                // visited.
                if (t != null) return t;
            }
        }
        // Null means no match under this root; callers poll with await until the view is laid out.
        return null;
    }

    /** What a list shows, row by row as the user scrolls through it. */
    static List<String> listTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // A RecyclerView only holds children for rows on screen, so each position is scrolled to
        // and then every attached child is read; the item count is reread on each pass.
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            list.scrollToPosition(k);
            // One looper turn lets the scroll lay out the rows before their children are read.
            JobTestSupport.idle(1);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Rows on screen at several positions are added once per position, so a text can
                // repeat; callers use contains and indexOf, and indexOf gives the first place a
                // text appears from the top.
                texts.addAll(JobTestSupport.visibleTexts(list.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The explore tab lists the server's meetups in the member's area, then in the country; the keyword and type filters narrow them; the keyword is kept as history. */
    @Test
    public void browseMeetups() throws Exception {
        // The explore page starts in the member's area, which a start stores from the profile answer: Mei opens the app again.
        MainActivity first = JobTestSupport.launch(10);
        // The first launch stores the filter city code from the profile reply; the test polls the
        // temp preference until it is non-empty, then launches again so the explore page starts
        // from that area.
        assertTrue(JobTestSupport.await(() -> !com.brirelio.eatgether.util.PrefConstant.getTempString(first, "meetupFilterCityCode", "").isEmpty()));
        MainActivity main = JobTestSupport.launch(10);
        // vMeetup in the tab bar switches to the tab that holds the explore list.
        main.findViewById(R.id.tabView).findViewById(R.id.vMeetup).performClick();
        // The tab's page is laid out on the next frame.
        assertTrue(JobTestSupport.await(() -> find(main.findViewById(R.id.vExploreMeetupListView), RecyclerView.class) != null));
        ExploreMeetupListView explore = main.findViewById(R.id.vExploreMeetupListView);
        RecyclerView list = find(explore, RecyclerView.class);
        // Mei's own area first (Taipei and New Taipei): the brunch in Taichung isn't listed until the whole country is picked.
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains("Friday hot pot") && !listTexts(list).contains("Sunday brunch")));
        // With no city names, pickArea selects only the first country, which clears the stored
        // cities and widens the list to the whole country.
        pickArea(explore);
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains("Sunday brunch")));
        assertTrue(listTexts(list).contains("Friday hot pot"));

        // ivFilter opens the filter dialog, which getLatestDialog returns as the newest shown.
        explore.findViewById(R.id.ivFilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.etMeetupKeyword)).setText("brunch");
        filter.findViewById(R.id.btnConfirm).performClick();
        assertTrue(JobTestSupport.await(() -> !listTexts(list).contains("Friday hot pot")));
        assertTrue(listTexts(list).contains("Sunday brunch"));
        // The confirmed keyword is saved under MEETUP in the local Room database; the printed list
        // holds exactly one record, so a duplicate save would fail this check.
        assertEquals("[brunch]", PrivateDatabase.getInstance(main).getEntityKeywordDao().loadRecords("MEETUP").toString());

        explore.findViewById(R.id.ivFilter).performClick();
        // The filter dialog is opened anew each time, so its reference is fetched again rather
        // than reused.
        filter = ShadowDialog.getLatestDialog();
        // The keyword history lists the past search.
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(ShadowDialog.getLatestDialog().findViewById(R.id.vFlexboxKeyWords)).contains("brunch")));
        ((EditText) filter.findViewById(R.id.etMeetupKeyword)).setText("no such meetup");
        // A keyword that matches nothing must empty the list of both meetups.
        filter.findViewById(R.id.btnConfirm).performClick();
        assertTrue(JobTestSupport.await(() -> !listTexts(list).contains("Sunday brunch")));
        assertFalse(listTexts(list).contains("Friday hot pot"));

        // The type: food and wine lists the hot pot, not the brunch over board games.
        explore.findViewById(R.id.ivFilter).performClick();
        filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.etMeetupKeyword)).setText("");
        // The keyword was cleared first, so only the tbWines type toggle filters this time.
        filter.findViewById(R.id.tbWines).performClick();
        filter.findViewById(R.id.btnConfirm).performClick();
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains("Friday hot pot") && !listTexts(list).contains("Sunday brunch")));
    }

    /** The sort and the area filter change the list; a one-meetup row shows no other meetup; a tap on a card opens it. */
    @Test
    public void exploreSortAreaAndOpen() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.tabView).findViewById(R.id.vMeetup).performClick();
        assertTrue(JobTestSupport.await(() -> find(main.findViewById(R.id.vExploreMeetupListView), RecyclerView.class) != null));
        ExploreMeetupListView explore = main.findViewById(R.id.vExploreMeetupListView);
        RecyclerView list = find(explore, RecyclerView.class);
        pickArea(explore);
        // Upcoming first, then the latest published first.
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains("Sunday brunch")));
        // indexOf takes each title's first position in the scrolled texts, so this checks the
        // order from the top of the default sort.
        assertTrue(listTexts(list).indexOf("Friday hot pot") < listTexts(list).indexOf("Sunday brunch"));
        explore.findViewById(R.id.ivFilter).performClick();
        // tbCreatetime switches the sort to publish time, which is expected to put the brunch
        // ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tbCreatetime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // The index must be non-negative first: a missing brunch gives -1, which is less than any
        // index of the hot pot and would pass the comparison falsely.
        assertTrue(JobTestSupport.await(() -> listTexts(list).indexOf("Sunday brunch") >= 0
                && listTexts(list).indexOf("Sunday brunch") < listTexts(list).indexOf("Friday hot pot")));

        // The area: Taiwan, Taichung; its one meetup fills the row's left half, the right one stays empty.
        pickArea(explore, "Taichung");
        assertTrue(JobTestSupport.await(() -> !listTexts(list).contains("Friday hot pot")));
        assertTrue(listTexts(list).contains("Sunday brunch"));

        // Each explore row holds a left and a right card; with one meetup only the left one,
        // ivBg_l, is filled, and tapping it starts MeetupActivity.
        rowShowing(list, "Sunday brunch").findViewById(R.id.ivBg_l).performClick();
        // Robolectric records a started activity instead of running it, so the intent is read back
        // and checked for its target class and MeetupId extra.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MeetupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("mt2", opened.getStringExtra("MeetupId"));
    }

    /** A meetup the member liked shows its likes on its explore card, and a tap on the card opens it. */
    @Test
    public void likedMeetupCardShowsLikesAndOpens() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        // The page is opened from the main activity, as the app's own callers do.
        MeetupActivity page = openMeetup(main, "mt1");
        RecyclerView pageList = find(page.getWindow().getDecorView(), RecyclerView.class);
        // Waits for the loading dialog to close as well as for the title, so the like click lands
        // on the loaded page.
        assertTrue(JobTestSupport.await(() -> listTexts(pageList).contains("Friday hot pot") && !loading()));
        clickInList(pageList, R.id.btnLike);
        // dialogWith takes the newest showing dialog holding btnCustom, which is the glass amount
        // dialog the like button opened.
        Dialog glasses = dialogWith(R.id.btnCustom);
        // A custom amount of 2 glasses is entered and sent; RestServer is then expected to hold 1
        // glass for m1.
        glasses.findViewById(R.id.btnCustom).performClick();
        ((EditText) glasses.findViewById(R.id.etInput)).setText("2");
        glasses.findViewById(R.id.btnNext).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("m1").get("glass").getAsInt() == 1));

        main.findViewById(R.id.tabView).findViewById(R.id.vMeetup).performClick();
        assertTrue(JobTestSupport.await(() -> find(main.findViewById(R.id.vExploreMeetupListView), RecyclerView.class) != null));
        ExploreMeetupListView explore = main.findViewById(R.id.vExploreMeetupListView);
        RecyclerView list = find(explore, RecyclerView.class);
        pickArea(explore);
        // The card shows the count before the localized like word, here 2 for the two glasses
        // given.
        String liked = "2 " + main.getString(R.string.txt_like);
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains(liked)));
        rowShowing(list, liked).findViewById(R.id.ivBg_l).performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MeetupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("mt1", opened.getStringExtra("MeetupId"));
    }

    /** Picks the area in the explore tab's dialog: Taiwan (which clears the cities picked before), then the named cities. */
    static void pickArea(ExploreMeetupListView explore, String... cityNames) {
        // llBtnArea opens the area dialog.
        explore.findViewById(R.id.llBtnArea).performClick();
        Dialog area = dialogWith(R.id.vFlexboxCountry);
        ((ViewGroup) area.findViewById(R.id.vFlexboxCountry)).getChildAt(0).performClick();
        // One looper turn lets the country's city chips be built before they are searched.
        JobTestSupport.idle(1);
        ViewGroup cities = area.findViewById(R.id.vFlexboxCity);
        for (String name : cityNames) {
            for (int i = 0; i < cities.getChildCount(); i++) {
                // Each chip whose texts contain the name is clicked; a name matching no chip is
                // passed over without error, which leaves the whole country picked.
                if (JobTestSupport.visibleTexts(cities.getChildAt(i)).contains(name)) cities.getChildAt(i).performClick();
            }
        }
        // Confirming closes the dialog and applies the area to the list.
        area.findViewById(R.id.btnConfirm).performClick();
    }

    /** Opens a meetup's page as the app's callers do. */
    static MeetupActivity openMeetup(android.app.Activity caller, String meetupId) {
        // Goes through IntentHelper so the intent carries the same extras the app builds.
        IntentHelper.gotoMeetupActivity(caller, meetupId);
        // The recorded intent is read back from the caller's shadow, since Robolectric does not
        // start it.
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();
        // setup runs the activity through create, start and resume and makes it visible.
        MeetupActivity page = org.robolectric.Robolectric.buildActivity(MeetupActivity.class, intent).setup().get();
        // Three looper turns let the page's first requests and layout run before the caller looks
        // at it.
        JobTestSupport.idle(3);
        return page;
    }

    /** Scrolls the list until a view with the id shows, and clicks it. */
    static void clickInList(RecyclerView list, int id) {
        // Scrolls one position at a time; findViewById searches every attached row, so the first
        // attached match is the one used.
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            list.scrollToPosition(k);
            JobTestSupport.idle(1);
            View view = list.findViewById(id);
            // isShown rules out a matching view that is attached but hidden in its row.
            if (view != null && view.isShown()) {
                view.performClick();
                return;
            }
        }
        // Reaching the end with no shown match fails the test and names the id.
        throw new AssertionError("no view " + id + " in the list");
    }

    /** Whether the app's loading dialog shows. */
    static boolean loading() {
        // getShownDialogs keeps dialogs shown earlier, so isShowing filters out the dismissed
        // ones; the loadAnime view marks the loading dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.loadAnime) != null) return true;
        }
        return false;
    }

    /** The last shown dialog that holds a view with the id. */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so a dialog under a newer one is still found, and
        // when several showing dialogs hold the id the latest wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        // No showing dialog holds the id: the test fails and names it.
        throw new AssertionError("no dialog with " + id);
    }

    /** Clicks a view of the dialog on top. */
    static void clickInDialog(int id) {
        // Acts only on the newest dialog; the idle after the click lets any next dialog in a chain
        // show before it is looked up.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        JobTestSupport.idle(1);
    }

    /** A meetup's page loads; signing up with two glasses sends the application, takes the glasses and shows the new status; cancelling withdraws it. */
    @Test
    public void meetupPageSignUpAndCancel() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        MeetupActivity page = openMeetup(main, "mt2");
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains("Sunday brunch")));
        List<String> shown = listTexts(list);
        // The list is passed as the message, so a failure prints what the page showed.
        assertTrue(shown.toString(), shown.containsAll(List.of("Sunday brunch", "Lin", "Morning Table")));

        // txt_sign_up is shown while m1 has no application on mt2.
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains(page.getString(R.string.txt_sign_up))));
        clickInList(list, R.id.tvSingUp);
        assertTrue(JobTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnNext) != null));
        // The sign-up is a chain of dialogs: the glass amount (btnCustom, then 2 in etInput, then
        // btnNext), a message (etInput, then btnConfirm) and a result with btnClose; each step
        // reads the newest dialog, so the steps must run in this order.
        clickInDialog(R.id.btnCustom);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etInput)).setText("2");
        clickInDialog(R.id.btnNext);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etInput)).setText("Count me in");
        clickInDialog(R.id.btnConfirm);
        assertTrue(JobTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null));
        clickInDialog(R.id.btnClose);
        String waiting = page.getString(R.string.txt_waiting_apply);
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(page).contains(waiting)));
        // The application's id is the first entry of the apply list on mt2; the check after the
        // cancel expects that list to be empty.
        String applyId = RestServer.doc("meetups/mt2/applies").getAsJsonArray().get(0).getAsString();
        assertTrue(RestServer.entity(applyId).toString().contains("Count me in"));
        // The two glasses given become 2 points on the application and leave m1 with 1 glass.
        assertEquals(2, RestServer.entity(applyId).get("points").getAsInt());
        assertEquals(1, RestServer.entity("m1").get("glass").getAsInt());

        // The page reloads after the sign-up; its end drops the requests still running, so the cancel waits for it.
        assertTrue(JobTestSupport.await(() -> !loading()));
        // With the application waiting, the same view now opens a cancel confirmation with btnOk.
        clickInList(list, R.id.tvSingUp);
        assertTrue(JobTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null));
        clickInDialog(R.id.btnOk);
        String signUp = page.getString(R.string.txt_sign_up);
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains(signUp)));
        // Cancelling removes the application from the server's list as well as from the page.
        assertEquals(0, RestServer.doc("meetups/mt2/applies").getAsJsonArray().size());
    }

    /** The list row that shows the text, scrolled into view. */
    static View rowShowing(RecyclerView list, String text) {
        // Each position is scrolled into view; the first attached child whose texts contain the
        // text is returned, which can be another row than position k when several are on screen.
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            list.scrollToPosition(k);
            JobTestSupport.idle(1);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (JobTestSupport.visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        // No row showed the text at any position: the test fails and names it.
        throw new AssertionError("no row showing " + text);
    }

    /** Clicks the view with the id in the list row that shows the text. */
    static void clickInRow(RecyclerView list, String text, int id) {
        // Calling performClick on a missing view throws a NullPointerException, which fails the
        // test; the idle lets the click's effect settle.
        rowShowing(list, text).findViewById(id).performClick();
        JobTestSupport.idle(1);
    }

    /** Picks an entry of the option menu on top. */
    static void pickOption(String tag) {
        // Options are found by their tag, such as EDIT, HIDE or DELETE, not by their text, so the
        // lookup holds in any language.
        View option = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(tag);
        // The failure message lists the menu's visible texts, to show what was offered instead.
        if (option == null) throw new AssertionError(tag + " not in " + JobTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        option.performClick();
        JobTestSupport.idle(1);
    }

    /** The host's meetup comments: the list shows the server's; posting, editing, hiding and deleting reach it. */
    @Test
    public void meetupComments() throws Exception {
        // m3 is signed in here, in place of the m1 that start signed in.
        JobTestSupport.signIn("m3");
        MainActivity main = JobTestSupport.launch(10);
        MeetupActivity page = openMeetup(main, "mt2");
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains("Sunday brunch") && !loading()));
        // btnComment opens the comment dialog, whose own list is rvContainer.
        clickInList(list, R.id.btnComment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView comments = dialog.findViewById(R.id.rvContainer);
        assertTrue(JobTestSupport.await(() -> listTexts(comments).contains("Is there parking nearby?")));

        ((EditText) dialog.findViewById(R.id.etInput)).setText("See you at ten");
        // ivBtn sends the comment typed in the dialog's bottom input.
        dialog.findViewById(R.id.ivBtn).performClick();
        assertTrue(JobTestSupport.await(() -> listTexts(comments).contains("See you at ten")));
        // The new comment is the first id in the server's comment list for mt2, so it is read back
        // by index 0.
        String mine = RestServer.doc("meetups/mt2/comments").getAsJsonArray().get(0).getAsString();
        assertEquals("See you at ten", RestServer.entity(mine).get("message").getAsString());

        clickInRow(comments, "See you at ten", R.id.ivOption);
        // EDIT puts the comment into an inline editor; its etInput is looked up inside the comment
        // list, not in the dialog's bottom input.
        pickOption("EDIT");
        ((EditText) comments.findViewById(R.id.etInput)).setText("See you at ten, by the door");
        // Replying to another comment while editing adds the mention to the typed text.
        clickInRow(comments, "Is there parking nearby?", R.id.tvReplay);
        // The mention goes after the typed text, so only the prefix up to the @ is checked.
        assertTrue(((EditText) comments.findViewById(R.id.etInput)).getText().toString().startsWith("See you at ten, by the door @"));
        ((EditText) comments.findViewById(R.id.etInput)).setText("See you at ten, by the door");
        // The text is reset first, so the edit sent to the server holds no mention.
        comments.findViewById(R.id.btnConfirm).performClick();
        assertTrue(JobTestSupport.await(() -> listTexts(comments).contains("See you at ten, by the door")));
        assertEquals("See you at ten, by the door", RestServer.entity(mine).get("message").getAsString());

        clickInRow(comments, "Is there parking nearby?", R.id.ivOption);
        // HIDE on the other comment sets hidden on cm1 and drops it from the list.
        pickOption("HIDE");
        assertTrue(JobTestSupport.await(() -> !listTexts(comments).contains("Is there parking nearby?")));
        assertTrue(RestServer.entity("cm1").get("hidden").getAsBoolean());

        clickInRow(comments, "See you at ten, by the door", R.id.ivOption);
        pickOption("DELETE");
        assertTrue(JobTestSupport.await(() -> !listTexts(comments).contains("See you at ten, by the door")));
        // A deleted comment is gone from RestServer, so entity returns null for its id.
        assertEquals(null, RestServer.entity(mine));
    }

    /** The notice page lists the invitations the server holds; the detail shows one; accepting and clearing it reach the server. */
    @Test
    public void receivedInvitations() throws Exception {
        // The gift points before accepting are read from RestServer, so the later check adds 10 to
        // whatever the server starts with.
        int points = RestServer.entity("m1").get("giftPoint").getAsInt();
        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.tabView).findViewById(R.id.vMeetup).performClick();
        // The notice button is polled for, since it may be laid out on a later frame.
        assertTrue(JobTestSupport.await(() -> main.findViewById(R.id.vNotices) != null));
        main.findViewById(R.id.vNotices).performClick();
        // The started intent is read back and built into a NoticeListActivity by hand.
        NoticeListActivity notices = org.robolectric.Robolectric.buildActivity(NoticeListActivity.class,
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        JobTestSupport.idle(3);
        RecyclerView noticeList = find(notices.getWindow().getDecorView(), RecyclerView.class);
        // Waits until the list holds more than one item before searching it for the invitation
        // entry.
        assertTrue(JobTestSupport.await(() -> noticeList.getAdapter().getItemCount() > 1));
        // llInviteMeetup opens a dialog listing the invitations received.
        clickInList(noticeList, R.id.llInviteMeetup);
        RecyclerView invited = ShadowDialog.getLatestDialog().findViewById(R.id.rvContainer);
        // The row text is built from the app's own format string with the sender and 10 points, so
        // it matches the app's wording in any language.
        String row = notices.getString(R.string.txt_notice_meetup_invited_has_donate, "Lin", 10);
        assertTrue(JobTestSupport.await(() -> listTexts(invited).contains(row)));

        rowShowing(invited, row).performClick();
        // The detail is a DialogFragment tagged MeetupInvited, so it is found through the fragment
        // manager rather than through ShadowDialog.
        assertTrue(JobTestSupport.await(() -> notices.getSupportFragmentManager().findFragmentByTag("MeetupInvited") != null));
        androidx.fragment.app.DialogFragment detail = (androidx.fragment.app.DialogFragment)
                notices.getSupportFragmentManager().findFragmentByTag("MeetupInvited");
        assertTrue(JobTestSupport.await(() -> detail.getView() != null && JobTestSupport.visibleTexts(detail.getView()).contains("Join our brunch?")));
        android.widget.TextView accept = detail.getView().findViewById(R.id.btnConfirm);
        // Before accepting, the confirm button reads txt_receive_donate; after, it is expected to
        // read txt_accepted.
        assertEquals(notices.getString(R.string.txt_receive_donate), accept.getText().toString());
        accept.performClick();
        assertTrue(JobTestSupport.await(() -> notices.getString(R.string.txt_accepted).equals(accept.getText().toString())));
        // Accepting sets rv1's status to 1 and adds the invitation's 10 gift points to m1.
        assertEquals(1, RestServer.entity("rv1").get("status").getAsInt());
        assertEquals(points + 10, RestServer.entity("m1").get("giftPoint").getAsInt());
        // The gift points arrive with their animation and hint.
        View arrived = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        com.airbnb.lottie.LottieAnimationView anime = arrived.findViewById(R.id.vAnime);
        // The Lottie composition loads after the popup shows, so it is polled for.
        assertTrue(JobTestSupport.await(() -> anime.getComposition() != null));
        // The hint joins + and the amount with txt_gift_point and no space between, for example
        // +10 followed by that string.
        assertEquals("+10" + notices.getString(R.string.txt_gift_point), ((android.widget.TextView) arrived.findViewById(R.id.tvHint)).getText().toString());

        // btnDelete clears the invitation and closes the detail; getDialog can be null once
        // dismissed, so both cases count as closed.
        detail.getView().findViewById(R.id.btnDelete).performClick();
        assertTrue(JobTestSupport.await(() -> detail.getDialog() == null || !detail.getDialog().isShowing()));
        assertTrue(RestServer.entity("rv1").get("cleared").getAsBoolean());
    }

    /** The host's applicant list shows who signed up and what they wrote; approving uses a sign-up credit and shows; removing retracts; an invitation is sent. */
    @Test
    public void hostManagesMeetup() throws Exception {
        // Signed in as m2, the sign-up view on mt1 opens the applicant dialog instead of the
        // sign-up flow.
        JobTestSupport.signIn("m2");
        MainActivity main = JobTestSupport.launch(10);
        MeetupActivity page = openMeetup(main, "mt1");
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains("Friday hot pot") && !loading()));
        clickInList(list, R.id.tvSingUp);
        RecyclerView applicants = dialogWith(R.id.signUpSwitchView).findViewById(R.id.rvContainer);
        assertTrue(JobTestSupport.await(() -> listTexts(applicants).containsAll(List.of("Mei", "Lin", "Can I bring a friend?"))));

        // llApply on the applicant's row opens the approval confirmation.
        clickInRow(applicants, "Lin", R.id.llApply);
        assertTrue(JobTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null));
        clickInDialog(R.id.btnOk);
        // The application's id joins the meetup and the member, here mt1 and m3.
        assertTrue(JobTestSupport.await(() -> "Joined".equals(RestServer.entity("ap-mt1-m3").get("guestStatus").getAsString())));
        // Approval takes one of m2's approval credits; 4 is the count expected to be left.
        assertEquals(4, RestServer.entity("m2").get("creditApprove").getAsInt());
        // Once joined, the row offers btnKickOut.
        assertTrue(JobTestSupport.await(() -> rowShowing(applicants, "Lin").findViewById(R.id.btnKickOut) != null));

        clickInRow(applicants, "Mei", R.id.btnKickOut);
        assertTrue(JobTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null));
        clickInDialog(R.id.btnOk);
        // Removing the other applicant leaves one application on mt1.
        assertTrue(JobTestSupport.await(() -> RestServer.doc("meetups/mt1/applies").getAsJsonArray().size() == 1));
        assertTrue(JobTestSupport.await(() -> !listTexts(applicants).contains("Mei")));
        // The applicant dialog is dismissed so the page list can be reached again for the
        // invitation.
        dialogWith(R.id.signUpSwitchView).dismiss();
        JobTestSupport.idle(1);

        clickInList(list, R.id.tvInvite);
        assertTrue(JobTestSupport.await(() -> page.getSupportFragmentManager().findFragmentByTag("MeetupInvited") != null));
        View invite = page.getSupportFragmentManager().findFragmentByTag("MeetupInvited").getView();
        // rvList in the invite fragment lists the members who can be invited; ivCheck selects one.
        RecyclerView targets = invite.findViewById(R.id.rvList);
        assertTrue(JobTestSupport.await(() -> listTexts(targets).contains("Mei")));
        clickInRow(targets, "Mei", R.id.ivCheck);
        ((EditText) invite.findViewById(R.id.etMsgSuggestion)).setText("Join us for hot pot");
        // btnChat sends the invitation after a confirmation with btnOk.
        invite.findViewById(R.id.btnChat).performClick();
        assertTrue(JobTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null));
        clickInDialog(R.id.btnOk);
        // The list is expected to hold two invitations once this one is sent; the new one is read
        // back as the first entry.
        assertTrue(JobTestSupport.await(() -> RestServer.doc("meetups/invitations").getAsJsonArray().size() == 2));
        com.google.gson.JsonObject sent = RestServer.entity(RestServer.doc("meetups/invitations").getAsJsonArray().get(0).getAsString());
        assertEquals("m1", sent.get("receiverID").getAsString());
        assertEquals("Join us for hot pot", sent.get("message").getAsString());
    }

    /** The host quick-replies to an applicant; the applicant's reply page shows the host's words. */
    @Test
    public void hostQuickReplyReachesGuest() throws Exception {
        JobTestSupport.signIn("m2");
        MainActivity main = JobTestSupport.launch(10);
        MeetupActivity page = openMeetup(main, "mt1");
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains("Friday hot pot") && !loading()));
        clickInList(list, R.id.tvSingUp);
        RecyclerView applicants = dialogWith(R.id.signUpSwitchView).findViewById(R.id.rvContainer);
        assertTrue(JobTestSupport.await(() -> listTexts(applicants).contains("Lin")));
        // tvFastReply opens a dialog of ready replies in the RadioGroup vRg.
        clickInRow(applicants, "Lin", R.id.tvFastReply);
        android.widget.RadioGroup replies = dialogWith(R.id.vRg).findViewById(R.id.vRg);
        // The second option's text is read before clicking, so the later check does not depend on
        // its wording.
        String reply = ((android.widget.RadioButton) replies.getChildAt(1)).getText().toString();
        replies.getChildAt(1).performClick();
        dialogWith(R.id.vRg).findViewById(R.id.btnConfirm).performClick();
        // The replies document for m3's application on mt1 exists once the reply is sent.
        assertTrue(JobTestSupport.await(() -> RestServer.doc("meetups/mt1/applies/m3/replies") != null));

        // Switches to m3 without relaunching the main activity; the reply page is built afresh, so
        // it loads as m3.
        JobTestSupport.signIn("m3");
        IntentHelper.gotoHostReplyActivity(main, "mt1");
        android.app.Activity replyPage = org.robolectric.Robolectric.buildActivity(com.brirelio.eatgether.HostReplyActivity.class,
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // The reply page must show the host's words, the host's name and the meetup's title.
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(replyPage).containsAll(List.of(reply, "Kai", "Friday hot pot"))));
    }

    /** Two hours after the start the host marks a guest as come and reviews them; both reach the server and show in the list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's height: the review form shows whole
    public void hostTakesAttendanceAndReviews() throws Exception {
        JobTestSupport.signIn("m2");
        MainActivity main = JobTestSupport.launch(10);
        // mt3 is the meetup past its start, so the page offers txt_review.
        MeetupActivity page = openMeetup(main, "mt3");
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        String review = page.getString(R.string.txt_review);
        assertTrue(JobTestSupport.await(() -> listTexts(list).contains(review) && !loading()));
        // For the host, tvSingUp here opens the guest list inline, as an rvList inside the page's
        // own list.
        clickInList(list, R.id.tvSingUp);
        assertTrue(JobTestSupport.await(() -> list.findViewById(R.id.rvList) != null));
        RecyclerView guests = list.findViewById(R.id.rvList);
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(guests).contains("Mei")));
        // Tapping the guest's row opens the review form inside the page list.
        rowShowing(guests, "Mei").performClick();
        // Scrolled back to the top, so the form laid out from the top is attached.
        list.scrollToPosition(0);
        JobTestSupport.idle(1);

        // The form, laid out from the top: the guest's stars, came or not, the comment, confirm.
        String came = page.getString(R.string.txt_review_show);
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(list).contains(came)));
        ((View) list.findViewById(R.id.tvRight).getParent()).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("ap-mt3-m1").has("isAttended")));
        assertTrue(RestServer.entity("ap-mt3-m1").get("isAttended").getAsBoolean());
        RatingFiveStar stars = list.findViewById(R.id.ratingStar);
        // A single ACTION_UP at 0.7 of the star bar's width sets the rating; the saved score is
        // expected to be 4.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        ((EditText) list.findViewById(R.id.etInput)).setText("Great company, on time");
        list.findViewById(R.id.btnNext).performClick();
        // The review's id joins meetup, host and guest: mt3, m2, m1.
        assertTrue(JobTestSupport.await(() -> RestServer.entity("review-mt3-m2-m1") != null));
        assertEquals(4, RestServer.entity("review-mt3-m2-m1").get("score").getAsInt());
        assertEquals("Great company, on time", RestServer.entity("review-mt3-m2-m1").get("comments").getAsString());

        // Back on the list the guest shows as come, with the four stars given.
        assertTrue(JobTestSupport.await(() -> list.findViewById(R.id.rvList) != null
                && JobTestSupport.visibleTexts(list.findViewById(R.id.rvList)).contains("Showed up")));
        View row = rowShowing(list.findViewById(R.id.rvList), "Mei");
        // find takes the row's first RatingFiveStar, and a delta of 0 demands exactly 4 stars.
        assertEquals(4f, find(row, RatingFiveStar.class).getRating(), 0f);
    }

    /** Pulled down while offline, the explore list takes its loading screen away as soon as the request fails. */
    @Test
    public void exploreRefreshOfflineEndsLoading() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.tabView).findViewById(R.id.vMeetup).performClick();
        // Waits for the first load to finish, so the loading dialog seen next comes from the
        // refresh.
        assertTrue(JobTestSupport.await(() -> find(main.findViewById(R.id.vExploreMeetupListView), RecyclerView.class) != null && !loading()));
        // With RestServer stopped, the refresh request fails.
        RestServer.stop();
        ((ExploreMeetupListView) main.findViewById(R.id.vExploreMeetupListView)).onRefresh();
        // onRefresh shows the loading dialog before any reply comes back.
        assertTrue(loading());
        long start = System.nanoTime();
        // Both the await and the elapsed time must hold: the loading must end within 5_000_000_000
        // nanoseconds, five seconds, of the refresh.
        assertTrue(JobTestSupport.await(() -> !loading()) && System.nanoTime() - start < 5_000_000_000L);
    }

    /** The loading screen's animation moves only on the main thread: while that thread is busy it stays still. */
    @Test
    public void loadingAnimationDrawsOnTheMainThread() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        assertTrue(JobTestSupport.await(() -> !loading()));
        // Shows the loading dialog from the test thread; one looper turn lays it out.
        main.showLoadingDialog();
        JobTestSupport.idle(1);
        View anime = dialogWith(R.id.loadAnime).findViewById(R.id.loadAnime);
        // frame is a private field of LoadingAnimeBgView, read by reflection to see whether the
        // animation has moved.
        Field frame = LoadingAnimeBgView.class.getDeclaredField("frame");
        frame.setAccessible(true);
        Thread.sleep(100);
        // Frames posted during the 100 ms sleep run now, so before is taken after them.
        shadowOf(Looper.getMainLooper()).idle();
        int before = frame.getInt(anime);
        // For the next second the main looper is not idled; a frame value that still changed would
        // mean it moved off the main thread.
        Thread.sleep(1000);
        assertEquals(before, frame.getInt(anime));
    }
}
