/*
 * Shows a progress indicator with an optional message, using its own layout. The constructors
 * store the context and the message. onCreate requests a window feature, sets the layout, attaches
 * the root to the layout helper and sets the cancel flags; setLayout then finds the message and
 * background views, and setContent fills them, so this order is needed. show goes ahead only while
 * the context Activity is not finishing and logs in every other case. dismiss is skipped quietly
 * when a finishing Activity or a hidden dialog would make it fail.
 */
package com.fenlera.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher2;
import unnamed.LayoutHelper;
import unnamed.LogWriter;
import unnamed.OperationInvoker;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

public class TmoneyProgressDialog extends ProgressDialog {

    /**
     * Found in setLayout; it stays null until onCreate runs, which is why both setText and
     * setContent check for null.
     */
    public TextView mContentView;
    /**
     * Background container that gets a drawable when no message is given.
     */
    public LinearLayout progress_bg;

    /**
     * Message passed at construction; the one-argument constructor leaves it null.
     */
    public String mContent;
    public Context m_context;

    /**
     * These cancel settings are replaced in onCreate by values derived from decoded strings.
     */
    public TmoneyProgressDialog(Context context) {
        super(context, R.style.TmoneyDialog);
        this.m_context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public TmoneyProgressDialog(Context context, String content) {
        super(context, R.style.TmoneyDialog);
        this.mContent = content;
        this.m_context=context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Emptiness is tested by dispatching IS_EMPTY with a null target. Empty content changes only
     * the background; other content is written to the message view if that view exists.
     */
    private void setContent(String content) {
        try {
            int isEmpty = OperationInvoker.IS_EMPTY;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-47048214, -1880348427,
                    new byte[]{126}, 941115366, -1067472224, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{}, false)) > 1
                    ? 1 : 0] = content;
            if ((Boolean) OperationInvoker.invoke(null, isEmpty, checkArgs)) {//NULL 일때 progress만
                LinearLayout background = this.progress_bg;
                // The drawable is picked by comparing a decoded number with a threshold.
                int resource = Integer.parseInt(StringDecoder.decode(1411329936, -1050322029, -923110761,
                        new byte[]{}, 907915774, false)) > 2131232617
                        ? R.drawable.white_01 : R.drawable.watch_ic_usage_details_selector;
                int setBackgroundResource = SdkCallDispatcher.SET_BACKGROUND_RESOURCE;
                Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(-47048214, -1880348427,
                        new byte[]{126}, 941115366, -1067472224, false)) > 0 ? 1 : 0];
                backgroundArgs[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                        false)) > 1 ? 1 : 0] = resource;
                SdkCallDispatcher.invoke(background, setBackgroundResource, backgroundArgs);
            } else {
                TextView contentView = this.mContentView;
                // Guards the case where the message view was not found in the layout.
                if (contentView != null) {
                    int setText = OperationInvoker.SET_TEXT;
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-47048214, -1880348427,
                            new byte[]{126}, 941115366, -1067472224, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                            false)) > 1 ? 1 : 0] = content;
                    OperationInvoker.invoke(contentView, setText, textArgs);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Both view ids come from comparing decoded numbers; an id the layout lacks leaves its field
     * null.
     */
    private void setLayout() {
        mContentView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1744383466,
                571113408, false)) > 2131297015 ? R.id.dialog_title : R.id.dialog_single_layer);
        progress_bg = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1787397465,
                1044445697, 1945346994, false)) > 2131298526 ? R.id.progress_bg : R.id.progressBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            // The feature id is 2 or 3. requestFeature has to run before setContentView, or
            // Android throws AndroidRuntimeException.
            int feature = Integer.parseInt(StringDecoder.decode(-1307437675, -1811318674, 1651630818,
                    new byte[]{}, -842450520, false)) <= 3 ? 2 : 3;
            int requestFeature = ApiCallDispatcher2.REQUEST_FEATURE;
            Object[] featureArgs = new Object[Integer.parseInt(StringDecoder.decode(-47048214, -1880348427,
                    new byte[]{126}, 941115366, -1067472224, false)) > 0 ? 1 : 0];
            featureArgs[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{}, false)) > 1
                    ? 1 : 0] = feature;
            ApiCallDispatcher2.invoke(window, requestFeature, featureArgs);
            // Layout choice is again a decoded-number comparison.
            setContentView(Integer.parseInt(StringDecoder.decode(-1521713981, new byte[]{}, -2131278035,
                    1184826621, -1241918014, false)) <= 2131493081
                    ? R.layout.dialog_progress_tmoney : R.layout.dialog_single_choice_tmoney);
            LayoutHelper helper = LayoutHelper.getInstance(getContext());
            ViewGroup vg = (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(-915143328, new byte[]{},
                    1990338104, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox);
            helper.attach(vg);
            // Cancel flags come from one shared decoded comparison and override the constructor's
            // values.
            setCancelable(Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{}, false)) > 1);
            setCanceledOnTouchOutside(Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                    false)) > 1);
            // setLayout must follow setContentView, and setContent must follow setLayout, because
            // each reads what the step before it produced.
            setLayout();
            setContent(mContent);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing before onCreate, since mContentView is still null then; otherwise it sets the
     * view's visibility, then the text.
     */
    public void setText(String content) {
        try {
            TextView contentView = this.mContentView;
            if (contentView != null) {
                // The visibility argument is 1 or 0, chosen from a decoded value.
                int visibility = Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                        false)) > 1 ? 1 : 0;
                int setVisibility = OperationInvoker.SET_VISIBILITY;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-47048214, -1880348427,
                        new byte[]{126}, 941115366, -1067472224, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                        false)) > 1 ? 1 : 0] = visibility;
                OperationInvoker.invoke(contentView, setVisibility, visibilityArgs);
                TextView textView = this.mContentView;
                int setText = OperationInvoker.SET_TEXT;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-47048214, -1880348427,
                        new byte[]{126}, 941115366, -1067472224, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                        false)) > 1 ? 1 : 0] = content;
                OperationInvoker.invoke(textView, setText, textArgs);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void show() {
        try {
            try{
                if(m_context!=null) {
                    // The cast throws ClassCastException for a non-Activity context; the inner
                    // catch then logs the message instead of showing the dialog.
                    if (!((Activity) m_context).isFinishing()) {
                        LogWriter.write(StringDecoder.decode(273780342, new byte[]{}, -1732580763, 1249180644, false),
                                StringDecoder.decode(-519213532, new byte[]{}, 23715012, false));
                        super.show();
                    } else {
                        LogWriter.write(StringDecoder.decode(273780342, new byte[]{}, -1732580763, 1249180644, false),
                                StringDecoder.decode(-1949027387, 331704073, new byte[]{}, false));
                    }
                } else {
                    LogWriter.write(StringDecoder.decode(273780342, new byte[]{}, -1732580763, 1249180644, false),
                            StringDecoder.decode(-1949027387, 331704073, new byte[]{}, false));
                }
            }
            catch(Exception e){
                // The log line is a decoded prefix plus the exception message, built through
                // dispatched append and toString calls.
                String tag = StringDecoder.decode(273780342, new byte[]{}, -1732580763, 1249180644, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-1208871194, 4592511, new byte[]{}, 30250599, false);
                int append = OperationInvoker.APPEND;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-47048214, -1880348427,
                        new byte[]{126}, 941115366, -1067472224, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                        false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) OperationInvoker.invoke(builder, append, prefixArgs);
                String message = (String) SdkCallDispatcher.invoke(e, SdkCallDispatcher.GET_MESSAGE,
                        new Object[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                                false)) > 1 ? 1 : 0]);
                int appendMessage = OperationInvoker.APPEND;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-47048214, -1880348427,
                        new byte[]{126}, 941115366, -1067472224, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066, new byte[]{},
                        false)) > 1 ? 1 : 0] = message;
                LogWriter.write(tag,
                        (String) OperationInvoker.invoke(
                                (StringBuilder) OperationInvoker.invoke(withPrefix, appendMessage, messageArgs),
                                OperationInvoker.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(-2032808066, -761226066,
                                        new byte[]{}, false)) > 1 ? 1 : 0]));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    /**
     * && binds tighter than ||, so a non-Activity context always dismisses; for an Activity, the
     * dialog must also be showing and the Activity not finishing. Any Exception from the call is
     * swallowed.
     */
    @Override
    public void dismiss() {
        try{
            if(!(m_context instanceof Activity) || !((Activity)m_context).isFinishing() && isShowing())
                super.dismiss();
        }
        catch(Exception e){}
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable leave the method without a throws clause.
        throw (T) thrown;
    }
}
