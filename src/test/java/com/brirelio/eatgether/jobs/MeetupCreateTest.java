package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.MeetupPhotoCreateActivity;
import com.brirelio.eatgether.MeetupPhotoEditActivity;
import com.brirelio.eatgether.PlaceSearchActivity;
import com.brirelio.eatgether.PopupEditActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MeetupPhotoEditAdapter;
import com.brirelio.eatgether.customWidget.wheel.WheelView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Base64;
import java.util.List;

import standin.RestServer;

/** A host creates a meetup from the "+" button, choosing its place by keyword. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetupCreateTest {

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
    }

    @After
    public void stop() {
        JobTestSupport.stopStandIns();
    }

    /** The shown dialog holding a view with the id. */
    static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** The view with the id inside an included layout whose root took the same id. */
    static View inner(ViewGroup box, int id) {
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i).findViewById(id) != null) return box.getChildAt(i).findViewById(id);
        }
        return null;
    }

    /** Runs the screen the caller started for a result. */
    static <T extends Activity> T openForResult(Activity caller, Class<T> cls) {
        return Robolectric.buildActivity(cls, shadowOf(caller).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands the closed screen's result back to its caller. */
    static void returnResult(Activity caller, Activity screen) throws Exception {
        assertTrue(JobTestSupport.await(screen::isFinishing));
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        JobTestSupport.idle(1);
    }

    /** Taps the view as a finger does: it shows and has a size. */
    static void tap(View view) throws Exception {
        assertTrue(JobTestSupport.await(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0));
        view.performClick();
    }

    /** From "+" through the cover screen (one photo) and the custom theme to the create form. */
    static MeetupActivity openCreateForm() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.vAdd).performClick();
        JobTestSupport.idle(2);
        Dialog sheet = dialogWith(R.id.vCreateMeetup);
        assertNotNull(sheet);
        sheet.findViewById(R.id.vCreateMeetup).performClick();
        MeetupActivity page = Robolectric.buildActivity(MeetupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        JobTestSupport.idle(2);
        MeetupPhotoCreateActivity covers = openForResult(page, MeetupPhotoCreateActivity.class);
        JobTestSupport.idle(1);
        // The crop screen hands the chosen photo back this way (PhotoCropTest covers that screen).
        covers.onUploadImage(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888));
        MeetupPhotoEditAdapter photos = (MeetupPhotoEditAdapter) ((RecyclerView) covers.findViewById(R.id.rvList)).getAdapter();
        assertTrue(JobTestSupport.await(() -> photos.getPhotoList().size() == 1));
        tap(covers.findViewById(R.id.vNext));
        returnResult(page, covers);
        RecyclerView list = MeetupJobsTest.find(page.getWindow().getDecorView(), RecyclerView.class);
        // The theme page's first box is "custom".
        tap(list.findViewById(R.id.llBox));
        JobTestSupport.idle(1);
        assertNotNull(page.findViewById(R.id.etTitle));
        return page;
    }

    /** Searches places by the keyword on the place screen and picks the row showing the name. */
    static List<String> choosePlace(MeetupActivity page, String keyword, String name) throws Exception {
        inner(page.findViewById(R.id.vOther), R.id.vPlace).performClick();
        PlaceSearchActivity search = openForResult(page, PlaceSearchActivity.class);
        EditText field = search.findViewById(R.id.etSearch);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView places = search.findViewById(R.id.rvList);
        assertTrue(JobTestSupport.await(() -> places.getChildCount() > 0));
        List<String> shown = MeetupJobsTest.listTexts(places);
        for (int i = 0; i < places.getChildCount(); i++) {
            if (JobTestSupport.visibleTexts(places.getChildAt(i)).contains(name)) places.getChildAt(i).performClick();
        }
        returnResult(page, search);
        return shown;
    }

    /** Turns the day wheel of the date picker on top and closes it. */
    static void pickDay(int day) {
        Dialog wheel = dialogWith(R.id.wheel);
        ((WheelView) wheel.findViewById(R.id.wheel)).setCurrentItem(day);
        wheel.findViewById(R.id.vBg).performClick();
        JobTestSupport.idle(1);
    }

    /** Fills the create form step by step (Ramen night at Ramen Corner, published in Taipei) and confirms it on the preview. */
    static RecyclerView fillAndPublish(MeetupActivity page, boolean offer30) throws Exception {
        ((EditText) page.findViewById(R.id.etTitle)).setText("Ramen night");
        page.findViewById(R.id.tvDesc).performClick();
        PopupEditActivity edit = openForResult(page, PopupEditActivity.class);
        ((EditText) edit.findViewById(R.id.vEdit)).setText("Slurping tonkotsu together.");
        edit.findViewById(R.id.vBack).performClick();
        returnResult(page, edit);

        inner(page.findViewById(R.id.vOther), R.id.vOther).performClick();
        JobTestSupport.idle(1);
        Dialog other = dialogWith(R.id.etGuest);
        ((EditText) other.findViewById(R.id.etBudget)).setText("800");
        ((EditText) other.findViewById(R.id.etGuest)).setText("4");
        // The payment pager's next option: split the bill instead of going Dutch.
        tap(other.findViewById(R.id.btnPaymentRight));
        other.findViewById(R.id.ivBg).performClick();
        JobTestSupport.idle(1);

        inner(page.findViewById(R.id.vOther), R.id.vDate).performClick();
        JobTestSupport.idle(1);
        Dialog date = dialogWith(R.id.etEventTime);
        date.findViewById(R.id.etEventTime).performClick();
        JobTestSupport.idle(1);
        pickDay(7);
        date.findViewById(R.id.etApplyLimitTime).performClick();
        JobTestSupport.idle(1);
        pickDay(6);
        date.findViewById(R.id.ivBg).performClick();
        JobTestSupport.idle(1);

        choosePlace(page, "ramen", "Ramen Corner");
        Dialog area = dialogWith(R.id.vFlexboxCountry);
        ((ViewGroup) area.findViewById(R.id.vFlexboxCountry)).getChildAt(0).performClick();
        ((ViewGroup) area.findViewById(R.id.vFlexboxCity)).getChildAt(0).performClick();
        area.findViewById(R.id.btnConfirm).performClick();
        JobTestSupport.idle(1);
        List<String> form = JobTestSupport.visibleTexts(page);
        assertTrue(form.toString(), form.containsAll(List.of("Ramen night", "Slurping tonkotsu together.", "Ramen Corner")));

        page.findViewById(R.id.vNext).performClick();
        assertTrue(JobTestSupport.await(() -> dialogWith(R.id.vConfirm) != null));
        // The host offers 30 of its glasses to the meetup's guests.
        if (offer30) tap(dialogWith(R.id.vBtn1).findViewById(R.id.vBtn1));
        tap(dialogWith(R.id.vConfirm).findViewById(R.id.vConfirm));
        JobTestSupport.idle(1);
        RecyclerView list = MeetupJobsTest.find(page.getWindow().getDecorView(), RecyclerView.class);
        MeetupJobsTest.clickInList(list, R.id.btnConfirm);
        return list;
    }

    /** The form filled step by step (split payment picked) is published with the host's credit; the meetup is stored, its page and the list show it. */
    @Test
    public void createMeetup() throws Exception {
        JobTestSupport.signIn("m2");
        RestServer.entity("m2").addProperty("glass", 30);
        MeetupActivity page = openCreateForm();
        RecyclerView list = fillAndPublish(page, true);

        assertTrue(JobTestSupport.await(() -> RestServer.doc("meetups").getAsJsonArray().size() == 3));
        assertEquals(0, RestServer.entity("m2").get("creditMeetup").getAsInt());
        JsonObject stored = RestServer.entity(RestServer.doc("meetups").getAsJsonArray().get(0).getAsString());
        assertEquals("Ramen night", stored.get("title").getAsString());
        assertEquals("p4", stored.get("placeID").getAsString());
        assertEquals(4, stored.get("numberOfPeople").getAsInt());
        assertEquals(800, stored.get("budget").getAsInt());
        assertEquals(1, stored.get("payer").getAsInt()); // Split, picked in the Other dialog
        assertEquals("TW-TPE", stored.getAsJsonArray("locations").get(0).getAsString());
        assertEquals("Taipei", stored.getAsJsonArray("publishingLocations").get(0).getAsJsonObject().get("cityName").getAsString());
        assertTrue(stored.get("categoryName").isJsonPrimitive());
        assertEquals(30, stored.get("reward").getAsInt());
        // The cover chosen on the cover screen went to its pre-signed upload URL.
        byte[] cover = Base64.getDecoder().decode(RestServer.doc("uploads/" + stored.getAsJsonArray("covers").get(0).getAsString()).getAsString());
        assertEquals(640, BitmapFactory.decodeByteArray(cover, 0, cover.length).getWidth());
        assertTrue(JobTestSupport.await(() -> MeetupJobsTest.listTexts(list).containsAll(List.of("Ramen night", "Ramen Corner"))));

        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.tabView).findViewById(R.id.vMeetup).performClick();
        JobTestSupport.idle(2);
        RecyclerView explore = MeetupJobsTest.find(main.findViewById(R.id.vExploreMeetupListView), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> MeetupJobsTest.listTexts(explore).contains("Ramen night")));
    }

    /** A host with no credit left is refused (1110) and led to claim the day's free credit. */
    @Test
    public void createWithoutCreditLeadsToQuota() throws Exception {
        MeetupActivity page = openCreateForm();
        fillAndPublish(page, false);
        assertTrue(JobTestSupport.await(() -> dialogWith(R.id.vBtn) != null));
        assertEquals(2, RestServer.doc("meetups").getAsJsonArray().size());
        dialogWith(R.id.vBtn).findViewById(R.id.vBtn).performClick();
        android.content.Intent quota = shadowOf(page).getNextStartedActivity();
        assertEquals(com.brirelio.eatgether.MemberOptionSelfActivity.class.getName(), quota.getComponent().getClassName());
        assertEquals("onRequestHostQuota", quota.getStringExtra("preInputAction"));
    }

    /** The form's own check refuses an empty title; nothing is sent. */
    @Test
    public void emptyTitleIsRefused() throws Exception {
        MeetupActivity page = openCreateForm();
        page.findViewById(R.id.vNext).performClick();
        JobTestSupport.idle(1);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertTrue(JobTestSupport.visibleTexts(hint.getWindow().getDecorView()).contains("\u8acb\u6aa2\u67e5\u805a\u6703\u6a19\u984c"));
        assertNull(dialogWith(R.id.vConfirm));
        assertEquals(2, RestServer.doc("meetups").getAsJsonArray().size());
    }

    /** In Taipei's zone, the time dialog closed with nothing picked leaves both times unset, not at 1970. */
    @Test
    public void timesLeftUnpickedStayUnset() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Taipei"));
        try {
            MeetupActivity page = openCreateForm();
            inner(page.findViewById(R.id.vOther), R.id.vDate).performClick();
            JobTestSupport.idle(1);
            dialogWith(R.id.etEventTime).findViewById(R.id.ivBg).performClick();
            JobTestSupport.idle(1);
            assertEquals("", page.getMeetupDate());
            assertEquals("", page.getMeetupApplyLimit());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** A form left half-filled comes back from the "+" sheet's draft button. */
    @Test
    public void draftIsRestored() throws Exception {
        MeetupActivity left = openCreateForm();
        ((EditText) left.findViewById(R.id.etTitle)).setText("Ramen night");
        left.finish();
        MainActivity main = JobTestSupport.launch(10);
        main.findViewById(R.id.vAdd).performClick();
        JobTestSupport.idle(2);
        dialogWith(R.id.vCreateMeetupByDraft).findViewById(R.id.vCreateMeetupByDraft).performClick();
        MeetupActivity page = Robolectric.buildActivity(MeetupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(JobTestSupport.await(() -> page.findViewById(R.id.etTitle) != null));
        assertEquals("Ramen night", ((EditText) page.findViewById(R.id.etTitle)).getText().toString());
    }

    /** Opens the options page from the meetup page's top bar and clicks the option with the text. */
    static void clickHostOption(MeetupActivity page, RecyclerView list, int text) {
        list.scrollToPosition(0);
        JobTestSupport.idle(1);
        list.getChildAt(0).findViewById(R.id.vTop).findViewById(R.id.ivOption).performClick();
        JobTestSupport.idle(1);
        list.scrollToPosition(1);
        JobTestSupport.idle(1);
        RecyclerView options = null;
        for (int i = 0; i < list.getChildCount() && options == null; i++) {
            if (list.getChildAt(i) instanceof ViewGroup) options = MeetupJobsTest.find(list.getChildAt(i), RecyclerView.class);
        }
        for (int k = 0; k < options.getAdapter().getItemCount(); k++) {
            options.scrollToPosition(k);
            JobTestSupport.idle(1);
            for (int i = 0; i < options.getChildCount(); i++) {
                if (JobTestSupport.visibleTexts(options.getChildAt(i)).contains(page.getString(text))) {
                    options.getChildAt(i).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no option " + page.getString(text) + " in " + MeetupJobsTest.listTexts(options));
    }

    /** Saves the edit form: the preview replaces the form when it is laid out; its last row holds the confirm button, tapped once. */
    static void confirmEdit(MeetupActivity page) throws Exception {
        page.findViewById(R.id.vNext).performClick();
        boolean[] confirmed = {false};
        assertTrue(JobTestSupport.await(() -> {
            try {
                if (!confirmed[0]) MeetupJobsTest.clickInList(MeetupJobsTest.find(page.getWindow().getDecorView(), RecyclerView.class), R.id.btnConfirm);
                return confirmed[0] = true;
            } catch (AssertionError | NullPointerException notYet) {
                return false;
            }
        }));
    }

    /** The host edits a meetup from its page's options: its place; then its title and covers, keeping the place; the changes are sent and shown. */
    @Test
    public void editMeetup() throws Exception {
        JobTestSupport.signIn("m3");
        MeetupActivity page = MeetupJobsTest.openMeetup(JobTestSupport.launch(10), "mt2");
        RecyclerView list = MeetupJobsTest.find(page.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> MeetupJobsTest.listTexts(list).contains("Sunday brunch")));
        clickHostOption(page, list, R.string.txt_edit_meetup);
        assertTrue(JobTestSupport.await(() -> page.findViewById(R.id.etTitle) != null));
        assertEquals("Sunday brunch", ((EditText) page.findViewById(R.id.etTitle)).getText().toString());
        choosePlace(page, "salad", "Green Salad Bar");
        confirmEdit(page);
        // The page shows the new place once reloaded (the preview before it holds the old place's phone).
        assertTrue(JobTestSupport.await(() -> MeetupJobsTest.listTexts(list).containsAll(List.of("Green Salad Bar", "02-2555-0303")) && !MeetupJobsTest.loading()));
        assertEquals("Green Salad Bar", RestServer.entity("mt2").getAsJsonObject("place").get("name").getAsString());

        // Without a new place the app sends no placeID; the meetup keeps its place.
        clickHostOption(page, list, R.string.txt_edit_meetup);
        assertTrue(JobTestSupport.await(() -> page.findViewById(R.id.etTitle) != null));
        // A new cover through the cover editor; the workers upload it when the meetup is saved.
        page.findViewById(R.id.vTop).findViewById(R.id.ivPhoto).performClick();
        JobTestSupport.idle(1);
        MeetupPhotoEditActivity covers = openForResult(page, MeetupPhotoEditActivity.class);
        covers.onUploadImage(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        MeetupPhotoEditAdapter photos = (MeetupPhotoEditAdapter) ((RecyclerView) covers.findViewById(R.id.rvList)).getAdapter();
        assertTrue(JobTestSupport.await(() -> photos.getPhotoList().size() == 1));
        covers.findViewById(R.id.vNext).performClick();
        returnResult(page, covers);
        assertTrue(JobTestSupport.await(() -> page.findViewById(R.id.etTitle) != null));
        EditText title = page.findViewById(R.id.etTitle);
        title.setText("Sunday brunch and walk");
        confirmEdit(page);
        assertTrue(JobTestSupport.await(() -> "Sunday brunch and walk".equals(RestServer.entity("mt2").get("title").getAsString())));
        assertTrue(JobTestSupport.await(() -> RestServer.entity("mt2").getAsJsonArray("covers").size() == 1));
        byte[] cover = Base64.getDecoder().decode(RestServer.doc("uploads/" + RestServer.entity("mt2").getAsJsonArray("covers").get(0).getAsString()).getAsString());
        assertEquals(320, BitmapFactory.decodeByteArray(cover, 0, cover.length).getWidth());
        assertTrue(JobTestSupport.await(() -> MeetupJobsTest.listTexts(list).containsAll(List.of("Sunday brunch and walk", "Green Salad Bar")) && !MeetupJobsTest.loading()));
    }

    /** Copying a meetup from its options opens the create form filled from it, without its dates. */
    @Test
    public void copyMeetup() throws Exception {
        JobTestSupport.signIn("m3");
        MeetupActivity original = MeetupJobsTest.openMeetup(JobTestSupport.launch(10), "mt2");
        RecyclerView list = MeetupJobsTest.find(original.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(JobTestSupport.await(() -> MeetupJobsTest.listTexts(list).contains("Sunday brunch")));
        clickHostOption(original, list, R.string.txt_copy_meetup);
        MeetupActivity page = Robolectric.buildActivity(MeetupActivity.class, shadowOf(original).getNextStartedActivity()).setup().get();
        assertTrue(JobTestSupport.await(() -> page.findViewById(R.id.etTitle) != null));
        assertEquals("Sunday brunch", ((EditText) page.findViewById(R.id.etTitle)).getText().toString());
        assertEquals("Morning Table", ((TextView) inner(page.findViewById(R.id.vOther), R.id.tvPlace)).getText().toString());
        assertEquals("", ((TextView) inner(page.findViewById(R.id.vOther), R.id.tvDate)).getText().toString());
    }

    /** The place search lists the places matching the keyword; the chosen one fills the form. */
    @Test
    public void placeSearchByKeyword() throws Exception {
        MeetupActivity page = openCreateForm();
        List<String> shown = choosePlace(page, "ramen", "Ramen Ichiban");
        assertTrue(shown.toString(), shown.containsAll(List.of("Ramen Ichiban", "Ramen Corner")));
        assertFalse(shown.contains("Green Salad Bar"));
        assertEquals("Ramen Ichiban", ((TextView) inner(page.findViewById(R.id.vOther), R.id.tvPlace)).getText().toString());
        assertEquals("p3", page.getStorePlaceId());
    }
}
