/*
 * Stores web service responses as JSON text in an SQLite table keyed by tag, opened with the db
 * name and schema version from OfflineRequestConfig. insertOrUpdateResponseByTag first calls
 * findResponseByTag to choose between update and insert. getResponseObject parses the stored text
 * back into a JSONObject. Any schema version upgrade drops the table, so every cached response is
 * lost.
 */
package ir.cylatec.coreframework.utils.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class WebserviceDBHelper extends SQLiteOpenHelper {

    private static final String TBL_NAME = "Response";

    public WebserviceDBHelper(Context context, OfflineRequestConfig offlineRequestConfig) {
        super(context, offlineRequestConfig.getDbName(), null, offlineRequestConfig.getSchemaVersion());
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLite fills created_at on insert. Updates do not set it, so it keeps the time the tag
        // was first saved.
        String qry = "CREATE TABLE " + TBL_NAME + "(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "tag TEXT," +
                "response TEXT," +
                "created_at DATETIME DEFAULT CURRENT_TIMESTAMP" +
                ")";
        sqLiteDatabase.execSQL(qry);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Rows are discarded rather than migrated, and the table is rebuilt empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TBL_NAME);
        onCreate(sqLiteDatabase);
    }


    public void insertOrUpdateResponseByTag(String tag, JSONObject response, final OfflineRequestConfig... offlineRequestConfig) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // The existence check opens the readable database before the write. The update matches
        // every row with this tag, so any duplicate rows all receive the same response.
        if (findResponseByTag(tag) != null) {
            ContentValues cv = new ContentValues();
            cv.put("tag", tag);
            cv.put("response", response.toString());
            sqLiteDatabase.update(TBL_NAME, cv, "tag =?", new String[]{tag});
            Log.i("LISTENER_STATE", "update " + tag);
        } else {
            ContentValues cv = new ContentValues();
            cv.put("tag", tag);
            cv.put("response", response.toString());
            sqLiteDatabase.insert(TBL_NAME, null, cv);
            Log.i("LISTENER_STATE", "insert " + tag);
        }

        // The handle is closed after each write, and the next call reopens it through
        // getWritableDatabase.
        sqLiteDatabase.close();
    }

    public ResponseModel findResponseByTag(String tag) {
        ResponseModel response = null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.query(TBL_NAME, new String[]
                {"id", "tag", "response", "created_at"}, "tag =?", new String[]{tag}, null, null, null);
        if (cursor != null) {
            // Only the first matching row is used. If no row has this tag, the method returns
            // null.
            if (cursor.moveToFirst()) {
                Log.i("LISTENER_STATE", "findBy " + tag);

                response = new ResponseModel(
                        cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("tag")),
                        cursor.getString(cursor.getColumnIndex("response")),
                        cursor.getString(cursor.getColumnIndex("created_at"))
                );
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return response;
    }

    public JSONObject getResponseObject(String tag) {
        ResponseModel responseModel = findResponseByTag(tag);
        if (responseModel != null) {
            try {
                // Stored text that fails to parse yields null, the same result as a missing tag,
                // so callers cannot tell the two cases apart.
                return new JSONObject(responseModel.getResponse());
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

}
