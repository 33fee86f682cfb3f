/*
 * Applies individual setting toggles and, for simple setup, runs a two-step exchange with the
 * server. SetPushBalance stores the flag in the settings data. SetTpo either subscribes to TPO or,
 * when a stored preference flag is set, clears local TPO and location-agreement data and
 * unsubscribes. SetSimpleSetup(false) sends a list request identified by this device's card and
 * phone numbers. The listener callback keeps the first returned entry in resultData and then sends
 * a status-change request built from it, so the change request depends on a successful list
 * response arriving first.
 */
package com.fenlera.function;

import android.content.Context;

import com.galterio.push.FpmsController;
import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.AdClickResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.manager.ReferenceManager;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.DragDropManager;

/**
 * <pre>
 * ==========================================
 * SettingFunction.java
 * 설명 :  설정 기능
 * ==========================================
 * </pre>
 */
public class SettingFunction extends ReferenceManager
        implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    private Context context = null;
    /**
     * Holds the first entry of the last successful list response; requestChangeStatus reads it, so
     * calling that method before this is set dereferences null.
     */
    private SimpleSetupInfoResultData resultData = null;

    public SettingFunction() {}

    public SettingFunction(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Simple Setup
     */
    public void SetSimpleSetup(boolean action) {
        // Only the disable path does anything; passing true leaves simple setup untouched.
        if (!action) {
            // Setting disable
            // 인터페이스 추가
            requestSimpleSetupList();
        }
    }

    /**
     * 잔액 푸시 정보
     */
    public void SetPushBalance(boolean action) {
        if (action) {
            // Setting enable
            GetSettingsData().setPushBalance(true);

        } else {
            // Setting disable
            GetSettingsData().setPushBalance(false);

        }
    }

    /**
     * TPO 정보
     */
    public void SetTpo(boolean action) {
        // Enabling only registers with the push controller and does not change the local TPO or
        // location data.
        if (action) {
            // Setting enable
            // 여기에서 TPO 등록한다.
            FpmsController.subscribeTPO();

        } else {

            // The disable path runs only when this stored flag is true; otherwise local TPO data
            // and the push subscription stay as they are.
            if (GetSharedPreferences().getBoolean("", false)) {
                GetTpoData().setTpoUse(false);
                GetTempData().setLocationAgree(false);
                FpmsController.unsubscribeTPO();
            }

        }

    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult data) {
        if (data.getCommand().equals("")) {
            LogHelper.d(context.getClass().getName(), DragDropManager.decode(""));

            // Only result code "0000" with at least one list item leads to the follow-up; any
            // other code or an empty list ends the exchange after logging.
            if (data.getResultCode().equals("0000")) {
                if (data.getResultListCount() > 0) {
                    resultData = (SimpleSetupInfoResultData) data.getResultList().get(0);
                    // The follow-up request passes this same object as its listener, so its
                    // response comes back into this method.
                    requestChangeStatus("");
                }
            }
        } else if (data.getCommand().equals("")) {
            LogHelper.d(context.getClass().getName(), AdClickResult.decode(""));
        }
    }

    @Override
    public void onReceivedSimpleSetupInfoError(int what, String errorCode, String errorMessage) {
        // Errors are only logged; nothing is retried and resultData keeps its previous value.
        LogHelper.d(context.getClass().getName(), AdClickResult.decode(""));
    }

    private void requestSimpleSetupList() {

        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

        // The receiving member is identified by the card and phone numbers held in TmoneyData.
        requestData.setReceiveMemberCardNo(TmoneyData.getInstance(context).getCardNumber());
        requestData.setReceiveMemberTelNo(TmoneyData.getInstance(context).getTelNumber());

        requestData.setSimpleSetupStatusCode(String.format(DragDropManager.decode(""), "", "", "", ""));

        SimpleSetupInfoInterface setSimpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);
        setSimpleSetupInfoInterface.requestSimpleSetupListForPrince(requestData);

    }

    private void requestChangeStatus(String statusCode) {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

        // Sequence, type and sender fields are copied from the stored list entry so the request
        // refers to that record; receiver fields are read again from the local card data.
        requestData.setSimpleSetupSeq(resultData.getSimpleSetupSeq());
        requestData.setSimpleSetupTypeCode(resultData.getSimpleSetupTypeCode());
        requestData.setSendMemberCardNo(resultData.getSendMemberCardNo());
        requestData.setSendMemberTelNo(resultData.getSendMemberTelNo());

        requestData.setReceiveMemberCardNo(TmoneyData.getInstance(context).getCardNumber());
        requestData.setReceiveMemberTelNo(TmoneyData.getInstance(context).getTelNumber());

        requestData.setSimpleSetupStatusCode(statusCode);

        SimpleSetupInfoInterface setSimpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);
        setSimpleSetupInfoInterface.requestChangeStatus4Prince(requestData);
    }
}
