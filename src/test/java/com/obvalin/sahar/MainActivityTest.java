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
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() throws Exception {
        Activity main = StartApp.launch();
        assertTrue(main instanceof MainActivity);
        for (int id : new int[] {R.id.day, R.id.other, R.id.pray, R.id.about, R.id.settings}) {
            Button button = main.findViewById(id);
            assertTrue(button.getText().length() > 0);
            assertEquals("fonts/yekan.ttf", shadowOf(button.getTypeface()).getFontDescription().getFamilyName());
            StartApp.start(tap(main, id));
        }

        Intent day = tap(main, R.id.day);
        assertEquals(DayIndex.class.getName(), day.getComponent().getClassName());
        assertEquals("day", day.getStringExtra("type"));
        Intent other = tap(main, R.id.other);
        assertEquals(DayIndex.class.getName(), other.getComponent().getClassName());
        assertEquals("other", other.getStringExtra("type"));
        assertEquals(Pray.class.getName(), tap(main, R.id.pray).getComponent().getClassName());
        Intent about = tap(main, R.id.about);
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, about.getFlags());
        assertEquals(Settings.class.getName(), tap(main, R.id.settings).getComponent().getClassName());
    }
}
