/*
 * Checks three prompt rules kept in PrefConstant: the daily reward hint answers true once and then
 * false, while the daily match and full-screen subscription prompts stay true until their disable
 * call is made.
 */
package com.brirelio.eatgether.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The once-a-day and once-an-hour prompts: PrefConstant compares DateHandler's day and hour stamps. */
@RunWith(RobolectricTestRunner.class)
public class DayStampRulesTest {

    @Test
    public void promptsShowOncePerDayOrHour() {
        Context context = ApplicationProvider.getApplicationContext();

        // With no call in between, the second answer can only be false if the first call also
        // recorded the current day's stamp.
        assertTrue(PrefConstant.showDailyRewardHint(context));
        assertFalse(PrefConstant.showDailyRewardHint(context));

        assertTrue(PrefConstant.isDailyMatchShow(context));
        PrefConstant.disableDailyMatchShowToday(context);
        assertFalse(PrefConstant.isDailyMatchShow(context));

        assertTrue(PrefConstant.isFillScreenSubscription(context));
        PrefConstant.fillScreenSubscriptionsuspend(context);
        assertFalse(PrefConstant.isFillScreenSubscription(context));
    }
}
