package com.fenlera.svc.point.myaroundproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;

import java.util.ArrayList;

/**
 * The addresses that the area search of the products around me found, one row each.
 */
public class MyAroundProductPopUpListAdapter extends ArrayAdapter<String> {

	private final int resource;

	public MyAroundProductPopUpListAdapter(Context context, int resource, ArrayList<String> addresses) {
		super(context, resource, addresses);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		((TextView) view.findViewById(R.id.address_text)).setText(getItem(position));
		return view;
	}
}
