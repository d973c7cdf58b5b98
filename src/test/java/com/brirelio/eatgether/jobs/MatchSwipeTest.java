package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.MatchDailyActivity;
import com.brirelio.eatgether.MatchActivity;
import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.SetAdditionalInfoActivity;
import com.brirelio.eatgether.SetEngageTagsActivity;
import com.brirelio.eatgether.adapter.MatchCardAdapter;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.model.MatchDailyMembers;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoILike;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoLikeMe;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.RestServer;

/** The match cards come from the server; like and skip swipe the top card; an empty stack rewinds. */
@RunWith(RobolectricTestRunner.class)
public class MatchSwipeTest {

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
    }

    @After
    public void stop() {
        JobTestSupport.stopStandIns();
    }

    /** Runs the main looper until the network answers have come back. */
    private static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The member of the card on top of the stack (its view must be laid out). */
    private static String topName(CardStackView stack) {
        CardStackLayoutManager manager = (CardStackLayoutManager) stack.getLayoutManager();
        assertTrue(manager.getTopView().isShown());
        return ((MatchCardAdapter) stack.getAdapter()).getItem(manager.getTopPosition()).getName();
    }

    @Test
    public void likeAndSkipSwipeTheTopCard() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MatchActivity.class);
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        settle();
        CardStackView stack = activity.findViewById(R.id.vCardStack);
        CardStackLayoutManager manager = (CardStackLayoutManager) stack.getLayoutManager();
        assertEquals(3, stack.getAdapter().getItemCount());
        assertEquals("Kai", topName(stack));

        activity.findViewById(R.id.vLike).performClick();
        settle();
        assertEquals(1, manager.getTopPosition());
        assertEquals("Lin", topName(stack));
        assertTrue(RestServer.doc("matches/likes").toString().contains("m1>m2"));

        activity.findViewById(R.id.vDislike).performClick();
        settle();
        assertEquals(2, manager.getTopPosition());
        // The "no more cards" card: swiping it away empties the stack, and the screen rewinds it.
        activity.findViewById(R.id.vDislike).performClick();
        int seen = 0;
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            seen = Math.max(seen, manager.getTopPosition());
        }
        assertEquals(3, seen);
        assertEquals(2, manager.getTopPosition());
        assertFalse(RestServer.doc("matches/likes").toString().contains("m1>m3"));
    }

    /** The cards never hold the caller herself, nor a member she already swiped. */
    @Test
    public void cardsLeaveOutTheCallerAndMembersAlreadySwiped() throws Exception {
        JobTestSupport.signIn("m3");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MatchActivity.class);
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        settle();
        CardStackView stack = activity.findViewById(R.id.vCardStack);
        // Lin sees Kai, then the "no more cards" card; not herself.
        assertEquals(2, stack.getAdapter().getItemCount());
        assertEquals("Kai", topName(stack));
        activity.findViewById(R.id.vDislike).performClick();
        settle();

        MatchActivity again = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        settle();
        assertEquals(1, ((CardStackView) again.findViewById(R.id.vCardStack)).getAdapter().getItemCount());
    }

    /** Lin (m3) liked Mei before: Mei's like back opens the match dialog, whose message goes to their chat. */
    @Test
    public void mutualLikeOpensTheMatchDialogAndTheListsShowTheLikes() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MatchActivity.class);
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        settle();
        activity.findViewById(R.id.vLike).performClick();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.vLike).performClick();
        settle();
        Dialog match = ShadowDialog.getLatestDialog();
        assertTrue(match.isShowing());
        ((EditText) match.findViewById(R.id.etInput)).setText("Brunch on Sunday?");
        match.findViewById(R.id.ivSend).performClick();
        settle();
        assertFalse(match.isShowing());
        String sent = RestServer.doc("messenger/OneToOne/m1-m3/messages").getAsJsonArray().get(0).getAsString();
        assertEquals("Brunch on Sunday?", RestServer.entity(sent).get("content").getAsString());

        // The lists, opened as the explore page opens them.
        DialogMatchRecordWhoLikeMe likeMe = new DialogMatchRecordWhoLikeMe(activity);
        likeMe.setBaseInterface(activity);
        likeMe.initDialog(activity);
        likeMe.show();
        settle();
        DialogMatchRecordWhoILike iLike = new DialogMatchRecordWhoILike(activity);
        iLike.setBaseInterface(activity);
        iLike.initDialog(activity);
        iLike.show();
        settle();
        // A header, then Lin in who-likes-me; Kai and Lin in who-I-like.
        assertEquals(2, ((RecyclerView) likeMe.dialog.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) iLike.dialog.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    /** The day's members, from the server's answer as MainActivity passes it on; a like reaches the server. */
    @Test
    public void dailyMatchShowsTheDaysMembers() throws Exception {
        // What MainActivity.onShowMatchDaily starts with the server's answer.
        Context context = ApplicationProvider.getApplicationContext();
        MatchDailyMembers daily = MatchController.getHandler("https://api.app.example/v4.1/")
                .getDailyActiveMatchs("android", "Bearer " + PrefConstant.getToken(context), "en").blockingGet().body();
        Intent intent = new Intent(context, MatchDailyActivity.class);
        intent.putExtra("MatchDailyMembers", daily);
        MatchDailyActivity day = Robolectric.buildActivity(MatchDailyActivity.class, intent).setup().get();
        settle();
        CardStackView stack = day.findViewById(R.id.vCardStack);
        assertEquals("Kai", topName(stack));
        day.findViewById(R.id.vLike).performClick();
        settle();
        assertEquals("Lin", topName(stack));
        assertTrue(RestServer.doc("matches/likes").toString().contains("m1>m2"));
    }

    /** The intent as Android hands it to the other screen: through a parcel, so its extras are copies. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The empty stack's card opens the match preferences; gender and a picked tag save to the server and show again. */
    @Test
    public void matchPreferencesAndTagsSaveAndShowAgain() throws Exception {
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MatchActivity.class)).setup().get();
        settle();
        CardStackView stack = activity.findViewById(R.id.vCardStack);
        activity.findViewById(R.id.vDislike).performClick();
        settle();
        activity.findViewById(R.id.vDislike).performClick();
        settle();
        ((CardStackLayoutManager) stack.getLayoutManager()).getTopView().findViewById(R.id.btnOk).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        SetAdditionalInfoActivity prefs = Robolectric.buildActivity(SetAdditionalInfoActivity.class, open).setup().get();
        settle();
        // No tag yet: confirm stays off.
        assertFalse(prefs.findViewById(R.id.ivConfirm).isEnabled());
        prefs.findViewById(R.id.rbFemale).performClick();

        // The "add" item, last in the tag box, opens the tag picker; a tap picks "Sushi".
        android.view.ViewGroup box = prefs.findViewById(R.id.vFlexbox);
        box.getChildAt(box.getChildCount() - 1).performClick();
        Intent pick = shadowOf(prefs).getNextStartedActivityForResult().intent;
        SetEngageTagsActivity tags = Robolectric.buildActivity(SetEngageTagsActivity.class, delivered(pick)).setup().get();
        JobTestSupport.idle(1);
        android.view.ViewGroup food = tags.findViewById(R.id.vFlexbox1);
        food.getChildAt(1).performClick();
        tags.findViewById(R.id.ivConfirm).performClick();
        shadowOf(prefs).receiveResult(pick, shadowOf(tags).getResultCode(), delivered(shadowOf(tags).getResultIntent()));
        assertTrue(JobTestSupport.visibleTexts(prefs).contains("Sushi"));
        prefs.findViewById(R.id.ivConfirm).performClick();
        settle();
        assertTrue(prefs.isFinishing());
        JsonObject m1 = RestServer.entity("m1");
        assertEquals(2, m1.getAsJsonObject("matchPreference").get("gender").getAsInt());
        assertEquals("Sushi", m1.getAsJsonArray("matchTags").get(0).getAsJsonObject().get("tag").getAsString());

        SetAdditionalInfoActivity again = Robolectric.buildActivity(SetAdditionalInfoActivity.class, open).setup().get();
        settle();
        assertTrue(((RadioButton) again.findViewById(R.id.rbFemale)).isChecked());
        assertTrue(JobTestSupport.visibleTexts(again).contains("Sushi"));
    }
}
