/*
 * Shows the prepaid card auto-load settings: a checkbox that switches between an amount panel and
 * an "off" message, and two buttons that open single-choice dialogs over amount lists taken from
 * resources. Once the activity exists, the saved state in TmoneyData sets the checkbox and the
 * selected positions. Every later change to the checkbox or to a selection is pushed to the
 * hosting activity through OnLoadAutoSettingListener. The listener is bound in onAttach and
 * cleared in onDetach. The amount arrays and index fields are shared by the dialogs, the button
 * labels and the notifications.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.LimitRestorationCount;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.TmoneyData;

/**
 * Prepaid 카드 자동충전 등록 Fragment
 * 
 */
public class LoadAutoSettingFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	private final String logTag = LoadAutoSettingFragment.class.getSimpleName();

	private CheckBox autoLoadCheckBox;
    private ViewGroup autoInfoGroup;
    private TextView autoOffTextView;
    
	private Button baseAmountButton;
	private Button loadAmountButton;
	private TmoneyDialogSinglechoice baseAmountDialog;
	private TmoneyDialogSinglechoice loadAmountDialog;

	private String [] baseAmounts;
	private String [] loadAmounts;
	/**
	 * Positions of the current selection in baseAmounts and loadAmounts. Both start at 0, so the
	 * first entry of each list is shown when no saved amount matches.
	 */
	private int baseAmountIndex = 0;
	private int loadAmountIndex = 0;
	
	private TmoneyData tmoneyData;

	public interface OnLoadAutoSettingListener {
		/**
		 * LoadAutoSettingFragment에서 onLoadAutoSettingChanged를 호출시키기 위한 인터페이스 선언
		 * parent Activity에서 이 인터페이스를 구현해야 함.
		 * @param isAutoChecked  자동충전 사용여부
		 * @param baseAmount 잔액설정금액
		 * @param loadAmount 충전금액
		 */
		public void onLoadAutoSettingChanged(boolean isAutoChecked, int baseAmount, int loadAmount);
	}
	
	private OnLoadAutoSettingListener listener;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// The hosting activity must implement OnLoadAutoSettingListener. If it does not, the
			// cast fails and a new ClassCastException carrying the activity's description is
			// thrown, so the fragment cannot attach.
			listener = (OnLoadAutoSettingListener)activity;
		} 
		catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + MemberInfoResult.decode(""));
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View content = inflater.inflate(R.layout.load_auto_setting_fragment, container, false);
		
		autoLoadCheckBox = (CheckBox) content.findViewById(R.id.cb_auto_load);
		autoLoadCheckBox.setOnCheckedChangeListener(this);
		
		autoInfoGroup = (ViewGroup) content.findViewById(R.id.vg_load_auto_info);
		autoOffTextView = (TextView) content.findViewById(R.id.tv_load_auto_off);
		
		baseAmountButton = (Button)content.findViewById(R.id.btn_base_amount);
		baseAmountButton.setOnClickListener(this);
		
		loadAmountButton = (Button)content.findViewById(R.id.btn_load_amount);
		loadAmountButton.setOnClickListener(this);
		return content;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Resources resources = getActivity().getResources();
		baseAmounts = resources.getStringArray(R.array.load_base_amount_select);
		loadAmounts = resources.getStringArray(R.array.load_amount_select);

		// Stays 0 when the saved base amount is missing or not a number, because the parse
		// exception is caught and only printed.
		int baseAmount = 0;
		
		try {
			baseAmount = Integer.parseInt(tmoneyData.getAutoBaseAmount());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		// The box is checked only when auto-load is enabled and the base amount parsed above is
		// positive. For example, an enabled setting with a saved amount of "0" or a non-numeric
		// value starts unchecked.
		if (tmoneyData.getAutoLoadEnable() && baseAmount > 0) {
			autoLoadCheckBox.setChecked(true);
		}
		else {
			autoLoadCheckBox.setChecked(false);
		}

		// Positions are looked up only for an enabled setting, so with auto-load off the first
		// list entries are shown. Each loop stops at the first label whose normalized text equals
		// the stored amount; with no match the index keeps its earlier value.
		if (tmoneyData.getAutoLoadEnable()) {
			// 저장된 금액과 일치하는 항목의 위치를 찾음
			for (int i = 0; i < baseAmounts.length; i++) {
				if (tmoneyData.getAutoBaseAmount().equals(baseAmounts[i].replaceAll("", "").replaceAll(MemberInfoResult.decode(""), ""))) {
					baseAmountIndex = i;
					break;
				}
			}
			
			for (int i = 0; i < loadAmounts.length; i++) {
				if (tmoneyData.getAutoLoadAmount().equals(loadAmounts[i].replaceAll("", "").replaceAll(LimitRestorationCount.decode(""), ""))) {
					loadAmountIndex = i;
					break;
				}
			}
		}

		// The arrays must be loaded before this line, since the labels are read by index.
		baseAmountButton.setText(baseAmounts[baseAmountIndex]);
		loadAmountButton.setText(loadAmounts[loadAmountIndex]);
		
		// setChecked only fires the change listener when the state actually changes, so a box left
		// unchecked would trigger nothing. Calling onCheckedChanged directly sets the panel
		// visibility and notifies the activity for the initial state in every case.
		onCheckedChanged(autoLoadCheckBox, autoLoadCheckBox.isChecked());
	}

	@Override
	public void onResume() {
		super.onResume();

	}
		
	@Override
	public void onDetach() {
		super.onDetach();
		// Once cleared, notifyAutoLoadChanged sends nothing, so later selections do not reach a
		// detached activity.
		if (listener != null) {
			listener = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_base_amount :
			// A new dialog is built on each click and kept in the field, so the item listener can
			// dismiss the dialog it came from.
			baseAmountDialog = new TmoneyDialogSinglechoice(getActivity(), getString(R.string.amount_choice), baseAmounts, baseAmountItemListener);
			baseAmountDialog.show();
			break;
			
		case R.id.btn_load_amount :
			loadAmountDialog = new TmoneyDialogSinglechoice(getActivity(), getString(R.string.amount_choice), loadAmounts, loadAmountItemListener);
			loadAmountDialog.show();
			break;
			
		default :
			break;
		}
	}
	
	/* 이하 listener */
	@Override
	public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
		
		LogHelper.d(logTag, logTag + LimitRestorationCount.decode("") + isChecked);

		if (isChecked) {
            autoInfoGroup.setVisibility(View.VISIBLE);
            autoOffTextView.setVisibility(View.GONE);
		}
		else {
            autoInfoGroup.setVisibility(View.GONE);
            autoOffTextView.setVisibility(View.VISIBLE);
		}
		notifyAutoLoadChanged();
	}
	
	/**
	 * 자동충전 설정이 변경되었음을 listener에 알림
	 */
	private void notifyAutoLoadChanged() {
		// When checked, the two selected labels are normalized and parsed to ints; a label that is
		// not numeric after normalization throws NumberFormatException. When unchecked, the
		// activity gets 0 for both amounts whatever is selected.
		if (listener != null) {
			if (autoLoadCheckBox.isChecked()) {
				listener.onLoadAutoSettingChanged(true, Integer.parseInt(baseAmounts[baseAmountIndex].replaceAll("", "").replaceAll(LimitRestorationCount.decode(""), "")),
						Integer.parseInt(loadAmounts[loadAmountIndex].replaceAll("", "").replaceAll(MemberInfoResult.decode(""), "")));
			} 
			else {
				listener.onLoadAutoSettingChanged(false, 0, 0);
			}
		}
	}
	
	/**
	 * 잔액설정금액 리스트 중 하나를 선택했을 때 
	 */
	private AdapterView.OnItemClickListener baseAmountItemListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The index is updated before notifying, so the activity receives the newly picked
			// amount. The dialog is dismissed last.
			baseAmountIndex = position;
			baseAmountButton.setText(baseAmounts[baseAmountIndex]);
			// 자동충전 설정이 변경되었음을 알림
			notifyAutoLoadChanged();
			baseAmountDialog.dismiss();
		}
	};

	/**
	 * 충전금액 리스트 중 하나를 선택했을 때 
	 */
	private AdapterView.OnItemClickListener loadAmountItemListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			loadAmountIndex = position;
			loadAmountButton.setText(loadAmounts[loadAmountIndex]);
			// 자동충전 설정이 변경되었음을 알림
			notifyAutoLoadChanged();
			loadAmountDialog.dismiss();
		}
	};
}
