/*
 * Holds a loading flag as LiveData for observers. setLoadingState uses setValue, so it has to be
 * called on the main thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RefundSearchViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void setLoadingState(boolean isLoading) {
        loadingState.setValue(Boolean.valueOf(isLoading));
    }
}
