/*
 * Drives the letter E page of the alphabet sequence. On view creation it plays the E voice clip,
 * pulses the letter at 1 s and the egg picture at 4 s, and at 6 s replaces itself with FforFish in
 * R.id.atonmain. Each step is posted on a new Handler for the main thread, so the delays alone fix
 * the order: letter, picture, then page change.
 */
package solrivo.kidsplayschool;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class EforEgg extends Fragment {

    /**
     * Checked by the 6 s callback; at its initial 0 the page advances.
     */
    int hold = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_efor_egg, container, false);
        // Plays the clip once; the listener releases the player when it completes.
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.evoice);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1 = (ImageView) view.findViewById(R.id.imageViewe);
        final ImageView img2 = (ImageView) view.findViewById(R.id.imageViewegg);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // This timer runs 1500 ms with a 1200 ms interval. onTick at start grows the
                // letter to 1.4x and onFinish returns it to 1.0x, each over 600 ms.
                new CountDownTimer(1500, 1200) {

                    public void onTick(long millisUntilFinished) {
                        // scaleX and scaleY go on the same ViewPropertyAnimator, so both axes
                        // animate together.
                        img1.animate().scaleX(1.4f).setDuration(600);

                        img1.animate().scaleY(1.4f).setDuration(600);


                    }

                    public void onFinish() {
                        img1.animate().scaleX(1.0f).setDuration(600);

                        img1.animate().scaleY(1.0f).setDuration(600);
                    }
                }.start();
            }
        }, 1000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new CountDownTimer(1500, 1200) {

                    public void onTick(long millisUntilFinished) {
                        img2.animate().scaleX(1.4f).setDuration(600);

                        img2.animate().scaleY(1.4f).setDuration(600);


                    }

                    public void onFinish() {
                        img2.animate().scaleX(1.0f).setDuration(600);

                        img2.animate().scaleY(1.0f).setDuration(600);
                    }
                }.start();
            }
        }, 4000);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hold==0) {

                    Fragment f = new FforFish();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    // Because replace removes this page from the container, FforFish is left as
                    // its fragment.
                    fragmentTransaction.replace(R.id.atonmain, f);
                    fragmentTransaction.commit();


                }
            }
        }, 6000);
        return view;
    }
}
