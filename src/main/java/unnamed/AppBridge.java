package unnamed;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.TextView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AppBridge {
    public static final int decodedConstant015 = 1;
    public static final int decodedConstant092 = 2;
    public static final int decodedConstant136 = 3;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case decodedConstant015:
                ((TextView) target).setFilters((InputFilter[]) args[0]);
                return null;
            case decodedConstant092:
                ((TextView) target).setHint((CharSequence) args[0]);
                return null;
            case decodedConstant136:
                ((DialogInterface.OnClickListener) target).onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
