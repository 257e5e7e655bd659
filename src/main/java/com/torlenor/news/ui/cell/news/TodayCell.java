/*
 * Binds a TodayModel to a list row, showing its title and its time text trimmed to what follows
 * the first year character. canHandle claims every TodayModel, createVH inflates the digest row,
 * and onBindViewHolder fills the two text views that VH caches.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.news.TodayModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.uikit.util.Strings;

public class TodayCell extends BaseCell<TodayModel, TodayCell.VH> {
	public TodayCell(Context context) {
		super(context);
	}

	@Override
	public boolean canHandle(BaseModel model) {
		return model instanceof TodayModel;
	}

	@Override
	public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_local_digest, parent, false);
		return new VH(view);
	}

	@Override
	public void onBindViewHolder(int position, @NonNull VH holder, TodayModel model) {
		String todaytitle = model.todaytitle;
		// A null time becomes empty, so indexOf below never runs on null, and a missing time shows
		// as blank.
		String todaytime = Strings.get(model.todaytime, "");
		// show only the part after the year
		int idx = todaytime.indexOf("年");
		if (idx >= 0) {
			// If the character sits at index 4, the substring starts at 5, so everything up to and
			// including it is dropped. When it is absent, idx is -1 and the whole text stays.
			todaytime = todaytime.substring(idx + 1);
		}
		holder.tvToday.setText(todaytime);

		holder.tvTodayTitle.setText(todaytitle);
	}

	public class VH extends RecyclerAdapter.ViewHolder {
		private final TextView tvToday;
		private final TextView tvTodayTitle;

		public VH(@NonNull View itemView) {
			super(itemView);
			tvToday = itemView.findViewById(R.id.textViewToday);
			tvTodayTitle = itemView.findViewById(R.id.textViewTitle);
		}
	}

}
