/*
 * Checks that the start screen's five buttons open their screens, and supplies the tap and open
 * helpers the other test classes use to go from the start screen to any screen. tap clicks a view
 * and pops the intent Robolectric recorded; open feeds that intent to StartApp.start, so each call
 * begins from a freshly launched start screen.
 */
package com.obvalin.sahar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Taps a view of a screen and gives the intent of the screen that the tap started. */
    static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Returns null when the tap started nothing, which the about-screen test relies on.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps a start-screen button and gives the screen that it opens. */
    static Activity open(int button) throws Exception {
        return StartApp.start(tap(StartApp.launch(), button));
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() throws Exception {
        Activity main = StartApp.launch();
        assertTrue(main instanceof MainActivity);
        // The two arrays pair up by index. Day and other both open DayIndex and are told apart
        // only by the type extra.
        int[] buttons = {R.id.day, R.id.other, R.id.pray, R.id.about, R.id.settings};
        Class<?>[] screens = {DayIndex.class, DayIndex.class, Pray.class, About.class, Settings.class};
        Intent[] opened = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            Button button = main.findViewById(buttons[i]);
            assertTrue(button.getText().length() > 0);
            assertEquals("fonts/yekan.ttf", shadowOf(button.getTypeface()).getFontDescription().getFamilyName());
            opened[i] = tap(main, buttons[i]);
            assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
            // Starting each intent checks that every target screen can really be created, not only
            // that it is named.
            StartApp.start(opened[i]);
        }
        assertEquals("day", opened[0].getStringExtra("type"));
        assertEquals("other", opened[1].getStringExtra("type"));
        // The about screen's intent carries exactly the new-task flag and no other.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened[3].getFlags());
    }
}
