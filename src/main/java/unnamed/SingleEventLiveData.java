/*
 * Wraps MutableLiveData so every write first runs a dispatched call on the shared pending flag.
 * Each observer is wrapped so that a new value reaches it only when a second dispatched call on
 * pending returns true. setValue and postEvent make the same pre-write call with the same flag
 * argument. Argument arrays are sized and indexed from StringDecoder results computed at each
 * call.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  A MutableLiveData that gates delivery to observers through a pending flag.
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {

    /**
     * One flag serves every observer registered through observe, so the gate state belongs to this
     * LiveData instance rather than to each observer.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The lambda is what gets registered, not the caller's observer, so removeObserver with
        // the original observer will not find this wrapper.
        super.observe(owner, t -> {
            boolean expected = Integer.parseInt(StringDecoder.decodeF(712411954, 1077582784, 
                    -1720492069, new byte[] { 82, }, false)) > 0;
            boolean update = Integer.parseInt(StringDecoder.decodeF(-604557840, -1236248392, 
                    387581667, new byte[] { -115, }, false)) > 1;
            // expected and update go into args at slots picked by comparisons on StringDecoder
            // results. The Boolean cast below throws if the decodedConstant9 call returns null or
            // a non-Boolean.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeI(-1781577006, 2079246327, 
                    new byte[] { 92, }, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeF(-604557840, -1236248392, 
                    387581667, new byte[] { -115, }, false)) > 1 ? 1 : 0] = expected;
            args[Integer.parseInt(StringDecoder.decodeF(712411954, 1077582784, 
                    -1720492069, new byte[] { 82, }, false)) > 0 ? 1 : 0] = update;
            if ((Boolean) BridgeDispatcher.dispatchCall(pending, BridgeDispatcher.decodedConstant9, args)) {
                Object[] observerArgs = new Object[Integer.parseInt(StringDecoder.decodeF(712411954, 
                        1077582784, -1720492069, new byte[] { 82, }, false)) > 0 ? 1 : 0];
                observerArgs[Integer.parseInt(StringDecoder.decodeF(-604557840, -1236248392, 
                        387581667, new byte[] { -115, }, false)) <= 1 ? 0 : 1] = t;
                // The value t is forwarded to the original observer through the decodedConstant197
                // dispatch rather than a direct onChanged call.
                BridgeDispatcher.dispatchCall(observer, BridgeDispatcher.decodedConstant197, observerArgs);
            }
        });
    }

    @Override
    public void setValue(T t) {
        boolean flag = Integer.parseInt(StringDecoder.decodeF(712411954, 1077582784, 
                -1720492069, new byte[] { 82, }, false)) > 0;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeF(712411954, 1077582784, 
                -1720492069, new byte[] { 82, }, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeF(-604557840, -1236248392, 
                387581667, new byte[] { -115, }, false)) <= 1 ? 0 : 1] = flag;
        // The flag call comes before super.setValue because setValue dispatches to active
        // observers synchronously, and the wrappers must see the updated flag.
        BridgeDispatcher.dispatchCall(pending, BridgeDispatcher.decodedConstant101, args);
        super.setValue(t);
    }
    
    public void postEvent(T value) {
        boolean flag = Integer.parseInt(StringDecoder.decodeF(712411954, 1077582784, 
                -1720492069, new byte[] { 82, }, false)) > 0;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeF(712411954, 1077582784, 
                -1720492069, new byte[] { 82, }, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeF(-604557840, -1236248392, 
                387581667, new byte[] { -115, }, false)) <= 1 ? 0 : 1] = flag;
        // postValue delivers later on the main thread, but pending is updated at once on the
        // calling thread.
        BridgeDispatcher.dispatchCall(pending, BridgeDispatcher.decodedConstant101, args);
        super.postValue(value);
    }
}
