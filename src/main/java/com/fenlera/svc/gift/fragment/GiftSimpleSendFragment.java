package com.fenlera.svc.gift.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.lorvito.tmoney.R;

import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.GiftSimpleSendListAdapter;
import unnamed.ServiceCodes;

/**
 * The send tab of the simple gift (GiftSimpleMainActivity): the simple setups this member sends (the
 * "king" list), or, when there are none or the member asks for one, the page that starts a new one for a
 * phone number (GiftSimpleSetupRegistActivity in its send form). A change of a setup's state
 * (pause, terminate ...) goes to the server from here.
 */
public class GiftSimpleSendFragment extends TmoneyFragment implements View.OnClickListener,
        SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    /** The send setup form of GiftSimpleSetupRegistActivity ("GiftSimpleSetupFrom" 1, as the nothing page opens it). */
    public static final int SETUP_FROM_SEND = 1;

    /** Whether the registration page is shown over the list (back then returns to the list). */
    public static boolean sendFragmentActive = false;

    public int tab;
    public GiftSimpleMainActivity activity;
    public View rootView;
    public View registView;
    public View listLayout;
    public ListView sendListView;
    public GiftSimpleSendListAdapter sendListAdapter;
    public TmoneyProgressDialog progressDialog;
    public boolean hasList;

    public static GiftSimpleSendFragment newInstance(int tab) {
        GiftSimpleSendFragment fragment = new GiftSimpleSendFragment();
        fragment.tab = tab;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (GiftSimpleMainActivity) getActivity();
        rootView = inflater.inflate(R.layout.gift_simple_receive_fragment, container, false);
        registView = rootView.findViewById(R.id.id_receive_regist);
        listLayout = rootView.findViewById(R.id.id_receive_list);
        sendListView = rootView.findViewById(R.id.lv_list);
        rootView.findViewById(R.id.id_btn_setting).setOnClickListener(this);
        sendListAdapter = new GiftSimpleSendListAdapter(activity);
        sendListView.setAdapter(sendListAdapter);
        progressDialog = new TmoneyProgressDialog(activity, getString(R.string.indicator_loading));
        requestSimpleSetupSendList();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sendFragmentActive = false;
    }

    /** Back from the registration page returns to the list. */
    public void onBackPressed() {
        showList(true);
    }

    private void showList(boolean list) {
        sendFragmentActive = !list && hasList;
        registView.setVisibility(list ? View.GONE : View.VISIBLE);
        listLayout.setVisibility(list ? View.VISIBLE : View.GONE);
    }

    private void showProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    private SimpleSetupInfoRequestData myRequest() {
        SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
        data.setSendMemberCardNo(CardManager2.getInstance(activity).getCardNo());
        data.setSendMemberTelNo(DeviceInfoHelper.getPhoneNumber(activity, EsimType.ESIM_TYPE.DEFAULT));
        return data;
    }

    private void requestSimpleSetupSendList() {
        showProgress(true);
        SimpleSetupInfoRequestData data = myRequest();
        data.setReqDvsCd(ServiceCodes.GIFT_REQUEST_TYPE.NEW.getCode());
        new SimpleSetupInfoInterface(activity, this).requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING, data);
    }

    /** Sends the new state of a setup this member sends (the list's pause, restart or end). */
    public void requestSimpleSetupSendUpdate(SimpleSetupInfoResultData result, ServiceCodes.GIFT_SIMPLE_REQUEST_STATE state) {
        showProgress(true);
        SimpleSetupInfoRequestData data = myRequest();
        data.setSimpleSetupSeq(result.getSimpleSetupSeq());
        data.setSimpleSetupTypeCode(result.getSimpleSetupTypeCode());
        data.setReceiveMemberCardNo(result.getReceiveMemberCardNo());
        data.setReceiveMemberTelNo(result.getReceiveMemberTelNo());
        data.setApproveMethodCode(result.getApproveMethodCode());
        data.setSimpleSetupStatusCode(state.getCode());
        new SimpleSetupInfoInterface(activity, this).requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_KING, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_btn_setting) {
            Intent intent = new Intent(activity, GiftSimpleSetupRegistActivity.class);
            intent.putExtra("GiftSimpleSetupFrom", SETUP_FROM_SEND);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        requestSimpleSetupSendList();
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {
        showProgress(false);
        ServiceCodes.MKTP_CMD cmd = ServiceCodes.parseCommand(result.getCommand());
        if (cmd == ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING) {
            hasList = result.getResultListCount() > 0;
            sendListAdapter.refreshList();
            if (hasList) {
                sendListAdapter.addItems(result.getResultList());
            }
            sendListAdapter.notifyDataSetChanged();
            showList(hasList);
        } else if (cmd == ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_KING) {
            requestSimpleSetupSendList();
        }
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String errCode, String errMessage, String commandName) {
        showProgress(false);
        showDialog(errMessage);
    }
}
