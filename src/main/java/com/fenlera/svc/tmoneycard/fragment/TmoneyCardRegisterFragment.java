/*
 * Shows a form where the user enters a transit card number and CVC, formats the number while it is
 * typed, and sends both in a TMCR0001 request. onCreateView builds the view, stores the two inputs
 * in fields, pre-fills the number from the arguments and wires up the text watcher and the
 * register button. textWatcher and regTmoneycard read those fields, so they work only after
 * onCreateView has run. The button runs regTmoneycard, which requires a 16-character number once
 * dashes are stripped, shows progress and executes the request with the member key, number and
 * CVC. Its listener hides progress, then either asks the host activity to refresh with the number
 * or logs the error and shows its message.
 */
package com.fenlera.svc.tmoneycard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0001ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TMCR0001Instance;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardRegisterActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.CallDispatcher;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.MemberPrefs;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class TmoneyCardRegisterFragment extends TmoneyFragment {
    public final String logTag = "HistoryMonthFragment";
    /**
     * Set in onCreateView and read later by textWatcher and regTmoneycard; both stay null until
     * the view has been created.
     */
    public EditText numberInput, cvcInput;
    public String cardNumber = null;

    public TmoneyCardRegisterFragment() {
        
    }

    /**
     * Attaches an empty Bundle so that getArguments() is non-null in onCreateView and the argument
     * lookup there always runs for fragments built here.
     */
    public static TmoneyCardRegisterFragment newInstance() {
        TmoneyCardRegisterFragment fragment = new TmoneyCardRegisterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout resource and the attach flag are each picked by comparing a decoded
            // number with a constant; the branch taken depends only on what StringDecoder returns.
            int viewId = Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 1899555587, 1560034768, false)) > 2131493525 ? R.layout.tmoneycard_register_fragment : R.layout.tmoneycard_platepass_nfc_fragment;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) > 1;

            // The argument array is sized, and each slot is indexed, by decoded comparisons; it
            // carries the layout id, the container and the attach flag, and the cast result
            // becomes the fragment's root view.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeTextB(123180416, 211436748, -761930865, new byte[]{-82}, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) > 1 ? 1 : 0] = viewId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeOffsetValue(358293558, new byte[]{39}, 298038747, -489134194, false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeValueE(-1422126885, 421541938, new byte[]{}, -496628010, -1470941009, false)) > 1 ? 2 : 1] = attachToRoot;
            View root = (View) MethodInvoker.argsInvoke(inflater, MethodInvoker.INFLATE_METHOD_ID, inflateArgs);

            // The id is chosen by a decoded comparison; the view found under it is cast to
            // EditText, so whichever id is picked must name an EditText in the inflated layout, or
            // the cast throws.
            int editTextId = Integer.parseInt(StringDecoder.decodeValueF(new byte[]{}, 1273597859, 796276681, -1075520829, 498636960, false)) <= 2131297081 ? R.id.edt_tmoneycard_number : R.id.elastic;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeOffsetValue(358293558, new byte[]{39}, 298038747, -489134194, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) <= 1 ? 0 : 1] = editTextId;
            numberInput = (EditText) (View) MethodInvoker.argsInvoke(root, MethodInvoker.FIND_VIEW_METHOD_ID, findArgs);
            // The CVC field is looked up the same way, with its id also picked by a decoded
            // comparison; regTmoneycard later reads its text as the CVC.
            cvcInput = (EditText) (View) MethodInvoker.argsInvoke(root, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, -1486269931, 1374032915, false)) <= 2131297080 ? R.id.edt_tmoneycard_cvc : R.id.edt_tmoneycard_number});


            // Starts from a decoded default; this local shadows the cardNumber field, which is not
            // assigned anywhere here.
            String cardNumber = StringDecoder.decodeTextA(487311145, 70046830, new byte[]{}, -907219858, false);
            if (getArguments() != null) {
                // Replaces the default with a string read from the arguments through an empty
                // argument array; with the empty Bundle from newInstance, whatever this returns is
                // what gets masked on the next step.
                cardNumber = (String) MethodInvoker.argsInvoke(getArguments(), MethodInvoker.GET_STRING_ARG_METHOD_ID, new Object[]{});
            }
            // The number is passed through AppHelper.maskCardNumber before it is shown, so the
            // field starts with the masked form rather than the raw argument.
            MethodInvoker.argsInvoke(numberInput, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{AppHelper.getInstance().maskCardNumber(cardNumber)});

            // The watcher is added after the initial setText, so filling in the pre-set value does
            // not trigger formatting.
            MethodInvoker.argsInvoke(numberInput, MethodInvoker.ADD_TEXT_WATCHER_METHOD_ID, new Object[]{textWatcher});
            // Clicks on the register button call regTmoneycard, which reads both input fields at
            // that moment.
            MethodInvoker.argsInvoke((View) MethodInvoker.argsInvoke(root, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.btnTmoneycard_reg}), MethodInvoker.SET_ON_CLICK_METHOD_ID, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    regTmoneycard();
                }
            }});
            return root;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // Formats the card number at group boundaries while typing and hides the keyboard once it is long enough.
    public TextWatcher textWatcher = new TextWatcher() {
        // Cursor position captured before each edit; afterTextChanged compares it with the
        // position after the edit to tell typing from deleting.
        public int preTextLength = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                // Stores the position returned for SELECTION_START_CODE; the argument array's size
                // comes from a decoded comparison.
                preTextLength = (Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_START_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{94}, -465412036, 1732822317, 604006677, false)) <= 1 ? 0 : 1]);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Growth branch: the end position after the edit is past the start position saved
                // before it, as when a character is typed at the cursor.
                if (preTextLength < (Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{94}, -465412036, 1732822317, 604006677, false)) > 1 ? 1 : 0])) {
                    // Fires only when the cursor lands on a group boundary: 9, 14, or either 5 or
                    // 4 depending on a decoded comparison. Example: saved start 8, a digit is
                    // typed, end becomes 9, and the insert text is added.
                    if ((Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{94}, -465412036, 1732822317, 604006677, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 696373250, 1356529791, false)) > 5 ? 5 : 4) || (Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{94}, -465412036, 1732822317, 604006677, false)) > 1 ? 1 : 0]) == 9 || (Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{94}, -465412036, 1732822317, 604006677, false)) > 1 ? 1 : 0]) == 14) {
                        String insertText = StringDecoder.decodeTextA(529498318, 767679599, new byte[]{}, -656946132, false);
                        Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeCountValue(-1392242629, 595176748, new byte[]{28}, false)) > 0 ? 1 : 0];
                        appendArgs[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{94}, -465412036, 1732822317, 604006677, false)) <= 1 ? 0 : 1] = insertText;
                        // The decoded insert text is appended to the end of the Editable, not at
                        // the cursor, so this formatting assumes the user is typing at the end of
                        // the number.
                        CallDispatcher.invokeByCode(s, CallDispatcher.dispatchAppend, appendArgs);
                    }
                } else {
                    // Shrink or no-growth branch: runs when the cursor is at 9, 14, or either 3 or
                    // 4 depending on a decoded comparison.
                    if ((Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{94}, -465412036, 1732822317, 604006677, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 696373250, 1356529791, false)) <= 3 ? 3 : 4) || (Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{94}, -465412036, 1732822317, 604006677, false)) > 1 ? 1 : 0]) == 9 || (Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[]{}) == 14) {
                        // When the character just before the cursor is not '-', that one character
                        // is deleted. Example: cursor at 9 and position 8 holds a digit, so range
                        // 8 to 9 is removed; a '-' there is left in place.
                        if ((Character) CallDispatcher.invokeByCode(s, CallDispatcher.dispatchCharAt, new Object[]{(Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[]{}) - 1}) != '-') {
                            CallDispatcher.invokeByCode(s, CallDispatcher.dispatchDelete, new Object[]{(Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[]{}) - 1, (Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[]{})});
                        }
                    }
                }
                // Past 18 the keyboard is dismissed. Example: a typed character moves the cursor
                // to 19, which exceeds 18, so hideKeyboard runs with numberInput.
                if ((Integer) ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.SELECTION_END_CODE, new Object[]{}) > 18) {
                    KeyboardUtils.hideKeyboard(getActivity(), numberInput);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * Validates the entered number, then sends it with the member key and CVC; results come back
     * asynchronously through the listener below.
     */
    public void regTmoneycard() {
        try {
            String twnId = MemberPrefs.forContext(getActivity()).getUserKey();
            // Reads the text of numberInput, which must already be set by onCreateView, and then
            // strips dashes so the group separators do not count toward the length.
            String cardNumber = (String) MethodInvoker.argsInvoke((Editable) ApiCallDispatcher2.dispatchCall(numberInput, ApiCallDispatcher2.GET_EDITABLE_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) > 1 ? 1 : 0]), MethodInvoker.GET_TEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) > 1 ? 1 : 0]);
            cardNumber = AppHelper.getInstance().stripDashes(cardNumber);
            // Anything other than 16 characters after stripping shows a resource message chosen by
            // a decoded comparison, and no request is made.
            if ((Integer) MethodInvoker.argsInvoke(cardNumber, MethodInvoker.LENGTH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) > 1 ? 1 : 0]) != 16) {
                showDialog(getString(Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 1385501978, -745970353, false)) <= 2131824870 ? R.string.tmoneycard_management_register_check : R.string.tmoneycard_management_register_complete));
                return;
            }
            // Progress is shown before the request is built; each listener path below hides it
            // again.
            showProgress();
            // A final copy is needed because cardNumber is reassigned above and so cannot be
            // captured by the anonymous listener.
            final String strippedNumber = cardNumber;
            TMCR0001Instance instance = new TMCR0001Instance(getContext(), new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionSuccess(String callID, ResponseDTO response) {
                    // A response of an unexpected type is only logged; the refresh and progress
                    // dismissal still run.
                    if (!(response instanceof TMCR0001ResponseDTO)) {
                        Logger.log(logTag, StringDecoder.decodeValueE(-1555376640, -1075287297, new byte[]{}, 695860084, 32117109, false));
                    }
                    // Passes the dash-stripped 16-character number to the host activity; if the
                    // fragment is detached by then, refreshTmoneycard does nothing.
                    refreshTmoneycard(strippedNumber);
                    dismissProgress();
                }

                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST callID, String code, String message) {
                    try {
                        // Progress is hidden first so that the error dialog is not shown under a
                        // spinner.
                        dismissProgress();
                        // Builds the log line as decoded prefix, then code, then decoded
                        // separator, then message, each appended through a one-element argument
                        // array.
                        String prefix = StringDecoder.decodeTextB(-1439658559, -863966897, -986952603, new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{63}, -710045541, -458801889, 491675621, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeValueE(530825579, -383963649, new byte[]{}, -1688838549, -66871584, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder = (StringBuilder) MethodInvoker.argsInvoke(new StringBuilder(), MethodInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{63}, -710045541, -458801889, 491675621, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeValueE(530825579, -383963649, new byte[]{}, -1688838549, -66871584, false)) > 1 ? 1 : 0] = code;
                        builder = (StringBuilder) MethodInvoker.argsInvoke(builder, MethodInvoker.APPEND_METHOD_ID, codeArgs);
                        String separator = StringDecoder.decodeTextA(692554908, -2066354165, new byte[]{}, -583341812, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{63}, -710045541, -458801889, 491675621, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeValueE(530825579, -383963649, new byte[]{}, -1688838549, -66871584, false)) > 1 ? 1 : 0] = separator;
                        builder = (StringBuilder) MethodInvoker.argsInvoke(builder, MethodInvoker.APPEND_METHOD_ID, separatorArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{63}, -710045541, -458801889, 491675621, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decodeValueE(530825579, -383963649, new byte[]{}, -1688838549, -66871584, false)) > 1 ? 1 : 0] = message;
                        builder = (StringBuilder) MethodInvoker.argsInvoke(builder, MethodInvoker.APPEND_METHOD_ID, messageArgs);
                        Logger.log(logTag,
                                (String) MethodInvoker.argsInvoke(
                                        builder,
                                        MethodInvoker.TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeValueE(530825579, -383963649, new byte[]{}, -1688838549, -66871584, false)) > 1 ? 1 : 0]));
                        // Only the server message is shown to the user; the code appears only in
                        // the log.
                        showDialog(message);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
            // Repeats the 16-character check on the stripped number just before sending; on
            // failure a different resource message is shown.
            if (cardNumber != null && (Integer) MethodInvoker.argsInvoke(cardNumber, MethodInvoker.LENGTH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) > 1 ? 1 : 0]) == 16) {

                // The CVC is sent as typed, with no length or content check in this method.
                instance.execute(twnId, cardNumber, (String) MethodInvoker.argsInvoke((Editable) ApiCallDispatcher2.dispatchCall(cvcInput, ApiCallDispatcher2.GET_EDITABLE_CODE, new Object[Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) > 1 ? 1 : 0]), MethodInvoker.GET_TEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValueB(new byte[]{}, 157119348, 698467158, false)) <= 1 ? 0 : 1]));
            } else {
                // Also leaves progress on screen, because showProgress has already run and no
                // listener callback follows.
                showDialog(getString(Integer.parseInt(StringDecoder.decodeValueF(new byte[]{}, 1556787843, -63760874, 176174036, 1942934194, false)) > 2131824889 ? R.string.tmoneycard_reg_number : R.string.tmoneycard_platepass_select));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing if the fragment is detached or hosted by any activity other than the two card
     * activities; refreshTmoneycard and showProgress below follow the same rule.
     */
    private void dismissProgress() {
        FragmentActivity act = getActivity();
        if (act != null) {
            if (act instanceof TmoneyCardManagementActivity) {
                ((TmoneyCardManagementActivity) act).dismissProgress();
            } else if (act instanceof TmoneyCardRegisterActivity) {
                ((TmoneyCardRegisterActivity) act).dismissProgress();
            }
        }
    }

    private void refreshTmoneycard(String number) {
        FragmentActivity act = getActivity();
        if (act != null) {
            if (act instanceof TmoneyCardManagementActivity) {
                ((TmoneyCardManagementActivity) act).refreshTmoneycard(number);
            } else if (act instanceof TmoneyCardRegisterActivity) {
                ((TmoneyCardRegisterActivity) act).refreshTmoneycard(number);
            }
        }
    }

    private void showProgress() {
        FragmentActivity act = getActivity();
        if (act != null) {
            if (act instanceof TmoneyCardManagementActivity) {
                ((TmoneyCardManagementActivity) act).showProgress();
            } else if (act instanceof TmoneyCardRegisterActivity) {
                ((TmoneyCardRegisterActivity) act).showProgress();
            }
        }
    }

    // Rethrows checked exceptions from the dispatchers without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked throwables pass with no
        // throws clause; the declared return type lets callers write "throw sneakyThrow(t)",
        // although the method never returns.
        throw (T) thrown;
    }
}
