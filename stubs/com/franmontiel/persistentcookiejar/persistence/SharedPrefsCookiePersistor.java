// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: keeps cookies in SharedPreferences,
// each as its Set-Cookie text, which OkHttp's Cookie.parse reads back.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            // Each value is the address the cookie belongs to, a newline, then its Set-Cookie text.
            String[] parts = ((String) value).split("\n", 2);
            HttpUrl url = HttpUrl.parse(parts[0]);
            Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }

    /**
     * Each cookie is stored as its address and Set-Cookie text, unlike the library, which stores
     * an encoded serialized cookie under the same key.
     */
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            String url = (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path();
            editor.putString(SetCookieCache.key(cookie), url + "\n" + cookie);
        }
        editor.commit();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) editor.remove(SetCookieCache.key(cookie));
        editor.commit();
    }
}
