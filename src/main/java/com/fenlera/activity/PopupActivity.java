/*
 * Shows a push message as a popup dialog, choosing one of several layouts from the message's
 * layer, alert and content types and filling it with message text, a pay amount, a coupon or
 * banner bitmap read from app storage, or a fortune image loaded from mFortuneImg. onCreate and
 * onNewIntent both run renderLayer, which calls setContentView and then fills that layout, so a
 * later message replaces the current screen in place. Buttons and the banner route to onClick,
 * which opens an in-app screen or a link, marks the message read, calls cancelAll on the shared
 * notification manager and always finishes; fortune images use fortuneClickListener instead.
 */
package com.fenlera.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galterio.push.AgentDialogActivity;
import com.galterio.push.FasPushMessageController;
import com.galterio.push.FpmsCommander;
import com.galterio.push.FpmsConstants;
import com.galterio.push.FpmsController;
import com.galterio.push.vo.PushMsg;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.constants.WidgetConstants;
import com.fenlera.dto.PointResultData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener so one onClick serves the buttons and banner of every layout; the
 * message fields it reads (mLayerType, mDetailData, mBundle, mUniqueId and others) are not
 * declared here, so they come from AgentDialogActivity.
 */
public class PopupActivity extends AgentDialogActivity implements View.OnClickListener {

