/*
 * Lookup tables for numbered EF types 1 to 21: mapFileId turns each number into its one-byte file
 * identifier, and getFileName turns the same numbers into names.
 */
package card.ef;

public abstract class FileIds {
    /**
     * This only delegates to mapFileId, so both throw for the same inputs.
     */
    public static final byte getFileId(int efType) {
        return mapFileId(efType);
    }

    /**
     * Outputs rise with the input but skip 6, 9, 10 and 12 to 16, so input and output agree only
     * for 1 to 5; for example, 8 maps to 11.
     */
    public static byte mapFileId(int efType) {
        switch (efType) {
            case 1:
                return (byte) 1;
            case 2:
                return (byte) 2;
            case 3:
                return (byte) 3;
            case 4:
                return (byte) 4;
            case 5:
                return (byte) 5;
            case 6:
                return (byte) 7;
            case 7:
                return (byte) 8;
            case 8:
                return (byte) 11;
            case 9:
                return (byte) 17;
            case 10:
                return (byte) 18;
            case 11:
                return (byte) 19;
            case 12:
                return (byte) 20;
            case 13:
                return (byte) 21;
            case 14:
                return (byte) 22;
            case 15:
                return (byte) 23;
            case 16:
                return (byte) 24;
            case 17:
                return (byte) 25;
            case 18:
                // Casting -16 to -13 gives the bytes 0xF0 to 0xF3, which are 240 to 243 when read
                // unsigned.
                return (byte) -16;
            case 19:
                return (byte) -15;
            case 20:
                return (byte) -14;
            case 21:
                return (byte) -13;
            default:
                // throw null raises a NullPointerException, so any input outside 1 to 21 ends
                // here.
                throw null;
        }
    }

    public static String getFileName(int fileId) {
        // Cases match the same 1 to 21 numbers that mapFileId accepts, not its output bytes: 6
        // gives EF_PASS_INFO here, while mapFileId(6) is 7.
        switch (fileId) {
            case 1:
                return "EF_SERVICE_LIFE";
            case 2:
                return "EF_PURSE_INFO";
            case 3:
                return "EF_TRANS";
            case 4:
                return "EF_PURSE";
            case 5:
                return "EF_LOAD";
            case 6:
                return "EF_PASS_INFO";
            case 7:
                return "EF_FREE";
            case 8:
                return "EF_PASS";
            case 9:
                return "EF_LOCAL1_TRANS";
            case 10:
                return "EF_LOCAL2_TRANS";
            case 11:
                return "EF_LOCAL3_TRANS";
            case 12:
                return "EF_LOCAL4_TRANS";
            case 13:
                return "EF_LOCAL1_DISCOUNT";
            case 14:
                return "EF_LOCAL2_DISCOUNT";
            case 15:
                return "EF_LOCAL3_DISCOUNT";
            case 16:
                return "EF_LOCAL4_DISCOUNT";
            case 17:
                return "EF_LOCAL5_DISCOUNT";
            case 18:
                return "EF_FIRST_LOAD";
            case 19:
                return "EF_MARKET";
            case 20:
                return "EF_MEMORY";
            case 21:
                return "EF_MEMORY_KEY";
            default:
                // Unknown numbers get the four-character string "null", never a null reference.
                return "null";
        }
    }
}
