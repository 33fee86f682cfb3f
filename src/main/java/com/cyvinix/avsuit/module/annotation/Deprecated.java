/*
 * Declares a memberless marker annotation; without @Retention it is kept only in class files, not
 * at runtime.
 */
package com.cyvinix.avsuit.module.annotation;

public @interface Deprecated {
}
