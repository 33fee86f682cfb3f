/*
 * Sends a prepaid card's auto-load setting to a TCP server and reports the outcome to a listener.
 * regiAutoLoad and unRegiAutoLoad tag the caller's Bundle with an operation value under the GUBUN
 * key and hand it to an IOAsyncExecuter under request code 6002. The executor calls back into this
 * object, which builds the request packet from the bundle and the stored card number, then parses
 * the reply into a Result2UDTO. It then runs an MBR0003Instance request, and whether that succeeds
 * or fails, the Result2UDTO code decides how the shared CardManager2 registration state changes
 * and whether the listener hears success or failure.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result2UDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataU2;
import com.soldarix.io.parser.Parser2U;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;

import java.io.IOException;

import unnamed.ApiConfig;
import unnamed.ApiConst;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PrepaidLoadSettingSoldarixInstance implements OnIOListener {

	public MessageManager mMessageManager;

	/**
	 * Shared card state: supplies the card number for the packet and receives the registration
	 * flag, the MBR0003 response and the auto-load result.
	 */
	public CardManager2 mTmoneyData;

	public ApiConfig mServerConfig;

	public Context mContext;

	public OnPrepaidLoadSettingSoldarixListener mOnPrepaidLoadSettingSoldarixListener;

	public IOAsyncExecuter mIOAsyncExecuter;

	public final String TAG = PrepaidLoadSettingSoldarixInstance.class.getSimpleName();

	/**
	 * Bundle key under which regiAutoLoad and unRegiAutoLoad store the operation value; it is
	 * decoded once per instance and read back when the request is logged.
	 */
	public final String GUBUN = StringDecoder.decodeString(-1610622722, -1868649384, new byte[]{}, -2081842641, false);

	/*
	 * 1. 미등록(구간, 설정금액)자동충전
	 * 2. 미등록자동충전 해지
	 * 3. 자동충전 수정
	 * */
	public static final String GUBUN_REGI_AUTO_LOAD = "1";
	public static final String GUBUN_UNREGI_AUTO_LOAD = "2";
	public static final String GUBUN_UPDATE_AUTO_LOAD = "3";

	// keys of the request bundle (the auto-load setting other apps hand over) and of the answer
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_ERROR_CODE = "errorCode";
	public static final String KEY_ERROR_MESSAGE = "errorMessage";
	public static final String KEY_ERROR_DETAIL_MESSAGE = "errorDetailMessage";
	public static final String KEY_AUTO_LOAD_TYPE = "autoLoadType";
	public static final String KEY_FROM_SETTING_AMOUNT = "fromSettingAmount";
	public static final String KEY_TO_SETTING_AMOUNT = "toSettingAmount";
	public static final String KEY_CHARGER_PAYCARD_COMPANY_CODE = "chargerPaycardCompanyCode";
	public static final String KEY_CHARGER_PAYCARD_COMPANY_NUMBER = "chargerPaycardCompanyNumber";
	public static final String KEY_SERVICE_CODE_FLAG = "serviceCodeFlag";
	public static final String KEY_OTHER_APP_PKG_NAME = "otherAppPkgName";

	public interface OnPrepaidLoadSettingSoldarixListener {
		void onPrepaidLoadSettingSoldarixSuccess(String message);

		void onPrepaidLoadSettingSoldarixFail(String code, String message);
	}

	/**
	 * With no listener set, results from both the success and failure paths are dropped without
	 * notice.
	 */
	public void setOnPrepaidLoadSettingSoldarixListener(OnPrepaidLoadSettingSoldarixListener onPrepaidLoadSettingSoldarixListener) {
		mOnPrepaidLoadSettingSoldarixListener = onPrepaidLoadSettingSoldarixListener;
	}

	public PrepaidLoadSettingSoldarixInstance(Context context) {
		mContext = context;
		mServerConfig = ApiConfig.getInstance(mContext);
		mTmoneyData = CardManager2.getInstance(mContext);
		mMessageManager = new MessageManager(mContext);
		mIOAsyncExecuter = new IOAsyncExecuter(mContext);
		// Registering this object is what routes the executor's create, parse, finish and
		// exception callbacks back into the methods below.
		mIOAsyncExecuter.setOnIOListener(this);
	}

	/**
	 * 미등록(구간, 설정금액)자동충전을 요청합니다.
	 */
	public void regiAutoLoad(Bundle data) {
		// Writes into the caller's own Bundle, so any value already stored under the GUBUN key is
		// overwritten before the request is sent.
		data.putString(GUBUN, StringDecoder.decodeString(492630487, new byte[]{}, 1126983977, -2026122076, false));
		execute(data);
	}

	/**
	 * 미등록자동충전 해지를 요청합니다.
	 */
	public void unRegiAutoLoad(Bundle data) {
		data.putString(GUBUN, StringDecoder.decodeString(-122824384, 557091210, -339523401, -1945325080, new byte[]{}, false));
		execute(data);
	}

	/**
	 * 자동충전 설정 요청
	 */
	private void execute(Bundle data) {
		// Logging only; these lines do not change the bundle or the request.
		LogUtil.write(TAG, StringDecoder.decodeString(-578772190, new byte[]{}, -1237181243, false) + data.getString(StringDecoder.decodeString(1810970869, new byte[]{}, -894652789, -1970015632, false)));
		LogUtil.write(TAG, StringDecoder.decodeString(new byte[]{}, -1704969351, -1342603185, false) + data.getString(StringDecoder.decodeString(new byte[]{}, -1381251226, -1126851590, -879977922, -2043167965, false)));
		LogUtil.write(TAG, data.getString(KEY_ERROR_CODE));
		LogUtil.write(TAG, data.getString(KEY_ERROR_MESSAGE));
		LogUtil.write(TAG, data.getString(KEY_ERROR_DETAIL_MESSAGE));
		LogUtil.write(TAG, data.getString(KEY_MESSAGE));
		// Request code 6002 must match the case in each callback below; under any other code,
		// create and parse return null and finish does nothing.
		mIOAsyncExecuter.execute(6002, mServerConfig.getServerHost(), mServerConfig.checkCodeB(), mServerConfig.getServerPort(), data);
	}

	/**
	 * MBR0003 요청 후 자동충전 설정 결과 처리
	 */
	private void requestMBR0003(final Bundle data, final Result2UDTO result2uDTO) {
		MBR0003Instance mbr0003Instance = new MBR0003Instance(mContext, new APIInstance.OnConnectionListener() {

			@Override
			public void onConnectionSuccess(String requestCode, ResponseDTO responseDTO) {
				// The MBR0003 response is stored only on success, and it is stored before the
				// result is handled.
				mTmoneyData.setMbr0003Response((MBR0003ResponseDTO) responseDTO);
				handleResponse();
			}

			@Override
			public void onConnectionError(ApiConst.EAPI_CONST errorCode, String message, String detailCode) {
				// A failed MBR0003 call still goes on to handleResponse, so the outcome reported
				// to the listener depends only on result2uDTO.
				handleResponse();
			}

			/** 설정 결과에 따라 등록 상태를 갱신하고 리스너에 알린다. **/
			private void handleResponse() {
				// Only a reply code equal to this decoded constant counts as success; every other
				// code, including null, takes the failure branch.
				if (StringDecoder.decodeString(-1110193003, new byte[]{}, -707278799, -1240499494, 1014805921, false).equals(result2uDTO.getCode())) {
					String result = data.getString(StringDecoder.decodeString(1416874627, new byte[]{}, -947288977, 1285249986, -1300209642, false));

					if (StringDecoder.decodeString(new byte[]{78}, -1514265818, 1526605650, -779448147, false).equals(result) || StringDecoder.decodeString(-368125141, -2014887405, new byte[]{102}, 1717387443, 2041940675, false).equals(result)) {
						// A missing flag reads as false, so the card is marked unregistered unless
						// the bundle explicitly carries true.
						boolean isAutoLoad = data.getBoolean(StringDecoder.decodeString(109250238, 1403263487, 1456168081, new byte[]{}, 820229468, false), false);
						if(isAutoLoad)
							mTmoneyData.setRegistered(true);
						else
							mTmoneyData.setRegistered(false);
					}

					else if (StringDecoder.decodeString(-562141507, -129268286, 1843339861, 938879162, new byte[]{}, false).equals(result)) {
						result2uDTO.setJoinCard(StringDecoder.decodeString(-1843546560, -417555453, -1745172427, new byte[0], false));
						mTmoneyData.setRegistered(false);
					}


					// Runs on every success path, including when the result value matches neither
					// branch above and the registration flag is left unchanged.
					mTmoneyData.updateAutoLoad(result2uDTO);
					onPrepaidLoadSettingSuccess(data.getString(KEY_MESSAGE));
				} else {
					mTmoneyData.setRegistered(false);
					onPrepaidLoadSettingFail(data.getString(KEY_MESSAGE), result2uDTO.getMessage());
				}
			}
		});
		mbr0003Instance.execute();
	}

	@Override
	public byte[] onTcpIpIOCreate(int requestCode, Bundle... data) throws Exception {
		switch (requestCode) {
		case 6002:
			// Reads only the first bundle, which is the single one execute passes in.
			Bundle param = data[0];


			LogUtil.write(TAG,
					StringDecoder.decodeString(181278812, -823965194, -611390775, 1010255793, new byte[]{}, false) + param.getString(GUBUN));
			LogUtil.write(TAG,
					StringDecoder.decodeString(1110991455, -224602785, 877287304, 1484772842, new byte[]{}, false) + param.getString(KEY_AUTO_LOAD_TYPE));
			LogUtil.write(TAG, param.getString(KEY_FROM_SETTING_AMOUNT));
			LogUtil.write(TAG, param.getString(KEY_TO_SETTING_AMOUNT));
			LogUtil.write(TAG, param.getString(KEY_CHARGER_PAYCARD_COMPANY_CODE));
			// Masks every character that still has four characters after it. For example,
			// "1234567890" logs as "******7890". A missing value becomes "null", which has no
			// character with four after it and so logs unchanged.
			LogUtil.write(TAG, String.valueOf(param.getString(KEY_CHARGER_PAYCARD_COMPANY_NUMBER)).replaceAll(".(?=.{4})", "*"));
			LogUtil.write(TAG, param.getString(KEY_SERVICE_CODE_FLAG));
			LogUtil.write(TAG, param.getString(KEY_OTHER_APP_PKG_NAME));

			PacketDataU2 packetData = new PacketDataU2(mContext);
			// The packet header takes its type and body length from the same PacketDataU2 that
			// builds the body.
			Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
			// The card number comes from the shared CardManager2, not from the bundle; the other
			// fields come from the request bundle keys.
			packet.setBody(packetData.makeBody(mTmoneyData.getCardNo(),
					param.getString(KEY_AUTO_LOAD_TYPE),
					param.getString(KEY_FROM_SETTING_AMOUNT),
					param.getString(KEY_TO_SETTING_AMOUNT),
					param.getString(KEY_CHARGER_PAYCARD_COMPANY_CODE),
					StringDecoder.decodeString(1403979751, -1592176880, new byte[0], 1729097943, false),
					param.getString(KEY_CHARGER_PAYCARD_COMPANY_NUMBER),
					ServiceCodes.SERVICE_CODE_FLAG.equals(param.getString(KEY_SERVICE_CODE_FLAG)) ? StringDecoder.decodeString(new byte[]{}, 1248199233, -841964309, false) : StringDecoder.decodeString(1321453195, -1385688055, new byte[]{-27}, -1049748554, 787595152, false),
					param.getString(KEY_OTHER_APP_PKG_NAME) != null ? param.getString(KEY_OTHER_APP_PKG_NAME) : StringDecoder.decodeString(1403979751, -1592176880, new byte[0], 1729097943, false), LayoutHelper.getInstance(mContext).getLayout().getScale(false)));
			return packet.getBytes();
		default:
			return null;
		}
	}

	@Override
	public void onTcpIpIOFinished(int requestCode, Object object, Bundle... data) throws Exception {
		switch (requestCode) {
		case 6002:
			Bundle param = data[0];
			// The object is whatever onTcpIpIOParser returned for this request code, which is the
			// Parser2U result.
			Result2UDTO result2uDTO = (Result2UDTO) object;

			LogUtil.write(TAG, StringDecoder.decodeString(new byte[]{}, -130927293, 1725195352, 230298090, 1883273820, false) + result2uDTO.getCode());
			LogUtil.write(TAG, StringDecoder.decodeString(-1001251714, 1349418549, new byte[]{}, 1566090746, false) + result2uDTO.getMessage());

			// The listener is not called here; the result waits until the MBR0003 request
			// completes.
			requestMBR0003(param, result2uDTO);
			break;
		}
	}

	@Override
	public void onTcpIpIOException(int requestCode, Exception exception, Bundle... data) {
		switch (requestCode) {
		case 6002:
			Bundle param = data[0];

			LogUtil.write(TAG, StringDecoder.decodeString(new byte[]{}, 1764009791, -923443445, 930660449, -560248507, false) + requestCode + StringDecoder.decodeString(2056362793, 1723306007, 2122714103, new byte[]{}, false) + exception.getMessage());

			// Either branch reports the manager's IO-exception text as the error. The request's
			// message value goes first, which the listener receives as its code argument.
			if (exception instanceof IOException) {
				onPrepaidLoadSettingFail(param.getString(KEY_MESSAGE) , mMessageManager.getIOExceptionMessage());
			} else {
				onPrepaidLoadSettingFail(param.getString(KEY_MESSAGE) , mMessageManager.getIOExceptionMessage());
			}

			break;
		}
	}

	/** 성공 리스너 **/
	public void onPrepaidLoadSettingSuccess(String message) {
		if (mOnPrepaidLoadSettingSoldarixListener != null)
			mOnPrepaidLoadSettingSoldarixListener.onPrepaidLoadSettingSoldarixSuccess(message);
	}

	/** 실패 리스너 **/
	public void onPrepaidLoadSettingFail(String message, String errorMessage) {
		if (mOnPrepaidLoadSettingSoldarixListener != null)
			mOnPrepaidLoadSettingSoldarixListener.onPrepaidLoadSettingSoldarixFail(message, errorMessage);
	}

	@Override
	public Object onTcpIpIOParser(int requestCode, byte[] datas, Bundle... data) throws Exception {
		switch (requestCode) {
		case 6002:
			// A new parser is created for each reply, so no parse state carries over between
			// requests.
			return new Parser2U(mContext).execute(datas);
		default:
			return null;
		}
	}
}
