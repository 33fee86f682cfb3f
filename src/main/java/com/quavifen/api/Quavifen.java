package com.quavifen.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;

import com.quavifen.api.http.Client;

import java.net.HttpURLConnection;

public class Quavifen{
	public final static String QUAVIFEN_SDK_VERSION_STRING = "1.7.18";
	
	private String	   name_ = "";
	private Property 	   property_ = null;
	private Listener	   listener_first_ = null;
	private Listener	   listener_second_ = null;
	private Handler		   handler_first_ = null;
	private Handler		   handler_second_ = null;
	private CommandClient  commandClient_ = new CommandClient();
	private Thread thread_begin_ = null;
	private Thread thread_alive_ = null;
	private Thread thread_mbegin_ = null;
	private Thread thread_malive_ = null;
	private boolean canceled = false;
	private static Quavifen global_quavifen_instance_;
	private static Quavifen quavifen_instance_[] = new Quavifen[20];
	private static Command runCommand;
	public int retry_acount;
	
	public	 HttpURLConnection connection;

	/**
     * 	<pre>Listener 를 통해 이벤트 수신을 위한 인터페이스<pre>
     *  <pre>{@link #quavifenMessage(Quavifen, EvnetCode) }<pre>
     */
	public interface Listener{
		 void quavifenMessage(Quavifen nf, com.quavifen.api.Quavifen.EvnetCode event_code);
	}
	
	/**
     * 	<pre>Callback 이벤트 코드<pre>
     *  <pre>{@link EvnetCode }<pre>
     */
    public enum EvnetCode{
		Success(200),
		Continue(201),				// 진행 중인 상황으로 ContinueData 에 수신된 대기 데이터를 참고하여 사용자 UI를 구성
		UserStop(203),				// 사용자 중지
		NotUsed(204),				// Quavifen 사용 Property 설정이 false
		ContinueInterval(211),		// Continue 대기 중 1초마다 전달
		Bypass(300),
		Block(301),					// 서비스 차단 상태로 과도한 재진입 제한 기능으로 인해 해당 사용자가 차단됨
		IpBlock(302),				// 차단된 IP 주소
		ExpressNumber(303),			// 순번 예약 이용 사용자가 특별한 경우 직접 API 를 호출, BEGIN 메시지를 받음
		ErrorService(500),			// 오류 상태
		ErrorBypass(980),			// 오류 발생으로 인하여 BYPASS 처리
		ErrorLoadProperty(981),		// Quavifen Property 파일 다운로드 실패
		ErrorNoExistProperty(990),	// Quavifen Property 설정이 되어 있지 않음
		ErrorGetTIDCheckEnter(991), // GetTIDCheckEnter 호출 응답 오류
		ErrorCheckEnter(992),		// CheckEnter 호출 응답 오류
		ExceptionCheckEnter(993),	// CheckEnter 호출 시 예외 발생
		ErrorReturnKey(994),		// ReturnKey 호출 응답 오류
		ErrorAliveNotice(995),		// AliveNotice 호출 응답 오류
		ErrorSystem(999),			// Quavifen SDK 내부 에러
		UnknownEventCode(1000),		// 알 수 없는 EventCode
		ErrorTimeout(2000);		// Quavifen SDK 기능 수행 중 SDK Timeout 발생
		
		private int value_;
		private Code error_code_ = Code.None;
		EvnetCode( int value ){
			value_ = value;
		}
		
		public int value(){
			return value_;
		}
		
		public Code getErrorCcode(){
			return error_code_;
		}
		
		public void setErrorCcode(Code error_code){
			error_code_ = error_code;
		}
		
		/**
		 * Counts as success: Success, NotUsed, Bypass, ErrorBypass and ExpressNumber. Block,
		 * IpBlock and UserStop are in none of the success or error groups.
		 */
		public boolean isSuccess(){
			if( value_ == Success.value() || value_ == NotUsed.value() || value_ == Bypass.value() || value_ == ErrorBypass.value() || value_ == ExpressNumber.value())
				return true; 
			return false;
		}
		
		public boolean isContinue(){
			if( value_ == Continue.value() || value_ == ContinueInterval.value())
				return true; 
			return false;
		}

		public boolean isStop(){
			if( value_ == UserStop.value())
				return true; 
			return false;
		}
		
		public boolean isBlocking(){
			if( value_ == Block.value() || value_ == IpBlock.value())
				return true; 
			return false;
		}
		
		public boolean isError(){
			if( value_ == ErrorService.value() || value_ == ErrorLoadProperty.value() || value_ == ErrorNoExistProperty.value() 
					|| value_ == ErrorGetTIDCheckEnter.value() || value_ == ErrorCheckEnter.value() || value_ == ExceptionCheckEnter.value()
					|| value_ == ErrorReturnKey.value() || value_ == ErrorAliveNotice.value() || value_ == UnknownEventCode.value() || value_ == ErrorTimeout.value() || value_ == ErrorSystem.value())
				return true; 
			return false;
		}
		
		public static EvnetCode toEnum( int value ){
			EvnetCode[] list = values();
			for( int i =0; i < list.length; ++i ){
				if( list[i].value() == value ){
					return list[i];
				}
			}
			return UnknownEventCode;
		}
		
		/**
		 * A null or non-numeric string gives UnknownEventCode instead of an exception.
		 */
		public static EvnetCode toEnum( String s_value ){
			try{
				return toEnum(Integer.parseInt(s_value));
			}catch(Exception e){
				;
			}
			return UnknownEventCode;
		}
	}
    
    /**
     * Created on first use and named "default". Every static API without nid works on this one
     * instance.
     */
    public static Quavifen getGlobalInstance(){
    	if( global_quavifen_instance_ == null ){
    		global_quavifen_instance_ = new Quavifen();
    		global_quavifen_instance_.setName("default");
    	}
    	return global_quavifen_instance_;
    }
    
    /**
     * nid indexes a fixed table of 20 slots. Values outside 0..19 throw
     * ArrayIndexOutOfBoundsException, and a null nid throws on unboxing.
     */
    public static Quavifen getGlobalInstance(Integer nid){
    	if(quavifen_instance_[nid.intValue()] == null){
    		quavifen_instance_[nid.intValue()] = new Quavifen();
    		quavifen_instance_[nid.intValue()].setName(String.valueOf(nid));
    	}
    	return quavifen_instance_[nid];
    }
    
