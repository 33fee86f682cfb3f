package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.subjects.Subject;

/**
 * Library calls its caller names by code: a view's id, click listener, visibility, image and text, a text's
 * equality, a boolean from its text and a subject's next value.
 */
public final class OperationCodes {

    public static final int OP_GET_ID = 1;
    public static final int OP_STRING_EQUALS = 2;
    public static final int OP_BOOLEAN_VALUE_OF = 3;
    public static final int OP_ON_NEXT = 4;
    public static final int OP_SET_ON_CLICK_LISTENER = 5;
    public static final int OP_SET_VISIBILITY = 6;
    public static final int OP_SET_IMAGE_RESOURCE = 7;
    public static final int OP_SET_TEXT = 8;

    private OperationCodes() {
    }

    @SuppressWarnings("unchecked")
    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case OP_GET_ID:
                return ((View) target).getId();
            case OP_STRING_EQUALS:
                return ((String) target).equals(args[0]);
            case OP_BOOLEAN_VALUE_OF:
                return Boolean.valueOf(String.valueOf(args[0]));
            case OP_ON_NEXT:
                ((Subject<Object>) target).onNext(args[0]);
                return null;
            case OP_SET_ON_CLICK_LISTENER:
                ((View) target).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case OP_SET_VISIBILITY:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case OP_SET_IMAGE_RESOURCE:
                ((ImageView) target).setImageResource((Integer) args[0]);
                return null;
            case OP_SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
