/*
 * Lists TCoin rows with a masked barcode, the issued amount, a validity date, a fixed title, and
 * either a charge button or a completion marker chosen by status. Clicks on the charge button go
 * to a TCoinChargeClickListener built with this adapter and the row. getListener exposes the
 * listener given to the constructor so such outside classes can report the chosen row.
 */
package com.fenlera.svc.load.prepaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import appiron.TCoinChargeClickListener;

import com.soldarix.io.dto.Result9ARowDTO;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.svc.inapp.InAppHelper;

import java.util.List;

/**
 * TCoin 충전 필요 정보를 표시하는 UI 화면 어댑터 
 */
public class LoadTCoinAdapter extends ArrayAdapter<Result9ARowDTO> {
	private int layoutResId;
	private TCoinLoadListener listener;
	
	
	/**
	 * TCoin을 선택할 때 필요한 이벤트 핸들러 
	 */
	public interface TCoinLoadListener {
		/**
		 * Receives the row whose charge button was pressed.
		 */
		public void tcoinSelected(Result9ARowDTO row);
	}
	
	/**
	 * constructor
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 * @param listener
	 */
	public LoadTCoinAdapter(Context context, int resource, List<Result9ARowDTO> objects, TCoinLoadListener listener) {
		super(context, resource, objects);
		layoutResId = resource;
		this.listener = listener;
	}

	// Accessor used by the charge button's listener class
	public static TCoinLoadListener getListener(LoadTCoinAdapter adapter) {
		return adapter.listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String serviceName = AdminInterface.decodeString("");

		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(serviceName);

		final Result9ARowDTO tcoin = this.getItem(position);

		if (convertView == null) {
			convertView = layoutInflater.inflate(layoutResId, null);
		}

		// TCoin 바코드값의 마지막 4자리를 대체 문자열로 바꾼다.
		String TCOIN_BARCODE_MASK_STRING = InAppHelper.decodeString("");
		// After trimming, the barcode must have at least four characters or substring throws. For
		// example, "1234567890" keeps "123456", and the mask text replaces the last four
		// characters.
		String strBarcode = tcoin.getBarcode().trim();
		strBarcode = strBarcode.substring(0, strBarcode.length() - 4) + TCOIN_BARCODE_MASK_STRING;

		TextView tvTcoinBarcode = (TextView) convertView.findViewById(R.id.tv_tcoin_barcode);
		tvTcoinBarcode.setText(strBarcode);

		TextView tvTcoinAmt = (TextView) convertView.findViewById(R.id.tv_tcoin_amt);
		tvTcoinAmt.setText(MoneyHelper.getKorUnit(tcoin.getIssueAmt()));

		TextView tvTcoinValiDT = (TextView)convertView.findViewById(R.id.tv_tcoin_vali_dt);
		// DateTimeHelper formats the validity date with a pattern taken from InAppHelper, and a
		// label from AdminInterface is put in front of it.
		tvTcoinValiDT.setText(AdminInterface.decodeString("") + DateTimeHelper.date(tcoin.getValiDT(), InAppHelper.decodeString("")));

		TextView tvTcoinTitle = (TextView) convertView.findViewById(R.id.tv_tcoin_title);
		tvTcoinTitle.setText(R.string.online_cancle_tcoin);

		TextView tvTcoinComplete = (TextView)convertView.findViewById(R.id.tv_tcoin_complete);
		Button btnTcoinCharge = (Button)convertView.findViewById(R.id.btn_tcoin_charge);

		// Status picks between the charge button and the completion text, and both branches set
		// both views so a recycled row keeps no stale state. A null status throws here.
		if (tcoin.getStatus().equals("")) {
			// not complete
			tvTcoinComplete.setVisibility(View.GONE);
			btnTcoinCharge.setVisibility(View.VISIBLE);
			// A new listener is attached on every bind, so a click reports the row now shown
			// rather than the one the recycled view was first built for.
			btnTcoinCharge.setOnClickListener(new TCoinChargeClickListener(this, tcoin));
		} else {
			// load complete
			tvTcoinComplete.setVisibility(View.VISIBLE);
			btnTcoinCharge.setVisibility(View.GONE);
		}

		return convertView;
	}
}
