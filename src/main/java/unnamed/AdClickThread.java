/*
 * Sends an ad-click request on a worker thread and acts on the reply. It builds the request URL
 * from the ApiConfig base path, fixed segments and the router's advertiser id, manager number,
 * user id, device id, network type, local IP and extra parameter. It then POSTs that URL through
 * HttpRequester and parses the JSON body into AdClickResult with Gson. A matching result code
 * opens the returned campaign URL through the router. Any other code posts a result runnable to
 * the router's handler, and a failed request or parse posts an exception runnable. All inputs are
 * read from the router, so its context, deviceInfo and handler must be set before start().
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenlera.dto.AdClickResult;

public class AdClickThread extends Thread {

	/**
	 * Only read by this thread: it supplies every request value, the handler used to report back
	 * and the method that opens the campaign page.
	 */
	public final AdvertiseSchemeRouter router;
		
	public AdClickThread(AdvertiseSchemeRouter router){
		
		this.router = router;
	}

	@Override
	public void run() {
		try {
			/* builds the click request URL, sends it and opens the campaign page when the result code matches */
			StringBuilder urlBuilder = new StringBuilder();

			// The base path comes from the ApiConfig singleton for the router's context, so that
			// configuration must exist before the thread runs.
			String basePath = ApiConfig.getInstance(this.router.context).getInquiryDetailPath();
			int appendMethod = MethodDispatcher.STRING_BUILDER_APPEND;
			// The array length and the slot written next both come from decoded strings parsed as
			// integers. A non-numeric result makes parseInt throw NumberFormatException, which the
			// outer catch rethrows.
			Object[] basePathArgs = new Object[Integer.parseInt(StringDecoder.decode(-1976820195, -869948402, new byte[]{}, false)) > 0
					? 1 : 0];
			basePathArgs[Integer.parseInt(StringDecoder.decode(-1526581777, 1509164014, -869028709, 165018971, new byte[]{}, false))
					> 1 ? 1 : 0] = basePath;
			// Each append goes through MethodDispatcher, and the returned builder is reassigned so
			// the chain continues on whatever object the dispatcher hands back.
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, appendMethod, basePathArgs);

			String requestPath = StringDecoder.decode(1049480004, -264933019, -34735468, new byte[]{}, false);
			appendMethod = MethodDispatcher.STRING_BUILDER_APPEND;
			Object[] requestPathArgs = new Object[Integer.parseInt(StringDecoder.decode(-1976820195, -869948402, new byte[]{}, false))
					> 0 ? 1 : 0];
			requestPathArgs[Integer.parseInt(StringDecoder.decode(-1526581777, 1509164014, -869028709, 165018971, new byte[]{}, false))
					> 1 ? 1 : 0] = requestPath;
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, appendMethod, requestPathArgs);

			String mediaKey = AppConstants3.MEDIA_KEY;
			appendMethod = MethodDispatcher.STRING_BUILDER_APPEND;
			Object[] mediaKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1976820195, -869948402, new byte[]{}, false))
					> 0 ? 1 : 0];
			mediaKeyArgs[Integer.parseInt(StringDecoder.decode(-1526581777, 1509164014, -869028709, 165018971, new byte[]{}, false))
					> 1 ? 1 : 0] = mediaKey;
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, appendMethod, mediaKeyArgs);

			String secondPart = StringDecoder.decode(315687254, -1580485716, -54486904, -1113624336, new byte[]{}, false);
			appendMethod = MethodDispatcher.STRING_BUILDER_APPEND;
			Object[] secondPartArgs = new Object[Integer.parseInt(StringDecoder.decode(-1976820195, -869948402, new byte[]{}, false))
					> 0 ? 1 : 0];
			secondPartArgs[Integer.parseInt(StringDecoder.decode(-1526581777, 1509164014, -869028709, 165018971, new byte[]{}, false))
					> 1 ? 1 : 0] = secondPart;
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, appendMethod, secondPartArgs);

			String thirdPart = StringDecoder.decode(1330133200, 265557582, new byte[]{}, 2118555533, false);
			appendMethod = MethodDispatcher.STRING_BUILDER_APPEND;
			Object[] thirdPartArgs = new Object[Integer.parseInt(StringDecoder.decode(-1976820195, -869948402, new byte[]{}, false))
					> 0 ? 1 : 0];
			thirdPartArgs[Integer.parseInt(StringDecoder.decode(-1526581777, 1509164014, -869028709, 165018971, new byte[]{}, false))
					<= 1 ? 0 : 1] = thirdPart;
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, appendMethod, thirdPartArgs);

			// These appends pass an empty argument list between the parameter values. What they
			// add depends on how MethodDispatcher handles an empty list.
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{this.router.frcAdvrId});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{this.router.mgrNo});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{this.router.userId});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{});
			// The device id is looked up at call time through deviceInfo with the router's
			// context; it is not cached here.
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND,
					new Object[]{this.router.deviceInfo.getDeviceIdValue(this.router.context)});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{});

			// Chooses between two decoded values depending on whether mobile data is connected at
			// the moment the URL is built.
			String networkValue = DeviceInfoHelper.isMobileDataConnected(this.router.context)
					? StringDecoder.decode(-659874128, -1973355518, -1467714686, new byte[]{}, false)
					: StringDecoder.decode(70896744, 144684032, new byte[]{}, false);
			// Filled only once the URL is complete and then reused as the argument array for the
			// debug log below.
			Object[] urlArgs = new Object[1];
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{networkValue});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND,
					new Object[]{DeviceInfoHelper.getLocalIpAddress()});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{});
			urlBuilder = (StringBuilder) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{this.router.extraParam});

			final String url = (String) MethodDispatcher.invoke(urlBuilder, MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
			urlArgs[0] = url;

			String tag = StringDecoder.decode(new byte[]{}, -451082895, 1315129610, false);
			StringBuilder logBuilder = new StringBuilder();
			logBuilder = (StringBuilder) MethodDispatcher.invoke(logBuilder, MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{});
			logBuilder = (StringBuilder) MethodDispatcher.invoke(logBuilder, MethodDispatcher.STRING_BUILDER_APPEND, urlArgs);
			LogUtil.debug(tag, (String) MethodDispatcher.invoke(logBuilder, MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

			try {
				// The whole query travels in the URL, with null as the second argument. getBody
				// yields the raw response text that Gson parses next.
				String responseStr = HttpRequester.getInstance().request(url, null, HttpRequester.postMethod).getBody();
				LogUtil.debug(StringDecoder.decode(new byte[]{}, -451082895, 1315129610, false),
						StringDecoder.decode(999756477, new byte[]{}, -1157585719, 854602975, -633430622, false) + responseStr);
				// For an empty body Gson returns null, so the following getResultMessage call
				// throws NullPointerException and control goes to the catch below.
				AdClickResult result = new Gson().fromJson(responseStr, AdClickResult.class);
				LogUtil.debug(StringDecoder.decode(new byte[]{}, -451082895, 1315129610, false),
						StringDecoder.decode(122507037, new byte[]{}, -11705256, -1657187805, -936664117, false) + result.getResultMessage());
				LogUtil.debug(StringDecoder.decode(new byte[]{}, -451082895, 1315129610, false),
						StringDecoder.decode(1336304321, 1458924512, -595960986, new byte[]{}, false) + result.getResultCode());

				// TextUtils.equals is null-safe, so a missing result code takes the else branch
				// instead of throwing.
				if(TextUtils.equals(result.getResultCode(), StringDecoder.decode(2108292406, 775038189, new byte[]{}, 1855052646, false))) {
					final String campaignUrl = result.getResultData().getCampaign_url();
					// Runs on this worker thread, while the other two outcomes are handed to the
					// router's handler.
					this.router.startSchemeActivity(campaignUrl);
				} else {
					// The runnable receives this thread and the parsed result, so it can read the
					// message and code.
					this.router.handler.post(new AdClickResultRunnable(this, result));
				}
			} catch (final Exception e) {
				// Catches any Exception from the request, parsing or routing and logs its full
				// stack trace.
				LogUtil.error(StringDecoder.decode(new byte[]{}, -451082895, 1315129610, false), LogUtil.getStackTraceString(e));
				Handler handler = this.router.handler;
				// Posted through ApiCallDispatcher with the HANDLER_POST id; the Boolean it
				// returns is unboxed and ignored.
				Object[] postArgs = {new AdClickExceptionRunnable(this)};
				((Boolean) ApiCallDispatcher.invoke(handler, ApiCallDispatcher.HANDLER_POST, postArgs)).booleanValue();
			}
		} catch (Throwable thrown) {
			// Throwables raised while building the URL or from the inner catch end up here and are
			// rethrown unchanged, ending the thread.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows any throwable from the dispatched calls without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable leaves as it is. The
		// RuntimeException return type lets callers write throw.
		throw (T) thrown;
	}
}
