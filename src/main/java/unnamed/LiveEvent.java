package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A value its observers get as an event (a message to show): emit posts it from any thread.
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    public void emit(T value) {
        postValue(value);
    }
}
