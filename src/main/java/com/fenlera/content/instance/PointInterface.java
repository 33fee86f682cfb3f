/*
 * Builds point-service requests and hands the parsed server answers to a listener. Each public
 * request method fills a PointRequestData with a command code and, for most commands, the member
 * manage number or the card number. getParamMap turns it into a one-entry parameter map holding
 * its Gson JSON, and request posts that map as JSON through a new PointCallback.
 * PointCallback.onResponse parses the reply into a PointResult and, on success, caches balance or
 * expiring-point results in PointPreferences before calling onReceivedPointResult. An unsuccessful
 * result code goes to onReceivedPointError. A null body or any exception goes to showNetworkError,
 * which reports a built message and clears the cached point data.
 */
package com.fenlera.content.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;

import java.util.HashMap;

import unnamed.ApiRequestBase;
import unnamed.CardManager2;
import unnamed.ApiConfig;
import unnamed.LogHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.MemberPrefs;
import unnamed.PointPreferences;
import unnamed.ServiceCodes;

/**
 * @목적 : 포인트서비스 관련 Interface 클래스
 * 
 * @details : 포인트서비스 관련 API 들을 정의하고. 설정된 callback 을 통해 응답된 결과값을 적절히 분석하여 정의된 callback 으로 통해 반환한다.
 */
public class PointInterface {
	/**
	 * Used as the log tag here and returned by PointCallback.getTag, so request and response logs
	 * share one tag.
	 */
	public final String TAG = "PointInterface";
	public Context mContext = null;
	/**
	 * May be null; every callback path checks it before use, so requests still run and successful
	 * balances are still cached without a listener.
	 */
	public OnPointInterfaceListener mOnPointInterfaceListener = null;
	/** 회원정보 클래스 객체 */
	public MemberPrefs mMemberData = null;
	/** 모바일카드 정보 클래스 객체 */
	public CardManager2 mTmoneyData = null;

	/**
	 * 생성자
	 * 
	 * @param context
	 *          현재 Context
	 * @param listener
	 *          콜백 Listener
	 */
	public PointInterface(Context context,
			OnPointInterfaceListener listener) {
		this.mContext = context;
		mOnPointInterfaceListener = listener;
		// Both singletons are fetched once here, but the manage number, card number and joined
		// state are read from them at each request, so values that change later are picked up by
		// later requests.
		mMemberData = MemberPrefs.getInstance(mContext);
		mTmoneyData = CardManager2.getInstance(mContext);
	}

	/**
	 * 포인트서비스 결과 처리를 위한 Callback 인터페이스
	 */
	public interface OnPointInterfaceListener {
		/**
		 * 서버 응답결과 처리 Callback 함수
		 * 
		 * @param code
		 *          응답코드
		 * @param msg
		 *          응답메시지
		 * @param command
		 *          서비스
		 */
		// listeners written with a number for the code get it here (-1 where the code is no number)
		public default void onReceivedPointError(String code, String msg, String command) {
			// Bridge for listeners that only override the int overload: "0001" reaches them as 1,
			// while a non-numeric code such as "E01", or a null code (parseInt throws
			// NumberFormatException on null), arrives as -1.
			int number;
			try {
				number = Integer.parseInt(code);
			} catch (NumberFormatException e) {
				number = -1;
			}
			onReceivedPointError(number, msg, command);
		}

		/**
		 * Empty by default, so a listener that implements only onReceivedPointResult ignores
		 * errors silently.
		 */
		public default void onReceivedPointError(int code, String msg, String command) {
		}

		/**
		 * 서버 응답결과 처리 Callback 함수
		 * 
		 * @param result
		 *          포인트조회 결과
		 */
		public void onReceivedPointResult(PointResult result);
	}

