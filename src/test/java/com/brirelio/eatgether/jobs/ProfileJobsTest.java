package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.os.Parcel;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.ChatFriendActivity;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MemberOptionOtherActivity;
import com.brirelio.eatgether.MemberOptionSelfActivity;
import com.brirelio.eatgether.NoticeListActivity;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.PhotoEditActivity;
import com.brirelio.eatgether.ProfileEditActivity;
import com.brirelio.eatgether.ProfileEditTemporaryUseActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.SetEngageTagsActivity;
import com.brirelio.eatgether.WebViewActivity;
import com.brirelio.eatgether.adapter.PhotoEditAdapter;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.PrefConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.RestServer;

/** Profiles and people: another member's profile, report, own profile, people lists. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void start() throws Exception {
        startStandIns();
        signIn("m1");
    }

    @After
    public void stop() {
        stopStandIns();
    }

    private static <T extends Activity> T next(Activity caller, Class<T> cls) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks the shown view with the text, or its nearest clickable ancestor, as a finger does. */
    private static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        press(v);
    }

    /** Presses the view as a finger does: once it is shown with a size. */
    private static void press(View v) throws InterruptedException {
        assertTrue(await(() -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0));
        v.performClick();
    }

    /** Whether the two views are shown and cover no common pixel of the screen. */
    private static boolean apart(View a, View b) {
        Rect ra = new Rect(), rb = new Rect();
        return a.getGlobalVisibleRect(ra) && b.getGlobalVisibleRect(rb) && !Rect.intersects(ra, rb);
    }

    private static View find(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The shown view with the id in the list, scrolled to as the user does; null when no row has it. */
    private static View inList(RecyclerView list, int id) {
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            list.scrollToPosition(k);
            idle(1);
            View view = list.findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    /** The showing dialog with the text, or null. */
    private static Dialog showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }

    /** Clicks the confirm button of the dialog on screen. */
    private static void confirm() throws Exception {
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }

    /** Another member's profile loads; follow reaches the server and shows; options screen; block. */
    @Test
    public void otherProfileFollowOptionsBlock() throws Exception {
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m2");
        ProfileActivity profile = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(profile).containsAll(List.of("Kai", "@kai_eats", "Hot pot on Fridays."))));
        // Kai's photos leave the signed-in member's own photo cache as Mei's.
        assertTrue(PrefConstant.getUserPhotoCacheUrl(profile).contains("m1-avatar-1"));

        TextView follow = profile.findViewById(R.id.btnRight);
        press(follow);
        assertTrue(await(() -> follow.getText().toString().equals(profile.getString(R.string.txt_followed))));
        assertTrue(RestServer.doc("follows").toString().contains("m1>m2"));
        // Add friend opens the invitation's wine picker.
        press(profile.findViewById(R.id.btnCenter));
        assertTrue(await(() -> showing(profile.getString(R.string.txt_next)) != null));
        showing(profile.getString(R.string.txt_next)).dismiss();

        profile.findViewById(R.id.ivOption).performClick();
        Intent open = shadowOf(profile).getNextStartedActivityForResult().intent;
        MemberOptionOtherActivity options = Robolectric.buildActivity(MemberOptionOtherActivity.class, open).setup().get();
        idle(1);
        assertTrue(visibleTexts(options).containsAll(List.of("Kai", "kai_eats")));
        options.findViewById(R.id.vBlock).performClick();
        confirm();
        assertTrue(options.isFinishing());

        shadowOf(profile).receiveResult(open, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        confirm();
        assertTrue(await(profile::isFinishing));
        assertTrue(RestServer.doc("members/m2/block").toString().contains("m1"));
    }

    /** The review tab of another member's profile lists the reviews stored for him (Mei's of Kai after the dumpling night). */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the review list shows its rows below the rating
    public void otherProfileReviewTabListsReviews() throws Exception {
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m2");
        ProfileActivity profile = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(profile).contains("Kai")));
        press(profile.findViewById(R.id.btnReview));
        assertTrue(await(() -> visibleTexts(profile).containsAll(List.of(profile.getString(R.string.txt_review_and_comment_2, 1),
                "Mei", "@mei_table", "Great dumplings and a warm host.", "Dumpling night"))));
    }

    /** Kai's review tab shows one review card with his count and rating, not its empty pair; a filter picked reloads the list with it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void reviewTabShowsOneCardAndFilterReloads() throws Exception {
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m2");
        ProfileActivity profile = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(profile).contains("Kai")));
        press(profile.findViewById(R.id.btnReview));
        assertTrue(await(() -> visibleTexts(profile).containsAll(List.of(profile.getString(R.string.txt_review_and_comment_2, 1), "5.0", "Great dumplings and a warm host."))));
        View tab = (View) profile.findViewById(R.id.vSwipeRefreshLayout).getParent();
        assertFalse(tab.findViewById(R.id.vHighlight).isShown() || tab.findViewById(R.id.vRatingNon).isShown());

        tap(tab, profile.getString(R.string.txt_review_filter_bad));
        assertTrue(await(() -> ShadowLog.getLogsForTag("raw").stream().anyMatch(log -> log.msg.contains("reviews/v2?filter=badReview"))));
    }

    /** The options screen of a profile opens the report page for that member; the feedback form gets it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the feedback row is the report list's last
    public void reportFromProfile() throws Exception {
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m2");
        ProfileActivity profile = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(profile).contains("Kai")));
        profile.findViewById(R.id.ivOption).performClick();
        Intent open = shadowOf(profile).getNextStartedActivityForResult().intent;
        MemberOptionOtherActivity options = Robolectric.buildActivity(MemberOptionOtherActivity.class, open).setup().get();
        idle(1);
        options.findViewById(R.id.vHelp).performClick();
        ReportActivity report = next(options, ReportActivity.class);
        idle(1);
        tap(report.getWindow().getDecorView(), report.getString(R.string.txt_feed_back));
        WebViewActivity form = next(report, WebViewActivity.class);
        String url = shadowOf((WebView) form.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("type=Member") && url.contains("target=m2"));
    }

    /** The Profile tab shows the member; a taken alias ID is refused; alias, name and introduction save and show. */
    @Test
    public void ownProfileEdit() throws Exception {
        signIn("m3");
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.brirelio.eatgether");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity main = app.get();
        idle(3);
        press(main.findViewById(R.id.vProfile));
        assertTrue(await(() -> visibleTexts(main).containsAll(List.of("Lin", "@lin_brunch", "Brunch and board games."))));
        main.findViewById(R.id.ivEditProfile).performClick();
        ProfileEditActivity edit = next(main, ProfileEditActivity.class);
        assertTrue(await(() -> visibleTexts(edit).contains("lin_brunch")));

        edit.findViewById(R.id.tvAliasID).performClick();
        idle(1);
        Dialog alias = ShadowDialog.getLatestDialog();
        TextView error = alias.findViewById(R.id.tvCounter);
        ((EditText) alias.findViewById(R.id.etInput)).setText("kai_eats");
        alias.findViewById(R.id.btnConfirm).performClick();
        assertTrue(await(() -> error.isShown() && error.getText().toString().equals(edit.getString(R.string.input_fail_user_code))));
        // A bracket is neither letter, number nor underscore: confirming stays off.
        ((EditText) alias.findViewById(R.id.etInput)).setText("lin[lunch");
        assertFalse(alias.findViewById(R.id.btnConfirm).isEnabled());
        ((EditText) alias.findViewById(R.id.etInput)).setText("lin_lunch");
        alias.findViewById(R.id.btnConfirm).performClick();
        assertTrue(await(() -> visibleTexts(edit).contains("lin_lunch")));

        ((EditText) edit.findViewById(R.id.etName)).setText("Lin Mei");
        ((EditText) edit.findViewById(R.id.etSelfIntroduction)).setText("Dumplings first.");
        edit.findViewById(R.id.ivConfirm).performClick();
        assertTrue(await(edit::isFinishing));
        assertEquals("lin_lunch", RestServer.entity("m3").get("aliasID").getAsString());

        app.pause().resume();
        assertTrue(await(() -> visibleTexts(main).containsAll(List.of("Lin Mei", "@lin_lunch", "Dumplings first."))));
    }

    /** After m3 follows m2, m2's fans list and m3's following list, opened from the profile counters, show the member. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the list's 240dp top spacer leaves its loading row room
    public void peopleListsShowFollows() throws Exception {
        signIn("m3");
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m2");
        ProfileActivity other = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(other).contains("Kai")));
        TextView follow = other.findViewById(R.id.btnRight);
        press(follow);
        assertTrue(await(() -> follow.getText().toString().equals(other.getString(R.string.txt_followed))));
        assertTrue(RestServer.doc("follows").toString().contains("m3>m2"));

        other.findViewById(R.id.vSocialFans).performClick();
        View fans = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(await(() -> visibleTexts(fans).contains("Lin")));

        press(main.findViewById(R.id.vProfile));
        idle(2);
        main.findViewById(R.id.vSocialFollow).performClick();
        View following = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(await(() -> visibleTexts(following).contains("Kai")));
    }

    /** The Profile tab of the seed member m1 shows her data (her birthday makes her age). */
    @Test
    public void ownProfileOfM1() throws Exception {
        MainActivity main = launch(3);
        press(main.findViewById(R.id.vProfile));
        assertTrue(await(() -> visibleTexts(main).containsAll(List.of("Mei", "@mei_table", "Likes noodle bars and long lunches.", "29"))));
    }

    /** The own profile's match preferences: a gender and a tag picked in the tag screen save with the profile, the alias unchanged, without an error. */
    @Test
    public void ownProfileMatchPreferencesAndTags() throws Exception {
        signIn("m3");
        MainActivity main = launch(3);
        press(main.findViewById(R.id.vProfile));
        assertTrue(await(() -> visibleTexts(main).contains("Lin")));
        main.findViewById(R.id.ivEditProfile).performClick();
        ProfileEditActivity edit = next(main, ProfileEditActivity.class);
        assertTrue(await(() -> visibleTexts(edit).contains("spicy")));
        assertTrue(((RadioButton) edit.findViewById(R.id.rbMale)).isChecked());
        edit.findViewById(R.id.rbFemale).performClick();

        ViewGroup tags = edit.findViewById(R.id.vFlexboxEngageTags);
        tags.getChildAt(tags.getChildCount() - 1).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        SetEngageTagsActivity picker = Robolectric.buildActivity(SetEngageTagsActivity.class, parcelled(pick)).setup().get();
        idle(1);
        tap(picker.findViewById(R.id.vFlexbox1), "Sushi");
        picker.findViewById(R.id.ivConfirm).performClick();
        shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), parcelled(shadowOf(picker).getResultIntent()));
        assertTrue(visibleTexts(edit).containsAll(List.of("spicy", "Sushi")));

        edit.findViewById(R.id.ivConfirm).performClick();
        assertTrue(await(edit::isFinishing));
        // The alias was left as it was: no user-code failure dialog on this ordinary save.
        assertNull(showing(edit.getString(R.string.input_fail_user_code)));
        assertEquals(2, RestServer.entity("m3").getAsJsonObject("matchPreference").get("gender").getAsInt());
        assertTrue(RestServer.entity("m3").get("matchTags").toString().contains("Sushi"));
    }

    /** A friend invitation the server holds shows in the notice page's invitation list; accepting it makes a friend in the friends list; removing ends it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void friendInvitationAcceptedShowsInFriends() throws Exception {
        MainActivity main = launch(10);
        press(main.findViewById(R.id.tabView).findViewById(R.id.vMeetup));
        assertTrue(await(() -> main.findViewById(R.id.vNotices) != null));
        main.findViewById(R.id.vNotices).performClick();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(3);
        RecyclerView noticeList = MeetupJobsTest.find(notices.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(await(() -> noticeList.getAdapter().getItemCount() > 1));
        MeetupJobsTest.clickInList(noticeList, R.id.llInviteFriend);
        RecyclerView invited = ShadowDialog.getLatestDialog().findViewById(R.id.rvContainer);
        assertTrue(await(() -> MeetupJobsTest.listTexts(invited).contains("Lunch together next week?")));

        MeetupJobsTest.rowShowing(invited, "Lunch together next week?").performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept) != null));
        View receive = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(await(() -> visibleTexts(receive).contains("5 " + notices.getString(R.string.txt_wines))));
        receive.findViewById(R.id.btnAccept).performClick();
        assertTrue(await(() -> RestServer.doc("friends").toString().contains("m4<>m1")));
        assertTrue(await(() -> !MeetupJobsTest.listTexts(invited).contains("Lunch together next week?")));

        press(main.findViewById(R.id.vProfile));
        idle(2);
        main.findViewById(R.id.vSocialFriend).performClick();
        RecyclerView friends = ShadowDialog.getLatestDialog().findViewById(R.id.rvContainer);
        assertTrue(await(() -> MeetupJobsTest.listTexts(friends).containsAll(List.of("Ren", "Lin"))));

        // Removing the friend again, from the row's options.
        MeetupJobsTest.clickInRow(friends, "Ren", R.id.ivOption);
        MeetupJobsTest.pickOption("NOT_FRIEND");
        confirm();
        assertTrue(await(() -> !RestServer.doc("friends").toString().contains("m4<>m1")));
        assertTrue(await(() -> !MeetupJobsTest.listTexts(friends).contains("Ren")));
    }

    /** The member search of the own options finds a member by alias ID and opens her profile; an unknown alias is refused. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the option screen's search row fits
    public void searchMemberByAlias() throws Exception {
        MemberOptionSelfActivity options = Robolectric.buildActivity(MemberOptionSelfActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MemberOptionSelfActivity.class)).setup().get();
        idle(1);
        press(options.findViewById(R.id.vSearch));
        idle(1);
        RecyclerView search = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        EditText alias = (EditText) inList(search, R.id.etSearch);
        alias.setText("nobody_here");
        View next = inList(search, R.id.btnNext);
        next.performClick();
        assertTrue(await(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(options.getString(R.string.txt_search_alias_5))));
        ShadowDialog.getLatestDialog().dismiss();

        // The same row views, bound to the list as the member typed in them.
        alias.setText("ren_back");
        next.performClick();
        assertTrue(await(() -> shadowOf(options).peekNextStartedActivity() != null));
        ProfileActivity profile = next(options, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(profile).containsAll(List.of("Ren", "@ren_back"))));
    }

    /** A member who opened m1's profile shows by name in m1's visitor list, opened from the explore tab; the row opens the visitor's profile. */
    @Test
    public void visitorListShowsWhoOpenedProfile() throws Exception {
        signIn("m2");
        MainActivity kai = launch(3);
        IntentHelper.gotoProfileActivity(kai, "m1");
        ProfileActivity seen = next(kai, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(seen).contains("Mei")));

        signIn("m1");
        MainActivity main = launch(5);
        RecyclerView explore = MeetupJobsTest.find(main.getWindow().getDecorView(), RecyclerView.class);
        // The match entrance card's right tile opens the visitor list once the card's data is in.
        assertTrue(await(() -> explore.findViewById(R.id.ivRight) != null && explore.findViewById(R.id.ivRight).hasOnClickListeners()));
        explore.findViewById(R.id.ivRight).performClick();
        RecyclerView visitors = ShadowDialog.getLatestDialog().findViewById(R.id.rvContainer);
        assertTrue(await(() -> inList(visitors, R.id.ivPhoto) != null && visibleTexts(visitors).contains("Kai")));
        inList(visitors, R.id.ivPhoto).performClick();
        ProfileActivity visitor = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(visitor).containsAll(List.of("Kai", "@kai_eats"))));
    }

    /** The profile tab's greeting is sent once a day: the first reaches the server, a second the same day is refused. */
    @Test
    public void dailyGreetingOncePerDay() throws Exception {
        MainActivity main = launch(3);
        press(main.findViewById(R.id.vProfile));
        assertTrue(await(() -> visibleTexts(main).contains("Mei")));
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.vGreeting).performClick();
            idle(1);
            View greeting = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.btnSend) != null) greeting = d.getWindow().getDecorView();
            }
            greeting.findViewById(R.id.btnNewFriend).performClick();
            greeting.findViewById(R.id.btnSend).performClick();
            String shown = main.getString(i == 0 ? R.string.txt_greeting_success : R.string.txt_greeting_6);
            assertTrue(await(() -> showing(shown) != null));
            showing(shown).dismiss();
            idle(1);
        }
        assertTrue(RestServer.entity("m1").has("greetedOn"));
    }

    /** The editor's picker page for the request the tap started, driven to its result. */
    private static void pickOnPage(ProfileEditActivity edit, String choice) throws Exception {
        Intent open = shadowOf(edit).getNextStartedActivityForResult().intent;
        ProfileEditTemporaryUseActivity page = Robolectric.buildActivity(ProfileEditTemporaryUseActivity.class, parcelled(open)).setup().get();
        idle(1);
        RecyclerView rows = page.findViewById(R.id.rvList);
        // The choice's row: its llView where the row has one (the occupations), else the text's clickable view.
        View row = ((View) find(rows, choice).getParent()).findViewById(R.id.llView);
        if (row != null) row.performClick();
        else tap(rows, choice);
        idle(1);
        inList(rows, R.id.btnNext).performClick();
        shadowOf(edit).receiveResult(open, shadowOf(page).getResultCode(), parcelled(shadowOf(page).getResultIntent()));
        idle(1);
    }

    /** Scrolls the list by the step, as a finger does, until the text shows; returns the text's view. */
    private static View scrolledTo(RecyclerView list, String text, int step) {
        while (find(list, text) == null) {
            list.scrollBy(0, step);
            idle(1);
        }
        return find(list, text);
    }

    /** The self-introduction tool returns the options picked, also after the list was scrolled away from a pick and back to its group. */
    @Test
    public void selfIntroductionToolKeepsPicks() throws Exception {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ProfileEditTemporaryUseActivity.class).putExtra("requestCode", 35360);
        ProfileEditTemporaryUseActivity page = Robolectric.buildActivity(ProfileEditTemporaryUseActivity.class, open).setup().get();
        idle(1);
        RecyclerView rows = page.findViewById(R.id.rvList);
        RecyclerView options = MeetupJobsTest.find(rows.getChildAt(1), RecyclerView.class);
        String[] picks = {"I spend my weekends outdoors.", "I love trying new restaurants.", "A glass of wine makes my evening.",
                "Friends say I am outgoing.", "At a meetup I start the conversation.", "I am here to make new friends."};
        // Down picking the first three groups, back to the top, to the end, then up picking the last
        // three groups until the third group's last option shows again.
        for (int k = 0; k < 3; k++) ((View) scrolledTo(options, picks[k], 20).getParent()).findViewById(R.id.llView).performClick();
        scrolledTo(options, picks[0], -20);
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        idle(1);
        for (int k = 5; k > 2; k--) ((View) scrolledTo(options, picks[k], -20).getParent()).findViewById(R.id.llView).performClick();
        scrolledTo(options, "I prefer tea or soft drinks.", -20);
        rows.getChildAt(2).findViewById(R.id.btnNext).performClick();
        assertEquals(String.join(" ", picks), shadowOf(page).getResultIntent().getStringExtra("selfIntroduction"));
    }

    /** Occupation, area and interests picked in the editor save and show on the profile tab after a restart. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void ownProfileOccupationAreaInterests() throws Exception {
        signIn("m2");
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.brirelio.eatgether");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity main = app.get();
        idle(3);
        press(main.findViewById(R.id.vProfile));
        assertTrue(await(() -> visibleTexts(main).containsAll(List.of("Kai", "Engineering", "Taipei"))));
        main.findViewById(R.id.ivEditProfile).performClick();
        ProfileEditActivity edit = next(main, ProfileEditActivity.class);
        assertTrue(await(() -> visibleTexts(edit).containsAll(List.of("Engineering", "Taiwan,Taipei"))));

        edit.findViewById(R.id.tvOcc).performClick();
        pickOnPage(edit, "Healthcare");
        edit.findViewById(R.id.tvLocation).performClick();
        View area = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(area, "Kaohsiung");
        press(area.findViewById(R.id.btnConfirm));
        idle(1);
        ViewGroup interests = edit.findViewById(R.id.vFlexboxTenType);
        interests.getChildAt(interests.getChildCount() - 1).performClick();
        pickOnPage(edit, "Board games");
        assertTrue(visibleTexts(edit).containsAll(List.of("Healthcare", "Taiwan,Kaohsiung", "Board games")));

        edit.findViewById(R.id.ivConfirm).performClick();
        assertTrue(await(edit::isFinishing));
        app.pause().resume();
        assertTrue(await(() -> visibleTexts(main).containsAll(List.of("Healthcare", "Kaohsiung", "Board games"))));
    }

    /** Drags a photo tile onto another as a finger does: press, hold, move past it, lift. */
    private static void dragTile(RecyclerView grid, int from, int to) {
        View a = grid.getChildAt(from), b = grid.getChildAt(to);
        float x = a.getX() + a.getWidth() / 2f, y = a.getY() + a.getHeight() / 2f;
        float dx = (b.getX() - a.getX()) * 1.3f, dy = (b.getY() - a.getY()) * 1.3f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(1);
        for (int i = 1; i <= 4; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
            idle(1);
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(1);
    }

    /** A photo removed and the others reordered in the photo editor: the server keeps the result and the profile shows it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void photosRemovedAndReordered() throws Exception {
        signIn("m2");
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.brirelio.eatgether");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity main = app.get();
        idle(3);
        press(main.findViewById(R.id.vProfile));
        assertTrue(await(() -> visibleTexts(main).contains("Kai")));
        main.findViewById(R.id.ivEditProfile).performClick();
        ProfileEditActivity edit = next(main, ProfileEditActivity.class);
        assertTrue(await(() -> visibleTexts(edit).contains("Kai")));
        press(edit.findViewById(R.id.btnEditPhoto));
        Intent open = shadowOf(edit).getNextStartedActivityForResult().intent;
        PhotoEditActivity photos = Robolectric.buildActivity(PhotoEditActivity.class, open).setup().get();
        RecyclerView grid = photos.findViewById(R.id.rvList);
        assertTrue(await(() -> grid.getChildCount() == 4));
        View title = photos.findViewById(R.id.tvTitle);
        assertTrue(apart(title, photos.findViewById(R.id.ivClose)) && apart(title, photos.findViewById(R.id.ivConfirm)) && apart(title, grid));

        grid.getChildAt(2).findViewById(R.id.ivClean).performClick();
        assertTrue(await(() -> grid.getChildCount() == 3));
        dragTile(grid, 1, 0);
        assertEquals(List.of("m2-avatar-2.jpg", "m2-avatar-1.jpg"), ((PhotoEditAdapter) grid.getAdapter()).getPhotoList());
        photos.findViewById(R.id.ivConfirm).performClick();
        assertTrue(await(photos::isFinishing));
        shadowOf(edit).receiveResult(open, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());

        app.pause().resume();
        assertTrue(await(() -> main.getProfileView().getImageUrls().size() == 2
                && main.getProfileView().getImageUrls().get(0).endsWith("/m2-avatar-2.jpg")
                && main.getProfileView().getImageUrls().get(1).endsWith("/m2-avatar-1.jpg")));
    }

    /** Lin's Social row counts her friend (Mei) and her meetup (the Sunday brunch) from the server. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void ownProfileSocialRowCountsFriendsAndMeetups() throws Exception {
        signIn("m3");
        MainActivity main = launch(3);
        press(main.findViewById(R.id.vProfile));
        java.util.function.IntFunction<String> shown = id -> main.findViewById(id) == null || !main.findViewById(id).isShown() ? null : ((TextView) main.findViewById(id)).getText().toString();
        assertTrue(await(() -> "1".equals(shown.apply(R.id.tvFriendAmount)) && "1".equals(shown.apply(R.id.tvMeetupAmount))));
    }

    /** An open invitation shows on a reopened profile: as sent for the sender; the receiver accepts it there. */
    @Test
    public void friendInvitationOnProfile() throws Exception {
        signIn("m4");
        MainActivity ren = launch(3);
        IntentHelper.gotoProfileActivity(ren, "m1");
        ProfileActivity sent = next(ren, ProfileActivity.class);
        TextView center = sent.findViewById(R.id.btnCenter);
        assertTrue(await(() -> center.getText().toString().equals(sent.getString(R.string.txt_send_await_invite)) && center.getWidth() > 0));

        signIn("m1");
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m4");
        ProfileActivity received = next(main, ProfileActivity.class);
        TextView button = received.findViewById(R.id.btnCenter);
        assertTrue(await(() -> button.getText().toString().equals(received.getString(R.string.txt_received_invite))));
        press(button);
        confirm();
        assertTrue(await(() -> RestServer.doc("friends").toString().contains("m4<>m1")));
        assertTrue(await(() -> button.getText().toString().equals(received.getString(R.string.txt_send_msg))));
        // A friend gets Send wine beside Send message, which opens the chat with her.
        View wine = received.findViewById(R.id.btnLeft);
        assertTrue(await(() -> wine.isShown() && wine.getWidth() > 0));
        press(button);
        assertEquals(ChatFriendActivity.class.getName(), shadowOf(received).getNextStartedActivity().getComponent().getClassName());
    }

    /** The intent as Android hands it over: through a parcel, so its extras are copies. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Accepting an invitation on a profile while offline: the app stays up and the invitation stays open. */
    @Test
    public void friendInvitationAcceptOffline() throws Exception {
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m4");
        ProfileActivity received = next(main, ProfileActivity.class);
        TextView button = received.findViewById(R.id.btnCenter);
        assertTrue(await(() -> button.getText().toString().equals(received.getString(R.string.txt_received_invite))));
        Throwable[] crash = {null};
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        RestServer.stop();
        press(button);
        confirm();
        assertTrue(await(() -> !MeetupJobsTest.loading()));
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
        assertEquals(received.getString(R.string.txt_received_invite), button.getText().toString());
    }

    /** An invitation in the notice page's invitation list tapped while offline: the app stays up and the loading screen goes away. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void friendInvitationTappedOfflineEndsLoading() throws Exception {
        MainActivity main = launch(10);
        press(main.findViewById(R.id.tabView).findViewById(R.id.vMeetup));
        assertTrue(await(() -> main.findViewById(R.id.vNotices) != null));
        main.findViewById(R.id.vNotices).performClick();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView noticeList = MeetupJobsTest.find(notices.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(await(() -> noticeList.getAdapter().getItemCount() > 1));
        MeetupJobsTest.clickInList(noticeList, R.id.llInviteFriend);
        RecyclerView invited = ShadowDialog.getLatestDialog().findViewById(R.id.rvContainer);
        assertTrue(await(() -> MeetupJobsTest.listTexts(invited).contains("Lunch together next week?")));
        View row = MeetupJobsTest.rowShowing(invited, "Lunch together next week?");
        Throwable[] crash = {null};
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        RestServer.stop();
        row.performClick();
        assertTrue(await(() -> !MeetupJobsTest.loading()));
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }

    /** Blocking a friend from the friends list's row options: once the server has it, the loading screen goes away. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void friendBlockedFromFriendsListEndsLoading() throws Exception {
        MainActivity main = launch(10);
        press(main.findViewById(R.id.vProfile));
        idle(2);
        main.findViewById(R.id.vSocialFriend).performClick();
        RecyclerView friends = ShadowDialog.getLatestDialog().findViewById(R.id.rvContainer);
        assertTrue(await(() -> MeetupJobsTest.listTexts(friends).contains("Lin")));
        MeetupJobsTest.clickInRow(friends, "Lin", R.id.ivOption);
        MeetupJobsTest.pickOption("BLOCK");
        assertTrue(await(() -> RestServer.doc("members/m3/block").toString().contains("m1")));
        assertTrue(await(() -> !MeetupJobsTest.loading()));
    }
}
