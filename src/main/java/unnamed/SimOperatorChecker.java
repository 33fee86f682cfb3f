package unnamed;

import android.content.Context;

/** {@link SimHelper}'s SIM operator check under the name the join terms screen gives it. */
public final class SimOperatorChecker {

    private SimOperatorChecker() {
    }

    public static boolean isSimOperator(Context context, UimType.ESIM_TYPE type, ServiceCodes.ESIM_OPERATOR operator) {
        return SimHelper.isOperator(context, type, operator);
    }
}
