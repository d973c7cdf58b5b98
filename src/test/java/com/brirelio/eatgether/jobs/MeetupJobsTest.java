package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertTrue;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The meetup jobs (J05-J11, J31), each driven through the app's own screens against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MeetupJobsTest {

    @Before
    public void start() throws Exception {
        JobTestSupport.startStandIns();
        JobTestSupport.signIn("m1");
    }

    @After
    public void stop() {
        JobTestSupport.stopStandIns();
    }

    @Test
    public void browseMeetups() throws Exception {
        MainActivity main = JobTestSupport.launch(10);
        System.out.println("TEXTS0 " + JobTestSupport.visibleTexts(main));
        main.findViewById(R.id.vMeetup).performClick();
        JobTestSupport.idle(3);
        System.out.println("TEXTS1 " + JobTestSupport.visibleTexts(main));
    }
}
