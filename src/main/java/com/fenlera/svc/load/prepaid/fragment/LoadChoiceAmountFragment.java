/*
 * Lets the user type or pick a prepaid load amount, checks it against an upper bound, a minimum
 * and a step unit, and reports the current amount to the host activity through
 * OnAmountSelectedListener. The lifecycle order matters: onAttach binds the host as listener,
 * onCreateView inflates the layout and finds the input, choice button and background, and
 * onActivityCreated then uses those views to load the amount options and install editor-action,
 * text-watcher and focus listeners. Most platform calls go through MethodInvoker,
 * ApiCallDispatcher2 or BridgeDispatcher with an operation id and an Object[] of arguments, whose
 * sizes, slots and chosen resources come from numbers parsed out of StringDecoder results. Typing,
 * picking an option and every checkAmount outcome all end in onLoadAmountSelected, which parses
 * the field and notifies the listener.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.KeyboardUtils;
import unnamed.LogUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

public class LoadChoiceAmountFragment extends Fragment implements View.OnClickListener{

    /**
     * Tag for the error log written when onLoadAmountSelected cannot parse the field.
     */
    public final String logTag = LoadChoiceAmountFragment.class.getSimpleName();

    /**
     * Set in onAttach and cleared in onDetach; while it is null, onLoadAmountSelected reports
     * nothing.
     */
    public OnAmountSelectedListener listener;

    public final int maxAmount = 90000;
    /**
     * Lower bound used by checkAmount; setMinAmount can change it, and onActivityCreated sets it
     * to 10 when the host is LoadTMileageInputActivity.
     */
    public int minAmount = 1000;
    /**
     * Step size used by checkAmount, which rounds a value down to a multiple of it, e.g. with 1000
     * the value 25500 becomes 25000.
     */
    public int amountUnit = 1000;
    /**
     * Stays -1 until an option is picked in the choice dialog, then holds that option's position.
     */
    public int selectedIndex = -1;
    /**
     * Only read and written through getIsRemitSelected and setIsRemitSelected in this class.
     */
    public boolean remitSelected = true;

    public EditText amountInput;
    public LinearLayout amountBackground;
    public TextView amountChoiceView;

    /**
     * Loaded in onActivityCreated from a string-array resource; the choice dialog shows these and
     * the click position indexes back into them.
     */
    public String[] amountOptions;

    /**
     * A new dialog is built on each matching click in onClick, so this holds only the most recent
     * one.
     */
    public TmoneyDialogSinglechoice amountChoiceDialog;
    /**
     * Set by selectLoad when it shows a message dialog; its button clears it again.
     */
    public TmoneyDialog loadDialog = null;

    /**
     * Filled in both onCreateView and onActivityCreated; used for getString, string arrays and
     * formatted toast text.
     */
    public Resources resources = null;

    /**
     * Turns a picked option label into plain digits for the input field, then closes the dialog
     * and reports the amount.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedIndex = position;

            // The dialog is built from amountOptions, so position indexes the same array.
            String option = amountOptions[selectedIndex];
            // First replace pass: the option text has searchText replaced with replacementText,
            // both taken from StringDecoder.
            String searchText = StringDecoder.decodeString1(-922375634, new byte[]{}, 1337505589, 1587239862, 1473792793, false);
            String replacementText = StringDecoder.decodeString2(-1073419515, new byte[0], -1959898963, false);
            // The argument array length and the slot each argument lands in come from comparisons
            // on parsed StringDecoder values; changing those calls changes the call's argument
            // order.
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-2036178559, new byte[]{}, 974725320, 1914883820, 1855672159, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decodeString3(-422554446, -701556890, 1529781541, new byte[]{}, false)) > 1 ? 1 : 0] = searchText;
            replaceArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{28}, -1364233413, -1314059872, false)) > 0 ? 1 : 0] = replacementText;
            String replaced = (String) MethodInvoker.invokeOperation(option, MethodInvoker.REPLACE_ID, replaceArgs);

            // Which of two string resources is used as the unit text depends on a parsed
            // StringDecoder value.
            int unitRes = Integer.parseInt(StringDecoder.decodeString5(-433242497, 170438950, new byte[]{}, 669022, false)) > 2131826070 ? R.string.won : R.string.widget_white;
            Object[] unitArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{28}, -1364233413, -1314059872, false)) > 0 ? 1 : 0];
            unitArgs[Integer.parseInt(StringDecoder.decodeString3(-422554446, -701556890, 1529781541, new byte[]{}, false)) > 1 ? 1 : 0] = unitRes;
            String unitText = (String) MethodInvoker.invokeOperation(resources, MethodInvoker.GET_STRING_ID, unitArgs);

            // Second replace pass: the unit text from the resource is replaced in the
            // already-processed option, so only the amount part is left.
            String unitReplacement = StringDecoder.decodeString2(-1073419515, new byte[0], -1959898963, false);
            Object[] unitReplaceArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(-2036178559, new byte[]{}, 974725320, 1914883820, 1855672159, false)) > 1 ? 2 : 1];
            unitReplaceArgs[Integer.parseInt(StringDecoder.decodeString3(-422554446, -701556890, 1529781541, new byte[]{}, false)) > 1 ? 1 : 0] = unitText;
            unitReplaceArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{28}, -1364233413, -1314059872, false)) > 0 ? 1 : 0] = unitReplacement;
            String amountText = (String) MethodInvoker.invokeOperation(replaced, MethodInvoker.REPLACE_ID, unitReplaceArgs);

            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{28}, -1364233413, -1314059872, false)) <= 0 ? 0 : 1];
            textArgs[0] = amountText;
            // Needs amountInput, which is only set once onCreateView has run.
            MethodInvoker.invokeOperation(amountInput, MethodInvoker.SET_TEXT_ID, textArgs);

            // The dialog exists only after onClick created it, hence the null check.
            if (amountChoiceDialog != null) {
                amountChoiceDialog.dismiss();
            }

            // Reports the new amount straight away instead of waiting for validation.
            onLoadAmountSelected();
        }
    };


    public boolean getIsRemitSelected() {
        return remitSelected;
    }

    /**
     * Only stored here; nothing else in this class reads it beyond the getter.
     */
    public void setIsRemitSelected(boolean selected) {
        remitSelected = selected;
    }

    /**
     * Used by later checkAmount calls; for the LoadTMileageInputActivity host, onActivityCreated
     * overwrites it with 10, so a value set before that point is lost.
     */
    public void setMinAmount(int amount) {
        minAmount = amount;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        // resources was already set in onCreateView; this refreshes it from the same activity.
        resources = (Resources) MethodInvoker.invokeOperation(activity, MethodInvoker.GET_RESOURCES_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0]);

        // 충전신청 경로(TMILEAGE)에 따른 조치
        if(getActivity() instanceof LoadTMileageInputActivity){
            // Which hint resource is applied depends on a parsed StringDecoder value.
            int hintRes = Integer.parseInt(StringDecoder.decodeString8(1888264778, -1133408492, new byte[]{}, false)) > 2131822254 ? R.string.load_hint_amount_tmileage : R.string.load_hint_amount;
            Object[] hintArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
            hintArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = hintRes;
            ApiCallDispatcher2.dispatchCall(amountInput, ApiCallDispatcher2.SET_HINT_ID, hintArgs);
            // Both the minimum and the step drop to 10 for this host, so checkAmount accepts 10,
            // 20, 30 and rounds 15 down to 10.
            minAmount = 10;
            amountUnit = 10;
        }

        // Which of the two amount arrays becomes the option list depends on a parsed StringDecoder
        // value.
        int optionsRes = Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -51783819, 616667229, 556871434, false)) > 2130903048 ? R.array.load_base_amount_select : R.array.load_amount_select;
        Object[] optionsArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
        optionsArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = optionsRes;
        amountOptions = (String[])ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.GET_STRING_ARRAY_ID, optionsArgs);

        TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
                // Validates when the keyboard action is DONE, or a second id that is NEXT or DONE
                // depending on a parsed value.
                if (id == EditorInfo.IME_ACTION_DONE || id == (Integer.parseInt(StringDecoder.decodeString5(1373715830, 1311964159, new byte[]{}, 1014669908, false)) <= 6 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE)) {
                    checkAmount();
                }
                // Whether the event counts as handled depends on a parsed StringDecoder value.
                return Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 974895625, 1713975556, 2008482494, false)) > 1;
            }
        };
        Object[] editorArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
        editorArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = editorActionListener;
        ApiCallDispatcher2.dispatchCall(amountInput, ApiCallDispatcher2.SET_ON_EDITOR_ACTION_ID, editorArgs);

        // Only afterTextChanged acts, so the listener sees every partial value while typing, e.g.
        // typing 5000 reports 5, 50, 500 and 5000 in turn.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                onLoadAmountSelected();
            }
        };
        Object[] watcherArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) <= 0 ? 0 : 1];
        watcherArgs[0] = textWatcher;
        MethodInvoker.invokeOperation(amountInput, MethodInvoker.ADD_TEXT_WATCHER_ID, watcherArgs);

        // Losing focus runs full validation, which may rewrite the field with a corrected amount.
        BridgeDispatcher.dispatchCall(amountInput, BridgeDispatcher.SET_ON_FOCUS_CHANGE_ID, new Object[]{new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    checkAmount();
                }
            }
        }});
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity fails here with a ClassCastException from the cast
        // itself.
        Activity activity = (Activity)context;
        if (activity instanceof OnAmountSelectedListener){
            listener = (OnAmountSelectedListener)activity;
        } else {
            // A host that does not implement OnAmountSelectedListener gets a ClassCastException
            // whose message is the activity's toString followed by a StringDecoder suffix.
            StringBuilder builder = new StringBuilder();
            String activityText = (String) MethodInvoker.invokeOperation(activity, MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0]);
            Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
            activityArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = activityText;
            StringBuilder withActivity = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID, activityArgs);
            String suffix = StringDecoder.decodeString5(-1418948171, 213653685, new byte[]{}, -1591419212, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = suffix;
            String message = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withActivity, MethodInvoker.APPEND_METHOD_ID, suffixArgs), MethodInvoker.TO_STRING_BUILDER_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) <= 1 ? 0 : 1]);
            throw new ClassCastException(message);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops any further callbacks into the detached host.
        if (listener != null){
            listener = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The click is ignored unless KeyboardUtils.isFastClick returns true.
        if (!KeyboardUtils.isFastClick()) return;
        // Compares the clicked view's tag, read as an Integer, with a view id chosen from a parsed
        // StringDecoder value.
        if(((Integer) MethodInvoker.invokeOperation(v, MethodInvoker.GET_TAG_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeString2(-1997210502, new byte[]{}, -176911008, false)) > 2131296645 ? R.id.btn_choice_amount : R.id.btn_charge_toss)) {
            // The dialog gets amountOptions and itemClickListener, so a pick goes through the
            // replace passes above.
            amountChoiceDialog = new TmoneyDialogSinglechoice(getActivity(), amountOptions, itemClickListener);
            amountChoiceDialog.show();
        }
    }

    /**
     * Implemented by the host activity; receives the amount parsed from the field, or a fallback
     * on empty or bad input.
     */
    public interface OnAmountSelectedListener{
        void onAmountSelected(final int amount);
    }

    /**
     * Its default onAmountSelected forwards to onAmountChanged, which does nothing unless
     * overridden, so implementers can override just onAmountChanged.
     */
    public interface AmountChangeListener extends OnAmountSelectedListener {
        default void onAmountSelected(int amount) { onAmountChanged(amount); }
        default void onAmountChanged(int amount) { }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Which layout is inflated, and whether it is attached to the container, depend on parsed
        // StringDecoder values.
        int layoutRes = Integer.parseInt(StringDecoder.decodeString5(765983309, -392674249, new byte[]{}, -979184137, false)) <= 2131493190 ? R.layout.load_choice_amount_fragment : R.layout.load_complete_dialog;
        boolean attachToRoot = Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1;
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-228791868, 359979722, 428886813, new byte[]{}, 1170859845, false)) > 2 ? 3 : 2];
        inflateArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = layoutRes;
        inflateArgs[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0] = container;
        inflateArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 1258948263, 1738932733, 987734297, false)) <= 3 ? 2 : 3] = attachToRoot;
        View view = (View) MethodInvoker.invokeOperation(inflater, MethodInvoker.INFLATE_ID, inflateArgs);

        // Which view id is looked up for the amount field depends on a parsed value;
        // onActivityCreated and every amount method rely on this field being found.
        int inputId = Integer.parseInt(StringDecoder.decodeString1(770635582, new byte[]{}, -1952612127, -1848351502, -667337113, false)) > 2131297120 ? R.id.et_load_amount : R.id.et_jumin_2;
        Object[] inputArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
        inputArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) <= 1 ? 0 : 1] = inputId;
        amountInput = (EditText) (View) MethodInvoker.invokeOperation(view, MethodInvoker.FIND_VIEW_ID, inputArgs);

        int choiceId = Integer.parseInt(StringDecoder.decodeString2(-1997210502, new byte[]{}, -176911008, false)) <= 2131296647 ? R.id.btn_choice_amount : R.id.btn_choice_bank;
        amountChoiceView = (TextView) (View) MethodInvoker.invokeOperation(view, MethodInvoker.FIND_VIEW_ID, new Object[]{choiceId});
        // The fragment itself handles clicks on the choice view, which lead to onClick and the
        // option dialog.
        ApiCallDispatcher2.dispatchCall(amountChoiceView, ApiCallDispatcher2.SET_ON_CLICK_ID, new Object[]{this});
        // Only disableLoadAmountBg uses this view.
        amountBackground = (LinearLayout) (View) MethodInvoker.invokeOperation(view, MethodInvoker.FIND_VIEW_ID, new Object[]{R.id.ly_load_amount_bg});
        // Set here as well so resources is usable before onActivityCreated runs.
        resources = (Resources) MethodInvoker.invokeOperation(getActivity(), MethodInvoker.GET_RESOURCES_ID, new Object[0]);

        return view;
    }

    // Clears the background and padding of the amount area
    public void disableLoadAmountBg(){
        // The background value and all four padding values come from the same parsed comparison,
        // so they always share one value.
        int background = Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0;
        Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
        backgroundArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = background;
        ApiCallDispatcher2.dispatchCall(amountBackground, ApiCallDispatcher2.SET_BACKGROUND_ID, backgroundArgs);

        int left = Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0;
        int top = Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0;
        int right = Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0;
        int bottom = Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0;
        // Padding takes four values, so slots 0 to 3 are filled as left, top, right and bottom.
        Object[] paddingArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(1414725241, 1935436166, new byte[]{}, false)) <= 5 ? 4 : 5];
        paddingArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = left;
        paddingArgs[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) <= 0 ? 0 : 1] = top;
        paddingArgs[2] = right;
        paddingArgs[3] = bottom;
        ApiCallDispatcher2.dispatchCall(amountBackground, ApiCallDispatcher2.SET_PADDING_ID, paddingArgs);
    }

    /**
     * Converts the number to text with VALUE_OF and hands it to the String overload.
     */
    public void setAmount(final int amount) {
        Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
        valueArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) <= 1 ? 0 : 1] = amount;
        setAmount((String) MethodInvoker.invokeOperation(null, MethodInvoker.VALUE_OF_ID, valueArgs));
    }

    /**
     * Writes the text as given, without validation; amountInput must already exist, so call it
     * only after onCreateView.
     */
    public void setAmount(final String amount) {
        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) <= 1 ? 0 : 1] = amount;
        MethodInvoker.invokeOperation(amountInput, MethodInvoker.SET_TEXT_ID, textArgs);
    }

    /**
     * Reads the field, clamps or rounds it into range, shows a toast for each correction and
     * returns true only when the value was already valid. With min and step 1000: 500 becomes
     * 1000, 120000 becomes 90000, 25500 becomes 25000, all returning false, while 30000 returns
     * true.
     */
    public boolean checkAmount() {
        // n keeps this fallback, set from a parsed comparison, unless the field's integer value is
        // above zero.
        int n = Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0;
        if (((Integer) MethodInvoker.invokeOperation((String) MethodInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(amountInput, ApiCallDispatcher2.EDITABLE_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0]), MethodInvoker.INTEGER_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0])).intValue() > 0) {
            // parseDigitsToInt is applied to the field's raw text to get the working amount.
            n = WebViewHelper.parseDigitsToInt((String) MethodInvoker.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(amountInput, ApiCallDispatcher2.EDITABLE_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0]));
        }

        // The threshold is 90000 or 89999 depending on a parsed value, but the toast and the clamp
        // always use 90000.
        if (n > (Integer.parseInt(StringDecoder.decodeString9(-56359504, -2045092955, new byte[]{}, 1258526225, 519813382, false)) > 89999 ? 90000 : 89999)) {
            AppHelper helper = AppHelper.getInstance();
            Context context = (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0]);
            // Which message resource is used for the over-limit toast depends on a parsed
            // StringDecoder value.
            int messageRes = Integer.parseInt(StringDecoder.decodeString3(-1741821747, -696855528, 1765740506, new byte[]{}, false)) <= 2131824953 ? R.string.toast_msg_info_20_01 : R.string.toast_msg_info_20_02;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) <= 0 ? 0 : 1];
            formatArgs[0] = AmountFormatter.format(90000);
            helper.showToast(context, (String) MethodInvoker.invokeOperation(resources, MethodInvoker.FORMAT_ID, new Object[]{messageRes, formatArgs}));
            MethodInvoker.invokeOperation(amountInput, MethodInvoker.SET_TEXT_ID, new Object[]{(String) MethodInvoker.invokeOperation(null, MethodInvoker.VALUE_OF_ID, new Object[]{90000})});
        } else if (n < minAmount) {
            AppHelper.getInstance().showToast((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_ID, new Object[0]), (String) MethodInvoker.invokeOperation(resources, MethodInvoker.FORMAT_ID, new Object[]{R.string.toast_msg_info_20_00, new Object[]{AmountFormatter.format(minAmount)}}));
            MethodInvoker.invokeOperation(amountInput, MethodInvoker.SET_TEXT_ID, new Object[]{(String) MethodInvoker.invokeOperation(null, MethodInvoker.VALUE_OF_ID, new Object[]{minAmount})});
        } else if (n % amountUnit <= 0) {
            onLoadAmountSelected();
            return true;
        } else {
            AppHelper.getInstance().showToast((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_ID, new Object[0]), (String) MethodInvoker.invokeOperation(resources, MethodInvoker.FORMAT_ID, new Object[]{R.string.toast_msg_info_20_02, new Object[]{AmountFormatter.format(amountUnit)}}));
            // Rounds down: n - n % amountUnit, e.g. 1234 with step 1000 becomes 1000.
            MethodInvoker.invokeOperation(amountInput, MethodInvoker.SET_TEXT_ID, new Object[]{(String) MethodInvoker.invokeOperation(null, MethodInvoker.VALUE_OF_ID, new Object[]{n - n % amountUnit})});
        }
        // Every correcting branch ends here, so the listener also sees the corrected value.
        onLoadAmountSelected();
        return false;
    }


    /**
     * Parses the field with Integer.parseInt and reports it; text that is not a plain integer,
     * such as 1,000, throws, is logged, and the listener gets the fallback value instead.
     */
    private void onLoadAmountSelected(){
        if (listener != null){
            try{
                int val = 0;
                if(amountInput.getText().toString().isEmpty()){
                    // Empty text reports a fallback set from a parsed comparison, not a parsed
                    // amount.
                    val = (Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1) ? 1 : 0;
                }else{
                    val = Integer.parseInt(amountInput.getText().toString());
                }

                listener.onAmountSelected(val);
            }catch(Exception e){
                LogUtil.error(logTag, LogUtil.getStackTraceString(e));
                listener.onAmountSelected((Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1) ? 1 : 0);
            }
        }
    }

    /**
     * Shows a one-button message dialog when none is stored; its button dismisses it and clears
     * loadDialog so a later call can show one again.
     */
    private void selectLoad(){
        if(loadDialog != null){
            loadDialog.dismiss();
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(loadDialog != null){
                    loadDialog.dismiss();
                    loadDialog = null;
                }
            }
        };

        if(loadDialog == null) {
            AppHelper helper = AppHelper.getInstance();
            FragmentActivity activity = getActivity();
            // The message and the button label each come from one of two string resources, picked
            // by parsed StringDecoder values.
            int messageRes = Integer.parseInt(StringDecoder.decodeString7(-1965831457, 1233629740, -650045317, new byte[]{}, 2143163758, false)) > 2131824535 ? R.string.str_load_toss_payco_choice : R.string.str_load_toss_agree;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = messageRes;
            String message = (String) MethodInvoker.invokeOperation(resources, MethodInvoker.GET_STRING_ID, messageArgs);
            int buttonRes = Integer.parseInt(StringDecoder.decodeString8(-128386243, -406544835, new byte[]{}, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(279617320, new byte[]{}, 1815946188, -510989246, 1962315582, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1 ? 1 : 0] = buttonRes;
            // The boolean passed last also comes from a parsed comparison; the returned dialog is
            // kept so the button handler can dismiss it.
            loadDialog = helper.showMessageDialog(activity,
                    message,
                    onClickListener,
                    (String) MethodInvoker.invokeOperation(resources, MethodInvoker.GET_STRING_ID, buttonArgs),
                    Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -688126399, -522739602, 950694475, false)) > 1);
        }
    }

}
