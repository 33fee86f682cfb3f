package com.fenlera.svc.point.mypointcontent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;

import java.util.List;

/**
 * 소멸 예정 포인트 List Adapter
 */
public class MyPointTobeExtinctAdapter extends ArrayAdapter<MyPointTobeExtinct> {

	public MyPointTobeExtinctAdapter(Context context, List<MyPointTobeExtinct> list) {
		super(context, 0, list);
	}

	/**
	 * 소멸 예정 포인트 항목 추가
	 */
	public void addList(MyPointTobeExtinct item) {
		add(item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_point_tobe_extinct_item, parent, false);
		}
		MyPointTobeExtinct item = getItem(position);
		((TextView) convertView.findViewById(R.id.extinct_statement)).setText(item.getDetailStatement());
		((TextView) convertView.findViewById(R.id.extinct_date)).setText(item.getTobeExtinctDate());
		((TextView) convertView.findViewById(R.id.extinct_point)).setText(item.getTobeExtinctPoint());
		return convertView;
	}
}