    /**
     * <pre>Quavifen SDK 기능을 이용하는 객체 생성<pre>
     */
    public Quavifen(){
    	clear();
    }
    
    /**
     * <pre>Property 를 미리 정의한 Quavifen SDK 기능을 이용하는 객체 생성<pre>
     * @param property Quavifen SDK 설정
     */
    public Quavifen( Property property ){
    	clear();
    	setProperty(property);
    }

    /**
     * <pre>Quavifen SDK 인스턴스 초기화<pre>
     */
    public void clear(){
    	setProperty(null);
    	setListener(null,true);
    	setListener(null,false);
    	setHandler(null,true);
    	setHandler(null,false);
    	
    	name_ = "";
    }
    
    /**
     * <pre>Command 명령 수행 중단<pre>
     * @param canceled  true/false
     */
    public void setCanceled(Boolean canceled) {
    	this.canceled = canceled;
    }
    
    /**
     * <pre>canceled 값 얻기<pre>
     * @return boolean
     */
    public boolean isCanceled() {
    	return canceled;
    }
    
    /**
     * <pre>Quavifen SDK 인스턴스 구분용<pre>
     * <pre>활용을 권장<pre>
     * @param name 인스턴티 구분용 이름
     */
    public void setName( String name ){
    	name_ = name;
    }
    
    /**
     * <pre>Quavifen SDK 인스턴스 확인용 객체 가져오기<pre>
     * @return 인스턴스 확인용 문자열
     */
    public String getName(){
    	return name_;
    }
    
    /**
     * <pre>Property 설정<pre>
     * @param property Property
     */
    public void setProperty( Property property ){
    	// Keeps the result of clone(), not the caller's object. null falls back to a clone of the
    	// default Property. The same object is then shared with the command client and the
    	// continue data.
    	if( property != null )
    		property_ = property.clone();
    	else
        	property_ = Property.getDefaultInstance().clone();
    	
    	commandClient_.setProperty(property_);
    	continue_data_.setProperty(property_);
    }
    
    /**
     * <pre>Property 가져오기<pre>
     * @return Property
     */
    public Property getProperty(){
    	return property_;
    }
    
    /**
     * <pre>Quavifen Listener 이벤트 수신을 위한 핸들러 정의</pre>
     * @param listener Listener
     * @param primary Begin(String,String) 메시지 처리를 위한 Listener 구분
     */
    public void setListener( Listener listener, boolean primary ){
    	if( primary )
    		listener_first_ = listener;
    	else
    		listener_second_ = listener;
    }
    
    /**
     * <pre>Listener 객체 얻기</pre>
     * @param primary Begin 실행을 위한 Listener 구분
     * @return Listener
     */
    public Listener getListener( boolean primary ){
    	if( primary )
    		return listener_first_;
    	return listener_second_;
    }
    
    /**
     * <pre>핸들러 객체를 입력하여 Quavifen 이벤트 수신 처리<pre>
     * <pre>Listener 를 지정하지 않고 INIT(Service_id, Action_id) 호출 시에 비동기 메시지 수신을 위해 사용<pre>
     * @param handler Handler
     * @param first Begin(String,String) 명령 처리를 위해 활용
     */
    public void setHandler( Handler handler, boolean first ){
    	if( first )
    		handler_first_ = handler;
    	else
    		handler_second_ = handler;
    }
    
    /**
     * <pre>핸들러 객체 얻기<pre>
     * @param first Begin 실행을 위한 Listener 구분
     * @return Handler
     */
    public Handler getHandler( boolean first ){
    	if( first )
    		return handler_first_;
    	return handler_second_;
    }


    /**
     * <pre>응답 데이터 가져오기<pre>
     * <pre>마지막 Begin 과정의 응답 데이터<pre>
     * @return Response
     */
    public Response getResponse(){
    	return commandClient_.getResponse();
    }

    /**
     * <pre>Quavifen 이벤트 수신기 처리 수행<pre>
     */
    private void noticeListener( EvnetCode event_code ){
    	// Each listener runs in its own try block, so an exception in the first one neither skips
    	// the second one nor stops the worker thread.
    	if( listener_first_ != null ){
    		try{
        	listener_first_.quavifenMessage(this, event_code);
    		}catch( Exception e ){
    			; // 이벤트 처리 오류 무시, Lister 규격 사용자 처리 영역
    		}
    	}

    	if( listener_second_ != null ){
    		try{
    			listener_second_.quavifenMessage(this, event_code);
    		}catch( Exception e ){
    			; // 이벤트 처리 오류 무시, Lister 규격 사용자 처리 영역
    		}
    	}
    }
    /**
     * <pre>Quavifen 이벤트 수신 Handler 발송 처리 수행<pre>
     */
    private void noticeHandler( EvnetCode event_code ){
    	// Handlers get the numeric event value in what and this instance in obj. Messages are
    	// posted, so they are handled on the handler's own thread.
    	if( handler_first_ != null ){
    		try{
        	Message msg = handler_first_.obtainMessage();
        	msg.what = event_code.value();
        	msg.obj = this;
        	handler_first_.sendMessage(msg);
    		}catch( Exception e ){
    			; // 이벤트 처리 오류 무시, Handler 규격 사용자 처리 영역
    		}
    	}

    	if( handler_second_ != null ){
    		try{
        	Message msg = handler_second_.obtainMessage();
        	msg.what = event_code.value();
        	msg.obj = this;
        	handler_second_.sendMessage(msg);
    		}catch( Exception e ){
    			; // 이벤트 처리 오류 무시, Handler 규격 사용자 처리 영역
    		}
    	}
    }
    
    /**
     * {@link EvnetCode EvnetCode}<pre>처리를 위한 내부 실행 api, Code 값 참고<pre>
     * @param event_code 이벤트 코드
     * @param code 오류 코드
     */
    public void notice( EvnetCode event_code, Code code ){

		// While canceled and the retry budget is not used up, the event is not delivered: the
		// command stored in runCommand by the last _run call is executed again instead. Begin,
		// AliveNotice and End all clear the canceled flag first, so this branch only applies after
		// setCanceled(true).
		if (isCanceled() && retry_acount <= property_.getRetry()) {
			_run(runCommand);
		} else {
			DLog.d("[NOTICE Handler & Listener][Start]");
			// Any error code except ErrorLoadProperty becomes ErrorBypass when the property asks
			// for error bypass. isSuccess() is true for ErrorBypass and isError() is false, so
			// callers then treat the failure as a pass.
			if (event_code != EvnetCode.ErrorLoadProperty && event_code.isError() && property_.isErrorBypass())
				event_code = EvnetCode.ErrorBypass;
			event_code.setErrorCcode(code);
			continue_data_.acountNotice();
			noticeListener(event_code);
			noticeHandler(event_code);
			DLog.d("[NOTICE Handler & Listener][ END ] EventCode: " + event_code + " ErrorCode: " + code);
		}


    }
    
