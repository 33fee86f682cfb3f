package com.fenlera.svc.point.myaroundproduct.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The product list of the around-me screen, which the screen moves over its map (layout my_around_product_activity). */
public class MyAroundProductMovingListView extends ListView {

    public MyAroundProductMovingListView(Context context) {
        super(context);
    }

    public MyAroundProductMovingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAroundProductMovingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
