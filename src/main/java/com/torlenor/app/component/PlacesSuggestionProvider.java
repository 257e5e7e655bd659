/*
 * Serves search suggestions to the Android search framework from a local database. query accepts
 * only the suggestion URI, lowercases its last path segment as the keyword, and copies the
 * matching DBHelper rows into a MatrixCursor with the four suggestion columns. onCreate creates
 * the DBHelper that query reads, and shutdown closes it. Insert, update and delete throw
 * UnsupportedOperationException.
 */
package com.torlenor.app.component;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.torlenor.app.util.DBHelper;

public class PlacesSuggestionProvider extends ContentProvider {
    public static final String AUTHORITY = "com.torlenor.app.yellowpage.search_suggestion_provider";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/search");

    private static final int SEARCH_SUGGEST = 1;

    private static final String[] SEARCH_SUGGEST_COLUMNS = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
    };

    /**
     * Lookups that match neither registered pattern return NO_MATCH, so getType and query reject
     * them with IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Both the bare suggestion path and the path with one trailing segment map to
        // SEARCH_SUGGEST, so requests with and without typed text are accepted.
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY,
                SEARCH_SUGGEST);
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*",
                SEARCH_SUGGEST);
    }

    private DBHelper db;

    private Cursor myCursor;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case SEARCH_SUGGEST:
                return SearchManager.SUGGEST_MIME_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onCreate() {
        db = new DBHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        switch (uriMatcher.match(uri)) {
            case SEARCH_SUGGEST:
                break;
            default:
                throw new IllegalArgumentException("Unknown Uri: " + uri);
        }

        // With no typed text, the last segment is the suggestion path itself. The check below
        // treats that like an empty keyword and lists every row.
        String keyWord = uri.getLastPathSegment().toLowerCase();

        MatrixCursor suggestions = new MatrixCursor(SEARCH_SUGGEST_COLUMNS, 1);

        Cursor rows;
        if (keyWord.isEmpty() || keyWord.equalsIgnoreCase(SearchManager.SUGGEST_URI_PATH_QUERY)) {
            rows = db.selectAll();
        } else
            rows = db.searchKeyword(keyWord);

        // On an empty result getCount is 0, so the loop below never reads from the cursor.
        rows.moveToFirst();

        for (int i = 0; i < rows.getCount(); i++) {
            // Database column 0 becomes the _ID and column 1 the first text line. The second text
            // line is empty, and every row carries the same intent data id "content_id".
            suggestions.addRow(new String[]{rows.getString(0), rows.getString(1), "", "content_id"});
            rows.moveToNext();
        }
        // The rows have been copied into the matrix cursor, which the caller receives, so the
        // database cursor can be closed here.
        rows.close();

        return suggestions;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void shutdown() {
        // Query cursors are closed within query; the field is closed here only if it is set.
        if (myCursor != null)
            myCursor.close();
        if (db != null)
            db.close();
        super.shutdown();
    }
}
