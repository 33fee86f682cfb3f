package unnamed;

public interface StateListener<T extends StateOwner> {
    void onStart(T target);
    void onStop(T target);
    default void onUpdate(T target) { }
}
