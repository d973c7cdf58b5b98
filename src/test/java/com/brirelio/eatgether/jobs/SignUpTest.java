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
import android.net.Uri;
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

import standin.RestServer;

/** J03: a new number signs up: e-mail, the code, profile, interests, alias ID, about me, friends, then the main tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpTest {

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
        assertTrue(JobTestSupport.await(() -> app.findViewById(id) != null && app.findViewById(id).isShown()));
    }

    private File picture() throws Exception {
        File picked = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picked;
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
        click(R.id.tvBirthday);
        ShadowDialog.getLatestDialog().dismiss();
        JobTestSupport.idle(1);
        click(R.id.tvArea);
        Dialog area = ShadowDialog.getLatestDialog();
        ((ViewGroup) area.findViewById(R.id.vFlexboxCountry)).getChildAt(0).performClick();
        ((ViewGroup) area.findViewById(R.id.vFlexboxCity)).getChildAt(0).performClick();
        area.findViewById(R.id.btnConfirm).performClick();
        JobTestSupport.idle(1);
        assertEquals("Female", ((TextView) app.findViewById(R.id.tvFemale)).getText().toString());
        click(R.id.btnNext);
        // The photo: the album's pick goes through the crop screen.
        click(R.id.ivPhoto);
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
        RecyclerView hints = ((ViewGroup) app.findViewById(R.id.pagePoint).getParent()).findViewById(R.id.rvList);
        hints.scrollToPosition(hints.getAdapter().getItemCount() - 1);
        JobTestSupport.idle(1);
        hints.findViewById(R.id.btnNext).performClick();
        // The recommended friends, all picked: following them finishes the sign-up.
        Dialog friends = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.await(() -> ((RecyclerView) friends.findViewById(R.id.rvList)).getAdapter().getItemCount() > 1));
        friends.findViewById(R.id.btnPurchase).performClick();
        await(R.id.tabView);
        click(R.id.vProfile);
        assertTrue(JobTestSupport.await(() -> JobTestSupport.visibleTexts(app).contains("Nora")));

        JsonObject member = RestServer.entity(PrefConstant.getUserId(app));
        assertEquals("nora_eats", member.get("aliasID").getAsString());
        assertEquals("CompletedAll", member.get("profileStatus").getAsString());
        assertEquals("new@mail.example", member.get("email").getAsString());
        assertTrue(RestServer.doc("follows").toString().contains(member.get("id").getAsString() + ">m2"));
    }
}
