/*
 * Deletes the contents of a directory tree as background work under WorkManager's
 * ListenableWorker. startWork picks a folder inside the app's external files directory, using
 * names produced by StringDecoder, and hands it to deleteRecursive. deleteRecursive logs the
 * folder and deletes plain files. It recurses into subdirectories, then calls completeWork to set
 * the shared future to success. The future is created in the constructor and is the same object
 * startWork returns, so WorkManager sees the result only once completeWork runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public class CacheDeleteWorker extends ListenableWorker {
    
    public static final String WORKER_NAME = "CacheDeleteWorker";
    
    public final int workerTag;
    public Context context;
    /**
     * Returned by startWork and completed by completeWork; the work stays pending until set is
     * called.
     */
    public SettableFuture<Result> future;
    
    public CacheDeleteWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.workerTag = 1847293931;
        this.context = context;
        this.future = SettableFuture.create();
    }
    
    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        File sourceDir = context.getExternalFilesDir(StringDecoder.decodeFirst(922263800, 1324860680, -1737586243, new byte[0], false));
        // deleteRecursive runs synchronously here, so the future is usually already set when it is
        // returned.
        deleteRecursive(new File(sourceDir, StringDecoder.decodeSixth(666211125, 2058789735, new byte[]{
                
        }, false)));
        return future;
    }
    
    private void deleteRecursive(@Nullable File input) {
        File sourceDir;
        
        // A null argument falls back to the app's internal cache directory.
        if (input == null) {
            sourceDir = context.getCacheDir();
        } else {
            sourceDir = input;
        }
        
        FileLog.append(StringDecoder.decodeThird(new byte[]{}, 1305554037, 954060947, -247964715, -1131911358, false), StringDecoder.decodeFourth(-13123005, new byte[]{
                
        }, -1938143484, false) + sourceDir.getAbsolutePath() + StringDecoder.decodeFifth(new byte[]{
                
        }, -1330954002, 566169371, -473650985, false) + sourceDir.getName());
        
        // listFiles returns null for a non-directory or unreadable path; the loop then throws, and
        // the empty catch means completeWork still runs.
        File[] files = sourceDir.listFiles();
        try {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursive(file);
                } else {
                    // The boolean from delete is ignored, so an undeletable file is silently left
                    // in place.
                    file.delete();
                }
            }
        } catch (Exception e) {
        }
        
        // Every nested call reaches this too, so the future is set from the deepest finished
        // directory onward.
        completeWork();
    }
    
    private void completeWork() {
        future.set(Result.success());
        
        stop();
    }
}
