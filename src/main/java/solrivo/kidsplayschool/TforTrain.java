/*
 * Shows the T letter screen and then advances to the U screen. It inflates the layout, plays the T
 * voice clip, and posts three delayed callbacks on the main thread. The letter image pulses 1 s
 * after creation and the second image 4 s after. At 6 s, if hold is still 0, a fresh UforUmbralla
 * replaces this fragment in ntozmain and carries on with the same timed sequence.
 */
package solrivo.kidsplayschool;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class TforTrain extends Fragment {

    /**
     * Read only inside the 6 s callback, at the moment it fires.
     */
    int hold=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootview = inflater.inflate(R.layout.fragment_tfor_train, container, false);


        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.tvoice);
        mp.start();
        // The completion listener releases the player once the clip finishes, which is also the
        // only reference to it.
        mp.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView) rootview.findViewById(R.id.imageViewt);

        final ImageView img2 = (ImageView) rootview.findViewById(R.id.imageViewtrain);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a 1500 ms span and a 1200 ms interval, onTick runs once at the start and
                // onFinish at about 1500 ms. So the letter grows to 1.4x from 1 s and returns to
                // 1x from 2.5 s after creation.
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // animate() hands back the same animator on both lines, so the X and Y
                        // scaling run as a single 600 ms animation.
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

        // The 4 s delay leaves a gap after the letter's pulse ends near 3.1 s. The second image is
        // enlarged from 4 s and back to normal from about 5.5 s.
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


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances only while hold is 0.
                if(hold==0){
                Fragment nextFrag = new UforUmbralla();
                // Building a new transaction here removes this fragment from ntozmain and adds the
                // next one; commit queues the change to run later on the main thread.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.ntozmain,nextFrag);
                transaction.commit();}
            }
        }, 6000);

        return rootview;
    }

}
