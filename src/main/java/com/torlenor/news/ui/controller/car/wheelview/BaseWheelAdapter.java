package com.torlenor.news.ui.controller.car.wheelview;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a WheelView: one centred TextView per item, showing the item's toString(). The row
 * standing at the wheel's centre (current) is drawn darker and larger. With loop on, the items
 * repeat LOOP_ROUNDS times, so the wheel turns on past either end.
 */
public class BaseWheelAdapter<T> extends BaseAdapter {
    static final int LOOP_ROUNDS = 1000;

    private List<T> list = new ArrayList<>();
    /** Set by WheelView. */
    boolean loop;
    int itemHeight;
    /** Index into the items of the centred row, -1 while none. */
    int current = -1;

    public void setData(List<T> data) {
        list = data == null ? new ArrayList<T>() : data;
        current = -1;
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return list.size();
    }

    @Override
    public int getCount() {
        return loop && !list.isEmpty() ? list.size() * LOOP_ROUNDS : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position % list.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            tv.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        boolean selected = position % list.size() == current;
        tv.setText(String.valueOf(getItem(position)));
        tv.setTextColor(selected ? 0xFF333333 : 0xFFAAAAAA);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 15);
        return tv;
    }
}
