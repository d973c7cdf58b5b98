package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.PostActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.StoryListActivity;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
    public void readLikeAndCollectAStory() throws Exception {
        MainActivity main = launch(3);
        PrefConstant.setCurrentGlass(main, 3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(main, StoryListActivity.class)).setup().get();
        assertTrue(await(() -> visibleTexts(list).contains("Hot pot night recap")));
        RecyclerView rv = list.findViewById(R.id.rvList);
        rv.getChildAt(2).performClick();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(await(() -> visibleTexts(post).contains("Eight of us, four broths.")));

        // Like with two glasses through the app's own glass dialog.
        post.findViewById(R.id.btnLike).performClick();
        Dialog glasses = ShadowDialog.getLatestDialog();
        glasses.findViewById(R.id.btnCustom).performClick();
        ((EditText) glasses.findViewById(R.id.etInput)).setText("2");
        glasses.findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> visibleTexts(post).contains("7" + post.getString(R.string.txt_like))));
        assertEquals(7, RestServer.entity("s2").get("likeQuantity").getAsInt());
        assertEquals(1, RestServer.entity("m1").get("glass").getAsInt());

        // The likers list shows who liked.
        post.findViewById(R.id.llLikerList).performClick();
        Dialog likers = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> visibleTexts(likers.getWindow().getDecorView()).contains("Mei")));

        // Collect it; the stand-in keeps the collector and the story page reads it back.
        post.findViewById(R.id.ivCollection).performClick();
        assertTrue(await(() -> RestServer.doc("posts/s2/collect") != null));
        assertTrue(RestServer.doc("posts/s2/collect").getAsJsonArray().contains(new JsonPrimitive("m1")));

    }
}
