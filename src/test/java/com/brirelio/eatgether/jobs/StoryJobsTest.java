/*
 * Drives the story screens end to end under Robolectric and checks each outcome twice: on screen
 * through visible texts, and in RestServer's stored entities and docs. Each test opens
 * MainActivity or StoryListActivity, then builds PostActivity from the intent the previous screen
 * started for a result, so the page gets exactly the extras the app passed. The helpers rowWith,
 * list, dialogWith and option find targets by visible text, view id or tag rather than by
 * position, and only among views already attached, so calls are preceded by idle or await to let
 * queued work and server answers land. start and stop bracket every test with startStandIns and
 * stopStandIns.
 */
package com.brirelio.eatgether.jobs;

import static com.brirelio.eatgether.JobTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.PostActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.StoryListActivity;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.RestServer;

/** Stories: reading and liking, writing and commenting, the highlight purchase. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryJobsTest {

    /**
     * Every test begins signed in as m1 with READ_MEDIA_IMAGES granted on the shadow application;
     * a test that needs another member, as unlockPushAndShareAStory does with m4, calls signIn
     * again afterwards.
     */
    @Before
    public void start() throws Exception {
        startStandIns();
        signIn("m1");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * JUnit runs this after each test, failing ones included, so stopStandIns always follows the
     * startStandIns of the same test.
     */
    @After
    public void stop() {
        stopStandIns();
    }

    /**
     * Likes s2 with two glasses, opens its likers list, then collects it; each step is checked
     * against RestServer as well as the screen.
     */
    @Test
    public void readLikeAndCollectAStory() throws Exception {
        MainActivity main = launch(3);
        // Stores a local glass count of 3 before the list opens; the like below spends 2, and m1's
        // balance on the server is then asserted as 3 − 2 = 1.
        PrefConstant.setCurrentGlass(main, 3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(main, StoryListActivity.class)).setup().get();
        assertTrue(await(() -> visibleTexts(list).contains("Hot pot night recap")));
        RecyclerView rv = list.findViewById(R.id.rvList);
        rowWith(rv, "Hot pot night recap").performClick();
        // The post page is built from the intent the list started for a result, so it receives the
        // story id the list row passed.
        PostActivity post = Robolectric.buildActivity(PostActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(await(() -> visibleTexts(post).contains("Eight of us, four broths.")));

        // Like with two glasses through the app's own glass dialog.
        post.findViewById(R.id.btnLike).performClick();
        // The glass dialog is located by the view it holds, btnCustom, because the dialog has no
        // other handle here.
        Dialog glasses = dialogWith(R.id.btnCustom);
        MeetupCreateTest.tap(glasses.findViewById(R.id.btnCustom));
        ((EditText) glasses.findViewById(R.id.etInput)).setText("2");
        MeetupCreateTest.tap(glasses.findViewById(R.id.btnNext));
        // The like count reads as the number joined with the txt_like string by one space; 7 is
        // checked on screen and then in the server's likeQuantity.
        assertTrue(await(() -> visibleTexts(post).contains("7 " + post.getString(R.string.txt_like))));
        assertEquals(7, RestServer.entity("s2").get("likeQuantity").getAsInt());
        assertEquals(1, RestServer.entity("m1").get("glass").getAsInt());

        // The likers list shows who liked.
        post.findViewById(R.id.llLikerList).performClick();
        Dialog likers = dialogWith(R.id.rvContainer);
        assertTrue(await(() -> visibleTexts(likers.getWindow().getDecorView()).contains("Mei")));

        // Collect it; the stand-in keeps the collector and the story page reads it back.
        post.findViewById(R.id.ivCollection).performClick();
        // Waits for the collect doc to appear before reading it, since getAsJsonArray on a missing
        // doc would throw instead of retrying.
        assertTrue(await(() -> RestServer.doc("posts/s2/collect") != null));
        assertTrue(RestServer.doc("posts/s2/collect").getAsJsonArray().contains(new JsonPrimitive("m1")));

    }

    /** The seeded stories' titles in the order the list shows them. */
    private static List<String> titles(View list) {
        // retainAll keeps the list's own order while dropping every text but the two titles, so
        // the result is the display order; a title shown twice stays twice and fails the callers'
        // equals.
        List<String> titles = new ArrayList<>(visibleTexts(list));
        titles.retainAll(List.of("Best noodles this month", "Hot pot night recap"));
        return titles;
    }

    /** The story tabs list as named: newest first, the most liked first, the caller's own and followed members' only. */
    @Test
    public void storyTabsOrderAndFilterAsNamed() throws Exception {
        // Three tabs in turn: the default tab shows the newer story first, the hot tab reverses
        // the two, and the related tab keeps only s1, the story m1 owns (commentOnMyStory may hide
        // comments on it for that reason).
        MainActivity main = launch(3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(main, StoryListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvList);
        assertTrue(await(() -> titles(rv).equals(List.of("Hot pot night recap", "Best noodles this month"))));
        // The tab strip is its own RecyclerView, rvSub, so rowWith is pointed at it and matches a
        // tab by its label string.
        rowWith(list.findViewById(R.id.rvSub), list.getString(R.string.txt_post_filter_hot)).performClick();
        assertTrue(await(() -> titles(rv).equals(List.of("Best noodles this month", "Hot pot night recap"))));
        rowWith(list.findViewById(R.id.rvSub), list.getString(R.string.txt_post_filter_related)).performClick();
        assertTrue(await(() -> titles(rv).equals(List.of("Best noodles this month"))));
    }

    /**
     * A 900dp tall screen; rowWith only sees rows the RecyclerView has attached as children, so
     * rows lower on the page need this height to be found.
     */
    @Test
    @Config(qualifiers = "h900dp")
    public void unlockPushAndShareAStory() throws Exception {
        // Replaces the m1 sign-in from start, so s1 opens as someone else's locked story.
        signIn("m4");
        MainActivity main = launch(3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(main, StoryListActivity.class)).setup().get();
        assertTrue(await(() -> visibleTexts(list).contains("Best noodles this month")));
        rowWith(list.findViewById(R.id.rvList), "Best noodles this month").performClick();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();

        // The story is locked for m4: unlocking pays its 20 glasses to the server and opens it.
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tvBuyGlass) != null)));
        // Unlocking costs 20 glasses; the asserted 40 is m4's balance after that charge, and m4 is
        // added to the story's unlock doc.
        Dialog lock = dialogWith(R.id.tvBuyGlass);
        lock.findViewById(R.id.btnConfirm).performClick();
        assertTrue(await(() -> !lock.isShowing()));
        assertEquals(40, RestServer.entity("m4").get("glass").getAsInt());
        assertTrue(RestServer.doc("posts/s1/unlock").getAsJsonArray().contains(new JsonPrimitive("m4")));
        assertTrue(visibleTexts(post).contains("A small shop with hand-pulled noodles."));

        // Sharing its link opens a chooser over a text send.
        post.findViewById(R.id.btnShare).performClick();
        // Picks the share sheet entry tagged URL; the chooser it starts wraps an ACTION_SEND whose
        // text is the story link.
        option("URL");
        Intent chooser = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://www.app.example/stories/s1", send.getStringExtra(Intent.EXTRA_TEXT));

        // Its push notices switch through the option list; the server keeps the choice.
        post.findViewById(R.id.ivOption).performClick();
        // Lets the option list appear before rowWith searches the page's own window for the row
        // with the notify label and its switch.
        idle(1);
        rowWith(post.getWindow().getDecorView(), post.getString(R.string.txt_setting_show_notify)).findViewById(R.id.tbSwitch).performClick();
        assertTrue(await(() -> RestServer.doc("posts/s1/push") != null));
        assertTrue(RestServer.doc("posts/s1/push").getAsJsonArray().contains(new JsonPrimitive("m4")));

        // Opened again, the story is unlocked and its notices show off.
        PostActivity again = Robolectric.buildActivity(PostActivity.class, post.getIntent()).setup().get();
        assertTrue(await(() -> visibleTexts(again).contains("A small shop with hand-pulled noodles.")));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tvBuyGlass) != null));
        again.findViewById(R.id.ivOption).performClick();
        idle(1);
        assertFalse(((ToggleButton) rowWith(again.getWindow().getDecorView(), post.getString(R.string.txt_setting_show_notify))
                .findViewById(R.id.tbSwitch)).isChecked());
        assertEquals(40, RestServer.entity("m4").get("glass").getAsInt());
    }

    /** The story form as the create sheet opens it, with the meetup m1 joined linked. */
    private static PostActivity openStoryForm() throws Exception {
        // Order matters here: the create sheet must be shown before its vCreatePost row can be
        // tapped, and the meetup picker appears only after the form is built; picking Friday hot
        // pot links the story to mt1, which writeAStory checks as meetupID.
        MainActivity main = launch(3);
        main.onCreateContant();
        idle(1);
        dialogWith(R.id.vCreatePost).findViewById(R.id.vCreatePost).performClick();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        idle(1);
        Dialog mark = dialogWith(R.id.vPostMark);
        assertTrue(await(() -> visibleTexts(mark.getWindow().getDecorView()).contains("Friday hot pot")));
        rowWith(mark.findViewById(R.id.vPostMark), "Friday hot pot").performClick();
        idle(1);
        return post;
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void writeAStory() throws Exception {
        // Fills the whole form, publishes it, and checks every field on the server's newest story
        // and on the page it turns into.
        PostActivity post = openStoryForm();

        // Title and text, a photo through the crop screen, an unlock price of 30 glasses.
        View form = post.getWindow().getDecorView();
        ((EditText) rowWith(form, post.getString(R.string.txt_post_title)).findViewById(R.id.etInput)).setText("Dumplings at dawn");
        ((EditText) rowWith(form, post.getString(R.string.txt_post_desc)).findViewById(R.id.etInput)).setText("We folded two hundred.");
        // The photo passes through two result steps: the picker intent is answered with a file Uri
        // from picture, then the crop intent the app starts next is run in a real UCropActivity
        // whose result intent is handed back.
        rowWith(form, post.getString(R.string.txt_post_image)).findViewById(R.id.btnAttachment).performClick();
        ShadowActivity screen = shadowOf(post);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        screen.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        idle(1);
        // The secret lock row opens the price dialog; choosing btn30 then btnNext shows "30"
        // joined with the txt_wines string on the form and is saved as unlockPrice 30.
        rowWith(form, post.getString(R.string.txt_post_secret_lock)).performClick();
        Dialog price = dialogWith(R.id.btn30);
        MeetupCreateTest.tap(price.findViewById(R.id.btn30));
        MeetupCreateTest.tap(price.findViewById(R.id.btnNext));
        idle(1);
        assertTrue(visibleTexts(post).contains("30 " + post.getString(R.string.txt_wines)));
        rowWith(form, post.getString(R.string.txt_publish)).findViewById(R.id.btnNext).performClick();

        // The stand-in holds the story with its photo; the screen turns into the story's page.
        assertTrue(await(() -> RestServer.entity(RestServer.doc("posts").getAsJsonArray().get(0).getAsString()).has("imageUrl")));
        JsonObject story = RestServer.entity(RestServer.doc("posts").getAsJsonArray().get(0).getAsString());
        assertEquals("Dumplings at dawn", story.get("title").getAsString());
        assertEquals("We folded two hundred.", story.get("content").getAsString());
        assertEquals(30, story.get("unlockPrice").getAsInt());
        assertEquals("mt1", story.get("meetupID").getAsString());
        // The publish row disappearing shows the form has turned into the story page.
        assertTrue(await(() -> !visibleTexts(post).contains(post.getString(R.string.txt_publish))));
        assertTrue(visibleTexts(post).containsAll(java.util.List.of("Dumplings at dawn", "We folded two hundred.", "Friday hot pot")));

        // It shows in the stories list.
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(post, StoryListActivity.class)).setup().get();
        assertTrue(await(() -> visibleTexts(list).contains("Dumplings at dawn")));
    }

    @Test
    public void anEmptyStoryIsRefused() throws Exception {
        // Publishing with no title must show the hint dialog and leave the posts doc at its seeded
        // size of 2.
        PostActivity post = openStoryForm();
        rowWith(post.getWindow().getDecorView(), post.getString(R.string.txt_publish)).findViewById(R.id.btnNext).performClick();
        idle(2);
        // The form points at the missing title (its highlight cover) and sends nothing.
        assertTrue(dialogWith(R.id.hintView).isShowing());
        assertEquals(2, RestServer.doc("posts").getAsJsonArray().size());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void commentOnMyStory() throws Exception {
        // Signed in as m1 on s1, m1's own story, so the comment options include HIDE as well as
        // EDIT and DELETE.
        MainActivity main = launch(3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(main, StoryListActivity.class)).setup().get();
        assertTrue(await(() -> visibleTexts(list).contains("Best noodles this month")));
        rowWith(list.findViewById(R.id.rvList), "Best noodles this month").performClick();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(await(() -> visibleTexts(post).contains("A small shop with hand-pulled noodles.")));
        post.findViewById(R.id.btnComment).performClick();
        Dialog comments = dialogWith(R.id.vBottomInput);
        View box = comments.getWindow().getDecorView();

        // Post two comments.
        for (String text : new String[]{"Which street is it on?", "Going there on Friday"}) {
            ((EditText) comments.findViewById(R.id.etInput)).setText(text);
            // Each comment is awaited on screen before the next is typed, so both reach the server
            // in typing order.
            MeetupCreateTest.tap(comments.findViewById(R.id.vBottomInput).findViewById(R.id.ivBtn));
            assertTrue(await(() -> visibleTexts(box).contains(text)));
        }
        // The comments doc lists the newest first: after posting A then B it holds [B, A], so the
        // first comment typed is at index 1.
        JsonArray ids = RestServer.doc("posts/s1/comments").getAsJsonArray();
        assertEquals(2, ids.size());
        String first = ids.get(1).getAsString();
        String second = ids.get(0).getAsString();

        // Edit the first.
        rowWith(box, "Which street is it on?").findViewById(R.id.ivOption).performClick();
        option("EDIT");
        View editing = null;
        // The comment in edit mode is the list child that holds a btnConfirm; if none did, editing
        // would stay null and the test would fail on the next line.
        for (int i = 0; i < list(box).getChildCount(); i++) {
            if (list(box).getChildAt(i).findViewById(R.id.btnConfirm) != null) editing = list(box).getChildAt(i);
        }
        ((EditText) editing.findViewById(R.id.etInput)).setText("Which street, please?");
        // Replying to another comment while editing adds the mention to the typed text.
        rowWith(box, "Going there on Friday").findViewById(R.id.tvReplay).performClick();
        // Tapping reply on another comment appends a mention after the typed text; the text is
        // then reset so the saved content can be compared exactly.
        assertTrue(((EditText) editing.findViewById(R.id.etInput)).getText().toString().startsWith("Which street, please? @"));
        ((EditText) editing.findViewById(R.id.etInput)).setText("Which street, please?");
        editing.findViewById(R.id.btnConfirm).performClick();
        assertTrue(await(() -> "Which street, please?".equals(RestServer.entity(first).get("content").getAsString())));
        assertTrue(await(() -> visibleTexts(box).contains("Which street, please?")));

        // Hide it (the story is mine), then delete the second.
        rowWith(box, "Which street, please?").findViewById(R.id.ivOption).performClick();
        option("HIDE");
        // Hiding marks the comment entity isHidden true and removes it from view; deleting instead
        // drops the second id from the story's comments doc.
        assertTrue(await(() -> RestServer.entity(first).has("isHidden")));
        assertTrue(RestServer.entity(first).get("isHidden").getAsBoolean());
        assertTrue(await(() -> !visibleTexts(box).contains("Which street, please?")));
        rowWith(box, "Going there on Friday").findViewById(R.id.ivOption).performClick();
        option("DELETE");
        assertTrue(await(() -> !RestServer.doc("posts/s1/comments").getAsJsonArray().contains(new JsonPrimitive(second))));
        assertTrue(await(() -> !visibleTexts(box).contains("Going there on Friday")));
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void editAndDeleteMyStory() throws Exception {
        // Edits only the title of s1 and then deletes the story, checking RestServer after each
        // step.
        MainActivity main = launch(3);
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, new Intent(main, StoryListActivity.class)).setup().get();
        assertTrue(await(() -> visibleTexts(list).contains("Best noodles this month")));
        rowWith(list.findViewById(R.id.rvList), "Best noodles this month").performClick();
        PostActivity post = Robolectric.buildActivity(PostActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(await(() -> visibleTexts(post).contains("A small shop with hand-pulled noodles.")));
        View page = post.getWindow().getDecorView();

        // Edit: the form comes filled; a new title is saved and shown.
        post.findViewById(R.id.ivOption).performClick();
        idle(1);
        // The outer rowWith picks the row of the page's first list that shows the label; the inner
        // one searches the first RecyclerView inside that row, so the click lands on the entry
        // itself.
        rowWith(rowWith(page, post.getString(R.string.txt_post_edit)), post.getString(R.string.txt_post_edit)).performClick();
        idle(1);
        ((EditText) rowWith(page, post.getString(R.string.txt_post_title)).findViewById(R.id.etInput)).setText("Best noodles this year");
        rowWith(page, post.getString(R.string.txt_publish)).findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> "Best noodles this year".equals(RestServer.entity("s1").get("title").getAsString())));
        // The content staying as seeded shows the edit changed only the title.
        assertEquals("A small shop with hand-pulled noodles.", RestServer.entity("s1").get("content").getAsString());
        assertTrue(await(() -> visibleTexts(post).contains("Best noodles this year") && !visibleTexts(post).contains(post.getString(R.string.txt_publish))));

        // Delete: the stand-in drops it and the page closes.
        post.findViewById(R.id.ivOption).performClick();
        idle(1);
        rowWith(rowWith(page, post.getString(R.string.txt_post_delete)), post.getString(R.string.txt_post_delete)).performClick();
        // After delete the entity is gone and the page finishes, checked through isFinishing.
        assertTrue(await(() -> RestServer.entity("s1") == null));
        assertTrue(await(post::isFinishing));
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void aDraftIsKeptAndRestored() throws Exception {
        PostActivity post = openStoryForm();
        View form = post.getWindow().getDecorView();
        ((EditText) rowWith(form, post.getString(R.string.txt_post_title)).findViewById(R.id.etInput)).setText("Half-written");
        ((EditText) rowWith(form, post.getString(R.string.txt_post_desc)).findViewById(R.id.etInput)).setText("To be continued.");
        // Finishing the filled form leaves a draft, which the next create sheet offers as
        // vCreatePostByDraft.
        post.finish();

        // The create sheet now offers the draft; it opens the form filled in.
        MainActivity main = launch(3);
        main.onCreateContant();
        idle(1);
        dialogWith(R.id.vCreatePostByDraft).findViewById(R.id.vCreatePostByDraft).performClick();
        PostActivity again = Robolectric.buildActivity(PostActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        idle(1);
        // The meetup picker appears again for the draft and must be answered before the restored
        // title and text are checked.
        Dialog mark = dialogWith(R.id.vPostMark);
        assertTrue(await(() -> visibleTexts(mark.getWindow().getDecorView()).contains("Friday hot pot")));
        rowWith(mark.findViewById(R.id.vPostMark), "Friday hot pot").performClick();
        idle(1);
        assertTrue(visibleTexts(again).containsAll(java.util.List.of("Half-written", "To be continued.")));
    }

    /** Taps the option of the shown option sheet that carries the action. */
    private static void option(String action) {
        // The first idle lets the option sheet show; the entry is found by its tag inside
        // llBtnBox, and a missing tag yields null and fails on the click; the second idle lets the
        // click's work run.
        idle(1);
        View row = dialogWith(R.id.llBtnBox).findViewById(R.id.llBtnBox).findViewWithTag(action);
        row.performClick();
        idle(1);
    }

    private static File picture() throws Exception {
        // Writes a 1200×900 ARGB image as a quality-90 JPEG into the cache dir, overwriting any
        // earlier file; the class runs in NATIVE graphics mode, so compress does real encoding.
        File picked = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picked;
    }

    /** The shown dialog that holds the view. */
    private static Dialog dialogWith(int id) {
        // Returns the first showing dialog, in ShadowDialog's shown order, that contains the id;
        // it does not wait, so callers idle or await first, and it throws AssertionError when none
        // matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog");
    }

    /** The row of the (first) list inside the view that shows the text. */
    private static View rowWith(View root, String text) {
        // Checks only the attached children of the first RecyclerView under root; the error lists
        // the list's visible texts to show what was there, and a root with no list fails on a null
        // list.
        RecyclerView rv = list(root);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleTexts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + visibleTexts(rv));
    }

    private static RecyclerView list(View root) {
        // Depth-first, root first, then children in order; the first RecyclerView met wins, nested
        // ones included, and null comes back when there is none.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView rv = list(((ViewGroup) root).getChildAt(i));
            if (rv != null) return rv;
        }
        return null;
    }
}
