/*
 * Stores a list of tag rows in the settings content provider, one asynchronous insert per row, and
 * reports the outcome to a UI handler. updateTag starts a TagUpdateThread on this instance, and
 * callRequestTagUpdates takes the rows and starts the inserts. pendingCount is set to the row
 * count and goes down as each insert's finished callback arrives. When it reaches zero, the tag
 * date is saved and message what=0 is sent to uiHandler. An exception callback sends what=-1 with
 * the exception message, and an empty or null row list sends what=0 at once.
 */
package com.fenlera.content.instance;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import appiron.TagUiHandler;
import appiron.TagUpdateThread;
import appiron.TagWorkHandler;

import com.soldarix.content.ProviderManagerAsync;
import com.soldarix.content.providermanager.ProviderInsert;
import com.soldarix.content.providermanager.ProviderManager;
import com.soldarix.io.dto.Result0ARowDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.content.provider.SettingsProviderConstants;
import com.fenlera.dto.LimitRestorationCount;
import com.fenlera.preferences.TagData;
import com.fenlera.preferences.TpoData;
import com.fenlera.svc.gift.dto.GiftRecentPerson;

import java.util.ArrayList;
import java.util.List;

public class PrepaidTagInstance implements ProviderManagerAsync.OnProviderManagerListener {
	private final String	tag			= PrepaidTagInstance.class.getSimpleName();
	private final String	emptyKeyA	= "";
	private final String	emptyKeyB	= "";
	private final String	emptyKeyC	= "";
	private final String	emptyKeyD	= "";
	private final String	defaultTagNo = "00000";

	private final String[]	tagNames	= new String[] {
											LimitRestorationCount.decodeString(""),
											GiftRecentPerson.decodeString(""),
											LimitRestorationCount.decodeString(""),
											GiftRecentPerson.decodeString(""),
											LimitRestorationCount.decodeString(""),
											"",
											"",
											"",
											"",
											GiftRecentPerson.decodeString(""),
											LimitRestorationCount.decodeString("")
										};

	@SuppressLint("HandlerLeak")
	public Handler				tagWorkHandler;
	@SuppressLint("HandlerLeak")
	public Handler				uiHandler;

	private Context				context;
	private OnTagListener		tagListener;

	private TagData				tagData;
	private TpoData				tpoData;
	/**
	 * Number of inserts still outstanding. requestTagUpdates sets it and onProviderManagerFinished
	 * lowers it; completion is reported only when it returns to zero.
	 */
	private int					pendingCount = 0;
	/**
	 * Starts as an empty list, but callRequestTagUpdates can replace it with any list, including
	 * null, which requestTagUpdates treats like an empty one.
	 */
	private List<Result0ARowDTO> tagRows	= new ArrayList<Result0ARowDTO>();

	public void setOnTagListener(OnTagListener listener) {
		this.tagListener = listener;
	}

	public Context getContext() {
		return context;
	}

	// accessors used by the tag thread and its handlers
	public static TagData getTagData(PrepaidTagInstance instance) {
		return instance.tagData;
	}

	public static OnTagListener getTagListener(PrepaidTagInstance instance) {
		return instance.tagListener;
	}

	public static void callRequestTagUpdates(PrepaidTagInstance instance, List<Result0ARowDTO> rows) {
		// The rows must be stored before requestTagUpdates runs, because it reads only the field.
		instance.tagRows = rows;
		instance.requestTagUpdates();
	}

	public PrepaidTagInstance(Context context) {
		// Both handlers receive this instance before context and the preference objects are set,
		// so they should not use those fields during construction.
		tagWorkHandler = new TagWorkHandler(this);
		uiHandler = new TagUiHandler(this);

		this.context = context;
		tagData = TagData.getInstance(this.context);
		tpoData = TpoData.getInstance(this.context);
	}

