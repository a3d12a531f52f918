/*
 * Shares one Gson instance across all calls. jsonToList builds the runtime type List<clazz>, so
 * the elements come back as instances of clazz rather than Gson's default generic maps.
 */
package net.selsavan.eisdigital.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
