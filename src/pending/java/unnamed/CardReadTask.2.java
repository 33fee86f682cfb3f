package unnamed;

import android.content.Context;

import lombok.SneakyThrows;

public class CardReadTask extends ContextHolder {

    public final String logTag = StringDecoder.decodeSeventh(new byte[]{ }, -1440861049, -1533341749, -177144775, false);

    public StatusListener2 listener;
    public StorageReader cardReader;

    public String responseCode;
    public String payId = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
    public String payType = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
    public int cardBalance = -1;
    public int extraCode = 0;

    public boolean useExtra;

    public CardReadTask(Context context, boolean useExtra) {
        super(context);
        this.useExtra = useExtra;
    }

    @Override
    @SneakyThrows
    public int readCard(UsimManager tmoneyUsim, int maxConnAttempt) {
        DebugLog.log(logTag, StringDecoder.decodeFirst(2104773524, 1293912400, -1714256016, new byte[]{ }, false));

        int iotime = 0;
        String errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);

        if (tmoneyUsim == null) {
            errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
            iotime = 31;
            reportResult(iotime, errMsg);
            return cardBalance;
        }

        try {
            tmoneyUsim.open();
            if (tmoneyUsim.getSize() >= 0) {
                byte[] tmoneyCmd = cardReader.buildCommand();
                byte[] resp = tmoneyUsim.transceive(tmoneyCmd);

                ResponseHeader2 respHeader = new ResponseHeader2(resp);
                responseCode = respHeader.getResultCode();
                iotime = 30;
                if (respHeader.isSuccess()) {
                    payId = respHeader.getAccountNumber();
                    payType = respHeader.getResponseType();

                    ShortHeaderBlock shortHeader = cardReader.readShortHeader(tmoneyUsim);
                    responseCode = shortHeader.getStatus();
                    if (shortHeader.isStatusOk()) {
                        cardBalance = shortHeader.getNumber();

                        BalanceResponse balanceResp = null;
                        if (useExtra) {
                            balanceResp = cardReader.findEntry(tmoneyUsim);
                        }
                        extraCode = (balanceResp != null) ? balanceResp.getAmount() : Integer.parseInt(StringDecoder.decodeFourth(-1028184500, new byte[]{ -116 }, -197528233, 1465445436, false)) > 1 ? 1 : 0;
                        iotime = Integer.parseInt(StringDecoder.decodeFourth(-1028184500, new byte[]{ -116 }, -197528233, 1465445436, false)) > 1 ? 1 : 0;
                        errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
                    } else {
                        errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
                    }
                } else {
                    errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
                }

                CardManager2.getInstance(getContext().getApplicationContext()).saveResult(payId, payType, cardBalance, ByteArrayUtil.toHexUpper(resp));
            } else {
                errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
                iotime = 32;
            }
        } catch (Exception e) {
            e.printStackTrace();
            errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
            iotime = 31;
        } finally {
            if (tmoneyUsim != null) {
                try {
                    tmoneyUsim.stop();
                } catch (Exception e) {
                    OperationInvoker.invokeOperation(e, OperationInvoker.printStackTraceOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-1028184500, new byte[]{ -116 }, -197528233, 1465445436, false)) > 1 ? 1 : 0 ]);
                }
            }
        }

        this.reportResult(iotime, errMsg);

        return cardBalance;
    }

    public void setListener(StatusListener2 listener) {
        this.listener = listener;

        cardReader = new StorageReader();
    }

    @SneakyThrows
    private void reportResult(int iotime, String errMsg) {
        try {
            if (listener != null) {
                if (iotime == 0) {
                    listener.onStatusChanged(payId, payType, cardBalance, extraCode);
                } else {
                    listener.onMessageReceived(iotime + StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false), errMsg, responseCode);
                }
            }
        } catch (Exception e) {
            OperationInvoker.invokeOperation(e, OperationInvoker.printStackTraceOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-1028184500, new byte[]{ -116 }, -197528233, 1465445436, false)) > 1 ? 1 : 0 ]);
        }
    }

}
