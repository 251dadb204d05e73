/*
 * Hosts the J to R pages: it shows its layout in portrait with the action bar hidden and adds
 * JforJeep to JtoRmain, where each page then swaps in the next.
 */
package solrivo.kidsplayschool;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class JtoRActive extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jto_ractive);
        //lock the screen to portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();
        JforJeep jforJeep=new JforJeep();
        getSupportFragmentManager().beginTransaction().add(R.id.JtoRmain,jforJeep).commit();


    }
    @Override
    public void onBackPressed() {
        // Handle the back button
        System.exit(0);
        super.onBackPressed();
    }

    /**
     * Pausing, like a back press, ends the process via System.exit, so no page or timer outlives
     * leaving this screen.
     */
    protected void onPause() {
        System.exit(0);

        super.onPause();

    }
}
