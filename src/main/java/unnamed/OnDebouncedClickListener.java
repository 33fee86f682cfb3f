package unnamed;

/** The debounced click listener ({@link DebouncedClickListener}) under another name. */
public abstract class OnDebouncedClickListener extends DebouncedClickListener {
}
