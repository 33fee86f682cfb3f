package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenlera.v3.internal.nfc.apdu.ApduBuilder;
import com.fenlera.v3.omf.Usim;
import com.fenlera.v3.suf.BalanceDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.ReqTopupEasyDto;
import com.fenlera.v3.suf.Tmoney;
import com.fenlera.v3.suf.TmoneyCallback;
import com.fenlera.v3.suf.TmoneyCardType;

/**
 * The account-transfer load's calls (LoadAccountTransferActivity): the USIM T-money card's data the
 * transfer page starts from, and the load itself, which is the T-money agent's top-up by account
 * transfer (Tmoney.Api.topup of a ReqTopupEasyDto). Answers come on the main thread.
 */
public class ApiClient {

    public static final String SUCCESS_CODE = "0000";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The card's data (its SELECT answer without the status word); a refusal gives the status word as the code. */
    public void requestInitData(ResponseCallback<?> callback) {
        new Thread(() -> {
            try {
                byte[] answer = Usim.transmit(ApduBuilder.buildCommandForStep(0, (byte) 0, (byte) 0));
                int n = answer == null ? 0 : answer.length;
                if (n >= 2 && answer[n - 2] == (byte) 0x90 && answer[n - 1] == 0x00) {
                    byte[] data = new byte[n - 2];
                    System.arraycopy(answer, 0, data, 0, data.length);
                    mainHandler.post(() -> callback.onSuccess(data));
                } else {
                    String status = n >= 2 ? String.format("%02X%02X", answer[n - 2] & 0xFF, answer[n - 1] & 0xFF) : "";
                    mainHandler.post(() -> callback.onFailure(status, ""));
                }
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFailure("", String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /**
     * Loads {@code amount} on the USIM card, paid by account transfer with {@code payType}/{@code payMethod}:
     * the fee is the service charge, {@code payAmount} what is paid. The service's id, key and type, the line
     * and the other request fields are the agent's own and are not sent again. The listener gets the amount
     * and the balance after the load.
     */
    public void requestAccountTransfer(String serviceId, String serviceKey, String serviceType, UimType.ESIM_TYPE simType,
            String requestType, String cardSerial, String channel, String payKind, String mileageUse, String terminal,
            String payMethod, int amount, int payType, String currency, String payAmount, String fee, PayListener listener) {
        ReqTopupEasyDto request = new ReqTopupEasyDto(TmoneyCardType.USIM, null, String.valueOf(payType),
                payMethod == null ? "" : payMethod, amount, digits(fee), digits(payAmount));
        Tmoney.Api.topup(request, new TmoneyCallback<BalanceDto>() {
            @Override
            public void onSuccess(BalanceDto data) {
                int balance = data == null ? 0 : data.getAfterBalance();
                mainHandler.post(() -> listener.onSuccess(SUCCESS_CODE, "", amount, balance));
            }

            @Override
            public void onFailed(ErrorList err) {
                mainHandler.post(() -> listener.onFailure(err.getCode(), err.getMsg()));
            }
        });
    }

    public Context getContext() {
        return context;
    }

    private static int digits(String value) {
        if (value == null) {
            return 0;
        }
        String digits = value.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
