/*
 * Shows the M page: it inflates its layout, plays the M voice clip and runs two image pulses from
 * main-thread posts, the letter at 1 s and the picture at 4 s. The third post, at 6 s, swaps in
 * NforNet through a fragment transaction on JtoRmain.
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

/**
 * Page for M. It keeps no hold field, so the move to NforNet at 6 s always happens.
 */
public class MforMango extends Fragment {

    public MforMango() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_mfor_mango, container, false);

        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.mvoice);
        sound.start();
        // Frees the player after the clip ends; the listener is called on a later looper turn, so
        // attaching it after start() is in time.
        sound.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1= (ImageView) view.findViewById(R.id.imageViewm);
        final ImageView img2= (ImageView) view.findViewById(R.id.imageViewmango);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // onTick fires right away because 1500 ms remaining is at least the 1200 ms
                // interval; any later tick resets the same 1.4x target, and onFinish at 2.5 s
                // takes the letter back to 1x.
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

        // Picture pulse timing: it grows from 4.0 to 4.6 s and shrinks from 5.5 s to 6.1 s, about
        // 100 ms past the 6 s swap step.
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


                NforNet nforNet=new NforNet();
                // A new transaction from this fragment's manager; replace clears this page from
                // JtoRmain and adds NforNet, with no back stack entry.
                FragmentTransaction transaction=getFragmentManager().beginTransaction();
                transaction.replace(R.id.JtoRmain,nforNet);
                transaction.commit();


            }

        },6000);
        return view;
    }


}
