/*
 * Shows the O page: it inflates its layout, plays the O voice clip, pulses the letter image from 1
 * s and the picture from 4 s, and at 6 s, if hold is 0, replaces itself with PforPeacock in the
 * JtoRmain container. Each step is a Handler post measured from view creation, and each pulse is a
 * short CountDownTimer driving view animations.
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

public class OforOx extends Fragment {
    /**
     * Read only by the 6 s step; a non-zero value keeps this page in place.
     */
    int hold=0;
    public OforOx() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_ofor_ox, container, false);

        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.ovoice);
        sound.start();
        sound.setOnCompletionListener(MediaPlayer::release);
        // Both are final so the anonymous runnables and timers can reach them; the ids come from
        // the fragment_ofor_ox layout inflated above.
        final ImageView img1 = (ImageView) view.findViewById(R.id.imageViewo);
        final ImageView img2 = (ImageView) view.findViewById(R.id.imageViewox);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // onTick runs at start since 1500 ms left is not below the 1200 ms interval; the
                // letter grows to 1.4x by 1.6 s, and onFinish at 2.5 s brings it back by 3.1 s.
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
                    PforPeacock pforPeacock=new PforPeacock();
                    FragmentTransaction transaction=getFragmentManager().beginTransaction();
                    // replace puts PforPeacock in this page's place; no back stack entry is added.
                    transaction.replace(R.id.JtoRmain,pforPeacock);
                    transaction.commit();

                }

            }

        },6000);
        return view;
    }


}
