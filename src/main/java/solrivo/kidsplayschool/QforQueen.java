/*
 * Shows the Q page: it inflates its layout, plays the Q voice clip and runs two scale pulses from
 * Handler posts, the letter image at 1 s and the picture at 4 s. At 6 s, while hold is 0, it
 * replaces itself with RforRabbit in JtoRmain, continuing the chain that JtoRActive started with
 * JforJeep.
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

public class QforQueen extends Fragment {
    /**
     * Gate for the 6 s step; any non-zero value leaves this page showing.
     */
    int hold=0;
    public QforQueen() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_qfor_queen, container, false);
        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.qvoice);
        sound.start();
        sound.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1= (ImageView) view.findViewById(R.id.imageViewq);
        final ImageView img2= (ImageView) view.findViewById(R.id.imageViewqueen);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A 1500 ms timer with a 1200 ms interval: onTick fires at start and grows the
                // letter to 1.4x over 600 ms, and onFinish at 1500 ms shrinks it back, so it is
                // enlarged from about 1.6 s to 2.5 s.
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

        // Same pulse for the picture, offset to 4000 ms so it starts about 900 ms after the letter
        // is back at 1x.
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
        },4000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if(hold==0){
                    RforRabbit rforRabbit=new RforRabbit();
                    FragmentTransaction transaction=getFragmentManager().beginTransaction();
                    // replace swaps RforRabbit in for this page; nothing goes on the back stack,
                    // as no addToBackStack call is made.
                    transaction.replace(R.id.JtoRmain,rforRabbit);
                    transaction.commit();

                }

            }

        },6000);
        return view;
    }


}
