package com.fenlera.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenlera.service.executer.TmoneyOnlinePurchaseExecuter;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.service.listener.OnTmoneyOnlinePurchaseListener;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.fenlera.service.listener.OnTmoneyRecentPurchaseListener;
import com.fenlera.service.listener.OnTmoneyRecentRecordListener;
import com.fenlera.service.utility.TmoneyEx;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.UsimSKTSmartcard;
import com.soldarix.usim.content.Executer;

import unnamed.ByteArrayCallback;

/**
 * The T-money card on the USIM: each call opens the USIM's card service, works with the T-money applet on a worker
 * thread (select, balance, records, or a purchase with the T-money server), and answers its listener on the main
 * thread. Failures answer a code: 31 no USIM service, 32 no channel, 21 the applet did not answer its select,
 * 22 no balance, 23 no record (and the purchase's own codes).
 */
public class Tmoney {

    public static final int ERROR_NO_USIM = 31;
    public static final int ERROR_NO_CHANNEL = 32;
    public static final int ERROR_SELECT = 21;
    public static final int ERROR_BALANCE = 22;
    public static final int ERROR_RECORD = 23;

    static final String SW_SUCCESS = "9000";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TmoneyEx tmoneyEx = new TmoneyEx();

    public Tmoney(Context context) {
        this.context = context.getApplicationContext();
    }

    /** What the applet told of the card: number, user code (the card type) and balance. */
    static final class CardRead {
        int code;
        String cardNumber = "";
        String userCode = "";
        int balance;
        byte[] select;
        byte[] purseRecord;
        byte[] transRecord;
    }

    // ---- card reads

    /** The card's number, type (user code) and balance. */
    public void info(final OnTmoneyInfoListener listener) {
        read(false, read -> {
            if (read.code == 0) {
                listener.onTmoneyInfoSuccess(read.cardNumber, read.userCode, read.balance);
            } else {
                listener.onTmoneyInfoFail(read.code, "");
            }
        });
    }