    /**
     * <pre>각종 명령 수행을 위해 사용해주십시오<pre>
     * <pre>SDK THREAD 와 일반 THREAD 모두 사용 가능하도록 구현<pre>
     */
    private Code _run(Command command){
		DLog.d("[_run]:" + command);
		if (command == Command.CHK_ENTER)
		{
			DLog.d("[===Start===][Alive][Start]");
			property_.setStartTime(System.currentTimeMillis());
		}
		try
		{
			// Stored in a static field, shared by every instance, so notice() can replay it.
			runCommand = command;


			while (true)
			{
				long start_time = System.currentTimeMillis();
				DLog.d("[SendToNF][Start] command:" + command + ", nid:" + getProperty().getNodeID() + ", aid:"
						+ getProperty().getActionID() +", retry="+ retry_acount);
				try
				{
					if (command == Command.CHK_ENTER)
						commandClient_.CheckedEnter();
					else if (command == Command.ALIVE_NOTICE)
						commandClient_.AliveNotice();
					else if (command == Command.SET_COMPLETE)
						commandClient_.Complete();
					else if (command == Command.GET_TID_CHK_ENTER)
						commandClient_.GetTidCheckedEnter();
					else
					{
						DLog.e("[SendToNF][Error] " + (System.currentTimeMillis() - start_time) + "msCodeException Code : "
								+ Code.ErrorNotSupport);
						return Code.ErrorNotSupport;
					}

					// An ALIVE_NOTICE reply with no key means the session ended on the server
					// side, so it is reported as expired rather than as success.
					if (command == Command.ALIVE_NOTICE && (getResponse().getKey() == null || getResponse().getKey().length() < 1))
					{
						DLog.d(
								"[SendToNF][ End ] " + (System.currentTimeMillis() - start_time) + "ms Alive Expired Time");
						return Code.ErrorAliveNoticeExpiredTime;
					}

					DLog.d("[SendToNF][ End ] " + (System.currentTimeMillis() - start_time) + "ms");
					return Code.Success;
				}
				catch (CodeException e)
				{
					long stop_time = System.currentTimeMillis() - start_time;
					// A receive timeout on GET_TID_CHK_ENTER is returned at once, with no doze,
					// airplane or retry handling.
					if (e.getCode() == Code.ErrorTidCheckEnterRecvTimeout){
						DLog.e("[SendToNF][Error] ErrorTidCheckEnterRecvTimeout");
						return Code.ErrorTidCheckEnterRecvTimeout;
					}
					else {
						DLog.e("[SendToNF][Error] " + stop_time + "msCodeException Code : " + e.getCode() + " Msg : " + e.getMessage());
					}
					Code error_code = e.getCode();
					// Blocks in 500 ms steps until the device leaves doze, then starts the retry
					// count again so time spent idle does not use up retries.
					if (isDozyMode()) {
						while (isDozyMode())
							Thread.sleep(500);
						retry_acount = 0;
						DLog.d("set retry count 0");
					}

					// Waits until airplane mode is off and an active Wi-Fi, cellular or Ethernet
					// transport exists, polling every 500 ms. There is no upper limit on this
					// wait.
					if (isAirplaneModeOn())
					{
						while (true)
						{
							if (!isAirplaneModeOn())
							{
								DLog.d("Airplane mode off");
								if (isInternetAvailable()) {
									DLog.d("Internet Connect OK");
									DLog.d("set retry count 0");
									retry_acount = 0;
									break;
								}
								else {
									Thread.sleep(500);
								}
							}
							else
								Thread.sleep(500);
						}
					}

					if (property_.getWaitRetry())
					{

						stop_time = System.currentTimeMillis() - start_time;
						// Spaces attempts by the timeout rather than sleeping a fixed time. With a
						// timeout of 5 and a failure after 1200 ms, the wait is 5000 - 1200 = 3800
						// ms. A failure that took longer than the timeout retries at once.
						long wait_time = property_.getTimeout() * 1000L - stop_time;
						DLog.d("[SendToNF][Retry] elapsedTime : " + stop_time + " waitTime : " + wait_time);

						if (wait_time > 0)
							Thread.sleep(wait_time);

					}
					// retry_acount is counted across every command of one session and is reset
					// only by Begin, by leaving doze mode and by network recovery after airplane
					// mode. With getRetry() = 2 and a fresh count, a command is tried 3 times
					// before its error code is returned.
					if (++retry_acount > property_.getRetry()) 
						return error_code;
				}
			}
		}
		catch (Exception e)
		{
			DLog.d("[SendToNF][Error] method most outside exception  Code : " + Code.ErrorExecution + " Msg : "
					+ e.getMessage());
		}
		return Code.ErrorExecution;
	}
    /**
     * 지정한 명령어 수행 스레드에 interrupt 를 보내고 참조를 해제합니다. false 설정한 경우 해당 스레드는 유지됩니다
     */
    protected void StopCommand( boolean begin, boolean alive ){
		try {
			if (begin && thread_begin_ != null )
				thread_begin_.interrupt();
		} catch (Exception e) {
		} finally {
			if (begin )
				thread_begin_ = null;
		}
		try {
			if (alive && thread_alive_ != null )
				thread_alive_.interrupt();
		} catch (Exception e) {
		} finally {
			if (alive )
				thread_alive_ = null;
		}
    }
    
    /**
     * The nid overload works only on the thread fields used by Begin(nid) and AliveNotice(nid);
     * nid itself is not read.
     */
    protected void StopCommand( boolean begin, boolean alive, Integer nid){
		try {
			if (begin && thread_mbegin_ != null )
				thread_mbegin_.interrupt();
		} catch (Exception e) {
		} finally {
			if (begin )
				thread_mbegin_ = null;
		}
		try {
			if (alive && thread_malive_ != null )
				thread_malive_.interrupt();
		} catch (Exception e) {
		} finally {
			if (alive )
				thread_malive_ = null;
		}
    }
    
