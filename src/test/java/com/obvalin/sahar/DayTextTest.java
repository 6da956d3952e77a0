/*
 * Drives the day and other prayer lists and the DayText reading screen the way a user reaches
 * them: StartApp launches the start screen, MainActivityTest.open taps a button, row taps a list
 * row, and StartApp.start builds the activity that the row's intent names. The reading screen
 * therefore gets exactly the string extras Chapter, Chaptertitle and moveTime that the list put on
 * the intent. The @Before hook gives every player a length of 125400 ms, so the bar maximum, the
 * clock labels and the seek positions below all follow from that number. Playback tests mix real
 * sleeps for the screen's one-second clock with idling the main looper so posted UI updates run.
 */
package com.obvalin.sahar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The prayer lists and the reading screen, reached from the start screen as a user taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h360dp")
public class DayTextTest {

    /** Each audio is 125.4 s long, as the phone's media framework would tell of the file. */
    @Before
    public void audio() {
        // The MediaInfo holds a 125400 ms duration and no preparation delay. It is set before
        // every test so each player the screen creates reports this length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125400, 0));
    }

    /** Opens the list that a start-screen button shows. */
    private static DayIndex list(int button) throws Exception {
        // The cast holds for R.id.day and R.id.other, the two buttons that MainActivityTest shows
        // opening DayIndex.
        return (DayIndex) MainActivityTest.open(button);
    }

    /** Taps row i of a list and gives the intent that it sends. */
    private static Intent row(DayIndex index, int i) {
        // Lays the adapter's rows out as child views; without this performItemClick has no row to
        // click.
        shadowOf(index.list).populateItems();
        shadowOf(index.list).performItemClick(i);
        // Pops the intent that the click recorded, so a second call gives the next started intent
        // or null.
        return shadowOf(index).getNextStartedActivity();
    }

    /**
     * Package-private because OtherScreensTest also opens a reading screen with it. The cast holds
     * because list rows start DayText, as dayListOpensEachDay checks.
     */
    static DayText read(int button, int i) throws Exception {
        return (DayText) StartApp.start(row(list(button), i));
    }

