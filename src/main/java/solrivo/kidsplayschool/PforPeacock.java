/*
 * Shows the P page: it inflates its layout, plays the P voice clip and posts three delayed steps
 * to the main thread. The letter image pulses from 1 s and the picture from 4 s. At 6 s, if hold
 * is still 0, QforQueen takes this page's place in JtoRmain.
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

public class PforPeacock extends Fragment {
    /**
     * Gate for the 6 s swap; a non-zero value stops it.
     */
    int hold=0;
    public PforPeacock() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_pfor_peacock, container, false);
        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.pvoice);
        sound.start();
        // Frees the player after playback completes; the callback comes on a later looper turn, so
        // setting it after start() still catches the end.
        sound.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1= (ImageView) view.findViewById(R.id.imageViewp);
        final ImageView img2= (ImageView) view.findViewById(R.id.imageViewpecacok);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Both calls return the view's single ViewPropertyAnimator, so the X and Y
                        // scales animate together from the next frame.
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
                // Picture pulse from the 4000 ms post: onTick at once grows it to 1.4x by 4.6 s,
                // and onFinish at 5.5 s returns it to 1x by 6.1 s.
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
                    QforQueen qforQueen=new QforQueen();
                    // Uses the manager this fragment is attached to, so replace removes this page
                    // as it adds QforQueen; commit is applied asynchronously.
                    FragmentTransaction transaction=getFragmentManager().beginTransaction();
                    transaction.replace(R.id.JtoRmain,qforQueen);
                    transaction.commit();

                }

            }

        },6000);
        return view;
    }


}
