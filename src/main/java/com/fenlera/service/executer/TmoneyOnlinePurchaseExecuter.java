/*
 * Carries out one online purchase on a USIM transit card by moving data between the card and a
 * server. The card's select and init-purchase responses go to the server in a 1E packet. The APDU
 * the server sends back is passed to the card, the new balance is read, and the outcome is
 * reported in a B1 packet. execute runs these steps in order inside one labeled block, where any
 * failed check sets a numeric code and breaks out. The card number, user code and balances
 * gathered along the way stay in fields until the listener is called.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResInitPurchase;
import com.soldarix.apdu.TmoneyApduResPurchase;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result1EDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB1;
import com.soldarix.io.packet.PacketDataE1;
import com.soldarix.io.parser.Parser1B;
import com.soldarix.io.parser.Parser1E;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyOnlinePurchaseListener;
import com.fenlera.service.utility.TmoneyEx;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Each instance holds the amount, transaction number and SID for a single purchase, all fixed at
 * construction.
 */
public class TmoneyOnlinePurchaseExecuter extends Executer {
	private final String TAG = TmoneyOnlinePurchaseExecuter.class.getSimpleName();

	/**
	 * One connection sends both the 1E request and the B1 report, and the finally block in execute
	 * closes it.
	 */
	private IOExecuter mIOExecuter;
	private OnTmoneyOnlinePurchaseListener mOnTmoneyOnlinePurchaseListener;
	private String mTelecomFromAppCode;
	private String mPlatform;
	private String mGubun = "5";//5=결제
	private int mPurchaseAmt = 0;
	private String mTrNo = "";
	private String mSid = "";
	
	private String mCardNo = ""; // 카드번호
	private String mUserCode = ""; // 유저코드
	private int mBeforeBalance = 0; // 결제전 잔액
	private int mAfterBalance = 0; // 결제후 잔액
	
	private TmoneyEx mTmoneyEx = new TmoneyEx();
	
	/**
	 * 생성자
	 * @param context
	 * @param ip
	 * @param port
	 * @param timeOut
	 * @param telecomFromAppCode
	 * @param platform
	 * @param purchaseAmt 결제금액
	 * @param trNo 거래번호
	 * @param sid SID
	 */
	public TmoneyOnlinePurchaseExecuter(Context context, String ip, int port, int timeOut, String telecomFromAppCode, String platform, int purchaseAmt, String trNo, String sid) {
		super(context);
		mIOExecuter = new IOExecuter(ip, port, timeOut);
		mTelecomFromAppCode = telecomFromAppCode;
		mPlatform = platform;
		mPurchaseAmt = purchaseAmt;
		mTrNo = trNo;
		mSid = sid;
	}
	
