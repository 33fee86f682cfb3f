/*
 * Handles completion of the task that asks for review info. On success, it takes the ReviewInfo
 * from the task and passes it with the stored activity to the review manager under the
 * dispatcher's launch-flow id. It then tells the tracker and logs one message. On failure, it logs
 * a different message. Calls on the task and on the manager go through BridgeDispatcher ids. The
 * lengths and slot indices of their argument arrays are worked out at run time by parsing decoded
 * strings.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final AppHelper helper;
    public final ReviewManager reviewManager;
    public final Activity activity;
    public final UpdateTracker tracker;

    public ReviewCompleteListener(AppHelper helper, ReviewManager reviewManager, Activity activity, UpdateTracker tracker) {
        this.helper = helper;
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.tracker = tracker;
    }

    @Override
    public void onComplete(Task<ReviewInfo> result) {
        try {
            String tag;
            String message;
            // The Boolean returned through the dispatcher picks the branch; if a decoded string is
            // not an integer, Integer.parseInt throws NumberFormatException, and the catch
            // rethrows it unchanged.
            if ((Boolean) BridgeDispatcher.dispatchCall(result, BridgeDispatcher.isSuccessfulId,
                    new Object[Integer.parseInt(StringDecoder.decode(-994774067, -1835076692, 667647904, new byte[]{},
                    10960683, false)) > 1 ? 1 : 0])) {
                ReviewInfo reviewInfo = (ReviewInfo) BridgeDispatcher.dispatchCall(result, BridgeDispatcher.getResultId,
                        new Object[Integer.parseInt(StringDecoder.decode(-994774067, -1835076692, 667647904,
                        new byte[]{}, 10960683, false)) > 1 ? 1 : 0]);
                // The length of this flow-argument array is 2 or 3, and each of the two stores
                // below computes its own slot index from a decoded string.
                Object[] flowArgs = new Object[Integer.parseInt(StringDecoder.decode(1291146538, new byte[]{106},
                        1646152947, false)) <= 3 ? 2 : 3];
                flowArgs[Integer.parseInt(StringDecoder.decode(-994774067, -1835076692, 667647904, new byte[]{},
                        10960683, false)) > 1 ? 1 : 0] = this.activity;
                flowArgs[Integer.parseInt(StringDecoder.decode(new byte[]{117}, -1803972782, -303638035, -159533729,
                        false)) <= 0 ? 0 : 1] = reviewInfo;
                Task<?> flow = (Task<?>) BridgeDispatcher.dispatchCall(this.reviewManager,
                        BridgeDispatcher.launchFlowId, flowArgs);
                // The tracker is told as soon as the dispatch call returns; the task it returned
                // is not waited on.
                this.tracker.onReviewLaunched();
                tag = AppHelper.TAG;
                message = StringDecoder.decode(1657596390, 1347602197, 2045779943,
                        new byte[]{}, 630017148, false);
            } else {
                tag = AppHelper.TAG;
                message = StringDecoder.decode(-163825666, 2047475706, 810326399,
                        new byte[]{}, false);
            }
            // Both branches only choose tag and message, so each completion writes exactly one log
            // entry.
            Logger.printLogEntry(tag, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates as is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
