package unnamed;

import android.content.Context;

/**
 * A piece of USIM work queued on {@link UsimTaskManager}: when its turn comes the manager opens it, the task
 * reaches the SIM's USIM through {@link UsimManager} in {@link #process(UsimManager, int)}, and then tells the
 * manager it is done so the next one runs. A task can also carry another task whose work it does.
 * BaseCardTask, BaseUsimTask, ContextHolder and UsimRequest are this class under their callers' names.
 */
public class UsimTask {
    public Context context;
    public UsimTask inner;
    private long startTime;
    private UsimTaskListener listener;

    protected UsimTask() {
    }

    public UsimTask(Context context) {
        this.context = context;
    }

    public UsimTask(Context context, UsimTask inner) {
        this.context = context;
        this.inner = inner;
    }

    public Context getContext() {
        return context;
    }

    public long getStartTime() {
        return startTime;
    }

    public void loadStartTime() {
        startTime = System.currentTimeMillis();
    }

    public void setListener(UsimTaskListener listener) {
        this.listener = listener;
    }

    /** Runs the task on the USIM of the phone's operator, then hands the turn back to the manager. */
    public void open() {
        try {
            int operatorType = UsimUtility.getInstance(getContext()).getOperatorType();
            process(UsimManager.getInstance(getContext(), operatorType), operatorType);
        } catch (Throwable thrown) {
            AppLog.logErrorThrowable(UsimTask.class.getSimpleName(), "open", thrown);
        } finally {
            if (listener != null) {
                listener.onDone();
            }
        }
    }

    /** The task's work on the USIM; a task that carries another one does that one's work. */
    public int process(UsimManager usimManager, int code) {
        return inner != null ? inner.process(usimManager, code) : -1;
    }
}
