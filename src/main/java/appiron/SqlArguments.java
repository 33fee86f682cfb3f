package appiron;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The table, where clause and its values that a settings provider URI stands for: content://authority/table, or
 * content://authority/table/id for one row (only without a where clause of the caller's).
 */
public class SqlArguments {

    public final String table;
    public final String where;
    public final String[] args;

    public SqlArguments(ContentProvider provider, Uri uri, String where, String[] args) {
        if (uri.getPathSegments().size() == 1) {
            this.table = uri.getPathSegments().get(0);
            this.where = where;
            this.args = args;
        } else if (uri.getPathSegments().size() != 2) {
            throw new IllegalArgumentException("Invalid URI: " + uri);
        } else if (!TextUtils.isEmpty(where)) {
            throw new UnsupportedOperationException("WHERE clause not supported: " + uri);
        } else {
            this.table = uri.getPathSegments().get(0);
            this.where = "_id=?";
            this.args = new String[] { String.valueOf(ContentUris.parseId(uri)) };
        }
    }

    public SqlArguments(ContentProvider provider, Uri uri) {
        if (uri.getPathSegments().size() == 1) {
            this.table = uri.getPathSegments().get(0);
            this.where = null;
            this.args = null;
        } else {
            throw new IllegalArgumentException("Invalid URI: " + uri);
        }
    }
}
