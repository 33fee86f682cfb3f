/*
 * Android fragment that keeps at most one dialog on screen, collects RxJava subscriptions in one
 * shared container, and logs lifecycle events. onCreate fills the resources field from the host
 * activity, and showDialog reads that field for its button label, so showDialog must only run
 * after onCreate. Each invoker or dispatcher call passes an array whose size is 0, 1 or 2 and
 * whose slot is 0 or 1, chosen by comparing decoded integers with fixed bounds. Every method
 * catches any Throwable and rethrows it unchanged through sneakyThrow.
 */
package com.fenlera.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.LayoutHelper;
import unnamed.Logger;
import unnamed.MethodDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

// Method calls go through the invokers by id; argument array sizes and indexes come from decoded constants.
public class TmoneyFragment extends Fragment {
    /**
     * The runtime simple class name is the tag for every log call, and in onCreate it is also the
     * source string for the shortened tag.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Stays null until onCreate assigns it.
     */
    public Resources resources = null;
    /**
     * Holds the dialog currently shown, and showDialog replaces it on each call.
     */
    public TmoneyDialog dialog;
    /**
     * Shared by addDisposable, clearDisposable and onDestroy, which all reach it through
     * OperationInvoker rather than direct calls.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public static TmoneyFragment newInstance() {
        return new TmoneyFragment();
    }

    /**
     * The invoker result is cast to Boolean, unboxed and then dropped, so the caller never learns
     * whether the addition was accepted.
     */
    public void addDisposable(final Disposable disposable) {
        try {
            CompositeDisposable target = disposables;
            int methodId = OperationInvoker.ADD_DISPOSABLE;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-337770473, -1223636245, new byte[]{},
                    -122863291, 1253312840, false)) > 0 ? 1 : 0];
            // The slot chosen here must fall inside the size chosen above. Otherwise the store
            // throws ArrayIndexOutOfBoundsException, and sneakyThrow passes it on.
            args[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) OperationInvoker.invoke(target, methodId, args)).booleanValue();
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies Java's rule that the catch
            // block must end abruptly.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same operation id on the container that onDestroy uses.
     */
    public void clearDisposable() {
        try {
            OperationInvoker.invoke(disposables, OperationInvoker.CLEAR_DISPOSABLES,
                    new Object[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void showDialog(final String text) {
        try {
            // The listener reads the dialog field when clicked, not when created, so it dismisses
            // whichever dialog is current at that moment.
            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            };

            // The prior dialog is dismissed and dropped first, so two dialogs never stack.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

            FragmentActivity activity = getActivity();
            // A decoded integer above the bound selects btn_check. Any other value selects
            // btn_charge.
            int stringId = Integer.parseInt(StringDecoder.decode(1023544264, -1890214238,
                    new byte[]{}, -563397024, false)) > 2131821583
                    ? R.string.btn_check : R.string.btn_charge;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-337770473, -1223636245, new byte[]{},
                    -122863291, 1253312840, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false)) > 1 ? 1 : 0] = stringId;
            // Looks up the label through the resources field that onCreate set.
            String buttonText = (String) MethodDispatcher.invoke(resources, MethodDispatcher.GET_STRING, args);

            // Storing the new dialog lets the next showDialog call and the click listener dismiss
            // it.
            dialog = new TmoneyDialog(activity, text, listener, buttonText);
            dialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            FragmentActivity activity = getActivity();
            int one = 1;
            // Takes the Resources of the activity attached at creation time, for later use by
            // showDialog.
            resources = (Resources) MethodDispatcher.invoke(activity, MethodDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false))
                    > 1 ? 1 : 0]);

            // The two decoded strings are passed to a replace dispatch on tag, and the result
            // becomes shortTag.
            String first = StringDecoder.decode(new byte[]{}, -386883249, -1634050220,
                    -2086554397, -1967185266, false);
            String second = StringDecoder.decode(1189670800, 1960897421, new byte[0], -36930131, 120432787, false);
            // The array length is 2 or 1. Each string's slot is picked from a separate decoded
            // value, so both land apart only when those comparisons differ.
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1219084563, -1573549992,
                    479132475, 383653163, false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false)) > 1 ? 1 : 0] = first;
            replaceArgs[Integer.parseInt(StringDecoder.decode(-337770473, -1223636245, new byte[]{}, -122863291, 1253312840, false))
                    > 0 ? 1 : 0] = second;
            String shortTag = (String) MethodDispatcher.invoke(tag, MethodDispatcher.STRING_REPLACE, replaceArgs);

            // The message is the decoded prefix followed by shortTag, logged under the full tag.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, -28507143,
                    -268342728, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-337770473, -1223636245, new byte[]{},
                    -122863291, 1253312840, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, prefixArgs);
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(-337770473, -1223636245, new byte[]{},
                    -122863291, 1253312840, false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false)) > 1 ? 1 : 0] = shortTag;
            Logger.log(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix, MethodDispatcher.APPEND_STRING, tagArgs),
                    MethodDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false))
                    <= 1 ? 0 : one]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();

            // The helper is bound to the host activity and then attached to a view looked up by
            // id.
            final LayoutHelper layoutHelper = LayoutHelper.forActivity(getActivity());
            FragmentActivity activity = getActivity();
            // A decoded integer above the bound picks android.R.id.content. Any other value picks
            // android.R.id.checkbox.
            int viewId = Integer.parseInt(StringDecoder.decode(-1045993593, new byte[]{},
                    -1980799051, 1237520251, 558161616, false)) > 16908289 ? android.R.id.content
                    : android.R.id.checkbox;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-337770473, -1223636245, new byte[]{},
                    -122863291, 1253312840, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false)) <= 1 ? 0 : 1] = viewId;
            // The found view is cast to ViewGroup, so the id must name a ViewGroup, or a
            // ClassCastException is rethrown.
            layoutHelper.attachTo((ViewGroup) (View) OperationInvoker.invoke(activity, OperationInvoker.FIND_VIEW_BY_ID, args));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs a decoded prefix followed by retryCount. The count is boxed to Integer in the argument
     * array and appended through the int-append dispatch.
     */
    public void onRetry(final int retryCount) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1348552243, -448896986,
                    new byte[]{}, 1600033967, 298084914, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-337770473, -1223636245, new byte[]{},
                    -122863291, 1253312840, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, prefixArgs);
            Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decode(-337770473, -1223636245, new byte[]{},
                    -122863291, 1253312840, false)) > 0 ? 1 : 0];
            countArgs[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false)) > 1 ? 1 : 0] = retryCount;
            Logger.log(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix, MethodDispatcher.APPEND_INT, countArgs),
                    MethodDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The superclass runs first, then the shared container is emptied through the same
            // operation clearDisposable uses.
            super.onDestroy();
            OperationInvoker.invoke(disposables, OperationInvoker.CLEAR_DISPOSABLES,
                    new Object[Integer.parseInt(StringDecoder.decode(1474810854, new byte[]{-11}, 1216105871, 703344291, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the invokers without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable escapes
        // without wrapping. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
