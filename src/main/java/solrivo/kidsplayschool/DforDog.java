/*
 * Presents the letter D page, continuing the chain from CforCar. The D voice clip starts with the
 * view, the letter image pulses at 1 s and the dog picture at 4 s, and at 6 s EforEgg replaces
 * this fragment in R.id.atonmain. All three delays count from onCreateView, and each fires as its
 * own main-thread Handler callback.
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

public class DforDog extends Fragment {
    /**
     * The timed hand-off to EforEgg runs only while this stays 0, its initial value.
     */
    int hold = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dfor_dog, container, false);
        // Started right away; the completion listener releases the player after one play.
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.dvoice);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1 = (ImageView) view.findViewById(R.id.imageViewd);
        final ImageView img2 = (ImageView) view.findViewById(R.id.imageViewdog);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The tick at start scales the letter up to 1.4x, and 1500 ms later onFinish
                // scales it back, each over 600 ms. The pulse therefore ends about 2.1 s after it
                // begins.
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

        // At 4 s the dog picture pulses the same way, after the letter has settled near 3.1 s.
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
                    Fragment f = new EforEgg();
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
