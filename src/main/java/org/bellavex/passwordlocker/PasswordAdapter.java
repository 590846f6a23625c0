/*
 * Binds a list of PasswordItem objects to list rows that show each item's title and description.
 * The adapter reads counts and rows from its own itemlist reference, which setItemlist can swap
 * for another list.
 */
package org.bellavex.passwordlocker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PasswordAdapter extends ArrayAdapter<PasswordItem> {

	private String TAG = "PasswordAdapter";
	private Context mContext;
	private ArrayList<PasswordItem> itemlist;

	public PasswordAdapter(Context context, int textViewResourceId,
			ArrayList<PasswordItem> objects) {
		super(context, textViewResourceId, objects);
		// Keeps the caller's list by reference, so later changes to that list show in getCount and
		// getView.
		itemlist = objects;
		mContext = context;
	}

	@Override
	public int getCount() {
		return itemlist.size();
	}

	/**
	 * Changes only the list this class reads; the caller must still refresh the view.
	 */
	public void setItemlist(ArrayList<PasswordItem> new_items) {
		itemlist = new_items;
	}

	@Override
	public PasswordItem getItem(int position) {
		return itemlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Inflates list_item only when no recycled view is supplied; the resource id given to the
		// constructor is not used here.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.list_item, null);
		}

		PasswordItem currentItem = itemlist.get(position);

		// A null entry leaves the row's text as it was, whether freshly inflated or recycled.
		if (currentItem != null) {
			TextView title = (TextView) v.findViewById(R.id.title);
			TextView description = (TextView) v.findViewById(R.id.description);

			title.setText(currentItem.title);
			description.setText(currentItem.description);
		}
		return v;
	}
}
