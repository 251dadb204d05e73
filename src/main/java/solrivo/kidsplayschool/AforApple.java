/*
 * Shows the letter A page that starts the timed alphabet sequence. When its view is created it
 * plays the A voice clip, pulses the letter image at 1 s and the apple picture at 4 s, then at 6 s
 * replaces itself with BforBus. Every step is a Handler post on the main thread timed from
 * onCreateView, so no state is shared between the steps.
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

public class AforApple extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=  inflater.inflate(R.layout.fragment_afor_apple, container, false);
        // The clip starts at once and the player frees itself on completion, so nothing else has
        // to release it.
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.avoice);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);

        final ImageView img1 = (ImageView)view.findViewById(R.id.imageViewa);
        final ImageView img2 = (ImageView)view.findViewById(R.id.imageViewapple);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // onTick fires as the 1500 ms timer starts, growing the letter to 1.4x over 600
                // ms; onFinish then shrinks it back to 1.0x.
                new CountDownTimer(1500, 1200) {

                    public void onTick(long millisUntilFinished) {
                        // Both animate() calls reuse the view's one ViewPropertyAnimator, so X and
                        // Y grow together.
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
        Fragment frag = new BforBus();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // R.id.atonmain is the container AtoMactiv put this fragment in, so B takes A's place on
        // screen.
        ft.replace(R.id.atonmain, frag);
        ft.commit();
    }
},6000);
        return view;
    }
}
