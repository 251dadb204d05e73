/*
 * Shows the letter H page, the step after GforGoat. It plays the H voice clip, pulses the letter
 * image at 1 s and the hat picture at 4 s, and at 6 s replaces itself with IforIgluu in
 * R.id.atonmain. Each of the three steps is scheduled with its own Handler on the main thread,
 * timed from onCreateView.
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

public class HforHat extends Fragment {

    /**
     * Gate for the page change; at its initial 0 the 6 s callback proceeds.
     */
    int hold = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hfor_hat, container, false);
        // Starts at once; the player releases itself when the clip completes.
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.hvoice);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1 = (ImageView) view.findViewById(R.id.imageViewh);
        final ImageView img2 = (ImageView) view.findViewById(R.id.imageViewhat);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // With a 1500 ms span and a 1200 ms interval, the tick at start scales the letter
                // to 1.4x and onFinish scales it back, each over 600 ms.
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

        // Timed at 4 s so the hat pulse begins after the letter has returned to normal size near
        // 3.1 s.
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

                    Fragment f = new IforIgluu();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.atonmain, f);
                    // commit schedules the swap on the main thread rather than performing it
                    // immediately.
                    fragmentTransaction.commit();

                }
            }
        }, 6000);


        return view;
    }
}
