package com.galvovex.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class BizCalendarGridView extends GridView {

    public BizCalendarGridView(Context context) {
        super(context);
    }

    public BizCalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BizCalendarGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            boolean motionTrigger;
            // The invoked operation's result must be an Integer; any other type fails this cast
            // and is rethrown unchanged below.
            int motionEventStatus = ((Integer) OperationInvoker.invokeOperation(motionEvent, OperationInvoker.operation, new Object[Integer.parseInt(StringDecoder.decodeValue(1604422914, -601218742, new byte[]{-34}, 1348887609, false)) > 1 ? 1 : 0])).intValue();
            // When the status matches, the encoded flag alone decides the return value and the
            // event never reaches the default GridView handling.
            if (motionEventStatus == (Integer.parseInt(StringDecoder.decodeNumber(1781961733, 683558996, 1321531596, 266305544, new byte[]{106}, false)) <= 3 ? 2 : 3)) {
                if (Integer.parseInt(StringDecoder.decodeDigits(1928017704, new byte[]{-61}, 1301381740, -1744846315, 564659737, false)) > 0) {
                    motionTrigger = true;
                } else {
                    motionTrigger = false;
                }
                return motionTrigger;
            }

            return super.onTouchEvent(motionEvent);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
