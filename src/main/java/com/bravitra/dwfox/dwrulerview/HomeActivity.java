/*
 * Shows the home layout and, when the todayWorkout button is clicked, starts WorkoutScreen with an
 * explicit intent built from this activity.
 */
package com.bravitra.dwfox.dwrulerview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup returns null and setting the
        // listener throws.
        setContentView(R.layout.activity_home);
        Button todayWorkout=(Button) findViewById(R.id.todayWorkout);
        todayWorkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(HomeActivity.this,WorkoutScreen.class);
                startActivity(i);
            }
        });
    }
}
