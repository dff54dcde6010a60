/*
 * Full-screen spinner shown while a vehicle request is running. It plays the ImageView's frame
 * animation from creation until the activity stops. It registers itself with AppAplication on
 * creation and deregisters on destroy; other screens close it by finishing the activities that
 * AppAplication lists.
 */
package com.obnonex.roewe.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.roewe.AppAplication;
import com.obnonex.roewe.R;

public class LoadingView extends WearableActivity {

    @BindView(R.id.loadingview)
    ImageView loadingview;
    private AnimationDrawable animationDrawable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadingview);
        ButterKnife.bind(this);
        // The layout's image must be an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) loadingview.getDrawable();
        animationDrawable.start();
        AppAplication.addActivity(this);
    }

    public static void lauch(Context context){
        Intent intent = new Intent(context, LoadingView.class);
        context.startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(animationDrawable!=null){
            // The field is nulled so that a later onStop skips the stop call.
            animationDrawable.stop();
            animationDrawable = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        AppAplication.removeActivity(this);
    }
}
