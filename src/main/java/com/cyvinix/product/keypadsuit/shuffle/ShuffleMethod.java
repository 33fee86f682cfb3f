/*
 * Base for strategies that reorder a long array in place using a seeded STRandom.
 */
package com.cyvinix.product.keypadsuit.shuffle;

import com.cyvinix.product.keypadsuit.util.STRandom;

public abstract class ShuffleMethod {
    public abstract void shuffle(STRandom random, long[] arr);
}
