/*
 * Supplies list rows from the index_row layout, each showing data[i] in the headline view and
 * dataFreq[i] in the headFreq view. The row count follows data alone, so freq must have at least
 * as many entries. Inflated rows keep their looked-up views in a DayIndex.ViewHolder stored as the
 * view's tag, so recycled rows skip the lookups.
 */
package com.obvalin.sahar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class SpecialAdapter extends BaseAdapter {
	private String[] data, dataFreq;
	Context ctext;
	private LayoutInflater mInflater;

	public SpecialAdapter(Context context, String[] mobile, String[] freq) {
		this.mInflater = LayoutInflater.from(context);
		data = mobile;
		dataFreq = freq;
		ctext = context;
	}

	public int getCount() {
		return data.length;
	}

	/**
	 * Returns the position itself, not the string at that position.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		DayIndex.ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.index_row, null);
			holder = new DayIndex.ViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.headline);
			// The font is loaded only when a new row is inflated; recycled rows keep the typeface
			// already set.
			Typeface custom_font = Typeface.createFromAsset(ctext.getAssets(),
					"fonts/yekan.ttf");
            holder.freq= (TextView) convertView.findViewById(R.id.headFreq);
            holder.freq.setTypeface(custom_font);
            convertView.setTag(holder);
		} else {
			holder = (DayIndex.ViewHolder) convertView.getTag();
		}
		holder.text.setText(data[position]);
        holder.freq.setText(dataFreq[position]);
		return convertView;
	}

}
