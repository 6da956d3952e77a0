/*
 * Shows one chapter's text beside its audio track. The "Chapter" extra picks raw resources "s"
 * plus number for the text and "a" plus number for the audio. onCreate builds the views and sizes
 * the progress bar to the track length in seconds. It then sets the clock and scroll position from
 * the "moveTime" extra, which is in milliseconds. playText rebuilds the MediaPlayer and seeks to
 * moveTime; a Timer then posts a message every second, and the handler advances the clock and
 * progress bar only while click is 1. stopText and the Back key record the position, and Back also
 * saves the title, number and position to "SBpref" before finishing.
 */
package com.obvalin.sahar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class DayText extends Activity {

	String chapter;
	private AudioManager am;
	Typeface koodak, nazanin, mitra, yekan, zar;
	/**
	 * Replaced by each playText and released by stopText, playText, the Back key and onDestroy, so
	 * it is often a released player between plays.
	 */
	MediaPlayer mp;
	LinearLayout gravitySet;

	TextView chapterTitle, sec, min, dot1, dot2, fMin, fSec, bookText2;
	SeekBar volumeBar, progress;
	String chapterNumber;
	Button but1;
	int a = 0;
	ScrollView scrollView1, scrollView01;
	ImageView sun, moon, play, stop;

	/**
	 * Start position in milliseconds for the next playText. It comes from the intent, a
	 * progress-bar drag or stopText.
	 */
	int moveTime = 0;
	TextView bookText;
	LinearLayout bg;
	Boolean invert = false;
	/**
	 * The screen's only clock source; onDestroy cancels it.
	 */
	Timer timer = new Timer();
	/**
	 * Tick interval in milliseconds; the handler adds exactly one second per tick, so the shown
	 * clock matches real time only at 1000.
	 */
	int period = 1000;

	/**
	 * Elapsed clock shown in sec and min; moveTimeSet overwrites both from moveTime before any
	 * tick counts.
	 */
	int radioSec = -1;
	int radioMin = 0;

	/**
	 * 1 while the clock should run: playText sets it, stopText and track completion reset it to 0,
	 * and the handler ticks only at 1.
	 */
	int click = 0;
	int saveTime;
	Bitmap bmOut;
	String ringtoneTypeString;

	/**
	 * Minutes and seconds split out of moveTime by moveTimeSet, then copied into radioMin and
	 * radioSec.
	 */
	int SecInt, MinInt;
	/**
	 * Same file name as MainActivity and Pray use; here it receives the resume point written on
	 * Back.
	 */
	SharedPreferences SBpref;
	/**
	 * Default preferences supplying font_type, font_size, scroll_by_move and auto_scroll.
	 */
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book_text);

		SBpref = getSharedPreferences("SBpref", Context.MODE_PRIVATE);

		// A first player from a fixed resource; it is released and replaced below once the
		// chapter's own track is known.
		mp = MediaPlayer.create(DayText.this, R.raw.a1);
		chapterTitle = (TextView) findViewById(R.id.chapter);

		bg = (LinearLayout) findViewById(R.id.bg);

		// Set up Fonts
		koodak = Typeface.createFromAsset(getAssets(), "fonts/koodak.ttf");
		mitra = Typeface.createFromAsset(getAssets(), "fonts/mitra.ttf");
		nazanin = Typeface.createFromAsset(getAssets(), "fonts/nazanin.ttf");
		yekan = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
		zar = Typeface.createFromAsset(getAssets(), "fonts/zar.ttf");

		chapterTitle.setTypeface(koodak);

		sec = (TextView) findViewById(R.id.sec);
		dot1 = (TextView) findViewById(R.id.dot1);
		min = (TextView) findViewById(R.id.min);
		fSec = (TextView) findViewById(R.id.fSec);
		dot2 = (TextView) findViewById(R.id.dot2);
		fMin = (TextView) findViewById(R.id.fMin);
		bookText = (TextView) findViewById(R.id.bookText);
		bookText2 = (TextView) findViewById(R.id.bookText2);

		play = (ImageView) findViewById(R.id.play);
		stop = (ImageView) findViewById(R.id.stop);
		sun = (ImageView) findViewById(R.id.sun);
		moon = (ImageView) findViewById(R.id.moon);

		scrollView1 = (ScrollView) findViewById(R.id.scrollView1);
		scrollView01 = (ScrollView) findViewById(R.id.ScrollView01);

		am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		volumeBar = (SeekBar) findViewById(R.id.volumBar);
		progress = (SeekBar) findViewById(R.id.progressBar1);

		Intent playIntent = getIntent();
		chapterNumber = playIntent.getStringExtra("Chapter");

		chapterTitle.setText(playIntent.getStringExtra("Chaptertitle"));

		// String.valueOf turns a missing extra into "null" instead of throwing. Chapter 44 hides
		// all text, shows an image background with white clock digits, and has no night toggle.
		if (String.valueOf(chapterNumber).equals("44")) {
			bookText.setVisibility(View.INVISIBLE);
			bookText2.setVisibility(View.INVISIBLE);
			chapterTitle.setVisibility(View.INVISIBLE);
			bg.setBackgroundResource(R.drawable.azim);
			moon.setVisibility(View.GONE);

			min.setTextColor(Color.parseColor("#FFFFFF"));
			dot1.setTextColor(Color.parseColor("#FFFFFF"));
			sec.setTextColor(Color.parseColor("#FFFFFF"));
			chapterTitle.setTextColor(Color.parseColor("#FFFFFF"));
			fMin.setTextColor(Color.parseColor("#FFFFFF"));
			dot2.setTextColor(Color.parseColor("#FFFFFF"));
			fSec.setTextColor(Color.parseColor("#FFFFFF"));

		} else if (String.valueOf(chapterNumber).equals("41")
				| String.valueOf(chapterNumber).equals("45")
				| String.valueOf(chapterNumber).equals("46")) {

			// Chapters 41, 45 and 46 use the second scroll view; its bookText2 receives the
			// chapter text copied at the end of onCreate.
			scrollView01.setVisibility(View.VISIBLE);
			scrollView1.setVisibility(View.GONE);
			bookText.setVisibility(View.VISIBLE);
			chapterTitle.setVisibility(View.VISIBLE);
			bg.setBackgroundResource(R.drawable.mainbg);
			moon.setVisibility(View.VISIBLE);

			min.setTextColor(Color.parseColor("#000000"));
			dot1.setTextColor(Color.parseColor("#000000"));
			sec.setTextColor(Color.parseColor("#000000"));
			chapterTitle.setTextColor(Color.parseColor("#000000"));
			fMin.setTextColor(Color.parseColor("#000000"));
			dot2.setTextColor(Color.parseColor("#000000"));
			fSec.setTextColor(Color.parseColor("#000000"));

		} else {

			scrollView1.setVisibility(View.VISIBLE);
			scrollView01.setVisibility(View.GONE);
			bookText.setVisibility(View.VISIBLE);
			chapterTitle.setVisibility(View.VISIBLE);
			bg.setBackgroundResource(R.drawable.mainbg);
			moon.setVisibility(View.VISIBLE);

			min.setTextColor(Color.parseColor("#000000"));
			dot1.setTextColor(Color.parseColor("#000000"));
			sec.setTextColor(Color.parseColor("#000000"));
			chapterTitle.setTextColor(Color.parseColor("#000000"));
			fMin.setTextColor(Color.parseColor("#000000"));
			dot2.setTextColor(Color.parseColor("#000000"));
			fSec.setTextColor(Color.parseColor("#000000"));

		}

		// The extra must be a whole number of milliseconds as text; Integer.parseInt throws on
		// null or non-digits.
		moveTime = Integer.parseInt(playIntent.getStringExtra("moveTime"));

		int resID = getResources().getIdentifier("a" + chapterNumber, "raw",
				getPackageName());
		mp.release();
		mp = MediaPlayer.create(DayText.this, resID);
		// getDuration is in milliseconds and integer division truncates, so one is added. A 125400
		// ms track gives 125 + 1 = 126 seconds, shown as 2:06 and used as the bar maximum.
		int duration = mp.getDuration() / 1000;
		duration++;
		progress.setMax(duration);
		Log.w("max asli", String.valueOf(progress.getMax()));

		// Under a minute, only the seconds are padded and the minutes read "00". Above it, minutes
		// are not padded: 126 gives "2" and "06".
		if (duration < 60) {
			if (duration < 10)
				fSec.setText("0" + String.valueOf(duration));
			if (duration >= 10)
				fSec.setText(String.valueOf(duration));

			fMin.setText("00");
		} else if (duration >= 60) {
			int fMinInt = (duration / 60);
			fMin.setText(String.valueOf(fMinInt));
			int fSecInt = duration - (fMinInt * 60);
			if (fSecInt < 10)
				fSec.setText("0" + String.valueOf(fSecInt));
			if (fSecInt >= 10)
				fSec.setText(String.valueOf(fSecInt));
		}

		// preferences

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// font_type names a file under fonts/. font_size is stored as a string and parsed, so a
		// non-numeric value throws.
		bookText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/"
				+ prefs.getString("font_type", "nazanin") + ".ttf"));
		bookText.setTextSize(Integer.parseInt(prefs.getString("font_size",
				"30")));

		bookText2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/"
				+ prefs.getString("font_type", "nazanin") + ".ttf"));
		bookText2.setTextSize(Integer.parseInt(prefs.getString("font_size",
				"30")));

		sec.setTypeface(yekan);
		min.setTypeface(yekan);
		dot1.setTypeface(yekan);
		fMin.setTypeface(yekan);
		fSec.setTypeface(yekan);
		dot2.setTypeface(yekan);

		// Text must be loaded before the copy into bookText2 at the end of onCreate, and
		// moveTimeSet must set the progress before scrollSet reads it.
		viewText();

		moveTimeSet();

		// Scrolling waits 100 ms so the views have been laid out; before layout their heights are
		// zero and scrollSet would land at the top.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				scrollSet();

			}
		}, 100L);

		// progressBar Listener
		progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

				// Progress counts seconds, so multiplying by 1000 gives the seek point, and
				// playText restarts audio there.
				moveTime = progress.getProgress() * 1000;
				playText();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only user drags scroll here; timer updates reach the bar through the handler,
				// which scrolls only when auto_scroll is on.
				if (fromUser)
					scrollSet();

			}
		});

		// set max Volume
		volumeBar.setMax(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		// set current Volume
		volumeBar.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
		// volume Listener
		volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar arg0) {
			}

			public void onStartTrackingTouch(SeekBar arg0) {
			}

			public void onProgressChanged(SeekBar sb, int progress,
					boolean fromUser) {
				// Checking fromUser keeps onKeyDown's setProgress from feeding back into
				// setStreamVolume.
				if (fromUser) {

					am.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
							AudioManager.FLAG_SHOW_UI);
				}
			}
		});

		// start button Listener

		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				playText();
			}
		});

		// switch to night mode

		moon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Night mode recolors every text view white and swaps the background; the choice
				// lives only in the views.
				min.setTextColor(Color.parseColor("#FFFFFF"));
				dot1.setTextColor(Color.parseColor("#FFFFFF"));
				sec.setTextColor(Color.parseColor("#FFFFFF"));
				chapterTitle.setTextColor(Color.parseColor("#FFFFFF"));
				fMin.setTextColor(Color.parseColor("#FFFFFF"));
				dot2.setTextColor(Color.parseColor("#FFFFFF"));
				fSec.setTextColor(Color.parseColor("#FFFFFF"));
				bookText.setTextColor(Color.parseColor("#FFFFFF"));
				bookText2.setTextColor(Color.parseColor("#FFFFFF"));
				bg.setBackgroundResource(R.drawable.mainbg_invert);
				sun.setVisibility(View.VISIBLE);
				moon.setVisibility(View.GONE);

			}
		});

		// switch to day mode

		sun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				min.setTextColor(Color.parseColor("#000000"));
				dot1.setTextColor(Color.parseColor("#000000"));
				sec.setTextColor(Color.parseColor("#000000"));
				chapterTitle.setTextColor(Color.parseColor("#000000"));
				fMin.setTextColor(Color.parseColor("#000000"));
				dot2.setTextColor(Color.parseColor("#000000"));
				fSec.setTextColor(Color.parseColor("#000000"));
				bookText.setTextColor(Color.parseColor("#000000"));
				bookText2.setTextColor(Color.parseColor("#000000"));
				bg.setBackgroundResource(R.drawable.mainbg);
				moon.setVisibility(View.VISIBLE);
				sun.setVisibility(View.GONE);

			}
		});
		stop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				stopText();
			}
		});

		// set timer
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}, 1000, period);

		// Chapters 41, 45 and 46 read the chapter text through this copy.
		bookText2.setText(bookText.getText());

	}

	// Leaving with Back or rotating ends this screen: stop its clock and player.
	@Override
	protected void onDestroy() {
		timer.cancel();
		mp.release();
		super.onDestroy();
	}

	protected void stopText() {
		// Rounds down to the whole second shown on the bar, so the next play resumes there.
		saveTime = progress.getProgress() * 1000;
		moveTime = saveTime;
		mp.stop();
		mp.release();
		play.setVisibility(View.VISIBLE);
		stop.setVisibility(View.GONE);

		click = 0;

	}

	// load chapter text from raw resources
	private void viewText() {

		// available() is taken as the whole size of the raw file, and the bytes are decoded with
		// the platform default charset. Any exception is swallowed, leaving bookText as the layout
		// set it.
		int textResID = getResources().getIdentifier("s" + chapterNumber, "raw",
				getPackageName());
		try {

			Resources res = getResources();
			InputStream in_s = res.openRawResource(textResID);

			byte[] b = new byte[in_s.available()];
			in_s.read(b);
			in_s.close();
			bookText.setText(new String(b));
		} catch (Exception e) {

		}

	}

	protected void playText() {
		// The player may already be released by stopText, so the exception from pausing it is
		// ignored.
		try {
			mp.pause();
			mp.release();
		} catch (Exception e) {

		}

		// set settings
		if (prefs.getBoolean("scroll_by_move", true)) {
			scrollSet();

		}

		int resID = getResources().getIdentifier("a" + chapterNumber, "raw",
				getPackageName());
		// A fresh player every time, because the previous one was just released; seekTo takes
		// milliseconds.
		mp = MediaPlayer.create(DayText.this, resID);
		mp.seekTo(moveTime);
		mp.start();

		play.setVisibility(View.GONE);
		stop.setVisibility(View.VISIBLE);

		// Resets the clock and bar to moveTime so the following ticks count on from the seek
		// point.
		moveTimeSet();
		click = 1;

		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer arg0) {
				// On completion the clock stops at its last value; play and stop visibility are
				// left as they are.
				click = 0;
			}
		});
	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Each tick adds one second, and 60 seconds roll into a minute: from 1:59 the next
			// tick makes radioSec 60, which becomes 0 with radioMin 2, shown as 02:00.
			if (click == 1) {

				radioSec++;
				sec = (TextView) findViewById(R.id.sec);
				min = (TextView) findViewById(R.id.min);

				// Minutes read "00" until the first roll-over.
				if (radioMin == 0)
					min.setText("00");

				if (radioSec < 10) {
					sec.setText("0" + String.valueOf(radioSec));
				}

				else if (radioSec >= 10) {
					if (radioSec > 59) {
						radioSec = 0;
						radioMin++;

						if (radioMin < 10)
							min.setText("0" + String.valueOf(radioMin));
						else
							min.setText(String.valueOf(radioMin));
					}

					sec.setText(String.valueOf(radioSec));
					if (radioSec < 10) {
						sec.setText("0" + String.valueOf(radioSec));
					}
				}

				// The bar counts seconds, so 2:05 sets progress 125.
				progress.setProgress((radioMin * 60) + radioSec);
				if (prefs.getBoolean("auto_scroll", false)) {
					scrollSet();
				}
			}
		}
	};

	// Set Scroll for text base on moveTime
	private void scrollSet() {
		// scroll the shown text; chapters 41, 45 and 46 show the second view
		ScrollView shown = scrollView1.getVisibility() == View.VISIBLE ? scrollView1
				: scrollView01;
		TextView text = shown == scrollView1 ? bookText : bookText2;
		// Whole percent of the track played; the +1 in onCreate keeps the maximum above zero.
		// Progress 63 of 126 gives 50, and the view scrolls so the point halfway down the text
		// sits mid-screen, because half the view height is subtracted.
		int percent = progress.getProgress() * 100 / progress.getMax();
		shown.smoothScrollTo(0, ((text.getHeight() * percent) / 100)
				- shown.getHeight() / 2);
	}

	private void moveTimeSet() {

		// Milliseconds to whole seconds. 125000 gives 125, so MinInt 2 shows "02" and SecInt 5
		// shows "05". Under a minute only sec is written, and min keeps its previous text.
		int moveTimeEdit = (moveTime / 1000);

		if (moveTimeEdit < 60) {
			if (moveTimeEdit < 10)
				sec.setText("0" + String.valueOf(moveTimeEdit));
			if (moveTimeEdit >= 10)
				sec.setText(String.valueOf(moveTimeEdit));

			SecInt = moveTimeEdit;
			MinInt = 0;
		} else if (moveTimeEdit >= 60) {
			MinInt = moveTimeEdit / 60;
			if (MinInt < 10)
				min.setText("0" + String.valueOf(MinInt));
			else
				min.setText(String.valueOf(MinInt));

			SecInt = (moveTimeEdit - (MinInt * 60));
			if (SecInt < 10)
				sec.setText("0" + String.valueOf(SecInt));
			if (SecInt >= 10)
				sec.setText(String.valueOf(SecInt));

		}

		// Copying into the clock makes the next tick continue from here and not from the old
		// count.
		radioMin = MinInt;
		radioSec = SecInt;

		// Sets the bar in seconds, matching the maximum set in onCreate.
		progress.setProgress(moveTimeEdit);
		Log.w("Progress asli", String.valueOf(progress.getProgress()));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			// The volume keys change the music stream directly, then resync the bar so it shows
			// the new level.
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			volumeBar.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
			handled = true;
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			volumeBar.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
			handled = true;
			break;
		case KeyEvent.KEYCODE_BACK:

			// Write Shared preferences
			try {

				// The player may already be released, so the exception is ignored.
				mp.pause();
				mp.release();
			} catch (Exception e) {

			}
			SharedPreferences.Editor e = SBpref.edit();

			e.putString("chapTitle", String.valueOf(chapterTitle.getText()));
			// chapterNumber must parse as an int, or this throws before commit.
			e.putInt("chapNumber", Integer.parseInt(chapterNumber));
			// The stored position is the bar value in seconds.
			e.putInt("moveTime", progress.getProgress());
			e.commit();
			Log.w("chapTitle", String.valueOf(chapterTitle.getText()));
			Log.w("chapNumber", String.valueOf(Integer.parseInt(chapterNumber)));
			Log.w("moveTime", String.valueOf(progress.getProgress()));

			finish();

			handled = true;
			break;
		}

		return handled;

	}

	private SpannableString spanIt(String text, String queryText) {
		// Only the first occurrence of queryText is colored red; if it is absent, the text comes
		// back unstyled.
		int startIndex = text.indexOf(queryText);// to adding span
		int endIndex = startIndex + queryText.length();
		SpannableString spanText = new SpannableString(text);
		if (startIndex > -1) {

			// adding Color Span
			spanText.setSpan(new ForegroundColorSpan(Color.RED), startIndex,
					endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return spanText;
	}

}
