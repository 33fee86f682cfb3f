/*
 * Holds one shared TaglessParser and a raw, initially empty HashSet, both static.
 */
package app.core;

import java.util.HashSet;

public abstract class ObjectRegistry {
    public static final TaglessParser instance = new TaglessParser();
    public static final HashSet registered = new HashSet();
}
