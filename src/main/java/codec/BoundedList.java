package codec;

import java.util.concurrent.CopyOnWriteArrayList;

/** List that drops its oldest element when the capacity is reached. */
public final class BoundedList<E> extends CopyOnWriteArrayList<E> {

    public final int capacity;

    public BoundedList(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final boolean add(E element) {
        // Evicts index 0 only inside this method. Other insertion methods skip the capacity check.
        if (super.size() >= capacity) {
            super.remove(0);
        }
        return super.add(element);
    }
}
