package unnamed;

public class SubmitRequestCallback implements DataService.DataCallback<String> {
    public final ItemsViewModel this$0;
    public final String val$fallbackSuccess;
    public final String val$retryUser;
    public final String val$retryPass;
    public final String val$fallbackError;

    public SubmitRequestCallback(ItemsViewModel this$0, String fallbackSuccess, String retryUser, String retryPass, String fallbackError) {
        this.this$0 = this$0; this.val$fallbackSuccess = fallbackSuccess; this.val$retryUser = retryUser; this.val$retryPass = retryPass; this.val$fallbackError = fallbackError;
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
            StateInvoker.invoke(this$0.loading, StateInvoker.SET_VALUE, setArgs);

            Object[] emptyArgs = new Object[Integer.parseInt(StringVault.decrypt(268628408, 1108954453,
                    new byte[]{-4}, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringVault.decrypt(-1322002683, -817558872, new byte[]{16}, -846074278,
                    -928050376, false)) <= 1 ? 0 : 1] = message;
            String msg = ((Boolean) TextInvoker.invoke(null, TextInvoker.IS_EMPTY, emptyArgs)).booleanValue()
                    ? this.val$fallbackSuccess : message;
            this$0.successMessage.emit(msg);

            this$0.fetchItems(this.val$retryUser, this.val$retryPass);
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
            StateInvoker.invoke(this$0.loading, StateInvoker.SET_VALUE, setArgs);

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
                    msg = this.val$fallbackError;
                }
            }
            else {
                msg = this.val$fallbackError;
            }
            this$0.errorMessage.emit(msg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
