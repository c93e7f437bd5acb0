/* Stand-in for OkGo's SharedPreferences cookie store (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SPCookieStore extends CookieStore {
    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    @Override
    protected Map<String, String> read(String host) {
        Map<String, String> cookies = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(host + "|")) {
                cookies.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return cookies;
    }

    @Override
    protected void write(String host, String name, String cookie) {
        prefs.edit().putString(host + "|" + name, cookie).apply();
    }
}
