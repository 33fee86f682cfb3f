/*
 * Shuffles the whole array in place through STRandom.shuffleArray, so every entry, negative or
 * not, may move.
 */
package com.cyvinix.product.keypadsuit.shuffle;

import com.cyvinix.product.keypadsuit.util.STRandom;

public class RandomShuffle extends ShuffleMethod {

    @Override
    public void shuffle(STRandom random, long[] arr) {
        random.shuffleArray(arr);
    }

}
