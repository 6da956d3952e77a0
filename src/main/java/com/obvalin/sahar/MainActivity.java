/*
 * Home menu where five buttons each open another screen. Two of them open the same DayIndex
 * screen, distinguished by a "type" extra of "day" or "other". On start it only logs the resume
 * point that DayText stores in "SBpref", falling back to chapter 1 and position 0.
 */
package com.obvalin.sahar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

    Button day, other, pray, about, settings;
    Typeface koodak, nazanin, mitra, yekan;


    SharedPreferences SBpref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Reads the same file DayText writes on Back; the values are only logged here.
        SBpref = getSharedPreferences("SBpref", Context.MODE_PRIVATE);
        Log.w("Chapter", String.valueOf(SBpref.getInt("chapNumber", 1)));
        Log.w("Chaptertitle", SBpref.getString("chapTitle", "فصل اول"));
        Log.w("moveTime", String.valueOf(SBpref.getInt("moveTime", 0)));


        // Four fonts are loaded, but only yekan is applied, to all five buttons.
        koodak = Typeface.createFromAsset(getAssets(), "fonts/koodak.ttf");
        nazanin = Typeface.createFromAsset(getAssets(), "fonts/nazanin.ttf");
        mitra = Typeface.createFromAsset(getAssets(), "fonts/mitra.ttf");
        yekan = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");



        day = (Button) findViewById(R.id.day);

        other = (Button) findViewById(R.id.other);

        pray = (Button) findViewById(R.id.pray);

        about = (Button) findViewById(R.id.about);

        settings = (Button) findViewById(R.id.settings);

        day.setTypeface(yekan);
        other.setTypeface(yekan);
        pray.setTypeface(yekan);
        about.setTypeface(yekan);
        settings.setTypeface(yekan);


        day.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                Intent playIntent = new Intent(MainActivity.this,
                        DayIndex.class);
                // DayIndex is told which list to show by this extra; "other" below sends the other
                // value.
                playIntent.putExtra("type", "day");
                startActivity(playIntent);

            }
        });
        other.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                Intent playIntent = new Intent(MainActivity.this,
                        DayIndex.class);
                playIntent.putExtra("type", "other");
                startActivity(playIntent);

            }
        });
        pray.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                Intent playIntent = new Intent(MainActivity.this,
                        Pray.class);
                startActivity(playIntent);

            }
        });

        about.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                Intent dialog = new Intent(MainActivity.this, About.class);
                // NEW_TASK launches About as a new task from this activity's context.
                dialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialog);
            }

        });
        // setOnClickListener keeps only the latest listener, so this one is what About taps run.
        about.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                Intent dialog = new Intent(MainActivity.this, About.class);
                dialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialog);
            }

        });

        settings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                Intent playIntent = new Intent(MainActivity.this,
                        Settings.class);
                startActivity(playIntent);

            }

        });

    }
}