    private boolean is_continue_stop_ = false;
    private ContinueData continue_data_ = new ContinueData();
    
    /**
     * <pre>대기 상황에서 중지 필요한 상황에 활용<pre>
     * <pre>내부 for 문에서 체크하여 break 처리<pre>
     */
    public void StopContinue(){
    	is_continue_stop_ = true;
    }
    
    /**
     * <pre>대기 상황 정보 및 공통 정보 확인<pre>
     * @return ContinueData
     */
    public ContinueData getContinueData(){
    	return continue_data_;
    }

    /**
     * <pre>제출된 property 정보를 활용하여 진입 여부를 체크합니다<pre>
     */
    public void Begin(){
		long start_time = System.currentTimeMillis();
		property_.setStartTime(start_time);
		DLog.d("[===Start===][Begin()][Start]");

		// Interrupts any running wait or alive thread of this instance before a new session
		// starts.
		StopCommand(true, true);
		setCanceled(false);

		retry_acount = 0;

		// Property 가 없으면 이용이 안되는 제약으로 오류 처리
		if( property_ == null ){
			DLog.d("[Begin][ End ] Property is null");
			notice(EvnetCode.ErrorNoExistProperty, Code.ErrorNoinit);
			return;
		}

		// By Pass 설정인 경우 통신 없이 처리
		if( property_.isBypass() ){
			DLog.d("[Begin][ End ] Property is bypass");
			notice(EvnetCode.NotUsed, Code.Success);
			return;
		}

		final Quavifen nfl = this;
		thread_begin_ = new Thread(new Runnable(){
			@Override
			public void run(){
				long start_time = System.currentTimeMillis();
				DLog.d("[Begin - WorkThread][Start]");
				// Property 정보 갱신
				if (!LoadProperty.LOAD()) {
					DLog.d("[Begin - WorkThread][ End ] Property Load Fail");
					thread_begin_ = null;
					nfl.notice(EvnetCode.ErrorLoadProperty, Code.ErrorPropertyLoadFail);
					return;
				}
				Code code = nfl._run(Command.GET_TID_CHK_ENTER);
				if (code.equals(Code.ErrorTimeout)) {
					DLog.d("[Begin - WorkThread][ End ] run Command Timeout(GET_TID_CHK_ENTER)");
					thread_begin_ = null;
					return;
				}
				if (code != Code.Success) {
					DLog.d("[Begin - WorkThread][ End ] run Command GetTidCheckEnter Fail. Code : " + code);
					thread_begin_ = null;
					nfl.notice(EvnetCode.ErrorGetTIDCheckEnter, code);
					return;
				}

				// Queue data from an earlier session is dropped before the first Continue update.
				continue_data_.clear();
				// The stop flag is cleared only once GET_TID_CHK_ENTER has succeeded. A
				// StopContinue call made before this point has no effect on the wait.
				is_continue_stop_ = false;
				long notupdateCheckTime = System.currentTimeMillis() / 1000;
				// 진입 확인 수행
				try{
					while (nfl.getResponse().getCode() == Code.Continue ||
							nfl.getResponse().getCode() == Code.ContinueDebug){
						DLog.d("[===End===][Begin - WorkThread][ End ] " + (System.currentTimeMillis() - property_.getStartTime()) + "ms");
						property_.setStartTime(System.currentTimeMillis());
						continue_data_.Update(nfl.getResponse());
						nfl.notice(EvnetCode.Continue, nfl.getResponse().getCode()); // 이벤트 콜백 처리
						int wait_time = nfl.getResponse().getTTL(nfl.getProperty().getMaxTTL(), 1);
						DLog.d("[Begin - WorkThread][Waiting] ttl[" + wait_time + "], sid[" + nfl.getProperty().getServiceID() + "], aid[" + nfl.getProperty().getActionID() + "]");
						// wait_time is in seconds, as the multiplication by 1000 shows.
						long stop_time = System.currentTimeMillis() + wait_time * 1000;

						// 기다리면서 정지 요청 여부 처리
						wait_loop:
						while (true) {
							int count = 0;
							// Sleeps in 100 ms steps so that StopContinue is noticed within about
							// 100 ms.
							while (System.currentTimeMillis() <= stop_time) {
								Thread.sleep(100);
								count++;

								if (is_continue_stop_) {
									nfl.notice(EvnetCode.UserStop, Code.Stopping); // 이벤트 콜백 처리
									thread_begin_ = null;
									return;
								}

								// 1초에 한번 Continue 신호 전달
								if (count == 10) {
									nfl.notice(EvnetCode.ContinueInterval, nfl.getResponse().getCode()); // 이벤트 콜백 처리
									continue wait_loop;
								}
							}

							// When the TTL deadline passes, the server is asked again. A Success
							// result with a Continue code keeps the outer loop going.
							code = nfl._run(Command.CHK_ENTER);
							if (code.equals(Code.ErrorTimeout)) {
								DLog.d("[Begin - WorkThread][ End ] run Command Timeout(CHK_ENTER)");
								thread_begin_ = null;
								return;
							}
							if (code != Code.Success) {
								DLog.d("[Begin - WorkThread][ End ] run Command CHK_ENTER Fail. Code : " + code);
								thread_begin_ = null;
								nfl.notice(EvnetCode.ErrorCheckEnter, code);
								return;
							}

							long currentTime = System.currentTimeMillis() / 1000;
							// Stall check, only active when both limits are above 0. Example:
							// checktime 5 s and limit 3; if at least 5 s passed since the last
							// check and the server still reports a wait count of 3 or less, the
							// wait ends as ErrorBypass.
							if (property_.getNotupdateWaitcountBypassLimit() > 0 && property_.getNotupdateWaitcountChecktime() > 0
									&& (currentTime - notupdateCheckTime) >= property_.getNotupdateWaitcountChecktime()
									&& nfl.getResponse().getWaitCount() <= property_.getNotupdateWaitcountBypassLimit()) {

								thread_begin_ = null;
								nfl.notice(EvnetCode.ErrorBypass, Code.ErrorService);
								return;
							}
							// The reference point moves on every CHK_ENTER. The elapsed time
							// compared above is therefore the time since the previous check, not
							// since the wait began.
							notupdateCheckTime = currentTime;
							break;
						}
					}
					// The final response code is mapped to an event by its numeric value. Codes
					// with no matching value arrive as UnknownEventCode, and ErrorSystem is
					// reported as ErrorService.
					EvnetCode event_code = EvnetCode.toEnum(nfl.getResponse().getCode().value());
					if (event_code == EvnetCode.ErrorSystem)
						event_code = EvnetCode.ErrorService;
					nfl.notice(event_code, nfl.getResponse().getCode()); // 이벤트 콜백 처리
				}
				catch(Exception e){
					DLog.d("[Begin - WorkThread][Error] Code : " + Code.ErrorExecution);
					nfl.notice(EvnetCode.ExceptionCheckEnter, Code.ErrorExecution); // 이벤트 콜백 처리
				}
				if (thread_begin_ == Thread.currentThread())
					thread_begin_ = null;
				DLog.d("[===End===][Begin - WorkThread][ End ] " + (System.currentTimeMillis() - property_.getStartTime()) + "ms");
				property_.setStartTime(0);
			}

		});
		thread_begin_.start();
		long stop_time = System.currentTimeMillis() - start_time;
		DLog.d("[Begin][ End ] " + stop_time + "ms");
    }
    
