/*
 * Shows the A-to-Z menu in portrait and sends each of its three buttons to a different letter-run
 * screen. onCreate finds the buttons and registers the activity itself as their single click
 * listener, and onClick then picks the screen to start from the clicked view's id.
 */
package solrivo.kidsplayschool;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * A to Z menu. Each button opens one of the three letter runs.
 */
public class ButtonSecond extends AppCompatActivity implements View.OnClickListener {
    Button atoiButton;
    Button jtorButton;
    Button stozButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_second);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        atoiButton = (Button) findViewById(R.id.buttonatoi);
        jtorButton = (Button) findViewById(R.id.buttonjtor);
        stozButton = (Button) findViewById(R.id.buttonstoz);

        // One listener serves all three buttons, so onClick must tell them apart by view id.
        atoiButton.setOnClickListener(this);
        jtorButton.setOnClickListener(this);
        stozButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // A view id outside these three cases starts nothing.
        switch (view.getId()) {
            case R.id.buttonatoi:
                startActivity(new Intent(ButtonSecond.this, AtoMactiv.class));
                break;
            case R.id.buttonjtor:
                startActivity(new Intent(ButtonSecond.this, JtoRActive.class));
                break;
            case R.id.buttonstoz:
                // The buttonstoz button opens NtoZactive, and the run tests expect that screen to
                // show S to Z.
                startActivity(new Intent(ButtonSecond.this, NtoZactive.class));
                break;
        }
    }
}