    /** The card read answered to a handler: TmoneyConst.MESSAGE_ON_INFO with the card's number, or the failure. */
    public void info(final Handler handler) {
        info(new OnTmoneyInfoListener() {
            @Override
            public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
                com.fenlera.dto.TmoneyInfo info = new com.fenlera.dto.TmoneyInfo();
                info.cardSicno = cardNumber;
                handler.obtainMessage(TmoneyConst.MESSAGE_ON_INFO, info).sendToTarget();
            }

            @Override
            public void onTmoneyInfoFail(int errorCode, String message) {
                handler.obtainMessage(TmoneyConst.MESSAGE_ON_SVC_ERROR, errorCode, 0, message).sendToTarget();
            }
        });
    }

    /** The card read again for a partner app's real-time check. */
    public void check(OnTmoneyInfoListener listener) {
        info(listener);
    }

    /** The card read before a GS&POP membership step. */
    public void checkGspop(OnTmoneyInfoListener listener) {
        info(listener);
    }

    /** The card and its last purse and transaction records. */
    public void recent(final OnTmoneyRecentListener listener) {
        read(true, read -> {
            if (read.code == 0) {
                listener.onTmoneyRecentSuccess(read.cardNumber, "", parseCode(read.userCode),
                        new TmoneyApduResPurse(read.purseRecord), new TmoneyApduResTrans(read.transRecord));
            } else {
                listener.onTmoneyRecentFail(read.code, "");
            }
        });
    }

    /** The card's balance for the home's last purchase check. */
    public void recentPurchase(final OnTmoneyRecentPurchaseListener listener) {
        read(false, read -> {
            if (read.code == 0) {
                listener.onTmoneyRecentPurchaseSuccess(read.cardNumber, read.userCode, read.balance, parseCode(read.userCode));
            } else {
                listener.onTmoneyRecentPurchaseFail(read.code, "", "");
            }
        });
    }

    /** The card's records for the TPO (time and place) statistics, as hex texts. */
    public void recentRecord(final OnTmoneyRecentRecordListener listener) {
        read(true, read -> {
            if (read.code == 0) {
                String purse = hex(read.purseRecord);
                String trans = hex(read.transRecord);
                listener.onTmoneyRecentRecordSuccess(read.userCode, read.cardNumber, purse.length() / 2 + trans.length() / 2,
                        hex(read.select), purse, trans);
            } else {
                listener.onTmoneyRecentRecordFail(read.code, "");
            }
        });
    }

    /** The applet's answer to its select (empty when it did not answer). */
    public void selChip(final ByteArrayCallback callback) {
        read(false, read -> callback.onBytes(read.code == 0 ? read.select : new byte[0]));
    }

    // ---- purchase

    /** A purchase in a partner's app, paid from the card with the T-money server (see the purchase executer). */
    public void inAppPurchase(String ip, int port, int timeOut, String telecom, String platform, String afltTranId,
                              String tranId, String reserved1, String reserved2, String payDate, int payAmt,
                              int siteReserve, String idNo, String birthday, String operator, String age,
                              final OnTmoneyOnlinePurchaseListener listener) {
        final TmoneyOnlinePurchaseExecuter executer = new TmoneyOnlinePurchaseExecuter(context, ip, port, timeOut, telecom,
                platform, payAmt, tranId, afltTranId);
        executer.setOnTmoneyOnlinePurchaseListener(new OnTmoneyOnlinePurchaseListener() {
            @Override
            public void onTmoneyOnlinePurchaseSuccess(String cardNumber, String userCode, int before, int after) {
                mainHandler.post(() -> listener.onTmoneyOnlinePurchaseSuccess(cardNumber, userCode, before, after));
            }

            @Override
            public void onTmoneyOnlinePurchaseFail(int code, String message) {
                mainHandler.post(() -> listener.onTmoneyOnlinePurchaseFail(code, message));
            }
        });
        withUsim(executer, () -> listener.onTmoneyOnlinePurchaseFail(ERROR_NO_USIM, ""));
    }

    // ---- the USIM

    interface ReadResult {
        void onRead(CardRead read);
    }

    private void read(final boolean records, final ReadResult result) {
        withUsim(new Executer(context) {
            @Override
            public int execute(UsimInstance usim) {
                final CardRead read = readCard(usim, records);
                mainHandler.post(() -> result.onRead(read));
                return read.balance;
            }
        }, () -> {
            CardRead read = new CardRead();
            read.code = ERROR_NO_USIM;
            result.onRead(read);
        });
    }

    CardRead readCard(UsimInstance usim, boolean records) {
        CardRead read = new CardRead();
        try {
            usim.open();
            if (usim.getChannel() < 0) {
                read.code = ERROR_NO_CHANNEL;
                return read;
            }
            read.select = usim.transmitAPDU(tmoneyEx.getApduSelect());
            TmoneyApduResSelect select = new TmoneyApduResSelect(read.select);
            if (!select.isbResData() || !SW_SUCCESS.equals(select.getSW())) {
                read.code = ERROR_SELECT;
                return read;
            }
            read.cardNumber = select.getIDep();
            read.userCode = select.getUSERCODE();
            TmoneyApduResBalance balance = new TmoneyApduResBalance(usim.transmitAPDU(TmoneyApduCmd.getApduCmd(1)));
            if (!balance.isbResData() || !SW_SUCCESS.equals(balance.getSW())) {
                read.code = ERROR_BALANCE;
                return read;
            }
            read.balance = balance.getBalance();
            if (records) {
                read.purseRecord = record(usim.transmitAPDU(TmoneyApduCmd.getApduCmd(7, (byte) 1, 0)));
                read.transRecord = record(usim.transmitAPDU(TmoneyApduCmd.getApduCmd(2, (byte) 1, 0)));
                if (read.purseRecord == null || read.transRecord == null) {
                    read.code = ERROR_RECORD;
                }
            }
            return read;
        } finally {
            usim.close();
        }
    }

    /** The record's data without its status word, or null when the applet refused it. */
    static byte[] record(byte[] response) {
        if (response == null || response.length < 2) {
            return null;
        }
        int n = response.length;
        if ((response[n - 2] & 0xFF) != 0x90 || response[n - 1] != 0) {
            return null;
        }
        byte[] data = new byte[n - 2];
        System.arraycopy(response, 0, data, 0, data.length);
        return data;
    }

    /** Binds the USIM's card service, then runs the executer on a worker thread; without the service, noUsim runs. */
    private void withUsim(final Executer executer, final Runnable noUsim) {
        final UsimInstance usim = UsimSKTSmartcard.getInstance(context);
        if (usim.isCreated()) {
            new Thread(() -> executer.execute(usim)).start();
            return;
        }
        usim.setOnUsimListener(new UsimInstance.OnUsimListener() {
            @Override
            public void onCreateResult(boolean success) {
                if (success) {
                    new Thread(() -> executer.execute(usim)).start();
                } else {
                    mainHandler.post(noUsim);
                }
            }

            @Override
            public void onDestroyResult(boolean success) {
            }
        });
        usim.create();
    }

    static int parseCode(String hex) {
        try {
            return Integer.parseInt(hex, 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
