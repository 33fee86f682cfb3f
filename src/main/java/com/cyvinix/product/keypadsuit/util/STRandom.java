/*
 * Deterministic pseudo-random source: a 48-bit linear congruential generator using
 * java.util.Random's multiplier and increment, but with the seed taken as given, so equal seeds
 * replay identical shuffles. next advances the state, and nextInt, nextBytes and both shuffles
 * draw from it.
 */
package com.cyvinix.product.keypadsuit.util;

public class STRandom {
    long seed;

    public STRandom(long seed) {
        this.seed = seed;
    }

    public void shuffleArray(long[] arr) {
        for (int i = arr.length - 1; i > 0; i--) {
            int j = nextInt(i + 1);

            // The XOR swap needs distinct indices; with j == i the three XORs would zero the
            // entry.
            if (j == i) continue;

            arr[j] = arr[j] ^ arr[i];
            arr[i] = arr[j] ^ arr[i];
            arr[j] = arr[j] ^ arr[i];
        }
    }

    public void shuffleArray(long[] arr, int fromIdx, int endIdx) {
        for (int i = endIdx - 1; i > fromIdx; i--) {
            // Shuffles only [fromIdx, endIdx), drawing j from fromIdx to i inclusive.
            int j = fromIdx + nextInt(i - fromIdx + 1);

            if (j == i) continue;

            arr[j] = arr[j] ^ arr[i];
            arr[i] = arr[j] ^ arr[i];
            arr[j] = arr[j] ^ arr[i];
        }
    }

    public void nextBytes(byte[] bytes) {
        // Each 32-bit draw fills four bytes low byte first; a final run shorter than four uses
        // part of a draw.
        for (int i = 0; i < bytes.length; i += 4) {
            int rnd = next(32);
            for (int k = 0; k < 4 && i + k < bytes.length; k++) {
                bytes[i + k] = (byte) (rnd & 0xFF);
                rnd >>= 8;
            }
        }
    }

    public int nextInt(int n) {
        if (n <= 0)
            throw new IllegalArgumentException("bound must be positive");

        // Scales the high bits down, e.g. n = 8 keeps the top 3 of 31 bits.
        if ((n & -n) == n)  // i.e., n is a power of 2
            return (int) ((n * (long) next(31)) >> 31);

        int bits, val;
        // Draws in the last partial block of n are rejected to keep results uniform; there the
        // loop sum overflows int and turns negative.
        do {
            bits = next(31);
            val = bits % n;
        } while (bits - val + (n - 1) < 0);
        return val;
    }

    protected synchronized int next(int nbits) {
        long x;
        x = seed;
        x = (x * 0x5DEECE66DL + 0xBL) & ((1L << 48) - 1);
        seed = x;
        // Returns the top nbits of the new 48-bit state.
        return (int) (x >>> (48 - nbits));
    }

}
