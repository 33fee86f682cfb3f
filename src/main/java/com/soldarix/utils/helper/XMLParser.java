package com.soldarix.utils.helper;

import android.content.Context;
import android.util.Xml;

import com.soldarix.log.LogHelper;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/** Reads a server's XML answer. */
public class XMLParser {

    private static final String TAG = XMLParser.class.getSimpleName();

    /** The text of the answer's first element named tagName; "" when it has none or the answer is not XML. */
    public static String getTagValue(Context context, String xml, String tagName) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && tagName.equals(parser.getName())) {
                    return parser.nextText().trim();
                }
            }
        } catch (Exception e) {
            LogHelper.d(TAG, String.valueOf(e.getMessage()));
        }
        return "";
    }
}
