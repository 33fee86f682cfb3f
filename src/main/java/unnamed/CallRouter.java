package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CallRouter {
    public static final int ACTUAL_MAXIMUM = 1;
    public static final int APPEND = 2;
    public static final int APPEND_INT = 3;
    public static final int BYTE_VALUE_OF = 4;
    public static final int CANVAS_RESTORE = 5;
    public static final int CANVAS_SAVE = 6;
    public static final int CHAR_SEQUENCE_TO_STRING = 7;
    public static final int DRAWABLE_DRAW = 8;
    public static final int EMIT_ERROR = 9;
    public static final int EMIT_RESULT = 10;
    public static final int FORMAT = 11;
    public static final int GET_STRING = 12;
    public static final int GET_STRING_EXTRA = 13;
    public static final int IS_EMPTY = 14;
    public static final int IS_TOP_VISIBLE = 15;
    public static final int LENGTH = 16;
    public static final int PRINT_STACK_TRACE = 17;
    public static final int PUT_INT_EXTRA = 18;
    public static final int PUT_STRING_EXTRA = 19;
    public static final int SET_EDIT_TEXT = 20;
    public static final int SET_TEXT = 21;
    public static final int SUBSTRING = 22;
    public static final int TEXT_EQUALS = 23;
    public static final int TO_STRING = 24;
    public static final int TRIM = 25;
    public static final int pendingId = 26;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ACTUAL_MAXIMUM:
                return ((Calendar) target).getActualMaximum((Integer) args[0]);
            case APPEND:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case BYTE_VALUE_OF:
                return Byte.valueOf((String) args[0]);
            case CANVAS_RESTORE:
                ((Canvas) target).restore();
                return null;
            case CANVAS_SAVE:
                return ((Canvas) target).save();
            case CHAR_SEQUENCE_TO_STRING:
                return ((CharSequence) target).toString();
            case DRAWABLE_DRAW:
                ((Drawable) target).draw((Canvas) args[0]);
                return null;
            case EMIT_ERROR:
                ((PublishSubject<ResponseDTO>) target).onError((Throwable) args[0]);
                return null;
            case EMIT_RESULT:
                ((PublishSubject<ResponseDTO>) target).onNext((ResponseDTO) args[0]);
                return null;
            case FORMAT:
                return String.format((String) args[0], (Object[]) args[1]);
            case GET_STRING:
                return ((Context) target).getString((Integer) args[0]);
            case GET_STRING_EXTRA:
                return ((Intent) target).getStringExtra((String) args[0]);
            case IS_EMPTY:
                return TextUtils.isEmpty((CharSequence) args[0]);
            case IS_TOP_VISIBLE:
                return ((Intent) target).getBooleanExtra((String) args[0], (Boolean) args[1]);
            case LENGTH:
                return ((String) target).length();
            case PRINT_STACK_TRACE:
                ((Throwable) target).printStackTrace();
                return null;
            case PUT_INT_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (Integer) args[1]);
            case PUT_STRING_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (String) args[1]);
            case SET_EDIT_TEXT:
                ((EditText) target).setText((CharSequence) args[0]);
                return null;
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SUBSTRING:
                return ((String) target).substring((Integer) args[0], (Integer) args[1]);
            case TEXT_EQUALS:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case TO_STRING:
                return ((StringBuilder) target).toString();
            case TRIM:
                return ((String) target).trim();
            case pendingId:
                return PendingIntent.getBroadcast((Context) args[0], (Integer) args[1], (Intent) args[2], (Integer) args[3]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
