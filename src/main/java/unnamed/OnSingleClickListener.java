package unnamed;

/** The debounced click listener ({@link DebouncedClickListener}) under another name. */
public abstract class OnSingleClickListener extends DebouncedClickListener {
}
