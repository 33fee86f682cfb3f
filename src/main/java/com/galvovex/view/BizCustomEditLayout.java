package com.galvovex.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The Biz screens' input row: a subtitle, a line above, the input with a button beside it, a line below and an
 * error text. Its parts are built here, so the layouts need only name the row.
 */
public class BizCustomEditLayout extends LinearLayout {

    /** Told when the input gains or loses the focus. */
    public interface OnCustomFocusChangeListener {
        void onFocusChange(boolean hasFocus);
    }

    private final TextView subTitle;
    private final View topLine;
    private final EditText edContents;
    private final Button button;
    private final View bottomLine;
    private final TextView errorText;

    public BizCustomEditLayout(Context context) {
        this(context, null);
    }

    public BizCustomEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        subTitle = new TextView(context);
        topLine = new View(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        edContents = new EditText(context);
        button = new Button(context);
        button.setVisibility(GONE);
        row.addView(edContents, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bottomLine = new View(context);
        errorText = new TextView(context);
        errorText.setVisibility(GONE);
        addView(subTitle);
        addView(topLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        addView(errorText);
    }

    public EditText getEdContents() {
        return edContents;
    }

    public String getInputText() {
        return edContents.getText().toString();
    }

    public void setInputText(String text) {
        edContents.setText(text);
    }

    public void setInputType(int inputType) {
        edContents.setInputType(inputType);
    }

    public void setMaxLength(int maxLength) {
        edContents.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setEditEnable(boolean enable) {
        edContents.setEnabled(enable);
    }

    public void setEditContentDescription(CharSequence description) {
        edContents.setContentDescription(description);
    }

    public void setWatcher(TextWatcher watcher) {
        edContents.addTextChangedListener(watcher);
    }

    public void setCustomFocusChangeListener(OnCustomFocusChangeListener listener) {
        edContents.setOnFocusChangeListener((v, hasFocus) -> listener.onFocusChange(hasFocus));
    }

    public void setSubTitleVisible(int visibility) {
        subTitle.setVisibility(visibility);
    }

    public void setVisibleTopLine(int visibility) {
        topLine.setVisibility(visibility);
    }

    public void setVisibleBottomLine(int visibility) {
        bottomLine.setVisibility(visibility);
    }

    public void setButtonText(String text) {
        button.setText(text);
        button.setVisibility(VISIBLE);
    }

    public void setButtonVisible(int visibility) {
        button.setVisibility(visibility);
    }

    public void setButtonClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(VISIBLE);
    }

    public void hideError() {
        errorText.setVisibility(GONE);
    }
}
