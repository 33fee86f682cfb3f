/*
 * Base fragment for pay screens. On create it keeps the host activity as a PayBaseActivity, sets
 * the window's soft input mode and logs; on start it hands the activity's content view to
 * LayoutHelper. It keeps one loading dialog, reused while it is showing, and the last message
 * dialog it showed, and showing a message dialog first hides the loading one. onDestroy hides both
 * dialogs and clears the subscriptions gathered through addDisposable. Most framework calls go
 * through ApiCallDispatcher2 or OperationInvoker by method id, with argument arrays whose size and
 * slot are computed from StringDecoder output, and every caught throwable is rethrown unchecked
 * through rethrow.
 */
package com.garsato.base;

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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public abstract class PayBaseFragment extends Fragment {

    /**
     * Simple name of the runtime subclass, so the log line in onCreate names the concrete fragment
     * rather than this base class.
     */
    public final String tag = this.getClass().getSimpleName();

    /**
     * Set in onCreate from getActivity(); null before that, so the dialog helpers below need
     * onCreate to have run. A host that is not a PayBaseActivity fails with ClassCastException at
     * the cast.
     */
    public PayBaseActivity payActivity;

    /**
     * Dialog from the latest showPayDialog call; each call replaces the reference, and only
     * hidePayDialog dismisses it and sets it back to null.
     */
    public TmoneyDialog payDialog;
    /**
     * Null means no loading dialog is up; the show methods rely on this to avoid stacking progress
     * dialogs.
     */
    public TmoneyProgressDialog loadingDialog;
    /**
     * Filled by addDisposable and cleared by clearDisposable and onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payActivity = (PayBaseActivity) getActivity();
        // Applied in onCreate, while the fragment is attached, because setSoftInputMode reads the
        // window from getActivity().
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        LogHelper.log(tag, StringDecoder.decodeText3(-359142618, -1822376545, 1842082879, -1171863151, new byte[]{}, false));
    }

    @Override
    public void onStart() {
        // The whole body sits in try so any throwable from the dispatcher or from parseInt leaves
        // through rethrow unchanged.
        try {
            super.onStart();

            LayoutHelper layoutHelper = LayoutHelper.getInstance(getActivity());
            FragmentActivity activity = getActivity();
            // Picks android.R.id.content or android.R.id.edit by comparing a decoded number with a
            // fixed threshold; the chosen id is the one looked up below.
            int contentId = Integer.parseInt(StringDecoder.decodeText1(154612500, 1318363316, -1190848542,
                    new byte[]{}, false)) <= 16908291 ? android.R.id.content : android.R.id.edit;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText1(323279805, 1797657166, -1549369836,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513, new byte[]{-43},
                    -1580842917, false)) > 1 ? 1 : 0] = contentId;
            // Looks the view up on the activity through the dispatcher's find-view-by-id call,
            // with the id placed in the computed argument slot.
            View content = (View) ApiCallDispatcher2.dispatchCall(activity,
                    ApiCallDispatcher2.FIND_VIEW_BY_ID_METHOD_ID, args);
            // The looked-up view must be a ViewGroup, or this cast throws ClassCastException;
            // LayoutHelper is a per-activity singleton, so it now holds this screen's root.
            layoutHelper.setContentRoot((ViewGroup) content);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Both dialogs are tied to payActivity, so they are dismissed here before the
            // subscriptions are cleared.
            hidePayLoading();
            hidePayDialog();

            // Clears disposables through the dispatcher's clear id; the argument array carries no
            // value, only its computed size.
            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.CLEAR_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                            new byte[]{-43}, -1580842917, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds the subscription to disposables through the dispatcher's add id; the Boolean result is
     * unboxed and then dropped.
     */
    public void addDisposable(Disposable disposable) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText1(323279805, 1797657166, -1549369836,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513, new byte[]{-43},
                    -1580842917, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.ADD_METHOD_ID, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same dispatch as in onDestroy, for dropping pending work while the fragment stays alive.
     */
    public void clearDisposable() {
        try {
            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.CLEAR_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                            new byte[]{-43}, -1580842917, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares a fixed decoded text with answer by calling the equals operation on the decoded
     * text with answer as its argument; the Boolean it returns is the result.
     */
    public boolean isYes(String answer) {
        try {
            String decoded = StringDecoder.decodeText2(-979317557, -1590874649, 2009827171, new byte[]{-102},
                    1758876739, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText1(323279805, 1797657166, -1549369836,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513, new byte[]{-43},
                    -1580842917, false)) <= 1 ? 0 : 1] = answer;
            return (Boolean) OperationInvoker.invokeOperation(decoded, OperationInvoker.EQUALS_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches the activity's window through the get-window id, then sets mode on it; it needs an
     * attached activity, because getActivity() is the receiver.
     */
    public void setSoftInputMode(int mode) {
        try {
            Window window = (Window) ApiCallDispatcher2.dispatchCall(getActivity(),
                    ApiCallDispatcher2.GET_WINDOW_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                            new byte[]{-43}, -1580842917, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText1(323279805, 1797657166, -1549369836,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513, new byte[]{-43},
                    -1580842917, false)) <= 1 ? 0 : 1] = mode;
            ApiCallDispatcher2.dispatchCall(window, ApiCallDispatcher2.SET_SOFT_INPUT_MODE_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks for a focused view under parent, and only if one is found calls clear-focus on parent
     * itself, not on the focused view.
     */
    public void clearFocus(View parent) {
        try {
            View focused = (View) ApiCallDispatcher2.dispatchCall(parent, ApiCallDispatcher2.FIND_FOCUS_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                            new byte[]{-43}, -1580842917, false)) > 1 ? 1 : 0]);
            if (focused != null) {
                ApiCallDispatcher2.dispatchCall(parent, ApiCallDispatcher2.CLEAR_FOCUS_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                                new byte[]{-43}, -1580842917, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Forwards visibility, for example View.GONE, to view through the set-visibility operation.
     */
    public void setVisibility(View view, int visibility) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText1(323279805, 1797657166, -1549369836,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513, new byte[]{-43},
                    -1580842917, false)) <= 1 ? 0 : 1] = visibility;
            OperationInvoker.invokeOperation(view, OperationInvoker.SET_VISIBILITY_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows messageId with no click listener. The button label is pay_btn_ok or pay_btn_no, chosen
     * by a decoded number compared with a threshold, and cancelable comes from a decoded
     * comparison.
     */
    public void showPayDialog(int messageId) {
        showPayDialog(getString(messageId), null,
                getString(Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -846618504, 1337176374,
                        468697195, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513, new byte[]{-43},
                        -1580842917, false)) > 1);
    }

    /**
     * Resolves both ids with getString, which needs the fragment to be attached.
     */
    public void showPayDialog(int messageId, View.OnClickListener clickListener, int buttonTextId, boolean cancelable) {
        showPayDialog(getString(messageId), clickListener, getString(buttonTextId), cancelable);
    }

    /**
     * Like the id variant, but the label is chosen between pay_btn_ok and pay_btn_progress.
     */
    public void showPayDialog(String message) {
        showPayDialog(message, null,
                getString(Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -846618504, 1337176374,
                        468697195, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513, new byte[]{-43},
                        -1580842917, false)) > 1);
    }

    /**
     * Hides the loading dialog first, so a progress dialog is not left over the message. The
     * button dismisses payDialog and then passes the clicked view to clickListener if one was
     * given.
     */
    public void showPayDialog(String message, View.OnClickListener clickListener, String buttonText, boolean cancelable) {
        try {
            try {
                hidePayLoading();
                // AppHelper builds and shows the dialog on payActivity, and the returned dialog is
                // kept so hidePayDialog can dismiss it later.
                payDialog = AppHelper.getInstance().showMessageDialog(payActivity
                        , message
                        , v -> {
                            try {
                                // The lambda reads the field when clicked, so it dismisses
                                // whichever dialog payDialog points to at that moment.
                                payDialog.dismiss();
                                if (clickListener != null) {
                                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText1(323279805,
                                            1797657166, -1549369836, new byte[]{}, false)) > 0 ? 1 : 0];
                                    args[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                                            new byte[]{-43}, -1580842917, false)) <= 1 ? 0 : 1] = v;
                                    ApiCallDispatcher2.dispatchCall(clickListener, ApiCallDispatcher2.ON_CLICK_METHOD_ID, args);
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                        , buttonText
                        , cancelable);
            } catch (Exception e) {
                // A failure while building the dialog is printed and swallowed, so the caller goes
                // on and payDialog keeps its earlier value.
                OperationInvoker.invokeOperation(e, OperationInvoker.PRINT_STACK_TRACE_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                                new byte[]{-43}, -1580842917, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves all three text ids with getString before passing them to the string variant.
     */
    public void showPayDialog(int messageId, View.OnClickListener acceptListener, View.OnClickListener cancelListener, int acceptButtonTextId, int cancelButtonTextId, boolean cancelable) {
        showPayDialog(getString(messageId), acceptListener, cancelListener, getString(acceptButtonTextId), getString(cancelButtonTextId), cancelable);
    }

    /**
     * Two-button version: each button first dismisses payDialog, then calls its own listener if
     * that listener is not null.
     */
    public void showPayDialog(String message, View.OnClickListener acceptListener, View.OnClickListener cancelListener, String acceptButtonText, String cancelButtonText, boolean cancelable) {
        try {
            try {
                hidePayLoading();
                payDialog = AppHelper.getInstance().showTwoButtonDialog(payActivity
                        , message
                        , v -> {
                            try {
                                payDialog.dismiss();
                                if (acceptListener != null) {
                                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText1(323279805,
                                            1797657166, -1549369836, new byte[]{}, false)) > 0 ? 1 : 0];
                                    args[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                                            new byte[]{-43}, -1580842917, false)) <= 1 ? 0 : 1] = v;
                                    ApiCallDispatcher2.dispatchCall(acceptListener, ApiCallDispatcher2.ON_CLICK_METHOD_ID, args);
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                        , v -> {
                            // The cancel button follows the same order as accept: dismiss first,
                            // then the optional listener.
                            try {
                                payDialog.dismiss();
                                if (cancelListener != null) {
                                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText1(323279805,
                                            1797657166, -1549369836, new byte[]{}, false)) > 0 ? 1 : 0];
                                    args[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                                            new byte[]{-43}, -1580842917, false)) <= 1 ? 0 : 1] = v;
                                    ApiCallDispatcher2.dispatchCall(cancelListener, ApiCallDispatcher2.ON_CLICK_METHOD_ID, args);
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                        , acceptButtonText
                        , cancelButtonText
                        , cancelable);
            } catch (Exception e) {
                // Same print-and-continue handling as the one-button dialog.
                OperationInvoker.invokeOperation(e, OperationInvoker.PRINT_STACK_TRACE_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText2(-738790220, -275904117, 420845513,
                                new byte[]{-43}, -1580842917, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The null check makes repeated calls no-ops, and clearing the field lets onDestroy call this
     * even if no dialog was shown.
     */
    public void hidePayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    /**
     * Does nothing while a loading dialog exists, so nested calls keep the first dialog.
     */
    public void showPayLoading() {
        if (loadingDialog == null) {
            loadingDialog = new TmoneyProgressDialog(payActivity);
            loadingDialog.show();
        }
    }

    /**
     * If a loading dialog is already up, message is ignored and the existing dialog keeps its
     * text.
     */
    public void showPayLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new TmoneyProgressDialog(payActivity, message);
            loadingDialog.show();
        }
    }

    /**
     * Setting the field to null lets the next showPayLoading create a fresh dialog.
     */
    public void hidePayLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so nothing is checked at runtime; callers write throw
        // rethrow(x) so the compiler treats the path as ending.
        throw (T) thrown;
    }

}
