/*
 * Lists prayers and opens the tapped one in DayText. onCreate reads the "type" extra from its
 * launching intent: "day" fills the list with thirty day entries, and any other value fills it
 * with six other prayers. Each list keeps two parallel arrays, ids and titles, and passes them to
 * SpecialAdapter. A tap at position p sends items[p] as "Chapter", itemsFreq[p] as "Chaptertitle"
 * and the string "0" as "moveTime" to DayText.
 */
package com.obvalin.sahar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class DayIndex extends Activity{

	ListView list;
	Typeface koodak;
	TextView radioPlaying;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ringtone_player);
		
		// Serves as the list heading, and each list method sets its own text.
		radioPlaying = (TextView) findViewById(R.id.radioPlaying);
		
		
		koodak = Typeface.createFromAsset(getAssets(), "fonts/koodak.ttf");
		
		
		
		radioPlaying.setTypeface(koodak);
		
		
		
		list = (ListView)findViewById(R.id.ringToneList);
		
		
		// "day" shows the thirty daily prayers, anything else the other prayers
		if(getIntent().getStringExtra("type").equals("day"))
			dayList();
		else
			otherList();
		
		
		
	
	}
	
	private void otherList() {
		radioPlaying.setText("دعاهای ماه مبارک رمضان");
		// Chapter ids sent to DayText, not in ascending order: position 0 sends "46" and positions
		// 1 to 5 send "41" to "45".
		final String[] items = { 

		        "46",
		        "41",
		        "42",
		        "43",
		        "44",
		        "45",

		};
		
		
		
		// Titles parallel to items; both arrays must keep the same length and order, or a tap
		// sends a mismatched id and title or indexes past the shorter array.
		final String[] itemsFreq = { 
					"اذان",
					"دعای سحر",
					"دعای افطار",
					"ربنا",
					"یا علی یا عظیم(دعای عید فطر)",
					"اللهم ادخل علی اهل القبور",
					
	};
		
		
		
		SpecialAdapter adapter = new SpecialAdapter(this,items,itemsFreq);
		
		
		
		
		
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				
				Intent playIntent = new Intent(DayIndex.this,DayText.class);
				
				playIntent.putExtra("Chapter", items[position]);
				playIntent.putExtra("Chaptertitle",  itemsFreq[position]);
				// moveTime goes as the string "0", not a number, matching the other list's intent.
				playIntent.putExtra("moveTime", "0");
				
				startActivity(playIntent);
				
			}

			
		});
		
	}

	private void dayList() {
		
		radioPlaying.setText("روزهای ماه مبارک رمضان");
		// Ids "1" to "30", so position p sends id p+1; for example, tapping the third row sends
		// "3".
		final String[] items = { 

		        "1",
		        "2",
		        "3",
		        "4",
		        "5",
		        "6",
		        
		        "7",
		        "8",
		        "9",
		        "10",
		        "11",
		        "12",
		        "13",
		        "14",
		        "15",
		        "16",
		        "17",
		        "18",
		        "19",
		        "20",
		        "21",
		        "22",
		        "23",
		        "24",
		        "25",
		        "26",
		        "27",
		        "28",
		        "29",
		        "30",
 
		};
		
		
		
		// Thirty titles in day order, one for each id above at the same index.
		final String[] itemsFreq = { 
					"دعای روز اول ماه رمضان",
					"دعای روز دوم ماه رمضان",
					"دعای روز سوم ماه رمضان",
					"دعای روز چهارم ماه رمضان",
					"دعای روز پنجم ماه رمضان",
					"دعای روز ششم ماه رمضان",
					
					"دعای روز هفتم ماه رمضان",
					"دعای روز هشتم ماه رمضان",
					"دعای روز نهم ماه رمضان",
					"دعای روز دهم ماه رمضان",
					"دعای روز یازدهم ماه رمضان",
					"دعای روز دوازدهم ماه رمضان",
					"دعای روز سیزدهم ماه رمضان",
					"دعای روز چهاردهم ماه رمضان",
					"دعای روز پانزدهم ماه رمضان",
					"دعای روز شانزدهم ماه رمضان",
					"دعای روز هفدهم ماه رمضان",
					"دعای روز هجدهم ماه رمضان",
					"دعای روز نوزدهم ماه رمضان",
					"دعای روز بیستم ماه رمضان",
					"دعای روز بیست و یکم ماه رمضان",
					"دعای روز بیست و دوم ماه رمضان",
					"دعای روز بیست و سوم ماه رمضان",
					"دعای روز بیست و چهارم ماه رمضان",
					"دعای روز بیست و پنجم ماه رمضان",
					"دعای روز بیست و ششم ماه رمضان",
					"دعای روز بیست و هفتم ماه رمضان",
					"دعای روز بیست و هشتم ماه رمضان",
					"دعای روز بیست و نهم ماه رمضان",
					"دعای روز سی\u200cام ماه رمضان",
	      
	};
		
		SpecialAdapter adapter = new SpecialAdapter(this,items,itemsFreq);
		
		
		
		
		
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				
				// Builds the same three extras as the other list, so DayText receives one format
				// from both lists.
				Intent playIntent = new Intent(DayIndex.this,DayText.class);
				
				playIntent.putExtra("Chapter", items[position]);
				playIntent.putExtra("Chaptertitle", itemsFreq[position]);
				playIntent.putExtra("moveTime", "0");
				
				startActivity(playIntent);
				
			}

			
		});
		
		
		
		
	}

	/**
	 * Holds one list row's image and two text views.
	 */
	static class ViewHolder { 

	      ImageView image; 

	      TextView text; 

	    TextView freq; 
	} 

}
