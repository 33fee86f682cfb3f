/*
 * Abstract UsimTask that keeps a Context, one java.util.Timer and optional progress and result
 * listeners, and leaves the request and response codes and the ready, reset, prepare, process and
 * finish steps to subclasses. startTimer calls stopTimer before it creates and schedules a new
 * Timer, so the field holds at most one timer at a time. notifyProgress and notifyResult call the
 * listeners directly on the calling thread, which is the timer's thread when called from a
 * scheduled task. toHexString and hexToBytes convert between bytes and hex text with a 16-entry
 * string table and per-character digit parsing, and their checked throwables leave unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimedRequestTask extends UsimTask {
    public Context context;
    /**
     * Null when no timer is active; set only by startTimer and cleared by stopTimer after cancel.
     */
    public Timer timer = null;

    public interface ProgressListener { void onProgress(int progress); }
    public interface ResultListener { void onResult(boolean success); }

    /**
     * Both listeners are optional; the notify methods skip a null one.
     */
    public ProgressListener progressListener;
    public ResultListener resultListener;

    public TimedRequestTask(Context context) { this.context = context; }

    public Context getContext() { return context; }
    public void setProgressListener(ProgressListener listener) { this.progressListener = listener; }
    public void setResultListener(ResultListener listener) { this.resultListener = listener; }

    public abstract int getRequestCode();
    public abstract int getResponseCode();
    public abstract boolean isReady();
    public abstract void reset();
    public abstract void prepare();
    public abstract byte[] process(byte[] data);
    public abstract void finish();

    /**
     * A cancelled java.util.Timer cannot take new tasks, so every call cancels the old timer and
     * builds a new Timer instead of reusing it.
     */
    public void startTimer(String tag, String module, TimerTask timerTask, int delay) {
        try {
            stopTimer(tag, module);
            timer = new Timer();
            StringBuilder builder = new StringBuilder();
            int appendCode = BuilderDispatcher.builderAppendCode;
            int defaultSlot = 1;
            // The log text is built by appending the module and then the StringDecoder suffix
            // through BuilderDispatcher calls, and its toString result goes to ErrorLogger under
            // tag.
            Object[] moduleArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-855046045, new byte[]{44}, 621534214, -1775537598, false)) > 0 ? 1 : 0];
            moduleArgs[Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1 : 0] = module;
            StringBuilder withModule = (StringBuilder) BuilderDispatcher.invoke(builder, appendCode, moduleArgs);
            String suffix = StringDecoder.decodeString9(728189145, new byte[]{}, 1969100621, 1719882503, -808172592, false);
            int suffixAppendCode = BuilderDispatcher.builderAppendCode;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-855046045, new byte[]{44}, 621534214, -1775537598, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1 : 0] = suffix;
            ErrorLogger.log(tag,
                    (String) BuilderDispatcher.invoke((StringBuilder) BuilderDispatcher.invoke(withModule, suffixAppendCode, suffixArgs), BuilderDispatcher.builderToStringCode,
                            new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1 : 0]));
            // Held in a local so the scheduling call works on the instance just created.
            Timer scheduled = timer;
            // Widened to long and boxed into the argument array; the same value fills both the
            // delay and the period slots.
            long interval = delay;
            int scheduleCode = ReflectionDispatcher.timerScheduleCode;
            // 작업, 최초 지연, 반복 주기 순서로 전달한다 (지연과 주기는 같은 값)
            Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{-42}, 630503550, 1923360848, -502293814, false)) > 2 ? 3 : 2];
            scheduleArgs[Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1 : 0] = timerTask;
            scheduleArgs[Integer.parseInt(StringDecoder.decodeString2(-855046045, new byte[]{44}, 621534214, -1775537598, false)) > 0 ? 1 : 0] = interval;
            scheduleArgs[Integer.parseInt(StringDecoder.decodeString3(-1955237281, -2017785990, -949563338, -2070466891, new byte[]{}, false)) > 1 ? 2 : defaultSlot] = interval;
            // ReflectionDispatcher performs the scheduling call selected by timerScheduleCode on
            // the new Timer.
            ReflectionDispatcher.invoke(scheduled, scheduleCode, scheduleArgs);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With no timer held this returns at once, so a second call does nothing.
     */
    public void stopTimer(String tag, String module) {
        if (timer == null) return;
        try {
            ErrorLogger.log(tag, (new StringBuilder()).append(module).append(StringDecoder.decodeString10(-679122040, 467000823, new byte[]{}, 573511846, false)).toString());
            // cancel stops future runs of the scheduled task; a run already in progress is allowed
            // to finish.
            timer.cancel();
            // Cleared so the next startTimer creates a new Timer and a later stopTimer does not
            // cancel twice.
            timer = null;
        } catch (Exception err) {
            // Exceptions are logged and not rethrown; if logging or cancel threw, timer still
            // holds the old reference.
            ErrorLogger.log(tag, ErrorLogger.describe(err));
        }
    }

    /**
     * Called synchronously, so a listener that blocks delays the caller, including a timer task
     * that reports progress.
     */
    public void notifyProgress(int progress) {
        if (progressListener != null) {
            progressListener.onProgress(progress);
        }
    }

    public void notifyResult(boolean success) {
        if (resultListener != null) {
            resultListener.onResult(success);
        }
    }

    // 각 바이트를 상위/하위 4비트로 나누어 표의 문자열을 차례로 이어 붙인다 (null 또는 빈 입력이면 null)
    public String toHexString(byte[] data) {
        try {
            // The parsed value is discarded; the call matters only if it throws.
            Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false));
            int index;
            // index is the first byte converted, 0 or 1 depending on the parsed StringDecoder
            // value.
            if (Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            // Null or empty input returns null rather than an empty string.
            if (data != null && data.length > 0) {
                // Entries 0 to 15 come from StringDecoder; each byte's two nibbles select two of
                // them.
                String[] nibbleTable = new String[16];
                nibbleTable[Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1 : 0] = StringDecoder.decodeString1(new byte[]{3},
                        2081351683, -362507805, 1392674922, false);
                nibbleTable[Integer.parseInt(StringDecoder.decodeString2(-855046045, new byte[]{44}, 621534214, -1775537598, false)) > 0 ? 1
                        : 0] = StringDecoder.decodeString2(-855046045, new byte[]{44}, 621534214, -1775537598, false);
                nibbleTable[Integer.parseInt(StringDecoder.decodeString3(-1955237281, -2017785990, -949563338, -2070466891, new byte[]{},
                        false)) > 3 ? 3 : 2] = StringDecoder.decodeString3(-1955237281, -2017785990, -949563338, -2070466891,
                        new byte[]{}, false);
                nibbleTable[Integer.parseInt(StringDecoder.decodeString1(new byte[]{-42}, 630503550, 1923360848, -502293814, false)) > 4 ? 4
                        : 3] = StringDecoder.decodeString1(new byte[]{-42}, 630503550, 1923360848, -502293814, false);
                nibbleTable[Integer.parseInt(StringDecoder.decodeString4(1490074861, -924234550, new byte[]{-5}, false)) > 5 ? 5 : 4] = StringDecoder.decodeString4(1490074861,
                        -924234550, new byte[]{-5}, false);
                nibbleTable[Integer.parseInt(StringDecoder.decodeString4(-802208073, -1463688289, new byte[]{124}, false)) > 6 ? 6 : 5] = StringDecoder.decodeString4(-802208073,
                        -1463688289, new byte[]{124}, false);
                nibbleTable[6] = StringDecoder.decodeString5(new byte[]{102}, -698160689, -630992900, -1135122929, -298330274, false);
                nibbleTable[7] = StringDecoder.decodeString1(new byte[]{19}, -2045990568, -552024003, 501106496, false);
                nibbleTable[8] = StringDecoder.decodeString3(728219134, -987409706, -1894835075, 388773492, new byte[]{}, false);
                nibbleTable[9] = StringDecoder.decodeString3(397314961, -911931686, -1854930681, -4558982, new byte[]{}, false);
                nibbleTable[10] = StringDecoder.decodeString6(-763743610, -1042975554, new byte[]{-109}, 1245630368, -480807499, false);
                nibbleTable[11] = StringDecoder.decodeString1(new byte[]{-49}, -1983583416, -647911213, -463595811, false);
                nibbleTable[12] = StringDecoder.decodeString1(new byte[]{21}, 1338952759, -1427005269, -1440028117, false);
                nibbleTable[13] = StringDecoder.decodeString7(1817124614, new byte[]{-58}, -1279910880, false);
                nibbleTable[14] = StringDecoder.decodeString3(586019580, 136952158, 1708132993, 1398665303, new byte[]{}, false);
                nibbleTable[15] = StringDecoder.decodeString3(1277463956, -697832534, 2070027908, 207193548, new byte[]{}, false);
                // Capacity is the input length times 2 or 1, taken from a parsed value;
                // StringBuffer grows past it if needed.
                StringBuffer buffer = new StringBuffer(data.length * (Integer.parseInt(StringDecoder.decodeString3(-1955237281,
                        -2017785990, -949563338, -2070466891, new byte[]{}, false)) > 1 ? 2 : 1));
                for (; index < data.length; index++) {
                    // The byte is masked with 0xf0, shifted right, then masked with 0xf, and the
                    // last mask keeps the index in 0 to 15 for negative bytes, e.g. with a shift
                    // of 4, 0x9A gives 0x90, cast to byte -112, -112 >>> 4 is 0x0FFFFFF9, and &
                    // 0xf leaves 9.
                    Object[] highArgs = {nibbleTable[(byte) ((byte) ((byte) (data[index] & 0xf0)
                            >>> (Integer.parseInt(StringDecoder.decodeString4(1490074861, -924234550, new byte[]{-5}, false)) > 3 ? 4
                            : 3)) & 0xf)]};
                    // Each nibble's table string is appended through ReflectionDispatcher with
                    // bufferAppendCode.
                    ReflectionDispatcher.invoke(buffer, ReflectionDispatcher.bufferAppendCode, highArgs);
                    // The low nibble is the byte's last four bits, so 0x9A gives index 10 here.
                    Object[] lowArgs = {nibbleTable[(byte) (data[index] & 0xf)]};
                    ReflectionDispatcher.invoke(buffer, ReflectionDispatcher.bufferAppendCode, lowArgs);
                }
                return new String(buffer);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 공백, 탭, 개행은 건너뛰고 두 글자씩 묶어 한 바이트로 만든다
    public byte[] hexToBytes(String data) {
        try {
            int toCharArrayCode = ReflectionDispatcher.toCharArrayCode;
            char[] chars = (char[]) ReflectionDispatcher.invoke(data, toCharArrayCode,
                    new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1
                    : 0]);
            // Sized for input with no whitespace, chars.length divided by 2 or 1 from a parsed
            // value, then trimmed to count at the end.
            byte[] resultBytes = new byte[chars.length / (Integer.parseInt(StringDecoder.decodeString3(-1955237281, -2017785990, -949563338,
                    -2070466891, new byte[]{}, false)) > 1 ? 2 : 1)];
            Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false));
            int count;
            // count is the next output index and, after the loop, the number of bytes produced.
            if (Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1) {
                count = 1;
            } else {
                count = 0;
            }
            int length = chars.length;
            int position;
            if (Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            int shift;
            while (true) {
                // Reset to 5 at the top of every pass, so shift is 5 when the loop exits; the
                // argument array sized below relies on that to get at least the five slots it
                // fills.
                shift = 5;
                if (position >= length) {
                    break;
                }
                int next = position + 1;
                int high = chars[position];
                // A space, tab or newline in the first position of a pair advances position by one
                // and is skipped; any other character starts a pair.
                if (high != ' ' && high != '\t' && high != '\n') {
                    // Digits convert by subtracting a base, e.g. 'c' is 99 minus ('a' - 10 = 87),
                    // giving 12; any character outside 0-9, a-f and A-F throws a RuntimeException.
                    if ('0' <= high && high <= '9') {
                        high -= '0';
                    } else if ('a' <= high && high <= 'f') {
                        high -= 'a' - 10;
                    } else {
                        if ('A' > high || high > 'F') {
                            throw new RuntimeException(StringDecoder.decodeString3(259622261, -575255552, 1676207652, -2087430841,
                                    new byte[]{}, false));
                        }
                        high -= 'A' - 10;
                    }
                    // shift becomes 4 when the parsed value is at most 5; otherwise the high digit
                    // is shifted by 5.
                    if (Integer.parseInt(StringDecoder.decodeString4(1490074861, -924234550, new byte[]{-5}, false)) <= 5) {
                        shift = 4;
                    }
                    int shifted = high << shift;
                    // The pair is consumed in one step, so digits must come in pairs; a lone final
                    // digit makes chars[next] index past the array and throw.
                    position += 2;
                    int low = chars[next];
                    if (low != ' ' && low != '\t' && low != '\n') {
                        if ('0' <= low && low <= '9') {
                            low -= '0';
                        } else if ('a' <= low && low <= 'f') {
                            low -= 'a' - 10;
                        } else {
                            if ('A' > low || low > 'F') {
                                throw new RuntimeException(StringDecoder.decodeString3(259622261, -575255552, 1676207652, -2087430841,
                                        new byte[]{}, false));
                            }
                            low -= 'A' - 10;
                        }
                        // E.g. "3C" with shift 4 gives 3 << 4 = 48, OR 12 = 60, the byte 0x3C.
                        resultBytes[count++] = (byte) (shifted | low);
                    }
                    continue;
                }
                position = next;
            }

            // Copies the first count bytes into an exactly sized array through ApiCallDispatcher1,
            // passing source, source offset, target, target offset and length in that order; both
            // offsets come from parsed values.
            byte[] resultArr = new byte[count];
            int sourcePosition = Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1
                    : 0;
            int targetPosition = Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1
                    : 0;
            int copyCode = ApiCallDispatcher1.dispatchCode106;
            Object[] copyArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-802208073, -1463688289, new byte[]{124}, false))
                    > 6 ? 6 : shift];
            copyArgs[Integer.parseInt(StringDecoder.decodeString1(new byte[]{3}, 2081351683, -362507805, 1392674922, false)) > 1 ? 1 : 0] = resultBytes;
            copyArgs[1] = sourcePosition;
            copyArgs[2] = resultArr;
            copyArgs[3] = targetPosition;
            copyArgs[4] = count;
            ApiCallDispatcher1.dispatch(null, copyCode, copyArgs);
            return resultArr;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable is thrown unchecked;
     * the RuntimeException return type lets callers write throw sneakyThrow(...) even though the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
