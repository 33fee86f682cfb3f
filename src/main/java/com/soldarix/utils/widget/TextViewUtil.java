/*
 * Static helpers that change an existing TextView in place: one adds fake-bold painting, the other
 * reparses the view's current text as HTML.
 */
package com.soldarix.utils.widget;

import android.graphics.Paint;
import android.text.Html;
import android.widget.TextView;

public class TextViewUtil {
	/**
	 * 폰트 Bold 처리
	 */
	public static void setTextBold(TextView textView) {
 
		textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
	}
 
	/**
	 * Html Text 처리
	 */
	public static void setHtmlText(TextView textView) {
		textView.setText(Html.fromHtml(textView.getText().toString()));
	}
}
