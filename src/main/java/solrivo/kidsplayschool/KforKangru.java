/*
 * Shows the K page: it inflates its layout, plays the K voice clip and posts three delayed steps
 * to the main thread. Its delays run later than on the pages around it. The letter pulses from 1.3
 * s, the picture from 4.5 s, and at 7 s LforLamp replaces it in JtoRmain if hold is 0.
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

public class KforKangru extends Fragment {
    /**
     * Gate for the 7 s step; any non-zero value keeps this page showing.
     */
    int hold=0;
    public KforKangru() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_kfor_kangru, container, false);
        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.kvoice);
        sound.start();
        sound.setOnCompletionListener(MediaPlayer::release);
        // Both images are final so the anonymous runnables and timers can capture them.
        final  ImageView img1= (ImageView) view.findViewById(R.id.imageViewk);
        final ImageView img2= (ImageView) view.findViewById(R.id.imageViewkamgaroo);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // From the 1300 ms post, onTick fires at once (1500 ms left is not below the 1200
                // ms interval) and grows the letter to 1.4x by 1.9 s; onFinish at 2.8 s shrinks it
                // to 1x by 3.4 s.
                new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        img1.animate().scaleX(1.4f).setDuration(600);
                        img1.animate().scaleY(1.4f).setDuration(600);

                    }

                    @Override
                    public void onFinish() {
                        img1.animate().scaleX(1f).setDuration(600);
                        img1.animate().scaleY(1f).setDuration(600);
                    }
                }.start();
            }
        },1300);

        // Picture pulse: it grows from 4.5 to 5.1 s and shrinks from 6.0 to 6.6 s, so it is back
        // to normal size before the 7 s swap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new CountDownTimer(1500,1200) {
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
                }.start();
            }
        },4500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if(hold==0){

                    LforLamp lforLamp=new LforLamp();
                    FragmentTransaction transaction=getFragmentManager().beginTransaction();
                    transaction.replace(R.id.JtoRmain,lforLamp);
                    transaction.commit();

                }

            }

        },7000);
        return view;
    }


}
