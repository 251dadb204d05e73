/*
 * Shows the Y letter screen and then hands off to the last screen, ZforZoo. After inflating the
 * layout it plays the Y voice clip. It then posts three main-thread callbacks timed from view
 * creation: the letter image pulses at 1 s, the second image at 4 s, and at 6 s a new ZforZoo
 * takes this fragment's place in ntozmain when hold is 0.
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

public class YforYoga extends Fragment  {

    /**
     * The 6 s callback reads this when it runs, not when it is posted.
     */
    int hold=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootview = inflater.inflate(R.layout.fragment_yfor_yoga, container, false);

        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.yvoice);
        mp.start();
        // Releases the player when the clip completes; it is held only locally.
        mp.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView) rootview.findViewById(R.id.imageViewy);

        final ImageView img2 = (ImageView) rootview.findViewById(R.id.imageViewyoga);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With the span at 1500 ms and the interval at 1200 ms, there is one onTick at the
                // start and onFinish at about 1500 ms. The letter grows from 1 s and shrinks from
                // 2.5 s after creation.
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // animate() returns the same animator both times, so width and height
                        // scale as one 600 ms animation.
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

        // The second image waits until 4 s, after the letter is back to 1x near 3.1 s. It grows
        // then and shrinks from about 5.5 s, so the images take turns.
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


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The move to the next letter happens only when hold is 0.
                if(hold==0){
                Fragment nextFrag = new ZforZoo();
                // replace swaps this fragment out of ntozmain for the Z screen; commit queues the
                // change instead of running it at once.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.ntozmain,nextFrag);
                transaction.commit();}

            }
        }, 6000);

        return rootview;
    }
}
