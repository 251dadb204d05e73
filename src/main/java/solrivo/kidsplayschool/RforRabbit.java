/*
 * Shows the R letter screen, which, unlike the later letters, never moves on to another fragment
 * by itself. It inflates the layout and plays the R voice clip. It then posts three delayed
 * callbacks that run at fixed times after view creation: the letter image pulses at 1 s, the
 * second image pulses at 4 s, and at 6 s a short toast asks the user to press Back.
 */
package solrivo.kidsplayschool;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

public class RforRabbit extends Fragment {

    int hold=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootview = inflater.inflate(R.layout.fragment_rfor_rabbit, container, false);


        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.rvoice);
        mp.start();
        // Frees the player when the clip ends; no field keeps a reference to it, so the player's
        // life ends with its sound.
        mp.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView) rootview.findViewById(R.id.imageViewr);

        final ImageView img2 = (ImageView) rootview.findViewById(R.id.imageViewrabbit);

        // Each Handler is created here on the main thread, so its delayed runnables, and the
        // timers and animations they start, all run on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A 1500 ms span with a 1200 ms interval gives one onTick at the start and
                // onFinish at about 1500 ms. Measured from creation, the image grows from about
                // 1.0 to 1.6 s and shrinks from about 2.5 to 3.1 s.
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Both animate() calls return the same animator for this view, so X and Y
                        // scale together in one 600 ms animation.
                        img1.animate().scaleX(1.4f).setDuration(600);
                        img1.animate().scaleY(1.4f).setDuration(600);
                    }

                    @Override
                    public void onFinish() {
                        img1.animate().scaleX(1f).setDuration(600);
                        img1.animate().scaleY(1f).setDuration(600);

                    }
                };

                pulse.start();

            }
        }, 1000);

        // This pulse starts 3 s after the letter's, so the two images take turns: the letter is
        // back to 1x by about 3.1 s, and this image grows at 4 s and shrinks from 5.5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        img2.animate().scaleX(1.4f).setDuration(600);
                        img2.animate().scaleY(1.4f).setDuration(600);
                    }

                    @Override
                    public void onFinish() {
                        img2.animate().scaleX(1f).setDuration(600);
                        img2.animate().scaleY(1f).setDuration(600);
                    }
                };

                pulse.start();

            }
        }, 4000);



        // Fires at 6 s, while the second image's shrink (5.5 to 6.1 s) is finishing. After the
        // toast, the screen stays until the user leaves it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(getActivity(), "Press Back", Toast.LENGTH_SHORT).show();

            }
        }, 6000);

        return rootview;
    }

}
