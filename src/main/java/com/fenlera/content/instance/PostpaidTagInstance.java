/*
 * Fetches tag values from a server and stores each one in a settings content provider. `updateTag`
 * builds a request URL from the server base URL, platform, stored tag date and app version, then
 * sends it asynchronously through `AQuery` with a `TagAjaxCallback` bound to this instance. The
 * resulting list comes back into the private `processTags` through `callProcessTags`.
 * `processTags` starts one `ProviderManagerAsync` insert per item and sets `pendingCount` to the
 * batch size. Each finished insert decrements the count, and only at zero are the tag date saved
 * and success reported. A null or empty list reports success at once, and a failed insert reports
 * an error.
 */
package com.fenlera.content.instance;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import appiron.TagAjaxCallback;

import com.androidquery.AQuery;
import com.soldarix.content.ProviderManagerAsync;
import com.soldarix.content.providermanager.ProviderInsert;
import com.soldarix.content.providermanager.ProviderManager;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.provider.SettingsProviderConstants;
import com.fenlera.dto.TagCheckItem;
import com.fenlera.preferences.TagData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.utils.Cashbee;

import java.util.ArrayList;
import java.util.List;

public class PostpaidTagInstance implements ProviderManagerAsync.OnProviderManagerListener{
	private final String logTag = PostpaidTagInstance.class.getSimpleName();
	private final String defaultKey = "";
	private final String defaultValue = "";
	private Context context = null;
	private OnTagListener listener = null;
	private TagData tagData = null;
	private ServerConfig serverConfig = null;
	private Config config = null;
	private TpoData tpoData = null;
	private TmoneyData tmoneyData = null;
	private AQuery query = null;
	
	/**
	 * Counts inserts from the current batch that have not yet finished. It is shared by every task
	 * `processTags` starts, and success follows a non-empty list only when it reaches zero.
	 */
	private int pendingCount = 0;
	
	public PostpaidTagInstance(Context context){
		this.context = context;
		tagData = TagData.getInstance(this.context);
		serverConfig = ServerConfig.getInstance(this.context);
		config = Config.getInstance(this.context);
		tpoData = TpoData.getInstance(this.context);
		tmoneyData = TmoneyData.getInstance(this.context);
		query = new AQuery(this.context);
	}
	
	public void setOnTagListener(OnTagListener listener){
		this.listener = listener;
	}
	
	public Context getContext() {
		return context;
	}

	// accessor used by the request callback
	public static void callProcessTags(PostpaidTagInstance obj, List<TagCheckItem> list) {
		// Lets code outside this class pass the fetched list into the private `processTags`.
		obj.processTags(list);
	}
	
	public void updateTag(){
		LogHelper.d(logTag, logTag+OneDayLimitRestorationCountInstance.decodeString(""));
		
		try{
			String url = serverConfig.getTmoneyAfUrl()+Cashbee.decodeString("");
			url += OneDayLimitRestorationCountInstance.decodeString("");
			url += Cashbee.decodeString("")+tmoneyData.getPlatform();
			url += OneDayLimitRestorationCountInstance.decodeString("")+tagData.getTagDt();
			url += Cashbee.decodeString("")+config.getAppVersion(getContext());
			
			TagAjaxCallback tagAjaxCallback = new TagAjaxCallback(this);
			// Compression is switched off, and the timeout comes from the server configuration.
			tagAjaxCallback.setGZip(false);
			tagAjaxCallback.setTimeout(serverConfig.getTimeOut());
			tagAjaxCallback.header(OneDayLimitRestorationCountInstance.decodeString(""), Cashbee.decodeString(""));
			tagAjaxCallback.header(OneDayLimitRestorationCountInstance.decodeString(""), Cashbee.decodeString(""));
			
			// Returns at once, and the response is handled asynchronously by `tagAjaxCallback`.
			query.ajax(url, null,String.class, tagAjaxCallback);
		}catch(Exception e){
			// A failure while building or starting the request takes the empty-list path, so the
			// listener is told of success, not error.
			processTags(null);
			LogHelper.printStackTraceToString(e);
			e.printStackTrace();
		}
	}

	private void processTags(List<TagCheckItem> list){
		LogHelper.d(logTag, logTag+Cashbee.decodeString("")+list);
		if(list != null){
			LogHelper.d(logTag, logTag+OneDayLimitRestorationCountInstance.decodeString("")+list.size());
		}
		
		// Nothing to store: report success straight away and leave the saved tag date unchanged.
		if(list == null || list.size() <= 0){
			if(listener != null){
				listener.onTagResultSuccess();
			}
			return;
		}
		
		// Set before any task starts, so the decrements in `onProviderManagerFinished` count down
		// from the full batch size.
		pendingCount = list.size();
		// `i` and `k` always hold the same value. `k` serves as both the list index and the call
		// id passed to each task.
		for(int i=0, k=0; i<list.size(); i++, k++){
			ProviderManagerAsync providerManagerAsync = new ProviderManagerAsync(getContext());
			providerManagerAsync.setOnProviderManagerListener(PostpaidTagInstance.this);
			TagCheckItem item = list.get(k);
			Bundle data = new Bundle();
			data.putString("", DateTimeHelper.date(""));
			data.putString("", item.getTAG_NO());
			data.putString("", item.getTAG_VALUE());
			
			LogHelper.d(logTag, logTag+Cashbee.decodeString("")+item.getTAG_NO());
			LogHelper.d(logTag, logTag+OneDayLimitRestorationCountInstance.decodeString("")+item.getTAG_VALUE());
			
			// One particular tag number also updates the run time in `tpoData`, in addition to the
			// provider insert below.
			if("".equals(item.getTAG_NO())){
				tpoData.setTpoRunTime(item.getTAG_VALUE());
			}
			
			// `k` comes back as `callId` in the finished and exception callbacks.
			providerManagerAsync.execute(k, data);
		}
	}

	@Override
	public List<ProviderManager> onProviderManagerCreate(int callId, Bundle... params) throws Exception {
		LogHelper.d(logTag, logTag+Cashbee.decodeString("")+params[0].getString(""));
		LogHelper.d(logTag, logTag+OneDayLimitRestorationCountInstance.decodeString("")+params[0].getString(""));
		
		List<ProviderManager> list = new ArrayList<ProviderManager>();
		ContentValues values = new ContentValues();
		values.put("key", params[0].getString(""));
		values.put("", params[0].getString(""));
		list.add(new ProviderInsert(getContext(), SettingsProviderConstants.CONTENT_URI, values));
		return list;
	}

	@Override
	public void onProviderManagerFinished(int callId, int fid, Bundle... params) throws Exception {
		// Each finishing insert brings its own bundle's date. The one that brings the count to
		// zero decides what is saved.
		String tagDate = params[0].getString("");
		LogHelper.d(logTag, logTag+OneDayLimitRestorationCountInstance.decodeString("")+callId+Cashbee.decodeString("")+fid+OneDayLimitRestorationCountInstance.decodeString("")+tagDate);
		pendingCount--;
		if(pendingCount == 0){
			// Saved only once every insert in the batch has finished.
			tagData.setTagDate(tagDate);
			if(listener != null){
				listener.onTagResultSuccess();
			}
		}
	}

	@Override
	public void onProviderManagerException(int callId, Exception e, Bundle... params) {
		LogHelper.d(logTag, logTag+Cashbee.decodeString("")+callId+OneDayLimitRestorationCountInstance.decodeString("")+e.toString());
		// Called once per failing insert, and `pendingCount` is left unchanged here.
		if(listener != null){
			listener.onTagResultError(-1, e.getMessage());
		}
	}
	
}
