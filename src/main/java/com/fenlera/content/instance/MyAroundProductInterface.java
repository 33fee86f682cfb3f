package com.fenlera.content.instance;

import android.content.Context;

import appiron.MyAroundProductAjaxCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.svc.history.dto.PostpaidBillDayDTO;

import java.util.HashMap;

public class MyAroundProductInterface {

	private final String TAG = MyAroundProductInterface.class.getSimpleName();

	// 나주변 상품 조회 cmd.
	public static final String CMD_SEARCH_PRODUCT = "";

	private Context context;

	private onMyProductInterfaceListener listener;

	// accessor used by the request callback
	public static onMyProductInterfaceListener getListener(MyAroundProductInterface obj) {
		return obj.listener;
	}

	/**
	 * 생성자.
	 * 
	 * @param context
	 */
	public MyAroundProductInterface(Context context, onMyProductInterfaceListener listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * 나주변 조회를 서버에 요청한다.
	 * 
	 * @param paramMap
	 *            서버에 보내야 하는 request parameter map.
	 * @param cmd
	 *            cmd
	 */
	public void request(HashMap<String, String> paramMap, String cmd) {
		ServerConfig config = ServerConfig.getInstance(context);

		// Send HTTP Request.

		MyAroundProductAjaxCallback cb = new MyAroundProductAjaxCallback(this, cmd);
		AbstractAjaxCallback.setGZip(false);
		AbstractAjaxCallback.setTimeout(config.getTmoneyTimeOut());

		cb.timeout(config.getTmoneyTimeOut());
		cb.header(PostpaidBillDayDTO.decodeString(""),
				AdminResultData.decodeString(""));
		AQuery aQuery = new AQuery(context);

		aQuery.ajax(config.getFrontSearchPrd(), paramMap, String.class, cb);
	}

	/**
	 * 나주변 상품 조회 요청을 서버에 전송한다.
	 * 
	 * @param pageIndex
	 *            결과 page.
	 * @param latitude
	 *            위도.
	 * @param longitude
	 *            경도
	 * @param range
	 *            반경
	 */
	public void requestChainList(MyAroundProductRequestData data, String pageIndex, String latitude,
			String longitude, String range) {
		data.setPageIndex(pageIndex);
		data.setxCrdn(latitude); // 위도
		data.setyCrdn(longitude);// 경도
		data.setRadius(range);// range

		request(toRequestMap(data, ""), "");
	}

	/**
	 * MyAroundProductRequestData 를 parameter map으로 변경한다.
	 * 
	 * @param requestData
	 *            요청하고자 하는 값.
	 * @param cmd
	 *            서버에 보내야 하는 cmd.
	 * @return 서버에 전송해야 하는 request parameters.
	 */
	private HashMap<String, String> toRequestMap(MyAroundProductRequestData requestData, String cmd) {
		HashMap<String, String> requestMap = new HashMap<String, String>();

		// cmd 별로 다른 request parameters.
		if (cmd.equals("")) {

			requestMap.put(PostpaidBillDayDTO.decodeString(""), requestData.getPageIndex());
			requestMap.put(AdminResultData.decodeString(""), requestData.getxCrdn());
			requestMap.put(PostpaidBillDayDTO.decodeString(""), requestData.getyCrdn());
			requestMap.put(AdminResultData.decodeString(""), requestData.getRadius());
		}

		return requestMap;
	}

	public static String unscrambleString(String s) { return xorDecode(s); }

	/**
	 * 난독화된 문자열을 복호화한다.
	 * 
	 * @param encoded
	 *            난독화된 문자열.
	 * @return 복호화된 문자열.
	 */
	public static String xorDecode(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int i = length - 1;
		while (i >= 0) {
			decoded[i] = (char) (encoded.charAt(i) ^ 0x4c);
			int next = i - 1;
			if (next < 0) {
				break;
			}
			decoded[next] = (char) (encoded.charAt(next) ^ 0x73);
			i = next - 1;
		}
		return new String(decoded);
	}

	/**
	 * MyAroundProduct instance에서 callback될 listener interface.
	 * 
	 * 
	 */
	public interface onMyProductInterfaceListener {
		// 나주변 상품 조회에 대한 응답.
		public void onReceivedMyProductResult(MyAroundProductResult data);

		// 나주변 상품 조회의 리스트 개수에 대한 응답.
		public void onReceivedMyProductCount(int count);

		public void onReceivedMyProductError(int requestId, String message);
	}

}
