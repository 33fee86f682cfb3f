/*
 * Drives a screen that asks the Transportation API whether a transit card is issued on the USIM
 * and, when the user taps the enable button, asks the API to enable it. After the view is built,
 * onActivityCreated shows a progress dialog and initializeTransportation starts the Transportation
 * instance with seConnection. The onServiceConnected callback then sends the issued-check, and
 * onResultAPI routes the two handled result types to one of three outcomes: showing the enable
 * panel, reporting to the StatusListener4, or fetching status after a successful enable. That
 * fetch is a NetworkClient call whose callbacks post Bundles to messageHandler, which turns them
 * into listener.onResult or listener.onFailed. The listener, progressDialog, transportation and
 * cardReqContent fields are shared across all these callbacks, and most calls go through
 * dispatcher classes with decoded string and integer arguments.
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
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.std.Transportation;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyProgressDialog;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.LogWriter;
import unnamed.MessageUtil;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationDispatcher;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StatusListener4;
import unnamed.StringDecoder;
import unnamed.UsimUtility;

/**
 * Registered as the click listener for both buttons in onCreateView. An instance gets a listener
 * only through newInstance; every use of the listener is null-checked, so an instance without one
 * reports nothing.
 */
public class SktTmoneyEnableFragment extends Fragment implements View.OnClickListener {

    /**
     * Log tag. The logging helpers below decode the same arguments again on each call instead of
     * reading this field.
     */
    public final String					TAG					= StringDecoder.decodeString1(-943156462, new byte[] {}, 1087394443, 924526160, -2130572829, false);
    /**
     * Taken from the hosting activity in onCreate. It feeds the USIM utility, the config and
     * message managers, toasts, app logs and the network client.
     */
    public Context						context;
    /**
     * Null until onCreate. onActivityCreated and the result callbacks read strings from it, so
     * they must run after onCreate.
     */
    public Resources					resources			= null;

    /**
     * Receives the outcome: onResult on the success paths and onFailed with a code on errors. It
     * is cleared in onDetach, so callbacks that arrive later report nothing.
     */
    public StatusListener4				listener;
    /**
     * Assigned in initializeTransportation from the bridge's instance call and used as the target
     * of every request. It stays null until onActivityCreated has run.
     */
    public Transportation				transportation;
    /**
     * Assigned from a decoded comparison by cancel, onDetach or onDestroy. Each path assigns it
     * only while transportation is non-null and the flag is still false.
     */
    public boolean						transportationReleased= false;

    /**
     * Panel that onResultAPI makes visible (visibility 0, which is View.VISIBLE) when the
     * issued-check succeeds and the data matches none of the markers.
     */
    public ViewGroup					enableGroup;
    /**
     * Target of getImage. onDestroy clears it before the loader is released.
     */
    public ImageView					enableIcon;

    /**
     * Supplies the USIM id that is passed to the Transportation initialize call.
     */
    public UsimUtility					usimUtility;
    /**
     * Created in onActivityCreated; the null checks cover clicks that arrive before that. It is
     * shown for initialize and enable, and dismissed by each handled result and by a disconnect.
     */
    public TmoneyProgressDialog			progressDialog;

    /**
     * Created in onCreate, then released and set back to null in onDestroy.
     */
    public ImageLoader					imageLoader			= null;
    /**
     * Provides the URL that getImage loads into enableIcon.
     */
    public ApiConfig					cardImageProvider;

    /**
     * Turns network status codes and messages into the text that tmoneyInfo puts in the handler
     * Bundle.
     */
    public MessageManager				messageManager;

    /**
     * Last request step, written by LogHelperAndSetCardReqCtt. It is attached to every app log, so
     * a logged error names the step that was under way.
     */
    public String						cardReqContent;

    /**
     * Decoded at construction from the same arguments that LogHelper decodes for its title.
     */
    public final String					LOG_TITLE			= StringDecoder.decodeString3(-577328851, -219752274, 617960894, 1224197439, new byte[] {}, false);

    public final String					APP_TAG				= StringDecoder.decodeString4(-1641898917, new byte[] {}, -1354016898, -1344845579, false);

    /**
     * Needed by the fragment framework to re-create the fragment; an instance built this way has a
     * null listener.
     */
    public SktTmoneyEnableFragment() {
    }

    /**
     * Private, so code outside the class must go through newInstance to attach a listener.
     */
    private SktTmoneyEnableFragment(final StatusListener4 listener) {
        this.listener = listener;
    }

    /**
     * The only way to attach a StatusListener4. The listener is held in a field and not in
     * fragment arguments, so a re-created fragment has none.
     */
    public static SktTmoneyEnableFragment newInstance(final StatusListener4 listener) {
        final SktTmoneyEnableFragment fragment = new SktTmoneyEnableFragment(listener);
        return fragment;
    }

