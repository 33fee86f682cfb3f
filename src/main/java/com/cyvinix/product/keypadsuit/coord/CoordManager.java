/*
 * Base for keypads whose key codes are rearranged on demand. shuffledArray holds the current
 * layout, and shuffle bumps counter and has the subclass produce a new layout through
 * createRandomBytes. getCharacter and isValidCoord index that array by key position, so a subclass
 * constructor must fill it first. The package-private helpers let subclasses shuffle only a prefix
 * of an array with the injected ShuffleMethod.
 */
package com.cyvinix.product.keypadsuit.coord;

import com.cyvinix.product.keypadsuit.shuffle.ShuffleMethod;
import com.cyvinix.product.keypadsuit.util.STRandom;

public abstract class CoordManager {
    protected final STRandom stRandom;
    protected final ShuffleMethod shuffleMethod;
    protected long[] shuffledArray;
    protected int counter;

    public CoordManager(ShuffleMethod shuffleMethod, STRandom stRandom, int counter) {
        this.stRandom = stRandom;
        this.shuffleMethod = shuffleMethod;
        this.counter = counter;
    }


    public void shuffle(){
        // The counter rises before the new layout is made; starting from the builders' 0, the
        // first shuffle leaves it at 1.
        this.counter = this.counter+1;
        shuffledArray = createRandomBytes();
    }
    /**
     * A method to return the number of the pressed key.
     * @param key - a key, the user has pressed.
     * @return a long number according to the keyCode value.
     */
    public long getCharacter(int key){
        return shuffledArray[key];
    }

    public long[] getRandomBytes(){
        // Returns the live array, not a copy, so callers see later in-place shuffles.
        return shuffledArray;
    }

    public int getCounter(){
        return counter;
    }

    public abstract long[] createRandomBytes();

    public boolean isValidCoord(int keyType){
        if(shuffledArray.length <= keyType) return false;
        // Negative entries mark keys with no valid code, and an index past the end also counts as
        // invalid instead of throwing.
        return shuffledArray[keyType] >= 0;
    }

    long[] byteArrayToLongArray(byte[] byteArray){
        long[] longArray = new long[byteArray.length];
        for (int i = 0; i < longArray.length; i++)
            longArray[i] = byteArray[i];
        return longArray;
    }

    void shufflePartition(STRandom stRandom, long[] array, int len){
        // Only the first len entries are copied, shuffled and written back. Entries from index len
        // on keep their places, so len = length - 1 pins the last key.
        long[] partition = new long[len];
        System.arraycopy(array, 0, partition, 0, len);
        shuffleMethod.shuffle(stRandom, partition);
        System.arraycopy(partition, 0, array, 0, len);
    }

}
