/*
 * Shows a bottom sheet listing agreement entries, each with a check box and a detail icon, plus an
 * "agree all" check box and a bottom button. The constructor inflates the views and fills the list
 * in one of two ways: types 98 and 99 build four or five entries from string resources, and other
 * types request the list from the server with mArgCode through PayMPZC1136Instance. Both paths end
 * in setListShow, which fills the position-aligned lists mAgreeList, mIsCheckAgreeList and
 * mAdapterArrayList, attaches the adapter and shows the sheet. Item toggles and the "agree all"
 * box update mIsCheckAgreeList and keep each other in step through the mIsSkipCheckedAllChange
 * flag, and the bottom button's enabled state follows each entry's mndtYn. Errors open a message
 * dialog whose OK button also closes the sheet.
 */
package com.garsato.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.svc.init.PayAgreementDetailActivity;
import com.garsato.svc.init.PaySignUpAgrDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.CodeDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ScreenHelper;
import unnamed.StringDecoder;

public class PayAgreementListBottomDialog extends PayBaseBottomDialog implements View.OnClickListener {
    /**
     * Tag that every LogHelper.log call in this class passes.
     */
    public final String TAG = this.getClass().getSimpleName();

    /**
     * Loading dialog shown during the server request. Null means none is showing: showPayLoading
     * creates one only when this is null, and hidePayLoading dismisses it and sets it back to
     * null.
     */
    public TmoneyProgressDialog mTmoneyProgress;
    /**
     * Message dialog opened by showPayDialog. hidePayDialog dismisses and clears it, and dismiss()
     * calls hidePayDialog so the message cannot outlive the sheet.
     */
    public TmoneyDialog mDialog;

    /**
     * Notified only when the bottom button is tapped, just before the sheet dismisses itself. It
     * may be null, and onClick checks for that.
     */
    public PayAgreementListBottomDialogListener mDialogListener;
    public final Context mContext;
    /**
     * Selects the list source and the detail screen. 98 and 99 use the local list and
     * showDetailForNice, 99 adds a fifth entry, 0 makes getAgreementList skip the request and show
     * an error, and any other value goes to the server.
     */
    public int mArgType;
    /**
     * Key sent with the server request; if it is empty, getAgreementList shows an error instead.
     * showDetailForNice also passes it to the detail screen as an extra.
     */
    public String mArgCode;
    /**
     * Optional title. When it is non-empty, initView shows tv_title with this text, and the first
     * global layout pass then sets tv_title to GONE under the same condition.
     */
    public String mTitleText;

    /**
     * View references filled by initView; setListShow and the listeners read them, so they are
     * only valid after initView has run.
     */
    public CheckBox cb_agree_all;
    public LinearLayout ll_total_view;
    public TextView tv_title;
    public RecyclerView rv_agree;
    public Button btn_bottom;
    /**
     * Rebuilt by each setListShow call; onCheckedChangeListener does nothing while it is still
     * null.
     */
    public AgreeListAdapter mAdapter;
    /**
     * Source entries in display order. Index i here matches index i in mIsCheckAgreeList and
     * mAdapterArrayList, because setListShow appends one element to each of those lists for every
     * entry. The detail click reads this list by adapter position.
     */
    public List<PayMPZC1136Response.loopLstInfo> mAgreeList = new ArrayList<PayMPZC1136Response.loopLstInfo>();
    /**
     * Display rows. AgreeListAdapter keeps a reference to this same list object, not a copy, so
     * clearing it before a reload also empties the adapter's data.
     */
    public ArrayList<AgreeListItem> mAdapterArrayList = new ArrayList<>();
    /**
     * Check state for each position. onBindViewHolder restores each box from this list because row
     * views are recycled, and both listeners write to it.
     */
    public ArrayList<Boolean> mIsCheckAgreeList = new ArrayList<>();

    /**
     * Set to true by an item listener just before it changes cb_agree_all from code. The "agree
     * all" listener sees the flag, resets it and skips the fan-out, so that unchecking one item
     * does not uncheck every item.
     */
    public boolean mIsSkipCheckedAllChange = false;

    /**
     * Single callback for the bottom button; the close icon and other dismiss paths never call it.
     */
    public interface PayAgreementListBottomDialogListener {
        void onClickBottomBtn();
    }

    /**
     * Stores the arguments and calls initView at once, so the list is built, or the server request
     * starts, during construction. setListShow calls show() itself once the data is ready.
     */
    public PayAgreementListBottomDialog(Context context, int retType, String code, String titleText, PayAgreementListBottomDialogListener dialogListener) {
        super(context);
        this.mContext = context;
        this.mArgType = retType;
        this.mArgCode = code;
        this.mTitleText = titleText;
        this.mDialogListener = dialogListener;
        initView();
    }

