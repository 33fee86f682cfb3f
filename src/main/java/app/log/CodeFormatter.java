/*
 * Formats the first argument as CODE[n]; for %d it must be an integral number.
 */
package app.log;

import java.util.Locale;

public abstract class CodeFormatter {
    public static String formatCode(Object... args){
        return String.format(Locale.KOREA,"CODE[%d]",args);
    }
}
