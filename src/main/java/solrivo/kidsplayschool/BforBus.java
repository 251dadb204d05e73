/*
 * Shows the letter B page of the timed alphabet sequence, reached from AforApple. On view creation
 * it plays the B voice clip, pulses the letter at 1 s and the bus picture at 4 s, then at 6 s
 * hands R.id.atonmain to CforCar. The delays are all measured from onCreateView and run as
 * separate main-thread Handler posts.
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

public class BforBus extends Fragment {
    /**
     * Gate for the 6 s hand-off; it starts at 0, the value that lets the next letter load.
     */
    int hold= 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=  inflater.inflate(R.layout.fragment_bfor_bus, container, false);
        // Plays once and releases its player in the completion callback.
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.bvoice);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1 = (ImageView)view.findViewById(R.id.imageViewb);
        final ImageView img2 = (ImageView)view.findViewById(R.id.imageViewbus);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // This is a 1500 ms timer with a 1200 ms interval. The tick at start enlarges the
                // letter to 1.4x and onFinish restores 1.0x, each change animating over 600 ms.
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
        },1000);

        // Starts 3 s after the letter pulse, by which time that pulse and its shrink are over, so
        // only one image is enlarged at a time.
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
        },4000);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hold==0) {

                    Fragment f = new CforCar();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.atonmain, f);
                    fragmentTransaction.commit();

                }
            }
        },6000);


return view;
    }
}