    /**
     * Finds and wires every view, then starts loading the list. Any Throwable is rethrown
     * unchecked through sneakyThrow, so construction fails when a step here fails.
     */
    private void initView() {
        try {
            // Throughout this class, array sizes, slot indexes, booleans and resource ids are
            // computed by parsing a StringDecoder.decode result as an int and comparing it with a
            // constant. Here that comparison picks which of two layouts becomes the content view.
            setContentView(Integer.parseInt(StringDecoder.decode(1068272794, -508272025, -514810959, new byte[]{}, false)) <= 2131493335 ? R.layout.pay_agreement_list_bottom_dialog : R.layout.pay_agreement_list_bottom_dialog_item);
            // Screen metrics are initialised here, and again in the layout listener, before
            // ScreenHelper.getPeekHeight is used.
            ScreenHelper.init(this.mContext);

            // The title view id is chosen by a decoded comparison between two ids.
            tv_title = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(957895230, new byte[]{}, -2029440168, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
            // The argument array for the IS_EMPTY dispatch is sized, and its slot chosen, by
            // decoded comparisons; mTitleText is the value tested.
            Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
            isEmptyArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = mTitleText;
            // Only a non-empty title is shown: the view gets a visibility value computed from a
            // decoded comparison, and AppHelper sets its text. An empty title leaves tv_title as
            // the layout defines it.
            if (!(Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.IS_EMPTY, isEmptyArgs)) {
                int visibility = Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
                MethodDispatcher.dispatch(tv_title, MethodDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
                AppHelper.getInstance().setTitle(tv_title, mTitleText);
            }
            // The close view id is picked by a decoded comparison. Its handler is debounced and
            // only dismisses the sheet, without calling mDialogListener.
            View closeView = findViewById(Integer.parseInt(StringDecoder.decode(1300340229, new byte[]{}, -1442092139, -1471103775, false)) <= 2131297725 ? R.id.iv_close : R.id.iv_close_btn);
            DebouncedClickListener closeListener = new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    PayAgreementListBottomDialog.this.dismiss();
                }
            };
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = closeListener;
            MethodDispatcher.dispatch(closeView, MethodDispatcher.SET_ON_CLICK_LISTENER, clickArgs);
            // The container whose measured height sets the sheet's peek height once the first
            // layout pass is done.
            ll_total_view = (LinearLayout) findViewById(R.id.ll_total_view);
            TextView tv_agree_all = (TextView) findViewById(R.id.tv_agree_all);
            AppHelper.getInstance().setAgreeAllStyle(tv_agree_all);

            this.cb_agree_all = (CheckBox) findViewById(R.id.cb_agree_all);
            // The master check listener is attached through the dispatcher before the label
            // handler below is installed, so label taps, which call setChecked, reach the same
            // listener.
            MethodDispatcher.dispatch(cb_agree_all, MethodDispatcher.SET_ON_CHECKED_CHANGE_LISTENER, new Object[]{onCheckedChangeListener});

            // tapping the label toggles the "agree all" check box
            tv_agree_all.setOnClickListener(view -> {
                try {
                    CheckBox agreeAllBox = this.cb_agree_all;
                    // Reads the box's current state and, depending on it, takes one of two decoded
                    // comparison results as the new state. Applying it with SET_CHECKED fires
                    // onCheckedChangeListener just like a direct tap.
                    boolean isChecked = !((Boolean) MethodDispatcher.dispatch(agreeAllBox, MethodDispatcher.IS_CHECKED,
                            new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0])).booleanValue()
                            ? Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0
                            : Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1;
                    Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
                    checkedArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = isChecked;
                    MethodDispatcher2.dispatch(agreeAllBox, MethodDispatcher2.SET_CHECKED, checkedArgs);
                } catch (Throwable t) {
                    // Rethrows whatever the dispatcher or decoder threw, without wrapping it.
                    throw sneakyThrow(t);
                }
            });

            rv_agree = (RecyclerView) findViewById(R.id.rv_agree);

            btn_bottom = (Button) findViewById(R.id.btn_bottom);
            // Bottom button taps go to onClick, which notifies the listener and dismisses.
            btn_bottom.setOnClickListener(this);

            // types 98 and 99 use the locally built NICE agreement list
            if (mArgType == 98 || mArgType == 99) {
                setNiceAgreementList();
            } else {
                // Every type other than 98 and 99, including 0, goes through getAgreementList,
                // which decides whether a request can be made.
                getAgreementList();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (onSingleClick()) {
                int viewId = ((Integer) MethodDispatcher.dispatch(v, MethodDispatcher.GET_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0])).intValue();
                if (viewId == (Integer.parseInt(StringDecoder.decode(1814293586, 90819660, 233635899, new byte[]{}, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {
                    if (mDialogListener != null) {
                        mDialogListener.onClickBottomBtn();
                    }
                }
                // Dismissal also closes any loading or message dialog, through the override below.
                dismiss();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hidePayLoading();
        hidePayDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0);
    }

    @Override
    public void show() {
        try {
            if (mContext != null) {
                if (mContext instanceof Activity) {
                    if (!(Boolean) MethodDispatcher.dispatch((Activity) mContext, MethodDispatcher.IS_FINISHING,
                            new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0])) {
                        super.show();
                    }
                } else {
                    try {
                        super.show();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the fixed agreement list for types 98 and 99. All three parallel lists are cleared
     * first, so a repeated call starts from empty instead of appending duplicates. Four entries
     * are added, a fifth for type 99, and setListShow then builds the rows and shows the sheet.
     */
    private void setNiceAgreementList() {
        try {
            LogHelper.log(
                    TAG,
                    StringDecoder.decode(395734776, 404327658, 1561060478, -536311042, new byte[]{}, false)
            );
            MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0]);
            CodeDispatcher.dispatch(mIsCheckAgreeList, CodeDispatcher.ARRAY_LIST_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0]);
            CodeDispatcher.dispatch(mAdapterArrayList, CodeDispatcher.ARRAY_LIST_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0]);

            // The first title's string id is picked by a decoded comparison, then resolved through
            // GET_STRING on mContext.
            int firstTitleId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034519363, 227842769, false)) > 2131824006 ? R.string.pay_signup_info_agree_1 : R.string.pay_signup_done_btn_register;
            Object[] firstTitleArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
            firstTitleArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = firstTitleId;
            String firstTitle = (String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING, firstTitleArgs);
            // The three decoded arguments follow the title. The second decoded argument differs
            // from entry to entry, and the third is the same decoded string that setListShow
            // compares against each entry's mndtYn.
            PayMPZC1136Response.loopLstInfo firstInfo = new PayMPZC1136Response.loopLstInfo(
                    firstTitle,
                    StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false),
                    StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false),
                    StringDecoder.decode(-1428116928, new byte[]{}, 2038640070, 361062692, false)
            );
            // The add result is cast and discarded; only the side effect on mAgreeList matters.
            Object[] firstAddArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
            firstAddArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = firstInfo;
            ((Boolean) OperationDispatcher.dispatch(mAgreeList, OperationDispatcher.LIST_ADD, firstAddArgs)).booleanValue();

            // The second title id is also chosen between two resources by a decoded comparison.
            int secondTitleId = Integer.parseInt(StringDecoder.decode(1212233689, 22349849, 2114276766, new byte[]{}, false)) > 2131824009 ? R.string.pay_signup_info_agree_3 : R.string.pay_signup_info_agree_2;
            Object[] secondTitleArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
            // The slot is written directly at index 0 here, unlike the computed indexes elsewhere.
            secondTitleArgs[0] = secondTitleId;
            String secondTitle = (String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING, secondTitleArgs);
            Object[] secondAddArgs = {
                    new PayMPZC1136Response.loopLstInfo(
                            secondTitle,
                            StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false),
                            StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false),
                            StringDecoder.decode(-1428116928, new byte[]{}, 2038640070, 361062692, false)
                    )
            };
            ((Boolean) OperationDispatcher.dispatch(mAgreeList, OperationDispatcher.LIST_ADD, secondAddArgs)).booleanValue();