    /**
     * Resolves the context, resources and helpers that later lifecycle steps and callbacks read;
     * these must be set before onCreateView and onActivityCreated use them.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            // Calls the parent first, as Fragment requires, before anything reads the activity.
            super.onCreate(savedInstanceState);
            // Whether the fragment contributes menu items depends on a decoded integer being
            // positive.
            setHasOptionsMenu(Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0);
            // Obtains the context from the activity through the dispatcher. The argument array is
            // empty or has one slot, depending on a decoded comparison.
            context = (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.CAST_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0]);
            // Resources come from the activity the same way; the string lookups in
            // onActivityCreated and onResultAPI depend on this.
            resources = (Resources) OperationDispatcher.invokeOperation(getActivity(), OperationDispatcher.GET_RESOURCES_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) <= 1 ? 0 : 1]);
            // UsimUtility and ApiConfig come from getInstance with this context, while ImageLoader
            // and MessageManager are created new for each fragment.
            usimUtility = UsimUtility.getInstance(context);
            imageLoader = new ImageLoader();
            cardImageProvider = ApiConfig.getInstance(context);
            messageManager = new MessageManager(context);
        } catch (final Throwable thrown) {
            // Each body rethrows whatever the dispatchers throw, checked or not, so lifecycle
            // failures surface to the framework unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the view and caches the panel and the icon, which onResultAPI and getImage later
     * change.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            // Picks one of two layouts by comparing a decoded integer with a fixed threshold; the
            // same pattern selects the view ids further down.
            final int mainLayoutRes = Integer.parseInt(StringDecoder.decodeString4(-302739294, new byte[] {}, -1098732845, 1237635330, false)) <= 2131493145
                    ? R.layout.intro_tmoney_enable_fragment : R.layout.item_attend_calendar_date;
            // The array's length and the slots that receive the layout id and the null parent are
            // each chosen by decoded comparisons.
            final Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(216633816, 1643932450, 518754568, new byte[] {}, 892559534, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = mainLayoutRes;
            inflateArgs[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0] = null;
            // Inflation runs through the dispatcher with that array; the root it returns is what
            // this method gives back to the framework.
            final View root = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_ID, inflateArgs);
            final int enableId = Integer.parseInt(StringDecoder.decodeString4(-1603784772, new byte[] {}, -1208624302, -1222120885, false)) > 2131299387
                    ? R.id.vg_enable : R.id.vg_discount;
            final Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            enableArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = enableId;
            // The panel and the icon are looked up on the new root, so later callbacks change
            // these views directly.
            enableGroup = (ViewGroup) OperationDispatcher.invokeOperation(root, OperationDispatcher.FIND_VIEW_ID, enableArgs);
            final int iconId = Integer.parseInt(StringDecoder.decodeString1(-1850271919, new byte[] {}, 2070100281, 893278716, 1673904, false)) > 2131297731
                    ? R.id.iv_enable : R.id.iv_edd_icon;
            final Object[] iconArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            iconArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = iconId;
            enableIcon = (ImageView) OperationDispatcher.invokeOperation(root, OperationDispatcher.FIND_VIEW_ID, iconArgs);
            // Both buttons route to onClick on this fragment, which tells them apart by view id.
            final View btnCancel = (View) OperationDispatcher.invokeOperation(root, OperationDispatcher.FIND_VIEW_ID, new Object[] { R.id.btn_cancel });
            OperationDispatcher.invokeOperation(btnCancel, OperationDispatcher.SET_ON_CLICK_ID, new Object[] { this });
            final View btnEnable = (View) OperationDispatcher.invokeOperation(root, OperationDispatcher.FIND_VIEW_ID, new Object[] { R.id.btn_enable });
            OperationDispatcher.invokeOperation(btnEnable, OperationDispatcher.SET_ON_CLICK_ID, new Object[] { this });
            // Applies the LayoutHelper adjustments to the whole inflated tree before returning it.
            LayoutHelper.getInstance(getActivity()).applyTo((ViewGroup) root);
            return root;
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dialog creation and Transportation setup wait until here, when both the activity and the
     * resources are available.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            final FragmentActivity activity = getActivity();
            // The loading text id is chosen by a decoded comparison, then resolved through
            // resources into the dialog's initial text.
            final int enableIdProcessing = Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, -2139281976, 1497348365, 729234230, false)) > 2131822041
                    ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing;
            final Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = enableIdProcessing;
            String strEnableIdProcessing = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_ID, stringArgs);
            progressDialog = new TmoneyProgressDialog(activity, strEnableIdProcessing);
            // Starts the connect-then-check sequence. The dialog shown there stays up until a
            // result or a disconnect dismisses it.
            initializeTransportation();
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    /**
     * Clears the listener so nothing is reported to a host the fragment has left.
     */
    @Override
    public void onDetach() {
        // Writes a decoded marker to the local log before detaching.
        LogHelper(StringDecoder.decodeString3(-1291170141, -273049532, 475457752, -1375671051, new byte[] {}, false));
        super.onDetach();
        // Marks transportation released under the same guard that cancel and onDestroy use.
        if (transportation != null && !transportationReleased) {
            transportationReleased = Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0;
        }
        // With the listener gone, the messageHandler, success and error paths all fall silent,
        // since each checks it for null.
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Marks transportation released and tears down the image loader.
     */
    @Override
    public void onDestroy() {
        try {
            // Writes a decoded marker to the local log before the parent teardown runs.
            LogHelper(StringDecoder.decodeString2(1747158581, -1990060598, 1049894315, new byte[] {}, -2042390074, false));
            super.onDestroy();
            if (transportation != null && !transportationReleased) {
                transportationReleased = Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0;
            }
            // Clears the icon before the loader is released. A failure here, including one from
            // getActivity, is only logged, so the release below still runs.
            if (imageLoader != null && enableIcon != null) {
                try {
                    imageLoader.clearImage(getActivity().getApplicationContext(), enableIcon);
                } catch (final Exception e) {
                    // The exception's message is read through the dispatcher and written with
                    // LogHelper.
                    final String msg = (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
                            new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0]);
                    LogHelper(msg);
                }
            }
            // After this step imageLoader is null, so getImage must not run after onDestroy.
            if (imageLoader != null) {
                imageLoader.release();
                imageLoader = null;
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles the cancel and enable buttons wired in onCreateView.
     */
    @Override
    public void onClick(final View view) {
        try {
            // Clicks are handled only when KeyboardUtils.isFastClick() returns true; any other tap
            // is ignored.
            if (!KeyboardUtils.isFastClick()) {
                return;
            }
            // Both button ids are chosen by decoded comparisons against fixed thresholds, in the
            // same way as the layout ids.
            final int cancelBtnId = Integer.parseInt(StringDecoder.decodeString2(1627450919, -1883812416, -1714797626, new byte[] {}, -170110901, false)) > 2131296631
                    ? R.id.btn_cancel : R.id.btn_buzz_benefit_top;
            final int enableBtnId = Integer.parseInt(StringDecoder.decodeString2(260581027, -1430837497, 2079166734, new byte[] {}, -326330132, false)) > 2131296662
                    ? R.id.btn_enable : R.id.btn_en;
            // The view id is fetched through the dispatcher and compared with the cancel id first;
            // the enable id is checked only when it is not the cancel id.
            if (((int) OperationDispatcher.invokeOperation(view, OperationDispatcher.GET_ID_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0])) == cancelBtnId) {
                // Cancel marks transportation released, closes the hosting activity, and also
                // finishes MainActivity.instance when it is set.
                if (transportation != null && !transportationReleased) {
                    transportationReleased = Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0;
                }
                MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.CLOSE_ACTIVITY_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) <= 1 ? 0 : 1]);
                if (MainActivity.instance != null) {
                    ((MainActivity) MainActivity.instance).finish();
                }
            } else if (((int) OperationDispatcher.invokeOperation(view, OperationDispatcher.GET_ID_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) <= 1 ? 0 : 1])) == enableBtnId) {
                // Enable sends the request whose answer arrives in seConnection.onResultAPI.
                requestTransportationEnable();
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * First step of the sequence: obtains the Transportation instance and starts initialize with
     * the USIM id and seConnection. Its onServiceConnected callback continues with
     * requestIsTransIssued.
     */
    private void initializeTransportation() {
        try {
            if (progressDialog != null) {
                // Shown before the bridge calls, so progress stays visible until onResultAPI or
                // onServiceDisconnected dismisses it.
                progressDialog.show();
            }
            final Context appContext = (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.CAST_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0]);
            final Object[] instanceArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            instanceArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = appContext;
            // The instance call has no receiver, so null is the target; the context is its
            // argument.
            transportation = (Transportation) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.GET_INSTANCE_ID, instanceArgs);
            // Records the step in cardReqContent before the call, so an app log written from a
            // callback names it.
            LogHelperAndSetCardReqCtt(StringDecoder.decodeString1(927198773, new byte[] {}, -240958677, -1690387784, 1166322369, false));
            final Transportation target = transportation;
            final String usimId = usimUtility.getUsimId();
            // seConnection is set by a field initializer, so it is non-null here even though it is
            // declared further down the class.
            final SEManagerConnection connection = seConnection;
            // Array for the USIM id and the connection; its length and slot positions are chosen
            // by decoded comparisons.
            final Object[] initArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(216633816, 1643932450, 518754568, new byte[] {}, 892559534, false)) > 1 ? 2 : 1];
            initArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = usimId;
            initArgs[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) <= 0 ? 0 : 1] = connection;
            BridgeDispatcher.dispatchCall(target, BridgeDispatcher.INITIALIZE_ID, initArgs);
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Asks the Transportation API whether the card is issued. The answer arrives in onResultAPI
     * with type STD_TRP_REQUEST_IS_TRANS_ISSUED.
     */
    private void requestIsTransIssued() {
        try {
            // Replaces cardReqContent with this step before sending.
            LogHelperAndSetCardReqCtt(StringDecoder.decodeString6(479523046, 2057090173, -1431322971, new byte[] {}, false));
            final Transportation target = transportation;
            final String issuedParam = StringDecoder.decodeString6(1932693125, 1324128988, 1075844431, new byte[] {}, false);
            final Object[] issuedArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            issuedArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = issuedParam;
            // Needs transportation to be set; the shown caller is onServiceConnected, which fires
            // after initializeTransportation has assigned it.
            BridgeDispatcher.dispatchCall(target, BridgeDispatcher.REQUEST_IS_TRANS_ISSUED_ID, issuedArgs);
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sent from the enable button. The answer arrives in onResultAPI with type
     * STD_TRP_REQUEST_TRANSPORTATION_ENABLE.
     */
    private void requestTransportationEnable() {
        try {
            if (progressDialog != null) {
                // Reuses the dialog from onActivityCreated and changes its text to the enable
                // message chosen by a decoded comparison.
                progressDialog.show();
                final int strEnableId = Integer.parseInt(StringDecoder.decodeString2(-481686169, -1717242444, 752021489, new byte[] {}, -1081161656, false)) <= 2131822049
                        ? R.string.indicator_tmoney_enable : R.string.info;
                final Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = strEnableId;
                progressDialog.setText((String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_ID, textArgs));
            }
            // Records this step in cardReqContent, replacing the issued-check step.
            LogHelperAndSetCardReqCtt(StringDecoder.decodeString10(-737948693, 1530885641, new byte[] {}, 1214235712, -86394578, false));
            final Transportation target = transportation;
            // The flag, 1 or 0 from a decoded comparison, is the request's argument.
            final int enableFlag = Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0;
            final Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            enableArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = enableFlag;
            BridgeDispatcher.dispatchCall(target, BridgeDispatcher.REQUEST_TRANSPORTATION_ENABLE_ID, enableArgs);
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Receives every Transportation callback. A connection triggers the issued-check, results are
     * routed by API type, and a disconnect with a non-zero code becomes an error.
     */
    public SEManagerConnection	seConnection	= new SEManagerConnection() {

                                                        // Dispatch notices are ignored; only results and
                                                        // connection changes move the flow forward.
                                                        @Override
                                                        public void onDispatchAPI(final SEMDispatchData dispatch) {
                                                        }

                                                        @Override
                                                        public void onResultAPI(final SEMResultData result) {
                                                            try {
                                                                // Defaults used when the result cannot supply a
                                                                // value. Each getter below runs in its own try, so
                                                                // one failure leaves the others' values intact.
                                                                String dataobj = StringDecoder.decodeString2(-718096535, 968895739, -1237619222, new byte[] {}, 1816162608, false);
                                                                // The default code is -2, or -1 when the decoded
                                                                // comparison holds. It reaches the log and the error
                                                                // report when getResultCode fails or returns null.
                                                                int resultCode = -2;
                                                                if (Integer.parseInt(StringDecoder.decodeString4(-977809717, new byte[] {}, 1053157986, -1964996905, false)) > -2) {
                                                                    resultCode = -1;
                                                                }
                                                                String resultText = StringDecoder.decodeString2(-718096535, 968895739, -1237619222, new byte[] {}, 1816162608, false);
                                                                APITypeCode apiType = null;
                                                                try {
                                                                    apiType = result.getType();
                                                                } catch (final Exception e) {
                                                                }
                                                                APIResultCode apiResultCode = null;
                                                                try {
                                                                    apiResultCode = result.getResultCode();
                                                                } catch (final Exception e) {
                                                                }
                                                                try {
                                                                    // A payload that is not a String makes the cast
                                                                    // fail, and dataobj keeps its default.
                                                                    dataobj = (String) result.getData();
                                                                } catch (final Exception e) {
                                                                }
                                                                try {
                                                                    // When apiResultCode is null, the exception is
                                                                    // swallowed, so the code and the text keep their
                                                                    // defaults.
                                                                    resultCode = apiResultCode.getCode();
                                                                } catch (final Exception e) {
                                                                }
                                                                try {
                                                                    resultText = apiResultCode.getMessage();
                                                                } catch (final Exception e) {
                                                                }
                                                                // Builds one log line from the type, data, result
                                                                // description, code and text, each placed after a
                                                                // decoded label.
                                                                StringBuilder sb = new StringBuilder();
                                                                final String typePrefix = StringDecoder.decodeString7(new byte[] {}, -1031906410, 160650612, 630113608, false);
                                                                final Object[] typePrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(891961306, 885334928, -1377692723, 1015400916, new byte[] {}, false)) > 0 ? 1 : 0];
                                                                typePrefixArgs[Integer.parseInt(StringDecoder.decodeString2(276720293, 1281936997, -2103601766, new byte[] {}, 815513812, false)) > 1 ? 1 : 0] = typePrefix;
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID, typePrefixArgs);
                                                                final Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(891961306, 885334928, -1377692723, 1015400916, new byte[] {}, false)) > 0 ? 1 : 0];
                                                                typeArgs[Integer.parseInt(StringDecoder.decodeString2(276720293, 1281936997, -2103601766, new byte[] {}, 815513812, false)) > 1 ? 1 : 0] = apiType;
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_OBJECT_ID, typeArgs);
                                                                final String dataPrefix = StringDecoder.decodeString5(-337227358, -301262825, new byte[] {}, -715641952, false);
                                                                final Object[] dataPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(891961306, 885334928, -1377692723, 1015400916, new byte[] {}, false)) > 0 ? 1 : 0];
                                                                dataPrefixArgs[Integer.parseInt(StringDecoder.decodeString2(276720293, 1281936997, -2103601766, new byte[] {}, 815513812, false)) > 1 ? 1 : 0] = dataPrefix;
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID, dataPrefixArgs);
                                                                final Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(891961306, 885334928, -1377692723, 1015400916, new byte[] {}, false)) > 0 ? 1 : 0];
                                                                dataArgs[Integer.parseInt(StringDecoder.decodeString2(276720293, 1281936997, -2103601766, new byte[] {}, 815513812, false)) > 1 ? 1 : 0] = dataobj;
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID, dataArgs);
                                                                final String resultPrefix = StringDecoder.decodeString1(1598359702, new byte[] {}, 412577138, 1965270012, -911755095, false);
                                                                final Object[] resultPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(891961306, 885334928, -1377692723, 1015400916, new byte[] {}, false)) > 0 ? 1 : 0];
                                                                resultPrefixArgs[0] = resultPrefix;
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID, resultPrefixArgs);
                                                                // The result description is read through
                                                                // MethodDispatcher on apiResultCode, outside the
                                                                // guarded getters above.
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID,
                                                                        new Object[] { (String) MethodDispatcher.invokeByCode(apiResultCode, MethodDispatcher.DESCRIPTION_ID, new Object[0]) });
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID, new Object[] {});
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_INT_ID, new Object[] { resultCode });
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID, new Object[] {});
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID, new Object[] { resultText });
                                                                sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_STRING_ID,
                                                                        new Object[] { StringDecoder.decodeString7(new byte[] {}, 408368756, -735630247, 1153695089, false) });
                                                                // logMessage is written locally now and reused below
                                                                // as the app-log body on failures.
                                                                final String logMessage = (String) OperationDispatcher.invokeOperation(sb, OperationDispatcher.TO_STRING_ID, new Object[0]);

                                                                // Every result is logged, including types that
                                                                // neither branch below handles; those produce no
                                                                // further action.
                                                                LogHelper(logMessage);
                                                                String defaultErrorMsg;
                                                                // Issued-check result: the dialog is dismissed
                                                                // whatever the outcome.
                                                                if ((boolean) MethodDispatcher.invokeByCode(APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED, MethodDispatcher.EQUALS_TYPE_ID, new Object[] { apiType })) {
                                                                    if (progressDialog != null) {
                                                                        progressDialog.dismiss();
                                                                    }
                                                                    // On success, dataobj is tested with CONTAINS_ID
                                                                    // against three decoded strings. A hit on either of
                                                                    // the first two, or a miss on the third, reports
                                                                    // listener.onResult(false) right away without
                                                                    // showing the panel.
                                                                    if ((boolean) MethodDispatcher.invokeByCode(APIResultCode.SUCCESS, MethodDispatcher.EQUALS_RESULT_ID, new Object[] { apiResultCode })) {
                                                                        if (((boolean) OperationDispatcher.invokeOperation(
                                                                                StringDecoder.decodeString8(new byte[] {}, -470758385, -151628352, 743255461, 620562451, false), OperationDispatcher.CONTAINS_ID,
                                                                                new Object[] { dataobj }))
                                                                                || ((boolean) OperationDispatcher.invokeOperation(
                                                                                        StringDecoder.decodeString8(new byte[] {}, 2142024222, 716814467, 522250795, 1525831256, false),
                                                                                        OperationDispatcher.CONTAINS_ID, new Object[] { dataobj }))
                                                                                || (!(boolean) OperationDispatcher.invokeOperation(
                                                                                        StringDecoder.decodeString7(new byte[] {}, 1560924723, -1131433030, 1171044348, false),
                                                                                        OperationDispatcher.CONTAINS_ID, new Object[] { dataobj }))) {
                                                                            onTmoneyEnabledSuccess(false);
                                                                        } else {
                                                                            // Otherwise the panel becomes visible and the icon
                                                                            // loads, leaving the user to tap enable or cancel.
                                                                            MethodDispatcher2.invokeByCode(enableGroup, MethodDispatcher2.SET_VISIBILITY_ID, new Object[] { 0 });
                                                                            getImage();
                                                                        }
                                                                        // Success returns here, so onTmoneyEnabledError
                                                                        // below runs only on failure.
                                                                        return;
                                                                    } else {
                                                                        // The failure text starts from the generic info
                                                                        // error. When CHECK_METHOD_ID on resultText returns
                                                                        // false, the code and the text are appended to it.
                                                                        defaultErrorMsg = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_ID, new Object[] { R.string.msg_err_tmoney_info });
                                                                        if (!((boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[] { resultText }))) {
                                                                            StringBuilder errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_ID, new Object[] { defaultErrorMsg });
                                                                            errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.APPEND_STRING_ID, new Object[] {});
                                                                            errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.APPEND_INT_ID, new Object[] { resultCode });
                                                                            errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.APPEND_STRING_ID, new Object[] {});
                                                                            errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.APPEND_STRING_ID, new Object[] { resultText });
                                                                            defaultErrorMsg = (String) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.TO_STRING_ID, new Object[0]);
                                                                        }
                                                                        // The app log is sent only when resultText is
                                                                        // non-empty, whereas the enable branch sends it in
                                                                        // every failure case.
                                                                        if ((!((boolean) OperationDispatcher.invokeOperation(resultText, OperationDispatcher.IS_EMPTY_ID, new Object[] {})))) {
                                                                            LogHelperAndSendAppLog(logMessage);
                                                                        }
                                                                    }
                                                                    // Both failure branches end in onTmoneyEnabledError,
                                                                    // which maps the message and may close the screen
                                                                    // for code -85.
                                                                    onTmoneyEnabledError(resultCode, defaultErrorMsg);
                                                                } else if ((boolean) MethodDispatcher.invokeByCode(APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE, MethodDispatcher.EQUALS_TYPE_ID, new Object[] { apiType })) {

                                                                    // Enable result: the dialog is dismissed first, then
                                                                    // the code either reports success or builds the
                                                                    // enable-specific error.
                                                                    if (progressDialog != null) {
                                                                        progressDialog.dismiss();
                                                                    }

                                                                    if ((boolean) MethodDispatcher.invokeByCode(APIResultCode.SUCCESS, MethodDispatcher.EQUALS_RESULT_ID, new Object[] { apiResultCode })) {
                                                                        // Passing true routes to tmoneyInfo, which fetches
                                                                        // status over the network before the listener hears
                                                                        // anything.
                                                                        onTmoneyEnabledSuccess(true);
                                                                        return;
                                                                    } else {
                                                                        // Same pattern as the issued-check failure, starting
                                                                        // from the enable error string.
                                                                        defaultErrorMsg = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_ID, new Object[] { R.string.msg_err_tmoney_enable });
                                                                        if (!((boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[] { resultText }))) {
                                                                            StringBuilder errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_STRING_ID, new Object[] { defaultErrorMsg });
                                                                            errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.APPEND_STRING_ID, new Object[] {});
                                                                            errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.APPEND_INT_ID, new Object[] { resultCode });
                                                                            errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.APPEND_STRING_ID, new Object[] {});
                                                                            errorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.APPEND_STRING_ID, new Object[] { resultText });
                                                                            defaultErrorMsg = (String) OperationDispatcher.invokeOperation(errorBuilder, OperationDispatcher.TO_STRING_ID, new Object[0]);
                                                                        }
                                                                        // Sent on every enable failure, even when resultText
                                                                        // is empty.
                                                                        LogHelperAndSendAppLog(logMessage);
                                                                    }
                                                                    onTmoneyEnabledError(resultCode, defaultErrorMsg);
                                                                }
                                                            } catch (final Throwable thrown) {
                                                                throw rethrow(thrown);
                                                            }
                                                        }

                                                        // Called once the initialize started in
                                                        // initializeTransportation has connected.
                                                        @Override
                                                        public void onServiceConnected(final String result) {
                                                            // Logs a decoded marker for the connection.
                                                            LogHelper(StringDecoder.decodeString6(1075869539, 2093635688, 1473936931, new byte[] {}, false));
                                                            // The issued-check is the next step; the dialog
                                                            // stays shown until its result arrives.
                                                            requestIsTransIssued();
                                                        }

                                                        @Override
                                                        public void onServiceDisconnected(final String result, final int code) {
                                                            try {
                                                                // Dismissed first, so a disconnect never leaves the
                                                                // dialog on screen.
                                                                if (progressDialog != null) {
                                                                    progressDialog.dismiss();
                                                                }
                                                                // Code 0 returns without reporting anything. Any
                                                                // other code is logged, sent as an app log and
                                                                // passed to onTmoneyEnabledError.
                                                                if (code == 0) {
                                                                    return;
                                                                }
                                                                try {
                                                                    // Log text: a decoded label, the result, a second
                                                                    // label, the code, and the same closing label used
                                                                    // in onResultAPI.
                                                                    final String errorMsg = StringDecoder.decodeString2(526456026, -1903566047, 1653725711, new byte[] {}, 1439718084, false)
                                                                            + result + StringDecoder.decodeString9(-874215549, new byte[] {}, -872467373, false) + code + StringDecoder.decodeString7(new byte[] {}, 408368756, -735630247, 1153695089, false);
                                                                    LogHelperAndSendAppLog(errorMsg);
                                                                    // The fallback message id is picked from two USIM
                                                                    // error strings by a decoded comparison.
                                                                    final int defaultMsgId = Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, 1565038559, 1903344877, -1711250567, false)) <= 2131822647
                                                                            ? R.string.msg_err_usim_seio
                                                                            : R.string.msg_err_usim_unknow_sw;
                                                                    onTmoneyEnabledError(code, resources.getString(defaultMsgId));
                                                                } catch (final Exception e) {
                                                                    // A failure while reporting is only logged, so it
                                                                    // does not propagate out of the callback.
                                                                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString2(276720293, 1281936997, -2103601766, new byte[] {}, 815513812, false)) <= 1 ? 0 : 1];
                                                                    LogHelper((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, args));
                                                                }
                                                            } catch (final Throwable thrown) {
                                                                throw rethrow(thrown);
                                                            }
                                                        }
                                                    };

    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
     * thread that constructs the fragment. tmoneyInfo's callbacks post here to reach the listener
     * on that thread.
     */
    public Handler				messageHandler	= new Handler() {
                                                            @Override
                                                            public void handleMessage(final Message msg) {
                                                                try {
                                                                    // Messages that arrive after onDetach has cleared
                                                                    // the listener are dropped.
                                                                    if (listener != null) {
                                                                        // msg.obj must be a Bundle, as put there by
                                                                        // tmoneyInfo's callbacks; any other object fails the
                                                                        // cast.
                                                                        final Bundle data = (Bundle) msg.obj;
                                                                        final String contentKey = StringDecoder.decodeString5(-1967720490, -626782239, new byte[] {}, 622422042, false);
                                                                        final Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(891612674, 1381333384, new byte[] {}, -2014644366, false)) > 0 ? 1 : 0];
                                                                        contentArgs[Integer.parseInt(StringDecoder.decodeString9(-1175126654, new byte[] {}, -879451603, false)) > 1 ? 1 : 0] = contentKey;
                                                                        // Reads the content and status strings stored under
                                                                        // two decoded keys.
                                                                        final String content = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_GET_STRING_ID, contentArgs);
                                                                        final String statusKey = StringDecoder.decodeString1(1990280115, new byte[] {}, -537664046, -775203122, -791739828, false);
                                                                        final Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(891612674, 1381333384, new byte[] {}, -2014644366, false)) > 0 ? 1 : 0];
                                                                        statusArgs[Integer.parseInt(StringDecoder.decodeString9(-1175126654, new byte[] {}, -879451603, false)) > 1 ? 1 : 0] = statusKey;
                                                                        final String status = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_GET_STRING_ID, statusArgs);
                                                                        final String successValue = StringDecoder.decodeString9(-1175126654, new byte[] {}, -879451603, false);
                                                                        final Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString9(-1002082300, new byte[] {}, 1209169632, false)) > 1 ? 2 : 1];
                                                                        equalsArgs[Integer.parseInt(StringDecoder.decodeString9(-1175126654, new byte[] {}, -879451603, false)) > 1 ? 1 : 0] = content;
                                                                        equalsArgs[Integer.parseInt(StringDecoder.decodeString5(891612674, 1381333384, new byte[] {}, -2014644366, false)) > 0 ? 1 : 0] = successValue;
                                                                        // EQUALS_ID, called with no receiver, compares
                                                                        // content with the decoded success value. A match
                                                                        // reports onResult; anything else reports onFailed
                                                                        // with -99 and the status string.
                                                                        if ((boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_ID, equalsArgs)) {
                                                                            listener.onResult(Integer.parseInt(StringDecoder.decodeString5(891612674, 1381333384, new byte[] {}, -2014644366, false)) > 0);
                                                                        } else {
                                                                            // -99 is the fixed code for every message that does
                                                                            // not match, so these failures are told apart only
                                                                            // by the status string.
                                                                            listener.onFailed(-99, status);
                                                                        }
                                                                    }
                                                                } catch (final Throwable thrown) {
                                                                    throw rethrow(thrown);
                                                                }
                                                            }
                                                        };

    /**
     * false comes only from the issued-check branch and goes straight to the listener. true comes
     * from a successful enable and defers the listener until tmoneyInfo's network reply.
     */
    private void onTmoneyEnabledSuccess(final boolean isenable) {

        if (isenable) {
            tmoneyInfo();
        } else {
            if (listener != null) {
                listener.onResult(isenable);
            }
        }
    }

    /**
     * Single error exit for results and disconnects. It does nothing when the listener is gone,
     * and that includes skipping the -85 screen close.
     */
    private void onTmoneyEnabledError(final int errorCode, String errorMessage) {
        try {
            if (listener != null) {
                // The message passes through MessageUtil.getErrorMessage with the activity
                // context, the code and the built text.
                errorMessage = MessageUtil.getErrorMessage((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.CAST_CONTEXT_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0]), errorCode, errorMessage);

                // Code -85 shows a toast, runs the activity check, closes this activity and
                // finishes MainActivity.instance instead of calling onFailed.
                if (errorCode == -85) {
                    AppHelper.getInstance().showToastResId(context, Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, 432767770, -970229717, 1006974853, false)) <= 2131824935
                            ? R.string.toast_msg_err_tmoney_omd_m85 : R.string.toast_msg_err_update_setting);
                    final Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
                    checkArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = getActivity();
                    ((Boolean) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.ACTIVITY_CHECK_ID, checkArgs)).booleanValue();
                    MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.CLOSE_ACTIVITY_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) <= 1 ? 0 : 1]);
                    if (MainActivity.instance != null) {
                        ((MainActivity) MainActivity.instance).finish();
                    }
                } else {
                    // Every other code goes to the listener with the mapped message.
                    listener.onFailed(errorCode, errorMessage);
                }
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs after a successful enable. It sends a NetworkClient request and turns either callback
     * into a Message for messageHandler, so the listener is called from handleMessage.
     */
    private void tmoneyInfo() {
        final NetworkClient client = new NetworkClient(context);
        client.send(new ResultHandler() {

            // Logs the status code and the message, then posts a Bundle whose content is the
            // MessageManager text for them.
            @Override
            public void reportMessage(final String statuscode, final String message) {
                try {
                    StringBuilder logBuilder = new StringBuilder();
                    final String codePrefix = StringDecoder.decodeString4(2064470061, new byte[] {}, 439690665, -457031809, false);
                    final Object[] codePrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, -428575053, 2036577308, 1828999527, false)) > 0 ? 1 : 0];
                    codePrefixArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false)) > 1 ? 1 : 0] = codePrefix;
                    logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_STRING_ID, codePrefixArgs);
                    final Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, -428575053, 2036577308, 1828999527, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false)) > 1 ? 1 : 0] = statuscode;
                    logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_STRING_ID, codeArgs);
                    final String messagePrefix = StringDecoder.decodeString3(86404777, 1385922555, -1836677965, 1010151187, new byte[] {}, false);
                    final Object[] messagePrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, -428575053, 2036577308, 1828999527, false)) > 0 ? 1 : 0];
                    messagePrefixArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false)) > 1 ? 1 : 0] = messagePrefix;
                    logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_STRING_ID, messagePrefixArgs);
                    final Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, -428575053, 2036577308, 1828999527, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false)) > 1 ? 1 : 0] = message;
                    logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_STRING_ID, messageArgs);
                    final String suffix = StringDecoder.decodeString6(-1823494936, -184958388, -1649972609, new byte[] {}, false);
                    final Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, -428575053, 2036577308, 1828999527, false)) > 0 ? 1 : 0];
                    suffixArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false)) <= 1 ? 0 : 1] = suffix;
                    logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_STRING_ID, suffixArgs);
                    LogHelper((String) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.TO_STRING_ID, new Object[0]));

                    // The Message is obtained through the dispatcher, and its obj is set to the
                    // Bundle below.
                    final Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[0]);
                    final Bundle data = new Bundle();
                    OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_PUT_STRING_ID, new Object[] {});
                    // The same decoded key is written twice when CHECK_METHOD_ID on message
                    // returns true; Bundle keeps the last value, so the getMsg text replaces the
                    // MessageManager text.
                    final Object objContentTmp = StringDecoder.decodeString2(-656936944, -1213442291, -1642844706, new byte[] {}, -89621690, false);
                    OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_PUT_STRING_ID,
                            new Object[] { objContentTmp, messageManager.getUsimServiceMessage(statuscode, message) });
                    if ((boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[] { message })) {
                        OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_PUT_STRING_ID, new Object[] { objContentTmp, MessageManager.getMsg(context, statuscode) });
                    }
                    // The Bundle travels as msg.obj, which handleMessage casts back to a Bundle.
                    msg.obj = data;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, new Object[] { msg })).booleanValue();
                } catch (final Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Posts a Bundle with one decoded key and value to messageHandler.
            @Override
            public void reportStatus(final String status, final String content, final int dialogType) {
                try {
                    final Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false)) > 1 ? 1 : 0]);
                    final Bundle data = new Bundle();
                    final String resultKey = StringDecoder.decodeString8(new byte[] {}, -997245604, 883748769, -880254407, 1693884649, false);
                    final String resultValue = StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false);
                    // The array's length, two or three, depends on a decoded comparison; the key
                    // and the value go into slots chosen the same way.
                    final Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeString12(1054077703, 428612002, new byte[] { -50 }, false)) <= 3 ? 2 : 3];
                    putArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false)) > 1 ? 1 : 0] = resultKey;
                    putArgs[Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, -428575053, 2036577308, 1828999527, false)) > 0 ? 1 : 0] = resultValue;
                    OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_PUT_STRING_ID, putArgs);
                    msg.obj = data;
                    final Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[] {}, -428575053, 2036577308, 1828999527, false)) > 0 ? 1 : 0];
                    sendArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 51 }, -516847388, -819069554, false)) <= 1 ? 0 : 1] = msg;
                    ((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendArgs)).booleanValue();
                } catch (final Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
    }

    /**
     * Needs cardImageProvider from onCreate and enableIcon from onCreateView, and is called only
     * from the issued-check success branch.
     */
    private void getImage() {
        imageLoader.loadImage(getContext(), cardImageProvider.getServiceUrlD(), enableIcon);
    }

    /**
     * Writes a decoded title plus the content to LogWriter under the tag; the tag and the title
     * are decoded again on every call.
     */
    private void LogHelper(final String content) {
        try {
            final String tag = StringDecoder.decodeString1(-943156462, new byte[] {}, 1087394443, 924526160, -2130572829, false);
            StringBuilder logBuilder = new StringBuilder();
            final String title = StringDecoder.decodeString3(-577328851, -219752274, 617960894, 1224197439, new byte[] {}, false);
            final Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = title;
            logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_STRING_ID, titleArgs);
            final Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            contentArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = content;
            logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_STRING_ID, contentArgs);
            LogWriter.writeLog(tag, (String) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) <= 1 ? 0 : 1]));
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends content to the app log with cardReqContent, so the entry carries the last request
     * step, under category ETC.
     */
    private void LogHelperAndSendAppLog(final String content) {
        LogWriter.writeAppLog(context, StringDecoder.decodeString1(-943156462, new byte[] {}, 1087394443, 924526160, -2130572829, false), cardReqContent, content, ServiceCodes.E_SAVEAPPLOG.ETC);
    }

    /**
     * Writes the same kind of app-log entry, carrying the exception's message read through the
     * dispatcher.
     */
    private void LogHelperAndSendExcep(final Exception e) {
        try {
            LogWriter.writeAppLogException(context, StringDecoder.decodeString1(-943156462, new byte[] {}, 1087394443, 924526160, -2130572829, false), cardReqContent,
                    (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
                            new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) <= 1 ? 0 : 1]),
                    ServiceCodes.E_SAVEAPPLOG.ETC);
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores a decoded prefix plus the content in cardReqContent, replacing the previous step, and
     * writes it to the local log. Each Transportation request calls it before sending.
     */
    private void LogHelperAndSetCardReqCtt(final String content) {
        try {
            StringBuilder reqBuilder = new StringBuilder();
            final String prefix = StringDecoder.decodeString5(1428272812, -628694555, new byte[] {}, 1685774884, false);
            final Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = prefix;
            reqBuilder = (StringBuilder) OperationDispatcher.invokeOperation(reqBuilder, OperationDispatcher.APPEND_STRING_ID, prefixArgs);
            final Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, -1069067862, -1968291033, -66552760, -1133853378, false)) > 0 ? 1 : 0];
            contentArgs[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0] = content;
            reqBuilder = (StringBuilder) OperationDispatcher.invokeOperation(reqBuilder, OperationDispatcher.APPEND_STRING_ID, contentArgs);
            cardReqContent = (String) OperationDispatcher.invokeOperation(reqBuilder, OperationDispatcher.TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString11(new byte[] { 42 }, 1653027395, 1614071491, false)) > 1 ? 1 : 0]);
            LogWriter.writeLog(StringDecoder.decodeString1(-943156462, new byte[] {}, 1087394443, 924526160, -2130572829, false), cardReqContent);
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows checked throwables from the dispatchers without wrapping them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed. The
        // erased cast does nothing at run time, and the method never returns normally, so the
        // throw in front of each call exists only to satisfy the compiler.
        throw (T) thrown;
    }

}
