/*
 * Shows the L page: it inflates its layout, plays the L voice clip, then on delayed main-thread
 * posts pulses the letter image at 1 s and the picture at 4 s. At 6 s, if hold is still 0, it
 * hands the JtoRmain container to MforMango, the next page in the chain.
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

public class LforLamp extends Fragment {
    /**
     * Gate for the 6 s step; a non-zero value stops the swap to MforMango.
     */
    int hold=0;
    public LforLamp() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_lfor_lamp, container, false);
        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.lvoice);
        sound.start();
        sound.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1= (ImageView) view.findViewById(R.id.imageViewl);
        final ImageView img2= (ImageView) view.findViewById(R.id.imageViewLamp);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A 1500 ms timer with a 1200 ms interval: onTick fires at start and scales to
                // 1.4x over 600 ms, and onFinish scales back to 1x, so the letter is enlarged from
                // about 1.6 s to 2.5 s.
                new CountDownTimer(1500,1200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // animate() hands back the view's one ViewPropertyAnimator, so the scaleY
                        // call joins the scaleX one and both run together on the next frame.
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

                    MforMango mforMango=new MforMango();
                    // The transaction comes from this fragment's own manager, so replace removes
                    // this page from JtoRmain as it adds MforMango; commit applies it
                    // asynchronously.
                    FragmentTransaction transaction=getFragmentManager().beginTransaction();
                    transaction.replace(R.id.JtoRmain,mforMango);
                    transaction.commit();

                }

            }

        },6000);
        return view;
    }


}
