/*
 * Sends one HTTP request per call and wraps its status and text body in an HttpResponse, with one
 * shared instance created lazily by getInstance. request opens the connection, sets one header and
 * the method, always writes a body, and then reads the whole reply. After that, populate copies
 * the status code and text into the response object. Any exception along the way makes request
 * return null instead of a response, so callers must check for null.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequester {

	public static final int httpNotFound = 404;
	public static final int httpForbidden = 403;
	public static final int httpOk = 200;
	/**
	 * Negative, so it cannot collide with any real HTTP status such as httpOk.
	 */
	public static final int networkErrorCode = -101;
	public static final String resultSuccessTag = "RESULT_SUCCESS";

	public static final String contentTypeHeader = "Content-Type";
	public static final String postMethod = "POST";
	/** The method the membership task posts its requests with. */
	public static final String ENDPOINT_PATH = postMethod;

	public static HttpRequester instance;
	
	public interface HttpResponseListener {
		public void onResponse(HttpResponse response);
		public void onError(HttpResponse response);
	}
	
	/**
	 * Inner and not static, so it can only be created through an HttpRequester instance, as
	 * request does.
	 */
	public class HttpResponse {
		public int statusCode = 0;
		public String body = null;
		public byte[] bodyBytes = null;
		
		public HttpURLConnection connection = null;
		
		/**
		 * If getResponseCode throws, the IOException is swallowed: connection stays set,
		 * statusCode stays 0, and body and bodyBytes stay null. bodyBytes uses the platform
		 * default charset.
		 */
		public void populate(HttpURLConnection conn, String bodyData) {
			try {
				connection = conn;
				statusCode = connection.getResponseCode();
				body = bodyData;				
				bodyBytes = bodyData.getBytes();
				
			} catch (IOException e) {
			}			
		}
		
		public int getStatusCode() {
			return statusCode;
		}
		
		public byte[] getBodyBytes() {
			return bodyBytes;
		}
		
		public String getBody() {
			return body;
		}		
	}
	
	/**
	 * The lock on the whole method already serializes callers, so the null check and the
	 * assignment cannot race and at most one instance is made.
	 */
	public static synchronized HttpRequester getInstance() {
		if(instance == null) {
			synchronized (HttpRequester.class) {
				instance = new HttpRequester();
			}
		}
		return instance;
	}
	
	public HttpResponse request(String targetUrl, String requestData, String requestMethod) {
		try {
			URL url = new URL(targetUrl);
			HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
			httpConnection.setRequestProperty(STLnhx.STLnis(1003219295, new byte[]{}, 433766846, 1051194091, 1170901423, false),
					STLnhx.STLnit(502765799, -1080535990, new byte[0], -535217611, 934324973, false));
			httpConnection.setRequestMethod(requestMethod);
			httpConnection.setDoInput(Integer.parseInt(STLnhx.STLnil(892874004, new byte[]{-3}, -1925910215, false)) > 0);
			
			// Null or empty requestData falls back to this default body, so a body is always
			// written; the same call also supplies the header value set above.
			String payload = STLnhx.STLnit(502765799, -1080535990, new byte[0], -535217611, 934324973, false);
			if(requestData != null && !TextUtils.isEmpty(requestData)) {
				payload = requestData;
			}
			OutputStream out = httpConnection.getOutputStream();
			out.write(payload.getBytes());

			out.flush();
			out.close();

			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpConnection.getInputStream()));
			StringBuffer sb = new StringBuffer();

			String temp;
			// readLine drops line terminators, so a reply of lines "a" and "b" comes back as "ab".
			while ((temp = bufferedReader.readLine()) != null) {
				sb.append(temp);
			}

			HttpResponse httpResponse = new HttpResponse();
			httpResponse.populate(httpConnection, sb.toString());
			bufferedReader.close();
			return httpResponse;
		} catch (Exception e) {
			return null;
		}
	}
}
