package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.await;
import static com.brirelio.eatgether.JobTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.FlashSaleActivity;
import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MatchActivity;
import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.MeetupPromotionPurchasedActivity;
import com.brirelio.eatgether.MemberCenterActivity;
import com.brirelio.eatgether.MemberOptionSelfActivity;
import com.brirelio.eatgether.PostActivity;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.StoryListActivity;
import com.brirelio.eatgether.WitnessBizListActivity;
import com.brirelio.eatgether.WitnessListActivity;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.PrefConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.RestServer;

import java.util.ArrayList;
import java.util.List;

/** Purchases that end unpaid (the meetup highlight, the story highlight, boost, the member center, credits, donating a present): the billing stand-in lists the products and ends every purchase as cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PurchaseJobsTest {

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
    }

    @After
    public void stop() {
        JobTestSupport.stopStandIns();
    }

    /** The screen the caller started, opened with the caller's intent. */
    private static <T extends Activity> T next(Activity caller, Class<T> cls) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity's window and the shown dialogs (newest last). */
    private static List<View> roots(Activity a) {
        List<View> roots = new ArrayList<>();
        roots.add(a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    private static void collect(View v, int id, List<View> out) {
        if ((id == 0 || v.getId() == id) && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static List<View> shown(Activity a, int id) {
        List<View> out = new ArrayList<>();
        for (View root : roots(a)) collect(root, id, out);
        return out;
    }

    /** Taps the newest shown view with the id: the tap reaches it or the nearest box around it that listens. */
    private static void click(Activity a, int id) throws Exception {
        assertTrue("no view " + a.getResources().getResourceEntryName(id), await(() -> !shown(a, id).isEmpty()));
        List<View> views = shown(a, id);
        View v = views.get(views.size() - 1);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        MeetupCreateTest.tap(v);
        JobTestSupport.idle(1);
    }

    /** All the texts shown, in the activity and the dialogs on top. */
    private static List<String> texts(Activity a) {
        List<String> texts = new ArrayList<>();
        for (View root : roots(a)) texts.addAll(visibleTexts(root));
        return texts;
    }

    private static boolean showsText(Activity a, String text) throws InterruptedException {
        return await(() -> texts(a).stream().anyMatch(t -> t.contains(text)));
    }

    /** The first shown child of a container with the id. */
    private static void clickFirstChild(Activity a, int id) throws InterruptedException {
        assertTrue(await(() -> !shown(a, id).isEmpty() && ((ViewGroup) shown(a, id).get(0)).getChildCount() > 0));
        ((ViewGroup) shown(a, id).get(0)).getChildAt(0).performClick();
        JobTestSupport.idle(1);
    }

    /** The app's own purchase-failed message: the billing stand-in answers that the buyer cancelled. */
    private static void assertBuyFailed(Activity a) throws InterruptedException {
        assertTrue(texts(a).toString(), showsText(a, a.getString(R.string.txt_buy_fail)));
    }

    /** The meetup highlight's area, date and period are picked; the server finds the period open; buying ends unpaid. */
    @Test
    public void meetupHighlightEndsUnpaid() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        MeetupActivity page = MeetupJobsTest.openMeetup(main, "mt1");
        page.showPromotionPlanePruchase();
        MeetupPromotionPurchasedActivity buy = next(page, MeetupPromotionPurchasedActivity.class);
        // Nothing picked: the form's own refusal names the area.
        click(buy, R.id.btnNext);
        assertTrue(showsText(buy, buy.getString(R.string.txt_profile_info_leak_which, buy.getString(R.string.txt_top_promotion_area))));
        ShadowDialog.getLatestDialog().dismiss();
        JobTestSupport.idle(1);

        click(buy, R.id.tvArea);
        clickFirstChild(buy, R.id.vFlexboxCountry);
        clickFirstChild(buy, R.id.vFlexboxCity);
        click(buy, R.id.btnConfirm);
        JobTestSupport.idle(1);
        assertTrue(((TextView) buy.findViewById(R.id.tvArea)).getText().length() > 0);
        click(buy, R.id.tvDate);
        click(buy, R.id.vBg);
        JobTestSupport.idle(1);
        assertTrue(((TextView) buy.findViewById(R.id.tvDate)).getText().length() > 0);
        click(buy, R.id.tvPeriod);
        click(buy, R.id.vBtnHour3);
        assertTrue(showsText(buy, "$190 NTD"));
        click(buy, R.id.vBtnNext);
        assertEquals(buy.getString(R.string.txt_iap_hint_highlight_3), ((TextView) buy.findViewById(R.id.tvPeriod)).getText().toString());

        click(buy, R.id.btnNext);
        assertTrue(JobTestSupport.purchaseStarted("v7_eatgether_meetup_highlight_3hr"));
        assertBuyFailed(buy);
        assertTrue(showsText(buy, buy.getString(R.string.txt_buy_fail_hint)));
    }
    /** The author's story shows the highlight offer; its plans show their prices; buying the first ends unpaid. */
    @Test
    public void storyHighlightEndsUnpaid() throws Exception {
        MainActivity main = JobTestSupport.launch(3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(main, StoryListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvList);
        // The list sits under the title and filters: scroll down to the story as a user would.
        assertTrue(await(() -> {
            if (visibleTexts(list).contains("Best noodles this month")) return true;
            rv.scrollBy(0, 100);
            return false;
        }));
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleTexts(rv.getChildAt(i)).contains("Best noodles this month")) rv.getChildAt(i).performClick();
        }
        PostActivity post = Robolectric.buildActivity(PostActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // No highlight period on the server: the row offers the purchase.
        String offer = post.getString(R.string.txt_post_promotion_3);
        assertTrue(visibleTexts(post).toString(), await(() -> visibleTexts(post).contains(offer)));
        click(post, R.id.btnPromotionPurchase);
        assertTrue(showsText(post, "890"));
        click(post, R.id.btnPost);
        assertTrue(JobTestSupport.purchaseStarted("v7_eatgether_story_highlight_3hr"));
        assertBuyFailed(post);
    }

    /** The member center's tiers show with their hints, the server's witness and their subscribe buttons' prices; a VIP plan, bought, ends unpaid; the witness list and the flash sale open with the server's data and price; buying the sale ends unpaid. */
    @Test
    public void memberCenterAndFlashSaleEndUnpaid() throws Exception {
        MemberOptionSelfActivity option = Robolectric.buildActivity(MemberOptionSelfActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MemberOptionSelfActivity.class)).setup().get();
        option.onPurchaseSubscription();
        MemberCenterActivity center = next(option, MemberCenterActivity.class);
        JobTestSupport.idle(1);
        // The regular tier first: its hints and its own button.
        assertTrue(await(() -> !visibleTexts(center.findViewById(R.id.vHints)).isEmpty() && !shown(center, R.id.tvBtn).isEmpty()));
        click(center, R.id.vRight);
        assertTrue(showsText(center, "VIP"));
        assertTrue(showsText(center, "VIP let me see who visited and find my Friday hot pot crew."));
        assertTrue(await(() -> !visibleTexts(center.findViewById(R.id.vHints)).isEmpty()));
        // The subscribe button shows the 12-month plan's price a month (NT$2,690 / 12); its sheet lists the plans.
        assertTrue(showsText(center, center.getString(R.string.txt_hint_lowest_price_2, "$224")));
        click(center, R.id.tvBtn);
        assertTrue(showsText(center, "NT$2,690"));
        shown(center, R.id.vVipMonth_12).get(0).findViewById(R.id.btnPurchased).performClick();
        assertTrue(JobTestSupport.purchaseStarted("v4_eatgether_vip_twelve_month"));
        assertFalse(PrefConstant.isVip(center));
        click(center, R.id.vRecommendAd);
        WitnessListActivity witnesses = next(center, WitnessListActivity.class);
        assertTrue(showsText(witnesses, "VIP let me see who visited and find my Friday hot pot crew."));
        click(center, R.id.vRight);
        assertTrue(showsText(center, "Business meetups filled my brunch cafe on Sundays."));
        assertTrue(showsText(center, center.getString(R.string.txt_hint_lowest_price_3, "$10")));
        click(center, R.id.vRecommendAd);
        WitnessBizListActivity bizWitnesses = next(center, WitnessBizListActivity.class);
        assertTrue(showsText(bizWitnesses, "Business meetups filled my brunch cafe on Sundays."));

        // The flash sale offered to Kai (m2), as the chat list's banner opens it: the server's two hours count down.
        JobTestSupport.signIn("m2");
        FlashSaleActivity sale = Robolectric.buildActivity(FlashSaleActivity.class, new Intent(option, FlashSaleActivity.class)).setup().get();
        assertTrue(showsText(sale, sale.getString(R.string.txt_flash_sale_time_counter_hint_1, "119:5")));
        assertTrue(showsText(sale, sale.getString(R.string.txt_flash_sale_hint_3, "$1690")));
        click(sale, R.id.btnPurchased);
        assertTrue(JobTestSupport.purchaseStarted("v4_eatgether_vip_six_month_flash_sale"));
        assertFalse(sale.isFinishing());
        assertFalse(PrefConstant.isVip(sale));
    }

    private static String text(Activity a, int id) throws InterruptedException {
        assertTrue(await(() -> !shown(a, id).isEmpty()));
        return ((TextView) shown(a, id).get(0)).getText().toString();
    }

    /** The member option screen shows the server's host and sign-up quotas; the day's free host credit is claimed on the server; buying more sends an unpaid member to the member center. */
    @Test
    public void creditsClaimThenBuyEndsUnpaid() throws Exception {
        MemberOptionSelfActivity option = Robolectric.buildActivity(MemberOptionSelfActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MemberOptionSelfActivity.class)).setup().get();
        assertTrue(await(() -> !shown(option, R.id.vCountHostRemain).isEmpty()));
        assertEquals("0/3", text(option, R.id.vCountHostRemain));
        assertEquals("0/20", text(option, R.id.vCountSignupRemain));
        assertEquals("+1", text(option, R.id.vMeetupCreationText));
        // The next free claim's date, from the server's restock time.
        java.time.Instant restock = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant();
        assertTrue(showsText(option, "你可以在" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date.from(restock))));
        click(option, R.id.vMeetupCreation);
        assertTrue(await(() -> RestServer.entity("m1").has("creditMeetup")));
        assertEquals(1, RestServer.entity("m1").get("creditMeetup").getAsInt());
        assertTrue(showsText(option, "主辦聚會數+1"));
        click(option, R.id.ivBg);
        assertTrue(await(() -> !shown(option, R.id.vCountHostRemain).isEmpty() && "1/3".equals(((TextView) shown(option, R.id.vCountHostRemain).get(0)).getText().toString())));
        // Today's claim is used: the button now buys, which for an unpaid member opens the member center.
        assertEquals("增加", text(option, R.id.vMeetupCreationText));
        click(option, R.id.vMeetupCreation);
        next(option, MemberCenterActivity.class);
        assertEquals(1, RestServer.entity("m1").get("creditMeetup").getAsInt());
    }

    /** Opened to claim a quota, as the meetup page opens it when the host or sign-up quota runs out, the option screen claims the day's free credit on the server. */
    @Test
    public void quotaActionsClaim() throws Exception {
        for (String action : new String[]{"onRequestHostQuota", "onRequestSignupQuota"}) {
            Robolectric.buildActivity(MemberOptionSelfActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MemberOptionSelfActivity.class)
                    .putExtra("preInputAction", action)).setup();
        }
        assertTrue(await(() -> RestServer.entity("m1").has("creditMeetup") && RestServer.entity("m1").has("creditApprove")));
        assertEquals(1, RestServer.entity("m1").get("creditMeetup").getAsInt());
        assertEquals(5, RestServer.entity("m1").get("creditApprove").getAsInt());
    }

    /** Donating a present to a friend: the picker lists the presents' prices; donating one ends unpaid with the app's notice. */
    @Test
    public void donatePresentEndsUnpaid() throws Exception {
        MainActivity main = JobTestSupport.launch(3);
        IntentHelper.gotoProfileActivity(main, "m3");
        ProfileActivity profile = next(main, ProfileActivity.class);
        assertTrue(await(() -> visibleTexts(profile).contains("Lin")));
        // Only a friend gets the donate button.
        click(profile, R.id.btnLeft);
        assertTrue(showsText(profile, "9,990"));
        click(profile, R.id.vBtnWines1000);
        click(profile, R.id.btnDonate);
        assertTrue(JobTestSupport.purchaseStarted("v4_eatgether_present_1000"));
        assertTrue(await(() -> profile.getString(R.string.txt_buy_fail_hint).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Boost: the match screen's boost button shows the server's boost period, none here, so it offers a boost; its plans show their prices; buying one ends unpaid. */
    @Test
    public void boostShowsPeriodAndEndsUnpaid() throws Exception {
        MatchActivity match = Robolectric.buildActivity(MatchActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MatchActivity.class)).setup().get();
        String boost = match.getString(R.string.txt_btn_boost);
        assertTrue(await(() -> boost.equals(((TextView) match.findViewById(R.id.tvBoost)).getText().toString())));
        assertTrue(match.findViewById(R.id.tvBoost).isShown());
        assertFalse(match.findViewById(R.id.vProgress).isShown());
        click(match, R.id.vBoost);
        assertTrue(showsText(match, "250"));
        click(match, R.id.vBtnOneHour);
        click(match, R.id.btnConfirm);
        assertTrue(JobTestSupport.purchaseStarted("v7_eatgether_boost_6hr"));
        assertBuyFailed(match);
        assertTrue(await(() -> match.findViewById(R.id.tvBoost).isShown()));
    }
}
