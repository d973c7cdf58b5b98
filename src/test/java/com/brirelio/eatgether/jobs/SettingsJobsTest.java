package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ToggleButton;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MemberOptionSelfActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.SettingPrivateActivity;
import com.brirelio.eatgether.util.PrefConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import standin.RestServer;

/** J30: the member option screen's privacy page, log out and delete account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
        JobTestSupport.stopStandIns();
    }

    /** The option screen as MainActivity.onShowProfileOption starts it. */
    private MemberOptionSelfActivity openOptions() throws Exception {
        MemberOptionSelfActivity options = Robolectric.buildActivity(MemberOptionSelfActivity.class,
                new Intent(context, MemberOptionSelfActivity.class)).setup().get();
        JobTestSupport.await(() -> options.findViewById(R.id.vSetting) != null);
        return options;
    }

    /** The next screen the activity started must be the sign-in page of a fresh start, with nothing stored. */
    private void assertBackAtSignIn(MemberOptionSelfActivity options) throws Exception {
        JobTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("", PrefConstant.getToken(context));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        JobTestSupport.idle(5);
        assertTrue(JobTestSupport.visibleTexts(main).contains(main.getString(R.string.txt_start)));
    }

    @Test
    public void privacySavesToTheServerAndShowsAgain() throws Exception {
        MemberOptionSelfActivity options = openOptions();
        options.findViewById(R.id.vPrivate).performClick();
        Intent intent = shadowOf(options).getNextStartedActivity();
        SettingPrivateActivity page = Robolectric.buildActivity(SettingPrivateActivity.class, intent).setup().get();
        JobTestSupport.idle(2);
        ToggleButton hiddenVisit = page.findViewById(R.id.tbSwitchHiddenVisit);
        // Hidden visits are for VIP and Biz members: an unpaid member's switch stays off.
        hiddenVisit.performClick();
        assertFalse(hiddenVisit.isChecked());
        page.findViewById(R.id.vRegular).performClick();
        page.findViewById(R.id.ivConfirm).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("m1").has("displayIdentity")));
        assertEquals("Normal", RestServer.entity("m1").get("displayIdentity").getAsString());
        assertFalse(RestServer.entity("m1").get("isHiddenVisit").getAsBoolean());

        SettingPrivateActivity again = Robolectric.buildActivity(SettingPrivateActivity.class, intent).setup().get();
        JobTestSupport.idle(2);
        assertTrue(JobTestSupport.await(() -> again.findViewById(R.id.ivCheckRegular) != null
                && ((android.widget.ImageView) again.findViewById(R.id.ivCheckRegular)).getDrawable() != null));
        assertNull(((android.widget.ImageView) again.findViewById(R.id.ivCheckVip)).getDrawable());
    }

    @Test
    public void logOutReturnsToSignIn() throws Exception {
        MemberOptionSelfActivity options = openOptions();
        options.findViewById(R.id.vSetting).performClick();
        JobTestSupport.idle(1);
        options.findViewById(R.id.vLogout).performClick();
        JobTestSupport.await(() -> PrefConstant.getToken(context).isEmpty());
        assertBackAtSignIn(options);
        assertNotNull(RestServer.entity("m1"));
    }

    @Test
    public void deleteAccountAsksThenGoesToTheServer() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MemberOptionSelfActivity options = openOptions();
        options.findViewById(R.id.vSetting).performClick();
        JobTestSupport.idle(1);
        options.findViewById(R.id.vDeleteAccount).performClick();
        JobTestSupport.idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        JobTestSupport.idle(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(RestServer.entity("m1"));

        options.findViewById(R.id.vDeleteAccount).performClick();
        JobTestSupport.idle(1);
        // The confirm button opens after its 60 s countdown.
        clock.advanceTimeBy(61, TimeUnit.SECONDS);
        JobTestSupport.idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(JobTestSupport.await(() -> RestServer.entity("m1") == null));
        JobTestSupport.await(() -> PrefConstant.getToken(context).isEmpty());
        assertBackAtSignIn(options);
    }
}
