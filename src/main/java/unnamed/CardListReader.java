/*
 * Static helpers for a card list file in the app's internal files directory. The path is the files
 * directory with rate_cd appended directly, so rate_cd must begin with a separator, as
 * CARD_LIST_FILE_NAME does. readCardList decodes the whole file as UTF-8.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;

public class CardListReader {
    public Context context;

    public static final String logTag = "";

    public static final String CARD_LIST_FILE_NAME = "/card_list.json";

    public CardListReader(Context context) {
        this.context = context;
    }

    // Deletes the file if present and reports whether it still exists afterwards
    public static boolean isCardListReady(Context context, String rate_cd) {
        File file = new File(getCardListPath(context, rate_cd));
        if (file.exists())
            file.delete();

        return file.exists();
    }

    public Context getContext() {
        return this.context;
    }

    public static String getCardListPath(Context context, String rate_cd) {
        // For example, rate_cd "/card_list.json" gives the files directory path followed by
        // "/card_list.json".
        return context.getFilesDir().getPath() + rate_cd;
    }

    public static String readCardList(Context context, String rate_cd) {
        return readFile(context, rate_cd, "utf-8");
    }

    private static String readFile(Context context, String rate_cd, String coding) {
        String strResult = "";

        try {
            File file = new File(getCardListPath(context, rate_cd));
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read call.
            byte[] data = new byte[fis.available()];
            fis.read(data);
            fis.close();

            strResult = new String(data, coding);
        } catch (Exception e) {
            LogWriter.d(logTag, "readTextFile Exception::" + e.getMessage());
        }

        return strResult;
    }
}
