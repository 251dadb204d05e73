/*
 * Offers two actions in a portrait screen: sharing a short plain-text message about the app, or
 * opening the About screen. onCreate wires both buttons to this activity as listener, and onClick
 * branches on the view id. Share builds an ACTION_SEND intent and hands it to the system chooser,
 * while About starts the About activity directly.
 */
package solrivo.kidsplayschool;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Shares the app's store address, or opens About.
 */
public class Settings extends AppCompatActivity implements View.OnClickListener {
    Button shareButton;
    Button aboutButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        shareButton = (Button) findViewById(R.id.buttonshare);
        aboutButton = (Button) findViewById(R.id.buttonabout);

        shareButton.setOnClickListener(this);
        aboutButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.buttonshare:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The text is the app name, a newline and the store address ending in
                // getPackageName(), so the package name in the address always matches the
                // installed build.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                        + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                // Wrapping the send intent in a chooser makes the system show a picker titled with
                // the share string, rather than going straight to a default app.
                startActivity(Intent.createChooser(share, getString(R.string.share)));
                break;
            case R.id.buttonabout:
                startActivity(new Intent(Settings.this, About.class));
                break;
        }
    }
}
