/*
 * Shows a modal alert with a title, a body text and either a two-button row or a one-button row.
 * The constructors only store the title, content, button text and listener into public fields.
 * When the dialog is created, onCreate sets the window dim, inflates the layout and calls
 * setLayout to look up the views. It then copies the stored strings into those views, picks HTML
 * or plain rendering for the body, and calls setClickListenerD, which picks the button row from
 * which listeners are non-null. Most view calls go through ReflectInvoker or TextViewInvoker with
 * one-element argument arrays, and any failure is rethrown unchecked by rethrow.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.CheckableViewHelper;
import unnamed.ContentPaddingHelper;
import unnamed.DialogFactory;
import unnamed.LogHelper;
import unnamed.ReflectInvoker;
import unnamed.StringDecoder;
import unnamed.TextViewInvoker;

/**
 * 제목이 있는 Alert를 출력하기 위한 Dialog<br/>
 * setClickListenerD()를 통해 버튼에 대한 listener를 세팅한다.
 */
public class TmoneyWithTitleDialog extends Dialog
{

    /**
     * View references stay null until setLayout runs inside onCreate, so any method that touches
     * them must be called after the dialog has been created.
     */
    public TextView tvTitle;
    public TextView mContentView;
    public Button mLeftButton;
    public Button mRightButton;
    public Button mSingleButton;

    /**
     * Only one of these two containers is meant to be visible at a time; setClickListenerD sets
     * their visibility according to which listeners were supplied.
     */
    public LinearLayout mDoubleLayer;
    public LinearLayout mSingleLayer;

    /** content의 gravity */
    public int mContentViewGravity = Gravity.CENTER;

    /**
     * Plain values read once by onCreate; assigning them after the dialog has been created does
     * not update the views already filled.
     */
    public String mTitle;
    public String mContent;
    public String mLeftText;
    public String mRightText;
    public String mSingleText;

    /**
     * A non-null right listener is what selects the two-button layout; with only the left listener
     * set, the single button receives it instead.
     */
    public View.OnClickListener mLeftClickListener;
    public View.OnClickListener mRightClickListener;

    /**
     * Leaves every text and listener field null, so callers must fill the public fields before the
     * dialog is shown.
     */
    public TmoneyWithTitleDialog(Context context)
    {
        super(context, R.style.TmoneyDialog);
    }


    /**
     * Only the left listener is taken, so without a later assignment to mRightClickListener this
     * dialog always ends up in the single-button layout, with singleText on that button.
     */
    public TmoneyWithTitleDialog(Context context, String title, String content,
                                 View.OnClickListener leftClickListener, String singleText
    ) {
        super(context, R.style.TmoneyDialog);
        this.mTitle = title;
        this.mContent = content;
        this.mSingleText = singleText;
        // Both guards below make the dialog dismissable only by a listener that dismisses it
        // explicitly.
        this.mLeftClickListener = leftClickListener;

        // 백키 막기
        setCancelable(false);
        // 화면 밖 터치 막기
        setCanceledOnTouchOutside(false);
    }

