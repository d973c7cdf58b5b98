package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.NewsActiveHotMeetupActivity;
import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.DialogCollectedListMeetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.RestServer;

/** J04, J29, J32, J33, J34: news feed, notices, recall, daily prompts and collected meetups from the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndNoticesTest {

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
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

    /** The clickable view that holds the view, as a tap on it reaches. */
    private static View clickableOf(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static <T extends Activity> T next(Activity caller, Class<T> cls) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void newsTabListsTheServersFeedAndOpensHotMeetups() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.vNews).performClick();
        String kai = main.getString(R.string.v7_txt_achieve_news_profile_create, "Kai");
        String hot = main.getString(R.string.v7_txt_achieve_news_popular_meetup_1);
        assertTrue(JobTestSupport.visibleTexts(main).toString(), JobTestSupport.await(() -> withText(main.getWindow().getDecorView(), kai) != null));
        JobTestSupport.await(() -> withText(main.getWindow().getDecorView(), hot) != null);
        clickableOf(withText(main.getWindow().getDecorView(), hot)).performClick();
        NewsActiveHotMeetupActivity hotList = next(main, NewsActiveHotMeetupActivity.class);
        // The hot list keeps the feed's area. (Its meetup rows are the explore list's, J05.)
        assertEquals(main.getString(R.string.txt_default_country_code), hotList.getMeetupFilterCountryCode());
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
        greeting.findViewById(R.id.btnSend).performClick();
        assertTrue(JobTestSupport.await(() -> String.valueOf(RestServer.doc("notifications/greeting")).contains("m1")));
    }

    /** J34: a meetup collected on its page shows in the collected list; removing it there takes it off. */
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
}
