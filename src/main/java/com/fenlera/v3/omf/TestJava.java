/*
 * Drives the Vcms and Usim entry points with fixed sample inputs and logs outcomes through
 * LogWriter under TAG. getMpaInfo, test and usimInfo queue their work on one single-thread
 * executor, so those tasks run off the caller's thread, one at a time, in the order they were
 * submitted. The other methods build request objects and call Vcms directly on the calling thread.
 * Each passes an anonymous MpaCallback whose success or failure method receives the typed result.
 * Only getTransactionHistory and startSyncCards log from those callbacks and wrap the call in a
 * catch that logs the exception.
 */
package com.fenlera.v3.omf;

import com.fenlera.v3.log.LogWriter;
import com.fenlera.v3.omf.vcms.MpaCallback;
import com.fenlera.v3.omf.vcms.MpaEnrollmentResult;
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult;
import com.fenlera.v3.omf.vcms.MpaRegistrationResult;
import com.fenlera.v3.omf.vcms.MpaResult;
import com.fenlera.v3.omf.vcms.MpaSyncCardsResult;
import com.fenlera.v3.omf.vcms.MpaTransactionHistoryResult;
import com.fenlera.v3.omf.vcms.SyncEventType;
import com.fenlera.v3.omf.vcms.TransactionType;
import com.fenlera.v3.omf.vcms.entity.AppInfo;
import com.fenlera.v3.omf.vcms.entity.IssuePassCardRequestData;
import com.fenlera.v3.omf.vcms.entity.PassInfoParam;
import com.fenlera.v3.omf.vcms.entity.UserInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TestJava {

    public static final String TAG = "TestJava";

    /**
     * One worker thread per TestJava instance; a task queued while another runs waits its turn, so
     * a USIM open, transmit and close sequence never overlaps an info query from the same
     * instance.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    public void getMpaInfo () {

        // The info is fetched and turned into text on the worker thread, not on the caller's
        // thread.
        executor.execute(() -> LogWriter.log(Vcms.getMpaInfo().toString(), TAG));
    }

    public void issuePassCard () {
        // Nine positional string arguments in constructor order; the blank ones are passed as
        // empty strings, not null.
        PassInfoParam p = new PassInfoParam(
            "81",
            "",
            "",
            "",
            "",
            "01",
            "",
            "0000",
            "01"
        );
        // Wraps p in a request of type TransactionType.PASSCARD_UPDATE together with the two
        // numeric strings and three empty strings.
        IssuePassCardRequestData r = new IssuePassCardRequestData(
            TransactionType.PASSCARD_UPDATE,
                "40",
                "1000",
                p,
                "",
                "",
                ""
            );
        // The callback is the first argument, followed by the string "test" and the request r
        // built above.
        Vcms.issuePassCard(
                new MpaCallback<MpaIssuePassCardResult>() {
                    @Override
                    public void success(MpaIssuePassCardResult t) {

                    }

                    @Override
                    public void failure(MpaIssuePassCardResult t) {

                    }
                },
                "test",
                r
        );
    }

    public void register () {

        // Fills UserInfo through its setters; only userId carries a value, and the other three
        // fields get empty strings.
        UserInfo u = new UserInfo();
        u.setUserId("test");
        u.setMsisdn("");
        u.setEmail("");
        u.setBirthday("");

        // AppInfo carries the app version and package name, while the two identifiers are set to
        // empty strings.
        AppInfo a = new AppInfo();
        a.setSpId("");
        a.setAppInstanceId("");
        a.setAppVersion("1.0");
        a.setAppPackageName("com.fenlera.tmpay");

        // Passes the callback first, then the user, the app info and a fixed string, in that
        // order.
        Vcms.register(
                new MpaCallback<MpaRegistrationResult>() {
                    @Override
                    public void success(MpaRegistrationResult t) {

                    }

                    @Override
                    public void failure(MpaRegistrationResult t) {

                    }
                },
                u,
                a,
                "22222"
        );
    }

    public void enrollCardByProduct () {
        // The third argument is passed as null.
        Vcms.enrollCardByProduct(
                new MpaCallback<MpaEnrollmentResult>() {
                    @Override
                    public void success(MpaEnrollmentResult t) {

                    }

                    @Override
                    public void failure(MpaEnrollmentResult t) {

                    }
                },
                "1111",
                "111",
                null
        );
    }

    public void setDefaultPaymentCard () {
        // An empty string is the only argument after the callback.
        Vcms.setDefaultPaymentCard(
                new MpaCallback<MpaResult>() {
                    @Override
                    public void success(MpaResult t) {

                    }

                    @Override
                    public void failure(MpaResult t) {

                    }
                },
                ""
        );
    }

    /**
     * Passes the caller's date range, status filter and row bounds straight through, and logs only
     * which callback fired, not the contents of the result.
     */
    public void getTransactionHistory (
            String dateFrom,
            String dateTo,
            String statusCode,
            int startRowNum,
            int endRowNum
    ) {
        // Covers exceptions thrown out of the Vcms.getTransactionHistory call itself; they are
        // logged with toString() instead of reaching the caller.
        try {
            Vcms.getTransactionHistory(
                    new MpaCallback<MpaTransactionHistoryResult>() {

                        @Override
                        public void success(MpaTransactionHistoryResult t) {
                            LogWriter.log("getTransactionHistory::success", TAG);
                        }

                        @Override
                        public void failure(MpaTransactionHistoryResult t) {
                            LogWriter.log("getTransactionHistory::failure", TAG);
                        }
                    },
                    dateFrom,
                    dateTo,
                    statusCode,
                    startRowNum,
                    endRowNum
            );
        } catch (Exception e) {
            LogWriter.log(e.toString(), TAG);
        }
    }

    /**
     * Follows the pattern of getTransactionHistory: the arguments pass through unchanged, the
     * callbacks log which one fired, and an exception from starting the sync is logged rather than
     * rethrown.
     */
    public void startSyncCards (
            SyncEventType syncType,
            String serviceProviderId,
            boolean deleteUnrecognizedCards
    ) {
        try {
            Vcms.startSyncCards(
                    new MpaCallback<MpaSyncCardsResult>() {

                        @Override
                        public void success(MpaSyncCardsResult t) {
                            LogWriter.log("startSyncCards::success", TAG);
                        }

                        @Override
                        public void failure(MpaSyncCardsResult t) {
                            LogWriter.log("startSyncCards::failure", TAG);
                        }
                    },
                    syncType,
                    serviceProviderId,
                    deleteUnrecognizedCards
            );
        } catch (Exception e) {
            LogWriter.log(e.toString(), TAG);
        }
    }

    public void test() {

        // Open, transmit and close run in that order on the executor thread; if open or transmit
        // throws, close is skipped, because the rest of the try block does not run.
        executor.execute(() -> {
            try{
                Usim.open();
                Usim.transmit("");
                Usim.close();
            } catch (UsimOpenException e) {
                LogWriter.log("OpenErr", TAG);
            } catch (UsimCloseException e) {
                LogWriter.log("CloseErr", TAG);
            } catch(Exception e) {
                LogWriter.log(e.toString(), TAG);
            }
        });
    }

    public void usimInfo () {

        executor.execute(() -> {
            try {
                // Reads the identifiers on the worker thread and logs imei, subscriberId and uicc
                // on one line; on failure only the exception message is logged.
                UsimInfo ui = Usim.info();
                LogWriter.log("imei=" + ui.getImei() + ", subscriberId=" + ui.getSubscriberId() + ", uicc=" + ui.getUicc(), TAG);
            } catch (Exception e) {
                LogWriter.log(e.getMessage(), TAG);
            }
        });
    }
}
