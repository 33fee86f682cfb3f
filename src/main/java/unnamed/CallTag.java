package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The live-check worker (WorkerUtils.scheduleLiveCheckWorker): runs the user's live check through a
 * {@link LiveCheckHandler} that it controls, and ends when the handler releases it with the check's result.
 * Who started the check comes as input data under "CALL_TAG" (one of {@link CALL_TAG}).
 */
public class CallTag extends ListenableWorker {

    /** Who started a background check: the tag the check's worker receives. */
    public enum CALL_TAG {
        INTRO("intro"), RECEIVER("receiver"), ALARM("alarm");

        private final String tag;

        CALL_TAG(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    public final SettableFuture<Result> future = SettableFuture.create();

    public CallTag(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        String callTag = getInputData().getString("CALL_TAG");
        LogHelper.log(WorkerUtils.TAG, "LiveCheckWorker start (CALL_TAG: " + callTag + ")");
        new LiveCheckHandler(getApplicationContext(), this, true, true, null).startLiveCheck(new Bundle());
        return future;
    }

    /** The live check is over: the work is done. */
    public void release() {
        future.set(Result.success());
    }
}