    /**
     * Separate listener for fortune image views in both fortune layouts; it opens mFortuneUrl and,
     * unlike onClick, does not finish the popup or mark the message read.
     */
    private View.OnClickListener fortuneClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Reports the tap with mUniqueId before building the intent, so the report call is
			// made even if starting the viewer then throws.
			FpmsController.sendImgInfo(mUniqueId, "");
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mFortuneUrl));

			// setFlags replaces any flags on the intent rather than adding to them.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);						
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before any view work, and renderLayer reads the message
		// fields only after it returns.
		super.onCreate(savedInstanceState);
		renderLayer();
	}
	
	
	 @Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// A popup already on screen is redrawn for the new intent instead of a second one opening;
		// setContentView inside renderLayer discards the old views.
		renderLayer();
	}
	 
	 private void renderLayer() {
			// Any failure while building a layout, such as a missing view or a null field, is only
			// printed, so the activity keeps whatever content it last had.
			try {
				LogHelper.d(logTag, logTag + PointResultData.decrypt("") + mLayerType);
				
				if("".equals(mLayerType)) {
					// Plain alert layout; its view references are kept in fields because the text
					// and bubble variants share one layout and toggle parts of it.
					setContentView(R.layout.dialog_alert);
					applyFonts();
					
					TextView tvTitle = (TextView)findViewById(R.id.tv_alert_title);
					tvTitle.setText(FpmsConstants.ALERT_TITLE);
					
					mRlBackground = (RelativeLayout)findViewById(R.id.rl_background);
					mLlContainer = (LinearLayout)findViewById(R.id.ll_container);
					mBtnRead = (Button)findViewById(R.id.btn_alert_read);
					mBtnTxtClose = (Button)findViewById(R.id.btn_alert_txt_close);
					mLlBubbleContainer = (LinearLayout)findViewById(R.id.ll_container_bubble);
					mBtnBubbleClose = (Button)findViewById(R.id.btn_alert_bubble_close);
					mTvBubbleMsg = (TextView)findViewById(R.id.tv_alert_bubble_msg);
					mTvMsg = (TextView)findViewById(R.id.tv_alert_msg);
					mIvCoupon = (ImageView)findViewById(R.id.iv_coupon);
					
					// All four views go to onClick; the bubble message text is clickable but has
					// no branch of its own there, so tapping it only reaches the finally block
					// that closes the popup.
					mBtnRead.setOnClickListener(this);
					mBtnTxtClose.setOnClickListener(this);
					mTvBubbleMsg.setOnClickListener(this);
					mBtnBubbleClose.setOnClickListener(this);
					
					// Exactly one of the two containers is made visible per branch, the full card
					// or the bubble.
					if("".equals(mAlertType)) {
						mLlContainer.setVisibility(View.VISIBLE);
						mLlBubbleContainer.setVisibility(View.GONE);
						
						// The preview setting from FpmsCommander decides whether the real message
						// text mAlertStr is shown or only the generic FpmsConstants.ALERT_MSG.
						if(WidgetConstants.decode("").equals(FpmsCommander.getPreview(mContext))) {
							mTvMsg.setText(mAlertStr);
						} else {
							mTvMsg.setText(FpmsConstants.ALERT_MSG);
						}
										
						// The coupon is shown only when an image URL exists and mIsLoadSuccess is
						// set; the bitmap itself comes from a file in the app's files directory,
						// not from the URL.
						if(mImgUrl.length() > 0 && mIsLoadSuccess) {
							
							BitmapFactory.Options options = new BitmapFactory.Options();
							// RGB_565 uses 2 bytes per pixel instead of 4, so a 600 by 400 coupon
							// takes 480,000 bytes rather than 960,000, at the cost of the alpha
							// channel.
							options.inPreferredConfig = Bitmap.Config.RGB_565;
							String filePath = mContext.getFilesDir()
									.getAbsolutePath() + PointResultData.decrypt("");
							mBmpCoupon = null;
							mBmpCoupon = BitmapFactory.decodeFile(filePath,
									options);

							// decodeFile returns null when the file is missing or not an image, so
							// the view is hidden rather than left empty.
							if (mBmpCoupon != null) {
								mIvCoupon.setVisibility(View.VISIBLE);
								mIvCoupon.setImageBitmap(mBmpCoupon);
							} else {
								mIvCoupon.setVisibility(View.GONE);
							}
						} else {
							mIvCoupon.setVisibility(View.GONE);
						}
						
					} else if("".equals(mAlertType)) {
						mLlContainer.setVisibility(View.GONE);
						mLlBubbleContainer.setVisibility(View.VISIBLE);

						if(WidgetConstants.decode("").equals(FpmsCommander.getPreview(mContext))) {
							mTvBubbleMsg.setText(mAlertStr);
						} else {
							mTvBubbleMsg.setText(FpmsConstants.ALERT_MSG);
						}
					}
				}  else if("".equals(mLayerType)) {
					
					// Within this layer the content type chooses between the banner and fortune
					// layouts; if neither matches, no setContentView runs for this call.
					if("".equals(mContentType)) {
						showBannerDialog();
					} else if("".equals(mContentType)) {
						showFortuneDialog();
					}
					
				} else if("".equals(mLayerType)) {
					
					if("".equals(mContentType)) {
						showFreeDialog();
					} else if("".equals(mContentType)) {
						showFortuneImageDialog();
					}
					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
	 }
	 
	 private void showBannerDialog() {
		    
		 	LogHelper.d(logTag, logTag + WidgetConstants.decode("") + mPayAmount);
		 	
			// Banner layout: shows the pay amount, a free button and an optional banner bitmap
			// that acts like the read button when tapped.
			setContentView(R.layout.dialog_alert_b);
			findViewById(R.id.btn_free).setOnClickListener(this);
			TextView tvPayAmount = (TextView)findViewById(R.id.tv_amount);
			// MoneyHelper.getKor formats mPayAmount for display before it is set.
			tvPayAmount.setText(MoneyHelper.getKor(mPayAmount));
			findViewById(R.id.btn_alert_close).setOnClickListener(this);
			findViewById(R.id.btn_alert_txt_close).setOnClickListener(this);
			
			ImageView ivBanner = (ImageView)findViewById(R.id.iv_banner);
			ivBanner.setOnClickListener(this);
			
			if(mImgUrl.length() > 0 && mIsLoadSuccess) {
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				String filePath = mContext.getFilesDir()
						.getAbsolutePath() + PointResultData.decrypt("");
				mBmpCoupon = null;
				mBmpCoupon = BitmapFactory.decodeFile(filePath,
						options);

				if (mBmpCoupon != null) {
					ivBanner.setVisibility(View.VISIBLE);
					ivBanner.setImageBitmap(mBmpCoupon);
				} else {
					ivBanner.setVisibility(View.GONE);
				}
			} else {
				ivBanner.setVisibility(View.GONE);
			}
			// Fonts are replaced after the views are filled; applyFonts crawls the current content
			// view, so it must follow setContentView.
			applyFonts();
	 }
	 
	 private void showFortuneDialog() {

		    // Fortune layout: the fortune image is loaded asynchronously from mFortuneImg while
		    // the banner bitmap is read from local storage as in showBannerDialog.
		    setContentView(R.layout.dialog_alert_c);
		    findViewById(R.id.btn_alert_close).setOnClickListener(this);
		    Button btnTxtClose = (Button)findViewById(R.id.btn_alert_txt_close);
		    btnTxtClose.setOnClickListener(this);
		    // Starts with the plain close label; it changes only once the fortune image has
		    // loaded, so a failed load keeps this text.
		    btnTxtClose.setText(R.string.btn_close);
		    
		    final ImageView ivFortune = (ImageView)findViewById(R.id.iv_fortune);
		    ivFortune.setOnClickListener(fortuneClickListener);
		    		    
			ImageLoader imageLoader = ImageLoader.getInstance();
			
			// Caches the fortune image in memory and on disk, so reopening the same message does
			// not fetch it again.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			    .cacheInMemory()
			    .cacheOnDisc()
			    .build();
			
			// A final copy so the anonymous loading listener below can capture the button.
			final Button finalBtnTxtClose = btnTxtClose;
			// displayImage returns at once; onLoadingComplete runs later, after this method has
			// already applied fonts and returned.
			imageLoader.displayImage(mFortuneImg, ivFortune, options, new SimpleImageLoadingListener() {
				        @Override
				        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				            ivFortune.setVisibility(View.VISIBLE);
				            finalBtnTxtClose.setText(R.string.btn_fortune_close);
				        }
				    });
			
			ImageView ivBanner = (ImageView)findViewById(R.id.iv_banner);
			ivBanner.setOnClickListener(this);
			
			
			// Same storage check and RGB_565 decode as the banner layout, again storing the result
			// in the shared mBmpCoupon field.
			if(mImgUrl.length() > 0 && mIsLoadSuccess) {
				
				BitmapFactory.Options options2 = new BitmapFactory.Options();
				options2.inPreferredConfig = Bitmap.Config.RGB_565;
				String filePath = mContext.getFilesDir()
						.getAbsolutePath() + WidgetConstants.decode("");
				mBmpCoupon = null;
				mBmpCoupon = BitmapFactory.decodeFile(filePath,
						options2);

				if (mBmpCoupon != null) {
					ivBanner.setVisibility(View.VISIBLE);
					ivBanner.setImageBitmap(mBmpCoupon);
				} else {
					ivBanner.setVisibility(View.GONE);
				}
			} else {
				ivBanner.setVisibility(View.GONE);
			}
			applyFonts();
		}
	 
	 private void showFreeDialog() {
			// Free layout: only the pay amount and three buttons, no images.
			setContentView(R.layout.dialog_alert_d);
			findViewById(R.id.btn_alert_close).setOnClickListener(this);
			findViewById(R.id.btn_alert_txt_close).setOnClickListener(this);
			findViewById(R.id.btn_free).setOnClickListener(this);

			TextView tvPayAmount = (TextView)findViewById(R.id.tv_amount);
			tvPayAmount.setText(MoneyHelper.getKor(mPayAmount));

			applyFonts();
		}
	 
	 
	 private void showFortuneImageDialog() {
		    // Fortune-image layout: only the fortune image and two close buttons, with no banner
		    // and no change of button text.
		    setContentView(R.layout.dialog_alert_e);
		    
		    findViewById(R.id.btn_alert_close).setOnClickListener(this);
		    findViewById(R.id.btn_alert_txt_close).setOnClickListener(this);
		    
		    ImageView ivFortune = (ImageView)findViewById(R.id.iv_fortune);
		    ivFortune.setOnClickListener(fortuneClickListener);
			ImageLoader imageLoader = ImageLoader.getInstance();
			
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			    .cacheInMemory()
			    .cacheOnDisc()
			    .build();
			
			final ImageView finalIvFortune = ivFortune;
			
			LogHelper.d(logTag, logTag + PointResultData.decrypt("") + mFortuneImg);
			
			// With no image URL the view is hidden and the loader is never called; otherwise it
			// becomes visible only after a successful load.
			if(mFortuneImg != null && !"".equals(mFortuneImg)) {
				imageLoader.displayImage(mFortuneImg, ivFortune, options, new SimpleImageLoadingListener() {
				        @Override
				        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				        	finalIvFortune.setVisibility(View.VISIBLE);
				        }
				    });
			} else {
				finalIvFortune.setVisibility(View.GONE);
			}
			applyFonts();
	 }
	

	/**
	 * Every path ends in the finally block, which finishes the activity even when launching an
	 * intent or parsing the message throws.
	 */
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		try {

			if(R.id.btn_alert_read == viewId) {

					LogHelper.d(logTag,logTag+ PointResultData.decrypt("") + mDetailCode);
					LogHelper.d(logTag,logTag+ WidgetConstants.decode("") + mReceiveType);
					LogHelper.d(logTag,logTag+ PointResultData.decrypt("") +mDetailData);
					// One case opens an in-app screen whose action is built from this app's
					// package name and carries mCoupon; the other opens the message's link data.
					if (!"".equals(mDetailCode) || "".equals(mDetailData)) {
						Intent intent = null;
						String packageName = getPackageName();
						
						// In this sub-case nothing is started and only a log line is written, yet
						// the message is still marked read below.
						if("".equals(mDetailCode)) {
							LogHelper.d(logTag,logTag+ WidgetConstants.decode(""));
						} else {
							intent = new Intent(packageName + PointResultData.decrypt("") + "");
							intent.addCategory(WidgetConstants.decode(""));
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra(PointResultData.decrypt(""),mCoupon);
							startActivity(intent);
						}
					} else {
						
						Intent intent = null;
						// A receive type that is set and not the excluded value opens an outlink
						// URL; otherwise a scheme URL with the customer number is opened.
						if (!mReceiveType.equals("") && !mReceiveType.equals(WidgetConstants.decode(""))) { 
							
							String outUrl = null;

							outUrl = TmoneyData.getInstance(mContext).getPushOutlinkUrl(mContext, mDetailData);		
							LogHelper.i(logTag,logTag+ PointResultData.decrypt("") + outUrl);
							
							// When getPushOutlinkUrl has no mapping for mDetailData, the raw
							// detail data is used as the URL.
							if(outUrl == null) {
								outUrl = mDetailData;
							}
							intent = new Intent(WidgetConstants.decode(""), Uri.parse(outUrl));
														
						} else {
							String cno = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
							
							// Appends cno and mUniqueId to mDetailData; the first joining token
							// depends on whether mDetailData already contains a given substring.
							String schUrl = mDetailData + 
									(mDetailData.contains(WidgetConstants.decode("")) ?
											PointResultData.decrypt("") : WidgetConstants.decode("")) +
									PointResultData.decrypt("") +
									cno + WidgetConstants.decode("") +
									mUniqueId;
							intent = new Intent(PointResultData.decrypt(""), Uri.parse(schUrl));
						}
						// Set before setPackage so the retry in the catch keeps the same flags.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						
						
                        // 연동 App에 실제 Activity가 정의되지 않은 경우
						try{
                            //패키지 설정
							intent.setPackage(PointResultData.decrypt(""));

							startActivity(intent);
							
						} catch(ActivityNotFoundException e){
							
							// Clearing the package lets the system resolve the intent to any app
							// that can handle it, so a target without the activity does not block
							// the link.
							intent.setPackage(null);	
							startActivity(intent);
						}
					}

					// The read record is built from the JSON string stored in mBundle.
					PushMsg push = new PushMsg();

					// A parse failure is only printed; updateMsgIsRead still runs with whatever
					// fields were set before the failing key.
					try {
						JSONObject json = new JSONObject(mBundle.getString(WidgetConstants.decode("")));
						
						push.setMsgCn(json.getString(PointResultData.decrypt("")));
						push.setMsgId(json.getString(WidgetConstants.decode("")));
						push.setTxtDtlCn(json.getString(PointResultData.decrypt("")));
					} catch (JSONException e) {
						e.printStackTrace();
					}

					updateMsgIsRead(mContext, push);

					// Calls cancelAll on the shared mNotificationManager held by
					// FasPushMessageController once the message has been handled.
					FasPushMessageController.mNotificationManager.cancelAll();
				
			} else if(R.id.btn_alert_close == viewId || R.id.btn_alert_txt_close == viewId) {
				
				// Close buttons of every layout share these two IDs and only close the popup.
				finish();
				
			} else if(R.id.btn_free == viewId) {
				// Sends feedback with mUniqueId, then opens a fixed URI with the view intent; the
				// popup closes in finally.
				FpmsController.sendFeedbackInfo(mUniqueId, WidgetConstants.decode(""));
				Intent intent = new Intent(PointResultData.decrypt(""), Uri.parse(WidgetConstants.decode("")));
				startActivity(intent);
				
			} else if(R.id.iv_banner == viewId) {
				// Banner taps first send feedback, then follow the same open, mark-read and
				// cancelAll steps as the read button.
				FpmsController.sendFeedbackInfo(mUniqueId, PointResultData.decrypt(""));
				
				LogHelper.d(logTag,logTag+ WidgetConstants.decode("") + mDetailCode);
				LogHelper.d(logTag,logTag+ PointResultData.decrypt("") + mReceiveType);
				LogHelper.d(logTag,logTag+ WidgetConstants.decode("") + mDetailData);
				
				if (!"".equals(mDetailCode) || "".equals(mDetailData)) {

					Intent intent = null;
					String packageName = getPackageName();
					
					if("".equals(mDetailCode)) {
						LogHelper.d(logTag,logTag+ PointResultData.decrypt(""));
					} else {
						intent = new Intent(packageName + WidgetConstants.decode("") + "");
						intent.addCategory(PointResultData.decrypt(""));
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra(WidgetConstants.decode(""),mCoupon);
						startActivity(intent);
					}
				} else {
					Intent intent = null;
					if (!mReceiveType.equals("") && !mReceiveType.equals(PointResultData.decrypt(""))) { 

						String outUrl = null;
						outUrl = TmoneyData.getInstance(mContext).getPushOutlinkUrl(mContext, mDetailData);		
						LogHelper.i(logTag,logTag+ WidgetConstants.decode("") + outUrl);
						
						if(outUrl == null) {
							outUrl = mDetailData;
						}
						intent = new Intent(PointResultData.decrypt(""), Uri.parse(outUrl));
													
					} else {
						String cno = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
						
						String schUrl = mDetailData + 
								(mDetailData.contains(PointResultData.decrypt("")) ?
										WidgetConstants.decode("") : PointResultData.decrypt("")) +
								WidgetConstants.decode("") +
								cno + PointResultData.decrypt("") +
								mUniqueId;
						
						intent = new Intent(WidgetConstants.decode(""), Uri.parse(schUrl));
					}
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					
                    // 연동 App에 실제 Activity가 정의되지 않은 경우
					try{
                        //패키지 설정
						intent.setPackage(WidgetConstants.decode(""));
						
						startActivity(intent);
						
					} catch(ActivityNotFoundException e){
						
						intent.setPackage(null);	
						startActivity(intent);
					}
				}
				
				PushMsg push = new PushMsg();

				try {
					JSONObject json = new JSONObject(mBundle.getString(PointResultData.decrypt("")));
					
					push.setMsgCn(json.getString(WidgetConstants.decode("")));
					push.setMsgId(json.getString(PointResultData.decrypt("")));
					push.setTxtDtlCn(json.getString(WidgetConstants.decode("")));
				} catch (JSONException e) {
					e.printStackTrace();
				}

				updateMsgIsRead(mContext, push);
				
				FasPushMessageController.mNotificationManager.cancelAll();
				
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 처리 후 항상 팝업을 닫음
			LogHelper.d(logTag,logTag+ PointResultData.decrypt(""));
			finish();
		}
	}
	
	/**
	 * Builds a FontChangeCrawler with the asset font name from Config and applies it to every view
	 * under the content root, so it only affects views that exist when it is called.
	 */
	protected void applyFonts() {
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	}
	/**
	 * Used both as the log tag and as the prefix of every message; getSimpleName gives the bare
	 * class name.
	 */
	private static final String logTag = PopupActivity.class.getSimpleName();
	}
