/*
 * Presents the letter G page. The G voice clip plays from view creation, the letter image pulses
 * at 1 s and the goat picture at 4 s, and at 6 s HforHat takes over R.id.atonmain. Each action is
 * a main-thread Handler post measured from onCreateView, so the page change is tied to the 6 s
 * delay, not to the end of the clip.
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

public class GforGoat extends Fragment {

    /**
     * The timed transition proceeds only while this equals 0, which it does from construction.
     */
    int hold= 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_gfor_goat, container, false);
        final ImageView img1 = (ImageView)view.findViewById(R.id.imageViewg);
        final ImageView img2 = (ImageView)view.findViewById(R.id.imageViewgoat);
        // Plays once, then the completion listener releases the player.
        final MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.gvoice);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // onTick fires at timer start and grows the letter to 1.4x; at 1500 ms onFinish
                // brings it back to 1.0x, both over 600 ms.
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

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new CountDownTimer(1500, 1200) {

                    public void onTick(long millisUntilFinished) {

                        // Both calls configure the view's single animator, so the goat scales
                        // evenly on both axes.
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
                if(hold==0){

                    Fragment f = new HforHat();
                    // Uses the same manager that added this page, so HforHat lands in the same
                    // container.
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.atonmain,f);
                    fragmentTransaction.commit();
                }
            }
        },6000);

        return view;
    }
}
