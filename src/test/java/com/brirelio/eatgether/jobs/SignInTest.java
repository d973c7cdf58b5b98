/*
 * Drives MainActivity's phone sign-in under Robolectric, with a local RestServer started before
 * and stopped after each test. click and type act on the current app activity and then idle the
 * main loop. enterNumber goes from Start through the country list to the number and Next, and
 * confirmNumber accepts the confirmation dialog and waits for the code field. dialogText reads
 * whichever shown dialog has a subtitle. The tests cover a stored token, a valid code, a number
 * that is too short and a wrong code.
 */
package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.RestServer;

/** Stored sign-in and phone sign-in: Start, the country list, the number, the code the stand-in issued. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    /**
     * Set by enterNumber or by a test's own launch. click, type and mainTabsShown all read it, so
     * one of those must run first.
     */
    private MainActivity app;

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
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

    private boolean mainTabsShown() {
        // Signed in means that both the tab bar and the pager are shown. The null check lets a
        // screen without a pager count as not signed in.
        View pages = app.findViewById(R.id.vPager);
        return app.findViewById(R.id.tabView).isShown() && pages != null && pages.isShown();
    }

    /** Start, pick +886 from the country list, type the number and confirm it; the page's own check may refuse. */
    private void enterNumber(String number) {
        app = JobTestSupport.launch(10);
        click(R.id.btnStart);
        click(R.id.tvCountryCode);
        type(R.id.etCountryCode, "886");
        // getTouchables returns the clickable views of the filtered list. The first one that holds
        // a tvCode is taken, so the filter must put the wanted code first.
        for (View row : app.findViewById(R.id.rvList).getTouchables()) {
            if (row.findViewById(R.id.tvCode) != null) {
                row.performClick();
                break;
            }
        }
        JobTestSupport.idle(1);
        // The chosen code is shown in tvCountryCode without a plus sign.
        assertEquals("886", ((TextView) app.findViewById(R.id.tvCountryCode)).getText().toString());
        type(R.id.etTel, number);
        click(R.id.btnNext);
    }

    /** The text of the one-button dialog on screen. */
    private static String dialogText() {
        // Walks the shown dialogs and returns the subtitle of the first one that is still showing
        // and has tvSubTitle, or null when there is none. isShowing skips dialogs that were
        // already closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tvSubTitle) != null) {
                return ((TextView) dialog.findViewById(R.id.tvSubTitle)).getText().toString();
            }
        }
        return null;
    }

    private Dialog confirmNumber() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation repeats the number without its leading 0: typing 0912345678 gives
        // "+886" and "912345678" in txt_register_16. Typing 912345678 directly gives the same
        // text.
        assertEquals(app.getString(R.string.txt_register_16, "+886", "912345678"),
                ((TextView) dialog.findViewById(R.id.tvSubTitle)).getText().toString());
        // btnClose on this dialog accepts the number. The code page has been reached once etVerify
        // exists.
        dialog.findViewById(R.id.btnClose).performClick();
        assertTrue(JobTestSupport.await(() -> app.findViewById(R.id.etVerify) != null));
        return dialog;
    }

    @Test
    public void storedTokenGoesStraightToMainTabs() throws Exception {
        JobTestSupport.signIn("m1");
        // With m1's token stored, the launch must go to the main tabs without a sign-in step.
        app = JobTestSupport.launch(10);
        assertTrue(JobTestSupport.await(this::mainTabsShown));
        System.out.println("Visible texts: " + JobTestSupport.visibleTexts(app));
    }

    @Test
    public void phoneNumberAndIssuedCodeSignIn() throws Exception {
        enterNumber("0912345678");
        confirmNumber();
        // The code is read from what RestServer recorded for this number, so the test relies on no
        // fixed code.
        String code = RestServer.lastSmsCode("912345678");
        type(R.id.etVerify, code);
        click(R.id.btnNext);
        assertTrue(JobTestSupport.await(this::mainTabsShown));
        // The stored user id must be m1, the account the server returns for this number.
        assertEquals("m1", PrefConstant.getUserId(ApplicationProvider.getApplicationContext()));
        System.out.println("Visible texts: " + JobTestSupport.visibleTexts(app));
    }

    @Test
    public void malformedNumberAndWrongCodeAreRefused() throws Exception {
        enterNumber("91234567");
        // Eight digits without the leading 0 is refused with txt_register_7 in a one-button
        // dialog.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.txt_register_7), dialogText());
        refused.findViewById(R.id.btnClose).performClick();
        type(R.id.etTel, "912345678");
        click(R.id.btnNext);
        confirmNumber();
        String code = RestServer.lastSmsCode("912345678");
        // The wrong code is any six digits other than the issued one. The ternary keeps it
        // different even when 000000 was issued.
        type(R.id.etVerify, code.equals("000000") ? "111111" : "000000");
        click(R.id.btnNext);
        String wrong = app.getString(R.string.txt_register_8);
        assertTrue(JobTestSupport.await(() -> wrong.equals(dialogText())));
        // After the refusal, no token has been stored.
        assertEquals("", PrefConstant.getToken(ApplicationProvider.getApplicationContext()));
        // Closing the refusal and typing the issued code offers Next again, and it signs in.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        type(R.id.etVerify, code);
        assertTrue(app.findViewById(R.id.btnNext).isShown());
        click(R.id.btnNext);
        assertTrue(JobTestSupport.await(this::mainTabsShown));
    }
}
