package unnamed;

/** The click listener of {@link ViewClickListener} under another name. */
public abstract class ClickCallback extends ViewClickListener {
}