	/**
	 * 서버요청을 위한 Params 구성
	 * 
	 * @param data
	 *          요청용 클래스
	 * @return 서버요청용 param map
	 */
	private HashMap<String, String> getParamMap(PointRequestData data) {
		// Any Throwable from this body, including a NumberFormatException from the parseInt calls
		// below, is rethrown unchanged through sneakyThrow rather than wrapped.
		try {
			// Fallback payload: if Gson serialization fails below, this decoded value is sent
			// instead and only an error log marks the failure.
			String content = StringDecoder.decode(-968349910, -2017624023, 72549174, -931417482, new byte[0], false);
			HashMap<String, String> map = new HashMap<String, String>();
			try {
				Gson gson = new Gson();
				// The JSON is a snapshot of data at this moment, so every setter must run before
				// getParamMap is called.
				content = gson.toJson(data);
			} catch (Exception e) {
				LogHelper.e(TAG, StringDecoder.decode(new byte[]{}, -996186842, 1424161890, 1907646882, false));
			}

			// The whole request travels as a single map entry under this key, with the JSON text
			// as its value.
			String key = StringDecoder.decode(new byte[]{}, 421096118, -1105932238, 709151673, -1786453186, false);
			// The argument array's size, and the slots that key and content fill on the next two
			// lines, depend on numbers parsed from decoded strings, so key and content must end up
			// in put's key and value positions.
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-1817331541, -1584489648, 1529473586,
					new byte[]{}, 454912036, false)) > 1 ? 2 : 1];
			putArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = key;
			putArgs[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901, new byte[]{}, false)) > 0 ? 1 : 0] = content;
			// map 에 key, content 를 넣는다.
			MethodDispatcher2.invoke(map, MethodDispatcher2.MAP_PUT, putArgs);
			// The map holds only what the dispatched put stored, so request receives at most one
			// entry.
			return map;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * 요청에 따른 실제 서버 전송 함수
	 * 
	 * @param map
	 *          요청 param map
	 * @param cmd
	 *          요청 서비스
	 */
	public void request(HashMap<String, String> map, ServiceCodes.MKTP_CMD cmd) {
		// The settings path is read at each call, so a configuration change applies from the next
		// request on.
		ApiConfig preferences = ApiConfig.getInstance(mContext);
		// A new callback per request keeps its command field tied to that one request, so
		// overlapping requests do not overwrite each other's command.
		PointCallback callback = new PointCallback();
		String path = preferences.getSettingsPath();
		callback.sendRequest(cmd, path, map, ApiRequestBase.POST_JSON);
	}

	/**
	 * 회원 포인트 조회 서비스요청 처리 함수
	 */
	public void requestPointInfo() {
		// Unlike most methods here, this one builds its own request object, so the caller cannot
		// add fields; it also sends the joined state from the card data.
		PointRequestData data = new PointRequestData();
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN.getCmd());
		data.setMemberManageNo(mMemberData.getManageNumber());
		data.setReq(StringDecoder.decode(-350265622, new byte[]{69, 127}, -2021078443, -2091914279, -1545260133, false));
		data.setJoined(mTmoneyData.getJoinedState());
		HashMap<String, String> map = getParamMap(data);
		this.request(map, ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN);
	}

	/**
	 * 적립/사용 내역 조회 서비스요청 처리 함수
	 * 
	 * @param data
	 *          요청 Data
	 * @param pageNum
	 *          조회 페이지
	 * @param recordCount
	 *          페이지 크기
	 */
	public void requestPointAccumAndUse(PointRequestData data, String pageNum,
			String recordCount) {
		try {
			// The caller's object is changed in place, so fields set by earlier calls on the same
			// object, such as a card number, are still sent with this request.
			data.setCmd(ServiceCodes.MKTP_CMD.CMD_POINT_USE_LIST.getCmd());
			data.setCurrentPage(pageNum);
			data.setPageSize(recordCount);
			data.setMemberManageNo(mMemberData.getManageNumber());

			// 페이지 번호 로그
			StringBuilder pageLog = new StringBuilder();
			// Label plus page number is assembled through OperationDispatcher and only logged;
			// nothing in these log steps changes data.
			String pageLabel = StringDecoder.decode(-972133321, 1418156848,
					new byte[]{}, -2073649677, 1373007179, false);
			Object[] pageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			pageLabelArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = pageLabel;
			StringBuilder pageLogWithLabel = (StringBuilder) OperationDispatcher.invoke(pageLog, OperationDispatcher.APPEND, pageLabelArgs);
			Object[] pageNumArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			pageNumArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = pageNum;
			LogHelper.d(this.TAG,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(pageLogWithLabel, OperationDispatcher.APPEND, pageNumArgs),
					OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{},
					false)) > 1 ? 1 : 0]));

			// 페이지 크기 로그
			StringBuilder sizeLog = new StringBuilder();
			// Same log pattern for the page size; recordCount is logged as given, without
			// validation.
			String sizeLabel = StringDecoder.decode(-1762634333, -1600177088, 1723996167, 207453928,
					new byte[]{}, false);
			Object[] sizeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			sizeLabelArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = sizeLabel;
			StringBuilder sizeLogWithLabel = (StringBuilder) OperationDispatcher.invoke(sizeLog, OperationDispatcher.APPEND, sizeLabelArgs);
			Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			sizeArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = recordCount;
			LogHelper.d(this.TAG,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(sizeLogWithLabel, OperationDispatcher.APPEND, sizeArgs),
					OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{},
					false)) <= 1 ? 0 : 1]));

			// Built only after all setters above, because getParamMap serializes data as it
			// stands.
			HashMap<String, String> map = getParamMap(data);
			this.request(map, ServiceCodes.MKTP_CMD.CMD_POINT_USE_LIST);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * 사용 포인트 내역 조회 서비스요청
	 * 
	 * @param data
	 *          요청 Data
	 * @param pageNum
	 *          조회 페이지
	 * @param recordCount
	 *          페이지 크기
	 */
	public void requestCmdUsedPointList(PointRequestData data, String pageNum, String recordCount) {
		try {
			// Same flow as requestPointAccumAndUse with a different command; setting the manage
			// number before the page fields makes no difference, since only the final state is
			// serialized.
			data.setCmd(ServiceCodes.MKTP_CMD.CMD_USED_POINT_LIST.getCmd());
			data.setMemberManageNo(mMemberData.getManageNumber());
			data.setCurrentPage(pageNum);
			data.setPageSize(recordCount);

			// 페이지 번호 로그
			StringBuilder pageLog = new StringBuilder();
			// Log-only label for the page number; the request is unaffected.
			String pageLabel = StringDecoder.decode(641166364, -207122017,
					new byte[]{}, 1107192827, 754220268, false);
			Object[] pageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			pageLabelArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = pageLabel;
			StringBuilder pageLogWithLabel = (StringBuilder) OperationDispatcher.invoke(pageLog, OperationDispatcher.APPEND, pageLabelArgs);
			Object[] pageNumArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			pageNumArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = pageNum;
			LogHelper.d(this.TAG,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(pageLogWithLabel, OperationDispatcher.APPEND, pageNumArgs),
					OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{},
					false)) > 1 ? 1 : 0]));

			// 페이지 크기 로그
			StringBuilder sizeLog = new StringBuilder();
			String sizeLabel = StringDecoder.decode(1787378995, 325084296, -1751707251, -262374182,
					new byte[]{}, false);
			Object[] sizeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			sizeLabelArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = sizeLabel;
			StringBuilder sizeLogWithLabel = (StringBuilder) OperationDispatcher.invoke(sizeLog, OperationDispatcher.APPEND, sizeLabelArgs);
			Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			sizeArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = recordCount;
			LogHelper.d(this.TAG,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(sizeLogWithLabel, OperationDispatcher.APPEND, sizeArgs),
					OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{},
					false)) <= 1 ? 0 : 1]));

			// Like the other request methods, it returns before the server answers; the result
			// reaches the listener later, through PointCallback.
			HashMap<String, String> map = getParamMap(data);
			this.request(map, ServiceCodes.MKTP_CMD.CMD_USED_POINT_LIST);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	
	/**
	 * 소멸예정 포인트 조회 서비스요청 처리 함수
	 */
	public void requestPointInfoWithExpi(PointRequestData data) {
		// A successful answer to this command is stored through saveExpiringPointResult in
		// onResponse.
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN_WITH_EXPI.getCmd());
		data.setMemberManageNo(mMemberData.getManageNumber());
		HashMap<String, String> map = getParamMap(data);
		this.request(map, ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN_WITH_EXPI);
	}

	/**
	 * The member's points that lapse between startDate and endDate (a page of them), by the member's manage number.
	 */
	public void requestExtPointList(PointRequestData data, String startDate, String endDate, String pageNum,
			String recordCount) {
		// Only the manage number is added here; the command, dates and page fields come from
		// requestExtPoints.
		data.setMemberManageNo(mMemberData.getManageNumber());
		requestExtPoints(data, startDate, endDate, pageNum, recordCount);
	}

	/**
	 * The card's points that lapse between startDate and endDate, for a user who is no member (by the card's number).
	 */
	public void requestExtPointListCard(PointRequestData data, String startDate, String endDate, String pageNum,
			String recordCount) {
		// Sets the card number and leaves any manage number already on data untouched, so a reused
		// object can carry both.
		data.setCardNo(mTmoneyData.getCardNumber());
		requestExtPoints(data, startDate, endDate, pageNum, recordCount);
	}

	/**
	 * Uses the same command as requestPointInfoWithExpi, so its successful results also overwrite
	 * the cached expiring-point result in onResponse.
	 */
	private void requestExtPoints(PointRequestData data, String startDate, String endDate, String pageNum,
			String recordCount) {
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN_WITH_EXPI.getCmd());
		data.setStartDate(startDate);
		data.setEndDate(endDate);
		data.setCurrentPage(pageNum);
		data.setPageSize(recordCount);
		// Dates and page values are passed through as strings with no format or range check.
		this.request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN_WITH_EXPI);
	}

	/**
	 * 적립 내역 조회 서비스요청
	 * 
	 * @param data
	 *          요청 Data
	 * @param pageNum
	 *          조회 페이지
	 * @param recordCount
	 *          페이지 크기
	 */
	public void requestAccumListMemberNum(PointRequestData data, String pageNum,String recordCount) {
		try {
			data.setCmd(ServiceCodes.MKTP_CMD.CMD_ACCUM_LIST_MMN.getCmd());
			// Besides the command and manage number, only the page fields are added; date range
			// and other filters must already be on data.
			data.setMemberManageNo(mMemberData.getManageNumber());
			data.setCurrentPage(pageNum);
			data.setPageSize(recordCount);

			// 페이지 번호 로그
			StringBuilder pageLog = new StringBuilder();
			// Log-only label, built the same way as in the other list requests.
			String pageLabel = StringDecoder.decode(new byte[]{}, 1805938901, 877393644, false);
			Object[] pageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			pageLabelArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = pageLabel;
			StringBuilder pageLogWithLabel = (StringBuilder) OperationDispatcher.invoke(pageLog, OperationDispatcher.APPEND, pageLabelArgs);
			Object[] pageNumArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			pageNumArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = pageNum;
			LogHelper.d(this.TAG,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(pageLogWithLabel, OperationDispatcher.APPEND, pageNumArgs),
					OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{},
					false)) > 1 ? 1 : 0]));

			// 페이지 크기 로그
			StringBuilder sizeLog = new StringBuilder();
			String sizeLabel = StringDecoder.decode(new byte[]{}, -343371469, 1748107500, -1676915526, 1462201745, false);
			Object[] sizeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			sizeLabelArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = sizeLabel;
			StringBuilder sizeLogWithLabel = (StringBuilder) OperationDispatcher.invoke(sizeLog, OperationDispatcher.APPEND, sizeLabelArgs);
			Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(1388730077, -1609774767, -1935120901,
					new byte[]{}, false)) > 0 ? 1 : 0];
			sizeArgs[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{}, false)) > 1 ? 1 : 0] = recordCount;
			LogHelper.d(this.TAG,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(sizeLogWithLabel, OperationDispatcher.APPEND, sizeArgs),
					OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(1875936083, -991573008, -1261559576, new byte[]{},
					false)) > 1 ? 1 : 0]));

			// Serialized after the log steps; logging never alters the request.
			HashMap<String, String> map = getParamMap(data);
			this.request(map, ServiceCodes.MKTP_CMD.CMD_ACCUM_LIST_MMN);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Point balance of the member (its manage number).
	 */
	public void requestPointInfoWithMemberNo(PointRequestData data) {
		// Shares the command with requestPointInfo, so a success is cached through
		// savePointResult, overwriting any previous balance.
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN.getCmd());
		data.setMemberManageNo(mMemberData.getManageNumber());
		this.request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN);
	}

	/**
	 * Point balance of the card (its number), for a user who is no member.
	 */
	public void requestPointInfoWithCardNo(PointRequestData data) {
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN.getCmd());
		// Card-based twin of requestPointInfoWithMemberNo; the response is cached as the balance
		// just the same.
		data.setCardNo(mTmoneyData.getCardNumber());
		this.request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN);
	}

	/**
	 * 포인트 선물 목록 조회 서비스요청 처리 함수 (보낸/받은 선물, 페이지 단위)
	 */
	public void requestGiftList(PointRequestData data) {
		// Neither a manage number nor a card number is set here; the caller must put every
		// identifier and filter on data beforehand.
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_POINT_GIFT_LIST.getCmd());
		this.request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_POINT_GIFT_LIST);
	}

	/**
	 * 포인트 선물 상태 변경(받기/취소) 서비스요청 처리 함수
	 */
	public void requestGiftChangeState(PointRequestData data) {
		// As with the gift list, only the command is added; which gift and which new state are
		// taken wholly from the caller's data.
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_CHANGE_POINT_GIFT_STATE.getCmd());
		this.request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_CHANGE_POINT_GIFT_STATE);
	}

	/**
	 * 포인트 선물하기 서비스요청 처리 함수
	 */
	public void requestGiftPoint(PointRequestData data) {
		// Only the command is set; amount, recipient and sender must already be on data.
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_GIFT_POINT.getCmd());
		this.request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_GIFT_POINT);
	}

	/**
	 * 포인트 한도 정보 조회 서비스요청 처리 함수
	 */
	public void requestLimitCheck() {
		// Builds a fresh object, so only the command and manage number are sent.
		PointRequestData data = new PointRequestData();
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_POINT_LIMIT_LIST.getCmd());
		data.setMemberManageNo(mMemberData.getManageNumber());
		HashMap<String, String> map = getParamMap(data);
		this.request(map, ServiceCodes.MKTP_CMD.CMD_POINT_LIMIT_LIST);
	}

	/**
	 * Count of the member's received point gifts.
	 */
	public void requestPointGiftCount(PointRequestData data) {
		// The command is the only field set here; the member identifier must come from the caller.
		data.setCmd(ServiceCodes.MKTP_CMD.CMD_POINT_GIFT_COUNT.getCmd());
		this.request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_POINT_GIFT_COUNT);
	}

	/**
	 * 검사 예외를 선언 없이 그대로 다시 던진다.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable, checked or not, is
		// thrown as is; the RuntimeException return type lets callers write throw sneakyThrow(e)
		// so the compiler sees the path end.
		throw (T) thrown;
	}


	/**
	 * 포인트서비스 응답처리 CallBack
	 * 
	 */
	public class PointCallback extends ApiRequestBase {
		/**
		 * Set at the start of each response and read by showNetworkError, so error reports name
		 * the command that failed.
		 */
		public String command;

		@Override
		public String getTag() {
			return PointInterface.this.TAG;
		}

		@Override
		public void onResponse(String response, byte[] result) {
			// Read before the try block so the catch and null-body paths can still pass the
			// command on.
			command = getCommandName();
			try {
				if (result != null) {
					Gson gson = new Gson();
					// Decodes the body with the platform default charset.
					String content = new String(result);
					LogHelper.d(PointInterface.this.TAG,
							StringDecoder.decode(new byte[]{}, 116015077, 343559977, 1556274088, -892675349, false));
					LogHelper.d(PointInterface.this.TAG,
							StringDecoder.decode(55258606, new byte[]{}, -2054452362, -705294884, false) + command
							+ StringDecoder.decode(1121949846, -1765004511, -494874206, new byte[]{}, -333970201, false) + content);
					// If parsing throws or yields null, or the result code is null, the exception
					// falls to the catch below and is reported as a network error.
					PointResult pointResult = gson.fromJson(content,
							PointResult.class);

					// Only an exact match with the decoded success code counts as success; any
					// other code, empty included, goes to the error branch.
					if (pointResult.getResultCode().equals(StringDecoder.decode(321047220, new byte[]{}, -504027824, false))) {
						// Stamped on the result so a listener shared by several requests can tell
						// which command answered.
						pointResult.setCommand(command);
						// Caching happens before the listener call, so the listener already sees
						// the new values in PointPreferences.
						if (command.equals(ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN.getCmd())) {
							PointPreferences.getInstance(PointInterface.this.mContext).savePointResult(
									pointResult);
						} else if (command.equals(ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN_WITH_EXPI
								.getCmd())) {
							PointPreferences.getInstance(PointInterface.this.mContext)
									.saveExpiringPointResult(pointResult);
						}
						
						if(mOnPointInterfaceListener != null) {
							mOnPointInterfaceListener.onReceivedPointResult(pointResult);
						}
					} else { //에러코드, 에러메시지 반환
						// The code is passed as a string; listeners using the int overload get it
						// through the default parsing bridge.
						if(mOnPointInterfaceListener != null) {
							mOnPointInterfaceListener.onReceivedPointError(
									pointResult.getResultCode(), 
									pointResult.getResultMessage(), 
									command);
						}
					}
				} else {
					// A null body counts as a network failure, not a server error code.
					LogHelper.e(PointInterface.this.TAG, StringDecoder.decode(-1848986230, -1251283052,
							new byte[]{}, false));
					showNetworkError(command);
				}
			} catch (Exception e) {
				// This also catches exceptions thrown by the listener's own onReceivedPointResult
				// or onReceivedPointError, which then trigger a second, network-error callback.
				LogHelper.e(PointInterface.this.TAG, LogHelper.getStackTraceString(e));
				showNetworkError(command);
			}
		}
		
		/**
		 * The error code and message come from decoded strings and string resources, so a listener
		 * cannot rely on a server result code here.
		 */
		private void showNetworkError(String command) {
			try {
				if(mOnPointInterfaceListener != null) {
					OnPointInterfaceListener listener = mOnPointInterfaceListener;

					//network 오류메시지 처리
					String errorCode = StringDecoder.decode(-1729394130, -1507981087, new byte[]{}, 725092560, false);
					StringBuilder msgBuilder = new StringBuilder();
					Context context = PointInterface.this.mContext;
					// Which of two string resources opens the message depends on comparing a
					// decoded number with a constant.
					int typeMsgId = Integer.parseInt(StringDecoder.decode(1643361531, 27843253,
							new byte[]{}, false)) <= 2131822609
							? R.string.msg_err_nerwork_server_type_kscc : R.string.msg_err_network_error;
					Object[] typeMsgArgs = new Object[Integer.parseInt(StringDecoder.decode(1986359027, -670563669, 1450458299,
							new byte[]{}, false)) > 0 ? 1 : 0];
					typeMsgArgs[Integer.parseInt(StringDecoder.decode(1828031759, -1054006243, new byte[]{}, 1973147307, -410131344,
							false)) > 1 ? 1 : 0] = typeMsgId;
					// Resolved through the Context with the chosen resource id, then appended as
					// the first part of the message.
					String strCode = (String) OperationDispatcher.invoke(context, OperationDispatcher.GET_STRING, typeMsgArgs);
					Object[] strCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(1986359027, -670563669, 1450458299,
							new byte[]{}, false)) > 0 ? 1 : 0];
					strCodeArgs[Integer.parseInt(StringDecoder.decode(1828031759, -1054006243, new byte[]{}, 1973147307, -410131344,
							false)) > 1 ? 1 : 0] = strCode;
					StringBuilder msgWithCode = (StringBuilder) OperationDispatcher.invoke(msgBuilder, OperationDispatcher.APPEND, strCodeArgs);

					Context failureContext = PointInterface.this.mContext;
					// The second message part is picked the same way from two failure resources.
					int failureMsgId = Integer.parseInt(StringDecoder.decode(-1880676966, -1762224023, 326583509,
							new byte[]{}, false)) > 2131822611
							? R.string.msg_err_network_server_failure_callcenter
							: R.string.msg_err_network_server_failure;
					Object[] failureMsgArgs = new Object[Integer.parseInt(StringDecoder.decode(1986359027, -670563669, 1450458299,
							new byte[]{}, false)) > 0 ? 1 : 0];
					failureMsgArgs[Integer.parseInt(StringDecoder.decode(1828031759, -1054006243, new byte[]{}, 1973147307, -410131344,
							false)) > 1 ? 1 : 0] = failureMsgId;
					String msgCode = (String) OperationDispatcher.invoke(failureContext, OperationDispatcher.GET_STRING, failureMsgArgs);
					Object[] msgCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(1986359027, -670563669, 1450458299,
							new byte[]{}, false)) > 0 ? 1 : 0];
					msgCodeArgs[Integer.parseInt(StringDecoder.decode(1828031759, -1054006243, new byte[]{}, 1973147307, -410131344,
							false)) <= 1 ? 0 : 1] = msgCode;

					// Uses the String overload, so the error code also goes through the
					// int-parsing bridge.
					listener.onReceivedPointError(errorCode,
							(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(msgWithCode, OperationDispatcher.APPEND, msgCodeArgs),
							OperationDispatcher.TO_STRING, new Object[0]),
							command);
					// Cleared only after the listener returns, and only when a listener exists, so
					// the callback still sees the previously cached data.
					PointPreferences.getInstance(PointInterface.this.mContext).clearPointData();
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * 검사 예외를 선언 없이 그대로 다시 던진다.
		 */
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// Same unchecked rethrow as the outer sneakyThrow, so exceptions from showNetworkError
			// reach onResponse's caller unchanged.
			throw (T) thrown;
		}
	}

}
