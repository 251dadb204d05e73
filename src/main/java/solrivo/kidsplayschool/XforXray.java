/*
 * Shows the X letter screen and then advances to the Y screen. It inflates the layout and plays
 * the X voice clip. Three delayed main-thread callbacks do the rest: the letter image pulses at 1
 * s, the second image at 4 s, and at 6 s a fresh YforYoga replaces this fragment in ntozmain if
 * hold is 0.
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

public class XforXray extends Fragment{
    /**
     * The 6 s callback reads this as it fires; its value at that moment decides whether the Y
     * screen is shown.
     */
    int hold=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootview = inflater.inflate(R.layout.fragment_xfor_xray, container, false);

        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.xvoice);
        mp.start();
        // The completion listener releases the player after the clip; there is no other reference
        // to it.
        mp.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView) rootview.findViewById(R.id.imageViewx);

        final ImageView img2 = (ImageView) rootview.findViewById(R.id.imageViewxray);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // onTick runs once at the start, because a 1200 ms interval leaves no second tick
                // inside 1500 ms, and onFinish runs at about 1500 ms. From creation, the letter is
                // enlarged from 1 s and restored from 2.5 s.
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Both animate() calls share one animator per view, so the two scales
                        // change together over 600 ms.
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

        // Begins at 4 s, after the letter's shrink ends around 3.1 s. The second image grows then
        // and returns to 1x from about 5.5 s.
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
                // Advances only while hold is 0.
                if(hold==0){
                Fragment nextFrag = new YforYoga();
                // The transaction drops this fragment from ntozmain and adds the Y screen; commit
                // schedules the swap to happen later.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.ntozmain,nextFrag);
                transaction.commit();}

            }
        }, 6000);

        return rootview;
    }
}