    public void Begin(final Integer nid){
    	long start_time = System.currentTimeMillis();
    	DLog.d("[===Start===][Begin - Integer "+ nid +"][Start]");

		StopCommand(true, true, nid);
		setCanceled(false);

		retry_acount = 0;

    	// Property 가 없으면 이용이 안되는 제약으로 오류 처리
		if( property_ == null ){
			DLog.d("[Begin - " + nid + "][ End ] Property is null");
			notice(EvnetCode.ErrorNoExistProperty, Code.ErrorNoinit);
			return;
		}
		
		// By Pass 설정인 경우 통신 없이 처리
		if( property_.isBypass() ){
			DLog.d("[Begin - " + nid + "][ End ] Property is bypass");
	    	notice(EvnetCode.NotUsed, Code.Success);
			return;
		}
		final Quavifen nfl = this;
		thread_mbegin_ = new Thread( new Runnable(){
			@Override
			public void run(){
				long start_time = System.currentTimeMillis();
				DLog.d("[Begin - " + nid + " - WorkThread][Start]");
				// Property 정보 갱신
				if( LoadProperty.LOAD() == false ){
					DLog.d("[Begin - " + nid + " - WorkThread][ End ] Property Load Fail");
					thread_mbegin_ = null;
			    	nfl.notice(EvnetCode.ErrorLoadProperty, Code.ErrorSockData);
					return;
				}
				Code code = nfl._run(Command.GET_TID_CHK_ENTER);
				if(code.equals(Code.ErrorTimeout)) {
					DLog.d("[Begin - " + nid + " - WorkThread][ End ] run Command Timeout(GET_TID_CHK_ENTER)");
					thread_mbegin_ = null;
					return;
				}
				if( code != Code.Success ){
					DLog.d("[Begin - " + nid + " - WorkThread][ End ] run Command GetTidCheckEnter Fail. Code : " + code);
					thread_mbegin_ = null;
			    	nfl.notice(EvnetCode.ErrorGetTIDCheckEnter, code);
					return;
				}
				continue_data_.clear();
				is_continue_stop_ = false;
				long notupdateCheckTime = System.currentTimeMillis() / 1000;
				// 진입 확인 수행
				try{
					while( nfl.getResponse().getCode() == Code.Continue || 
							nfl.getResponse().getCode() == Code.ContinueDebug){
						continue_data_.Update(nfl.getResponse());
						nfl.notice(EvnetCode.Continue, nfl.getResponse().getCode()); // 이벤트 콜백 처리
						int wait_time = nfl.getResponse().getTTL( nfl.getProperty().getMaxTTL(), 1);
						DLog.d("[Begin - " + nid + " - WorkThread][Waiting] ttl["
								+ wait_time + "], sid["
								+ nfl.getProperty().getServiceID() + "], aid["
								+ nfl.getProperty().getActionID() + "], nid["
								+ nfl.getProperty().getNodeID() + "]"
								);
						long stop_time = System.currentTimeMillis() + wait_time * 1000;
						// 기다리면서 정지 요청 여부 처리
						wait_loop:
						while( true ){
							int count = 0;
							while( System.currentTimeMillis() <= stop_time ){
								Thread.sleep(100);
								count++;
								if( is_continue_stop_ ){
									nfl.notice(EvnetCode.UserStop, Code.Stopping); // 이벤트 콜백 처리
									thread_mbegin_ = null;
									return;
								}
								// 1초에 한번 Continue 신호 전달
								if( count == 10 ){
									nfl.notice(EvnetCode.ContinueInterval, nfl.getResponse().getCode()); // 이벤트 콜백 처리
									continue wait_loop;
								}
							}

							code = nfl._run(Command.CHK_ENTER);
							if(code.equals(Code.ErrorTimeout)) {
								DLog.d("[Begin - " + nid + " - WorkThread][ End ] run Command Timeout(CHK_ENTER)");
								thread_mbegin_ = null;
								return;
							}
							if( code != Code.Success ){
								DLog.d("[Begin - " + nid + " - WorkThread][ End ] run Command CHK_ENTER Fail. Code : " + code);
								thread_mbegin_ = null;
						    	nfl.notice(EvnetCode.ErrorCheckEnter, code);
								return;
							}

							long currentTime = System.currentTimeMillis() / 1000;
							if (property_.getNotupdateWaitcountBypassLimit() > 0 && property_.getNotupdateWaitcountChecktime() > 0
									&& (currentTime - notupdateCheckTime) >= property_.getNotupdateWaitcountChecktime()
									&& nfl.getResponse().getWaitCount() <= property_.getNotupdateWaitcountBypassLimit()) {

								thread_mbegin_ = null;
								nfl.notice(EvnetCode.ErrorBypass, Code.ErrorService);
								return;
							}
							notupdateCheckTime = currentTime;
							break;
						}
					}
					EvnetCode event_code = EvnetCode.toEnum(nfl.getResponse().getCode().value());
					if (event_code == EvnetCode.ErrorSystem)
						event_code = EvnetCode.ErrorService;


					nfl.notice(event_code, nfl.getResponse().getCode()); // 이벤트 콜백 처리
				}
				catch(Exception e){
					DLog.d("[Begin - " + nid + " - WorkThread][Error] Code : " + Code.ErrorExecution);
			    	nfl.notice(EvnetCode.ExceptionCheckEnter, Code.ErrorExecution); // 이벤트 콜백 처리
				}
				if (thread_mbegin_ == Thread.currentThread())
					thread_mbegin_ = null;
				DLog.d("[===End===][Begin - \" + nid + \" - WorkThread][ End ] " + (System.currentTimeMillis() - property_.getStartTime()) + "ms");
			}
		});
		thread_mbegin_.start();
		long stop_time = System.currentTimeMillis() - start_time;
		DLog.d("[Begin-"+nid+"] function end " +  stop_time + "ms");

    }

