/*
 * A RelativeLayout that acts as one Checkable item. After inflation it gathers every Checkable
 * view in its subtree, and setChecked and toggle pass the state on to each of them. The list is
 * filled only in onFinishInflate, so children added later from code are not tracked. Calls made
 * before that change only the layout's own flag.
 */
package com.fenlera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
    private boolean checked;
    private List<Checkable> checkables;

    public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Ignores defStyle and passes no attributes to the superclass.
     */
    public CheckableRelativeLayout(Context context, int defStyle) {
        super(context);
        init(null);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        for (Checkable c : checkables) {
            c.setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        // Each child flips its own state instead of copying this one, so a child whose state was
        // changed on its own stays out of step.
        this.checked = !this.checked;
        for (Checkable c : checkables) {
            c.toggle();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            collectCheckables(this.getChildAt(i));
        }
    }

    /**
     * 체크 상태와 Checkable 목록을 초기화한다.
     */
    private void init(AttributeSet attrs) {
        checked = false;
        checkables = new ArrayList<Checkable>(5);
    }

    /**
     * 뷰와 그 하위 뷰 중 Checkable인 것을 재귀적으로 수집한다.
     */
    private void collectCheckables(View v) {
        // Only children are passed in from onFinishInflate, so this layout never adds itself.
        if (v instanceof Checkable) {
            this.checkables.add((Checkable) v);
        }
        if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) v;
            final int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                collectCheckables(vg.getChildAt(i));
            }
        }
    }
}
