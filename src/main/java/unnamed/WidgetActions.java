/*
 * String constants sharing the com.fenlera.svc.widget prefix, each naming a widget-related action,
 * plus an int base value for request codes. The class has only static constants and no behaviour.
 */
package unnamed;

public class WidgetActions {

	/**
	 * Each value is matched as an exact string wherever it is compared, so changing one must be
	 * mirrored everywhere the literal appears.
	 */
	public static final String WIDGET_SUCCESS_DATA_ACTION         = "com.fenlera.svc.widget.WIDGET_SUCCESS_TDATA";      // 성공시 
	public static final String WIDGET_REFRESH_TMONEY_ACTION       = "com.fenlera.svc.widget.WIDGET_REFRESH_ONLY_TMONEY";// 티머니 리프레쉬
	public static final String WIDGET_REFRESH_ACTION              = "com.fenlera.svc.widget.WIDGET_REFRESH";            // 위젯 리프레쉬
	public static final String WIDGET_GOMAIN_ACTION               = "com.fenlera.svc.widget.WIDGET_GOMAIN";             // 메인으로 이동

	/**
	 * The 32 and 41 in the names match the 3X2 and 4X1 sizes in the comments; each size gets its
	 * own action, so the action alone tells them apart.
	 */
	public static final String WIDGET_32_RECHARGE_ACTION          = "com.fenlera.svc.widget.WIDGET_32_BTN_RECHARGE";    // 충전  3X2
	public static final String WIDGET_32_USECONTENT_ACTION        = "com.fenlera.svc.widget.WIDGET_32_BTN_USECONTENT";  // 사용내역

	public static final String WIDGET_41_RECHARGE_ACTION          = "com.fenlera.svc.widget.WIDGET_41_BTN_RECHARGE";    // 충전  4X1
	public static final String WIDGET_41_USECONTENT_ACTION        = "com.fenlera.svc.widget.WIDGET_41_BTN_USECONTENT";  // 사용내역

	/**
	 * Pay-money actions carry a PAY_ segment in both the name and the value, which keeps them from
	 * matching the plain recharge and history actions above.
	 */
	public static final String WIDGET_PAY_32_CHARGE_ACTION        = "com.fenlera.svc.widget.WIDGET_PAY_32_BTN_CHARGE";   // 페이머니 충전 3X2
	public static final String WIDGET_PAY_32_HISTORY_ACTION       = "com.fenlera.svc.widget.WIDGET_PAY_32_BTN_HISTORY";  // 페이머니 사용내역
	public static final String WIDGET_PAY_41_CHARGE_ACTION        = "com.fenlera.svc.widget.WIDGET_PAY_41_BTN_CHARGE";   // 페이머니 충전 4X1
	public static final String WIDGET_PAY_41_HISTORY_ACTION       = "com.fenlera.svc.widget.WIDGET_PAY_41_BTN_HISTORY";  // 페이머니 사용내역
	public static final String WIDGET_PAY_REFRESH_PAYMONEY_ACTION = "com.fenlera.svc.widget.WIDGET_PAY_REFRESH_PAYMONEY";// 페이머니 리프레쉬
	public static final String WIDGET_PAY_SUCCESS_DATA_ACTION     = "com.fenlera.svc.widget.WIDGET_PAY_SUCCESS_DATA";    // 페이머니 성공시 

	/**
	 * Both values keep the same prefix as the rest, so code that filters on the prefix sees them
	 * too.
	 */
	public static final String WIDGET_TRAFFICCARD_PASSCARD_CREATE_ACTION = "com.fenlera.svc.widget.WIDGET_TRAFFICCARD_PASSCARD_CREATE"; // 교통카드 패스카드 생성 
	public static final String WIDGET_TRAFFICCARD_TOUCHPAY_ACTION        = "com.fenlera.svc.widget.WIDGET_TRAFFICCARD_TOUCHPAY";         // 교통카드 터치 페이

	/**
	 * Only this base is defined here; no offsets or derived codes appear in this class.
	 */
	public static final int REQUEST_CODE_BASE     = 10000;// requestCode start

}
