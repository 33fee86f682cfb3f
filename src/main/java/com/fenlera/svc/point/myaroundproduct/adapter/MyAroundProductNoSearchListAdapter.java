package com.fenlera.svc.point.myaroundproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The products around me list when the search found nothing: one row telling so.
 */
public class MyAroundProductNoSearchListAdapter extends BaseAdapter {

	private final Context context;

	private final int resource;

	public MyAroundProductNoSearchListAdapter(Context context, int resource) {
		this.context = context;
		this.resource = resource;
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView != null) {
			return convertView;
		}
		return LayoutInflater.from(context).inflate(resource, parent, false);
	}
}
