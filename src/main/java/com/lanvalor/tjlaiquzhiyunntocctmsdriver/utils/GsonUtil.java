/*
 * Keeps one Gson instance in an eagerly built singleton. gsonToBean maps JSON text onto the given
 * class and lets Gson's own exceptions through for malformed input.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final GsonUtil INSTANCE = new GsonUtil();
    private final Gson gson = new Gson();

    public static GsonUtil gsonIntance() {
        return INSTANCE;
    }

    public <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
