/*
 * Keeps one flat array of PIN key codes and shuffles it whole on each shuffle call. The Builder
 * turns a Base64 seed into the STRandom used for every shuffle. It starts from KeypadKeyCodeUtil's
 * PIN list unless setKeyCodes replaces it, and always sets counter to 0.
 */
package com.cyvinix.product.keypadsuit.coord;

import android.util.Base64;

import com.cyvinix.product.keypadsuit.shuffle.ShuffleMethod;
import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil;
import com.cyvinix.product.keypadsuit.util.STRandom;

import java.nio.ByteBuffer;

public class PinCoordManager extends CoordManager {

    @Override
    public long[] createRandomBytes() {
        // Shuffles in place and returns the same array, so each shuffle starts from the previous
        // order and the old order is not kept.
        shuffleMethod.shuffle(stRandom, shuffledArray);
        return shuffledArray;
    }

    public PinCoordManager(Builder builder){
        super(builder.shuffleMethod, builder.stRandom, builder.counter);
        // The builder's array is adopted as is, so an array passed to setKeyCodes is itself
        // shuffled later.
        shuffledArray = builder.shuffledArray;
    }

    public static final class Builder {
        private ShuffleMethod shuffleMethod;
        private final int counter;
        private final STRandom stRandom;
        private long[] shuffledArray;

        public Builder(String seed, ShuffleMethod shuffleMethod) {
            byte[] _seed = Base64.decode(seed, Base64.CRLF);
            // ByteBuffer reads the first four decoded bytes as a big-endian int. A seed that
            // decodes to fewer than four bytes throws, and bytes past the fourth are ignored.
            int seedInt = ByteBuffer.wrap(_seed).getInt();
            this.stRandom = new STRandom(seedInt);
            this.shuffleMethod = shuffleMethod;
            this.counter = 0;
            this.shuffledArray = KeypadKeyCodeUtil.getPinKeyCodeList();
        }

        public Builder setShuffleMethod(ShuffleMethod shuffleMethod){
            this.shuffleMethod = shuffleMethod;
            return this;
        }

        public Builder setKeyCodes(long[] shuffledArray){
            this.shuffledArray = shuffledArray;
            return this;
        }

        public PinCoordManager build() {
            return new PinCoordManager(this);
        }

    }

}
