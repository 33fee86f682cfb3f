/*
 * Shows a dialog that puts a caller-supplied string on one button and wires a caller-supplied
 * click listener to another. The constructor only stores the listener and text. onCreate sets the
 * window attributes, inflates the layout, attaches the content view to ActivityContentHelper,
 * looks up both buttons, and then applies the listener and text. The private setters read the
 * button fields that setLayout fills, so they must run after it.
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

import com.lorvito.tmoney.R;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.MethodInvoker;

public class IdRegistAutoDialog extends Dialog
{
    public View.OnClickListener mCloseListener;
    public Button mCloseButton;
    public Button mEmail_content;
    public String mString;


    /**
     * Both arguments are stored for onCreate to use. Because cancel and outside-touch cancel are
     * turned off, the back key and taps outside don't dismiss the dialog, so closing is left to
     * code such as the close listener.
     */
    public IdRegistAutoDialog(Context context, View.OnClickListener closeListener, String text)
    {
        super(context, R.style.TmoneyDialog);
        this.mCloseListener = closeListener;
        this.mString = text;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setClickListener(View.OnClickListener listener)
    {
        try
        {
            Button closeButton = this.mCloseButton;
            int methodId = MethodInvoker.setOnClickListenerId;
            // The array length is 1 when the parsed value is positive and 0 otherwise. The index
            // on the next line is 0 when its parsed value is at most 1, and 1 otherwise. If the
            // index falls outside the array, the store throws and the catch passes the exception
            // on unchanged.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 22194257, -2135756335, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -584066644, 728692242, false)) <= 1 ? 0 : 1] = listener;
            // Calls the target method on the button through the invoker
            MethodInvoker.invoke(closeButton, methodId, args);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets the text of mEmail_content through the invoker, building its argument array the same
     * way as setClickListener; it reads a field filled by setLayout.
     */
    private void setEmail(String text)
    {
        try
        {
            Button emailContent = this.mEmail_content;
            int methodId = MethodInvoker.setTextId;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 22194257, -2135756335, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -584066644, 728692242, false)) <= 1 ? 0 : 1] = text;
            MethodInvoker.invoke(emailContent, methodId, args);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Each lookup picks one of two view ids by comparing a parsed decoded integer with a fixed
     * bound. Integer.parseInt throws NumberFormatException on text that isn't a whole number, and
     * the caller's catch rethrows it. findViewById returns null for an id that isn't in the
     * inflated layout, so this must follow setContentView.
     */
    private void setLayout()
    {
        this.mCloseButton = ((Button) findViewById(Integer.parseInt(StringDecoder.decode(1647417894,
                new byte[]{}, 684655376, -396654875, false)) > 2131362546
                ? R.id.dialog_single : R.id.dialog_save));
        this.mEmail_content = ((Button) findViewById(Integer.parseInt(StringDecoder.decode(-2140450129, -1251123305, -1994930352,
                new byte[]{}, false)) > 2131362618 ? R.id.email_content
                : R.id.elastic));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        try
        {
            super.onCreate(bundle);
            // A new LayoutParams starts from framework defaults, so handing it to the window
            // replaces all of the window's attributes, not only the flags and dim amount set here.
            WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
            localLayoutParams.flags = Integer.parseInt(StringDecoder.decode(-853501518, 1481741355, 1037292407, new byte[]{}, false))
                    <= 3 ? 2 : 3;
            // The dim amount runs from 0 (no dimming) to 1 (fully dark).
            localLayoutParams.dimAmount = 0.8F;
            Window window = getWindow();
            int methodId = MethodInvoker.setAttributesId;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 22194257, -2135756335, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -584066644, 728692242, false)) <= 1 ? 0 : 1] = localLayoutParams;
            MethodInvoker.invoke(window, methodId, args);
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -1268609206, 675111943, 959710151, -905141088, false)) <= 2131558732
                    ? R.layout.id_regist_auto_dialog : R.layout.idpassword_change_setting_activity);
            ActivityContentHelper.getInstance(getContext())
                    .attach((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 344962598, 369819358, false)) <= 16908291 ? android.R.id.content : android.R.id.edit));
            // The order matters: the buttons exist only after setContentView, and setClickListener
            // and setEmail read the fields that setLayout fills.
            setLayout();
            setClickListener(this.mCloseListener);
            setEmail(this.mString);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged; the return type only lets callers write throw rethrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
