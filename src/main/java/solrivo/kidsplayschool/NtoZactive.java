/*
 * Hosts a second run of letter pages: it shows its layout in portrait with the action bar hidden
 * and adds SforSnake to the ntozmain container.
 */
package solrivo.kidsplayschool;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class NtoZactive extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nto_zactive);
        //lock the screen to portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();

        SforSnake sforSnake=new SforSnake();
        getSupportFragmentManager().beginTransaction().add(R.id.ntozmain,sforSnake).commit();



    }
    @Override
    public void onBackPressed() {
        // Handle the back button
        System.exit(0);
        super.onBackPressed();
    }

    /**
     * Pausing ends the process through System.exit, as a back press does, so nothing on this
     * screen outlives leaving it.
     */
    protected void onPause() {
        System.exit(0);

        super.onPause();

    }
}
