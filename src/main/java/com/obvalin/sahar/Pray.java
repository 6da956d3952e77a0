/*
 * A tap counter. Each tap on the background raises the count, shows it, saves it under "pray" in
 * "SBpref" and vibrates briefly. The count therefore survives closing the screen and starts from
 * the saved value, or 0 the first time.
 */
package com.obvalin.sahar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Pray extends Activity {

    LinearLayout prayBg;
    TextView prayText;
    Vibrator vibe;
    int pray;
    Typeface mitra;

    SharedPreferences SBpref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pray);

        SBpref = getSharedPreferences("SBpref", Context.MODE_PRIVATE);

        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        prayBg = (LinearLayout) findViewById(R.id.prayBg);
        prayText = (TextView) findViewById(R.id.prayText);

        mitra = Typeface.createFromAsset(getAssets(), "fonts/mitra.ttf");
        prayText.setTypeface(mitra);

        // The stored value is read once for display and once for the counter, so both start equal.
        prayText.setText(String.valueOf(SBpref.getInt("pray", 0)));
        pray = SBpref.getInt("pray", 0);

        prayBg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                pray++;
                prayText.setText(String.valueOf(pray));

                SharedPreferences.Editor e = SBpref.edit();
                e.putInt("pray", pray);
                // commit writes synchronously on every tap, so the saved count never lags the
                // shown one.
                e.commit();

                // A 50 ms pulse confirms each tap.
                vibe.vibrate(50L);

            }
        });

    }
}
