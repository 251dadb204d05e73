/*
 * Shows the letter F page. It finds the letter and fish images, starts the F voice clip, pulses
 * the letter at 1 s and the fish at 4 s, and at 6 s replaces itself with GforGoat in
 * R.id.atonmain. All three steps are delayed Handler posts on the main thread timed from
 * onCreateView, so they do not depend on the clip's length.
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

public class FforFish extends Fragment {

    /**
     * Starts at 0, the only value under which the 6 s callback loads GforGoat.
     */
    int hold = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ffor_fish, container, false);
        final ImageView img1 = (ImageView) view.findViewById(R.id.imageViewf);
        final ImageView img2 = (ImageView) view.findViewById(R.id.imageViewfish);

        // Starts immediately and is released by its own completion listener after one play.
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.fvoice);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The first tick fires when the timer starts, enlarging the letter to 1.4x in 600
                // ms; onFinish at 1500 ms shrinks it back.
                new CountDownTimer(1500, 1200) {

                    public void onTick(long millisUntilFinished) {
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

        // The fish pulse waits until 4 s, after the letter's pulse ends near 3.1 s (1 s delay, 1.5
        // s timer, 0.6 s shrink).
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
                    Fragment f = new GforGoat();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.atonmain, f);
                    fragmentTransaction.commit();
                }

            }
        }, 6000);

        return view;
    }
}
