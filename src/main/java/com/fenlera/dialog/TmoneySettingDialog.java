/*
 * A modal message dialog that cannot be cancelled and shows text with one, two or three buttons.
 * The constructors only store texts and listeners in public fields; onCreate later reads those
 * fields, so values assigned before it runs take effect. onCreate sets the window attributes,
 * inflates a layout, looks up the views, writes the texts, then wires the listeners, in that
 * order. setClickListenerD chooses which button row is visible from which listeners are non-null.
 * Every view change goes through Operations.invoke with an operation code and an argument array,
 * and any Throwable is rethrown unchecked.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.LayoutHelper;
import unnamed.Operations;
import unnamed.StringDecoder;

/**
 * 
 * TMoney Sdk 내 환경설정 다이얼로그
 */
public class TmoneySettingDialog extends Dialog {
    public String mContent;
    public String mLeftText;
    public String mRightText;
    public String mSingleText;
    /**
     * No constructor assigns these three-button-row texts, so they stay null unless set from
     * outside before onCreate.
     */
    public String mLeftText2;
    public String mCenterText2;
    public String mRightText2;

    public TextView mTitleView;
    public TextView mContentView;

    public Button mLeftButton;
    public Button mRightButton;
    public Button mSingleButton;

    public Button mLeftButton2;
    public Button mCenterButton2;
    public Button mRightButton2;

    public LinearLayout mTripleLayer;
    public LinearLayout mDoubleLayer;
    public LinearLayout mSingleLayer;

    /**
     * In the single-button constructor, mLeftClickListener holds the single button's listener and
     * mRightClickListener stays null.
     */
    public View.OnClickListener mLeftClickListener;
    public View.OnClickListener mRightClickListener;
    /**
     * Never set by a constructor; a non-null value here makes setClickListenerD show the
     * three-button row ahead of every other case.
     */
    public View.OnClickListener mCenterClickListener;
    /**
     * Read in onCreate to give the two buttons fixed ids, so one shared listener can tell them
     * apart with getId.
     */
    public boolean mSharedListener = false;

    /**
     * Two-button form; when both listeners are non-null, onCreate shows the double row.
     */
    public TmoneySettingDialog(Context context, String content, View.OnClickListener leftListener, View.OnClickListener rightListener, String left, String right) {
        super(context, R.style.TmoneyDialog);
        mContent = content;
        mLeftText = left;
        mRightText = right;
        mLeftClickListener = leftListener;
        mRightClickListener = rightListener;

        // With both calls, neither the back key nor a touch outside dismisses the dialog, so only
        // the button handlers can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** A cancel/check dialog whose one listener tells its buttons apart by their ids (tv_listview_cancel/ok). */
    public TmoneySettingDialog(Context context, String content, View.OnClickListener listener) {
        // Passes the same listener as left and right, so both are non-null and the double row is
        // chosen.
        this(context, content, listener, listener, context.getString(R.string.btn_cancel), context.getString(R.string.btn_check));
        // Set after this(...) returns; it is safe here because onCreate, which reads it, runs only
        // later.
        mSharedListener = true;
    }

    /**
     * Leaves mRightClickListener null, so a non-null singleListener leads setClickListenerD to the
     * single row; a null one matches no branch and visibilities stay as the layout declares.
     */
    public TmoneySettingDialog(Context context, String content, View.OnClickListener singleListener, String single) {
        super(context, R.style.TmoneyDialog);
        mContent = content;
        mSingleText = single;
        mLeftClickListener = singleListener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Must run before setContentView and findViewById, which need the dialog's window set
            // up.
            super.onCreate(savedInstanceState);


            WindowManager.LayoutParams l = new WindowManager.LayoutParams();
            // The flag is either FLAG_DIM_BEHIND or 1, chosen by comparing a parsed decoded value;
            // dimAmount 0.8 only shows when the dim flag is set.
            l.flags = Integer.parseInt(StringDecoder.decodeSize(new byte[]{}, -1628397236, -1080078580, -967892751, false)) > 1 ? WindowManager.LayoutParams.FLAG_DIM_BEHIND : 1;
            l.dimAmount = 0.8f;
            Window window = getWindow();
            // Array length (1 or 0) and slot index (0 or 1) both come from parsed decoded strings;
            // a zero length or an index of 1 makes the store throw ArrayIndexOutOfBoundsException,
            // which the catch rethrows. Integer.parseInt throws NumberFormatException on
            // non-numeric text.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) <= 1 ? 0 : 1] = l;
            // Applies the prepared LayoutParams to the window through the OP_SET_ATTRIBUTES
            // operation.
            Operations.invoke(window, Operations.OP_SET_ATTRIBUTES, args);

            // The layout is picked between two resources by a decoded comparison; it must be
            // inflated before setLayout, since findViewById searches only this content.
            setContentView(Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, -138817795, -194264674, -40338606, -1525806402, false)) <= 2131493085 ? R.layout.dialog_tmoney_setting : R.layout.dialog_with_title_tmoney);


