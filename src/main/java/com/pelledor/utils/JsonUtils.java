/*
 * Converts with one shared Gson: toJson writes as Gson does, while fromJson gives null and
 * jsonToList an empty list for null or blank text.
 */
package com.pelledor.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 读写 JSON
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** 空串或null返回null */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> jsonToList(String json, Class<T> type) {
        List<T> list = new ArrayList<T>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        // Converting element by element with the class keeps each entry a real T despite List
        // erasure; text that is not a JSON array throws.
        for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(e, type));
        }
        return list;
    }
}
