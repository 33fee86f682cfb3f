package unnamed;

import java.util.List;

public class FetchItemsCallback implements DataService.DataCallback<List<CouponItem>> {
    public final ItemsViewModel model;

    public FetchItemsCallback(ItemsViewModel model) {
        this.model = model;
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            boolean isLoading = Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25},
                    -1867704145, -1585038877, false)) > 1;
            Object[] valueArgs = new Object[Integer.parseInt(StringVault.decrypt(-959256498, -1986699183,
                    1117971853, 2118921492, new byte[]{-77}, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25}, -1867704145,
                    -1585038877, false)) > 1 ? 1 : 0] = isLoading;
            Boolean loadingValue = (Boolean) TextInvoker.invoke(null, TextInvoker.BOOLEAN_VALUE_OF, valueArgs);
            Object[] setArgs = new Object[Integer.parseInt(StringVault.decrypt(-959256498, -1986699183,
                    1117971853, 2118921492, new byte[]{-77}, false)) > 0 ? 1 : 0];
            setArgs[Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25}, -1867704145,
                    -1585038877, false)) > 1 ? 1 : 0] = loadingValue;
            StateInvoker.invoke(model.loading, StateInvoker.SET_VALUE, setArgs);

            String msg = t != null && (String) CallInvoker.invoke(t, CallInvoker.GET_MESSAGE,
                    new Object[Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25},
                    -1867704145, -1585038877, false)) > 1 ? 1 : 0]) != null
                    ? (String) CallInvoker.invoke(t, CallInvoker.GET_MESSAGE,
                    new Object[Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25},
                    -1867704145, -1585038877, false)) <= 1 ? 0 : 1])
                    : StringVault.decrypt(new byte[]{}, -222437186, -2130099102, -379560044, -1404842055, false);

            model.errorMessage.emit(msg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(List<CouponItem> data) {
        try {
            boolean isLoading = Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25},
                    -1867704145, -1585038877, false)) > 1;
            Object[] valueArgs = new Object[Integer.parseInt(StringVault.decrypt(-959256498, -1986699183,
                    1117971853, 2118921492, new byte[]{-77}, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25}, -1867704145,
                    -1585038877, false)) > 1 ? 1 : 0] = isLoading;
            Boolean loadingValue = (Boolean) TextInvoker.invoke(null, TextInvoker.BOOLEAN_VALUE_OF, valueArgs);
            Object[] setArgs = new Object[Integer.parseInt(StringVault.decrypt(-959256498, -1986699183,
                    1117971853, 2118921492, new byte[]{-77}, false)) > 0 ? 1 : 0];
            setArgs[Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25}, -1867704145,
                    -1585038877, false)) > 1 ? 1 : 0] = loadingValue;
            StateInvoker.invoke(model.loading, StateInvoker.SET_VALUE, setArgs);

            Object[] itemArgs = new Object[Integer.parseInt(StringVault.decrypt(-959256498, -1986699183,
                    1117971853, 2118921492, new byte[]{-77}, false)) > 0 ? 1 : 0];
            itemArgs[Integer.parseInt(StringVault.decrypt(115622508, 156098064, new byte[]{25}, -1867704145,
                    -1585038877, false)) <= 1 ? 0 : 1] = data;
            StateInvoker.invoke(model.items, StateInvoker.SET_VALUE, itemArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
