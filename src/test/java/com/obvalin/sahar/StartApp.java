/*
 * Provides launch and start, which every test class uses to bring up screens, plus a runnable test
 * that prints what the first screen shows. launch asks the package manager for the launcher intent
 * and hands it to start; start loads the named activity class by reflection and takes it through
 * its full start-up, so later calls see a created, resumed and visible activity. The printing test
 * walks the window's view tree depth-first, printing each button's label.
 */
package com.obvalin.sahar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of starting the app: Robolectric stands in for the phone. It asks the app's
 * PackageManager for the launcher intent from the manifest, starts that activity and prints the
 * screen's title and its buttons' labels. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the manifest's launcher activity as the phone's launcher would. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
        // start then fails on it.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts and shows the activity that an intent names, as the phone does for startActivity. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and makes the window visible before the
        // activity is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        System.out.println(screen.getTitle());
        // The decor view is the window's root, so buttons anywhere on the screen are found.
        printButtons(screen.getWindow().getDecorView());
    }

    private static void printButtons(View view) {
        // Buttons are tested before ViewGroup, so a button's own children are not walked.
        if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}
