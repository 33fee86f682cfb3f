package com.galvovex.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.StringDecoder;

// Both touch callbacks return a fixed, encoded flag instead of the default paging behaviour.
public class BizCalendarViewPager extends ViewPager {
    public BizCalendarViewPager(Context applicationContext) {
        super(applicationContext);
    }

    public BizCalendarViewPager(Context applicationContext, AttributeSet attributeSet) {
        super(applicationContext, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Super is never called, so the pager's own swipe handling never runs; both callbacks use
        // the same encoded comparison.
        return Integer.parseInt(StringDecoder.decodeNumber(1830725416, 1447928745, 1424809328, -698761325, new byte[]{-53}, false)) > 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return Integer.parseInt(StringDecoder.decodeNumber(1830725416, 1447928745, 1424809328, -698761325, new byte[]{-53}, false)) > 1;
    }
}
