/*
 * Walks a new phone number through MainActivity's whole sign-up under Robolectric, against a local
 * RestServer. Image-reading permission is granted so the photo step can open the album. click,
 * type and await act on the current activity, picture writes a JPEG for the album pick to return,
 * and drag sends a finger-like touch sequence to a wheel view. The single test moves from the
 * number, e-mail and SMS code through name, sex, birthday, area, photo, alias ID, the skipped
 * page, the hints and the friends dialog. It then checks the profile tab and the member record on
 * the server.
 */
package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.List;

import standin.RestServer;

/** A new number signs up: e-mail, the code, profile (birthday on the wheels), interests, alias ID, about me, friends, then the main tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpTest {

    /**
     * Set at the start of the test. Every helper except drag reads it.
     */
    private MainActivity app;

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void stop() {
        JobTestSupport.stopStandIns();
    }

    private void click(int id) {
        app.findViewById(id).performClick();
        JobTestSupport.idle(1);
    }

    private void type(int id, String text) {
        ((TextView) app.findViewById(id)).setText(text);
        JobTestSupport.idle(1);
    }

    private void await(int id) throws Exception {
        // The view must exist and also be shown: a view that is present but hidden does not count.
        assertTrue(JobTestSupport.await(() -> app.findViewById(id) != null && app.findViewById(id).isShown()));
    }

    private File picture() throws Exception {
        // A 1200 by 900 bitmap saved at JPEG quality 90 in the cache directory gives the pick and
        // crop screens a real image file to read.
        File picked = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picked;
    }

    /** Drags a wheel by whole items as a finger does (up shows later items): down, moves, a pause, up. */
    private static void drag(View wheel, int items) {
        // One item is a fifth of the wheel's height, and a negative count moves the finger down.
        // Example: for a 500 px wheel and items 3, item is 100. The moves go to y-75, y-150, y-225
        // and y-300 over 160 ms, and the up event comes at y-300 after a 440 ms pause.
        float item = wheel.getHeight() / 5f, x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40L * i, MotionEvent.ACTION_MOVE, x, y - items * item * i / 4, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y - items * item, 0));
        JobTestSupport.idle(1);
    }

    @Test
    public void newNumberSignsUpAndReachesMainTabs() throws Exception {
        app = JobTestSupport.launch(10);
        click(R.id.btnStart);
        click(R.id.tvCountryCode);
        type(R.id.etCountryCode, "886");
        ((View) app.findViewById(R.id.tvCode).getParent()).performClick();
        JobTestSupport.idle(1);
        type(R.id.etTel, "987654321");
        click(R.id.btnNext);
        // btnClose on the confirmation dialog accepts the number. A new number is then asked for
        // an e-mail in etInput before the code page.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        await(R.id.etInput);
        type(R.id.etInput, "new@mail.example");
        click(R.id.btnNext);
        await(R.id.etVerify);
        type(R.id.etVerify, RestServer.lastSmsCode("987654321"));
        click(R.id.btnNext);
        await(R.id.etInput);
        type(R.id.etInput, "Nora");
        click(R.id.btnNext);
        click(R.id.tvFemale);
        // The birthday on the wheels: a first look gives the preset date; then two years back, April, the 5th.
        click(R.id.tvBirthday);
        // Closing the wheels without dragging writes the preset date into tvBirthday. Its first
        // four characters are the year that the expected result is built from.
        ShadowDialog.getLatestDialog().findViewById(R.id.vBg).performClick();
        JobTestSupport.idle(1);
        int preset = Integer.parseInt(((TextView) app.findViewById(R.id.tvBirthday)).getText().toString().substring(0, 4));
        click(R.id.tvBirthday);
        Dialog wheels = ShadowDialog.getLatestDialog();
        View face = wheels.getWindow().getDecorView();
        face.draw(new Canvas(Bitmap.createBitmap(face.getWidth(), face.getHeight(), Bitmap.Config.ARGB_8888)));
        // The year wheel goes 2 items down, the month 3 items up and the day 4 items up. For the
        // expected 04-05, the preset month and day must both be the first item: 1+3 = 4 and 1+4 =
        // 5.
        drag(wheels.findViewById(R.id.wheel), -2);
        drag(wheels.findViewById(R.id.wheel_2), 3);
        drag(wheels.findViewById(R.id.wheel_3), 4);
        wheels.findViewById(R.id.vBg).performClick();
        JobTestSupport.idle(1);
        String birthday = ((TextView) app.findViewById(R.id.tvBirthday)).getText().toString();
        assertEquals((preset - 2) + "-04-05", birthday);
        click(R.id.tvArea);
        Dialog area = ShadowDialog.getLatestDialog();
        ((ViewGroup) area.findViewById(R.id.vFlexboxCountry)).getChildAt(0).performClick();
        ((ViewGroup) area.findViewById(R.id.vFlexboxCity)).getChildAt(0).performClick();
        area.findViewById(R.id.btnConfirm).performClick();
        JobTestSupport.idle(1);
        assertEquals(app.getString(R.string.txt_female), ((TextView) app.findViewById(R.id.tvFemale)).getText().toString());
        click(R.id.btnNext);
        // The photo: the album's pick goes through the crop screen.
        click(R.id.ivPhoto);
        // The album pick and the crop are both started for result, and the test answers each
        // intent through the shadow. The pick gets the picture's file URI. The crop gets whatever
        // result the crop activity, built from the same intent, set during setup.
        ShadowActivity screen = shadowOf(app);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        screen.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        JobTestSupport.idle(1);
        click(R.id.btnNext);
        // An alias ID another member has is refused; a free one goes on.
        type(R.id.etInput, "mei_table");
        click(R.id.btnNext);
        // A taken alias brings up a dialog whose tvHint shows input_fail_user_code_2. That dialog
        // is dismissed directly before the free alias is sent.
        assertTrue(JobTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvHint) != null));
        Dialog taken = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.input_fail_user_code_2), ((TextView) taken.findViewById(R.id.tvHint)).getText().toString());
        taken.dismiss();
        type(R.id.etInput, "nora_eats");
        click(R.id.btnNext);
        await(R.id.btnSkip);
        click(R.id.btnSkip);
        // The hints after sign-up: swiped to the last, whose button opens the recommended friends.
        await(R.id.pagePoint);
        // The hint list is found as the rvList next to pagePoint in the same parent, not by a
        // search of the whole window.
        RecyclerView hints = ((ViewGroup) app.findViewById(R.id.pagePoint).getParent()).findViewById(R.id.rvList);
        hints.scrollToPosition(hints.getAdapter().getItemCount() - 1);
        JobTestSupport.idle(1);
        View next = hints.findViewById(R.id.btnNext);
        // After scrolling to the last hint, its Next button must actually be laid out, with a
        // visible rect and a height above 0, before the click counts.
        assertTrue(next.isShown() && next.getGlobalVisibleRect(new Rect()) && next.getHeight() > 0);
        next.performClick();
        // The recommended friends, all picked: following them finishes the sign-up.
        Dialog friends = ShadowDialog.getLatestDialog();
        // More than one suggested friend must load first. btnPurchase is this dialog's follow
        // action, after which the follows document must hold an "id>m2" entry.
        assertTrue(JobTestSupport.await(() -> ((RecyclerView) friends.findViewById(R.id.rvList)).getAdapter().getItemCount() > 1));
        friends.findViewById(R.id.btnPurchase).performClick();
        await(R.id.tabView);
        click(R.id.vProfile);
        // The age is the whole years between the birthday and today's UTC date, so a day before
        // the birthday's anniversary still gives the lower number.
        String age = String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now(ZoneOffset.UTC)).getYears());
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(app).containsAll(List.of("Nora", age))));

        // The record is looked up by the stored user id. The birthday is saved as that date at
        // midnight UTC, and CompletedAll is the profile status expected after the full flow.
        JsonObject member = RestServer.entity(PrefConstant.getUserId(app));
        assertEquals("nora_eats", member.get("aliasID").getAsString());
        assertEquals("CompletedAll", member.get("profileStatus").getAsString());
        assertEquals("new@mail.example", member.get("email").getAsString());
        assertEquals(birthday + "T00:00:00Z", member.get("birthday").getAsString());
        assertTrue(RestServer.doc("follows").toString().contains(member.get("id").getAsString() + ">m2"));
    }
}
