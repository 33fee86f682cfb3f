/*
 * Sends form-encoded HTTP POST requests built from a key/value map: the "url" entry picks the
 * target, and every other entry becomes a form field. Each call fills the shared mHttpPost, then
 * starts an HttpManager task that executes it off the main thread and reads the body as JSON. When
 * the request came from an FpmsMsg, the outcome goes into that message through setResult and is
 * handed to FpmsMsgManager.sendWebMessage. Plain map requests get no reply.
 */
package com.galterio.push;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

public class HttpHelper {
	// Setting
	static final String CHAR_SET = "UTF-8";
	static final String LOG_TAG = "HttpHelper";
	/**
	 * Milliseconds allowed to open a connection; HTTP_SO_TIMEOUT bounds each wait for data while
	 * reading.
	 */
	static final int HTTP_CONNECTION_TIMEOUT = 3000;
	static final int HTTP_SO_TIMEOUT = 3000;

	ArrayList<NameValuePair> mParams;
	/**
	 * One request object is reused by every call, and the background task reads it when it runs,
	 * so the URI and entity must be set before execute.
	 */
	HttpPost mHttpPost = new HttpPost();
	HttpResponse mHttpResponse;
	HttpClient mHttpClient;
	Context mContext;

	public HttpHelper(Context context) {
		mContext = context;
		BasicHttpParams param = new BasicHttpParams();
		// create HttpParameter & set Timeout
		HttpConnectionParams.setConnectionTimeout(param, HTTP_CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(param, HTTP_SO_TIMEOUT);
		mHttpClient = new DefaultHttpClient(param);
	}
	
	/**
	 * The message ends with one of three results: "con_err" when the device is offline, in which
	 * case no request is made; "fail" when building the request throws, for example on a malformed
	 * URI; otherwise whatever HttpManager returns later.
	 */
	public void sendHttpRequest(FpmsMsg mFpnsMsg) throws Exception {
		
		if(!FasUtil.isNetworkAvailable(mContext)){
			mFpnsMsg.setResult("con_err");
			FpmsMsgManager.sendWebMessage(mFpnsMsg);
			Logger.e(LOG_TAG, "Network is not available!!!!!!!!!!!!!!!!!!!!!!!!!");
			return;
		}
		
		Logger.d(LOG_TAG, "url = " + mFpnsMsg.getArg("url"));
		// HttpPost 
		try{
			mHttpPost.setURI(new URI(mFpnsMsg.getArg("url")));
	
			mParams = new ArrayList<NameValuePair>();
	
			Map<String, String> values = mFpnsMsg.getArgList();
			
			// The url entry is skipped so it is not also posted as a form field; for {url, id=7}
			// only id=7 is sent.
			for(String key : values.keySet()){
				if(!key.equals("url"))
					mParams.add(new BasicNameValuePair(key, values.get(key)));
			}
			Logger.d(LOG_TAG, mParams.toString());
			UrlEncodedFormEntity entityRequest = new UrlEncodedFormEntity(mParams,CHAR_SET);
			mHttpPost.setEntity(entityRequest);
																	
			HttpManager task = new HttpManager();
			task.mFpnsMsg = mFpnsMsg;
			task.execute();
		} catch (Exception e) {
			mFpnsMsg.setResult("fail");
			FpmsMsgManager.sendWebMessage(mFpnsMsg);
			Logger.e(LOG_TAG, "Network is not available!!!!!!!!!!!!!!!!!!!!!!!!!");
		}
	}

	/**
	 * Unlike the FpmsMsg overload, this one checks no network state and lets URI or encoding
	 * exceptions reach the caller; the task carries no message, so its result is only logged.
	 */
	public void sendHttpRequest(HashMap<String, String> params) throws Exception{
		mHttpPost.setURI(new URI(params.get("url")));
		
		//Parameter
		mParams = new ArrayList<NameValuePair>();
		
		for(String key : params.keySet()){
			Logger.d(LOG_TAG, "key = "+key+ " value = "+params.get(key));
			if(!key.equals("url"))
				mParams.add(new BasicNameValuePair(key, params.get(key)));
		}
		UrlEncodedFormEntity entityRequest = new UrlEncodedFormEntity(mParams,CHAR_SET);
		mHttpPost.setEntity(entityRequest);
					
		HttpManager task = new HttpManager();
		task.execute();
	}

	private class HttpManager extends AsyncTask<Void, Void, String> {

		String LOG_TAG = this.getClass().getSimpleName();
		FpmsMsg mFpnsMsg = null;

		@Override
		protected String doInBackground(Void... arg0) {			        
			try {
				mHttpResponse = mHttpClient.execute(mHttpPost);
	
				InputStream is = mHttpResponse.getEntity().getContent();
	
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, CHAR_SET), 8);
	
				StringBuilder sb = new StringBuilder();
	
				String line = null;
	
				// readLine drops line breaks, so a multi-line body is joined into one string; JSON
				// parsing is unaffected.
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
	
				reader.close();
				is.close();
	
				String result = sb.toString();
				Logger.i(LOG_TAG, "result = "	+ result);
	
				// Parsing also acts as a check: a body that is not a JSON object throws, and the
				// task returns "con_err", the same value used for network failures.
				JSONObject jsonObject = new JSONObject(result);
				return mFpnsMsg!=null ?  jsonObject.toString() : "{}";
			} catch (Exception e) {
				Logger.e(LOG_TAG, "Exception:"+e.toString());
				return "con_err";
			}

		}

		@Override
		protected void onPostExecute(String resultJSON) {
			super.onPostExecute(resultJSON);
			Logger.w(LOG_TAG, resultJSON);
			// requests sent from a plain map carry no message to answer
			if (mFpnsMsg == null)
				return;
			mFpnsMsg.setResult(resultJSON);	
			FpmsMsgManager.sendWebMessage(mFpnsMsg);
		}
	}
}
