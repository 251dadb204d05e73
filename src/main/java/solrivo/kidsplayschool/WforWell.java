/*
 * Shows the W letter screen and then hands off to the X screen. The layout is inflated and the W
 * voice clip starts playing. Callbacks posted to a main-thread Handler follow at fixed offsets
 * from creation: a pulse of the letter image at 1 s, a pulse of the second image at 4 s, and at 6
 * s, when hold is 0, a new XforXray replaces this fragment in ntozmain.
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

public class WforWell extends Fragment {

    /**
     * Read by the 6 s callback when that callback runs, so it is this value at that time that
     * counts.
     */
    int hold=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootview = inflater.inflate(R.layout.fragment_wfor_well, container, false);


        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.wvoice);
        mp.start();
        // When the clip finishes, the player is released; it lives only in this local variable.
        mp.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView) rootview.findViewById(R.id.imageVieww);

        final ImageView img2 = (ImageView) rootview.findViewById(R.id.imageViewwell);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A 1500 ms span with a 1200 ms interval means one tick at the start and onFinish
                // at about 1500 ms. The letter therefore grows from 1 s and shrinks from 2.5 s
                // after creation.
                CountDownTimer pulse = new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Both lines act on the same view animator, so scaleX and scaleY reach
                        // 1.4x together over 600 ms.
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

        // Delayed to 4 s, clear of the letter's pulse, which ends near 3.1 s. The second image
        // grows then and shrinks from about 5.5 s.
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

                // The move to the next letter is guarded by hold being 0.
                if(hold==0){
                Fragment nextFrag = new XforXray();
                // replace puts the X screen into ntozmain in place of this fragment; commit queues
                // the transaction instead of applying it during this call.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.ntozmain,nextFrag);
                transaction.commit();}

            }
        }, 6000);

        return rootview;
    }
}