    private static String text(View row, int id) {
        // The cast throws if id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving Robolectric's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, in real time, for the screen's one-second clock to tick. */
    private static void awaitTick(DayText screen) throws InterruptedException {
        // The snapshot joins the seconds label and the bar position, so a tick is seen when either
        // of them changes.
        String before = screen.sec.getText() + ":" + screen.progress.getProgress();
        // Gives up after 60 rounds of 50 ms, about 3 s, so a clock that never ticks makes the
        // caller's next assertion fail instead of hanging the test.
        for (int i = 0; i < 60 && before.equals(screen.sec.getText() + ":" + screen.progress.getProgress()); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Waits past a tick of the clock and checks that the bar did not move. */
    private static void assertClockStill(DayText screen) throws InterruptedException {
        int shown = screen.progress.getProgress();
        // 1200 ms is longer than one tick, so a running clock would have moved the bar at least
        // once.
        Thread.sleep(1200);
        idle();
        assertEquals(shown, screen.progress.getProgress());
    }

    /** Touches a seek bar at a fraction of its width and lets go, as a finger does. */
    private static void drag(View bar, float fraction) {
        long t = SystemClock.uptimeMillis();
        // Maps the fraction onto the track between the paddings, e.g. width 300 and paddings of 16
        // give 16 + 0.5 × 268 = 150 for 0.5.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // Down and up at the same point and time act as a tap on the track. Idling afterwards runs
        // whatever the bar's listeners posted.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        idle();
    }

    @Test
    public void dayListOpensEachDay() throws Exception {
        DayIndex index = list(R.id.day);
        ListView rows = index.list;
        // One row per day, 30 in all.
        assertEquals(30, rows.getAdapter().getCount());
        shadowOf(rows).populateItems();
        // The headline numbers days from 1 while row indexes start at 0.
        assertEquals("1", text(rows.getChildAt(0), R.id.headline));
        assertEquals("دعای روز اول ماه رمضان", text(rows.getChildAt(0), R.id.headFreq));

        // Row 22 is the 23rd day. All extras travel as strings, and moveTime "0" starts the
        // reading at the beginning.
        Intent day = row(index, 22);
        assertEquals(DayText.class.getName(), day.getComponent().getClassName());
        assertEquals("23", day.getStringExtra("Chapter"));
        assertEquals("دعای روز بیست و سوم ماه رمضان", day.getStringExtra("Chaptertitle"));
        assertEquals("0", day.getStringExtra("moveTime"));
    }

    @Test
    public void otherListOpensTheOtherPrayers() throws Exception {
        DayIndex index = list(R.id.other);
        assertEquals(6, index.list.getAdapter().getCount());
        Intent first = row(index, 0);
        // The first row of the other list carries chapter 46, not a number following on from the
        // 30 days.
        assertEquals("46", first.getStringExtra("Chapter"));
        assertEquals("اذان", first.getStringExtra("Chaptertitle"));
    }

    @Test
    public void readingShowsTheChapterInTheChosenFontAndTheAudioLength() throws Exception {
        DayText screen = read(R.id.day, 22);
        assertEquals("دعای روز بیست و سوم ماه رمضان", screen.chapterTitle.getText().toString());
        assertTrue(screen.bookText.getText().toString().startsWith("دعای روز بیست و سوم ماه رمضان\n"));
        assertEquals(View.VISIBLE, screen.scrollView1.getVisibility());
        assertEquals(View.GONE, screen.scrollView01.getVisibility());
        // With no saved settings the reading text uses the nazanin font at 30 sp.
        assertEquals("fonts/nazanin.ttf", shadowOf(screen.bookText.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                screen.getResources().getDisplayMetrics()), screen.bookText.getTextSize(), 0.01);
        // 125.4 s gives 125 + 1 = 126 s
        assertEquals("2:06", screen.fMin.getText() + ":" + screen.fSec.getText());
        // The maximum equals the whole seconds shown, so one step of the bar is one second.
        assertEquals(126, screen.progress.getMax());
    }

    @Test
    public void specialChaptersShowThePictureOrTheSecondPage() throws Exception {
        // Row 4 of the other list shows a picture instead of text: both text views are hidden, the
        // background is azim, the moon button is gone and the clock is drawn in white.
        DayText azim = read(R.id.other, 4);
        assertEquals(View.INVISIBLE, azim.bookText.getVisibility());
        assertEquals(View.INVISIBLE, azim.bookText2.getVisibility());
        assertEquals(R.drawable.azim, shadowOf(azim.bg.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, azim.moon.getVisibility());
        assertEquals(Color.WHITE, azim.sec.getCurrentTextColor());

        // Row 5 carries chapter 45, whose text goes in the second scroll view while the first is
        // hidden.
        DayText second = read(R.id.other, 5);
        assertEquals("45", second.chapterNumber);
        assertEquals(View.VISIBLE, second.scrollView01.getVisibility());
        assertEquals(View.GONE, second.scrollView1.getVisibility());
        assertTrue(second.bookText2.getText().toString().startsWith("اللهم ادخل علی اهل القبور"));
    }

    @Test
    public void listeningPlaysStopsSeeksAndEnds() throws Exception {
        DayText screen = read(R.id.day, 0);
        screen.play.performClick();
        idle();
        assertTrue(screen.mp.isPlaying());
        // The extra moveTime "0" makes play start from 0 ms.
        assertEquals(0, screen.mp.getCurrentPosition());
        assertEquals(View.VISIBLE, screen.stop.getVisibility());
        // One tick moves the label to 00:01 and the bar to 1.
        awaitTick(screen);
        assertEquals("00:01", screen.min.getText() + ":" + screen.sec.getText());
        assertEquals(1, screen.progress.getProgress());

        screen.stop.performClick();
        assertEquals(View.VISIBLE, screen.play.getVisibility());
        // Stop must also halt the clock, not only the player.
        assertClockStill(screen);
        assertEquals(1, screen.progress.getProgress());
        screen.play.performClick();
        idle();
        // Robolectric's clock does not move during Thread.sleep, so the player did not advance on
        // its own. The 1000 ms shows that play resumes from the bar's second times 1000.
        assertEquals(1000, screen.mp.getCurrentPosition());

        // Releasing the bar at its middle plays from there; scroll_by_move moves the text there.
        drag(screen.progress, 0.5f);
        // Half of 126 is 63, so moveTime holds 63 s in milliseconds. The integer division drops
        // any part of a second.
        assertEquals(63, screen.moveTime / 1000);
        assertEquals(screen.moveTime, screen.mp.getCurrentPosition());
        assertTrue(screen.mp.isPlaying());
        assertTrue(screen.scrollView1.getScrollY() > 0);

        // At the end of the audio the clock stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertFalse(screen.mp.isPlaying());
        assertClockStill(screen);
    }

    @Test
    public void rotatingWhilePlayingReleasesTheOldPlayerAndStopsItsClock() throws Exception {
        // Builds the activity directly so the controller stays available for recreate, which
        // StartApp.start does not return.
        ActivityController<DayText> controller =
                Robolectric.buildActivity(DayText.class, row(list(R.id.day), 0)).setup();
        DayText screen = controller.get();
        screen.play.performClick();
        idle();
        MediaPlayer player = screen.mp;
        // Takes the old instance through pause, stop and destroy and creates a new one. Its player
        // must then be released, which is the shadow's END state.
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // screen is still the old instance, whose clock must not go on moving its bar.
        assertClockStill(screen);
    }

    @Test
    public void autoScrollKeepsThePlayedPointInView() throws Exception {
        // The preferences are written, with a synchronous commit, before the reading screen starts
        // so that it reads them. Turning scroll_by_move off leaves auto_scroll as the only source
        // of scrolling.
        PreferenceManager.getDefaultSharedPreferences(StartApp.launch()).edit()
                .putBoolean("scroll_by_move", false).putBoolean("auto_scroll", true).commit();
        DayText screen = read(R.id.day, 0);
        drag(screen.progress, 0.5f);
        // Scrolls back to the top so that any scroll seen later comes from the tick, not from the
        // drag.
        screen.scrollView1.scrollTo(0, 0);
        awaitTick(screen);
        assertTrue(screen.scrollView1.getScrollY() > 0);
    }

    @Test
    public void volumeBarAndKeysSetTheMusicStream() throws Exception {
        // The screen's volume bar and keys act on this same music stream.
        AudioManager am = (AudioManager) StartApp.launch().getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        DayText screen = read(R.id.day, 0);
        // The bar opens at the stream's current volume.
        assertEquals(7, screen.volumeBar.getProgress());

        // Dragging to the far end sets the stream to its maximum.
        drag(screen.volumeBar, 1f);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(max, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Volume keys are handled by the screen, which steps the stream by one and moves the bar
        // to match.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(max - 1, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(max - 1, screen.volumeBar.getProgress());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(max, screen.volumeBar.getProgress());
    }

    @Test
    public void moonAndSunSwitchNightAndDay() throws Exception {
        DayText screen = read(R.id.day, 0);
        // The moon switches to night colours and shows the sun; the sun switches back and shows
        // the moon again.
        screen.moon.performClick();
        assertEquals(Color.WHITE, screen.bookText.getCurrentTextColor());
        assertEquals(R.drawable.mainbg_invert, shadowOf(screen.bg.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.sun.getVisibility());
        screen.sun.performClick();
        assertEquals(Color.BLACK, screen.bookText.getCurrentTextColor());
        assertEquals(R.drawable.mainbg, shadowOf(screen.bg.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.moon.getVisibility());
    }

    @Test
    public void backSavesThePlaceThatTheStartScreenReads() throws Exception {
        // Row 2 opens day 3.
        DayText screen = read(R.id.day, 2);
        drag(screen.progress, 0.5f);
        int second = screen.progress.getProgress();
        // Back finishes the screen and saves its chapter, title and bar position.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());

        // Clearing the log makes entry 0 of each tag the start screen's log from this launch. The
        // start screen logs the saved moveTime as the bar's second, not in milliseconds.
        ShadowLog.clear();
        StartApp.launch();
        assertEquals("3", ShadowLog.getLogsForTag("Chapter").get(0).msg);
        assertEquals("دعای روز سوم ماه رمضان", ShadowLog.getLogsForTag("Chaptertitle").get(0).msg);
        assertEquals(String.valueOf(second), ShadowLog.getLogsForTag("moveTime").get(0).msg);
    }
}
