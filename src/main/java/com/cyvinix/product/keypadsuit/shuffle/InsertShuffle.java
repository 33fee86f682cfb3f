/*
 * Moves each negative entry of arr to a random index in place, sliding the entries in between by
 * one so the non-negative entries keep their relative order; the negative positions are rescanned
 * after every move.
 */
package com.cyvinix.product.keypadsuit.shuffle;

import com.cyvinix.product.keypadsuit.util.STRandom;

import java.util.ArrayList;

public class InsertShuffle extends ShuffleMethod {

    @Override
    public void shuffle(STRandom random, long[] arr) {
        ArrayList<Integer> negativePosList = new ArrayList<>();
        ArrayList<Long> negativeValueList = new ArrayList<>();

        for (int i = 0; i < arr.length; i++) {
            if (arr[i] < 0) {
                negativePosList.add(i);
                negativeValueList.add(arr[i]);
            }
        }

        for (int i = 0; i < negativePosList.size(); i++) {
            int newPos = random.nextInt(arr.length);
            int oldPos = negativePosList.get(i);

            if (oldPos > newPos) {
                // Moving left, e.g. [a,b,-1,c] with old 2 and new 0: a and b shift right to give
                // [a,a,b,c], then -1 is written at index 0.
                System.arraycopy(arr, newPos,arr, newPos + 1, oldPos - newPos);
            } else if (newPos > oldPos) {
                System.arraycopy(arr, oldPos + 1, arr, oldPos, newPos - oldPos);
            } else {
                // Same index means nothing moved, so the rescan is skipped.
                continue;
            }

            arr[newPos] = negativeValueList.get(i);

            // renewing positions of negativePosList
            negativePosList.clear();
            negativeValueList.clear();
            // Every move shifts indices, so the i-th negative is looked up again in current array
            // order; the count of negatives never changes.
            for (int k = 0; k < arr.length; k++) {
                if (arr[k] < 0) {
                    negativePosList.add(k);
                    negativeValueList.add(arr[k]);
                }
            }
        }

    }

}
