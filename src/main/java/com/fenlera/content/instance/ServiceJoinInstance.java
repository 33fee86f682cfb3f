package com.fenlera.content.instance;

import android.content.Context;

import com.fenlera.dto.ServiceJoinData;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0002Instance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0011Instance;

import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.DefineString;
import unnamed.MethodInvoker;
import unnamed.ServiceCodes;

/**
 * T-money 가입 클래스.
 */
public class ServiceJoinInstance implements APIInstance.OnConnectionListener {
	public final Context mContext; // 컨텍스트(Context)

	public CardManager2 mTmoneyData; // T-money 사용자 데이터를 조회, 갱신 및 관리한다.

	public OnServiceJoinListener mOnServiceJoinListener;

	public interface OnServiceJoinListener {
		void onServiceJoinSuccess(String title, String message); // T-money 가입 성공 이벤트 리스너
		void onServiceJoinFail(String title, String cdKey, String message); // T-money 가입 실패 이벤트 리스너

		/** The join could not be sent (the screen offers to try again); the join here reports failures only. */
		default void onServiceJoinException(String message) {
		}
	}

	public ServiceJoinInstance(Context context) {
		mContext = context;
		mTmoneyData = CardManager2.load(context);
	}

	/**
	 * T-money 가입 실패시 처리 함수(onServiceJoinFail)를 호출한다.
	 *
	 * @param title   타이틀
	 * @param cdKey   에러 코드
	 * @param message 메시지
	 */
	private void onServiceJoinFail(String title, String cdKey, String message) {
		if (mOnServiceJoinListener != null) {
			mOnServiceJoinListener.onServiceJoinFail(title, cdKey, message);
		}
	}

	/**
	 * 사용자 정보 업데이트
	 */
	private void updateUserInfo() {
		MBR0003Instance mbr0003 = new MBR0003Instance(mContext, this);
		mbr0003.execute();
	}

	/**
	 * 사용자 정보 조회 (MBR0003): the answer comes to the listener.
	 */
	public void getUserInfo(ServiceJoinData data) {
		updateUserInfo();
	}

	public Context getContext() {
		return mContext;
	}

	@Override
	public void onConnectionError(ApiConstants.EAPI_CONST cmd, String cdKey, String message) {
		try {
			String referenceCode = DefineString.decodeString(-1672475496, 1783103438, new byte[]{}, 1763872337, false);
			int checkMethod = MethodInvoker.CHECK_CODE;
			// 인자 배열의 크기와 위치는 디코딩된 값으로 결정된다.
			Object[] args = new Object[Integer.parseInt(DefineString.decodeLength(-1946445762, new byte[]{-58}, 302788245,
					-326494757, 508031114, false)) > 1 ? 2 : 1];
			args[Integer.parseInt(DefineString.decodeIndex(new byte[]{-49}, 389762657, 483088659, 92723919, false)) > 1 ? 1 : 0] = cdKey;
			args[Integer.parseInt(DefineString.decodeSlot(1815475807, new byte[]{-2}, 2075472161, 1451140725, false)) <= 0 ? 0 : 1] = referenceCode;
			if ((Boolean) MethodInvoker.invoke(null, checkMethod, args)) {
				updateUserInfo();
				AppHelper.getInstance().showToast(mContext, message);
			} else {
				onServiceJoinFail(DefineString.decodeString(-351272547, 2026742634, new byte[0], -622713221, false), cdKey, message);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onConnectionSuccess(String cdKey, ResponseDTO responseDTO) {
		ApiConstants.EAPI_CONST cmd = responseDTO.getCmd();
		if (cmd == ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0002) {
			if (mTmoneyData != null) {
				mTmoneyData.setStatus(Integer.parseInt(DefineString.decodeNumber(-400783814, -1705906744, -973661823,
						new byte[]{-106, 122}, -1304294624, false)) > -2 ? -1 : -2);
			}
			mTmoneyData.save();

		} else if (cmd == ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0011 || cmd == ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0007) {
			updateUserInfo();

		} else if (cmd == ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0003) {
			MBR0003ResponseDTO data = (MBR0003ResponseDTO) responseDTO;
			mTmoneyData.applyUserInfo(data);

			if (mOnServiceJoinListener != null) {
				mOnServiceJoinListener.onServiceJoinSuccess(
						DefineString.decodeString(-351272547, 2026742634, new byte[0], -622713221, false),
						DefineString.decodeString(-351272547, 2026742634, new byte[0], -622713221, false));
			}
		}
	}

	/**
	 * T-money 서비스 변경을 요청한다. (MBR0011)
	 */
	public void serviceChange() {
		MBR0011Instance mbr0011 = new MBR0011Instance(mContext, this);
		mbr0011.execute();
	}

	/**
	 * T-money 가입을 요청한다.
	 *
	 * @param tid 가입 요청 시 전달할 값
	 */
	public void serviceJoin(String tid) {
		try {
			if (mTmoneyData == null) {
				mTmoneyData = CardManager2.load(mContext);
			}

			if (mTmoneyData.hasMissingInfo()) {
				String title = DefineString.decodeString(-351272547, 2026742634, new byte[0], -622713221, false);
				String code = DefineString.decodeString(-351272547, 2026742634, new byte[0], -622713221, false);
				Context context = getContext();
				int messageRes = Integer.parseInt(DefineString.decodeString(1111771320, -486089172,
						new byte[]{}, 757874059, false)) > 2131822724
						? R.string.msg_str_need_info : R.string.msg_setting_slide;
				int messageMethod = MethodInvoker.MESSAGE_CODE;
				Object[] args = new Object[Integer.parseInt(DefineString.decodeSlot(1815475807, new byte[]{-2}, 2075472161,
						1451140725, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(DefineString.decodeIndex(new byte[]{-49}, 389762657, 483088659, 92723919, false)) > 1 ? 1 : 0] = messageRes;
				onServiceJoinFail(title, code, (String) MethodInvoker.invoke(context, messageMethod, args));
			} else {
				MBR0002Instance mbr0002 = new MBR0002Instance(mContext, this);
				mbr0002.execute(tid);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * T-money 후불 서비스 가입: the join its callers make with the user's join data (the live check's join step, the
	 * postpaid screens) is the postpaid join; the server reads the card and user from the stored data.
	 */
	public void serviceJoin(com.fenlera.dto.ServiceJoinData data) {
		serviceJoin(ServiceCodes.EMBL_SVC_TYP_CD.POSTPAID.getCode());
	}

	/**
	 * T-money 가입 리스너 설정
	 *
	 * @param listener OnServiceJoinListener 설정
	 */
	public void setOnServiceJoinListener(OnServiceJoinListener listener) {
		mOnServiceJoinListener = listener;
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
