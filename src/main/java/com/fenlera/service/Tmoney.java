package com.fenlera.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fenlera.service.executer.TmoneyOnlinePurchaseExecuter;
import com.fenlera.service.listener.OnTmoneyDiscountCardRegistListener;
import com.fenlera.service.listener.OnTmoneyGiftSendListener;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.service.listener.OnTmoneyListener;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.service.listener.OnTmoneyOnlinePurchaseListener;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.fenlera.service.listener.OnTmoneyRecentPurchaseListener;
import com.fenlera.service.listener.OnTmoneyRecentRecordListener;
import com.fenlera.service.listener.OnTmoneyRecentThePayListener;
import com.fenlera.service.utility.TmoneyEx;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result1EDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB1;
import com.soldarix.io.packet.PacketDataE0;
import com.soldarix.io.packet.PacketDataE1;
import com.soldarix.io.parser.DefaultParser;
import com.soldarix.io.parser.Parser0E;
import com.soldarix.io.parser.Parser1B;
import com.soldarix.io.parser.Parser1E;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.UsimSKTSmartcard;
import com.soldarix.usim.content.Executer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ByteArrayCallback;

/**
 * The T-money card on the USIM: each call opens the USIM's card service, works with the T-money applet on a worker
 * thread (select, balance, records, or a purchase, load or gift with the T-money server), and answers its listener on
 * the main thread. Failures answer a code: 31 no USIM service, 32 no channel, 21 the applet did not answer its select,
 * 22 no balance, 23 no record, 25 the applet refused the init, 500 the server refused, 52 no server (and the
 * purchase's own codes).
 */
public class Tmoney {

    public static final int ERROR_NO_USIM = 31;
    public static final int ERROR_NO_CHANNEL = 32;
    public static final int ERROR_SELECT = 21;
    public static final int ERROR_BALANCE = 22;
    public static final int ERROR_RECORD = 23;
    public static final int ERROR_INIT = 25;
    public static final int ERROR_NETWORK = 52;
    public static final int ERROR_SERVER = 500;

    static final String SW_SUCCESS = "9000";
    static final String SERVER_OK = "00";
    static final String GUBUN_PAY = "5";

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

