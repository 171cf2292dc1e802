/*
 * Backs the days list: getCount and getItem come from the day names array, and getView fills a row
 * with the picture and name at the same position, inflating list_row only when no view is passed
 * in to reuse.
 */
package com.sytenix.daysoftheweek;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The seven days, Monday first, each its picture and its name. The names are read from the
 * resources when the adapter is made, so they come in the locale MainFragment has set.
 */
public class CustomListViewAdapter extends BaseAdapter {
    /**
     * Must stay in the order and length of R.array.days, since getView indexes both arrays with
     * one position while getCount uses only days.length.
     */
    static final int[] images = {R.drawable.monday, R.drawable.tuesday, R.drawable.wednesday,
            R.drawable.thursday, R.drawable.friday, R.drawable.saturday, R.drawable.sunday};
    Context context;
    String[] days;

    public CustomListViewAdapter(Context context) {
        this.context = context;
        // Read once here, so a locale set later reaches only adapters made after it.
        days = context.getResources().getStringArray(R.array.days);
    }

    @Override
    public int getCount() {
        return days.length;
    }

    @Override
    public Object getItem(int position) {
        return days[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Fills any view that holds R.id.day_image and R.id.day_name; FragmentFullImage passes its own. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.day_image)).setImageResource(images[position]);
        ((TextView) convertView.findViewById(R.id.day_name)).setText(days[position]);
        return convertView;
    }
}
