package unnamed;

/** What LiveCheckHandler is to its starters: the live check's callback side. Its callers call no member of it. */
public interface LiveCheckCallback {
}
