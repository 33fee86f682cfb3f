package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.Iterator;
import java.util.List;

/** View, list and StringBuilder calls of the pass card history, by code. */
public final class InvocationTable {

    public static final int INFLATE_METHOD_ID = 1;
    public static final int SIZE_METHOD_ID = 2;
    public static final int SET_VISIBILITY_METHOD_ID = 3;
    public static final int SET_LIST_MODE_METHOD_ID = 4;
    public static final int APPEND_METHOD_ID = 5;
    public static final int APPEND_INT_METHOD_ID = 6;
    public static final int TO_STRING_METHOD_ID = 7;
    public static final int ITERATOR_METHOD_ID = 8;
    public static final int HAS_NEXT_METHOD_ID = 9;
    public static final int NEXT_METHOD_ID = 10;
    public static final int IS_EQUAL_METHOD_ID = 11;
    public static final int FIND_VIEW_BY_ID_METHOD_ID = 12;
    public static final int ADD_FOOTER_VIEW_METHOD_ID = 13;
    public static final int SET_ADAPTER_METHOD_ID = 14;

    private InvocationTable() {
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case INFLATE_METHOD_ID:
                return ((LayoutInflater) target).inflate((Integer) args[0], (ViewGroup) args[1]);
            case SIZE_METHOD_ID:
                return ((List<?>) target).size();
            case SET_VISIBILITY_METHOD_ID:
                ((View) target).setVisibility((Integer) args[0]);
                return null;
            case SET_LIST_MODE_METHOD_ID:
                ((ListView) target).setChoiceMode((Integer) args[0]);
                return null;
            case APPEND_METHOD_ID:
                return ((StringBuilder) target).append(args[0]);
            case APPEND_INT_METHOD_ID:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case TO_STRING_METHOD_ID:
                return target.toString();
            case ITERATOR_METHOD_ID:
                return ((Iterable<?>) target).iterator();
            case HAS_NEXT_METHOD_ID:
                return ((Iterator<?>) target).hasNext();
            case NEXT_METHOD_ID:
                return ((Iterator<?>) target).next();
            case IS_EQUAL_METHOD_ID:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case FIND_VIEW_BY_ID_METHOD_ID:
                return ((View) target).findViewById((Integer) args[0]);
            case ADD_FOOTER_VIEW_METHOD_ID:
                ((ListView) target).addFooterView((View) args[0]);
                return null;
            case SET_ADAPTER_METHOD_ID:
                ((ListView) target).setAdapter((ListAdapter) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
