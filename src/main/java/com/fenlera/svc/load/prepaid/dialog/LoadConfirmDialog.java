/*
 * Shows a confirmation with the load amount, the fee, an optional smart point fee and the total,
 * and forwards clicks on both buttons to one listener. Views are looked up in onCreate, so
 * setAmount and setAlliance work only after the dialog has been created (for example after
 * show()); before that their view fields are null. The comment block starts hidden and only
 * setAlliance shows it.
 */
package com.fenlera.svc.load.prepaid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.view.FontChangeCrawler;

/**
 * load confirm dialog
 */
public class LoadConfirmDialog extends Dialog implements View.OnClickListener {
	private TextView totalAmountView;
	private TextView amountView;
	private TextView feeView;
	private ViewGroup commentContainer;
	
	// 스마트포인트 수수료 표시
	private View feeDivider;
	private ViewGroup smartPointFeeContainer;
	private TextView smartPointFeeView;

	private Button cancelButton;
	private Button loadButton;
	
	// load confirm event listener 
	private OnLoadConfirmClickListener clickListener;
	
	
	/**
	 * OnLoadConfirmClickListener event handler 
	 */
	public interface OnLoadConfirmClickListener {
		/**
		 * Both buttons call this with themselves as v, so v.getId() tells cancel from load.
		 */
		public void onLoadConfirmClick(View v);
	}
	
	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public LoadConfirmDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}
	
	/**
	 * load confirm click listener 설정
	 * 
	 * @param clickListener
	 */
	public void setOnLoadConfirmClickListener(OnLoadConfirmClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
	    // FLAG_DIM_BEHIND with dimAmount 0.8 darkens the screen behind the dialog. A fresh
	    // LayoutParams replaces the window's attributes as a whole, not just these two fields.
	    lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    lpWindow.dimAmount = 0.8f;
	    getWindow().setAttributes(lpWindow);
		
		setContentView(R.layout.load_confirm_dialog);
		
		// Fonts are replaced after setContentView because the crawler walks the views already
		// under the content root.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)findViewById(android.R.id.content));
		
		amountView = (TextView)findViewById(R.id.tv_confirm_load_amount);
		feeView = (TextView)findViewById(R.id.tv_confirm_fee);
		
		// 스마트 포인트 사용 수수료
		feeDivider = findViewById(R.id.v_confirm_divider_fee_smart_point);
		smartPointFeeContainer = (ViewGroup)findViewById(R.id.vg_confirm_fee_smart_point);
		smartPointFeeView = (TextView)findViewById(R.id.tv_confirm_fee_smart_point);
		
		totalAmountView = (TextView)findViewById(R.id.tv_confirm_total_load_amount);
		commentContainer = (ViewGroup)findViewById(R.id.vg_comment);
		// Hidden by default. Only setAlliance(false) shows it, and nothing here hides it again, so
		// a reused dialog keeps it visible.
		commentContainer.setVisibility(View.GONE);
		
		cancelButton = (Button)findViewById(R.id.btn_confirm_cancel);
		cancelButton.setOnClickListener(this);
		
		loadButton = (Button)findViewById(R.id.btn_confirm_load);
		loadButton.setOnClickListener(this);
	}
	
	/**
	 * 충전금액 중 수수료 금액을 매개변수로 받는다 (기존 버전 호환)
	 * 
	 * @param amount
	 * @param fee
	 * @param total
	 */
	public void setAmount(int amount, int fee, int total) {
		// The three-argument form passes 0 as the smart point fee, which hides the smart point
		// row.
		setAmount(amount, fee, 0, total);
	}
	
	/**
	 * 충전금액 중 수수료 금액을 매개변수로 받는다.
	 * 
	 * @param amount
	 * @param fee
	 * @param smartPointFee	스마트 포인트 사용 수수료
	 * @param total
	 */
	public void setAmount(int amount, int fee, int smartPointFee, int total) {
		// Each value is shown as given. The total is not derived from amount and fees, so the
		// caller must keep them consistent; for example 10000, 200 and 10200 each print with the
		// won unit.
		amountView.setText(MoneyHelper.getKor(amount) + getContext().getString(R.string.won));
		feeView.setText(MoneyHelper.getKor(fee) + getContext().getString(R.string.won));
		
		// The text is set even when the row is hidden below, so a later call with a positive fee
		// only has to change visibility.
		smartPointFeeView.setText(MemberInfoInterface.decodeString("") + MoneyHelper.getKor(smartPointFee) + getContext().getString(R.string.won));
		
		totalAmountView.setText(MoneyHelper.getKor(total) + getContext().getString(R.string.won));
		
		// Only a positive fee shows the divider and the row; zero or a negative fee hides both.
		if(smartPointFee > 0) {
			feeDivider.setVisibility(View.VISIBLE);
			smartPointFeeContainer.setVisibility(View.VISIBLE);
			
		} else {
			feeDivider.setVisibility(View.GONE);
			smartPointFeeContainer.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 제휴점 카드 여부 확인
	 * 
	 * @param isAllianceCard 제휴카드유무
	 */
	public void setAlliance(boolean isAllianceCard) {
		// Passing true leaves the container's visibility as it was.
		if(!isAllianceCard) {
			commentContainer.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Clicks before a listener is set are dropped, and the dialog never dismisses itself.
		if(clickListener != null) {
			clickListener.onLoadConfirmClick(v);
		}
	}
}
