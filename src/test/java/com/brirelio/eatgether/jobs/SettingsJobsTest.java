/*
 * Drives the member option screen end to end under Robolectric, against a local RestServer, with
 * member m1 signed in before each test. openOptions reaches the screen through the profile tab of
 * MainActivity, and openSettings adds a tap on its settings row. Each test then clicks through one
 * page and checks the result in RestServer's entities, in PrefConstant, in the Room keyword table
 * or on screen. assertBackAtSignIn is shared by the log-out and delete tests to check that the app
 * restarts at the sign-in page with an empty token. The teardown resets RxJava's scheduler hooks,
 * which the delete test replaces with a TestScheduler, and then stops the servers.
 */
package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MemberOptionSelfActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.SettingPrivateActivity;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityKeyword;
import com.brirelio.eatgether.util.PrefConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import standin.RestServer;

/** The member option screen's privacy page, log out, delete account, switches, block list, clear cache, about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the option rows fit; on a shorter screen the last are squeezed to 0 px
public class SettingsJobsTest {

    /**
     * The application context, used for the PrefConstant and Room reads that the assertions
     * compare against.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        // Every test runs as m1: the server checks read RestServer.entity("m1"), and the privacy
        // and delete tests change that entity.
        JobTestSupport.signIn("m1");
    }

    @After
    public void stop() {
        // Clears the computation-scheduler handler set by the delete-account test, so later tests
        // do not run their timers on a TestScheduler that nothing advances.
        RxJavaPlugins.reset();
        JobTestSupport.stopStandIns();
    }

    /** The option screen, reached by tapping the profile tab's option icon. */
    private MemberOptionSelfActivity openOptions() throws Exception {
        MainActivity main = JobTestSupport.launch(3);
        // The option icon is on the profile tab, so the test switches to that tab and waits until
        // the icon is shown before clicking it.
        MeetupCreateTest.tap(main.findViewById(R.id.vProfile));
        assertTrue(JobTestSupport.await(() -> main.findViewById(R.id.ivOption) != null && main.findViewById(R.id.ivOption).isShown()));
        main.findViewById(R.id.ivOption).performClick();
        // The click only records the intent on the shadow. The test builds
        // MemberOptionSelfActivity from that same intent, so the screen gets whatever extras
        // MainActivity put in it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberOptionSelfActivity.class.getName(), open.getComponent().getClassName());
        MemberOptionSelfActivity options = Robolectric.buildActivity(MemberOptionSelfActivity.class, open).setup().get();
        JobTestSupport.await(() -> options.findViewById(R.id.vSetting) != null);
        return options;
    }

    /** The next screen the activity started must be the sign-in page of a fresh start, with nothing stored. */
    private void assertBackAtSignIn(MemberOptionSelfActivity options) throws Exception {
        // Intents are read from the application's shadow. Earlier intents that are not for
        // MainActivity are skipped, and if none is found, next ends as null and assertNotNull
        // fails.
        JobTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        // The token must already be empty here. The new MainActivity is built from the captured
        // intent, and the Start text must be among its visible texts.
        assertEquals("", PrefConstant.getToken(context));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        JobTestSupport.idle(5);
        assertTrue(JobTestSupport.visibleTexts(main).contains(main.getString(R.string.txt_start)));
    }

    @Test
    public void privacySavesToTheServerAndShowsAgain() throws Exception {
        MemberOptionSelfActivity options = openOptions();
        options.findViewById(R.id.vPrivate).performClick();
        // The same intent is kept and used again later to open the page a second time.
        Intent intent = shadowOf(options).getNextStartedActivity();
        SettingPrivateActivity page = Robolectric.buildActivity(SettingPrivateActivity.class, intent).setup().get();
        JobTestSupport.idle(2);
        ToggleButton hiddenVisit = page.findViewById(R.id.tbSwitchHiddenVisit);
        // Hidden visits are for VIP and Biz members: an unpaid member's switch stays off.
        hiddenVisit.performClick();
        assertFalse(hiddenVisit.isChecked());
        // vRegular selects the identity that the server stores as "Normal", and tbSwitchAge turns
        // age hiding on. ivConfirm sends both settings, and the test waits for displayIdentity to
        // appear before it reads the three fields.
        page.findViewById(R.id.vRegular).performClick();
        page.findViewById(R.id.tbSwitchAge).performClick();
        page.findViewById(R.id.ivConfirm).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("m1").has("displayIdentity")));
        assertEquals("Normal", RestServer.entity("m1").get("displayIdentity").getAsString());
        assertFalse(RestServer.entity("m1").get("isHiddenVisit").getAsBoolean());
        assertTrue(RestServer.entity("m1").get("isHiddenAge").getAsBoolean());

        // The second instance must show the saved choices: the selected row's check has a
        // drawable, ivCheckVip has none, and the age switch is on.
        SettingPrivateActivity again = Robolectric.buildActivity(SettingPrivateActivity.class, intent).setup().get();
        JobTestSupport.idle(2);
        assertTrue(JobTestSupport.await(() -> again.findViewById(R.id.ivCheckRegular) != null
                && ((android.widget.ImageView) again.findViewById(R.id.ivCheckRegular)).getDrawable() != null));
        assertNull(((android.widget.ImageView) again.findViewById(R.id.ivCheckVip)).getDrawable());
        assertTrue(((ToggleButton) again.findViewById(R.id.tbSwitchAge)).isChecked());
    }

    @Test
    public void logOutReturnsToSignIn() throws Exception {
        MemberOptionSelfActivity options = openOptions();
        MeetupCreateTest.tap(options.findViewById(R.id.vSetting));
        JobTestSupport.idle(1);
        options.findViewById(R.id.vLogout).performClick();
        // The entity check afterwards is what separates logging out from deleting: m1 must still
        // exist on the server.
        JobTestSupport.await(() -> PrefConstant.getToken(context).isEmpty());
        assertBackAtSignIn(options);
        assertNotNull(RestServer.entity("m1"));
    }

    @Test
    public void deleteAccountAsksThenGoesToTheServer() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Installed before any screen is built. The confirm button's countdown then moves only
        // when the test advances this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MemberOptionSelfActivity options = openOptions();
        MeetupCreateTest.tap(options.findViewById(R.id.vSetting));
        JobTestSupport.idle(1);
        options.findViewById(R.id.vDeleteAccount).performClick();
        JobTestSupport.idle(1);
        // First round: Cancel must close the dialog and leave m1 on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        JobTestSupport.idle(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(RestServer.entity("m1"));

        options.findViewById(R.id.vDeleteAccount).performClick();
        JobTestSupport.idle(1);
        // The confirm button opens after its 60 s countdown.
        clock.advanceTimeBy(61, TimeUnit.SECONDS);
        JobTestSupport.idle(1);
        // Once the clock has passed 60 s, btnOk sends the deletion. m1's entity disappearing from
        // RestServer proves the deletion, and the log-out's sign-in check follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("m1") == null));
        JobTestSupport.await(() -> PrefConstant.getToken(context).isEmpty());
        assertBackAtSignIn(options);
    }

    /** The settings page of the option screen (its vSetting row). */
    private MemberOptionSelfActivity openSettings() throws Exception {
        MemberOptionSelfActivity options = openOptions();
        MeetupCreateTest.tap(options.findViewById(R.id.vSetting));
        JobTestSupport.idle(1);
        return options;
    }

    /** Clicks the shown view with the text, or its nearest clickable ancestor, as a finger does. */
    private static void tap(View root, String text) {
        // The search text is used as the assertion message, so a failure names the missing label.
        // Climbing through the parents reaches the row that owns the click listener when the label
        // itself is not clickable.
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // Depth-first search in child order. The first shown TextView whose text equals the string
        // exactly wins, so hidden copies of a label are passed over. Returns null when nothing
        // matches.
        if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void vibrationSwitchKeepsItsStateAcrossARestart() throws Exception {
        MemberOptionSelfActivity options = openSettings();
        // The switch sits inside the row under the id vSwitch. It starts on, and tapping the whole
        // row flips it.
        View row = options.findViewById(R.id.vPermissionViber);
        ToggleButton viber = row.findViewById(R.id.vSwitch);
        assertTrue(viber.isChecked());
        MeetupCreateTest.tap(row);
        assertFalse(viber.isChecked());

        // openSettings builds new activities, so the off state read here must come from stored
        // state, not from the first screen's views.
        MemberOptionSelfActivity again = openSettings();
        assertFalse(((ToggleButton) again.findViewById(R.id.vPermissionViber).findViewById(R.id.vSwitch)).isChecked());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the list's 240dp top spacer leaves its loading row room
    public void blockListOpensFromSettingsAndUnblocks() throws Exception {
        // Mei blocked Kai before (as the profile's block does); unblocking takes 300 of her glasses.
        MemberController.getInstance().postBlock(PrefConstant.getToken(context), "m2").execute();
        // The block is posted straight through MemberController with m1's stored token. m1's
        // balance is set to the exact charge, so the final 0 shows that the whole amount was
        // taken.
        RestServer.entity("m1").addProperty("glass", 300);
        MemberOptionSelfActivity options = openSettings();
        options.findViewById(R.id.vBlockList).performClick();
        // The block list opens as a dialog. Its decor view is kept so the same list can be checked
        // after the unblock. Tapping the name opens a second dialog with the cancel-block action,
        // and a third dialog's btnOk confirms.
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(list).contains("Kai")));
        tap(list, "Kai");
        JobTestSupport.idle(1);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), options.getString(R.string.txt_cancel_block));
        JobTestSupport.idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The unblock is checked on both sides: the members/m2/block document no longer contains
        // m1, and the name leaves the list.
        assertTrue(JobTestSupport.await(() -> !RestServer.doc("members/m2/block").toString().contains("m1")));
        assertTrue(JobTestSupport.await(() -> !JobTestSupport.visibleTexts(list).contains("Kai")));
        assertEquals(0, RestServer.entity("m1").get("glass").getAsInt());
    }

    @Test
    public void clearCacheEmptiesTheCachesAndTheStoredFilters() throws Exception {
        // A search word in the Room cache and a stored meetup filter, as the explore page leaves them.
        EntityKeyword word = new EntityKeyword();
        // The row is stored with type MEETUP because the check reads loadRecords("MEETUP"). A row
        // of another type would not be seen.
        word.setId("MEETUP_sushi");
        word.setKeyWord("sushi");
        word.setType("MEETUP");
        PrivateDatabase.getInstance(context).getEntityKeywordDao().insert(word);
        PrefConstant.saveMeetUpFilterClickMap(context, Map.of("category", "1"));

        MemberOptionSelfActivity options = openSettings();
        // One click must empty both stores: the MEETUP keyword rows in Room and the meetup filter
        // map in PrefConstant.
        options.findViewById(R.id.vCleanCache).performClick();
        assertTrue(JobTestSupport.await(() -> PrivateDatabase.getInstance(context).getEntityKeywordDao().loadRecords("MEETUP").isEmpty()
                && PrefConstant.getMeetUpFilterClickMap(context).isEmpty()));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        MemberOptionSelfActivity options = openSettings();
        // The version is looked for among the option screen's own visible texts, so the about page
        // must be drawn inside this activity and not in a newly started one.
        options.findViewById(R.id.vAbout).performClick();
        JobTestSupport.idle(1);
        assertTrue(JobTestSupport.visibleTexts(options).contains("7.2.5"));
    }

    /** The older in-place pages MainActivity still draws when its option list calls onAppSetting / onAbout. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the settings list shows its rows down to about
    public void mainActivitySettingsAndAboutPages() throws Exception {
        MainActivity main = JobTestSupport.launch(3);
        MeetupCreateTest.tap(main.findViewById(R.id.vProfile));
        JobTestSupport.idle(3);
        // onAppSetting is called directly on MainActivity after the profile tab is shown, without
        // going through MemberOptionSelfActivity.
        main.onAppSetting();
        JobTestSupport.idle(1);
        // The vibration row is found by its label: the label's parent holds the switch, which is
        // tbSwitch here, not vSwitch. Turning the switch off must reach
        // PrefConstant.isNotifyViber.
        View viberRow = (View) find(main.getWindow().getDecorView(), main.getString(R.string.txt_setting_viber)).getParent();
        ToggleButton viber = viberRow.findViewById(R.id.tbSwitch);
        assertTrue(viber.isChecked());
        viber.performClick();
        JobTestSupport.idle(1);
        assertFalse(PrefConstant.isNotifyViber(context));

        tap(main.getWindow().getDecorView(), main.getString(R.string.txt_setting_about));
        JobTestSupport.idle(1);
        assertTrue(JobTestSupport.visibleTexts(main).contains("7.2.5"));
        // The update button must start a VIEW intent whose data is the store link kept in the
        // app's Config.
        tap(main.getWindow().getDecorView(), main.getString(R.string.txt_update));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(com.brirelio.eatgether.util.Config.appOnGooglePlay, store.getDataString());
    }
}
