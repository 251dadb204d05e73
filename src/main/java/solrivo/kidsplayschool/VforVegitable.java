/*
 * Shows the V letter screen and then moves on to the W screen. It inflates the layout, starts the
 * V voice clip, and posts three main-thread callbacks timed from view creation. At 1 s the letter
 * image pulses, and at 4 s the second image does. At 6 s, if hold is 0, a new WforWell takes this
 * fragment's place in ntozmain and continues the same pattern.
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

public class VforVegitable extends Fragment {

    /**
     * The 6 s callback reads this when it fires; its value then decides whether the next screen is
     * shown.
     */
    int hold=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootview = inflater.inflate(R.layout.fragment_vfor_vegitable, container, false);


        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.vvoice);
        mp.start();
        // The listener frees the player once its clip ends; nothing else holds the player.
        mp.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView) rootview.findViewById(R.id.imageViewv);

        final ImageView img2 = (ImageView) rootview.findViewById(R.id.imageViewvegetable);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // One onTick fires at the start, since the 1200 ms interval cannot fit a second
                // tick into the 1500 ms span, and onFinish follows at about 1500 ms. From
                // creation, that is a grow from 1 s and a shrink from 2.5 s.
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each animate() call yields the view's shared animator, so the X and Y
                        // changes run as one 600 ms animation.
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

        // Starts at 4 s, after the letter has returned to normal size near 3.1 s. This image then
        // shrinks from about 5.5 s, so the two pulses never overlap.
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
                // Advances only when hold is 0.
                if(hold==0){
                Fragment nextFrag = new WforWell();
                // The transaction removes this fragment from ntozmain and adds the W screen;
                // commit schedules that change for later rather than doing it in this call.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.ntozmain,nextFrag);
                transaction.commit();}

            }
        }, 6000);

        return rootview;
    }
}
