/*
 * Static helpers for byte buffers that hold fixed-width fields and C-style strings, where a string
 * ends at the first 0 byte or at the array end. The helpers cover packing integers in little- or
 * big-endian order, parsing and formatting ASCII numbers with comma grouping, copying, appending,
 * padding and trimming strings, EUC-KR text conversion, and hex output. Most routines build on
 * nulTermLength to find a string's end and copy through CallDispatcher calls. The only shared
 * mutable state is digitGroupSize. Any Throwable raised inside a try block leaves through rethrow
 * unchanged.
 */
package unnamed;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class ByteArrayUtil {
    /**
     * Group width that formatGrouped uses between commas. It is public, static and mutable, so
     * changing it changes the grouping for every caller, including parseNumber when formatDecimal
     * is true.
     */
    public static int digitGroupSize = 3;
    
    /**
     * Builds an int from size bytes, with the lowest address as the least significant byte. For
     * example, bytes 0x34 0x12 with size 2 give 0x1234. Sizes from 1 to 4 fit an int. At j equal
     * to 4 the shift of 32 is masked to 0 by Java, so a fifth byte is ORed into the low bits.
     */
    public static int readIntLE(byte[] data, int offset, int size) {
        int result = 0;
        // The & 0xff keeps a negative byte such as 0x80 from sign-extending over the higher bytes
        // already ORed into result.
        for (int j = 0; j < size; j++) {
            // AND to treat as unsigned byte.
            result |= (data[offset + j] & 0xff) << (j * 8);
        }
        return result;
    }
    
    /**
     * Same as readIntLE but with the first byte most significant, so 0x34 0x12 with size 2 gives
     * 0x3412.
     */
    public static int readIntBE(byte[] data, int offset, int size) {
        int result = 0;
        for (int j = 0; j < size; j++) {
            // The shift counts down from (size - 1) * 8 to 0 as j moves forward through the bytes.
            result |= (data[offset + j] & 0xff) << ((size - j - 1) * 8);
        }
        return result;
    }

    /**
     * Takes an ASCII digit field, drops its leading zeros through parseNumber without grouping,
     * and parses the rest with NumberParser. For example, "00042" becomes "42". The extra byte in
     * bodyChunk gives parseNumber room beyond size.
     */
    public static int readAsciiInt(byte[] data, int offset, int size) {
        byte[] bodyChunk = new byte[size + 1];
        // The returned length is the number of bytes parseNumber wrote, which can be smaller than
        // size once zeros are skipped. For example, "000" keeps one "0".
        int length = parseNumber(bodyChunk, 0, data, offset, size, false);
        return NumberParser.parseIntText(new String(bodyChunk, 0, length));
    }

    /**
     * Long version of readAsciiInt. Text that Long.parseLong rejects, such as a field with
     * embedded spaces, yields 0 instead of an exception.
     */
    public static long readAsciiLong(byte[] data, int offset, int size) {
        byte[] bodyChunk = new byte[size + 1];
        int length = parseNumber(bodyChunk, 0, data, offset, size, false);
        String string = new String(bodyChunk, 0, length);

        try {
            return Long.parseLong(string);
        } catch (NumberFormatException exception) {
            return 0;
        }
    }
    
    /**
     * Little-endian read into a long. The 0xffL mask widens each byte to long before the shift, so
     * sizes up to 8 place bytes at shifts up to 56.
     */
    public static long readLongLE(byte[] data, int offset, int size) {
        long result = 0;
        for (int j = 0; j < size; j++) {
            // If the mask were the int 0xff, shifts of 32 or more would wrap as int shifts before
            // the widening.
            result |= (data[offset + j] & 0xffL) << (j * 8);
        }
        return result;
    }
    
    /**
     * Stores the low size bytes of value in place, least significant first. For value 0x1234 and
     * size 2, the bytes are 0x34 then 0x12. The array is modified and nothing is returned.
     */
    public static void writeIntLE(byte[] data, int offset, int size, int value) {
        for (int j = 0; j < size; j++) {
            // The >>> shift followed by the byte cast keeps only bits j*8 to j*8+7. Bytes past the
            // fourth repeat lower ones, because int shifts are masked to 5 bits.
            data[offset + j] = (byte) (value >>> (j * 8));
        }
    }

    /**
     * Same encoding as writeIntLE, but into a fresh array of exactly size bytes.
     */
    public static byte[] intToBytesLE(int size, int value) {
        byte[] data = new byte[size];
        for (int j = 0; j < size; j++) {
            data[j] = (byte) (value >>> (j * 8));
        }
        return data;
    }
    
    /**
     * Big-endian store into data at offset. The same array is returned so the call can be chained.
     */
    public static byte[] writeIntBE(byte[] data, int offset, int size, int value) {
        for (int j = 0; j < size; j++) {
            data[offset + j] = (byte) (value >>> ((size - j - 1) * 8));
        }
        return data;
    }

    /**
     * Converts value to text and then to bytes, both through dispatcher calls selected by method
     * ids. No terminating 0 is appended.
     */
    public static byte[] intToAsciiBytes(int value) {
        try {
            String text = (String) OperationDispatcher.invokeOperation(null,
                    OperationDispatcher.INT_TO_STRING_METHOD_ID, new Object[] { value });
            return (byte[]) ApiCallDispatcher2.dispatchCall(text, ApiCallDispatcher2.GET_BYTES_METHOD_ID,
                    new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the text form of value at offset as a 0-terminated string through copyStringNul,
     * which limits the copy to the array's remaining space.
     */
    public static void writeIntAscii(byte[] body, int offset, int value) {
        try {
            copyStringNul(body, offset, (String) OperationDispatcher.invokeOperation(null,
                    OperationDispatcher.INT_TO_STRING_METHOD_ID, new Object[] { value }));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counts bytes from offset up to the first 0 byte or the array end, whichever comes first. A
     * null array gives 0. An offset at or past the end gives 0, because the loop bound data.length
     * - offset is then zero or negative.
     */
    public static int nulTermLength(byte[] data, int offset) {
        if (data == null) { return 0; }

        int length = 0;
        // The bound check comes first, so a buffer without a 0 byte is measured to its end without
        // reading past it.
        while (length < (data.length - offset)
               && data[offset + length] != '\0') {
            length++;
        }
        return length;
    }

    public static int nulTermLengthAtStart(byte[] data) {
        return nulTermLength(data, 0);
    }
    
    /**
     * Length of the string's byte form up to its first 0 byte, so an embedded NUL character cuts
     * the count short.
     */
    public static int encodedNulLength(String string) {
        try {
            return nulTermLength((byte[]) ApiCallDispatcher2.dispatchCall(string,
                    ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Writes fillValue into fillLength bytes from offset. A fillLength of zero or less writes
     * nothing.
     */
    public static void fillBytes(byte[] data, int offset, byte fillValue, int fillLength) {
        for (int i = offset, end = offset + fillLength; i < end; i++) {
            data[i] = fillValue;
        }
    }
    
    /**
     * Compares up to max bytes pairwise and returns only -1, 0 or 1. The bytes are compared as
     * signed values, so 0x80 (-128) sorts below 0x7F. A max of 0 returns 0. The comparison does
     * not stop at a 0 byte.
     */
    public static int compareBytes(byte[] left, int leftOffset, byte[] right, int rightOffset, int max) {
        for (int i = 0; i < max; i++, leftOffset++, rightOffset++) {
            byte leftByte = left[leftOffset];
            byte rightByte = right[rightOffset];
            
            // Equal bytes continue, so the first differing position alone decides the sign.
            if (leftByte == rightByte) { continue; }
            
            if (leftByte > rightByte) { return 1; }
            else { return -1; }
        }

        return 0;
    }
    
    /**
     * Hands the source range and the destination position to the dispatchCode106 call, then
     * returns length as given, whatever was moved.
     */
    public static int copyBytes(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        try {
            CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                    new Object[] { source, sourceOffset, destination, destinationOffset, length });
            return length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Copies the C string at source[sourceOffset] into destination and writes a 0 byte after it.
     * The return value is the count of bytes before that 0.
     */
    public static int copyCString(byte[] destination, int destinationOffset, byte[] source, int sourceOffset) {
        try {
            int sourceLength = nulTermLength(source, sourceOffset);
            // One byte is held back from the space after destinationOffset, so the terminator
            // written below has a slot. For a 10-byte destination at offset 4, 5 bytes are
            // available for text.
            int destinationSpace = destination.length - destinationOffset - 1;
            int copyLength = (int) CallDispatcher.dispatch(null, CallDispatcher.dispatchCode97,
                    new Object[] { destinationSpace, sourceLength });
            // With nothing to copy the dispatch is skipped, but the terminator is still written,
            // so an empty source leaves an empty string.
            if (copyLength != 0) {
                CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                        new Object[] { source, sourceOffset, destination, destinationOffset, copyLength });
            }
            // The copy does not carry the source's 0 byte, so the string end is set here.
            destination[destinationOffset + copyLength] = 0;
            return copyLength;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Encodes string through the GET_BYTES dispatch and copies it as a 0-terminated string at
     * offset. The return value excludes the terminator.
     */
    public static int copyStringNul(byte[] destination, int offset, String string) {
        try {
            return copyCString(destination, offset, (byte[]) ApiCallDispatcher2.dispatchCall(string,
                    ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * copyStringNul with the destination offset fixed at 0.
     */
    public static int copyStringNulAtStart(byte[] destination, String string) {
        try {
            return copyCString(destination, 0, (byte[]) ApiCallDispatcher2.dispatchCall(string,
                    ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * copyCString with both offsets fixed at 0.
     */
    public static int copyCStringAtStart(byte[] destination, byte[] source) {
        return copyCString(destination, 0, source, 0);
    }
    
    /**
     * Copies source bytes up to its first 0 byte, limited by length through the dispatchCode97
     * call. No terminator is written, so callers that need one must add it.
     */
    public static int copyBounded(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        try {
            int sourceLength = nulTermLength(source, sourceOffset);
            int copyLength = (int) CallDispatcher.dispatch(null, CallDispatcher.dispatchCode97,
                    new Object[] { sourceLength, length });
            // A zero count returns early and leaves destination untouched.
            if (copyLength == 0) {
                return copyLength;
            }
            CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                    new Object[] { source, sourceOffset, destination, destinationOffset, copyLength });
            return copyLength;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Finds the current end of the C string at destination[0] and copies source there. It returns
     * the new total length before the terminator; for example, "ab" plus "cd" returns 4.
     */
    public static int appendCString(byte[] destination, byte[] source, int sourceOffset) {
        int destinationStart = nulTermLengthAtStart(destination);
        return destinationStart + copyCString(destination, destinationStart, source, sourceOffset);
    }
    
    /**
     * Like appendCString, but the existing string starts at destinationOffset. The returned total
     * is measured from destinationOffset.
     */
    public static int appendCStringAt(byte[] destination, int destinationOffset, byte[] source, int sourceOffset) {
        int destinationStart = nulTermLength(destination, destinationOffset);
        return destinationStart + copyCString(destination, destinationOffset + destinationStart, source, sourceOffset);
    }
    
    /**
     * Appends string after the C string at destinationOffset. The bytes come from stringToBytes,
     * one low byte per char. Unlike appendCStringAt, it returns only the count of bytes appended.
     */
    public static int appendStringAt(byte[] destination, int destinationOffset, String string) {
        int destinationStart = nulTermLength(destination, destinationOffset);
        return copyCString(destination, destinationOffset + destinationStart, stringToBytes(string), 0);
    }
    
    /**
     * Appends the GET_BYTES form of string after the C string at index 0. It returns the count of
     * bytes appended, not the new total.
     */
    public static int appendString(byte[] destination, String string) {
        try {
            int destinationStart = nulTermLengthAtStart(destination);
            return copyCString(destination, destinationStart, (byte[]) ApiCallDispatcher2.dispatchCall(string,
                    ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes a field of length bytes at destinationOffset from the C string at source, filling the
     * slots after the copied part with spaces. It returns length, or the copied count when that
     * count equals the space left in destination.
     */
    public static int copySpacePadded(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        try {
            int sourceLength = nulTermLength(source, sourceOffset);
            int copyLength = (int) CallDispatcher.dispatch(null, CallDispatcher.dispatchCode97,
                    new Object[] { sourceLength, length });
            int remainingSpace = (int) CallDispatcher.dispatch(null, CallDispatcher.dispatchCode97,
                    new Object[] { length, copyLength });

            CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                    new Object[] { source, sourceOffset, destination, destinationOffset, remainingSpace });
            // When the copied part already reaches the destination's end, there is no room to pad,
            // so the method returns early.
            if (remainingSpace == (destination.length - destinationOffset)) { return remainingSpace; }

            // Pad the rest with spaces.
            for (int i = remainingSpace; i < length; i++) {
                destination[destinationOffset + i] = ' ';
            }
            return length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Right-aligns the C string at source in a field of length bytes with leading '0' characters.
     * For example, "42" with length 5 gives "00042". No terminator is written.
     */
    public static void copyZeroPadded(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        try {
            int sourceLength = nulTermLength(source, sourceOffset);
            // When the source is as long as length or longer, paddingLength is zero or negative
            // and fillBytes writes nothing.
            int paddingLength = length - sourceLength;
            fillBytes(destination, destinationOffset, (byte) '0', paddingLength);
            
            CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                    new Object[] { source, sourceOffset, destination, destinationOffset + paddingLength, sourceLength });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes value's decimal text zero-padded on the left to length bytes through copyZeroPadded.
     */
    public static void writeIntPadded(byte[] destination, int destinationOffset, int value, int length) {
        try {
            byte[] bytes = stringToBytes((String) OperationDispatcher.invokeOperation(null,
                    OperationDispatcher.INT_TO_DECIMAL_METHOD_ID, new Object[] { value }));
            copyZeroPadded(destination, destinationOffset, bytes, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte array with one byte per char of string. Each char is narrowed by the cast to
     * its low 8 bits, so a char above 0xFF loses its high byte, for example U+0141 becomes 0x41.
     */
    public static byte[] stringToBytes(String string) {
        try {
            int length = (int) OperationDispatcher.invokeOperation(string, OperationDispatcher.LENGTH_METHOD_ID,
                    new Object[0]);
            byte[] bytesObject = new byte[length];
            for (int j = 0; j < length; j++) {
                // Length and characters are both fetched through OperationDispatcher, one dispatch
                // per char.
                bytesObject[j] = (byte) ((Character) OperationDispatcher.invokeOperation(string,
                        OperationDispatcher.CHAR_AT_METHOD_ID, new Object[] { j })).charValue();
            }

            return bytesObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Parses the GET_BYTES form of string with parseFormattedInt, so commas are ignored and
     * everything from the first '.' is dropped.
     */
    public static int parseEucKrInt(String string) {
        try {
            return parseIntFromBytes((byte[]) ApiCallDispatcher2.dispatchCall(string,
                    ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the whole array as a formatted integer. A null array throws from data.length.
     */
    public static int parseIntFromBytes(byte[] data) {
        return parseFormattedInt(data, 0, data.length);
    }

    /**
     * Parses an integer written with thousands commas and an optional fraction, such as "1,234.50
     * ", which yields 1234. A length of -1 means the field ends at its first 0 byte.
     */
    public static int parseFormattedInt(byte[] bytes, int offset, int length) {
        // The -1 sentinel lets C-string callers pass no explicit length.
        if (length == -1) { 
            length = nulTermLength(bytes, offset);
        }

        byte[] sanitizedCopy = new byte[length + 1];
        // Copy the bytes starting with the offset, without trailing spaces.
        copyTerminated(sanitizedCopy, 0, bytes, offset, length);
        bytes = sanitizedCopy;

        // Removing every ',' leaves "1234.50" in the example.
        bytes = removeChar(bytes, ',');
        // Replacing '.' with 0 ends the C string at the decimal point, so the fraction is cut off
        // without parsing it.
        bytes = replaceBytes(bytes, 0, nulTermLengthAtStart(bytes), (byte) '.', (byte) 0, null);
        // A blank, all-space or comma-only field, or one that starts with '.', leaves no text here
        // and returns 0 without calling NumberParser.
        if (nulTermLengthAtStart(bytes) == 0) { return 0; }
        
        return NumberParser.parseIntText(toStringAt(bytes, 0));
    }

    /**
     * Long form of parseEucKrInt, but without comma or decimal handling. It goes through
     * parseLongAt on the whole byte array.
     */
    public static long parseEucKrLong(String string) {
        try {
            return parseLongFromBytes((byte[]) ApiCallDispatcher2.dispatchCall(string,
                    ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public static long parseLongFromBytes(byte[] data) {
        return parseLongAt(data, 0, data.length);
    }
    
    /**
     * Parses bytes as a long with Long.parseLong. A length of -1 measures to the first 0 byte.
     * Text that parseLong rejects, including trailing spaces or 0 bytes inside length, yields 0.
     */
    public static long parseLongAt(byte[] bytes, int offset, int length) {
        if (length == -1) { length = nulTermLength(bytes, offset); }
        long result = 0;
        try {
            // The bytes are decoded with the platform default charset before parsing.
            result = Long.parseLong(new String(bytes, offset, length));
        } catch (NumberFormatException exception) {
            // Parse failure.
        }
        return result;
    }
    
    /**
     * Copies from source into destination with the count limited by length and by source.length
     * through the dispatchCode97 call. A null source copies nothing and returns 0. The limit uses
     * the whole source length, not the part after sourceOffset.
     */
    public static int copyClamped(byte[] destination, int offset, byte[] source, int sourceOffset, int length) {
        try {
            if (source == null) { return 0; }
            int sourceLength = source.length;
            int copyLength = (int) CallDispatcher.dispatch(null, CallDispatcher.dispatchCode97,
                    new Object[] { sourceLength, length });
            CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                    new Object[] { source, sourceOffset, destination, offset, copyLength });
            return copyLength;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Copies through copyStripped, so trailing spaces are dropped, then writes a 0 byte after the
     * kept text. destination needs room for the kept text plus that byte.
     */
    public static int copyTerminated(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        int totalLength = copyStripped(destination, destinationOffset, source, sourceOffset, length);
        // copyStripped writes no terminator, so this 0 byte is what ends the string.
        destination[destinationOffset + totalLength] = 0;
        return totalLength;
    }
    
    /**
     * Skips leading spaces, copies up to length bytes with copyBounded, and writes a 0 byte at
     * destinationOffset + length. For example, "  ab" with length 4 copies "ab" and returns 2.
     */
    public static int copyTrimmed(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        // The space test reads source[sourceOffset] before checking length, so the byte at the
        // current offset must exist even when length is 0.
        while (source[sourceOffset] == ' ' && length > 0) {
            sourceOffset++;
            length--;
        }
        copyBounded(destination, destinationOffset, source, sourceOffset, length);
        // The terminator position and the return value use the trimmed length, not the count
        // copyBounded returned, which can be shorter when the source holds a 0 byte.
        destination[destinationOffset + length] = 0;
        return length;
    }

    // Remove ' 's from the end. Return the new length.
    public static int copyStripped(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        // The scratch buffer is one byte longer than length, so trimTrailing can zero bytes in
        // place without touching source. For example, "ab  " with length 4 keeps 2 bytes.
        byte[] bytesToCheck = new byte[length + 1];
        int totalLength = copyBounded(bytesToCheck, 0, source, sourceOffset, length);
        totalLength = trimTrailing(bytesToCheck, 0, ' ', totalLength);
        copyBounded(destination, destinationOffset, bytesToCheck, 0, totalLength);
        return totalLength;
    }

    /**
     * Zeroes trailing trimByte and 0 bytes, working back from the end of the field, and returns
     * the new C-string length. A length of 0 returns 0. A length of -1 first measures to the first
     * 0 byte.
     */
    public static int trimTrailing(byte[] bytes, int offset, char trimByte, int length) {
        if (length == 0) { return 0; }
        else if (length == -1) {
            length = nulTermLength(bytes, offset);
            if (length == 0) { return 0; }
        }

        // The loop stops at the first byte that is neither trimByte nor 0, so text in the middle
        // is kept even when it contains spaces.
        int lastIndex = length - 1;
        for (int j = lastIndex; j >= 0; j--) {
            int index = offset + j;
            // Existing 0 bytes are treated like padding, so a field padded with NULs as well as
            // spaces trims the same way.
            if (bytes[index] != trimByte && bytes[index] != 0) {
                break;
            }

            bytes[index] = 0;
        }

        // If the last byte survived, nothing was trimmed and the full length is returned.
        // Otherwise the length is measured again. For "ab  ", indexes 3 and 2 are zeroed and
        // nulTermLength returns 2.
        if (bytes[offset + lastIndex] != 0) { return lastIndex + 1; }
        else { return nulTermLength(bytes, offset); }
    }
    
    /*
     * If formatDecimal is true, the integer part is grouped with ',' and the decimal part is kept.
     */
    public static int parseNumber(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length, boolean formatDecimal) {
        try {
            // A negative length measures the source as a C string from sourceOffset.
            if (length < 0) {
                length = nulTermLength(source, sourceOffset);
            }
            
            // decimalPoint stays -1 when no '.' is found. decimalSpace counts the '.' and every
            // byte after it up to sourceEnd.
            int decimalPoint = -1;
            int decimalSpace = 0;
            // sourceEnd is fixed before the zero skip, so it still marks the field end after
            // sourceOffset moves forward.
            int sourceEnd = sourceOffset + length;
            
            // Skip the padding 0s.
            while (length > 0 && source[sourceOffset] == '0') {
                sourceOffset++;
                length--;
            }
            
            // Only the grouping path looks for a decimal point. The plain path copies the digits
            // as they are.
            if (formatDecimal) {
                if (sourceOffset < sourceEnd) {
                    if (source[sourceOffset] == '.') {
                        decimalPoint = sourceOffset;
                        // When the first byte after the skipped zeros is '.', the whole remainder
                        // is the fraction. For "00.5", decimalSpace is 2.
                        decimalSpace = sourceEnd - decimalPoint;
                    } else {
                        for (int i = sourceOffset; i < sourceEnd; i++) {
                            if (source[i] == '.') {
                                decimalPoint = i;
                                decimalSpace = sourceEnd - decimalPoint;
                                break;
                            }
                        }
                    }
                }
            }

            // If the number is 0 or starts with a . then add a 0.
            if (length == 0 || source[sourceOffset] == '.') {
                // Stepping back one byte brings back the last skipped zero when zeros were
                // skipped. So "000" yields "0", and "00.5" yields "0.5".
                sourceOffset--;
                length++;
            }
            
            int bufferSize = length + 1;
            if (formatDecimal) {
                // Extra byte for the 0 terminator.
                byte[] temporaryBuffer = new byte[bufferSize];

                // For "001234.5" of length 8, the zero skip leaves length 6, decimalSpace is 2,
                // and beforeDecimalLength is 4 for "1234".
                int beforeDecimalLength = length;
                if (decimalPoint != -1) { beforeDecimalLength = length - decimalSpace; }
                CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                        new Object[] { source, sourceOffset, temporaryBuffer, 0, beforeDecimalLength });
                temporaryBuffer[beforeDecimalLength] = '\0';
                
                // formatGrouped reads the integer part as a C string, which is why the 0 byte was
                // placed right after it.
                String formattedNumberString = formatGrouped(temporaryBuffer, 0);
                if (decimalPoint != -1) {
                    // The fraction is decoded with the platform default charset and appended to
                    // the grouped integer unchanged, giving "1,234.5" in the example.
                    String decimalPart = new String(source, decimalPoint, decimalSpace);

                    StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[] { formattedNumberString });
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, new Object[] { decimalPart });
                    formattedNumberString = (String) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                }

                // The formatted text becomes bytes one char each. copyClamped then writes at most
                // formattedNumberLength bytes, and that count becomes the return value.
                byte[] bigEndianInternal = stringToBytes(formattedNumberString);
                int formattedNumberLength = (int) OperationDispatcher.invokeOperation(formattedNumberString,
                        OperationDispatcher.LENGTH_METHOD_ID, new Object[0]);

                // No terminator is written, so callers use the returned length, as readAsciiInt
                // does with new String(bodyChunk, 0, length).
                length = copyClamped(destination, destinationOffset, bigEndianInternal, 0, formattedNumberLength);
            } else {
                // Without grouping, length bytes starting at the first kept digit are passed on,
                // and length is returned unchanged.
                CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                        new Object[] { source, sourceOffset, destination, destinationOffset, length });
            }
            
            // The result is the count of bytes placed in destination for either path.
            return length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * removeCharAt from index 0 of bytes.
     */
    public static byte[] removeChar(byte[] bytes, char target) {
        return removeCharAt(bytes, 0, target);
    }
    
    /**
     * Returns a new 0-terminated array holding the C string at offset without any byte equal to
     * target. For example, "1,234" becomes "1234" followed by 0. The array is sized length + 1, so
     * removing nothing still leaves room for the terminator.
     */
    public static byte[] removeCharAt(byte[] bytes, int offset, char target) {
        int length =  nulTermLength(bytes, offset);
        byte[] result = new byte[length + 1];
        // i[0] is the write position in result and i[1] is the read position in bytes.
        int i[] = new int[] { 0, 0 };
        for (; i[1] < length; i[1]++) {
            byte targetChar = bytes[offset + i[1]];
            if (targetChar != (byte) target) {
                result[i[0]] = targetChar;
                i[0]++;
            }
        }
        // Bytes after the terminator stay 0, because result was allocated larger than the kept
        // text whenever something was removed.
        result[i[0]] = 0;
        return result;
    }

    /**
     * Returns a copy of length bytes from offset in which every target byte is replaced. When
     * count is non-null, count[0] receives the number of replacements. That number is kept in a
     * short, so more than 32767 replacements wrap.
     */
    public static byte[] replaceBytes(byte[] bytes, int offset, int length, byte target, byte replacement, short[] count) {
        short countResult = 0;
        byte[] result = copyRange(bytes, offset, length);
        for (int i = 0; i < length; i++) {
            if (result[i] == target) {
                result[i] = replacement;
                countResult++;
            }
        }
        // A null count array means the caller does not want the number.
        if (count != null) { count[0] = countResult; }
        return result;
    }
    
    /**
     * Decodes the C string at index 0 of data through decodeEucKr. A null array gives null.
     */
    public static String toStringNul(byte[] data) {
        if (data == null) { return null; }
        
        int length = nulTermLength(data, 0);
        return decodeEucKr(data, 0, length);
    }
    
    /**
     * Decodes the C string at offset. A null array gives null, and an empty string results when
     * offset points at a 0 byte.
     */
    public static String toStringAt(byte[] data, int offset) {
        if (data == null) { return null; }
        
        int length = nulTermLength(data, offset);
        return decodeEucKr(data, offset, length);
    }

    /**
     * Decodes length bytes with the platform default charset, after shortening the range by one
     * byte if it ends in the middle of a two-byte character. A byte of 0x80 or more is taken as
     * the first of a pair and the next byte is skipped.
     */
    public static String decodeEucKr(byte[] data, int offset, int length) {
        int i = offset;
        // For bytes 0x41 0xB0 with length 2: index 0 is single; index 1 is a lead byte, so i moves
        // past its partner and ends at 3.
        for (int maxIndex = offset + length; i < maxIndex; i++) {
            // Make it unsigned.
            if ((data[i] & 0xff) < 0x80) { continue; }
            // Moving past the second byte of a pair keeps a second byte of 0x80 or more from being
            // read as a new lead byte.
            i++;
        }
        // Drop a trailing incomplete two-byte character.
        if (i > offset + length) { length--; }
        
        // Here, i ending past offset + length means the last lead byte had no partner, so length
        // was reduced by one and only 0x41 is decoded in the example.
        return new String(data, offset, length);
    }
    
    /**
     * Returns a new array the size of source and passes the whole range to the dispatchCode106
     * call. An empty source returns null, not an empty array. A null source throws at
     * source.length, and that exception leaves through rethrow.
     */
    public static final byte[] cloneBytes(byte[] source) {
        try {
            int length = source.length;
            byte[] destination = null;
            
            // The null result for zero length means callers must check for null even when they
            // passed a non-null array.
            if (length == 0) { return null; }
            
            destination = new byte[length];
            CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                    new Object[] { source, 0, destination, 0, length });
            return destination;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Allocates exactly length bytes and hands the range at offset to the dispatchCode106 call.
     * replaceBytes relies on this to work on a copy.
     */
    public static final byte[] copyRange(byte[] source, int offset, int length) {
        try {
            byte[] bytes;
            bytes = new byte[length];
            CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                    new Object[] { source, offset, bytes, 0, length });
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Returns an array of maxLength bytes. When source is null the array stays all zeros.
     * Otherwise the copy count comes from the dispatchCode97 call on length and maxLength.
     */
    public static final byte[] copyRangeInto(byte[] source, int offset, int length, int maxLength) {
        try {
            byte[] bytes;
            bytes = new byte[maxLength];
            // A null source still yields a usable zero-filled array of maxLength, not null.
            if (source != null) {
                int copyLength = (int) CallDispatcher.dispatch(null, CallDispatcher.dispatchCode97,
                        new Object[] { length, maxLength });
                CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                        new Object[] { source, offset, bytes, 0, copyLength });
            }
            
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Int version of copyRangeInto. The result always has maxLength slots, and a null source
     * leaves them all 0.
     */
    public static final int[] copyIntArray(int[] source, int offset, int length, int maxLength) {
        try {
            int[] original;
            original = new int[maxLength];
            if (source != null) {
                int copyLength = (int) CallDispatcher.dispatch(null, CallDispatcher.dispatchCode97,
                        new Object[] { length, maxLength });
                CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                        new Object[] { source, offset, original, 0, copyLength });
            }
            
            return original;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Object version of copyRangeInto. A null source leaves every slot null, and the array still
     * has maxLength slots.
     */
    public static final Object[] copyObjectRange(Object[] source, int offset, int length, int maxLength) {
        try {
            Object[] original;
            original = new Object[maxLength];
            if (source != null) {
                int copyLength = (int) CallDispatcher.dispatch(null, CallDispatcher.dispatchCode97,
                        new Object[] { length, maxLength });
                CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                        new Object[] { source, offset, original, 0, copyLength });
            }
            
            return original;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Formats the C string of digits at offset with a ',' before every digitGroupSize digits
     * counted from the right. One leading '+' or '-' is kept in front. For example, "-1234" gives
     * "-1,234".
     */
    public static String formatGrouped(byte[] data, int offset) {
        try {
            byte leadingChar = data[offset];
            int digitsOffset = offset;
            if (leadingChar == '-' || leadingChar == '+') {
                // If it is + or -.
                digitsOffset = offset + 1;
            }
            int length = nulTermLength(data, digitsOffset);
            
            // groupCount is the number of commas. For 7 digits, 7 / 3 gives 2. For 6 digits, 6 / 3
            // gives 2, and the exact fit below lowers it to 1, so there is no comma in front.
            int groupCount = length / digitGroupSize;
            // When the digit count is an exact multiple of the group size, the leftmost group
            // needs no comma before it.
            if (length % digitGroupSize == 0) {
                groupCount--;
            }
            if (groupCount < 0) {
                groupCount = 0;
            }
            
            int separatorCount = groupCount;
            int newSize = length + separatorCount;
            // The byte at digitsOffset differs from the one at offset only when a sign was
            // skipped, so this adds one slot for the sign.
            if (data[digitsOffset] != data[offset]) {
                newSize++;
            }

            byte[] buffer = new byte[newSize];

            // Every group from the end, copy to the new buffer with a ',' before it.
            for (int i = 0; i < groupCount; i++) {
                // Groups are placed from the right end, each with its comma just before it. For
                // "1234567" in a 9-byte buffer, group 0 takes data 4 to 6 into buffer 6 to 8 with
                // a comma at 5, and group 1 takes data 1 to 3 into buffer 2 to 4 with a comma at
                // 1.
                int startOfBuffer = buffer.length - digitGroupSize * (i + 1) - i;
                int startOfData = digitsOffset + length - (i + 1) * digitGroupSize;

                CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                        new Object[] { data, startOfData, buffer, startOfBuffer, digitGroupSize });
                buffer[startOfBuffer - 1] = ',';
            }

            // The leftover digits, between 1 and digitGroupSize of them when any digits exist, go
            // to the front, after the sign slot. In the example, "1" goes to buffer 0, giving
            // "1,234,567".
            int remainingGroupNumber = length - digitGroupSize * groupCount;
            int startRemainingBuffer = buffer.length - (length + groupCount);
            // Copy the remaining ones.
            CallDispatcher.dispatch(null, CallDispatcher.dispatchCode106,
                    new Object[] { data, digitsOffset, buffer, startRemainingBuffer, remainingGroupNumber });

            // The sign goes into slot 0, which the digit layout leaves free when a sign was
            // present.
            if (digitsOffset != offset) {
                buffer[0] = leadingChar;
            }

            return new String(buffer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Decodes length bytes as EUC-KR, re-encodes them as UTF-8 and builds a String from those
     * bytes with the platform default charset. The result is then trimmed through the TRIM
     * dispatch. It returns null when the JVM lacks either charset.
     */
    public static final String eucKrToUtf8(byte[] data, int offset, int length) {
        try {
            String utf8String = null;
            try {
                // The inner String holds the decoded text. The outer String matches it only when
                // the platform default charset is UTF-8.
                utf8String = new String(new String(data, offset, length, "euc-kr").getBytes("utf-8"));
            } catch (UnsupportedEncodingException exception) {
                return null;
            }
            
            // Trimming happens after conversion, so leading and trailing whitespace of the decoded
            // text is dropped.
            return (String) OperationDispatcher.invokeOperation(utf8String, OperationDispatcher.TRIM_METHOD_ID,
                    new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads size bytes as text, trims it, and parses it only when TextUtils2.isNumeric accepts it.
     * Otherwise it returns 0.
     */
    public static final int parseCheckedInt(byte[] bytes, int offset, int size) throws Exception {
        try {
            int result = 0;
            String nulTermString = (String) OperationDispatcher.invokeOperation(new String(bytes, offset, size),
                    OperationDispatcher.TRIM_METHOD_ID, new Object[0]);
            // The isNumeric check comes before NumberParser.parseIntText, so rejected text yields
            // 0.
            if (TextUtils2.isNumeric(nulTermString)) {
                result = NumberParser.parseIntText(nulTermString);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Encodes content as EUC-KR through MethodDispatcher2 and writes it as a space-padded field of
     * size bytes at offset. It returns size, or 0 without writing when size is 0 or content is
     * null.
     */
    public static final int writeEucKr(String content, byte[] bytes, int offset, int size)
            throws UnsupportedEncodingException {
        try {
            int result = 0;

            // Both guards must pass. A zero size skips the encoding as well as the write.
            if (size != 0 && content != null) {
                byte[] encoded;
                encoded = (byte[]) MethodDispatcher2.invokeByCode(content, MethodDispatcher2.decodedInt97,
                        new Object[] { "euc-kr" });
                // copySpacePadded stops at the first 0 byte of the encoded text, so an embedded
                // NUL character ends the copied text early.
                ByteArrayUtil.copySpacePadded(bytes, offset, encoded, 0, size);
                // The return value is the requested field size, not the count copySpacePadded
                // reports.
                result = size;
            }
            
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Returns a new array of size bytes holding string's EUC-KR bytes, space-padded to size. With
     * size 0 or a null string the array stays all zeros. An encoding error prints its stack trace
     * and returns null.
     */
    public static final byte[] encodeEucKr(String string, int size) {
        try {
            byte[] bytes = new byte[size];
            
            // The zero-filled array is the result when there is nothing to encode.
            if (size != 0 && string != null) {
                byte[] encodedStringBytes;

                try {
                    encodedStringBytes = string.getBytes("euc-kr");
                    copySpacePadded(bytes, 0, encodedStringBytes, 0, size);
                } catch (Exception exception) {
                    // Any Exception from encoding or copying, including an index error from an
                    // over-long field, lands here and turns into a null result.
                    OperationDispatcher.invokeOperation(exception, OperationDispatcher.PRINT_STACK_TRACE_METHOD_ID,
                            new Object[0]);
                    return null;
                }
            }

            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Encodes string with a strict EUC-KR CharsetEncoder into a size-byte array, leaving unused
     * bytes 0. A character the encoder cannot map prints a message and returns null.
     */
    public static byte[] encodeEucKrBuffer(String string, int size) {
        try {
            byte[] bytes = new byte[size];
            byte[] bytesContent;

            try {
                // newEncoder reports unmappable input as CharacterCodingException instead of
                // substituting a replacement byte, unlike String.getBytes.
                CharsetEncoder encoder = Charset.forName("euc-kr").newEncoder();
                ByteBuffer encodeBuffer;
                encodeBuffer = encoder.encode(CharBuffer.wrap(string));
                
                // The buffer returned by encode may hold more capacity than content, so
                // remaining() gives the exact encoded size.
                bytesContent = new byte[encodeBuffer.remaining()];
                encodeBuffer.get(bytesContent);
                
                // Encoded text longer than size makes System.arraycopy throw
                // IndexOutOfBoundsException, which leaves through rethrow.
                System.arraycopy(bytesContent, 0, bytes, 0, bytesContent.length);
            } catch (CharacterCodingException e) {
                // The failure message goes to the stream in System.out through the PRINTLN
                // dispatch.
                PrintStream out = System.out;
                CallDispatcher.dispatch(out, CallDispatcher.PRINTLN_METHOD_ID,
                        new Object[] { "encoding and decoding failed" });
                return null;
            }
            
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes two hex characters per byte, high nibble first, using letters from 'A' upward. For
     * example, 0xAF gives "AF". A null array gives null, and an empty array gives an empty string.
     */
    public static String toHexDigits(byte[] bytes) {
        try {
            if (bytes == null) return null;
            
            StringBuffer result = new StringBuffer();

            for (int i = 0; i < bytes.length; i++) {
                byte b = bytes[i];
                // The shift keeps the byte's sign, so 0xAF becomes -6 after >> 4, and the & 0xf
                // reduces it to 10.
                int v = (b >> 4) & 0xf;
                if (v <= 9) {
                    CallDispatcher.dispatch(result, CallDispatcher.APPEND_DIGIT_METHOD_ID, new Object[] { v });
                } else {
                    char c = (char) ('A' + v - 10);
                    ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_CHAR_METHOD_ID, new Object[] { c });
                }
                
                // The low nibble needs no shift, and the mask alone drops the sign bits.
                v = bytes[i] & 0xf;
                if (v <= 9) {
                    CallDispatcher.dispatch(result, CallDispatcher.APPEND_DIGIT_METHOD_ID, new Object[] { v });
                } else {
                    char c = (char) ('A' + v - 10);
                    ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_CHAR_METHOD_ID, new Object[] { c });
                }
            }
            
            return (String) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.BUFFER_TO_STRING_METHOD_ID,
                    new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns a string of hex digit pairs into bytes, for example "1F" into 0x1F. Each digit's value
     * comes from the DIGIT dispatch with radix 16. The result has length / 2 bytes.
     */
    public static byte[] fromHex(String digits) {
        try {
            int length = (int) OperationDispatcher.invokeOperation(digits, OperationDispatcher.LENGTH_METHOD_ID,
                    new Object[0]);
            // Integer division means an odd-length string still gets length / 2 bytes, though the
            // loop asks for the char after the last one.
            byte[] bytes = new byte[length / 2];

            for (int i = 0; i < length; i += 2) {
                char high = (Character) OperationDispatcher.invokeOperation(digits,
                        OperationDispatcher.CHAR_AT_METHOD_ID, new Object[] { i });
                // The high digit is shifted left 4 bits and the low digit added, so "1F" gives
                // 0x10 + 0xF.
                int value = (int) CallDispatcher.dispatch(null, CallDispatcher.DIGIT_METHOD_ID,
                            new Object[] { high, 16 }) << 4;
                char low = (Character) OperationDispatcher.invokeOperation(digits,
                        OperationDispatcher.CHAR_AT_METHOD_ID, new Object[] { i + 1 });
                value += (int) CallDispatcher.dispatch(null, CallDispatcher.DIGIT_METHOD_ID,
                            new Object[] { low, 16 });
                bytes[i / 2] = (byte) value;
            }

            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Joins the bytes of data from offset as two-digit hex pairs with no separators. A size of 0
     * means the whole array, and in that case offset should be 0 for the indexes to stay inside
     * it.
     */
    public static String hexDump(byte[] data, int offset, int size) {
        try {
            StringBuffer result = new StringBuffer();
            // Zero is taken as a request for data.length, so an empty dump cannot be asked for
            // with a non-empty array.
            if (size == 0) {
                size = data.length;
            }

            int rowLength = 16;
            // One row more than size / 16 is walked. Each row covers 16 byte positions as 8 pairs,
            // and the index checks skip positions at or past size, so the extra row adds nothing
            // here.
            int rows = 1 + (size / rowLength);
            
            for (int row = 0; row < rows; row++) {
                // Each column handles two bytes, index and index + 1, which is why col only runs
                // to 8.
                for (int col = 0; col < 8; col++) {
                    int index = row * rowLength + col * 2;
                    if (index < size) {
                        // Each byte is masked to 0 to 255 before conversion, then left-padded with
                        // '0' to two characters, so a value below 16 still takes two characters.
                        String hex = (String) ApiCallDispatcher2.dispatchCall(null,
                                ApiCallDispatcher2.TO_HEX_STRING_METHOD_ID, new Object[] { data[offset + index] & 0xff });
                        ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_STRING_METHOD_ID,
                                new Object[] { padString(hex, 2, '0', false) });
                    }
                    if (index + 1 < size) {
                        String hex = (String) ApiCallDispatcher2.dispatchCall(null,
                                ApiCallDispatcher2.TO_HEX_STRING_METHOD_ID, new Object[] { data[offset + index + 1] & 0xff });
                        ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_STRING_METHOD_ID,
                                new Object[] { padString(hex, 2, '0', false) });
                    }
                }
            }

            return (String) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.BUFFER_TO_STRING_METHOD_ID,
                    new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes source in reverse order into destination, for example 1 2 3 into 3 2 1. destination
     * needs at least source.length slots, and any slots past that stay as they were.
     */
    public static void reverseInto(byte[] source, byte[] destination) {
        // Reverse in to output.
        int length = source.length;
        // Index i of destination takes the byte i places from the end of source.
        for (int i = 0; i < length; i++) {
            destination[i] = source[length - i - 1];
        }
    }
    
    /**
     * Uppercase hex of every byte through a 16-entry lookup table. A null or empty array gives
     * null, unlike toHexDigits, which gives an empty string for an empty array.
     */
    public static String toHexUpper(byte[] bytes) {
        try {
            String[] hex = new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };

            // Both null and zero length return null here.
            if (bytes == null || bytes.length <= 0) return null; 

            StringBuffer result = new StringBuffer(2*bytes.length); 
            for (int i = 0; i < bytes.length; i++) { 
                // For 0xF3: & 0xF0 gives 0xF0, the byte cast makes it -16, which widens to
                // 0xFFFFFFF0; >>> 4 gives 0x0FFFFFFF, and & 0x0F gives 15, so the first character
                // is "F". The low nibble gives "3".
                ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_STRING_METHOD_ID,
                        new Object[] { hex[(byte) ((byte) ((byte)(bytes[i] & 0xF0) >>> 4) & 0x0F)] }); 
                ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_STRING_METHOD_ID,
                        new Object[] { hex[(byte) (bytes[i] & 0x0F)] }); 
            }
            return new String(result); 
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    } 
    
    /**
     * Pads the GET_BYTES form of string to length bytes through padBytes. A null string gives
     * length copies of paddingChar.
     */
    public static String padString(String string, int length, char paddingChar, boolean padRight) {
        try {
            return padBytes(string != null ? (byte[]) ApiCallDispatcher2.dispatchCall(string,
                    ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]) : null, length, paddingChar, padRight);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds exactly length bytes from bytes plus paddingChar fill, on the right when padRight is
     * true and on the left otherwise. For example, "7" with length 2, '0' and left padding gives
     * "07". The result is decoded with the platform default charset.
     */
    public static String padBytes(byte[] bytes, int length, char paddingChar, boolean padRight) {
        byte[] result = new byte[length];
        int i = 0, j = 0;
        if (bytes == null) {
            for (i = 0; i < length; i++) {
                result[i] = (byte) paddingChar;
            }
        } else if (padRight) {
            // Right padding copies the input first and fills the rest. Input longer than length
            // keeps only its first length bytes.
            for (i = 0, j = 0; i < length; i++) {
                if (i < bytes.length) {
                    result[i] = bytes[j];
                    j++;
                } else {
                    result[i] = (byte) paddingChar;
                }
            }
        } else {
            // Left padding fills the first length - bytes.length slots, then copies the input.
            for (i = 0, j = 0; i < length; i++) {
                // When the input is longer than length, the difference is negative, so every slot
                // takes input bytes and the first length bytes are kept.
                if (i < (length - bytes.length)) {
                    result[i] = (byte) paddingChar;
                } else {
                    result[i] = bytes[j];
                    j++;
                }
            }
        }

        return new String(result);
    }

    /**
     * Hex dump with a "Len:" header giving size, then rows of 8 two-byte groups, each group
     * followed by a space. Each row ends with an extra space and a newline. Unlike hexDump, a size
     * of 0 is not replaced by data.length.
     */
    public static String hexDumpWithLength(byte[] data, int offset, int size) {
        try {
            StringBuffer result = new StringBuffer();
            // The header is built in a StringBuilder through OperationDispatcher and then appended
            // to the StringBuffer that holds the dump.
            StringBuilder header = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.APPEND_METHOD_ID, new Object[] { "Len:" });
            header = (StringBuilder) OperationDispatcher.invokeOperation(header,
                    OperationDispatcher.APPEND_INT_METHOD_ID, new Object[] { size });
            String lengthLine = (String) OperationDispatcher.invokeOperation(header,
                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_STRING_METHOD_ID,
                    new Object[] { lengthLine });
            ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_CHAR_METHOD_ID, new Object[] { '\n' });

            // Put in pairs of 2s: 1 2, 3 4, 5 6, 7 8 ...
            int rowLength = 16;
            // The row count is 1 + size / 16, so a size that is a multiple of 16, including 0,
            // ends with a row of only spaces and a newline.
            int rows = 1 + (size / rowLength);
            
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < 8; col++) {
                    int index = row * rowLength + col * 2;
                    if (index < size) {
                        String hex = (String) ApiCallDispatcher2.dispatchCall(null,
                                ApiCallDispatcher2.TO_HEX_STRING_METHOD_ID, new Object[] { data[offset + index] & 0xff });
                        ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_STRING_METHOD_ID,
                                new Object[] { padString(hex, 2, '0', false) });
                    }
                    if (index + 1 < size) {
                        String hex = (String) ApiCallDispatcher2.dispatchCall(null,
                                ApiCallDispatcher2.TO_HEX_STRING_METHOD_ID, new Object[] { data[offset + index + 1] & 0xff });
                        ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_STRING_METHOD_ID,
                                new Object[] { padString(hex, 2, '0', false) });
                    }
                    // The space after each pair is written even when both bytes are past size,
                    // which keeps every row the same shape.
                    ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_CHAR_METHOD_ID, new Object[] { ' ' });
                }
                // Every row, full or not, ends with this extra space and a newline.
                ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_CHAR_METHOD_ID, new Object[] { ' ' });
                ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.APPEND_CHAR_METHOD_ID, new Object[] { '\n' });
            }

            return (String) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.BUFFER_TO_STRING_METHOD_ID,
                    new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows exceptions from the dispatchers without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable, checked ones included, is
        // thrown as it is without being declared. The RuntimeException return type lets callers
        // write throw rethrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
