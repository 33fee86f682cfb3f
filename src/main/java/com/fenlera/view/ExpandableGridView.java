/*
 * Measures the grid with the width spec it is given but with a height spec of its own, so the grid
 * does not see the parent's height constraint.
 */
package com.fenlera.view;

import android.widget.GridView;

import unnamed.StringDecoder;

public class ExpandableGridView extends GridView {

    public ExpandableGridView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableGridView(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandableGridView(android.content.Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size (536870911 or 536870912) and the mode (Integer.MIN_VALUE or -2147483647) are
        // each picked by comparing a decoded number with a fixed threshold; Integer.parseInt
        // throws NumberFormatException if the decoded text is not an integer.
        int maxHeight = Integer.parseInt(StringDecoder.decode(1779173499, -796194073, new byte[]{}, false))
                <= 536870912 ? 536870911 : 536870912;
        int measureMode = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1022821440, 503201967, -343159548, false))
                <= -2147483647 ? Integer.MIN_VALUE : -2147483647;
        int heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, measureMode);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
