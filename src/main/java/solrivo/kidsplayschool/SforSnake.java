/*
 * Shows the S letter screen and then hands off to the T screen. After inflating the layout it
 * plays the S voice clip. Three main-thread Handler callbacks then run at fixed delays from view
 * creation: the letter image pulses at 1 s, the second image at 4 s, and at 6 s a transaction puts
 * a new TforTrain into ntozmain. That fragment repeats the same pattern for the next letter.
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

public class SforSnake extends Fragment  {

    /**
     * The 6 s callback reads this when it fires, not when it is posted, so only its value at that
     * moment decides the hand-off.
     */
    int hold=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootview = inflater.inflate(R.layout.fragment_sfor_snake, container, false);

        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.svoice);
        mp.start();
        // Releasing the player on completion ties its lifetime to the clip.
        mp.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView) rootview.findViewById(R.id.imageViews);

        final ImageView img2 = (ImageView) rootview.findViewById(R.id.imageViewsnake);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 1200 ms interval is shorter than the 1500 ms span but leaves no room for a
                // second tick. The result is one grow at the start and one shrink at about 1500
                // ms: up to 1.4x from 1 s, and back to 1x from 2.5 s after creation.
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Both calls reach the view's single property animator, so width and
                        // height grow together over 600 ms.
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

        // Posted at 4 s, after the first image has shrunk back (by about 3.1 s), so only one image
        // is enlarged at a time. This one shrinks from about 5.5 s.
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
                Fragment nextFrag = new TforTrain();
                // replace removes whatever fragment is in ntozmain, this one included, and adds
                // the new screen; commit schedules the change instead of running it at once.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.ntozmain,nextFrag);
                transaction.commit();}
            }
        }, 6000);

        return rootview;
    }


}
