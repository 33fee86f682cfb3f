/*
 * Fetches a list of banners from the admin server through AdminInterface and shows their images
 * one at a time in a ViewFlipper, with dot indicators, a ten-second auto slide and vertical flings
 * to move back or forward. The request goes out from onActivityCreated; onReceivedAdminResult
 * stores the list, moves currentIndex from -1 to 0 and loads the first image. Auto slides and
 * flings shift currentIndex with nextIndex or previousIndex, load the image at that index into one
 * of two recycled ImageViews, and flip to it when the loader reports completion. A Timer posts to
 * the handler, which slides and re-arms the timer; onPause cancels it, and onResume or startTimer
 * restarts it once results exist.
 */
package com.fenlera.svc.load.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.LiveCheckData;
import com.fenlera.dto.MemberInfoResultData;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class LoadBannerFragment extends Fragment implements View.OnClickListener, AdminInterface.OnAdminInterfaceListener {
	private final String TAG = LoadBannerFragment.class.getSimpleName();
	
	private AdminInterface adminInterface;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private ImageView defaultBanner;
	private ImageView[] bannerViews;
	private ImageView[] indicatorDots;
	private ViewGroup indicatorLayout;
	private ViewFlipper bannerFlipper;
	private GestureDetector gestureDetector;
	private TimerTask slideTask;
	private Timer slideTimer;
	
	private ArrayList<AdminResultData> adminResults;
	/**
	 * Stays -1 until the first result arrives; onResume treats a negative value as nothing loaded
	 * yet.
	 */
	private int currentIndex = -1;
	/**
	 * Index in bannerViews of the view filled last; nextBannerView toggles it between 0 and 1.
	 */
	private int currentView = 0;
	
	/**
	 * Distances are in event pixels and velocities in pixels per second, as GestureDetector
	 * reports them.
	 */
	private static final int MIN_SWIPE_DISTANCE = 40;
	private static final int MIN_SWIPE_VELOCITY = 200;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		
		adminInterface = new AdminInterface(getActivity().getApplicationContext());
		// Results and errors from the server come back to this fragment through this listener.
		adminInterface.setOnAdminInterfaceListener(this);
		
		imageLoader = ImageLoader.getInstance();
		
		// Images are cached in memory and on disk, so cycling back to a banner can reuse the
		// earlier download.
		imageOptions = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.cacheOnDisc()
		.build();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.load_banner_fragment, container, false);

		defaultBanner = (ImageView) v.findViewById(R.id.iv_default_banner);
		
		bannerFlipper = (ViewFlipper) v.findViewById(R.id.vf_banner);
		bannerFlipper.setOnClickListener(this);
		// Returning true for every event keeps the move and up events coming to the detector,
		// which fling detection needs even though onDown returns false.
		bannerFlipper.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
		});
		
		indicatorLayout = (ViewGroup) v.findViewById(R.id.vg_indicator);

		// Exactly two views go into the flipper and are reused in turn for every banner, so the
		// list can be any length.
		bannerViews = new ImageView[2];
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		for(int loop=0; loop<bannerViews.length; loop++) {
			bannerViews[loop] = new ImageView(getActivity());
			// Catching Error as well covers a NoSuchMethodError on platforms that lack
			// setBackground.
			try {
				bannerViews[loop].setBackground(null);
			} catch(Exception e) {
				e.printStackTrace();
			} catch(Error e) {
				e.printStackTrace();
			}
			bannerViews[loop].setAdjustViewBounds(true);
			bannerViews[loop].setLayoutParams(p);
			bannerFlipper.addView(bannerViews[loop]);
		}
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The touch listener set in onCreateView reads this field only when an event arrives, so
		// it is built here.
		gestureDetector = new GestureDetector(getActivity(), new GestureDetector.OnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent arg0) {
				return true;
			}
			
			@Override
			public void onShowPress(MotionEvent arg0) {
			}
			
			@Override
			public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
					float arg3) {
				return false;
			}
			
			@Override
			public void onLongPress(MotionEvent arg0) {
			}
			
			@Override
			public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
					float arg3) {
				try {
					// This local shadows the field, but nextIndex and previousIndex still move the
					// field itself.
					int currentIndex;
					
					// vertical fling with little horizontal drift
					if (Math.abs(arg3) > MIN_SWIPE_VELOCITY && Math.abs(arg1.getX() - arg0.getX()) < MIN_SWIPE_DISTANCE) {
						if (arg0.getY() - arg1.getY() > MIN_SWIPE_DISTANCE && Math.abs(arg3) > MIN_SWIPE_VELOCITY) {
							LogHelper.d(TAG, "swipe up ("+arg3+")");
							showNextAnimation();
							currentIndex = nextIndex();
							loadBannerInto(currentIndex);
						} else if (arg1.getY() - arg0.getY() > MIN_SWIPE_DISTANCE && Math.abs(arg3) > MIN_SWIPE_VELOCITY) {
							LogHelper.d(TAG, "swipe down ("+arg3+")");
							showPrevAnimation();
							currentIndex = previousIndex();
							loadBannerInto(currentIndex);
						}
					}
				} catch (Exception e) {
				}
				return false;
			}
			
			@Override
			public boolean onDown(MotionEvent arg0) {
				return false;
			}
		});

		// First banner request; the list arrives asynchronously in onReceivedAdminResult.
		AdminRequestData sendData = new AdminRequestData();
		adminInterface.requestAdminChargeBanner(sendData);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Restarts only after a list exists and a banner has been loaded, so a resume before any
		// result schedules nothing.
		if(adminResults != null && adminResults.size() > 0 && currentIndex >= 0)
			restartSlideTimer();
	}

	@Override
	public void onPause() {
		super.onPause();
		// A cancelled Timer cannot be reused, which is why restartSlideTimer always builds a new
		// one.
		try {
			if(slideTimer != null)
				slideTimer.cancel();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
	}

	/** Asks the admin server for the load banners; false when they are already shown (the slides then go on). */
	public boolean requestNonDiscountBanner() {
		if (adminResults != null && adminResults.size() > 0) {
			return false;
		}
		// True only means a request was sent; the banners arrive later through
		// onReceivedAdminResult.
		adminInterface.requestAdminChargeBanner(new AdminRequestData());
		return true;
	}

	/** Asks the admin server for the banners of the event list (its main banners); false when they are already shown. */
	public boolean requestEventBanner() {
		if (adminResults != null && adminResults.size() > 0) {
			return false;
		}
		adminInterface.requestAdminMainBanner(new AdminRequestData());
		return true;
	}

	/** Stops the slides. */
	public void stopTimer() {
		if (slideTimer != null) {
			slideTimer.cancel();
		}
	}

	/** Starts the slides again. */
	public void startTimer() {
		if (adminResults != null && adminResults.size() > 0) {
			restartSlideTimer();
		}
	}

	@Override
	public void onReceivedAdminResult(AdminResult result) {
		if("".equals(result.getCommand())) {
			LogHelper.d(TAG, LiveCheckData.decode("")+result.getResultList().size());
			if(result.getResultList() != null && result.getResultList().size() > 0) {
				// Example: a first list of 3 creates three dots, ++currentIndex turns -1 into 0,
				// banner 0 is loaded and dot 0 is selected. The slide timer is not started here.
				adminResults = result.getResultList();
				createIndicators(result.getResultList().size());
				loadBanner(++currentIndex);
				updateIndicators();
			}
			
		}
	}

	@Override
	public void onReceivedAdminError(int responseCode, String message) {
		
	}

	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch(msg.what) {
				case Config.MSG_SLIDE_BANNER :
					try {
						// Each slide advances one index, loads that image and re-arms the one-shot
						// timer, giving one slide every ten seconds.
						if(bannerFlipper != null && bannerFlipper.getChildCount() > 0){
							showNextAnimation();
							int index = nextIndex();
							loadBanner(index);
							restartSlideTimer();
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
			}
		};
	};
	
	private void restartSlideTimer() {
		LogHelper.d(TAG, MemberInfoResultData.decode("")+adminResults.size());
		try {
			if(slideTimer != null)
				slideTimer.cancel();
		} catch(Exception e) {
			e.printStackTrace();
		}
		// With a single banner no new timer is scheduled, so it never slides; any earlier timer is
		// still cancelled above.
		if(adminResults.size() > 1) {
			slideTask = new TimerTask() {
				@Override
				public void run() {
					handler.sendEmptyMessage(Config.MSG_SLIDE_BANNER);
				}
			};
			slideTimer = new Timer();
			// A one-shot delay of 10000 ms rather than a repeating schedule; the handler re-arms
			// it after each slide.
			slideTimer.schedule(slideTask, 10000);
		}
	}
	
	private void loadBanner(int position) {
		if(position >= 0) {
			try {
				LogHelper.d(TAG, LiveCheckData.decode("")+currentIndex);
				// The URL is taken from currentIndex, which the caller has already moved. Position
				// only gates the call and is carried by the listener for logging. Without a target
				// view, the listener picks one only when the image arrives.
				imageLoader.loadImage(adminResults.get(currentIndex).getImgPath(), imageOptions, new ResultImageListener(position));
			} catch(Exception e) {
			}
		}
	}
	
	private void loadBannerInto(int position) {
		if(position >= 0) {
			try {
				LogHelper.d(TAG, MemberInfoResultData.decode("")+currentIndex);
				// Here the view is chosen at request time and shows the default drawable while the
				// image loads.
				ImageView view = nextBannerView();
				view.setImageResource(R.drawable.top_banner_default);
				ResultImageListener listener = new ResultImageListener(position, view);
				imageLoader.loadImage(adminResults.get(currentIndex).getImgPath(), imageOptions, listener);
			} catch(Exception e) {
			}
		}
	}
	
	// alternates between the two flipper children
	private ImageView nextBannerView() {
		int nextView = 1;
		if(currentView == 1)
			nextView = 0;
		LogHelper.d(TAG, MemberInfoResultData.decode("")+nextView);
		ImageView view = bannerViews[nextView];
		currentView = nextView;
		return view;
	}
	
	/**
	 * Example: with 3 banners and currentIndex 0, the decrement gives -1, which wraps to 2. It
	 * returns -1 only when there is no list, and both load methods skip a negative position.
	 */
	private int previousIndex() {
		int previousIndex = -1;
		if(adminResults != null) {
			currentIndex--;
			if(currentIndex >= 0) {
				previousIndex = currentIndex;
			} else {
				currentIndex = adminResults.size() - 1;
				previousIndex = currentIndex;
			}
		}
		return previousIndex;
	}
	
	/**
	 * Example: with 3 banners and currentIndex 2, the increment gives 3, which wraps back to 0.
	 */
	private int nextIndex() {
		int nextIndex = -1;
		if(adminResults != null) {
			currentIndex++;
			if(currentIndex < adminResults.size()) {
				nextIndex = currentIndex;
			} else {
				currentIndex = 0;
				nextIndex = currentIndex;
			}
		}
		return nextIndex;
	}
		
	/**
	 * Built either with a target view (fling path) or without one (first load and auto slide), in
	 * which case onLoadingComplete picks the next recycled view itself.
	 */
	private class ResultImageListener implements ImageLoadingListener {
		private int position;
		private ImageView view;
		
		public ResultImageListener(int position) {
			this.position = position;
		}
		
		public ResultImageListener(int position, ImageView targetView) {
			this.position = position;
			this.view = targetView;
		}
		
		@Override
		public void onLoadingCancelled(String url, View view) {
			
		}

		@Override
		public void onLoadingComplete(String url, View view, Bitmap bitmap) {
			LogHelper.d(TAG, "onLoadingComplete() position : "+position+", url : "+url);
			if(this.view == null) {
				this.view = nextBannerView();
			}
			// With two children, showNext displays the other child. The flipper starts on child 0
			// and currentView starts at 0, and both toggle once per load, so the shown child is
			// the one just filled.
			this.view.setImageBitmap(bitmap);
			bannerFlipper.showNext();
			
			updateIndicators();
		}

		@Override
		public void onLoadingFailed(String url, View view, FailReason failReason) {
			// Failure is only logged: there is no flip and no indicator update, so the previous
			// image stays while currentIndex has already moved.
			LogHelper.d(TAG, "onLoadingFailed() failReason.getType() : "+failReason.getType().toString()+", failReason.getCause().getMessage() : "+failReason.getCause().getMessage());
		}

		@Override
		public void onLoadingStarted(String url, View view) {
			
		}
	}
	
	/**
	 * Paints an opaque rounded rectangle on a transparent bitmap of the same size, then draws the
	 * source with SRC_IN so only pixels inside the rectangle survive. Example: a radius of 10
	 * leaves 10-pixel transparent arcs at each corner.
	 */
	private Bitmap toRoundedBitmap(Bitmap source, int radius) {
		LogHelper.d(TAG, LiveCheckData.decode("")+radius);
		
		Bitmap roundedBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(roundedBitmap);
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
		final RectF rectf = new RectF(rect);
		final float roundPx = radius;

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectf, roundPx, roundPx, paint);
		
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, rect, rect, paint);
		
		return roundedBitmap;
	}
	
	private void showPrevAnimation() {
		setFlipAnimation(R.anim.banner_prev_in, R.anim.banner_prev_out);
	}
	
	private void showNextAnimation() {
		setFlipAnimation(R.anim.banner_next_in, R.anim.banner_next_out);
	}
	
	private void setFlipAnimation(int anim_in, int anim_out) {
		try {
			// The first displayed child appears without the in-animation; later flips use the two
			// animations set below.
			bannerFlipper.setAnimateFirstView(false);
			Animation animationIn = AnimationUtils.loadAnimation(getActivity(), anim_in);
			animationIn.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			bannerFlipper.setInAnimation(animationIn);
			Animation animationOut = AnimationUtils.loadAnimation(getActivity(), anim_out);
			bannerFlipper.setOutAnimation(animationOut);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void createIndicators(int count) {
		// A single banner gets no dots, and updateIndicators does nothing while the array is null
		// or has one entry.
		if(count > 1) {
			indicatorDots = new ImageView[count];
			for(int loop=0; loop<indicatorDots.length; loop++) {
				indicatorDots[loop] = new ImageView(getActivity());
				indicatorDots[loop].setImageResource(R.drawable.event_guide_circle_n);
				indicatorLayout.addView(indicatorDots[loop]);
			}
		}
	}
	
	private void updateIndicators() {
		if(indicatorDots != null && indicatorDots.length > 1) {
			for(int loop=0; loop<indicatorDots.length; loop++) {
				// Example: with 3 dots and currentIndex 1, dot 1 gets the selected drawable and
				// dots 0 and 2 the normal one.
				if(loop == currentIndex)
					indicatorDots[loop].setImageResource(R.drawable.event_guide_circle_s);
				else
					indicatorDots[loop].setImageResource(R.drawable.event_guide_circle_n);
			}
		}
	}

}
