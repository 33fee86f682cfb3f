/*
 * Builds a titled single-choice list dialog that shows string items through
 * TmoneyDialogSingleChoiceAdapter and hands item clicks straight to the caller's listener. The
 * constructors only store the title, items, initial position and listener. onCreate inflates the
 * layout, applies the asset font, shrinks the background when the list is short, then binds the
 * adapter. onCreate reads items.length, so the items must be supplied through a constructor that
 * takes them.
 */
package com.fenlera.svc.gspop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialogSingleChoiceAdapter;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

public class GspopPaymethodSingleChoiceDialog extends Dialog {
	private Context context;
	private String[] items;
	private AdapterView.OnItemClickListener itemClickListener;
	private ListView listView = null;
	private ArrayAdapter<String> stringAdapter;
	private LinearLayout llw_back;
	private TextView tvw_sTitle;
	private String sTitle;
	private int selectedIndex;

	private TmoneyDialogSingleChoiceAdapter adapter;
	
	/**
	 * Uses the default dialog theme and stores only the context.
	 */
	public GspopPaymethodSingleChoiceDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * selectedPosition is the row the list is positioned at in onCreate.
	 */
	public GspopPaymethodSingleChoiceDialog(Context context, String sTitle,
			String[] items, int selectedPosition,
			AdapterView.OnItemClickListener itemClickListener) {
		super(context, R.style.TmoneyDialog);
		this.context = context;
		this.items = items;
		this.itemClickListener = itemClickListener;
		this.sTitle = sTitle;
		this.selectedIndex = selectedPosition;
	}

	/**
	 * Same as the constructor above, with the list starting at row 0.
	 */
	public GspopPaymethodSingleChoiceDialog(Context context, String sTitle,
			String[] items, AdapterView.OnItemClickListener itemClickListener) {
		super(context, R.style.TmoneyDialog);
		this.context = context;
		this.items = items;
		this.itemClickListener = itemClickListener;
		this.sTitle = sTitle;
		this.selectedIndex = 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gspop_paymethod_single_choice_dialog);

		listView = (ListView) findViewById(R.id.dlg_priority_lvw);
		
		llw_back = (LinearLayout) findViewById(R.id.single_choice_bg);
		tvw_sTitle = (TextView)findViewById(R.id.title);
		FontChangeCrawler fontChanger = new FontChangeCrawler(getContext()
				.getAssets(), Config.getInstance(getContext())
				.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this
				.findViewById(android.R.id.content));
		fontChanger.replaceFonts(listView);

		setItems(items);
		
		// 항목이 적으면 다이얼로그 크기를 항목 수에 맞춤
		if(items.length < 6 ) {
			int nwidth = (int) Math.round(180 * MainData.getInstance(context).getMainDpi());
			int num = (int) (items.length * 35);
			int nheight = (int) Math.round((num + 80) * MainData.getInstance(context).getMainDpi());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(nwidth, nheight);
			llw_back.setLayoutParams(params);
		}
		
		setTitleText(sTitle);		
		
		adapter = new TmoneyDialogSingleChoiceAdapter(context, items);
		listView.setAdapter(adapter);
		// Positions the list at the stored index.
		listView.setSelection(selectedIndex);
		// Clicks go only to the caller's listener; this dialog does not dismiss itself.
		listView.setOnItemClickListener(itemClickListener);
	}
	
	private void setTitleText(String sTitles) {
		tvw_sTitle.setText(sTitles);
	}
	
	private void setItems(String[] items) {
		this.items = items;
	}

}