            // The third, fourth and fifth titles use fixed string resources.
            String thirdTitle = (String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING,
                    new Object[]{R.string.pay_signup_info_agree_3});
            Object[] thirdAddArgs = {
                    new PayMPZC1136Response.loopLstInfo(
                            thirdTitle,
                            StringDecoder.decode(-2116685942, -288504665, -269971653, 56707799, new byte[]{}, false),
                            StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false),
                            StringDecoder.decode(-1428116928, new byte[]{}, 2038640070, 361062692, false)
                    )
            };
            ((Boolean) OperationDispatcher.dispatch(mAgreeList, OperationDispatcher.LIST_ADD, thirdAddArgs)).booleanValue();

            String fourthTitle = (String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING,
                    new Object[]{R.string.pay_signup_info_agree_4});
            Object[] fourthAddArgs = {
                    new PayMPZC1136Response.loopLstInfo(
                            fourthTitle,
                            StringDecoder.decode(705786923, -1635188686, new byte[]{}, -121421675, false),
                            StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false),
                            StringDecoder.decode(-1428116928, new byte[]{}, 2038640070, 361062692, false)
                    )
            };
            ((Boolean) OperationDispatcher.dispatch(mAgreeList, OperationDispatcher.LIST_ADD, fourthAddArgs)).booleanValue();

            // type 99 shows one more agreement
            if (mArgType == 99) {
                String fifthTitle = (String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING,
                        new Object[]{R.string.pay_signup_info_agree_5});
                Object[] fifthAddArgs = {
                        new PayMPZC1136Response.loopLstInfo(
                                fifthTitle,
                                StringDecoder.decode(new byte[]{}, 1382901861, 977040432, -1048429435, -1028236973, false),
                                StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false),
                                StringDecoder.decode(-1428116928, new byte[]{}, 2038640070, 361062692, false)
                        )
                };
                ((Boolean) OperationDispatcher.dispatch(mAgreeList, OperationDispatcher.LIST_ADD, fifthAddArgs)).booleanValue();
            }
            // Turns mAgreeList into rows, sets the button state and shows the sheet.
            setListShow();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fetches the agreement list for mArgCode. The request is sent only when mArgType is not 0 and
     * mArgCode is non-empty; in every other case the method falls through and shows an error
     * message.
     */
    private void getAgreementList() {
        try {
            // Logs a decoded message under TAG when the load starts.
            LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, -1090312739, 302450024, -480609913, -1860466464, false));
            if (mArgType != 0) {
                Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
                isEmptyArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = mArgCode;
                if (!(Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.IS_EMPTY, isEmptyArgs)) {
                    // The spinner is shown before the request; both callbacks hide it.
                    showPayLoading();

                    // The listener decides what happens with the response; execute_get_all_list,
                    // called with mArgCode, starts the request.
                    new PayMPZC1136Instance(mContext, new PayAPIInstance.OnPayApiListener() {
                        @Override
                        public void onPayAPIError(String errorCode, String errorMessage, String simpleMessage) {
                            try {
                                StringBuilder builder = new StringBuilder();
                                String errorCodePrefix = StringDecoder.decode(new byte[]{}, 139475837, 419302385, 1941964847, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(777824459, 613549422, new byte[]{}, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0] = errorCodePrefix;
                                // Each append goes through the dispatcher and returns the builder
                                // used by the next step, so the pieces are concatenated in order.
                                StringBuilder withPrefix = (StringBuilder) MethodDispatcher.dispatch(builder, MethodDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(777824459, 613549422, new byte[]{}, false)) > 0 ? 1 : 0];
                                codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0] = errorCode;
                                StringBuilder withCode = (StringBuilder) MethodDispatcher.dispatch(withPrefix, MethodDispatcher.STRING_BUILDER_APPEND, codeArgs);
                                String messageSeparator = StringDecoder.decode(-1267290828, new byte[]{}, -653468173, false);
                                Object[] messageSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(777824459, 613549422, new byte[]{}, false)) > 0 ? 1 : 0];
                                messageSeparatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0] = messageSeparator;
                                StringBuilder withMessageSeparator = (StringBuilder) MethodDispatcher.dispatch(withCode, MethodDispatcher.STRING_BUILDER_APPEND, messageSeparatorArgs);
                                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(777824459, 613549422, new byte[]{}, false)) > 0 ? 1 : 0];
                                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0] = errorMessage;
                                StringBuilder withMessage = (StringBuilder) MethodDispatcher.dispatch(withMessageSeparator, MethodDispatcher.STRING_BUILDER_APPEND, messageArgs);
                                String simpleSeparator = StringDecoder.decode(1595113896, new byte[]{}, -196657737, false);
                                Object[] simpleSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(777824459, 613549422, new byte[]{}, false)) > 0 ? 1 : 0];
                                simpleSeparatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0] = simpleSeparator;
                                LogHelper.log(TAG, (String) MethodDispatcher.dispatch(
                                        (StringBuilder) MethodDispatcher.dispatch(
                                                (StringBuilder) MethodDispatcher.dispatch(withMessage, MethodDispatcher.STRING_BUILDER_APPEND, simpleSeparatorArgs),
                                                MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{simpleMessage}),
                                        MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

                                // Hidden before the message dialog opens; showPayDialog would also
                                // hide it.
                                hidePayLoading();
                                showPayDialog(simpleMessage);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        @Override
                        public void onPayAPISuccess(PayCommonResponse responseObject) {
                            try {
                                hidePayLoading();
                                // Cast to the specific response type; if the cast fails, the
                                // exception is rethrown from the catch below.
                                PayMPZC1136Response result = (PayMPZC1136Response) responseObject;

                                StringBuilder builder = new StringBuilder();
                                String serviceIdPrefix = StringDecoder.decode(1698674638, -1800306033, new byte[]{}, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(777824459, 613549422, new byte[]{}, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0] = serviceIdPrefix;
                                StringBuilder withPrefix = (StringBuilder) MethodDispatcher.dispatch(builder, MethodDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                                String serviceId = result.serviceId;
                                Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decode(777824459, 613549422, new byte[]{}, false)) > 0 ? 1 : 0];
                                serviceIdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0] = serviceId;
                                LogHelper.log(TAG, (String) MethodDispatcher.dispatch(
                                        (StringBuilder) MethodDispatcher.dispatch(withPrefix, MethodDispatcher.STRING_BUILDER_APPEND, serviceIdArgs),
                                        MethodDispatcher.STRING_BUILDER_TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0]));

                                // Clears all three lists before they are refilled, because
                                // setListShow appends without clearing.
                                MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_CLEAR,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0]);
                                CodeDispatcher.dispatch(mIsCheckAgreeList, CodeDispatcher.ARRAY_LIST_CLEAR,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0]);
                                CodeDispatcher.dispatch(mAdapterArrayList, CodeDispatcher.ARRAY_LIST_CLEAR,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0]);

                                // A null or empty list is skipped rather than added; the size
                                // check goes through the dispatcher.
                                if (result.resbody.mndtStplList != null
                                        && ((Integer) MethodDispatcher.dispatch(result.resbody.mndtStplList, MethodDispatcher.LIST_SIZE,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1258181150, 1695386690, -379197614, false)) > 1 ? 1 : 0])).intValue() > 0) {
                                    Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decode(777824459, 613549422, new byte[]{}, false)) > 0 ? 1 : 0];
                                    addAllArgs[0] = result.resbody.mndtStplList;
                                    ((Boolean) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_ADD_ALL, addAllArgs)).booleanValue();
                                }
                                if (result.resbody.chcStplList != null
                                        && ((Integer) MethodDispatcher.dispatch(result.resbody.chcStplList, MethodDispatcher.LIST_SIZE,
                                        new Object[0])).intValue() > 0) {
                                    Object[] addAllArgs = {result.resbody.chcStplList};
                                    ((Boolean) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_ADD_ALL, addAllArgs)).booleanValue();
                                }

                                // If both lists were null or empty, the user sees the HTTP error
                                // message and setListShow is never called, so the sheet itself is
                                // not shown by this path.
                                if (((Integer) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_SIZE, new Object[0])).intValue() == 0) {
                                    showPayDialog((String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING,
                                            new Object[]{R.string.pay_msg_http_error_02}));
                                    return;
                                }

                                // Only a non-empty result reaches here.
                                setListShow();
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    }).execute_get_all_list(mArgCode);
                    // Returning here prevents the error message below from showing while the
                    // request is in flight.
                    return;
                }
            }
            // The error string id is picked between two resources by a decoded comparison and
            // shown in the message dialog.
            int strId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1708108034, 1010944835, 1910297532, false)) <= 2131823632 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success;
            Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
            getStringArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = strId;
            showPayDialog((String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING, getStringArgs));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Converts mAgreeList into display rows and shows the sheet. Callers must have cleared
     * mIsCheckAgreeList and mAdapterArrayList, because this method only appends. Each entry adds
     * one initial check state and one AgreeListItem. The button starts from a decoded comparison
     * result and is disabled if any entry's mndtYn equals the decoded match string.
     */
    private void setListShow() {
        try {
            boolean isBottomBtnEnable = Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0;
            // The loop start, 0 or 1 depending on a decoded comparison, and the size read through
            // LIST_SIZE bound the entries converted.
            for (int i = Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0;
                 i < ((Integer) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_SIZE,
                         new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0])).intValue();
                 i++) {
                // Every row starts with the same check state, taken from a decoded comparison and
                // boxed through BOOLEAN_VALUE_OF before being appended.
                boolean isChecked = Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1;
                Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
                valueOfArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = isChecked;
                Boolean checkedValue = (Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.BOOLEAN_VALUE_OF, valueOfArgs);
                Object[] addCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
                addCheckArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = checkedValue;
                ((Boolean) MethodDispatcher.dispatch(mIsCheckAgreeList, MethodDispatcher.ARRAY_LIST_ADD, addCheckArgs)).booleanValue();

                // an item whose mndtYn matches this value disables the bottom button
                String mndtYnToMatch = StringDecoder.decode(-1428116928, new byte[]{}, 2038640070, 361062692, false);
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = i;
                // The entry at i is fetched three times through LIST_GET; each call returns the
                // same object.
                PayMPZC1136Response.loopLstInfo info = (PayMPZC1136Response.loopLstInfo) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_GET, getArgs);
                // The decoded string is the receiver of STRING_EQUALS and mndtYn is its argument.
                // One matching entry is enough to disable the button, and later entries cannot
                // enable it again.
                if ((Boolean) MethodDispatcher.dispatch(mndtYnToMatch, MethodDispatcher.STRING_EQUALS, new Object[]{info.mndtYn})) {
                    isBottomBtnEnable = false;
                }
                PayMPZC1136Response.loopLstInfo titleInfo = (PayMPZC1136Response.loopLstInfo) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_GET, new Object[]{i});
                String stplTtlNm = titleInfo.stplTtlNm;
                PayMPZC1136Response.loopLstInfo mndtInfo = (PayMPZC1136Response.loopLstInfo) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_GET, new Object[]{i});
                String mndtYn = mndtInfo.mndtYn;
                AgreeListItem item = new AgreeListItem(stplTtlNm, mndtYn);
                ((Boolean) MethodDispatcher.dispatch(mAdapterArrayList, MethodDispatcher.ARRAY_LIST_ADD, new Object[]{item})).booleanValue();
            }

            // The button's enabled state is applied once, after every entry has been examined.
            MethodDispatcher.dispatch(btn_bottom, MethodDispatcher.SET_ENABLED, new Object[]{isBottomBtnEnable});

            // A new adapter is made on every call, wrapping the same mAdapterArrayList object.
            mAdapter = new AgreeListAdapter(mAdapterArrayList);
            OperationDispatcher.dispatch(rv_agree, OperationDispatcher.SET_ADAPTER, new Object[]{mAdapter});
            OperationDispatcher.dispatch(rv_agree, OperationDispatcher.SET_LAYOUT_MANAGER, new Object[]{new LinearLayoutManager(mContext)});
            // The layout listener goes on ll_total_view's observer, so it runs after the sheet's
            // content has been laid out.
            ViewTreeObserver observer = (ViewTreeObserver) MethodDispatcher.dispatch(ll_total_view, MethodDispatcher.GET_VIEW_TREE_OBSERVER, new Object[0]);
            Object[] listenerArgs = {new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // one-shot: sets the peek height from the measured list height
                        ViewTreeObserver currentObserver = (ViewTreeObserver) MethodDispatcher.dispatch(ll_total_view, MethodDispatcher.GET_VIEW_TREE_OBSERVER,
                                new Object[Integer.parseInt(StringDecoder.decode(1243503837, -363818533, -1932591259, new byte[]{}, false)) > 1 ? 1 : 0]);
                        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1414208125, -1711030504, 118419952, false)) > 0 ? 1 : 0];
                        removeArgs[Integer.parseInt(StringDecoder.decode(1243503837, -363818533, -1932591259, new byte[]{}, false)) > 1 ? 1 : 0] = this;
                        MethodDispatcher.dispatch(currentObserver, MethodDispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER, removeArgs);
                        // The measured height only has a meaningful value after layout, which is
                        // why this runs from the layout callback and not straight after
                        // setAdapter.
                        int totalViewHeight = (Integer) MethodDispatcher.dispatch(ll_total_view, MethodDispatcher.GET_MEASURED_HEIGHT,
                                new Object[Integer.parseInt(StringDecoder.decode(1243503837, -363818533, -1932591259, new byte[]{}, false)) > 1 ? 1 : 0]);
                        ScreenHelper.init(PayAgreementListBottomDialog.this.mContext);
                        int peekHeight = ScreenHelper.getPeekHeight(totalViewHeight);
                        PayAgreementListBottomDialog.this.setPeekHeight(peekHeight);

                        Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1414208125, -1711030504, 118419952, false)) > 0 ? 1 : 0];
                        isEmptyArgs[Integer.parseInt(StringDecoder.decode(1243503837, -363818533, -1932591259, new byte[]{}, false)) > 1 ? 1 : 0] = mTitleText;
                        if (!(Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.IS_EMPTY, isEmptyArgs)) {
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1414208125, -1711030504, 118419952, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(1243503837, -363818533, -1932591259, new byte[]{}, false)) > 1 ? 1 : 0] = 8;
                            MethodDispatcher.dispatch(tv_title, MethodDispatcher.SET_VISIBILITY, visibilityArgs);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            }};
            // Registered before show() so that the first layout after showing triggers it.
            OperationDispatcher.dispatch(observer, OperationDispatcher.ADD_ON_GLOBAL_LAYOUT_LISTENER, listenerArgs);
            show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // "agree all" check box: applies its state to every item unless the change came from an item
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (button, isChecked) -> {
        try {
            int viewId = ((Integer) ApiCallDispatcher2.dispatch(button, ApiCallDispatcher2.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0])).intValue();
            if (viewId == (Integer.parseInt(StringDecoder.decode(1808408547, -792536330, 2001030537, new byte[]{}, 1726368231, false)) > 2131296832 ? R.id.cb_agree_all : R.id.cb_agree_02)) {
                if (mIsSkipCheckedAllChange) {
                    mIsSkipCheckedAllChange = Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1;
                } else if (mAdapter != null && ((Integer) MethodDispatcher.dispatch(mIsCheckAgreeList, MethodDispatcher.ARRAY_LIST_SIZE,
                        new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
                    for (int i = Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0;
                         i < ((Integer) MethodDispatcher.dispatch(mIsCheckAgreeList, MethodDispatcher.ARRAY_LIST_SIZE,
                                 new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0])).intValue();
                         i++) {
                        Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0];
                        valueOfArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = isChecked;
                        Boolean isCheck = (Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.BOOLEAN_VALUE_OF, valueOfArgs);
                        // The set arguments are sized by a decoded comparison; slot 1 always
                        // carries the new Boolean and the other slot carries the index.
                        Object[] setArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) <= 3 ? 2 : 3];
                        setArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = i;
                        setArgs[1] = isCheck;
                        MethodDispatcher.dispatch(mIsCheckAgreeList, MethodDispatcher.ARRAY_LIST_SET, setArgs);
                    }
                    // Rebinding makes onBindViewHolder read the updated states back into each
                    // visible box.
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    };

    // 전문 다이얼로그
    private void showPayDialog(String msg) {
        try {
            try {
                hidePayLoading();
                mDialog = AppHelper.getInstance().showMessageDialog(mContext, msg,
                        view -> {
                            // Closing the message dialog also closes this sheet. dismiss() then
                            // calls hidePayDialog, which finds mDialog no longer showing and only
                            // sets it to null.
                            mDialog.dismiss();
                            dismiss();
                        },
                        mContext.getString(Integer.parseInt(StringDecoder.decode(1535043153, 1194107387, new byte[]{}, -864637366, 302169028, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no), Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1);
            } catch (Exception e) {
                MethodDispatcher.dispatch(e, MethodDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Can be called any number of times: it dismisses only a dialog that is still showing and
     * always clears the reference.
     */
    private void hidePayDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }

    /**
     * Creates and shows a spinner only if none exists, so repeated calls never stack spinners.
     */
    private void showPayLoading() {
        if (mTmoneyProgress == null) {
            mTmoneyProgress = new TmoneyProgressDialog(mContext);
            mTmoneyProgress.show();
        }
    }

    /**
     * Calling it repeatedly is harmless: it dismisses only a spinner that is still showing and
     * sets the field to null, so the next showPayLoading creates a new one.
     */
    private void hidePayLoading() {
        if (mTmoneyProgress != null) {
            if (mTmoneyProgress.isShowing()) {
                mTmoneyProgress.dismiss();
            }
            mTmoneyProgress = null;
        }
    }

    /**
     * Opens PayAgreementDetailActivity through mContext with four extras: mArgType as an int, then
     * the title, code and version as strings. Every key is a decoded string, and the argument
     * arrays are sized by decoded comparisons.
     */
    private void showDetail(String stplTtlNm, String stplCd, String stplVer) {
        try {
            Intent intent = new Intent(mContext, PayAgreementDetailActivity.class);
            String typeKey = StringDecoder.decode(new byte[]{}, -848206421, 322195784, 787252535, 17284263, false);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) > 1 ? 2 : 1];
            typeArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = typeKey;
            typeArgs[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0] = mArgType;
            // PUT_INT_EXTRA carries mArgType, unlike the string extras that follow.
            MethodDispatcher.dispatch(intent, MethodDispatcher.PUT_INT_EXTRA, typeArgs);
            String titleKey = StringDecoder.decode(new byte[]{}, -1267010476, -1855932763, 91683707, false);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) <= 3 ? 2 : 3];
            titleArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = titleKey;
            titleArgs[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0] = stplTtlNm;
            MethodDispatcher.dispatch(intent, MethodDispatcher.PUT_STRING_EXTRA, titleArgs);
            String codeKey = StringDecoder.decode(-478295003, new byte[]{}, 1496273609, false);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) > 1 ? 2 : 1];
            codeArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = codeKey;
            codeArgs[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0] = stplCd;
            MethodDispatcher.dispatch(intent, MethodDispatcher.PUT_STRING_EXTRA, codeArgs);
            String versionKey = StringDecoder.decode(-11842564, -1860558105, new byte[]{}, 226816093, false);
            Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) <= 1 ? 1 : 2];
            // Key and value are placed directly at indexes 0 and 1.
            versionArgs[0] = versionKey;
            versionArgs[1] = stplVer;
            MethodDispatcher.dispatch(intent, MethodDispatcher.PUT_STRING_EXTRA, versionArgs);
            // Started through the dispatcher on mContext; the sheet stays open behind the new
            // screen.
            MethodDispatcher.dispatch(mContext, MethodDispatcher.START_ACTIVITY, new Object[]{intent});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens PaySignUpAgrDetailActivity with four string extras: the title, mArgCode, a type string
     * and the entry's code. The type string is one decoded value for type 99 and another for every
     * other caller, which in practice means type 98.
     */
    private void showDetailForNice(String stplTtlNm, String stplCd) {
        try {
            Intent intent = new Intent(mContext, PaySignUpAgrDetailActivity.class);
            String titleKey = StringDecoder.decode(new byte[]{}, -1267010476, -1855932763, 91683707, false);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) > 3 ? 3 : 2];
            titleArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = titleKey;
            titleArgs[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0] = stplTtlNm;
            MethodDispatcher.dispatch(intent, MethodDispatcher.PUT_STRING_EXTRA, titleArgs);
            String argCodeKey = StringDecoder.decode(918164088, -567684290, new byte[]{}, false);
            Object[] argCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) > 1 ? 2 : 1];
            argCodeArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = argCodeKey;
            argCodeArgs[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0] = mArgCode;
            MethodDispatcher.dispatch(intent, MethodDispatcher.PUT_STRING_EXTRA, argCodeArgs);
            String typeKey = StringDecoder.decode(-318121292, -399057885, 1330900874, 1387829812, new byte[]{}, false);
            // Only 99 gets the first value; the other value also appears in many of this class's
            // decoded comparisons.
            String typeValue = (mArgType == 99)
                    ? StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)
                    : StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) > 3 ? 3 : 2];
            typeArgs[Integer.parseInt(StringDecoder.decode(-1923419658, 338087546, new byte[]{}, false)) > 1 ? 1 : 0] = typeKey;
            typeArgs[Integer.parseInt(StringDecoder.decode(149173902, -320030102, new byte[]{}, 24903548, -1612133661, false)) > 0 ? 1 : 0] = typeValue;
            MethodDispatcher.dispatch(intent, MethodDispatcher.PUT_STRING_EXTRA, typeArgs);
            String codeKey = StringDecoder.decode(new byte[]{}, -236322018, 128588140, false);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -885940396, 1181253981, -757670321, -1777877016, false)) > 3 ? 3 : 2];
            // Key and code are written at fixed indexes 0 and 1.
            codeArgs[0] = codeKey;
            codeArgs[1] = stplCd;
            MethodDispatcher.dispatch(intent, MethodDispatcher.PUT_STRING_EXTRA, codeArgs);
            MethodDispatcher.dispatch(mContext, MethodDispatcher.START_ACTIVITY, new Object[]{intent});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One display row: the title shown as the check box label and the mndtYn value that decides
     * the label suffix and the button rules.
     */
    public class AgreeListItem {
        public String stplTtlNm;
        public String mndtYn;

        public AgreeListItem(String nm, String yn) {
            this.stplTtlNm = nm;
            this.mndtYn = yn;
        }
    }

    /**
     * Holds the row's check box (cb_agree) and detail icon (btn_detail), found once per inflated
     * row view.
     */
    public static class AgreeViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView detailBtn;

        public AgreeViewHolder(View itemView) {
            super(itemView);

            this.checkBox = (CheckBox) itemView.findViewById(R.id.cb_agree);
            this.detailBtn = (ImageView) itemView.findViewById(R.id.btn_detail);
        }
    }

    /**
     * Inner class, so it reads the dialog's mIsCheckAgreeList, mAgreeList, mArgType and views
     * directly. items is the same list object as mAdapterArrayList, and a position means the same
     * entry in every parallel list.
     */
    public class AgreeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<AgreeListItem> items;

        public AgreeListAdapter(ArrayList<AgreeListItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            try {
                return (Integer) MethodDispatcher.dispatch(items, MethodDispatcher.ARRAY_LIST_SIZE,
                        new Object[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0]);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                Context context = PayAgreementListBottomDialog.this.getContext();
                String serviceName = StringDecoder.decode(740770740, new byte[]{}, 263600229, 146268236, 1342880372, false);
                Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = serviceName;
                LayoutInflater inflater = (LayoutInflater) MethodDispatcher.dispatch(context, MethodDispatcher.GET_SYSTEM_SERVICE, serviceArgs);
                int layoutId = Integer.parseInt(StringDecoder.decode(-224665564, new byte[]{}, -2135547530, -144513123, 1220198887, false)) <= 2131493336 ? R.layout.pay_agreement_list_bottom_dialog_item : R.layout.pay_agreement_list_item;
                boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1;
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(1350269404, -1271822733, new byte[]{}, -744327352, 1051308301, false)) <= 4 ? 3 : 4];
                inflateArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0] = parent;
                // The third slot index, 2 or 3, is chosen by a decoded comparison as well.
                inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 885707780, 308123623, false)) <= 3 ? 2 : 3] = attachToRoot;
                View view = (View) MethodDispatcher.dispatch(inflater, MethodDispatcher.INFLATE, inflateArgs);
                return new AgreeViewHolder(view);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holderMain, int position) {
            try {
                AgreeViewHolder holder = (AgreeViewHolder) holderMain;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = position;
                AgreeListItem item = (AgreeListItem) MethodDispatcher.dispatch(items, MethodDispatcher.ARRAY_LIST_GET, getArgs);
                Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                isEmptyArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = item.mndtYn;
                // For example, when mndtYn is empty the box shows the title alone, with no suffix.
                if ((Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.IS_EMPTY, isEmptyArgs)) {
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = item.stplTtlNm;
                    MethodDispatcher2.dispatch(holder.checkBox, MethodDispatcher2.SET_TEXT, textArgs);
                } else {
                    String mndtYnToMatch = StringDecoder.decode(-953548242, 607603649, new byte[]{}, 1477962875, 296204487, false);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 885707780, 308123623, false)) <= 3 ? 2 : 3];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = mndtYnToMatch;
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0] = item.mndtYn;
                    // TEXT_EQUALS is called with the decoded string and mndtYn as its two
                    // arguments; the result picks between the two suffix resources.
                    if ((Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.TEXT_EQUALS, equalsArgs)) {
                        StringBuilder builder = new StringBuilder();
                        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                        titleArgs[0] = item.stplTtlNm;
                        StringBuilder withTitle = (StringBuilder) MethodDispatcher.dispatch(builder, MethodDispatcher.STRING_BUILDER_APPEND, titleArgs);
                        Object[] suffixArgs = {(String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING,
                                new Object[]{R.string.pay_cicheck_agreement_list_must})};
                        Object[] textArgs = {(String) MethodDispatcher.dispatch(
                                (StringBuilder) MethodDispatcher.dispatch(withTitle, MethodDispatcher.STRING_BUILDER_APPEND, suffixArgs),
                                MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0])};
                        MethodDispatcher2.dispatch(holder.checkBox, MethodDispatcher2.SET_TEXT, textArgs);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        Object[] titleArgs = {item.stplTtlNm};
                        StringBuilder withTitle = (StringBuilder) MethodDispatcher.dispatch(builder, MethodDispatcher.STRING_BUILDER_APPEND, titleArgs);
                        Object[] suffixArgs = {(String) MethodDispatcher.dispatch(mContext, MethodDispatcher.GET_STRING,
                                new Object[]{R.string.pay_cicheck_agreement_list_option})};
                        Object[] textArgs = {(String) MethodDispatcher.dispatch(
                                (StringBuilder) MethodDispatcher.dispatch(withTitle, MethodDispatcher.STRING_BUILDER_APPEND, suffixArgs),
                                MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0])};
                        MethodDispatcher2.dispatch(holder.checkBox, MethodDispatcher2.SET_TEXT, textArgs);
                    }
                }
                // Restyles the check box with LayoutHelper after its text is set.
                LayoutHelper.with(PayAgreementListBottomDialog.this.mContext).apply(holder.checkBox);
                // The stored state is applied before the new listener is attached below, so this
                // setChecked runs under whatever listener the recycled box still carries.
                Boolean storedCheck = (Boolean) MethodDispatcher.dispatch(mIsCheckAgreeList, MethodDispatcher.ARRAY_LIST_GET, new Object[]{position});
                boolean storedChecked = (Boolean) MethodDispatcher.dispatch(storedCheck, MethodDispatcher.BOOLEAN_VALUE, new Object[0]);
                MethodDispatcher2.dispatch(holder.checkBox, MethodDispatcher2.SET_CHECKED, new Object[]{storedChecked});
                // Stores the new state at this position, then scans every position to recompute
                // isCheckedAll and isBottomBtnEnable, both starting from decoded comparison
                // results. It syncs cb_agree_all if its state differs and finally applies the
                // button state.
                holder.checkBox.setOnCheckedChangeListener((btnView, isChecked) -> {
                    try {
                        Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                        valueOfArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = isChecked;
                        Boolean checkedValue = (Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.BOOLEAN_VALUE_OF, valueOfArgs);
                        Object[] setArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 885707780, 308123623, false)) <= 3 ? 2 : 3];
                        setArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = position;
                        setArgs[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0] = checkedValue;
                        MethodDispatcher.dispatch(mIsCheckAgreeList, MethodDispatcher.ARRAY_LIST_SET, setArgs);
                        boolean isBottomBtnEnable = Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0;
                        boolean isCheckedAll = Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0;
                        // Example with three rows: A's mndtYn equals the match string, B's is a
                        // different non-empty value, C's is empty. Unchecking B only clears
                        // isCheckedAll and leaves the button alone. Unchecking A or C clears both.
                        for (int i = Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0;
                             i < ((Integer) MethodDispatcher.dispatch(mIsCheckAgreeList, MethodDispatcher.ARRAY_LIST_SIZE,
                                     new Object[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0])).intValue();
                             i++) {
                            Object[] getCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                            getCheckArgs[0] = i;
                            Boolean itemChecked = (Boolean) MethodDispatcher.dispatch(mIsCheckAgreeList, MethodDispatcher.ARRAY_LIST_GET, getCheckArgs);
                            if (!(Boolean) MethodDispatcher.dispatch(itemChecked, MethodDispatcher.BOOLEAN_VALUE, new Object[0])) {
                                // an unchecked item clears "agree all"; unless its mndtYn is set and differs from the match value, it also disables the button
                                AgreeListItem emptyCheckItem = (AgreeListItem) MethodDispatcher.dispatch(items, MethodDispatcher.ARRAY_LIST_GET, new Object[]{i});
                                if (!(Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.IS_EMPTY, new Object[]{emptyCheckItem.mndtYn})) {
                                    Object[] equalsArgs = new Object[2];
                                    equalsArgs[0] = StringDecoder.decode(-953548242, 607603649, new byte[]{}, 1477962875, 296204487, false);
                                    AgreeListItem equalsCheckItem = (AgreeListItem) MethodDispatcher.dispatch(items, MethodDispatcher.ARRAY_LIST_GET, new Object[]{i});
                                    equalsArgs[1] = equalsCheckItem.mndtYn;
                                    if (!(Boolean) MethodDispatcher.dispatch(null, MethodDispatcher.TEXT_EQUALS, equalsArgs)) {
                                        isCheckedAll = false;
                                        continue;
                                    }
                                }
                                isBottomBtnEnable = false;
                                isCheckedAll = false;
                            }
                        }
                        // The flag is set only when the state really differs, because
                        // CompoundButton fires its listener only on a change. Setting it
                        // unconditionally would leave it set and swallow the user's next "agree
                        // all" tap.
                        if (isCheckedAll != ((Boolean) MethodDispatcher.dispatch(cb_agree_all, MethodDispatcher.IS_CHECKED, new Object[0])).booleanValue()) {
                            mIsSkipCheckedAllChange = true;
                            MethodDispatcher2.dispatch(cb_agree_all, MethodDispatcher2.SET_CHECKED, new Object[]{isCheckedAll});
                        }

                        // The button state is applied after the master box has been synced.
                        MethodDispatcher.dispatch(btn_bottom, MethodDispatcher.SET_ENABLED, new Object[]{isBottomBtnEnable});
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });
                // Uses the position captured at bind time to read mAgreeList, not items, which
                // relies on both lists being aligned by index. Types 98 and 99 open
                // showDetailForNice with the title and code; other types open showDetail with
                // title, code and version.
                holder.detailBtn.setOnClickListener(btnView -> {
                    try {
                        if (mArgType == 98 || mArgType == 99) {
                            Object[] titleGetArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                            titleGetArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = position;
                            String stplTtlNm = ((PayMPZC1136Response.loopLstInfo) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_GET, titleGetArgs)).stplTtlNm;
                            Object[] codeGetArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                            codeGetArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = position;
                            PayMPZC1136Response.loopLstInfo codeInfo = (PayMPZC1136Response.loopLstInfo) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_GET, codeGetArgs);
                            showDetailForNice(stplTtlNm, codeInfo.stplCd);
                        } else {
                            Object[] titleGetArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                            titleGetArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = position;
                            String stplTtlNm = ((PayMPZC1136Response.loopLstInfo) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_GET, titleGetArgs)).stplTtlNm;
                            Object[] codeGetArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                            codeGetArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = position;
                            // The code and version come from separate LIST_GET calls on the same
                            // position, which return the same entry.
                            String stplCd = ((PayMPZC1136Response.loopLstInfo) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_GET, codeGetArgs)).stplCd;
                            Object[] versionGetArgs = new Object[Integer.parseInt(StringDecoder.decode(-10151942, 179658101, new byte[]{}, false)) > 0 ? 1 : 0];
                            versionGetArgs[Integer.parseInt(StringDecoder.decode(-1460186977, new byte[]{}, 1567387295, 744053413, 376295256, false)) > 1 ? 1 : 0] = position;
                            PayMPZC1136Response.loopLstInfo versionInfo = (PayMPZC1136Response.loopLstInfo) MethodDispatcher.dispatch(mAgreeList, MethodDispatcher.LIST_GET, versionGetArgs);
                            showDetail(stplTtlNm, stplCd, versionInfo.stplVer);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }
}
