/*
 * Steps the user through six animated workouts, each shown as a title, scrollable help text and a
 * frame animation taken from the image view's background. The start button hides the instructions
 * and reveals next. Next advances the shared index workOutnum and, after the last workout, opens a
 * completion popup; its exit button goes home and its repeat button restarts at the first workout.
 * onResume also resets to the first workout whenever the screen returns. An interstitial ad is
 * requested on creation and shown as soon as it loads.
 */
package com.bravitra.dwfox.dwrulerview;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class WorkoutScreen extends AppCompatActivity {
    /**
     * The animation currently running; every switch stops it, swaps the background, then fetches
     * and starts the new one.
     */
    AnimationDrawable logoAnimation;
    /**
     * workOutnum indexes the animation and help-text arrays, and titlenum indexes the title array;
     * both always change together.
     */
    int workOutnum,titlenum;
    ImageView animWorkout;
    TextView workouText,title;
    Button next,exit,repeate,start;
    String [] workoutHelpingText,workoutTitle;
    /**
     * Frame animations in display order. The handlers index the two string arrays with the same
     * values up to 5, so each array needs at least six entries.
     */
    int [] animDrawable={R.drawable.groundzero,R.drawable.jujak,R.drawable.skaterwork,R.drawable.pups,R.drawable.inout,R.drawable.lowboxrun};
    RelativeLayout rl;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        workouText=(TextView) findViewById(R.id.workoutText);
        workoutHelpingText=getResources().getStringArray(R.array.howtoworkouts);
        workoutTitle=getResources().getStringArray(R.array.workoutstitle);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        workouText.setMovementMethod(new ScrollingMovementMethod());
        workOutnum=0;
        titlenum=0;
        title=(TextView) findViewById(R.id.title);
        animWorkout=(ImageView) findViewById(R.id.animworkout);
        if (animWorkout != null) {
            animWorkout.setImageResource(R.drawable.inout);
            // What animates is the background drawable, cast to AnimationDrawable; the image
            // resource is drawn on top of it.
            logoAnimation=(AnimationDrawable) animWorkout.getBackground();
            logoAnimation.start();
        }
        title.setText(workoutTitle[0]);
        workouText.setText(workoutHelpingText[0]);
        next=(Button) findViewById(R.id.next);
        exit=(Button) findViewById(R.id.exit);
        repeate=(Button) findViewById(R.id.repeat);
        start=(Button) findViewById(R.id.start);
        next.setClickable(false);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked trace from 0: the first tap shows index 1 and leaves the counter at 2.
                // Later taps show 2, 3, 4 and 5, leaving the counter at 6, so the sixth tap opens
                // the popup instead.
                if(workOutnum<6) {
                    logoAnimation.stop();
                    // Index 0 is already on screen, so this branch jumps to 1 and sets both
                    // counters to 1. The shared increment below then makes them 2, ready for the
                    // next tap.
                    if (workOutnum==0) {
                        animWorkout.setBackgroundResource(animDrawable[workOutnum + 1]);
                        title.setText(workoutTitle[titlenum+1]);
                        workouText.setText(workoutHelpingText[workOutnum + 1]);
                        workOutnum=1;
                        titlenum=1;
                    } else {
                        animWorkout.setBackgroundResource(animDrawable[workOutnum]);
                        workouText.setText(workoutHelpingText[workOutnum]);
                        title.setText(workoutTitle[titlenum]);
                    }
                    // The background is read again after setBackgroundResource because the old
                    // reference still points at the replaced drawable.
                    logoAnimation=(AnimationDrawable) animWorkout.getBackground();
                    logoAnimation.start();
                    workOutnum=workOutnum+1;
                    titlenum=titlenum+1;
                } else {
                    // rl is assigned only here, and the exit and repeat handlers both use this
                    // reference.
                    rl=(RelativeLayout) findViewById(R.id.popcont);
                    rl.setVisibility(RelativeLayout.VISIBLE);
                    Toast.makeText(WorkoutScreen.this,"Today Workout Completed",Toast.LENGTH_LONG).show();
                    next.setVisibility(Button.INVISIBLE);
                }
            }
        });
        // Kept hidden until the start handler makes it visible.
        next.setVisibility(Button.GONE);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl.setVisibility(RelativeLayout.INVISIBLE);
                Intent i=new Intent(WorkoutScreen.this,HomeActivity.class);
                startActivity(i);
            }
        });
        repeate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl.setVisibility(RelativeLayout.INVISIBLE);
                next.setVisibility(Button.VISIBLE);
                // Returns to the first workout; the next tap then takes the index-0 branch and
                // moves to workout 1.
                workOutnum=0;
                titlenum=0;
                logoAnimation.stop();
                animWorkout.setBackgroundResource(animDrawable[workOutnum]);
                logoAnimation=(AnimationDrawable)animWorkout.getBackground();
                logoAnimation.start();
                workouText.setText(workoutHelpingText[workOutnum]);
                title.setText(workoutTitle[titlenum]);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl1=(RelativeLayout) findViewById(R.id.instructionCont);
                rl1.setVisibility(RelativeLayout.INVISIBLE);
                next.setVisibility(Button.VISIBLE);
            }
        });
        interstitial=new InterstitialAd(WorkoutScreen.this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as loading completes.
                displayInterstitial();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Resumed", "MainActivity: onResume()");
        // onResume runs after onCreate and on every return to the screen, so progress restarts at
        // workout 0 each time.
        workOutnum=0;
        titlenum=0;
        logoAnimation.stop();
        // Loads the first workout's drawable as the foreground image, replacing the one set in
        // onCreate; the animation itself runs on the background set next.
        Picasso.with(WorkoutScreen.this).load(animDrawable[workOutnum]).into(animWorkout);
        animWorkout.setBackgroundResource(animDrawable[workOutnum]);
        logoAnimation=(AnimationDrawable) animWorkout.getBackground();
        logoAnimation.start();
        workouText.setText(workoutHelpingText[workOutnum]);
        title.setText(workoutTitle[titlenum]);
    }
    public void displayInterstitial() {
        // Guarded by isLoaded, so a call made before loading has finished does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (interstitial != null) {
            // Dropping the listener means a load that finishes after pausing no longer triggers
            // displayInterstitial.
            interstitial.setAdListener(null);
        }
    }
}