    /**
     * 버튼 클릭리스너를 설정한다.
     *
     * @param leftClick 좌측버튼 클릭리스너
     * @param rightClick 우측버튼 클릭리스너
     */
    private void setClickListenerD(View.OnClickListener leftClick, View.OnClickListener rightClick) {
        try {
            // 8 is the value of View.GONE, used to hide whichever button row is not wanted; the
            // literal 0 used further down is View.VISIBLE.
            Integer hidden = 8;
            // Both listeners present means the two-button row. Left only means the single-button
            // row. If left is null, neither branch runs, so no listener is attached and both rows
            // keep the visibility from the layout.
            if (leftClick != null && rightClick != null) {
                // The array length is 1 or 0, picked by comparing a number parsed from a decoded
                // string. The index on the next line is picked the same way. Parsing throws
                // NumberFormatException if the decoded text is not an integer, and that exception
                // goes through rethrow.
                Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523,
                        1094707382, false)) > 0 ? 1 : 0];
                leftArgs[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) > 1 ? 1 : 0] = leftClick;
                ReflectInvoker.invoke(mLeftButton, ReflectInvoker.SET_ON_CLICK_LISTENER, leftArgs);

                Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523,
                        1094707382, false)) > 0 ? 1 : 0];
                rightArgs[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) > 1 ? 1 : 0] = rightClick;
                ReflectInvoker.invoke(mRightButton, ReflectInvoker.SET_ON_CLICK_LISTENER, rightArgs);

                // This visibility is 1 or 0, picked by the same decoded comparison used for the
                // array index, instead of a View constant.
                int doubleVisibility = Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) > 1 ? 1 : 0;
                Object[] doubleArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523,
                        1094707382, false)) > 0 ? 1 : 0];
                doubleArgs[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) > 1 ? 1 : 0] = doubleVisibility;
                ReflectInvoker.invoke(mDoubleLayer, ReflectInvoker.SET_VISIBILITY, doubleArgs);

                Object[] singleArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523,
                        1094707382, false)) > 0 ? 1 : 0];
                singleArgs[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = hidden;
                ReflectInvoker.invoke(mSingleLayer, ReflectInvoker.SET_VISIBILITY, singleArgs);
            } else if(leftClick != null && rightClick == null) {
                Object[] singleArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523,
                        1094707382, false)) <= 0 ? 0 : 1];
                singleArgs[0] = leftClick;
                ReflectInvoker.invoke(mSingleButton, ReflectInvoker.SET_ON_CLICK_LISTENER, singleArgs);
                // Short literal arrays are used here in place of the computed length and index
                // that the branch above uses.
                ReflectInvoker.invoke(mDoubleLayer, ReflectInvoker.SET_VISIBILITY, new Object[]{hidden});
                ReflectInvoker.invoke(mSingleLayer, ReflectInvoker.SET_VISIBILITY, new Object[]{0});
            }
        } catch (Throwable thrown) {
            // rethrow throws by itself; the outer throw only tells the compiler that this path
            // does not fall through.
            throw rethrow(thrown);
        }
    }

    /**
     * Renders the body through DialogFactory.toSpanned, so markup in content is interpreted rather
     * than shown as raw tags.
     */
    private void setContent(String content) {
        try {
            CharSequence spanned = DialogFactory.instance().toSpanned(content);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = spanned;
            ReflectInvoker.invoke(mContentView, ReflectInvoker.SET_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the body as the raw string, with no markup processing; onCreate picks this path when
     * the HTML check returns false.
     */
    private void setContentWithOutHtml(String content) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = content;
            ReflectInvoker.invoke(mContentView, ReflectInvoker.SET_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Must run after setContentView, because findViewById only finds views in the inflated layout.
     * It also applies the title text and the stored mContentViewGravity here, so both are in place
     * before the body text is set.
     */
    private void setLayout() {
        try {
            // Each view id is chosen between two resource ids by comparing a decoded, parsed
            // integer against a fixed threshold, so the parse must succeed or creation fails.
            tvTitle = findViewById(Integer.parseInt(StringDecoder.decode(604985145, -1122763142,
                    128788615, new byte[]{}, false)) > 2131299309 ? R.id.tv_title : R.id.tv_timer);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) > 1 ? 1 : 0] = mTitle;
            ReflectInvoker.invoke(tvTitle, ReflectInvoker.SET_TEXT, titleArgs);

            mContentView = findViewById(Integer.parseInt(StringDecoder.decode(-2063086500,
                    new byte[]{}, 222030475, -615309713, 1483103862, false)) > 2131296991 ? R.id.dialog_content : R.id.dialog_close);
            Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            gravityArgs[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = mContentViewGravity;
            TextViewInvoker.invoke(mContentView, TextViewInvoker.SET_GRAVITY, gravityArgs);

            mLeftButton = findViewById(Integer.parseInt(StringDecoder.decode(1145027035, -1106090518,
                    new byte[]{}, -640466358, -350157851, false)) <= 2131297012 ? R.id.dialog_left : R.id.dialog_left2);

            mRightButton = findViewById(Integer.parseInt(StringDecoder.decode(537582040, -329361232,
                    new byte[]{}, 1683132536, false)) > 2131297020 ? R.id.dialog_right : R.id.dialog_msg_02);

            mSingleButton = findViewById(Integer.parseInt(StringDecoder.decode(1559780798,
                    new byte[]{}, 1466073020, false)) > 2131297024 ? R.id.dialog_single : R.id.dialog_save);

            mDoubleLayer = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 855611424, -808134639,
                    395122075, -2018552882, false)) > 2131297001 ? R.id.dialog_double_layer_finish : R.id.dialog_double_layer);
            // This is the only lookup that uses a fixed id with no decoded comparison.
            mSingleLayer = findViewById(R.id.dialog_single_layer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * The three button setters pass the text unchanged to SET_BUTTON_TEXT, so a null field reaches
     * the button as null.
     */
    private void setLeftButton(String text) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = text;
            ReflectInvoker.invoke(mLeftButton, ReflectInvoker.SET_BUTTON_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setRightButton(String text) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = text;
            ReflectInvoker.invoke(mRightButton, ReflectInvoker.SET_BUTTON_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setSingleButton(String text) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = text;
            ReflectInvoker.invoke(mSingleButton, ReflectInvoker.SET_BUTTON_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Skips super.dismiss() when the dialog is not showing, so repeated or early calls are no-ops.
     * Unlike the other methods, it logs Exceptions rather than rethrowing them.
     */
    @Override
    public void dismiss() {
        try {
            if (isShowing())
                super.dismiss();

        } catch (Exception e) {
            LogHelper.error(StringDecoder.decode(-1682287157, -1661315736, new byte[]{}, false),
                    StringDecoder.decode(-500092388, 1716300488, -426241032, new byte[]{}, false));
        }
    }

    /**
     * content gravity 설정 (기본값 : CENTER)
     *
     * @param gravity 설정 할 gravity
     */
    public void setContentGravity(int gravity) {
        // Needs mContentView from setLayout, so call it after onCreate; before that, only
        // mContentViewGravity set directly is honoured, because setLayout applies it.
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = gravity;
            TextViewInvoker.invoke(mContentView, TextViewInvoker.SET_GRAVITY, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fixed order: window attributes, layout inflation, view lookup, texts, body, listeners,
     * padding. Each step relies on the views produced by the steps before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // A fresh LayoutParams replaces the window's attributes as a whole, not just the dim
            // fields.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.flags = Integer.parseInt(StringDecoder.decode(-332705594, 1574931739, new byte[]{}, 778648974, false))
                    <= 3 ? WindowManager.LayoutParams.FLAG_DIM_BEHIND : 3;
            // With FLAG_DIM_BEHIND set, this darkens content behind the dialog to 80 percent; the
            // flag value itself is chosen by the decoded comparison above.
            lp.dimAmount = 0.8f;
            Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) > 1 ? 1 : 0] = lp;
            ReflectInvoker.invoke(getWindow(), ReflectInvoker.SET_ATTRIBUTES, windowArgs);
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1855783393, 154092272, -679578824,
                    174235306, false)) > 2131493085 ? R.layout.dialog_with_title_tmoney : R.layout.dialog_tmoney_setting);

            setLayout();

            // Neither constructor sets mLeftText or mRightText; they get a value only if a caller
            // assigns the public fields first.
            setLeftButton(mLeftText);
            setRightButton(mRightText);
            setSingleButton(mSingleText);

            String content = this.mContent;
            // The decoded marker is the only argument to the IS_HTML check, and the Boolean it
            // returns decides between spanned and plain body text. A null result would fail on
            // unboxing.
            String marker = StringDecoder.decode(-963927502, new byte[]{}, -891630492, 1181200457, false);
            Object[] htmlArgs = new Object[Integer.parseInt(StringDecoder.decode(-161503696, new byte[]{}, -298822523, 1094707382,
                    false)) > 0 ? 1 : 0];
            htmlArgs[Integer.parseInt(StringDecoder.decode(-570706644, new byte[]{}, 216215765, false)) <= 1 ? 0 : 1] = marker;
            if ((Boolean) CheckableViewHelper.invoke(content, CheckableViewHelper.IS_HTML, htmlArgs)) {
                setContent(mContent);
            } else {
                setContentWithOutHtml(mContent);
            }


            // Runs after the texts so the visibility switch is the last change to the button rows.
            setClickListenerD(mLeftClickListener, mRightClickListener);

            // 콘텐츠 영역 패딩 적용
            ContentPaddingHelper.forContext(getContext())
                    .apply((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(764838399, -890776360, -1442588667,
                            new byte[]{}, false)) <= 16908291 ? android.R.id.content : android.R.id.edit));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the inferred unchecked type T lets checked exceptions propagate unwrapped,
     * without declaring them. The RuntimeException return type is never produced; it only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
