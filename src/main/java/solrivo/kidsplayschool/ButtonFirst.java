/*
 * Runs a menu screen: two buttons and three images launch other screens, a banner ad loads on
 * creation, and a voice clip plays. A completion listener restarts the clip so it is heard three
 * times in a row, then leaves it rewound; onPause stops it and onDestroy releases it. Back must be
 * pressed twice within 2 s to leave.
 */
package solrivo.kidsplayschool;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ButtonFirst extends AppCompatActivity implements View.OnClickListener {
    private AdView adView1;
    Button atozButton;
    Button abcdButton;
    ImageView img1;
ImageView img2;
    ImageView img3;
    MediaPlayer mp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_first);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

atozButton = (Button) findViewById(R.id.buttonatoz);
        abcdButton = (Button) findViewById(R.id.buttonabcd);
        img1 = (ImageView) findViewById(R.id.imageViewshare);
        img2 = (ImageView) findViewById(R.id.atozpicfirst);
        img3 = (ImageView) findViewById(R.id.viedopicfirst);

        atozButton.setOnClickListener(this);
        abcdButton.setOnClickListener(this);


        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);



        adView1 = (AdView) findViewById(R.id.adViewbutton1buttonfirst);
        final AdRequest request1 = new AdRequest.Builder()
                                  .build();
        adView1.loadAd(request1);

        // Created once per activity; the same player is stopped in onPause and released in
        // onDestroy.
        mp = MediaPlayer.create(this,R.raw.finalvoice);


mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            // Counts plays including the first, so the clip is heard maxplay times before the
            // counter resets.
            int maxplay = 3;
            int played = 1;
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Trace: completions 1 and 2 raise played to 2 and 3 and restart the clip.
                // Completion 3 finds 3 not below 3, resets played to 1 and rewinds without
                // playing.
                if (played < maxplay) {
                    played++;
                    mp.start();
                    mp.seekTo(0);
                }else {
                    played = 1;
                    mp.seekTo(0);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Each clickable view routes here, and the pairs open the same screens. buttonatoz and
        // atozpicfirst go to ButtonSecond, buttonabcd and viedopicfirst go to viedobutton, and
        // imageViewshare goes to Settings.
        switch (view.getId()) {
            case R.id.buttonatoz:
                Intent intent4 = new Intent(ButtonFirst.this, ButtonSecond.class);
                startActivity(intent4);
                break;
            case R.id.buttonabcd:
                Intent intent = new Intent(ButtonFirst.this, viedobutton.class);
                startActivity(intent);
                break;
            case R.id.atozpicfirst:
                Intent intent1 = new Intent(ButtonFirst.this, ButtonSecond.class);
                startActivity(intent1);
                break;
            case R.id.imageViewshare:
                Intent intent2 = new Intent(ButtonFirst.this, Settings.class);
                startActivity(intent2);
                break;
            case R.id.viedopicfirst:
                Intent intent3 = new Intent(ButtonFirst.this, viedobutton.class);
                startActivity(intent3);
                break;


        }

    }

    private long backPressedTime;

    @Override
    public void onBackPressed() {
        // Exits only if the last press was under 2000 ms ago; the first press compares against 0,
        // so it shows the toast.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        } else {
            Toast.makeText(this, "Press back to exit", Toast.LENGTH_SHORT).show();
        }

        // The time is recorded after the toast. For example, a press at T followed by one at
        // T+1500 exits, while T+2500 only shows the toast again.
        backPressedTime = System.currentTimeMillis();
    }
@Override
protected void onPause() {
    mp.stop();


    super.onPause();
}
@Override
protected void onDestroy() {
    mp.release();
    super.onDestroy();
}
    }
