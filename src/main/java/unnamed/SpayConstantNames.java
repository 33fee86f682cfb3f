package unnamed;

import android.util.SparseArray;

import com.samsung.android.sdk.samsungpay.v2.AppToAppConstants;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.WatchManager;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;
import com.samsung.android.sdk.samsungpay.v2.payment.MstManager;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import java.lang.reflect.Field;

public class SpayConstantNames {

    public static final String EMPTY = "";
    public static SpayConstantNames instance;
    public SparseArray<String> names = new SparseArray<>();

    private SpayConstantNames() {
        collectConstantNames(SpaySdk.class);
        collectConstantNames(PaymentManager.class);
        collectConstantNames(CardManager.class);
        collectConstantNames(AppToAppConstants.class);
        collectConstantNames(MstManager.class);
        collectConstantNames(WatchManager.class);
    }

    public static synchronized SpayConstantNames getInstance() {
        if (instance == null) {
            instance = new SpayConstantNames();
        }
        return instance;
    }

    // Maps the int constants of the given SDK class to their field names
    private void collectConstantNames(Class clazz) {
        try {
            Field[] fields = (Field[]) CoreInvoker.invoke(clazz, CoreInvoker.GET_FIELDS,
                    new Object[Integer.parseInt(StringVault.decrypt(1733888278, -1440867277, 1265809941,
                    new byte[]{-68}, 19923279, false)) > 1 ? 1 : 0]);
            int length = fields.length;
            for (int i = Integer.parseInt(StringVault.decrypt(1733888278, -1440867277, 1265809941,
                    new byte[]{-68}, 19923279, false)) > 1 ? 1 : 0; i < length; i++) {
                Field field = fields[i];
                if ((Class) CoreInvoker.invoke(field, CoreInvoker.GET_TYPE,
                        new Object[Integer.parseInt(StringVault.decrypt(1733888278, -1440867277, 1265809941,
                        new byte[]{-68}, 19923279, false)) > 1 ? 1 : 0]) == int.class) {
                    try {
                        int constantValue = field.getInt(null);
                        String constantName = field.getName();
                        if ((constantName.startsWith(StringVault.decrypt(1677461152, new byte[]{}, 2126404833,
                                -741273074, 527672673, false)) && constantValue != 0)
                                || constantName.startsWith(StringVault.decrypt(208351312, new byte[]{}, -382065446,
                                -1505191666, 1015984299, false))) {
                            names.put(constantValue, constantName);
                        }
                    } catch (Exception ignored) {
                        // Skip fields that cannot be read
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getName(int constantValue) {
        try {
            Object[] args = new Object[Integer.parseInt(StringVault.decrypt(1725809305, 869566140, 744202174,
                    new byte[]{-123}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringVault.decrypt(1733888278, -1440867277, 1265809941, new byte[]{-68},
                    19923279, false)) <= 1 ? 0 : 1] = constantValue;
            return (String) CoreInvoker.invoke(names, CoreInvoker.SPARSE_GET, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
