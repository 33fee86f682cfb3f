/*
 * Runs UsimTask objects one at a time from a static FIFO queue and logs each step under a fixed
 * prefix. enqueue wraps a request with its context, trims the queue, offers the new task and calls
 * runNext. runNext starts the queue head only when no task is current, or when the current one has
 * run longer than 20 seconds. The manager sets itself as each started task's listener, and onDone
 * clears the current task and calls runNext again, so queued tasks follow one another. The
 * singleton, the current task and the queue are static and shared; only creating the instance is
 * synchronized.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;
import java.util.Queue;

public class UsimTaskManager implements UsimTaskListener {

    /**
     * Volatile so that the double-checked lock in getInstance shows a fully built manager to other
     * threads.
     */
    public static volatile UsimTaskManager instance;
    /**
     * The task now running, or null when idle; trimQueue, runNext and onDone all read or reset it.
     */
    public static UsimTask currentTask;
    /**
     * Pending tasks in FIFO order; a task leaves the queue when runNext polls it into currentTask,
     * or when trimQueue clears everything.
     */
    public static Queue<UsimTask> taskQueue = new LinkedList<>();

    /**
     * Alias that returns the same singleton as getInstance.
     */
    public static UsimTaskManager getInstance3() {
        return getInstance();
    }

    public static UsimTaskManager getInstance() {
        try {
            StringBuilder builder = new StringBuilder();
            // Integer.parseInt("1") > 0 gives length 1 and Integer.parseInt("0") > 1 gives index
            // 0, so each argument array in this method has one slot, filled at slot 0.
            Object[] prefixArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt("0") > 1 ? 1 : 0] = "getInstance()[";
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendStringId,
                    prefixArgs);
            // The log records the field as read before any creation, so the very first call logs
            // the not-yet-created state.
            UsimTaskManager current = instance;
            Object[] instanceArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            instanceArgs[Integer.parseInt("0") > 1 ? 1 : 0] = current;
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendObjectId,
                    instanceArgs);
            Object[] suffixArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt("0") > 1 ? 1 : 0] = "]";
            log((String) MethodDispatcher.dispatchCall((StringBuilder) MethodDispatcher.dispatchCall(builder,
                    MethodDispatcher.appendStringId, suffixArgs), MethodDispatcher.toStringId,
                    new Object[Integer.parseInt("0") > 1 ? 1 : 0]));
            // In this double-checked locking, the outer test skips the lock once the instance
            // exists, and the inner test stops two threads that both saw null from each creating a
            // manager.
            if (instance == null) {
                synchronized (UsimTaskManager.class) {
                    if (instance == null) {
                        instance = new UsimTaskManager();
                    }
                }
            }
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Private, so instances come only from getInstance; building one only writes a log line.
     */
    private UsimTaskManager() {
        log(StringDecoder.decode(2113274865, -253432348,
                new byte[]{},
                6804239, -1324415537, false));
    }

    /**
     * Returns the result of offering the new task; the request itself is not queued, only a new
     * UsimTask built from the context and the request.
     */
    public boolean enqueue(Context context, UsimTask request) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, 931267041, -774748812, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                    -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                    -1836940085, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendStringId,
                    prefixArgs);
            // The size is read before trimQueue runs, so the logged count can include tasks that
            // trimming is about to drop.
            int size = (Integer) QueueDispatcher.dispatchCall(taskQueue, QueueDispatcher.sizeId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111,
                    -1302608742, -1836940085, false)) > 1 ? 1 : 0]);
            Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                    -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
            sizeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                    -1836940085, false)) > 1 ? 1 : 0] = size;
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendIntId, sizeArgs);
            String separator = StringDecoder.decode(new byte[]{}, 200390723,
                    -852048698, 1939420685, 108949227, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                    -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                    -1836940085, false)) > 1 ? 1 : 0] = separator;
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendStringId,
                    separatorArgs);
            // The request's text is fetched only to build this log line.
            String text = (String) MethodDispatcher.dispatchCall(request, MethodDispatcher.getTextId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111,
                    -1302608742, -1836940085, false)) > 1 ? 1 : 0]);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                    -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                    -1836940085, false)) > 1 ? 1 : 0] = text;
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendStringId,
                    textArgs);
            log((String) MethodDispatcher.dispatchCall((StringBuilder) MethodDispatcher.dispatchCall(builder,
                    MethodDispatcher.appendStringId, new Object[]{}), MethodDispatcher.toStringId, new Object[0]));
            // Trimming comes before the offer, so the new task is added after any clear and is
            // never lost to it.
            trimQueue();
            Object[] resultArgs = new Object[1];
            Object[] offerArgs = {new UsimTask(context, request)};
            // This offer result is logged below and returned to the caller; it does not depend on
            // whether runNext later starts anything.
            boolean success = (Boolean) QueueDispatcher.dispatchCall(taskQueue, QueueDispatcher.offerId, offerArgs);
            StringBuilder resultBuilder = new StringBuilder();
            resultBuilder = (StringBuilder) MethodDispatcher.dispatchCall(resultBuilder,
                    MethodDispatcher.appendStringId, new Object[]{});
            resultArgs[0] = success;
            resultBuilder = (StringBuilder) MethodDispatcher.dispatchCall(resultBuilder,
                    MethodDispatcher.appendBooleanId, resultArgs);
            log((String) MethodDispatcher.dispatchCall((StringBuilder) MethodDispatcher.dispatchCall(resultBuilder,
                    MethodDispatcher.appendStringId, new Object[]{}), MethodDispatcher.toStringId, new Object[0]));
            // runNext is called even when a task is already running; it then keeps that task
            // unless it is stale.
            runNext();
            return success;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Drops every pending task once the queue grows past its limit.
    private void trimQueue() {
        try {
            if (taskQueue != null) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-1490454517, -766748072, -636872253, 1531409483,
                        new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                        -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                        -1836940085, false)) > 1 ? 1 : 0] = prefix;
                builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendStringId,
                        prefixArgs);
                // The size is read once for this log line and read again for the limit test below.
                int size = (Integer) QueueDispatcher.dispatchCall(taskQueue, QueueDispatcher.sizeId,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111,
                        -1302608742, -1836940085, false)) > 1 ? 1 : 0]);
                Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                        -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
                sizeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                        -1836940085, false)) > 1 ? 1 : 0] = size;
                builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendIntId,
                        sizeArgs);
                String suffix = StringDecoder.decode(1705580198, -55034041, new byte[]{}, 643179308, -753294053,
                        false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                        -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                        -1836940085, false)) > 1 ? 1 : 0] = suffix;
                log((String) MethodDispatcher.dispatchCall((StringBuilder) MethodDispatcher.dispatchCall(builder,
                        MethodDispatcher.appendStringId, suffixArgs), MethodDispatcher.toStringId,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111,
                        -1302608742, -1836940085, false)) > 1 ? 1 : 0]));
                // The limit is 2 or 3, chosen by a decoded value; the test is strict, so with a
                // limit of 3 a queue of 3 stays and a queue of 4 is cleared.
                if ((Integer) QueueDispatcher.dispatchCall(taskQueue, QueueDispatcher.sizeId,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111,
                        -1302608742, -1836940085, false)) > 1 ? 1 : 0])
                        > (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1469286118, 1796433162, 1129619270,
                        false)) > 2 ? 3 : 2)) {
                    QueueDispatcher.dispatchCall(taskQueue, QueueDispatcher.clearId, new Object[0]);
                    // currentTask is reset too, so the next runNext treats the manager as idle and
                    // starts whatever is queued next.
                    currentTask = null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the queue head when idle, keeps a running task that is still fresh, and only logs
     * when the queue is empty.
     */
    private void runNext() {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, 2100443864, -1605829830, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                    -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                    -1836940085, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendStringId,
                    prefixArgs);
            // The current task is logged before any decision, so each call records what was
            // running when it began.
            UsimTask task = currentTask;
            Object[] taskArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                    -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
            taskArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                    -1836940085, false)) > 1 ? 1 : 0] = task;
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendObjectId,
                    taskArgs);
            String suffix = StringDecoder.decode(1705580198, -55034041, new byte[]{}, 643179308, -753294053, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1495580257, 2037532408,
                    -172702936, new byte[]{-20}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111, -1302608742,
                    -1836940085, false)) > 1 ? 1 : 0] = suffix;
            log((String) MethodDispatcher.dispatchCall((StringBuilder) MethodDispatcher.dispatchCall(builder,
                    MethodDispatcher.appendStringId, suffixArgs), MethodDispatcher.toStringId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111,
                    -1302608742, -1836940085, false)) > 1 ? 1 : 0]));
            String message;
            // peek leaves the head in place; the head is removed only by the poll below, once the
            // manager is idle.
            if (QueueDispatcher.dispatchCall(taskQueue, QueueDispatcher.peekId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111,
                    -1302608742, -1836940085, false)) > 1 ? 1 : 0]) != null) {
                try {
                    try {
                        // With a start time of 1000 and a clock of 22000, the elapsed time is
                        // 21000 > 20000, so the task is dropped and the head takes over; at 15000
                        // elapsed it would stay current.
                        if (currentTask != null) {
                            log(StringDecoder.decode(-857293825, -331933750, 1841901518,
                                    new byte[]{},
                                    -461877044, false) + System.currentTimeMillis()
                                    + StringDecoder.decode(new byte[]{}, -222495749, 1341374314, 1864405644, false)
                                    + currentTask.getStartTime()
                                    + StringDecoder.decode(1705580198, -55034041, new byte[]{}, 643179308,
                                    -753294053, false));
                            // A task still running after 20 seconds is treated as stale.
                            if (System.currentTimeMillis() - currentTask.getStartTime() > 20000L) {
                                log(StringDecoder.decode(45796360, 62287699, 255443712, 1486290984,
                                        new byte[]{}, false));
                                currentTask = null;
                            }
                        }
                    } catch (Exception e) {
                        // If reading the start time or logging throws, the current task is dropped
                        // just like a stale one.
                        currentTask = null;
                    }
                    try {
                        if (currentTask == null) {
                            // poll removes the head that peek found; the manager becomes its
                            // listener before open, so the task can report back through onDone.
                            currentTask = taskQueue.poll();
                            log(StringDecoder.decode(new byte[]{}, -2034257887, 1596198522, -2021264880,
                                    -1478936725, false) + currentTask
                                    + StringDecoder.decode(1705580198, -55034041, new byte[]{}, 643179308,
                                    -753294053, false));
                            currentTask.setListener(this);
                            // The start time is set before open; getStartTime is the value the
                            // 20-second check compares against on later calls.
                            currentTask.loadStartTime();
                            log(StringDecoder.decode(2124424223,
                                    new byte[]{}, 631391769, false));
                            currentTask.open();
                            // Returning here skips the final log, because the started task was
                            // already logged.
                            return;
                        }
                        // Reached while a fresh task is still current: the queued head waits for
                        // onDone or for the current task to go stale.
                        log(StringDecoder.decode(840943202, 234349839, -277026996,
                                new byte[]{}, 1857858381, false));
                        return;
                    } catch (Exception e) {
                        // Failures while polling or opening are logged and swallowed, so enqueue
                        // still returns its offer result.
                        log(e.getMessage());
                        return;
                    }
                } catch (Exception e) {
                    // Catches an exception that escapes the inner handlers, such as one thrown
                    // while logging inside them; its message goes to the final log.
                    message = (String) ExceptionDispatcher.dispatchCall(e, ExceptionDispatcher.getMessageId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -853440691, -330036111,
                            -1302608742, -1836940085, false)) > 1 ? 1 : 0]);
                }
            } else {
                // The queue is empty, so there is nothing to start and only a log line is written.
                message = StringDecoder.decode(-891264568,
                        new byte[]{}, 456890704, -41867966, -179315485, false);
            }
            log(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDone() {
        log(StringDecoder.decode(515987779, -210969265,
                new byte[]{}, -1053673947, 1047015808,
                false));
        currentTask = null;
        runNext();
    }

    private static void log(String message) {
        try {
            StringBuilder builder = new StringBuilder();
            Object[] prefixArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            // Every message is prefixed with "[USIM::Manager] " and written under the
            // UsimTaskManager tag; the single-slot arrays follow the same parseInt arithmetic as
            // in getInstance.
            prefixArgs[Integer.parseInt("0") > 1 ? 1 : 0] = "[USIM::Manager] ";
            builder = (StringBuilder) MethodDispatcher.dispatchCall(builder, MethodDispatcher.appendStringId,
                    prefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            messageArgs[Integer.parseInt("0") > 1 ? 1 : 0] = message;
            Logger.printLog("UsimTaskManager",
                    (String) MethodDispatcher.dispatchCall((StringBuilder) MethodDispatcher.dispatchCall(builder,
                    MethodDispatcher.appendStringId, messageArgs), MethodDispatcher.toStringId,
                    new Object[Integer.parseInt("0") > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so whatever was caught is rethrown unchanged, even checked
        // exceptions that the caller does not declare.
        throw (T) thrown;
    }
}