	/** CALLBACK :: PROVIDER NOTIFICATION */
	@Override
	public void onProviderManagerException(int callbackId, Exception exception, Bundle... bundles) {
		LogHelper.d(tag, tag + LimitRestorationCount.decodeString("") + callbackId + GiftRecentPerson.decodeString("") + exception.toString());
		// handle error
		Message m = Message.obtain();
		m.what = -1;
		// what=-1 marks a failure, and obj carries only the exception message, not the exception.
		m.obj = exception.getMessage();
		uiHandler.sendMessage(m);
	}

	/** CALLBACK :: REQUEST */
	@Override
	public List<ProviderManager> onProviderManagerCreate(int callbackId, Bundle... bundles) throws Exception {
		// bundles[0] is the Bundle passed to execute in requestTagUpdates, so a call with no
		// bundles fails here.
		LogHelper.d(tag, tag + LimitRestorationCount.decodeString("") + bundles[0].getString(emptyKeyA));
		LogHelper.d(tag, tag + GiftRecentPerson.decodeString("") + bundles[0].getString(emptyKeyB));

		List<ProviderManager> providers = new ArrayList<ProviderManager>();

		ContentValues cv = new ContentValues();
		cv.put("key", bundles[0].getString(emptyKeyC));
		cv.put("", bundles[0].getString(emptyKeyD));
		// Each request builds exactly one insert into the settings provider, filled from that
		// request's Bundle.
		providers.add(new ProviderInsert(getContext(), SettingsProviderConstants.CONTENT_URI, cv));

		return providers;
	}

	/** CALLBACK :: RESPONSE */
	@Override
	public void onProviderManagerFinished(int callbackId, int result, Bundle... bundles) throws Exception {
		// The date is computed on every callback but stored only by the callback that brings
		// pendingCount to zero.
		String tagDate = DateTimeHelper.date("");
		
		LogHelper.d(tag, tag + GiftRecentPerson.decodeString("") + callbackId + LimitRestorationCount.decodeString("") + result + GiftRecentPerson.decodeString("") + tagDate);
		pendingCount--; // request complete

		// For example, three rows set pendingCount to 3, and only the third finished callback
		// reaches 0 and sends what=0.
		if (pendingCount == 0) {
			tagData.setTagDate(tagDate);
			// send message to UI
			Message m = Message.obtain();
			m.what = 0;
			uiHandler.sendMessage(m);
		}
	}
	
	public void updateTag() {
		// A new thread is started on every call, so calling this twice can run two update passes
		// at once.
		TagUpdateThread tagResultThread = new TagUpdateThread(this);
		tagResultThread.start();
	}

	private void requestTagUpdates() {
		if (tagRows != null && tagRows.size() > 0 ) {
			pendingCount = tagRows.size();
			// providerId rises in step with i, so row 0 is sent with callback id 0, row 1 with id
			// 1, and so on.
			for (int i = 0, providerId = 0; i < tagRows.size(); i++) {
				// A separate async request is created for each row, each with this instance as its
				// listener.
				ProviderManagerAsync backupRequest = new ProviderManagerAsync(getContext());
				backupRequest.setOnProviderManagerListener(this);
				Result0ARowDTO c = tagRows.get(providerId);

				Bundle params = new Bundle();
				params.putString(emptyKeyB, DateTimeHelper.date(""));
				params.putString(emptyKeyA, c.getTagNo());
				params.putString(emptyKeyC, c.getTagValue());
				
				LogHelper.d(tag, tag + LimitRestorationCount.decodeString("") + c.getTagNo());
				LogHelper.d(tag, tag + GiftRecentPerson.decodeString("") + c.getTagValue());

				// A row whose tag number matches this constant also has its value recorded as the
				// TPO run time, in addition to being inserted.
				if("".equals(c.getTagNo())) {
					tpoData.setTpoRunTime(c.getTagValue());
				}

				backupRequest.execute(providerId++, params);
			}
		} else {
			// send message to UI
			Message m = Message.obtain();
			m.what = 0;
			uiHandler.sendMessage(m);
		}
	}
}
