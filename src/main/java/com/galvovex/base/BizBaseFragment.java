/*
 * Gives fragments hosted by a BizBaseActivity shared setup and dialog handling. onCreate caches
 * the host as activity and sets the window's soft input mode. onStart attaches a LayoutHelper to a
 * view found through the host, and onDestroy dismisses any loading or message dialog still held.
 * Framework calls go through ApiCallDispatcher2 or InvokeHelper by method id, with argument arrays
 * whose size and slot come from decoded values, and rethrow passes on any Throwable unchanged. The
 * progressDialog and commonDialog fields each hold at most one dialog, and the hide methods clear
 * them so the next show builds a fresh one.
 */
package com.galvovex.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.InvokeHelper;
import unnamed.LayoutHelper;
import unnamed.StringDecoder;

/**
 * Subclasses inherit the dialog fields and helpers; the show methods read activity, so they must
 * be called only after onCreate has run.
 */
public abstract class BizBaseFragment extends Fragment {
    /**
     * Holds the runtime simple name of the concrete subclass, not the name of this base class.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Set in onCreate by casting getActivity(); it is null before that, and a host that is not a
     * BizBaseActivity makes onCreate throw ClassCastException.
     */
    public BizBaseActivity activity;
    /**
     * Non-null only while a loading dialog created by showCommonLoading is held; hideCommonLoading
     * resets it to null.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Holds the latest dialog built by the showCommonDialog overloads; hideCommonDialog dismisses
     * it and resets it to null.
     */
    public TmoneyDialog commonDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BizBaseActivity) getActivity();
        // Runs on every creation, so each subclass starts with pan adjustment unless it calls
        // setSoftInputMode again later.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void setSoftInputMode(int mode) {
        try {
            // Gets the host's Window through the dispatcher, so getActivity() must be non-null
            // here, as it is from onCreate onward while the fragment is attached.
            Window window = (Window) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_WINDOW_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) > 1 ? 1 : 0]);
            int methodId = ApiCallDispatcher2.SET_SOFT_INPUT_MODE_METHOD_ID;
            // The size of the argument array and the slot that receives mode both come from
            // decoded values evaluated on each call.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-117}, 1512111237, -1266580130, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1] = mode;
            // A second dispatched call applies mode to the Window obtained above.
            ApiCallDispatcher2.dispatchCall(window, methodId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // A new helper is built on each onStart, so a fragment that is started again attaches
            // a new helper each time.
            LayoutHelper layoutHelper = LayoutHelper.create(getActivity());
            FragmentActivity fragmentActivity = getActivity();
            // The id is picked between android.R.id.content and android.R.id.edit by comparing a
            // decoded number with a fixed constant.
            int contentId = Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-567943373, 416196004, -800539246, new byte[]{}, 100348623, false)) <= 16908291
                    ? android.R.id.content : android.R.id.edit;
            int methodId = ApiCallDispatcher2.FIND_CONTENT_VIEW_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-117}, 1512111237, -1266580130, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1] = contentId;
            // The dispatcher result is cast to View and then to ViewGroup, so a result that is not
            // a ViewGroup throws ClassCastException before attach runs.
            layoutHelper.attach((ViewGroup) (View) ApiCallDispatcher2.dispatchCall(fragmentActivity, methodId, args));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Both dialogs are released after super.onDestroy, so neither the loading dialog nor the
        // message dialog stays referenced once the fragment is destroyed.
        super.onDestroy();
        hideCommonLoading();
        hideCommonDialog();
    }

    /**
     * Returns the Boolean from InvokeHelper, called with a decoded string as target and str as the
     * argument; the result is unboxed, so a null result throws NullPointerException.
     */
    public boolean isYes(String str) {
        try {
            String expected = StringDecoder.decodeIntBytesIntIntInt(-424037079, new byte[]{88}, -1244621189, -1366317991, -509313845, false);
            int methodId = InvokeHelper.PARSE_BOOLEAN_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-117}, 1512111237, -1266580130, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1] = str;
            return (Boolean) InvokeHelper.invokeOperation(expected, methodId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards visibility to InvokeHelper with view as the target; nothing here checks view for
     * null.
     */
    public void setVisibility(View view, int visibility) {
        try {
            int methodId = InvokeHelper.SET_VISIBILITY_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-117}, 1512111237, -1266580130, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1] = visibility;
            InvokeHelper.invokeOperation(view, methodId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void clearFocus(View view) {
        try {
            // The result of this first call on view decides whether the second call runs at all.
            View view2 = (View) ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.FIND_VIEW_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) > 1 ? 1 : 0]);
            // When the first call returns null nothing else happens; otherwise the second call is
            // made on view itself, not on view2.
            if (view2 != null) {
                ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.CLEAR_FOCUS_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing when no dialog is held, so it can be called repeatedly, as onDestroy does.
     */
    public void hideCommonDialog() {
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }

    public void showCommonLoading() {
        // A loading dialog that is already held is kept and no second one is created, so repeated
        // calls never stack loading dialogs.
        if (progressDialog == null) {
            progressDialog = new TmoneyProgressDialog(activity);
            progressDialog.show();
        }
    }

    /**
     * Works like the plain overload; when a dialog is already held, str is ignored and the
     * existing dialog keeps its text.
     */
    public void showCommonLoading(String str) {
        if (progressDialog == null) {
            progressDialog = new TmoneyProgressDialog(activity, str);
            progressDialog.show();
        }
    }

    /**
     * Shows a one-button dialog whose click dismisses it and then finishes the host activity.
     */
    public void showCommonFinishDialog(String message) {
        // The button label is one of two string resources, and the cancelable flag is a boolean;
        // each is chosen by comparing a decoded value with a fixed constant.
        showCommonDialog(message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        }, getString(Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1753464510, -396420488, -274723801, -1226481874, new byte[]{}, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress), Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) > 1);
    }

    /**
     * Same as showCommonFinishDialog except that it passes a null listener, so the button only
     * dismisses the dialog.
     */
    public void showCommonDialog(String message) {
        showCommonDialog(message, null, getString(Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1753464510, -396420488, -274723801, -1226481874, new byte[]{}, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress), Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) > 1);
    }

    /**
     * Builds a two-button dialog through AppHelper; each button first dismisses commonDialog and
     * then, if its own listener is non-null, forwards the clicked view to it.
     */
    public void showCommonDialog(String message, View.OnClickListener onClickListener, View.OnClickListener onClickListener2,
            String firstButtonText, String secondButtonText, boolean cancelable) {
        try {
            try {
                // Any held loading dialog is dismissed and cleared before the message dialog is
                // built.
                hideCommonLoading();
                commonDialog = AppHelper.getInstance().showTwoButtonDialog(activity, message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Dismisses whatever commonDialog holds at click time, and the field
                            // itself is left set.
                            commonDialog.dismiss();
                            if (onClickListener != null) {
                                int methodId = ApiCallDispatcher2.CLICK_METHOD_ID;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-117}, 1512111237, -1266580130, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1] = view;
                                ApiCallDispatcher2.dispatchCall(onClickListener, methodId, args);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            commonDialog.dismiss();
                            if (onClickListener2 != null) {
                                int methodId = ApiCallDispatcher2.CLICK_METHOD_ID;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-117}, 1512111237, -1266580130, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1] = view;
                                ApiCallDispatcher2.dispatchCall(onClickListener2, methodId, args);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                }, firstButtonText, secondButtonText, cancelable);
            } catch (Exception e) {
                // An exception from building the dialog is handed to InvokeHelper with the
                // exception as target and is not propagated; commonDialog then keeps its previous
                // value because the assignment never happened.
                InvokeHelper.invokeOperation(e, InvokeHelper.LOG_EXCEPTION_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * One-button form of the same flow: it hides loading, builds the dialog through AppHelper and
     * stores it in commonDialog.
     */
    public void showCommonDialog(String message, View.OnClickListener onClickListener, String buttonText, boolean cancelable) {
        try {
            try {
                hideCommonLoading();
                commonDialog = AppHelper.getInstance().showOneButtonDialog(activity, message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The dismiss runs before the listener, so a listener that shows a new
                            // dialog does not have it closed by this dismiss.
                            commonDialog.dismiss();
                            if (onClickListener != null) {
                                int methodId = ApiCallDispatcher2.CLICK_METHOD_ID;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-117}, 1512111237, -1266580130, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1] = view;
                                ApiCallDispatcher2.dispatchCall(onClickListener, methodId, args);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                }, buttonText, cancelable);
            } catch (Exception e) {
                // As in the two-button form, a failure is not rethrown and commonDialog is left
                // unchanged.
                InvokeHelper.invokeOperation(e, InvokeHelper.LOG_EXCEPTION_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1478554611, 1084255453, new byte[]{112}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dismisses and forgets the loading dialog; the dialog-showing methods call it before building
     * a message dialog, and onDestroy calls it on teardown.
     */
    public void hideCommonLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the throwable leaves unchanged whether it
        // is checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
