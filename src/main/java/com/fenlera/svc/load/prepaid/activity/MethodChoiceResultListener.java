/*
 * Handles the result reported through AdminBannerView's callback for the prepaid load method
 * choice screen. Every result writes one log line under the activity's log tag. The line is built
 * from a decoded prefix, the success flag, a decoded separator and the error message. Only on
 * success does it schedule the activity's view-count check on a Handler 500 milliseconds later.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.os.Handler;

import unnamed.AdminBannerView;
import unnamed.LogWriter;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

/**
 * 충전 방법 선택 - 결과 리스너
 *
 */
public class MethodChoiceResultListener implements AdminBannerView.ResultCallback {
    /**
     * Supplies the log tag and the view-count check.
     */
    private final LoadMethodChoiceActivity activity;

    public MethodChoiceResultListener(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isOK, String errorMessage) {
    	try{
			String tag = activity.logTag;
			// The log line is built by appending four pieces in a fixed order: prefix, flag,
			// separator, message.
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeKeyI(new byte[]{}, -1832344233, 672096009, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-711592799, -102179647, new byte[]{127}, -139740692, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1431411793, new byte[]{-18}, 1791467468, 297054360, 27839285, false)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) ReflectiveInvoker.invokeOperation(builder, ReflectiveInvoker.APPEND_METHOD_ID, prefixArgs);

			Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-711592799, -102179647, new byte[]{127}, -139740692, false)) > 0 ? 1 : 0];
			resultArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1431411793, new byte[]{-18}, 1791467468, 297054360, 27839285, false)) > 1 ? 1 : 0] = isOK;
			// The flag goes through the boolean append, so it prints as true or false.
			builder = (StringBuilder) ReflectiveInvoker.invokeOperation(builder, ReflectiveInvoker.APPEND_BOOLEAN_METHOD_ID, resultArgs);

			String separator = StringDecoder.decodeKeyG(725505182, new byte[]{}, 2011313569, 2047814243, false);
			Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-711592799, -102179647, new byte[]{127}, -139740692, false)) > 0 ? 1 : 0];
			separatorArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1431411793, new byte[]{-18}, 1791467468, 297054360, 27839285, false)) > 1 ? 1 : 0] = separator;
			builder = (StringBuilder) ReflectiveInvoker.invokeOperation(builder, ReflectiveInvoker.APPEND_METHOD_ID, separatorArgs);

			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-711592799, -102179647, new byte[]{127}, -139740692, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1431411793, new byte[]{-18}, 1791467468, 297054360, 27839285, false)) > 1 ? 1 : 0] = errorMessage;
			// The finished builder is turned into a string and written whatever the outcome.
			LogWriter.write(tag,
					(String) ReflectiveInvoker.invokeOperation(
							(StringBuilder) ReflectiveInvoker.invokeOperation(builder, ReflectiveInvoker.APPEND_METHOD_ID, messageArgs),
							ReflectiveInvoker.TO_STRING_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1431411793, new byte[]{-18}, 1791467468, 297054360, 27839285, false)) > 1 ? 1 : 0]));
            if (isOK) {
                // A Handler built with no arguments binds to the calling thread's looper, so the
                // check later runs on the thread that delivered this result.
                Handler handler = new Handler();
                Runnable checkTask = new Runnable() {
					@Override
					public void run() {
                        // 뷰 카운트 체크
                        activity.checkViewCount();
					}
				};
                // The runnable and its 500 ms delay sit at fixed slots 0 and 1; only the array
                // size comes from a decoded comparison.
                Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-521200868, new byte[]{-107}, -1037615329, -1050028266, 1761642977, false)) <= 3 ? 2 : 3];
                postArgs[0] = checkTask;
                postArgs[1] = 500L;
                ((Boolean) ReflectiveInvoker.invokeOperation(handler, ReflectiveInvoker.POST_DELAYED_METHOD_ID, postArgs)).booleanValue();
            }
        }catch (Throwable thrown) {
			// Rethrows the caught throwable unchanged, checked or not.
			throw sneakyThrow(thrown);
        }
    }

	// 검사 예외를 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Casting to the inferred type lets a checked exception leave without a throws clause; the
		// return type only lets callers write throw.
		throw (T) thrown;
	}

}
