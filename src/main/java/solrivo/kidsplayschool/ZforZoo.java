/*
 * Shows the Z letter screen, the end of the sequence that S through Y hand along. It inflates the
 * layout, plays the Z voice clip, and posts three main-thread callbacks timed from view creation.
 * The letter image pulses at 1 s and the second image at 4 s. Instead of replacing itself, it
 * shows a toast at 8 s asking the user to press Back.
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

/**
 * This screen has no hold field, since its last callback never moves to another fragment.
 */
public class ZforZoo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootview = inflater.inflate(R.layout.fragment_zfor_zoo, container, false);

        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.zvoice);
        mp.start();
        // Releases the player once the clip has played; no other reference to it is kept.
        mp.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView) rootview.findViewById(R.id.imageViewz);

        final ImageView img2 = (ImageView) rootview.findViewById(R.id.imageViewzoo);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // One onTick runs at the start, because the 1200 ms interval fits only once in
                // 1500 ms, and onFinish follows at about 1500 ms. The letter therefore grows from
                // 1 s and shrinks from 2.5 s after creation.
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Both calls act on the view's one animator, so X and Y grow together over
                        // 600 ms.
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

        // Runs at 4 s, after the letter's pulse ends near 3.1 s. The second image is enlarged then
        // and back to 1x by about 6.1 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CountDownTimer pulse=new CountDownTimer(1500,1200) {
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

        // At 8 s this comes about 2 s after the second image has settled, later than the 6 s used
        // on the other screens. The screen then stays until the user leaves it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(getActivity(), "Press Back", Toast.LENGTH_SHORT).show();

            }
        }, 8000);

        return rootview;
    }
}
