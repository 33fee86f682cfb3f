/*
 * Shows a list of strings in a dialog and lets the user pick one row. The constructors store the
 * array, the starting position and the click listener, and onCreate later builds the view from
 * them. onCreate picks a layout and a list view by comparing numbers parsed from decoded strings,
 * and reads the default display's metrics into a local object. It then binds an adapter over
 * mList, selects mPosition and installs the listener, each through a dispatcher that takes a
 * target, an operation constant and an argument array. Last, it attaches the content root and the
 * list to a shared layout helper.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher;
import unnamed.LayoutHelper;
import unnamed.OperationDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * Display a dialog that the user must dismiss the dialog before doing anything else on the screen. <br/><br/>
 * This dialog is to let user select one item from the list.
 */
public class TmoneyDialogSinglechoice extends Dialog {

    /**
     * Rows handed to the adapter in onCreate, so the array must be in place before the dialog is
     * first shown.
     */
    public String[] mList;
    /**
     * Row selected when the list first appears; every constructor but the first leaves it at 0.
     */
    public int mPosition;
    /**
     * Gets item clicks as they come; the dialog adds no handling of its own, so any reaction to a
     * choice, dismissal included, has to happen in this listener.
     */
    public AdapterView.OnItemClickListener mOnItemClickListener;

    /**
     * Used in onCreate to build the adapter.
     */
    public final Context context;

    /**
     * Neither the back key nor a touch outside the window closes this dialog; it has to be
     * dismissed in code.
     */
    public TmoneyDialogSinglechoice(Context context, String[] mList, int position,
                                    AdapterView.OnItemClickListener onItemClickListener) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.mList = mList;
        this.mOnItemClickListener = onItemClickListener;
        this.mPosition = position;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public TmoneyDialogSinglechoice(Context context, String[] mList,
                                    AdapterView.OnItemClickListener onItemClickListener) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.mList = mList;
        this.mOnItemClickListener = onItemClickListener;
        this.mPosition = 0;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * One flag sets both back-key cancel and outside-touch cancel.
     */
    public TmoneyDialogSinglechoice(Context context, String[] mList,
                                    AdapterView.OnItemClickListener onItemClickListener, boolean cancelAble) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.mList = mList;
        this.mOnItemClickListener = onItemClickListener;
        this.mPosition = 0;
        setCancelable(cancelAble);
        setCanceledOnTouchOutside(cancelAble);
    }

    /**
     * Delegates to the non-cancelable three-argument constructor, so the list starts at position
     * 0, then sets the title.
     */
    public TmoneyDialogSinglechoice(Context context, String title, String[] mList,
                                    AdapterView.OnItemClickListener onItemClickListener) {
        this(context, mList, onItemClickListener);
        setTitle(title);
    }

    /**
     * Uses the default theme and leaves mList and the listener null, so the public fields must be
     * filled before the dialog is shown.
     */
    public TmoneyDialogSinglechoice(Context context) {
        super(context);
        this.context = context;
    }

    private void setList(String[] it) {
        mList = it;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // A decoded string that doesn't parse as an integer throws NumberFormatException, and
            // the catch below rethrows it.
            if (Integer.parseInt(StringDecoder.decode(53918972, new byte[]{}, 1025267835, false)) > 2131493080) {
                setContentView(R.layout.dialog_single_choice_tmoney);
            } else {
                setContentView(R.layout.dialog_progress_tmoney);
            }

            //---------------------[View reference]---------------------
            ListView listView;
            // The list view id is chosen the same way; findViewById returns null if the chosen id
            // is not in the chosen layout.
            if (Integer.parseInt(StringDecoder.decode(-576576230, new byte[]{}, -863119515, -1024665723,
                    1271800842, false)) <= 2131297036) {
                listView = (ListView) findViewById(R.id.dlg_priority_lvw);
            } else {
                listView = (ListView) findViewById(R.id.doyouad);
            }
            //-----------------------------------------------------------------

            setList(mList);

            // Filled in place by the getMetrics call dispatched on the default display.
            DisplayMetrics mScreenSize = new DisplayMetrics();
            // Each argument array has length 1 or 0 and its slot index is 0 or 1, both from
            // decoded values; the length and the index must agree, or the store throws
            // ArrayIndexOutOfBoundsException.
            WindowManager wm = (WindowManager) OperationDispatcher.invoke(getWindow(),
                    OperationDispatcher.GET_WINDOW_MANAGER,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-21}, -948337002, -277634672,
                            false)) > 1 ? 1 : 0]);
            Display display = (Display) TmoneyBridge.invoke(wm, TmoneyBridge.GET_DEFAULT_DISPLAY,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-21}, -948337002, -277634672,
                            false)) > 1 ? 1 : 0]);
            int getMetrics = ApiCallDispatcher.GET_METRICS;
            Object[] metricsArgs = new Object[Integer.parseInt(StringDecoder.decode(-102858558, new byte[]{-111},
                    -435766733, 846487906, false)) > 0 ? 1 : 0];
            metricsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-21}, -948337002, -277634672,
                    false)) > 1 ? 1 : 0] = mScreenSize;
            ApiCallDispatcher.invoke(display, getMetrics, metricsArgs);

            //---------------------[LIST initialize]---------------------
            TmoneyDialogSingleChoiceAdapter adapter = new TmoneyDialogSingleChoiceAdapter(context, mList);

            int setAdapter = OperationInvoker.SET_ADAPTER;
            Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decode(-102858558, new byte[]{-111},
                    -435766733, 846487906, false)) > 0 ? 1 : 0];
            adapterArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-21}, -948337002, -277634672,
                    false)) > 1 ? 1 : 0] = adapter;
            // The adapter is set before setSelection so that the position refers to rows already
            // bound.
            OperationInvoker.invoke(listView, setAdapter, adapterArgs);

            int position = this.mPosition;
            int setSelection = TmoneyBridge.SET_SELECTION;
            Object[] selectionArgs = new Object[Integer.parseInt(StringDecoder.decode(-102858558, new byte[]{-111},
                    -435766733, 846487906, false)) > 0 ? 1 : 0];
            selectionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-21}, -948337002, -277634672,
                    false)) > 1 ? 1 : 0] = position;
            TmoneyBridge.invoke(listView, setSelection, selectionArgs);

            // Built as an array literal, so it always has exactly one element, unlike the arrays
            // above.
            Object[] listenerArgs = {mOnItemClickListener};
            OperationDispatcher.invoke(listView, OperationDispatcher.SET_ON_ITEM_CLICK_LISTENER, listenerArgs);
            //-----------------------------------------------------------------

            //---------------------[Layout adjust]---------------------
            LayoutHelper helper = LayoutHelper.getInstance(getContext());
            // android.R.id.content is the dialog's content root.
            ViewGroup vg = (ViewGroup) findViewById(android.R.id.content);
            helper.attach(vg);
            // The list view is attached as well as the root, through a fresh getInstance lookup.
            LayoutHelper.getInstance(getContext()).attach(listView);
            //-----------------------------------------------------------------
        } catch (Throwable t) {
            // The original Throwable is rethrown without wrapping, so callers see its real type.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
