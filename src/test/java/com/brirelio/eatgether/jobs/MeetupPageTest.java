package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.IntentHelper;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.RestServer;

/** A meetup's page: what loads on it, like, collect, share and the calendar, dialler and map hand-offs. */
@RunWith(RobolectricTestRunner.class)
public class MeetupPageTest {

    @Before
    public void start() throws Exception {
        startStandIns();
        signIn("m1");
    }

    @After
    public void stop() {
        stopStandIns();
    }

    @Test
    public void meetupPageLikeCollectShareAndHandOffs() throws Exception {
        MainActivity main = launch(5);
        IntentHelper.gotoMeetupActivity(main, "mt1");
        MeetupActivity page = Robolectric.buildActivity(MeetupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = find(page.getWindow().getDecorView());
        // The host, the place, the meetup's story and its comments with their count load on the page.
        assertTrue(await(() -> listTexts(list).contains("Friday hot pot")));
        List<String> shown = listTexts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("Kai", "Red Pot House", "Hot pot night recap",
                "How spicy is the red broth?", page.getString(R.string.txt_more_comment, "1"))));
        // A guest sees no promotion box (the host's).
        list.scrollToPosition(0);
        idle(1);
        assertFalse(page.findViewById(R.id.vPromotion).isShown());

        // The meetup's stories list.
        click(list, R.id.tvMore);
        Dialog stories = ShadowDialog.getLatestDialog();
        RecyclerView storyList = stories.findViewById(R.id.rvContainer);
        assertTrue(await(() -> listTexts(storyList).contains("Eight of us, four broths.")));
        stories.dismiss();

        // Like with two glasses through the glass dialog: the stand-in takes them.
        click(list, R.id.btnLike);
        Dialog glasses = dialogWith(R.id.btnCustom);
        assertEquals("30", ((TextView) glasses.findViewById(R.id.tvCup30)).getText().toString());
        glasses.findViewById(R.id.btnCustom).performClick();
        ((EditText) glasses.findViewById(R.id.etInput)).setText("2");
        glasses.findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> RestServer.entity("m1").get("glass").getAsInt() == 1));
        assertEquals(2, RestServer.entity("mt1").get("promotionAmount").getAsInt());
        assertTrue(await(() -> "2".equals(((TextView) page.findViewById(R.id.tvLikeAmount)).getText().toString())));

        // Collect it.
        click(list, R.id.ivMeetupCollection);
        assertTrue(await(() -> RestServer.doc("meetups/mt1/collect") != null));
        assertTrue(RestServer.doc("meetups/mt1/collect").getAsJsonArray().contains(new JsonPrimitive("m1")));

        // Share the link: a chooser over a text send.
        click(list, R.id.btnShare);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("URL").performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://app.example/meetups/mt1", send.getStringExtra(Intent.EXTRA_TEXT));

        // The calendar, the dialler and the map.
        click(list, R.id.tvAddToCalendar);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent calendar = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Friday hot pot", calendar.getStringExtra(CalendarContract.Events.TITLE));
        click(list, R.id.tvTel);
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:02-2345-6789"), dial.getData());
        click(list, R.id.tvPlaceName);
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("google.navigation:q=" + Uri.encode("1 Station Road"), map.getData().toString());

        // Its notices switched off in the options stay off on the page opened again.
        list.scrollToPosition(0);
        idle(1);
        page.findViewById(R.id.ivOption).performClick();
        assertTrue(await(() -> switchOn(page, true)));
        page.findViewById(R.id.tbSwitch).performClick();
        assertTrue(await(() -> RestServer.doc("meetup-notices-off/m1/mt1") != null));
        MeetupActivity again = Robolectric.buildActivity(MeetupActivity.class, page.getIntent()).setup().get();
        assertTrue(await(() -> visibleTexts(again).contains("Hot pot night recap")));
        again.findViewById(R.id.ivOption).performClick();
        assertTrue(await(() -> switchOn(again, false)));
    }

    /** The like count on a meetup's page opens its likers, each with the glasses given, under the same count (the seed's 5 and 3 on the dumpling night). */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the list's 240dp top spacer leaves its rows room
    public void meetupLikersShowWhoLikedAndHowMuch() throws Exception {
        MainActivity main = launch(5);
        IntentHelper.gotoMeetupActivity(main, "mt3");
        MeetupActivity page = Robolectric.buildActivity(MeetupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = find(page.getWindow().getDecorView());
        assertTrue(await(() -> listTexts(list).contains("Dumpling night")));
        list.scrollToPosition(0);
        idle(1);
        TextView count = list.findViewById(R.id.tvLikeAmount);
        assertTrue(await(() -> count.getText().toString().equals("8")));
        click(list, R.id.tvLikeAmount);
        View likers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(await(() -> visibleTexts(likers).contains(page.getString(R.string.txt_meetup_like, "8"))
                && Collections.indexOfSubList(visibleTexts(likers), List.of("Mei", "5", "Lin", "3")) >= 0));
    }

    /** The host of a meetup with no highlight exposure (Kai, Friday hot pot) gets the prompt to promote it. */
    @Test
    public void hostWithoutExposureSeesPromotePrompt() throws Exception {
        signIn("m2");
        MainActivity main = launch(5);
        IntentHelper.gotoMeetupActivity(main, "mt1");
        MeetupActivity page = Robolectric.buildActivity(MeetupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = find(page.getWindow().getDecorView());
        assertTrue(await(() -> listTexts(list).contains("Friday hot pot")));
        list.scrollToPosition(0);
        idle(1);
        View promotion = page.findViewById(R.id.vPromotion);
        assertTrue(promotion.isShown());
        assertEquals(page.getString(R.string.txt_promote_meetup), ((TextView) promotion.findViewById(R.id.tvPromotionTitle)).getText().toString());
    }

    /** Scrolls the list until a shown view with the id comes up, and clicks it. */
    private static void click(RecyclerView list, int id) {
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            list.scrollToPosition(k);
            idle(1);
            View view = list.findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                idle(1);
                return;
            }
        }
        throw new AssertionError("no view " + id + " in the list");
    }

    /** What the list shows, row by row as the user scrolls through it. */
    private static List<String> listTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            list.scrollToPosition(k);
            idle(1);
            for (int i = 0; i < list.getChildCount(); i++) texts.addAll(visibleTexts(list.getChildAt(i)));
        }
        return texts;
    }

    /** Whether the options list shows its notice switch in that state. */
    private static boolean switchOn(MeetupActivity page, boolean on) {
        View notices = page.findViewById(R.id.tbSwitch);
        return notices != null && notices.isShown() && ((ToggleButton) notices).isChecked() == on;
    }

    private static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog");
    }

    private static RecyclerView find(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView rv = find(((ViewGroup) root).getChildAt(i));
            if (rv != null) return rv;
        }
        return null;
    }
}
