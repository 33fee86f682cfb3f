/*
 * A base Fragment that gives subclasses shared helpers: view and color lookup, throttled click
 * streams, logging passed on to the host activity, and one tracked message dialog plus one
 * progress dialog. Click streams register their subscriptions in the disposables container, and
 * onDestroy dispatches DISPOSE_METHOD_ID on that container. Many helpers call
 * InvocationDispatcher, OperationDispatcher or ApiCallDispatcher with a method id and an argument
 * array, and rethrow passes on any Throwable they raise, checked or not, without wrapping it.
 * onActivityCreated runs init before applying LayoutHelper to the root view, so subclasses
 * override init to set themselves up.
 */
package com.fenlera.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher;
import unnamed.InvocationDispatcher;
import unnamed.LayoutHelper;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class BaseFragment extends Fragment{
    /**
     * Only the latest message dialog is tracked here, and showing a new one overwrites this
     * reference.
     */
    public TmoneyDialog commonDialog;
    /**
     * Non-null only while a progress dialog created by showCommonLoading is open;
     * hideCommonLoading resets it to null.
     */
    public TmoneyProgressDialog loadingDialog;
    public static final String TAG = "BaseFragment";

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Chooses between two decoded comparisons, depending on whether the fragment has an activity
     * and is added. clickObservable uses the result to decide whether each click passes.
     */
    public boolean isAdd() {
        return (getActivity() == null || !isAdded())
                ? Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78}, 979396006, false)) > 1
                : Integer.parseInt(StringDecoder.decodeNumber(-419932668, 808562345, new byte[]{-99}, -423277458, false)) > 0;
    }

    /**
     * Passes getActivity(), which is null before the fragment is attached and after it is
     * detached.
     */
    public int dpToPixel(float dp) {
        return AppHelper.getInstance().dpToPixelsContext(getActivity(), dp);
    }

    public int getColor(int resId) {
        try {
            FragmentActivity activity = getActivity();
            // Both the array length and the slot of each argument come from decoded values
            // compared against constants. The activity and resId are then sent with a null target
            // under GET_COLOR_METHOD_ID, and the result is cast to Integer.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberSeeded(new byte[]{-46}, 1212098661, 1604956338, -898086612,
                    false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78}, 979396006, false)) > 1
                    ? 1 : 0] = activity;
            args[Integer.parseInt(StringDecoder.decodeNumber(-419932668, 808562345, new byte[]{-99}, -423277458, false)) <= 0 ? 0 : 1] = resId;
            return (Integer) InvocationDispatcher.dispatchCall(null,
                    InvocationDispatcher.GET_COLOR_METHOD_ID, args);
        } catch (Throwable throwable) {
            // The caller sees the original exception type, not a wrapper.
            throw rethrow(throwable);
        }
    }

    public View findView(View parent, int id) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(-419932668, 808562345, new byte[]{-99}, -423277458,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78}, 979396006, false)) <= 1
                    ? 0 : 1] = id;
            // parent is the target of the dispatch, and the result is cast to View.
            return (View) OperationDispatcher.invokeOperation(parent, OperationDispatcher.FIND_VIEW_METHOD_ID, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public <T extends View> Observable<T> clickObservable(T view, int id) {
        // The cast to T is unchecked and erased, so a view of the wrong type fails with
        // ClassCastException only where the caller uses it.
        return clickObservable((T) findView(view, id));
    }

    public <T extends View> Observable<T> clickObservable(T view) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(-419932668, 808562345, new byte[]{-99}, -423277458,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78}, 979396006, false)) <= 1
                    ? 0 : 1] = view;
            // Clicks pass isAdd before throttleFirst, so a dropped click does not open a throttle
            // window. Within each 300 ms window only the first click is emitted; taps at 0, 120
            // and 350 ms emit at 0 and 350. doOnSubscribe stores the subscription in disposables,
            // and map turns every event into the view itself.
            return ((Observable<Object>) ApiCallDispatcher.invokeById(
                    null, ApiCallDispatcher.CLICK_OBSERVABLE_METHOD_ID, args))
                    .filter(o -> isAdd())
                    .throttleFirst(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .doOnSubscribe(BaseFragment.this::addDisposable)
                    .map(o -> view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void addDisposable(Disposable disposable) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(-419932668, 808562345, new byte[]{-99}, -423277458,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78}, 979396006, false)) <= 1
                    ? 0 : 1] = disposable;
            ((Boolean) InvocationDispatcher.dispatchCall(disposables, InvocationDispatcher.ADD_DISPOSABLE_METHOD_ID, args)).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super so the fragment's view already exists, and before the layout step so
        // that step sees any views init changed.
        init();
        // Throws ClassCastException if the root view is not a ViewGroup.
        LayoutHelper.layoutFor(getActivity()).applyTo((ViewGroup) getView());
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Runs after super.onDestroy, and ends the subscriptions collected by addDisposable.
            InvocationDispatcher.dispatchCall(disposables, InvocationDispatcher.DISPOSE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78},
                    979396006, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void clickLogEvent(View view) {
        // TmoneyActivity is checked first, so an activity that is both types gets only that call.
        // A null activity matches neither type, so nothing is logged while the fragment is
        // detached.
        if (getActivity() instanceof TmoneyActivity) {
            ((TmoneyActivity) getActivity()).clickLogEvent(view);
        } else if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).clickLogEvent(view);
        }
    }

    public void clickLogEvent(View view, String command) {
        if (getActivity() instanceof TmoneyActivity) {
            ((TmoneyActivity) getActivity()).clickLogEvent(view, command);
        } else if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).clickLogEvent(view, command);
        }
    }

    public void logEvent(String command) {
        if (getActivity() instanceof TmoneyActivity) {
            ((TmoneyActivity) getActivity()).logEvent(command);
        } else if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).logEvent(command);
        }
    }

    public void logEvent(String command, String message) {
        if (getActivity() instanceof TmoneyActivity) {
            ((TmoneyActivity) getActivity()).logEvent(command, message);
        } else if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).logEvent(command, message);
        }
    }

    /**
     * Empty hook that subclasses override. It is called once from onActivityCreated.
     */
    public void init(){

    }

    public void showCommonDialog(String message) {
        // Dismisses any earlier dialog before the reference is replaced. The button label is one
        // of two strings, chosen by a decoded comparison.
        hideCommonDialog();
        commonDialog = AppHelper.getInstance().showMessageDialog(getActivity(), message,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                    }
                }, getString(Integer.parseInt(StringDecoder.decodeNumberFromBytes(new byte[]{}, -572092771,
                        -1538674902, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge),
                Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78}, 979396006, false)) > 1);
    }

    public void showCommonDialog(String message, View.OnClickListener listener, String buttonName) {
        // Closes the progress dialog, not the earlier message dialog, before replacing
        // commonDialog.
        hideCommonLoading();
        commonDialog = AppHelper.getInstance().showMessageDialog(getActivity(), message,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            commonDialog.dismiss();
                            // The dialog is dismissed first, then the listener runs. A null
                            // listener only dismisses.
                            if (listener != null) {
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(-419932668, 808562345, new byte[]{-99},
                                        -423277458, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78}, 979396006,
                                        false)) <= 1 ? 0 : 1] = v;
                                InvocationDispatcher.dispatchCall(listener, InvocationDispatcher.ON_CLICK_METHOD_ID, args);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
                }, buttonName,
                Integer.parseInt(StringDecoder.decodeNumberAlt(669178116, -67961048, -1073146218, new byte[]{78}, 979396006, false)) > 1);
    }

    public void hideCommonDialog() {
        if (commonDialog != null) {
            // Keeps the reference after dismissing, so a later call dismisses the same dialog
            // again.
            commonDialog.dismiss();
        }
    }

    public void showCommonLoading() {
        // The null check allows one progress dialog at a time; repeated calls do nothing until
        // hideCommonLoading runs.
        if (loadingDialog == null) {
            loadingDialog = new TmoneyProgressDialog(getContext());
            loadingDialog.show();
        }
    }

    public void hideCommonLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the next showCommonLoading builds a fresh dialog.
            loadingDialog = null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts throwing
        // checked exceptions. The erased cast never wraps the throwable, and the declared return
        // type lets callers write throw rethrow(...) to end a code path.
        throw (T) thrown;
    }

}
