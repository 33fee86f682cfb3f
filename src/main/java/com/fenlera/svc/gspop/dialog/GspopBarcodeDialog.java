/*
 * Shows a dimmed, title-less activity styled as a dialog that renders the member's affiliate card
 * number twice: as a CODE_128 barcode image and as text split into four-character groups. onCreate
 * sets the window attributes before setContentView and loads the member singleton. It then wires
 * the close button, applies the configured asset font across the content view, and fills the
 * barcode and the text; closing is the only interaction.
 */
package com.fenlera.svc.gspop.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.preferences.MemberData;
import com.fenlera.utils.QRCodeEncoder;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.ImageViewLoader;

public class GspopBarcodeDialog extends FragmentActivity implements View.OnClickListener {
	private final String logTag = GspopBarcodeDialog.class.getSimpleName();
	
	private MemberData memberData;
	private ImageButton closeButton;
	private ImageView barcodeView;
	private TextView cardNoText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws at this call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// With FLAG_DIM_BEHIND set, 0.80 darkens whatever lies behind this window by 80 percent.
		lpWindow.dimAmount = 0.80f;
		getWindow().setAttributes(lpWindow);
		setContentView(R.layout.gspop_barcode_dialog);
		
		memberData = MemberData.getInstance(getApplicationContext());
		
		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(this);
		barcodeView = (ImageView) findViewById(R.id.iv_barcode);
		cardNoText = (TextView) findViewById(R.id.tv_cardno);

		Config config = Config.getInstance(getApplicationContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(),
				config.getAssetsFontFileName());
		// Runs after inflation so the crawler reaches every view already under the content root.
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		// createBarcodeBitmap returns null when encoding fails, which leaves the image view empty.
		barcodeView.setImageBitmap(createBarcodeBitmap(memberData.getAfltCardNo()));
		String cardNo = memberData.getAfltCardNo();
		// An empty number is shown as is; otherwise characters 0-3, 4-7, 8-11 and 12-15 are joined
		// with decoded separators, so a 16-character number shows as four groups of four.
		if (cardNo.length() != 0) {
			cardNo = new StringBuilder()
					.insert(0, cardNo.substring(0, 4))
					.append(GisInterface.decodeString(""))
					.append(cardNo.substring(4, 8))
					.append(ImageViewLoader.decodeString(""))
					.append(cardNo.substring(8, 12))
					.append(GisInterface.decodeString(""))
					.append(cardNo.substring(12, 16)).toString();
		}
		cardNoText.setText(cardNo);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the close button is registered with this listener, so any click ends the activity.
		if (id == R.id.dialog_close) {
			finish();
		}
	}

	/**
	 * 바코드 이미지 생성
	 * 
	 * @param code
	 *            입력 값
	 * @return 바코드의 Bitmap
	 */
	private Bitmap createBarcodeBitmap(String code) {
		// Stays null if any exception below is caught, so callers get null on failure.
		Bitmap bitmap = null;
		try {
			// The encoder is given the CODE_128 format by its enum string and a target size of
			// 1100 by 400 pixels.
			QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(code, null, "",
					BarcodeFormat.CODE_128.toString(), 1100, 400);
			bitmap = qrCodeEncoder.encodeAsBitmap();
		} catch (WriterException e) {
			// Catch order matters: the specific WriterException and IllegalArgumentException are
			// matched before the general Exception fallback, and each logs the exception with its
			// own message.
			Log.e(logTag, ImageViewLoader.decodeString(""), e);
		} catch (IllegalArgumentException e) {
			Log.e(logTag, GisInterface.decodeString(""), e);
		} catch (Exception e) {
			Log.e(logTag, ImageViewLoader.decodeString(""), e);
		}
		return bitmap;
	}
}