	public void setOnTmoneyOnlinePurchaseListener(OnTmoneyOnlinePurchaseListener onTmoneyOnlinePurchaseListener){
		mOnTmoneyOnlinePurchaseListener = onTmoneyOnlinePurchaseListener;
	}

	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG + " >>>>> execute");
		
		int resultCode = 0;
		String resultMessage = "";
		
		// No card step has run, so this reports code 31 and returns mAfterBalance while it is
		// still 0.
		if ( usimInstance == null) {
			onTmoneyOnlinePurchaseResult(31, resultMessage);
			return mAfterBalance;
		}
		
		try {
			// 각 단계 실패 시 결과 코드를 남기고 블록을 빠져나간다
			process: {
				// open is inside the try, so the finally block calls close even when open or the
				// channel check fails.
				usimInstance.open();						

				// 0, UsimInstance 채널지원 여부 확인
				if (usimInstance.getChannel() < 0) {
					resultCode = 32;
					break process;
				}

				// 1. 단말기 선택
				byte[] resSelect = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
				TmoneyApduResSelect tmoneyApduResSelect = new TmoneyApduResSelect(resSelect);
				LogHelper.d(TAG, TAG + " >>>>> getData " + tmoneyApduResSelect.isbResData());
				LogHelper.d(TAG, TAG + " >>>>> getData " + tmoneyApduResSelect.getSW());
				// The select succeeds only when the response has data and the status word is
				// exactly "9000". Anything else gives code 21.
				if (!tmoneyApduResSelect.isbResData() || !"9000".equals(tmoneyApduResSelect.getSW())) {
					resultCode = 21;
					break process;
				}
				else {
					mCardNo = tmoneyApduResSelect.getIDep();
					mUserCode = tmoneyApduResSelect.getUSERCODE();
				}

				// 2. 결제 가능한 단말기 검증
				byte[] resInitPurchase = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(5, (byte)0, mPurchaseAmt));
				TmoneyApduResInitPurchase tmoneyApduResInitPurchase = new TmoneyApduResInitPurchase(resInitPurchase);
				LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_PURCHASE " + tmoneyApduResInitPurchase.isbResData());
				LogHelper.d(TAG, TAG + " >>>>> APDU_INIT_PURCHASE " + tmoneyApduResInitPurchase.getSW());
				if(!tmoneyApduResInitPurchase.isbResData() || !"9000".equals(tmoneyApduResInitPurchase.getSW()) ) {
					resultCode = 25;
					break process;
				}
				else {
					// Both balances start at the card's current balance. Any exit before the final
					// step therefore returns and reports the pre-purchase balance.
					mAfterBalance = mBeforeBalance = tmoneyApduResInitPurchase.getBalance();
				}
				
	            // 3. 티머니서버와 전문송수신(1E)
				PacketDataE1 packetDataE1 = new PacketDataE1(getContext());
				Packet packetE = new Packet(packetDataE1.getType(), packetDataE1.getBodyTotalLenByte());
				// The raw select and init-purchase response bytes go into the 1E body unchanged,
				// together with a one-byte zero array.
				packetE.setBody(packetDataE1.makeBody(mTelecomFromAppCode, mPlatform, mGubun, mPurchaseAmt, "", resSelect, resInitPurchase, new byte[1], mTrNo));
				
				byte[] resPacket = mIOExecuter.execute(501, packetE.getBytes());
				Parser1E parser1E = new Parser1E(getContext());
				Result1EDTO result1EDTO = (Result1EDTO)parser1E.execute(resPacket);
				// A null result, a null code or any code other than "00" gives code 500. The
				// server's message is passed on only when a result object exists.
				if(result1EDTO == null || result1EDTO.getCode() == null || !"00".equals(result1EDTO.getCode()) ) {
					resultCode = 500;
					if (result1EDTO != null)
						resultMessage = result1EDTO.getMessage();
					break process;
				}
				
				// 4. 티머니서버가 보내온 APDU 명령을 유심으로 전송(결제)
				byte[] susseplyData = result1EDTO.getLoadApdu();
				// The server's APDU is sent to the card as received. Its response is only judged
				// in the later checks.
				byte[] resPurchase = usimInstance.transmitAPDU(susseplyData);
				TmoneyApduResPurchase tmoneyApduResPurchase = new TmoneyApduResPurchase(resPurchase);
				LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResPurchase.isbResData() : " + tmoneyApduResPurchase.isbResData());
				LogHelper.d(TAG, TAG + " >>>>> tmoneyApduResPurchase.getSW() : " + tmoneyApduResPurchase.getSW());
				
				// 5. 결제 후 잔액 조회
				byte[] resBalance = usimInstance.transmitAPDU(TmoneyApduCmd.getApduCmd(1));
				TmoneyApduResBalance tmoneyApduResBalance = new TmoneyApduResBalance(resBalance);
				if (!tmoneyApduResBalance.isbResData() || !"9000".equals(tmoneyApduResPurchase.getSW())) {
					resultCode = 22;
					// Breaking here gives code 22, and no B1 report is sent.
					break process;
				}
				
				// 6. 최종결제결과 서버에 통보(B1 전문)
				// 4번 결제과정에서 예외처리가 발생했는지 확인후 그에 따른 결제 구분값을 담아준다.
				String resultGubun = "";
				if (!tmoneyApduResPurchase.isbResData() || !"9000".equals(tmoneyApduResPurchase.getSW()))
					resultGubun = "6";
				else
					resultGubun = "5";

				PacketDataB1 packetDataB1 = new PacketDataB1(getContext());
				Packet packetB = new Packet(packetDataB1.getType(), packetDataB1.getBodyTotalLenByte());
				// The B1 body uses the transaction number returned by the server rather than
				// mTrNo.
				packetB.setBody(packetDataB1.makeBody(resultGubun, "", result1EDTO.getTrNo(), "", "", resInitPurchase, resPurchase, mSid, resBalance));

				resPacket = mIOExecuter.execute(101, packetB.getBytes());
				Parser1B parser1B = new Parser1B(getContext());
				ResultDTO resultDTO = (ResultDTO)parser1B.execute(resPacket);
				if ( resultDTO == null || resultDTO.getCode() == null 
						|| !"00".equals(resultDTO.getCode()) ) {
					// 카드 결제는 이미 끝났으므로 결과 통보 실패도 성공 코드로 처리한다
					resultCode = 0;
					if (resultDTO != null)
						resultMessage = resultDTO.getMessage();
					// Leaving here skips the balance update below, so the success callback gets
					// the same value for both balances.
					break process;
				}

				// mAfterBalance takes the post-purchase card balance only after the server accepts
				// the B1 report.
				mAfterBalance = tmoneyApduResBalance.getBalance();
				resultCode = 0;
				resultMessage = "";
			}
		} catch (IOException ie) {
			ie.printStackTrace();
			resultCode = 52;
			resultMessage = "";
		} catch ( TimeoutException te) {
			te.printStackTrace();
			resultCode = 53;
			resultMessage = "";
		} catch (Exception e) {
			e.printStackTrace();
			resultCode = 31;
			resultMessage = "";
		} finally {
			if (usimInstance != null) {
				try {
					// A failed close is only logged, so the callback below still runs.
					usimInstance.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			try {
				if (mIOExecuter != null)
					mIOExecuter.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The listener is called exactly once per execute, after the card and the connection have
		// been closed.
		onTmoneyOnlinePurchaseResult(resultCode, resultMessage);
		return mAfterBalance;
	}
	
	/**
	 * 콜백처리
	 * @param code
	 * @param message
	 */
	private void onTmoneyOnlinePurchaseResult( final int code, final String message ) {
		try {
			if ( mOnTmoneyOnlinePurchaseListener != null ) {
				// Code 0 sends the stored card number, user code and both balances to the success
				// callback. Any other code sends the code and message to the failure callback.
				if ( code == 0 ) {
					mOnTmoneyOnlinePurchaseListener.onTmoneyOnlinePurchaseSuccess(mCardNo, mUserCode, mBeforeBalance, mAfterBalance);
				}
				else {
					mOnTmoneyOnlinePurchaseListener.onTmoneyOnlinePurchaseFail(code, message);
				}
			}
		} catch (Exception e) {
			// Exceptions thrown by the listener are logged and swallowed, so execute still returns
			// the balance.
			e.printStackTrace();
		}
	}
}
