/*
 * Covers the counter, settings and other-apps screens, each opened through MainActivityTest.open.
 * The counter keeps its count in the SBpref preferences under pray, which count reads with -1 as
 * its default so that an unwritten key stands out. The settings test picks entries through each
 * preference's dialog the way a finger would, then checks the effect on a new reading screen from
 * DayTextTest.read and on the saved count. The other-apps test checks each image's store intent
 * and that the screen survives when no app can open it.
 */
package com.obvalin.sahar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The counter, settings and other-apps screens, reached from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static Pray counter() throws Exception {
        return (Pray) MainActivityTest.open(R.id.pray);
    }

    private static int count(Context context) {
        // A result of -1 means the counter never wrote the key.
        return context.getSharedPreferences("SBpref", Context.MODE_PRIVATE).getInt("pray", -1);
    }

    /** Taps the settings row with this key, as a finger on the list does, and gives its dialog. */
    private static AlertDialog tapSetting(Settings settings, String key) {
        ListView rows = settings.getListView();
        shadowOf(rows).populateItems();
        for (int i = 0; i < rows.getCount(); i++) {
            // Matches rows by key, so the test does not depend on the order of the settings list.
            // Every row is cast to Preference.
            if (key.equals(((Preference) rows.getItemAtPosition(i)).getKey())) {
                shadowOf(rows).performItemClick(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Gives the dialog that this click opened, cast to AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks entry i of a list setting's dialog. */
    private static void choose(AlertDialog dialog, int i) {
        // The null view is enough for the dialog's item listener, which stores entry i and closes
        // the dialog.
        dialog.getListView().performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(AlertDialog dialog, int button) {
        // getButton gives a button only once the dialog is shown, which tapSetting has done.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void counterAddsSavesAndVibratesOnEachTap() throws Exception {
        Pray pray = counter();
        assertEquals("0", pray.prayText.getText().toString());
        pray.prayBg.performClick();
        pray.prayBg.performClick();
        assertEquals("2", pray.prayText.getText().toString());
        assertEquals(2, count(pray));
        // Each tap asks the vibrator for 50 ms.
        assertEquals(50, shadowOf((Vibrator) pray.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // A new counter screen reads the saved count, not a count held by the old one.
        assertEquals("2", counter().prayText.getText().toString());
    }

    @Test
    public void settingsChooseTheReadingFontAndResetTheCounter() throws Exception {
        // This class has no @Before hook, so it sets a 5 s audio length itself before a reading
        // screen creates its player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Settings settings = (Settings) MainActivityTest.open(R.id.settings);
        // Entry 0 of font_type stores "koodak" and entry 4 of font_size stores "40", both kept as
        // strings.
        choose(tapSetting(settings, "font_type"), 0);
        choose(tapSetting(settings, "font_size"), 4);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
        assertEquals("koodak", prefs.getString("font_type", null));
        assertEquals("40", prefs.getString("font_size", null));

        // A reading screen opened after the change picks up both new settings.
        DayText screen = DayTextTest.read(R.id.day, 0);
        assertEquals("fonts/koodak.ttf", shadowOf(screen.bookText.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
                screen.getResources().getDisplayMetrics()), screen.bookText.getTextSize(), 0.01);

        counter().prayBg.performClick();
        // One tap made the count 1. The negative button leaves it there; the neutral button resets
        // it to 0.
        press(tapSetting(settings, "reset"), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, count(settings));
        press(tapSetting(settings, "reset"), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(0, count(settings));
    }

    @Test
    public void otherAppsOpenTheirStorePages() throws Exception {
        About about = (About) MainActivityTest.open(R.id.about);
        int[] images = {R.id.hafez, R.id.radioiran, R.id.persiantv, R.id.ringtones,
                R.id.shakencall, R.id.coffee, R.id.snake, R.id.gestureCall};
        // Package names pair with the images by index.
        String[] apps = {"com.obvalin.hafez", "com.rezarg.radioiran", "com.example.tvproject",
                "com.bApp.oneOoneringtones", "shake.n.call", "com.bApp.coffee",
                "com.obvalin.snakeLadder", "com.obvalin.gestureCall"};
        for (int i = 0; i < images.length; i++) {
            Intent page = MainActivityTest.tap(about, images[i]);
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            // Each image opens a view intent for the store URI built from its package name.
            assertEquals("bazaar://details?id=" + apps[i], page.getDataString());
        }

        // With no store app installed the phone finds no activity for the page, and the screen stays.
        shadowOf(about.getApplication()).checkActivities(true);
        // No intent is recorded because no activity resolves. The tap returning at all shows the
        // screen handled the failed start rather than crashing.
        assertNull(MainActivityTest.tap(about, R.id.hafez));
        assertFalse(about.isFinishing());
    }
}
