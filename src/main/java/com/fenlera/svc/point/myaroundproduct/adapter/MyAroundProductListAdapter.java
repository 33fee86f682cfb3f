package com.fenlera.svc.point.myaroundproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenlera.R;

import java.util.ArrayList;

/**
 * The products around me list: one row per product (picture, name, price, points, distance).
 */
public class MyAroundProductListAdapter extends ArrayAdapter<MyAroundProductMyItem> {

	private final int resource;

	public MyAroundProductListAdapter(Context context, int resource, ArrayList<MyAroundProductMyItem> items) {
		super(context, resource, items);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		MyAroundProductMyItem item = getItem(position);
		((TextView) view.findViewById(R.id.product_name)).setText(item.getProductName());
		((TextView) view.findViewById(R.id.product_price)).setText(item.getPrice());
		((TextView) view.findViewById(R.id.product_point)).setText(item.getPoint());
		((TextView) view.findViewById(R.id.product_distance)).setText(item.getDistance());
		Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) view.findViewById(R.id.product_thumb));
		return view;
	}
}
