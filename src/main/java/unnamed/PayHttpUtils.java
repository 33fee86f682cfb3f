/*
 * Gives callers an API object, bound to a cellular network when one is requested and granted, and
 * builds HMAC-SHA256 signed authorization header strings. When the static useNetworkRequest flag
 * is set, fetchResultOnNetwork goes through requestMobileNetwork. That method asks the
 * connectivity service for an internet-capable cellular network only when isOnMobileData returns
 * true and the API level is at least O; otherwise it hands back a null network at once. The
 * registered network callback passes the network, or null, to the caller and then unregisters
 * itself. The signature builders share hmacSha256, and the app and CI-AUTH variants chain it so
 * that each step's Base64 output becomes the next step's key.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PayHttpUtils {
	public static final String TAG = "PayHttpUtils";
	/**
	 * Read on every fetchResultOnNetwork call and false by default, so the plain timeout path is
	 * taken unless something sets it.
	 */
	public static boolean useNetworkRequest;

	public static final String HMAC_ALGORITHM = "HmacSHA256";

	/**
	 * Returned by hmacSha256 when the MAC cannot be built, so callers get a string rather than an
	 * exception for those failures.
	 */
	public static final String EMPTY_STRING = "";

	/**
	 * With the flag set, the callback may run later from a network callback rather than before
	 * this returns, and the Network it sees may be null; pTimeOut is passed through unchanged on
	 * both paths.
	 */
	public static void fetchResultOnNetwork(final Context context, final int pTimeOut, final ResultCallback callback) throws Throwable {
		if (useNetworkRequest) {
			requestMobileNetwork(context, new NetworkReadyCallback() {        //네트워크 정상 확인 시 callback 반환
				@Override
				public void onNetworkReady(final Network network) {
					callback.onResult(CommonApiFactory.createCommonApiOnNetwork(context, pTimeOut, network));
				}
			});
		} else {
			callback.onResult(CommonApiFactory.createCommonApiWithTimeout(context, pTimeOut));
		}
	}

	/**
	 * Runs the callback synchronously with an API built from the context alone, with no timeout
	 * and no network binding.
	 */
	public static void fetchResult(final Context context, final ResultCallback callback) throws Throwable {
		callback.onResult(CommonApiFactory.createCommonApi(context));
	}

	/**
	 * readyCallback receives the granted Network, or null both on the unavailable path and when
	 * the request is skipped.
	 */
	public static void requestMobileNetwork(final Context context, final NetworkReadyCallback readyCallback) throws Throwable {
		// Both conditions must hold; when isOnMobileData is false or the device is below API O,
		// execution falls to the else branch.
		if (isOnMobileData(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final ConnectivityManager manager = (ConnectivityManager) OperationDispatcher.invokeOperation(context, OperationDispatcher.SYSTEM_SERVICE_ID, "connectivity");
			// Builds the request through the dispatcher in three nested calls; the innermost runs
			// first, adding the internet capability, then the cellular transport is added, then
			// the request is built.
			NetworkRequest request = (NetworkRequest) ApiCallDispatcher2.dispatchCall(
					(NetworkRequest.Builder) ApiCallDispatcher2.dispatchCall(
							(NetworkRequest.Builder) ApiCallDispatcher2.dispatchCall(
									new NetworkRequest.Builder(),
									ApiCallDispatcher2.SET_CAPABILITY_ID,
									NetworkCapabilities.NET_CAPABILITY_INTERNET
							), ApiCallDispatcher2.ADD_TRANSPORT_TYPE_ID,
							NetworkCapabilities.TRANSPORT_CELLULAR),
					ApiCallDispatcher2.BUILD_ID);
			// Each method hands its result to readyCallback and then unregisters this same
			// callback in a finally block, so it is removed even when readyCallback throws.
			ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
				@Override
				public void onAvailable(Network network) {
					try {
						LogHelper.debug(StringDecoder.decode(315405946, new byte[]{}, -233216567, -412236688, false),
								StringDecoder.decodeMessage(new byte[]{}, -1862403023, -334052811, 789044974, 57297317, false));
						try {
							// Runs before the unregister step, so the caller's API is built while
							// this callback is still registered.
							readyCallback.onNetworkReady(network);
						} finally {
							final Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(-1856093982, 734083512, 1269215695,
									new byte[]{-128}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-1468134569, new byte[]{}, 1052020967, 659938381, false)) > 1 ? 1 : 0] = this;
							MethodDispatcher.invokeByCode(manager, MethodDispatcher.UNREGISTER_ID, args);
						}
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}

				@Override
				public void onUnavailable() {
					try {
						LogHelper.warn(StringDecoder.decode(315405946, new byte[]{}, -233216567, -412236688, false),
								StringDecoder.decode(-555980430, new byte[]{}, 1095108812, 733965833, false));
						try {
							readyCallback.onNetworkReady(null);
						} finally {
							final Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(-1856093982, 734083512, 1269215695,
									new byte[]{-128}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-1468134569, new byte[]{}, 1052020967, 659938381, false)) > 1 ? 1 : 0] = this;
							MethodDispatcher.invokeByCode(manager, MethodDispatcher.UNREGISTER_ID, args);
						}
						// Reached only after readyCallback and the unregister both complete; if
						// either throws, this is skipped and the Throwable goes to rethrow.
						super.onUnavailable();
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}
			};
			// Registers the request and callback with the manager, with 1000 passed as the
			// trailing argument; readyCallback fires later from onAvailable or onUnavailable, not
			// from here.
			ApiCallDispatcher2.dispatchCall(manager, ApiCallDispatcher2.REGISTER_NETWORK_CALLBACK_ID, request, callback, 1000);
		} else {
			// Synchronous fallback: the caller gets a null network immediately, so every ready
			// callback must handle null.
			LogHelper.warn(TAG, "is not MobileData");
			readyCallback.onNetworkReady(null);
		}

	}

	/**
	 * Gathers three signals: the data-connected check, the global mobile data setting, and the
	 * connected state of any Wi-Fi network.
	 */
	public static boolean isOnMobileData(final Context context) throws Throwable {
		final ConnectivityManager manager = (ConnectivityManager) OperationDispatcher.invokeOperation(context, OperationDispatcher.SYSTEM_SERVICE_ID, "connectivity");
		boolean isWifiConnected = false;
		final boolean isMobileAvailable = DeviceInfoHelper.isDataConnected(context);
		final ContentResolver resolver = (ContentResolver) ApiCallDispatcher2.dispatchCall(context, ApiCallDispatcher2.GET_CONTENT_RESOLVER_ID);
		// Reads the global "mobile_data" setting with 0 as the default, so a missing setting
		// counts as off and only the exact value 1 counts as on.
		final int isMobile = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_GLOBAL_INT_ID, resolver, "mobile_data", 0);
		try {
			// Each Wi-Fi network overwrites the flag, so when there are two Wi-Fi entries the
			// later one in the array decides.
			final Network[] infos = manager.getAllNetworks();
			for (final Network info : infos) {
				// A null NetworkInfo here throws NullPointerException, which the catch below
				// absorbs, leaving isWifiConnected at its value so far.
				NetworkInfo networkInfo = manager.getNetworkInfo(info);
				if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					isWifiConnected = networkInfo.isConnected();
				}
			}
		} catch (final Exception e) {
			// Failures only print the stack trace; the result is still computed from whatever was
			// gathered before the exception.
			OperationDispatcher.invokeOperation(e, OperationDispatcher.PRINT_STACK_TRACE_ID);
		}
		// True only when data is available, mobile data is switched on and Wi-Fi is connected as well
		boolean result = isMobileAvailable && isMobile == 1 && isWifiConnected;
		// Example log text: "isOnMobileData isMobileAvailable: true ismobile: 1 Wifi connected:
		// true  return: true", with two spaces before "return".
		StringBuilder message = new StringBuilder();
		message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_STRING_ID, "isOnMobileData isMobileAvailable: ");
		message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_BOOLEAN_ID, isMobileAvailable);
		message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_STRING_ID, " ismobile: ");
		message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_INT_ID, isMobile);
		message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_STRING_ID, " Wifi connected: ");
		message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_BOOLEAN_ID, isWifiConnected);
		message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_STRING_ID, "  return: ");
		message = (StringBuilder) OperationDispatcher.invokeOperation(message, OperationDispatcher.APPEND_BOOLEAN_ID, result);
		LogHelper.debug(TAG, (String) OperationDispatcher.invokeOperation(message, OperationDispatcher.TO_STRING_ID));
		return result;
	}


	/**
	 * Keys the MAC with the UTF-8 bytes of key and signs the UTF-8 bytes of value; the 32-byte
	 * digest becomes a 44-character Base64 string with no line breaks. Only the four listed
	 * exceptions are turned into EMPTY_STRING; any other exception, including one from a null
	 * argument, still propagates.
	 */
	public static String hmacSha256(String value, final String key) {
		try {
			final Mac mac = Mac.getInstance(HMAC_ALGORITHM);
			final SecretKeySpec secret = new SecretKeySpec(key.getBytes("UTF-8"), HMAC_ALGORITHM);
			mac.init(secret);
			return Base64.encodeToString(mac.doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (final NoSuchAlgorithmException | InvalidKeyException | IllegalStateException | UnsupportedEncodingException ex) {
			return EMPTY_STRING;
		}
	}

	/**
	 * Single HMAC step: the key is uid followed by "@:@" and the message is uid itself. For uid
	 * "u1" the key is "u1@:@", and the result is the WEB scheme prefix, the 44-character
	 * signature, then ",uid=u1".
	 */
	public static String buildWebSignature(final String uid) throws Throwable {
		StringBuilder key = new StringBuilder();
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, uid);
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, "@:@");
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, EMPTY_STRING);
		final String oneStepSignatureBase64 = hmacSha256(uid, (String) OperationDispatcher.invokeOperation(key, OperationDispatcher.TO_STRING_ID));
		StringBuilder header = new StringBuilder();
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, "EXAMPLECO-WEB signature=");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, oneStepSignatureBase64);
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, ",uid=");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, uid);
		return (String) OperationDispatcher.invokeOperation(header, OperationDispatcher.TO_STRING_ID);
	}

	/**
	 * Four-step chain with K = serviceId + "@:@": s1 = HMAC(K, serviceId), s2 = HMAC(s1, uid), s3
	 * = HMAC(s2, txid), and the signature is HMAC(s3, appuid). The header then lists serviceid,
	 * uid and txid after the signature.
	 */
	public static String buildAppSignature(final String serviceId, final String uid, final String txid, final String appuid) throws Throwable {
		StringBuilder key = new StringBuilder();
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, serviceId);
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, "@:@");
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, EMPTY_STRING);
		// The nesting evaluates innermost first, so the argument order here is the reverse of the
		// signing order; appuid enters only the signature and never the header text.
		final String oneStepSignatureBase64 = hmacSha256(appuid,
				hmacSha256(txid,
						hmacSha256(uid,
								hmacSha256(serviceId,
										(String) OperationDispatcher.invokeOperation(key, OperationDispatcher.TO_STRING_ID)))));
		StringBuilder header = new StringBuilder();
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, "EXAMPLECO-APP signature=");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, oneStepSignatureBase64);
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, ",serviceid=");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, serviceId);
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, ",uid=");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, uid);
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, ",txid=");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, txid);
		return (String) OperationDispatcher.invokeOperation(header, OperationDispatcher.TO_STRING_ID);
	}

	/**
	 * Same chain as buildAppSignature without the uid step. The result starts with a space, and
	 * the signature follows the scheme word directly, with no "signature=" label.
	 */
	public static String buildCiAuthSignature(final String serviceId, final String txid, final String appuid) throws Throwable {
		StringBuilder key = new StringBuilder();
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, serviceId);
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, "@:@");
		key = (StringBuilder) OperationDispatcher.invokeOperation(key, OperationDispatcher.APPEND_STRING_ID, EMPTY_STRING);
		final String oneStepSignatureBase64 = hmacSha256(appuid,
				hmacSha256(txid,
						hmacSha256(serviceId, (String) OperationDispatcher.invokeOperation(key, OperationDispatcher.TO_STRING_ID))));
		StringBuilder header = new StringBuilder();
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, " EXAMPLECO-CI-AUTH ");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, oneStepSignatureBase64);
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, ",serviceid=");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, serviceId);
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, ",txid=");
		header = (StringBuilder) OperationDispatcher.invokeOperation(header, OperationDispatcher.APPEND_STRING_ID, txid);
		return (String) OperationDispatcher.invokeOperation(header, OperationDispatcher.TO_STRING_ID);
	}

	// Lets the network callbacks pass on checked exceptions from the dispatcher calls unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// Declared to return RuntimeException so that callers can write "throw rethrow(t)" and
		// satisfy flow analysis; it never returns normally.
		throw (T) thrown;
	}

	/**
	 * Receives the granted Network, or null when none was obtained or none was requested.
	 */
	public interface NetworkReadyCallback {
		void onNetworkReady(Network network);
	}

	/**
	 * Receives the API object built by CommonApiFactory for the chosen path.
	 */
	public interface ResultCallback {
		void onResult(CommonApiFactory.CommonAPI api);
	}

}
