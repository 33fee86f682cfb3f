/*
 * Appends timestamped lines to one log file in the app's internal files directory and exports
 * prefixed log files to a content URI. writeLog deletes the log once it grows past 100,000,000
 * bytes, but only while StorageChecker reports it is not in use. copyLogFiles sets that in-use
 * flag around its export loop, so a concurrent write cannot delete a file mid-copy. Export lists
 * the directory, sorts the list and streams each matching file into the same target through
 * copyLogFile and transferFile. Failures are logged as warnings or passed to OperationInvoker, not
 * thrown to the caller.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.fenlera.CApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogHelper {

    public static final String LOG_TAG = "FIleLogHelper";
    public static String logFileName = "ExampleWallet.txt";
    public static String logFilePrefix = "ExampleWallet_";
    /**
     * Evaluated once at class load from CApplication's context, so that context must exist before
     * this class is first touched.
     */
    public static String LOG_DIRECTORY = String.valueOf(CApplication.getAppContext().getFilesDir());

    /**
     * Three independent try blocks let a failed mkdirs or delete still leave the write step its
     * own attempt, and every failure is only logged.
     */
    public static void writeLog(String msg) {
        try {
            File file = new File(LOG_DIRECTORY);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            LogUtil.logWarn(LOG_TAG, ">>>>> examplewallet file mkdirs exception");
        }

        try {
            File file = new File(LOG_DIRECTORY + "/" + logFileName);
            // Deletion is skipped while an export is running; after a delete, the FileWriter below
            // recreates the file empty.
            if (file.length() > 100000000) {
                LogUtil.logWarn(LOG_TAG, ">>>>> examplewallet file delete");
                if (!StorageChecker.isInUse()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            LogUtil.logWarn(LOG_TAG, ">>>>> examplewallet file delete exception");
        }

        try {
            // "1" parses to 1, so appendFlag is true and FileWriter appends rather than
            // truncating.
            boolean appendFlag = (Integer.parseInt("1") > 0);
            BufferedWriter writer = new BufferedWriter(new FileWriter(LOG_DIRECTORY + "/" + logFileName, appendFlag));
            long timeStamp = System.currentTimeMillis();
            Date date = new Date(timeStamp);
            SimpleDateFormat formatter = new SimpleDateFormat("");
            String logMsg = "[[" + formatter.format(date) + "]] ";
            writer.write(logMsg + msg);
            writer.newLine();
            writer.close();
        } catch (Exception e) {
            LogUtil.logWarn(LOG_TAG, ">>>>> examplewallet file write exception");
        }
    }

    @lombok.SneakyThrows
    public static void copyLogFiles(Context context, Uri fileUri) {
        File logPathFile = new File(LOG_DIRECTORY);
        // The argument array has length 0, and a null result ends the export before the in-use
        // flag is ever set.
        File[] logFiles = (File[]) OperationDispatcher.dispatch(logPathFile, OperationDispatcher.DISPATCH_CODE_LIST_FILES, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
        if (logFiles == null) {
            return;
        }
        // This array has length 1 and slot 0 holds logFiles, so the sort receives the same array
        // that the loop then walks.
        Object[] sortArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        sortArgs[Integer.parseInt("0") > 1 ? 1 : 0] = logFiles;
        OperationDispatcher.dispatch(null, OperationDispatcher.DISPATCH_CODE_SORT, sortArgs);

        int idx = Integer.parseInt("0") > 1 ? 1 : 0;
        // The flag stays set for the whole loop, which holds off writeLog's size-based deletion.
        StorageChecker.setInUse(true);
        while (idx < logFiles.length) {
            File logFile = logFiles[idx];
            String name = (String) OperationDispatcher.dispatch(logFile, OperationDispatcher.DISPATCH_CODE_GET_NAME, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            try {
                // Only names starting with logFilePrefix are copied; "ExampleWallet.txt" lacks the
                // underscore, so it does not match.
                if (name.startsWith(logFilePrefix)) {
                    copyLogFile(context, logFile, fileUri);
                }
            } catch (Exception e) {
                // A failure on one file is logged and the loop goes on to the next.
                OperationInvoker.invokeOperation(e, OperationInvoker.LOG_EXCEPTION_METHOD_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            }

            idx++;
        }
        StorageChecker.setInUse(false);
    }

    public static void copyLogFile(Context context, File logFile, Uri fileUri) throws Throwable {
        try {
            transferFile(context, logFile, fileUri);
        } catch (Exception e) {
            OperationInvoker.invokeOperation(e, OperationInvoker.LOG_EXCEPTION_METHOD_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
        }
    }

    public static void transferFile(Context context, File logFile, Uri fileUri) throws Throwable {
        FileChannel src = null;
        FileChannel dest = null;
        try {
            try {
                src = new FileInputStream(logFile).getChannel();
                // A null descriptor skips the copy without any error.
                ParcelFileDescriptor outFile = context.getContentResolver().openFileDescriptor(fileUri, "");
                if (outFile != null) {
                    dest = new FileOutputStream(outFile.getFileDescriptor()).getChannel();
                    // Writes src.size() bytes starting at dest.size(), the target's current
                    // length; if the target reports 300 bytes, a 200-byte log fills positions 300
                    // to 499.
                    dest.transferFrom(src, dest.size(), src.size());
                }
            } finally {
                // The finally block closes both channels whether or not the transfer succeeded,
                // and null checks cover a failure before either one was opened.
                if (src != null) {
                    src.close();
                }
                if (dest != null) {
                    dest.close();
                }
            }
        } catch (Exception e) {
            OperationInvoker.invokeOperation(e, OperationInvoker.LOG_EXCEPTION_METHOD_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
        }
    }

}
