package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.PostActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.StoryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.RestServer;

/** Stories: reading and liking (J16), writing and commenting (J17), the highlight purchase (J18). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryJobsTest {

    @Before
    public void start() throws Exception {
        startStandIns();
        signIn("m1");
    }

    @After
    public void stop() {
        stopStandIns();
    }

    @Test
    public void readStories() throws Exception {
        MainActivity main = launch(3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(main, StoryListActivity.class)).setup().get();
        await(() -> visibleTexts(list).contains("Hot pot night recap"));
        System.out.println("LIST " + visibleTexts(list));
        screenshot(list, "/tmp/storylist.png");
        RecyclerView rv = list.findViewById(R.id.rvList);
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println("CHILD " + i + " " + rv.getChildViewHolder(rv.getChildAt(i)) + " h=" + rv.getChildAt(i).getHeight() + visibleTexts(rv.getChildAt(i)));
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        PostActivity post = Robolectric.buildActivity(PostActivity.class, open).setup().get();
        await(() -> visibleTexts(post).contains("Best noodles this month"));
        System.out.println("POST " + visibleTexts(post));
        screenshot(post, "/tmp/post.png");
    }
}
