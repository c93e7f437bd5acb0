/* Stand-in for OkGo's database cookie store (see com.lzy.okgo.OkGo): a table in an SQLite file. */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class DBCookieStore extends CookieStore {
    private final SQLiteDatabase db;

    public DBCookieStore(Context context) {
        db = context.openOrCreateDatabase("okgo.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS cookie (host TEXT, name TEXT, cookie TEXT, PRIMARY KEY (host, name))");
    }

    @Override
    protected Map<String, String> read(String host) {
        Map<String, String> cookies = new HashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT name, cookie FROM cookie WHERE host = ?", new String[]{host})) {
            while (cursor.moveToNext()) {
                cookies.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return cookies;
    }

    @Override
    protected void write(String host, String name, String cookie) {
        db.execSQL("REPLACE INTO cookie (host, name, cookie) VALUES (?, ?, ?)", new Object[]{host, name, cookie});
    }
}