    /**
     * <pre>정상 Alive 메시지를 발송합니다.<pre>
     * <pre>추가 작업 수행으로 Alive 과정을 통해 열린 해체 Thread 지정<pre>
     */    
    public void AliveNotice(){
    	long start_time = System.currentTimeMillis();
    	DLog.d("[AliveNotice][Start]");

    	setCanceled(false);

		// CommandClient 가 없으면 이용이 안되는 제약으로 오류 처리
		if( property_ == null || property_.isBypass() ){
			DLog.d("[AliveNotice][ End ] Property is null or bypass");
			return;
		}
		if( commandClient_ == null ){
			DLog.d("[AliveNotice][ End ] CommandCLient is null");
			return;
		}
		final Response response = commandClient_.getResponse();
		if( response == null || response.getKey().length() < 1 ){
			DLog.d("[AliveNotice][ End ] response is null");
			return;
		}
		try{
			final Quavifen nfl = this;
			thread_alive_ = new Thread( new Runnable(){
				@Override
				public void run(){
					long start_time = System.currentTimeMillis();
					DLog.d("[AliveNotice - WorkThread][Start]");
					try{
						// Sends ALIVE_NOTICE, then sleeps 500 ms plus the response TTL in seconds.
						// The first failure is reported as ErrorAliveNotice and ends the loop. An
						// interrupt from StopCommand or End ends it without any event.
						while(true) {
							Code code = nfl._run(Command.ALIVE_NOTICE);
							if( code != Code.Success ){
								nfl.notice(EvnetCode.ErrorAliveNotice, code);
								break;
							}
							Thread.sleep(500);
							int wait_time = nfl.getResponse().getTTL( nfl.getProperty().getMaxTTL(), 1);
							Thread.sleep(wait_time * 1000);
						}
					} catch (Exception e){
					} finally{
						thread_alive_ = null;
					}
					DLog.d("[===End===][AliveNotice - WorkThread][ End ] " + (System.currentTimeMillis() - property_.getStartTime()) + "ms");
					property_.setStartTime(0);
				}
			});
			thread_alive_.start();
		} catch (Exception e){
		}
		DLog.d("[===End===][AliveNotice]" + (System.currentTimeMillis() - property_.getStartTime()) +"ms");
		property_.setStartTime(0);
    }
    
    /**
     * <pre>정상 Alive 메시지를 발송합니다.<pre>
     * <pre>추가 작업 수행으로 Alive 과정을 통해 열린 해체 Thread 지정<pre>
     */    
    public void AliveNotice(Integer nid){
    	long start_time = System.currentTimeMillis();
    	DLog.d("[AliveNotice - "+ nid + "][Start]");

		setCanceled(false);
		
		// CommandClient 가 없으면 이용이 안되는 제약으로 오류 처리
		if( property_ == null || property_.isBypass() ){
			DLog.d("[AliveNotice -" + nid + "][ End ] Property is null or bypass");
			return;
		}
		if( commandClient_ == null ){
			DLog.d("[AliveNotice -" + nid + "][ End ] CommandCLient is null");
			return;
		}
		final Response response = commandClient_.getResponse();
		if( response == null || response.getKey().length() < 1 ){
			DLog.d("[AliveNotice -" + nid + "][ End ] response is null");
			return;
		}
		try{
			final Quavifen nfl = this;
			thread_malive_ = new Thread( new Runnable(){
				@Override
				public void run(){
					long start_time = System.currentTimeMillis();
					DLog.d("AliveNotice - " + nid + " - WorkThread][Start]");
					try{
						while(true) {
							Code code = nfl._run(Command.ALIVE_NOTICE);
							if( code != Code.Success ){
								nfl.notice(EvnetCode.ErrorAliveNotice, code);
								break;
							}
							Thread.sleep(500);
							int wait_time = nfl.getResponse().getTTL( nfl.getProperty().getMaxTTL(), 1);
							Thread.sleep(wait_time * 1000);
						}
					} catch (Exception e){
					} finally{
						thread_malive_ = null;
					}
					DLog.d("[===End===][Begin - WorkThread][ End ] " + (System.currentTimeMillis() - property_.getStartTime()) + "ms");
					property_.setStartTime(0);
				}
			});
			thread_malive_.start();
		} catch (Exception e){
		}
		long stop_time = System.currentTimeMillis() - start_time;
		DLog.d("[AliveNotice - "+ nid + "][ End ] " + stop_time + "ms");
    }    
    
    /**
     * <pre>진행하던 Alive 관련 쓰레드 종료 및 Complete 발송<pre>
     */
    public void End(){
    	long start_time = System.currentTimeMillis();
    	DLog.d("[End][Start]");

    	// Only the alive thread is stopped here; a running Begin wait continues.
    	StopCommand(false, true);
    	setCanceled(false);

		// CommandClient 가 없으면 이용이 안되는 제약으로 오류 처리
		if( property_ == null || property_.isBypass() ){
			DLog.d("[End][ End ] property is null or bypass");
			return;
		}
		if( commandClient_ == null ){
			DLog.d("[End][ End ] CommendClient is null");
			return;
		}
		final Response response = commandClient_.getResponse();
		if( response == null || response.getKey().length() < 1 ){
			DLog.d("[End][ End ] response is null");
			return;
		}
		try{
			// Complete runs on an untracked thread, so End returns at once. A failure arrives
			// later as ErrorReturnKey: a CodeException keeps its own code, and anything else
			// becomes ErrorReturnKeyUnknown.
			new Thread( new Runnable(){
				@Override
				public void run(){
					try {
						commandClient_.Complete();
					} catch (CodeException e) {
						notice(EvnetCode.ErrorReturnKey, e.getCode());
					} catch (Exception e) {
						notice(EvnetCode.ErrorReturnKey, Code.ErrorReturnKeyUnknown);
					}
				}
			}).start();
		} catch ( Exception e ){ 
		}
		long stop_time = System.currentTimeMillis() - start_time;
		DLog.d("[End][ End ] " + stop_time + "ms");
    }
    
