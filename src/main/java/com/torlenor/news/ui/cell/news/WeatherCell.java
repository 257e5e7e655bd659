/*
 * Shows a weather row with an icon, the condition plus temperature, the city and a currency line,
 * and cycles the fuel text pairs from model.gasInfo through two text views, one pair every 3
 * seconds. The rotation state (list, index, holder, running flag and Runnable) lives on the cell,
 * not on the holder, so it follows whichever holder was bound last. One attach-state listener is
 * created on the first bind and moved onto each bound row. Attaching starts the Runnable through
 * the view's message queue, and detaching the current row stops it.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.torlenor.news.R;
import com.torlenor.news.model.news.WeatherModel;
import com.torlenor.news.util.UIUtils;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeatherCell extends BaseCell<WeatherModel, WeatherCell.VH> {

	private final DisplayImageOptions options;
	/**
	 * Each entry is a pair shown in tv0 and tv1; the list is replaced on every bind.
	 */
	private List<String[]> textList;
	private int curIndex = 0;
	private View.OnAttachStateChangeListener attachStateChangeListener;
	/**
	 * Stops a second Runnable from starting while one is already scheduled; it is cleared when the
	 * current row detaches.
	 */
	private boolean isStarted;
	private Runnable mRunnable;
	private VH curHolder;

	public WeatherCell(Context context) {
		super(context);
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
		  .showImageOnLoading(R.drawable.weather_clear)
		  .showImageOnFail(R.drawable.weather_clear)
		  .showImageForEmptyUri(R.drawable.weather_clear)
		  .cacheInMemory(false)
		  .cacheOnDisk(true)
		  ;
		options = builder.build();
	}


	@Override
	public boolean canHandle(BaseModel model) {
		return model instanceof WeatherModel;
	}

	@Override
	public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_news_weather, parent, false);
		return new VH(view);
	}

	@Override
	public void onBindViewHolder(int position, @NonNull VH holder, WeatherModel model) {
		textList = model.gasInfo;
		curIndex = 0;
		curHolder = holder;
		// A missing or empty list is replaced by one blank pair, so get(curIndex) in the Runnable
		// always finds an entry.
		if (textList == null || textList.size() == 0) {
			textList = new ArrayList<>();
			textList.add(new String[]{ "", "" });
		}
		// rotate the fuel texts every 3 seconds while the view is attached
		if (attachStateChangeListener == null) {
			attachStateChangeListener = new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
					if (!isStarted) {
						isStarted = true;
						mRunnable = new Runnable() {
							@Override
							public void run() {
								if (isStarted) {
									String[] ss = textList.get(curIndex);
									curHolder.tv0.setText(ss[0]);
									curHolder.tv1.setText(ss[1]);
									// The index wraps around: with three pairs it runs 0, 1, 2, 0
									// and so on, and a single pair is shown again and again.
									curIndex++;
									if (curIndex >= textList.size()) {
										curIndex = 0;
									}
									// Reposting itself on the row keeps the cycle going until
									// detach removes the pending callback.
									curHolder.itemView.postDelayed(this, 3000);
								}
								else {
									curHolder.itemView.removeCallbacks(mRunnable);
									mRunnable = null;
									isStarted = false;
								}
							}
						};
						v.post(mRunnable);
					}
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					// Only detaching the row that is currently bound stops the rotation; detaching
					// any other row leaves it running.
					if (isStarted && v == curHolder.itemView) {
						v.removeCallbacks(mRunnable);
						mRunnable = null;
						isStarted = false;
					}
				}
			};
		}
		// Removing the listener first keeps it from being registered twice when the same holder is
		// rebound.
		holder.itemView.removeOnAttachStateChangeListener(attachStateChangeListener);
		holder.itemView.addOnAttachStateChangeListener(attachStateChangeListener);

		UIUtils.image(holder.ivWeather, model.weatherIconUrl, options, null);
		holder.tvWeather.setText(model.weatherContext + model.weatherTemp);
		holder.tvWeatherCity.setText(model.weatherCity);
		holder.textView.setText(model.currencyUSD + "美元 / " + model.currencyCNY + "人民币");
	}

	public class VH extends RecyclerAdapter.ViewHolder {
		public TextView tv0;
		public TextView tv1;
		private final ImageView ivWeather;
		private final TextView tvWeather;
		private final TextView tvWeatherCity;
		private final TextView textView;

		public VH(@NonNull View itemView) {
			super(itemView);

			tv0 = itemView.findViewById(R.id.tvFuel);
			tv1 = itemView.findViewById(R.id.tvFuelCity);
			ivWeather = itemView.findViewById(R.id.ivWeather);
			tvWeather = itemView.findViewById(R.id.tvWeather);
			tvWeatherCity = itemView.findViewById(R.id.tvWeatherCity);
			textView = itemView.findViewById(R.id.textView);
		}
	}
}
