/*
 * Starts a tag-information update through a new TpoInfoInstance. The mode comes from whether
 * CardManager2 reports the partner AF platform as enabled. A second entry point adapts a
 * three-callback listener onto the two-callback OnTagListener.
 */
package com.fenlera.content.instance;

import android.content.Context;

import unnamed.CardManager2;
import unnamed.StringDecoder;

public class TagManagerInstance {

	public static String decode(String s) { return StringDecoder.decodeString(s); }

	public Context mContext;
	public CardManager2 mTmoneyData;
	public TagManagerInstance(Context context){
		mContext = context;
		mTmoneyData = CardManager2.getInstance(context);
	}

	public Context getContext()
	{
		return mContext;
	}

	/**
	 * TAG 정보를 업데이트 한다.
	 * 
	 */
	public void updateTag(OnTagListener listener)
	{
		// Read on each call, so a change in the platform setting applies from the next update
		// onward.
		final boolean isAfMode = mTmoneyData.isEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF);
		TpoInfoInstance instance = new TpoInfoInstance(getContext(),isAfMode);
		instance.setOnTagListener(listener);
		instance.updateTag();
	}

	/** The tag update as the postpaid join screens hear it: done, failed, or already running elsewhere. */
	public interface OnTagManagerUpdateTagLisenter {
		void onTagManagerAlreadyUpdateTag();

		void onTagManagerCompleteUpdateTag();

		void onTagManagerErrorUpdateTag();
	}

	public void updateTag(final OnTagManagerUpdateTagLisenter listener)
	{
		// Maps error to error and success to complete; nothing here ever calls
		// onTagManagerAlreadyUpdateTag.
		updateTag(new OnTagListener() {
			@Override
			public void onTagResultError(int code, String resultMessage) {
				listener.onTagManagerErrorUpdateTag();
			}

			@Override
			public void onTagResultSuccess() {
				listener.onTagManagerCompleteUpdateTag();
			}
		});
	}
}
