/*
 * Shows an about screen with eight other apps, each an image above a caption, and every text view
 * uses one font loaded from assets. onCreate inflates the layout, looks up the views and applies
 * the font. It then fills the eight URL fields from the market field before wiring the click
 * listeners. Each listener builds an ACTION_VIEW intent from its URL field at tap time and starts
 * it, and catches any exception so a failed launch only logs.
 */
package com.obvalin.sahar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class About extends Activity{
	
	/**
	 * The eight tappable images, paired one to one with the eight URL fields and the eight caption
	 * views below.
	 */
	ImageView hafez,radioIran,persiantv,ringtones,shakeNCall,coffee,snake,gestureCall;
	TextView txt1,txt2;
	/**
	 * Market links, one per image, assigned once in onCreate and read by the listeners only when
	 * tapped.
	 */
	String hafezUrl,radioIranUrl,persiantvUrl,ringtonesUrl,shakeNCallUrl,coffeeUrl,snakeUrl,gestureCallUrl;
	/**
	 * Picks which URL set onCreate assigns; only "bazar" and "cando" are matched, and any other
	 * value leaves every URL field null.
	 */
	String market = "bazar";
	/**
	 * Loaded once in onCreate and shared by all twelve text views rather than loaded per view.
	 */
	Typeface yekan;
	TextView hafezTxt,radioIranTxt,persiantvTxt,ringtonesTxt,shakeNCallTxt,coffeeTxt,snakeTxt,gestureCallTxt,appVer,by;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find nothing to
		// return.
		setContentView(R.layout.aboutdue);
		
		
		// createFromAsset throws if the font file is not in assets, so this screen depends on it
		// being packaged.
		yekan = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
		
		 
		
		hafez = (ImageView) findViewById(R.id.hafez);
		radioIran = (ImageView) findViewById(R.id.radioiran);
		persiantv = (ImageView) findViewById(R.id.persiantv);
		ringtones = (ImageView) findViewById(R.id.ringtones);
		shakeNCall = (ImageView) findViewById(R.id.shakencall);
		coffee = (ImageView) findViewById(R.id.coffee);
		snake = (ImageView) findViewById(R.id.snake);
		gestureCall = (ImageView) findViewById(R.id.gestureCall);
		
		
		// Caption ids do not follow the image names: the first image's caption is prayText, and
		// the other seven use textView2 to textView8 in image order.
		hafezTxt = (TextView) findViewById(R.id.prayText);
		radioIranTxt = (TextView) findViewById(R.id.textView2);
		persiantvTxt = (TextView) findViewById(R.id.textView3);
		ringtonesTxt = (TextView) findViewById(R.id.textView4);
		shakeNCallTxt = (TextView) findViewById(R.id.textView5);
		coffeeTxt = (TextView) findViewById(R.id.textView6);
		snakeTxt = (TextView) findViewById(R.id.textView7);
		gestureCallTxt = (TextView) findViewById(R.id.textView8);
		appVer = (TextView) findViewById(R.id.appVer);
		by = (TextView) findViewById(R.id.by);
		
		
		txt1 = (TextView) findViewById(R.id.txt1);
		txt2 = (TextView) findViewById(R.id.txt2);
		
		// Applies the shared font to every text view, including the version line and the two extra
		// texts.
		hafezTxt.setTypeface(yekan);
		radioIranTxt.setTypeface(yekan);
		persiantvTxt.setTypeface(yekan);
		ringtonesTxt.setTypeface(yekan);
		shakeNCallTxt.setTypeface(yekan);
		coffeeTxt.setTypeface(yekan);
		snakeTxt.setTypeface(yekan);
		gestureCallTxt.setTypeface(yekan);
		appVer.setTypeface(yekan);
		by.setTypeface(yekan);
		txt1.setTypeface(yekan);
		txt2.setTypeface(yekan);
		
		
		// Store links depend on the market this build targets
		if(market.equals("bazar"))
		{
		// This set uses the details?id= form carrying a package name for each app.
		hafezUrl = "bazaar://details?id=com.obvalin.hafez";
		radioIranUrl = "bazaar://details?id=com.rezarg.radioiran";
		persiantvUrl = "bazaar://details?id=com.example.tvproject";
		ringtonesUrl = "bazaar://details?id=com.bApp.oneOoneringtones";
		shakeNCallUrl = "bazaar://details?id=shake.n.call";
		coffeeUrl = "bazaar://details?id=com.bApp.coffee";
		snakeUrl = "bazaar://details?id=com.obvalin.snakeLadder";
		gestureCallUrl = "bazaar://details?id=com.obvalin.gestureCall";
		}
		else if(market.equals("cando"))
		{
			// This set identifies apps by numeric ids in an appdetails?id= form instead of package
			// names.
			hafezUrl = "cando://appdetails?id=1413696";
			radioIranUrl = "cando://appdetails?id=1285971";
			persiantvUrl = "cando://appdetails?id=1228703";
			ringtonesUrl = "cando://appdetails?id=1396725";
			shakeNCallUrl = "";
			coffeeUrl = "cando://appdetails?id=1351202";
			snakeUrl = "cando://appdetails?id=1485885";
			gestureCallUrl = "cando://appdetails?id=1378196";
		}
		
		// All eight listeners share one shape and differ only in the URL field they read; the
		// field is read on each tap, so it holds whatever onCreate assigned.
		hafez.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				try
				{
				// Logs a warning on every tap before building the intent.
				Log.w("asass", "asasasas");
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				// The parsed URI's scheme decides which installed app the system offers to handle
				// the view action.
				marketIntent.setData(Uri.parse(hafezUrl));
				// Throws when no installed activity can handle the URI; the catch below keeps this
				// from closing the screen.
				startActivity(marketIntent);
				}catch(Exception e){e.printStackTrace();Log.w("asass33333", "asasasas333333");}
			}
		});
		radioIran.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				try
				{
				Log.w("asass", "asasasas");
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse(radioIranUrl));
				startActivity(marketIntent);
				}catch(Exception e){e.printStackTrace();Log.w("asass33333", "asasasas333333");}
			}
		});
		
		persiantv.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				try
				{
				Log.w("asass", "asasasas");
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse(persiantvUrl));
				startActivity(marketIntent);
				}catch(Exception e){e.printStackTrace();Log.w("asass33333", "asasasas333333");}
			}
		});
		
		ringtones.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				try
				{
				Log.w("asass", "asasasas");
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse(ringtonesUrl));
				startActivity(marketIntent);
				}catch(Exception e){e.printStackTrace();Log.w("asass33333", "asasasas333333");}
			}
		});
		
		shakeNCall.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				try
				{
				Log.w("asass", "asasasas");
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse(shakeNCallUrl));
				startActivity(marketIntent);
				}catch(Exception e){e.printStackTrace();Log.w("asass33333", "asasasas333333");}
			}
		});
		
		coffee.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				try
				{
				Log.w("asass", "asasasas");
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse(coffeeUrl));
				startActivity(marketIntent);
				}catch(Exception e){e.printStackTrace();Log.w("asass33333", "asasasas333333");}
			}
		});
		snake.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				try
				{
				Log.w("asass", "asasasas");
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse(snakeUrl));
				startActivity(marketIntent);
				}catch(Exception e){e.printStackTrace();Log.w("asass33333", "asasasas333333");}
			}
		});
		
		// The last listener repeats the same launch steps with gestureCallUrl.
		gestureCall.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				try
				{
				Log.w("asass", "asasasas");
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				// As in the other listeners, a null or empty URL field still reaches Uri.parse
				// here, and any exception lands in the catch.
				marketIntent.setData(Uri.parse(gestureCallUrl));
				startActivity(marketIntent);
				}catch(Exception e){e.printStackTrace();Log.w("asass33333", "asasasas333333");}
			}
		});
	}

}
