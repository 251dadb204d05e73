/*
 * Runs the letter C step of the alphabet slideshow. It starts the C voice clip as its view is
 * created, enlarges and restores the letter image at 1 s and the car picture at 4 s, and at 6 s
 * puts DforDog in its place in R.id.atonmain. Each timed action is a separate Handler post on the
 * main thread, so their only link is the shared start time.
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

public class CforCar extends Fragment {

    /**
     * The 6 s transition checks this is still 0, its starting value, before replacing the page.
     */
    int hold = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cfor_car, container, false);
        // The player frees itself once the clip completes.
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.cvoice);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1 = (ImageView) view.findViewById(R.id.imageViewc);
        final ImageView img2 = (ImageView) view.findViewById(R.id.imageViewcar);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The tick fired as the timer starts scales the letter to 1.4x, and onFinish at
                // 1500 ms scales it back to 1.0x, both over 600 ms.
                new CountDownTimer(1500, 1200) {

                    public void onTick(long millisUntilFinished) {
                        // The two animate() calls share one animator, so width and height grow in
                        // step.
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
                    Fragment f = new DforDog();
                    // getFragmentManager returns the manager this fragment was added through, so
                    // the swap happens in the same container.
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
