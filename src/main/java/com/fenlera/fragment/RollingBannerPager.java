/*
 * Both constructors run init. init reads a private ViewPager field whose name is decoded at
 * runtime and stores a BannerScroller in it. It then makes a second decoded field accessible
 * without changing it. A missing field or any other Exception is only printed, and the pager keeps
 * its stock scroller; an Error escapes through rethrow.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * ViewPager that replaces its scroller through reflection with one using a fixed scroll duration.
 */
public class RollingBannerPager extends ViewPager {
	public RollingBannerPager(Context context) {
		super(context);
		this.init();
	}

	public RollingBannerPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public void init() {
		try {
			int defaultSize = 0;
			try {
				byte[] fragmentBytes1 = {};
				Field f = ViewPager.class.getDeclaredField(StringDecoder.decodeShort(fragmentBytes1,-1519663314,-1363000401,false));
				// setAccessible receives a decoded number compared with 0. If the field stays
				// inaccessible, set throws IllegalAccessException, which the Exception handler
				// below prints.
				f.setAccessible(Integer.parseInt(StringDecoder.decodeText(new byte[]{-11},-1067742321,4331905,1990539818,-883080045,false)) > 0);
				f.set(this, new BannerScroller(this.getContext()));

				byte[] fragmentBytes2 = {};
				ViewPager.class.getDeclaredField(StringDecoder.decodeText(fragmentBytes2,100683925,1062347662,657512864,1668749072,false))
						.setAccessible(Integer.parseInt(StringDecoder.decodeText(new byte[]{-11},-1067742321,4331905,1990539818,-883080045,false)) > 0);
			} catch (NoSuchFieldException e) {
				TmoneyBridge.invokeOperation(e, TmoneyBridge.PRINT_STACK_TRACE_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-111},443399867,-629621179,-2045918870,-491201091,false)) > 1 ? 1 : defaultSize]);
			} catch (Exception e) {
				OperationInvoker.invokeOperation(e, OperationInvoker.PRINT_STACK_TRACE_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-111},443399867,-629621179,-2045918870,-491201091,false)) > 1 ? 1 : defaultSize]);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public class BannerScroller extends Scroller {
		/**
		 * Measured in milliseconds and read on every five-argument startScroll call, so changing
		 * it affects later scrolls. The duration that ViewPager passes in is ignored.
		 */
		public int duration = 1000;

		public BannerScroller(Context context) {
			super(context);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			super.startScroll(startX, startY, dx, dy, this.duration);
		}
	}
}
