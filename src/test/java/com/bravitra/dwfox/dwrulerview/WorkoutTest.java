/*
 * Robolectric tests that drive WorkoutScreen by clicking its views and check what the screen shows
 * after each click. Field initializers give each test a created, started and resumed activity.
 * Helpers click views by id and read their visibility. They also compare the title, help text,
 * animation resource and running logo animation against the screen's arrays at one index.
 */
package com.bravitra.dwfox.dwrulerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {
    /**
     * JUnit makes a new WorkoutTest for every test method, so each test starts from a fresh
     * activity.
     */
    ActivityController<WorkoutScreen> controller = Robolectric.buildActivity(WorkoutScreen.class).setup();
    WorkoutScreen screen = controller.get();

    void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            screen.findViewById(id).performClick();
        }
    }

    int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * For example, assertShows(2) expects workoutTitle[2], workoutHelpingText[2] and the
     * background built from animDrawable[2].
     */
    void assertShows(int workout) {
        assertEquals(screen.workoutTitle[workout], screen.title.getText().toString());
        assertEquals(screen.workoutHelpingText[workout], screen.workouText.getText().toString());
        assertEquals(screen.animDrawable[workout], shadowOf(screen.animWorkout.getBackground()).getCreatedFromResId());
        assertTrue(screen.logoAnimation.isRunning());
    }

    @Test
    public void todayWorkoutOpensWorkoutScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.todayWorkout).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Reassigns screen so assertShows reads the activity built from the intent the click
        // produced; controller still drives the field-built one.
        screen = Robolectric.buildActivity(WorkoutScreen.class, opened).setup().get();
        assertShows(0);
    }

    @Test
    public void opensOnFirstWorkoutBehindInstructions() {
        assertNotNull(screen.getSupportActionBar());
        assertShows(0);
        assertTrue(screen.workouText.getMovementMethod() instanceof ScrollingMovementMethod);
        assertEquals(View.VISIBLE, visibility(R.id.instructionCont));
        assertEquals(View.GONE, visibility(R.id.next));
    }

    @Test
    public void fabShowsSnackbar() {
        click(R.id.fab, 1);
        // Idles the main looper so posted work, including the snackbar's display, runs before its
        // text view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = (TextView) screen.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Replace with your own action", snackbar.getText().toString());
    }

    @Test
    public void startHidesInstructionsAndShowsNext() {
        click(R.id.start, 1);
        assertEquals(View.INVISIBLE, visibility(R.id.instructionCont));
        assertEquals(View.VISIBLE, visibility(R.id.next));
    }

    @Test
    public void nextStepsThroughSixWorkoutsToCompletion() {
        click(R.id.start, 1);
        // Start leaves index 0 shown and each next click advances one, so five clicks reach index
        // 5; the sixth goes past the last and shows the completion popup.
        for (int workout = 1; workout < 6; workout++) {
            click(R.id.next, 1);
            assertShows(workout);
        }
        click(R.id.next, 1);
        assertEquals(View.VISIBLE, visibility(R.id.popcont));
        assertEquals("Today Workout Completed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, visibility(R.id.next));
    }

    @Test
    public void repeatStartsOverFromFirstWorkout() {
        click(R.id.start, 1);
        click(R.id.next, 6);
        click(R.id.repeat, 1);
        assertEquals(View.INVISIBLE, visibility(R.id.popcont));
        assertEquals(View.VISIBLE, visibility(R.id.next));
        assertShows(0);
        click(R.id.next, 1);
        assertShows(1);
    }

    @Test
    public void exitOpensHome() {
        click(R.id.start, 1);
        click(R.id.next, 6);
        click(R.id.exit, 1);
        assertEquals(View.INVISIBLE, visibility(R.id.popcont));
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resumeGoesBackToFirstWorkout() {
        click(R.id.start, 1);
        click(R.id.next, 3);
        // After three next clicks (index 3), pause and resume must show index 0, and the following
        // click reaches index 1, so the position itself resets, not only the display.
        controller.pause().resume();
        assertShows(0);
        click(R.id.next, 1);
        assertShows(1);
    }

    @Test
    public void openingShowsInterstitial() {
        // Expects the first log entry under tag Ads to be the interstitial show message written
        // while the screen opens.
        assertEquals("Interstitial ca-app-pub-3940256099942544/1033173712 shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