    /** The card for a partner's KS (PG) pay: its number and the balance it pays from. */
    public void ksPay(final OnTmoneyListener listener) {
        read(false, read -> {
            if (read.code == 0) {
                listener.onTmoneySuccess("ksPay", read.cardNumber, read.balance);
            } else {
                listener.onTmoneyFail(read.code, "");
            }
        });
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

    // ---- server transactions: the online transaction telegrams (E1 request with the card's answers, whose answer
    // carries the card's next command; B1 result notice)

    /** Loads amount onto the card: its init-load answer goes to the T-money server, whose load command the card runs. */
    public void load(String ip, int port, int timeOut, String telecom, String platform, String userNo, String loadType,
                     String payWay, String payMethod, String joinCard, String trNo, final int amount, int fee,
                     String filler, final OnTmoneyLoadListener listener) {
        transact(ip, port, timeOut, telecom, platform, loadType, TmoneyApduCmd.getApduCmd(3, (byte) 0, amount), amount,
                fee, trNo, (read, message) -> {
                    if (read.code == 0) {
                        listener.onTmoneyLoadSuccess(read.cardNumber, read.userCode, read.balance, amount);
                    } else {
                        listener.onTmoneyLoadFail(read.code, message);
                    }
                });
    }

    /**
     * A load paid by phone bill: the load, after the phone-bill approval (its message and account) that the screen
     * holds; the online transaction telegram has no fields for those two.
     */
    public void paymentLoad(String ip, int port, int timeOut, String telecom, String platform, String userNo,
                            String loadType, String payWay, String payMethod, String joinCard, String trNo, int amount,
                            int fee, String filler, String approvalMessage, String account,
                            OnTmoneyLoadListener listener) {
        load(ip, port, timeOut, telecom, platform, userNo, loadType, payWay, payMethod, joinCard, trNo, amount, fee,
                filler, listener);
    }

    /** Sends a gift from the card: the amount leaves the card as a payment to the server, for the receiver's phone. */
    public void giftSimpleSetup(String ip, int port, int timeOut, String telecom, String platform, final int amount,
                                int fee, final String receiverPhone, final String message, String reserved,
                                int monthLimitAmount, boolean simpleSetup, boolean postPaid,
                                final OnTmoneyGiftSendListener listener) {
        transact(ip, port, timeOut, telecom, platform, GUBUN_PAY, TmoneyApduCmd.getApduCmd(5, (byte) 0, amount), amount,
                fee, receiverPhone, (read, answer) -> {
                    if (read.code == 0) {
                        listener.onTmoneyGiftSendSuccess(receiverPhone, message, amount, 0);
                    } else {
                        listener.onTmoneyGiftSendFail(read.code, answer);
                    }
                });
    }

    /** A gift sent without a simple setup: the simple-setup gift with no monthly limit. */
    public void giftNormal(String ip, int port, int timeOut, String telecom, String platform, int amount, int fee,
                           String receiverPhone, String message, String reserved, boolean postPaid,
                           OnTmoneyGiftSendListener listener) {
        giftSimpleSetup(ip, port, timeOut, telecom, platform, amount, fee, receiverPhone, message, reserved, 0, false,
                postPaid, listener);
    }

    /** Tells the T-money server a transaction's result (B1): its status code and transaction id. */
    public void ack(final String ip, final int port, final int timeOut, String telecom, String platform,
                    final String userNo, final String trxStatCode, final String message, final byte[] transactionId,
                    final OnTmoneyListener listener) {
        exchange(ip, port, timeOut, 101, () -> {
            PacketDataB1 data = new PacketDataB1(context);
            Packet packet = new Packet(data.getType(), data.getBodyTotalLenByte());
            packet.setBody(data.makeBody(trxStatCode, "", transactionId == null ? "" : new String(transactionId).trim(),
                    new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(new Date()), "", new byte[0],
                    new byte[0], userNo, new byte[0]));
            return packet;
        }, new Parser1B(context), (result, dto, resultMessage) -> {
            if (result == 0) {
                listener.onTmoneySuccess("ack", message, 0);
            } else {
                listener.onTmoneyFail(result, resultMessage);
            }
        });
    }

    /** The card's latest pay records (its purse and transaction records, as hex texts) with its number and balance. */
    public void recentThePay(String ip, int port, int timeOut, String telecom, String platform,
                             final OnTmoneyRecentThePayListener listener) {
        read(true, read -> {
            if (read.code == 0) {
                Bundle extras = new Bundle();
                extras.putString("CARD_NO", read.cardNumber);
                extras.putInt("BALANCE", read.balance);
                extras.putString("PURSE", hex(read.purseRecord));
                extras.putString("TRANS", hex(read.transRecord));
                listener.onTmoneyRecentThePaySuccess(extras);
            } else {
                listener.onTmoneyRecentThePayFail(read.code, "");
            }
        });
    }

    /** Registers the card's child discount with the T-money server (E0 with the child's and the registrant's data). */
    public void discountCardRegist(final String ip, final int port, final int timeOut, final String telecom,
                                   final String platform, final String cardNo, final String userNo, final String userCi,
                                   final String userName, final String reptiveCi, final String reptiveName,
                                   final String userBirth, final OnTmoneyDiscountCardRegistListener listener) {
        exchange(ip, port, timeOut, 500, () -> {
            PacketDataE0 data = new PacketDataE0(context);
            byte[] body = data.makeBody(telecom, platform, cardNo, userNo, userCi, userName, reptiveCi, reptiveName,
                    userBirth);
            Packet packet = new Packet(data.getType(), data.getBodyTotalLenByte());
            packet.setBody(body);
            return packet;
        }, new Parser0E(context), (result, dto, resultMessage) -> {
            if (result == 0) {
                listener.onTmoneyDiscountCardRegistSuccess(dto.getCode(), resultMessage, 0);
            } else {
                listener.onTmoneyDiscountCardRegistFail(result, resultMessage);
            }
        });
    }

    interface TelegramPacket {
        Packet make() throws Exception;
    }

    interface TelegramResult {
        void onResult(int code, ResultDTO dto, String message);
    }

    /**
     * One telegram to the T-money server on a worker thread, answered on the main thread with its code: 0 when the
     * server answered "00", 500 when it refused, 52 when there was no server.
     */
    private void exchange(final String ip, final int port, final int timeOut, final int operation,
                          final TelegramPacket telegram, final DefaultParser parser, final TelegramResult result) {
        new Thread(() -> {
            IOExecuter io = new IOExecuter(ip, port, timeOut);
            int code;
            ResultDTO dto = null;
            String answer = "";
            try {
                dto = (ResultDTO) parser.execute(io.execute(operation, telegram.make().getBytes()));
                code = dto != null && SERVER_OK.equals(dto.getCode()) ? 0 : ERROR_SERVER;
                answer = dto == null ? "" : dto.getMessage();
            } catch (Exception e) {
                code = ERROR_NETWORK;
                answer = String.valueOf(e.getMessage());
            } finally {
                io.close();
            }
            final int resultCode = code;
            final ResultDTO resultDto = dto;
            final String resultMessage = answer;
            mainHandler.post(() -> result.onResult(resultCode, resultDto, resultMessage));
        }).start();
    }

    interface TransactResult {
        void onResult(CardRead read, String message);
    }

    /**
     * One online transaction: the card's select and init (initCommand) answers go to the server (E1); the command
     * in its answer goes to the card, then the card's balance is read. Codes: 25 the init refused, 500 the server
     * refused, 52 no server.
     */
    private void transact(final String ip, final int port, final int timeOut, final String telecom,
                          final String platform, final String gubun, final byte[] initCommand, final int amount,
                          final int fee, final String trNo, final TransactResult result) {
        withUsim(new Executer(context) {
            @Override
            public int execute(UsimInstance usim) {
                final CardRead read = new CardRead();
                final String[] message = {""};
                IOExecuter io = new IOExecuter(ip, port, timeOut);
                try {
                    transact(usim, io, read, message, telecom, platform, gubun, initCommand, amount, fee, trNo);
                } catch (Exception e) {
                    read.code = ERROR_NETWORK;
                    message[0] = String.valueOf(e.getMessage());
                } finally {
                    usim.close();
                    io.close();
                }
                mainHandler.post(() -> result.onResult(read, message[0]));
                return read.balance;
            }
        }, () -> {
            CardRead read = new CardRead();
            read.code = ERROR_NO_USIM;
            result.onResult(read, "");
        });
    }

    private void transact(UsimInstance usim, IOExecuter io, CardRead read, String[] message, String telecom,
                          String platform, String gubun, byte[] initCommand, int amount, int fee, String trNo)
            throws Exception {
        usim.open();
        if (usim.getChannel() < 0) {
            read.code = ERROR_NO_CHANNEL;
            return;
        }
        read.select = usim.transmitAPDU(tmoneyEx.getApduSelect());
        TmoneyApduResSelect select = new TmoneyApduResSelect(read.select);
        if (!select.isbResData() || !SW_SUCCESS.equals(select.getSW())) {
            read.code = ERROR_SELECT;
            return;
        }
        read.cardNumber = select.getIDep();
        read.userCode = select.getUSERCODE();
        byte[] init = usim.transmitAPDU(initCommand);
        if (record(init) == null) {
            read.code = ERROR_INIT;
            return;
        }
        PacketDataE1 data = new PacketDataE1(context);
        Packet packet = new Packet(data.getType(), data.getBodyTotalLenByte());
        packet.setBody(data.makeBody(telecom, platform, gubun, amount, String.format(Locale.KOREA, "%06d", fee),
                read.select, init, new byte[1], trNo));
        Result1EDTO answer = (Result1EDTO) new Parser1E(context).execute(io.execute(501, packet.getBytes()));
        if (answer == null || !SERVER_OK.equals(answer.getCode())) {
            read.code = ERROR_SERVER;
            message[0] = answer == null ? "" : answer.getMessage();
            return;
        }
        usim.transmitAPDU(answer.getLoadApdu());
        TmoneyApduResBalance balance = new TmoneyApduResBalance(usim.transmitAPDU(TmoneyApduCmd.getApduCmd(1)));
        if (!balance.isbResData() || !SW_SUCCESS.equals(balance.getSW())) {
            read.code = ERROR_BALANCE;
            return;
        }
        read.balance = balance.getBalance();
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

    // ---- the live check's postpaid steps and the GS&POP OTA

    /**
     * The live check's postpaid load: the card loads loadAmount (what it lacks of the postpaid amount, which the step
     * keeps) as any load does.
     */
    public void postpaidLoad(String ip, int port, int timeOut, String telecom, String platform, String userNo,
                             String loadType, String payWay, String payMethod, String joinCard, String trNo,
                             int loadAmount, int fee, String filler, int postpaidAmount, OnTmoneyLoadListener listener) {
        load(ip, port, timeOut, telecom, platform, userNo, loadType, payWay, payMethod, joinCard, trNo, loadAmount, fee,
                filler, listener);
    }

    /**
     * The postpaid refund (unload) of the card: an online transaction of the refund's kind (unloadType, the CBS
     * reference's kind) that starts as a payment of nothing; the server's answer carries the command that takes the
     * refund off the card, and the balance after it comes back.
     */
    public void postpaidRefund(String ip, int port, int timeOut, String telecom, String platform, String userNo,
                               String unloadType, final OnTmoneyListener listener) {
        transact(ip, port, timeOut, telecom, platform, unloadType, TmoneyApduCmd.getApduCmd(5, (byte) 0, 0), 0, 0, "",
                (read, message) -> {
                    if (read.code == 0) {
                        listener.onTmoneySuccess("postpaidRefund", message, read.balance);
                    } else {
                        listener.onTmoneyFail(read.code, message);
                    }
                });
    }

    /**
     * The live check's initial check before a postpaid load: the card is read and asked to start a load of amount
     * (its init answer, no load follows); the balance comes back. Codes as the card reads, 25 the init refused.
     */
    public void postpaidLoadInitCheck(String ip, int port, int timeOut, String telecom, String platform, String userNo,
                                      String loadType, String payWay, String payMethod, String joinCard, String trNo,
                                      final int amount, int fee, String filler, final OnTmoneyListener listener) {
        withUsim(new Executer(context) {
            @Override
            public int execute(UsimInstance usim) {
                final CardRead read = readCard(usim, false);
                if (read.code == 0) {
                    try {
                        usim.open();
                        usim.transmitAPDU(tmoneyEx.getApduSelect());
                        if (record(usim.transmitAPDU(TmoneyApduCmd.getApduCmd(3, (byte) 0, amount))) == null) {
                            read.code = ERROR_INIT;
                        }
                    } finally {
                        usim.close();
                    }
                }
                mainHandler.post(() -> {
                    if (read.code == 0) {
                        listener.onTmoneySuccess("postpaidLoadInitCheck", "", read.balance);
                    } else {
                        listener.onTmoneyFail(read.code, "");
                    }
                });
                return read.balance;
            }
        }, () -> listener.onTmoneyFail(ERROR_NO_USIM, ""));
    }

    /**
     * The GS&POP card's OTA: the OTA server is asked for the issue (affiliate card, card, phone, telecom, product, OTA
     * type); its answer is the serial, then the command APDUs (hex), one a line, which the card runs; the issue
     * result (EF_ISSU_ACT_C) with the APDUs run then goes to the server. Fails with the OTA server's code, 31 no USIM,
     * 25 a command the card refused.
     */
    public void gspopOta(final String afltCardNo, final String cardNumber, final String phone, final String telecom,
                         final String productId, final String type, final OnTmoneyListener listener) {
        java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put("AfltCardNo", afltCardNo);
        fields.put("TmcrNo", cardNumber);
        fields.put("HndhTelNo", phone);
        fields.put("TlcmCd", telecom);
        fields.put("AfltPrdId", productId);
        fields.put("OtaType", type);
        com.fenlera.ota.executer.OtaRequest.post(context, fields, new com.fenlera.ota.executer.OtaRequest.Callback() {
            @Override
            public void onAnswer(String body) {
                final String[] lines = body.trim().split("\\s+");
                if (lines.length < 2) {
                    listener.onTmoneyFail(com.fenlera.ota.executer.OtaRequest.ERR_SERVER, body);
                    return;
                }
                withUsim(new Executer(context) {
                    @Override
                    public int execute(UsimInstance usim) {
                        final java.util.List<com.fenlera.ota.dto.APDU> apdus = new java.util.ArrayList<>();
                        boolean refused = false;
                        try {
                            usim.open();
                            for (int i = 1; i < lines.length && !refused; i++) {
                                byte[] command = bytes(lines[i]);
                                apdus.add(new com.fenlera.ota.dto.APDU(command));
                                refused = record(usim.transmitAPDU(command)) == null;
                            }
                        } finally {
                            usim.close();
                        }
                        final boolean failed = refused;
                        mainHandler.post(() -> {
                            if (failed) {
                                listener.onTmoneyFail(ERROR_INIT, "");
                                return;
                            }
                            com.fenlera.ota.packet.OTAPacket result = new com.fenlera.gspop.GspopOtaPacketMaker(context)
                                    .getEfIssuActC(lines[0], "", "", cardNumber, phone, telecom, productId, "", productId,
                                            type, apdus);
                            com.fenlera.ota.executer.OtaRequest.post(context, result.getFields(),
                                    new com.fenlera.ota.executer.OtaRequest.Callback() {
                                        @Override
                                        public void onAnswer(String answer) {
                                            listener.onTmoneySuccess("gspopOta", answer, 0);
                                        }

                                        @Override
                                        public void onFail(int errCode, String errMsg) {
                                            listener.onTmoneyFail(errCode, errMsg);
                                        }
                                    });
                        });
                        return 0;
                    }
                }, () -> listener.onTmoneyFail(ERROR_NO_USIM, ""));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                listener.onTmoneyFail(errCode, errMsg);
            }
        });
    }

    static byte[] bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
