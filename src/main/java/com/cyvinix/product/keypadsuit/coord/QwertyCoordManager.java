/*
 * Manages a QWERTY layout kept as three sets of key rows: lowercase, uppercase and special. The
 * constructor lays the three flattened sets end to end in shuffledArray, unshuffled. Each shuffle
 * permutes every row in place, so keys never move between rows or sets, then rebuilds the flat
 * array in the same lower, upper, special order. Because rows are shuffled in place, each shuffle
 * continues from the previous layout, and the arrays supplied through the Builder are changed too.
 */
package com.cyvinix.product.keypadsuit.coord;

import android.util.Base64;

import com.cyvinix.product.keypadsuit.shuffle.ShuffleMethod;
import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil;
import com.cyvinix.product.keypadsuit.util.STRandom;

import java.nio.ByteBuffer;

public class QwertyCoordManager extends CoordManager {

    private final long[][] lowerKeyCodes, upperKeyCodes, specialKeyCodes;
    public QwertyCoordManager(Builder builder) {
        super(builder.shuffleMethod, builder.stRandom, builder.counter);
        lowerKeyCodes = builder.lower;
        upperKeyCodes = builder.upper;
        specialKeyCodes = builder.special;
        long[] lowerIntArray = KeypadKeyCodeUtil.flat2DLongArray(lowerKeyCodes);
        long[] upperIntArray = KeypadKeyCodeUtil.flat2DLongArray(upperKeyCodes);
        long[] specialIntArray = KeypadKeyCodeUtil.flat2DLongArray(specialKeyCodes);

        // These are the segment offsets: lower starts at 0, upper at lowerLen and special at
        // lowerUpperLen. With 26 lower and 26 upper codes, special begins at index 52.
        int lowerLen = lowerIntArray.length;
        int lowerUpperLen = lowerIntArray.length + upperIntArray.length;
        int lowerUpperSpecialLen = lowerIntArray.length + upperIntArray.length + specialIntArray.length;

        this.shuffledArray = new long[lowerUpperSpecialLen];
        System.arraycopy(lowerIntArray, 0, shuffledArray, 0, lowerLen);
        System.arraycopy(upperIntArray, 0, shuffledArray, lowerLen, upperIntArray.length);
        System.arraycopy(specialIntArray, 0, shuffledArray, lowerUpperLen, specialIntArray.length);

    }

    @Override
    public long[] createRandomBytes() {

        // lower character
        for(int i = 0; i < lowerKeyCodes.length; i++)
            shufflePartition(stRandom, lowerKeyCodes[i], lowerKeyCodes[i].length);
        // upper character
        for(int i = 0; i < upperKeyCodes.length; i++)
            shufflePartition(stRandom, upperKeyCodes[i], upperKeyCodes[i].length);
        // special chars; the last key of the last row stays in place
        for(int i = 0; i < specialKeyCodes.length; i++){
            long[] temp = specialKeyCodes[i];
            if(i == specialKeyCodes.length-1)
                shufflePartition(stRandom, temp, temp.length-1);
            else
                shufflePartition(stRandom, temp, temp.length);
        }

        // Shuffling never changes row lengths, so flattening here gives the same segment sizes as
        // in the constructor. The index ranges for lower, upper and special therefore stay fixed
        // between shuffles.
        long[] lowerIntArray = KeypadKeyCodeUtil.flat2DLongArray(lowerKeyCodes);
        long[] upperIntArray = KeypadKeyCodeUtil.flat2DLongArray(upperKeyCodes);
        long[] specialIntArray = KeypadKeyCodeUtil.flat2DLongArray(specialKeyCodes);

        // A new array is returned each time, unlike in PinCoordManager, so arrays obtained earlier
        // from getRandomBytes keep the old layout.
        long[] result = new long[lowerIntArray.length + upperIntArray.length + specialIntArray.length];

        System.arraycopy(lowerIntArray, 0, result, 0, lowerIntArray.length);
        System.arraycopy(upperIntArray, 0, result, lowerIntArray.length, upperIntArray.length);
        System.arraycopy(specialIntArray, 0, result, lowerIntArray.length + upperIntArray.length, specialIntArray.length);
        return result;
    }

    public static final class Builder {
        private final STRandom stRandom;
        private ShuffleMethod shuffleMethod;
        private final int counter;
        private long[][] lower, upper, special;

        public Builder(String seed, ShuffleMethod shuffleMethod) {
            byte[] _seed = Base64.decode(seed, Base64.CRLF);
            // Seed decoding matches PinCoordManager: the first four decoded bytes, read
            // big-endian, seed the STRandom.
            int seedInt = ByteBuffer.wrap(_seed).getInt();
            this.stRandom = new STRandom(seedInt);
            this.shuffleMethod = shuffleMethod;
            this.counter = 0;
            // Defaults come from KeypadKeyCodeUtil, and the setters replace whole row sets.
            // Whichever arrays are in place at build() are the ones later shuffled in place.
            this.lower = KeypadKeyCodeUtil.getQwertyLowerKeyCodeList();
            this.upper = KeypadKeyCodeUtil.getQwertyUpperKeyCodeList();
            this.special = KeypadKeyCodeUtil.getQwertySpecialKeyCodeList();
        }

        public Builder setUpperKeyCodes(long[][] upper){
            this.upper = upper;
            return this;
        }
        public Builder setLowerKeyCodes(long[][] lower){
            this.lower = lower;
            return this;
        }
        public Builder setSpecialKeyCodes(long[][] special){
            this.special = special;
            return this;
        }

        public Builder setShuffleMethod(ShuffleMethod shuffleMethod){
            this.shuffleMethod = shuffleMethod;
            return this;
        }

        public QwertyCoordManager build() {
            return new QwertyCoordManager(this);
        }

    }
}
