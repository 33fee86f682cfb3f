package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

public class ItemsViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<List<CouponItem>> items = new MutableLiveData<>(Collections.emptyList());
    public final LiveEvent<String> errorMessage = new LiveEvent<>();
    public final LiveEvent<String> successMessage = new LiveEvent<>();

    public final DataService service;

    public ItemsViewModel(DataService service) {
        this.service = service;
    }

    public void fetchItems(String username, String password) {
        try {
            boolean isLoading = Integer.parseInt(StringVault.decrypt(368340505, 1880028221,
                    new byte[]{101}, 1290367672, false)) > 0;
            Object[] valueArgs = new Object[Integer.parseInt(StringVault.decrypt(368340505, 1880028221,
                    new byte[]{101}, 1290367672, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringVault.decrypt(941442272, 943288587, -150123455,
                    new byte[]{75}, false)) > 1 ? 1 : 0] = isLoading;
            Boolean loadingValue = (Boolean) TextInvoker.invoke(null, TextInvoker.BOOLEAN_VALUE_OF, valueArgs);
            Object[] setArgs = new Object[Integer.parseInt(StringVault.decrypt(368340505, 1880028221,
                    new byte[]{101}, 1290367672, false)) > 0 ? 1 : 0];
            setArgs[Integer.parseInt(StringVault.decrypt(941442272, 943288587, -150123455,
                    new byte[]{75}, false)) <= 1 ? 0 : 1] = loadingValue;
            LiveDataInvoker.invoke(loading, LiveDataInvoker.SET_VALUE, setArgs);
            service.fetchItems(username, password, new FetchItemsCallback(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void submitRequest(String username, String password,
                              String fallbackSuccess, String fallbackError,
                              String retryUser, String retryPass) {
        try {
            Object current = CoreInvoker.invoke(loading, CoreInvoker.GET_VALUE,
                    new Object[Integer.parseInt(StringVault.decrypt(941442272, 943288587, -150123455,
                    new byte[]{75}, false)) > 1 ? 1 : 0]);
            Object[] equalsArgs = new Object[Integer.parseInt(StringVault.decrypt(368340505, 1880028221,
                    new byte[]{101}, 1290367672, false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringVault.decrypt(941442272, 943288587, -150123455,
                    new byte[]{75}, false)) > 1 ? 1 : 0] = current;
            // Ignore the request while another one is still running
            if ((Boolean) EqualsInvoker.invoke(Boolean.TRUE, EqualsInvoker.EQUALS, equalsArgs)) {
                return;
            }
            boolean isLoading = Integer.parseInt(StringVault.decrypt(368340505, 1880028221,
                    new byte[]{101}, 1290367672, false)) > 0;
            Object[] valueArgs = new Object[Integer.parseInt(StringVault.decrypt(368340505, 1880028221,
                    new byte[]{101}, 1290367672, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringVault.decrypt(941442272, 943288587, -150123455,
                    new byte[]{75}, false)) > 1 ? 1 : 0] = isLoading;
            Boolean loadingValue = (Boolean) TextInvoker.invoke(null, TextInvoker.BOOLEAN_VALUE_OF, valueArgs);
            Object[] setArgs = new Object[Integer.parseInt(StringVault.decrypt(368340505, 1880028221,
                    new byte[]{101}, 1290367672, false)) > 0 ? 1 : 0];
            setArgs[Integer.parseInt(StringVault.decrypt(941442272, 943288587, -150123455,
                    new byte[]{75}, false)) <= 1 ? 0 : 1] = loadingValue;
            LiveDataInvoker.invoke(loading, LiveDataInvoker.SET_VALUE, setArgs);
            service.submitRequest(username, password,
                    new SubmitRequestCallback(this, fallbackSuccess, retryUser, retryPass, fallbackError));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCleared() {
        service.release();
        super.onCleared();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
