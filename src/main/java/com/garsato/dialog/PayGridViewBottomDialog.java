package com.garsato.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1044Response;
import com.garsato.sslio.dto.response.PayMPZC1105Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1044Instance;
import com.garsato.sslio.instance.PayMPZC1105Instance;

/**
 * A bottom sheet of the banks (MPZC1044) or card companies (MPZC1105) a member can connect, as a grid; the tapped
 * one goes to the listener. The options the callers put in the bundle are kept in {@link #arguments} (their keys
 * are hidden strings).
 */
public class PayGridViewBottomDialog extends PayBaseBottomDialog {

    /** What the grid lists: banks, check card companies, or the card companies of a pass card. */
    public enum VIEW_TYPE {
        ACCOUNT, CARD, PASS_CARD
    }

    /** Told when the grid is shown and when an item is tapped. */
    public interface PayMethodGridViewBottomDialogListener {
        default void onShow() {
        }

        void onClickItem(PayGridViewBottomDialogItem item);
    }

    public final Context mContext;
    public final Bundle arguments;
    public final PayGridViewBottomDialogAdapter adapter = new PayGridViewBottomDialogAdapter();

    public PayGridViewBottomDialog(Context context) {
        this(context, new Bundle());
    }

    public PayGridViewBottomDialog(Context context, Bundle arguments) {
        super(context);
        this.mContext = context;
        this.arguments = arguments;
    }

    public void setGridView(String title, VIEW_TYPE viewType, PayMethodGridViewBottomDialogListener listener) {
        setContentView(R.layout.pay_gridview_bottom_dialog);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        GridView gridView = new GridView(mContext);
        gridView.setNumColumns(3);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onClickItem(adapter.getItem(position));
            dismiss();
        });
        ((LinearLayout) findViewById(android.R.id.edit)).addView(gridView);
        setOnShowListener(dialog -> listener.onShow());

        PayAPIInstance.OnPayApiListener apiListener = new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                adapter.deleteAll();
                if (response instanceof PayMPZC1044Response) {
                    PayMPZC1044Response.Response body = ((PayMPZC1044Response) response).resbody;
                    if (body.bnkLst != null) {
                        for (PayMPZC1044Response.loopLstInfo bank : body.bnkLst) {
                            adapter.addGirdViewItem(bank.bnkNm, bank.bnkCd, bank.bnkImgUrl, viewType);
                        }
                    }
                } else {
                    PayMPZC1105Response.resbodyInfo body = ((PayMPZC1105Response) response).resbody;
                    if (body.chcrList != null) {
                        for (PayMPZC1105Response.loopLstInfo card : body.chcrList) {
                            adapter.addGirdViewItem(card.chcrNm, card.chcrCd, card.chcrImgUrl, card.dimmMsg, card.openYn, viewType);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPayAPIError(String status, String code, String message) {
                dismiss();
            }
        };
        if (viewType == VIEW_TYPE.ACCOUNT) {
            new PayMPZC1044Instance(mContext, apiListener).execute();
        } else {
            new PayMPZC1105Instance(mContext, apiListener).execute();
        }
    }
}
