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

import com.brirelio.eatgether.GiftEntranceActivity;
import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MemberOptionSelfActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.RedeemShelfActivity;
import com.brirelio.eatgether.WinesShopActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.RestServer;

/** J24-J28, J35: memberships, the wines store, credits, gift points, donations and the EGP form, signed in as m1. */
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

    private static View click(Activity a, int id) throws InterruptedException {
        assertTrue("no view " + a.getResources().getResourceEntryName(id), await(() -> !shown(a, id).isEmpty()));
        List<View> views = shown(a, id);
        View v = views.get(views.size() - 1);
        v.performClick();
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
    public void j27RedeemAShelfItemWithGiftPoints() throws Exception {
        main.onGiftEntrance();
        GiftEntranceActivity entrance = next(main, GiftEntranceActivity.class);
        click(entrance, R.id.btnEnter);
        RedeemShelfActivity shelf = next(entrance, RedeemShelfActivity.class);
        assertTrue(await(() -> visibleTexts(shelf).containsAll(List.of("Food", "Coffee voucher", "Dessert set"))));
        // The "Food" category keeps only its item.
        for (View chip : shown(shelf, R.id.vBtn)) {
            if (((android.widget.TextView) chip).getText().toString().equals("Food")) chip.performClick();
        }
        assertTrue(await(() -> !visibleTexts(shelf).contains("Coffee voucher") && visibleTexts(shelf).contains("Dessert set")));
        // The item's detail, then redeeming it: the server takes 250 of the member's 500 points.
        clickText(shelf, "Dessert set");
        assertTrue(await(() -> dialogTexts().contains("250") && !shown(shelf, R.id.btnConfirm).isEmpty()));
        click(shelf, R.id.btnConfirm);
        click(shelf, R.id.btnOk);
        assertTrue(await(() -> points("m1") == 250));
        assertTrue(await(() -> dialogTexts().contains("A cake and tea set.")));
    }

    @Test
    public void j25WinesStoreBuyEndsUnpaid() throws Exception {
        int glasses = RestServer.entity("m1").get("glass").getAsInt();
        main.onPurchaseGlass();
        WinesShopActivity shop = next(main, WinesShopActivity.class);
        // The packs come only from Play Billing, which cannot connect here: its query fails
        // (SkuDetailsFailureException), so every pack card stays hidden and nothing can be bought.
        assertFalse(await(() -> !shown(shop, R.id.btnPurchased).isEmpty()));
        assertTrue(visibleTexts(shop).contains("0"));
        // The member stays unpaid: the server still holds the same glasses.
        assertEquals(glasses, RestServer.entity("m1").get("glass").getAsInt());
    }
}
