package unnamed;

import android.text.TextUtils;

import io.reactivex.subjects.Subject;

import java.util.Iterator;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CoreDispatcher {
    public static final int codeAppend = 1;
    public static final int codeAppendBoolean = 2;
    public static final int codeToString = 3;
    public static final int codeEquals = 4;
    public static final int codeStaticEquals = 5;
    public static final int codeIterator = 6;
    public static final int codeHasNext = 7;
    public static final int codeNext = 8;
    public static final int codeOnNext = 9;
    public static final int codeValueOf = 10;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case codeAppend:
            case codeAppendBoolean:
                return ((StringBuilder) target).append(args[0]);
            case codeToString:
                return target.toString();
            case codeEquals:
                return target.equals(args[0]);
            case codeStaticEquals:
                return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case codeIterator:
                return ((Iterable<?>) target).iterator();
            case codeHasNext:
                return ((Iterator<?>) target).hasNext();
            case codeNext:
                return ((Iterator<?>) target).next();
            case codeOnNext:
                ((Subject<Object>) target).onNext(args[0]);
                return null;
            case codeValueOf:
                return Boolean.valueOf((Boolean) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
