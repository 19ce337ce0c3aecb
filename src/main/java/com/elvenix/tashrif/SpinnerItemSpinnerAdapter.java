/*
 * Feeds SpinnerItem titles to a Spinner, using positions as indexes into the given list. The
 * closed view and each drop-down row go through one bind step that differs only in the platform
 * layout it inflates. Both reuse a recycled view when the spinner offers one.
 */
package com.elvenix.tashrif;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each SpinnerItem's title, in the closed spinner and in its drop-down.
 */
public class SpinnerItemSpinnerAdapter extends BaseAdapter {

    private List<SpinnerItem> items;
    private Context context;

    public SpinnerItemSpinnerAdapter(List<SpinnerItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SpinnerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // The cast holds because both platform layouts have a TextView at their root.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(getItem(position).getTitle());
        return view;
    }
}
