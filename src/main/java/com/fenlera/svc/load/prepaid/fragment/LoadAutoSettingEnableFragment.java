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

import appiron.BaseAmountItemClickListener;
import appiron.LoadAmountItemClickListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.PointResultData;

/**
 * 자동 충전 사용 등록 해제 Fragment
 *
 */
public class LoadAutoSettingEnableFragment extends Fragment implements View.OnClickListener
					, CompoundButton.OnCheckedChangeListener {
	
	private final String logTag = LoadAutoSettingEnableFragment.class.getSimpleName();
	
	/** 자동 충전 상태 변동 콜백 리스너 */
	private OnLoadAutoSettingListener listener;
	
	/** 자동 충전 등록 체크 박스 */
	private CheckBox autoLoadCheckBox;
	/** 자동 충전 사용 등록시 자동 충전 옵션 구성 컨테이너 뷰 */
	private ViewGroup autoLoadInfoGroup;
	
	/** 기준 금액 */
	private Button baseAmountButton;
	/** 기준 금액 선택지 */
	private String[] baseAmountOptions;
	/** 기준 금액 선택시 노출할 Dialog */
	private TmoneyDialogSinglechoice baseAmountDialog;
	/** 기준 금액 선택지 Click Listener */
	private AdapterView.OnItemClickListener baseAmountItemClickListener = new BaseAmountItemClickListener(this);
	/** 기준 금액 선택지 Index */
	private int baseAmountIndex = 0;
	
	/** 충전 금액 */
	private Button loadAmountButton;
	/** 충전 금액 선택지 */
	private String[] loadAmountOptions;
	/** 충전 금액 선택시 노출할 Dialog */
	private TmoneyDialogSinglechoice loadAmountDialog;
	/** 충전 금액 선택지 Index */
	private int loadAmountIndex = 0;
	/** 충전 금액 선택지 Click Listener */
	private AdapterView.OnItemClickListener loadAmountItemClickListener = new LoadAmountItemClickListener(this);
	
	/** 자동 충전 옵션 구성시 안내 문구 */
	private TextView autoLoadOffView;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		if (!(activity instanceof OnLoadAutoSettingListener)) {
			throw new ClassCastException(activity.toString() + MessageManager.decodeString(""));
		}
		
		listener = (OnLoadAutoSettingListener) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootLayout = inflater.inflate(R.layout.load_auto_setting_fragment, container, false);
		
		/* 자동 충전 옵션 구성 영역 */
		// 자동 충전 등록 체크 박스
		autoLoadCheckBox = (CheckBox) rootLayout.findViewById(R.id.cb_auto_load);
		autoLoadCheckBox.setOnCheckedChangeListener(this);
		
		// 자동 충전 사용 등록 시 옵션 구성 컨테이너
		autoLoadInfoGroup = (ViewGroup) rootLayout.findViewById(R.id.vg_load_auto_info);
		
		// 기준 금액 선택 Button
		baseAmountButton = (Button) rootLayout.findViewById(R.id.btn_base_amount);
		baseAmountButton.setOnClickListener(this);
		
		// 충전 금액 선택 Button
		loadAmountButton = (Button) rootLayout.findViewById(R.id.btn_load_amount);
		loadAmountButton.setOnClickListener(this);
		
		// 자동 충전 옵션 구성 시 안내 문구
		autoLoadOffView = (TextView) rootLayout.findViewById(R.id.tv_load_auto_off);
		autoLoadOffView.setVisibility(View.GONE);
		
		return rootLayout;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// 기준 금액 노출 위한 선택 문자열 Array
		Resources res = getActivity().getResources();
		baseAmountOptions = res.getStringArray(R.array.load_base_amount_select);
		
		// 충전 금액 노출 위한 선택 문자열 Array
		loadAmountOptions = res.getStringArray(R.array.load_amount_select);
		
		// 자동 충전 등록 여부 체크 박스
		// 자동 충전 사용 등록을 항상 체크 상태로 구성 및 비 가시 상태로 표시함에 따라
		// 1. 체크가 해제된 상태가 없고
		// 2. 자동 충전이 등록 되었음을 원활하게 컨트롤하기 위해 checked 값을 true 로 지정하고 가시 처리를 비 가시 상태로 설정함
		autoLoadCheckBox.setChecked(true);
		autoLoadCheckBox.setVisibility(View.GONE);
		
		// 기본 기준 금액 값 노출
		baseAmountButton.setText(baseAmountOptions[baseAmountIndex]);
		// 기본 충전 금액 값 노출
		loadAmountButton.setText(loadAmountOptions[loadAmountIndex]);
		
		// 기존 자동 충전 등록 여부 상태 반영
		onCheckedChanged(autoLoadCheckBox, autoLoadCheckBox.isChecked());
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		
		if (listener != null) {
			listener = null;
		}
	}
	
	// Used by the amount list listener classes: keep the choice, show it, close its list and tell the screen
	public static int setBaseAmountIndex(LoadAutoSettingEnableFragment fragment, int index) {
		fragment.baseAmountIndex = index;
		fragment.baseAmountButton.setText(fragment.baseAmountOptions[index]);
		fragment.baseAmountDialog.dismiss();
		fragment.notifyLoadAutoSettingChanged();
		return index;
	}

	public static int setLoadAmountIndex(LoadAutoSettingEnableFragment fragment, int index) {
		fragment.loadAmountIndex = index;
		fragment.loadAmountButton.setText(fragment.loadAmountOptions[index]);
		fragment.loadAmountDialog.dismiss();
		fragment.notifyLoadAutoSettingChanged();
		return index;
	}

	@Override
	public void onClick(View v) {
		// 기준 금액 설정 화면
		if (v.getId() == R.id.btn_base_amount) {
			// 기준 금액 설정 Dialog 구성
			baseAmountDialog = new TmoneyDialogSinglechoice(getActivity(), PointResultData.decodeString(""), baseAmountOptions, baseAmountItemClickListener);
			baseAmountDialog.show();
			
			return;
		} else if (v.getId() == R.id.btn_load_amount) {
			// 충전 금액 설정 Dialog 구성
			loadAmountDialog = new TmoneyDialogSinglechoice(getActivity(), MessageManager.decodeString(""), loadAmountOptions, loadAmountItemClickListener);
			loadAmountDialog.show();
			
			return;
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		LogHelper.d(logTag, logTag + PointResultData.decodeString("") + isChecked);
		
		// 자동 충전 사용 등록 해제 상태 변경 시에는 화면 상태와 맞춰 자동 충전 사용 등록 컨테이너 노출 여부 반영
		if (isChecked) {
			autoLoadInfoGroup.setVisibility(View.VISIBLE);
		} else {
			autoLoadInfoGroup.setVisibility(View.GONE);
		}
		
		notifyLoadAutoSettingChanged();
	}
	
	/**
	 * 자동 충전 사용 여부, 기준 금액, 충전 금액 Call Back 통지
	 * 
	 */
	private void notifyLoadAutoSettingChanged() {
		if (listener == null) {
			return;
		}
		
		// 자동 충전 등록 여부에 따라 값 구성
		if (autoLoadCheckBox.isChecked()) {
			listener.onLoadAutoSettingChanged(true,
											Integer.parseInt(baseAmountOptions[baseAmountIndex].replaceAll("", "").replaceAll(PointResultData.decodeString(""), "")),
											Integer.parseInt(loadAmountOptions[loadAmountIndex].replaceAll("", "").replaceAll(MessageManager.decodeString(""), "")));
		} else {
			listener.onLoadAutoSettingChanged(false, 0, 0);
		}
	}
}