    /**
     * <pre>진행하던 Alive 관련 쓰레드 종료 및 Complete 발송<pre>
     */
    public void End(Integer nid){
    	long start_time = System.currentTimeMillis();
    	DLog.d("[End - "+ nid + "][Start]");

    	StopCommand(false, true, nid);
		setCanceled(false);
		
		// CommandClient 가 없으면 이용이 안되는 제약으로 오류 처리
		if( property_ == null || property_.isBypass() ){
			DLog.d("[End - "+ nid + "][ End ] property is null or bypass");
			return;
		}
		if( commandClient_ == null ){
			DLog.d("[End - "+ nid + "][ End ] CommandClient is null");
			return;
		}
		final Response response = commandClient_.getResponse();
		if( response == null || response.getKey().length() < 1 ){
			DLog.d("[End - "+ nid + "][ End ] response is null");
			return;
		}
		try{
			new Thread( new Runnable(){
				@Override
				public void run(){
					try {
						commandClient_.Complete();
					} catch (CodeException e) {
						notice(EvnetCode.ErrorReturnKey, e.getCode());
					} catch (Exception e) {
						notice(EvnetCode.ErrorReturnKey, Code.ErrorReturnKeyUnknown);
					}
				}
			}).start();
		} catch ( Exception e ){ 
		}
		
		long stop_time = System.currentTimeMillis() - start_time;
		DLog.d("[End - "+ nid + "][ End ] " + stop_time + "ms");
    }


    
    /**
     * <pre>SDK 초기 Service, Action 이용 설정<pre>
     * <pre>SDK 처리 정보중 Service, Action 명령을 위한 설정<pre>
     * @param	service_id - 서비스 아이디
     * @param	action_id - 액션 아이디
     * @return	Quavifen
     */
    public static Quavifen INIT(String service_id, String action_id){
    	DLog.wtf("--");
    	Quavifen nfl = getGlobalInstance();
    	// Ends any earlier session of the default instance before the service and action ids are
    	// replaced.
    	nfl.End();
    	nfl.getProperty().setServiceID(service_id);
    	nfl.getProperty().setActionID(action_id);
    	return nfl;
    }
    
    
    /**
     * <pre>SDK 초기 Service, Action 이용 설정<pre>
     * <pre>SDK 처리 정보중 Service, Action 명령을 위한 설정<pre>
     * @param	service_id - 서비스 아이디
     * @param	action_id - 액션 아이디
     * @return	Quavifen
     */
    public static Quavifen INIT(String service_id, String action_id, Integer nid){
    	DLog.wtf(nid + "--");
    	Quavifen nfl = getGlobalInstance(nid);
    	// Ends any earlier session of this slot before the ids are replaced. The slot index is
    	// also stored as the node id.
    	nfl.End(nid);
    	nfl.getProperty().setServiceID(service_id);
    	nfl.getProperty().setActionID(action_id);
    	nfl.getProperty().setNodeID(nid);
    	return nfl;
    }    
    
    /**
     * <pre>네트워크 인터넷 관련 SDK 필요 엑세스 수행<pre>
     */
    public static Quavifen NetworkInit(final String _url){
    	// Sends one request to _url on a background thread, using the property's timeout and port.
    	// Errors are only logged, and the instance is returned before the request finishes.
    	DLog.wtf("--");
    	final Quavifen nfl = getGlobalInstance();
    	new Thread(new Runnable(){
    		@Override
    		public void run(){
    			try{
    				// 지정한 URL 로 접속하여 네트워크 강제 접속
    				Client open_client = new Client();
    				open_client.setTimeout(nfl.getProperty().getTimeout());
    				open_client.setPort(nfl.getProperty().getPort());
    				open_client.setURL(_url);
    				open_client.execute();
    			}catch(Exception e){
    				DLog.d("[ExecuteA] Make ERROR");
    			}
    		}
    	}).start();
    	
    	return nfl;
    }

    /**
     * <pre>SDK 객체 가져오기<pre>
     * <pre>Service, Action property 설정을 위한 API<pre>
     * @return Quavifen
     */
    public static Quavifen GET(){
    	return getGlobalInstance();
    }
    
    /**
     * <pre>SDK 객체 가져오기<pre>
     * <pre>Service, Action property 설정을 위한 API<pre>
     * @return Quavifen
     */
    public static Quavifen GET(Integer nid){
    	return getGlobalInstance(nid);
    }

    /**
     * <pre>SDK 대기열 진입 시작<pre>
     * <pre>Service, Action 설정 및 Listener 지정<pre>
     * @param service_id 서비스 아이디
     * @param action_id 액션 아이디
     * @param first_listener 첫 번째 리스너
     * @param second_listener 두 번째 리스너
     * @return	Quavifen
     */
    public static Quavifen BEGIN(String service_id, String action_id, Listener first_listener, Listener second_listener){
        // Every BEGIN overload sets all four callback slots. Slots it does not take are set to
        // null, so callbacks from an earlier BEGIN do not stay registered.
        DLog.d("function LL() start");
    	Quavifen nfl = getGlobalInstance();
    	nfl.getProperty().setServiceID(service_id);
    	nfl.getProperty().setActionID(action_id);
    	nfl.setListener(first_listener, true);
    	nfl.setListener(second_listener, false);
    	nfl.setHandler(null, true);
    	nfl.setHandler(null, false);
    	nfl.Begin(); // 시작
        DLog.d("function LL() end");
    	return nfl;
    }
    
    /**
     * <pre>SDK 대기열 진입 시작<pre>
     * <pre>Service, Action 설정 및 Listener 지정<pre>
     * @param service_id 서비스 아이디
     * @param action_id 액션 아이디
     * @param first_listener 첫 번째 리스너
     * @param second_listener 두 번째 리스너
     * @return	Quavifen
     */
    public static Quavifen BEGIN(String service_id, String action_id, Integer nid, Listener first_listener, Listener second_listener){
    	DLog.d("function LL(nid) start");
    	Quavifen nfl = getGlobalInstance(nid);
    	nfl.getProperty().setServiceID(service_id);
    	nfl.getProperty().setActionID(action_id);
    	nfl.getProperty().setNodeID(nid);
    	nfl.setListener(first_listener, true);
    	nfl.setListener(second_listener, false);
    	nfl.setHandler(null, true);
    	nfl.setHandler(null, false);
    	nfl.Begin(nid); // 시작
    	DLog.d("function LL(nid) end");
    	return nfl;
    }    
    
