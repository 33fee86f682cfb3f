/*
 * Holds the string keys shared by the DroidX service's messages, its resource lookups in the host
 * package and its notification channels. Each constant's value is spelled exactly like its field
 * name, so a sender and a receiver agree as long as both use these fields, and renaming a field
 * leaves the key itself unchanged.
 */
package net.melvivio.droidx3.common;

/** Keys of the messages to the DroidX service, and the names of the resources and channels it uses. */
public class Constants {
    /** Bundle keys of the service's messages. */
    public static final String DX_ACTION = "DX_ACTION";
    public static final String DX_FILE_PATH = "DX_FILE_PATH";
    /**
     * Read alongside DX_ACTION and DX_FILE_PATH as another key of the same message bundle;
     * changing any of these values breaks matching with code that still uses the old text.
     */
    public static final String DX_MALWARE_REMOVE_TYPE = "DX_MALWARE_REMOVE_TYPE";

    /** Resource names, looked up in the host's package. */
    public static final String DX_NOTIFICATION_ICON_W_RES_ID = "DX_NOTIFICATION_ICON_W_RES_ID";
    public static final String DX_NOTIFICATION_LAYOUT_ID = "DX_NOTIFICATION_LAYOUT_ID";
    public static final String DX_NOTIFICATION_VIEW_ID = "DX_NOTIFICATION_VIEW_ID";
    public static final String DX_INTRO_LOGO_IMG_ID = "DX_INTRO_LOGO_IMG_ID";
    public static final String DX_ABOUT_DRAW_RES_NAME = "DX_ABOUT_DRAW_RES_NAME";
    /**
     * These two keys share the resource group but have no DX_ prefix, unlike the rest of it.
     */
    public static final String NOTIFICATION_MSG = "NOTIFICATION_MSG";
    public static final String NOTIFICATION_TILE = "NOTIFICATION_TILE";
    public static final String REALTIME_NOTIFICATION_APP_TICKER_NAME = "REALTIME_NOTIFICATION_APP_TICKER_NAME";
    public static final String REALTIME_NOTIFICATION_FILE_TICKER_NAME = "REALTIME_NOTIFICATION_FILE_TICKER_NAME";
    public static final String REALTIME_NOTIFICATION_CONTENT_APP_TEXT_NAME = "REALTIME_NOTIFICATION_CONTENT_APP_TEXT_NAME";
    public static final String REALTIME_NOTIFICATION_CONTENT_FILE_TEXT_NAME = "REALTIME_NOTIFICATION_CONTENT_FILE_TEXT_NAME";
    public static final String REALTIME_NOTIFICATION_DELETE_ACTION_NAME = "REALTIME_NOTIFICATION_DELETE_ACTION_NAME";
    public static final String REALTIME_NOTIFICATION_CONFIRM_ACTION_NAME = "REALTIME_NOTIFICATION_CONFIRM_ACTION_NAME";

    /** Notification channels, group and actions. */
    public static final String DX_NOTIFICATION_CHANNEL_ID = "DX_NOTIFICATION_CHANNEL_ID";
    /**
     * This is a separate channel id from DX_NOTIFICATION_CHANNEL_ID, so realtime notifications can
     * be sent on their own channel and gathered under the group key below.
     */
    public static final String DX_REALTIME_NOTIFICATION_CHANNEL_ID = "DX_REALTIME_NOTIFICATION_CHANNEL_ID";
    public static final String DX_REALTIME_NOTIFICATION_GROUP_KEY = "DX_REALTIME_NOTIFICATION_GROUP_KEY";
    /**
     * The delete and confirm values are action strings, distinct from the
     * REALTIME_NOTIFICATION_*_ACTION_NAME resource keys above that carry their labels.
     */
    public static final String DX_REALTIME_NOTIFICATION_DELETE_ACTION = "DX_REALTIME_NOTIFICATION_DELETE_ACTION";
    public static final String DX_REALTIME_NOTIFICATION_CONFIRM_ACTION = "DX_REALTIME_NOTIFICATION_CONFIRM_ACTION";
}
