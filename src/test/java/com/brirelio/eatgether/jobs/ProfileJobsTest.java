package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.os.Parcel;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MemberOptionOtherActivity;
import com.brirelio.eatgether.MemberOptionSelfActivity;
import com.brirelio.eatgether.NoticeListActivity;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.ProfileEditActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.SetEngageTagsActivity;
import com.brirelio.eatgether.WebViewActivity;
import com.brirelio.eatgether.util.IntentHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.RestServer;

/** Profiles and people (issue 20): another member's profile, report, own profile, people lists. */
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
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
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

    /** J19: another member's profile loads; follow reaches the server and shows; options screen; block. */
    @Test
    public void otherProfileFollowOptionsBlock() throws Exception {
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m2");
        ProfileActivity profile = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(profile).containsAll(List.of("Kai", "@kai_eats", "Hot pot on Fridays."))));

        TextView follow = profile.findViewById(R.id.btnRight);
        follow.performClick();
        assertTrue(await(() -> follow.getText().toString().equals(profile.getString(R.string.txt_followed))));
        assertTrue(RestServer.doc("follows").toString().contains("m1>m2"));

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

    /** J36: the options screen of a profile opens the report page for that member; the feedback form gets it. */
    @Test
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

    /** J20: the Profile tab shows the member; a taken alias ID is refused; alias, name and introduction save and show. */
    @Test
    public void ownProfileEdit() throws Exception {
        signIn("m3");
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.brirelio.eatgether");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity main = app.get();
        idle(3);
        main.findViewById(R.id.vProfile).performClick();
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

    /** J22: after m3 follows m2, m2's fans list and m3's following list, opened from the profile counters, show the member. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the list's 240dp top spacer leaves its loading row room
    public void peopleListsShowFollows() throws Exception {
        signIn("m3");
        MainActivity main = launch(3);
        IntentHelper.gotoProfileActivity(main, "m2");
        ProfileActivity other = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(other).contains("Kai")));
        TextView follow = other.findViewById(R.id.btnRight);
        follow.performClick();
        assertTrue(await(() -> follow.getText().toString().equals(other.getString(R.string.txt_followed))));
        assertTrue(RestServer.doc("follows").toString().contains("m3>m2"));

        other.findViewById(R.id.vSocialFans).performClick();
        View fans = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(await(() -> visibleTexts(fans).contains("Lin")));

        main.findViewById(R.id.vProfile).performClick();
        idle(2);
        main.findViewById(R.id.vSocialFollow).performClick();
        View following = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(await(() -> visibleTexts(following).contains("Kai")));
    }

    /** J20: the Profile tab of the seed member m1 shows her data (her birthday makes her age). */
    @Test
    public void ownProfileOfM1() throws Exception {
        MainActivity main = launch(3);
        main.findViewById(R.id.vProfile).performClick();
        assertTrue(await(() -> visibleTexts(main).containsAll(List.of("Mei", "@mei_table", "Likes noodle bars and long lunches.", "29"))));
    }

    /** J20: the own profile's match preferences: a gender and a tag picked in the tag screen save with the profile. */
    @Test
    public void ownProfileMatchPreferencesAndTags() throws Exception {
        signIn("m3");
        MainActivity main = launch(3);
        main.findViewById(R.id.vProfile).performClick();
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
        assertEquals(2, RestServer.entity("m3").getAsJsonObject("matchPreference").get("gender").getAsInt());
        assertTrue(RestServer.entity("m3").get("matchTags").toString().contains("Sushi"));
    }

    /** J22: a friend invitation the server holds shows in the notice page's invitation list; accepting it makes a friend in the friends list; removing ends it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void friendInvitationAcceptedShowsInFriends() throws Exception {
        MainActivity main = launch(10);
        main.findViewById(R.id.vMeetup).performClick();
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

        main.findViewById(R.id.vProfile).performClick();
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

    /** J22: the member search of the own options finds a member by alias ID and opens her profile; an unknown alias is refused. */
    @Test
    public void searchMemberByAlias() throws Exception {
        MemberOptionSelfActivity options = Robolectric.buildActivity(MemberOptionSelfActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MemberOptionSelfActivity.class)).setup().get();
        idle(1);
        options.findViewById(R.id.vSearch).performClick();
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

    /** J22: a member who opened m1's profile shows in m1's visitor list, opened from the explore tab; the row opens the visitor's profile. */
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
        assertTrue(await(() -> inList(visitors, R.id.ivPhoto) != null));
        inList(visitors, R.id.ivPhoto).performClick();
        ProfileActivity visitor = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(visitor).containsAll(List.of("Kai", "@kai_eats"))));
    }

    /** J22: the profile tab's greeting is sent once a day: the first reaches the server, a second the same day is refused. */
    @Test
    public void dailyGreetingOncePerDay() throws Exception {
        MainActivity main = launch(3);
        main.findViewById(R.id.vProfile).performClick();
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

    /** The intent as Android hands it over: through a parcel, so its extras are copies. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
