/*
 * Binds a list of strings to list rows. Each row is inflated from the layout resource given to the
 * constructor and gets the configured asset font applied when it is first inflated. It then shows
 * the string at its position in the row's text view.
 */
package com.fenlera.svc.apply.conversionservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.MemoryCache;

import java.util.ArrayList;

public class PrepaidArrayAdapter extends ArrayAdapter<String>{

	private ArrayList<String> items;
	
	private int layoutResId;
	
	private FontChangeCrawler fontCrawler;

	/**
	 * Adapter 생성자.
	 * @param context		Context.
	 * @param resId			리소스 리스트뷰 xml.
	 * @param objects		Layout Item view에 보여질 text 목록.
	 */
	public PrepaidArrayAdapter(Context context, int resId, ArrayList<String> objects) {
		super(context, resId, objects);

		// 데이터 초기화
		this.items = objects;
		this.layoutResId = resId;
		
		// One crawler is built per adapter and reused for every newly inflated row.
		fontCrawler = new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
	}

	/**
	 * 리스트 목록 Layout  초기화.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;

		// 신규 초기화
		if( row == null){
			
			LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService(MemoryCache.decode(""));
			// Rows are inflated only when the list has no view to recycle. Recycled rows already
			// carry the replaced font, so the crawler runs just here.
			row = inflater.inflate(this.layoutResId, null);
			
			// 폰트 크롤러 실행
			fontCrawler.replaceFonts((ViewGroup)row);
		}

		String item = this.items.get(position);
		TextView textView = (TextView)row.findViewById(R.id.prepaid_service_row);
		
		// A null item skips setText, so the text view is left as the row already had it.
		if( item != null){
			textView.setText( this.items.get(position).toString() );
		}

		return row;
	}
}
