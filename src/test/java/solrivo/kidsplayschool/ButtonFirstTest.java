/*
 * Runs the home screen, ButtonFirst, under Robolectric. The tests check that the manifest's
 * launcher entry resolves to it and can be drawn to a PNG, that its voice plays exactly three
 * times and stops on pause, that each button and picture opens its screen, and that back must be
 * pressed twice within two seconds to leave. Before each test, every MediaPlayer is given a fixed
 * duration and a fully set-up ButtonFirst is built. The static helpers assertOpens, click and idle
 * are shared with the other test classes.
 */
package solrivo.kidsplayschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ButtonFirstTest {
    /**
     * This is the length every fake clip reports, and the timings in LetterRunsTest assume it is
     * 1000 ms.
     */
    static final int CLIP_MS = 1000;

    ActivityController<ButtonFirst> controller;
    ButtonFirst home;

    @Before
    public void setUp() {
        // The host's part: Robolectric plays no sound, so it is told how long each clip lasts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        // setup() takes the activity through create, start and resume, so the voice is already
        // playing when a test begins.
        controller = Robolectric.buildActivity(ButtonFirst.class).setup();
        home = controller.get();
    }

    /** The README's start command: the launcher entry, found as Android finds it, and its screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsFromTheLauncherAndSavesItsScreen() throws Exception {
        // setPackage limits the query to this app. get(0) takes the first match and throws if the
        // manifest declares no launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        // setClassName changes main in place and returns it, turning it into an explicit intent
        // for the resolved activity.
        Intent start = main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // The class is loaded by the name given in the manifest, so the check that follows proves
        // that the manifest points at ButtonFirst.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), start).setup().get();
        assertTrue(activity instanceof ButtonFirst);

        View screen = activity.getWindow().getDecorView();
        // The bitmap uses the laid-out size of the decor view, and createBitmap throws if either
        // side is zero. The NATIVE graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the FileOutputStream constructor throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonatoz).getVisibility());
        assertTrue(png.length() > 0);
    }

    @Test
    public void voicePlaysThreeTimesThenStops() {
        assertTrue(home.mp.isPlaying());
        // At 2.5 clips the third play is still running. One clip later it has stopped, and five
        // more clips show that it does not start again.
        idle(2 * CLIP_MS + CLIP_MS / 2);
        assertTrue(home.mp.isPlaying());
        idle(CLIP_MS);
        assertFalse(home.mp.isPlaying());
        idle(5 * CLIP_MS);
        assertFalse(home.mp.isPlaying());
    }

    @Test
    public void pausingStopsTheVoice() {
        controller.pause();
        // Pausing leaves the player in STOPPED, not released.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(home.mp).getState());
    }

    @Test
    public void eachButtonAndPictureOpensItsScreen() {
        assertOpens(home, R.id.buttonatoz, ButtonSecond.class);
        assertOpens(home, R.id.atozpicfirst, ButtonSecond.class);
        assertOpens(home, R.id.buttonabcd, viedobutton.class);
        assertOpens(home, R.id.viedopicfirst, viedobutton.class);
        assertOpens(home, R.id.imageViewshare, Settings.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        home.onBackPressed();
        assertEquals("Press back to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAfterTwoSecondsOnlyWarnsAgain() throws InterruptedException {
        // A second press after more than two seconds counts as a new first press, so a second
        // toast appears and the activity stays.
        home.onBackPressed();
        // The two seconds are counted on the wall clock, which the host does not move.
        Thread.sleep(2100);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    static void assertOpens(Activity from, int viewId, Class<?> screen) {
        // If the click started nothing, click returns null and this line fails with a
        // NullPointerException.
        assertEquals(screen.getName(), click(from, viewId).getComponent().getClassName());
    }

    /** Clicks the view and returns what it started. */
    static Intent click(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        // getNextStartedActivity removes the intent it returns, so clicks made one after another
        // each get their own intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets ms pass in steps of 10 ms, so that timers and animations run on time. */
    static void idle(long ms) {
        // The time is rounded up to whole steps, so idle(15) runs steps at 0 and 10 and lets 20 ms
        // pass. Timers posted during one step become due in later steps.
        for (long step = 0; step < ms; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
