/*
 * Shows a portrait screen of six video thumbnails under a banner ad, and opens the player activity
 * wl for whichever thumbnail is tapped. onCreate routes every thumbnail to this activity's single
 * onClick. That handler picks a video by the tapped view's id and passes two URLs to wl as intent
 * extras. An interstitial ad is requested at creation, so a later back press can show it if it has
 * finished loading.
 */
package solrivo.kidsplayschool;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class viedobutton extends AppCompatActivity implements View.OnClickListener{
    private AdView adView1;
    private InterstitialAd mInterstitialAd;
    /**
     * All six thumbnails share one click listener, this activity, so their layout ids a1 to a6 are
     * what tell the taps apart.
     */
    ImageView thumbnail1,thumbnail2,thumbnail3,thumbnail4,thumbnail5,thumbnail6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viedobutton);
        // This list is locked to portrait, while wl switches itself to landscape for playback.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        adView1=(AdView) findViewById(R.id.adViewbuttonviedobutton);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
        // The interstitial is requested only once, here, and loads in the background, so it may
        // not be ready yet when the user presses back.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        thumbnail1 = (ImageView) findViewById(R.id.a1);
        thumbnail2 = (ImageView) findViewById(R.id.a2);
        thumbnail3 = (ImageView) findViewById(R.id.a3);
        thumbnail4 = (ImageView) findViewById(R.id.a4);
        thumbnail5 = (ImageView) findViewById(R.id.a5);
        thumbnail6 = (ImageView) findViewById(R.id.a6);
        thumbnail1.setOnClickListener(this);
        thumbnail2.setOnClickListener(this);
        thumbnail3.setOnClickListener(this);
        thumbnail4.setOnClickListener(this);
        thumbnail5.setOnClickListener(this);
        thumbnail6.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        // The ad is shown only once it has loaded, and a short thank-you toast appears otherwise.
        // In both cases super.onBackPressed() still runs afterwards, so the activity closes
        // straight after the ad or toast appears.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        else {
            Toast.makeText(this, "Thank u", Toast.LENGTH_SHORT).show();
        }
        super.onBackPressed();
    }
    @Override
    public void onClick(View view)
    {
        Intent launchIntent;
        // Every case builds the same kind of intent for wl. Key abcd carries a web page URL that
        // is identical for all six cases, and key abcd1 carries the video file URL, which differs
        // per thumbnail. A view id outside a1 to a6 matches no case, so nothing is launched.
        switch(view.getId()) {
            case R.id.a1:
                launchIntent = new Intent(this,wl.class);
                // For example, tapping a1 sends the abcd.mp4 link as abcd1, which wl plays in its
                // VideoView, while the abcd page is loaded into its WebView.
                launchIntent.putExtra("abcd","https://videopage.example/2018/11/ooo.html");
                launchIntent.putExtra("abcd1","https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/abcd.mp4?alt=media&token=YOUR_TOKEN");
                startActivity(launchIntent);
                break;

            case R.id.a2:
                launchIntent = new Intent(this,wl.class);
                launchIntent.putExtra("abcd","https://videopage.example/2018/11/ooo.html");
                launchIntent.putExtra("abcd1","https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/johny.mp4?alt=media&token=YOUR_TOKEN");
                startActivity(launchIntent);
                break;

            case R.id.a3:
                launchIntent = new Intent(this,wl.class);
                launchIntent.putExtra("abcd","https://videopage.example/2018/11/ooo.html");
                launchIntent.putExtra("abcd1","https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/rain.mp4?alt=media&token=YOUR_TOKEN");
                startActivity(launchIntent);
                break;

            case R.id.a4:
                launchIntent = new Intent(this,wl.class);
                launchIntent.putExtra("abcd","https://videopage.example/2018/11/ooo.html");
                launchIntent.putExtra("abcd1","https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/humpty.mp4?alt=media&token=YOUR_TOKEN");
                startActivity(launchIntent);
                break;

            case R.id.a5:
                launchIntent = new Intent(this,wl.class);
                launchIntent.putExtra("abcd","https://videopage.example/2018/11/ooo.html");
                launchIntent.putExtra("abcd1","https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/baba.mp4?alt=media&token=YOUR_TOKEN");
                startActivity(launchIntent);
                break;

            case R.id.a6:
                launchIntent = new Intent(this,wl.class);
                launchIntent.putExtra("abcd","https://videopage.example/2018/11/ooo.html");
                launchIntent.putExtra("abcd1","https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/twinkle.mp4?alt=media&token=YOUR_TOKEN");
                startActivity(launchIntent);
                break;}
    }

}
