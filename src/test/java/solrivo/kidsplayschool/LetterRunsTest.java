/*
 * Checks the A-to-Z menu and the three letter runs it starts. Each run is checked letter by
 * letter: the fragment in the run's container, the clip it plays, the scale of its two child views
 * at fixed times, and when the next letter takes its place. The last letter must stay and show
 * "Press Back". In setUp, every player gets a 1 s duration, the newest player's shadow is
 * recorded, and the choreographer is paused, so sound and animation move only as idle() advances
 * the main looper.
 */
package solrivo.kidsplayschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static solrivo.kidsplayschool.ButtonFirstTest.CLIP_MS;
import static solrivo.kidsplayschool.ButtonFirstTest.assertOpens;
import static solrivo.kidsplayschool.ButtonFirstTest.idle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LetterRunsTest {
    /**
     * This field is overwritten each time a MediaPlayer is created, so the checks assume the
     * current letter made the newest player.
     */
    ShadowMediaPlayer lastClip;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastClip = shadow);
        // Frames come only as the clock moves, so each animation takes its own time.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void menuButtonsStartTheThreeRuns() {
        ButtonSecond menu = Robolectric.buildActivity(ButtonSecond.class).setup().get();
        assertOpens(menu, R.id.buttonatoi, AtoMactiv.class);
        assertOpens(menu, R.id.buttonjtor, JtoRActive.class);
        assertOpens(menu, R.id.buttonstoz, NtoZactive.class);
    }

    @Test
    public void aToIShowsEveryLetterInTurn() {
        // There are nine letters, with eight times between them, and the last letter shows its
        // toast at 6000 ms.
        assertRun(AtoMactiv.class, R.id.atonmain, 6000,
                new Class<?>[] {AforApple.class, BforBus.class, CforCar.class, DforDog.class,
                        EforEgg.class, FforFish.class, GforGoat.class, HforHat.class, IforIgluu.class},
                new int[] {R.raw.avoice, R.raw.bvoice, R.raw.cvoice, R.raw.dvoice, R.raw.evoice,
                        R.raw.fvoice, R.raw.gvoice, R.raw.hvoice, R.raw.ivoice},
                new int[] {6000, 6000, 6000, 6000, 6000, 6000, 6000, 6000});
    }

    @Test
    public void jToRShowsEveryLetterInTurnWithKLonger() {
        // K alone waits 7000 ms before L replaces it.
        assertRun(JtoRActive.class, R.id.JtoRmain, 6000,
                new Class<?>[] {JforJeep.class, KforKangru.class, LforLamp.class, MforMango.class,
                        NforNet.class, OforOx.class, PforPeacock.class, QforQueen.class, RforRabbit.class},
                new int[] {R.raw.jvoice, R.raw.kvoice, R.raw.lvoice, R.raw.mvoice, R.raw.nvoive,
                        R.raw.ovoice, R.raw.pvoice, R.raw.qvoice, R.raw.rvoice},
                new int[] {6000, 7000, 6000, 6000, 6000, 6000, 6000, 6000});
    }

    @Test
    public void sToZShowsEveryLetterInTurnAndZSaysPressBackLater() {
        // The last letter of this run shows its toast at 8000 ms instead of 6000.
        assertRun(NtoZactive.class, R.id.ntozmain, 8000,
                new Class<?>[] {SforSnake.class, TforTrain.class, UforUmbralla.class,
                        VforVegitable.class, WforWell.class, XforXray.class, YforYoga.class, ZforZoo.class},
                new int[] {R.raw.svoice, R.raw.tvoice, R.raw.uvoice, R.raw.vvoice, R.raw.wvoice,
                        R.raw.xvoice, R.raw.yvoice, R.raw.zvoice},
                new int[] {6000, 6000, 6000, 6000, 6000, 6000, 6000});
    }

    /**
     * Each letter in its container plays its own clip and releases its player when it ends, grows
     * its letter image and shrinks it back, grows its picture, and is followed by the next after its
     * time (times holds one for each letter but the last); the last stays and says "Press Back" at
     * pressBackAt.
     */
    void assertRun(Class<? extends AppCompatActivity> run, int container, int pressBackAt,
                   Class<?>[] letters, int[] clips, int[] times) {
        // setup() runs the activity through resume, so the first letter is already in the
        // container when the loop starts.
        FragmentManager fragments = Robolectric.buildActivity(run).setup().get().getSupportFragmentManager();
        for (int i = 0; i < letters.length; i++) {
            Fragment letter = fragments.findFragmentById(container);
            assertSame(letters[i], letter.getClass());
            // getSourceResId proves the clip came from the expected raw resource.
            assertEquals(clips[i], lastClip.getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, lastClip.getState());
            // The checks below treat child 0 as the letter image and child 1 as the picture.
            ViewGroup page = (ViewGroup) letter.getView();
            // Both timings (1 s and 4 s, or K's 1.3 s and 4.5 s) agree at these points.
            idle(2000);
            // Its 1 s clip has ended, and its player is released.
            assertEquals(ShadowMediaPlayer.State.END, lastClip.getState());
            // At 2 s child 0 is grown to 1.4 while child 1 has not yet started.
            assertEquals(1.4f, page.getChildAt(0).getScaleX(), 0.01f);
            assertEquals(1.0f, page.getChildAt(1).getScaleY(), 0.01f);
            idle(1500);
            // By 3.5 s child 0 is back at 1.0. The three idle steps add up to 5200 ms, which is
            // why 5200 is subtracted below.
            assertEquals(1.0f, page.getChildAt(0).getScaleY(), 0.01f);
            idle(1700);
            assertEquals(1.4f, page.getChildAt(1).getScaleX(), 0.01f);
            if (i == letters.length - 1) {
                // For A to I, 6000 - 5200 - 10 = 790, which brings the clock to 5990 ms. No toast
                // has been shown yet, and the next 10 ms reach 6000, when it must appear.
                idle(pressBackAt - 5200 - 10);
                // A null here means no toast has been shown in this test, so the run's earlier
                // letters must not show one either.
                assertNull(ShadowToast.getLatestToast());
                idle(10);
                assertEquals("Press Back", ShadowToast.getTextOfLatestToast());
                // After 20 more seconds, the final check still expects the last letter in place.
                idle(20000);
            } else {
                // For K, 7000 - 5200 - 10 = 1790, so at 6990 ms the same fragment is still shown.
                // After 10 ms more, the next loop pass expects the next letter.
                idle(times[i] - 5200 - 10);
                assertSame(letter, fragments.findFragmentById(container));
                idle(10);
            }
        }
        assertSame(letters[letters.length - 1], fragments.findFragmentById(container).getClass());
    }
}
