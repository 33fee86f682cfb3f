package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that screens observe while they live: set(...) hands it to them.
 */
public class ValueHolder<T> extends MutableLiveData<T> {

    public void set(T value) {
        setValue(value);
    }
}
