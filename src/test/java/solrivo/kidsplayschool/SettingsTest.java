/*
 * Checks the Settings screen. The share button must start a chooser that wraps a plain-text send
 * whose text begins with the app name and ends with the store address for this package. The About
 * button must open About, whose first text view shows the app name.
 */
package solrivo.kidsplayschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static solrivo.kidsplayschool.ButtonFirstTest.assertOpens;
import static solrivo.kidsplayschool.ButtonFirstTest.click;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void shareSendsTheStoreAddressThroughTheChooser() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // click returns the chooser, because the share intent is wrapped by createChooser.
        Intent chooser = click(settings, R.id.buttonshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // EXTRA_INTENT carries the send intent inside the chooser.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // This relies on the app_name string being "Kids Play School".
        assertTrue(text.startsWith("Kids Play School"));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=solrivo.kidsplayschool"));
    }

    @Test
    public void aboutOpensAboutWhichNamesTheApp() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertOpens(settings, R.id.buttonabout, About.class);

        About about = Robolectric.buildActivity(About.class).setup().get();
        ViewGroup content = about.findViewById(android.R.id.content);
        // This assumes the About layout's root is a ViewGroup whose first child is a TextView. Any
        // other first view breaks the cast.
        TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("Kids Play School", name.getText().toString());
    }
}
