/*
 * Reports each scroll change to up to two observers, the OnScrollCallback first and then the
 * OnScrollListener, after the superclass has handled it. An observer that is null is skipped;
 * computeVerticalScrollRange and draw only delegate to ScrollView.
 */
package com.fenlera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    public OnScrollListener    listener;
    public OnScrollCallback    callbacks;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // l and t are the new horizontal and vertical scroll origins, and oldl and oldt are the
        // previous ones; both observers get them unchanged.
        if (callbacks != null) callbacks.onScrolled(l, t, oldl, oldt);
        if (listener != null) listener.onScrolled(l, t, oldl, oldt);
    }

    public void setCallbacks (OnScrollCallback callbacks) {
        this.callbacks = callbacks;
    }

    public void setListner (OnScrollListener lister) {
        listener = lister;
    }

    public interface OnScrollListener {
        // listeners written as onScrollChanged get the scroll there
        public default void onScrolled (int l, int t, int oldl, int oldt) {
            onScrollChanged(l, t, oldl, oldt);
        }

        /**
         * Does nothing by default, so a listener that overrides neither method ignores scrolling.
         */
        public default void onScrollChanged (int l, int t, int oldl, int oldt) {
        }
    }

    public interface OnScrollCallback {
        public void onScrolled (int l, int t, int oldl, int oldt);
    }
}
