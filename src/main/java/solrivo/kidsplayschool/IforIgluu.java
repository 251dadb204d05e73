package solrivo.kidsplayschool;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

public class IforIgluu extends Fragment {
    /**
     * Gate read by the 6 s step; the toast shows only while it is 0.
     */
    int hold=0;
    public IforIgluu() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_ifor_igluu, container, false);

        MediaPlayer sound;
        sound = MediaPlayer.create(getActivity(), R.raw.ivoice);
        sound.start();
        // Frees the player after the clip plays to its end; only this local refers to it.
        sound.setOnCompletionListener(MediaPlayer::release);
        final ImageView img1= (ImageView) view.findViewById(R.id.imageViewi);
        final ImageView img2= (ImageView) view.findViewById(R.id.imageViewigloo);
        // new Handler() binds to the looper of the thread running onCreateView, the main thread,
        // so these runnables may touch the views.
        new Handler().postDelayed(new Runnable() {                    //Handler for scaling the imageview automatically
            @Override
            public void run() {
                // With 1500 ms left, which is at least the 1200 ms interval, onTick fires at once
                // and grows the letter to 1.4x by 1.6 s; onFinish at 2.5 s shrinks it back to 1x
                // by 3.1 s.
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

        new Handler().postDelayed(new Runnable() {                    //Handler for scaling the imageview automatically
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
                    Toast.makeText(getActivity(),"Press Back",Toast.LENGTH_SHORT).show();
                }

            }

        },6000);
        return view;
    }



}
