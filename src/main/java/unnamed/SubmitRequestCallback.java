package unnamed;

public class SubmitRequestCallback implements DataService.DataCallback<String> {
    public final ItemsViewModel model;
    public final String fallbackSuccess;
    public final String retryUser;
    public final String retryPass;
    public final String fallbackError;

    public SubmitRequestCallback(ItemsViewModel model, String fallbackSuccess, String retryUser, String retryPass, String fallbackError) {
        this.model = model; this.fallbackSuccess = fallbackSuccess; this.retryUser = retryUser; this.retryPass = retryPass; this.fallbackError = fallbackError;
    }

    @Override
    public void onSuccess(String message) {
        try {
            boolean isLoading = Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16},
                    -846074278, -928050376, false)) > 1;
            Object[] valueArgs = new Object[Integer.parseInt(StringVault.decrypt(268628408, 1108954453,
                    new byte[]{-4}, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16}, -846074278,
                    -928050376, false)) > 1 ? 1 : 0] = isLoading;
            Boolean loadingValue = (Boolean) TextInvoker.invoke(null, TextInvoker.BOOLEAN_VALUE_OF, valueArgs);
            Object[] setArgs = new Object[Integer.parseInt(StringVault.decrypt(268628408, 1108954453,
                    new byte[]{-4}, false)) > 0 ? 1 : 0];
            setArgs[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16}, -846074278,
                    -928050376, false)) > 1 ? 1 : 0] = loadingValue;
            StateInvoker.invoke(model.loading, StateInvoker.SET_VALUE, setArgs);

            Object[] emptyArgs = new Object[Integer.parseInt(StringVault.decrypt(268628408, 1108954453,
                    new byte[]{-4}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16}, -846074278,
                    -928050376, false)) <= 1 ? 0 : 1] = message;
            String msg = ((Boolean) TextInvoker.invoke(null, TextInvoker.IS_EMPTY, emptyArgs)).booleanValue()
                    ? this.fallbackSuccess : message;
            model.successMessage.emit(msg);

            model.fetchItems(this.retryUser, this.retryPass);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            boolean isLoading = Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16},
                    -846074278, -928050376, false)) > 1;
            Object[] valueArgs = new Object[Integer.parseInt(StringVault.decrypt(268628408, 1108954453,
                    new byte[]{-4}, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16}, -846074278,
                    -928050376, false)) > 1 ? 1 : 0] = isLoading;
            Boolean loadingValue = (Boolean) TextInvoker.invoke(null, TextInvoker.BOOLEAN_VALUE_OF, valueArgs);
            Object[] setArgs = new Object[Integer.parseInt(StringVault.decrypt(268628408, 1108954453,
                    new byte[]{-4}, false)) > 0 ? 1 : 0];
            setArgs[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16}, -846074278,
                    -928050376, false)) > 1 ? 1 : 0] = loadingValue;
            StateInvoker.invoke(model.loading, StateInvoker.SET_VALUE, setArgs);

            String msg;
            if (t != null)
            {
                String msgRaw = (String) CallInvoker.invoke(t, CallInvoker.GET_MESSAGE,
                        new Object[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16},
                        -846074278, -928050376, false)) > 1 ? 1 : 0]);
                Object[] emptyArgs = new Object[Integer.parseInt(StringVault.decrypt(268628408, 1108954453,
                        new byte[]{-4}, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16},
                        -846074278, -928050376, false)) > 1 ? 1 : 0] = msgRaw;

                if (!(Boolean) TextInvoker.invoke(null, TextInvoker.IS_EMPTY, emptyArgs))
                {
                    msg = (String) CallInvoker.invoke(t, CallInvoker.GET_MESSAGE,
                            new Object[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872,
                            new byte[]{16}, -846074278, -928050376, false)) <= 1 ? 0 : 1]);
                }
                else
                {
                    msg = this.fallbackError;
                }
            }
            else {
                msg = this.fallbackError;
            }
            model.errorMessage.emit(msg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
