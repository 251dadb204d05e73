/*
 * Shows the N page: on view creation it inflates its layout, starts the nvoive clip and schedules
 * three main-thread steps at 1, 4 and 6 s. The first two pulse the letter and then the picture
 * image up to 1.4x and back. The last, while hold is 0, puts OforOx in place of this page in
 * JtoRmain.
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

public class NforNet extends Fragment {
    /**
     * Gate for the 6 s step; the swap to OforOx happens only while it is 0.
     */
    int hold=0;
    public NforNet() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_nfor_net, container, false);


        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.nvoive);
        sound.start();
        sound.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1= (ImageView) view.findViewById(R.id.imageViewn);
        final  ImageView img2= (ImageView) view.findViewById(R.id.imageViewnet);
        // The Handler is built on the main thread's looper, so this runnable and the timer it
        // starts both call back on the thread that owns the views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first tick at start (1500 ms left is at least 1200) scales the letter up
                // over 1.0 to 1.6 s; onFinish at 2.5 s scales it down by 3.1 s.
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
                    OforOx oforOx=new OforOx();
                    FragmentTransaction transaction=getFragmentManager().beginTransaction();
                    // replace swaps OforOx in for this page; commit is asynchronous and adds no
                    // back stack entry.
                    transaction.replace(R.id.JtoRmain,oforOx);
                    transaction.commit();

                }

            }

        },6000);

        return view;
    }


}
