package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.await;
import static com.brirelio.eatgether.JobTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brirelio.eatgether.DonateRecordActivity;
import com.brirelio.eatgether.EgpApplyActivity;
import com.brirelio.eatgether.ExchangeRecordActivity;
import com.brirelio.eatgether.FreeWinesReceiveActivity;
import com.brirelio.eatgether.GiftEntranceActivity;
import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MemberOptionSelfActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.RedeemGiftActivity;
import com.brirelio.eatgether.RedeemShelfActivity;
import com.brirelio.eatgether.StoryListActivity;
import com.brirelio.eatgether.WinesShopActivity;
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

import java.util.ArrayList;
import java.util.List;

import standin.RestServer;

/** Memberships, the wines store, credits, gift points, donations and the EGP form, signed in as m1. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    private MemberOptionSelfActivity main;

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
        // As MainActivity.onShowProfileOption starts it.
        main = Robolectric.buildActivity(MemberOptionSelfActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MemberOptionSelfActivity.class)).setup().get();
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

    /** The shown views with this id: in the activity, then in the dialogs on top (newest last). */
    private static List<View> shown(Activity a, int id) {
        List<View> roots = new ArrayList<>();
        roots.add(a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        List<View> out = new ArrayList<>();
        for (View root : roots) collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static View click(Activity a, int id) throws Exception {
        assertTrue("no view " + a.getResources().getResourceEntryName(id), await(() -> !shown(a, id).isEmpty()));
        List<View> views = shown(a, id);
        View v = views.get(views.size() - 1);
        MeetupCreateTest.tap(v);
        return v;
    }

    /** Clicks the nearest clickable view around the shown text (the activity's or a dialog's). */
    private static void clickText(Activity a, String text) throws InterruptedException {
        assertTrue(await(() -> visibleTexts(a).contains(text) || dialogTexts().contains(text)));
        List<View> roots = new ArrayList<>();
        roots.add(a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        for (View root : roots) {
            View v = withText(root, text);
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v != null) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to click at " + text);
    }

    private static View withText(View v, String text) {
        if (v.isShown() && v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) texts.addAll(visibleTexts(d.getWindow().getDecorView()));
        }
        return texts;
    }

    private static int points(String member) {
        return RestServer.entity(member).get("giftPoint").getAsInt();
    }

    @Test
    public void redeemAShelfItemWithGiftPoints() throws Exception {
        main.onGiftEntrance();
        GiftEntranceActivity entrance = next(main, GiftEntranceActivity.class);
        click(entrance, R.id.btnEnter);
        RedeemShelfActivity shelf = next(entrance, RedeemShelfActivity.class);
        assertTrue(await(() -> visibleTexts(shelf).containsAll(List.of("Food", "Coffee voucher", "Dessert set"))));
        // The "Food" category keeps only its item.
        View food = null;
        for (View chip : shown(shelf, R.id.vBtn)) {
            if (((android.widget.TextView) chip).getText().toString().equals("Food")) (food = chip).performClick();
        }
        assertTrue(await(() -> !visibleTexts(shelf).contains("Coffee voucher") && visibleTexts(shelf).contains("Dessert set")));
        // The chip row stays in place while the shelves reload.
        assertTrue(food.isShown());
        // The item's detail, then redeeming it: the server takes 250 of the member's 500 points.
        clickText(shelf, "Dessert set");
        assertTrue(await(() -> dialogTexts().contains("250") && !shown(shelf, R.id.btnConfirm).isEmpty()));
        click(shelf, R.id.btnConfirm);
        click(shelf, R.id.btnOk);
        assertTrue(await(() -> points("m1") == 3250));
        assertTrue(await(() -> dialogTexts().contains("A cake and tea set.")));
        // The exchange records list what was redeemed.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        click(shelf, R.id.btnRedeemRecord);
        ExchangeRecordActivity records = next(shelf, ExchangeRecordActivity.class);
        assertTrue(await(() -> visibleTexts(records).containsAll(List.of("Available: 1", "Expired: 0", "Dessert set"))));
    }

    /** Back on the shelf screen, the list reloads and its change notices add up to the rows it holds. */
    @Test
    public void redeemShelfReloadReportsItsRows() throws Exception {
        main.onGiftEntrance();
        GiftEntranceActivity entrance = next(main, GiftEntranceActivity.class);
        click(entrance, R.id.btnEnter);
        ActivityController<RedeemShelfActivity> screen = Robolectric.buildActivity(RedeemShelfActivity.class, shadowOf(entrance).getNextStartedActivity()).setup();
        assertTrue(await(() -> visibleTexts(screen.get()).contains("Coffee voucher")));
        RecyclerView.Adapter<?> rows = ((RecyclerView) screen.get().findViewById(R.id.rvContainer)).getAdapter();
        int[] reported = {0};
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() { reported[0] = rows.getItemCount(); }
            public void onItemRangeInserted(int start, int count) { reported[0] += count; }
            public void onItemRangeRemoved(int start, int count) { reported[0] -= count; }
        });
        // The member leaves for the redemption history and comes back.
        screen.pause().stop().restart().start().resume();
        JobTestSupport.idle(1);
        assertTrue(await(() -> visibleTexts(screen.get()).contains("Coffee voucher")));
        assertEquals(rows.getItemCount(), reported[0]);
    }

    /** A chip tapped while offline fails to load; once the server is back, a chip tap loads the shelves. */
    @Test
    public void redeemShelfChipRetriesAfterFailedLoad() throws Exception {
        main.onGiftEntrance();
        GiftEntranceActivity entrance = next(main, GiftEntranceActivity.class);
        click(entrance, R.id.btnEnter);
        RedeemShelfActivity shelf = next(entrance, RedeemShelfActivity.class);
        assertTrue(await(() -> visibleTexts(shelf).containsAll(List.of("Food", "Coffee voucher"))));
        RestServer.stop();
        clickText(shelf, "Food");
        assertTrue(await(() -> !visibleTexts(shelf).contains("Coffee voucher")));
        JobTestSupport.idle(1);
        System.setProperty("app.server", RestServer.start(0));
        clickText(shelf, "Food");
        assertTrue(await(() -> visibleTexts(shelf).contains("Dessert set")));
    }

    /** Back on the shelf screen, a chip tapped while the shelves are still loading is ignored: one list is shown, once. */
    @Test
    public void redeemShelfChipTappedWhileLoadingIgnored() throws Exception {
        main.onGiftEntrance();
        GiftEntranceActivity entrance = next(main, GiftEntranceActivity.class);
        click(entrance, R.id.btnEnter);
        ActivityController<RedeemShelfActivity> screen = Robolectric.buildActivity(RedeemShelfActivity.class, shadowOf(entrance).getNextStartedActivity()).setup();
        assertTrue(await(() -> visibleTexts(screen.get()).contains("Coffee voucher")));
        // Holding the stand-in's lock keeps its answers back, as a slow network would.
        synchronized (RestServer.class) {
            screen.pause().stop().restart().start().resume();
            JobTestSupport.idle(1);
            clickText(screen.get(), "Food");
            JobTestSupport.idle(1);
        }
        assertTrue(await(() -> visibleTexts(screen.get()).contains("Coffee voucher")));
        JobTestSupport.idle(1);
        // The top, spacer and chip rows, the hint and the two cards.
        assertEquals(6, ((RecyclerView) screen.get().findViewById(R.id.rvContainer)).getAdapter().getItemCount());
    }

    @Test
    public void redeemGiftPointsForGlassesThenBoostRefused() throws Exception {
        main.onRedeemGift();
        RedeemGiftActivity redeem = next(main, RedeemGiftActivity.class);
        // 300 glasses for 3000 of the member's 3500 points: done, shown, and held by the server.
        redeem.findViewById(R.id.vRedeem300).findViewById(R.id.btnPurchased).performClick();
        assertTrue(await(() -> dialogTexts().contains("+300個酒杯")));
        assertEquals(500, points("m1"));
        assertEquals(303, RestServer.entity("m1").get("glass").getAsInt());
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // A 6-hour boost costs 3000: the server refuses the 500 left and the app says so.
        redeem.findViewById(R.id.vRedeemBoost6).findViewById(R.id.btnPurchased).performClick();
        assertTrue(await(() -> dialogTexts().contains(redeem.getString(R.string.txt_exchange_error))));
        assertEquals(500, points("m1"));
    }

    /** The option screen shows the server's gift points; 1000 of them redeemed for a host credit raise the host quota, and the balance falls. */
    @Test
    public void redeemGiftPointsForHostCredit() throws Exception {
        // MainActivity reads the member's profile (its gift points) at start; the option screen shows them.
        MainActivity home = JobTestSupport.launch(3);
        home.onShowProfileOption();
        MemberOptionSelfActivity option = next(home, MemberOptionSelfActivity.class);
        assertTrue(await(() -> "3500".equals(hint(option, R.id.vGiftpoints))));
        click(option, R.id.vGiftpoints);
        Intent launched = shadowOf(option).peekNextStartedActivityForResult().intent;
        RedeemGiftActivity redeem = next(option, RedeemGiftActivity.class);
        redeem.findViewById(R.id.vMeetupCredit).findViewById(R.id.btnPurchased).performClick();
        assertTrue(await(() -> RestServer.entity("m1").has("creditMeetup")));
        assertEquals(1, RestServer.entity("m1").get("creditMeetup").getAsInt());
        assertEquals(2500, points("m1"));
        redeem.finish();
        shadowOf(option).receiveResult(launched, Activity.RESULT_OK, null);
        assertTrue(await(() -> "2500".equals(hint(option, R.id.vGiftpoints)) && shown(option, R.id.vCountHostRemain).stream()
                .anyMatch(v -> "1/3".equals(((android.widget.TextView) v).getText().toString()))));
    }

    private static String hint(Activity a, int row) {
        List<View> rows = shown(a, row);
        return rows.isEmpty() ? null : ((android.widget.TextView) rows.get(0).findViewById(R.id.vHint)).getText().toString();
    }

    /** A donation opened from its link (eatgether://takeDonate/{id}) is accepted on the server. */
    @Test
    public void donationFromLinkAccepted() throws Exception {
        IntentHelper.gotoDonateRecordActivity(main, true, "m1", "dn1", com.brirelio.eatgether.customEnum.DonateListType.Take);
        DonateRecordActivity records = next(main, DonateRecordActivity.class);
        assertTrue(await(() -> dialogTexts().contains("Glass of red wine")));
        click(records, R.id.btnConfirm);
        assertTrue(await(() -> RestServer.entity("dn1").has("acceptedAt") && dialogTexts().contains(records.getString(R.string.txt_accept_success))));
    }

    /** Free glasses: an unknown friend code and coupon are refused; a friend's user code and a known coupon credit their glasses. */
    @Test
    public void freeGlassesCodesCheckedByServer() throws Exception {
        click(main, R.id.vFree);
        FreeWinesReceiveActivity free = next(main, FreeWinesReceiveActivity.class);
        ((android.widget.EditText) free.findViewById(R.id.etAliasIdInput)).setText("nobody_here");
        click(free, R.id.btnAliasIdRewardReceive);
        assertTrue(await(() -> dialogTexts().contains(free.getString(R.string.input_fail_user_code_2))));
        ((android.widget.EditText) free.findViewById(R.id.etInput)).setText("NOSUCHCODE");
        click(free, R.id.btnSend);
        assertTrue(await(() -> dialogTexts().contains(free.getString(R.string.txt_coupon_redeem_fail))));
        assertEquals(3, RestServer.entity("m1").get("glass").getAsInt());
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        ((android.widget.EditText) free.findViewById(R.id.etAliasIdInput)).setText("kai_eats");
        click(free, R.id.btnAliasIdRewardReceive);
        assertTrue(await(() -> RestServer.entity("m1").get("glass").getAsInt() == 13));
        ((android.widget.EditText) free.findViewById(R.id.etInput)).setText("WELCOME20");
        click(free, R.id.btnSend);
        assertTrue(await(() -> RestServer.entity("m1").get("glass").getAsInt() == 33));
        // A friend code counts once.
        click(free, R.id.btnAliasIdRewardReceive);
        assertTrue(await(() -> dialogTexts().contains(free.getString(R.string.input_fail_user_code_2))));
        assertEquals(33, RestServer.entity("m1").get("glass").getAsInt());
    }

    /** A member with an EGP offer sees the banner atop the stories; its apply button opens the form. */
    @Test
    public void egpBannerOpensForm() throws Exception {
        JobTestSupport.signIn("m5");
        MainActivity home = JobTestSupport.launch(3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(home, StoryListActivity.class)).setup().get();
        click(list, R.id.ivLogo);
        click(list, R.id.btnApply);
        next(list, EgpApplyActivity.class);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the option screen's donation row fits
    public void donationRecordsDetailAcceptFeedbackAndSwitch() throws Exception {
        // As OptionSelfFragment's donate records row starts it.
        click(main, R.id.vRecordDonate);
        DonateRecordActivity records = next(main, DonateRecordActivity.class);
        // Received first: the glass of wine Kai gave; then the given page: the cake to Lin.
        assertTrue(await(() -> visibleTexts(records).containsAll(List.of("Kai", "Glass of red wine"))));
        // Private: only the member sees the received list (the switch atop the received page).
        shown(records, R.id.switchPublicList).get(0).performClick();
        assertTrue(visibleTexts(records).contains(records.getString(R.string.txt_only_you_can_see)));
        assertTrue(await(() -> RestServer.entity("m1").has("isTakePublic") && !RestServer.entity("m1").get("isTakePublic").getAsBoolean()));
        // The donation's detail, accepting it, then feedback.
        clickText(records, "Glass of red wine");
        assertTrue(await(() -> dialogTexts().contains("Glass of red wine")));
        click(records, R.id.btnConfirm);
        assertTrue(await(() -> RestServer.entity("dn1").has("acceptedAt") && dialogTexts().contains(records.getString(R.string.txt_accept_success))));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                android.widget.EditText box = d.findViewById(R.id.etMsgSuggestion);
                if (box != null) box.setText("Thanks, it was lovely!");
            }
        }
        click(records, R.id.btnSendMsg);
        assertTrue(await(() -> "Thanks, it was lovely!".equals(RestServer.entity("dn1").has("feedback") ? RestServer.entity("dn1").get("feedback").getAsString() : null)));
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        ((com.google.android.material.tabs.TabLayout) records.findViewById(R.id.tab)).getTabAt(1).select();
        assertTrue(await(() -> visibleTexts(records).containsAll(List.of("Lin", "Birthday cake"))));
    }

    @Test
    public void egpApplicationRefusesEmptyFieldThenSends() throws Exception {
        // As StoryListActivity.toApplyEgp starts it: the saved fields as extras.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EgpApplyActivity.class)
                .putExtra("name", "Mei").putExtra("tel", "0912345678").putExtra("email", "mei@mail.example").putExtra("job", "Designer")
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        EgpApplyActivity form = Robolectric.buildActivity(EgpApplyActivity.class, intent).setup().get();
        // Each picker gives its first entry.
        for (int id : new int[]{R.id.vArea, R.id.vAge, R.id.vSalary, R.id.vTelTime}) {
            form.findViewById(id).findViewById(R.id.tvInput).performClick();
            JobTestSupport.idle(1);
            for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        }
        assertEquals("北北基", ((android.widget.TextView) form.findViewById(R.id.vArea).findViewById(R.id.tvInput)).getText().toString());
        // The LINE ID left empty: the form refuses, nothing is sent.
        form.findViewById(R.id.btnConfirm).performClick();
        JobTestSupport.idle(2);
        assertEquals(null, RestServer.entity("m1").get("egp"));
        ((android.widget.EditText) form.findViewById(R.id.vLineID).findViewById(R.id.etInput)).setText("mei.line");
        form.findViewById(R.id.btnConfirm).performClick();
        assertTrue(await(() -> dialogTexts().contains("Application sent")));
        assertEquals("mei.line", RestServer.entity("m1").getAsJsonObject("egp").get("lineID").getAsString());
        assertEquals("北北基", RestServer.entity("m1").getAsJsonObject("egp").get("area").getAsString());
    }

    /** The glasses store lists its packs with names and prices; buying one reaches the purchase step and ends unpaid. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void winesStoreBuyEndsUnpaid() throws Exception {
        int glasses = RestServer.entity("m1").get("glass").getAsInt();
        main.onPurchaseGlass();
        WinesShopActivity shop = next(main, WinesShopActivity.class);
        assertTrue(await(() -> visibleTexts(shop).containsAll(List.of("120 glasses", "NT$30", "400 glasses", "NT$95", "20000 glasses", "NT$3,000"))));
        shop.findViewById(R.id.vWines400).findViewById(R.id.btnPurchased).performClick();
        assertTrue(JobTestSupport.purchaseStarted("v7_eatgether_400_wines"));
        JobTestSupport.idle(1);
        // The store's answer is "cancelled": the balance and the server's glasses stay as they were.
        assertTrue(visibleTexts(shop).contains("0"));
        assertEquals(glasses, RestServer.entity("m1").get("glass").getAsInt());
    }
}
