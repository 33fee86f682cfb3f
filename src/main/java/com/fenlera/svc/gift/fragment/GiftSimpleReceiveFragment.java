/*
 * Lets the user register to receive gifts from another phone number, and shows the gift setups
 * already addressed to this member. onCreateView builds the views through setUi and then asks the
 * server for the receive list. Every server request goes through SimpleSetupInfoInterface, and its
 * answer comes back to onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError on this
 * fragment. The result handler chains on by command: a registration or status change triggers a
 * status query, whose answer reloads the list, and the list's row count picks the list view or the
 * register view. The number field can be typed or filled from a contact picker.
 */
package com.fenlera.svc.gift.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MKTPInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;

import unnamed.LayoutHelper;
import unnamed.ReceiveListAdapter;
import unnamed.CardManager2;
import unnamed.LogWriter;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.CallDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.EsimType;
import unnamed.ServiceCodes;

/**
 * Serves both as click listener for its own buttons and as the listener that
 * SimpleSetupInfoInterface calls back, which is why each request passes this as the second
 * constructor argument.
 */
public class GiftSimpleReceiveFragment extends TmoneyFragment implements View.OnClickListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
    /**
     * Tag for LogWriter.debug, taken from the runtime class, so a subclass would log under its own
     * name.
     */
    public String logTag = this.getClass().getSimpleName();
    /**
     * Written only by newInstance, and each call replaces it, so it refers to the fragment created
     * most recently.
     */
    public static GiftSimpleReceiveFragment instance;
    /**
     * Host activity, cast in setUi. It supplies strings, dialogs, the content resolver and
     * permission checks, so setUi has to run before any request or dialog.
     */
    public GiftSimpleMainActivity activity;
    public View rootView;
    public EditText giftNumberEdit;
    public View receiveRegistView;
    public View receiveListView;
    public ListView giftListView;
    public ReceiveListAdapter receiveListAdapter;


    /**
     * Current screen mode. setUi_state writes it and uses it to decide which content view is
     * visible. On a new fragment it is still null when setUi applies it.
     */
    public ServiceCodes.GIFT_SIMPLE uiState;
    /**
     * Sender number last copied from the number field by requestAbleGiftSend.
     * requestSimpleSetupOtherStatus sends it, and the others-status reply formats it into its
     * message.
     */
    public String receiverPhoneNo;
    /**
     * Last list reply that had at least one row; its result list is what the adapter shows.
     */
    public SimpleSetupInfoResult simpleSetupResult;
    /**
     * Request code handed to requestPermissions when contact access has not been granted.
     */
    public final int permissionRequestCode = 10000;

    /**
     * Created in setUi. Until then showProgress does nothing, because it checks this field for
     * null.
     */
    public TmoneyProgressDialog progressDialog = null;

    /**
     * Card holder data from CardManager2, set in setUi. isValid, the own-status request and the
     * register request read its empty state and card number.
     */
    public CardManager2 memberInfo = null;

    public EditText messageEdit;
    /**
     * Registered in the instance initializer. goContacts launches the picker through it, and the
     * callback registered there writes the chosen number into giftNumberEdit.
     */
    public ActivityResultLauncher<Intent> contactPickerLauncher;

    /**
     * Drops any earlier static reference and stores the new fragment, so instance points at the
     * one just returned.
     */
    public static GiftSimpleReceiveFragment newInstance() {
        if(instance != null)
            instance = null;

        instance = new GiftSimpleReceiveFragment();
        return instance;
    }

    /**
     * Builds the view tree and wires it up. It gets the system LayoutInflater through
     * CallDispatcher, inflates a layout chosen by a ternary, caches the views, makes this the
     * click listener of the find-number and setting buttons, adds the text watcher, and finally
     * applies uiState. It must run before any request, because the request and result methods read
     * activity, memberInfo, progressDialog and the cached views.
     */
    private void setUi()
    {
        try {
            FragmentActivity parent = getActivity();
            // The service name passed to getSystemService comes from StringDecoder. The size of
            // the argument array and the slot it fills are picked by ternaries over other decoded
            // strings.
            String serviceName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1930453845, 1890885776, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) CallDispatcher.dispatch(parent, CallDispatcher.GET_SYSTEM_SERVICE_METHOD_ID, serviceArgs);
            // The resource id here is chosen by comparing a parsed decoded string against a fixed
            // threshold. The same pattern picks string ids, view ids and argument slots throughout
            // the class.
            int layoutId = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-255722960, 386956354, 983415814, new byte[]{}, false)) > 2131493103 ? R.layout.gift_simple_receive_fragment : R.layout.gift_simple_main_activity;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -277079117, -304690156, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) <= 0 ? 0 : 1] = null;
            // The inflated view is kept in rootView, which onCreateView returns. The inflater and
            // container passed to onCreateView are not used.
            this.rootView = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_METHOD_ID, inflateArgs);
            // Assigned here rather than at construction, because getActivity returns the host only
            // once the fragment is attached.
            this.activity = (GiftSimpleMainActivity) getActivity();
            progressDialog = new TmoneyProgressDialog(activity, activity.getString(Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1333247065, -1866585250, false)) > 2131822041?R.string.indicator_loading:R.string.indicator_load_post_reg_ing));
            memberInfo = CardManager2.getInstance(activity);
            // A second progress dialog is built and replaces the first in the field. setText then
            // changes the message of this second one.
            progressDialog = new TmoneyProgressDialog(activity, this.activity.getString(Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1333247065, -1866585250, false)) > 2131822043?R.string.indicator_online_pay_ing:R.string.indicator_loading));
            progressDialog.setText(this.activity.getString(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-433320561, -749662974, -213893637, new byte[]{}, false)) > 2131822045?R.string.indicator_registing:R.string.indicator_querying));

            int messageId = Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-1986699858, new byte[]{}, 1278305554, 542834014, false)) > 2131297464?R.id.id_message:R.id.id_main_pay_refresh;
            // Each view lookup goes through OperationDispatcher with FIND_VIEW_METHOD_ID and
            // returns a plain Object, hence the casts.
            this.messageEdit = (EditText) OperationDispatcher.invokeOperation(rootView, OperationDispatcher.FIND_VIEW_METHOD_ID, new Object[]{messageId});
            this.giftListView = (ListView) OperationDispatcher.invokeOperation(rootView, OperationDispatcher.FIND_VIEW_METHOD_ID, new Object[]{R.id.lv_list});
            // Both buttons share this fragment as listener; onClick tells them apart by view id.
            OperationDispatcher.invokeOperation((View) OperationDispatcher.invokeOperation(rootView, OperationDispatcher.FIND_VIEW_METHOD_ID, new Object[]{R.id.tv_find_number}), OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});
            OperationDispatcher.invokeOperation((View) OperationDispatcher.invokeOperation(rootView, OperationDispatcher.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_btn_setting}), OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});
            this.giftNumberEdit = (EditText) OperationDispatcher.invokeOperation(rootView, OperationDispatcher.FIND_VIEW_METHOD_ID, new Object[]{R.id.et_gift_number});
            this.receiveRegistView = (View) OperationDispatcher.invokeOperation(rootView, OperationDispatcher.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_receive_regist});
            this.receiveListView = (View) OperationDispatcher.invokeOperation(rootView, OperationDispatcher.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_receive_list});
            // Created empty here. It is filled only when a list reply with rows arrives in
            // onReceivedSimpleSetupInfoResult.
            this.receiveListAdapter = new ReceiveListAdapter(this.activity);
            // Of the three callbacks, only onTextChanged does any work.
            OperationDispatcher.invokeOperation(giftNumberEdit, OperationDispatcher.ADD_TEXT_CHANGED_LISTENER_METHOD_ID, new Object[]{new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    try {
                        // once the number field is cleared, hand it to the layout helper again
                        if (((Integer)ApiCallDispatcher2.dispatchCall(s, ApiCallDispatcher2.LENGTH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-278089888, -1744858058, 2100197418, new byte[]{}, 17054802, false)) <= 1 ? 0 : 1])).intValue()==0)
                        {
                            LayoutHelper.getInstance(getContext()).attach(giftNumberEdit);
                        }
                    } catch (Throwable thrown) {
                        // Catching Throwable and passing it to rethrowUnchecked lets checked
                        // exceptions from the dispatchers leave a callback whose signature cannot
                        // declare them.
                        throw rethrowUnchecked(thrown);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            }});

            // On a new fragment uiState is still null, which matches none of the branches in
            // setUi_state, so both content views stay hidden until the list reply arrives.
            this.setUi_state(uiState);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Stores the new state, hides both content views, then sets the visibility of the view that
     * belongs to the state. Because both are hidden first, switching from list to register cannot
     * leave both showing. RECEIVE, and any value that matches no branch, leaves both hidden.
     */
    private void setUi_state(ServiceCodes.GIFT_SIMPLE stat)
    {
        try {
            this.uiState = stat;
            Object[] registGoneArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            registGoneArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
            OperationDispatcher.invokeOperation(this.receiveRegistView, OperationDispatcher.SET_VISIBILITY_METHOD_ID, registGoneArgs);
            Object[] listGoneArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            listGoneArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
            OperationDispatcher.invokeOperation(this.receiveListView, OperationDispatcher.SET_VISIBILITY_METHOD_ID, listGoneArgs);


            if (this.uiState == ServiceCodes.GIFT_SIMPLE.RECEIVE)
            {
                // the plain receive state shows neither view
            }
            else if (this.uiState == ServiceCodes.GIFT_SIMPLE.RECEIVE_REGIST)
            {
                // The visibility value comes from the same kind of ternary that picks argument
                // slots elsewhere, not from a View constant.
                int visibility = Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) <= 1 ? 0 : 1] = visibility;
                OperationDispatcher.invokeOperation(this.receiveRegistView, OperationDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);
            }
            else if (this.uiState == ServiceCodes.GIFT_SIMPLE.RECEIVE_LIST)
            {
                int visibility = Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) <= 1 ? 0 : 1] = visibility;
                OperationDispatcher.invokeOperation(this.receiveListView, OperationDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * True shows the dialog and false dismisses it. Callers pass flags computed from decoded
     * strings, so each call site's effect follows from that comparison.
     */
    private void showProgress(boolean bshow)
    {
        if (progressDialog != null)
        {
            if(bshow)
            {
                progressDialog.show();
            }
            else
            {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. An empty card shows a dialog, an empty
     * number shows a toast, and a number equal to the device number for EsimType DEFAULT shows
     * another toast and returns false. Only when all three checks pass does it return true, and
     * onClick then starts requestAbleGiftSend.
     */
    private boolean isValid()
    {
        try {
            if(this.memberInfo.isCardEmpty())
            {
                String msg = activity.getString(Integer.parseInt(StringDecoder.decodeIntIntBytes(796866985, 288084605, new byte[]{}, false)) > 2131822576?R.string.msg_err_50_14:R.string.msg_err_43_02);
                // The flag tells showDialog whether to call onBackPressed once the user confirms.
                showDialog(msg  , Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1);
                return Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1;
            }

            // Reads the field through GET_TEXT_METHOD_ID and turns the Editable into a String
            // through OperationDispatcher.
            String phone = (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(giftNumberEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]), OperationDispatcher.EDITABLE_TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = phone;
            // IS_EMPTY_METHOD_ID is invoked with a null target, so it acts as a static check on
            // the argument alone.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyArgs))
            {
                AppHelper.getInstance().showToast(this.activity, this.activity.getString(Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1011878562, -863693398, -2023481887, -1748995102, false)) > 2131824919?R.string.toast_msg_err_50_05:R.string.toast_msg_err_50_04));
                return Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1;
            }

            // Reads the field again and pairs it with the device number. An exact text match means
            // the user entered their own number.
            Object[] equalsArgs = {(String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(giftNumberEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]), OperationDispatcher.EDITABLE_TO_STRING_METHOD_ID, new Object[0]), DeviceInfoHelper.getPhoneNumber(this.activity, EsimType.ESIM_TYPE.DEFAULT)};
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs))
            {
                AppHelper.getInstance().showToast(this.activity, this.activity.getString(R.string.toast_msg_err_50_13));
                return false;
            }

            return true;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Asks for this member's own setup status, sending the card number and the device number.
     * onReceivedSimpleSetupInfoResult answers the reply by reloading the receive list.
     * Registration and status-change replies both lead here.
     */
    private void requestMySimpleSetupStatus()
    {
        // The show flag is computed from a decoded string rather than written as a literal; every
        // request method starts the same way.
        showProgress(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0);

        SimpleSetupInfoRequestData dt = new SimpleSetupInfoRequestData();

        dt.setMemberCardNo(memberInfo.getCardNo());
        dt.setMemberTelNo(DeviceInfoHelper.getPhoneNumber(activity, EsimType.ESIM_TYPE.DEFAULT));

        new SimpleSetupInfoInterface(activity, this).requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_MY_STATUS, dt);
    }

    /**
     * Queries the status of receiverPhoneNo, so requestAbleGiftSend must have filled that field
     * first. The reply leads either to a message naming that number or to the register
     * confirmation.
     */
    private void requestSimpleSetupOtherStatus()
    {
        showProgress(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0);

        SimpleSetupInfoRequestData dt = new SimpleSetupInfoRequestData();

        dt.setMemberTelNo(this.receiverPhoneNo);

        new SimpleSetupInfoInterface(activity , this).requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_OTHERS_STATUS, dt);
    }
    /**
     * Requests the setups where this member is the receiver. It sends this member's card and
     * device number, a joined string of the request, accept and pause state codes, and the
     * new-request type code. The reply decides between the list view and the register view.
     */
    private void requestSimpleSetupReceiveList()
    {
        try {
            showProgress(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0);

            SimpleSetupInfoRequestData dt = new SimpleSetupInfoRequestData();

            // The card number comes from a fresh CardManager2 lookup on getActivity, not from
            // memberInfo.
            dt.setReceiveMemberCardNo(CardManager2.getInstance(getActivity()).getCardNo());
            dt.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(getActivity() , EsimType.ESIM_TYPE.DEFAULT));

            // status codes joined by a separator: request, accept, pause
            StringBuilder codes = new StringBuilder();
            String requestCode = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.REQUEST.getCode();
            Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            requestArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = requestCode;
            codes = (StringBuilder) OperationDispatcher.invokeOperation(codes, OperationDispatcher.APPEND_METHOD_ID, requestArgs);
            // The separator text comes from StringDecoder, and the same call is repeated for the
            // second separator.
            String separator = StringDecoder.decodeIntIntBytesInt(1677289603, 657776849, new byte[]{-106}, -1247675208, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
            codes = (StringBuilder) OperationDispatcher.invokeOperation(codes, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);
            String acceptCode = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.ACCEPT.getCode();
            Object[] acceptArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            acceptArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = acceptCode;
            codes = (StringBuilder) OperationDispatcher.invokeOperation(codes, OperationDispatcher.APPEND_METHOD_ID, acceptArgs);
            String secondSeparator = StringDecoder.decodeIntIntBytesInt(1677289603, 657776849, new byte[]{-106}, -1247675208, false);
            Object[] secondSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            secondSeparatorArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = secondSeparator;
            codes = (StringBuilder) OperationDispatcher.invokeOperation(codes, OperationDispatcher.APPEND_METHOD_ID, secondSeparatorArgs);
            String pauseCode = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.PAUSE.getCode();
            Object[] pauseArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) <= 0 ? 0 : 1];
            // Index 0 is written directly, so this line needs pauseArgs to have length one; a
            // zero-length array would throw ArrayIndexOutOfBoundsException.
            pauseArgs[0] = pauseCode;
            // The builder now holds request code, separator, accept code, separator, pause code in
            // that order. Its string becomes the status code of the request.
            dt.setSimpleSetupStatusCode((String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(codes, OperationDispatcher.APPEND_METHOD_ID, pauseArgs), OperationDispatcher.BUILDER_TO_STRING_METHOD_ID, new Object[0]));
            dt.setReqDvsCd(ServiceCodes.GIFT_REQUEST_TYPE.NEW.getCode());

            new SimpleSetupInfoInterface(activity , this).requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE, dt);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies the number field into receiverPhoneNo. When that is not empty, it asks MKTPInterface
     * about a user registered to that number. A successful reply opens the register confirmation.
     * An error passes a flag to showProgress and shows the throwable's message in a dialog. An
     * empty number does nothing here, and isValid already stops that case before onClick calls
     * this.
     */
    private void requestAbleGiftSend()
    {
        try {
            receiverPhoneNo = (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(giftNumberEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]), OperationDispatcher.EDITABLE_TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) <= 1 ? 0 : 1] = receiverPhoneNo;

            if(!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyArgs))
            {
                // addDisposable is called when the stream is subscribed and clearDisposable when
                // it completes or fails, tying the lookup to the fragment's disposable handling.
                MKTPInterface.getInstance(activity.getApplicationContext()).readReadUserFromMbphForGift(receiverPhoneNo)
                        .doOnSubscribe(this::addDisposable)
                        .doOnTerminate(this::clearDisposable).subscribe(data -> showRegistConfirmDialog(), (Throwable tr) -> {
                    try {
                        showProgress(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1);
                        // The dialog text is the throwable's getMessage, called through
                        // MethodDispatcher2.
                        String msg = (String) MethodDispatcher2.invokeByCode(tr, MethodDispatcher2.GET_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]);
                        showDialog(msg, Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1);
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                });

                // Shown directly rather than through showProgress, with the same null guard, right
                // after the lookup has been subscribed.
                if(progressDialog != null) {
                    progressDialog.show();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    /**
     * Registers this member as a receiver for the sender number in the field. It sends the receive
     * type code, own card and device number, the sender number, a message, the card request code
     * and the new-request code. Its reply leads to an own-status query and then a list reload. In
     * the shown code it runs only from the register confirmation dialog.
     */
    private void requestSimpleSetupReceiveRegist()
    {
        try {
            showProgress(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0);

            SimpleSetupInfoRequestData dt = new SimpleSetupInfoRequestData();

            dt.setSimpleSetupTypeCode(ServiceCodes.GIFT_SETUP_TYPE_CD.RECEIVE.getCode());
            dt.setReceiveMemberCardNo(this.memberInfo.getCardNo());
            dt.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(activity, EsimType.ESIM_TYPE.DEFAULT));
            // The sender number is read again from giftNumberEdit at confirmation time, not taken
            // from receiverPhoneNo.
            dt.setSendMemberTelNo((String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(giftNumberEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]), OperationDispatcher.EDITABLE_TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]));

            String msg = (String) OperationDispatcher.invokeOperation((Editable) ApiCallDispatcher2.dispatchCall(messageEdit, ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]), OperationDispatcher.EDITABLE_TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
            // an empty message falls back to the text the message field offers by itself
            dt.setMsg_ctt(((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyArgs)).booleanValue() ? (String) OperationDispatcher.invokeOperation((CharSequence) CallDispatcher.dispatch(this.messageEdit, CallDispatcher.GET_HINT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]), OperationDispatcher.CHARS_TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) <= 1 ? 0 : 1]) : msg);

            // Card request code and request type are fixed enum codes, the same new-request code
            // the list request sends.
            dt.setCard_req_dvs_cd(ServiceCodes.GIFT_REGIST_DVS_CD.TMONEY.getCode());
            dt.setReqDvsCd(ServiceCodes.GIFT_REQUEST_TYPE.NEW.getCode());

            new SimpleSetupInfoInterface(activity, this).requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_REGIST, dt);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Changes the status of one existing setup row to code. It first writes the same decoded text
     * into the number and message fields. It then copies the row's sequence, type, and sender card
     * and number, and adds this member's card, device number and the new status code. The reply
     * ends in a status query and a list reload, just as a registration does.
     */
    public void requestSimpleSetupReceiveUpdate(SimpleSetupInfoResultData data, ServiceCodes.GIFT_SIMPLE_REQUEST_STATE code)
    {
        try {
            showProgress(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0);

            // Both fields receive this decoded text, which the contact callback also uses as the
            // replacement text in its number edits.
            String numberText = StringDecoder.decodeBytesFourInts(new byte[0], -1425214818, -807161466, -184094580, 1290735112, false);
            Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            numberArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = numberText;
            OperationDispatcher.invokeOperation(this.giftNumberEdit, OperationDispatcher.SET_TEXT_METHOD_ID, numberArgs);
            String messageText = StringDecoder.decodeBytesFourInts(new byte[0], -1425214818, -807161466, -184094580, 1290735112, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) <= 1 ? 0 : 1] = messageText;
            OperationDispatcher.invokeOperation(this.messageEdit, OperationDispatcher.SET_TEXT_METHOD_ID, messageArgs);

            SimpleSetupInfoRequestData dt = new SimpleSetupInfoRequestData();

            dt.setSimpleSetupSeq(data.getSimpleSetupSeq());
            dt.setSimpleSetupTypeCode(data.getSimpleSetupTypeCode());
            dt.setSendMemberCardNo(data.getSendMemberCardNo());
            dt.setSendMemberTelNo(data.getSendMemberTelNo());

            dt.setReceiveMemberCardNo(CardManager2.getInstance(getActivity()).getCardNo());
            dt.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(getActivity() , EsimType.ESIM_TYPE.DEFAULT));
            dt.setSimpleSetupStatusCode(code.getCode());

            new SimpleSetupInfoInterface(activity , this).requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_PRINCE, dt);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shows a confirm dialog with msg and a single button label chosen by a ternary. When the
     * dialog completes and isFinished is true, onBackPressed leaves the screen; otherwise the user
     * stays.
     */
    private void showDialog(String msg, boolean isFinished)
    {
        AppHelper.getInstance().showConfirmDialogAsync(activity, msg, activity.getString(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1572531981, 904373899, 946804617, new byte[]{}, false)) > 2131821583?R.string.btn_check:R.string.btn_charge)).subscribe(() -> {
            if (isFinished)
                activity.onBackPressed();
        });
    }

    /**
     * Shows a confirmation with a message and two button labels, each picked by a ternary. The
     * subscriber gets one boolean: true sends the registration request, and false only passes a
     * flag to showProgress.
     */
    private void showRegistConfirmDialog()
    {
        AppHelper.getInstance().showConfirmSingle(this.activity
                , activity.getString(Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(228213646, new byte[]{}, -468669660, 1613533546, -1380358168, false)) <= 2131822659?R.string.msg_info_53_14:R.string.msg_info_53_21)
                , activity.getString( Integer.parseInt(StringDecoder.decodeIntBytesIntInt(384330840, new byte[]{}, -1526507751, -1360469427, false)) <= 2131821581?R.string.btn_cancel:R.string.btn_change)
                , activity.getString(Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1572531981, 904373899, 946804617, new byte[]{}, false)) <= 2131821585?R.string.btn_check:R.string.btn_close ))
                .subscribe(isCancel -> {
                    try {
                        // BOOLEAN_VALUE_METHOD_ID unboxes the emitted value before the branch is
                        // chosen.
                        if (!(Boolean) OperationDispatcher.invokeOperation(isCancel, OperationDispatcher.BOOLEAN_VALUE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0])){
                            showProgress(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1);
                        }
                        else{
                            requestSimpleSetupReceiveRegist();
                        }
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                });
    }
    /**
     * Dispatches the two wired buttons by view id. One runs isValid and, if that passes,
     * requestAbleGiftSend; the other starts the contact permission check. Any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            int viewId = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) <= 1 ? 0 : 1]);

            // The id to compare with is picked by a ternary on a decoded value, so which button
            // maps to which branch follows from that comparison.
            if (viewId == (Integer.parseInt(StringDecoder.decodeFourIntsBytes(-189471394, 241782703, 1564181741, -1461565280, new byte[]{}, false)) <= 2131297425?R.id.id_btn_setting:R.id.id_btn_tapjoy_banner))
            {
                if (this.isValid())
                    requestAbleGiftSend();
            }
            else if (viewId == (Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -264106832, 282722914, false)) > 2131299080?R.id.tv_find_number:R.id.tv_fee_rate))
                checkContactsPermission();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    /**
     * Builds the views, starts the first list request, and returns the view tree that setUi
     * inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setUi();
        // The list request starts as soon as the views exist. Its reply uses receiveListAdapter,
        // giftListView and the content views, all set up in setUi.
        requestSimpleSetupReceiveList();
        return rootView;
    }

    /**
     * Any failed request ends here. It passes a flag to showProgress and shows the server message
     * through showDialog, whose flag decides whether the screen is left.
     */
    @Override
    public void onReceivedSimpleSetupInfoError(String code , String msg , String detail)
    {
        showProgress(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1);
        showDialog(msg, Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1);
    }

    /**
     * Routes each reply by its command. An own-status reply reloads the list. An others-status
     * reply shows either a message or the register confirmation. A list reply picks the view.
     * Register and status-change replies query the own status.
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result)
    {
        try {
            showProgress(Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1);
            // The reply's command string is mapped back to an MKTP_CMD. A command that matches
            // none of the branches leaves only the progress call done.
            ServiceCodes.MKTP_CMD cmd = ServiceCodes.parseCommand(result.getCommand());
            int resultCnt = result.getResultListCount();
            if(cmd == ServiceCodes.MKTP_CMD.CMD_MY_STATUS)
            {
                this.requestSimpleSetupReceiveList();
            }
            else if(cmd == ServiceCodes.MKTP_CMD.CMD_OTHERS_STATUS)
            {
                String sendRecvStatusCode = result.getResultData().getSendRecvStatusCode();
                String receiveCode = ServiceCodes.GIFT_SETUP_TYPE_CD.RECEIVE.getCode();
                // Compares the reply's send/receive status code with the RECEIVE type code. Equal
                // codes show a message naming receiverPhoneNo, and any other code opens the
                // register confirmation.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -277079117, -304690156, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = sendRecvStatusCode;
                equalsArgs[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0] = receiveCode;
                if((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs))
                {

                    int messageId = Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-1167274643, 989346769, -1486152758, new byte[]{}, -318566365, false)) <= 2131822667?R.string.msg_info_53_30:R.string.msg_info_80_02;
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
                    formatArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = receiverPhoneNo;
                    // getString with format arguments inserts receiverPhoneNo into the chosen
                    // string resource.
                    String message = activity.getString(messageId, formatArgs);

                    showDialog( message, Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1);

                }
                else
                {

                    this.showRegistConfirmDialog();

                }
            }
            else if(cmd == ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE)
            {
                ServiceCodes.GIFT_SIMPLE state;
                // Example: a reply with three rows fills the adapter and selects RECEIVE_LIST. A
                // reply with zero rows leaves simpleSetupResult and the adapter as they were and
                // selects RECEIVE_REGIST.
                if(resultCnt>0)
                {
                    simpleSetupResult = result;
                    // On every non-empty reply the adapter is refreshed, given the new rows, and
                    // set on the ListView again.
                    this.receiveListAdapter.refresh();
                    this.receiveListAdapter.setData(this.simpleSetupResult.getResultList());
                    Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
                    adapterArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) <= 1 ? 0 : 1] = this.receiveListAdapter;
                    OperationDispatcher.invokeOperation(this.giftListView, OperationDispatcher.SET_ADAPTER_METHOD_ID, adapterArgs);
                    state = ServiceCodes.GIFT_SIMPLE.RECEIVE_LIST;
                }
                else
                {
                    state = ServiceCodes.GIFT_SIMPLE.RECEIVE_REGIST;
                }

                this.setUi_state(state);
            }
            else if(cmd == ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_REGIST || cmd == ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_PRINCE)
            {
                // Both write commands are followed by the own-status query, whose reply reloads
                // the list. The screen therefore shows the change after two more round trips.
                this.requestMySimpleSetupStatus();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    /**
     * Opens the contact picker with an intent whose action, data URI and MIME type all come from
     * StringDecoder. The result arrives in the callback registered in the instance initializer.
     */
    private void goContacts()
    {
        try {
            String action = StringDecoder.decodeIntIntBytes(1299549030, 608516733, new byte[]{}, false);
            String data = StringDecoder.decodeIntIntBytesIntInt(1199094226, 1737289087, new byte[]{}, 2113166785, -1041752966, false);
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = data;
            Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_URI_METHOD_ID, parseArgs);

            // The intent is built from the decoded action and the parsed URI, and the MIME type is
            // set on the same intent afterwards.
            Intent contacts = new Intent(action, uri);

            String type = StringDecoder.decodeBytesThreeInts(new byte[]{}, 1022741255, -1567702734, 529629449, false);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = type;
            ApiCallDispatcher2.dispatchCall(contacts, ApiCallDispatcher2.SET_TYPE_METHOD_ID, typeArgs);
            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            launchArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = contacts;
            // Launched through contactPickerLauncher, so the result goes to that callback rather
            // than to onActivityResult.
            OperationDispatcher.invokeOperation(this.contactPickerLauncher, OperationDispatcher.LAUNCH_METHOD_ID, launchArgs);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Compares checkSelfPermission against 0, the value of PackageManager.PERMISSION_GRANTED. If
     * granted, it goes straight to the picker. Otherwise it requests the permission with
     * permissionRequestCode and does not open the picker from here.
     */
    private void checkContactsPermission()
    {
        if(this.activity.checkSelfPermission(StringDecoder.decodeIntBytesIntInt(-583537220, new byte[]{}, 419953258, -1475229227, false)) != 0)
        {
            String[] permissions = new String[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0];
            permissions[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) <= 1 ? 0 : 1] = StringDecoder.decodeIntBytesIntInt(-583537220, new byte[]{}, 419953258, -1475229227, false);
            requestPermissions(permissions, permissionRequestCode);
        }
        else
        {
            this.goContacts();
        }
    }

    /**
     * Delegates retry handling to the parent class unchanged.
     */
    @Override
    public void onRetry(int command)
    {
        super.onRetry(command);
    }

    {
        // Instance initializer: runs for every construction before the constructor body. AndroidX
        // requires registerForActivityResult to be called before the fragment is created, and this
        // is early enough.
        this.giftNumberEdit = null;

        this.messageEdit = null;

        // For a result with data and the matching result code, reads two columns of the picked
        // contact, logs them, rewrites the number and writes it into giftNumberEdit. A result
        // without data, or with any other code, leaves the field as it was.
        this.contactPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                if( OperationDispatcher.invokeOperation(result, OperationDispatcher.GET_DATA_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0])!= null )
                {
                    Intent data = (Intent) OperationDispatcher.invokeOperation(result, OperationDispatcher.GET_DATA_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]);

                    // The code to match is chosen by a ternary between -1 and -2; -1 is the value
                    // of Activity.RESULT_OK.
                    if (((Integer)ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{}, 308283136, -108893521, -863811757, false)) > -2?-1:-2))
                    {
                        ContentResolver cr = this.activity.getContentResolver();
                        Uri uri = (Uri) MethodDispatcher2.invokeByCode(data, MethodDispatcher2.GET_INTENT_DATA_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0]);
                        // Two-column projection. The reads below take column 0 as the name and
                        // column 1 as the number.
                        String[] projection = new String[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -277079117, -304690156, false)) > 1 ? 2 : 1];
                        projection[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeIntBytesInt(1054516580, new byte[]{}, 1103858909, false);
                        projection[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1468150166, -740829971, 1689981448, new byte[]{}, false)) > 0 ? 1 : 0] = StringDecoder.decodeFourIntsBytes(1038109999, -129983655, 1732765003, 1761159309, new byte[]{}, false);
                        // The query arguments are the contact URI, the projection, and three nulls
                        // after them.
                        Object[] queryArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 1017507490, -2023794473, 1561218530, -1972254936, false)) > 6 ? 6 : 5];
                        queryArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)) > 1 ? 1 : 0] = uri;
                        queryArgs[1] = projection;
                        queryArgs[2] = null;
                        queryArgs[3] = null;
                        queryArgs[4] = null;
                        Object[] phoneArgs = new Object[1];
                        Object[] nameArgs = new Object[1];

                        // Both strings come from the first row, and the cursor is closed right
                        // after the two reads, before any work on them.
                        Cursor cursor = (Cursor) CallDispatcher.dispatch(cr, CallDispatcher.QUERY_METHOD_ID, queryArgs);

                        ((Boolean)CallDispatcher.dispatch(cursor, CallDispatcher.MOVE_TO_FIRST_METHOD_ID, new Object[0])).booleanValue();
                        nameArgs[0] = (String)CallDispatcher.dispatch(cursor, CallDispatcher.GET_STRING_METHOD_ID, new Object[]{Integer.valueOf(0)});
                        String phone = (String)CallDispatcher.dispatch(cursor, CallDispatcher.GET_STRING_METHOD_ID, new Object[]{Integer.valueOf(1)});

                        CallDispatcher.dispatch(cursor, CallDispatcher.CLOSE_METHOD_ID, new Object[0]);

                        // Builds a debug line from the name and number for LogWriter.
                        StringBuilder log = new StringBuilder();
                        log = (StringBuilder) OperationDispatcher.invokeOperation(log, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                        phoneArgs[0] = phone;
                        log = (StringBuilder) OperationDispatcher.invokeOperation(log, OperationDispatcher.APPEND_METHOD_ID, nameArgs);
                        LogWriter.debug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(log, OperationDispatcher.APPEND_METHOD_ID, new Object[]{}), OperationDispatcher.APPEND_METHOD_ID, phoneArgs), OperationDispatcher.BUILDER_TO_STRING_METHOD_ID, new Object[0]));

                        // normalize the picked number before it goes into the number field
                        if ((Boolean) OperationDispatcher.invokeOperation(phone, OperationDispatcher.STARTS_WITH_METHOD_ID, new Object[]{}))
                        {
                            phone = (String) CallDispatcher.dispatch(phone, CallDispatcher.REPLACE_METHOD_ID, new Object[]{StringDecoder.decodeBytesIntInt(new byte[]{}, -813012436, -1942463555, false), StringDecoder.decodeBytesFourInts(new byte[0], -1425214818, -807161466, -184094580, 1290735112, false)});
                        }
                        else if ((Boolean) OperationDispatcher.invokeOperation(phone, OperationDispatcher.STARTS_WITH_METHOD_ID, new Object[]{}))
                        {
                            phone = (String) CallDispatcher.dispatch(phone, CallDispatcher.REPLACE_METHOD_ID, new Object[]{StringDecoder.decodeThreeIntsBytesInt(1058598058, -1160554852, 66838476, new byte[]{}, -429680801, false), StringDecoder.decodeBytesFourInts(new byte[0], -1425214818, -807161466, -184094580, 1290735112, false)});
                        }

                        // After the prefix replacements, a pattern replacement runs over the whole
                        // number with the same decoded replacement text.
                        String number = (String) OperationDispatcher.invokeOperation(phone, OperationDispatcher.REPLACE_ALL_METHOD_ID, new Object[]{StringDecoder.decodeThreeIntsBytes(1999346922, -1297730889, -458157983, new byte[]{}, false), StringDecoder.decodeBytesFourInts(new byte[0], -1425214818, -807161466, -184094580, 1290735112, false)});

                        // When the result does not start with the decoded prefix, that prefix is
                        // prepended, so the text placed in the field always begins with it.
                        if (!(Boolean) OperationDispatcher.invokeOperation(number, OperationDispatcher.STARTS_WITH_METHOD_ID, new Object[]{StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)}))
                        {
                            number = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeIntIntBytes(-1408012831, 1196398088, new byte[]{}, false)}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{number}), OperationDispatcher.BUILDER_TO_STRING_METHOD_ID, new Object[0]);
                        }

                        // Writing the field fires the text watcher added in setUi.
                        OperationDispatcher.invokeOperation(giftNumberEdit, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{number});
                    }
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        });

    }

    // Passes any throwable on unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown
        // unchanged. The method never returns normally; its RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }

}
