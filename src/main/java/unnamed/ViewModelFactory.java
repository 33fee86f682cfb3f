package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the coupon screen's view model with its server calls. */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final DataService service;

    public ViewModelFactory(DataService service) {
        this.service = service;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CouponViewModel.class)) {
            return (T) new CouponViewModel(service);
        }
        throw new IllegalArgumentException("unknown view model " + modelClass);
    }
}
