/*
 * Opens, restarts or stops a USIM smart-card session in response to integer action codes delivered
 * to a shared androidx Observer. For actions 1 and 3 it closes any session still held, opens a new
 * Usim, and on success stores that session's callback in the static mOpenCallback. It then hands
 * the application a ReaderChannel that forwards transmit and close to whatever mOpenCallback holds
 * at call time. Action 9 closes the held session and records the status. The static fields mStatus
 * and mOpenCallback are shared by every observer call and every Usim callback: onOpen sets them,
 * onClose clears the session, and the wrappers read it. Any throwable, checked or not, is passed
 * on unchanged through rethrow.
 */
package com.fenlera.vtms;

import androidx.lifecycle.Observer;

import com.fenlera.CApplication;
import com.fenlera.vtms.mobile.TaglessApplication;
import com.fenlera.vtms.mobile.channel.ReaderChannel;

import unnamed.Logger;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class Tagless
{
    public final static String TAG = "Tagless";



    /**
     * Session of the most recently opened Usim. onOpen sets it and onClose resets it to null. Both
     * ReaderChannel wrappers read this field at each call instead of the callback they were built
     * with, so a channel handed out earlier talks to whichever session is current, or to none.
     */
    public static IUsimCallback.IOpenCallback mOpenCallback = null;

    /**
     * Last recorded action. It starts at 9, so the first prepare or start skips the close step.
     * Values 1 and 3 mean a session may still be live and must be closed before a new one opens.
     * Only onOpen and the stop branch write it, so a failed open leaves the previous value.
     */
    public static int mStatus = 9;

    /**
     * A single static instance, so every registration shares the same onChanged logic and the same
     * static state. None of its branches use locking when they change mOpenCallback or mStatus.
     */
    public static final Observer<Integer> taglessObserver = new Observer<Integer>()
    {
        @Override
        public void onChanged(Integer integer)
        {
            // The whole body is wrapped so that anything thrown, including checked exceptions from
            // the reflective calls, leaves through rethrow instead of needing a throws clause that
            // onChanged cannot declare.
            try
            {
                // Used both to build Usim and inside the nested callbacks for the notify calls.
                // Keeping it in a local lets the anonymous classes capture it.
                final TaglessApplication app = CApplication.getAppContext();
                // 1 : 준비, 3 : 시작, 9 : 중지
                int action = (Integer) MethodInvoker.invoke(integer, MethodInvoker.INT_VALUE, new Object[0]);

                // Codes other than 1, 3 and 9 match no branch and are ignored.
                if(action == 1)
                {
                    // Closes the previous session before opening another. mOpenCallback is not
                    // cleared here; it is reset only when onClose arrives or overwritten by the
                    // next onOpen.
                    if(mStatus == 1 || mStatus == 3)
                    {
                        if(mOpenCallback != null)
                        {
                            mOpenCallback.close();
                        }

                    }
                    Logger.logInfo(TAG,"taglessObserver : PREPARE_TAGLESS_PAYMENT");
                    // A new Usim is created on every prepare request, and the old one is no longer
                    // referenced from this class.
                    Usim usim = new Usim(app);
                    int timeout = 120000;
                    if(Integer.parseInt("") <= 119999)
                    {
                        timeout = 119999;
                    }
                    // The callback handles three outcomes: open succeeded, session closed (by
                    // timeout or otherwise), and open failed.
                    usim.open(timeout, new IUsimCallback() {
                        @Override
                        public void onOpen(IOpenCallback usimCallback)
                        {
                            try
                            {
                                Logger.logInfo(StringDecoder.decode(-1333592022, -969428803, new byte[]{}, -621798766, -1443462804, false),
                                        StringDecoder.decode(583611481, -892648522, -997149068, new byte[]{}, false));
                                // The status is recorded only once the session has actually
                                // opened.
                                mStatus = (Integer) MethodInvoker.invoke(integer, MethodInvoker.INT_VALUE,
                                        new Object[Integer.parseInt(StringDecoder.decode(-1507078822, -1014439020, -1302242169,
                                        -2032816255, new byte[]{117}, false)) > 1 ? 1 : 0]);
                                // Stored before notifyTaglessReady so the channel wrapper can
                                // forward commands immediately, even if the application transmits
                                // from inside that notify call.
                                mOpenCallback = usimCallback;
                                // The wrapper forwards to the static field, not to usimCallback.
                                // After onClose clears the field, transmit falls back to a short
                                // array and close does nothing.
                                app.notifyTaglessReady(new ReaderChannel() {
                                    // Only logs; it does not query the session.
                                    @Override
                                    public void checkStatus() {
                                        Logger.logInfo(StringDecoder.decode(new byte[]{}, -1681809462, -1637709446, -625732592, false),
                                                StringDecoder.decode(-470205489, 712177850, new byte[]{}, -507527393, -1946074426, false));
                                    }

                                    @Override
                                    public void close() {
                                        Logger.logInfo(StringDecoder.decode(new byte[]{}, -1681809462, -1637709446, -625732592, false),
                                                StringDecoder.decode(new byte[]{}, 1615730544, -1038937614, false));

                                        // Guarded because onClose may already have cleared the
                                        // session.
                                        if(mOpenCallback != null)
                                            mOpenCallback.close();
                                    }

                                    @Override
                                    public byte[] transmit(byte[] cmd) {
                                        Logger.logInfo(StringDecoder.decode(new byte[]{}, -1681809462, -1637709446, -625732592, false),
                                                StringDecoder.decode(-91913796, new byte[]{}, 50673252, false));

                                        // With no live session, a one- or zero-length array is
                                        // returned instead of throwing, so callers must handle a
                                        // response shorter than a normal reply.
                                        if(mOpenCallback != null)
                                            return mOpenCallback.transmit(cmd);
                                        else
                                            return new byte[Integer.parseInt(StringDecoder.decode(-219539893, -1393839893, -1319478396,
                                                    new byte[]{}, -1983712220, false)) > 1 ? 1 : 0];
                                    }
                                });
                            }
                            catch(Throwable throwable)
                            {
                                // rethrow never returns normally. Its RuntimeException return type
                                // only lets this line be a throw statement that the compiler
                                // accepts as ending the block.
                                throw rethrow(throwable);
                            }

                        }

                        @Override
                        public void onClose(boolean isForce)
                        {
                            // A true flag means the session ended by timeout, as the interface
                            // documents. Only that case is reported to the application; a normal
                            // close is just logged.
                            if(isForce)
                            {
                                Logger.logInfo(StringDecoder.decode(-1333592022, -969428803, new byte[]{}, -621798766, -1443462804, false),
                                        StringDecoder.decode(-1770832585, new byte[]{}, -1520642024, -1663426574, -1806495527, false));
                                app.notifyTimeout();
                            }
                            else
                            {
                                Logger.logInfo(StringDecoder.decode(-1333592022, -969428803, new byte[]{}, -621798766, -1443462804, false),
                                        StringDecoder.decode(new byte[]{}, -531832459, -784561476, 1357380276, -1218569883, false));
                            }

                            // Cleared in both cases, so existing wrappers stop forwarding and a
                            // later prepare or start has nothing left to close.
                            mOpenCallback = null;

                        }

                        // Reports a failed open. It leaves mStatus and mOpenCallback untouched, so
                        // any earlier session reference stays as it was.
                        public void onFail(int errorCode, String errorMsg)
                        {
                            try
                            {
                                String tag = StringDecoder.decode(-1333592022, -969428803, new byte[]{}, -621798766, -1443462804, false);
                                // The error line is built on one StringBuilder as prefix, error
                                // code, separator, then error text, each appended through
                                // MethodInvoker, and the result is converted to a String for the
                                // error log.
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(2113297664, -255785385, 142572322, new byte[]{}, -1436009164, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1542744976,
                                        920720913, 1976888481, 1497251496, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(-1507078822, -1014439020, -1302242169, -2032816255,
                                        new byte[]{117}, false)) > 1 ? 1 : 0] = prefix;
                                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, prefixArgs);
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1542744976,
                                        920720913, 1976888481, 1497251496, false)) > 0 ? 1 : 0];
                                codeArgs[Integer.parseInt(StringDecoder.decode(-1507078822, -1014439020, -1302242169, -2032816255,
                                        new byte[]{117}, false)) > 1 ? 1 : 0] = errorCode;
                                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_INT, codeArgs);
                                String separator = StringDecoder.decode(-85569165, 826401494, new byte[]{-48}, false);
                                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1542744976,
                                        920720913, 1976888481, 1497251496, false)) > 0 ? 1 : 0];
                                separatorArgs[Integer.parseInt(StringDecoder.decode(-1507078822, -1014439020, -1302242169, -2032816255,
                                        new byte[]{117}, false)) > 1 ? 1 : 0] = separator;
                                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, separatorArgs);
                                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1542744976,
                                        920720913, 1976888481, 1497251496, false)) > 0 ? 1 : 0];
                                messageArgs[Integer.parseInt(StringDecoder.decode(-1507078822, -1014439020, -1302242169, -2032816255,
                                        new byte[]{117}, false)) > 1 ? 1 : 0] = errorMsg;
                                Logger.logError(tag,
                                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, messageArgs),
                                        MethodInvoker.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(-1507078822, -1014439020, -1302242169,
                                        -2032816255, new byte[]{117}, false)) <= 1 ? 0 : 1]));
                                // Notified only after the log line is written. If building the
                                // message throws, the application is not told and the throwable is
                                // rethrown instead.
                                app.notifyOpenFail();
                            }
                            catch(Throwable throwable)
                            {
                                throw rethrow(throwable);
                            }
                        }
                    });
                }else if(action == 3)
                {
                    // Same close-before-open step as the prepare branch, driven by the same shared
                    // status and session.
                    if(mStatus == 1 || mStatus == 3)
                    {
                        if(mOpenCallback != null)
                        {
                            mOpenCallback.close();
                        }

                    }
                    Logger.logInfo(TAG,"taglessObserver : START_TAGLESS_PAYMENT");
                    // Mirrors the prepare branch. The differences are the log labels and the
                    // notification sent once the session opens.
                    Usim usim = new Usim(app);
                    int timeout = 120000;
                    if(Integer.parseInt("") > 120001)
                    {
                        timeout = 120001;
                    }
                    usim.open(timeout, new IUsimCallback() {
                        @Override
                        public void onOpen(IOpenCallback usimCallback)
                        {
                            try
                            {
                                Logger.logInfo(StringDecoder.decode(new byte[]{}, -168649518, 1975393723, -2071697960, false),
                                        StringDecoder.decode(928237622, 1340251463, new byte[]{}, -2129516885, -1076745291, false));
                                // As in the prepare branch, the status changes only after a
                                // successful open.
                                mStatus = (Integer) MethodInvoker.invoke(integer, MethodInvoker.INT_VALUE,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2115893219, 31913169,
                                        false)) > 1 ? 1 : 0]);
                                // Replaces any session set by an earlier prepare, so wrappers
                                // handed out by either branch now reach this one.
                                mOpenCallback = usimCallback;
                                // Notifies the payment-ready path instead of the tagless-ready
                                // path. The wrapper otherwise behaves the same, reading the shared
                                // static session on each call.
                                app.notifyPaymentReady(new ReaderChannel() {
                                    @Override
                                    public void checkStatus() {
                                        Logger.logInfo(StringDecoder.decode(320374950, 2067981808, -1274814569, new byte[]{}, false),
                                                StringDecoder.decode(1534706865, new byte[]{}, -849025167, -728136813, 2057715182, false));
                                    }

                                    @Override
                                    public void close() {
                                        Logger.logInfo(StringDecoder.decode(320374950, 2067981808, -1274814569, new byte[]{}, false),
                                                StringDecoder.decode(new byte[]{}, 1956094392, -1865890309, -2096464565, false));

                                        if(mOpenCallback != null)
                                            mOpenCallback.close();
                                    }

                                    @Override
                                    public byte[] transmit(byte[] cmd) {
                                        Logger.logInfo(StringDecoder.decode(320374950, 2067981808, -1274814569, new byte[]{}, false),
                                                StringDecoder.decode(-1277665429, -206028184, new byte[]{}, -1083602588, -600757791, false));

                                        // Returns the same one- or zero-length fallback as the
                                        // prepare wrapper when no session is live.
                                        if(mOpenCallback != null)
                                            return mOpenCallback.transmit(cmd);
                                        else
                                            return new byte[Integer.parseInt(StringDecoder.decode(813944116, -364308833, 66607391,
                                                    new byte[]{}, -251475062, false)) > 1 ? 1 : 0];
                                    }
                                });
                            }
                            catch(Throwable throwable)
                            {
                                throw rethrow(throwable);
                            }

                        }

                        @Override
                        public void onClose(boolean isForce)
                        {
                            // Only a timeout close reaches the application, through notifyTimeout.
                            if(isForce)
                            {
                                Logger.logInfo(StringDecoder.decode(new byte[]{}, -168649518, 1975393723, -2071697960, false),
                                        StringDecoder.decode(1769079866, new byte[]{}, -1504626463, false));
                                app.notifyTimeout();
                            }
                            else
                            {
                                Logger.logInfo(StringDecoder.decode(new byte[]{}, -168649518, 1975393723, -2071697960, false),
                                        StringDecoder.decode(-860573719, 1628040432, 2010673532, new byte[]{}, false));
                            }

                            // Clearing the shared field here also disconnects wrappers handed out
                            // by the prepare branch, since both read the same static.
                            mOpenCallback = null;

                        }

                        // Same reporting sequence as the prepare branch's onFail: build the
                        // message, log the error, then notify the failed open.
                        public void onFail(int errorCode, String errorMsg)
                        {
                            try
                            {
                                String tag = StringDecoder.decode(new byte[]{}, -168649518, 1975393723, -2071697960, false);
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(-1589678321, 263677322, new byte[]{}, 1060578079, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1692612830, new byte[]{},
                                        1935484097, -982666617, 1117796430, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2115893219, 31913169, false)) > 1 ? 1
                                        : 0] = prefix;
                                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, prefixArgs);
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1692612830, new byte[]{},
                                        1935484097, -982666617, 1117796430, false)) > 0 ? 1 : 0];
                                codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2115893219, 31913169, false)) > 1 ? 1
                                        : 0] = errorCode;
                                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_INT, codeArgs);
                                String separator = StringDecoder.decode(new byte[]{}, 16512118, 1074314370, false);
                                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(1692612830, new byte[]{},
                                        1935484097, -982666617, 1117796430, false)) > 0 ? 1 : 0];
                                separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2115893219, 31913169, false)) > 1 ? 1
                                        : 0] = separator;
                                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, separatorArgs);
                                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1692612830, new byte[]{},
                                        1935484097, -982666617, 1117796430, false)) > 0 ? 1 : 0];
                                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2115893219, 31913169, false)) > 1 ? 1
                                        : 0] = errorMsg;
                                Logger.logError(tag,
                                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, messageArgs),
                                        MethodInvoker.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2115893219, 31913169,
                                        false)) > 1 ? 1 : 0]));
                                // Called after logging. Status and session are left unchanged.
                                app.notifyOpenFail();
                            }
                            catch(Throwable throwable)
                            {
                                throw rethrow(throwable);
                            }
                        }
                    });
                }else if(action == 9)
                {
                    Logger.logInfo(TAG,"taglessObserver : STOP_TAGLESS_PAYMENT");
                    // Close is only requested here. The session reference stays set until the Usim
                    // callback's onClose clears it.
                    if(mOpenCallback != null)
                    {
                        mOpenCallback.close();
                    }


                    // The status is set to the stop value right away, without waiting for onClose.
                    // A following prepare or start therefore skips its own close step, even if the
                    // session has not finished closing.
                    mStatus = (Integer) MethodInvoker.invoke(integer, MethodInvoker.INT_VALUE, new Object[0]);
                }
            }
            catch(Throwable throwable)
            {
                // Passes the original throwable on to whoever delivered the change.
                throw rethrow(throwable);
            }

        }
    };

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because of erasure, the cast to T is not checked at runtime, so the original throwable
        // is thrown as it is, checked or unchecked, without being wrapped.
        throw (T) thrown;
    }
}
