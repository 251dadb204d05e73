/*
 * Shows the J page and moves the letter sequence on by itself. It inflates its layout, plays the J
 * voice clip, pulses the letter image from 1 s and the picture from 4 s, and at 6 s replaces
 * itself with KforKangru in JtoRmain if hold is still 0. All timing comes from Handler posts on
 * the main thread, each delay counted from view creation.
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

public class JforJeep extends Fragment {
    /**
     * Read only by the 6 s step; a non-zero value leaves this page in place.
     */
    int hold=0;
    public JforJeep() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_jfor_jeep, container, false);

        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.jvoice);
        sound.start();
        // Releases the player once the clip has played through; the listener is called later from
        // the looper, so setting it after start still catches the end.
        sound.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1= (ImageView) view.findViewById(R.id.imageViewj);
        final ImageView img2= (ImageView) view.findViewById(R.id.imageViewjeep);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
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
        },1000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // onTick fires on start and targets 1.4x over 600 ms; later ticks only repeat that
                // target. From the 4000 ms post the picture is back at full size by about 6.1 s,
                // just after the 6 s step.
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
        },4000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if(hold==0){

                    KforKangru kforKangru=new KforKangru();
                    FragmentTransaction transaction=getFragmentManager().beginTransaction();
                    // replace takes this fragment out of the container and puts KforKangru in;
                    // with no addToBackStack call the swap is not recorded on the back stack.
                    transaction.replace(R.id.JtoRmain,kforKangru);
                    transaction.commit();

                }

            }

        },6000);
        return view;
    }


}
