/*
 * Hosts the alphabet slideshow full-screen in portrait. It hides the action bar and adds AforApple
 * to R.id.atonmain, from which the letter fragments chain on by replacing themselves.
 */
package solrivo.kidsplayschool;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

public class AtoMactiv extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ato_mactiv);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        ActionBar actionBar=getSupportActionBar();
        actionBar.hide();

        Fragment f = new AforApple();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
fragmentTransaction.add(R.id.atonmain,f).commit();
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole process; System.exit does not return, so playback and pending timers
        // stop with it.
        System.exit(0);
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        // Leaving the screen for any reason also ends the process rather than pausing the
        // sequence.
        System.exit(0);
        super.onPause();
    }
}
