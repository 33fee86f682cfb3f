package com.garsato.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3050Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3055Instance;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountInfoHolder;

/**
 * The member's bank accounts (MPZC3050) as a sheet: the checked one becomes the pay account (MPZC3055, as the add
 * account screen registers a verified account) and the sheet answers SUCCESS; "add account" (shown while the member
 * may still create accounts: acntCreateCnt above the accounts listed) answers ADD_ACCOUNT; closing answers CLOSE.
 */
public class PayMethodAccountBottomDialog extends PayBaseBottomDialog {

    public enum RES_CODE {
        SUCCESS, ADD_ACCOUNT, CLOSE
    }

    public interface PayMethodBottomDialogListener {
        void onResult(RES_CODE res);
    }

    public final Context mContext;
    public final PayMethodAccountBottomDialogAdapter adapter = new PayMethodAccountBottomDialogAdapter();
    public PayMethodBottomDialogListener listener;

    public PayMethodAccountBottomDialog(Context context, List<PayMPZC3050Response.acntInfoLists> accounts, String acntCreateCnt) {
        super(context);
        mContext = context;
        setContentView(R.layout.pay_method_account_bottom_dialog);
        for (PayMPZC3050Response.acntInfoLists account : accounts) {
            adapter.addItem(account);
        }
        ((ListView) findViewById(R.id.lv_account_list)).setAdapter(adapter);

        findViewById(R.id.dialog_close).setOnClickListener(v -> answer(RES_CODE.CLOSE));
        View addAccount = findViewById(R.id.tv_add_method);
        addAccount.setVisibility(Integer.parseInt(acntCreateCnt) > accounts.size() ? View.VISIBLE : View.GONE);
        addAccount.setOnClickListener(v -> {
            if (onSingleClick()) {
                answer(RES_CODE.ADD_ACCOUNT);
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (onSingleClick()) {
                registerCheckedAccount();
            }
        });
    }

    public void setPayMethodBottomDialogListener(PayMethodBottomDialogListener listener) {
        this.listener = listener;
    }

    private void registerCheckedAccount() {
        ArrayList<AccountInfoHolder> checked = adapter.getCheckItem();
        if (checked.isEmpty()) {
            return;
        }
        new PayMPZC3055Instance(mContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                answer(RES_CODE.SUCCESS);
            }

            @Override
            public void onPayAPIError(String code, String message, String userMessage) {
                Toast.makeText(mContext, userMessage, Toast.LENGTH_SHORT).show();
            }
        }).execute(checked.get(0).getAccountInfo().acntSno, null, null);
    }

    private void answer(RES_CODE res) {
        dismiss();
        if (listener != null) {
            listener.onResult(res);
        }
    }
}
