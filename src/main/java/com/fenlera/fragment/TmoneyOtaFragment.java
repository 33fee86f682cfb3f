/*
 * Runs a card provisioning flow inside a Fragment. onCreateView reads the launch arguments, then
 * statusCheck branches on the incoming status. It either opens a confirm dialog, looks up a
 * product and issues it, reissues, requests an alias token, or asks TmoneyServiceHandler for the
 * current status. Every network callback posts a Message to one of the Handler fields, and the
 * issue, reissue and alias success paths lead to tmoneyInfo, whose infoHandler records the result
 * and reports to the IssueListener. While a request runs, a background thread ticks CountHandler
 * to redraw a percentage in tvComment. cardNo, alias, issueStatus, prodName and prodCode are
 * shared fields that later callbacks overwrite, and the dialog field holds the most recently shown
 * dialog.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import java.util.ArrayList;

import unnamed.CardManager2;
import unnamed.HistoryInfo;
import unnamed.LayoutHelper;
import unnamed.Logger;
import unnamed.ArgDispatcher;
import unnamed.FileLogHelper;
import unnamed.OperationDispatcher;
import unnamed.HistoryEntry;
import unnamed.OtaCodes;
import unnamed.DeviceInfoHelper;
import unnamed.NetworkClient;
import unnamed.MethodDispatcher2;
import unnamed.RefundDetailListener;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.ServiceRequester;
import unnamed.EsimType;
import unnamed.CallDispatch;
import unnamed.OtaClient;
import unnamed.StatusListener3;
import unnamed.ResultHandler;
import unnamed.TmoneyServiceHandler;

public class TmoneyOtaFragment extends Fragment {

    /**
     * Log tag passed to every Logger call in this class, so filtering on it shows the whole flow
     * from launch values through each handler.
     */
    public final String tag = "TmoneyOtaFragment";

    public static final String ALIAS_KEY = "alias";
    public static final String STATUS_KEY = "status";
    public static final String DATA_REQ_SNO_KEY = "dataReqSno";
    public static final String DATA_CARD_NO_KEY = "dataCardNo";
    public static final String QUESTION_KEY = "question";
    public static final String SW_CODE_KEY = "swCode";
    public static final String VERSION_KEY = "version";
    public static final String LIFE_CYCLE_KEY = "lifeCycle";
    public static final String USER_CODE_KEY = "userCode";
    public static final String CARD_NO_KEY = "cardNo";

    /**
     * Set in onAttach. onCreate, tmoneyCheck, tmoneyInfo and saveOtaInfo all read it, so none of
     * them can do useful work before the fragment is attached; saveOtaInfo skips its body when
     * this is null.
     */
    public Context context = null;
    /**
     * Resources obtained in onAttach. Every dialog message, button label and progress text in this
     * class is read from it, so it must be set before onCreateView builds the first status line.
     */
    public Resources res = null;

    /**
     * Receives the ticks sent by progressThread. tmoneyIssue or tmoneyReIssue creates it lazily as
     * a CountHandler on first use and reuses it for later runs, so ticks from successive requests
     * go to the same handler.
     */
    public Handler handler;
    /**
     * At most one ticker thread is kept. onCreateView, onDestroy, onDetach, tmoneyIssue and
     * tmoneyReIssue each interrupt the previous thread and clear this field before anything else,
     * so an earlier ticker stops posting percentages once a new phase begins.
     */
    public Thread progressThread;
    /**
     * Percentage shown when a request starts. CountHandler adds the scaled tick number to it, so
     * tick 0 shows exactly this value.
     */
    public final int START_PROGRESS = 80;
    /**
     * Ceiling for the ticking percentage. CountHandler shows the computed value only while it is
     * below this and switches to the fixed text with 99 at or above it.
     */
    public final int END_PROGRESS = 100;

    /**
     * Decides in statusCheck whether a NOT or ING status first asks the user through a dialog
     * (true) or starts the product lookup or reissue at once (false). onCreateView overwrites it
     * from the arguments, with true as the default passed to that read.
     */
    public boolean issueMode = true;
    /**
     * Receives the final outcome. onDetach clears it, and every place that calls it first tests
     * for null, so results arriving after detach are dropped or, in showErrorDialog, replaced by
     * finishing the activity.
     */
    public IssueListener listener;
    public boolean issueAllowed;

    /**
     * Status line found in onCreateView. The initial text, the start text written by tmoneyIssue
     * or tmoneyReIssue, and each CountHandler tick all write into it.
     */
    public TextView tvComment;
    public MessageManager messageManager;
    /**
     * Looked up by infoHandler, which saves the device details and shows success only when this
     * reports cardNo as registered.
     */
    public CardManager2 otaDb;

    /**
     * Launch values read in onCreateView. tmoneyCheck's search result later overwrites
     * requestType, statusCode, alias and issueStatus, and statusCheck's remote branch compares
     * issueStatus and alias to choose the alias request.
     */
    public String requestType;
    public int statusCode;
    public String alias;
    public String issueStatus;
    /**
     * Status that statusCheck compares with the NOT and ING codes. It is set only in onCreateView,
     * so a later rerun of statusCheck from statusHandler branches on the launch value again before
     * any remote query.
     */
    public String otaStatus;

    /**
     * Card number sent with the status query, the reissue request and the alias token request.
     * tmoneyCheck and tmoneyInfo replace it from their results, and infoHandler looks it up in
     * otaDb.
     */
    public String cardNo;
    public String cardNoMasked;

    public TmoneyProgressDialog progressDialog;
    /**
     * The dialog most recently shown by either showDialog overload. Click listeners dismiss
     * whatever this field holds when they run, not necessarily the dialog they were created with.
     */
    public TmoneyDialog dialog;

    /**
     * Builds the fragment with its listener and flag only. The arguments bundle that onCreateView
     * reads is not set here, so the caller supplies it separately through the Fragment arguments.
     */
    public static TmoneyOtaFragment newInstance(IssueListener listener, boolean issueAllowed) {
        return new TmoneyOtaFragment(listener, issueAllowed);
    }

    /**
     * Product identifiers read from the arguments, replaced by the TmoneyServiceHandler success
     * callback, and sent to OtaClient by getTmoneyProdList.
     */
    public String prodName;
    public String prodCode;

    /**
     * Callback to the host. onError carries a message for the host to show. onComplete fires after
     * the success dialog is confirmed, or at once when the fragment is no longer added.
     */
    public interface IssueListener {
        void onError(String message);
        void onComplete();
    }

    /**
     * The framework uses this public no-argument constructor when it re-creates the fragment. A
     * re-created instance has a null listener and issueAllowed false, because neither is kept in
     * the arguments.
     */
    public TmoneyOtaFragment() {
    }

    /**
     * Stores both values in plain fields rather than the arguments bundle, so they do not survive
     * the framework re-creating the fragment from saved state.
     */
    public TmoneyOtaFragment(IssueListener listener, boolean issueAllowed) {
        this.listener = listener;
        this.issueAllowed = issueAllowed;
    }

    /**
     * Keeps the context and fetches Resources through OperationDispatcher under
     * GET_RESOURCES_METHOD_ID. The length of the argument array comes from comparing a number
     * returned by StringDecoder with 1. Any Throwable, checked or not, propagates unchanged
     * through rethrow.
     */
    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            this.context = context;
            this.res = (Resources) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_RESOURCES_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497,
                    -925120003, false)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Runs after onAttach, so this.context is already available for the two helpers created here.
     * Whether the fragment adds an options menu depends on a decoded number compared with 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0);

        // Both helpers are built once per fragment instance. otaDb is used only by infoHandler,
        // and messageManager only by tmoneyInfo's reportMessage callback.
        otaDb = CardManager2.getInstance(this.context);
        messageManager = new MessageManager(this.context);
    }

    /**
     * Inflates the view, writes the initial status line, reads every launch value from the
     * arguments, logs them and starts the flow through checkOta before returning the root view.
     * The framework calls this after onCreate, so otaDb, messageManager and res are already set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout id is chosen by comparing a decoded number with a fixed threshold. The
            // same pattern picks most resource ids, array sizes and slot indices in this class, so
            // the chosen branch depends on what StringDecoder returns.
            int layoutId = Integer.parseInt(StringDecoder.decode(-1789532944, new byte[]{}, 2069218194, 1096359439, false)) > 2131493142 ? R.layout.intro_ota_fragment : R.layout.intro_guide_fragment;
            // The inflate arguments are the layout id and null. The array length and the slot each
            // value lands in both come from decoded comparisons.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-505288082, 771951867, 1388205048, new byte[]{}, 1633171490, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0] = null;
            // Inflation runs through OperationDispatcher under INFLATE_METHOD_ID. The result is
            // cast to View and becomes the fragment root that the method returns.
            View view = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_METHOD_ID, inflateArgs);
            int commentResourceId = Integer.parseInt(StringDecoder.decode(-1860168209, 1894836650, -797168431, new byte[]{}, false)) > 2131299016 ? R.id.tv_comment : R.id.tv_ci_phonenum;
            Object[] findViewArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            findViewArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = commentResourceId;
            // Looks up the status TextView in the new root. Every later progress text goes through
            // the tvComment field, so it must be assigned before any request starts.
            tvComment = (TextView) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_METHOD_ID, findViewArgs);

            // Stops a ticker left over from an earlier view, so its remaining ticks do not
            // overwrite the text set below. The interrupt makes Thread.sleep throw inside the
            // ticker, which ends its run loop.
            if (progressThread != null) {
                CallDispatch.dispatchByCode(progressThread, CallDispatch.INTERRUPT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0]);
                progressThread = null;
            }

            showProgress(Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0);

            // The initial status line is a resource message, a decoded separator and the literal
            // 80, which matches START_PROGRESS, so the first text shows the same starting
            // percentage as a running request.
            TextView commentView = tvComment;
            StringBuilder builder = new StringBuilder();
            Resources resources = res;
            int messageId = Integer.parseInt(StringDecoder.decode(-102175592, 448829105, -1828472061, -1146119100, new byte[]{}, false)) > 2131822566 ? R.string.msg_err_04_04 : R.string.msg_err_04_03;
            Object[] textArgs = new Object[1];
            Object[] messageArgs = {(String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID, new Object[]{messageId})};
            StringBuilder messageBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, messageArgs);
            Object[] separatorArgs = {StringDecoder.decode(1163559592, new byte[]{}, 883251746, 1486014642, false)};
            StringBuilder progressBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(messageBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs), OperationDispatcher.APPEND_INT_METHOD_ID, new Object[]{80});
            Object[] suffixArgs = {};
            textArgs[0] = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(progressBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            OperationDispatcher.invokeOperation(commentView, OperationDispatcher.SET_TEXT_METHOD_ID, textArgs);

            // Reads the launch state. issueMode defaults to true, otaStatus, prodName and prodCode
            // share one decoded default, and statusCode defaults to 0. The card number read here
            // is also placed in cardNoCheckArgs for the check that follows.
            Object[] cardNoCheckArgs = new Object[1];
            Bundle arguments = getArguments();
            Object[] issueModeArgs = new Object[2];
            issueModeArgs[0] = StringDecoder.decode(1876903834, new byte[]{}, 631835348, false);
            issueModeArgs[1] = true;
            this.issueMode = (Boolean) ArgDispatcher.dispatch(arguments, ArgDispatcher.GET_BOOLEAN_METHOD_ID, issueModeArgs);
            Object[] otaStatusArgs = {StringDecoder.decode(1611015620, -168964181, new byte[]{}, false),
                    StringDecoder.decode(52691514, -739372229, -621323132, new byte[0], -1072808800, false)};
            this.otaStatus = (String) MethodDispatcher2.invokeByCode(arguments, MethodDispatcher2.GET_STRING_OR_DEFAULT_METHOD_ID, otaStatusArgs);
            Object[] prodNameArgs = {StringDecoder.decode(-1944217639, -1026632554, 934329875, new byte[]{}, -634543389, false),
                    StringDecoder.decode(52691514, -739372229, -621323132, new byte[0], -1072808800, false)};
            this.prodName = (String) MethodDispatcher2.invokeByCode(arguments, MethodDispatcher2.GET_STRING_OR_DEFAULT_METHOD_ID, prodNameArgs);
            Object[] prodCodeArgs = {StringDecoder.decode(1921607006, -1873960927, 1557291115, new byte[]{}, false),
                    StringDecoder.decode(52691514, -739372229, -621323132, new byte[0], -1072808800, false)};
            this.prodCode = (String) MethodDispatcher2.invokeByCode(arguments, MethodDispatcher2.GET_STRING_OR_DEFAULT_METHOD_ID, prodCodeArgs);
            this.requestType = (String) OperationDispatcher.invokeOperation(arguments, OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, new Object[]{});
            Object[] statusCodeArgs = new Object[2];
            statusCodeArgs[0] = StringDecoder.decode(new byte[]{}, -42528617, 639078743, false);
            statusCodeArgs[1] = 0;
            this.statusCode = (Integer) OperationDispatcher.invokeOperation(arguments, OperationDispatcher.BUNDLE_GET_INT_METHOD_ID, statusCodeArgs);
            this.alias = (String) OperationDispatcher.invokeOperation(arguments, OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, new Object[]{});
            this.issueStatus = (String) OperationDispatcher.invokeOperation(arguments, OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, new Object[]{});
            // The assignment stores the card number in the field and in the check argument in one
            // step, so the check below sees exactly what was read.
            cardNoCheckArgs[0] = this.cardNo = (String) OperationDispatcher.invokeOperation(arguments, OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, new Object[]{});
            // When the static call dispatched under CHECK_METHOD_ID returns true for the card
            // number, a decoded fallback value replaces cardNo.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, cardNoCheckArgs)) {
                this.cardNo = StringDecoder.decode(-953767720, -1534592051, new byte[]{}, false);
            }
            this.cardNoMasked = (String) OperationDispatcher.invokeOperation(arguments, OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, new Object[]{});

            // One Logger.d line per launch value. None of these calls changes state, so they can
            // be removed or reordered without affecting the flow.
            StringBuilder requestTypeBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(requestTypeBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{this.requestType}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            StringBuilder statusCodeBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(statusCodeBuilder,
                    OperationDispatcher.APPEND_INT_METHOD_ID, new Object[]{this.statusCode}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            StringBuilder aliasBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(aliasBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{this.alias}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            StringBuilder issueStatusBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(issueStatusBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{this.issueStatus}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            StringBuilder cardNoBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(cardNoBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{this.cardNo}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            StringBuilder cardNoMaskedBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(cardNoMaskedBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{this.cardNoMasked}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

            // checkOta runs synchronously here, so the NOT and ING branches open their dialog or
            // start a request before the view is returned. The remote branch reports later through
            // its callback.
            checkOta();
            // Hands the inflated root, cast to ViewGroup, to LayoutHelper with this fragment's
            // context just before it is returned.
            LayoutHelper.with(this.context).attachTo((ViewGroup) view);
            return view;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Interrupts the ticker so it stops posting to CountHandler once the fragment is destroyed.
     * The field is cleared so a later view or phase starts from an empty slot.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (progressThread != null) {
                CallDispatch.dispatchByCode(progressThread, CallDispatch.INTERRUPT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1]);
                progressThread = null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Drops the listener first, so late network results are not passed to a host that has let go
     * of this fragment. Every listener call site tests for null. The ticker is then stopped as in
     * onDestroy.
     */
    @Override
    public void onDetach() {
        try {
            super.onDetach();
            if (this.listener != null) {
                this.listener = null;
            }
            if (progressThread != null) {
                CallDispatch.dispatchByCode(progressThread, CallDispatch.INTERRUPT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1]);
                progressThread = null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // @ Check
    /////////////////////////////////////////////////////////////////////////////
    private void checkOta() {
        // Entry point of the flow. issueMode from the arguments decides whether NOT and ING
        // statuses go through a confirmation dialog first.
        statusCheck(this.issueMode);
    }

    /**
     * Branches on otaStatus. A NOT status leads to a new issue and an ING status to a reissue,
     * each behind a dialog when isIssue is true. Any other status is resolved remotely. Example:
     * otaStatus equal to the ING code with isIssue true opens showTmoneyReIssueDialog; with
     * isIssue false, tmoneyReIssue starts at once.
     */
    private void statusCheck(final boolean isIssue) {
        try {
            // Builds and logs a line of a decoded prefix, isIssue, a decoded separator and
            // otaStatus. The array sizes and indices come from decoded comparisons, as elsewhere.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1441279556, 1641103694, -1592199879, new byte[]{}, -811401144, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] issueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            issueArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = isIssue;
            StringBuilder issueBuilder = (StringBuilder) OperationDispatcher.invokeOperation(prefixBuilder, OperationDispatcher.APPEND_BOOLEAN_METHOD_ID, issueArgs);
            String separator = StringDecoder.decode(new byte[]{}, 1566276380, -438901089, -1650392284, -51140420, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = separator;
            StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(issueBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
            String status = this.otaStatus;
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            statusArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = status;
            Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(separatorBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, statusArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0]));

            String currentStatus = this.otaStatus;
            String notCode = OtaCodes.EOTA_STATUS.NOT.getCode();
            Object[] notArgs = new Object[Integer.parseInt(StringDecoder.decode(-505288082, 771951867, 1388205048, new byte[]{}, 1633171490, false)) > 1 ? 2 : 1];
            notArgs[0] = currentStatus;
            notArgs[1] = notCode;
            // The text comparison is a static call under TEXT_EQUALS_METHOD_ID with the current
            // status and the NOT code as its two arguments, so no instance method is called on
            // otaStatus.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_METHOD_ID, notArgs)) {
                if (isIssue) {
                    showTmoneyIssueDialog();
                } else {
                    getTmoneyProdList();
                }
            } else {
                // Checked only after the NOT test fails, so a status is handled by the first code
                // it matches.
                Object[] ingArgs = {this.otaStatus, OtaCodes.EOTA_STATUS.ING.getCode()};
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_METHOD_ID, ingArgs)) {
                    if (isIssue) {
                        showTmoneyReIssueDialog();
                    } else {
                        tmoneyReIssue();
                    }
                } else {
                    // Any status other than NOT or ING is looked up again for cardNo. The callback
                    // repeats the NOT and ING branching on the returned status and adds the OK and
                    // alias case.
                    TmoneyServiceHandler handler = new TmoneyServiceHandler((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_METHOD_ID, new Object[0]));
                    handler.setListener(new TmoneyServiceHandler.Listener() {
                        // Logs the result, stores the returned product name and code in the shared
                        // fields so getTmoneyProdList sends them, then branches on the returned
                        // status. isIssue is the value captured when statusCheck was called.
                        @Override
                        public void onSuccess(String status, String productName, String productCode) {
                            try {
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(new byte[]{}, 19846782, 741140919, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(813889875, new byte[]{}, 248256332, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1067643096, 1211010337, 1840107129, false)) > 1 ? 1 : 0] = prefix;
                                StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(813889875, new byte[]{}, 248256332, false)) > 0 ? 1 : 0];
                                statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1067643096, 1211010337, 1840107129, false)) > 1 ? 1 : 0] = status;
                                StringBuilder statusBuilder = (StringBuilder) OperationDispatcher.invokeOperation(prefixBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, statusArgs);
                                String separator = StringDecoder.decode(1232661779, new byte[]{}, 1623725272, 217590249, false);
                                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(813889875, new byte[]{}, 248256332, false)) > 0 ? 1 : 0];
                                separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1067643096, 1211010337, 1840107129, false)) > 1 ? 1 : 0] = separator;
                                StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(statusBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
                                Object[] issueArgs = new Object[Integer.parseInt(StringDecoder.decode(813889875, new byte[]{}, 248256332, false)) > 0 ? 1 : 0];
                                issueArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1067643096, 1211010337, 1840107129, false)) > 1 ? 1 : 0] = isIssue;
                                Logger.i(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(separatorBuilder,
                                        OperationDispatcher.APPEND_BOOLEAN_METHOD_ID, issueArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1067643096, 1211010337, 1840107129, false)) > 1 ? 1 : 0]));

                                // These assignments happen before any branch, so even the
                                // tmoneyInfo path leaves prodName and prodCode holding the remote
                                // values.
                                prodName = productName;
                                prodCode = productCode;
                                String notCode = OtaCodes.EOTA_STATUS.NOT.getCode();
                                Object[] notArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2109799127, -975559426, -1441463143, -1154909377, false)) <= 3 ? 2 : 3];
                                notArgs[0] = status;
                                notArgs[1] = notCode;
                                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_METHOD_ID, notArgs)) {
                                    if (isIssue) {
                                        showTmoneyIssueDialog();
                                    } else {
                                        getTmoneyProdList();
                                    }
                                } else {
                                    Object[] ingArgs = {status, OtaCodes.EOTA_STATUS.ING.getCode()};
                                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_METHOD_ID, ingArgs)) {
                                        if (isIssue) {
                                            showTmoneyReIssueDialog();
                                        } else {
                                            tmoneyReIssue();
                                        }
                                    } else {
                                        // Only an OK status whose issueStatus and alias both equal
                                        // decoded expected values goes to tmoneyAlias and returns.
                                        // Every other status, including OK with either value
                                        // different, falls through to tmoneyInfo below.
                                        Object[] okArgs = {status, OtaCodes.EOTA_STATUS.OK.getCode()};
                                        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_METHOD_ID, okArgs)) {
                                            String expectedIssueStatus = StringDecoder.decode(-538902396, new byte[]{}, -553035569, 1576027435, -1762964050, false);
                                            Object[] issueStatusArgs = {issueStatus};
                                            // The comparison is dispatched on the decoded expected
                                            // string with issueStatus as the argument. The alias
                                            // test that follows uses the same shape.
                                            if ((Boolean) OperationDispatcher.invokeOperation(expectedIssueStatus, OperationDispatcher.EQUALS_METHOD_ID, issueStatusArgs)) {
                                                String expectedAlias = StringDecoder.decode(-1737285229, -17565222, new byte[]{}, -1602477176, false);
                                                Object[] aliasArgs = {alias};
                                                if ((Boolean) OperationDispatcher.invokeOperation(expectedAlias, OperationDispatcher.EQUALS_METHOD_ID, aliasArgs)) {
                                                    tmoneyAlias();
                                                    return;
                                                }
                                            }
                                        }
                                        tmoneyInfo();
                                    }
                                }
                            } catch (Throwable e) {
                                throw rethrow(e);
                            }
                        }

                        // Forwards the failure only when a listener is still attached. With none,
                        // the error is not shown and no dialog opens.
                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            if (listener != null) {
                                showProgress(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1067643096, 1211010337, 1840107129, false)) > 1);
                                listener.onError(errorMessage);
                            }
                        }
                    });
                    // Sends the query with cardNo as it stands now, which tmoneyCheck or
                    // tmoneyInfo may already have replaced.
                    handler.request(this.cardNo);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Asks whether to go ahead with a new issue. The first button dismisses and finishes the host
     * activity; the second dismisses and calls getTmoneyProdList. The message id and both button
     * labels are each chosen from a pair of resources by a decoded comparison.
     */
    private void showTmoneyIssueDialog() {
        try {
            Resources resources = res;
            int messageId = Integer.parseInt(StringDecoder.decode(-928303122, 1143939970, new byte[]{}, -374404352, -229409817, false)) <= 2131822566 ? R.string.msg_err_04_02 : R.string.msg_err_04_03;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1] = messageId;
            String errorMessage = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID, messageArgs);
            showDialog(errorMessage,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Dismisses through the dialog field, which still holds this
                                // dialog because nothing else opens one while it waits for a
                                // click.
                                dialog.dismiss();
                                MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1]);
                            } catch (Throwable e) {
                                throw rethrow(e);
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            getTmoneyProdList();
                        }
                    },
                    res.getString(Integer.parseInt(StringDecoder.decode(579365122, new byte[]{}, 1568643269, false)) > 2131821599 ? R.string.btn_exit : R.string.btn_edit),
                    res.getString(Integer.parseInt(StringDecoder.decode(-524125237, new byte[]{}, -514120942, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same shape as showTmoneyIssueDialog, but the second button continues with tmoneyReIssue
     * instead of a product lookup.
     */
    private void showTmoneyReIssueDialog() {
        try {
            Resources resources = res;
            int messageId = Integer.parseInt(StringDecoder.decode(-928303122, 1143939970, new byte[]{}, -374404352, -229409817, false)) <= 2131822566 ? R.string.msg_err_04_02 : R.string.msg_err_04_03;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1] = messageId;
            String errorMessage = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID, messageArgs);
            showDialog(errorMessage,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                dialog.dismiss();
                                MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1]);
                            } catch (Throwable e) {
                                throw rethrow(e);
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            tmoneyReIssue();
                        }
                    },
                    res.getString(Integer.parseInt(StringDecoder.decode(579365122, new byte[]{}, 1568643269, false)) <= 2131821601 ? R.string.btn_exit : R.string.btn_exit2),
                    res.getString(Integer.parseInt(StringDecoder.decode(-524125237, new byte[]{}, -514120942, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // @ Issue
    /////////////////////////////////////////////////////////////////////////////
    private void getTmoneyProdList() {
        // Asks OtaClient for product entries using prodCode, prodName and the SIM serial of the
        // DEFAULT type. The chosen entry goes to tmoneyIssue, and a request error opens
        // showErrorDialog, whose retry runs tmoneyCheck.
        OtaClient client = new OtaClient(getActivity());
        client.setListener(new OtaClient.Listener() {
            // Chooses one entry from the list. The count is compared with a limit n of 1 or 0 from
            // a decoded comparison. If the count equals n, the entry at a decoded index is taken.
            // If it is smaller, an exit-only error dialog shows. If it is larger, the entry at
            // index n is taken. Example: with n = 1 and two entries, the entry at index 1 is used.
            @Override
            public void onSuccess(HistoryInfo history) {
                try {
                    ArrayList<HistoryEntry> entries = history.getEntries();
                    Object product;
                    if (((Integer) OperationDispatcher.invokeOperation(entries, OperationDispatcher.LIST_SIZE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1991183800, 289889313, 1277924782, -507788659, false)) > 1 ? 1 : 0])).intValue()
                            == (Integer.parseInt(StringDecoder.decode(2092669802, -1259151782, 1212954625, new byte[]{}, 198065625, false)) > 0 ? 1 : 0)) {
                        ArrayList<HistoryEntry> items = history.getEntries();
                        int index = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1991183800, 289889313, 1277924782, -507788659, false)) > 1 ? 1 : 0;
                        Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(2092669802, -1259151782, 1212954625, new byte[]{}, 198065625, false)) > 0 ? 1 : 0];
                        getArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1991183800, 289889313, 1277924782, -507788659, false)) <= 1 ? 0 : 1] = index;
                        product = OperationDispatcher.invokeOperation(items, OperationDispatcher.LIST_GET_METHOD_ID, getArgs);
                    } else {
                        if (((Integer) OperationDispatcher.invokeOperation(history.getEntries(), OperationDispatcher.LIST_SIZE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1991183800, 289889313, 1277924782, -507788659, false)) > 1 ? 1 : 0])).intValue()
                                <= (Integer.parseInt(StringDecoder.decode(2092669802, -1259151782, 1212954625, new byte[]{}, 198065625, false)) > 0 ? 1 : 0)) {
                            // Shown when there are fewer entries than n. The only button dismisses
                            // and finishes the activity, so no issue request is sent.
                            showDialog((String) OperationDispatcher.invokeOperation(res, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID,
                                    new Object[]{Integer.valueOf(R.string.msg_err_04_05)}), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        dialog.dismiss();
                                        MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1991183800, 289889313, 1277924782, -507788659, false)) <= 1 ? 0 : 1]);
                                    } catch (Throwable e) {
                                        throw rethrow(e);
                                    }
                                }
                            }, res.getString(R.string.btn_exit));
                            // Returns so that tmoneyIssue is never called without a product.
                            return;
                        }
                        ArrayList<HistoryEntry> items = history.getEntries();
                        int index = Integer.parseInt(StringDecoder.decode(2092669802, -1259151782, 1212954625, new byte[]{}, 198065625, false)) > 0 ? 1 : 0;
                        Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(2092669802, -1259151782, 1212954625, new byte[]{}, 198065625, false)) > 0 ? 1 : 0];
                        getArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1991183800, 289889313, 1277924782, -507788659, false)) <= 1 ? 0 : 1] = index;
                        product = OperationDispatcher.invokeOperation(items, OperationDispatcher.LIST_GET_METHOD_ID, getArgs);
                    }
                    // The selected element is cast to HistoryEntry, which is what tmoneyIssue
                    // sends to ServiceRequester.
                    tmoneyIssue((HistoryEntry) product);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            // Request failures go straight to showErrorDialog with the server text, and from there
            // the user can retry through tmoneyCheck.
            @Override
            public void onError(int errorCode, String errorMessage) {
                showErrorDialog(errorMessage);
            }
        });
        client.requestOta(this.prodCode, DeviceInfoHelper.getSimSerial(getContext(), EsimType.ESIM_TYPE.DEFAULT), this.prodName);
    }

    /**
     * Shows the start text, restarts the ticker and sends the issue request for the chosen entry.
     * The outcome arrives on issueHandler, which continues with tmoneyInfo on zero.
     */
    private void tmoneyIssue(HistoryEntry prod) {
        try {
            // The start text is a resource message, a decoded separator, START_PROGRESS and a
            // decoded suffix, set on tvComment before the ticker's first tick arrives about 650 ms
            // later.
            TextView commentView = tvComment;
            StringBuilder builder = new StringBuilder();
            Resources resources = res;
            int messageId = Integer.parseInt(StringDecoder.decode(-102175592, 448829105, -1828472061, -1146119100, new byte[]{}, false)) > 2131822566 ? R.string.msg_err_04_04 : R.string.msg_err_04_03;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = messageId;
            String message = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID, messageArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = message;
            StringBuilder messageBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, textArgs);
            String separator = StringDecoder.decode(1163559592, new byte[]{}, 883251746, 1486014642, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = separator;
            StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(messageBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
            Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            progressArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = START_PROGRESS;
            StringBuilder progressBuilder = (StringBuilder) OperationDispatcher.invokeOperation(separatorBuilder, OperationDispatcher.APPEND_INT_METHOD_ID, progressArgs);
            String suffix = StringDecoder.decode(-2011894033, -1959008968, new byte[]{}, -16915377, false);
            int suffixSize = Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) <= 0 ? 0 : 1;
            Object[] setTextArgs = new Object[1];
            Object[] suffixArgs = new Object[suffixSize];
            suffixArgs[0] = suffix;
            setTextArgs[0] = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(progressBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            OperationDispatcher.invokeOperation(commentView, OperationDispatcher.SET_TEXT_METHOD_ID, setTextArgs);
            // Created once and reused. The ticker thread posts through this field, so it must
            // exist before the thread starts.
            if (this.handler == null) {
                this.handler = new CountHandler();
            }
            // Any ticker still running from an earlier phase is interrupted and dropped, so only
            // the thread started below writes percentages.
            if (this.progressThread != null) {
                CallDispatch.dispatchByCode(progressThread, CallDispatch.INTERRUPT_METHOD_ID, new Object[0]);
                this.progressThread = null;
            }
            // Sends ten or nine ticks, 650 ms apart, starting from index 0 or 1 as a decoded
            // comparison decides, so it runs for about 6.5 seconds at most. Each message's what is
            // the tick index, which CountHandler turns into a percentage. An interrupt makes sleep
            // throw, and the catch only logs.
            this.progressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        int i = Integer.parseInt(StringDecoder.decode(-1036858925, new byte[]{}, -1943329460, 987331300, 674173996, false)) <= 1 ? 0 : 1;
                        for (; i < 10; i++) {
                            Thread.sleep(650L);
                            handler.sendMessage(handler.obtainMessage(i));
                        }
                    } catch (Exception e) {
                        Logger.e(tag, Logger.stackTraceOf(e));
                    }
                }
            };
            // Started through ApiCallDispatcher2 before the request is sent, so the percentage
            // moves while the request is pending.
            ApiCallDispatcher2.dispatchCall(progressThread, ApiCallDispatcher2.START_THREAD_METHOD_ID, new Object[0]);
            StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{});
            Object[] prodCodeArgs = {prod.getProdCode()};
            Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, prodCodeArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            // The requester is built from the activity's context. Both callbacks only post
            // Messages and do not touch views, so the follow-up work runs on issueHandler's
            // looper.
            ServiceRequester requester = new ServiceRequester((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_METHOD_ID, new Object[0]));
            requester.sendRequest(prod, new StatusListener3() {
                // Posts a Message whose what is 0 or 1, as a decoded comparison decides.
                // issueHandler runs tmoneyInfo only when what is 0.
                @Override
                public void onFinished() {
                    try {
                        Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(500078250, -63969181, 1225767944, new byte[]{}, false)) > 1 ? 1 : 0]);
                        msg.what = Integer.parseInt(StringDecoder.decode(500078250, -63969181, 1225767944, new byte[]{}, false)) > 1 ? 1 : 0;
                        Handler target = issueHandler;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2053477243, 910847726, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(500078250, -63969181, 1225767944, new byte[]{}, false)) <= 1 ? 0 : 1] = msg;
                        ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                // Passes the failure code as what and drops errorMessage. Since issueHandler tests
                // only for zero, an errorCode of 0 would be handled like success.
                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    try {
                        Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(500078250, -63969181, 1225767944, new byte[]{}, false)) > 1 ? 1 : 0]);
                        msg.what = errorCode;
                        Handler target = issueHandler;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2053477243, 910847726, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(500078250, -63969181, 1225767944, new byte[]{}, false)) <= 1 ? 0 : 1] = msg;
                        ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Created with the no-argument Handler constructor during field initialisation, so it is bound
     * to the looper of the thread that constructs the fragment. what 0 continues with tmoneyInfo.
     * Any other value is shown in showErrorDialog as that number followed by a decoded suffix.
     * Example: what 7 gives the text 7 plus the suffix.
     */
    public Handler issueHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            try {
                if (message.what == 0) {
                    tmoneyInfo();
                } else {
                    StringBuilder builder = new StringBuilder();
                    int what = message.what;
                    Object[] whatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 901368992, 415657135, -1741664786, false)) > 0 ? 1 : 0];
                    whatArgs[Integer.parseInt(StringDecoder.decode(-92750960, 968574996, new byte[]{}, -1714345711, false)) > 1 ? 1 : 0] = what;
                    StringBuilder whatBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, whatArgs);
                    String suffix = StringDecoder.decode(957314589, new byte[0], 701659538, 137563286, 541130193, false);
                    Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 901368992, 415657135, -1741664786, false)) > 0 ? 1 : 0];
                    suffixArgs[Integer.parseInt(StringDecoder.decode(-92750960, 968574996, new byte[]{}, -1714345711, false)) > 1 ? 1 : 0] = suffix;
                    showErrorDialog((String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(whatBuilder,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-92750960, 968574996, new byte[]{}, -1714345711, false)) <= 1 ? 0 : 1]));
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////
    // @ ReIssue
    /////////////////////////////////////////////////////////////////////////////
    private void tmoneyReIssue() {
        try {
            TextView commentView = tvComment;
            StringBuilder builder = new StringBuilder();
            Resources resources = res;
            // The start message is picked from msg_err_04_04 and msg_err_04_05 by a decoded
            // comparison, a different pair than tmoneyIssue's start text uses.
            int messageId = Integer.parseInt(StringDecoder.decode(-102175592, 448829105, -1828472061, -1146119100, new byte[]{}, false)) <= 2131822568 ? R.string.msg_err_04_04 : R.string.msg_err_04_05;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = messageId;
            String message = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID, messageArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = message;
            StringBuilder messageBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, textArgs);
            String separator = StringDecoder.decode(1163559592, new byte[]{}, 883251746, 1486014642, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = separator;
            StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(messageBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
            Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            progressArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = START_PROGRESS;
            StringBuilder progressBuilder = (StringBuilder) OperationDispatcher.invokeOperation(separatorBuilder, OperationDispatcher.APPEND_INT_METHOD_ID, progressArgs);
            String suffix = StringDecoder.decode(-2011894033, -1959008968, new byte[]{}, -16915377, false);
            int suffixSize = Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) <= 0 ? 0 : 1;
            Object[] setTextArgs = new Object[1];
            Object[] suffixArgs = new Object[suffixSize];
            suffixArgs[0] = suffix;
            setTextArgs[0] = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(progressBuilder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            OperationDispatcher.invokeOperation(commentView, OperationDispatcher.SET_TEXT_METHOD_ID, setTextArgs);
            if (this.handler == null) {
                this.handler = new CountHandler();
            }
            if (this.progressThread != null) {
                CallDispatch.dispatchByCode(progressThread, CallDispatch.INTERRUPT_METHOD_ID, new Object[0]);
                this.progressThread = null;
            }

            // Same tick schedule as in tmoneyIssue. Here only InterruptedException is caught, so
            // any other exception thrown in run escapes the thread.
            this.progressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        int i = Integer.parseInt(StringDecoder.decode(1286004016, -450114874, new byte[]{}, 310668665, 1404592468, false)) <= 1 ? 0 : 1;
                        for (; i < 10; i++) {
                            Thread.sleep(650L);
                            handler.sendMessage(handler.obtainMessage(i));
                        }
                    } catch (InterruptedException e) {
                        Logger.e(tag, Logger.stackTraceOf(e));
                    }
                }
            };
            ApiCallDispatcher2.dispatchCall(progressThread, ApiCallDispatcher2.START_THREAD_METHOD_ID, new Object[0]);
            ServiceRequester serviceRequester = new ServiceRequester((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_METHOD_ID, new Object[0]));
            // The reissue request is keyed by cardNo, so it uses whatever value tmoneyCheck or
            // tmoneyInfo last stored there.
            serviceRequester.sendUrlRequest(this.cardNo, new StatusListener3() {
                // Posts what 0 or 1 from a decoded comparison to reissueHandler, which runs
                // tmoneyInfo only for 0.
                @Override
                public void onFinished() {
                    try {
                        Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(843249596, new byte[]{}, -337930044, 1144183329, -244118211, false)) > 1 ? 1 : 0]);
                        msg.what = Integer.parseInt(StringDecoder.decode(843249596, new byte[]{}, -337930044, 1144183329, -244118211, false)) > 1 ? 1 : 0;
                        Handler target = reissueHandler;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2009559927, 176466248, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(843249596, new byte[]{}, -337930044, 1144183329, -244118211, false)) <= 1 ? 0 : 1] = msg;
                        ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                // Passes errorCode as what and drops errorMessage, so the user sees only the
                // number with a suffix.
                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    try {
                        Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(843249596, new byte[]{}, -337930044, 1144183329, -244118211, false)) > 1 ? 1 : 0]);
                        msg.what = errorCode;
                        Handler target = reissueHandler;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2009559927, 176466248, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(843249596, new byte[]{}, -337930044, 1144183329, -244118211, false)) <= 1 ? 0 : 1] = msg;
                        ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Mirrors issueHandler for the reissue path. Zero continues with tmoneyInfo; any other what is
     * formatted as the number plus a decoded suffix and shown through showErrorDialog.
     */
    public Handler reissueHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            try {
                if (message.what == 0) {
                    tmoneyInfo();
                } else {
                    StringBuilder builder = new StringBuilder();
                    int what = message.what;
                    Object[] whatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 442781700, 1035129627, 887432046, false)) > 0 ? 1 : 0];
                    whatArgs[Integer.parseInt(StringDecoder.decode(-16352111, new byte[]{}, 760800916, 1871317724, 1627978717, false)) > 1 ? 1 : 0] = what;
                    StringBuilder whatBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, whatArgs);
                    String suffix = StringDecoder.decode(1114392354, 215692963, new byte[0], -830371789, 1453361377, false);
                    Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 442781700, 1035129627, 887432046, false)) > 0 ? 1 : 0];
                    suffixArgs[Integer.parseInt(StringDecoder.decode(-16352111, new byte[]{}, 760800916, 1871317724, 1627978717, false)) > 1 ? 1 : 0] = suffix;
                    showErrorDialog((String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(whatBuilder,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-16352111, new byte[]{}, 760800916, 1871317724, 1627978717, false)) <= 1 ? 0 : 1]));
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////
    // @ Alias
    /////////////////////////////////////////////////////////////////////////////
    private void tmoneyAlias() {
        try {
            Context mContext = (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1]);
            ServiceRequester serviceRequester = new ServiceRequester(mContext);
            serviceRequester.sendTokenRequest(this.cardNo, new StatusListener3() {
                @Override
                public void onFinished() {
                    try {
                        Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-1754842491, new byte[]{}, 1355124491, false)) > 1 ? 1 : 0]);
                        msg.what = Integer.parseInt(StringDecoder.decode(-1754842491, new byte[]{}, 1355124491, false)) > 1 ? 1 : 0;
                        Handler target = aliasHandler;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 920878720, 1171360707, 1595431344, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(-1754842491, new byte[]{}, 1355124491, false)) <= 1 ? 0 : 1] = msg;
                        ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                // This is the only failure path that copies errorMessage into obj, so aliasHandler
                // can show the server text instead of a code.
                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    try {
                        Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-1754842491, new byte[]{}, 1355124491, false)) > 1 ? 1 : 0]);
                        msg.what = errorCode;
                        msg.obj = errorMessage;
                        Handler target = aliasHandler;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 920878720, 1171360707, 1595431344, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(-1754842491, new byte[]{}, 1355124491, false)) <= 1 ? 0 : 1] = msg;
                        ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * what 0 continues with tmoneyInfo. Otherwise obj is cast to String and shown in
     * showErrorDialog, so only Messages that carry text in obj suit the error branch.
     */
    public Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                tmoneyInfo();
            } else {
                showErrorDialog((String) message.obj);
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////
    // @ Info
    /////////////////////////////////////////////////////////////////////////////
    private void tmoneyCheck() {
        NetworkClient client = new NetworkClient(this.context);
        client.sendLoginInfo(new RefundDetailListener() {
            // cardNo takes telcoNo and cardNoMasked takes controlNo, while the cardNo argument is
            // not used. otaStatus is not updated here, so a rerun of statusCheck still branches on
            // the launch status first.
            @Override
            public void onSearchResult(String type, int statusCode, String alias, String tCheckStatus, String telcoNo, String controlNo, boolean isEsim, String cardNo) {
                try {
                    TmoneyOtaFragment.this.cardNo = telcoNo;
                    requestType = type;
                    TmoneyOtaFragment.this.alias = alias;
                    issueStatus = tCheckStatus;
                    TmoneyOtaFragment.this.statusCode = statusCode;
                    cardNoMasked = controlNo;

                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decode(-1891635338, 720311744, 609369089, new byte[]{}, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1909357577, -2078583869, new byte[]{}, 1666640274, 91868354, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                    String currentAlias = TmoneyOtaFragment.this.alias;
                    Object[] aliasArgs = new Object[Integer.parseInt(StringDecoder.decode(1909357577, -2078583869, new byte[]{}, 1666640274, 91868354, false)) > 0 ? 1 : 0];
                    aliasArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false)) > 1 ? 1 : 0] = currentAlias;
                    Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixBuilder,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, aliasArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false)) > 1 ? 1 : 0]));
                    // Posts a Bundle holding one string under a decoded key. Its value is decoded
                    // from the same arguments that the flag comparisons in this callback use.
                    Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false)) > 1 ? 1 : 0]);
                    Bundle bundle = new Bundle();
                    String key = StringDecoder.decode(-1163060503, -703393054, new byte[]{}, 440678029, false);
                    String value = StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false);
                    Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(264252777, new byte[]{}, -345586975, false)) > 1 ? 2 : 1];
                    putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false)) > 1 ? 1 : 0] = key;
                    putArgs[Integer.parseInt(StringDecoder.decode(1909357577, -2078583869, new byte[]{}, 1666640274, 91868354, false)) > 0 ? 1 : 0] = value;
                    OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, putArgs);
                    msg.obj = bundle;
                    Handler target = statusHandler;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1909357577, -2078583869, new byte[]{}, 1666640274, 91868354, false)) <= 0 ? 0 : 1];
                    args[0] = msg;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            // Posts the same decoded key as onSearchResult, but with a value decoded from other
            // arguments, so statusHandler can compare it against its expected value.
            @Override
            public void onRecordError(String controlNo, String rawTelco, String telcoName) {
                try {
                    Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false)) > 1 ? 1 : 0]);
                    Bundle bundle = new Bundle();
                    String key = StringDecoder.decode(-1163060503, -703393054, new byte[]{}, 440678029, false);
                    String value = StringDecoder.decode(1909357577, -2078583869, new byte[]{}, 1666640274, 91868354, false);
                    Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(264252777, new byte[]{}, -345586975, false)) > 1 ? 2 : 1];
                    putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false)) > 1 ? 1 : 0] = key;
                    putArgs[Integer.parseInt(StringDecoder.decode(1909357577, -2078583869, new byte[]{}, 1666640274, 91868354, false)) > 0 ? 1 : 0] = value;
                    OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, putArgs);
                    msg.obj = bundle;
                    Handler target = statusHandler;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1909357577, -2078583869, new byte[]{}, 1666640274, 91868354, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -630874924, -1192860153, false)) <= 1 ? 0 : 1] = msg;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
    }

    /**
     * Reads a string from the posted Bundle under a decoded key and compares it with a decoded
     * expected value. On a match, statusCheck runs again with a flag from a decoded comparison.
     * Otherwise a finishing dialog shows a resource error message chosen by another decoded
     * comparison.
     */
    public Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = (Bundle) msg.obj;
                String key = StringDecoder.decode(610976415, -2018752966, new byte[]{}, false);
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2091697186, -574606625, 409069687, -1456502261, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decode(-710014145, 37029036, new byte[]{}, false)) > 1 ? 1 : 0] = key;
                final String alias = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, keyArgs);
                String expected = StringDecoder.decode(-710014145, 37029036, new byte[]{}, false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2091697186, -574606625, 409069687, -1456502261, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decode(-710014145, 37029036, new byte[]{}, false)) > 1 ? 1 : 0] = alias;
                // The comparison is dispatched on the expected string with the bundle value as its
                // argument.
                if ((Boolean) OperationDispatcher.invokeOperation(expected, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                    statusCheck(Integer.parseInt(StringDecoder.decode(-710014145, 37029036, new byte[]{}, false)) > 1);
                } else {
                    Resources resources = res;
                    int messageId = Integer.parseInt(StringDecoder.decode(-1773554337, 1940876843, new byte[]{}, 1144641126, false)) > 2131822632 ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2091697186, -574606625, 409069687, -1456502261, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decode(-710014145, 37029036, new byte[]{}, false)) > 1 ? 1 : 0] = messageId;
                    // The finishing dialog's only button dismisses and ends the activity, so this
                    // branch ends the flow.
                    showDialogFinish((String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID, messageArgs));
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    /**
     * Final status query. NetworkClient.send reports either a card status or a result message, and
     * both are forwarded as a Bundle to infoHandler, which decides between success and error.
     */
    private void tmoneyInfo() {
        NetworkClient client = new NetworkClient(this.context);
        client.send(new ResultHandler() {
            // Stores the returned card number and masked number in the shared fields before
            // posting, so infoHandler's otaDb lookup uses the new cardNo. The Bundle carries one
            // decoded key and value.
            @Override
            public void reportStatus(String cardNumber, String maskedCardNumber, int resultCode) {
                try {
                    cardNo = cardNumber;
                    cardNoMasked = maskedCardNumber;

                    Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) > 1 ? 1 : 0]);
                    Bundle bundle = new Bundle();
                    String key = StringDecoder.decode(new byte[]{}, 1124321361, -532810875, -716715454, 1010105135, false);
                    String value = StringDecoder.decode(706771649, 18121758, new byte[]{}, false);
                    Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-1175148181, 345078169, new byte[]{}, -1613837704, -1091472725, false)) <= 3 ? 2 : 3];
                    putArgs[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) > 1 ? 1 : 0] = key;
                    putArgs[Integer.parseInt(StringDecoder.decode(-181415891, -1879753433, -95948001, 988522667, new byte[]{}, false)) > 0 ? 1 : 0] = value;
                    OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, putArgs);
                    msg.obj = bundle;
                    Handler target = infoHandler;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-181415891, -1879753433, -95948001, 988522667, new byte[]{}, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) <= 1 ? 0 : 1] = msg;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, args)).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            // Logs the code and message, then posts a Bundle with a status entry of resultCode
            // plus a decoded suffix, stored under the same decoded key reportStatus uses, and a
            // message entry for display.
            @Override
            public void reportMessage(String resultCode, String resultMessage) {
                try {
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decode(-1720855860, new byte[]{}, -2069280910, 731787027, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-181415891, -1879753433, -95948001, 988522667, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-181415891, -1879753433, -95948001, 988522667, new byte[]{}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) > 1 ? 1 : 0] = resultCode;
                    StringBuilder codeBuilder = (StringBuilder) OperationDispatcher.invokeOperation(prefixBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, codeArgs);
                    String separator = StringDecoder.decode(-868768049, -1916768225, new byte[]{}, 2046472098, -1227745099, false);
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-181415891, -1879753433, -95948001, 988522667, new byte[]{}, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
                    StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(codeBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-181415891, -1879753433, -95948001, 988522667, new byte[]{}, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) > 1 ? 1 : 0] = resultMessage;
                    Logger.d(tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(separatorBuilder,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, messageArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) > 1 ? 1 : 0]));
                    Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(706771649, 18121758, new byte[]{}, false)) <= 1 ? 0 : 1]);
                    Bundle bundle = new Bundle();
                    Object[] statusArgs = new Object[2];
                    statusArgs[0] = StringDecoder.decode(new byte[]{}, 1124321361, -532810875, -716715454, 1010105135, false);
                    StringBuilder statusBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID,
                            new Object[]{resultCode});
                    Object[] statusSuffixArgs = {StringDecoder.decode(909197292, 840185504, 579530825, new byte[0], false)};
                    statusArgs[1] = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(statusBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, statusSuffixArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                    OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, statusArgs);
                    // The message entry is built by messageManager from both the code and the
                    // text.
                    Object[] serviceMessageArgs = {StringDecoder.decode(1571950155, 171432967, 2022786427, new byte[]{}, -1803041346, false),
                            messageManager.getUsimServiceMessage(resultCode, resultMessage)};
                    OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, serviceMessageArgs);

                    // When the static call under CHECK_METHOD_ID holds for resultMessage, the
                    // message entry is replaced by MessageManager.getMsg for resultCode. Both puts
                    // use the same decoded key, so the later one wins.
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{resultMessage})) {
                        Object[] fallbackArgs = {StringDecoder.decode(1571950155, 171432967, 2022786427, new byte[]{}, -1803041346, false),
                                MessageManager.getMsg((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_METHOD_ID, new Object[0]), resultCode)};
                        OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID, fallbackArgs);
                    }

                    msg.obj = bundle;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(infoHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, new Object[]{msg})).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });
    }

    /**
     * Reads the status and message entries by decoded keys. Success needs the status to equal a
     * decoded value and otaDb to report cardNo as registered; then saveOtaInfo runs before
     * showSuccessDialog. A matching status with an unregistered card shows a decoded error text.
     * Any other status goes to listener.onError with the message entry, or nowhere when no
     * listener is attached.
     */
    public Handler infoHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            try {
                Bundle bundle = (Bundle) message.obj;
                String statusKey = StringDecoder.decode(-1533455318, 1654109169, -1581450824, new byte[]{}, false);
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-156616193, 1079715945, -255202853, new byte[]{}, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1279143848, -241289757, false)) > 1 ? 1 : 0] = statusKey;
                final String status = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, statusArgs);
                String messageKey = StringDecoder.decode(-873776127, -926124459, new byte[]{}, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-156616193, 1079715945, -255202853, new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1279143848, -241289757, false)) > 1 ? 1 : 0] = messageKey;
                final String messageBody = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, messageArgs);
                final String body = StringDecoder.decode(new byte[]{}, -1279143848, -241289757, false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1251376626, 192022488, 1548346491, new byte[]{}, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1279143848, -241289757, false)) > 1 ? 1 : 0] = status;
                equalsArgs[Integer.parseInt(StringDecoder.decode(-156616193, 1079715945, -255202853, new byte[]{}, false)) > 0 ? 1 : 0] = body;
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_METHOD_ID, equalsArgs)) {
                    // The device details are written before the success dialog opens, so they are
                    // recorded even if the user never confirms the dialog.
                    if (otaDb.isCardRegistered(cardNo)) {
                        saveOtaInfo();
                        showSuccessDialog();
                    } else {
                        showErrorDialog(StringDecoder.decode(1073955916, new byte[0], -2024960419, false));
                    }
                } else {
                    showProgress(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1279143848, -241289757, false)) > 1);
                    if (listener != null) {
                        listener.onError(messageBody);
                    }
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    /**
     * Does nothing without a context. Otherwise it reads the USIM serial, phone number and
     * operator type. Logger.e gets them joined by a decoded separator, and FileLogHelper.writeLog
     * gets the three values concatenated with no separator.
     */
    private void saveOtaInfo() {
        try {
            if (this.context != null) {
                FileLogHelper instance = new FileLogHelper();
                // All three lookups use the USIM type, while getTmoneyProdList sends the serial of
                // the DEFAULT type.
                String simSerial = DeviceInfoHelper.getSimSerial(this.context, EsimType.ESIM_TYPE.USIM);
                String phoneNumber = DeviceInfoHelper.getPhoneNumber(this.context, EsimType.ESIM_TYPE.USIM);
                String carrierId = DeviceInfoHelper.resolveOperator(this.context, EsimType.ESIM_TYPE.USIM).getType();
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-941111484, -626970492, -1247547625, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                Object[] serialArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
                serialArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = simSerial;
                StringBuilder serialBuilder = (StringBuilder) OperationDispatcher.invokeOperation(prefixBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, serialArgs);
                String separator = StringDecoder.decode(-2120708984, -2143653396, -1424400030, new byte[]{}, false);
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = separator;
                StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(serialBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
                Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
                phoneArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = phoneNumber;
                StringBuilder phoneBuilder = (StringBuilder) OperationDispatcher.invokeOperation(separatorBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, phoneArgs);
                String secondSeparator = StringDecoder.decode(-2120708984, -2143653396, -1424400030, new byte[]{}, false);
                Object[] secondSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
                secondSeparatorArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1] = secondSeparator;
                Logger.e(this.tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(phoneBuilder,
                        OperationDispatcher.APPEND_STRING_METHOD_ID, secondSeparatorArgs), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{carrierId}),
                        OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                instance.writeLog((String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{simSerial}),
                        OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{phoneNumber}), OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{carrierId}),
                        OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * When the fragment is still added, a dialog shows first and onComplete fires from its button.
     * Otherwise onComplete fires at once, so the host hears of success in both cases.
     */
    private void showSuccessDialog() {
        try {
            if (isAdded()) {
                Resources resources = res;
                int messageId = Integer.parseInt(StringDecoder.decode(368846313, 1601828597, 460724756, new byte[]{}, 198176416, false)) > 2131822568 ? R.string.msg_err_04_06 : R.string.msg_err_04_05;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1] = messageId;
                showDialog((String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID, messageArgs), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before notifying, so the host can replace or remove this
                        // fragment from onComplete without a dialog left open.
                        dialog.dismiss();
                        showProgress(Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1);
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                }, res.getString(Integer.parseInt(StringDecoder.decode(-524125237, new byte[]{}, -514120942, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
            } else {
                showProgress(Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1);
                if (this.listener != null) {
                    this.listener.onComplete();
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Formats a resource string with errorMessage as its argument. The first button dismisses and
     * passes the same errorMessage to listener.onError, or finishes the activity when no listener
     * remains. The second button dismisses and retries through tmoneyCheck.
     */
    private void showErrorDialog(final String errorMessage) {
        try {
            Resources resources = res;
            int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1320773423, 2036259029, false)) > 2131822565 ? R.string.msg_err_04_03 : R.string.msg_err_04_02;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = errorMessage;
            // The formatted-string call gets the resource id and the one-element format array,
            // each placed at a slot chosen by a decoded comparison.
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-505288082, 771951867, 1388205048, new byte[]{}, 1633171490, false)) <= 3 ? 2 : 3];
            messageArgs[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1 ? 1 : 0] = messageId;
            messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -560254286, -647843059, 1403147049, false)) <= 0 ? 0 : 1] = formatArgs;
            showDialog((String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_FORMATTED_STRING_METHOD_ID, messageArgs),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                dialog.dismiss();
                                showProgress(Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) > 1);
                                if (listener != null) {
                                    listener.onError(errorMessage);
                                } else {
                                    MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1]);
                                }
                            } catch (Throwable e) {
                                throw rethrow(e);
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retrying goes through tmoneyCheck rather than repeating the failed
                            // request, so the flow restarts from a fresh lookup of the card.
                            dialog.dismiss();
                            tmoneyCheck();
                        }
                    },
                    res.getString(Integer.parseInt(StringDecoder.decode(579365122, new byte[]{}, 1568643269, false)) <= 2131821601 ? R.string.btn_exit : R.string.btn_exit2),
                    res.getString(Integer.parseInt(StringDecoder.decode(-1693457077, new byte[]{}, -64970324, -912802503, false)) > 2131821633 ? R.string.btn_retry : R.string.btn_request_cancel));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // @ Etc
    /////////////////////////////////////////////////////////////////////////////
    private void showProgress(boolean show) {
    }

    /**
     * Replaces the dialog field before showing, so both button listeners dismiss this dialog
     * unless another is opened first.
     */
    private void showDialog(String title, final View.OnClickListener confirm, final View.OnClickListener cancel, String confirmText, String cancelText) {
        dialog = new TmoneyDialog(getActivity(), title, confirm, cancel, confirmText, cancelText);
        dialog.show();
    }

    /**
     * One-button form used for success, finishing and exit-only messages. Like the two-button
     * form, it stores the new dialog in the dialog field.
     */
    private void showDialog(String title, final View.OnClickListener confirm, final String confirmText) {
        dialog = new TmoneyDialog(getActivity(), title, confirm, confirmText);
        dialog.show();
    }

    /**
     * Opens a one-button dialog whose button dismisses it and finishes the host activity. The
     * label comes from a pair of resources chosen by a decoded comparison.
     */
    private void showDialogFinish(String title){
        showDialog(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1795162341, -1682154993, new byte[]{}, -1301861497, -925120003, false)) <= 1 ? 0 : 1]);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        }, res.getString(Integer.parseInt(StringDecoder.decode(579365122, new byte[]{}, 1568643269, false)) > 2131821599 ? R.string.btn_exit : R.string.btn_edit));
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave methods that do not declare it. At
        // each throw rethrow(e) call site T is inferred as RuntimeException, and the declared
        // return type lets the caller write throw so the compiler treats that path as ending. The
        // method itself never returns normally.
        throw (T) thrown;
    }

    /**
     * Turns tick number what into a percentage: what times a multiplier of 1 or 2, chosen by a
     * decoded comparison, plus START_PROGRESS. Example: what 4 gives 88 with multiplier 2 or 84
     * with multiplier 1, and the text becomes the message, a separator and that number.
     */
    public class CountHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                int what = msg.what;
                int progress = what * (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1784010782, 1744359732, -2049557665, -12740674, false)) > 1 ? 2 : 1) + START_PROGRESS;
                StringDecoder.decode(-371977533, -1850794718, -813480131, new byte[0], false);
                Object message;
                // Below END_PROGRESS the computed percentage is shown. The message id is picked
                // from msg_err_04_04 and msg_err_04_05 by a decoded comparison.
                if (progress < END_PROGRESS) {
                    StringBuilder builder = new StringBuilder();
                    Resources resources = res;
                    int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -547083616, 221607838, -1762420091, false)) <= 2131822568 ? R.string.msg_err_04_04 : R.string.msg_err_04_05;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1215711759, -562471621, -1793716559, -1749031826, new byte[]{}, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decode(1496267601, 289531342, new byte[]{}, false)) > 1 ? 1 : 0] = messageId;
                    String text = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID, messageArgs);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1215711759, -562471621, -1793716559, -1749031826, new byte[]{}, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(1496267601, 289531342, new byte[]{}, false)) > 1 ? 1 : 0] = text;
                    StringBuilder textBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, textArgs);
                    String separator = StringDecoder.decode(-1719006722, 929493706, new byte[]{}, false);
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1215711759, -562471621, -1793716559, -1749031826, new byte[]{}, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.decode(1496267601, 289531342, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
                    StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(textBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
                    Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decode(-1215711759, -562471621, -1793716559, -1749031826, new byte[]{}, false)) > 0 ? 1 : 0];
                    progressArgs[Integer.parseInt(StringDecoder.decode(1496267601, 289531342, new byte[]{}, false)) <= 1 ? 0 : 1] = progress;
                    StringBuilder progressBuilder = (StringBuilder) OperationDispatcher.invokeOperation(separatorBuilder, OperationDispatcher.APPEND_INT_METHOD_ID, progressArgs);
                    message = OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(progressBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{}),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                } else {
                    // At or above END_PROGRESS the text always uses msg_err_04_04 and the fixed
                    // number 99 instead of the computed value.
                    StringBuilder builder = new StringBuilder();
                    Object[] textArgs = {(String) OperationDispatcher.invokeOperation(res, OperationDispatcher.GET_RESOURCE_STRING_METHOD_ID,
                            new Object[]{R.string.msg_err_04_04})};
                    StringBuilder textBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_STRING_METHOD_ID, textArgs);
                    Object[] separatorArgs = {StringDecoder.decode(-1719006722, 929493706, new byte[]{}, false)};
                    StringBuilder progressBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(textBuilder,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs), OperationDispatcher.APPEND_INT_METHOD_ID, new Object[]{99});
                    message = OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(progressBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{}),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                }
                Object[] setTextArgs = {(String) message};
                // Runs on the handler's looper, so the TextView is updated on the thread the
                // handler is bound to, even though the ticks come from progressThread.
                OperationDispatcher.invokeOperation(tvComment, OperationDispatcher.SET_TEXT_METHOD_ID, setTextArgs);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }
}
