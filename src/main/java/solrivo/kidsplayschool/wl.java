/*
 * Plays a video and shows a web page in landscape, both addressed by URLs passed in the starting
 * intent. onCreate sets extra abcd1 on the VideoView with a MediaController and starts playback.
 * It then loads extra abcd into a JavaScript-enabled WebView, whose client shows a progress bar
 * while the page loads. An interstitial ad is requested at creation and is shown on back press if
 * it is ready.
 */
package solrivo.kidsplayschool;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class wl extends AppCompatActivity {

    WebView webView;
    private InterstitialAd mInterstitialAd;
    ProgressBar progressBar;
    VideoView videoView;
    MediaController mCon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wl);

        progressBar=(ProgressBar) findViewById(R.id.progresswl);
        webView=(WebView) findViewById(R.id.wb);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoView=(VideoView)findViewById(R.id.videoView);
        // The starting intent must carry extras with both keys. abcd1 holds the video URL that
        // viedobutton.onClick chose for the tapped thumbnail.
        String path = getIntent().getExtras().getString("abcd1");
        Uri uri=Uri.parse(path);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        mCon=new MediaController(this);
        videoView.setMediaController(mCon);
        // start() is called right after the URI is set, and VideoView holds playback until the
        // stream is prepared.
        videoView.start();
        ActionBar actionBar=getSupportActionBar();
        actionBar.hide();

        String url = getIntent().getExtras().getString("abcd");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // The client shows the progress bar and a loading title from the start of each page load
        // until it finishes, then replaces the title with the loaded page's own title.
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }

            @Override
            public void onPageFinished( WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                setTitle( view.getTitle());
            }
        });
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }
    @Override
    public void onBackPressed() {
        // As in viedobutton, the ad shows only if loaded, with a toast otherwise, and the activity
        // then closes either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        else {
            Toast.makeText(this, "Thank u", Toast.LENGTH_SHORT).show();
        }
        super.onBackPressed();
    }

}
