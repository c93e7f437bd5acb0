/*
 * Stand-in for OkGo's cookie store (see com.lzy.okgo.OkGo): cookies by host, each kept as its
 * Set-Cookie text by a subclass, expired ones dropped when read.
 */
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public abstract class CookieStore {
    /** name to Set-Cookie text, for one host */
    protected abstract Map<String, String> read(String host);

    protected abstract void write(String host, String name, String cookie);

    public void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            write(url.host(), cookie.name(), cookie.toString());
        }
    }

    public List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String text : read(url.host()).values()) {
            Cookie cookie = Cookie.parse(url, text);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
