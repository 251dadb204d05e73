/*
 * Checks the video menu, viedobutton, and the wl screen that its thumbnails open. Every thumbnail
 * sends the same page address in the "abcd" extra and its own video address in "abcd1". wl must
 * show in landscape without an action bar, start the video, load the page with JavaScript on, and
 * switch its progress view and title as the page loads. On both screens, back with no ad loaded
 * shows "Thank u" and finishes.
 */
package solrivo.kidsplayschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solrivo.kidsplayschool.ButtonFirstTest.click;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void thumbnailsOpenTheSamePageWithTheirOwnVideos() {
        viedobutton menu = Robolectric.buildActivity(viedobutton.class).setup().get();
        Intent first = click(menu, R.id.a1);
        // Each click's intent is taken from the started list as it is read, so first and second
        // are the intents of a1 and a2.
        Intent second = click(menu, R.id.a2);
        assertEquals(wl.class.getName(), first.getComponent().getClassName());
        assertEquals(first.getStringExtra("abcd"), second.getStringExtra("abcd"));
        assertNotEquals(first.getStringExtra("abcd1"), second.getStringExtra("abcd1"));
    }

    @Test
    public void videoScreenPlaysTheVideoAndLoadsThePageItWasGiven() {
        viedobutton menu = Robolectric.buildActivity(viedobutton.class).setup().get();
        Intent open = click(menu, R.id.a3);
        // The screen is built with the same intent a thumbnail sends, so both extras reach it.
        wl screen = Robolectric.buildActivity(wl.class, open).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertFalse(screen.getSupportActionBar().isShowing());
        VideoView video = screen.findViewById(R.id.videoView);
        assertEquals(open.getStringExtra("abcd1"), shadowOf(video).getVideoURIString());
        // The START state means start() was called on the VideoView.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        WebView page = screen.findViewById(R.id.wb);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals(open.getStringExtra("abcd"), shadowOf(page).getLastLoadedUrl());

        WebViewClient client = shadowOf(page).getWebViewClient();
        View progress = screen.findViewById(R.id.progresswl);
        // The client's callbacks are called by hand, because Robolectric loads no page.
        client.onPageStarted(page, open.getStringExtra("abcd"), null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("Loading...", screen.getTitle());
        client.onPageFinished(page, open.getStringExtra("abcd"));
        assertEquals(View.GONE, progress.getVisibility());
        // When loading finishes, the screen title becomes whatever title the WebView reports.
        assertEquals(page.getTitle(), screen.getTitle());
    }

    @Test
    public void backWithNoAdLoadedThanksAndCloses() {
        // Both screens handle back the same way, and wl is opened here through the a6 thumbnail.
        assertThanksAndCloses(Robolectric.buildActivity(viedobutton.class).setup().get());
        Intent open = click(Robolectric.buildActivity(viedobutton.class).setup().get(), R.id.a6);
        assertThanksAndCloses(Robolectric.buildActivity(wl.class, open).setup().get());
    }

    static void assertThanksAndCloses(AppCompatActivity screen) {
        screen.onBackPressed();
        // The stub InterstitialAd never reports a loaded ad, so back always takes this
        // toast-and-finish path.
        assertEquals("Thank u", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
