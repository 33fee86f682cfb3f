/*
 * Shows the screen that follows a card pause and sends one follow-up pay API request built from
 * data passed in the launching Intent. onCreate sets the layout, then getIntentData parses a JSON
 * string extra into resultMap, clickEvent attaches the shared clickListener to two buttons, and
 * init sets the title and, when resultMap exists, reads its values and calls requestPayMPC7902.
 * That request's success callback copies further resultMap values into the object held in
 * payRequest, while its error path and a response without a product name both end in a pay dialog.
 * Most calls go through OperationInvoker or the dispatcher classes with an operation code and an
 * argument array, and map keys, log text and several resource choices come from StringDecoder at
 * runtime.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.activity.MainPlatePassCardActivity;
import com.fenlera.activity.TmoneySubActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7902Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7902Instance;

import java.util.HashMap;

import unnamed.LogHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.ServiceUrls;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.RequestState;
import unnamed.ScreenTracker;

public class PlatePassCardPauseSuccessActivity extends TmoneySubActivity
{
	/**
	 * Log tag passed to every LogHelper call in this activity.
	 */
	public final String TAG = "PlatePassCardPauseSuccessActivity";
	
	/** pay data **/
    public RequestState payRequest;
    
	/**
	 * Set only by getIntentData from the JSON extra, so it stays null when the Intent or the extra
	 * is missing or empty; init and the success callback both read their values from it by key.
	 */
	public HashMap<String, String> resultMap;
	
	public TextView tv_title;
	
	/**
	 * init
	 */
	private void init()
	{
		// Any throwable, checked ones included, is rethrown unchanged through sneakyThrow instead
		// of being wrapped, so it leaves onCreate as it was raised.
		try
		{
			// view ids, resource ids and argument array sizes are picked at runtime from decoded values
			tv_title = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-1560687419, -1527508841, new byte[]{}, 2005813882, 456838734, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
			// The chosen string resource id is passed as an int inside the argument array given to
			// the SET_TEXT operation on tv_title.
			int titleRes = Integer.parseInt(StringDecoder.decode(1489198742, new byte[]{}, -236882097, false)) > 2131824153 ? R.string.platepass_card_management_pause : R.string.platepass_card_management_history;
			// Each argument array in this class is sized to one or zero elements and indexed by a
			// decoded comparison, then handed to the invoker together with the operation code.
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = titleRes;
			OperationInvoker.invokeOperation(tv_title, OperationInvoker.SET_TEXT, textArgs);
			
			HashMap<String, String> map = resultMap;
			// With no parsed data the request is skipped entirely and the screen shows only the
			// title.
			if (map != null)
			{
				String payCardKey = StringDecoder.decode(-2102447383, 1251266701, new byte[]{}, 575088190, 1960691255, false);
				Object[] payCardArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
				payCardArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = payCardKey;
				// map and resultMap refer to the same object here, so these lookups all read the
				// parsed extra.
				String payCard = (String) OperationInvoker.invokeOperation(map, OperationInvoker.MAP_GET, payCardArgs);
				
				String payNameKey = StringDecoder.decode(-1323828854, -1913453106, -1489727164, new byte[]{}, false);
				Object[] payNameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
				payNameArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = payNameKey;
				String payName = (String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, payNameArgs);
				
				String cardNoKey = StringDecoder.decode(1318522117, -434142475, new byte[]{}, 1615705251, 1314360473, false);
				Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
				cardNoArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = cardNoKey;
				String cardNo = (String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, cardNoArgs);
				
				String period = (String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, new Object[]{});
				String amount = (String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, new Object[]{});
				// Positional order matters: the five values reach pz.execute in this same order as
				// onCode, name, controlNo, date and nonPay.
				requestPayMPC7902(payCard, payName, cardNo, period, amount);
			}
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * get intent data
	 */
	private void getIntentData()
	{
		try
		{
			// Without an Intent nothing is parsed and resultMap keeps its null value.
			if (getIntent() != null)
			{
				Intent intent = getIntent();
				String extraKey = StringDecoder.decode(-345251802, 197992922, -105242051, -1025069288, new byte[]{}, false);
				Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
				extraArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
				String jsonIntentData = (String) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_STRING_EXTRA, extraArgs);
				
				Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
				emptyCheckArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = jsonIntentData;
				// Parsing and logging happen only when the IS_EMPTY operation returns false for
				// the extra.
				if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY, emptyCheckArgs))
				{
					String tag = TAG;
					// Builds a log line of a decoded prefix followed by the raw JSON text, then
					// logs it at info level under TAG.
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode(-1153338403, new byte[]{}, 1727976462, 985064919, false);
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
					Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
					dataArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = jsonIntentData;
					LogHelper.info(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(prefixed, OperationInvoker.APPEND_METHOD_ID, dataArgs), OperationInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0]));
					
					Gson gson = new Gson();
					// The array gets two or three slots from a decoded comparison; only the first
					// two are filled, with the JSON text and the target class.
					Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(-303525787, 612790356, new byte[]{}, false)) <= 3 ? 2 : 3];
					jsonArgs[0] = jsonIntentData;
					jsonArgs[1] = HashMap.class;
					// The parsed result is cast to a raw HashMap and stored for init and the
					// success callback.
					resultMap = (HashMap) OperationInvoker.invokeOperation(gson, OperationInvoker.FROM_JSON, jsonArgs);
				}
			}
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
 
	/**
	 * Sends the 7902 pay request asynchronously; its outcome is handled only inside the listener
	 * callbacks, not through a return value.
	 */
	private void requestPayMPC7902(final String onCode, String name, String controlNo, String date, String nonPay)
	{
		// Loading is shown before the request starts, and both callbacks hide it as their first
		// step.
		showPayLoading();
		
		// The anonymous listener keeps a reference to this activity; onCode is final because the
		// success callback stores it with setSummary.
		PayMPZC7902Instance pz = new PayMPZC7902Instance(PlatePassCardPauseSuccessActivity.this, new PayAPIInstance.OnPayApiListener()
		{	
			@Override
			public void onPayAPIError(String apicode, String errormessage, String detail)
			{
				hidePayLoading();
				
				// The detail argument, not errormessage, is what the user sees.
				showFinishDialog(detail);
			}
			
			@Override
			public void onPayAPISuccess(PayCommonResponse data)
			{
				try
				{
					hidePayLoading();
					
					PayMPZC7902Response response = (PayMPZC7902Response) data;
					// A response whose product name is null is treated as a failure and ends in
					// the HTTP error dialog instead of filling payRequest.
					if (response.resbody.climateCardPrdName != null) {
						payRequest = RequestState.getInstance();
						
						String titleKey = StringDecoder.decode(-1703434982, new byte[]{}, -619318715, 2033840776, false);
						Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{117}, -1984864426, -1047489629, 406009892, 1372126704, false)) > 0 ? 1 : 0];
						titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -318919800, 144159958, false)) > 1 ? 1 : 0] = titleKey;
		                // Title, author, genre, language and region are each read from resultMap
		                // with their own decoded key; the summary alone comes from the request's
		                // onCode value.
		                payRequest.setTitle((String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, titleArgs));
		                
						String authorKey = StringDecoder.decode(975506621, new byte[]{}, 1139450407, 929197047, -859696369, false);
						Object[] authorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{117}, -1984864426, -1047489629, 406009892, 1372126704, false)) > 0 ? 1 : 0];
						authorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -318919800, 144159958, false)) > 1 ? 1 : 0] = authorKey;
		                payRequest.setAuthor((String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, authorArgs));
		                
						String genreKey = StringDecoder.decode(new byte[]{}, 805206069, 1882360060, false);
						Object[] genreArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{117}, -1984864426, -1047489629, 406009892, 1372126704, false)) > 0 ? 1 : 0];
						genreArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -318919800, 144159958, false)) > 1 ? 1 : 0] = genreKey;
		                payRequest.setGenre((String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, genreArgs));
		                
		                payRequest.setSummary(onCode);
		                
						String languageKey = StringDecoder.decode(1137073387, -487201109, -2116092440, new byte[]{}, -1284852884, false);
						Object[] languageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{117}, -1984864426, -1047489629, 406009892, 1372126704, false)) > 0 ? 1 : 0];
						languageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -318919800, 144159958, false)) > 1 ? 1 : 0] = languageKey;
		                payRequest.setLanguage((String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, languageArgs));
		                
						String regionKey = StringDecoder.decode(215693002, new byte[]{}, -1677650687, -868460866, false);
						Object[] regionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{117}, -1984864426, -1047489629, 406009892, 1372126704, false)) > 0 ? 1 : 0];
						regionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -318919800, 144159958, false)) > 1 ? 1 : 0] = regionKey;
		                payRequest.setRegion((String) OperationInvoker.invokeOperation(resultMap, OperationInvoker.MAP_GET, regionArgs));
		            } else {
		            	// Shows the pay_msg_http_error_02 string through the same dialog path the
		            	// error callback uses.
		            	showFinishDialog(getString(R.string.pay_msg_http_error_02));
		            }
				}
				catch (Throwable e)
				{
					throw sneakyThrow(e);
				}
			}
		});
		// Starts the request with the five values; either callback runs later, once the call
		// completes.
		pz.execute(onCode, name, controlNo, date, nonPay);
	}
	
	/**
	 * dialog finish
	 */
	private void showFinishDialog(String message)
	{
		// Every failure message on this screen passes through here to showPayDialog.
		showPayDialog(message);
	}
	
	/**
	 * Both buttons share one listener, which tells them apart by comparing the clicked view's id;
	 * the view ids are picked by decoded comparisons.
	 */
	private void clickEvent()
	{
		try
		{
			View leftButton = findViewById(Integer.parseInt(StringDecoder.decode(8032963, -1227619583, new byte[]{}, -1325827281, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout);
			Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
			leftArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = clickListener;
			OperationInvoker.invokeOperation(leftButton, OperationInvoker.SET_ON_CLICK_LISTENER, leftArgs);
			
			View refundButton = findViewById(Integer.parseInt(StringDecoder.decode(2012168922, -906587821, -1428683702, new byte[]{}, 988965894, false)) <= 2131296705 ? R.id.btn_refund : R.id.btn_refund_guide);
			Object[] refundArgs = new Object[Integer.parseInt(StringDecoder.decode(-1197290985, 1845477683, new byte[]{}, false)) > 0 ? 1 : 0];
			refundArgs[Integer.parseInt(StringDecoder.decode(1549278167, -1708092714, new byte[]{}, false)) > 1 ? 1 : 0] = clickListener;
			OperationInvoker.invokeOperation(refundButton, OperationInvoker.SET_ON_CLICK_LISTENER, refundArgs);
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * As an instance field initializer this runs during construction, so clickListener is already
	 * non-null when onCreate calls clickEvent.
	 */
	public DebouncedClickListener clickListener = new DebouncedClickListener()
	{
		@Override
		public void onDebouncedClick(final View v)
		{
			try
			{
				// The clicked view's id is read through the GET_ID operation and unboxed for the
				// comparisons below.
				int id = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(-1523541057, new byte[]{}, -1270488784, false)) > 1 ? 1 : 0]);
				// This branch only logs and then falls through to finish.
				if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1897844890, -1829700150, -1718558440, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout))
				{
					LogHelper.debug(TAG, StringDecoder.decode(1513617237, -285635324, new byte[]{}, 962653371, false));
				}
				else
				{
					// Clicks on any other view return early, so the activity stays open.
					if (id != (Integer.parseInt(StringDecoder.decode(909390910, new byte[]{}, -180284335, false)) > 2131296703 ? R.id.btn_refund : R.id.btn_refresh))
						return;
					
					LogHelper.debug(TAG, StringDecoder.decode(-2038614051, 561871780, new byte[]{}, -1586439250, false));
					
					// Starts an activity for a decoded action string with the URI parsed from
					// ServiceUrls.climateAcmpGuideUrl.
					String action = StringDecoder.decode(1490257906, 1490821499, -180938143, new byte[]{}, -534744799, false);
					Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(150718187, 152164466, new byte[]{}, false)) > 0 ? 1 : 0];
					uriArgs[Integer.parseInt(StringDecoder.decode(-1523541057, new byte[]{}, -1270488784, false)) > 1 ? 1 : 0] = ServiceUrls.climateAcmpGuideUrl;
					startActivity(new Intent(action, (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_URI, uriArgs)));
					// When the static appContext is set, that activity is cast to Activity and
					// finished as well, so the user does not land back on it.
					if (MainPlatePassCardActivity.appContext != null)
						MethodDispatcher2.invokeByCode(((Activity) MainPlatePassCardActivity.appContext), MethodDispatcher2.FINISH_ACTIVITY, new Object[Integer.parseInt(StringDecoder.decode(-1523541057, new byte[]{}, -1270488784, false)) <= 1 ? 0 : 1]);
				}
				
				// Reached by both handled buttons; the refund path finishes this screen after
				// launching the guide.
				finish();
			}
			catch (Throwable e)
			{
				throw sneakyThrow(e);
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The layout must be set before getIntentData, clickEvent and init, since clickEvent and
		// init look up views in it.
		super.onCreate(savedInstanceState);
		LogHelper.debug(TAG, StringDecoder.decode(new byte[]{}, -547943117, -1199817416, false));
		
		setContentView(Integer.parseInt(StringDecoder.decode(1033731017, -224962449, new byte[]{}, -85879310, -1727646750, false)) <= 2131493480 ? R.layout.platepasscard_pause_success_activity : R.layout.point_ad_down_dialog);
		
		// getIntentData must run before init, because init decides from resultMap whether to send
		// the request.
		getIntentData();
	    clickEvent();
	    init();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		LogHelper.debug(TAG, StringDecoder.decode(1122885115, 1158900286, new byte[]{}, false));
		// ScreenTracker is told of every pause, paired with the resume call below.
		ScreenTracker.trackPause(this);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		LogHelper.debug(TAG, StringDecoder.decode(-28850130, 1093720216, new byte[]{}, false));
		// Called on every resume, including the first one after onCreate.
		ScreenTracker.trackResume(this);
	}
	
	/**
	 * rethrows any throwable without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(e) as a
		// terminating statement, and the method never returns normally.
		throw (T) thrown;
	}
}