    /**
     * <pre>SDK 대기열 진입 시작<pre>
     * <pre>Service, Action 설정 및 Listener 지정<pre>
     * @param service_id 서비스 아이디
     * @param action_id 액션 아이디
     * @param first_listener 첫 번째 리스너
     * @param second_handler 두 번째 핸들러
     * @return	Quavifen
     */
    public static Quavifen BEGIN(String service_id, String action_id, Listener first_listener, Handler second_handler){
    	DLog.d("function LH() start");
    	Quavifen nfl = getGlobalInstance();
    	nfl.getProperty().setServiceID(service_id);
    	nfl.getProperty().setActionID(action_id);
    	nfl.setListener(first_listener, true);
    	nfl.setListener(null, false);
    	nfl.setHandler(null, true);
    	nfl.setHandler(second_handler, false);
    	nfl.Begin(); // 시작
    	DLog.d("function LH() end");
    	return nfl;
    }
    
    /**
     * <pre>SDK 대기열 진입 시작<pre>
     * <pre>Service, Action 설정 및 Listener 지정<pre>
     * @param service_id 서비스 아이디
     * @param action_id 액션 아이디
     * @param first_listener 첫 번째 리스너
     * @param second_handler 두 번째 핸들러
     * @return	Quavifen
     */
    public static Quavifen BEGIN(String service_id, String action_id, Integer nid, Listener first_listener, Handler second_handler){
    	DLog.d("function LH(nid) start");
    	Quavifen nfl = getGlobalInstance(nid);
    	nfl.getProperty().setServiceID(service_id);
    	nfl.getProperty().setActionID(action_id);
    	nfl.getProperty().setNodeID(nid);
    	nfl.setListener(first_listener, true);
    	nfl.setListener(null, false);
    	nfl.setHandler(null, true);
    	nfl.setHandler(second_handler, false);
    	nfl.Begin(nid); // 시작
    	DLog.d("function LH(nid) end");
    	return nfl;
    }    
    
    /**
     * <pre>SDK 대기열 진입 시작<pre>
     * <pre>Service, Action 설정 및 Listener 지정<pre>
     * @param service_id 서비스 아이디
     * @param action_id 액션 아이디
     * @param first_handler 첫 번째 핸들러
     * @param second_listener 두 번째 리스너
     * @return	Quavifen
     */
    public static Quavifen BEGIN(String service_id, String action_id, Handler first_handler, Listener second_listener){
    	Quavifen nfl = getGlobalInstance();
    	nfl.getProperty().setServiceID(service_id);
    	nfl.getProperty().setActionID(action_id);
    	nfl.setListener(null, true);
    	nfl.setListener(second_listener, false);
    	nfl.setHandler(first_handler, true);
    	nfl.setHandler(null, false);
    	nfl.Begin(); // 시작
    	return nfl;
    }    
    
    /**
     * <pre>SDK 대기열 진입 시작<pre>
     * <pre>Service, Action 설정 및 Listener 지정<pre>
     * @param service_id 서비스 아이디
     * @param action_id 액션 아이디
     * @param first_handler 첫 번째 핸들러
     * @param second_handler 두 번째 핸들러
     * @return	Quavifen
     */
    public static Quavifen BEGIN(String service_id, String action_id, Handler first_handler, Handler second_handler){
    	Quavifen nfl = getGlobalInstance();
    	nfl.getProperty().setServiceID(service_id);
    	nfl.getProperty().setActionID(action_id);
    	nfl.setListener(null, true);
    	nfl.setListener(null, false);
    	nfl.setHandler(first_handler, true);
    	nfl.setHandler(second_handler, false);
    	nfl.Begin(); // 시작
    	return nfl;
    }

    /**
     * <pre>SDK Alive 생존신호 전송<pre>
     * @return	Quavifen
     */
    public static Quavifen ALIVE(){
    	Quavifen nfl = getGlobalInstance();
    	nfl.AliveNotice();
    	return nfl;
    }
    
    /**
     * <pre>SDK Alive 생존신호 전송<pre>
     * @return	Quavifen
     */
    public static Quavifen ALIVE(Integer nid){
    	Quavifen nfl = getGlobalInstance(nid);
    	nfl.AliveNotice(nid);
    	return nfl;
    }    
    
    /**
     * <pre>이용 완료<pre>
     */
    public static void END(){
    	getGlobalInstance().End();
    }
    
    /**
     * <pre>이용 완료<pre>
     */
    public static void END(Integer nid){
    	getGlobalInstance(nid).End(nid);
    }

	/**
	 * 도즈 모드 체크를 위한 처리 Api 를 활용<pre>
	 * Thread.sleep( 500 ); 대기하는 동안 도즈모드가 종료할 있도록 방법 제공
	 */
    private boolean isDozyMode(){
		DLog.d("Is Dozy?");
		// Without a Context, doze is reported as off and the wait above is skipped.
		if(property_.getContext() == null)
		{
			DLog.d("No Dozy");
			return false;
		}
		PowerManager pm = (PowerManager)property_.getContext().getSystemService(Context.POWER_SERVICE);
		if(pm.isDeviceIdleMode() == true)
		{
			DLog.d("yes Dozy");
			return true;
		}
		else
		{
			DLog.d("No Dozy");
			return false;
		}
	}

	/**
	 * 기내 모드 여부 확인
	 */
	private boolean isAirplaneModeOn(){
		DLog.d("Is Airplane?");
		if (property_.getContext() == null)
			return false;
		return Settings.Global.getInt(property_.getContext().getContentResolver()
				, Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	/**
	 * Counts only Wi-Fi, cellular and Ethernet transports; any other active network type reports
	 * false.
	 */
	private boolean isInternetAvailable() {
		ConnectivityManager cm = (ConnectivityManager) property_.getContext().getSystemService(
				Context.CONNECTIVITY_SERVICE
		);

		Network network = cm.getActiveNetwork();
		if (network == null) {
			return false;
		}

		NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
		if (networkCapabilities == null) {
			return false;
		}

		// Wi-Fi, 셀룰러 또는 이더넷으로 연결되었는지 확인
		return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
				networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
				networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
	}

}