            // Fills the view fields that every later step uses; an id missing from the inflated
            // layout leaves its field null.
            setLayout();
            if (mSharedListener) {
                // The ids change after setLayout captured the references, so the fields still
                // point at the same buttons.
                mLeftButton.setId(R.id.tv_listview_cancel);
                mRightButton.setId(R.id.tv_listview_ok);
            }

            // Called even when the texts are null, which passes null as the text argument.
            setLeftButton2(mLeftText2);
            setCenterButton2(mCenterText2);
            setRightButton2(mRightText2);

            setLeftButton(mLeftText);
            setRightButton(mRightText);
            setSingleButton(mSingleText);
            setContent(mContent);


            // Runs last, after all texts are in place; it also decides which row is visible.
            setClickListenerD(mLeftClickListener, mCenterClickListener, mRightClickListener );

            // Attaches the helper to the root view, found by either android.R.id.content or
            // android.R.id.edit depending on a decoded comparison.
            LayoutHelper.getInstance(getContext()).attach((ViewGroup)findViewById(Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, -400879230, 807283918, -406868482, -1740481072, false)) <= 16908291 ? android.R.id.content : android.R.id.edit));
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow check.
            throw rethrow(thrown);
        }
    }

    /**
     * 사용할 레이아웃 맵핑
     */
    private void setLayout() {
        // Each lookup picks one of two ids by a decoded comparison; the cast throws
        // ClassCastException if the found view is not of that type.
        mTitleView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeSize(new byte[]{}, 1725984864, -1977878261, -529479857, false)) > 2131297015 ? R.id.dialog_title : R.id.dialog_single_layer);
        mContentView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeLimit(-1855323274, 1851602154, new byte[]{}, false)) <= 2131296982 ? R.id.dialog_content : R.id.dialog_content2);

        mLeftButton2 = (Button)findViewById(Integer.parseInt(StringDecoder.decodePosition(1854555189, -69886263, new byte[]{}, 1167928212, false)) > 2131297000 ? R.id.dialog_left2 : R.id.dialog_left);
        mRightButton2 = (Button)findViewById(Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, -2046541314, -387320094, 1206384687, 198411986, false)) <= 2131297012 ? R.id.dialog_right2 : R.id.dialog_right_finish);
        mCenterButton2 = (Button)findViewById(Integer.parseInt(StringDecoder.decodeLevel(-1529429792, new byte[]{}, 1571759743, false)) <= 2131296979 ? R.id.dialog_center2 : R.id.dialog_charge_add);

        mLeftButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeOffset(740872966, -701055113, -318057061, new byte[]{}, 1012951506, false)) <= 2131296999 ? R.id.dialog_grid_view_stock : R.id.dialog_left);
        mRightButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeMode(-1162404804, new byte[]{}, 1239273955, -1365891029, false)) > 2131297009 ? R.id.dialog_right : R.id.dialog_msg_02);
        mSingleButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeState(1006932255, 1875696177, 140712088, new byte[]{}, false)) > 2131297013 ? R.id.dialog_single : R.id.dialog_save);

        mTripleLayer = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decodeKind(new byte[]{}, -727505353, 793281614, false)) > 2131297020 ? R.id.dialog_view : R.id.dialog_triple_layer);
        mDoubleLayer = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decodeLimit(-229114137, -1956804667, new byte[]{}, false)) > 2131296988 ? R.id.dialog_double_layer : R.id.dialog_content_ad);
        // The single layer is the only view looked up with a fixed id.
        mSingleLayer = (LinearLayout)findViewById(R.id.dialog_single_layer);

    }

    /**
     * 컨텐츠를 화면에 표시하는 함수
     *
     * @param content 표시할 컨텐츠
     */
    private void setContent(String content) {
        try {
            // Same one-argument array pattern as in onCreate.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) <= 1 ? 0 : 1] = content;
            // Writes the message through OP_SET_CONTENT_TEXT rather than the OP_SET_TEXT used for
            // buttons.
            Operations.invoke(mContentView, Operations.OP_SET_CONTENT_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 첫번째 좌측 버튼
     *
     * @param left 좌측 버튼 문구
     */
    private void setLeftButton(String left) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) <= 1 ? 0 : 1] = left;
            // If mSharedListener swapped this button's id to tv_listview_cancel, the reference
            // still works because it was taken before the swap.
            Operations.invoke(mLeftButton, Operations.OP_SET_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 첫번째 우측 버튼
     *
     * @param right 우측 버튼 문구
     */
    private void setRightButton(String right) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) <= 1 ? 0 : 1] = right;
            // May now carry the tv_listview_ok id; the captured reference is unaffected.
            Operations.invoke(mRightButton, Operations.OP_SET_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 두번째 좌측 버튼
     *
     * @param left 좌측 버튼 문구
     */
    private void setLeftButton2(String left) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) <= 1 ? 0 : 1] = left;
            // Part of the three-button row, which is shown only when a center listener exists.
            Operations.invoke(mLeftButton2, Operations.OP_SET_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 두번째 중간 버튼
     *
     * @param center 중간 버튼 문구
     */
    private void setCenterButton2(String center) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) <= 1 ? 0 : 1] = center;
            Operations.invoke(mCenterButton2, Operations.OP_SET_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 두번째 우측 버튼
     *
     * @param right 우측 버튼 문구
     */
    private void setRightButton2(String right) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) <= 1 ? 0 : 1] = right;
            Operations.invoke(mRightButton2, Operations.OP_SET_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 단일 버튼 문구
     *
     * @param txt 단일 버튼 문구
     */
    private void setSingleButton(String txt) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) <= 1 ? 0 : 1] = txt;
            // The text alone does not make the single row visible; setClickListenerD decides that.
            Operations.invoke(mSingleButton, Operations.OP_SET_TEXT, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 각 버튼 클릭 리스너
     *
     * @param leftListener   좌측 버튼 리스너
     * @param centerListener 중간 버튼 리스너
     * @param rightListener  우측 버튼 리스너
     */
    private void setClickListenerD(View.OnClickListener leftListener, View.OnClickListener centerListener, View.OnClickListener rightListener) {
        try {
            // The center listener takes precedence: when it is non-null, the left and right
            // listeners go to the row-2 buttons, and the row-1 buttons get no listener.
            if (centerListener != null) {
                Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
                // Written as "> 1 ? 1 : 0", which selects the same slot as the "<= 1 ? 0 : 1" used
                // in the setters.
                leftArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) > 1 ? 1 : 0] = leftListener;
                Operations.invoke(mLeftButton2, Operations.OP_SET_ON_CLICK, leftArgs);
                Object[] centerArgs = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
                centerArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) > 1 ? 1 : 0] = centerListener;
                Operations.invoke(mCenterButton2, Operations.OP_SET_ON_CLICK, centerArgs);
                Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
                rightArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) > 1 ? 1 : 0] = rightListener;
                Operations.invoke(mRightButton2, Operations.OP_SET_ON_CLICK, rightArgs);

                // The visibility value is 1 or 0 from a decoded comparison; 0 equals View.VISIBLE.
                int tripleVisibility = Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) > 1 ? 1 : 0;
                Object[] tripleArgs = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) > 0 ? 1 : 0];
                tripleArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{}, 1601963518, 1465159407, 286963734, -1783768696, false)) > 1 ? 1 : 0] = tripleVisibility;
                Operations.invoke(mTripleLayer, Operations.OP_SET_VISIBILITY, tripleArgs);
                Object[] doubleArgs = new Object[Integer.parseInt(StringDecoder.decodeLength(-1041087801, 823479031, new byte[]{-38}, -1943131825, 1668833802, false)) <= 0 ? 0 : 1];
                // Unlike the other stores, this one uses the fixed index 0.
                doubleArgs[0] = View.GONE;
                Operations.invoke(mDoubleLayer, Operations.OP_SET_VISIBILITY, doubleArgs);
                Operations.invoke(mSingleLayer, Operations.OP_SET_VISIBILITY, new Object[]{View.GONE});


            } else if (leftListener != null && rightListener != null) {
                Operations.invoke(mLeftButton, Operations.OP_SET_ON_CLICK, new Object[]{leftListener});
                Operations.invoke(mRightButton, Operations.OP_SET_ON_CLICK, new Object[]{rightListener});

                Operations.invoke(mTripleLayer, Operations.OP_SET_VISIBILITY, new Object[]{View.GONE});
                Operations.invoke(mDoubleLayer, Operations.OP_SET_VISIBILITY, new Object[]{View.VISIBLE});
                Operations.invoke(mSingleLayer, Operations.OP_SET_VISIBILITY, new Object[]{View.GONE});


            } else if (leftListener != null && rightListener == null) {
                Operations.invoke(mSingleButton, Operations.OP_SET_ON_CLICK, new Object[]{leftListener});
                Operations.invoke(mTripleLayer, Operations.OP_SET_VISIBILITY, new Object[]{View.GONE});
                Operations.invoke(mDoubleLayer, Operations.OP_SET_VISIBILITY, new Object[]{View.GONE});
                Operations.invoke(mSingleLayer, Operations.OP_SET_VISIBILITY, new Object[]{View.VISIBLE});

            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
